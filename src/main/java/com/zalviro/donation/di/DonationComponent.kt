/*
 * Dagger component over CoreComponent; its two inject overloads, chosen by fragment type, fill
 * FragDonate and FragDonationDetail.
 */
package com.zalviro.donation.di

import com.zalviro.app.core.di.CoreComponent
import com.zalviro.donation.detail_donation.FragDonationDetail
import com.zalviro.donation.donate.FragDonate
import dagger.Component

@Component(dependencies = [CoreComponent::class])
interface DonationComponent {
    fun inject(frag: FragDonate)
    fun inject(frag: FragDonationDetail)
}
