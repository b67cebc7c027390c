/*
 * Handles Firebase Cloud Messaging for the app. On a token refresh it stores the token in the
 * session, hands it to Freshchat and sends it to the backend. Each incoming message goes either to
 * the Freshchat SDK or to createNotification. That method reads the message's data map: types
 * containing "noNotif" only write Configuration rows through appRepository and may announce them
 * with a "zalviro.broadcast" intent, while every other type may store a Notif or badge and then
 * posts a grouped pair of system notifications. Receivers such as BroadcastTerima pick up those
 * broadcast extras.
 */
package com.zalviro.app.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zalviro.app.App
import com.zalviro.app.MainApp
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.Configuration
import com.zalviro.app.core.data.entities.Notif
import com.zalviro.app.core.data.entities.NotifBadge
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.app.di.component.DaggerAppComponent
import com.zalviro.app.rest.AppRepository
import com.zalviro.app.utils.NotificationID

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyFirebaseMessagingService : FirebaseMessagingService() {
    lateinit var activity: MainApp
    @Inject
    lateinit var appRepository: AppRepository

    @Inject
    lateinit var session: SessionManager

    var idDev : Int? = 0
    /**
     * Captures the service instance at construction; createNotification declares a local of the
     * same name and value.
     */
    var context: Context = this@MyFirebaseMessagingService

    override fun onCreate() {
        // Fills the lateinit appRepository and session fields; every callback below reads them, so
        // this must run before any message or token arrives.
        DaggerAppComponent.builder().coreComponent(App.coreComponent(context)).build().inject(this@MyFirebaseMessagingService)

        super.onCreate()
    }


    override fun onNewToken(s: String) {
        super.onNewToken(s)
        session.setFirebaseId(s)


        // Each install is subscribed to the "all-v3" topic, so topic-wide pushes reach it; the
        // call repeats on every token refresh.
        FirebaseMessaging.getInstance().subscribeToTopic("all-v3")

        sendRegistrationToServer(s)

        // The catch covers only the Freshchat call and the coroutine launch; failures inside the
        // coroutine body are not caught here.
        try {
            Freshchat.getInstance(this).setPushRegistrationToken(s)

            // Runs on GlobalScope, so the backend update is not tied to the service's lifetime;
            // its result is only logged.
            GlobalScope.launch(Dispatchers.IO) {
                val res =  appRepository.restUpdateFirebaseToken(s)
                when (res) {
                    is ResultWrapper.NetworkError -> {
                        Log.d("Anjay", "Update Firebase Error")
                    }
                    is ResultWrapper.GenericError -> {
                        Log.d("Anjay", "Update Firebase Error")
                    }
                    is ResultWrapper.Success -> {
                        Log.d("Anjay", "Update Firebase Success")
                    }
                }
            }

        } catch (e: Exception) {
            Log.d("Anjay", "FCM Exception $e")
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("FCM TETS", remoteMessage.toString())
        // Freshchat messages are handed wholly to the SDK and never reach createNotification.
        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            Freshchat.handleFcmMessage(this, remoteMessage)
            Log.d("FCM FRESHCHAT", remoteMessage.toString())
        } else {
            // Title and body come from the data payload, not a notification payload, and stay null
            // when the keys are absent.
            val title: String? = remoteMessage.data["title"]
            val body: String? = remoteMessage.data["message"]
            val data = remoteMessage.data
            createNotification(title, body, data)
            Log.d("FCM", remoteMessage.toString())
        }
    }

    /**
     * Registers the token with Freshchat so it can deliver its own pushes to this device.
     */
    private fun sendRegistrationToServer(token: String) {
        val freshchat: Freshchat = Freshchat.getInstance(this)
        freshchat.setPushRegistrationToken(token)
    }

    /**
     * Routes one data message by its "type" value: noNotif types only update stored configuration,
     * and every other type ends by posting a summary notification and a child notification.
     */
    private fun createNotification(
        title: String?,
        body: String?,
        data: MutableMap<String, String>?
    ) {
        // Set only when a noNotif branch wrote something worth announcing; it gates the broadcast
        // further down.
        var isSavedInDb = false
        Log.d("Anjay", "data asli $data")
        // A missing type becomes "", which matches none of the contains checks and so falls to the
        // notifying branch.
        val type = data?.get("type") ?: ""
        Log.e(TAG, "createNotification: $type")
        // Case-insensitive substring tests, checked in order, so a type containing both
        // "broadcast" and "update" is handled as a broadcast only.
        if (type.contains("noNotif", true)) {
            if (type.contains("broadcast", true)) {
                val broadImage = data?.get("image") ?: ""
                val broadTitle = data?.get("title") ?: ""
                val broadMessage = data?.get("message") ?: ""
                val broadMessageDetail = data?.get("message_detail") ?: ""
                // Saves the five broadcast keys, with broadcast-show set to "1" so the app shows
                // the stored broadcast.
                appRepository.dbSetConfig(Configuration("broadcast-show", "1"))
                appRepository.dbSetConfig(Configuration("broadcast-image", broadImage))
                appRepository.dbSetConfig(Configuration("broadcast-title", broadTitle))
                appRepository.dbSetConfig(Configuration("broadcast-message", broadMessage))
                appRepository.dbSetConfig(
                    Configuration(
                        "broadcast-message-detail",
                        broadMessageDetail
                    )
                )
                isSavedInDb = true
            }
            else if (type.contains("maintenance", true)){
                var data1 = data?.get("done") ?: "0"
                // The show flag is the inverse of "done": a missing or "0" value gives "1", and
                // "1" or any other value gives "0", which hides the notice without saving its
                // text.
                data1 = if (data1 == "0") "1" else "0"
                appRepository.dbSetConfig(Configuration("maintenance-show", data1))
                if (data1 == "1") {
                    val title1 = data?.get("title") ?: ""
                    val message1 = data?.get("message") ?: ""
                    appRepository.dbSetConfig(Configuration("maintenance-title", title1))
                    appRepository.dbSetConfig(Configuration("maintenance-message", message1))
                    isSavedInDb = true
                }
            } else if (type.contains("panic", true)){
                // Same inversion as maintenance, but only a message is stored.
                var data1 = data?.get("done") ?: "0"
                data1 = if (data1 == "0") "1" else "0"
                appRepository.dbSetConfig(Configuration("panic-show", data1))
                if (data1 == "1") {
                    val message1 = data?.get("message") ?: ""
                    appRepository.dbSetConfig(Configuration("panic-message", message1))
                    isSavedInDb = true
                }
            }
            else if (type.contains("update", true)) {
                // Missing fields default to "0", so a push without a version never counts as newer
                // than an installed version.
                val force = data?.get("is_force_update") ?: "0"
                val latestVersion = data?.get("version") ?: "0"
                var currentVersion = "0"
                try {
                    // If the package lookup fails, currentVersion stays "0" and almost any pushed
                    // version counts as newer.
                    val pInfo = packageManager?.getPackageInfo(this.packageName, 0)
                    currentVersion = pInfo?.versionName ?: "0"
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }


                // Versions are compared number by number, so "1.9.0" is older than "1.10.0". Only
                // a newer version sets updateapp-show to 1.
                if (currentVersion != latestVersion && isOlderVersion(currentVersion, latestVersion)) {
                    val message = data?.get("message") ?: ""
                    appRepository.dbSetConfig(Configuration("updateapp-show", "1"))
                    appRepository.dbSetConfig(Configuration("updateapp-version", latestVersion))
                    appRepository.dbSetConfig(Configuration("updateapp-message", message))
                    appRepository.dbSetConfig(Configuration("updateapp-force", force))
                    isSavedInDb = true
                } else {
                    // An equal or older pushed version clears the flag, hiding any update prompt
                    // left by an earlier push.
                    appRepository.dbSetConfig(Configuration("updateapp-show", "0"))
                }
            }


            // Nothing is broadcast when a maintenance or panic notice is being cleared or an
            // update is not newer.
            if (isSavedInDb) {
                val intent = Intent("zalviro.broadcast")
                // Copies every data entry as a String extra, so receivers see the full payload
                // under its original keys.
                for (entry in data?.entries!!) {
                    intent.putExtra(entry.key, entry.value)
                }
                sendBroadcast(intent)
            }
        } else {
            val context: Context = this
            val intent = Intent(context, MainApp::class.java)
            // Exact, case-sensitive match, unlike the contains checks above; this broadcast type
            // still posts a notification below.
            if (type == "broadcast") {
                val broadImage = data?.get("image") ?: ""
                val broadTitle = data?.get("title") ?: ""
                val broadMessage = data?.get("message") ?: ""
                val broadMessageDetail = data?.get("message_detail") ?: ""
                appRepository.dbSetConfig(Configuration("broadcast-show", "1"))
                appRepository.dbSetConfig(Configuration("broadcast-image", broadImage))
                appRepository.dbSetConfig(Configuration("broadcast-title", broadTitle))
                appRepository.dbSetConfig(Configuration("broadcast-message", broadMessage))
                appRepository.dbSetConfig(
                    Configuration(
                        "broadcast-message-detail",
                        broadMessageDetail
                    )
                )
                // Announces the stored broadcast with the full payload as extras, as the noNotif
                // path does.
                val intent0 = Intent("zalviro.broadcast")
                for (entry in data?.entries!!) {
                    intent0.putExtra(entry.key, entry.value)
                }
                sendBroadcast(intent0)
            }else{
                val subtype = data?.get("subtype") ?: ""
                if (subtype.contains("notification", true)) {
                    // A fixed-width year-to-second stamp in local time, so stored Notifs sort
                    // correctly as plain strings.
                    val format = SimpleDateFormat("yyyyMMddHHmmss")
                    val date = Date()
                    val notif = Notif(
                        null, data?.get("title") ?: "",
                        data?.get("message") ?: "",
                        data?.get("subtext") ?: "",
                        data?.get("type") ?: "",
                        data?.get("id") ?: "",
                        format.format(date)
                    )
                    appRepository.addNotif(notif)
                    // Attaches the stored Notif to the tap intent, so MainApp can open it
                    // directly.
                    intent.putExtra("notif_data", notif)
                    // Records a badge for this type with a count of 0 and tells listeners which
                    // type arrived through the "data" extra.
                    appRepository.addBadge(
                        NotifBadge(
                            data?.get("type") ?: "",
                            0
                        )
                    )
                    val intentJenis = Intent("zalviro.broadcast")
                    sendBroadcast(intentJenis.putExtra("data",data?.get("type") ?: ""))
                }
                else if (     subtype.contains("produk", true)
                    || subtype.contains("deposit")
                    || subtype.contains("akun")) {
                } else {
                    appRepository.addBadge(
                        NotifBadge(
                            data?.get("type") ?: "",
                            0
                        )
                    )
                    val intentJenis = Intent("zalviro.broadcast")
                    sendBroadcast(intentJenis.putExtra("data",data?.get("type") ?: ""))
                }
            }
            // NEW_TASK is needed to start an activity from a service, and CLEAR_TASK replaces any
            // existing task so MainApp starts fresh.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("notif_from", data?.get("type"))
            intent.putExtra("notif_id", data?.get("id"))
            // Every PendingIntent uses request code 0, so a unique action keeps each
            // notification's intent distinct instead of FLAG_UPDATE_CURRENT overwriting the extras
            // of earlier ones.
            intent.action = System.currentTimeMillis().toString()
            // From API 23 the intent is also marked immutable, which Android 12 and later require
            // to be declared.
            val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            // Missing or blank channel fields fall back to "idchannel", "Semua" and importance 4,
            // the value of IMPORTANCE_HIGH.
            val CHANNEL_ID: String = if (data?.get("channel_id") != null && !data["channel_id"].isNullOrBlank()) data["channel_id"]!! else "idchannel"
            val CHANNEL_NAME: String = if (data?.get("channel_name") != null && !data["channel_name"].isNullOrBlank()) data["channel_name"]!! else "Semua"
            val CHANNEL_IMPORTANCE: Int = if (data?.get("channel_priority") != null && !data["channel_priority"].isNullOrBlank()) data["channel_priority"]!!.toInt() else 4
            // Two builders share one channel and the group key "group": one becomes the group
            // summary, the other the visible child.
            val notifGroup = NotificationCompat.Builder(context, CHANNEL_ID)
            val notifChild = NotificationCompat.Builder(context, CHANNEL_ID)
            val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val uri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_foreground)
            var imageCover: Bitmap? = BitmapFactory.decodeResource(resources, R.drawable.img_promo)
            // The summary has no content intent; with GROUP_ALERT_SUMMARY only it plays sound and
            // vibration, and the child stays silent.
            notifGroup.setSmallIcon(R.drawable.ic_notif)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(body)
                .setGroupSummary(true)
                .setGroup("group")
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
                .setSubText(data?.get("subtext") ?: "")

            // Only the child carries the tap intent that opens MainApp.
            notifChild.setSmallIcon(R.drawable.ic_notif)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(body)
                .setGroup("group")
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
                .setContentIntent(pendingIntent)

            // The theme-taking getColor overload exists from API 23; older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                notifGroup.color = resources.getColor(R.color.colorBlue0, null)
                notifChild.color = resources.getColor(R.color.colorBlue0, null)
            } else {
                notifGroup.color = resources.getColor(R.color.colorBlue0)
                notifChild.color = resources.getColor(R.color.colorBlue0)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val attributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
                // On Android 8 and up, sound, vibration and importance live on the channel;
                // re-creating an existing channel id does not reapply them, so the first values
                // sent for an id persist.
                val mChannel = NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    CHANNEL_IMPORTANCE
                )
                mChannel.enableLights(true)
                mChannel.lightColor = Color.BLUE
                mChannel.enableVibration(true)
                mChannel.vibrationPattern = longArrayOf(
                    100,
                    200,
                    300,
                    400,
                    500,
                    400,
                    300,
                    200,
                    400
                )
                mChannel.setSound(uri, attributes)
                mNotificationManager.createNotificationChannel(mChannel)
            } else {
                // Before Android 8, sound and vibration are set on the child builder instead,
                // which alerts through the summary's group behaviour.
                notifChild.setSound(uri)
                    .setVibrate(
                        longArrayOf(
                            100,
                            200,
                            300,
                            400,
                            500,
                            400,
                            300,
                            200,
                            400
                        )
                    )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Copies the raw channel_priority value into the builder's priority.
                    notifChild.priority = CHANNEL_IMPORTANCE
                }
            }

            var urlImage = data?.get("image") ?: ""
            // Without an image URL, both notifications are posted at once; with one, posting waits
            // for Glide.
            if (urlImage != "") {
                // Glide loads the image asynchronously, and only onResourceReady posts, so a
                // failed load posts neither notification.
                Glide.with(context)
                    .asBitmap()
                    .load(urlImage)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The loaded bitmap becomes both the large icon and the expanded
                            // picture; bigLargeIcon(null) hides the icon when the notification is
                            // expanded.
                            imageCover = resource
                            notifGroup.setLargeIcon(imageCover)
                                .setStyle(
                                    NotificationCompat.BigPictureStyle().bigPicture(imageCover).bigLargeIcon(
                                        null
                                    )
                                )
                            notifChild.setLargeIcon(imageCover)
                                .setStyle(
                                    NotificationCompat.BigPictureStyle().bigPicture(imageCover).bigLargeIcon(
                                        null
                                    )
                                )
                            mNotificationManager.notify(
                                data?.get("id_group")?.toInt() ?: 0,
                                notifGroup.build()
                            )
                            // NotificationID.id supplies the child's id.
                            mNotificationManager.notify(NotificationID.id, notifChild.build())
                        }

                        // Nothing to release here, since both builders already hold the bitmap
                        // when the notifications are posted.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } else {
                mNotificationManager.notify(data?.get("id_group")?.toInt() ?: 0, notifGroup.build())
                mNotificationManager.notify(NotificationID.id, notifChild.build())
            }
        }
    }

    companion object {
        private const val TAG = "MyFirebaseMessagingService"
    }

    /**
     * Compares dotted versions part by part as integers and returns true only when current is
     * lower. For example, "1.9" against "1.10.0" gives 1-1=0, then 9-10=-1, so the result is true;
     * equal versions return false.
     */
    private fun isOlderVersion(current: String, latest: String): Boolean {
        val a = current.split(".")
        val b = latest.split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            // Missing or non-numeric parts count as 0, so "1.2" and "1.2.0" are equal and
            // "1.2-beta" reads as 1.0.
            val diff = (a.getOrNull(i)?.toIntOrNull() ?: 0) - (b.getOrNull(i)?.toIntOrNull() ?: 0)
            if (diff != 0) return diff < 0
        }
        return false
    }
}
