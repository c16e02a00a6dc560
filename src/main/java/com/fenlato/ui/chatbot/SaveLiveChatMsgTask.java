/*
 * Polls a live chat message endpoint on a background task and passes each reply on to listeners.
 * doInBackground repeatedly POSTs the request envelope through makeNetworkRequest and parses each
 * body into a message model. It follows any page link and engagement data the reply carries, saves
 * the message to the chat database and publishes it; onProgressUpdate then posts it on the
 * EventBus. The loop sleeps for the polling delay between requests and stops on a stop flag, an
 * empty or unparseable reply, a changed engagement, or a cleared cache entry. A static flag shows
 * whether polling is underway, and onPostExecute gives the last reply body to the callback.
 */
package com.fenlato.ui.chatbot;

import callback.ResultCallback;

import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;
import com.fenlato.data.chatbot.LiveChatGetMessageResponseModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.CoroutinesAsyncTask;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBAppCache;
import com.fenlato.ui.util.UIUtils;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.Utils;
import com.fenlato.ui.util.VESMobile;
import com.fenlato.ui.util.ViewBillUtil;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

import app.chatbot2.LiveChatGetMessageConverter;
import app.context.MvbHttpStack;
import app.context.RequestEnvelope;
import analytics.BaseLibUtil;
import chat.db.ChatDatabase;
import org.greenrobot.eventbus.EventBus;

@Instrumented
public class SaveLiveChatMsgTask extends CoroutinesAsyncTask<Void, LiveChatGetMessageResponseModel, String>
{
    private static final String TAG = SaveLiveChatMsgTask.class
            .getSimpleName();
    private String netUrl = "";
    /**
     * Default wait between polls, in milliseconds, used when the constructor receives no polling
     * delay.
     */
    private int poolingDelay= 5000;
    private MVBAppCache mvbAppCache;
    /**
     * Static, so every instance shares it. It is true from the start of doInBackground until
     * onPostExecute, which lets callers check whether a poll is already underway.
     */
    private static boolean isSaveLiveChatMsgTaskRunning = false;
    /**
     * doInBackground changes this object when a reply carries an engagement ID, so later requests
     * carry the updated request info.
     */
    private RequestEnvelope reqBody;
    private ChatDatabase databaseHelper;
    private EventBus eventBus;
    private ResultCallback callback;

    /**
     * netUrl stays "" unless path passes text.StringUtils.isNotEmpty. doInBackground then skips polling and returns
     * "". pollingDelay is in seconds, so "3" gives 3000 ms. A non-numeric value makes
     * Integer.parseInt throw from this constructor.
     */
    public SaveLiveChatMsgTask(String path, RequestEnvelope reqBodyStr,EventBus eventBus, MVBAppCache mvbAppCache, ChatDatabase databaseHelper, String pollingDelay, ResultCallback callback) {
        super("SaveLiveChatMsgTask");
        this.callback = callback;
        this.eventBus = eventBus;
        this.mvbAppCache = mvbAppCache;
        if(text.StringUtils.isNotEmpty(path)){
            this.netUrl = getNetworkUrl(path);
        }
        this.reqBody = reqBodyStr;
        this.databaseHelper = databaseHelper;
        if(!TextUtils.isEmpty(pollingDelay)) {
            this.poolingDelay = Integer.parseInt(pollingDelay)*1000;
        }
    }

    /**
     * Plain concatenation with no separator added: path "/chat/get" gives APP_DOMAIN_URL followed
     * directly by "/chat/get".
     */
    private String getNetworkUrl(String path)
    {
        String netUrl = Constants.APP_DOMAIN_URL + path;
        return netUrl;
    }

    public static boolean isIsSaveLiveChatMsgTaskRunning() {
        return isSaveLiveChatMsgTaskRunning;
    }

    public static void setIsSaveLiveChatMsgTaskRunning(boolean isSaveLiveChatMsgTaskRunning) {
        SaveLiveChatMsgTask.isSaveLiveChatMsgTaskRunning = isSaveLiveChatMsgTaskRunning;
    }

