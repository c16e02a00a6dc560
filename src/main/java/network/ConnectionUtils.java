package network;

import java.io.IOException;
import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

import app.context.MvbHttpStack;

/**
 * Connection helpers; MvbHttpStack does the work.
 */
public final class ConnectionUtils {

    private ConnectionUtils() {
    }

    /** The connection as an HTTPS connection with the app's pinned certificates, or null. */
    public static HttpsURLConnection toHttpsConnection(HttpURLConnection connection) throws IOException {
        return MvbHttpStack.toHttpsConnection(connection);
    }
}
