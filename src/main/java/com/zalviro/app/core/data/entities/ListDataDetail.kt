/*
 * Holds one page of a list of items of type T, with its page numbers, item counts and URLs for
 * other pages.
 */
package com.zalviro.app.core.data.entities

data class ListDataDetail<T>(
    val current_page: Int,
    val detail: List<T>,
    val first_page_url: String,
    val from: Int,
    val last_page: Int,
    val last_page_url: String,
    val next_page_url: String,
    val path: String,
    val per_page: Int,
    val prev_page_url: Any,
    val to: Int,
    val total: Int
)
