// Stand-in for the consent SDK's servers (configuration, vendor list and translations, geo lookup,
// audit and usage log streams, preference link), which can't be had here. Test use only: the
// backend replacement (BackendServer) hands it every request under /selmemex/, the address the
// app's selmemex_service_url resource names. Answers come from the files in selmemex/ beside this
// file; posted logs are kept for the tests to read. The SDK fetches a vendor's disclosures (the
// vendor list's deviceStorageDisclosureUrl) over https only: startHttps() answers the same paths on
// an HTTPS listener on loopback, with a self-signed certificate made at start.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConsentSdkServer {
    /** Bodies posted to the log streams (usage and audit logs), oldest first. */
    public static final List<String> postedLogs = new CopyOnWriteArrayList<>();
    /** The configuration a test serves in place of configuration.json; null serves the file. */
    public static volatile String configuration = null;

    /** The port of the HTTPS listener, which the disclosure addresses in vendor-list.json name. */
    public static final int HTTPS_PORT = 18443;
    private static HttpsServer https;

    private ConsentSdkServer() {}

    /** Starts the HTTPS listener; returns the certificate that the device must trust. */
    public static synchronized X509Certificate startHttps(int port) throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        KeyPair key = gen.generateKeyPair();
        X509Certificate cert = SignInServer.selfSigned(key, "CN=127.0.0.1", "127.0.0.1");
        https = SignInServer.httpsServer(key, cert, port);
        https.createContext("/selmemex/", ex -> {
            List<String> path = new ArrayList<>();
            for (String seg : ex.getRequestURI().getPath().substring("/selmemex/".length()).split("/")) if (!seg.isEmpty()) path.add(seg);
            String body;
            try (InputStream in = ex.getRequestBody()) { body = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
            handle(ex, ex.getRequestMethod(), path, body);
        });
        https.start();
        return cert;
    }

    public static synchronized void stopHttps() {
        if (https != null) https.stop(0);
        https = null;
    }

    /** [path] is the request path after /selmemex/. */
    public static void handle(HttpExchange ex, String method, List<String> path, String body) throws IOException {
        String first = path.isEmpty() ? "" : path.get(0);
        String last = path.isEmpty() ? "" : path.get(path.size() - 1);
        if (method.equals("POST") && first.equals("kinesis")) {
            postedLogs.add(body);
            send(ex, 200, "{}");
        } else if (method.equals("GET") && first.equals("gdpr") && last.equals("configuration.json")) {
            if (configuration != null) send(ex, 200, configuration);
            else sendFile(ex, "configuration.json");
        } else if (method.equals("GET") && first.equals("vendors") && path.size() == 2) {
            sendFile(ex, last);
        } else if (method.equals("GET") && first.equals("geo")) {
            // Every caller gets the same fixed country and region, whatever its address, whereas a
            // real geo lookup answers by where the request comes from.
            send(ex, 200, "{\"country\":\"NL\",\"region\":\"NH\"}");
        } else {
            send(ex, 404, "{\"error\":\"not found\"}");
        }
    }

    private static void sendFile(HttpExchange ex, String name) throws IOException {
        String text = read(name);
        if (text == null) send(ex, 404, "{\"error\":\"not found\"}");
        else send(ex, 200, text);
    }

    private static String read(String name) throws IOException {
        if (name.contains("/") || name.contains("..")) return null;
        try (InputStream in = ConsentSdkServer.class.getResourceAsStream("selmemex/" + name)) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String dir : new String[] {"stubs/server/backend/selmemex/", "../stubs/server/backend/selmemex/"}) {
            File f = new File(dir + name);
            if (f.isFile()) return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        }
        return null;
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }
}
