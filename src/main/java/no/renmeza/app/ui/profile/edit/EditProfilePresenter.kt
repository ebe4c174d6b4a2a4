/*
 * Lets a user edit their profile by holding the pending media files, the current interest tags and
 * the profile update request, and sending each edit to dataManager. Every action subscribes with
 * the default schedulers, registers the disposable through addDisposable and, on success, updates
 * local state and calls the matching view callback; errors are only printed. Interest edits flow
 * from checkInterestsTags to checkTags to the server, then back into interests_tags, the view and
 * the stored current user.
 */
package no.renmeza.app.ui.profile.edit

import java.io.File
import javax.inject.Inject
import no.renmeza.app.data.model.remote.request.TagAddRequest
import no.renmeza.app.data.model.remote.request.UpdateProfileRequest
import no.renmeza.app.data.model.remote.response.Interest
import no.renmeza.app.data.model.remote.response.Tag
import no.renmeza.app.data.model.remote.response.TagWithoutId
import no.renmeza.app.ui.base.presenter.BasePresenter
import no.renmeza.app.util.RxUtil

class EditProfilePresenter @Inject constructor() : BasePresenter<EditProfileView>() {
    var video: File? = null
    var image: File? = null
    /**
     * Local copy of the user's interest tags: replaced by each tag response and copied into the
     * stored user by updateCurrentUser.
     */
    var interests_tags = arrayListOf<Tag>()
    var updateProfileRequest: UpdateProfileRequest = UpdateProfileRequest()

    fun updateProfile() {
        val disposable = dataManager
            .updateProfile(request = updateProfileRequest).compose(RxUtil.applyDefaultSchedulers())
            .subscribe({
                view.afterSuccessUpdateProfile()
            }, {
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    fun uploadVideo(fromCamera: Boolean) {
        val disposable = dataManager
            .uploadVideo(video).compose(RxUtil.applyDefaultSchedulers())
            .subscribe({
                view.afterSuccessUploadVideo(it, fromCamera)
            }, {
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    fun deleteImage(id: Int) {
        val disposable = dataManager
            .deleteImage(id).compose(RxUtil.applyDefaultSchedulers())
            .subscribe({
                // Drops the held file only after the server confirms deletion; the view gets the
                // server's remaining images.
                image = null
                view.afterSuccessDeleteImage(it.images)
            }, {
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    fun deleteVideo() {
        val disposable = dataManager
            .deleteVideo().compose(RxUtil.applyDefaultSchedulers())
            .subscribe({
                video = null
                view.afterSuccessDeleteVideo()
            }, {
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    fun uploadImage() {
        val disposable = dataManager
            .uploadImage(image).compose(RxUtil.applyDefaultSchedulers())
            .subscribe({
                // Removes the local file once uploaded, but the image field still points at its
                // path.
                image?.delete()
                view.afterSuccessUploadImage(it.images)
            }, {
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    fun deleteTag(id: Int) {
        val disposable = dataManager
            .deleteTag(id).compose(RxUtil.applyDefaultSchedulers())
            .subscribe({
                // A non-empty response replaces the list with a copy; an empty one clears the
                // existing list in place, so the view receives that same object.
                if (it.interests.isNotEmpty()) {
                    interests_tags = ArrayList(it.interests)
                } else {
                    interests_tags.clear()
                }
                view.afterSuccessLoadTagsInterests(interests_tags)
                updateCurrentUser()
            }, {
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    fun checkTags(tagsToAdd: ArrayList<TagWithoutId>, tagsToDelete: ArrayList<Int>) {
        // Only additions trigger a request; tagsToDelete alone sends nothing.
        if (tagsToAdd.isNotEmpty()) {
            val request: TagAddRequest = TagAddRequest(tagsToAdd)

            val disposable = dataManager.checkTags(request, tagsToDelete).compose(RxUtil.applyDefaultSchedulers()).subscribe({
                // Keeps only tags typed "interests"; other tag types in the response are dropped
                // locally.
                interests_tags = ArrayList(it.interests.filter { it.tag_type == "interests" })
                view.afterSuccessLoadTagsInterests(interests_tags)
                updateCurrentUser()
            }, {
                it.printStackTrace()
            })
            addDisposable(disposable)
        }
    }

    fun checkInterestsTags(newTags: ArrayList<String>) {
        val listToAdd: List<TagWithoutId>

        // Example: current [music], new [music, art, art] gives {art}, because subtract returns a
        // set; with no current tags, [art, art] is sent as two entries.
        if (interests_tags.size < 1) {
            listToAdd = newTags.map { TagWithoutId(it, "interests") }
        } else {
            // distinct new tags that are not yet among the current interests
            val unique_tags = newTags.subtract(newTags.filter { s -> interests_tags.any { it.value == s } })
            listToAdd = unique_tags.map { TagWithoutId(it, "interests") }
        }
        checkTags(ArrayList(listToAdd), arrayListOf())
    }

    fun getInterestsTagsAsString(): String {
        // Example: tags music and art give "music art"; no tags give an empty string.
        return interests_tags.map { it.value }.joinToString(" ")
    }

    private fun updateCurrentUser() {
        // Rewrites the stored user's interests from interests_tags, mapping each Tag to an
        // Interest with the same id, value and type.
        val currentUser = preferenceHelper.getCurrentUser()
        currentUser?.interests = ArrayList(interests_tags.map { Interest(it.id, it.value, it.tag_type) })
        preferenceHelper.setCurrentUser(currentUser!!)
    }

    fun setupCurrentInterests(interests: ArrayList<Interest>) {
        // Seeds the tags from existing interests without a server call or a preferences write.
        interests_tags = ArrayList(interests.map { Tag(it.id, it.value, it.tagType) })
        view.afterSuccessLoadTagsInterests(interests_tags)
    }
}
