/*
 * Fetches home-screen data from a remote service and builds static home lists from bundled
 * resources. Every network method hands its service call to safeApiCall on Dispatchers.IO and
 * returns the outcome as a ResultWrapper, so callers branch on that value rather than catching
 * errors. The two plain methods read parallel resource arrays by index. None of the methods
 * depends on another having been called first.
 */
package com.zalviro.app.core.data.repositories

import android.content.Context
import com.zalviro.app.core.R
import com.zalviro.app.core.data.dao.NotifDao
import com.zalviro.app.core.data.entities.Balance
import com.zalviro.app.core.data.entities.DonationHome
import com.zalviro.app.core.data.entities.Flashsale
import com.zalviro.app.core.data.entities.HandoutHome
import com.zalviro.app.core.data.entities.InterestFeature
import com.zalviro.app.core.data.entities.Product
import com.zalviro.app.core.data.entities.Promo
import com.zalviro.app.core.data.entities.ResultFlashsale
import com.zalviro.app.core.data.entities.User
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.data.responses.BaseResponsePaging
import com.zalviro.app.core.data.service.GeneralService
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.app.core.extensions.SafeApiCaller
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import javax.inject.Inject

/**
 * The injected service, DAO and Context are held for the instance's lifetime; inheriting
 * SafeApiCaller supplies safeApiCall.
 */
class GeneralRepository @Inject constructor(
    private val service: GeneralService,
    private val notifDao: NotifDao,
    private val context: Context
) : SafeApiCaller() {

    suspend fun getHomeProductAPI(): ResultWrapper<BaseResponseList<Product>> {
        // Dispatchers.IO moves the blocking request off the calling thread, and safeApiCall turns
        // success or failure into a ResultWrapper.
        return safeApiCall(Dispatchers.IO) {
            service.getProducts()
        }
    }

    /**
     * Nullable token and device_id are forwarded unchanged, so the service decides what a missing
     * value means.
     */
    suspend fun getHandout(token: String?, device_id: String?): ResultWrapper<BaseResponseObject<HandoutHome>> {
        return safeApiCall(Dispatchers.IO) {
            service.getHandout(token, device_id)
        }
    }
    suspend fun getDonations(token: String?, device_id: String?): ResultWrapper<BaseResponseObject<DonationHome>> {
        return safeApiCall(Dispatchers.IO) {
            service.getDonations(token, device_id)
        }
    }
    /**
     * phone is forwarded alongside the credentials; this is the only call here that takes it.
     */
    suspend fun fetchUser(token: String?, device_id: String?, phone: String?): ResultWrapper<BaseResponseObject<User>> {
        return safeApiCall(Dispatchers.IO) {
            service.getUser(token, device_id, phone)
        }
    }

    suspend fun fetchBalance(token: String?, device_id: String?): ResultWrapper<BaseResponseObject<Balance>> {
        return safeApiCall(Dispatchers.IO) {
            service.getBalance(token, device_id)
        }
    }

    /**
     * limit is passed straight through with no range check, so zero or negative values reach the
     * service as given.
     */
    suspend fun fetchFlashsales(token: String?, device_id: String?, limit: Int): ResultWrapper<BaseResponseObject<ResultFlashsale<Flashsale>>> {
        return safeApiCall(Dispatchers.IO) {
            service.getFlashsales(token, device_id, limit)
        }
    }

    suspend fun fetchPromo(token: String?, device_id: String?, limit: Int): ResultWrapper<BaseResponseObject<BaseResponsePaging<Promo>>> {
        return safeApiCall(Dispatchers.IO) {
            service.getPromo(token, device_id, limit)
        }
    }

    /**
     * Returns the raw ResponseBody instead of a typed response, so the caller must parse it.
     */
    suspend fun getTopHeader(): ResultWrapper<ResponseBody> {
        return safeApiCall(Dispatchers.IO) {
            service.getTopHeader()
        }
    }

    /**
     * Builds the home product list from bundled resources rather than the network, so id,
     * the flags and the text fields are left as zero or empty placeholders.
     */
    fun getHomeProduct(): ArrayList<Product> {
        val productList = ArrayList<Product>()
        // The name array sets the item count, and both image arrays are read at the same index.
        // For example, with three names, entry 1 of imageData and imageEllipseData goes into the
        // second Product.
        val dataImage = context.resources.getStringArray(R.array.product_name)
        val imageResId = context.resources.obtainTypedArray(R.array.imageData)
        // getResourceId(i, 0) yields 0 when that entry is not a resource reference.
        val imageCircleResId = context.resources.obtainTypedArray(R.array.imageEllipseData)

        for (i in dataImage.indices){
            productList.add(
                Product(
                    productName = dataImage[i].toString(),
                    productImage = imageResId.getResourceId(i, 0),
                    productImageEllipse = imageCircleResId.getResourceId(i, 0),
                    description = "",
                    icon = "",
                    id = 0,
                    is_enable = 0,
                    is_new = 0,
                    is_visible = 0,
                    name = "",
                )
            )
        }

        return productList
    }

    fun getInterestFeatures(): ArrayList<InterestFeature> {
        val interestFeatureList = ArrayList<InterestFeature>()
        // The title array sets the count, so subtitle and image must list their entries in the
        // same order. They also need at least as many entries as titles.
        val dataTitle = context.resources.getStringArray(R.array.title)
        val dataSubtitle = context.resources.obtainTypedArray(R.array.subtitle)
        val dataImage = context.resources.obtainTypedArray(R.array.image)

        for (i in dataTitle.indices){
            interestFeatureList.add(
                InterestFeature(
                    title =  dataTitle[i].toString(),
                    subtitle = dataSubtitle.getString(i),
                    image = dataImage.getResourceId(i, 0)
                )
            )
        }
        return interestFeatureList
    }
}
