// Stand-in for the sign-in services the account part talks to (app/di3/Auth0Module.kt: the Auth0
// tenant named by R.string.com_auth0_domain; app/auth/AuthConfigProvider.kt: the OpenID Connect
// realm at https://auth-tunnel.example/auth/realms/{com_app_auth_realm}/protocol/openid-connect).
// Server side only: it answers the authorize/logout pages with a redirect (the browser step is the
// test's), and its token endpoints issue tokens for what the libraries send (PKCE checked, ID tokens
// signed RS256 with the key its JWKS serves). Access tokens it issues are registered with the
// backend stand-in, which accepts them as bearer tokens on the account API. HTTPS on 127.0.0.1 with
// a self-signed certificate made at start; startProxy() opens an HTTP CONNECT proxy that tunnels any
// host (auth-tunnel.example:443) to it. Test use only.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.security.auth.x500.X500Principal;
import backend.Json.JObject;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.x509.X509V3CertificateGenerator;

public final class SignInServer {
    /** The port that R.string.com_auth0_domain names (127.0.0.1:18443). */
    public static final int AUTH_PORT = 18443;

    private static final String OIDC_PREFIX = "/auth/realms/";
    private static final String OIDC_SUFFIX = "/protocol/openid-connect/";

    private final BackendServer backend;
    private final SecureRandom random = new SecureRandom();
    private final KeyPair signingKey;
    private final String keyId = "stand-in-key";
    private final KeyPair tlsKey;
    private final X509Certificate tlsCert;
    private final Map<String, Grant> codes = new ConcurrentHashMap<>();
    private final Map<String, Grant> refreshTokens = new ConcurrentHashMap<>();
    private final List<String> requests = new ArrayList<>();
    private final AtomicInteger counter = new AtomicInteger();
    private volatile String subject = "account-user";
    private volatile long lifetimeSeconds = 3600;
    private HttpsServer server;
    private ServerSocket proxy;
    private String baseUrl;

    private static final class Grant {
        String clientId, redirectUri, challenge, nonce, scope, issuer, subject;
    }

