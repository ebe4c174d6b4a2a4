package no.renmeza.app.ui.video_chat

import javax.inject.Inject

import no.renmeza.app.data.model.remote.response.User
import no.renmeza.app.ui.base.presenter.BasePresenter

/**
 * Holds the opponent of the call; VideoChatActivity sets it from its launch extra.
 */
class VideoChatPresenter @Inject constructor() : BasePresenter<VideoChatView>() {

    lateinit var user: User
}
