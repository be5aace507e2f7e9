/*
 * Wraps the system audio service to read and set the media stream's volume. Both getters query the
 * service on every call instead of caching. setVolume passes no flags, so no volume panel or sound
 * goes with the change, and levels run from 0 to getmMaxVolume.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.content.Context;
import android.media.AudioManager;

public class VolumeControl {
    Context context;
    private AudioManager audioManager;
    private int mMaxVolume, mCurrentVolume;

    public int getmMaxVolume() {
        mMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return mMaxVolume;
    }

    public int getmCurrentVolume() {
        mCurrentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        return mCurrentVolume;
    }

    public VolumeControl(Context context) {

        this.context=context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);


    }

    public void setVolume(int value) {
        audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                value,
                0);

    }

}
