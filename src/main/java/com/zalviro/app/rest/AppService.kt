/*
 * Declares two suspend Retrofit calls, resolved against the base URL of the Retrofit instance that
 * AppModule receives. A non-2xx reply is thrown as HttpException, which safeApiCall turns into
 * GenericError.
 */
package com.zalviro.app.rest

import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.app.core.data.responses.BaseResponse
import com.zalviro.app.core.data.responses.BaseResponseObject
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The calls MainApp and the push service make: releasing a claimed coupon, the push token. */
interface AppService {

    /**
     * A null code_coupon is left out of the form body, since Retrofit skips null field values.
     */
    @FormUrlEncoded
    @POST("coupon/cancel")
    suspend fun postCancelCoupon(@Field("code_coupon") code_coupon: String?): BaseResponseObject<KuponDetail>

    @FormUrlEncoded
    @POST("account/firebase")
    suspend fun updateFirebaseToken(@Field("firebase_id") firebase_id: String): BaseResponse
}
