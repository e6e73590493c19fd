// Stand-in for the app's backend: a small JSON tree (objects, arrays) for BackendServer, read with
// Moshi and written by hand, with unchecked getters (Android's org.json throws checked exceptions).
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {
    private Json() {}

    /** The JSON null value, kept so that a field can be written as an explicit null. */
    static final Object NULL = new Object() {
        @Override public String toString() { return "null"; }
    };

    private static final JsonAdapter<Object> READER = new Moshi.Builder().build().adapter(Object.class);

    static Object parse(String text) {
        try {
            return wrap(READER.fromJson(text));
        } catch (IOException | RuntimeException e) {
            throw new JsonException("invalid JSON: " + e.getMessage());
        }
    }

    @SuppressWarnings("unchecked")
    static Object wrap(Object v) {
        if (v == null) return NULL;
        if (v instanceof Map) {
            JObject o = new JObject();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) o.put(e.getKey(), wrap(e.getValue()));
            return o;
        }
        if (v instanceof List) {
            JArray a = new JArray();
            for (Object x : (List<Object>) v) a.put(wrap(x));
            return a;
        }
        return v;
    }

    static void write(StringBuilder sb, Object v) {
        if (v == null || v == NULL) sb.append("null");
        else if (v instanceof JObject || v instanceof JArray) sb.append(v);
        else if (v instanceof Boolean) sb.append(v);
        else if (v instanceof Number) {
            double d = ((Number) v).doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) sb.append((long) d);
            else sb.append(d);
        } else {
            String s = v.toString();
            sb.append('"');
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                switch (c) {
                    case '"': sb.append("\\\""); break;
                    case '\\': sb.append("\\\\"); break;
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    case '\t': sb.append("\\t"); break;
                    default:
                        if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                        else sb.append(c);
                }
            }
            sb.append('"');
        }
    }

    static final class JsonException extends RuntimeException {
        JsonException(String message) { super(message); }
    }

    static JsonException missing(String what) { return new JsonException("missing or wrong value " + what); }

    /** A JSON object keeping its key order. */
    static final class JObject {
        final Map<String, Object> map = new LinkedHashMap<>();

        JObject() {}

        JObject(String text) {
            Object v = parse(text);
            if (!(v instanceof JObject)) throw new JsonException("expected a JSON object");
            map.putAll(((JObject) v).map);
        }

        JObject put(String k, Object v) { map.put(k, v == null ? NULL : v); return this; }
        /**
         * An explicit JSON null comes back as Java null here, whereas Android's org.json opt
         * returns its JSONObject.NULL sentinel for it, so has(k) is the only way to tell a null
         * field from an absent one.
         */
        Object opt(String k) { Object v = map.get(k); return v == NULL ? null : v; }
        Object get(String k) { Object v = opt(k); if (v == null) throw missing(k); return v; }
        boolean has(String k) { return map.containsKey(k); }
        boolean isNull(String k) { return opt(k) == null; }
        Object remove(String k) { return map.remove(k); }
        Iterator<String> keys() { return map.keySet().iterator(); }
        /**
         * Only a real string passes: a number or boolean throws here, while Android's org.json
         * getString converts such a value to its text.
         */
        String getString(String k) { Object v = get(k); if (!(v instanceof String)) throw missing(k); return (String) v; }
        String optString(String k) { return optString(k, ""); }
        String optString(String k, String def) { Object v = opt(k); return v == null ? def : v.toString(); }
        /**
         * Only a Number passes: a numeric string such as "5" throws here, while Android's org.json
         * getDouble and getInt parse it.
         */
        double getDouble(String k) { Object v = get(k); if (!(v instanceof Number)) throw missing(k); return ((Number) v).doubleValue(); }
        int getInt(String k) { return (int) getDouble(k); }
        long getLong(String k) { return (long) getDouble(k); }
        boolean getBoolean(String k) { Object v = get(k); if (!(v instanceof Boolean)) throw missing(k); return (Boolean) v; }
        double optDouble(String k, double def) { Object v = opt(k); return v instanceof Number ? ((Number) v).doubleValue() : def; }
        int optInt(String k) { return optInt(k, 0); }
        int optInt(String k, int def) { return (int) optDouble(k, def); }
        long optLong(String k, long def) { Object v = opt(k); return v instanceof Number ? ((Number) v).longValue() : def; }
        boolean optBoolean(String k) { return optBoolean(k, false); }
        boolean optBoolean(String k, boolean def) { Object v = opt(k); return v instanceof Boolean ? (Boolean) v : def; }
        JObject getJObject(String k) { Object v = get(k); if (!(v instanceof JObject)) throw missing(k); return (JObject) v; }
        JArray getJArray(String k) { Object v = get(k); if (!(v instanceof JArray)) throw missing(k); return (JArray) v; }
        JObject optJObject(String k) { Object v = opt(k); return v instanceof JObject ? (JObject) v : null; }
        JArray optJArray(String k) { Object v = opt(k); return v instanceof JArray ? (JArray) v : null; }

        @Override public String toString() {
            StringBuilder sb = new StringBuilder("{");
            boolean first = true;
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (!first) sb.append(',');
                first = false;
                write(sb, e.getKey());
                sb.append(':');
                write(sb, e.getValue());
            }
            return sb.append('}').toString();
        }
    }

    /** A JSON array. */
    static final class JArray {
        final List<Object> list = new ArrayList<>();

        JArray() {}

        JArray(Collection<?> items) { for (Object o : items) put(o); }

        JArray(String text) {
            Object v = parse(text);
            if (!(v instanceof JArray)) throw new JsonException("expected a JSON array");
            list.addAll(((JArray) v).list);
        }

        JArray put(Object v) { list.add(v == null ? NULL : v); return this; }
        JArray put(int i, Object v) { list.set(i, v == null ? NULL : v); return this; }
        int length() { return list.size(); }
        /**
         * An explicit null throws here, while Android's org.json JSONArray.get returns the
         * JSONObject.NULL sentinel for it.
         */
        Object get(int i) { Object v = list.get(i); if (v == NULL) throw missing("#" + i); return v; }
        boolean isNull(int i) { return list.get(i) == NULL; }
        String getString(int i) { Object v = get(i); if (!(v instanceof String)) throw missing("#" + i); return (String) v; }
        String optString(int i) { Object v = i < list.size() ? list.get(i) : null; return v == null || v == NULL ? "" : v.toString(); }
        double getDouble(int i) { Object v = get(i); if (!(v instanceof Number)) throw missing("#" + i); return ((Number) v).doubleValue(); }
        int getInt(int i) { return (int) getDouble(i); }
        long getLong(int i) { return (long) getDouble(i); }
        boolean getBoolean(int i) { Object v = get(i); if (!(v instanceof Boolean)) throw missing("#" + i); return (Boolean) v; }
        JObject getJObject(int i) { Object v = get(i); if (!(v instanceof JObject)) throw missing("#" + i); return (JObject) v; }
        JArray getJArray(int i) { Object v = get(i); if (!(v instanceof JArray)) throw missing("#" + i); return (JArray) v; }

        @Override public String toString() {
            StringBuilder sb = new StringBuilder("[");
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) sb.append(',');
                write(sb, list.get(i));
            }
            return sb.append(']').toString();
        }
    }
}
