/* Stand-in for the video SDK's number helpers (no registry serves the SDK). */
package com.brightcove.player.util;

public final class NumberUtil {
    private NumberUtil() {}

    /** The value as an int, held to the int range. */
    public static int safeLongToInt(long value) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }
}
