/*
 * Gives the handout view models their network calls and the stored configuration. Each network
 * call runs the Retrofit service on the IO dispatcher inside safeApiCall. That returns a
 * ResultWrapper, which callers sort into Success, NetworkError or GenericError. Only getConfig
 * goes straight to the configuration DAO without that wrapper.
 */
package com.zalviro.handout.rest

import com.zalviro.app.core.data.dao.ConfigurationDao
import com.zalviro.app.core.data.entities.Configuration
import com.zalviro.app.core.data.entities.Handout
import com.zalviro.app.core.data.entities.HandoutHistory
import com.zalviro.app.core.data.entities.HandoutResult
import com.zalviro.app.core.data.responses.BaseResponse
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.app.core.extensions.SafeApiCaller
import kotlinx.coroutines.Dispatchers

/** The handout (sedekah) calls through safeApiCall, and the handout settings stored on the device. */
class HandoutRepository(
    private val service: HandoutService,
    private val configurationDao: ConfigurationDao
) : SafeApiCaller() {

    suspend fun fetchHandouts(): ResultWrapper<BaseResponseObject<HandoutResult>> =
        safeApiCall(Dispatchers.IO) { service.fetchHandouts() }

    suspend fun fetchHandout(id: Int): ResultWrapper<BaseResponseObject<Handout>> =
        safeApiCall(Dispatchers.IO) { service.fetchHandout(id) }

    suspend fun fetchHistory(): ResultWrapper<BaseResponseList<HandoutHistory>> =
        safeApiCall(Dispatchers.IO) { service.fetchHistory() }

    suspend fun sendHandout(pin: String, nominal: String): ResultWrapper<BaseResponse> =
        safeApiCall(Dispatchers.IO) { service.sendHandout(pin, nominal) }

    /**
     * Neither wrapped nor suspending. It runs on the caller's thread, and exceptions from the DAO
     * reach the caller.
     */
    fun getConfig(name: String): Configuration? = configurationDao.getConfig(name)
}