    public SignInServer(BackendServer backend) {
        this.backend = backend;
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(2048);
            signingKey = gen.generateKeyPair();
            tlsKey = gen.generateKeyPair();
            tlsCert = selfSigned(tlsKey, "CN=127.0.0.1", "127.0.0.1", "localhost", "auth-tunnel.example");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A self-signed certificate for the key pair, naming the given IP address and host names. */
    @SuppressWarnings("deprecation")
    /** An HTTPS server on the given loopback port, presenting [cert] for [key]; not started. */
    public static HttpsServer httpsServer(KeyPair key, X509Certificate cert, int port) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        ks.setKeyEntry("tls", key.getPrivate(), new char[0], new java.security.cert.Certificate[] {cert});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, new char[0]);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        return server;
    }

    public static X509Certificate selfSigned(KeyPair key, String subjectDn, String ip, String... hosts) throws Exception {
        X509V3CertificateGenerator gen = new X509V3CertificateGenerator();
        X500Principal dn = new X500Principal(subjectDn);
        gen.setSerialNumber(BigInteger.valueOf(System.nanoTime()));
        gen.setIssuerDN(dn);
        gen.setSubjectDN(dn);
        gen.setNotBefore(new Date(System.currentTimeMillis() - 86_400_000L));
        gen.setNotAfter(new Date(System.currentTimeMillis() + 365 * 86_400_000L));
        gen.setPublicKey(key.getPublic());
        gen.setSignatureAlgorithm("SHA256WITHRSA");
        if (ip != null) {
            GeneralName[] names = new GeneralName[hosts.length + 1];
            names[0] = new GeneralName(GeneralName.iPAddress, ip);
            for (int n = 0; n < hosts.length; n++) names[n + 1] = new GeneralName(GeneralName.dNSName, hosts[n]);
            gen.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(names));
        }
        return gen.generate(key.getPrivate());
    }

    // ---------------------------------------------------------------- life cycle and test hooks

    /** Starts HTTPS on the given loopback port (0 picks a free one); returns the base URL. */
    public synchronized String start(int port) throws Exception {
        server = httpsServer(tlsKey, tlsCert, port);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "sign-in-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        baseUrl = "https://127.0.0.1:" + server.getAddress().getPort();
        return baseUrl;
    }

    /** Opens an HTTP CONNECT proxy on loopback that tunnels every host to this server; returns its port. */
    public synchronized int startProxy() throws IOException {
        proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            while (!proxy.isClosed()) {
                try {
                    Socket client = proxy.accept();
                    new Thread(() -> tunnel(client), "sign-in-proxy").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "sign-in-proxy-accept");
        t.setDaemon(true);
        t.start();
        return proxy.getLocalPort();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        try {
            if (proxy != null) proxy.close();
        } catch (IOException ignored) {
        }
        proxy = null;
    }

    public String baseUrl() { return baseUrl; }

    /** The certificate a client must trust to reach this server. */
    public X509Certificate certificate() { return tlsCert; }

    /** A trust store holding only this server's certificate (the host's trust settings in tests). */
    public SSLContext clientContext() throws Exception {
        KeyStore ts = KeyStore.getInstance("PKCS12");
        ts.load(null, null);
        ts.setCertificateEntry("sign-in", tlsCert);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ts);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(null, tmf.getTrustManagers(), null);
        return ctx;
    }

    /** The user who signs in on the next authorize page. */
    public void setSubject(String subject) { this.subject = subject; }

    /** expires_in of the access tokens issued from now on. */
    public void setTokenLifetimeSeconds(long seconds) { lifetimeSeconds = seconds; }

    /** "METHOD path" of every request served, in order. */
    public synchronized List<String> requests() { return new ArrayList<>(requests); }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            synchronized (this) { requests.add(ex.getRequestMethod() + " " + path); }
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            String body;
            try (InputStream in = ex.getRequestBody()) { body = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
            Map<String, String> params = new HashMap<>(q);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (!body.isEmpty() && type != null && type.startsWith("application/json")) {
                JObject o = new JObject(body);
                for (java.util.Iterator<String> it = o.keys(); it.hasNext(); ) {
                    String k = it.next();
                    params.put(k, o.optString(k, null));
                }
            } else if (!body.isEmpty()) {
                params.putAll(form(body));
            }
            String oidcRealm = null, oidcEndpoint = null;
            if (path.startsWith(OIDC_PREFIX) && path.contains(OIDC_SUFFIX)) {
                oidcRealm = path.substring(OIDC_PREFIX.length(), path.indexOf(OIDC_SUFFIX));
                oidcEndpoint = path.substring(path.indexOf(OIDC_SUFFIX) + OIDC_SUFFIX.length());
            }
            if (path.equals("/authorize")) {
                redirect(ex, authorize(params, baseUrl + "/"));
            } else if (path.equals("/oauth/token")) {
                json(ex, 200, token(params, baseUrl + "/"));
            } else if (path.equals("/.well-known/jwks.json") || "certs".equals(oidcEndpoint)) {
                json(ex, 200, jwks());
            } else if (path.equals("/v2/logout")) {
                // Any returnTo is followed, whereas Auth0 redirects only to addresses on the
                // application's allowed logout URL list.
                redirect(ex, params.get("returnTo"));
            } else if ("auth".equals(oidcEndpoint)) {
                redirect(ex, authorize(params, oidcIssuer(oidcRealm)));
            } else if ("token".equals(oidcEndpoint)) {
                json(ex, 200, token(params, oidcIssuer(oidcRealm)));
            } else if ("logout".equals(oidcEndpoint)) {
                String to = params.get("post_logout_redirect_uri");
                if (to == null) throw new OAuthError(400, "invalid_request", "post_logout_redirect_uri missing");
                String state = params.get("state");
                redirect(ex, state == null ? to : to + (to.contains("?") ? "&" : "?") + "state=" + enc(state));
            } else {
                throw new OAuthError(404, "not_found", "no endpoint " + path);
            }
        } catch (OAuthError e) {
            json(ex, e.code, new JObject().put("error", e.error).put("error_description", e.getMessage()).toString());
        } catch (RuntimeException e) {
            json(ex, 500, new JObject().put("error", "server_error").put("error_description", String.valueOf(e)).toString());
        } finally {
            ex.close();
        }
    }

    private static String oidcIssuer(String realm) {
        return "https://auth-tunnel.example/auth/realms/" + realm;
    }

    private static final class OAuthError extends RuntimeException {
        final int code;
        final String error;
        OAuthError(int code, String error, String message) { super(message); this.code = code; this.error = error; }
    }

    /** The sign-in page: the user (subject) signs in at once; answers the redirect with a code. */
    private String authorize(Map<String, String> p, String issuer) {
        // The redirect_uri is taken as given and is only compared again at the token step, whereas
        // real Auth0 and OpenID Connect servers also reject one that is not registered for the
        // client.
        String redirectUri = required(p, "redirect_uri");
        // Only the authorization code flow is served, whereas Auth0 also offers implicit responses
        // such as token or id_token.
        if (!"code".equals(p.get("response_type"))) throw new OAuthError(400, "unsupported_response_type", "only code");
        Grant g = new Grant();
        // Any non-empty client_id is accepted, and no client registration is looked up, unlike the
        // real tenant and realm.
        g.clientId = required(p, "client_id");
        g.redirectUri = redirectUri;
        g.challenge = p.get("code_challenge");
        if (g.challenge != null && !"S256".equals(p.get("code_challenge_method"))) throw new OAuthError(400, "invalid_request", "S256 only");
        g.nonce = p.get("nonce");
        g.scope = p.getOrDefault("scope", "openid");
        g.issuer = issuer;
        g.subject = subject;
        // Codes never expire here and stay in the map until they are redeemed, whereas real
        // servers let an unused code lapse after a short time.
        String code = "code-" + counter.incrementAndGet() + "-" + randomString();
        codes.put(code, g);
        String state = p.get("state");
        return redirectUri + (redirectUri.contains("?") ? "&" : "?") + "code=" + enc(code) + (state == null ? "" : "&state=" + enc(state));
    }

    private String token(Map<String, String> p, String issuer) {
        String grantType = required(p, "grant_type");
        Grant g;
        boolean withIdToken;
        if (grantType.equals("authorization_code")) {
            g = codes.remove(required(p, "code"));
            if (g == null || !g.issuer.equals(issuer)) throw new OAuthError(400, "invalid_grant", "unknown or used code");
            if (!g.redirectUri.equals(p.get("redirect_uri"))) throw new OAuthError(400, "invalid_grant", "redirect_uri differs");
            if (!g.clientId.equals(p.get("client_id"))) throw new OAuthError(400, "invalid_client", "client_id differs");
            if (g.challenge != null && !g.challenge.equals(s256(required(p, "code_verifier")))) {
                throw new OAuthError(400, "invalid_grant", "code_verifier does not match the challenge");
            }
            withIdToken = true;
        } else if (grantType.equals("refresh_token")) {
            g = refreshTokens.get(required(p, "refresh_token"));
            if (g == null || !g.issuer.equals(issuer)) throw new OAuthError(400, "invalid_grant", "unknown refresh token");
            withIdToken = g.scope.contains("openid");
        } else {
            throw new OAuthError(400, "unsupported_grant_type", grantType);
        }
        long now = System.currentTimeMillis() / 1000;
        String accessToken = "at-" + counter.incrementAndGet() + "-" + randomString();
        backend.registerToken(accessToken, g.subject);
        JObject out = new JObject()
            .put("access_token", accessToken)
            .put("token_type", "Bearer")
            .put("expires_in", lifetimeSeconds)
            .put("scope", g.scope);
        if (withIdToken) {
            JObject claims = new JObject().put("iss", g.issuer).put("sub", g.subject).put("aud", g.clientId)
                .put("iat", now).put("exp", now + 36_000).put("auth_time", now);
            if (g.nonce != null && grantType.equals("authorization_code")) claims.put("nonce", g.nonce);
            out.put("id_token", jwt(claims));
        }
        // Auth0 gives a refresh token only for offline_access; the OpenID realm always does.
        if (grantType.equals("authorization_code") && (g.scope.contains("offline_access") || issuer.contains("/realms/"))) {
            String refresh = "rt-" + counter.incrementAndGet() + "-" + randomString();
            refreshTokens.put(refresh, g);
            out.put("refresh_token", refresh);
        }
        return out.toString();
    }

    private String jwks() {
        RSAPublicKey key = (RSAPublicKey) signingKey.getPublic();
        JObject k = new JObject().put("kty", "RSA").put("alg", "RS256").put("use", "sig").put("kid", keyId)
            .put("n", b64(unsigned(key.getModulus()))).put("e", b64(unsigned(key.getPublicExponent())));
        return "{\"keys\":[" + k + "]}";
    }

    private String jwt(JObject claims) {
        try {
            String header = b64(new JObject().put("alg", "RS256").put("typ", "JWT").put("kid", keyId).toString().getBytes(StandardCharsets.UTF_8));
            String payload = b64(claims.toString().getBytes(StandardCharsets.UTF_8));
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initSign(signingKey.getPrivate());
            s.update((header + "." + payload).getBytes(StandardCharsets.US_ASCII));
            return header + "." + payload + "." + b64(s.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- CONNECT proxy

    private void tunnel(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            StringBuilder head = new StringBuilder();
            int b;
            while ((b = in.read()) != -1) {
                head.append((char) b);
                if (head.length() >= 4 && head.substring(head.length() - 4).equals("\r\n\r\n")) break;
            }
            OutputStream out = c.getOutputStream();
            if (!head.toString().startsWith("CONNECT ")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            try (Socket upstream = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                Thread up = new Thread(() -> pipe(in, upstream), "sign-in-proxy-up");
                up.start();
                pipe(upstream.getInputStream(), c);
                up.join(5000);
            }
        } catch (Exception ignored) {
        }
    }

    private static void pipe(InputStream from, Socket to) {
        try {
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = from.read(buf)) != -1) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }

    // ---------------------------------------------------------------- helpers

    private static void redirect(HttpExchange ex, String location) throws IOException {
        if (location == null) throw new OAuthError(400, "invalid_request", "no redirect target");
        ex.getResponseHeaders().set("Location", location);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(302, -1);
    }

    private static void json(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            m.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8),
                eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String required(Map<String, String> p, String name) {
        String v = p.get(name);
        if (v == null || v.isEmpty()) throw new OAuthError(400, "invalid_request", name + " missing");
        return v;
    }

    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    private static String b64(byte[] bytes) { return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes); }

    private static byte[] unsigned(BigInteger v) {
        byte[] b = v.toByteArray();
        return b.length > 1 && b[0] == 0 ? java.util.Arrays.copyOfRange(b, 1, b.length) : b;
    }

    private static String s256(String verifier) {
        try {
            return b64(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomString() {
        byte[] b = new byte[12];
        random.nextBytes(b);
        return b64(b);
    }
}
