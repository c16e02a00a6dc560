/*
 * Runs an Android service that opens an MQTT connection over SSL using the MqttConfig passed in
 * the start intent, subscribes to the configured topic and publishes a CONNECTED_TO status once
 * connected. Incoming payloads are parsed as ChatCommand, stored through the injected ChatDatabase
 * and broadcast locally on the "MqttConnectionBroadcastReceiver" action; a closing command also
 * tears the client down. Results of asynchronous connect, subscribe, publish and disconnect calls
 * come back through MqttActionCallback. If the first connect fails, it retries once against the
 * secondary server, and a second failure asks listeners to fall back to polling. The fields
 * mqttClient, udmServer, context and reconnecting are shared by all of these paths, and
 * startMqttConnection must set udmServer and context before any connection is made.
 */
package com.fenlato.mqtt;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.fenlato.data.chatbot.LiveChatGetMqttMessageResponseModel;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBAppCache;
import com.fenlato.ui.util.UIUtils;
import com.fenlato.ui.util.Utility;

import app.converter.GsonUtils;
import app.model4.ChatCommand;
import chat.db.ChatDatabase;
import livechat.MqttConfig;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import trace.MqttTraceLogger;
import util.ListUtils;

import java.util.HashMap;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.json.JSONException;
import org.json.JSONObject;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

@Instrumented
public class MqttMessageService extends Service implements MqttCallback {
    private static final String TAG = MqttMessageService.class.getSimpleName();
    /**
     * createClient uses the primary server only for this mode; every other mode string, including
     * RECONNECT_MODE, selects the secondary server.
     */
    private static String CONNECT_MODE = "Connect";
    private static String RECONNECT_MODE = "Re_Connect";
    private MqttAndroidClient mqttClient = null;
    private Context context;
    private MqttConfig udmServer;
    ChatDatabase dbHelper;
    /**
     * Every status acknowledgement is published to this topic with the QoS below and the retained
     * flag off; the same QoS is used for subscriptions.
     */
    private String ackTopic = "UDM/ACK";
    private int qos = 1;
    /**
     * Reset to false by startMqttConnection; a connect failure while it is false triggers one
     * retry, and a failure while it is true triggers the polling broadcast instead.
     */
    private boolean reconnecting = false;

    /**
     * Tells MqttActionCallback which success or failure handler to run for the action it was
     * created for.
     */
    enum ActionType {
        CONNECT, DISCONNECT, SUBSCRIBE, PUBLISH;
    }

    /**
     * Listener for the results of MQTT actions.
     */
    class MqttActionCallback implements IMqttActionListener {

        private String TAG = MqttActionCallback.class.getSimpleName();

        private Context context;
        private ActionType actionType;

        /**
         * Holds the client id, the topic, or the message and its topic descriptor, depending on
         * which action created the callback.
         */
        protected String[] arguments;

        /**
         * Used for disconnects, which have no extra arguments.
         */
        public MqttActionCallback(Context context, ActionType actionType) {
            this.context = context;
            this.actionType = actionType;
            arguments = null;
        }

