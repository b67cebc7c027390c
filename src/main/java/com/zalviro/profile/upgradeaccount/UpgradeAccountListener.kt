/*
 * All three callbacks do nothing by default, so a screen overrides only the ones it uses; both
 * verify callbacks get a title and a description.
 */
package com.zalviro.profile.upgradeaccount

import com.zalviro.app.core.data.entities.SingleSelect

/** A picked option of the upgrade pickers and the answer of the verification request. */
interface UpgradeAccountListener {
    fun singleSelectClick(singleSelect: SingleSelect) {}
    fun onSuccessVerify(responseTitle: String, responseDescription: String) {}
    fun onFailedVerify(responseTitle: String, responseDescription: String) {}
}
