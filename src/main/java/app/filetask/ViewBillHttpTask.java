/*
 * Downloads a bill PDF over HTTP or HTTPS in the background, saves it in the app's internal
 * storage and passes the saved file name to a callback. The constructor stamps a start time in the
 * static BaseLibUtil.startTime field, and doInBackground reads that field back to compute the
 * response time. onPreExecute shows a progress dialog. doInBackground sets up the connection,
 * headers, timeout and optional POST body, keeps any Set-Cookie values, and on status 200 streams
 * the body to a file through savePdfFromStream. onPostExecute hides the dialog through an event
 * and then calls the callback, where an empty string means failure of any kind.
 */
package app.filetask;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import analytics.BaseLibUtil;
import app.context.MvbHttpStack;
import app.event.ParcelableValue;
import app.event.ProgressHideEvent;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.CoroutinesAsyncTask;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.Utils;
import com.fenlato.ui.util.VESMobile;

import callback.ResultCallback;
import eventbus.EventDispatcher;
import text.StringUtils;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

@Instrumented
public class  ViewBillHttpTask extends CoroutinesAsyncTask<Void, Void, String> {
    private static final String logTag = "k";
    private HttpURLConnection connection;
    private Activity activity;
    private String url, statementId, requestBody;
    private ResultCallback callback;
    private EventDispatcher eventHandler;
    /**
     * A value of -1 means no timeout is configured, so the connection keeps its default connect
     * timeout.
     */
    private int postLoginTimeout = -1;
    private int criticalTimeout = -1;
    /**
     * When isGetRequest is false the task sends a POST whose body is requestBody.
     */
    private boolean isGetRequest = true, addCookies = false;

    public  ViewBillHttpTask(FragmentActivity activity, String url, String statementId, String requestBody, boolean isGetRequest,
                             boolean addCookies, ResultCallback callback, EventDispatcher eventHandler) {
        super("ViewBillHttpTask");
        this.activity = activity;
        this.url = url;
        this.statementId = statementId;
        this.requestBody = requestBody;
        this.callback = callback;
        this.isGetRequest = isGetRequest;
        this.addCookies = addCookies;
        this.eventHandler = eventHandler;
        long epoch = System.currentTimeMillis();
        Date date = new Date(epoch);
        DateFormat dateFormat = new SimpleDateFormat("yyyy MM dd HH:mm:ss");
        String currentTime = dateFormat.format(date);
        Logger.e(url, "Request Start Time in Readable format " + currentTime);

        // The value goes into a static field rather than onto this task, and doInBackground
        // subtracts it from the time the response code arrives.
        BaseLibUtil.startTime =  System.currentTimeMillis();
        Logger.e(logTag, "NEW_RELIC_MONITOR:"+ "=======Api Triggerd Time: "+ url + " " +"at Time======> "+ BaseLibUtil.startTime);

    }

    @Override
    protected void onPreExecute() {
        // The dialog shown here is hidden in onPostExecute by posting a ProgressHideEvent.
        super.onPreExecute();
        // progress dialog
        Utility.progressDialogBox(activity, logTag, "Please wait...", new ParcelableValue());
    }

