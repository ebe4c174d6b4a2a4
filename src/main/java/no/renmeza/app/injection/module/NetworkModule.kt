package no.renmeza.app.injection.module

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import no.renmeza.app.data.local.PreferencesHelper
import no.renmeza.app.data.manager.ErrorManager
import no.renmeza.app.data.remote.AppService

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provides the HTTP stack: Gson, the OkHttp client with its cache and token header, Retrofit and
 * the AppService built on it. The backend address is read from the "backend.url" system property.
 */
@Module
class NetworkModule {

    @Provides
    @Singleton
    internal fun provideGson(): Gson = GsonBuilder().create()

    /**
     * Connect, read and write timeout of the OkHttp client, in seconds.
     */
    @Provides
    internal fun provideTimeoutConstant(): Int = TIMEOUT_SECONDS

    @Provides
    @Singleton
    internal fun provideCache(context: Context): Cache =
            Cache(File(context.cacheDir, HTTP_CACHE_DIR), HTTP_CACHE_SIZE)

    /**
     * Sends the stored API token as "Authorization: Token token=<token>" on every request. Requests
     * made before login (no token stored) go out without the header.
     */
    @Provides
    @Singleton
    internal fun provideTokenInterceptor(preferencesHelper: PreferencesHelper): Interceptor =
            Interceptor { chain ->
                val builder = chain.request().newBuilder()
                val token = preferencesHelper.apiToken
                if (token != null) {
                    builder.header(AUTHORIZATION_HEADER, "Token token=$token")
                }
                chain.proceed(builder.build())
            }

    @Provides
    @Singleton
    internal fun provideOkHttpClient(cache: Cache, timeoutConstant: Int, tokenInterceptor: Interceptor,
                                     @Suppress("UNUSED_PARAMETER") context: Context): OkHttpClient =
            OkHttpClient.Builder()
                    .cache(cache)
                    .connectTimeout(timeoutConstant.toLong(), TimeUnit.SECONDS)
                    .readTimeout(timeoutConstant.toLong(), TimeUnit.SECONDS)
                    .writeTimeout(timeoutConstant.toLong(), TimeUnit.SECONDS)
                    .addInterceptor(tokenInterceptor)
                    .build()

    /**
     * Failed calls are turned into RetrofitException, handed to the ErrorManager and then passed on
     * to the subscriber.
     */
    @Provides
    @Singleton
    internal fun provideBaseRetrofit(gson: Gson, httpClient: OkHttpClient, errorManager: ErrorManager): Retrofit =
            Retrofit.Builder()
                    .baseUrl(System.getProperty(BACKEND_URL_PROPERTY, DEFAULT_BACKEND_URL))
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create(errorManager))
                    .build()

    @Provides
    @Singleton
    internal fun provideBaseRestService(retrofit: Retrofit): AppService =
            retrofit.create(AppService::class.java)

    companion object {
        private const val TIMEOUT_SECONDS = 60
        private const val HTTP_CACHE_DIR = "http-cache"
        private const val HTTP_CACHE_SIZE = 10L * 1024 * 1024
        private const val AUTHORIZATION_HEADER = "Authorization"
        internal const val BACKEND_URL_PROPERTY = "backend.url"
        internal const val DEFAULT_BACKEND_URL = "http://localhost:8080/"
    }
}
