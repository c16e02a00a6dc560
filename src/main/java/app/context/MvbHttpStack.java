/*
 * Replaces Volley's HurlStack connection handling. It opens each HttpURLConnection itself, adds
 * the pinned SSL socket factory for secure-domain URLs, chooses between the platform cookie
 * manager and VESMobile's cookie list, and writes the method and body. The socket factory, the
 * pinning-failed flag, the context and the config are static, so the most recent constructor or
 * initSslSocketFactory call sets them for every instance. When pinning is enabled but no factory
 * exists, requests to secure domains throw instead of using the default TLS setup. A response with
 * a body keeps its connection open until the caller closes the returned stream.
 */
package app.context;

import android.content.Context;
import android.text.TextUtils;

import analytics.BaseLibUtil;
import app.BaseLibBuildConfig;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.VESMobile;

import toolbox.HttpResponse;
import com.android.volley.toolbox.HurlStack;

import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public class MvbHttpStack extends HurlStack {
    private static final String TAG = "c";
    private static PinnedSocketFactory sslSocketFactory;
    private static boolean pinningFailed = false;
    private MvbCookieManager cookieManager = null;
    private static Context context;
    public static BaseLibBuildConfig requestConfig;

    public MvbHttpStack(PinnedSocketFactory sslSocketFactory, Context context, BaseLibBuildConfig requestConfig) {
        super(null, sslSocketFactory);
        MvbHttpStack.sslSocketFactory = sslSocketFactory;
        // Pinning is enabled but no factory was supplied, so toHttpsConnection will refuse secure
        // connections.
        pinningFailed = VESMobile.enabledSSLPinning && sslSocketFactory == null;
        MvbHttpStack.context = context;
        MvbHttpStack.requestConfig = requestConfig;
    }

    private static void writeRequestBody(HttpURLConnection connection, Request<?> request) throws IOException, AuthFailureError {
        byte[] body = request.getBody();
        if(body != null) {
            connection.setDoOutput(true);
            // The header value is whatever the request reports; for MvbApiRequest, that is the
            // value given to setBodyContentType.
            connection.addRequestProperty("Content-Type", request.getBodyContentType());
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            out.write(body);
            out.close();
        }
    }

    /**
     * Skips the null key that HttpURLConnection uses for the status line, and joins a header's
     * values with "~#"; a single value "a=1" gives a Header with value "a=1". MvbApiRequest splits
     * cookies on that same separator.
     */
    static List<Header> buildHeaderList(Map<String, List<String>> headers) {
        List headerList = new ArrayList(headers.size());
        Iterator iterator = headers.entrySet().iterator();

        while(true) {
            while(true) {
                Map.Entry entry;
                do {
                    if(!iterator.hasNext()) {
                        return headerList;
                    }

                    entry = (Map.Entry)iterator.next();
                } while(entry.getKey() == null);

                StringBuilder sb = new StringBuilder();
                int len = ((List)entry.getValue()).size();

                for(int i = 0; i < len; ++i) {
                    if(i == len - 1) {
                        sb.append(((List)entry.getValue()).get(i));
                    } else {
                        sb.append(((List)entry.getValue()).get(i));
                        sb.append("~#");
                    }

                    headerList.add(new Header((String)entry.getKey(), sb.toString()));
                }
            }
        }
    }

    private HttpURLConnection openConnection(URL url, Request<?> request) throws IOException {
        // This setter is static, so it turns off automatic redirects for every HttpURLConnection
        // in the process, and 3xx responses reach Volley unchanged.
        HttpURLConnection.setFollowRedirects(false);
        HttpURLConnection connection = this.createConnection(url);
        int timeoutMs = request.getTimeoutMs();
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setUseCaches(false);
        connection.setDoInput(true);
        // A null from toHttpsConnection, meaning the connection is not HTTPS, falls back to the
        // plain connection; an IOException thrown when pinning failed propagates out of
        // performRequest.
        if(BaseLibUtil.isSecureDomainUrl(url)) {
            HttpsURLConnection secureConnection = toHttpsConnection(connection);
            if(secureConnection != null) {
                return secureConnection;
            }
        }

        return connection;
    }

    /**
     * The codes follow Volley's Request.Method: -1 is the deprecated GET-or-POST, 0 to 7 are GET,
     * POST, PUT, DELETE, HEAD, OPTIONS, TRACE and PATCH. Code -1 becomes a POST only when a legacy
     * post body exists; otherwise the connection keeps its default method.
     */
    static void applyMethodAndBody(HttpURLConnection connection, Request<?> request) throws IOException, AuthFailureError {
        switch(request.getMethod()) {
            case -1:
                byte[] postBody = request.getPostBody();
                if(postBody != null) {
                    connection.setDoOutput(true);
                    connection.setRequestMethod("POST");
                    connection.addRequestProperty("Content-Type", request.getPostBodyContentType());
                    DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                    out.write(postBody);
                    out.close();
                }
                break;
            case 0:
                connection.setRequestMethod("GET");
                break;
            case 1:
                connection.setRequestMethod("POST");
                writeRequestBody(connection, request);
                break;
            case 2:
                connection.setRequestMethod("PUT");
                writeRequestBody(connection, request);
                break;
            case 3:
                connection.setRequestMethod("DELETE");
                break;
            case 4:
                connection.setRequestMethod("HEAD");
                break;
            case 5:
                connection.setRequestMethod("OPTIONS");
                break;
            case 6:
                connection.setRequestMethod("TRACE");
                break;
            case 7:
                connection.setRequestMethod("PATCH");
                writeRequestBody(connection, request);
                break;
            default:
                throw new IllegalStateException("Unknown method type.");
        }

    }

    /**
     * Returns null when the connection is not HTTPS. With no factory it returns the connection
     * with the default socket factory; after a failed construction of the factory it throws.
     */
    public static HttpsURLConnection toHttpsConnection(HttpURLConnection urlConnection) throws IOException {
        // Checked before the cast, so once factory construction has failed, every secure-domain
        // request fails rather than going out unpinned.
        if(pinningFailed) {
            throw new IOException("Pinned socket factory unavailable");
        }
        try {
            // A plain-HTTP connection fails this cast, and the catch below turns that into a null
            // return.
            HttpsURLConnection secureConnection = (HttpsURLConnection) urlConnection;
            if (sslSocketFactory != null) {
                Logger.d(TAG, "Socket created to use TLSv1.2");
                secureConnection.setSSLSocketFactory(sslSocketFactory);
            }else{
                Logger.e(TAG,"ssl Socket factory Socket is null");
            }
            return secureConnection;
        } catch (Exception e) {
            Logger.e(TAG, "Error creating SSL socket factory for TLS v1.2 : " + e.getMessage());
            return null;
        }
    }

    /**
     * The factory ends up null when pinning is disabled or construction throws; with pinning
     * disabled pinned hosts use the default factory, after a failed construction their requests fail.
     */
    public static void initSslSocketFactory() {
        // Uses the context and config saved by the most recent constructor, and resets
        // pinningFailed so a successful rebuild lets pinned requests through again.
        PinnedSocketFactory localPrivateSslSocketFactory;
        pinningFailed = false;
        try {
            if(VESMobile.enabledSSLPinning) {
                localPrivateSslSocketFactory = new PinnedSocketFactory(context, requestConfig, true);
            }else{
                localPrivateSslSocketFactory = null;
            }

        } catch (Exception e) {
            Logger.e("MVBHttpStack", e.toString());
            localPrivateSslSocketFactory = null;
            pinningFailed = true;
        }

        sslSocketFactory = localPrivateSslSocketFactory;
    }

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError {
        String url = request.getUrl();
        // Request headers go in first, so for a name present in both maps, such as Correlation_id,
        // the additionalHeaders value is sent.
        HashMap map = new HashMap();
        map.putAll(request.getHeaders());
        map.putAll(additionalHeaders);
        URL parsedUrl = new URL(url);
        HttpURLConnection connection = this.openConnection(parsedUrl, request);
        Logger.d(TAG, "MVBCookie- Checking ANDROID_DEFAULT_COOKIE_MGR_ENABLED flag value  :" +VESMobile.getInstance().getAndroidDefaultCookieMgrEnabled());
        // Platform cookie handling is attached to this stack only while the flag reads "Y"
        // (case-insensitive) and no manager is held yet; any request that skips this branch has
        // VESMobile's stored cookies written onto the connection.
        if(!TextUtils.isEmpty(VESMobile.getInstance().getAndroidDefaultCookieMgrEnabled()) && "Y".equalsIgnoreCase(VESMobile.getInstance().getAndroidDefaultCookieMgrEnabled()) && cookieManager == null) {
            Logger.d(TAG ,"MVBCookie-  Default CookieManagement is ON");
            this.cookieManager = MvbCookieManager.getInstance();
            cookieManager.init();
            cookieManager.dumpCookies(url);
        }else{
            VESMobile.getInstance().addCookiesToRequestHeader(connection);

        }
        //printing cookies for logs.
        if(cookieManager != null) {
            Logger.d(TAG, "MVBCookieManager: MVBCookie from request header for URL:" + url);
            String mvbCookie = cookieManager.dumpCookies(url);
            // Only the length is logged, not the cookie text.
            Logger.d(TAG, "MVBCookieManager: MVBCookie from request header cookie value length:" + mvbCookie.length());
        }
        // the connection stays open while the response body is being read
        boolean keepConnectionOpen = false;

        HttpResponse httpResponse;
        try {
            Set headerNames = map.keySet();
            Iterator iterator = headerNames.iterator();

            while(iterator.hasNext()) {
                String headerName = (String)iterator.next();
                connection.addRequestProperty(headerName, (String)map.get(headerName));
            }

            applyMethodAndBody(connection, request);
            int responseCode = connection.getResponseCode();
            // HttpURLConnection reports -1 when the response is not valid HTTP.
            if(responseCode == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }

            boolean hasResponseBody = hasResponseBody(request.getMethod(), responseCode);
            if(hasResponseBody) {
                keepConnectionOpen = true;
                // getContentLength is -1 when the length is unknown; closing the
                // ConnectionInputStream also disconnects the connection.
                httpResponse = new HttpResponse(responseCode, buildHeaderList(connection.getHeaderFields()), connection.getContentLength(), new MvbHttpStack.ConnectionInputStream(connection));
                return httpResponse;
            }

            httpResponse = new HttpResponse(responseCode, buildHeaderList(connection.getHeaderFields()));
        } finally {
            // Also runs when an exception is thrown, so failed requests release their connection.
            if(!keepConnectionOpen) {
                connection.disconnect();
            }

        }

        return httpResponse;
    }

    /**
     * HEAD (4), 1xx, 204 and 304 carry no body; for example, GET with 200 gives true, HEAD with
     * 200 gives false, and GET with 304 gives false.
     */
    private static boolean hasResponseBody(int requestMethod, int responseCode) {
        return requestMethod != 4 && (100 > responseCode || responseCode >= 200) && responseCode != 204 && responseCode != 304;
    }

    /**
     * Wraps the response stream so that closing it also disconnects the connection that produced
     * it.
     */
    static class ConnectionInputStream extends FilterInputStream {
        private final HttpURLConnection connection;

        ConnectionInputStream(HttpURLConnection connection) {
            super(openInputStream(connection));
            this.connection = connection;
        }

        /**
         * getInputStream throws for error statuses such as 404, so the error stream is used
         * instead and error bodies still reach Volley.
         */
        private static InputStream openInputStream(HttpURLConnection connection) {
            InputStream is;
            try {
                is = connection.getInputStream();
            } catch (IOException e) {
                is = connection.getErrorStream();
            }

            return is;
        }

        @Override
        public void close() throws IOException {
            super.close();
            this.connection.disconnect();
        }
    }
}
