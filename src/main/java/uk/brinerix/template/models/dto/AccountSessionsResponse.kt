/*
 * Models a Gson-parsed list of account sessions, each with an id, a name, a token, an image, an IP
 * address and a last-used timestamp string; a derived getter turns that string into epoch
 * milliseconds.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import se.melravel.tvepg.epgUtils.Constants

data class AccountSessionsResponse(
        @SerializedName("data")
        var data: List<AccountSessionsResponse.Data>? = null
) {
    data class Data(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("auth_token")
        var authToken: String? = null,

        @SerializedName("image")
        var image: Image? = null,
        @SerializedName("ip_address")
        var ipAddress: String? = null,
        @SerializedName("last_time_used")
        var lastTimeUsed: String? = null
    ) {
        /**
         * Returns 0 when lastTimeUsed is null or fails to parse, since the ParseException is
         * caught and millisecs keeps its starting value; a timestamp without an offset such as
         * +0100 therefore gives 0.
         */
        val lastTimeUsedMillisecs: Long
            get() {
                var millisecs: Long = 0
                try {
                    // A new formatter on each call, because SimpleDateFormat is not safe to share
                    // between threads. HH is the 24-hour field and Z expects an offset such as
                    // +0100.
                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale(Constants.LANG))
                    val date: Date? = lastTimeUsed?.let { format.parse(it) }
                    millisecs = if (date != null) date.time else 0
                } catch (e: ParseException) {
                }

                return millisecs
            }

        /**
         * The image field of Data resolves to this nested class.
         */
        data class Image(
            @SerializedName("url")
            var url: String? = null
        )
    }
}
