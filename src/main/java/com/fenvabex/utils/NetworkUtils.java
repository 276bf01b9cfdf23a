/*
 * Reports whether the active network is connected, and false when there is none. It needs
 * ModuleProvider's application, so call it only after onApplicationCreate.
 */
package com.fenvabex.utils;

import android.content.Context;
import android.net.*;

import com.fenvabex.modules.ModuleProvider;

public class NetworkUtils {
    public static boolean isInternetConnected() {
        Context context = ModuleProvider.get().getApplication();
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
