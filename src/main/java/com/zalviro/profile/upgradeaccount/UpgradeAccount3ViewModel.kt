/*
 * Builds one multipart verification request from three photo paths and nine text values, and
 * reports the outcome to the given listener. Each photo path becomes a named part through
 * photoPart and each text value an unnamed part through textPart. answer then routes the
 * repository's result to the listener's success or failure callback.
 */
package com.zalviro.profile.upgradeaccount

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.profile.rest.ProfileRepository
import com.zalviro.profile.rest.answer
import com.zalviro.profile.rest.photoPart
import com.zalviro.profile.rest.textPart
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Sends the upgrade: the three photos and the identity and shop data, in one request. */
class UpgradeAccount3ViewModel @Inject constructor(private val profileRepository: ProfileRepository) : ViewModel() {

    fun verifyData(
        context: Context,
        ktpPath: String, selfiePath: String, shopImage: String,
        nik: String, fullname: String, birthPlace: String, birthDate: String,
        gender: String, religion: String, districtId: String,
        shopName: String, shopAddress: String,
        listener: UpgradeAccountListener
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            // The text parts carry no field name, so verifyAccount can tell them apart only by
            // position; the arguments must stay in its parameter order.
            profileRepository.verifyAccount(
                photoPart("photo_ktp", ktpPath), photoPart("photo_selfie", selfiePath), photoPart("shop_images", shopImage),
                textPart(nik), textPart(fullname), textPart(birthPlace), textPart(birthDate), textPart(gender),
                textPart(religion), textPart(districtId), textPart(shopName), textPart(shopAddress)
            ).answer(listener::onSuccessVerify, listener::onFailedVerify)
        }
    }
}