    @Override
    protected String doInBackground(Void... voids) {
        URL conUrl = null;
        String responseString = "";
        OutputStream out = null;
        OutputStreamWriter osr = null;
        BufferedWriter writer = null;
        try {
            conUrl = new URL(url);
            Logger.d("URL in HTTPTASK", "+++++++++++++" + url);
            // Get HTTP connection
            connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(conUrl.openConnection());

            // For URLs that BaseLibUtil accepts, the connection is swapped for the HTTPS
            // connection from MvbHttpStack, and a null result keeps the original connection.
            if (BaseLibUtil.isTrustedAppUrl(conUrl)) {
                HttpsURLConnection httpsURLConnection = MvbHttpStack.toHttpsConnection(connection);
                if (httpsURLConnection != null) connection = httpsURLConnection;
            }

            // Cookies and every other request property must be set here, before getOutputStream or
            // getResponseCode connects, because HttpURLConnection rejects property changes after
            // connecting.
            if (addCookies) VESMobile.getInstance().addCookiesToRequestHeader(connection);

            connection.setRequestProperty("Content-Type", "application/json");

            String userAgent = Utils.getUserAgent(activity, "1.0");

            connection.setRequestProperty("User-Agent", userAgent);

            connection.setRequestProperty("Correlation_id", Constants.correlationId);

            // Critical URLs take the critical timeout and all others take the post-login timeout,
            // in milliseconds: "15000" gives a 15000 ms connect timeout, and an empty setting
            // leaves -1 with no call. A non-numeric setting throws NumberFormatException, which
            // the generic catch turns into an empty result.
            if (Utility.isCriticalTranscation(url)) {
                if (!TextUtils.isEmpty(VESMobile.getInstance().getCriticalTimeOut())) {
                    criticalTimeout = Integer.parseInt(VESMobile.getInstance().getCriticalTimeOut());
                }
                if (criticalTimeout != -1)
                    connection.setConnectTimeout(criticalTimeout);

            } else {
                if (!TextUtils.isEmpty(VESMobile.getInstance().getPostLoginTimeOut())) {
                    postLoginTimeout = Integer.parseInt(VESMobile.getInstance().getPostLoginTimeOut());
                }
                if (postLoginTimeout != -1)
                    connection.setConnectTimeout(postLoginTimeout);
            }
            if (isGetRequest) connection.setRequestMethod("GET");
            else {
                // setDoOutput must come before getOutputStream, and a null requestBody sends an
                // empty body.
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setRequestMethod("POST");
                out = connection.getOutputStream();
                osr = new OutputStreamWriter(out, StandardCharsets.UTF_8);
                writer = new BufferedWriter(osr);
                Logger.d(logTag, "===========Request body ====> " + requestBody);
                if (requestBody != null) writer.write(requestBody);
                // Flushing pushes the buffered body to the connection before getResponseCode sends
                // the request and reads the status.
                writer.flush();
            }

            int response = connection.getResponseCode();
            Logger.d(logTag, "===========Response code ====> " + response);

            // The response time is end minus start, so a start of 1000 and an end of 1850 give 850
            // ms; a start of 0 skips the step.
            if(BaseLibUtil.startTime != 0){
                long endTime = System.currentTimeMillis();
                BaseLibUtil.responseTime = endTime - BaseLibUtil.startTime;
                Logger.e(logTag, "NEW_RELIC_MONITOR: Api Response Time: "+ endTime +" - "+ BaseLibUtil.startTime +" = "+ BaseLibUtil.responseTime);
            }

            Map<String, List<String>> headeField = connection.getHeaderFields();
            // Cookies are looked up under the exact key "Set-Cookie" and kept by VESMobile, which
            // later tasks with addCookies attach to their requests.
            List<String> cookie = headeField.get("Set-Cookie");

            if (cookie != null) {
                Logger.d(logTag, "app cookie count :" + cookie.size());
                VESMobile.getInstance().addToCookieList(cookie);
            }

            // Only status 200 writes a file; any other status leaves responseString empty, and the
            // callback receives that empty string.
            if (response == HttpURLConnection.HTTP_OK) {
                if (connection.getInputStream() != null) {
                    responseString = savePdfFromStream(connection.getInputStream());
                    if (StringUtils.hasText(responseString))
                        Logger.e(logTag, "view pill pdf file Name :" + responseString);
                    else Logger.e(logTag, "view pill pdf Name : is blank");

                } else Logger.d(logTag, "Input stream is null.");
            }
        } catch (ConnectException ce) {
            Logger.e(logTag, "" + ce);
            // A refused connection ends the same way as any other exception, with an empty result.
            responseString = "";
        } catch (Exception e) {
            Logger.e(logTag, "" + e);
            responseString = "";
        } finally {
            // The writer is closed before the stream it wraps and the connection is disconnected
            // last; an IOException from any close skips the closes after it.
            try {
                if (writer != null) writer.close();
                if (osr != null) osr.close();
                if (out != null) out.close();
                if (connection != null) connection.disconnect();
            } catch (IOException ioe) {
                Logger.d("HttpTask", "Ioexception " + ioe);
            }
        }
        return responseString;
    }

    @Override
    protected void onPostExecute(String response)
    {
        super.onPostExecute(response);
        long epoch = System.currentTimeMillis();
        Date date = new Date(epoch);
        DateFormat dateFormat = new SimpleDateFormat("yyyy MM dd HH:mm:ss");
        String currentTime = dateFormat.format(date);
        Logger.e(url, "Request End Time in Readable format " + currentTime);
        // The dialog is hidden before the callback runs, so the callback works after the progress
        // UI is gone.
        eventHandler.post(new ProgressHideEvent());
        // response is a name relative to the "Account Documents" directory, such as
        // "/statement_42.pdf", or empty on failure.
        callback.onResult(response);
    }

    // function to save the view bill pdf into storage from the input stream
    private String savePdfFromStream(InputStream inputStream )
    {
        // The directory is created under the app's internal files directory if it is missing.
        File outputDir = new File(activity.getFilesDir().toString() + "/Account Documents");
        if (!outputDir.exists()) outputDir.mkdirs();

        String strOutFile = "";
        // statementId "42" gives "/statement_42.pdf", while a blank id always writes
        // "/statement.pdf" and so replaces the last download without an id.
        if (StringUtils.hasText(statementId)) // for statement specific url
            strOutFile = "/statement_" + statementId + ".pdf";
        else strOutFile = "/statement.pdf";

        File outputFile = new File(outputDir, strOutFile);

        long totalSize = 0;
        if ( inputStream != null )
        {
            try (InputStream input = new BufferedInputStream(inputStream);
                 OutputStream output = new FileOutputStream(outputFile)) {
                // The body is copied in 1 KB chunks, and totalSize counts the bytes written.
                byte[] buffer = new byte[1024];
                int size;
                while ((size = input.read(buffer)) != -1) {
                    totalSize += size;
                    output.write(buffer, 0, size);
                }
                output.flush();
            } catch (Exception e) {
                Logger.e(logTag, "" + e);
                // A failure resets the count so that a partly written file is reported as failure,
                // though that partial file stays on disk.
                totalSize = 0;
            }
        }

        // An empty string means no complete file was copied: the stream was null, empty or failed
        // during the copy.
        if( totalSize > 0 )
        {
            Logger.e(logTag, "view pill pdf file size :" + totalSize);
            // Only the relative file name is returned, not the full path.
            return strOutFile;
        }
        else Logger.e(logTag, "view pill pdf file size : is 0");

        return "";

    }
}
