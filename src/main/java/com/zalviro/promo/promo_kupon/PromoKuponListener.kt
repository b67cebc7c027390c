/*
 * Two callbacks that take a KuponDetail; kuponPakai also receives an Int position.
 */
package com.zalviro.promo.promo_kupon

import com.zalviro.app.core.data.entities.KuponDetail

interface PromoKuponListener {
    fun kuponClick(kupon: KuponDetail)
    fun kuponPakai(kupon: KuponDetail, position: Int)
}
