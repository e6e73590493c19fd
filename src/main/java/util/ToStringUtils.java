/*
 * Appends an object's class name, '@' and hexadecimal identity hash to a buffer, the form
 * Object.toString gives when not overridden; a null object is rejected with a message.
 */
package util;

import java.io.Serializable;

public class ToStringUtils {

    public static class Instantiator implements Serializable {
        Instantiator() {
        }
    }

    static {
        new Instantiator();
    }

    public static void appendIdentityToString(StringBuffer buffer, Object object) {
        Validate.notNull(object, "Cannot get the toString of a null object", new Object[0]);
        String name = object.getClass().getName();
        String hexString = Integer.toHexString(System.identityHashCode(object));
        // Reserves room for exactly the text appended below, on top of the current contents.
        buffer.ensureCapacity(name.length() + 1 + hexString.length() + buffer.length());
        buffer.append(name);
        buffer.append('@');
        buffer.append(hexString);
    }
}
