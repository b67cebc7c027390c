/*
 * Declares a callback that a screen may override; by default it does nothing.
 */
package com.zalviro.history

import com.zalviro.app.core.data.responses.BaseResponse

/** Answers of the history calls that a screen waits on. */
interface HistoryListener {
    fun mSuccessPostPaymentSlip(baseResponseObject: BaseResponse) {}
}
