/*
 * Captures a throwable's printed stack trace as a String by writing it into an in-memory
 * StringWriter.
 */
package exception.context;

import java.io.PrintWriter;
import java.io.StringWriter;

public class StackTraces {

    public static String getStackTrace(Throwable t) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw, true);
        t.printStackTrace(pw);
        return sw.getBuffer()
                .toString();
    }
}
