package se.melravel.tvepg.epgUtils;

import android.content.Context;

public class CompatibilityUtil {

    /**
     * A tablet is a device whose smallest width is 600dp or more, the width from which the
     * sw600dp layouts apply.
     */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
