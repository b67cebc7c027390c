/*
 * Declares the donation endpoints as Retrofit suspend calls: a GET that loads one donation by the
 * id placed in its path, and a POST that submits a donation and returns the resulting Transaction.
 */
package com.zalviro.donation.rest

import com.zalviro.app.core.data.entities.Donation
import com.zalviro.app.core.data.entities.Transaction
import com.zalviro.app.core.data.responses.BaseResponseObject
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DonationService {

    @GET("donation/{id}")
    suspend fun fetchDonation(@Path("id") id: Int): BaseResponseObject<Donation>

    /**
     * The body is form-encoded, so is_anonymous goes out as an Int and nominal as a String,
     * exactly as the parameters are typed.
     */
    @FormUrlEncoded
    @POST("donation")
    suspend fun sendDonation(
        @Field("id_donation") id_donation: Int,
        @Field("name") name: String,
        @Field("nominal") nominal: String,
        @Field("phone_email") phone_email: String,
        @Field("is_anonymous") is_anonymous: Int,
        @Field("notes") notes: String,
        @Field("pin") pin: String
    ): BaseResponseObject<Transaction>
}
