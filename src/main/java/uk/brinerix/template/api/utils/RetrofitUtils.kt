/*
 * Builds Retrofit instances that parse with Gson and return RxJava 2 types, each on a newly built
 * OkHttp client. Requests pass the application interceptors in the order added: cache-key
 * parameters, logging, error catching, Chucker in debug builds, then custom headers, with
 * RefreshTokenAuthenticator answering authentication challenges. Because logging and Chucker run
 * before customHeaders, the requests they record lack the x-api-key and TVA-Content-Tag headers.
 */
package uk.brinerix.template.api.utils

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import uk.brinerix.template.App
import uk.brinerix.template.api.CatchErrorInterceptor
import uk.brinerix.template.api.RefreshTokenAuthenticator
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.LocalConfigUtils
import java.util.concurrent.TimeUnit

object RetrofitUtils {

    fun getRetrofit(baseUrl: String?): Retrofit {

        val builder = Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

        if (!baseUrl.isNullOrEmpty()) {
            builder.baseUrl(if (!baseUrl.endsWith("/")) baseUrl + "/" else baseUrl)
        } else {
            builder.baseUrl("http://ignoredUrl/")
        }

        return builder.build()
    }

    /**
     * The custom getter runs on every access, so each getRetrofit call gets its own client,
     * connection pool and interceptor instances.
     */
    private val httpClient: OkHttpClient
        get() {

            val builder = OkHttpClient.Builder()

            builder.addInterceptor(cacheKeysInterceptor)
            builder.addInterceptor(httpInterceptor)
            builder.addInterceptor(CatchErrorInterceptor())
            builder.authenticator(RefreshTokenAuthenticator())

            if (App.isDebugging)
                builder.addInterceptor(chuckInterceptor)

            builder.addInterceptor(customHeaders)

            builder.connectTimeout(60, TimeUnit.SECONDS)
            builder.readTimeout(60, TimeUnit.SECONDS)
            builder.writeTimeout(60, TimeUnit.SECONDS)
            return builder.build()
        }

    private val chuckInterceptor: Interceptor
        get() {
            // Captured calls show a notification and are kept for one hour; content beyond 120000
            // bytes is cut off.
            val collector = ChuckerCollector(
                    App.instance.applicationContext,
                    showNotification = true,
                    retentionPeriod = RetentionManager.Period.ONE_HOUR
            )

            return ChuckerInterceptor(
                    App.instance.applicationContext,
                    collector = collector,
                    maxContentLength = 120000L
            )
        }

    private val httpInterceptor: Interceptor
        get() {
            val httpLoggingInterceptor = HttpLoggingInterceptor()

            // Debug builds log headers and full bodies; other builds log nothing.
            httpLoggingInterceptor.level = if (App.isDebugging)
                HttpLoggingInterceptor.Level.BODY
            else
                HttpLoggingInterceptor.Level.NONE

            return httpLoggingInterceptor
        }

    private val customHeaders: Interceptor
        get() = Interceptor { chain ->

            val request = chain.request()
            val builder = request.newBuilder()

            val apiKey = LocalConfigUtils.getApiKey()
            // Each header is sent only when its configured value is non-empty; addHeader appends,
            // so a request already carrying the name ends up with two values.
            if (apiKey.isNotEmpty()) {
                builder.addHeader("x-api-key", apiKey)
            }

            val contentTags = LocalConfigUtils.getContentTags()

            if (contentTags.isNotEmpty()) {
                builder.addHeader("TVA-Content-Tag", contentTags)
            }

            val setHeaders = builder.build()
            chain.proceed(setHeaders)
        }


    val cacheKeysInterceptor: Interceptor
        get() = Interceptor { chain ->
            val request = chain.request()
            val requestUrl = request.url
            val isBaseUrl = requestUrl.toString().contains(ApiUtils.getBaseUrl().toString())
            val isCacheKeysUrl = requestUrl.toString().contains("cache_keys")

            // Keys apply only when settings exist with supportsCacheKeys true, the URL contains
            // the base URL and not cache_keys; with keys lang=fr and v=3, a request ending
            // "?lang=en" keeps lang=en and gains "&v=3".
            val finalUrl = if (BasePresenter.instance.appSettings?.featureFlags?.supportsCacheKeys == true && isBaseUrl && !isCacheKeysUrl) {
                val urlBuilder = requestUrl.newBuilder()

                for (cacheKeys in BasePresenter.instance.cacheKeys) {
                    val queryParameter = requestUrl.queryParameter(cacheKeys.name)

                    //Adds the cache keys only if they are not passed as a query parameter
                    if (queryParameter.isNullOrEmpty())
                        urlBuilder.addQueryParameter(cacheKeys.name, cacheKeys.value)
                }
                urlBuilder.build()
            } else
                requestUrl

            // The request is rebuilt even when the URL is unchanged, keeping its method, headers
            // and body.
            val newRequest = request.newBuilder().url(finalUrl).build()

            chain.proceed(newRequest)
        }

}
