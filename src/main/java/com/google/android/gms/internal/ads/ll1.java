package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.HashSet;

public final class ll1 implements wu3 {
    private final kv3<Context> contextProvider;
    private final kv3<dr2> dr2Provider;

    public ll1(kv3<Context> contextProvider, kv3<dr2> dr2Provider) {
        this.contextProvider = contextProvider;
        this.dr2Provider = dr2Provider;
    }

    /**
     * Builds vh1 with a new empty set on each call. The dr2 provider must be a y61, or the cast
     * throws.
     */
    @Override
    public final Object a() {
        return new vh1(contextProvider.a(), new HashSet<>(), ((y61) dr2Provider).b());
    }
}
