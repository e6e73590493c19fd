/*
 * Opens HttpURLConnections for https URIs only, with fixed connect and read timeouts and redirect
 * following turned off, through one shared instance.
 */
package app.network2;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import net.openid.appauth.Preconditions;

public final class HttpsConnectionFactory implements ConnectionFactory {

    public static final HttpsConnectionFactory instance = new HttpsConnectionFactory();

    /**
     * Allows 15 000 ms to connect and 10 000 ms for each read.
     */
    private static final int connectTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(15);
    private static final int readTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(10);

    private HttpsConnectionFactory() {
    }

    // throws IOException, because url.openConnection() may throw
    @Override
    public HttpURLConnection openConnection2(Uri url) throws IOException {
        Preconditions.checkNotNull(url, "url must not be null");
        // The scheme test is case-sensitive, so only a lowercase https scheme passes. Anything
        // else throws IllegalArgumentException before a connection is opened.
        Preconditions.checkArgument("https".equals(url.getScheme()), "only https connections are permitted");

        var connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        connection.setConnectTimeout(connectTimeoutMillis);
        connection.setReadTimeout(readTimeoutMillis);
        // With following turned off, a 3xx response reaches the caller as it is.
        connection.setInstanceFollowRedirects(false);
        return connection;
    }
}
