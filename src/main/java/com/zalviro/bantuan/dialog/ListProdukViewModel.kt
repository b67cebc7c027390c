/*
 * Backs a dialog's product lists and its log upload. Each public method launches a coroutine on
 * Dispatchers.IO, calls one BantuanRepository endpoint and maps the ResultWrapper outcome onto
 * LiveData. Results land in dataProduct, dataProductProvider or dataWANumber, and all outcomes
 * except sendLogMobile's early return also post to the shared statusRest pair of status key and
 * message, so statusRest alone does not say which request finished. Because the work runs off the
 * main thread, every update uses postValue. Calls may overlap, and statusRest keeps only the
 * latest pair.
 */
package com.zalviro.bantuan.dialog

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalviro.app.R
import com.zalviro.app.core.data.entities.PriceProduct
import com.zalviro.app.core.data.entities.PriceProductType
import com.zalviro.app.core.data.responses.BaseResponse
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.extensions.LogUtils
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.bantuan.data.PriceProductProvider
import com.zalviro.bantuan.di.BantuanRepository

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * context is used only to read the no-internet string resource, and sessionManager only to set the
 * log-mobile flag in sendLogMobile.
 */
class ListProdukViewModel @Inject constructor(
    private val context: Context,
    private val bantuanRepository: BantuanRepository,
    private val logUtils: LogUtils,
    private val sessionManager: SessionManager
) : ViewModel() {


    private val _dataProduct = MutableLiveData<BaseResponseList<PriceProduct>>()
    val dataProduct: LiveData<BaseResponseList<PriceProduct>>
        get() = _dataProduct

    private val _dataProductProvider = MutableLiveData<BaseResponseList<PriceProductProvider>>()
    val dataProductProvider: LiveData<BaseResponseList<PriceProductProvider>>
        get() = _dataProductProvider

    /**
     * The first element is a status key ("sukses", "gagal", "gagal_internet" or "gagal_no_data");
     * the second is a message, which is null after a successful list fetch.
     */
    private val _statusRest = MutableLiveData<Pair<Any?, String?>>()
    val statusRest: LiveData<Pair<Any?, String?>>
        get() = _statusRest

    /**
     * Holds the whole response object, which getWANumber stores without looking at responseStatus.
     */
    private val _dataWANumber = MutableLiveData<BaseResponseObject<PriceProductType>>()
    val dataWANumber: LiveData<BaseResponseObject<PriceProductType>>
        get() = _dataWANumber

    fun getProducts() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = bantuanRepository.fetchProducts()) {
                is ResultWrapper.NetworkError -> {
                    _statusRest.postValue(
                        Pair(
                            "gagal_internet",
                            "Cek koneksi Wi-Fi atau jaringan internet Juragan dan coba lagi yah!"
                        )
                    )
                }
                is ResultWrapper.GenericError -> {
                    _statusRest.postValue(Pair("gagal", result.error))
                }
                is ResultWrapper.Success -> {
                    val response = result.value
                    // The match ignores case, so "SUCCESS" also counts; a null responseStatus
                    // falls to else and reports "gagal" with the description, or an empty string.
                    when (response.responseStatus?.lowercase()) {
                        "success" -> {
                            // A successful but empty list is reported as "gagal_no_data" and
                            // dataProduct keeps its previous value, so observers never receive an
                            // empty list.
                            if (response.data.isNotEmpty()) {
                                _statusRest.postValue(Pair("sukses", null))
                                _dataProduct.postValue(response)
                            } else {
                                _statusRest.postValue(
                                    Pair(
                                        "gagal_no_data",
                                        "Tidak ada data untuk ditampilkan"
                                    )
                                )
                            }
                        }
                        else -> {
                            _statusRest.postValue(Pair("gagal", response.responseDescription ?: ""))
                        }
                    }
                }
            }
        }
    }


    /**
     * Same flow as getProducts, but it asks for the providers of id_product and fills
     * dataProductProvider; an empty result again leaves the old value in place.
     */
    fun getProvider( id_product: Int){
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = bantuanRepository.fetchProviders(id_product)) {
                is ResultWrapper.NetworkError -> {
                    _statusRest.postValue(
                        Pair(
                            "gagal_internet",
                            "Cek koneksi Wi-Fi atau jaringan internet Juragan dan coba lagi yah!"
                        )
                    )
                }
                is ResultWrapper.GenericError -> {
                    _statusRest.postValue(Pair("gagal", result.error))
                }
                is ResultWrapper.Success -> {
                    val response = result.value
                    when (response.responseStatus?.lowercase()) {
                        "success" -> {
                            if (response.data.isNotEmpty()) {
                                _statusRest.postValue(Pair("sukses", null))
                                _dataProductProvider.postValue(response)
                            } else {
                                _statusRest.postValue(
                                    Pair(
                                        "gagal_no_data",
                                        "Tidak ada data untuk ditampilkan"
                                    )
                                )
                            }
                        }
                        else -> {
                            _statusRest.postValue(Pair("gagal", response.responseDescription ?: ""))
                        }
                    }
                }
            }
        }
    }


    /**
     * Uploads every entry of the log directory as a "file[]" multipart part, tied to
     * id_user_android_id.
     */
    fun sendLogMobile(id_user_android_id: String) {
        viewModelScope.launch(Dispatchers.IO) {

            val partList = mutableListOf<MultipartBody.Part>()



            Log.e("Anjay", "sendLogMobile: ${logUtils.pathFileLog}")
            val test = logUtils.pathFileLog.listFiles()
            // listFiles returns null when the path is missing or is not a directory; the coroutine
            // then ends without posting any status, so observers get no update.
            if (test == null){
                Log.e("Anjay", "sendLogMobile: belum ada data")
                return@launch
            }
            // An empty directory gives the range 0..-1, so no parts are added and the request is
            // still sent with an empty list.
            for (i in 0..(logUtils.pathFileLog.listFiles()!!.size-1)){
                partList.add(prepareFilePart("file[]", logUtils.pathFileLog.listFiles()?.get(i)))
            }

            when (val result = bantuanRepository.sendLogMobile(id_user_android_id, partList)) {
                is ResultWrapper.NetworkError -> {
                    _statusRest.postValue(Pair("gagal_internet", context.getString(R.string.error_no_internet_desc)))
                }
                is ResultWrapper.GenericError -> {
                    // The log-mobile flag is set after GenericError and after Success, whatever
                    // responseStatus says, but a NetworkError leaves it unchanged.
                    sessionManager.setLogMobile(true)
                    Log.e("Anjay", "sendLogMobile: ${result.error}" )
                    _statusRest.postValue(Pair("gagal", result.error))
                }
                is ResultWrapper.Success -> {

                    sessionManager.setLogMobile(true)
                    val response = result.value
                    // Both branches post a non-null message, because a missing description becomes
                    // an empty string.
                    if (response.responseStatus?.lowercase() == "success"){
                        _statusRest.postValue(Pair("sukses", response.responseDescription ?: ""))
                    }else{
                        _statusRest.postValue(Pair("gagal", response.responseDescription ?: ""))
                    }
                }
            }

        }
    }



    /**
     * Unlike the list fetches, nothing checks responseStatus here: any Success is stored in
     * dataWANumber and reported as "sukses", with the response's toString as the message.
     */
    fun getWANumber(){
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = bantuanRepository.getWANumber()) {
                is ResultWrapper.NetworkError -> {
                    Log.e("Anjay", "getWANumber: NetworkError", )
                    _statusRest.postValue(Pair("gagal_internet", context.getString(R.string.error_no_internet_desc)))
                }
                is ResultWrapper.GenericError -> {
                    Log.e("Anjay", "getWANumber: GenericError", )
                    _statusRest.postValue(Pair("gagal", result.error))
                }
                is ResultWrapper.Success -> {
                    Log.e("Anjay", "getWANumber: ${result.value}", )
                    // Here the data is posted before the status, the reverse of the order in
                    // getProducts and getProvider.
                    _dataWANumber.postValue(result.value)
                    _statusRest.postValue(Pair("sukses", result.value.toString()))
                }
            }

        }
    }





    /**
     * Wraps one file as a form-data part whose body is the file itself, typed multipart/form-data;
     * a null file throws a NullPointerException at the !! before any part is built.
     */
    private fun prepareFilePart(partName: String, file: File?): MultipartBody.Part {
        Log.e("Anjay", "prepareFilePart: ${file?.name}", )

        // create RequestBody instance from file
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file!!)

        // the file's absolute path is sent as the part's file name
        return MultipartBody.Part.createFormData(partName, file?.absolutePath, requestFile)
    }


}
