package com.zalviro.notifikasi

import android.content.Context
import androidx.lifecycle.ViewModel
import com.zalviro.notifikasi.rest.NotifikasiRepository
import javax.inject.Inject

/** The hub's view model; its pages (info and activity) each have their own. */
class NotifViewModel @Inject constructor(
    private val context: Context,
    private val notifikasiRepository: NotifikasiRepository
) : ViewModel()