    /**
     * Sends one POST and returns the response body only when the status is 200. Any other status,
     * and any exception, returns "", which doInBackground treats as a signal to stop. The writer,
     * stream and connection are closed in finally whether or not the request succeeded.
     */
    private String makeNetworkRequest(String netUrl, String reqBody) {
        StringBuilder jsonResponse = new StringBuilder();
        URL resourceUrl;
        HttpURLConnection urlConnection = null;
        OutputStream out = null;
        BufferedWriter writer = null;
        List<String> cookieList;

        try {
            resourceUrl = new URL(netUrl);
            Logger.d(TAG, "=======resource url ======>"+netUrl);

            URLConnection con = resourceUrl.openConnection();
            urlConnection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(con);
            // Only URLs that BaseLibUtil accepts are converted by toHttpsConnection; if that call
            // returns null, the instrumented connection is kept.
            boolean isAppDomainUrl = BaseLibUtil.isTrustedAppUrl(resourceUrl);
            if(isAppDomainUrl){
                HttpURLConnection tempConnection = MvbHttpStack
                        .toHttpsConnection(urlConnection);
                if(tempConnection != null)
                    urlConnection = tempConnection;
            }

            // Stored session cookies are added before sending, and any Set-Cookie headers in the
            // reply are stored back below, so successive polls share one session.
            VESMobile.getInstance().addCookiesToRequestHeader(urlConnection);

            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("User-Agent", Utils.getUserAgent(MVBApplication.getAppContext(), "1.0"));
            urlConnection.setRequestProperty("Correlation_id", Constants.correlationId);

            // Critical URLs use the critical timeout setting and all others use the post-login
            // one. An empty setting gives -1, which keeps the default connect timeout; a setting
            // of "20000" gives 20000 ms. A non-numeric setting throws, and the generic catch turns
            // that into an empty result.
            int cTimeout = (Utility.isCriticalTranscation(netUrl))?(!TextUtils.isEmpty(VESMobile.getInstance().getCriticalTimeOut())?Integer.parseInt(VESMobile.getInstance().getCriticalTimeOut()):-1):(!TextUtils.isEmpty(VESMobile.getInstance().getPostLoginTimeOut())?Integer.parseInt(VESMobile.getInstance().getPostLoginTimeOut()):-1);
            if(cTimeout!=-1) urlConnection.setConnectTimeout(cTimeout);

            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            urlConnection.setRequestMethod("POST");

            out = urlConnection.getOutputStream();
            writer = new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8));

            Logger.d(TAG, "=======request body ======>"+reqBody);

            // With a null body, the POST is sent with an empty payload.
            if (reqBody != null) {
                writer.write(reqBody);
            }

            writer.flush();

            int statusCode = urlConnection.getResponseCode();
            Logger.d(TAG, "===========Response code ====> "+statusCode);
            cookieList = urlConnection.getHeaderFields().get("Set-Cookie");

            if(cookieList != null){
                // Cookie values are session secrets, so only their number is logged
                Logger.d(TAG, "app cookie count :" + cookieList.size());
                VESMobile.getInstance().addToCookieList(cookieList);
            }

