/*
 * Starts a local backend with the "livechat" pages and an in-process Moquette MQTT broker that
 * listens only over TLS, then drives the chatbot until its answer offers an agent. Tapping that
 * offer starts MqttMessageService. The test creates and starts that service itself and registers
 * Paho's MqttService as its bind target, because Robolectric only records started and bound
 * services. The broker's intercept handler copies publishes into published, which the test polls
 * for the connection message before injecting an agent message and checking that the chat shows
 * it. A second test round-trips LiveChatInitAnswerModel through a Parcel.
 */
package com.fenlato.ui.chatbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.mqtt.MqttMessageService;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.MVBAppCache;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import org.eclipse.paho.android.service.MqttService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendStandIn;
import testsupport.AppStart;
import testsupport.Finger;

/** Live agent: a chatbot answer's live chat button hands the chat to an agent over MQTT; the agent's message arrives and shows. */
@RunWith(RobolectricTestRunner.class)
public class LiveAgentChatTest {

    /**
     * Agent message in the JSON shape the chat is expected to render: a sender header and one
     * message text under the Support module's message list.
     */
    private static final String AGENT_MESSAGE = "{\"data\":{\"txid\":\"t1\",\"ModuleMap\":{\"Support\":{\"msgList\":[{"
            + "\"sequenceNumberInt\":\"1\",\"sequenceNumber\":\"1\",\"vzHeader\":{\"text\":\"Ann\"},"
            + "\"messageList\":[{\"messageText\":\"Hi, I am Ann from billing.\"}]}]}}}}";

    private BackendStandIn server;
    /**
     * In-process MQTT broker, started before each test with only an SSL listener.
     */
    private Server broker;
    /** What the app published to the broker: topic, then payload. */
    private final List<String> published = new CopyOnWriteArrayList<>();

