/*
 * Declares a Dagger component that performs member injection into the transaction fragments, one
 * method per fragment type. Because it depends on CoreComponent, the bindings CoreComponent
 * exposes can be used here. Scoped bindings live as long as the component instance. Each fragment
 * must call its matching method on a built component before it reads any injected field.
 */
package com.zalviro.transaction.main_transaction.di

import com.zalviro.app.core.di.CoreComponent
import com.zalviro.app.core.di.scopes.FeatureScope
import com.zalviro.transaction.bpjs.FragBPJS
import com.zalviro.transaction.coupon.FragCoupon
import com.zalviro.transaction.digital_money.FragDigitalMoney
import com.zalviro.transaction.favorite.FragFavorite
import com.zalviro.transaction.gas_pgn.FragGasBumi
import com.zalviro.transaction.gas_pgn.pascabayar.FragPascabayarGasPGN
import com.zalviro.transaction.gas_pgn.token_pertagas.FragTokenPertagas
import com.zalviro.transaction.main_transaction.FragTransaction
import com.zalviro.transaction.masa_aktif.FragMasaAktif
import com.zalviro.transaction.packet_data.FragPacketData
import com.zalviro.transaction.pdam.FragPDAM
import com.zalviro.transaction.pln.FragListrikPLN
import com.zalviro.transaction.pln.pascabayar.FragPascabayarPLN
import com.zalviro.transaction.pln.token_listrik.FragTokenListrik
import com.zalviro.transaction.pulsa.FragPulsa
import com.zalviro.transaction.pulsa.isi_ulang.FragIsiUlang
import com.zalviro.transaction.pulsa.pascabayar.FragPascaBayarPulsa
import com.zalviro.transaction.telkom.FragTelkom
import com.zalviro.transaction.telp_sms.FragTelpSms
import com.zalviro.transaction.tv_kabel.FragTvKabel
import com.zalviro.transaction.tv_kabel.paket_tv.FragPaketTV
import com.zalviro.transaction.tv_kabel.pascabayar_tv.FragPascabayarTv
import com.zalviro.transaction.voucher_game.FragVoucherGame
import com.zalviro.transaction.voucher_makan.FragVoucherMakan
import com.zalviro.transaction.wifi_id.FragWifiId

import dagger.Component

/**
 * Bindings annotated with FeatureScope are created once per TransactionComponent instance, so
 * fragments injected from the same instance share them. A separately built component gets its own
 * copies.
 */
@FeatureScope
@Component(dependencies = [CoreComponent::class])
interface TransactionComponent {
    /**
     * The overloads named inject are told apart only by their parameter type. Dagger injects the
     * members of the declared type and its supertypes, not fields that exist only in a subclass
     * passed in.
     */
    fun inject(pascabayarPLN: FragPascabayarPLN)
    fun inject(fragTransaction: FragTransaction)
    fun inject(fragPascabayarTv: FragPascabayarTv)
    fun inject(fragPascabayarGasPGN: FragPascabayarGasPGN)
    fun inject(fragBPJS: FragBPJS)
    fun inject(fragPascaBayarPulsa: FragPascaBayarPulsa)
    /**
     * Dagger ignores the method name. The parameter type alone decides which members are injected,
     * so renaming is harmless but changing the type is not.
     */
    fun injectWifiId(fragInject: FragWifiId)
    fun inject(fragTelkom: FragTelkom)
    fun injectFavorite(fragFavorite: FragFavorite)
    fun injectCoupon(fragCoupon: FragCoupon)
    fun injectDigitalMoney(fragDigitalMoney: FragDigitalMoney)
    fun injectPDAM(fragPDAM: FragPDAM)
    fun injectVoucherGame(fragVoucherGame: FragVoucherGame)
    fun injectIsiUlang(fragIsiulang: FragIsiUlang)
    fun injectVoucherMakan(fragVoucherMakan: FragVoucherMakan)
    fun injectTvKabel(fragTvKabel: FragTvKabel)
    fun injectPulsa(fragPulsa: FragPulsa)
    fun injectTelpSms(fragTelpSms: FragTelpSms)
    fun injectMasaAktif(fragMasaAktif: FragMasaAktif)
    fun injectPacketData(fragPacketData: FragPacketData)
    fun injectListrikPLN(fragListrikPLN: FragListrikPLN)
    fun injectTokenListrik(fragTokenListrik: FragTokenListrik)
    fun injectGasBumi(fragGasBumi: FragGasBumi)
    fun injectTokenPertagas(fragTokenPertagas: FragTokenPertagas)
    fun injectPaketTv(fragPaketTv: FragPaketTV)
    
}
