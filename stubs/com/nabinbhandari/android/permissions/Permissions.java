// Stand-in for the nabinbhandari runtime-permissions library (not served here): asks Android
// whether each permission is granted; no dialogs are shown.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Unlike the library, which asks the user, this requests nothing and shows no dialogs; it only
 * passes the current grant state to the handler on the main looper.
 */
public class Permissions {
    public static void check(Context context, String[] permissions, String rationale, Options options, PermissionHandler handler) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) denied.add(permission);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (denied.isEmpty()) handler.onGranted();
            else handler.onDenied(context, denied);
        });
    }

    public static class Options {
        public Options setRationaleDialogTitle(String title) {
            return this;
        }

        public Options setSettingsDialogTitle(String title) {
            return this;
        }
    }
}
