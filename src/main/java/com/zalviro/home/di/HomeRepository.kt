/*
 * Collects the home screen's data in one injectable class. Remote data comes from HomeService
 * calls wrapped in safeApiCall on the IO dispatcher. Local notification, coupon and configuration
 * data goes through DAOs, and fixed product and feature lists are built from bundled resource
 * arrays. The suspend methods must be called from a coroutine, while the DAO and resource methods
 * run on whatever thread calls them.
 */
package com.zalviro.home.di

import android.content.Context

import com.zalviro.app.R
import com.zalviro.app.core.data.dao.ConfigurationDao
import com.zalviro.app.core.data.dao.CouponDao
import com.zalviro.app.core.data.dao.NotifDao
import com.zalviro.app.core.data.entities.Configuration
import com.zalviro.app.core.data.entities.InterestFeature
import com.zalviro.app.core.data.entities.Product
import com.zalviro.app.core.extensions.SafeApiCaller

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class HomeRepository @Inject constructor(private val service: HomeService,private val notifDao: NotifDao,private val couponDao: CouponDao,private val config: ConfigurationDao,
                 private val context:Context) : SafeApiCaller(){

    /**
     * Each remote method passes its service call as a lambda to safeApiCall from SafeApiCaller
     * with Dispatchers.IO, so the request runs on the IO pool and the returned wrapper type is
     * whatever safeApiCall produces.
     */
    suspend fun getHomeProductAPI() = safeApiCall(Dispatchers.IO) { service.getProducts() }
    suspend fun getHandout() = safeApiCall(Dispatchers.IO) { service.getHandout() }
    suspend fun getDonations() = safeApiCall(Dispatchers.IO) { service.getDonations() }
    suspend fun fetchUser(phone:String) = safeApiCall(Dispatchers.IO) { service.getUser(phone) }
    suspend fun fetchBalance() = safeApiCall(Dispatchers.IO) { service.getBalance()}
    suspend fun fetchFlashsales(limit: Int) = safeApiCall(Dispatchers.IO) { service.getFlashsales(limit)}
    suspend fun fetchPromo(limit: Int?) = safeApiCall(Dispatchers.IO) { service.getPromo(limit)}
    suspend fun getTopHeader() = safeApiCall(Dispatchers.IO) { service.getTopHeader() }
    suspend fun getFavoriteProduct() = safeApiCall(Dispatchers.IO) { service.getFavoriteProduct() }



    // Builds the home product grid from the bundled name and image resource arrays
    fun getHomeProduct(): ArrayList<Product>{
        val listProduct = ArrayList<Product>()
        val names = context.resources.getStringArray(R.array.product_name)
        val images = context.resources!!.obtainTypedArray(R.array.imageData)
        val imagesEllipse = context.resources!!.obtainTypedArray(R.array.imageEllipseData)

        // The loop is driven by the names array, and both image arrays are read at the same
        // position, so they must list their entries in the same order and hold at least as many
        // items; an entry without a resource yields id 0.
        for (position in names.indices) {
            // Only the name and the two image ids come from resources, and every remaining field
            // starts as an empty string or zero.
            val csPlore = Product(
                names[position].toString(),
                images!!.getResourceId(position, 0),
                imagesEllipse!!.getResourceId(position, 0),
                "",
                "",
                0,
                0,
                0,
                0,
                ""
            )
            listProduct.add(csPlore)
        }
        return listProduct
    }

    fun getInterestFeatures(): ArrayList<InterestFeature>{
        val listFeature = ArrayList<InterestFeature>()
        val names = context.resources.getStringArray(R.array.title)
        val subTitles = context.resources.obtainTypedArray(R.array.subtitle)
        val images = context.resources.obtainTypedArray(R.array.image)

        // Same pairing rule as above: the subtitle and image arrays are indexed by each title's
        // position, so all three arrays must line up entry for entry.
        for (position in names.indices) {
            val interest = InterestFeature(
                title = names[position],
                subtitle = subTitles.getString(position),
                image = images.getResourceId(position, 0)
            )
            listFeature.add(interest)
        }
        return listFeature
    }

    fun dbGetBadgeNotif() = notifDao.getBadge()
    suspend fun getType(id_product: Int?) = safeApiCall(Dispatchers.IO) { service.getType(id_product) }
    suspend fun getProvider(id_product_type: String,type: String) = safeApiCall(Dispatchers.IO) { service.getProvider(id_product_type,type)}
    suspend fun getTokenGame() = safeApiCall(Dispatchers.IO) { service.getTokenGame()}
    suspend fun getBanner() = safeApiCall(Dispatchers.IO) { service.getBanner()}
    suspend fun getPrefix() = safeApiCall(Dispatchers.IO) { service.getPrefix()}
    suspend fun getPopup()= safeApiCall(Dispatchers.IO) { service.getPopup()}

    /**
     * Stored notifications and their badge records are deleted together, so a later badge read
     * from dbGetBadgeNotif finds no rows left from the cleared notifications.
     */
    fun dbDeleteNotif(){
        notifDao.deleteAllNotif()
        notifDao.deleteAllBadge()
    }

    fun dbDeleteKuponDetail(){
        couponDao.deleteAll()
    }

    /**
     * Configuration rows are looked up by name, and what happens when dbSetConfig inserts a name
     * that already exists is decided by the DAO's insert.
     */
    fun dbGetConfig(name:String) = config.getConfig(name)
    fun dbSetConfig(conf: Configuration) { config.insert(conf) }

}
