/*
 * Holds one ad-targeting name and value together with session, device, platform and app details,
 * all as nullable strings.
 */
package uk.brinerix.multiplayerview.data.models

/**
 * Only name and value are mutable; the device and session fields stay fixed after construction,
 * and equality compares all twelve fields.
 */
data class AdTargetingParameter(
    var name: String?,
    var `value`: String?,
    val sessionId: String?,
    val deviceId: String?,
    val deviceIdType: String?,
    val isLimitedAdTargeting: String?,
    val platform: String?,
    val os: String?,
    val manufacturer: String?,
    val model: String?,
    val appId: String?,
    val locale: String?
) {
    companion object {
        /**
         * Passes every argument to the constructor in the same order, so callers get a plain
         * instance with no defaults filled in.
         */
        fun createAdTargetingParameter(
            name: String?,
            `value`: String?,
            sessionId: String?,
            deviceId: String?,
            deviceIdType: String?,
            isLimitedAdTargeting: String?,
            platform: String?,
            os: String?,
            manufacturer: String?,
            model: String?,
            appId: String?,
            locale: String?
        ) =
            AdTargetingParameter(
                name,
                `value`,
                sessionId,
                deviceId,
                deviceIdType,
                isLimitedAdTargeting,
                platform,
                os,
                manufacturer,
                model,
                appId,
                locale
            )
    }
}
