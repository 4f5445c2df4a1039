// Stand-in for io.karn:notify (not served): a builder that posts a real notification through Android's NotificationManager.
package io.karn.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat

/**
 * Each show creates the channel named by the alerting key, with the key also as its visible name,
 * then posts an auto-cancelling notification whose small icon falls back to the app icon.
 */
class Notify private constructor(private val context: Context) {

    class Header {
        var icon: Int = 0
        var color: Int = 0
        var showTimestamp: Boolean = false
    }

    class Meta {
        var clickIntent: PendingIntent? = null
    }

    class Content {
        var title: CharSequence? = null
        var text: CharSequence? = null
        var largeIcon: Bitmap? = null
    }

    class Alerts(val channelKey: String) {
        var channelImportance: Int = IMPORTANCE_NORMAL
    }

    private val header = Header()
    private val meta = Meta()
    private val content = Content()
    private var alerts = Alerts(DEFAULT_CHANNEL)

    fun header(init: Header.() -> Unit): Notify = apply { header.init() }

    fun meta(init: Meta.() -> Unit): Notify = apply { meta.init() }

    fun content(init: Content.() -> Unit): Notify = apply { content.init() }

    /**
     * The notification goes to the channel named key, created with the importance set here.
     */
    fun alerting(key: String, init: Alerts.() -> Unit = {}): Notify =
        apply { alerts = Alerts(key).apply(init) }

    /**
     * Posts the notification and returns its id.
     */
    fun show(): Int {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel(alerts.channelKey, alerts.channelKey, alerts.channelImportance)
        )
        val icon = if (header.icon != 0) header.icon else context.applicationInfo.icon
        val builder = NotificationCompat.Builder(context, alerts.channelKey)
            .setSmallIcon(if (icon != 0) icon else android.R.drawable.ic_dialog_info)
            .setShowWhen(header.showTimestamp)
            .setContentTitle(content.title)
            .setContentText(content.text)
            .setLargeIcon(content.largeIcon)
            .setContentIntent(meta.clickIntent)
            .setAutoCancel(true)
        if (header.color != 0) {
            builder.setColor(header.color)
        }
        // Ids count up from 1 across all builders and restart with the process.
        val id = nextId++
        manager.notify(id, builder.build())
        return id
    }

    companion object {
        const val IMPORTANCE_LOW = NotificationManager.IMPORTANCE_LOW
        const val IMPORTANCE_NORMAL = NotificationManager.IMPORTANCE_DEFAULT
        const val IMPORTANCE_HIGH = NotificationManager.IMPORTANCE_HIGH
        private const val DEFAULT_CHANNEL = "application_notification"
        private var nextId = 1

        fun with(context: Context): Notify = Notify(context)
    }
}
