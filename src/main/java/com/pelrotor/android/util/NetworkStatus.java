/*
 * Takes a one-time snapshot of the device's active network when constructed and keeps the results
 * in final fields. The constructor works out whether the network is connected and whether it is
 * Wi-Fi or mobile, then picks a detail name to match, so later reads never query the system again.
 */
package com.pelrotor.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkStatus {
    private final Context context;

    /**
     * Null when the network-state permission is missing or there is no active network; every flag
     * below then ends up false.
     */
    private final NetworkInfo networkInfo;

    private final boolean connected;
    private final boolean wifi;
    private final boolean mobile;
    private final String detailName;

    public NetworkStatus(Context context) {
        this.context = context;
        networkInfo = PermissionUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE") ?
                ContextUtils.getConnectivityManager(context).getActiveNetworkInfo() : null;

        connected = networkInfo != null && networkInfo.isConnected();
        // Both type flags require a connection, so a disconnected Wi-Fi or mobile network falls
        // through to an empty detail name.
        wifi = networkInfo != null && connected && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        mobile = networkInfo != null && connected && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;

        // Mobile networks report their subtype (e.g. LTE), Wi-Fi its type name
        if (mobile) {
            // A null name from the system becomes an empty string, so the detail name is never
            // null.
            String mobileTypeName = "";
            if (networkInfo != null) {
                String subtypeName = networkInfo.getSubtypeName();
                if (subtypeName != null) {
                    mobileTypeName = subtypeName;
                }
            }
            detailName = mobileTypeName;
        } else if (wifi) {
            String wifiTypeName = "";
            if (networkInfo != null) {
                String typeName = networkInfo.getTypeName();
                if (typeName != null) {
                    wifiTypeName = typeName;
                }
            }
            detailName = wifiTypeName;
        } else {
            detailName = "";
        }
    }

    /**
     * Gives the value fixed at construction, so a network change needs a new instance.
     */
    public final String getDetailName() {
        return detailName;
    }
}
