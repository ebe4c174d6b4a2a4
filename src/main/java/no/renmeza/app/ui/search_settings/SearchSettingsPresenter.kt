/*
 * Lets a search-settings screen save default search settings and keep one default interest tag in
 * sync with the server. The caller fills changeDefaultSettingsRequest, and updateSettings sends
 * it. interests_tag holds the current interest and is seeded by setupCurrentInterest.
 * checkInterestsTag compares a new value against it and passes add and delete lists to checkTags.
 * When checkTags or deleteTag succeeds, interests_tag is replaced from the response, the view is
 * told, and the stored current user is updated. Failures are only printed.
 */
package no.renmeza.app.ui.search_settings

import javax.inject.Inject

import no.renmeza.app.data.model.remote.request.ChangeDefaultSettingsRequest
import no.renmeza.app.data.model.remote.request.TagAddRequest
import no.renmeza.app.data.model.remote.response.Interest
import no.renmeza.app.data.model.remote.response.Tag
import no.renmeza.app.data.model.remote.response.TagWithoutId
import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil

class SearchSettingsPresenter @Inject constructor() :
        BasePresenter<SearchSettingsView>() {
    var changeDefaultSettingsRequest =
        ChangeDefaultSettingsRequest()
    /**
     * An empty value means no interest is set, so checkInterestsTag then deletes nothing. Tag(0,
     * "", "") is also the fallback when a response has no default interests.
     */
    var interests_tag = Tag(0, "", "")

    fun updateSettings() {
        val disposable = dataManager.changeDefaultSettings(changeDefaultSettingsRequest)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe(
                        { view.afterSuccessUpdateSettings() },
                        { it.printStackTrace() })

        addDisposable(disposable)
    }

    fun deleteTag(id: Int) {
        val disposable = dataManager.deleteTag(id)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe(
                        { response ->
                            interests_tag =
                                if (response.defaultInterests.isNotEmpty())
                                    response.defaultInterests.first()
                                else
                                    Tag(0, "", "")
                            view.afterSuccessLoadTagsInterests(interests_tag)
                            view.afterSuccessUpdateTags()
                            updateCurrentUser()
                        },
                        { it.printStackTrace() })

        addDisposable(disposable)
    }

    fun checkTags(tagsToAdd: ArrayList<TagWithoutId>, tagsToDelete: ArrayList<Int>) {
        // With nothing to add no request is made, even if tagsToDelete holds ids.
        if(tagsToAdd.isEmpty()){
            return
        }
        val request = TagAddRequest(tagsToAdd)

        val disposable = dataManager.checkTags(request, tagsToDelete)
                .compose(RxUtil.applyDefaultSchedulers())
                .subscribe(
                        { response ->
                            interests_tag =
                                if (response.defaultInterests.isNotEmpty())
                                    response.defaultInterests.first()
                                else
                                    Tag(0, "", "")
                            view.afterSuccessLoadTagsInterests(interests_tag)
                            view.afterSuccessUpdateTags()
                            updateCurrentUser()
                        },
                        { it.printStackTrace() })

        addDisposable(disposable)
    }

    fun checkInterestsTag(newTag: String) {
        // An unchanged value sends nothing. E.g. current tag id 5, value "music", newTag "art":
        // tagsToDelete = [5] and tagsToAdd = [art of type default_interests]. If the current value
        // is empty, only the add is sent.
        if (interests_tag.value != newTag){
            val tagsToAdd = ArrayList<TagWithoutId>()
            val tagsToDelete = ArrayList<Int>()
            if (interests_tag.value != "") tagsToDelete.add(interests_tag.id)
            tagsToAdd.add(TagWithoutId(newTag, "default_interests"))


            checkTags(tagsToAdd, tagsToDelete)
        }
    }

    /**
     * Replaces the stored user's default interests with one Interest built from interests_tag,
     * then saves the user back. It runs after interests_tag is set, so it copies the new tag. If
     * defaultSearch is null the interests are left as they are.
     */
    private fun updateCurrentUser() {
        val currentUser = preferenceHelper.currentUser
        if (currentUser != null)
            currentUser.defaultSearch?.defaultInterests =
                    arrayListOf(Interest(interests_tag.id, interests_tag.value, interests_tag.tag_type))

        preferenceHelper.currentUser = currentUser!!
    }

    /**
     * Sets the tag from an existing interest without a server call, so the next checkInterestsTag
     * compares against it.
     */
    fun setupCurrentInterest(interest: Interest){
        interests_tag = Tag(interest.id, interest.value, interest.tagType)
        view.afterSuccessLoadTagsInterests(interests_tag)
    }
}
