/*
 * The view model owns the two AdapterPanduan instances the guide screen fills, and it exposes
 * LiveData lists for the top cards and bottom entries.
 */
package com.zalviro.bantuan.list_panduan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalviro.app.core.data.entities.GenericIconCaptionDestination
import com.zalviro.bantuan.data.PanduanTop
import com.zalviro.bantuan.di.BantuanRepository
import javax.inject.Inject

class ListPanduanViewModel @Inject constructor(
    private val bantuanRepository: BantuanRepository
) : ViewModel() {

    var adapterPanduan: AdapterPanduan? = null
    var adapterPanduanBottom: AdapterPanduan? = null

    private val _dataTop = MutableLiveData<List<PanduanTop>>()
    val dataTop: LiveData<List<PanduanTop>> = _dataTop

    private val _dataBottom = MutableLiveData<List<GenericIconCaptionDestination>>()
    val dataBottom: LiveData<List<GenericIconCaptionDestination>> = _dataBottom

    /**
     * Each call replaces both adapters with new ones that share one listener, so any data set
     * earlier is lost. Callers must fill the adapters after calling this.
     */
    fun initialize(listener: ListPanduanListener) {
        adapterPanduan = AdapterPanduan(listener)
        adapterPanduanBottom = AdapterPanduan(listener)
    }

}
