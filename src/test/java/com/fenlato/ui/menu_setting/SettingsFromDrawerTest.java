package com.fenlato.ui.menu_setting;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.fenlato.R;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;
import testsupport.AppStart;

/** J9: after sign-in, the drawer item SETTINGS opens the settings screen with the stand-in's list. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFromDrawerTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("settings"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerSettingsOpensSettingsScreen() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "SETTINGS");

        View screen = container.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        assertTrue(container.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FragmentMenuSetting);
        assertTrue(texts(screen).contains("Sign-in username and password"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/settings/init")));
    }

    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) found.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) found.addAll(texts(group.getChildAt(i)));
        }
        return found;
    }
}
