/*
 * Describes a device for ad targeting: ids, locale, a session hash for each instance, and OS and
 * hardware values read live from Build. createAdTargetingData looks up the advertising id on a
 * background coroutine and passes the result to a callback. If ads are disabled or the lookup
 * throws, it falls back to the lazily built defaultInstance.
 */
package uk.brinerix.template.models.custom

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import uk.brinerix.template.App
import uk.brinerix.template.BuildConfig
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.AppUtils

/**
 * sessionId defaults to an MD5 of deviceId plus the current time in milliseconds, so each
 * construction gets its own value; a null deviceId contributes the text null.
 */
data class AdTargetingData(
    val id: Long? = null,
    val deviceId: String? = null,
    val sessionId: String = AppUtils.md5(deviceId + System.currentTimeMillis().toString()),
    val deviceIdType: String? = null,
    val isLimitedAdTargeting: Boolean? = null,
    val locale: String? = null
) {
    /**
     * These values are declared in the body, so they are left out of equals, hashCode, toString
     * and copy.
     */
    val os: String
        get() = "Android " + Build.VERSION.RELEASE

    val manufacturer: String
        get() = Build.MANUFACTURER

    val model: String
        get() = Build.MODEL

    val appId: String
        get() = "tv.watchnow"

    val plataform: String
        get() = "Android"


    companion object {
        /**
         * The instance is built once on first access, so its sessionId and locale stay fixed for
         * the rest of the process.
         */
        val defaultInstance: AdTargetingData by lazy {
            AdTargetingData(
                deviceId = "00000000-0000-0000-0000-000000000000",
                deviceIdType = "adid",
                isLimitedAdTargeting = true,
                locale = BasePresenter.Companion.instance.appLanguage
            )
        }

        fun createAdTargetingData(onResult: (AdTargetingData?) -> Unit) {
            // GlobalScope.launch runs on Dispatchers.Default, so onResult is called on a
            // background thread that is not tied to any lifecycle.
            GlobalScope.launch {
                val targetedData = if (BuildConfig.HAS_ADS) {
                    // Any exception, such as a missing class or method, makes the whole block
                    // return defaultInstance.
                    runCatching {
                        // The advertising id client is looked up by reflection so the ads library stays optional
                        @SuppressLint("PrivateApi") val clazz =
                            Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
                        val any = clazz.getMethod(
                            "getAdvertisingIdInfo",
                            Context::class.java
                        ).invoke(null, App.instance.context)

                        val deviceId = (any.javaClass.getMethod("getId").invoke(any)
                            ?: defaultInstance.deviceId).toString()
                        // A null flag falls back to the default value, and the result goes through
                        // toString().toBoolean(): a Boolean true becomes "true" and then true, and
                        // any other text gives false.
                        val isLimitedAdTargeting = (any.javaClass.getMethod("isLimitAdTrackingEnabled")
                            .invoke(any) ?: defaultInstance.isLimitedAdTargeting).toString().toBoolean()

                        if (any != null) {
                            AdTargetingData(
                                deviceId = deviceId,
                                deviceIdType = "adid",
                                isLimitedAdTargeting = isLimitedAdTargeting,
                                locale = BasePresenter.Companion.instance.appLanguage
                            )
                        } else {
                            defaultInstance
                        }
                    }.getOrDefault(defaultInstance)
                } else {
                    defaultInstance
                }
                onResult(targetedData)
            }
        }
    }
}
