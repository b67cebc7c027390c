/*
 * Gson reads the JSON key is_persen into isPersen. Every field defaults to zero.
 */
package com.zalviro.app.core.data.entities

import com.google.gson.annotations.SerializedName

data class Fee(
    var fee: Float? = 0f,
    var feeLain: Int? = 0,
    @SerializedName("is_persen")
    var isPersen: Int? = 0
)
