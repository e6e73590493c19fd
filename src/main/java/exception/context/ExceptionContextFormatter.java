/*
 * Single-method contract that turns a message into a formatted string carrying context.
 */
package exception.context;

public interface ExceptionContextFormatter {

    String format(String message);
}
