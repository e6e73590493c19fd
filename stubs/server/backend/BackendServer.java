// Stand-in for the app's own backend (the Retrofit APIs in app/api, cg/TicketingApiService,
// disturbances/api/DisturbanceApiService and the account API of app/di3/AccountNetworkModule).
// It serves only the endpoints the app calls, on 127.0.0.1, and computes every answer from the
// request and the small data file backend-data.json beside this file. Test use only.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;
import backend.Json.JArray;
import backend.Json.JObject;
import backend.Json.JsonException;

/**
 * Stand-in for the app's backend. {@link #start()} listens on a free loopback port and returns the
 * base URL (no trailing slash); the main API lives under {@code <base>/v2.2/}, the account API under
 * {@link #accountBaseUrl()}. Tests drive the parts a real outside party would:
 * {@link #markOrderPaid(String)} and {@link #markOrderPaymentFailed(String, String)} (the billing service) and {@link #registerToken(String, String)}
 * (the token issuer).
 */
public final class BackendServer {
    public static final String API_VERSION = "v2.2";
    public static final int APP_PORT = 18080;

    private final JObject data;
    private final ZoneId zone;
    private final Map<String, JObject> places = new LinkedHashMap<>();
    private final Map<String, Line> lines = new LinkedHashMap<>();
    private final Map<String, UserData> users = new ConcurrentHashMap<>();
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final AtomicInteger counter = new AtomicInteger();
    private volatile Instant fixedNow;
    private HttpServer server;
    private String baseUrl;

    public BackendServer() {
        this(loadData());
    }

    public BackendServer(JObject data) {
        this.data = data;
        this.zone = ZoneId.of(data.optString("timeZone", "UTC"));
        JArray ps = data.getJArray("places");
        for (int n = 0; n < ps.length(); n++) places.put(ps.getJObject(n).getString("id"), ps.getJObject(n));
        JArray ls = data.getJArray("lines");
        for (int n = 0; n < ls.length(); n++) {
            Line line = new Line(ls.getJObject(n));
            lines.put(line.id, line);
        }
    }

