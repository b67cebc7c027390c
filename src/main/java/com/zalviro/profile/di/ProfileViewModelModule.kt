/*
 * Contributes the profile ViewModels to Dagger's multibound map of ViewModel, with each entry
 * keyed by its own class through ViewModelKey, so code holding that map can look a ViewModel up by
 * class.
 */
package com.zalviro.profile.di

import androidx.lifecycle.ViewModel
import com.zalviro.profile.devicedetail.DeviceViewModel
import com.zalviro.profile.downline.DownlineViewModel
import com.zalviro.profile.downline.WithdrawViewModel
import com.zalviro.profile.main.ProfileViewModel
import com.zalviro.promo.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ProfileViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindProfileVM(profileViewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WithdrawViewModel::class)
    abstract fun bindWithdrawalVM(withdrawViewModel: WithdrawViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DownlineViewModel::class)
    abstract fun bindDownlineVM(downlineViewModel: DownlineViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeviceViewModel::class)
    abstract fun bindDeviceVM(deviceViewModel: DeviceViewModel): ViewModel
}
