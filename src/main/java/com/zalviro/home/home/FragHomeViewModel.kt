/*
 * Loads the home screen's data from HomeRepository in viewModelScope coroutines and publishes each
 * result in its own LiveData. A shared statusRest channel carries a (status key, message) pair for
 * outcomes and failures. initialize starts the fetches and builds the three adapters. addData
 * turns a section map into the row list, and the flash-sale and favorites fetches call removeData
 * to drop their section when they come back empty. Some calls report straight to a HomeListener
 * instead of LiveData, and each private MutableLiveData is exposed read-only by a matching getter
 * at the bottom.
 */
package com.zalviro.home.home

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.Balance
import com.zalviro.app.core.data.entities.Banner
import com.zalviro.app.core.data.entities.Configuration
import com.zalviro.app.core.data.entities.DonationHandout
import com.zalviro.app.core.data.entities.DonationHome
import com.zalviro.app.core.data.entities.Event
import com.zalviro.app.core.data.entities.Flashsale
import com.zalviro.app.core.data.entities.HandoutHome
import com.zalviro.app.core.data.entities.InterestFeature
import com.zalviro.app.core.data.entities.NotifBadge
import com.zalviro.app.core.data.entities.Prefix
import com.zalviro.app.core.data.entities.Product
import com.zalviro.app.core.data.entities.ProductDetail
import com.zalviro.app.core.data.entities.Promo
import com.zalviro.app.core.data.entities.Provider
import com.zalviro.app.core.data.entities.ResultFlashsale
import com.zalviro.app.core.data.entities.TopHeader
import com.zalviro.app.core.data.entities.User
import com.zalviro.app.core.data.entities.ViewType
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.data.responses.BaseResponsePaging
import com.zalviro.app.core.extensions.LogUtils
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.home.adapter.AdapterHomeSliderBaru
import com.zalviro.home.di.HomeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import javax.inject.Inject

/**
 * The injected context is used only to resolve string resources and to build the slider adapter.
 * The session and logUtils are used only by logout and networkStatus.
 */
