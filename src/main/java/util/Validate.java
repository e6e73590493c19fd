/*
 * Checks an argument for null, building the error message with String.format only when the check
 * fails.
 */
package util;

public class Validate {
    private static String formatMessage(String message, Object[] values) {
        return String.format(message, values);
    }

    public static <T> T notNull(T object, String message, Object... values) {
        return (T) ObjectCheck.requireNonNull(object, () -> formatMessage(message, values));
    }
}
