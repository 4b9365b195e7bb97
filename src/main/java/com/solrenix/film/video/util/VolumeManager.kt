/*
 * Publishes the current music-stream volume to a shared SingleLiveEvent each time the system
 * broadcasts a volume change. An activity adds LifecycleObserver to its lifecycle. The observer
 * registers a new VolumeReceiver on resume and unregisters it on pause, so volume changes are
 * picked up only between those two callbacks. The receiver reads the STREAM_MUSIC level from
 * AudioManager and posts it.
 */
package com.solrenix.film.video.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import com.velmetia.SingleLiveEvent

object VolumeManager {
    /**
     * Holds the STREAM_MUSIC level read by VolumeReceiver, from 0 up to that stream's maximum
     * index.
     */
    val volumeLiveData = SingleLiveEvent<Int>()
    /** volumeLiveData under the film screen's name. */
    val volumeLive get() = volumeLiveData

    class LifecycleObserver(private val activity: AppCompatActivity) : DefaultLifecycleObserver {
        private var receiver: VolumeReceiver? = null
        override fun onResume(owner: LifecycleOwner) {
            receiver = VolumeReceiver(activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            val filter = IntentFilter()
            filter.addAction("android.media.VOLUME_CHANGED_ACTION")
            activity.registerReceiver(receiver, filter)
        }

        // Registration happens in onResume, so after a pause volume broadcasts arrive again
        // once the activity resumes.
        override fun onPause(owner: LifecycleOwner) {
            receiver?.let {
                activity.unregisterReceiver(it)
            }
            // Cleared so that a second pause without a resume does not unregister the same
            // receiver twice.
            receiver = null
        }
    }

    class VolumeReceiver(private val audioManager: AudioManager): BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when(intent.action) {
                "android.media.VOLUME_CHANGED_ACTION" -> {
                    // 获取当前音量
                    val streamType = AudioManager.STREAM_MUSIC
                    // The stream named in the broadcast is not checked, so a change to another
                    // stream also posts the music level.
                    val currentVolume = audioManager.getStreamVolume(streamType)
                    volumeLiveData.postValue(currentVolume)
                }
            }
        }
    }
}
