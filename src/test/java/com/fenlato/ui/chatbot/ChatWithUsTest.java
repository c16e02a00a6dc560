package com.fenlato.ui.chatbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** The container's "chat with us" button, worded with the chatbot text, opens the chatbot with its greeting, and a question sent gets the bot's answer. */
@RunWith(RobolectricTestRunner.class)
public class ChatWithUsTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("chat"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
        // The chat screen marks the back stack as inside a live chat; later tests start without it.
        AccountsMaintCache.getAccountsMaintCacheInstance().setPopBackStackSetInLiveChat(false);
    }

    @Test
    public void chatWithUsOpensChatbotAndAnswers() throws Exception {
        ContainerActivity container = AppStart.signIn();
        assertEquals(View.VISIBLE, container.findViewById(R.id.chatWithUsLayout).getVisibility());
        // The bar's button carries the chatbot text, and a tap on that text opens the chat.
        assertTrue(AppStart.tap(container.getWindow().getDecorView(), "Chat with us"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ChatBotInitScreenFragment);

        Fragment chat = AppStart.shown(container);
        assertTrue(String.valueOf(chat), chat instanceof ChatBotInitScreenFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/chatbot/init")));
        assertTrue(AppStart.hasText(chat.getView(), "Hi, how can I help you today?"));

        ((EditText) chat.getView().findViewById(R.id.chatEdt)).setText("When is my bill due?");
        chat.getView().findViewById(R.id.sendButtonLayout).performClick();
        AppStart.settleUntil(() -> AppStart.hasText(chat.getView(), "Your bill is due on the 5th."));

        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/chatbot/submit")
                && r.body.contains("When is my bill due?")));
        assertTrue(AppStart.hasText(chat.getView(), "Your bill is due on the 5th."));
    }
}