        public MqttActionCallback(Context context, ActionType actionType, String... arguments) {
            this.context = context;
            this.actionType = actionType;
            this.arguments = arguments;
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            Logger.e(TAG, "on failure.." + actionType);
            // Only connect failures change state; the other failures just log the exception
            // message.
            switch (actionType) {
                case CONNECT:
                    handleConnectFailure(exception);
                    break;
                case DISCONNECT:
                    handleDisconnectFailure(exception);
                    break;
                case PUBLISH:
                    handlePublishFailure(exception);
                    break;
                case SUBSCRIBE:
                    handleSubscribeFailure(exception);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            Logger.d(TAG, "On success." + actionType);
            switch (actionType) {
                case CONNECT:
                    onConnectSuccess();
                    break;
                case DISCONNECT:
                    onDisconnectSuccess();
                    break;
                case PUBLISH:
                    onPublishSuccess();
                    break;
                case SUBSCRIBE:
                    onSubscribeSuccess();
                    break;
                default:
                    break;
            }
        }

        /**
         * do something when connect success
         */
        private void onConnectSuccess() {
            // Subscribes first and then publishes CONNECTED_TO, both on the client that has just
            // connected.
            subscribeToUdmTopic();
            publishConnectedStatus();
        }

        /**
         * do something when connection failed
         */
        private void handleConnectFailure(Throwable exception) {
            if (exception != null) {
                Logger.d(TAG, "connect failed :" + exception.getMessage());
            }
            // Example: the primary connect fails while reconnecting is false, so a new client is
            // built for the secondary server and the flag becomes true; if that connect fails too,
            // the else branch broadcasts the polling message.
            if (!reconnecting) {
                // startConnection first tears down the failed client and then replaces mqttClient
                // with a new one.
                startConnection(RECONNECT_MODE);
                reconnecting = true;
                Logger.d(TAG, "*.*.*.*.*.Trying to reconnect after connection failed....");
            } else {
                sendBroadcast("MqttConnFailed_StartConnPolling");
                Logger.d(TAG, "*.*.*.*.*.Establish long polling....");
            }
        }

        private void onSubscribeSuccess() {

        }

        private void handleSubscribeFailure(Throwable exception) {
            if (exception != null) {
                Logger.d(TAG, "subscribe :" + exception.getMessage());
            }
        }

        private void onPublishSuccess() {

        }

        private void handlePublishFailure(Throwable exception) {
            if (exception != null) {
                Logger.d(TAG, "publish :" + exception.getMessage());
            }
        }

        private void onDisconnectSuccess() {

        }

        private void handleDisconnectFailure(Throwable exception) {
            if (exception != null) {
                Logger.d(TAG, "Disconnected :" + exception.getMessage());
            }
        }

        private void sendBroadcast(String message) {
            // Uses the same action string as the service's own broadcasts, so one receiver gets
            // connection, ack and chat messages alike.
            Intent intent = new Intent("MqttConnectionBroadcastReceiver");
            intent.putExtra("message", message);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        Logger.d(TAG, "Delivery completed.");
    }

    @Override
    public void messageArrived(String topic, final MqttMessage msg) throws Exception {
        Logger.d(TAG, "Message arrived.");
        if (msg != null) {
            // Element 0 is the payload decoded with the platform default charset; element 1
            // describes the message, for example "topic;qos:1;retained:false", and is only logged.
            String[] payloads = new String[]{
                    new String(msg.getPayload()),
                    topic + ";qos:" + msg.getQos() + ";retained:" + msg.isRetained()};
            try {
                final ChatCommand chatCommand = GsonUtils.fromJson(ChatCommand.class, payloads[0]);
                if (chatCommand != null && chatCommand.getData() != null) {
                    // Ignores the command when the first message's sequence number is empty or
                    // equals "50000"; getAgentId returns that sequence number, not an agent name.
                    if(!TextUtils.isEmpty(getAgentId(chatCommand)) && !"50000".equalsIgnoreCase(getAgentId(chatCommand))) {
                        // Sequence number "20000" together with first-message state "closed" takes
                        // the closing path: store, broadcast "stoplivechat", log, clear the cached
                        // init answer, then disconnect. Any other accepted command is acknowledged
                        // with DROP_MSG, stored and broadcast as "updatechat".
                        if ("20000".equalsIgnoreCase(getAgentId(chatCommand)) && "closed".equalsIgnoreCase(getAgentName(chatCommand))) {
                            final LiveChatGetMqttMessageResponseModel liveChatGetMqttMessageResponseModel = new LiveChatGetMqttMessageResponseModel();
                            liveChatGetMqttMessageResponseModel.setMqttAgentResponse(chatCommand);
                            Logger.d(TAG, "Make - eventBus.postSticky(liveChatGetMqttMessageResponseModel) ");
                            String agentName = UIUtils.getAgentHeader(liveChatGetMqttMessageResponseModel.getMqttAgentResponse());
                            String chatMsg = UIUtils.getReceivedMsg(liveChatGetMqttMessageResponseModel.getMqttAgentResponse());
                            // dbHelper is filled only by MqttServiceMembersInjector; while it is
                            // null, the message is still broadcast but not stored.
                            if (dbHelper != null) {
                                UIUtils.updateDatabase(agentName, chatMsg, dbHelper);
                            } else {
                                Logger.d(TAG, "invalid db helper instance received......");
                            }
                            broadcastChatUpdate(agentName, chatMsg, "stoplivechat");
                            logClosedAck(chatCommand);
                            MVBAppCache.getInstance().setLiveChatInitAnswerModel(null);
                            // Runs after the broadcast and the logging, so listeners get the
                            // closing message before the client is unregistered.
                            disconnectLiveChat();
                        } else {
                            // Publishes the DROP_MSG acknowledgement before the message is stored
                            // or broadcast.
                            logDropMessage(chatCommand);
                            final LiveChatGetMqttMessageResponseModel liveChatGetMqttMessageResponseModel = new LiveChatGetMqttMessageResponseModel();
                            liveChatGetMqttMessageResponseModel.setMqttAgentResponse(chatCommand);
                            Logger.d(TAG, "Make - eventBus.postSticky(liveChatGetMqttMessageResponseModel) ");
                            String agentName = UIUtils.getAgentHeader(liveChatGetMqttMessageResponseModel.getMqttAgentResponse());
                            String chatMsg = UIUtils.getReceivedMsg(liveChatGetMqttMessageResponseModel.getMqttAgentResponse());
                            if (dbHelper != null) {
                                UIUtils.updateDatabase(agentName, chatMsg, dbHelper);
                            } else {
                                Logger.d(TAG, "invalid db helper instance received....");
                            }
                            broadcastChatUpdate(agentName, chatMsg, "updatechat");
                        }
                    }
                }
            } catch (Exception e) {
                // Any parse or handling error is logged and swallowed, so this callback never
                // throws back into the MQTT client.
                Logger.i(TAG, "Mqtt agent response error :" + e);
            }
            // Runs whether or not parsing succeeded.
            Logger.d(TAG, "*.*.*.*.===pay load :" + payloads[0]);
            Logger.d(TAG, "pay load topic :" + payloads[1]);
        }

    }

    @Override
    public void connectionLost(Throwable exception) {
        // Only logs; a lost connection does not trigger a reconnect here.
        if (exception != null) {
            Logger.e(TAG, "connection lost.");
        }
    }


    /**
     * Create connection
     */
    public MqttAndroidClient createClient(String mode) {
        int serverPort = 0;
        String serverIP = "";

        if (mode.equalsIgnoreCase(CONNECT_MODE)) {
            if (udmServer.getPrimaryServer() != null) {
                serverIP = udmServer.getPrimaryServer().getUrl();
                // The port is stored as a string, and parseInt throws NumberFormatException if it
                // is not numeric.
                serverPort = Integer.parseInt(udmServer.getPrimaryServer().getPort());
            }
        } else {
            if (udmServer.getSecondaryServer() != null) {
                serverIP = udmServer.getSecondaryServer().getUrl();
                serverPort = Integer.parseInt(udmServer.getSecondaryServer().getPort());
            }
        }
        String clientId = udmServer.getClientId();
        String serverURI = "ssl://" + serverIP + ":" + serverPort;
        // Overwrites the field as well as returning the client, so later calls act on this new
        // client.
        mqttClient = new MqttAndroidClient(context, serverURI, clientId);
        return mqttClient;
    }

    /**
     * Disconnect mqtt connection
     */
    public void disconnectLiveChat() {

        Logger.d(TAG, "on disconnect - live chat");
        try {
            // Nothing happens without a client, so onDestroy before any connection does
            // no work.
            if (mqttClient == null) {
                return;
            }
            // A client that is not connected is not disconnected; its resources are released and
            // the callback detached so that no further events reach this service.
            if (!isConnected()) {
                mqttClient.unregisterResources();
                mqttClient.setCallback(null);
                return;
            }
            Runnable disconnect = new Runnable() {
                public void run() {
                    disconnectClient();
                }
            };
            // run() is called directly, so the disconnect runs on the calling thread and not on a
            // new one.
            disconnect.run();
        } catch (Exception e) {
            Logger.d(TAG, "Exception :" + e);
        }

    }


    private void disconnectClient() {
        try {
            if (context != null && mqttClient != null) {
                Logger.d(TAG, "MQTT connection disconnecting.");
                // The disconnect finishes asynchronously; its result reaches a DISCONNECT
                // callback, which only logs failures.
                mqttClient.disconnect(null, new MqttActionCallback(context, ActionType.DISCONNECT));
                Logger.d(TAG, "MQTT connection disconnected.");
            }
        } catch (MqttException e) {
            Logger.d(TAG, "Failed to disconnect the client with the handle " + e);
        }catch(Exception e){
            Logger.d(TAG, "Exception :"+ e);
        } finally {
            try {
                // Runs however the disconnect call ended, right after it returns rather than after
                // the asynchronous disconnect completes.
                if (context != null && mqttClient != null) {
                    mqttClient.unregisterResources();
                    mqttClient.setCallback(null);
                }
            } catch (Exception e) {
                Logger.d(TAG, "Exception. :" + e);
            }
        }

    }


    /**
     * Whether connected mqtt or not
     */
    public boolean isConnected() {
        // Reports false when there is no client or when the client's check throws.
        boolean isConnected = false;
        if (mqttClient != null) {
            try {
                isConnected = mqttClient.isConnected();
            } catch (Exception e) {
                Logger.d(TAG, "Exception.. :" + e);
            }
        }
        return isConnected;
    }

    private void startConnection(String mode) {
        // The previous client is torn down first because mqttClient is about to be replaced and
        // the old reference would be lost.
        disconnectLiveChat();
        mqttClient = createClient(mode);
        String[] arguments = {udmServer.getClientId()};
        MqttActionCallback onConnectAction = new MqttActionCallback(context, ActionType.CONNECT, arguments);
        // Without this callback, arriving messages and connection loss would not reach
        // messageArrived and connectionLost.
        mqttClient.setCallback(this);
        mqttClient.setTraceCallback(new MqttTraceLogger());
        // Invoked directly, so connect is called on the current thread and only its completion is
        // asynchronous.
        Runnable connect = () -> connectAsync(onConnectAction);
        connect.run();
    }

    private void connectAsync(MqttActionCallback onConnectAction) {
        if (context != null && mqttClient != null) {
            try {
                // The outcome arrives at onConnectAction, which subscribes and publishes on
                // success or retries or falls back on failure.
                mqttClient.connect(buildConnectOptions(), null, onConnectAction);
            } catch (MqttException e) {
                Logger.e(TAG, "MqttException Occured : " + e);
            }
        }
    }

    private MqttConnectOptions buildConnectOptions() {
        MqttConnectOptions options = new MqttConnectOptions();
        // With no config, the library's default options are used and no credentials are set.
        if (udmServer != null) {

            String username = udmServer.getUserName();
            String password = udmServer.getPassword();
            // The connection timeout comes from the tryConnection string, for example "10" gives
            // 10; an empty value gives 30, and a non-numeric value throws NumberFormatException.
            int numberOfTryConnection = !TextUtils.isEmpty(udmServer.getTryConnection()) ? Integer.parseInt(udmServer.getTryConnection()) : 30;
            // waitTime is converted from minutes to seconds, for example 2 becomes 120; zero or a
            // negative value gives 60.
            int waitTime = udmServer.getWaitTime() > 0 ? udmServer.getWaitTime() * 60 : 60;
            // A clean session keeps no subscriptions across connections, which is why each connect
            // success subscribes again.
            options.setCleanSession(true);
            options.setConnectionTimeout(numberOfTryConnection);
            options.setKeepAliveInterval(waitTime);
            options.setUserName(username);
            // The password is set only when it is non-empty; the user name is set even when it is
            // null.
            if (!TextUtils.isEmpty(password)) {
                options.setPassword(password.toCharArray());
            }

        }
        return options;
    }

    private void publishPayload(boolean needNotify, JSONObject payload, MqttConfig server) {
        // With no client, the call does nothing and logs nothing.
        if (null != mqttClient) {
            String message = null;
            if (payload != null) {
                Logger.d(TAG, "publish msg :" + payload);
                message = payload.toString();
            }
            // With the default fields, the descriptor reads "UDM/ACK;qos:1;retained:false".
            final String[] arguments = {message, ackTopic + ";qos:" + qos + ";retained:" + false};
            if (message != null) {
                try {
                    mqttClient.publish(ackTopic, message.getBytes(), qos, false, null, new MqttActionCallback(context, ActionType.PUBLISH, arguments));
                    // "acktoserver" is broadcast only when needNotify is true and the server has a
                    // page link; this happens once publish() returns, not when delivery is
                    // confirmed.
                    if (!TextUtils.isEmpty(server.getMqttPageLink()) && needNotify) {
                        broadcastConnectionMessage(server, "acktoserver");
                    }
                } catch (Exception e) {
                    Logger.i(TAG, "Failed to publish a messged from the client with the handle " + e);
                }
            } else {
                Logger.i(TAG, "Failed to publish a messged from the client, As it is Null");
            }
        }
    }

    private void subscribeTopic(String topic) {
        if (context != null && mqttClient != null) {
            try {
                String[] args = {topic};
                mqttClient.subscribe(topic, qos, null, new MqttActionCallback(context, ActionType.SUBSCRIBE, args));
            } catch (Exception e) {
                Logger.i(TAG, "Failed to subscribe to" + topic + " the client with the handle " + e);
            }
        }
    }


    /**
     * Publish asyn
     */
    public void publishJsonAsync(final MqttConfig server, final JSONObject payload, final boolean needNotify) {
        // Runs synchronously on the calling thread.
        Runnable publish = () -> publishPayload(needNotify, payload, server);
        publish.run();
    }

    /**
     * publish connected to status via MQTT
     */
    public void publishConnectedStatus() {
        // Always reports the primary server's host and port, even when the connection was made to
        // the secondary server; needNotify is true, so it can trigger the "acktoserver" broadcast.
        JSONObject payload = buildStatusJson(udmServer.getDeviceId(), "", udmServer.getPrimaryServer().getUrl(), udmServer.getPrimaryServer().getPort(), udmServer.getEngagementId(), "", "CONNECTED_TO");
        Logger.d(TAG,"on publish req json:"+payload);
        publishJsonAsync(getUdmServer(), payload, true);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("CONNECTED_TO", payload.toString());
        params.put("txnId", "");
        params.put("engagementId", udmServer.getEngagementId());
        Utility.logCustomDataInNewRelic("MVBLiveChatAck", params);

    }

    /**
     * build status acknowledgement json
     */
    public JSONObject buildStatusJson(String deviceId, String txId, String serverHost, String serverPort, String seesionId, String message, String cmd) {
        // Example: host "h", port "1" and cmd "DROP_MSG" give status "200", detail "h:1", cmd
        // "DROP_MSG" and ackType "msg_action_status"; a JSONException leaves the keys written so
        // far in place.
        JSONObject json = new JSONObject();
        try {
            json.put("deviceId", deviceId);
            json.put("txid", txId);
            json.put("status", "200");
            json.put("detail", serverHost + ":" + serverPort);
            json.put("sessionId", seesionId);
            json.put("message", message);
            json.put("cmd", cmd);
            json.put("ackType", "msg_action_status");
        } catch (JSONException e) {
            Logger.i(TAG, " " + e);
        }
        return json;
    }

    public void subscribeToUdmTopic() {
        MqttConfig udmServerClient = getUdmServer();
        Logger.d(TAG, "on subscribe -  udmServerClient :" + udmServerClient);
        // With no config, nothing is subscribed.
        if (null != udmServerClient) {
            final String udmTopic = udmServerClient.getTopic();
            Runnable subscribe = () -> subscribeTopic(udmTopic);
            subscribe.run();
        }
    }

    public void setUdmServer(MqttConfig udmServer) {
        this.udmServer = udmServer;
    }

    /**
     * Implementation of Service methods
     */
    @Override
    public IBinder onBind(Intent intent) {
        Logger.d(TAG, "**********  on bind service.");
        // Returning null means clients cannot bind; the service is driven only through start
        // intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills dbHelper through the application component before any start command is handled.
        MVBApplication.getInstance().getApplicationComponent().injectMqttMessageService(this);
        Logger.d(TAG, "********** onCreate");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the client when the service is destroyed; with no client, this does nothing.
        disconnectLiveChat();
        Logger.d(TAG, "********** onDestroy service");

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The extra is read from the intent directly; a missing or null "udmServer" extra skips
        // the connection.
        MqttConfig server = (MqttConfig) intent.getParcelableExtra("udmServer");
        if (server != null) {
            Logger.d(TAG, "UdmServer object received from intent");
            startMqttConnection(server);
        }
        // START_NOT_STICKY stops the system from recreating the service after it is killed unless
        // a new start intent arrives.
        return START_NOT_STICKY;
    }

    private void broadcastConnectionMessage(MqttConfig server, String message) {
        Intent intent = new Intent("MqttConnectionBroadcastReceiver");
        intent.putExtra("message", message);
        // Adds the MqttConfig itself so the receiver can read its page link.
        intent.putExtra("udmserver", server);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private void broadcastChatUpdate(String agentName, String modifyMsg, String message) {
        Intent intent = new Intent("MqttConnectionBroadcastReceiver");
        intent.putExtra("message", message);
        intent.putExtra("agentName", agentName);
        intent.putExtra("chatMsg", modifyMsg);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Returns the state of the first message of the command, or an empty string.
     */
    private String getAgentName(ChatCommand chatCommand) {
        // Returns the state of the first message in the support list, or "" when any link in the
        // chain is missing or an exception occurs.
        String agentName = "";
        try {
            if (chatCommand != null && chatCommand.getData() != null && chatCommand.getData().getModuleMap() != null
                    && chatCommand.getData().getModuleMap().getSupport() != null
                    && ListUtils.isNotEmpty(chatCommand.getData().getModuleMap().getSupport().getMsgList())
                    && chatCommand.getData().getModuleMap().getSupport().getMsgList().get(0) != null
                    && !TextUtils.isEmpty(chatCommand.getData().getModuleMap().getSupport().getMsgList().get(0).getState())) {
                agentName = chatCommand.getData().getModuleMap().getSupport().getMsgList().get(0).getState();
            }
        } catch (Exception e) {
            Logger.i(TAG, "" + e);
        }
        return agentName;
    }

    public String getAgentId(ChatCommand chatCommand) {
        // Reads the first message's sequence number as text and returns "" when any link in the
        // chain is missing; messageArrived compares the result with "50000" and "20000".
        String seqNo = "";
        try {
            if (chatCommand != null && chatCommand.getData() != null && chatCommand.getData().getModuleMap() != null
                    && chatCommand.getData().getModuleMap().getSupport() != null
                    && ListUtils.isNotEmpty(chatCommand.getData().getModuleMap().getSupport().getMsgList())
                    && chatCommand.getData().getModuleMap().getSupport().getMsgList().get(0) != null
                    && !TextUtils.isEmpty(chatCommand.getData().getModuleMap().getSupport().getMsgList().get(0).getSequenceNumberInt())) {
                seqNo = chatCommand.getData().getModuleMap().getSupport().getMsgList().get(0).getSequenceNumberInt();
            }
        } catch (Exception e) {
            Logger.i(TAG, "" + e);
        }
        return seqNo;
    }

    public MqttConfig getUdmServer() {
        return udmServer;
    }

    public void startMqttConnection(MqttConfig server) {
        Logger.d(TAG, "********* Called startMqttConnectio method from service.");
        // The server is stored and context is set before startConnection because createClient, the
        // callbacks and the broadcasts all use them.
        setUdmServer(server);
        if (udmServer != null) {
            Logger.d(TAG, "Udm Server from intent - engagement Id :" + server.getEngagementId());
            context = MVBApplication.getAppContext();
            // Resetting the flag gives every new session one retry against the secondary server.
            reconnecting = false;
            startConnection(CONNECT_MODE);
        } else {
            Logger.d(TAG, "Udm Server is null");
        }
    }

    private void logClosedAck(ChatCommand chatCommand) {
        // A missing transaction id is logged as "".
        String txnId = !TextUtils.isEmpty(chatCommand.getData().getTxid()) ? chatCommand.getData().getTxid() : "";
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("CLOSED_MQTT", "Closed Live chat");
        params.put("txnId", txnId);
        // engagementId is added only when a config is present; the other two keys are always sent.
        if(udmServer!=null)
        params.put("engagementId", udmServer.getEngagementId());
        Utility.logCustomDataInNewRelic("MVBLiveChatAck", params);
    }

    private void logDropMessage(ChatCommand chatCommand){
        String txnId = !TextUtils.isEmpty(chatCommand.getData().getTxid()) ? chatCommand.getData().getTxid() : "";
        // Assumes the support message list is non-empty, which the getAgentId check in
        // messageArrived has already ensured.
        Logger.d(TAG, "Seq number : " + chatCommand.getData().getModuleMap().getSupport().getMsgList().get(0).getSequenceNumber());
        //publish status
        JSONObject payload = buildStatusJson(udmServer.getDeviceId(), txnId, udmServer.getPrimaryServer().getUrl(),
                udmServer.getPrimaryServer().getPort(), udmServer.getEngagementId(), "", "DROP_MSG");
        Logger.d(TAG, "*.*.*.*.===Publish on receive msg :" + payload);
        // needNotify is false, so a DROP_MSG ack never causes the "acktoserver" broadcast.
        publishJsonAsync(getUdmServer(), payload, false);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("DROP_MSG", payload.toString());
        params.put("txnId", txnId);
        params.put("engagementId", udmServer.getEngagementId());
        Utility.logCustomDataInNewRelic("MVBLiveChatAck", params);
    }

}
