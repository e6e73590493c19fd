/*
 * Provides search and region-comparison helpers over any CharSequence, which StringUtils builds
 * on. indexOf passes the search to the JDK type of the sequence. regionMatches uses
 * String.regionMatches when both sides are Strings and otherwise compares the sequences character
 * by character.
 */
package util;

public class CharSequenceUtils {

    static int indexOf(CharSequence cs, CharSequence searchChar, int start) {
        if (cs instanceof String) {
            return ((String) cs).indexOf(searchChar.toString(), start);
        }
        if (cs instanceof StringBuilder) {
            return ((StringBuilder) cs).indexOf(searchChar.toString(), start);
        }
        // Other CharSequence types are converted to a String before the search.
        return cs instanceof StringBuffer ? ((StringBuffer) cs).indexOf(searchChar.toString(), start) : cs.toString().indexOf(searchChar.toString(), start);
    }

    static boolean regionMatches(CharSequence cs, boolean ignoreCase, int thisStart, CharSequence substring, int start, int length) {
        if ((cs instanceof String) && (substring instanceof String)) {
            return ((String) cs).regionMatches(ignoreCase, thisStart, (String) substring, start, length);
        }
        int index1 = thisStart;
        int index2 = start;
        int tmpLen = length;
        int srcLen = cs.length() - thisStart;
        int otherLen = substring.length() - start;
        // Negative offsets or length, or a region running past the end of either sequence, give
        // false instead of an exception; a zero length passes this check and the loop returns true
        // at once.
        if (thisStart < 0 || start < 0 || tmpLen < 0 || srcLen < tmpLen || otherLen < tmpLen) {
            return false;
        }
        while (true) {
            int tmpLen2 = tmpLen - 1;
            if (tmpLen <= 0) {
                return true;
            }
            int index12 = index1 + 1;
            char c1 = cs.charAt(index1);
            int index22 = index2 + 1;
            char c2 = substring.charAt(index2);
            if (c1 == c2) {
                index1 = index12;
                tmpLen = tmpLen2;
                index2 = index22;
            } else if (!ignoreCase) {
                return false;
            } else {
                // A case-insensitive pair matches when the upper-case forms agree, or else when
                // the lower-case forms of those upper-case forms agree; for example 'a' and 'A'
                // both uppercase to 'A'.
                char u12 = Character.toUpperCase(c1);
                char u2 = Character.toUpperCase(c2);
                if (u12 == u2) {
                    index1 = index12;
                    tmpLen = tmpLen2;
                    index2 = index22;
                } else if (Character.toLowerCase(u12) != Character.toLowerCase(u2)) {
                    return false;
                } else {
                    index1 = index12;
                    tmpLen = tmpLen2;
                    index2 = index22;
                }
            }
        }
    }
}