    @Before
    public void startBackendAndBroker() throws Exception {
        // The app connects over ssl://: the broker gets a fresh self-signed key for localhost, which the client trusts.
        Path keys = Files.createTempDirectory("mqtt").resolve("broker.jks");
        // keytool from the running JDK writes the key pair, with a localhost SAN so that host name
        // checks pass and a validity of two days for one run; the test stops at once if keytool
        // exits non-zero.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "broker",
                "-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-validity", "2", "-storetype", "JKS",
                "-keystore", keys.toString(), "-storepass", "changeit", "-keypass", "changeit").inheritIO().start();
        assertEquals(0, keytool.waitFor());
        // The same key store becomes the JVM-wide trust store, which is how the app's TLS client
        // accepts the broker's self-signed certificate; @After clears both properties.
        System.setProperty("javax.net.ssl.trustStore", keys.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");

        // Only the SSL listener opens, on port 0 so that the system picks one. Plain TCP and
        // websocket are disabled, persistence and telemetry are off, and anonymous clients may
        // connect.
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", "disabled");
        config.setProperty("websocket_port", "disabled");
        config.setProperty("ssl_port", "0");
        config.setProperty("jks_path", keys.toString());
        config.setProperty("key_store_password", "changeit");
        config.setProperty("key_manager_password", "changeit");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        config.setProperty("allow_anonymous", "true");
        broker = new Server();
        // The handler's onPublish sees publishes passing through the broker and records each one's
        // topic and UTF-8 payload as a single string, so one contains check can cover both.
        broker.startServer(new MemoryConfig(config), List.of(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "published";
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }

            @Override
            public void onPublish(InterceptPublishMessage message) {
                published.add(message.getTopicName() + " " + message.getPayload().toString(StandardCharsets.UTF_8));
            }
        }));

        // The live chat's server settings name the broker: this machine, at the port it listens on.
        File pages = AppStart.pages("livechat");
        Path init = pages.toPath().resolve("mobilevec/rest/secured/livechat/init.json");
        // The page file is rewritten in place with the broker's real SSL port, which is known only
        // after startServer, so this step sits between starting the broker and starting the
        // backend.
        Files.writeString(init, Files.readString(init).replace("${mqttPort}", String.valueOf(broker.getSslPort())));
        server = BackendStandIn.start(0, pages);
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackendAndBroker() {
        server.stop();
        // Besides the servers and trust store settings, the cached init answer and the live-chat
        // back stack flag are cleared, so later tests do not inherit them.
        broker.stopServer();
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        MVBAppCache.getInstance().setLiveChatInitAnswerModel(null);
        AccountsMaintCache.getAccountsMaintCacheInstance().setPopBackStackSetInLiveChat(false);
    }

    @Test
    public void liveChatButtonConnectsToAgentOverMqtt() throws Exception {
        ContainerActivity container = AppStart.signIn();
        container.findViewById(R.id.chatWithUsButton).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ChatBotInitScreenFragment);
        Fragment chat = AppStart.shown(container);
        ((EditText) chat.getView().findViewById(R.id.chatEdt)).setText("I need an agent");
        chat.getView().findViewById(R.id.sendButtonLayout).performClick();
        AppStart.settleUntil(() -> AppStart.hasText(chat.getView(), "Chat with an agent"));

        assertTrue(AppStart.tap(chat.getView(), "Chat with an agent"));
        Application app = RuntimeEnvironment.getApplication();
        // The agent tap shows up as a started service recorded by Robolectric; peek leaves it
        // queued for getNextStartedService below.
        AppStart.settleUntil(() -> shadowOf(app).peekNextStartedService() != null);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/livechat/init")
                && r.body.contains("I need an agent")));

        // The system's part: it runs the service the chat started, and binds the paho client to paho's own service.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MqttMessageService.class.getName(), started.getComponent().getClassName());
        // Paho's service is created here and its binder registered for MqttService, so the Paho
        // client's bindService receives it.
        MqttService paho = Robolectric.buildService(MqttService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), paho.onBind(new Intent()));
        // Creating and starting MqttMessageService with the captured intent does the system's
        // part. The wait ends on a publish to a UDM/ACK topic that contains CONNECTED_TO.
        Robolectric.buildService(MqttMessageService.class, started).create().startCommand(0, 1);
        AppStart.settleUntil(() -> published.stream().anyMatch(p -> p.startsWith("UDM/ACK") && p.contains("CONNECTED_TO")));
        // That connection publish also has to contain eng-1; String.valueOf(published) lists every
        // recorded publish if it does not.
        assertTrue(String.valueOf(published), published.stream().anyMatch(p -> p.contains("CONNECTED_TO") && p.contains("eng-1")));

        // The broker publishes the agent message itself on UDM/demo-device with at-least-once
        // delivery, under the client id "agent".
        broker.internalPublish(MqttMessageBuilders.publish().topicName("UDM/demo-device").retained(false).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(AGENT_MESSAGE, StandardCharsets.UTF_8)).build(), "agent");
        AppStart.settleUntil(() -> AppStart.hasText(chat.getView(), "Hi, I am Ann from billing."));

        assertTrue(AppStart.hasText(chat.getView(), "Hi, I am Ann from billing."));
        assertTrue(AppStart.hasText(chat.getView(), "Ann"));
        // The agent's row keeps its e-mail transcript form hidden: no blank buttons or field beside the message.
        assertNull(Finger.find(chat.getView(), "emailEditText", true));
        assertNull(Finger.find(chat.getView(), "backToChatButton", true));
        // By now the app must also have published something containing DROP_MSG.
        assertTrue(String.valueOf(published), published.stream().anyMatch(p -> p.contains("DROP_MSG")));
    }

    /** The init answer comes back from a parcel (saved state) with its screen name as well as its own links. */
    @Test
    public void initAnswerSurvivesParcel() {
        // The data class is named in full because it is not imported; the constructor's argument
        // is expected back as the screen title.
        com.fenlato.data.chatbot.LiveChatInitAnswerModel model = new com.fenlato.data.chatbot.LiveChatInitAnswerModel("liveChatInit");
        model.setSendMessagePageLink("/livechat/send");
        android.os.Parcel parcel = android.os.Parcel.obtain();
        parcel.writeParcelable(model, 0);
        // Writing left the position at the end of the data, so it is rewound to 0 before reading.
        parcel.setDataPosition(0);
        // The model's own class loader lets readParcelable find its class when reading it back.
        com.fenlato.data.chatbot.LiveChatInitAnswerModel back = parcel.readParcelable(model.getClass().getClassLoader());
        assertEquals("liveChatInit", back.getScreenTitle());
        assertEquals("/livechat/send", back.getSendMessagePageLink());
    }
}
