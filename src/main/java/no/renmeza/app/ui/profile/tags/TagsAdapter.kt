/*
 * Shows each suggestion as "#value" with a profile-count line; it starts with no data and the
 * activity fills it through setNewData.
 */
package no.renmeza.app.ui.profile.tags

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import javax.inject.Inject
import no.renmeza.app.R
import no.renmeza.app.data.model.remote.response.AutocompleteValue

class TagsAdapter @Inject constructor() : BaseQuickAdapter<AutocompleteValue, BaseViewHolder>(R.layout.item_tag, null) {

    /**
     * A null item still renders, as "#null".
     */
    override fun convert(helper: BaseViewHolder?, item: AutocompleteValue?) {
        helper?.setText(R.id.title, "#${item?.value}")
        helper?.setText(R.id.profiles, mContext.getString(R.string.tags_profiles, item?.count))
    }

}
