package no.renmeza.app.ui.custom.listener

/**
 * Callback run with the video string (null when the caller has none) when a play button is clicked.
 */
interface PlayButtonClickListener {
    fun onButtonClick(video: String?)
}
