/*
 * Checks under Robolectric how NetworkStatus names the active network: each case fakes a
 * NetworkInfo, installs it on the shadow ConnectivityManager, and asks a new NetworkStatus for
 * getDetailName. Results depend on the network-state permission, so the cases run in a fixed
 * order.
 */
package com.pelrotor.android.util;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NetworkStatusTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * newInstance takes no type or subtype name, so both are set by reflection; Wi-Fi gets WIFI,
     * anything else MOBILE.
     */
    private String detailName(int type, String subtypeName, boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? DetailedState.CONNECTED : DetailedState.DISCONNECTED, type, 0, true, connected);
        ReflectionHelpers.setField(info, "mTypeName", type == TYPE_WIFI ? "WIFI" : "MOBILE");
        ReflectionHelpers.setField(info, "mSubtypeName", subtypeName);
        shadowOf(ContextUtils.getConnectivityManager(app)).setActiveNetworkInfo(info);
        return new NetworkStatus(app).getDetailName();
    }

    @Test
    public void namesActiveNetwork() {
        // Without the permission, even connected Wi-Fi gives an empty name.
        assertEquals("", detailName(TYPE_WIFI, null, true));
        // The grant persists, so every later case runs with permission.
        shadowOf(app).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        assertEquals("WIFI", detailName(TYPE_WIFI, null, true));
        assertEquals("LTE", detailName(TYPE_MOBILE, "LTE", true));
        assertEquals("", detailName(TYPE_MOBILE, null, true));
        assertEquals("", detailName(TYPE_WIFI, null, false));
    }
}
