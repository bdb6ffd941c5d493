// Stand-in for the ad SDK's internal type kv3 (not served here): a provider of T.
package com.google.android.gms.internal.ads;

public interface kv3<T> {
    T a();
}
