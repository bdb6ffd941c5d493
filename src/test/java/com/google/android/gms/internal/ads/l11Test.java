/*
 * Checks that each call to a() on l11 returns a k11 whose field a is the next object from the
 * function given to the constructor, in order. Two calls yielding two different objects show the
 * function is called on every a(), not once.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Iterator;

import org.junit.Test;

public class l11Test {
    @Test
    public void wrapsEachProvidedObject() {
        cr2 first = new cr2();
        cr2 second = new cr2();
        Iterator<cr2> provided = Arrays.asList(first, second).iterator();
        l11 factory = new l11(provided::next);
        assertSame(first, ((k11) factory.a()).a);
        assertSame(second, ((k11) factory.a()).a);
    }
}
