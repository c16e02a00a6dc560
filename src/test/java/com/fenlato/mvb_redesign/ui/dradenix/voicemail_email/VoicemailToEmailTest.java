package com.fenlato.mvb_redesign.ui.dradenix.voicemail_email;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraDradeNixSuccess;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** The drawer's business phone item lists the lines for voicemail-to-email; one opens its email settings, whose save (switched off) shows the result. */
@RunWith(RobolectricTestRunner.class)
public class VoicemailToEmailTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("voicemail"));
        // The app sends its requests to the address in this static setting, so it must point at
        // the server just started.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerOpensVoicemailLinesAndEmailSettings() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "DRADENIX");

        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof VoicemailLinesListFragment);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "555-010-0700"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/voicemail/lines")));

        RecyclerView list = AppStart.shown(container).getView().findViewById(R.id.recyclerViewList);
        list.getChildAt(0).findViewById(R.id.relative_adapter).performClick();
        AppStart.settle();

        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof VoicemailEmailFragment);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Send voicemails to email"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/voicemail/emails")
                && r.body.contains("555-010-0700")));

        View settings = AppStart.shown(container).getView();
        // The address is set directly on the field, not typed key by key.
        AppStart.field(settings.findViewById(R.id.email1)).setText("ops@harbor.example");
        // Choosing Off must send isActive as the string "false" along with the typed address.
        assertTrue(AppStart.tap(settings, "Off"));
        settings.findViewById(R.id.right_button).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentVelraTraDradeNixSuccess);
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof FragmentVelraTraDradeNixSuccess);
        // The success screen must show the VM-2048 text.
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "VM-2048"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/voicemail/save")
                && r.body.contains("ops@harbor.example") && r.body.contains("\"isActive\":\"false\"")));
    }
}
