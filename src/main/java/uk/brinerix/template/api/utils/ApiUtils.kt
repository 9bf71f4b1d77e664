package uk.brinerix.template.api.utils

import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.HttpException
import uk.brinerix.template.App
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.utils.SharedPreferencesUtils
import java.net.HttpURLConnection

/**
 * The app's API setting (the backend's base URL, stored in the app's preferences), the device layout sent
 * with content requests, and the reading of the backend's error answers.
 */
object ApiUtils {

    /**
     * The stored base URL, or null while none was ever set.
     */
    @JvmStatic
    fun getBaseUrl(): String? = SharedPreferencesUtils.getCurrentApi(null)

    @JvmStatic
    fun setBaseUrl(baseUrl: String?) {
        SharedPreferencesUtils.setCurrentApi(baseUrl)
    }

    /**
     * The layout the backend shapes its screens for.
     */
    @JvmStatic
    fun getDeviceLayout(): String = if (App.isTablet) "tablet" else "phone"

    @get:JvmName("deviceLayout")
    val deviceLayout: String
        get() = getDeviceLayout()

    /**
     * The backend's error answer ({"code", "description", "error"}) of a failed request; for a failure
     * without such an answer, an Error with the failure's message.
     */
    @JvmStatic
    fun getErrorFromThrowable(throwable: Throwable?): Error {
        if (throwable is HttpException) {
            val parsed = errorBodyOf(throwable)?.let {
                try {
                    Gson().fromJson(it, Error::class.java)
                } catch (e: Exception) {
                    null
                }
            }
            return if (parsed?.description.isNullOrEmpty()) {
                Error(throwable.code().toString(), throwable.message(), null)
            } else parsed!!
        }
        return Error(throwable?.message)
    }

    @JvmStatic
    fun isError404(throwable: Throwable?): Boolean =
        throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_NOT_FOUND

    /**
     * 428 on login: every device slot of the account is in use.
     */
    @JvmStatic
    fun isError428(throwable: Throwable?): Boolean = throwable is HttpException && throwable.code() == 428

    /**
     * The tokens that a 428 answer hands out to manage the account's devices, as "auth_token!account_token";
     * an empty string when the answer holds none.
     */
    @JvmStatic
    fun getTokensFrom428Response(throwable: Throwable?): String {
        val body = (throwable as? HttpException)?.let { errorBodyOf(it) } ?: return ""
        return try {
            val json = Gson().fromJson(body, JsonObject::class.java)
            val authToken = json.get("auth_token")?.takeIf { !it.isJsonNull }?.asString
            val accountToken = json.get("account_token")?.takeIf { !it.isJsonNull }?.asString
            if (authToken != null && accountToken != null) "$authToken!$accountToken" else ""
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun makeCsvFromList(list: List<String>?, separator: Char): String =
        list.orEmpty().joinToString(separator.toString())

    /**
     * Reads the error body without consuming it, so each helper above can read it again.
     */
    private fun errorBodyOf(exception: HttpException): String? {
        val source = exception.response()?.errorBody()?.source() ?: return null
        source.request(Long.MAX_VALUE)
        return source.buffer.clone().readUtf8()
    }
}
