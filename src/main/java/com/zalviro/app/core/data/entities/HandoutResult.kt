/*
 * Carries an overall total, a per-user total and a nullable Handout list.
 */
package com.zalviro.app.core.data.entities

data class HandoutResult(
    val total: Int?,
    val total_by_user: Int?,
    val history_distribution: List<Handout>?
)