    /** Reads backend-data.json: system property backend.data, the class path, or stubs/server/backend. */
    public static JObject loadData() {
        try {
            String prop = System.getProperty("backend.data");
            if (prop != null) return new JObject(Files.readString(new File(prop).toPath()));
            try (InputStream in = BackendServer.class.getResourceAsStream("backend-data.json")) {
                if (in != null) return new JObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            for (String p : new String[] {"stubs/server/backend/backend-data.json", "../stubs/server/backend/backend-data.json"}) {
                File f = new File(p);
                if (f.isFile()) return new JObject(Files.readString(f.toPath()));
            }
            File classes = new File(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (File dir = classes; dir != null; dir = dir.getParentFile()) {
                File f = new File(dir, "stubs/server/backend/backend-data.json");
                if (f.isFile()) return new JObject(Files.readString(f.toPath()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("backend-data.json could not be read", e);
        }
        throw new IllegalStateException("backend-data.json not found");
    }

    // ---------------------------------------------------------------- life cycle and test hooks

    public synchronized String start() throws IOException {
        return start(0);
    }

    /**
     * Starts on the given loopback port (0 picks a free one). The app reads its base URLs from
     * resources (api_base_url, account_api_base_url), which name port {@link #APP_PORT}.
     */
    public synchronized String start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started at " + baseUrl);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        return baseUrl;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The value for the app's api base URL setting (the app appends /v2.2/ itself). */
    public String baseUrl() { return baseUrl; }

    public String apiUrl() { return baseUrl + "/" + API_VERSION + "/"; }

    public String accountBaseUrl() { return baseUrl + "/account/"; }

    /** Lets the token issuer stand-in (or a test) make a bearer token valid for a subject. */
    public void registerToken(String token, String subject) { tokens.put(token, subject); }

    /** The billing service's own call: marks an order paid, which issues its tickets. */
    public void markOrderPaid(String orderId) {
        Order order = orders.get(orderId);
        if (order == null) throw new IllegalArgumentException("no order " + orderId);
        if (!order.status.equals("Pending")) throw new IllegalStateException("order " + orderId + " has no payment started (" + order.status + ")");
        order.status = "Success";
    }

    /** The billing service's own call: the order's payment failed, for the given reason. */
    public void markOrderPaymentFailed(String orderId, String reason) {
        Order order = orders.get(orderId);
        if (order == null) throw new IllegalArgumentException("no order " + orderId);
        if (!order.status.equals("Pending")) throw new IllegalStateException("order " + orderId + " has no payment started (" + order.status + ")");
        order.status = "PurchaseFailed";
        order.errorMessage = reason;
    }

    /** Fixes the server clock (null returns to the real clock). */
    public void setNow(Instant now) { fixedNow = now; }

    private Instant now() { return fixedNow != null ? fixedNow : Instant.now(); }

    // ---------------------------------------------------------------- HTTP plumbing

    private static final class Req {
        String method;
        List<String> path = new ArrayList<>();
        Map<String, List<String>> query = new HashMap<>();
        String body;
        HttpExchange ex;

        String q(String name) {
            List<String> v = query.get(name.toLowerCase(Locale.ROOT));
            return v == null || v.isEmpty() ? null : v.get(v.size() - 1);
        }

        List<String> qs(String name) {
            List<String> v = query.get(name.toLowerCase(Locale.ROOT));
            return v == null ? Collections.emptyList() : v;
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        boolean is(String m, String... segs) {
            if (!method.equals(m) || path.size() != segs.length) return false;
            for (int n = 0; n < segs.length; n++) if (!segs[n].equals("*") && !segs[n].equals(path.get(n))) return false;
            return true;
        }
    }

    private static final class HttpError extends RuntimeException {
        final int code;
        HttpError(int code, String message) { super(message); this.code = code; }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.ex = ex;
            r.method = ex.getRequestMethod();
            for (String s : ex.getRequestURI().getRawPath().split("/")) if (!s.isEmpty()) r.path.add(decode(s));
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) for (String kv : rawQuery.split("&")) {
                if (kv.isEmpty()) continue;
                int eq = kv.indexOf('=');
                String k = decode(eq < 0 ? kv : kv.substring(0, eq)).toLowerCase(Locale.ROOT);
                r.query.computeIfAbsent(k, x -> new ArrayList<>()).add(eq < 0 ? "" : decodeQuery(kv.substring(eq + 1)));
            }
            try (InputStream in = ex.getRequestBody()) { r.body = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
            Object answer;
            if (!r.path.isEmpty() && r.path.get(0).equals("account")) {
                r.path.remove(0);
                answer = account(r);
            } else if (!r.path.isEmpty() && r.path.get(0).equals("pay")) {
                send(ex, 200, "text/html; charset=utf-8", paymentPage(r));
                return;
            } else if (!r.path.isEmpty() && r.path.get(0).equals("ticket-images")) {
                send(ex, 200, "image/png", ticketImage(r));
                return;
            } else if (r.path.size() == 2 && r.path.get(0).equals("support") && r.path.get(1).equals("tickets")) {
                send(ex, 200, "text/html; charset=utf-8", supportPage());
                return;
            } else if (!r.path.isEmpty() && r.path.get(0).equals("selmemex")) {
                r.path.remove(0);
                ConsentSdkServer.handle(ex, r.method, r.path, r.body);
                return;
            } else {
                if (!r.path.isEmpty() && r.path.get(0).matches("v\\d+(\\.\\d+)*")) r.path.remove(0);
                answer = api(r);
            }
            send(ex, 200, "application/json; charset=utf-8", answer == null ? "" : answer.toString());
        } catch (HttpError e) {
            sendError(ex, e.code, e.getMessage());
        } catch (JsonException | IllegalArgumentException e) {
            sendError(ex, 400, "bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            sendError(ex, 500, String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private static void sendError(HttpExchange ex, int code, String message) throws IOException {
        JObject o = new JObject();
        o.put("error", message);
        o.put("retriable", code >= 500);
        o.put("visual", "Error");
        send(ex, code, "application/json; charset=utf-8", o.toString());
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private static String decode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int n = 0; n < s.length(); n++) {
            char c = s.charAt(n);
            if (c == '%' && n + 2 < s.length() && isHex(s.charAt(n + 1)) && isHex(s.charAt(n + 2))) {
                out.write(Integer.parseInt(s.substring(n + 1, n + 3), 16));
                n += 2;
            } else {
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
            }
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static boolean isHex(char c) { return Character.digit(c, 16) >= 0; }

    private static String decodeQuery(String s) { return decode(s.replace('+', ' ')); }

    // ---------------------------------------------------------------- main API routing

    private Object api(Req r) {
        List<String> p = r.path;
        if (r.is("GET", "kill-switch")) return killSwitch(r);
        if (r.is("GET", "calamities")) return calamity(false);
        if (r.is("GET", "locations")) return searchLocations(r);
        if (r.is("GET", "default-locations")) return defaultLocations(r);
        if (r.is("GET", "default-location-details")) return defaultLocationDetails(r);
        if (r.is("GET", "locations", "*", "details")) return locationDetails(r, p.get(1));
        if (r.is("GET", "plans")) return plans(r);
        if (r.is("GET", "planner-date-ranges")) return dateRanges();
        if (r.is("GET", "plans-preview", "*")) return plansPreview(r, p.get(1));
        if (r.is("GET", "journeys", "details", "*")) return journeyJson(r, decodeJourney(p.get(2)));
        if (r.is("GET", "journeys", "*")) return journeyPlan(r, p.get(1));
        if (r.is("POST", "directions")) return directions(r);
        if (r.is("GET", "priceInformation")) return priceInformation(required(r, "priceInformationId"));
        if (r.is("GET", "rentals")) return rentalsInRange(r);
        if (r.is("GET", "rentals", "details", "*")) return rentalDetails(rental(p.get(2)), r);
        if (r.is("GET", "rentals", "flex")) return flexRentals(r);
        if (r.is("GET", "rentals", "bikes", "clusters", "*")) return cluster(p.get(3), "Bicycle");
        if (r.is("GET", "rentals", "mopeds", "clusters", "*")) return cluster(p.get(3), "Moped");
        if (r.is("GET", "disturbances")) return disturbances(r);
        if (r.is("GET", "disturbances", "*")) return disturbanceItem(p.get(1));
        if (!p.isEmpty() && p.get(0).equals("home") || !p.isEmpty() && p.get(0).equals("user")) return userApi(r, user(r));
        if (!p.isEmpty() && p.get(0).equals("ticketing")) return ticketing(r, user(r));
        throw new HttpError(404, "no endpoint " + r.method + " /" + String.join("/", p));
    }

    private static String required(Req r, String name) {
        String v = r.q(name);
        if (v == null || v.isEmpty()) throw new HttpError(400, "missing query parameter " + name);
        return v;
    }

    private UserData user(Req r) {
        String id = r.header("x-user-id");
        if (id == null || id.isEmpty()) throw new HttpError(400, "missing x-user-id header");
        return users.computeIfAbsent(id, UserData::new);
    }

    // ---------------------------------------------------------------- kill switch, calamities

    private JObject killSwitch(Req r) {
        String v = r.header("x-app-version");
        if (v == null) throw new HttpError(400, "missing x-app-version header");
        long version;
        try { version = Long.parseLong(v.trim()); } catch (NumberFormatException e) { throw new HttpError(400, "bad x-app-version " + v); }
        boolean ok = version >= data.optLong("minimumAppVersion", 0);
        JObject ks = data.optJObject("killSwitch");
        JObject o = new JObject();
        o.put("title", ok || ks == null ? Json.NULL : ks.optString("title"));
        o.put("message", ok || ks == null ? Json.NULL : ks.optString("message"));
        o.put("isClientVersionSupported", ok);
        return o;
    }

    /** The calamity active now; home=true gives the home screen's form (null when none). */
    private Object calamity(boolean home) {
        JArray cs = data.optJArray("calamities");
        Instant now = now();
        if (cs != null) for (int n = 0; n < cs.length(); n++) {
            JObject c = cs.getJObject(n);
            if (now.isBefore(Instant.parse(c.getString("from"))) || !now.isBefore(Instant.parse(c.getString("to")))) continue;
            JObject o = new JObject();
            o.put("isSpecified", true);
            for (String k : new String[] {"title", "subTitle", "summary", "content", "url"}) o.put(k, c.opt(k) == null ? Json.NULL : c.opt(k));
            return o;
        }
        if (home) return Json.NULL;
        JObject o = new JObject();
        o.put("isSpecified", false);
        for (String k : new String[] {"title", "subTitle", "summary", "content", "url"}) o.put(k, Json.NULL);
        return o;
    }

    // ---------------------------------------------------------------- places and geometry

    private static double lat(JObject p) { return p.getDouble("lat"); }
    private static double lng(JObject p) { return p.getDouble("lng"); }

    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
            + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static double meters(JObject a, JObject b) { return meters(lat(a), lng(a), lat(b), lng(b)); }

    private static String latLong(JObject p) { return fmt(lat(p)) + "," + fmt(lng(p)); }

    private static String fmt(double d) { return String.format(Locale.ROOT, "%.6f", d); }

    private static boolean isStop(JObject p) { return p.getString("kind").equals("Station") || p.getString("kind").equals("Stop"); }

    private static String icon(JObject p) {
        switch (p.getString("kind")) {
            case "Station": return "train";
            case "Stop": return "bus";
            case "Poi": return "poi";
            case "LatLong": return "pin";
            default: return "address";
        }
    }

    /** A location id of the data, "@lat,long", "lat,long" or an encoded polyline point. */
    private JObject resolve(String value) {
        if (value == null || value.isEmpty()) return null;
        JObject p = places.get(value);
        if (p != null) return p;
        double[] ll = null;
        String v = value.startsWith("@") ? value.substring(1) : value.contains("@") ? value.substring(value.indexOf('@') + 1) : value;
        if (v.matches("-?\\d+(\\.\\d+)?,\\s*-?\\d+(\\.\\d+)?")) {
            String[] s = v.split(",");
            ll = new double[] {Double.parseDouble(s[0].trim()), Double.parseDouble(s[1].trim())};
        } else {
            try {
                List<double[]> pts = decodePolyline(value);
                if (!pts.isEmpty() && Math.abs(pts.get(0)[0]) <= 90 && Math.abs(pts.get(0)[1]) <= 180) ll = pts.get(0);
            } catch (RuntimeException ignored) {
                // not a polyline either
            }
        }
        if (ll == null) throw new HttpError(404, "unknown location " + value);
        JObject near = nearest(ll[0], ll[1], null);
        JObject o = new JObject();
        o.put("id", "@" + fmt(ll[0]) + "," + fmt(ll[1]));
        o.put("kind", "LatLong");
        o.put("lat", ll[0]);
        o.put("lng", ll[1]);
        boolean close = near != null && meters(ll[0], ll[1], lat(near), lng(near)) < 150;
        o.put("label", close ? "Bij " + near.getString("label") : "Locatie op de kaart");
        o.put("place", near != null ? near.optString("place") : "");
        return o;
    }

    private JObject nearest(double la, double lo, String kindFilter) {
        JObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JObject p : places.values()) {
            if (kindFilter != null && !kindFilter.equals(p.getString("kind"))) continue;
            double d = meters(la, lo, lat(p), lng(p));
            if (d < bestD) { bestD = d; best = p; }
        }
        return best;
    }

    private JObject locationJson(JObject p, UserData u, String type) {
        JObject o = new JObject();
        o.put("type", type);
        if (type.equals("Normal")) {
            o.put("id", p.getString("id"));
            o.put("category", p.getString("kind"));
            o.put("place", p.optString("place"));
            o.put("isSaved", u != null && (u.locations.containsKey(p.getString("id")) || u.stops.containsKey(p.getString("id"))));
        }
        o.put("icon", icon(p));
        o.put("label", p.getString("label"));
        o.put("displayLabel", displayLabel(p));
        o.put("latLong", latLong(p));
        return o;
    }

    private static String displayLabel(JObject p) {
        String place = p.optString("place");
        return place.isEmpty() || p.getString("label").contains(place) ? p.getString("label") : p.getString("label") + ", " + place;
    }

    private JObject searchLocations(Req r) {
        String query = r.q("Query");
        if (query == null) throw new HttpError(400, "missing query parameter Query");
        String q = query.trim().toLowerCase(Locale.ROOT);
        List<String> types = r.qs("locationTypesToInclude");
        UserData u = r.header("x-user-id") != null ? user(r) : null;
        JArray locs = new JArray();
        if (!q.isEmpty()) for (JObject p : places.values()) {
            if (!types.isEmpty() && !types.contains(p.getString("kind"))) continue;
            String hay = (p.getString("label") + " " + p.optString("place")).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : q.split("\\s+")) all &= hay.contains(word);
            if (all) locs.put(locationJson(p, u, "Normal"));
        }
        if (q.matches("@?-?\\d+(\\.\\d+)?,\\s*-?\\d+(\\.\\d+)?") && (types.isEmpty() || types.contains("LatLong"))) {
            locs.put(locationJson(resolve(q), u, "Normal"));
        }
        JObject o = new JObject();
        o.put("label", locs.length() == 0 ? "Geen resultaten voor \"" + query + "\"" : "Resultaten");
        o.put("locations", locs);
        return o;
    }

    private JObject defaultLocations(Req r) {
        UserData u = user(r);
        JArray sections = new JArray();
        JArray saved = new JArray();
        synchronized (u) {
            for (Map.Entry<String, JObject> e : u.locations.entrySet()) {
                JObject p = places.get(e.getKey());
                if (p == null) p = resolveQuietly(e.getKey());
                if (p == null) continue;
                JObject l = locationJson(p, u, "Normal");
                l.put("label", e.getValue().getString("label"));
                l.put("icon", e.getValue().getString("icon"));
                saved.put(l);
            }
            for (Map.Entry<String, String> e : u.stops.entrySet()) {
                JObject p = places.get(e.getKey());
                if (p == null) continue;
                JObject l = locationJson(p, u, "Normal");
                l.put("label", e.getValue());
                saved.put(l);
            }
        }
        if (saved.length() > 0) sections.put(section("Opgeslagen", saved));
        JArray popular = new JArray();
        // The entry that opens the search in the device's contacts (type "Contacts"; the app lists the addresses).
        popular.put(new JObject().put("type", "Contacts").put("icon", "Contacts").put("label", "Contacten").put("displayLabel", "Contacten"));
        JArray ids = data.optJArray("defaultLocations");
        if (ids != null) for (int n = 0; n < ids.length(); n++) {
            JObject p = places.get(ids.getString(n));
            if (p != null) popular.put(locationJson(p, u, "Normal"));
        }
        sections.put(section("Populair", popular));
        JObject o = new JObject();
        o.put("sections", sections);
        return o;
    }

    private JObject resolveQuietly(String id) {
        try { return resolve(id); } catch (HttpError e) { return null; }
    }

    private static JObject section(String label, JArray locations) {
        JObject s = new JObject();
        s.put("label", label);
        s.put("locations", locations);
        return s;
    }

    private JObject defaultLocationDetails(Req r) {
        String ll = r.q("latLong");
        JArray sections = new JArray();
        if (ll != null && !ll.isEmpty()) {
            JObject here = resolve(ll);
            JObject cur = new JObject();
            cur.put("type", "Current");
            cur.put("icon", "current");
            cur.put("label", "Huidige locatie");
            cur.put("displayLabel", here.getString("label"));
            cur.put("latLong", latLong(here));
            sections.put(section("Huidige locatie", new JArray().put(cur)));
            JArray near = new JArray();
            for (JObject p : byDistance(here, 1000)) if (isStop(p)) near.put(locationJson(p, null, "Normal"));
            sections.put(section("In de buurt", near));
        } else {
            JObject cur = new JObject();
            cur.put("type", "Current");
            cur.put("icon", "current");
            cur.put("label", "Huidige locatie");
            cur.put("displayLabel", "Huidige locatie");
            sections.put(section("Huidige locatie", new JArray().put(cur)));
        }
        JObject o = new JObject();
        o.put("sections", sections);
        return o;
    }

    private List<JObject> byDistance(JObject from, double within) {
        List<JObject> list = new ArrayList<>();
        for (JObject p : places.values()) if (!p.getString("id").equals(from.optString("id")) && meters(from, p) <= within) list.add(p);
        list.sort(Comparator.comparingDouble(p -> meters(from, p)));
        return list;
    }

    // ---------------------------------------------------------------- timetable

    private final class Line {
        final String id, modality, icon, name, number, operator, operatorCode, bg, fg;
        final boolean accessible;
        final String[] stops, platforms;
        final int[] minutes;
        final int first, last, every;

        Line(JObject o) {
            id = o.getString("id");
            modality = o.getString("modality");
            icon = o.getString("icon");
            name = o.getString("name");
            number = o.getString("number");
            operator = o.getString("operator");
            operatorCode = o.optString("operatorCode", null);
            bg = o.getString("background");
            fg = o.getString("foreground");
            accessible = o.optBoolean("accessible", true);
            JArray s = o.getJArray("stops"), m = o.getJArray("minutes"), pl = o.optJArray("platforms");
            stops = new String[s.length()];
            platforms = new String[s.length()];
            minutes = new int[s.length()];
            for (int n = 0; n < s.length(); n++) {
                stops[n] = s.getString(n);
                minutes[n] = m.getInt(n);
                platforms[n] = pl == null || pl.isNull(n) ? null : pl.getString(n);
            }
            first = clock(o.getString("first"));
            last = clock(o.getString("last"));
            every = o.getInt("every");
        }

        int size() { return stops.length; }
        String stop(int dir, int i) { return stops[dir == 0 ? i : stops.length - 1 - i]; }
        String platform(int dir, int i) { return platforms[dir == 0 ? i : stops.length - 1 - i]; }
        int offset(int dir, int i) { return dir == 0 ? minutes[i] : minutes[stops.length - 1] - minutes[stops.length - 1 - i]; }
        int index(int dir, String stopId) {
            for (int i = 0; i < stops.length; i++) if (stop(dir, i).equals(stopId)) return i;
            return -1;
        }
        String destination(int dir) { return places.get(stop(dir, stops.length - 1)).getString("label"); }
        String title() { return name + " " + number; }

        /** Departure times (epoch seconds) at stop index i of direction dir in [from, to). */
        List<Long> departures(int dir, int i, long from, long to) {
            List<Long> out = new ArrayList<>();
            LocalDate d0 = Instant.ofEpochSecond(from).atZone(zone).toLocalDate().minusDays(1);
            LocalDate d1 = Instant.ofEpochSecond(to).atZone(zone).toLocalDate();
            for (LocalDate d = d0; !d.isAfter(d1); d = d.plusDays(1)) {
                long start = d.atStartOfDay(zone).toEpochSecond();
                for (int m = first; m <= last; m += every) {
                    long t = start + (m + offset(dir, i)) * 60L;
                    if (t >= from && t < to) out.add(t);
                }
            }
            Collections.sort(out);
            return out;
        }
    }

    private static int clock(String hhmm) {
        String[] s = hhmm.split(":");
        return Integer.parseInt(s[0]) * 60 + Integer.parseInt(s[1]);
    }

    // ---------------------------------------------------------------- journeys

    /** One leg: a ride on a line, a flex taxi ride, or a walk/bike/moped stretch between two places. */
    private static final class Leg {
        String kind; // Vehicle, FenviNiaTaxi, Walking, Bicycle, ElectricBicycle, Moped
        JObject from, to;
        long dep, arr;
        Line line;
        int dir, i, j;
        boolean isPublic;
        String cluster; // a shared vehicle's cluster, or a flex taxi's rental id
    }

    /** What the planner request asks for besides places and time. */
    private static final class Prefs {
        List<String> exclude = new ArrayList<>();
        boolean accessible, limitWalking;
        int interchange;
        String firstMile = "Walking", lastMile = "Walking";
        Integer firstMileTime, lastMileTime;
        Double firstMileSpeed, lastMileSpeed;
    }

    private static String mileKind(String mile) {
        if (mile == null) return "Walking";
        if (mile.equals("FenviNiaTaxi")) return mile;
        if (mile.endsWith("ElectricBicycle")) return "ElectricBicycle";
        if (mile.endsWith("Bicycle")) return "Bicycle";
        if (mile.endsWith("Moped")) return "Moped";
        return "Walking";
    }

    private double metersPerMinute(String kind, Double speedKmh) {
        if (speedKmh != null && speedKmh > 0) return speedKmh * 1000 / 60;
        switch (kind) {
            case "Bicycle": return 250;
            case "ElectricBicycle": return 330;
            case "Moped": return 420;
            case "FenviNiaTaxi": return 500;
            default: return data.optDouble("walkingMetersPerMinute", 80);
        }
    }

    private double reach(String kind, Integer minutes, Double speed, Prefs prefs) {
        if (minutes != null && minutes > 0) return minutes * metersPerMinute(kind, speed);
        if (!kind.equals("Walking")) return metersPerMinute(kind, speed) * 15;
        return prefs.limitWalking ? data.optDouble("limitedWalkMeters", 600) : data.optDouble("maxWalkMeters", 1500);
    }

    private Leg access(JObject a, JObject b, String mile, Double speed, long dep) {
        Leg l = new Leg();
        l.kind = mileKind(mile);
        l.from = a;
        l.to = b;
        l.dep = dep;
        double mpm = metersPerMinute(l.kind, speed);
        l.arr = dep + (long) Math.ceil(meters(a, b) / mpm) * 60;
        l.isPublic = mile != null && mile.startsWith("Public") && !l.kind.equals("Walking");
        if (l.isPublic) {
            JObject f = nearestRental(lat(a), lng(a), mile);
            l.cluster = f == null || f.isNull("cluster") ? null : f.getString("cluster");
        }
        if (l.kind.equals("FenviNiaTaxi")) {
            JObject f = nearestRental(lat(a), lng(a), "FenviNiaTaxi");
            l.cluster = f == null ? null : f.getString("id");
        }
        return l;
    }

    /** A flex taxi rides only in its region (both ends) and within its opening hours; other legs always. */
    private boolean served(Leg l) {
        if (!l.kind.equals("FenviNiaTaxi")) return true;
        if (l.cluster == null) return false;
        JObject f = rental(l.cluster);
        String region = nullable(f, "region");
        return (region == null || region.equals(l.from.optString("place")) && region.equals(l.to.optString("place")))
            && openAt(f, l.dep) && openAt(f, l.arr);
    }

    private boolean openAt(JObject f, long epoch) {
        ZonedDateTime t = Instant.ofEpochSecond(epoch).atZone(zone);
        int m = t.getHour() * 60 + t.getMinute();
        return m >= clock(f.getString("open")) && m < clock(f.getString("close"));
    }

    private List<Object[]> stopsNear(JObject p, double within) {
        List<Object[]> out = new ArrayList<>();
        for (JObject s : places.values()) if (isStop(s)) {
            double d = meters(p, s);
            if (d <= within || s.getString("id").equals(p.optString("id"))) out.add(new Object[] {s, d});
        }
        out.sort(Comparator.comparingDouble(x -> (Double) x[1]));
        return out.size() > 3 ? out.subList(0, 3) : out;
    }

    /** Journeys from a to b whose departure lies in [from, to), any order. */
    private List<List<Leg>> journeysIn(JObject a, JObject b, long from, long to, Prefs prefs) {
        List<List<Leg>> out = new ArrayList<>();
        List<Object[]> boards = stopsNear(a, reach(mileKind(prefs.firstMile), prefs.firstMileTime, prefs.firstMileSpeed, prefs));
        List<Object[]> alights = stopsNear(b, reach(mileKind(prefs.lastMile), prefs.lastMileTime, prefs.lastMileSpeed, prefs));
        List<int[][]> seen = new ArrayList<>();
        List<Line> usable = new ArrayList<>();
        for (Line line : lines.values()) if (!prefs.exclude.contains(line.modality) && (!prefs.accessible || line.accessible)) usable.add(line);
        List<Line> ls = usable;
        for (Object[] bo : boards) for (Object[] al : alights) {
            String s = ((JObject) bo[0]).getString("id"), e = ((JObject) al[0]).getString("id");
            if (s.equals(e)) continue;
            for (int l1 = 0; l1 < ls.size(); l1++) for (int d1 = 0; d1 < 2; d1++) {
                Line line1 = ls.get(l1);
                int i = line1.index(d1, s);
                if (i < 0) continue;
                int j = line1.index(d1, e);
                if (j > i) { addPattern(seen, new int[][] {{l1, d1, i, j}}); continue; }
                for (int k = i + 1; k < line1.size(); k++) for (int l2 = 0; l2 < ls.size(); l2++) for (int d2 = 0; d2 < 2; d2++) {
                    if (l2 == l1) continue;
                    Line line2 = ls.get(l2);
                    int k2 = line2.index(d2, line1.stop(d1, k)), j2 = line2.index(d2, e);
                    if (k2 >= 0 && j2 > k2) addPattern(seen, new int[][] {{l1, d1, i, k}, {l2, d2, k2, j2}});
                }
            }
        }
        for (int[][] pattern : seen) {
            Line l0 = ls.get(pattern[0][0]);
            JObject boardStop = places.get(l0.stop(pattern[0][1], pattern[0][2]));
            Leg probe = access(a, boardStop, prefs.firstMile, prefs.firstMileSpeed, 0);
            long walk = probe.arr;
            for (long dep : l0.departures(pattern[0][1], pattern[0][2], from + walk, to + walk)) {
                List<Leg> legs = new ArrayList<>();
                if (meters(a, boardStop) > 30) legs.add(access(a, boardStop, prefs.firstMile, prefs.firstMileSpeed, dep - walk));
                long t = dep;
                boolean ok = true;
                for (int n = 0; n < pattern.length; n++) {
                    Line line = ls.get(pattern[n][0]);
                    int dir = pattern[n][1], i = pattern[n][2], j = pattern[n][3];
                    long board = t;
                    if (n > 0) {
                        List<Long> next = line.departures(dir, i, t + Math.max(2, prefs.interchange) * 60L, t + 3 * 3600);
                        if (next.isEmpty()) { ok = false; break; }
                        board = next.get(0);
                    }
                    legs.add(ride(line, dir, i, j, board));
                    t = legs.get(legs.size() - 1).arr;
                }
                if (!ok) continue;
                JObject alightStop = legs.get(legs.size() - 1).to;
                if (meters(alightStop, b) > 30) legs.add(access(alightStop, b, prefs.lastMile, prefs.lastMileSpeed, t));
                if (legs.stream().allMatch(this::served)) out.add(legs);
            }
        }
        return out;
    }

    private static void addPattern(List<int[][]> seen, int[][] p) {
        for (int[][] q : seen) if (java.util.Arrays.deepEquals(p, q)) return;
        seen.add(p);
    }

    private Leg ride(Line line, int dir, int i, int j, long dep) {
        Leg l = new Leg();
        l.kind = "Vehicle";
        l.line = line;
        l.dir = dir;
        l.i = i;
        l.j = j;
        l.from = places.get(line.stop(dir, i));
        l.to = places.get(line.stop(dir, j));
        l.dep = dep;
        l.arr = dep + (line.offset(dir, j) - line.offset(dir, i)) * 60L;
        return l;
    }

    private static long dep(List<Leg> j) { return j.get(0).dep; }
    private static long arr(List<Leg> j) { return j.get(j.size() - 1).arr; }

    /** Sorted by departure; journeys that leave no earlier and arrive no later than another are dropped. */
    private static List<List<Leg>> tidy(List<List<Leg>> all) {
        List<List<Leg>> out = new ArrayList<>();
        for (List<Leg> x : all) {
            boolean dominated = false;
            for (List<Leg> y : all) {
                if (x == y) continue;
                boolean better = dep(y) >= dep(x) && arr(y) <= arr(x) && (dep(y) > dep(x) || arr(y) < arr(x) || y.size() < x.size());
                if (better) { dominated = true; break; }
            }
            if (!dominated && out.stream().noneMatch(z -> dep(z) == dep(x) && arr(z) == arr(x))) out.add(x);
        }
        out.sort(Comparator.<List<Leg>>comparingLong(BackendServer::dep).thenComparingLong(BackendServer::arr));
        return out;
    }

    private List<List<Leg>> journeys(JObject a, JObject via, JObject b, long from, long to, Prefs prefs) {
        if (via == null) return tidy(journeysIn(a, b, from, to, prefs));
        List<List<Leg>> out = new ArrayList<>();
        for (List<Leg> first : tidy(journeysIn(a, via, from, to, prefs))) {
            List<List<Leg>> second = tidy(journeysIn(via, b, arr(first), arr(first) + 3 * 3600, prefs));
            if (second.isEmpty()) continue;
            List<Leg> all = new ArrayList<>(first);
            all.addAll(second.get(0));
            out.add(all);
        }
        return tidy(out);
    }

    private List<Leg> walkOnly(JObject a, JObject b, long dep, Prefs prefs) {
        double within = reach(mileKind(prefs.firstMile), prefs.firstMileTime, prefs.firstMileSpeed, prefs);
        if (meters(a, b) > within) return null;
        List<Leg> l = new ArrayList<>();
        l.add(access(a, b, prefs.firstMile, prefs.firstMileSpeed, dep));
        return served(l.get(0)) ? l : null;
    }

    // journey ids carry the legs, so a journey is rebuilt from its id alone

    private String journeyId(List<Leg> legs) {
        JArray a = new JArray();
        for (Leg l : legs) {
            if (l.kind.equals("Vehicle")) a.put(new JArray().put("R").put(l.line.id).put(l.dir).put(l.i).put(l.j).put(l.dep));
            else a.put(new JArray().put(l.kind).put(l.from.getString("id")).put(l.to.getString("id")).put(l.dep).put(l.arr)
                .put(l.isPublic).put(l.cluster == null ? "" : l.cluster));
        }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(a.toString().getBytes(StandardCharsets.UTF_8));
    }

    private List<Leg> decodeJourney(String id) {
        JArray a;
        try {
            a = new JArray(new String(Base64.getUrlDecoder().decode(id), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException | JsonException e) {
            throw new HttpError(404, "unknown journey " + id);
        }
        List<Leg> legs = new ArrayList<>();
        for (int n = 0; n < a.length(); n++) {
            JArray x = a.getJArray(n);
            if (x.getString(0).equals("R")) {
                Line line = lines.get(x.getString(1));
                if (line == null) throw new HttpError(404, "unknown journey " + id);
                legs.add(ride(line, x.getInt(2), x.getInt(3), x.getInt(4), x.getLong(5)));
            } else {
                Leg l = new Leg();
                l.kind = x.getString(0);
                l.from = resolve(x.getString(1));
                l.to = resolve(x.getString(2));
                l.dep = x.getLong(3);
                l.arr = x.getLong(4);
                l.isPublic = x.getBoolean(5);
                l.cluster = x.getString(6).isEmpty() ? null : x.getString(6);
                legs.add(l);
            }
        }
        if (legs.isEmpty()) throw new HttpError(404, "unknown journey " + id);
        return legs;
    }

    private static JObject time(long epoch) {
        JObject o = new JObject();
        String t = Instant.ofEpochSecond(epoch).toString();
        o.put("planned", t);
        o.put("actual", t);
        return o;
    }

    private JObject legStop(JObject p, long t, String platform) {
        JObject o = new JObject();
        o.put("locationId", p.getString("id"));
        o.put("time", time(t));
        o.put("fullName", displayLabel(p));
        if (platform != null) o.put("platform", new JObject().put("planned", platform).put("actual", platform));
        else o.put("platform", Json.NULL);
        o.put("latLong", latLong(p));
        if (isStop(p)) {
            o.put("stopId", p.getString("id"));
            o.put("stopInfoButtonLabel", "Vertrektijden");
        }
        return o;
    }

    private List<JObject> activeDisturbances(String lineId, String stopId) {
        List<JObject> out = new ArrayList<>();
        JArray ds = data.optJArray("disturbances");
        Instant now = now();
        if (ds != null) for (int n = 0; n < ds.length(); n++) {
            JObject d = ds.getJObject(n);
            if (now.isBefore(Instant.parse(d.getString("from"))) || !now.isBefore(Instant.parse(d.getString("to")))) continue;
            boolean line = lineId != null && contains(d.optJArray("lines"), lineId);
            boolean stop = stopId != null && contains(d.optJArray("stops"), stopId);
            if (line && (stopId == null || stop || d.optJArray("stops") == null || d.optJArray("stops").length() == 0) || lineId == null && stop) out.add(d);
        }
        return out;
    }

    private static boolean contains(JArray a, String v) {
        if (a != null) for (int n = 0; n < a.length(); n++) if (v.equals(a.optString(n))) return true;
        return false;
    }

    private static JObject message(JObject disturbance) {
        JObject m = new JObject();
        m.put("description", disturbance.getString("title"));
        m.put("disturbanceId", disturbance.getString("id"));
        m.put("messageType", disturbance.getString("type").equals("Unplanned") ? "Warning" : "Info");
        return m;
    }

    private double rideKm(Leg l) {
        double m = 0;
        for (int k = l.i; k < l.j; k++) m += meters(places.get(l.line.stop(l.dir, k)), places.get(l.line.stop(l.dir, k + 1)));
        return m / 1000;
    }

    /** Adult price of a ride in cents, from the ticket products of the data. */
    private int ridePrice(Leg l, boolean firstClass) {
        JObject p = data.getJObject("tickets").getJObject("products").optJObject(l.line.modality);
        if (p == null) return 0;
        double cents = p.getInt("base") + p.getInt("perKm") * rideKm(l);
        if (firstClass) cents *= p.optDouble("firstClassFactor", 1.0);
        return (int) Math.round(cents);
    }

    private JObject legJson(Leg l, int n) {
        JObject o = new JObject();
        o.put("id", "leg-" + n);
        if (l.kind.equals("FenviNiaTaxi")) return taxiLegJson(l, o);
        if (!l.kind.equals("Vehicle")) {
            o.put("type", l.kind);
            o.put("from", legStop(l.from, l.dep, null));
            o.put("to", legStop(l.to, l.arr, null));
            o.put("icon", l.kind.equals("Walking") ? "walk" : l.kind.equals("Moped") ? "moped" : "bicycle");
            long min = (l.arr - l.dep) / 60;
            String verb = l.kind.equals("Walking") ? "Lopen" : l.kind.equals("Moped") ? "Scooter" : "Fietsen";
            o.put("description", verb + " " + min + " min (" + Math.round(meters(l.from, l.to)) + " m)");
            if (!l.kind.equals("Walking")) {
                o.put("isPublic", l.isPublic);
                o.put("cluster", l.cluster == null ? Json.NULL : l.cluster);
            }
            return o;
        }
        Line line = l.line;
        o.put("type", "Vehicle");
        o.put("modality", line.modality);
        o.put("from", legStop(l.from, l.dep, line.platform(l.dir, l.i)));
        o.put("to", legStop(l.to, l.arr, line.platform(l.dir, l.j)));
        o.put("icon", line.icon);
        JArray mid = new JArray();
        for (int k = l.i + 1; k < l.j; k++) {
            mid.put(legStop(places.get(line.stop(l.dir, k)), l.dep + (line.offset(l.dir, k) - line.offset(l.dir, l.i)) * 60L, line.platform(l.dir, k)));
        }
        o.put("intermediateStops", mid);
        o.put("operatorName", line.operator);
        o.put("operatorCode", line.operatorCode == null ? Json.NULL : line.operatorCode);
        o.put("description", new JObject().put("transportModeName", line.name).put("serviceLine", line.number)
            .put("serviceDestination", line.destination(l.dir)));
        o.put("serviceColor", new JObject().put("backgroundColor", line.bg).put("foregroundColor", line.fg));
        JArray msgs = new JArray();
        List<JObject> ds = new ArrayList<>();
        for (int k = l.i; k <= l.j; k++) for (JObject d : activeDisturbances(line.id, line.stop(l.dir, k))) if (!ds.contains(d)) ds.add(d);
        for (JObject d : ds) msgs.put(message(d));
        o.put("messages", msgs);
        boolean sold = data.getJObject("tickets").getJObject("products").has(line.modality);
        o.put("ticketable", new JObject().put("description", sold ? "Koop een kaartje in de app" : "Geen kaartje in de app")
            .put("isAvailable", sold).put("url", Json.NULL).put("disabledErrorCode", sold ? "" : "NotSold"));
        o.put("occupancy", occupancy(l.dep));
        return o;
    }

    /** A flex taxi ride: a vehicle leg of the taxi's provider, whose info message (the provider's conditions) opens the flex detail. */
    private JObject taxiLegJson(Leg l, JObject o) {
        JObject f = rental(l.cluster), prov = data.getJObject("providers").getJObject(f.getString("provider"));
        o.put("type", "Vehicle");
        o.put("modality", "FenviNiaTaxi");
        o.put("from", legStop(l.from, l.dep, null));
        o.put("to", legStop(l.to, l.arr, null));
        o.put("icon", "FenviNiaTaxi");
        o.put("intermediateStops", new JArray());
        o.put("operatorName", f.getString("provider"));
        o.put("operatorCode", Json.NULL);
        o.put("description", new JObject().put("transportModeName", f.getString("name")).put("serviceLine", "")
            .put("serviceDestination", displayLabel(l.to)));
        o.put("serviceColor", new JObject().put("backgroundColor", prov.getString("primaryColour")).put("foregroundColor", prov.getString("secondaryColour")));
        o.put("messages", new JArray().put(new JObject().put("description", prov.getString("conditions")).put("disturbanceId", Json.NULL)
            .put("messageType", "Info")));
        o.put("ticketable", new JObject().put("description", "Geen kaartje in de app").put("isAvailable", false).put("url", Json.NULL)
            .put("disabledErrorCode", "NotSold"));
        o.put("occupancy", "Unknown");
        return o;
    }

    private String occupancy(long epoch) {
        int h = Instant.ofEpochSecond(epoch).atZone(zone).getHour();
        return h >= 7 && h < 9 || h >= 16 && h < 18 ? "High" : h >= 22 || h < 6 ? "Low" : "Medium";
    }

    private JObject journeyJson(Req r, List<Leg> legs) {
        UserData u = r.header("x-user-id") != null ? user(r) : null;
        String id = journeyId(legs);
        JObject o = new JObject();
        o.put("id", id);
        o.put("status", "Normal");
        o.put("departure", time(dep(legs)));
        o.put("arrival", time(arr(legs)));
        o.put("duration", (int) ((arr(legs) - dep(legs)) / 60));
        int rides = 0, price = 0;
        boolean tickets = true;
        JArray icons = new JArray(), legArr = new JArray();
        JObject msg = null;
        double co2 = 0;
        for (int n = 0; n < legs.size(); n++) {
            Leg l = legs.get(n);
            JObject lj = legJson(l, n);
            legArr.put(lj);
            icons.put(lj.getString("icon"));
            if (l.kind.equals("Vehicle")) {
                rides++;
                price += ridePrice(l, false);
                tickets &= lj.getJObject("ticketable").getBoolean("isAvailable");
                co2 += rideKm(l) * (l.line.modality.equals("Train") ? 3 : 60);
                JArray ms = lj.getJArray("messages");
                if (msg == null && ms.length() > 0) msg = ms.getJObject(0);
            } else if (l.kind.equals("Moped")) {
                co2 += meters(l.from, l.to) / 1000 * 30;
            }
        }
        o.put("numberOfChanges", Math.max(0, rides - 1));
        o.put("price", rides == 0 ? Json.NULL : new JObject().put("basePrice", price).put("priceInformationId", id));
        o.put("legIcons", icons);
        o.put("message", msg == null ? Json.NULL : msg);
        o.put("legs", legArr);
        o.put("departureFullName", displayLabel(legs.get(0).from));
        o.put("arrivalFullName", displayLabel(legs.get(legs.size() - 1).to));
        o.put("bounds", encodeBounds(points(legs)));
        String when = Instant.ofEpochSecond(dep(legs)).atZone(zone).toLocalTime().toString();
        o.put("shareText", "Reis van " + displayLabel(legs.get(0).from) + " naar " + displayLabel(legs.get(legs.size() - 1).to)
            + ", vertrek " + when + ", " + (arr(legs) - dep(legs)) / 60 + " min");
        o.put("isSaved", u != null && u.journeys.containsKey(id));
        o.put("ticketsAvailable", rides > 0 && tickets);
        o.put("occupancy", occupancy(dep(legs)));
        o.put("co2Emission", new JObject().put("emissionValue", Math.round(co2 * 10) / 10.0)
            .put("emissionLevel", co2 < 100 ? "Low" : co2 < 500 ? "Medium" : "High"));
        o.put("banner", banner(legs));
        o.put("playlistUrl", Json.NULL);
        return o;
    }

    /** The data's banner for a journey that rides a line while the banner's disturbance is active, or null. */
    private Object banner(List<Leg> legs) {
        JArray bs = data.optJArray("banners");
        if (bs != null) for (int n = 0; n < bs.length(); n++) {
            JObject b = bs.getJObject(n);
            for (Leg l : legs) {
                if (!l.kind.equals("Vehicle")) continue;
                for (JObject d : activeDisturbances(l.line.id, null)) if (d.getString("id").equals(b.getString("disturbance"))) return b.getJObject("banner");
            }
        }
        return Json.NULL;
    }

    private List<double[]> points(List<Leg> legs) {
        List<double[]> pts = new ArrayList<>();
        for (Leg l : legs) pts.addAll(legPoints(l));
        return pts;
    }

    private List<double[]> legPoints(Leg l) {
        List<double[]> pts = new ArrayList<>();
        if (l.kind.equals("Vehicle")) {
            for (int k = l.i; k <= l.j; k++) {
                JObject p = places.get(l.line.stop(l.dir, k));
                pts.add(new double[] {lat(p), lng(p)});
            }
        } else {
            pts.add(new double[] {lat(l.from), lng(l.from)});
            pts.add(new double[] {lat(l.to), lng(l.to)});
        }
        return pts;
    }

    // ---------------------------------------------------------------- plans

    private Prefs prefs(Req r) {
        Prefs p = new Prefs();
        p.exclude.addAll(r.qs("modalitiesToExclude"));
        p.accessible = Boolean.parseBoolean(r.q("planWithAccessibility"));
        p.limitWalking = Boolean.parseBoolean(r.q("limitWalking"));
        p.interchange = r.q("extraInterchangeTime") == null ? 0 : Integer.parseInt(r.q("extraInterchangeTime"));
        if (r.q("firstMile") != null) p.firstMile = r.q("firstMile");
        if (r.q("lastMile") != null) p.lastMile = r.q("lastMile");
        p.firstMileTime = r.q("firstMileTime") == null ? null : Integer.valueOf(r.q("firstMileTime"));
        p.lastMileTime = r.q("lastMileTime") == null ? null : Integer.valueOf(r.q("lastMileTime"));
        p.firstMileSpeed = r.q("firstMileSpeed") == null ? null : Double.valueOf(r.q("firstMileSpeed"));
        p.lastMileSpeed = r.q("lastMileSpeed") == null ? null : Double.valueOf(r.q("lastMileSpeed"));
        return p;
    }

    private static final int PAGE = 4;

    private JObject plans(Req r) {
        JObject a = resolve(required(r, "from")), b = resolve(required(r, "to"));
        JObject via = r.q("via") == null || r.q("via").isEmpty() ? null : resolve(r.q("via"));
        long t = r.q("dateTime") == null ? now().getEpochSecond() : Instant.parse(r.q("dateTime")).getEpochSecond();
        boolean arriveBy = "Arrival".equals(r.q("travelType"));
        String before = r.q("before"), after = r.q("after");
        Prefs prefs = prefs(r);
        List<List<Leg>> page;
        long window = 6 * 3600;
        if (before != null) {
            // journeys just after t take part in the tidying, so this page matches the one before it
            List<List<Leg>> all = journeys(a, via, b, t - window, t + window, prefs);
            all.removeIf(j -> dep(j) >= t);
            int n = Math.max(1, Integer.parseInt(before));
            page = new ArrayList<>(all.subList(Math.max(0, all.size() - n), all.size()));
        } else if (after != null) {
            List<List<Leg>> all = journeys(a, via, b, t + 1, t + window, prefs);
            page = new ArrayList<>(all.subList(0, Math.min(all.size(), Math.max(1, Integer.parseInt(after)))));
        } else if (arriveBy) {
            List<List<Leg>> all = journeys(a, via, b, t - window, t, prefs);
            all.removeIf(j -> arr(j) > t);
            page = new ArrayList<>(all.subList(Math.max(0, all.size() - PAGE), all.size()));
        } else {
            List<List<Leg>> all = journeys(a, via, b, t, t + window, prefs);
            page = new ArrayList<>(all.subList(0, Math.min(all.size(), PAGE)));
            List<Leg> walk = via == null ? walkOnly(a, b, t, prefs) : null;
            if (walk != null) page.add(0, walk);
        }
        if (r.header("x-user-id") != null && before == null && after == null) user(r).recordPlan(a, b, via, r);
        JObject o = planResponse(r, page);
        if (!page.isEmpty()) {
            String base = pagingBase(r);
            o.put("earlier", base + "&dateTime=" + enc(Instant.ofEpochSecond(dep(page.get(0))).toString()) + "&Before=" + PAGE);
            o.put("later", base + "&dateTime=" + enc(Instant.ofEpochSecond(dep(page.get(page.size() - 1))).toString()) + "&After=" + PAGE);
        }
        return o;
    }

    /** The request's own query without time and paging, as a relative link. */
    private static String pagingBase(Req r) {
        StringBuilder sb = new StringBuilder("plans?");
        String raw = r.ex.getRequestURI().getRawQuery();
        boolean firstParam = true;
        if (raw != null) for (String kv : raw.split("&")) {
            String k = decode(kv.contains("=") ? kv.substring(0, kv.indexOf('=')) : kv).toLowerCase(Locale.ROOT);
            if (k.equals("datetime") || k.equals("before") || k.equals("after") || k.equals("origin") || k.equals("traveltype")) continue;
            if (!firstParam) sb.append('&');
            sb.append(kv);
            firstParam = false;
        }
        if (!firstParam) sb.append('&');
        sb.append("travelType=Departure");
        return sb.toString();
    }

    private static String enc(String s) { return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8); }

    private JObject planResponse(Req r, List<List<Leg>> page) {
        Map<LocalDate, JArray> byDay = new LinkedHashMap<>();
        for (List<Leg> j : page) {
            LocalDate day = Instant.ofEpochSecond(dep(j)).atZone(zone).toLocalDate();
            JObject item = new JObject();
            JObject journey = journeyJson(r, j);
            item.put("type", "Journey");
            item.put("id", journey.getString("id"));
            item.put("journey", journey);
            item.put("message", Json.NULL);
            byDay.computeIfAbsent(day, d -> new JArray()).put(item);
        }
        JArray sections = new JArray();
        for (Map.Entry<LocalDate, JArray> e : byDay.entrySet()) {
            sections.put(new JObject().put("date", e.getKey().atStartOfDay(zone).toInstant().toString()).put("items", e.getValue()));
        }
        if (page.isEmpty()) {
            JArray items = new JArray().put(new JObject().put("type", "Message").put("id", "no-journeys")
                .put("message", "Geen reizen gevonden voor deze zoekopdracht."));
            sections.put(new JObject().put("date", now().atZone(zone).toLocalDate().atStartOfDay(zone).toInstant().toString()).put("items", items));
        }
        JObject o = new JObject();
        o.put("sections", sections);
        o.put("earlier", Json.NULL);
        o.put("later", Json.NULL);
        return o;
    }

    private JObject journeyPlan(Req r, String id) {
        List<List<Leg>> one = new ArrayList<>();
        one.add(decodeJourney(id));
        return planResponse(r, one);
    }

    private JObject dateRanges() {
        JObject d = data.optJObject("plannerDays");
        LocalDate today = now().atZone(zone).toLocalDate();
        ZonedDateTime from = today.minusDays(d == null ? 1 : d.optInt("back", 1)).atStartOfDay(zone);
        ZonedDateTime to = today.plusDays(d == null ? 60 : d.optInt("ahead", 60)).atStartOfDay(zone);
        return new JObject().put("dateRange", new JObject().put("from", from.toInstant().toString()).put("to", to.toInstant().toString()));
    }

    private JArray plansPreview(Req r, String routeId) {
        UserData u = user(r);
        JObject route;
        synchronized (u) { route = u.routes.get(routeId); }
        if (route == null) throw new HttpError(404, "unknown route " + routeId);
        Prefs p = new Prefs();
        JArray ex = route.optJArray("modalitiesToExclude");
        if (ex != null) for (int n = 0; n < ex.length(); n++) p.exclude.add(ex.getString(n));
        p.accessible = route.optBoolean("planWithAccessibility");
        p.limitWalking = route.optBoolean("limitWalking");
        p.interchange = route.optInt("extraInterchangeTime");
        p.firstMile = route.optString("firstMile", "Walking");
        p.lastMile = route.optString("lastMile", "Walking");
        p.firstMileTime = r.q("firstMileTime") == null ? null : Integer.valueOf(r.q("firstMileTime"));
        p.lastMileTime = r.q("lastMileTime") == null ? null : Integer.valueOf(r.q("lastMileTime"));
        p.firstMileSpeed = r.q("firstMileSpeed") == null ? null : Double.valueOf(r.q("firstMileSpeed"));
        p.lastMileSpeed = r.q("lastMileSpeed") == null ? null : Double.valueOf(r.q("lastMileSpeed"));
        JObject a = resolve(route.getString("fromLocationId")), b = resolve(route.getString("toLocationId"));
        JObject via = route.isNull("viaLocationId") || route.optString("viaLocationId").isEmpty() ? null : resolve(route.getString("viaLocationId"));
        long t = now().getEpochSecond();
        List<List<Leg>> all = journeys(a, via, b, t, t + 6 * 3600, p);
        int n = Math.max(1, route.optInt("nrOfJourneys", 3));
        JArray out = new JArray();
        for (List<Leg> j : all.subList(0, Math.min(n, all.size()))) {
            JObject full = journeyJson(r, j);
            JObject pv = new JObject();
            pv.put("id", full.getString("id"));
            pv.put("status", "Normal");
            Leg firstRide = j.stream().filter(l -> l.kind.equals("Vehicle")).findFirst().orElse(null);
            String pl = firstRide == null ? null : firstRide.line.platform(firstRide.dir, firstRide.i);
            pv.put("platform", pl == null ? Json.NULL : new JObject().put("planned", pl).put("actual", pl));
            pv.put("departure", full.get("departure"));
            pv.put("arrival", full.get("arrival"));
            pv.put("duration", full.get("duration"));
            pv.put("numberOfChanges", full.get("numberOfChanges"));
            pv.put("message", full.opt("message"));
            out.put(pv);
        }
        return out;
    }

    // ---------------------------------------------------------------- directions, prices

    private JObject directions(Req r) {
        JObject body = new JObject(r.body);
        List<Leg> legs = decodeJourney(body.getJObject("journey").getString("id"));
        boolean nonOv = Boolean.parseBoolean(r.q("includeNonOvRoutes"));
        JArray legArr = new JArray(), markers = new JArray();
        List<double[]> all = new ArrayList<>();
        for (int n = 0; n < legs.size(); n++) {
            Leg l = legs.get(n);
            if (!l.kind.equals("Vehicle") && !nonOv) continue;
            List<double[]> pts = legPoints(l);
            all.addAll(pts);
            JArray coords = new JArray();
            for (double[] p : pts) coords.put(new JArray().put(p[0]).put(p[1]));
            legArr.put(new JObject().put("id", "leg-" + n).put("bounds", encodeBounds(pts)).put("coordinates", coords));
            markers.put(new JObject().put("icon", l.kind.equals("Vehicle") ? l.line.icon : "walk").put("coordinate", latLong(l.from)));
        }
        Leg last = legs.get(legs.size() - 1);
        markers.put(new JObject().put("icon", "destination").put("coordinate", latLong(last.to)));
        if (all.isEmpty()) all = points(legs);
        return new JObject().put("bounds", encodeBounds(all)).put("legs", legArr).put("markers", markers);
    }

    private JObject priceInformation(String id) {
        List<Leg> legs = decodeJourney(id);
        JObject info = data.getJObject("priceInformation");
        JArray list = new JArray();
        int total = 0;
        for (Leg l : legs) {
            if (!l.kind.equals("Vehicle")) continue;
            int adult = ridePrice(l, false);
            total += adult;
            JArray items = new JArray();
            items.put(new JObject().put("description", "Volwassene").put("price", adult));
            JArray discounts = data.getJObject("tickets").getJArray("ageDiscounts");
            for (int n = 0; n < discounts.length(); n++) {
                JObject d = discounts.getJObject(n);
                String label = d.has("below") ? "Jonger dan " + d.getInt("below") + " jaar" : d.getInt("from") + " jaar en ouder";
                items.put(new JObject().put("description", label).put("price", (int) Math.round(adult * d.getDouble("factor"))));
            }
            list.put(new JObject().put("directionlabel", l.line.title() + ": " + l.from.getString("label") + " - " + l.to.getString("label"))
                .put("items", items));
        }
        JObject o = new JObject();
        o.put("title", info.getString("title"));
        o.put("description", info.getString("description"));
        o.put("priceInformation", list);
        o.put("callInfomation", info.has("callInformation") ? info.getJObject("callInformation") : Json.NULL);
        o.put("orderSaldo", info.getJObject("orderSaldo"));
        o.put("checkSaldo", info.getJObject("checkSaldo"));
        o.put("totalPrice", list.length() == 0 ? Json.NULL : (Object) total);
        return o;
    }

    // ---------------------------------------------------------------- stop details

    private JObject locationDetails(Req r, String id) {
        JObject p = resolve(id);
        long t = now().getEpochSecond();
        Map<String, List<Object[]>> byModality = new LinkedHashMap<>();
        for (Line line : lines.values()) for (int dir = 0; dir < 2; dir++) {
            int i = line.index(dir, p.getString("id"));
            if (i < 0 || i == line.size() - 1) continue;
            boolean cancelled = false;
            JObject dist = null;
            for (JObject d : activeDisturbances(line.id, p.getString("id"))) {
                dist = d;
                cancelled |= d.getString("type").equals("Unplanned") && contains(d.optJArray("stops"), p.getString("id"));
            }
            for (long dep : line.departures(dir, i, t, t + 2 * 3600)) {
                JObject o = new JObject();
                o.put("departureType", "Departure");
                o.put("title", line.title());
                o.put("detail", "Richting " + line.destination(dir));
                o.put("isCancelled", cancelled);
                o.put("time", time(dep));
                String pl = line.platform(dir, i);
                o.put("platform", pl == null ? Json.NULL : new JObject().put("planned", pl).put("actual", pl));
                o.put("message", dist == null ? Json.NULL : new JObject().put("label", dist.getString("title"))
                    .put("type", dist.getString("type").equals("Unplanned") ? "Warning" : "Info").put("remark", dist.getString("description")));
                byModality.computeIfAbsent(line.modality, m -> new ArrayList<>()).add(new Object[] {dep, o});
            }
        }
        JArray segments = new JArray();
        for (Map.Entry<String, List<Object[]>> e : byModality.entrySet()) {
            e.getValue().sort(Comparator.comparingLong(x -> (Long) x[0]));
            JArray deps = new JArray();
            for (Object[] x : e.getValue().subList(0, Math.min(10, e.getValue().size()))) deps.put(x[1]);
            segments.put(new JObject().put("modality", e.getKey()).put("departures", deps));
        }
        JArray nearby = new JArray();
        for (JObject q : byDistance(p, 1000)) {
            nearby.put(new JObject().put("id", q.getString("id")).put("type", q.getString("kind")).put("label", q.getString("label"))
                .put("distance", Math.round(meters(p, q) / 10) * 10 + " m").put("icon", icon(q)));
        }
        JObject o = new JObject();
        o.put("title", displayLabel(p));
        o.put("departures", new JObject().put("segments", segments));
        o.put("nearby", new JObject().put("locations", nearby));
        return o;
    }

    // ---------------------------------------------------------------- rentals

    private List<JObject> rentals() {
        List<JObject> out = new ArrayList<>();
        JArray a = data.optJArray("rentals");
        if (a != null) for (int n = 0; n < a.length(); n++) out.add(a.getJObject(n));
        return out;
    }

    private JObject rental(String id) {
        for (JObject f : rentals()) if (f.getString("id").equals(id)) return f;
        throw new HttpError(404, "unknown rental " + id);
    }

    private JObject nearestRental(double la, double lo, String modality) {
        JObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JObject f : rentals()) {
            if (modality != null && !f.getString("modality").equals(modality)) continue;
            double d = meters(la, lo, lat(f), lng(f));
            if (d < bestD) { bestD = d; best = f; }
        }
        return best;
    }

    private boolean openNow(JObject f) {
        int m = now().atZone(zone).getHour() * 60 + now().atZone(zone).getMinute();
        return m >= clock(f.getString("open")) && m < clock(f.getString("close"));
    }

    private String openingSummary(JObject f) {
        if (f.getString("open").equals("00:00") && f.getString("close").equals("24:00")) return "Altijd open";
        return (openNow(f) ? "Open tot " + f.getString("close") : "Gesloten, opent om " + f.getString("open"));
    }

    private static String nullable(JObject o, String k) { return o.isNull(k) ? null : o.optString(k, null); }

    private static Object orNull(Object v) { return v == null ? Json.NULL : v; }

    private JArray rentalsInRange(Req r) {
        double la = Double.parseDouble(required(r, "coordinates.Lat")), lo = Double.parseDouble(required(r, "coordinates.Long"));
        List<String> types = r.qs("type");
        double range = data.optDouble("rentalRangeMeters", 3000);
        List<JObject> found = new ArrayList<>();
        for (JObject f : rentals()) {
            if (!types.isEmpty() && !types.contains(f.getString("modality"))) continue;
            if (meters(la, lo, lat(f), lng(f)) <= range) found.add(f);
        }
        found.sort(Comparator.comparingDouble(f -> meters(la, lo, lat(f), lng(f))));
        JArray out = new JArray();
        for (JObject f : found) {
            JObject prov = data.getJObject("providers").getJObject(f.getString("provider"));
            JObject o = new JObject();
            o.put("assetId", Json.NULL);
            o.put("facilityId", f.getString("id"));
            o.put("type", f.getString("type"));
            o.put("modality", f.getString("modality"));
            o.put("available", openNow(f) ? f.getInt("available") : 0);
            o.put("provider", f.getString("provider"));
            o.put("imageUrl", Json.NULL);
            o.put("primaryColor", prov.getString("primaryColour"));
            o.put("secondaryColor", prov.getString("secondaryColour"));
            o.put("latLong", latLong(f));
            o.put("title", f.getString("name"));
            o.put("distance", (int) Math.round(meters(la, lo, lat(f), lng(f))));
            JArray assets = f.optJArray("assets");
            o.put("stateOfCharge", assets != null && assets.length() > 0 ? (Object) assets.getJObject(0).getInt("battery") : Json.NULL);
            o.put("openingSummary", openingSummary(f));
            o.put("openedNow", openNow(f));
            o.put("upToDate", true);
            o.put("paymentMethod", f.getString("paymentMethod"));
            out.put(o);
        }
        return out;
    }

    private JObject rentalDetails(JObject f, Req r) {
        JObject prov = data.getJObject("providers").getJObject(f.getString("provider"));
        boolean individual = Boolean.parseBoolean(r.q("includeIndividualAssets"));
        JObject o = new JObject();
        o.put("id", f.getString("id"));
        o.put("externalId", f.getString("id").replace("rent:", ""));
        o.put("name", f.getString("name"));
        o.put("type", f.getString("type"));
        o.put("region", orNull(nullable(f, "region")));
        o.put("staffed", f.optBoolean("staffed"));
        JObject p = new JObject();
        p.put("name", f.getString("provider"));
        for (String k : new String[] {"conditions", "conditionsUrl", "deeplinkAllowed", "primaryColour", "secondaryColour"}) p.put(k, prov.get(k));
        for (String k : new String[] {"email", "phoneNumber", "url", "operator"}) p.put(k, orNull(nullable(prov, k)));
        o.put("provider", p);
        o.put("address", new JObject().put("streetName", orNull(nullable(f, "street"))).put("number", orNull(nullable(f, "number")))
            .put("zipCode", orNull(nullable(f, "zipCode"))).put("city", orNull(nullable(f, "city"))).put("latLong", latLong(f)));
        JArray hours = new JArray();
        LocalDate monday = now().atZone(zone).toLocalDate().with(java.time.DayOfWeek.MONDAY);
        for (int d = 0; d < 7; d++) {
            LocalDate day = monday.plusDays(d);
            ZonedDateTime open = day.atStartOfDay(zone).plusMinutes(clock(f.getString("open")));
            ZonedDateTime close = day.atStartOfDay(zone).plusMinutes(clock(f.getString("close")));
            hours.put(new JObject().put("day", day.getDayOfWeek().getValue()).put("localizedDay",
                    day.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, new Locale("nl")))
                .put("open", open.toInstant().toString()).put("close", close.toInstant().toString())
                .put("offset", open.getOffset().getTotalSeconds() / 60).put("text", f.getString("open") + " - " + f.getString("close")));
        }
        o.put("openingHours", hours);
        JArray individualAssets = new JArray();
        JArray assets = f.optJArray("assets");
        if (individual && assets != null) for (int n = 0; n < assets.length(); n++) {
            JObject a = assets.getJObject(n);
            individualAssets.put(new JObject().put("id", a.getString("id")).put("name", a.getString("plate")).put("modality", f.getString("modality"))
                .put("status", "Available").put("model", Json.NULL).put("batteryCharge", a.getInt("battery"))
                .put("latLon", fmt(a.getDouble("lat")) + "," + fmt(a.getDouble("lng"))).put("licensePlate", a.getString("plate")));
        }
        JObject booking = new JObject().put("bookingType", "Max").put("timeUnit", f.getString("bookingTimeUnit"))
            .put("bookingTime", f.getInt("bookingTime")).put("paymentMethod", f.getString("paymentMethod"))
            .put("bookingMethod", Json.NULL).put("bookingSummary", "Maximaal " + f.getInt("bookingTime") + " " + unitNl(f.getString("bookingTimeUnit")))
            .put("specialBookingSummary", Json.NULL).put("specialBookingDescription", Json.NULL);
        o.put("assets", new JArray().put(new JObject().put("modality", f.getString("modality")).put("upToDate", true)
            .put("totalAssets", f.getInt("total")).put("availableAssets", openNow(f) ? f.getInt("available") : 0)
            .put("bookingInfo", booking).put("individualAssets", individualAssets).put("imageUrl", Json.NULL)
            .put("shared", true).put("sharedConditions", prov.getString("conditions")).put("assetConditions", Json.NULL)
            .put("assetConditionsUrl", prov.getString("conditionsUrl"))));
        JArray extra = new JArray();
        JObject ei = f.optJObject("extraInfo");
        if (ei != null) for (java.util.Iterator<String> it = ei.keys(); it.hasNext(); ) {
            String k = it.next();
            extra.put(new JObject().put("type", k).put("description", ei.getString(k)));
        }
        for (JObject d : activeDisturbances(null, f.getString("id"))) extra.put(new JObject().put("type", "Failure").put("description", d.getString("title")));
        o.put("extraInfo", extra);
        o.put("openingSummary", openingSummary(f));
        o.put("openedNow", openNow(f));
        return o;
    }

    private static String unitNl(String unit) {
        switch (unit) {
            case "Minute": return "minuten";
            case "Hour": return "uur";
            case "Day": return "dagen";
            default: return unit.toLowerCase(Locale.ROOT);
        }
    }

    private static String unitSingular(String unit) {
        switch (unit) {
            case "Minute": return "minuut";
            case "Hour": return "uur";
            case "Day": return "dag";
            case "Week": return "week";
            case "Month": return "maand";
            default: return "jaar";
        }
    }

    private JObject flexRentals(Req r) {
        double la = Double.parseDouble(required(r, "coordinates.Lat")), lo = Double.parseDouble(required(r, "coordinates.Long"));
        List<String> types = r.qs("type");
        JObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JObject f : rentals()) {
            if (!types.isEmpty() && !types.contains(f.getString("modality"))) continue;
            if (!f.getString("type").equals("Taxi") && types.isEmpty()) continue;
            double d = meters(la, lo, lat(f), lng(f));
            if (d < bestD) { bestD = d; best = f; }
        }
        if (best == null || bestD > data.optDouble("rentalRangeMeters", 3000) * 3) throw new HttpError(404, "no flexible transport here");
        return rentalDetails(best, r);
    }

    private JObject cluster(String clusterId, String kind) {
        JArray locs = new JArray();
        for (JObject f : rentals()) {
            if (!clusterId.equals(nullable(f, "cluster"))) continue;
            if (!f.getString("modality").endsWith(kind)) continue;
            JObject prov = data.getJObject("providers").getJObject(f.getString("provider"));
            int avail = openNow(f) ? f.getInt("available") : 0;
            String address = (nullable(f, "street") == null ? "" : f.getString("street") + (nullable(f, "number") == null ? "" : " " + f.getString("number")));
            JObject o = new JObject();
            o.put("rentalLocation", new JObject().put("id", f.getString("id")).put("logo", Json.NULL).put("name", f.getString("name"))
                .put("street", address.isEmpty() ? Json.NULL : address).put("postcode", orNull(nullable(f, "zipCode")))
                .put("location", orNull(nullable(f, "city"))).put("coordinate", latLong(f)).put("phoneNumber", orNull(nullable(prov, "phoneNumber")))
                .put("availability", new JObject().put("label", avail + " beschikbaar").put("accessibilityLabel", avail + " voertuigen beschikbaar")
                    .put("description", Json.NULL).put("amount", avail).put("isActual", true)));
            o.put("openingSummary", new JObject().put("label", "Openingstijden").put("value", openingSummary(f)).put("isClosed", !openNow(f)));
            o.put("openingHours", new JArray().put(new JObject().put("label", "Elke dag").put("value", f.getString("open") + " - " + f.getString("close"))));
            o.put("additionalInformation", Json.NULL);
            o.put("price", new JObject().put("label", "Prijs").put("price", String.format(Locale.ROOT, "€ %d,%02d", f.getInt("price") / 100, f.getInt("price") % 100))
                .put("priceSuffix", "per " + unitSingular(f.getString("priceUnit"))).put("paymentMethod", f.getString("paymentMethod")));
            o.put("conditions", new JObject().put("label", "Voorwaarden").put("url", prov.getString("conditionsUrl")));
            JObject ei = f.optJObject("extraInfo");
            o.put("directions", extraItem(ei, "RouteDescription", "Route"));
            o.put("selfService", extraItem(ei, "SelfService", "Zelf huren"));
            o.put("particularities", extraItem(ei, "Particularities", "Bijzonderheden"));
            o.put("openingHoursExtraInfo", extraItem(ei, "OpeningHours", "Openingstijden"));
            o.put("disturbance", Json.NULL);
            locs.put(o);
        }
        if (locs.length() == 0) throw new HttpError(404, "unknown cluster " + clusterId);
        return new JObject().put("locations", locs);
    }

    private static Object extraItem(JObject ei, String key, String title) {
        if (ei == null || !ei.has(key)) return Json.NULL;
        return new JObject().put("title", title).put("description", ei.getString(key));
    }

    // ---------------------------------------------------------------- disturbances

    private JObject disturbanceJson(JObject d) {
        JObject o = new JObject();
        o.put("type", "Disturbance");
        o.put("id", d.getString("id"));
        o.put("disturbanceType", d.getString("type"));
        o.put("title", d.getString("title"));
        o.put("description", d.getString("description"));
        JArray subjects = d.optJArray("subjects");
        o.put("subjects", subjects == null ? new JArray() : subjects);
        return o;
    }

    private JObject disturbances(Req r) {
        String type = r.q("type"), term = r.q("id");
        JArray list = new JArray();
        JArray ds = data.optJArray("disturbances");
        Instant now = now();
        if (ds != null) for (int n = 0; n < ds.length(); n++) {
            JObject d = ds.getJObject(n);
            if (!now.isBefore(Instant.parse(d.getString("to")))) continue;
            if (type != null && !type.isEmpty() && !type.equals(d.getString("type"))) continue;
            if (term != null && !term.isEmpty() && !matches(d, term.toLowerCase(Locale.ROOT))) continue;
            list.put(disturbanceJson(d));
        }
        return new JObject().put("disturbances", list).put("totalDisturbances", list.length());
    }

    private boolean matches(JObject d, String term) {
        StringBuilder hay = new StringBuilder(d.getString("title") + " " + d.getString("description"));
        JArray ls = d.optJArray("lines"), ss = d.optJArray("stops");
        if (ls != null) for (int n = 0; n < ls.length(); n++) {
            Line l = lines.get(ls.getString(n));
            if (l != null) hay.append(' ').append(l.title()).append(' ').append(l.number);
        }
        if (ss != null) for (int n = 0; n < ss.length(); n++) {
            JObject p = places.get(ss.getString(n));
            if (p != null) hay.append(' ').append(p.getString("label"));
        }
        String h = hay.toString().toLowerCase(Locale.ROOT);
        for (String w : term.trim().split("\\s+")) if (!h.contains(w)) return false;
        return true;
    }

    private JObject disturbanceItem(String id) {
        JArray ds = data.optJArray("disturbances");
        if (ds != null) for (int n = 0; n < ds.length(); n++) {
            if (ds.getJObject(n).getString("id").equals(id)) {
                JObject d = disturbanceJson(ds.getJObject(n));
                d.remove("type");
                return new JObject().put("disturbance", d);
            }
        }
        throw new HttpError(404, "unknown disturbance " + id);
    }

    // ---------------------------------------------------------------- user data and home

    private final class UserData {
        final String id;
        final Map<String, JObject> locations = new LinkedHashMap<>(); // id -> {label, icon}
        final Map<String, String> stops = new LinkedHashMap<>(); // id -> label
        final Map<String, JObject> routes = new LinkedHashMap<>(); // id -> ApiUserRoute
        final Map<String, JObject> journeys = new LinkedHashMap<>(); // journey id -> saved request
        final List<JObject> recent = new ArrayList<>(); // planner options of recent plans

        UserData(String id) { this.id = id; }

        synchronized void recordPlan(JObject a, JObject b, JObject via, Req r) {
            JObject opts = plannerOptions(a, b, via, r.qs("modalitiesToExclude"), Boolean.parseBoolean(r.q("planWithAccessibility")),
                Boolean.parseBoolean(r.q("limitWalking")), r.q("extraInterchangeTime") == null ? 0 : Integer.parseInt(r.q("extraInterchangeTime")),
                r.q("firstMile"), r.q("lastMile"), r.q("travelType"), r.q("dateTime"));
            String key = a.getString("id") + "|" + b.getString("id") + "|" + (via == null ? "" : via.getString("id"));
            recent.removeIf(x -> x.getString("key").equals(key));
            recent.add(0, new JObject().put("key", key).put("options", opts));
            while (recent.size() > 5) recent.remove(recent.size() - 1);
        }
    }

    private JObject plannerLocation(JObject p) {
        return new JObject().put("id", p.getString("id")).put("label", displayLabel(p)).put("latLong", latLong(p));
    }

    private JObject plannerOptions(JObject a, JObject b, JObject via, List<String> exclude, boolean accessible, boolean limitWalking,
                                      int interchange, String firstMile, String lastMile, String travelType, String dateTime) {
        JObject o = new JObject();
        o.put("from", plannerLocation(a));
        o.put("to", plannerLocation(b));
        o.put("via", via == null ? Json.NULL : plannerLocation(via));
        o.put("modalitiesToExclude", new JArray(exclude));
        o.put("planWithAccessibility", accessible);
        o.put("limitWalking", limitWalking);
        o.put("extraInterchangeTime", interchange);
        o.put("firstMile", firstMile == null ? "Walking" : firstMile);
        o.put("lastMile", lastMile == null ? "Walking" : lastMile);
        o.put("travelType", travelType == null ? Json.NULL : travelType);
        o.put("dateTime", dateTime == null ? Json.NULL : dateTime);
        return o;
    }

    private JObject routeOptions(JObject route) {
        JArray ex = route.optJArray("modalitiesToExclude");
        List<String> exclude = new ArrayList<>();
        if (ex != null) for (int n = 0; n < ex.length(); n++) exclude.add(ex.getString(n));
        String via = route.isNull("viaLocationId") ? null : route.optString("viaLocationId", null);
        return plannerOptions(resolve(route.getString("fromLocationId")), resolve(route.getString("toLocationId")),
            via == null || via.isEmpty() ? null : resolve(via), exclude, route.optBoolean("planWithAccessibility"),
            route.optBoolean("limitWalking"), route.optInt("extraInterchangeTime"), route.optString("firstMile", "Walking"),
            route.optString("lastMile", "Walking"), null, null);
    }

    private Object userApi(Req r, UserData u) {
        List<String> p = r.path;
        synchronized (u) {
            if (r.is("GET", "home")) return home(u);
            if (r.is("PUT", "home", "reorder")) {
                JObject body = new JObject(r.body);
                reorder(u.locations, body.optJArray("locations"));
                reorder(u.routes, body.optJArray("routes"));
                reorder(u.stops, body.optJArray("stops"));
                return null;
            }
            if (r.is("PUT", "user", "locations", "*")) {
                JObject body = new JObject(r.body);
                String id = p.get(2);
                resolve(id);
                u.locations.put(id, new JObject().put("label", body.getString("label")).put("icon", body.getString("icon")));
                return null;
            }
            if (r.is("DELETE", "user", "locations", "*")) {
                if (u.locations.remove(p.get(2)) == null) throw new HttpError(404, "no saved location " + p.get(2));
                return null;
            }
            if (r.is("PUT", "user", "stops", "*")) {
                JObject body = new JObject(r.body);
                JObject stop = resolve(p.get(2));
                if (!isStop(stop)) throw new HttpError(400, p.get(2) + " is not a stop");
                u.stops.put(p.get(2), body.optString("label", stop.getString("label")));
                return null;
            }
            if (r.is("DELETE", "user", "stops", "*")) {
                if (u.stops.remove(p.get(2)) == null) throw new HttpError(404, "no saved stop " + p.get(2));
                return null;
            }
            if (r.is("POST", "user", "routes")) {
                JObject body = checkedRoute(r.body);
                u.routes.put("route-" + counter.incrementAndGet(), body);
                return null;
            }
            if (r.is("PUT", "user", "routes", "*")) {
                if (!u.routes.containsKey(p.get(2))) throw new HttpError(404, "no route " + p.get(2));
                u.routes.put(p.get(2), checkedRoute(r.body));
                return null;
            }
            if (r.is("DELETE", "user", "routes", "*")) {
                if (u.routes.remove(p.get(2)) == null) throw new HttpError(404, "no route " + p.get(2));
                return null;
            }
            if (r.is("POST", "user", "journeys")) {
                JObject body = new JObject(r.body);
                String id = body.getJObject("journey").getString("id");
                decodeJourney(id);
                u.journeys.put(id, body.getJObject("plannerParameters"));
                return null;
            }
            if (r.is("GET", "user", "journeys")) return savedJourneys(u);
            if (r.is("DELETE", "user", "journeys")) {
                JArray ids = new JObject(r.body).getJArray("ids");
                for (int n = 0; n < ids.length(); n++) u.journeys.remove(ids.getString(n));
                return null;
            }
            if (r.is("DELETE", "user", "consented-data")) {
                u.locations.clear();
                u.stops.clear();
                u.routes.clear();
                u.journeys.clear();
                u.recent.clear();
                return null;
            }
        }
        throw new HttpError(404, "no endpoint " + r.method + " /" + String.join("/", p));
    }

    private JObject checkedRoute(String body) {
        JObject route = new JObject(body);
        resolve(route.getString("fromLocationId"));
        resolve(route.getString("toLocationId"));
        if (!route.isNull("viaLocationId") && !route.optString("viaLocationId").isEmpty()) resolve(route.getString("viaLocationId"));
        return route;
    }

    private static <V> void reorder(Map<String, V> map, JArray order) {
        if (order == null) return;
        Map<String, V> copy = new LinkedHashMap<>();
        for (int n = 0; n < order.length(); n++) if (map.containsKey(order.getString(n))) copy.put(order.getString(n), map.get(order.getString(n)));
        for (Map.Entry<String, V> e : map.entrySet()) copy.putIfAbsent(e.getKey(), e.getValue());
        map.clear();
        map.putAll(copy);
    }

    private JObject home(UserData u) {
        JArray locs = new JArray();
        boolean hasHome = false, hasWork = false;
        for (Map.Entry<String, JObject> e : u.locations.entrySet()) {
            // The home card and the edit screen show displayLabel: the name the user gave the place.
            String icon = e.getValue().getString("icon");
            hasHome |= icon.equalsIgnoreCase("home");
            hasWork |= icon.equalsIgnoreCase("work");
            locs.put(new JObject().put("id", e.getKey()).put("showHighlightIndicator", false).put("createdBy", "User")
                .put("label", e.getValue().getString("label")).put("displayLabel", e.getValue().getString("label"))
                .put("icon", icon));
        }
        JArray all = new JArray();
        if (!hasHome) all.put(placeholder("home"));
        if (!hasWork) all.put(placeholder("work"));
        for (int n = 0; n < locs.length(); n++) all.put(locs.get(n));
        locs = all;
        JArray stops = new JArray();
        for (Map.Entry<String, String> e : u.stops.entrySet()) {
            JObject p = places.get(e.getKey());
            if (p == null) continue;
            stops.put(new JObject().put("id", e.getKey()).put("label", e.getValue()).put("displayLabel", displayLabel(p)).put("icon", icon(p)));
        }
        JArray routes = new JArray();
        for (Map.Entry<String, JObject> e : u.routes.entrySet()) {
            routes.put(new JObject().put("type", "Route").put("id", e.getKey()).put("showHighlightIndicator", false)
                .put("autoSwapLocations", false).put("createdBy", "User").put("options", routeOptions(e.getValue()))
                .put("numberOfJourneys", e.getValue().optInt("nrOfJourneys", 3)));
        }
        JArray recent = new JArray();
        for (JObject x : u.recent) {
            recent.put(new JObject().put("id", "recent-" + Integer.toHexString(x.getString("key").hashCode())).put("options", x.getJObject("options")));
        }
        JObject o = new JObject();
        o.put("locations", locs);
        o.put("calamity", calamity(true));
        o.put("stops", stops);
        o.put("routes", routes);
        o.put("recentPlans", recent);
        return o;
    }

    private static JObject placeholder(String icon) {
        return new JObject().put("id", Json.NULL).put("showHighlightIndicator", true).put("createdBy", "System")
            .put("label", Json.NULL).put("displayLabel", Json.NULL).put("icon", icon);
    }

    private JObject savedJourneys(UserData u) {
        JArray future = new JArray(), past = new JArray();
        long now = now().getEpochSecond();
        List<Object[]> all = new ArrayList<>();
        for (Map.Entry<String, JObject> e : u.journeys.entrySet()) {
            List<Leg> legs = decodeJourney(e.getKey());
            JObject pp = e.getValue();
            JArray ex = pp.optJArray("modalitiesToExclude");
            List<String> exclude = new ArrayList<>();
            if (ex != null) for (int n = 0; n < ex.length(); n++) exclude.add(ex.getString(n));
            JObject a = resolveQuietly(pp.optString("fromLocationId"));
            JObject b = resolveQuietly(pp.optString("toLocationId"));
            if (a == null) a = legs.get(0).from;
            if (b == null) b = legs.get(legs.size() - 1).to;
            String viaId = pp.isNull("viaLocationId") ? null : pp.optString("viaLocationId", null);
            JObject via = viaId == null || viaId.isEmpty() ? null : resolveQuietly(viaId);
            JObject opts = plannerOptions(a, b, via, exclude, pp.optBoolean("planWithAccessibility"), pp.optBoolean("limitWalking"),
                pp.optInt("extraInterchangeTime"), pp.optString("firstMile", "Walking"), pp.optString("lastMile", "Walking"),
                pp.isNull("travelType") ? null : pp.optString("travelType", null), pp.optString("dateTime", null));
            JObject s = new JObject().put("id", e.getKey()).put("fromLabel", displayLabel(a)).put("toLabel", displayLabel(b))
                .put("departure", Instant.ofEpochSecond(dep(legs)).toString()).put("savedJourneyOutputParameters", opts);
            all.add(new Object[] {dep(legs), arr(legs), s});
        }
        all.sort(Comparator.comparingLong(x -> (Long) x[0]));
        for (Object[] x : all) ((Long) x[1] >= now ? future : past).put(x[2]);
        return new JObject().put("futureJourneys", future).put("pastJourneys", past);
    }

    // ---------------------------------------------------------------- ticketing

    private static final class Order {
        String id, userId, status = "Proposed", redirectUrl, email, errorMessage;
        List<Leg> legs;
        List<Integer> ages = new ArrayList<>();
        String classType;
        JArray options = new JArray();
        JArray passengers = new JArray();
    }

    private double ageFactor(int age) {
        JArray ds = data.getJObject("tickets").getJArray("ageDiscounts");
        for (int n = 0; n < ds.length(); n++) {
            JObject d = ds.getJObject(n);
            if (d.has("below") && age < d.getInt("below")) return d.getDouble("factor");
            if (d.has("from") && age >= d.getInt("from")) return d.getDouble("factor");
        }
        return 1.0;
    }

    private Object ticketing(Req r, UserData u) {
        List<String> p = r.path;
        if (r.is("POST", "ticketing", "orders")) return createOrder(r, u);
        if (r.is("PUT", "ticketing", "orders")) return updateOrder(r, u);
        if (r.is("POST", "ticketing", "orders", "*", "payment")) return createPayment(r, order(p.get(2), u));
        if (r.is("GET", "ticketing", "orders", "*", "status")) {
            Order o = order(p.get(2), u);
            return new JObject().put("status", o.status).put("errorMessage", orNull(o.errorMessage));
        }
        if (r.is("GET", "ticketing", "tickets")) return ticketOverview(u, r.q("orderId"));
        throw new HttpError(404, "no endpoint " + r.method + " /" + String.join("/", p));
    }

    private Order order(String id, UserData u) {
        Order o = orders.get(id);
        if (o == null || !o.userId.equals(u.id)) throw new HttpError(404, "unknown order " + id);
        return o;
    }

    private JObject createOrder(Req r, UserData u) {
        JObject body = new JObject(r.body);
        JObject prefs = body.getJObject("preferences");
        Order o = new Order();
        o.id = "order-" + counter.incrementAndGet();
        o.userId = u.id;
        o.legs = decodeJourney(body.getJObject("journey").getString("id"));
        JArray ages = prefs.getJArray("travelerAges");
        if (ages.length() == 0) throw new HttpError(400, "no travelers");
        for (int n = 0; n < ages.length(); n++) o.ages.add(ages.getInt(n));
        o.classType = prefs.isNull("classType") ? null : prefs.optString("classType", null);
        boolean first = o.classType != null && o.classType.toLowerCase(Locale.ROOT).startsWith("first");
        JObject tk = data.getJObject("tickets");
        int n = 0;
        for (Leg l : o.legs) {
            if (!l.kind.equals("Vehicle")) continue;
            JObject product = tk.getJObject("products").optJObject(l.line.modality);
            boolean sold = product != null;
            int adult = sold ? ridePrice(l, first && l.line.modality.equals("Train")) : 0;
            int price = 0;
            for (int age : o.ages) price += (int) Math.round(adult * ageFactor(age));
            long from = l.dep - tk.optInt("validBeforeMinutes", 30) * 60L, to = l.arr + tk.optInt("validAfterMinutes", 60) * 60L;
            JObject opt = new JObject();
            opt.put("id", o.id + "-opt-" + (++n));
            opt.put("modality", l.line.modality);
            opt.put("fromLabel", l.from.getString("label"));
            opt.put("toLabel", l.to.getString("label"));
            opt.put("price", price);
            opt.put("description", (sold ? product.getString("name") : l.line.title()) + ", " + o.ages.size() + (o.ages.size() == 1 ? " reiziger" : " reizigers"));
            opt.put("ticketType", first && l.line.modality.equals("Train") ? "FirstClass" : "SecondClass");
            opt.put("isSelected", sold);
            opt.put("operator", l.line.operator);
            opt.put("conditionsUrl", tk.optString("conditionsUrl"));
            opt.put("disabled", !sold);
            opt.put("disabledReason", sold ? Json.NULL : "Geen kaartje verkrijgbaar voor deze rit");
            opt.put("disabledErrorCode", sold ? "" : "NotSold");
            opt.put("validFrom", Instant.ofEpochSecond(from).toString());
            opt.put("validTo", Instant.ofEpochSecond(to).toString());
            opt.put("validity", new JArray().put(new JObject().put("from", Instant.ofEpochSecond(from).toString()).put("to", Instant.ofEpochSecond(to).toString())));
            opt.put("departure", Instant.ofEpochSecond(l.dep).toString());
            opt.put("arrival", Instant.ofEpochSecond(l.arr).toString());
            o.options.put(opt);
        }
        if (o.options.length() == 0) throw new HttpError(400, "this journey has no rides to buy tickets for");
        for (int k = 0; k < o.ages.size(); k++) o.passengers.put(new JObject().put("id", "p" + (k + 1)).put("name", Json.NULL).put("surname", Json.NULL));
        orders.put(o.id, o);
        return orderJson(o);
    }

    private JObject updateOrder(Req r, UserData u) {
        JObject body = new JObject(r.body);
        Order o = order(body.getString("orderId"), u);
        if (!o.status.equals("Proposed")) throw new HttpError(409, "order " + o.id + " can no longer be changed");
        JArray chosen = body.getJArray("ticketOptions");
        Map<String, Boolean> sel = new HashMap<>();
        for (int n = 0; n < chosen.length(); n++) sel.put(chosen.getJObject(n).getString("id"), chosen.getJObject(n).optBoolean("isSelected"));
        for (int n = 0; n < o.options.length(); n++) {
            JObject opt = o.options.getJObject(n);
            Boolean s = sel.get(opt.getString("id"));
            if (s != null) opt.put("isSelected", s && !opt.getBoolean("disabled"));
        }
        return orderJson(o);
    }

    private JObject orderJson(Order o) {
        int sub = 0;
        for (int n = 0; n < o.options.length(); n++) if (o.options.getJObject(n).getBoolean("isSelected")) sub += o.options.getJObject(n).getInt("price");
        int fee = sub == 0 ? 0 : data.getJObject("tickets").optInt("serviceFee", 0);
        JObject price = new JObject().put("serviceFee", fee).put("subtotalPrice", sub).put("totalPrice", sub + fee)
            .put("description", "Exclusief " + String.format(Locale.ROOT, "€ %d,%02d", fee / 100, fee % 100) + " servicekosten");
        boolean young = o.ages.stream().anyMatch(a -> a < 12);
        return new JObject().put("id", o.id).put("price", price).put("options", o.options).put("passengers", o.passengers)
            .put("remark", young ? new JObject().put("description", "Kinderen reizen met korting; neem een bewijs van leeftijd mee.")
                .put("url", data.getJObject("tickets").optString("conditionsUrl")) : Json.NULL);
    }

    private JObject createPayment(Req r, Order o) {
        JObject body = new JObject(r.body);
        boolean any = false;
        for (int n = 0; n < o.options.length(); n++) any |= o.options.getJObject(n).getBoolean("isSelected");
        if (!any) throw new HttpError(400, "no ticket option selected");
        if (o.status.equals("Success")) throw new HttpError(409, "order " + o.id + " is already paid");
        o.redirectUrl = body.getString("redirectUrl");
        o.email = body.isNull("emailAddress") ? null : body.optString("emailAddress", null);
        JArray adults = body.optJArray("adults");
        if (adults != null) for (int n = 0; n < adults.length() && n < o.passengers.length(); n++) {
            JObject a = adults.getJObject(n);
            o.passengers.put(n, new JObject().put("id", a.optString("id", "p" + (n + 1))).put("name", orNull(nullable(a, "name"))).put("surname", orNull(nullable(a, "surname"))));
        }
        o.status = "Pending";
        return new JObject().put("paymentUrl", baseUrl + "/pay/" + o.id);
    }

    /**
     * Shows the order's state and takes no payment, unlike a provider's payment page; the order
     * leaves Pending only through markOrderPaid or markOrderPaymentFailed.
     */
    private String paymentPage(Req r) {
        if (r.path.size() != 2) throw new HttpError(404, "no payment page");
        Order o = orders.get(r.path.get(1));
        if (o == null) throw new HttpError(404, "unknown order");
        boolean paid = o.status.equals("Success");
        String esc = o.redirectUrl == null ? "" : o.redirectUrl.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Betaling " + o.id + "</title></head><body>"
            + "<!-- stand-in for the payment provider of the app's backend -->"
            + "<h1>Bestelling " + o.id + "</h1><p id=\"status\">" + (paid ? "Betaald" : "Niet betaald") + "</p>"
            + "<p>Te betalen: " + orderJson(o).getJObject("price").getInt("totalPrice") + " cent</p>"
            + (esc.isEmpty() ? "" : "<p><a id=\"back\" href=\"" + esc + "\">Terug naar de app</a></p>") + "</body></html>";
    }

    private String ticketStatus(Instant from, Instant to) {
        Instant now = now();
        return now.isBefore(from) ? "Virgin" : now.isAfter(to) ? "Expired" : "Valid";
    }

    private JObject ticketOverview(UserData u, String orderId) {
        JArray groups = new JArray();
        for (Order o : orders.values()) {
            if (!o.userId.equals(u.id) || !o.status.equals("Success")) continue;
            if (orderId != null && !orderId.isEmpty() && !orderId.equals(o.id)) continue;
            for (int n = 0; n < o.options.length(); n++) {
                JObject opt = o.options.getJObject(n);
                if (!opt.getBoolean("isSelected")) continue;
                Instant from = Instant.parse(opt.getString("validFrom")), to = Instant.parse(opt.getString("validTo"));
                JArray tickets = new JArray();
                for (int k = 0; k < o.ages.size(); k++) {
                    int age = o.ages.get(k);
                    String img = baseUrl + "/ticket-images/" + opt.getString("id") + "/" + (k + 1) + "/";
                    tickets.put(new JObject().put("name", age < 12 ? "Kind" : age >= 65 ? "65+" : "Volwassene")
                        .put("type", opt.getString("ticketType")).put("status", ticketStatus(from, to))
                        .put("virgin", image(img + "Virgin.png")).put("valid", image(img + "Valid.png")).put("expired", image(img + "Expired.png"))
                        .put("validFrom", from.toString()).put("validTo", to.toString()).put("validity", opt.getJArray("validity"))
                        .put("conditionsUrl", opt.get("conditionsUrl")));
                }
                groups.put(new JObject().put("id", opt.getString("id")).put("orderId", o.id).put("modality", opt.getString("modality"))
                    .put("fromLabel", opt.getString("fromLabel")).put("toLabel", opt.getString("toLabel")).put("description", opt.getString("description"))
                    .put("tickets", tickets).put("operator", opt.get("operator")).put("departure", opt.getString("departure")).put("arrival", opt.getString("arrival")));
            }
        }
        return new JObject().put("groups", groups);
    }

    private static JObject image(String url) {
        return new JObject().put("front", new JObject().put("url", url).put("type", "image/png")).put("back", Json.NULL);
    }

    /** A ticket's face as a PNG (the app's image loader decodes no SVG): its option and traveller, in its state's colour. */
    private byte[] ticketImage(Req r) throws IOException {
        if (r.path.size() != 4) throw new HttpError(404, "no image");
        String optionId = r.path.get(1), status = r.path.get(3).replace(".png", "");
        String label = optionId.replaceAll("[^A-Za-z0-9 -]", "") + " reiziger " + r.path.get(2).replaceAll("[^0-9]", "");
        Color colour = new Color(status.equals("Valid") ? 0x2E7D32 : status.equals("Expired") ? 0x9E9E9E : 0x1565C0);
        BufferedImage img = new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, 400, 200);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 20));
        g.drawString(label, 20, 90);
        g.drawString(status.replaceAll("[^A-Za-z]", ""), 20, 130);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The ticket support page that the app's web view opens (web_base_url + /support/tickets), from the data. */
    private String supportPage() {
        JObject tk = data.getJObject("tickets"), sp = tk.getJObject("support");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + sp.getString("title") + "</title></head><body>"
            + "<h1>" + sp.getString("title") + "</h1><p>" + sp.getString("text") + "</p>"
            + "<p>Bel <a href=\"tel:" + sp.getString("phoneNumber") + "\">" + sp.getString("phoneNumber") + "</a> of mail <a href=\"mailto:"
            + sp.getString("email") + "\">" + sp.getString("email") + "</a>.</p>"
            + "<p><a href=\"" + tk.getString("conditionsUrl") + "\">Voorwaarden</a></p></body></html>";
    }

    // ---------------------------------------------------------------- account API

    private static final class Account {
        JArray settings;
        String testId, testText;
    }

    private Object account(Req r) {
        String auth = r.header("Authorization");
        String subject = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7).trim()) : null;
        if (subject == null) throw new HttpError(401, "invalid or missing bearer token");
        Account a = accounts.computeIfAbsent(subject, s -> {
            Account x = new Account();
            x.settings = new JArray(data.getJArray("personalSettingsDefaults").toString());
            return x;
        });
        synchronized (a) {
            if (r.is("GET", "PersonalSettings", "GetAll")) return a.settings;
            if (r.is("PUT", "PersonalSettings", "Update")) {
                JArray in = new JArray(r.body);
                for (int n = 0; n < in.length(); n++) {
                    JObject item = in.getJObject(n);
                    item.getString("modality");
                    boolean replaced = false;
                    for (int k = 0; k < a.settings.length(); k++) {
                        if (a.settings.getJObject(k).getString("modality").equals(item.getString("modality"))) {
                            a.settings.put(k, item);
                            replaced = true;
                        }
                    }
                    if (!replaced) a.settings.put(item);
                }
                return null;
            }
            if (r.is("PUT", "Test")) {
                a.testId = required(r, "id");
                a.testText = r.q("testText");
                return null;
            }
            if (r.is("GET", "Test")) {
                return new JObject().put("id", a.testId == null ? "test-" + subject : a.testId).put("userId", subject)
                    .put("textField", a.testText == null ? Json.NULL : a.testText);
            }
        }
        throw new HttpError(404, "no endpoint " + r.method + " /account/" + String.join("/", r.path));
    }

