/*
 * Every constant includes FLAG_IMMUTABLE, so each PendingIntent built from them is immutable.
 */
package uk.brinerix.template.utils

import android.app.PendingIntent

object PendingIntentUtils {
    const val FLAG_IMMUTABLE = PendingIntent.FLAG_IMMUTABLE //67108864
    const val FLAG_UPDATE_CURRENT = PendingIntent.FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE //201326592
    const val NO_FLAG = FLAG_IMMUTABLE
    const val FLAG_ONE_SHOT = PendingIntent.FLAG_ONE_SHOT or FLAG_IMMUTABLE
}
