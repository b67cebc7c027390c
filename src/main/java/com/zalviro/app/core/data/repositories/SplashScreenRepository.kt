package com.zalviro.app.core.data.repositories

import android.content.Context
import com.zalviro.app.core.data.dao.ConfigurationDao
import com.zalviro.app.core.data.dao.PrefixDao
import com.zalviro.app.core.data.service.AuthenticationService
import com.zalviro.app.core.extensions.SafeApiCaller
import javax.inject.Inject

/** The core graph's splash-screen repository. */
class SplashScreenRepository @Inject constructor(
    private val service: AuthenticationService,
    private val prefixDao: PrefixDao,
    private val configurationDao: ConfigurationDao,
    private val context: Context) : SafeApiCaller()
