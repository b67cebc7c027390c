/*
 * Declares the help module's injector for four fragments and the product picker dialog. Their
 * members come from CoreComponent plus BantuanModule.
 */
package com.zalviro.bantuan.di

import com.zalviro.app.core.di.CoreComponent
import com.zalviro.bantuan.FragBantuan
import com.zalviro.bantuan.dialog.DialogListProduk
import com.zalviro.bantuan.harga_produk_input.FragHargaProdukInput
import com.zalviro.bantuan.harga_produk_result.FragProdukResult
import com.zalviro.bantuan.list_panduan.FragListPanduan
import dagger.Component

/**
 * CoreComponent must expose the Retrofit and Context that BantuanModule's providers take, since it
 * is this component's only dependency.
 */
@Component(dependencies = [CoreComponent::class], modules = [BantuanModule::class])
interface BantuanComponent {
    fun inject(frag: FragListPanduan)
    fun inject(frag: FragProdukResult)
    fun inject(dialog: DialogListProduk)
    fun inject(frag: FragHargaProdukInput)
    fun inject(frag: FragBantuan)
}
