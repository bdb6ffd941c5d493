// Stand-in for the ad SDK's internal type k11 (not served here): wraps a cr2.
package com.google.android.gms.internal.ads;

public class k11 {
    final cr2 a;

    public k11(cr2 a) {
        this.a = a;
    }
}
