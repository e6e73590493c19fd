/*
 * Builds lookup tables between primitive types, their wrapper classes and JVM one-letter type
 * codes once, when the class loads. It then uses them to turn JVM class names into short readable
 * names and to classify types as primitive or wrapper. The static block fills the tables and no
 * code changes them afterwards; the two abbreviation maps are also wrapped as unmodifiable.
 */
package util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ClassUtils {
    private static final Map<String, Class<?>> nameToPrimitiveClass = new HashMap();
    private static final Map<Class<?>, Class<?>> primitiveToWrapper;
    private static final Map<String, String> primitiveToAbbreviation;
    private static final Map<String, String> abbreviationToPrimitive;
    private static final Map<Class<?>, Class<?>> wrapperToPrimitive;

    static {
        String.valueOf('.');
        String.valueOf('$');
        nameToPrimitiveClass.put("boolean", Boolean.TYPE);
        nameToPrimitiveClass.put("byte", Byte.TYPE);
        nameToPrimitiveClass.put("char", Character.TYPE);
        nameToPrimitiveClass.put("short", Short.TYPE);
        nameToPrimitiveClass.put("int", Integer.TYPE);
        nameToPrimitiveClass.put("long", Long.TYPE);
        nameToPrimitiveClass.put("double", Double.TYPE);
        nameToPrimitiveClass.put("float", Float.TYPE);
        nameToPrimitiveClass.put("void", Void.TYPE);
        primitiveToWrapper = new HashMap();
        primitiveToWrapper.put(Boolean.TYPE, Boolean.class);
        primitiveToWrapper.put(Byte.TYPE, Byte.class);
        primitiveToWrapper.put(Character.TYPE, Character.class);
        primitiveToWrapper.put(Short.TYPE, Short.class);
        primitiveToWrapper.put(Integer.TYPE, Integer.class);
        primitiveToWrapper.put(Long.TYPE, Long.class);
        primitiveToWrapper.put(Double.TYPE, Double.class);
        primitiveToWrapper.put(Float.TYPE, Float.class);
        // void maps to itself, so the reverse loop below skips it and Void.class is not counted as
        // a wrapper.
        primitiveToWrapper.put(Void.TYPE, Void.TYPE);
        wrapperToPrimitive = new HashMap();
        for (Map.Entry<Class<?>, Class<?>> entry : primitiveToWrapper.entrySet()) {
            Class<?> primitiveType = entry.getKey();
            Class<?> wrapperType = entry.getValue();
            // Inverting only the pairs that differ leaves the eight wrapper classes, from Boolean
            // to Float, as keys.
            if (!primitiveType.equals(wrapperType)) {
                wrapperToPrimitive.put(wrapperType, primitiveType);
            }
        }
        Map<String, String> abbreviations = new HashMap<>();
        abbreviations.put("int", "I");
        abbreviations.put("boolean", "Z");
        abbreviations.put("float", "F");
        abbreviations.put("long", "J");
        abbreviations.put("short", "S");
        abbreviations.put("byte", "B");
        abbreviations.put("double", "D");
        abbreviations.put("char", "C");
        Map<String, String> reverseAbbr = new HashMap<>();
        // Inverts the JVM descriptor letters, e.g. "J" back to "long", so array names can be
        // decoded.
        for (Map.Entry<String, String> entry : abbreviations.entrySet()) {
            reverseAbbr.put(entry.getValue(), entry.getKey());
        }
        primitiveToAbbreviation = Collections.unmodifiableMap(abbreviations);
        abbreviationToPrimitive = Collections.unmodifiableMap(reverseAbbr);
    }

    public static String getAbbreviatedName(Class<?> type) {
        if (type == null) {
            return "";
        }
        return abbreviate(type.getName());
    }

    /**
     * Turns a Class.getName style name into a simple name. Leading '[' become trailing "[]", an
     * "L...;" element wrapper is stripped, a primitive letter becomes its keyword, the package is
     * dropped and '$' becomes '.'. For example "[[Ljava.util.Map$Entry;" gives "Map.Entry[][]",
     * "[I" gives "int[]" and "java.lang.String" gives "String".
     */
    public static String abbreviate(String className) {
        if (StringUtils.isEmpty(className)) {
            return "";
        }
        // array dimensions are moved to the end as "[]" suffixes
        StringBuilder arraySuffix = new StringBuilder();
        if (className.startsWith("[")) {
            while (className.charAt(0) == '[') {
                className = className.substring(1);
                arraySuffix.append("[]");
            }
            if (className.charAt(0) == 'L' && className.charAt(className.length() - 1) == ';') {
                className = className.substring(1, className.length() - 1);
            }
            if (abbreviationToPrimitive.containsKey(className)) {
                className = abbreviationToPrimitive.get(className);
            }
        }
        int lastDotIdx = className.lastIndexOf('.');
        // The '$' search starts after the last dot, so only a '$' in the simple name triggers the
        // replacement.
        int innerIdx = className.indexOf('$', lastDotIdx != -1 ? lastDotIdx + 1 : 0);
        String shortName = className.substring(lastDotIdx + 1);
        if (innerIdx != -1) {
            shortName = shortName.replace('$', '.');
        }
        return shortName + arraySuffix;
    }

    /**
     * True for the nine primitive classes, void.class included, and for the eight wrappers;
     * Void.class and null give false.
     */
    public static boolean isPrimitiveOrWrapper(Class<?> type) {
        if (type == null) {
            return false;
        }
        if (type.isPrimitive() || isWrapperType(type)) {
            return true;
        }
        return false;
    }

    public static boolean isWrapperType(Class<?> type) {
        return wrapperToPrimitive.containsKey(type);
    }
}
