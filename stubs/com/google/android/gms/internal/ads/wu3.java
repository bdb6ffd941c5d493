// Stand-in for the ad SDK's internal type wu3 (not served here): a factory of one object.
package com.google.android.gms.internal.ads;

public interface wu3 {
    Object a();
}
