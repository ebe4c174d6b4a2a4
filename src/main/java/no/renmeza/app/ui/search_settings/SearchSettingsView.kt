/*
 * Callbacks the search-settings presenter invokes after a tag load, a settings save or a tag
 * update succeeds.
 */
package no.renmeza.app.ui.search_settings

import no.renmeza.app.data.model.remote.response.Tag
import no.renmeza.app.ui.base.view.BaseView

interface SearchSettingsView : BaseView {
    fun afterSuccessLoadTagsInterests(tag: Tag)
    fun afterSuccessUpdateSettings()
    fun afterSuccessUpdateTags()
}
