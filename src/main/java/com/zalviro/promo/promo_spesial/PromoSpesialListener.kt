/*
 * promoClick has an empty default body, so an implementer may leave it out.
 */
package com.zalviro.promo.promo_spesial

import com.zalviro.app.core.data.entities.Promo

interface PromoSpesialListener {
    fun promoClick(promo: Promo) {}
}
