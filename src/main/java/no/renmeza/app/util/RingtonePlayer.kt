package no.renmeza.app.util

import android.content.Context
import android.media.MediaPlayer
import android.media.RingtoneManager

import no.renmeza.app.R

/**
 * Plays a raw sound resource, or the device's default ringtone when no resource is given (the
 * bundled beep stands in when that cannot be played). A device that cannot play the sound stays
 * silent.
 */
class RingtonePlayer(private val context: Context, private val resId: Int? = null) {

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Does nothing while a sound is already playing, so a second call does not restart it.
     */
    fun play(looping: Boolean) {
        if (mediaPlayer?.isPlaying == true) return
        stop()
        // MediaPlayer.create returns null when the source cannot be opened.
        mediaPlayer = (if (resId == null) MediaPlayer.create(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)) else null)
                ?: MediaPlayer.create(context, resId ?: R.raw.beep)
        mediaPlayer?.isLooping = looping
        mediaPlayer?.start()
    }

    fun stop() {
        mediaPlayer?.let {
            if (it.isPlaying) it.stop()
            it.release()
        }
        mediaPlayer = null
    }
}
