/*
 * Shows download progress in a system notification. showProgress builds the notification builder
 * once and posts it at 0 %. Each later updateProgress call re-registers the channel, picks sound
 * and vibration by progress, and reposts under one fixed id. onFinish removes it. Before
 * showProgress has run, updateProgress does nothing because the builder is still null.
 */
package com.melvarex

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.quateria.k23.R

class NotificationUpdateNotifier(val context: Context) : UpdateNotifier {

	val channelId = "update"
	/**
	 * Fixed id, so each notify replaces the same notification and cancel removes it.
	 */
	val notificationId = 998
	var builder: NotificationCompat.Builder? = null
	override fun updateProgress(progress: Float) {
		builder?.apply {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				val name = context.getString(R.string.common_update_notice_progress)
				val importance = NotificationManager.IMPORTANCE_DEFAULT
				val mChannel = NotificationChannel(channelId, name, importance)
				(getNotificationManager() as NotificationManager).createNotificationChannel(mChannel)
				setChannelId(channelId)
			}

			val updating = progress == 0F
			// Both blocks register the same channel id; the second uses low importance once
			// progress is above or below 0, and default importance at exactly 0.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				val importance = if (!updating) NotificationManager.IMPORTANCE_LOW else NotificationManager.IMPORTANCE_DEFAULT
				val mChannel = NotificationChannel(channelId, context.getString(R.string.common_update_notice_progress), importance)
				val mNM = getNotificationManager() as NotificationManager
				mNM.createNotificationChannel(mChannel)
			}

			// Vibration is requested only at 0 % or less; any positive progress reposts without
			// vibrating.
			var defaults = Notification.DEFAULT_VIBRATE
			if (progress > 0F) {
				defaults = 0
			}
			setDefaults(defaults)

			// Progress is a percentage against a maximum of 100, and toInt truncates, so 42.7
			// shows as 42.
			val p = progress.toInt()
			val maxProgress = 100
			setProgress(maxProgress, p, false)

			getNotificationManager().notify(notificationId, build())
		}
	}

	 override fun showProgress() {
		if(builder == null) {
			val app = context
			val title = app.getString(R.string.common_update_notice_title) + " - " + app.getString(
				app.applicationInfo.labelRes)
			builder = NotificationCompat.Builder(app, channelId).run {
				// Ongoing and not auto-cancelled, so the user can't swipe it away; only onFinish
				// removes it.
				setOngoing(true)
				setAutoCancel(false)
				val smallIcon = context.applicationInfo.icon
				setSmallIcon(smallIcon)
				setTicker(title)
				setContentTitle(title)
				this
			}
		}

		updateProgress(0f)

	}

	override fun onFinish() {
		val mNotificationManager = getNotificationManager()
		mNotificationManager.cancel(notificationId)
	}

	fun getNotificationManager(): NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
