/*
 * Declares callbacks for downline screens; every method has an empty default body, so an
 * implementer overrides only the events it handles.
 */
package com.zalviro.profile.downline

import com.zalviro.app.core.data.entities.SingleSelect
import com.zalviro.profile.data.entities.ProfileDownline

interface DownlineListener {

    fun downlineClick(downline: ProfileDownline) {}
    fun singleSelectClick(singleSelect: SingleSelect) {}
    fun loadSuccess(string: String) {}
    fun loadError(errorCode: Int, string: String) {}
    fun postSuccess(responseTitle: String, responseDescription: String, id_transaction: Int?) {}
    fun postFailed(responseTitle: String, responseDescription: String) {}

}
