package uk.brinerix.template.utils

/**
 * Class to aggregate String related methods.
 */
object StringUtils {

    /**
     * Adds HTML "<a href="..."</a>" tags to provided NOT NULL [url].
     * In case [url] is null or empty returns empty String.
     */
    fun createHrefFromString(url: String?): String {
        // A null or empty url yields an empty string rather than an anchor with an empty href.
        if (url == null || url.isEmpty()) {
            return ""
        }
        return "<a href=\"$url\">$url</a>"
    }

    /**
     * Joins non-null Strings provided in param with " | " divider.
     */
    fun separateStringsWithSlash(vararg strings: String?): String {
        val builder = StringBuilder()
        for (idx in strings.indices) {
            if (strings[idx] == null) {
                continue
            }

            builder.append(strings[idx])
            // The divider is appended only when a non-null item follows. For ("a", "b")
            // the result is "a | b".
            if ((idx + 1 until strings.size).any { strings[it] != null }) {
                builder.append(" | ")
            }
        }

        return builder.toString()
    }
}
