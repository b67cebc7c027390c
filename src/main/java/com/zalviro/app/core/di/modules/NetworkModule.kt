/*
 * Builds the single Retrofit instance and, from it, the API services and repositories. Each
 * request passes through three application interceptors in order: a connectivity check, a header
 * filler that falls back to session values, and a body-level logger that masks pins and stores
 * lines through LogUtils when the session allows it. Services are Retrofit proxies over that
 * client, and each repository combines a service with DAOs and the Context. All of them are
 * singletons, so every consumer shares one client, one connection pool and one set of
 * interceptors.
 */
package com.zalviro.app.core.di.modules

import android.content.Context
import android.os.Build

import com.zalviro.app.core.data.dao.ConfigurationDao
import com.zalviro.app.core.data.dao.CouponDao
import com.zalviro.app.core.data.dao.NotifDao
import com.zalviro.app.core.data.dao.PrefixDao
import com.zalviro.app.core.data.repositories.AuthenticationRepository
import com.zalviro.app.core.data.repositories.CouponsRepository
import com.zalviro.app.core.data.repositories.DepositRepository
import com.zalviro.app.core.data.repositories.GeneralRepository
import com.zalviro.app.core.data.repositories.SplashScreenRepository
import com.zalviro.app.core.data.repositories.TransactionRepository
import com.zalviro.app.core.data.service.AuthenticationService
import com.zalviro.app.core.data.service.CouponService
import com.zalviro.app.core.data.service.DepositService
import com.zalviro.app.core.data.service.GeneralService
import com.zalviro.app.core.data.service.TransactionService
import com.zalviro.app.core.extensions.LogUtils
import com.zalviro.app.core.extensions.SessionManager

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    /**
     * The base URL comes from the zalviro.api.url system property, or else from a built-in
     * default; Retrofit requires it to end with a slash, and relative service paths are appended
     * to it. For each header, a value the call already set wins, then the session's value, then an
     * empty string. Content-Type is forced to form-encoded even on GET requests.
     */
    @Provides
    @Singleton
    fun provideApiFactory(session: SessionManager, logUtils: LogUtils, context: Context) : Retrofit {
        // Adds the session token and device id headers to every request that does not name its own
        val requestInterceptor = Interceptor { chain ->
            chain.request().newBuilder()
                .header("x-zalviro-token", chain.request().header("x-zalviro-token") ?: session.token ?: "")
                .header("x-device-id", chain.request().header("x-device-id") ?: session.device_id ?: "")
                .header("Content-Type", "application/x-www-form-urlencoded")
                .method(chain.request().method, chain.request().body)
                .build().let(chain::proceed)
        }

        // Saves HTTP traffic through LogUtils when mobile logging is enabled
        val loggingInterceptor = HttpLoggingInterceptor { message ->
            if (session.getLogMobile()) {
                // HttpLoggingInterceptor passes one line at a time, so each line is masked on its
                // own; e.g. code=A1&pin=123456&target=99 becomes code=A1&pin=***&target=99, and
                // {"pin":"1234"} becomes {"pin":"***"}. A name like code_pin= is left alone,
                // because pin= must start the line or follow & or ?.
                val entry = maskPin(message)
                if (session.isLoggedIn()) {
                    // When the session is logged in but its phone is null, the line is dropped
                    // rather than saved under another key.
                    session.phone?.let { phone ->
                        logUtils.saveLog(entry, phone)
                    }
                } else {
                    // Before login, lines are keyed by LogUtils' device_id, and nothing is saved
                    // when that is null.
                    val androidId = logUtils.device_id
                    if (androidId != null) {
                        logUtils.saveLog(entry, androidId)
                    }
                }
            }
        }

        // TLS settings used on devices below Lollipop
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // Only the token header is redacted; at BODY level the device id header, the other headers
        // and full bodies still reach the logger.
        loggingInterceptor.redactHeader("x-zalviro-token")
        // Starts from OkHttp's COMPATIBLE_TLS spec and narrows it to the listed TLS versions and
        // cipher suites; the result is used only in the branch below.
        var builder = ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
            .supportsTlsExtensions(true)
            .tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
            .cipherSuites(
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_RC4_128_SHA,
                CipherSuite.TLS_ECDHE_RSA_WITH_RC4_128_SHA,
                CipherSuite.TLS_DHE_RSA_WITH_AES_128_CBC_SHA,
                CipherSuite.TLS_DHE_DSS_WITH_AES_128_CBC_SHA,
                CipherSuite.TLS_DHE_RSA_WITH_AES_256_CBC_SHA
            )
            .build()

        val httpClient = OkHttpClient.Builder().apply {
            // On Lollipop and later no spec is set, so OkHttp's default connection specs apply.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                connectionSpecs(listOf(builder))
            }
            // Read and connect waits are 500 seconds each; no write timeout is set, so OkHttp's
            // default applies to uploading the request.
            readTimeout(500, TimeUnit.SECONDS)
            connectTimeout(500, TimeUnit.SECONDS)
            // Application interceptors run in the order they are added: the connectivity check
            // runs first so offline requests fail early, and the logger runs last so it sees the
            // headers the request interceptor added.
            addInterceptor(ConnectivityInterceptor(context, logUtils))
            addInterceptor(requestInterceptor)
            addInterceptor(loggingInterceptor)
        }.build()

        //Access Into Retrofit Framework
        return Retrofit.Builder()
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("zalviro.api.url") ?: "https://api.shop.example/v3/")
            .build()
    }

    // Hides pin values in form-encoded and JSON bodies before they are stored
    private fun maskPin(message: String): String =
        message
            .replace(Regex("(^|[&?])(pin=)[^&\\s]*"), "$1$2***")
            .replace(Regex("(\"pin\"\\s*:\\s*\")[^\"]*(\")"), "$1***$2")

    //Services

    @Provides
    @Singleton
    fun provideDepositService(retrofit: Retrofit): DepositService {
        // retrofit.create returns a proxy that turns each annotated method into a call on the
        // shared client; the service providers below work the same way.
        return retrofit.create(DepositService::class.java)
    }

    @Provides
    @Singleton
    fun provideGeneralServie(retrofit: Retrofit): GeneralService {
        return retrofit.create(GeneralService::class.java)
    }

    @Provides
    @Singleton
    fun provideTransactionServie(retrofit: Retrofit): TransactionService {
        return retrofit.create(TransactionService::class.java)
    }

    @Provides
    @Singleton
    fun provideAuthenticationService(retrofit: Retrofit): AuthenticationService {
        return retrofit.create(AuthenticationService::class.java)
    }

    @Provides
    @Singleton
    fun provideCouponService(retrofit: Retrofit): CouponService {
        return retrofit.create(CouponService::class.java)
    }

    //Repositories
    @Provides
    @Singleton
    fun provideGeneralRepository(service: GeneralService, notifDao: NotifDao, context: Context): GeneralRepository {
        return GeneralRepository(
            service,
            notifDao,
            context
        )
    }

    @Provides
    @Singleton
    fun provideDepositRepository(service: DepositService, configurationDao: ConfigurationDao, context: Context): DepositRepository {
        return DepositRepository(
            service,
            configurationDao,
            context
        )
    }

    @Provides
    @Singleton
    fun provideTransactionRepository(service: TransactionService, authService: AuthenticationRepository, configurationDao: ConfigurationDao, couponDao: CouponDao, prefix: PrefixDao, context: Context): TransactionRepository {
        return TransactionRepository(
            service,
            authService,
            configurationDao,
            couponDao,
            prefix,
            context
        )
    }

    @Provides
    @Singleton
    fun provideAuthenticationRepository(service: AuthenticationService, prefix: PrefixDao, config: ConfigurationDao, context: Context): AuthenticationRepository {
        return AuthenticationRepository(
            service,
            prefix,
            config,
            context
        )
    }

    @Provides
    @Singleton
    fun provideCouponRepository(service: CouponService, couponDao: CouponDao, context: Context): CouponsRepository {
        return CouponsRepository(
            service,
            couponDao,
            context
        )
     }

    @Provides
    @Singleton
    fun provideSplashScreenRepository(service: AuthenticationService, prefix: PrefixDao, config: ConfigurationDao, context: Context): SplashScreenRepository {
        return SplashScreenRepository(
            service,
            prefix,
            config,
            context
        )
    }

}
