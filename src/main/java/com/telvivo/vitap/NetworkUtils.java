/*
 * Reports whether any network is active by asking the ConnectivityManager. It counts as connected
 * when the active network info is non-null, and it throws if the system returns no connectivity
 * service.
 */
package com.telvivo.vitap;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.Objects;

public class NetworkUtils {

    static boolean isNetworkConnected(Context context){
        ConnectivityManager connectivityManager = (ConnectivityManager) Objects.requireNonNull(context.getSystemService(Context.CONNECTIVITY_SERVICE));
        return  connectivityManager.getActiveNetworkInfo() != null;
    }

}
