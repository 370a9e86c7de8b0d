/*
 * Reports whether the app holds a permission by comparing the context's self-check result with
 * PERMISSION_GRANTED.
 */
package com.pelrotor.android.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionUtils {
    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
