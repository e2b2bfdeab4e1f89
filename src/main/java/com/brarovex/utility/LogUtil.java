/*
 * Routes Android logging through the static enabled flag. Each method replaces a null message with
 * "" and returns Log's result, or -1 when logging is off.
 */
package com.brarovex.utility;

import android.util.Log;

public final class LogUtil {
    /**
     * Starts false, so nothing is logged until a caller sets it.
     */
    public static boolean enabled = false;
    private final static int NO_RESULT = -1;

    private static int info(final String tag, final String msg) {
        String result = null == msg ? "" : msg;
        return enabled ? Log.i(tag, result) : NO_RESULT;
    }

    public static int debug(final String tag, final String msg) {
        String result = null == msg ? "" : msg;
        return enabled ? Log.d(tag, result) : NO_RESULT;
    }

    public static int error(final String tag, final String msg) {
        String result = null == msg ? "" : msg;
        return enabled ? Log.e(tag, result) : NO_RESULT;
    }

    private static int warn(final String tag, final String msg) {
        String result = null == msg ? "" : msg;
        return enabled ? Log.w(tag, result) : NO_RESULT;
    }
}
