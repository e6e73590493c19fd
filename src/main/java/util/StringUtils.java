/*
 * Offers string searching and replacement over CharSequence values that accepts null input.
 * Containment checks and case-insensitive search slide a window along the text and test each
 * position with CharSequenceUtils.regionMatches. Case-sensitive indexOf delegates to
 * CharSequenceUtils.indexOf, and replace walks the text match by match into one pre-sized
 * StringBuilder.
 */
package util;

import java.util.regex.Pattern;
import org.apache.commons.lang3.ArrayUtils;

public class StringUtils {
    static {
        Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
    }

    public static boolean containsAny(CharSequence str, char... chars) {
        if (isEmpty(str) || ArrayUtils.isEmpty(chars)) {
            return false;
        }
        int strLength = str.length();
        int strLast = strLength - 1;
        int searchLength = chars.length;
        int searchLast = searchLength - 1;
        for (int i = 0; i < strLength; i++) {
            char ch = str.charAt(i);
            for (int j = 0; j < searchLength; j++) {
                if (chars[j] == ch) {
                    // For a high surrogate, a match also needs the next element of chars to equal
                    // the next text character, unless the match is the last element of chars, so a
                    // surrogate pair is matched as a pair.
                    if (!Character.isHighSurrogate(ch)) {
                        return true;
                    }
                    if (j == searchLast) {
                        return true;
                    }
                    if (i < strLast && chars[j + 1] == str.charAt(i + 1)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Mirrors containsAny with inverted results. Null text or a null array gives true, and an
     * empty one finds nothing, so it also gives true.
     */
    public static boolean containsNone(CharSequence cs, char... invalidChars) {
        if (cs == null || invalidChars == null) {
            return true;
        }
        int strSize = cs.length();
        int validSize = invalidChars.length;
        int strLast = strSize - 1;
        int validLast = validSize - 1;
        for (int i = 0; i < strSize; i++) {
            char ch = cs.charAt(i);
            for (int j = 0; j < validSize; j++) {
                if (invalidChars[j] == ch) {
                    if (!Character.isHighSurrogate(ch)) {
                        return false;
                    }
                    if (j == validLast) {
                        return false;
                    }
                    if (i < strLast && invalidChars[j + 1] == cs.charAt(i + 1)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    // true when searchSeq occurs anywhere in seq
    public static boolean contains(CharSequence seq, CharSequence searchSeq) {
        return containsWithCase(seq, searchSeq, false);
    }

    private static boolean containsWithCase(CharSequence cs, CharSequence searchCharSeq, boolean ignoreCase) {
        // Two nulls count as containing each other; exactly one null gives false.
        if (cs == null || searchCharSeq == null) {
            return cs == searchCharSeq;
        }
        if (searchCharSeq.length() > cs.length()) {
            return false;
        }
        // Window starts run from 0 to max inclusive, e.g. lengths 5 and 2 test starts 0 to 3; an
        // empty search string matches at start 0.
        int max = cs.length() - searchCharSeq.length();
        for (int i = 0; i <= max; i++) {
            if (CharSequenceUtils.regionMatches(cs, ignoreCase, i, searchCharSeq, 0, searchCharSeq.length())) {
                return true;
            }
        }
        return false;
    }

    public static int indexOf(CharSequence cs, CharSequence searchChar, int start) {
        if (cs == null || searchChar == null) {
            return -1;
        }
        return CharSequenceUtils.indexOf(cs, searchChar, start);
    }

    public static int indexOfIgnoreCase(CharSequence cs, CharSequence searchStr, int startPos) {
        if (cs == null || searchStr == null) {
            return -1;
        }
        if (startPos < 0) {
            startPos = 0;
        }
        int i = startPos;
        // lastIndex is one past the last start where the search fits, e.g. "abcd" and "CD" give 3,
        // so starts 0, 1 and 2 are tested and 2 is returned.
        int lastIndex = (cs.length() - searchStr.length()) + 1;
        if (i > lastIndex) {
            return -1;
        }
        // An empty search string matches at the clamped start position itself.
        if (searchStr.length() == 0) {
            return i;
        }
        for (int i2 = i; i2 < lastIndex; i2++) {
            if (CharSequenceUtils.regionMatches(cs, true, i2, searchStr, 0, searchStr.length())) {
                return i2;
            }
        }
        return -1;
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static String replace(String text, String searchString, String replacement) {
        return replace(text, searchString, replacement, -1);
    }

    public static String replace(String text, String searchString, String replacement, int max) {
        return replaceInternal(text, searchString, replacement, max, false);
    }

    private static String replaceInternal(String text, String searchString, String replacement, int max, boolean ignoreCase) {
        if (isEmpty(text) || isEmpty(searchString) || replacement == null || max == 0) {
            return text;
        }
        if (ignoreCase) {
            searchString = searchString.toLowerCase();
        }
        int start = 0;
        int end = ignoreCase ? indexOfIgnoreCase(text, searchString, 0) : indexOf(text, searchString, 0);
        if (end == -1) {
            return text;
        }
        int replLength = searchString.length();
        // Reserves extra space only when the replacement is longer, assuming 16 matches when
        // unlimited and otherwise max, capped at 64; e.g. "a" to "xyz" with no limit reserves 2 *
        // 16 = 32 extra chars.
        int increase = Math.max(replacement.length() - replLength, 0) * (max < 0 ? 16 : Math.min(max, 64));
        StringBuilder buf = new StringBuilder(text.length() + increase);
        while (end != -1) {
            buf.append(text, start, end).append(replacement);
            // The search resumes after the whole match, so matches never overlap: replacing "aa"
            // with "b" in "aaa" gives "ba".
            start = end + replLength;
            // A negative max only moves further below zero and does not reach 0, so every match is
            // replaced.
            max--;
            if (max == 0) {
                break;
            }
            end = ignoreCase ? indexOfIgnoreCase(text, searchString, start) : indexOf(text, searchString, start);
        }
        // Appends the text that follows the last replaced match.
        buf.append(text, start, text.length());
        return buf.toString();
    }
}
