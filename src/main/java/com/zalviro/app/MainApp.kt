/*
 * Hosts the app's main screen and wires it to push messaging, deep links and an in-app support
 * chat and FAQ service. onCreate injects the session and repository, starts the async dynamic-link
 * and push-token lookups, inflates the layout, reads notification extras from the launching intent
 * and asks for notification permission. Other screens can call the public chat, FAQ and
 * user-identity methods. A destroy flag in the session is set in onDestroy and checked in onStart,
 * which then cancels the stored coupon in the background.
 */
package com.zalviro.app

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.FaqOptions
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.messaging.FirebaseMessaging
import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.app.core.data.entities.Notif
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.app.di.component.DaggerAppComponent
import com.zalviro.app.rest.AppRepository
import com.zalviro.app.utils.showToast
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainApp : AppCompatActivity() {
    /**
     * Injected by initAppDependencyInjection, so it is unset until onCreate has run that step.
     */
    @Inject
    lateinit var session :SessionManager

    @Inject
    lateinit var appRepository : AppRepository
    /**
     * Set up for a double-back exit check.
     */
    private var doubleBackToExitPressedOnce: Boolean = false
    private lateinit var fragmentHelper: FragmentHelper
    /**
     * Null until setContentView and findViewById run in onCreate.
     */
    private var container_main_app : FragmentContainerView? = null
    var constraintlayout_main_app : ConstraintLayout? = null
    /**
     * Filled from the launch intent's extras in onCreate. A missing string extra becomes "", but
     * notif_data can stay null.
     */
    var notif_from : String? =null
    var notif_id : String? =null
    var notif_data : Notif? =null
    /**
     * Last path segment of the incoming dynamic link. It is filled asynchronously, so it may still
     * be null right after onCreate.
     */
    var promoCode : String? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Firebase and injection must be ready before the next two calls. fetchFirebaseToken reads
        // the lateinit session and would throw if injection had not run first.
        FirebaseApp.initializeApp(this)
        initAppDependencyInjection()
        getDynamicLink()
        fetchFirebaseToken()
        super.onCreate(savedInstanceState)

        // Updates the device's security provider through Play services. A repairable failure posts
        // a system notification so the user can fix it, while a non-available failure is ignored
        // and startup continues.
        try {
            ProviderInstaller.installIfNeeded(this)
        } catch (e: GooglePlayServicesRepairableException) {
            val googleAPI = GoogleApiAvailability.getInstance()
            googleAPI.showErrorNotification(this, e.connectionStatusCode)
        } catch (e: GooglePlayServicesNotAvailableException) {
        }

        // The layout must be inflated before findViewById can return the container views.
        setContentView(R.layout.activity_main_app)
        container_main_app = findViewById(R.id.container_main_app)
        constraintlayout_main_app = findViewById(R.id.constraintlayout_main_app)
        val intent = intent
        val bundle = intent.extras // initializing your bundle.

        if (bundle != null) {
            notif_from = bundle.getString("notif_from") ?: ""
            notif_id = bundle.getString("notif_id") ?: ""
            notif_data = bundle.getParcelable("notif_data")
            Log.e("Anjay", "onCreate: ${notif_data} , $notif_id , $notif_from")
        }

        requestPermission()
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older versions
     * just log the SDK level.
     */
    private fun requestPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // Despite its name, hasPermissionPostNotification returns true when the permission is
            // not granted yet, so the request runs only in that case.
            var requestPermission = hasPermissionPostNotification()
            if (requestPermission){
                requestPermissionPostNotification()
            }
            Log.e("ControlsProviderService", "onCreate: ${android.os.Build.VERSION.SDK_INT}" )
        } else {
            Log.e("ControlsProviderService", "onCreate: ${android.os.Build.VERSION.SDK_INT}" )
        }
    }

    private fun fetchFirebaseToken() {
        // The token is fetched only when the session allows it and no id is stored yet. Once a
        // token is saved, later launches skip the network call.
        var firebase_id = session.isFirebaseId()
        if (firebase_id){
            if (session.firebase_id.isNullOrEmpty() ?: true) {
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener(OnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            Log.w("ContentValues", "Fetching FCM registration token failed", task.exception)
                            return@OnCompleteListener
                        }

                        if (applicationContext != null) {
                            // The same token is handed to the chat SDK for push delivery and then
                            // saved in the session.
                            Freshchat.getInstance(applicationContext).setPushRegistrationToken(task.result.toString())
                        }

                        session.setFirebaseId(task.getResult().toString())
                    })
                    .addOnFailureListener(OnFailureListener {
                    }).addOnCanceledListener(OnCanceledListener {
                    })
            }
        }
    }

    fun openChat() {
        // Any exception while opening the conversation screen is caught and reported to the user
        // as a toast instead of crashing.
        try {
            val tags: MutableList<String> = java.util.ArrayList()
            tags.add("topik_live_chat")

            val conversationOptions = ConversationOptions()

            // The chat theme is applied to this activity before the SDK screen opens.
            setTheme(R.style.Theme_Freshchat_SelectedTheme)

            Freshchat.showConversations(this, conversationOptions)
        } catch (e: Exception) {
            showToast(this, "Memory tidak cukup, hubungi kami melalui media lain")
        }
    }
    /**
     * Shows only the FAQ articles that carry the given tag, under the given title. A contact-us
     * entry appears on the FAQ screens but not in the app bar.
     */
    fun showFaq(tag : String ,title : String) {
        val tags: MutableList<String> = java.util.ArrayList()
        tags.add("topik_live_chat")
        val filteredTags: MutableList<String> = java.util.ArrayList()
        filteredTags.add(tag)

        val faqOptions = FaqOptions()
        faqOptions.showContactUsOnFaqScreens(true)
        faqOptions.showContactUsOnAppBar(false)

        setTheme(R.style.Theme_Freshchat_SelectedTheme)

        faqOptions.filterByTags(
            filteredTags,
            title,
            FaqOptions.FilterType.ARTICLE
        )

        Freshchat.showFAQs(applicationContext, faqOptions)
    }

    /**
     * Maps a guide tag to an FAQ tag and title. For example, UtamaLainnya gives "fiturlainnya1"
     * and keeps the default title "Fitur Lainnya". Any tag not listed ends with an empty tag and
     * an empty title.
     */
    fun showFaq(tag: PanduanTag) {
        var tags = ""
        var title = "Fitur Lainnya"

        when (tag) {
            PanduanTag.UtamaSaldo -> {
                tags = "saldokioser1"
                title = "Saldo Zalviro"
            }
            PanduanTag.UtamaProduk -> {
                tags = "produkutama1"
                title = "Produk Utama"
            }
            PanduanTag.UtamaPromo -> {
                tags = "semuapromo1"
                title = "Semua Promo"
            }
            PanduanTag.UtamaAkun -> {
                tags = "tentangakun1"
                title = "Tentang Akun"
            }
            PanduanTag.UtamaLainnya -> {
                tags = "fiturlainnya1"
            }
            PanduanTag.PenggunaanLogin -> {
                tags = "mulaiaplikasi"
                title = "Mulai Aplikasi"
            }
            PanduanTag.PenggunaanSaldo -> {
                tags = "saldokioser"
                title = "Saldo Zalviro"
            }
            PanduanTag.PenggunaanProduk -> {
                tags = "produkutama"
                title = "Produk Utama"
            }
            PanduanTag.PenggunaanPromo -> {
                tags = "semuapromo"
                title = "Semua Promo"
            }
            PanduanTag.PenggunaanAkun -> {
                tags = "tentangakun"
                title = "Tentang Akun"
            }
            PanduanTag.PenggunaanLainnya -> {
                tags = "fiturlainnya"
            }
            else -> {
                tags = ""
                title = ""
            }
        }

        val aTags = java.util.ArrayList<String>()
        aTags.add("topik_live_chat")

        val aFilteredTags = java.util.ArrayList<String>()
        aFilteredTags.add(tags)

        // The contact-us option is limited to conversations tagged "topik_live_chat" and labelled
        // "Live Chat".
        val faqOptions = FaqOptions().showContactUsOnFaqScreens(true)
            .showContactUsOnAppBar(false)
            .filterByTags(
                aFilteredTags,
                title, FaqOptions.FilterType.ARTICLE
            ).filterContactUsByTags(aTags, "Live Chat")

        Freshchat.showFAQs(applicationContext, faqOptions)
    }

    fun setFreshChatUser(externalid : String, nama: String, phone: String) {
        try {
            val user = Freshchat.getInstance(applicationContext).user
            // A missing or empty restore id means the user is new to the chat service. In that
            // case the profile is filled in and the user is identified without a restore id,
            // otherwise the stored restore id is reused.
            if (user.restoreId.isNullOrEmpty()?: true) {
                // No restore id, Set new profile details
                user.firstName = nama
                // Drops the first character of the phone number and adds +62. For example, "08123"
                // becomes "+62" and "8123". An empty phone throws, which the catch below logs.
                user.setPhone("+62", phone.substring(1))
                Freshchat.getInstance(applicationContext)
                    .identifyUser(externalid, null)
                Freshchat.getInstance(applicationContext).setUser(user)
            } else {
                // restore id present, proceed with identifying user
                Freshchat.getInstance(applicationContext).identifyUser(externalid, user.getRestoreId())
            }
            Log.d("Anjay", user.restoreId)
        } catch (e: Exception) {
            Log.e("Anjay", e.toString())

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Marks the activity as destroyed so the next onStart cancels any coupon still stored.
        session.setDestroy(true)
        Log.e("Anjay","onDestroy MainApp")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.e("Anjay","onDetachedFromWindow MainApp")
    }

    override fun onStart() {
        super.onStart()
        Log.e("Anjay","onStart : ${session.isDestroy()}")
        // When the destroy flag is set, the stored coupon detail is loaded and, if present, sent
        // for cancellation.
        val isKill = session.isDestroy()
        if (isKill) {
            val allKuponDetail = appRepository.getAllKuponDetail()
            Log.e("Anjay","onStart : $allKuponDetail")
            if (allKuponDetail != null) {
                Log.e("Anjay","onStart : $allKuponDetail")
                postCancelCoupon(allKuponDetail)
            }
        }
    }

    private fun postCancelCoupon(code_coupon: KuponDetail) {
        // The network call runs on the IO dispatcher inside lifecycleScope, so it is cancelled if
        // the activity is destroyed before it finishes.
        lifecycleScope.launch(Dispatchers.IO) {
            when(val response = appRepository.postCancelCoupon(code_coupon.code_coupon)){
                is ResultWrapper.NetworkError ->{
                    Log.e("Anjay", "postCancelCoupon: NetworkError")
                }
                is ResultWrapper.GenericError -> {
                    Log.e("Anjay", "postCancelCoupon: GenericError")
                }
                is ResultWrapper.Success -> {
                    // The flag is cleared and the local coupon deleted only after a success with
                    // non-null data. On network or generic errors both stay as they are, so the
                    // next onStart tries again.
                    if (response.value.data != null) {
                        Log.e("Anjay", "postCancelCoupon: ${response.value.data}")
                        session.setDestroy(false)
                        appRepository.dbDeleteKuponDetail()
                    }
                }
            }
        }
    }

    override fun onStop() {
        Log.e("Anjay","onStop MainApp")
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        Log.e("Anjay","onPause MainApp")
    }

    private fun initAppDependencyInjection() {
        // Builds the feature component on top of the application's core component and fills the
        // @Inject fields of this activity.
        DaggerAppComponent.builder()
            .coreComponent(App.coreComponent(this))
            .build()
            .inject(this)
    }

    private fun getDynamicLink() {
        // Resolves a dynamic link from the launch intent asynchronously. Passing this ties the
        // listeners to the activity's lifecycle.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this, OnSuccessListener<PendingDynamicLinkData> { pendingDynamicLinkData ->
                val deepLink: Uri?
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                    try {
                        promoCode = deepLink.toString()
                        // Keeps the text after the last "/". For example, ".../promo/ABC" gives
                        // "ABC". With no "/", lastIndexOf returns -1, so the whole link is kept.
                        promoCode = promoCode!!.substring(promoCode!!.lastIndexOf("/") + 1)
                    } catch (e: java.lang.Exception) {
                        Log.e("Anjay", "getDynamicLink: ${e.message}")
                    }
                }
            })
            .addOnFailureListener(this) { e -> Log.e("Anjay", "getDynamicLink: ${e.message}") }
    }

    /**
     * Returns true when POST_NOTIFICATIONS is not yet granted.
     */
    fun hasPermissionPostNotification(): Boolean {
        return ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
    }

    fun requestPermissionPostNotification() {
        // Asks the system for the permission with request code 111.
        requestPermissions(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), 111)
    }
}
