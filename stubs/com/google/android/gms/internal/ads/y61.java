// Stand-in for the ad SDK's internal type y61 (not served here): a provider of new dr2 objects.
package com.google.android.gms.internal.ads;

public class y61 implements kv3<dr2> {
    @Override
    public dr2 a() {
        return b();
    }

    public dr2 b() {
        return new dr2();
    }
}
