/*
 * Holds key-value pairs as context for an exception and renders them after a base message as a
 * numbered block closed by a dashed line; it is Serializable and is used through
 * ExceptionContextFormatter.
 */
package exception.context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.tuple.Pair;

public class ExceptionContext implements ExceptionContextFormatter, Serializable {

    /**
     * Insertion order of the entries fixes their numbering in the output.
     */
    private final List<Pair<String, Object>> contextEntries = new ArrayList<>();

    @Override
    public String format(String baseMessage) {
        StringBuilder sb = new StringBuilder(256);

        // A null base message is skipped.
        if (baseMessage != null) {
            sb.append(baseMessage);
        }

        if (!contextEntries.isEmpty()) {

            // The newline separator is written only if a base message was written.
            if (sb.length() > 0) {
                sb.append('\n');
            }

            sb.append("Exception Context:\n");

            int i = 0;

            for (Pair<String, Object> entry : contextEntries) {
                sb.append("\t[");
                // Pre-increment numbers entries from 1: base "boom" plus the entry ("id", 5) gives
                // "boom\nException Context:\n\t[1:id=5]\n" followed by the dashes.
                sb.append(++i);
                sb.append(':');
                sb.append(entry.getKey());
                sb.append("=");

                Object value = entry.getValue();

                if (value == null) {
                    sb.append("null");
                } else {
                    String valueStr;
                    // A failing toString is caught and its stack trace is written in place of the
                    // value, so one bad value does not abort formatting.
                    try {
                        valueStr = value.toString();
                    } catch (Exception e) {
                        valueStr = "Exception thrown on toString(): " + StackTraces.getStackTrace(e);
                    }
                    sb.append(valueStr);
                }

                sb.append("]\n");
            }

            sb.append("---------------------------------");
        }

        return sb.toString();
    }
}
