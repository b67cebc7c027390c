/*
 * Loads one campaign by id on the IO dispatcher and reports through dataDonation and statusRest.
 * The binding applies donorAdapter only on a view-model change or full invalidate, not when
 * dataDonation changes. Call initialized, which creates the adapter, before the view model is set
 * on the binding.
 */
package com.zalviro.donation.detail_donation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.Donation
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.donation.rest.DonationRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** One donation campaign and its donors; the status goes out as ("sukses" or a "gagal*" tag, message). */
class DonationDetailViewModel @Inject constructor(
    private val context: Context,
    private val donationRepository: DonationRepository
) : ViewModel() {

    var donorAdapter: AdapterDonor? = null

    private val _dataDonation = MutableLiveData<Donation>()
    val dataDonation: LiveData<Donation> get() = _dataDonation

    private val _statusRest = MutableLiveData<Pair<Any?, String?>>()
    val statusRest: LiveData<Pair<Any?, String?>> get() = _statusRest

    fun initialized(id: Int) {
        donorAdapter = AdapterDonor()
        getDataDonasi(id)
    }

    fun getDataDonasi(id: Int) {
        // The block runs off the main thread, so both LiveData values are updated with postValue
        // rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = donationRepository.fetchDonation(id)) {
                is ResultWrapper.NetworkError ->
                    _statusRest.postValue(Pair("gagal_internet", context.getString(R.string.error_no_internet_desc)))
                is ResultWrapper.GenericError -> _statusRest.postValue(Pair("gagal", result.error))
                is ResultWrapper.Success -> {
                    // The status is compared in lower case, so "SUCCESS" and "Success" both pass.
                    // A null status gives null, which takes the failure branch.
                    if (result.value.responseStatus?.lowercase() == "success") {
                        _dataDonation.postValue(result.value.data)
                        _statusRest.postValue(Pair("sukses", null))
                    } else {
                        // A missing description becomes an empty string, so observers always get a
                        // non-null message here.
                        _statusRest.postValue(Pair("gagal", result.value.responseDescription ?: ""))
                    }
                }
            }
        }
    }
}
