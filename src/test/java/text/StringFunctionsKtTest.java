/*
 * Calls the static methods of the Kotlin file class StringFunctionsKt from Java. Each $default
 * form takes the declared arguments, then an int mask with one bit per value parameter, counted
 * from 0 and not counting the receiver, that is left to its Kotlin default, then an Object passed
 * as null. The second test checks that only masked parameters fall back to their defaults.
 */
package text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import kotlin.jvm.internal.StringCompanionObject;

import org.junit.Test;

public class StringFunctionsKtTest {
    @Test
    public void functionsCallKotlinText() {
        // With ignoreCase true, "ELL" matches "ell" inside "Hello".
        assertTrue(StringFunctionsKt.containsText("Hello", "ELL", true));
        assertEquals("file", StringFunctionsKt.removeSuffix("file.txt", ".txt"));
        assertEquals(Integer.valueOf(42), StringFunctionsKt.toIntOrNull("42"));
        assertNull(StringFunctionsKt.toLongOrNull("x"));
        assertEquals(Arrays.asList("a", "b"), StringFunctionsKt.splitByChars$default("a,b", new char[] {','}, false, 0, 0, null));
        assertEquals("a", StringFunctionsKt.substringBeforeText$default("a=b", "=", 0, null));
        // Mask 2 sets bit 1, missingDelimiterValue, so "x" is replaced by its default, the
        // receiver; "ab" has no '=', so "ab" comes back.
        assertEquals("ab", StringFunctionsKt.substringBefore$default("ab", '=', "x", 2, null));
        assertEquals("abab", StringFunctionsKt.repeat("ab", 2));
        assertEquals("x", StringFunctionsKt.trim(" x ").toString());
        // Comparing "a" and "A" gives 0 only if the comparator ignores case.
        assertEquals(0, StringFunctionsKt.comparator(StringCompanionObject.INSTANCE).compare("a", "A"));
    }

    @Test
    public void defaultFormUsesKotlinDefaultOnlyForMaskedParameters() {
        // The parameters are other (bit 0), startIndex (bit 1) and ignoreCase (bit 2). Mask 0
        // keeps startIndex 3, so the second "b", at 4, is found; mask 2 resets startIndex to 0,
        // which gives 1. Mask 4 resets ignoreCase from true to false, so "a" no longer matches "A"
        // and the result is -1.
        assertEquals(4, StringFunctionsKt.indexOfFirstText$default("abcabc", "b", 3, false, 0, null));
        assertEquals(1, StringFunctionsKt.indexOfFirstText$default("abcabc", "b", 3, false, 2, null));
        assertEquals(1, StringFunctionsKt.indexOfFirstText$default("xA", "a", 0, true, 0, null));
        assertEquals(-1, StringFunctionsKt.indexOfFirstText$default("xA", "a", 0, true, 4, null));
    }
}
