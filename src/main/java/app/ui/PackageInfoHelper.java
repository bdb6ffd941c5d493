/*
 * Looks up the running app's PackageInfo from the PackageManager on every call and exposes its
 * version code and version name.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageInfoHelper {
    Context context;
    PackageInfo packageInfo = null;

    public PackageInfoHelper(Context context) {
        this.context = context;
    }

    /**
     * Widens the int versionCode into a boxed Long.
     */
    public Long getVersionCode() {
        return Long.valueOf(getPackageInfo().versionCode);
    }

    public String getVersionName() {
        return getPackageInfo().versionName;
    }

    public PackageInfo getPackageInfo() {
        try {
            // Fetched fresh on each call; if the lookup throws, the field keeps the last
            // successful result, or null if there was none.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }
}
