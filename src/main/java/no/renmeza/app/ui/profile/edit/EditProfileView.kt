/*
 * Callbacks the presenter calls after each successful request, carrying the server's resulting
 * data where there is any. Failures reach no callback.
 */
package no.renmeza.app.ui.profile.edit

import no.renmeza.app.data.model.remote.response.Image
import no.renmeza.app.data.model.remote.response.Tag
import no.renmeza.app.data.model.remote.response.VideoUploadResponse
import no.renmeza.app.ui.base.view.BaseView

interface EditProfileView : BaseView {

    fun afterSuccessUploadVideo(response: VideoUploadResponse, fromCamera: Boolean)

    fun afterSuccessUploadImage(images: ArrayList<Image>)

    fun afterSuccessDeleteImage(images: ArrayList<Image>)

    fun afterSuccessDeleteVideo()

    fun afterSuccessUpdateProfile()

    /**
     * Receives interests_tags itself, not a copy.
     */
    fun afterSuccessLoadTagsInterests(tags: ArrayList<Tag>)

}
