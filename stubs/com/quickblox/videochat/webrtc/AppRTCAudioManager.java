// Stand-in for the QuickBlox SDK's AppRTCAudioManager (not served by any registry): routes call
// audio; selecting SPEAKER_PHONE turns the device's speakerphone on.
package com.quickblox.videochat.webrtc;

import android.content.Context;
import android.media.AudioManager;

public class AppRTCAudioManager {

    public enum AudioDevice {
        SPEAKER_PHONE
    }

    private final AudioManager audioManager;
    private AudioDevice defaultAudioDevice;
    private AudioDevice selectedAudioDevice;

    private AppRTCAudioManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static AppRTCAudioManager create(Context context) {
        return new AppRTCAudioManager(context);
    }

    public void setDefaultAudioDevice(AudioDevice device) {
        defaultAudioDevice = device;
    }

    public void selectAudioDevice(AudioDevice device) {
        selectedAudioDevice = device;
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(device == AudioDevice.SPEAKER_PHONE);
        }
    }
}
