/*
 * Sends a donation through the repository on this ViewModel's coroutine scope and reports the
 * outcome through a callback; it also passes configuration lookups through to the repository. A
 * network error, a generic error and a success each lead to exactly one listener call. A success
 * whose response status is not success is reported as a failure.
 */
package com.zalviro.donation.donate

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalviro.app.R
import com.zalviro.app.core.data.entities.Configuration
import com.zalviro.app.core.extensions.LogUtils
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.donation.rest.DonationRepository

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DonateViewModel @Inject constructor(
    private val context: Context,
    private val donationRepository: DonationRepository,
    private val logUtils: LogUtils
): ViewModel() {

    fun donate(
        id_donasi: Int,
        nama: String,
        nominal: String,
        phone_email: String,
        is_anonymous: Int,
        notes: String,
        pin: String,
        listener: DonateListener
    ) {
        // Work in viewModelScope is cancelled when the ViewModel is cleared, so no callback fires
        // after that; while it runs, callbacks happen on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            donationRepository.sendDonation(
                id_donasi, nama, nominal, phone_email,
                is_anonymous, notes, pin
            ).let {
                if (it is ResultWrapper.NetworkError) {
                    listener.onFailedDonate("Donasi Gagal", context.getString(R.string.error_no_internet_desc))
                } else if (it is ResultWrapper.GenericError) {
                    listener.onFailedDonate("Donasi Gagal", it.error.toString())
                } else if (it is ResultWrapper.Success) {
                    // The comparison ignores case, so SUCCESS or Success both count; a null status
                    // falls to the failure branch.
                    if(it.value.responseStatus?.lowercase(Locale.ROOT) == "success") {
                        listener.onSuccessDonate("Berhasil Donasi", it.value)
                    } else {
                        // A missing description is reported as an empty message.
                        listener.onFailedDonate("Donasi Gagal", it.value.responseDescription ?: "")
                    }
                }
            }
        }
    }

    /**
     * Direct synchronous delegate to the repository, run on whichever thread calls it.
     */
    fun getConfig(name: String): Configuration? = donationRepository.getConfig(name)

}
