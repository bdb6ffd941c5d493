package text;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;

/**
 * Every method passes its arguments unchanged to a helper and returns its result. Nothing is
 * checked here, so behaviour on null, empty or out-of-range input is the helper's.
 */
public final class StringFunctionsKt extends s_2 {
   public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
      return q_2.B(text, other, ignoreCase);
   }

   /**
    * Overloads sharing a name are chosen by the static type of the second argument: a char 'a'
    * reaches C, a String "a" reaches D.
    */
   public static boolean containsText$default(CharSequence text, char ch, boolean ignoreCase, int mask, Object marker) {
      return q_2.C(text, ch, ignoreCase, mask, marker);
   }

   public static boolean containsText$default(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
      return q_2.D(text, other, ignoreCase, mask, marker);
   }

   /**
    * mask and marker are forwarded without being read. Callers must pass the values the helper
    * expects.
    */
   public static int indexOfFirstText$default(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask, Object marker) {
      return q_2.N(text, ch, startIndex, ignoreCase, mask, marker);
   }

   public static int indexOfFirstText$default(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask, Object marker) {
      return q_2.O(text, other, startIndex, ignoreCase, mask, marker);
   }

   public static int indexOfLastText$default(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask, Object marker) {
      return q_2.S(text, ch, startIndex, ignoreCase, mask, marker);
   }

   public static int indexOfLastText$default(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask, Object marker) {
      return q_2.T(text, other, startIndex, ignoreCase, mask, marker);
   }

   /**
    * An IOException from appendable propagates to the caller; nothing here catches it.
    */
   public static void appendElement(Appendable appendable, Object element, ue.l_2 transform) throws IOException {
      h_2.a(appendable, element, transform);
   }

   public static String removeSuffix(String text, CharSequence suffix) {
      return q_2.c0(text, suffix);
   }

   public static String removePrefix(String text, CharSequence prefix) {
      return q_2.d0(text, prefix);
   }

   public static String substringBeforeText$default(String text, String delimiter, int mask, Object marker) {
      return i_2.e(text, delimiter, mask, marker);
   }

   /**
    * The boxed return type lets null come back. Unboxing the result into int throws
    * NullPointerException in that case; the same holds for toLongOrNull.
    */
   public static Integer toIntOrNull(String text) {
      return o_2.f(text);
   }

   public static Long toLongOrNull(String text) {
      return o_2.h(text);
   }

   /**
    * The raw List return type means element types are not checked at compile time.
    */
   public static List splitByChars$default(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
      return q_2.i0(text, delimiters, ignoreCase, limit, mask, marker);
   }

   public static List splitByStrings$default(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
      return q_2.j0(text, delimiters, ignoreCase, limit, mask, marker);
   }

   public static boolean startsWith$default(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
      return p_2.k(text, prefix, ignoreCase, mask, marker);
   }

   public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
      return p_2.l(text, prefix, ignoreCase);
   }

   public static Comparator comparator(ve.n_2 owner) {
      return p_2.m(owner);
   }

   public static boolean regionMatches$default(String text, int offset, String other, int otherOffset, int length, boolean ignoreCase, int mask, Object marker) {
      return p_2.p(text, offset, other, otherOffset, length, ignoreCase, mask, marker);
   }

   public static String repeat(CharSequence text, int n) {
      return p_2.q(text, n);
   }

   public static String replaceText$default(String text, String delimiter, String replacement, int mask, Object marker) {
      return q_2.q0(text, delimiter, replacement, mask, marker);
   }

   public static String substringAfter$default(String text, char delimiter, String missing, int mask, Object marker) {
      return q_2.s0(text, delimiter, missing, mask, marker);
   }

   public static String replace$default(String text, char oldChar, char newChar, boolean ignoreCase, int mask, Object marker) {
      return p_2.t(text, oldChar, newChar, ignoreCase, mask, marker);
   }

   public static String replace$default(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
      return p_2.u(text, oldValue, newValue, ignoreCase, mask, marker);
   }

   /**
    * Differs from the three-argument startsWith only by startIndex, which is passed on as given.
    */
   public static boolean startsWith(String text, String prefix, int startIndex, boolean ignoreCase) {
      return p_2.v(text, prefix, startIndex, ignoreCase);
   }

   public static String substringBefore$default(String text, char delimiter, String missing, int mask, Object marker) {
      return q_2.v0(text, delimiter, missing, mask, marker);
   }

   public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
      return p_2.w(text, suffix, ignoreCase);
   }

   public static String replaceAfterLast$default(String text, String delimiter, String replacement, int mask, Object marker) {
      return q_2.w0(text, delimiter, replacement, mask, marker);
   }

   public static boolean startsWith$default(String text, String prefix, int startIndex, boolean ignoreCase, int mask, Object marker) {
      return p_2.x(text, prefix, startIndex, ignoreCase, mask, marker);
   }

   public static CharSequence trim(CharSequence text) {
      return q_2.x0(text);
   }

   public static boolean endsWith$default(String text, String suffix, boolean ignoreCase, int mask, Object marker) {
      return p_2.y(text, suffix, ignoreCase, mask, marker);
   }

   public static String take(String text, int n) {
      return s_2.y0(text, n);
   }
}
