/*
 * Result code, message and one deposit or transaction detail, null when absent.
 */
package com.zalviro.app.model

data class DepositResponse(val code: Int = 0, val message: String = "", val data: DepositDetail? = null)