class FragHomeViewModel @Inject constructor(
    private val context: Context,
    private val session: SessionManager,
    private val homeRepository: HomeRepository,
    private val logUtils: LogUtils
) : ViewModel() {
    private val _dataUser = MutableLiveData<BaseResponseObject<User>>()
    private val _dataProduct = MutableLiveData<List<Product>>()
    private val _dataBalance = MutableLiveData<BaseResponseObject<Balance>>()
    private val _dataFlashsale = MutableLiveData<ResultFlashsale<Flashsale>>()
    private val _data = MutableLiveData<List<ViewType>>()
    private val _dataPromo = MutableLiveData<BaseResponseObject<BaseResponsePaging<Promo>>>()
    private val _dataInterestFeature = MutableLiveData<List<InterestFeature>>()
    private val _dataDonationHandout = MutableLiveData<List<DonationHandout>>()
    private val _dataProducts = MutableLiveData<BaseResponseList<Product>>()
    private val _dataHandout = MutableLiveData<BaseResponseObject<HandoutHome>>()
    private val _dataDonation = MutableLiveData<BaseResponseObject<DonationHome>>()
    private val _dataOperator = MutableLiveData<BaseResponseList<Provider>>()
    private val _dataBanner = MutableLiveData<BaseResponseObject<Banner>>()
    private val _dataPrefix = MutableLiveData<BaseResponseList<Prefix>>()
    /**
     * Shared by most fetches, with keys "sukses", "gagal", "gagal_internet", "gagal_no_data" and
     * "logout". Many coroutines post here at once, so only the latest pair is kept. Pairs posted
     * before the main thread runs can be merged into one, and the observer then sees only the
     * last.
     */
    private val _statusRest = MutableLiveData<Pair<Any, String?>>()
    private val _networkStatus = MutableLiveData<Boolean>()
    private val _dataPopup = MutableLiveData<BaseResponseObject<Event>>()
    private val _dataBadge = MutableLiveData<List<NotifBadge>>()
    private val _dataTopHeader = MutableLiveData<BaseResponseObject<TopHeader>>()
    private val _dataFavoriteProduct = MutableLiveData<BaseResponseList<ProductDetail>>()
    /**
     * Null until initialize runs, like the other two adapter fields.
     */
    var adapterSliders: AdapterHomeSliderBaru? = null
    /**
     * Maps each section title to its items. LinkedHashMap keeps insertion order, so addData emits
     * sections in the order the caller filled the map.
     */
    private var _hashmap = LinkedHashMap<String, List<Any>>()
    var adapterAllProduct: AdapterHomeProduct? = null
    var adapterHomeMultipleType: AdapterHomeMultipleType? = null


    /**
     * Launches twelve independent requests, so their results and statusRest updates arrive in any
     * order. Promo and flash sale are both capped at 9 items. The adapters are built afterwards
     * from the same listener; requireContext is not passed on.
     */
    fun initialize(phone: String?, listener: HomeListener, requireContext: Context) {
        getDataUser(phone)
        getDataProducts()
        getDataPromo(9)
        getDataBalances()
        getHandout()
        getDonation()
        getDataFlashsale(9)
        getBanner()
        getPrefix()
        getInterestFeatures()
        getTopHeader()
        getFavoriteProduct()

        adapterSliders = AdapterHomeSliderBaru(listener,context)
        adapterAllProduct = AdapterHomeProduct(listener)
        adapterHomeMultipleType = AdapterHomeMultipleType(listener)
    }

    /**
     * Emits two rows per section: a header (type 0) and a content row (type 1). Every row carries
     * the whole map, not just its own entry. For example, a map of "Flash Sale" then "Fitur
     * Menarik" gives four rows: the Flash Sale header with titleIcon true, the Flash Sale content,
     * then the "Fitur Menarik" header and content.
     */
    fun addData(hashmap : LinkedHashMap<String, List<Any>>) {
        val newData: MutableList<ViewType> = mutableListOf()
        // Keeps the caller's map object itself, so a later removeData also removes the entry from
        // that map and from the map every row holds.
        _hashmap = hashmap
        Log.e("Anjay", "setData: berhasil tambah data")
        Log.e("Anjay", "setData: "+ _hashmap.size)

        for( map in _hashmap.entries){
            val key = map.key
            val dataContent = map.value
            newData.add(ViewType(0, key, data = hashmap, titleIcon = key == "Flash Sale"))
            // Only the "Fitur Menarik" section gets cardType 3. Every other section gets null.
            newData.add(ViewType(1, key, cardType = if (key == "Fitur Menarik") 3 else null,data = hashmap))
        }

        // setValue replaces all previous rows, and addData must be called on the main thread.
        _data.value = newData
    }


    /**
     * Drops a section from the stored map and republishes the rows without it. An absent key is
     * ignored.
     */
    private fun removeData(key: String){
        // A key absent from the map is ignored even if rows for it exist. So if a fetch removes a
        // section before addData has stored the map, the section still appears once addData runs.
        if (_hashmap.containsKey(key)){
            _hashmap.remove(key)
            // Filters the currently published rows rather than rebuilding them from the map, which
            // drops both rows for the key. For example, [Flash Sale header, Flash Sale content,
            // Favoritmu header, Favoritmu content] minus "Flash Sale" leaves the two Favoritmu
            // rows. postValue is used because callers such as getDataFlashsale run on the IO
            // dispatcher.
            _data.postValue(_data.value.orEmpty().filter { it.viewTitle != key })
            Log.e("Anjay", "setData: berhasil hapus data")
            Log.e("Anjay", "setData: "+ _hashmap.size)
        }

    }


    // JVM name avoids a clash with the dataProducts getter
    @JvmName("getDataProducts_2")
    fun getDataProducts() {
        // Runs on the IO dispatcher, so every LiveData write here uses postValue except the logout
        // case below.
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = homeRepository.getHomeProductAPI()) {
                is ResultWrapper.NetworkError -> {
                    // A network failure maps to "gagal_internet" with the no-internet text. Most
                    // other fetches use this same mapping.
                    _statusRest.postValue(
                        Pair(
                            "gagal_internet",
                            context.getString(R.string.error_no_internet_desc)
                        )
                    )
                }

                is ResultWrapper.GenericError -> {
                    // The repository's error text is passed through as is and may be null, which
                    // the String? in the pair allows.
                    _statusRest.postValue(Pair("gagal", response.error))
                }

                is ResultWrapper.Success -> {
                    // Code 1000 is the success code: it posts "sukses", then the products. 2102
                    // forces the logout status, and any other code reports no data.
                    when (response.value.responseCode) {
                        1000 -> {
                            _statusRest.postValue(
                                Pair(
                                    "sukses",
                                    context.getString(R.string.success_load_data)
                                )
                            )
                            // The status is posted before the data, so an observer may see
                            // "sukses" before dataProducts changes.
                            _dataProducts.postValue(response.value!!)
                        }

                        2102 -> {
                            // Set on the main thread: a status another call posts right after
                            // cannot then replace it before the screen sees it.
                            withContext(Dispatchers.Main) {
                                _statusRest.value = Pair("logout", context.getString(R.string.logout_desc))
                            }
                        }

                        else -> {
                            _statusRest.postValue(Pair("gagal_no_data", context.getString(R.string.error_no_data_desc)))
                        }
                    }
                }
            }
        }
    }

    fun getHandout() {
        // No response code is checked: any Success is published, whatever its code.
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = homeRepository.getHandout()) {
                is ResultWrapper.NetworkError -> {
                    _statusRest.postValue(
                        Pair(
                            "gagal_internet",
                            context.getString(R.string.error_no_internet_desc)
                        )
                    )
                }

                is ResultWrapper.GenericError -> {
                    _statusRest.postValue(Pair("gagal", response.error))
                }

                is ResultWrapper.Success -> {
                    _dataHandout.postValue(response.value!!)
                }
            }
        }
    }

    fun getDonation() {
        // Same flow as getHandout: any Success is published without a response code check.
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = homeRepository.getDonations()) {
                is ResultWrapper.NetworkError -> {
                    _statusRest.postValue(
                        Pair(
                            "gagal_internet",
                            context.getString(R.string.error_no_internet_desc)
                        )
                    )
                }

                is ResultWrapper.GenericError -> {
                    _statusRest.postValue(Pair("gagal", response.error))
                }

                is ResultWrapper.Success -> {
                    _dataDonation.postValue(response.value!!)
                }
            }
        }
    }

    /**
     * Runs synchronously on the calling thread with no coroutine. postValue lets it be called from
     * any thread.
     */
    fun getDataProductHome() {
        val listProduct: List<Product> = homeRepository.getHomeProduct()
        _dataProduct.postValue(listProduct)
    }

    fun getDataUser(phone: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null phone is sent as an empty string. A GenericError changes neither statusRest
            // nor dataUser.
            when (val response = homeRepository.fetchUser(phone ?: "")) {
                is ResultWrapper.NetworkError -> {
                    Log.e("Anjay", "network error")
                    _statusRest.postValue(
                        Pair(
                            "gagal_internet",
                            context.getString(R.string.error_no_internet_desc)
                        )
                    )
                }

                is ResultWrapper.GenericError -> {
                }

                is ResultWrapper.Success -> {
                    // Posts "sukses" for any Success without checking the response code, unlike
                    // getDataProducts.
                    _statusRest.postValue(
                        Pair(
                            "sukses",
                            context.getString(R.string.success_load_data)
                        )
                    )
                    _dataUser.postValue(response.value!!)
                }
            }
        }
    }

    fun getDataBalances() {
        viewModelScope.launch(Dispatchers.IO) {
            // Publishes any Success. checkBalance later reads the response code to decide whether
            // a balance is shown.
            when (val response = homeRepository.fetchBalance()) {
                is ResultWrapper.NetworkError -> {
                    _statusRest.postValue(
                        Pair(
                            "gagal_internet",
                            context.getString(R.string.error_no_internet_desc)
                        )
                    )
                }

                is ResultWrapper.GenericError -> {
                    _statusRest.postValue(Pair("gagal", response.error))
                }

                is ResultWrapper.Success -> {
                    _dataBalance.postValue(response.value!!)
                }
            }
        }
    }

    fun getDataFlashsale(limit: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = homeRepository.fetchFlashsales(limit)) {
                is ResultWrapper.NetworkError -> {
                    _statusRest.postValue(
                        Pair(
                            "gagal_internet",
                            context.getString(R.string.error_no_internet_desc)
                        )
                    )
                }

                is ResultWrapper.GenericError -> {
                    _statusRest.postValue(Pair("gagal", response.error))
                }

                is ResultWrapper.Success -> {
                    // Only code 1000 is treated as data. Any other code forwards the server's
                    // responseDescription under "gagal".
                    when (response.value.responseCode) {
                        1000 -> {
                            _statusRest.postValue(
                                Pair(
                                    "sukses",
                                    context.getString(R.string.success_load_data)
                                )
                            )
                            try {
                                val data = response.value.data
                                // A null detail means there is no active flash sale, so the "Flash
                                // Sale" section is dropped instead of publishing.
                                if (data.detail != null) {
                                    _dataFlashsale.postValue(data)
                                } else {
                                    removeData("Flash Sale")
                                }
                            } catch (error: Exception) {
                                // error.cause is nullable, so a cause-less exception produces the
                                // text "null".
                                _statusRest.postValue(Pair("gagal", error.cause.toString()))
                            }
                        }

                        else -> {
                            _statusRest.postValue(Pair("gagal", response.value.responseDescription))
                        }
                    }
                }
            }
        }
    }

    fun getDataPromo(limit: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null limit is passed to the repository unchanged. The whole paging response is
            // published without a response code check.
            when (val response = homeRepository.fetchPromo(limit)) {
                is ResultWrapper.NetworkError -> {
                    _statusRest.postValue(
                        Pair(
                            "gagal_internet",
                            context.getString(R.string.error_no_internet_desc)
                        )
                    )
                }

                is ResultWrapper.GenericError -> {
                    _statusRest.postValue(Pair("gagal", response.error))
                }

                is ResultWrapper.Success -> {
                    try {
                        _dataPromo.postValue(response.value)
                    } catch (e: Exception) {
                        Log.e("Anjay", "getDataPromo: ${e.message}")
                    }
                }
            }
        }
    }

    fun getDataOperator(id_product_type: String, type: String, fragHome: HomeListener) {
        // No dispatcher is given, so this runs on viewModelScope's main dispatcher. The result
        // goes to the listener, and both failure branches stay silent, so the listener hears
        // nothing on failure.
        viewModelScope.launch {
            when (val response = homeRepository.getProvider(id_product_type, type)) {
                is ResultWrapper.NetworkError -> {
                }

                is ResultWrapper.GenericError -> {

                }

                is ResultWrapper.Success -> {
                    fragHome.mSuccessLoadData(response.value)
                }
            }
        }
    }


    fun getType(
        id_product: Int?,
        fragHome: HomeListener
    ) {
        viewModelScope.launch {
            // Only a network error reaches the listener, as "Network Error". A GenericError is
            // ignored.
            when (val response = homeRepository.getType(id_product)) {
                is ResultWrapper.NetworkError -> {
                    fragHome.mNetworkError("Network Error")
                }

                is ResultWrapper.GenericError -> {

                }

                is ResultWrapper.Success -> {
                    // The try catches exceptions thrown by the listener's own mGetType, logging
                    // them instead of cancelling the coroutine.
                    try {
                        fragHome.mGetType(response.value)
                    } catch (e: Exception) {
                        Log.e("Anjay", "getType: ${e.message}")
                    }
                }
            }
        }
    }

    fun getInterestFeatures() {
        viewModelScope.launch {
            // The repository returns the list directly, with no ResultWrapper, so there is no
            // error branch here.
            val interestFeatures = homeRepository.getInterestFeatures()
            _dataInterestFeature.postValue(interestFeatures)
        }
    }


    fun getTokenGame(fragHome: HomeListener) {
        viewModelScope.launch {
            when (val response = homeRepository.getTokenGame()) {
                is ResultWrapper.NetworkError -> {
                    // The listener receives the string form of the NetworkError object rather than
                    // a fixed message.
                    fragHome.mNetworkError(ResultWrapper.NetworkError.toString())
                }

                is ResultWrapper.GenericError -> {

                }

                is ResultWrapper.Success -> {
                    fragHome.mGetTokenGame(response.value)
                }
            }
        }
    }

    fun getTopHeader() {
        // Runs on the main dispatcher, which is what makes the setValue below legal. Failures are
        // only logged.
        viewModelScope.launch {
            when (val response = homeRepository.getTopHeader()) {
                is ResultWrapper.NetworkError -> {
                    Log.e("Anjay", "getTopHeader: NetworkError")
                }

                is ResultWrapper.GenericError -> {
                    Log.e("Anjay", "getTopHeader: GenericError")
                }

                is ResultWrapper.Success -> {
                    Log.e("Anjay", "getTopHeader: ${response.value}")
                    _dataTopHeader.setValue(response.value!!)
                }
            }
        }
    }

    fun getFavoriteProduct() {
        // Also on the main dispatcher, so setValue is allowed here. removeData still posts its
        // change.
        viewModelScope.launch{
            when (val response = homeRepository.getFavoriteProduct()) {
                is ResultWrapper.NetworkError -> {
                    Log.e("Anjay", "getFavoriteProduct: NetworkError" )
                }

                is ResultWrapper.GenericError -> {
                    Log.e("Anjay", "getFavoriteProduct: GenericError")
                }

                is ResultWrapper.Success -> {
                    Log.e("Anjay", "getFavoriteProduct: ${response.value}" )
                    // Code 1000 publishes the favorites, or drops the section when there are none.
                    // Any other code reports "no data" with "gagal".
                    when(response.value.responseCode){
                        1000 ->{
                            try {
                                // Both a null and an empty list count as "no favorites" and remove
                                // the "Favoritmu" section.
                                if (!response.value.data.isNullOrEmpty()){
                                    _dataFavoriteProduct.setValue(response.value!!)
                                } else {
                                    removeData("Favoritmu")
                                }
                            }catch (error: Exception){
                                _statusRest.postValue(Pair("gagal", error.cause.toString()))
                            }
                        }else ->{
                        _statusRest.postValue(
                            Pair("gagal", context.getString(R.string.error_no_data_desc))
                            )
                        }
                    }
                }
            }
        }
    }

    fun getBanner() {
        // Any failure leaves dataBanner at its previous value, or unset if nothing has loaded yet.
        // Any Success is published without a code check.
        viewModelScope.launch{
            when (val response = homeRepository.getBanner()) {
                is ResultWrapper.NetworkError -> {
                    //no banner
                }
                is ResultWrapper.GenericError -> {

                }
                is ResultWrapper.Success -> {

                    _dataBanner.postValue(response.value!!)
                }
            }
        }
    }

    fun getPrefix() {
        viewModelScope.launch{
            // Same as getBanner: failures are silent and any Success is published.
            when (val response = homeRepository.getPrefix()) {
                is ResultWrapper.NetworkError -> {
                }
                is ResultWrapper.GenericError -> {
                }
                is ResultWrapper.Success -> {
                    _dataPrefix.postValue(response.value!!)
                }
            }
        }
    }

    fun getPopup(homeListener: HomeListener) {
        viewModelScope.launch {
            // The popup goes straight to the listener, and failures are silent.
            when (val response = homeRepository.getPopup()) {
                is ResultWrapper.NetworkError -> {
                }
                is ResultWrapper.GenericError -> {
                }
                is ResultWrapper.Success -> {
                    homeListener.mGetPopUp(response.value)
                }
            }
        }
    }

    fun getDonationHandout(
        donationHandout: ArrayList<DonationHandout>?,
        fragHome: HomeListener
    ) {
        // donationHandout must be non-null: the !! throws inside the coroutine otherwise. No
        // repository call is made; the given list is republished.
        viewModelScope.launch {
            _dataDonationHandout.postValue(donationHandout!!)
        }
    }

    /**
     * When isformat is true, the Indonesian currency format is used with a space added after "Rp"
     * and ",00" stripped. For example, "Rp15.000,00" becomes "Rp 15.000". When it is false, digits
     * are grouped and the grouping comma is swapped for a dot: 1234567.0 gives "1.234.567" when
     * the default locale groups with commas.
     */
    fun rupiah(number: Double?, isformat: Boolean): String {
        val localeID = Locale("in", "ID")
        val formatRupiah: NumberFormat = NumberFormat.getCurrencyInstance(localeID)
        val formatter = DecimalFormat("###,###,###")

        if (isformat) {
            // A null number makes NumberFormat.format throw IllegalArgumentException, which this
            // catch turns into an empty string. The unformatted branch below has no such catch.
            try {
                return formatRupiah.format(number).replace("Rp", "Rp ").replace(",00", "")
            } catch (e: Exception) {
            }
            return ""
        } else {
            // The pattern has no fraction digits, so any decimals are rounded away before the
            // separator swap.
            return formatter.format(number).replace(',', '.')
        }
    }

    fun logout() {
        // The Firebase installation and token deletes run on a separate thread. The session and
        // database cleanup after it proceeds without waiting for them, and only an IOException
        // from them is caught.
        Thread {
            try {
                FirebaseInstallations.getInstance().delete()
                FirebaseMessaging.getInstance().deleteToken()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }.start()
        // Clears the session and stored notifications, then resets the "broadcast-show" and
        // "maintenance-show" configurations to "0".
        session.logoutUser()
        homeRepository.dbDeleteNotif()
        homeRepository?.dbSetConfig(Configuration("broadcast-show", "0"))
        homeRepository?.dbSetConfig(Configuration("maintenance-show", "0"))
    }

    fun checkBalance(): String {
        // Returns "Saldo" only when the last published balance response had code 1000. It returns
        // "" if no balance has loaded yet or the code is anything else.
        if (dataBalance.value?.responseCode == 1000) {
            return "Saldo";
        }
        return "";
    }

    fun networkStatus() {
        viewModelScope.launch {
            // Only a true or false status is posted. A null result leaves networkStatus unchanged.
            val status = logUtils.statusNetwork()
            if (status == false) {
                _networkStatus.postValue(status)
            } else if (status == true) {
                _networkStatus.postValue(status)
            }
        }
    }

    fun updateBadgeNotif() {
        // Reads the badge list synchronously on the calling thread. postValue makes it safe to
        // call from a background thread.
        _dataBadge.postValue(homeRepository.dbGetBadgeNotif())
    }

    /**
     * Read-only views of the private holders above, so only this class can write to them.
     */
    val dataUser: LiveData<BaseResponseObject<User>> get() = _dataUser
    val dataProduct: LiveData<List<Product>> get() = _dataProduct
    val dataBalance: LiveData<BaseResponseObject<Balance>> get() = _dataBalance
    val dataFlashsale: LiveData<ResultFlashsale<Flashsale>> get() = _dataFlashsale
    val data: LiveData<List<ViewType>> get() = _data
    val dataPromo: LiveData<BaseResponseObject<BaseResponsePaging<Promo>>> get() = _dataPromo
    val dataInterestFeature: LiveData<List<InterestFeature>> get() = _dataInterestFeature
    val dataDonationHandout: LiveData<List<DonationHandout>> get() = _dataDonationHandout
    val dataProducts: LiveData<BaseResponseList<Product>> get() = _dataProducts
    val dataHandoutHome: LiveData<BaseResponseObject<HandoutHome>> get() = _dataHandout
    val dataDonationHome: LiveData<BaseResponseObject<DonationHome>> get() = _dataDonation
    val dataOperator: LiveData<BaseResponseList<Provider>> get() = _dataOperator
    val dataBanner: LiveData<BaseResponseObject<Banner>> get() = _dataBanner
    val dataPrefix: LiveData<BaseResponseList<Prefix>> get() = _dataPrefix
    val statusRest: LiveData<Pair<Any, String?>> get() = _statusRest
    val networkStatus: LiveData<Boolean> get() = _networkStatus
    val dataPopup: LiveData<BaseResponseObject<Event>> get() = _dataPopup
    val dataBadge: LiveData<List<NotifBadge>> get() = _dataBadge
    val dataTopHeader: LiveData<BaseResponseObject<TopHeader>> get() = _dataTopHeader
    val dataFavoriteProduct:  LiveData<BaseResponseList<ProductDetail>> get() = _dataFavoriteProduct

}