            // Any status other than 200 leaves jsonResponse empty, so the method returns "" even
            // if the server sent a body.
            if (statusCode == HttpURLConnection.HTTP_OK) {

                if(urlConnection.getInputStream() != null) {
                    jsonResponse = new StringBuilder(UIUtils.inputStreamToString(urlConnection.getInputStream()));
                    Logger.d(TAG, "===========Response ====> jsonResponse :"+jsonResponse);
                }else{
                    Logger.d(TAG, "Input stream is null.");
                }
            }
        } catch (IOException e) {
            Logger.e(TAG, "" + e);
        } catch (Exception e) {
            Logger.e(TAG, "" + e);
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
                Logger.e(TAG, "" + e);
            }
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Logger.e(TAG, "" + e);
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return jsonResponse.toString();
    }

    /**
     * Builds a single log line from the reply's fields, and only when the message text is
     * non-empty.
     */
    public void print(LiveChatGetMessageResponseModel responseModel){
        if (!TextUtils.isEmpty(responseModel.getMessageText())) {
            String agentName = "agentName" + ":" + responseModel.getAgentName() + ",";
            String messageBody = "messageText" + ":" + responseModel.getMessageText() + ",";
            String scriptId = "agentAction" + ":" + responseModel.getAgentAction() + ",";
            String stopGetMessage = "stopGetMessage" + ":" + responseModel.getStopGetMessage() + ",";
            String engagementID = "engagementID" + ":" + responseModel.getEngagementID();
            Logger.d(TAG, "Get Message Response Received :" + (agentName + messageBody + scriptId + stopGetMessage + engagementID));
        }
    }

    @Override
    protected String doInBackground(Void... params) {

        // Holds the latest reply body and is what reaches the callback. It stays "" when no URL
        // was set.
        String result = "";
        boolean isBreakLoop=false;
        String stopGetMessageApi="";
        // The flag is set before the URL check, so it turns true even for a task that makes no
        // request.
        setIsSaveLiveChatMsgTaskRunning(true);
        try {

            if (text.StringUtils.isNotEmpty(netUrl)) {
                do {
                    // reqBody is converted to the request string on every pass, so changes made to
                    // it after the previous reply are sent in this request.
                    result = makeNetworkRequest(netUrl, ViewBillUtil.getReqBody(reqBody));

                    if (!TextUtils.isEmpty(result)) {
                        LiveChatGetMessageResponseModel responseModel = null;
                        LiveChatGetMessageConverter messageConverter = new LiveChatGetMessageConverter();

                        // A body that does not parse into a LiveChatGetMessageResponseModel takes
                        // the else branch below, which waits and then ends the loop.
                        BaseModel model = messageConverter.parseModel(result);
                        if (model instanceof LiveChatGetMessageResponseModel) {
                            responseModel = (LiveChatGetMessageResponseModel) model;
                            // A reply with no stop flag is not published and ends the loop, but it
                            // is still written to the database below.
                            if (responseModel != null && !TextUtils.isEmpty(responseModel.getStopGetMessage())) {
                                stopGetMessageApi = responseModel.getStopGetMessage();
                                if (responseModel.getRequestInfo() != null) {
                                    if(text.StringUtils.isNotEmpty(responseModel.getRequestInfo().getPageLink())) {
                                        // A page link replaces the polling URL for the next pass.
                                        // For example, pageLink "/next" sends the next POST to
                                        // APP_DOMAIN_URL + "/next".
                                        netUrl = getNetworkUrl(responseModel.getRequestInfo().getPageLink());
                                    }
                                    if (text.StringUtils.isNotEmpty(responseModel.getRequestInfo().getEngagementId())) {
                                        // Replacing the request info with the reply's userId and
                                        // engagementID ties later requests to the engagement the
                                        // server reports.
                                        HashMap<String, String> requestInfo = new HashMap<>();
                                        requestInfo.put("userId", responseModel.getRequestInfo().getUserId());
                                        requestInfo.put("engagementID", responseModel.getRequestInfo().getEngagementId());
                                        reqBody.setRequestInfo(requestInfo);
                                        Logger.d(TAG, "updated request Info as per getMessage Response.");
                                    }
                                    // If the cached live chat session names a different engagement
                                    // than this reply, the reply is still published, and the loop
                                    // ends once the delay has passed.
                                    if(mvbAppCache.getLiveChatInitAnswerModel() != null && mvbAppCache.getLiveChatInitAnswerModel().getLiveChatUdmServer() != null &&
                                            text.StringUtils.isNotEmpty(responseModel.getRequestInfo().getEngagementId()) && !(mvbAppCache.getLiveChatInitAnswerModel().getLiveChatUdmServer().getEngagementId()).equalsIgnoreCase(responseModel.getRequestInfo().getEngagementId())){
                                        isBreakLoop = true;
                                    }
                                }
                                // publishProgress hands the model to onProgressUpdate, which posts
                                // it on the EventBus.
                                this.publishProgress(responseModel);
                                Logger.d(TAG, "Execute request...stopGetMessageApi =" + stopGetMessageApi);
                            }else {
                                stopGetMessageApi = "Y";
                                Logger.d(TAG, "get message response modle creation failed.");
                            }
                            // The agent name and message text are stored only while a live chat
                            // init answer is cached.
                            if (responseModel != null && databaseHelper != null && mvbAppCache.getLiveChatInitAnswerModel() != null) {
                                UIUtils.updateDatabase(responseModel.getAgentName(), responseModel.getMessageText(), databaseHelper);
                            }else{
                                Logger.d(TAG,"invalid get message model received....");
                            }
                        } else {
                            Logger.d(TAG,"invalid json received.");
                            // Added to the delay below, an unparseable body makes the task wait
                            // 30000 + poolingDelay ms before the loop ends, which is 35000 ms with
                            // the default delay.
                            Thread.sleep(30000);
                            stopGetMessageApi = "Y";
                        }
                    }else{
                        Logger.d(TAG,"resp json is empty or null.");
                        stopGetMessageApi = "Y";
                    }
                    Logger.d(TAG,"GetMessage pooling delay in milliseconds :"+poolingDelay);
                    // The delay runs after every pass, including the last, so the task finishes at
                    // least one delay after its final request.
                    Thread.sleep(poolingDelay);
                    // Clearing the cached live chat init answer stops polling after the current
                    // pass.
                    if (("Y".equalsIgnoreCase(stopGetMessageApi)) || mvbAppCache.getLiveChatInitAnswerModel() == null) {
                        isBreakLoop = true;
                    }
                    Logger.d(TAG,"Stop getmessage loop :"+isBreakLoop);
                } while (!isBreakLoop);
            } else {
                Logger.d(TAG,"GetMessage URL is null");
            }
        } catch (InterruptedException e) {
            Logger.i(TAG,"InterruptedException :"+e);
        }
        catch (Exception e){
            Logger.i(TAG,"exception :"+e);
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // The flag is reset before the callback runs, so the callback sees the task as finished.
        setIsSaveLiveChatMsgTaskRunning(false);
        callback.onResult(result);
    }

    @Override
    protected void onProgressUpdate(LiveChatGetMessageResponseModel... values) {
        super.onProgressUpdate(values);
        Logger.d(TAG,"On progress update received :");
        // Only the first value is used.
        if (values.length > 0 ) {
            try {
                print(values[0]);
                Logger.d(TAG,"onProgressUpdate - Send event to Refresh Long Pooling - getMessage response in UI Recycler View. ");
                // A reply flagged "Y" is posted normally. Any other reply is posted sticky, so the
                // EventBus keeps the latest one for subscribers that register later.
                if("Y".equalsIgnoreCase(values[0].getStopGetMessage())){
                    eventBus.post(values[0]);
                }else{
                    eventBus.postSticky(values[0]);
                }
            } catch (Exception e) {
                Logger.e(TAG,"Event bus exception :"+e);
            }
        }
    }
}
