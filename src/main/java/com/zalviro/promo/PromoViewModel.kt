package com.zalviro.promo

import androidx.lifecycle.ViewModel
import com.zalviro.promo.rest.PromoRepository
import javax.inject.Inject

/** The promo hub's view model; its pages (special promos, flash sales) each have their own. */
class PromoViewModel @Inject constructor(private val promoRepository: PromoRepository) : ViewModel()
