/*
 * Each call to a() builds a new k11 from whatever value the cr2 provider returns at that moment.
 */
package com.google.android.gms.internal.ads;

public final class l11 implements wu3 {
    private final kv3<cr2> cr2Provider;

    public l11(kv3<cr2> cr2Provider) {
        this.cr2Provider = cr2Provider;
    }

    @Override
    public final Object a() {
        return new k11(cr2Provider.a());
    }
}
