/*
 * Runs DonationService's fetch and send calls through safeApiCall on Dispatchers.IO. Callers
 * branch on the ResultWrapper that comes back, as DonationDetailViewModel does with Success,
 * NetworkError and GenericError.
 */
package com.zalviro.donation.rest

import com.zalviro.app.core.data.dao.ConfigurationDao
import com.zalviro.app.core.data.entities.Configuration
import com.zalviro.app.core.data.entities.Donation
import com.zalviro.app.core.data.entities.Transaction
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.app.core.extensions.SafeApiCaller
import kotlinx.coroutines.Dispatchers

/** The donation calls through safeApiCall, and the donation settings stored on the device. */
class DonationRepository(
    private val service: DonationService,
    private val configurationDao: ConfigurationDao
) : SafeApiCaller() {

    suspend fun fetchDonation(id: Int): ResultWrapper<BaseResponseObject<Donation>> =
        safeApiCall(Dispatchers.IO) { service.fetchDonation(id) }

    /**
     * Arguments go to the service in the same order. is_anonymous is an Int flag, not a Boolean.
     */
    suspend fun sendDonation(
        id_donation: Int, name: String, nominal: String, phone_email: String,
        is_anonymous: Int, notes: String, pin: String
    ): ResultWrapper<BaseResponseObject<Transaction>> = safeApiCall(Dispatchers.IO) {
        service.sendDonation(id_donation, name, nominal, phone_email, is_anonymous, notes, pin)
    }

    /**
     * Neither suspending nor moved to Dispatchers.IO, so it runs on the calling thread; the result
     * may be null.
     */
    fun getConfig(name: String): Configuration? = configurationDao.getConfig(name)
}
