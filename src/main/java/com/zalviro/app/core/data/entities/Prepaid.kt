/*
 * Holds a prepaid offer's code, price, note, status and two view lists.
 */
package com.zalviro.app.core.data.entities

data class Prepaid(
    val code: String?,
    val mid_view: List<MiddleView>,
    val price: Double?,
    val note: String?,
    val status: Int?,
    val top_view: List<TopView>
)
