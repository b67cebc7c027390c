/*
 * Models one page of a paginated history response, where detail holds that page's items of type T
 * and the other fields carry page numbers and links.
 */
package com.zalviro.app.core.data.entities

data class HistoryTransaction<T>(
    val current_page: Int?,
    val detail: List<T>,
    val first_page_url: String?,
    val from: Int?,
    val last_page: Int?,
    val last_page_url: String?,
    val next_page_url: String?,
    val path: String?,
    val per_page: Int?,
    val prev_page_url: String?,
    val to: Int?,
    val total: Int
)
