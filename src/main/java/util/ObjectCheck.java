/*
 * Returns a non-null object unchanged; for null, it throws NullPointerException with the
 * supplier's message, or a null message when there is no supplier.
 */
package util;

import java.util.function.Supplier;

public final class ObjectCheck {
    public static Object requireNonNull(Object obj, Supplier messageSupplier) {
        if (obj == null) {
            throw new NullPointerException(messageSupplier != null ? (String) messageSupplier.get() : null);
        }
        return obj;
    }
}
