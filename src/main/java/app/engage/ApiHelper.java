/*
 * Builds the shared networking pieces for API calls: request headers carrying the stored auth
 * token, the device user agent and the locale, and Volley request queues whose HTTP stack refuses
 * to open connections on the main thread and follows redirects. One instance is kept in a static
 * field and is created by the first getInstance call. The constructor eagerly builds requestQueue,
 * while getQueue lazily builds a second, independent queue in queue.
 */
package app.engage;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.util.Log;
import android.webkit.WebSettings;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ApiHelper {
    public static ApiHelper instance;

    public final Context context;
    public RequestQueue requestQueue, queue;

    public ApiHelper(Context context) {
        this.context = context;
        this.requestQueue = getRequestQueue();
    }

    /**
     * Synchronized so two threads cannot both see null and build two instances; later calls ignore
     * their context argument and return the first instance.
     */
    public static synchronized ApiHelper getInstance(Context context) {
        if(instance == null) {
            instance = new ApiHelper(context);
        }

        return instance;
    }

    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();

        // Access token param
        AuthToken token = EngagePreferences.getInstance(context).getAuthToken();
        // Sent as the token type, a space, then the token, e.g. Bearer abc123.
        headers.put("Authorization", String.format("%s %s", token.tokenType, token.accessToken));
        headers.put("User-Agent", WebSettings.getDefaultUserAgent(context));

        // Read but not sent as a header
        String apiBaseUrl = EngageUtil.apiBaseUrl;

        // Language & territory
        String language = String.format("%s-%s", Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());
        // The value is language-country from the default locale, e.g. en-US; with no country it
        // ends in a bare hyphen, as in en-.
        headers.put("Accept-Language", language);

        return headers;
    }

    public RequestQueue getQueue() {
        if(queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext(), new GuardedHttpStack());
        }

        return queue;
    }

    public RequestQueue getRequestQueue() {
        if(requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new GuardedHttpStack());
        }

        return requestQueue;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public class GuardedHttpStack extends HurlStack {
        @Override
        public HttpURLConnection createConnection(URL url) throws IOException {
            if(Thread.currentThread() == Looper.getMainLooper().getThread()) {
                Log.w("ENGAGE-ApiHelper", "Attempting to perform network activity on the main thread");

                throw new NetworkOnMainThreadException();
            }

            HttpURLConnection connection = super.createConnection(url);
            // Lets HttpURLConnection follow same-protocol redirects itself instead of returning
            // the 3xx response.
            connection.setInstanceFollowRedirects(/*enable*/true);

            return connection;
        }
    }
}
