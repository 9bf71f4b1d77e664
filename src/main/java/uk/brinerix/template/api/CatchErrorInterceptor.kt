/*
 * Passes each request on unchanged and, for a non-2xx response, reports it to analytics when
 * analytics is set, then returns the response.
 */
package uk.brinerix.template.api

import okhttp3.Interceptor
import okhttp3.Response
import uk.brinerix.template.App
import uk.brinerix.template.analytics.library.GeneralErrorEvent

class CatchErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.toUrl()
        val request = chain.request()
        val response = chain.proceed(request)
        val fullUrl = if (url.query != null) url.path + "?" + url.query else url.path

        if (!response.isSuccessful) {
            App.instance.analytics
                ?.track(GeneralErrorEvent(fullUrl, "PROD", url.host, App.presenter.getAppLanguage(), request.method, response.code))
        }
        return response
    }
}