    // ---------------------------------------------------------------- polyline (Google encoding)

    static String encodePolyline(List<double[]> pts) {
        StringBuilder sb = new StringBuilder();
        long pLat = 0, pLng = 0;
        for (double[] p : pts) {
            long la = Math.round(p[0] * 1e5), lo = Math.round(p[1] * 1e5);
            encodeValue(la - pLat, sb);
            encodeValue(lo - pLng, sb);
            pLat = la;
            pLng = lo;
        }
        return sb.toString();
    }

    private static void encodeValue(long v, StringBuilder sb) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }

    static List<double[]> decodePolyline(String s) {
        List<double[]> out = new ArrayList<>();
        int i = 0;
        long la = 0, lo = 0;
        while (i < s.length()) {
            long[] r = new long[2];
            for (int k = 0; k < 2; k++) {
                long result = 0;
                int shift = 0, b;
                do {
                    if (i >= s.length()) throw new IllegalArgumentException("bad polyline");
                    b = s.charAt(i++) - 63;
                    if (b < 0 || b > 63) throw new IllegalArgumentException("bad polyline");
                    result |= (long) (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                r[k] = (result & 1) != 0 ? ~(result >> 1) : result >> 1;
            }
            la += r[0];
            lo += r[1];
            out.add(new double[] {la / 1e5, lo / 1e5});
        }
        return out;
    }

    /** LatLngBounds as the app reads them: a polyline of north-east and south-west corners. */
    static String encodeBounds(List<double[]> pts) {
        double n = -90, s = 90, e = -180, w = 180;
        for (double[] p : pts) {
            n = Math.max(n, p[0]);
            s = Math.min(s, p[0]);
            e = Math.max(e, p[1]);
            w = Math.min(w, p[1]);
        }
        List<double[]> corners = new ArrayList<>();
        corners.add(new double[] {n, e});
        corners.add(new double[] {s, w});
        return encodePolyline(corners);
    }
}
