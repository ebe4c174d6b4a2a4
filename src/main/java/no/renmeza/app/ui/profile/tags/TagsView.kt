/*
 * Presenter-to-screen calls: show suggestion results and toggle the loading indicator.
 */
package no.renmeza.app.ui.profile.tags

import no.renmeza.app.data.model.remote.response.AutocompleteValue
import no.renmeza.app.ui.base.view.BaseView

interface TagsView: BaseView {
    fun showTags(tags: List<AutocompleteValue>)
    fun showTagsLoader(state: Boolean)
}
