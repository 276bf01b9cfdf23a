/*
 * Sends all app logging to android.util.Log under one tag, so filtering on GameLog shows all of
 * it.
 */
package com.fenvabex.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "GameLog";

    public static void D(String msg) { Log.d(TAG, msg); }
    public static void W(String msg) { Log.w(TAG, msg); }
    public static void E(String msg) { Log.e(TAG, msg); }
}
