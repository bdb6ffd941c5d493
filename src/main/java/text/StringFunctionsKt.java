/*
 * Static wrappers that pass each call on to the matching function in Kotlin's StringsKt. Plain
 * methods pass their arguments unchanged, so results for empty or out-of-range input are those of
 * StringsKt. Most $default methods read mask bits to swap in Kotlin's defaults: false for
 * ignoreCase, 0 for a start index or limit, the last index for backward searches, and text itself
 * for a missing delimiter. substringBeforeText$default, replaceText$default and
 * replaceAfterLast$default never read mask and always pass fixed values.
 */
package text;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class StringFunctionsKt {
   /**
    * ignoreCase controls case matching: containsText("Cabin", "CAB", true) is true, and with false
    * it is false.
    */
   public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
      return StringsKt.contains(text, other, ignoreCase);
   }

   /**
    * Overloads sharing a name are chosen by the static type of the second argument: a char 'a'
    * reaches contains(CharSequence, char, boolean), a String "a" reaches its CharSequence overload.
    */
   public static boolean containsText$default(CharSequence text, char ch, boolean ignoreCase, int mask, Object marker) {
      // ch takes mask value 1 and ignoreCase takes 2; when 2 is set, false replaces the ignoreCase
      // argument.
      return StringsKt.contains(text, ch, (mask & 2) != 0 ? false : ignoreCase);
   }

   public static boolean containsText$default(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
      return StringsKt.contains(text, other, (mask & 2) != 0 ? false : ignoreCase);
   }

   /**
    * Bit i of mask (i counted over the parameters after text) selects Kotlin's default for that
    * parameter; marker is not read.
    */
   public static int indexOfFirstText$default(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask, Object marker) {
      // Example: mask 6 sets both bits, so the search starts at 0 and is case-sensitive whatever
      // startIndex and ignoreCase hold.
      return StringsKt.indexOf(text, ch, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
   }

   public static int indexOfFirstText$default(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask, Object marker) {
      return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
   }

   public static int indexOfLastText$default(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask, Object marker) {
      // The default start is the last index, so the whole string is searched backwards; for
      // "a-b-c" with mask 2 the search starts at 4 and finds '-' at 3.
      return StringsKt.lastIndexOf(text, ch, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, (mask & 4) != 0 ? false : ignoreCase);
   }

   public static int indexOfLastText$default(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask, Object marker) {
      // With a string needle the default start is also the last index; "abcabc" searched for "bc"
      // with mask 2 gives 4.
      return StringsKt.lastIndexOf(text, other, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, (mask & 4) != 0 ? false : ignoreCase);
   }

   /**
    * An IOException from the Appendable propagates to the caller.
    */
   public static void appendElement(Appendable appendable, Object element, Function1 transform) throws IOException {
      StringsKt.appendElement(appendable, element, transform);
   }

   /**
    * Text that does not end with suffix comes back unchanged: "file.pdf" with ".pdf" gives "file",
    * and with ".txt" it gives "file.pdf".
    */
   public static String removeSuffix(String text, CharSequence suffix) {
      return StringsKt.removeSuffix(text, suffix);
   }

   public static String removePrefix(String text, CharSequence prefix) {
      return StringsKt.removePrefix(text, prefix);
   }

   public static String substringBeforeText$default(String text, String delimiter, int mask, Object marker) {
      // mask is not read, and a missing delimiter always yields text: "a:b" with ":" gives "a",
      // while "ab" gives "ab".
      return StringsKt.substringBefore(text, delimiter, text);
   }

   public static Integer toIntOrNull(String text) {
      // Returns null instead of throwing for text that is not a valid int, including values out of
      // range such as "2147483648".
      return StringsKt.toIntOrNull(text);
   }

   public static Long toLongOrNull(String text) {
      return StringsKt.toLongOrNull(text);
   }

   public static List splitByChars$default(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
      // The defaults are case-sensitive matching (mask 2) and limit 0 (mask 4), where 0 means no
      // limit; "a,b,c" split on ',' with limit 2 gives "a" and "b,c".
      return StringsKt.split(text, delimiters, (mask & 2) != 0 ? false : ignoreCase, (mask & 4) != 0 ? 0 : limit);
   }

   public static List splitByStrings$default(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
      return StringsKt.split(text, delimiters, (mask & 2) != 0 ? false : ignoreCase, (mask & 4) != 0 ? 0 : limit);
   }

   public static boolean startsWith$default(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
      return StringsKt.startsWith(text, prefix, (mask & 2) != 0 ? false : ignoreCase);
   }

   public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
      return StringsKt.startsWith(text, prefix, ignoreCase);
   }

   public static Comparator comparator(StringCompanionObject owner) {
      // Returns Kotlin's case-insensitive String comparator; owner only serves as the receiver of
      // the extension property.
      return StringsKt.getCASE_INSENSITIVE_ORDER(owner);
   }

   public static boolean regionMatches$default(String text, int offset, String other, int otherOffset, int length, boolean ignoreCase, int mask, Object marker) {
      // Only mask value 16, the ignoreCase slot, selects a default; the four position and length
      // arguments are always used as passed.
      return StringsKt.regionMatches(text, offset, other, otherOffset, length, (mask & 16) != 0 ? false : ignoreCase);
   }

   public static String repeat(CharSequence text, int n) {
      // repeat("ab", 3) gives "ababab"; a negative n makes StringsKt throw
      // IllegalArgumentException.
      return StringsKt.repeat(text, n);
   }

   public static String replaceText$default(String text, String delimiter, String replacement, int mask, Object marker) {
      // mask is ignored and ignoreCase is fixed at false, so matching is always case-sensitive.
      return StringsKt.replace(text, delimiter, replacement, false);
   }

   public static String substringAfter$default(String text, char delimiter, String missing, int mask, Object marker) {
      // When the delimiter is absent, mask 2 returns text itself and otherwise missing is
      // returned; "key=val" after '=' gives "val".
      return StringsKt.substringAfter(text, delimiter, (mask & 2) != 0 ? text : missing);
   }

   public static String replace$default(String text, char oldChar, char newChar, boolean ignoreCase, int mask, Object marker) {
      return StringsKt.replace(text, oldChar, newChar, (mask & 4) != 0 ? false : ignoreCase);
   }

   public static String replace$default(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
      return StringsKt.replace(text, oldValue, newValue, (mask & 4) != 0 ? false : ignoreCase);
   }

   public static boolean startsWith(String text, String prefix, int startIndex, boolean ignoreCase) {
      // The prefix is tested starting at startIndex, so startsWith("xxabc", "ab", 2, false) is
      // true.
      return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
   }

   public static String substringBefore$default(String text, char delimiter, String missing, int mask, Object marker) {
      return StringsKt.substringBefore(text, delimiter, (mask & 2) != 0 ? text : missing);
   }

   public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
      return StringsKt.endsWith(text, suffix, ignoreCase);
   }

   public static String replaceAfterLast$default(String text, String delimiter, String replacement, int mask, Object marker) {
      // mask is not read and the missing value passed is text, so a string without the delimiter
      // comes back unchanged; "a/b/c" with "/" and "x" gives "a/b/x".
      return StringsKt.replaceAfterLast(text, delimiter, replacement, text);
   }

   public static boolean startsWith$default(String text, String prefix, int startIndex, boolean ignoreCase, int mask, Object marker) {
      return StringsKt.startsWith(text, prefix, startIndex, (mask & 4) != 0 ? false : ignoreCase);
   }

   public static CharSequence trim(CharSequence text) {
      return StringsKt.trim(text);
   }

   public static boolean endsWith$default(String text, String suffix, boolean ignoreCase, int mask, Object marker) {
      return StringsKt.endsWith(text, suffix, (mask & 2) != 0 ? false : ignoreCase);
   }

   public static String take(String text, int n) {
      // Returns the first n characters, or all of text when n is larger than its length; a
      // negative n throws IllegalArgumentException.
      return StringsKt.take(text, n);
   }
}
