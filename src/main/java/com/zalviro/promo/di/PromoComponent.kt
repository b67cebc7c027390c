/*
 * Dagger component for the promo screens. It draws shared objects from CoreComponent and the promo
 * service and repository from PromoModule. Each inject call fills the @Inject fields of one
 * fragment type, so a screen must build the component and call inject(this) before using them.
 */
package com.zalviro.promo.di

import com.zalviro.app.core.di.CoreComponent
import com.zalviro.promo.FragPromo
import com.zalviro.promo.kupon_detail.FragKuponDetail
import com.zalviro.promo.promo_detail.FragPromoDetail
import com.zalviro.promo.promo_flashsale.FragPromoFlashsale
import com.zalviro.promo.promo_kupon.FragPromoKupon
import com.zalviro.promo.promo_spesial.FragPromoSpesial
import dagger.Component

@Component(dependencies = [CoreComponent::class], modules = [PromoModule::class])
interface PromoComponent {
    fun inject(promoFragment: FragPromo)
    fun inject(promoSpesialFragment: FragPromoSpesial)
    fun inject(promoKuponFragment: FragPromoKupon)
    fun inject(promoDetailFragment: FragPromoDetail)
    fun inject(kuponDetailFragment: FragKuponDetail)
    fun inject(promoFlashsaleFragment: FragPromoFlashsale)
}
