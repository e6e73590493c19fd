/*
 * Supplies an HttpURLConnection for a given Uri, possibly failing with IOException.
 */
package app.network2;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;

public interface ConnectionFactory {
    HttpURLConnection openConnection2(Uri url) throws IOException;
}
