// Stand-in for the ad SDK's internal type vh1 (not served here): built from a context, a set and a dr2.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Set;

public class vh1 {
    public vh1(Context context, Set set, dr2 dr) {
    }
}
