/*
 * Builds the notification builder for NotificationService: one DoubleCheck provider creates a
 * PendingIntent that opens HomeActivity, and the other creates the builder that uses it. Both are
 * cached per component, so injectNotificationService hands every service the same builder
 * instance. The application context comes from the parent AppComponent's Hilt module.
 */
package com.valmerix

import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import com.valmerix.activity.HomeActivity
import com.valmerix.service.NotificationService
import javax.inject.Provider

class NotificationComponent(
    appComponent: AppComponent,
    val module: Any
) : NotificationComponentBase() {
    /**
     * The builder provider reads this field through owner inside get(), so it is filled before any
     * builder is requested.
     */
    var pendingIntentProvider: Provider<PendingIntent> =
        dagger.internal.DoubleCheck.provider(NotificationProvider<PendingIntent>(appComponent, this, 1))
    var builderProvider: Provider<androidx.core.app.NotificationCompat.Builder> =
        dagger.internal.DoubleCheck.provider(NotificationProvider<androidx.core.app.NotificationCompat.Builder>(appComponent, this, 0))

    // id 0 builds the timer notification, id 1 the intent that opens the tracking screen
    class NotificationProvider<T>(
        val component: AppComponent,
        val owner: NotificationComponent,
        val id: Int
    ) : Provider<T> {
        override fun get(): T {
            return when (id) {
                0 -> {
                    val context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.hiltModule)
                    val pendingIntent = owner.pendingIntentProvider.get()
                    // "timer_not_channel" must already exist on Android 8 and later, or the
                    // notification is not shown.
                    val builder = androidx.core.app.NotificationCompat.Builder(context, "timer_not_channel")
                    // Ongoing and not auto-cancelled, the notification stays until code cancels
                    // it.
                    builder.setAutoCancel(false)
                    builder.setOngoing(true)
                    builder.setShowWhen(true)
                    // With showWhen and the chronometer set, the header counts the time elapsed
                    // since the notification's when time; "00:00:00" is only the starting text.
                    builder.setUsesChronometer(true)
                    builder.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.blue_lght_shade))
                    builder.setSmallIcon(R.drawable.ic_valmerix_notification)
                    builder.setContentTitle(context.getString(R.string.app_name))
                    builder.setContentText("00:00:00")
                    // On Android 8 and later, the channel's sound is used in place of this one.
                    builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    builder.setStyle(androidx.core.app.NotificationCompat.DecoratedCustomViewStyle())
                    builder.setContentInfo("Limited Offer")
                    builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.notification_large_new))
                    builder.setContentIntent(pendingIntent)
                    builder as T
                }
                1 -> {
                    val context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.hiltModule)
                    val intent = Intent(context, HomeActivity::class.java)
                    intent.action = "ACTION_SHOW_TRACKING_FRAGMENT"
                    // With request code 0 and the same intent, getActivity returns the matching
                    // existing PendingIntent; FLAG_IMMUTABLE stops senders from changing it.
                    PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE) as T
                }
                else -> throw AssertionError(id)
            }
        }
    }

    /**
     * The builder is shared, so text that one service sets on it is seen by any other service
     * injected from this component.
     */
    override fun injectNotificationService(notificationService: NotificationService) {
        notificationService.notificationBuilder = builderProvider.get()
    }
}
