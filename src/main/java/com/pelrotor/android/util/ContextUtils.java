/*
 * Looks up the platform connectivity service from a Context and returns it cast to
 * ConnectivityManager.
 */
package com.pelrotor.android.util;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ContextUtils {
    public static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
