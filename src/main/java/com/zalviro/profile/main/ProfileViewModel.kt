/*
 * Backs the profile screen: it builds two menu adapters, loads the user's account into LiveData,
 * and offers two ways to log out. Call initialize first, since it creates the adapters with the
 * screen's listener and then starts the account fetch. The fetch runs on the IO dispatcher and
 * posts results to _dataAccount and _statusRest, which the UI observes. One logout goes through
 * the repository and reports back to a ProfileListener; the other ends the session locally and
 * removes Firebase identifiers.
 */
package com.zalviro.profile.main

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.zalviro.app.core.data.entities.GenericIconCaptionDestination
import com.zalviro.app.core.data.entities.ProfileUser
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.profile.R
import com.zalviro.profile.rest.ProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException
import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    private val context: Context,
    private val profileRepository: ProfileRepository,
    private val session: SessionManager
) : ViewModel() {

    /**
     * Both stay null until initialize runs, so anything that binds them must come after that call.
     */
    var adapterAkun: AdapterProfile?= null
    var adapterInfo: AdapterProfile?= null

    private val _dataAccount = MutableLiveData<ProfileUser>()
    val dataAccount: LiveData<ProfileUser>
        get() = _dataAccount

    /**
     * The first element is a status string, either "sukses" or "gagal"; the second is null for
     * "sukses" and the response code for "gagal", using 0 when the server sends none.
     */
    private val _statusRest = MutableLiveData<Pair<Any, Int?>>()
    val statusRest: LiveData<Pair<Any, Int?>>
        get() = _statusRest


    fun initialize(profileListener: ProfileListener) {
        adapterAkun = AdapterProfile(profileListener, true)
        adapterInfo = AdapterProfile(profileListener, false)

        // Icons come from both this module's R and the app module's R, so each drawable must exist
        // in the module it is taken from.
        adapterAkun?.setAdapter(
            mutableListOf(
                GenericIconCaptionDestination(
                    R.drawable.ic_setting_black,
                    "Atur Akun",
                    "setting"
                ),
                GenericIconCaptionDestination(R.drawable.ic_lock_black, "PIN Keamanan", "pin"),
                GenericIconCaptionDestination(R.drawable.ic_friend_black, "Downline", "downline"),
                GenericIconCaptionDestination(
                    com.zalviro.app.R.drawable.ic_favorite,
                    "Daftar Favorite",
                    "favorite"
                ),
            )
        )

        adapterInfo?.setAdapter(
            mutableListOf(
                GenericIconCaptionDestination(
                    R.drawable.ic_spanduk_black,
                    "Kios Spanduk",
                    "spanduk"
                ),
                GenericIconCaptionDestination(R.drawable.ic_syarat_black, "Syarat & Ketentuan", "terms"),
                GenericIconCaptionDestination(com.zalviro.app.R.drawable.ic_security, "Kebijakan Privasi", "policy"),
                GenericIconCaptionDestination(
                    R.drawable.ic_chat_feedback_black,
                    "Beri Feedback",
                    "feedback"
                ),
            )
        )
        Log.e("Anjay", "initialize: lewat sini" )
        restGetDataAccount()

    }

    fun restGetDataAccount() {
        viewModelScope.launch(Dispatchers.IO) {
            val res = profileRepository.fetchAccount()
            // This is posted before the result is checked, so it fires after every fetch,
            // including network and generic errors. Because postValue merges values posted before
            // the main thread runs, an observer may see only the later "gagal".
            _statusRest.postValue(Pair("sukses", null))
            when (res) {
                is ResultWrapper.Success -> {
                    // The match ignores case, so "SUCCESS" passes. A null status falls to the else
                    // branch and reports "gagal"; a success with null data posts nothing.
                    if (res.value.responseStatus?.lowercase() == "success") {
                        if (res.value.data != null) {
                            _dataAccount.postValue(res.value.data!!)
                        }
                    } else {
                        _statusRest.postValue(Pair("gagal", res.value.responseCode ?: 0))
                    }
                }
                is ResultWrapper.NetworkError -> {}
                is ResultWrapper.GenericError -> {}
            }
        }
    }


    fun logout(listener: ProfileListener) {
        // The listener is called from this coroutine, so its callbacks arrive on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            val res = profileRepository.logout()

            when (res) {
                is ResultWrapper.Success -> {
                    // Stored notifications are deleted only after a successful server logout. A
                    // GenericError calls neither listener method, so the screen gets no reply in
                    // that case.
                    profileRepository.dbDeleteNotif()
                    listener.onSuccessLogout(
                        res.value.responseCode ?: 0, res.value.responseDescription ?: ""
                    )
                }
                is ResultWrapper.NetworkError -> {
                    Log.e("Anjay", "Network Error")
                    listener.onFailedLogout("Koneksi Gagal", "Silakan periksa koneksi internet anda")
                }
                is ResultWrapper.GenericError -> {
                    Log.e("Anjay", "GenericError")
                }
            }
        }
    }

    /**
     * The Firebase cleanup runs on its own thread, so the session and notification clearing below
     * happen at once without waiting for it.
     */
    fun logout() {
        Thread {
            try {
                FirebaseInstallations.getInstance().delete()
                FirebaseMessaging.getInstance().deleteToken()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }.start()
        session.logoutUser()
        profileRepository.dbDeleteNotif()
    }
}
