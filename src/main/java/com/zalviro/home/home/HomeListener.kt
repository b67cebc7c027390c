/*
 * Listener for the home screen: a screen implements only the callbacks it needs.
 */
package com.zalviro.home.home

import com.zalviro.app.core.data.entities.Event
import com.zalviro.app.core.data.entities.InterestFeature
import com.zalviro.app.core.data.entities.Order
import com.zalviro.app.core.data.entities.Product
import com.zalviro.app.core.data.entities.Promo
import com.zalviro.app.core.data.entities.Provider
import com.zalviro.app.core.data.entities.Type
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.data.responses.BaseResponseObject

/**
 * What the home screen hears from its adapters and view model, a "Fitur Menarik" card's tap among
 * them. Every callback has an empty default body, so a screen overrides only the ones it handles.
 */
interface HomeListener : AdapterFiturMenarik.HomeFiturMenarik {
    fun mSliderOnClickItem(promo: Promo) {}
    fun mFlashsaleOnclick() {}
    /**
     * In HomeActions the list is used only when the name is "Lainnya".
     */
    fun mProductOnClickItem(id: String, name: String?, list: List<Product>) {}
    fun promoClick(promo: Promo) {}
    fun mSuccessLoadData(data: BaseResponseList<Provider>) {}
    fun mNetworkError(message: String) {}
    fun mGetType(data: BaseResponseList<Type>) {}
    fun mGetTokenGame(data: BaseResponseObject<Order>) {}
    fun mGetPopUp(data: BaseResponseObject<Event>) {}
    /**
     * Overridden again so the inherited feature-card callback also gets an empty default.
     */
    override fun OnclickItemFiturMenarik(position: Int, interestFeature: InterestFeature) {}
}
