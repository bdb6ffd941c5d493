package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.HashSet;

public final class ll1 implements wu3 {
    private final kv3<Context> a;
    private final kv3<dr2> b;

    public ll1(kv3<Context> contextProvider, kv3<dr2> dr2Provider) {
        this.a = contextProvider;
        this.b = dr2Provider;
    }

    /**
     * Builds vh1 with a new empty set on each call. The b field must hold a y61, or the cast
     * throws.
     */
    @Override
    public final Object a() {
        Context context = this.a.a();
        dr2 dr = ((y61) this.b).b();
        return new vh1(context, new HashSet<>(), dr);
    }
}
