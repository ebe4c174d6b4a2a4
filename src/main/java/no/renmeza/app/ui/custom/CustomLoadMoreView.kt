package no.renmeza.app.ui.custom

import com.chad.library.adapter.base.loadmore.LoadMoreView
import no.renmeza.app.R

/**
 * Load-more footer of the paged lists: a spinner while loading, a retry row on failure and an
 * end row once nothing more comes.
 */
class CustomLoadMoreView : LoadMoreView() {

    override fun getLayoutId(): Int = R.layout.view_load_more

    override fun getLoadingViewId(): Int = R.id.load_more_loading_view

    override fun getLoadFailViewId(): Int = R.id.load_more_load_fail_view

    override fun getLoadEndViewId(): Int = R.id.load_more_load_end_view
}
