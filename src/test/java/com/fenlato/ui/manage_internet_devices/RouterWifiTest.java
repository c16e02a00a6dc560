package com.fenlato.ui.manage_internet_devices;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.ui.common.MvbCustomDialogFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;
import testsupport.Finger;

/**
 * After sign-in, the drawer's router item opens Manage Internet Devices with the stand-in's account and line;
 * a network is turned off after its confirmation; the router's Wi-Fi row's Edit opens the edit screen
 * (editWifiDetailsScreen), and Save sends the typed password and returns to the router screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterWifiTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("routerwifi"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerRouterItemOpensManageInternetDevices() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "BIAB");

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof SyvaVikLandingFragment);
        assertTrue(AppStart.hasText(shown.getView(), "Account number"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/devices/syvaVik")));

        View router = AppStart.shown(container).getView();
        AppStart.settleUntil(() -> AppStart.hasText(router, "OfficeNet"));
        // The line spinner shows the served line's label (MTNListSpinnerAdapter), not the item object.
        assertTrue(AppStart.hasText(router.findViewById(R.id.mtnNoSpinner), "555-000-4321"));
        router.findViewById(R.id.configureHeaderLayout).performClick();
        AppStart.settle();

        // Turning the guest network off asks first; Turn off sends the account picked on the screen.
        View guest = (View) Finger.find(router, "GuestNet", true).getParent();
        Finger.tap(guest.findViewById(R.id.wifiToggleBtn));
        AppStart.settleUntil(() -> container.getSupportFragmentManager().findFragmentByTag(MvbCustomDialogFragment.class.getSimpleName()) != null);
        MvbCustomDialogFragment dialog = (MvbCustomDialogFragment) container.getSupportFragmentManager()
                .findFragmentByTag(MvbCustomDialogFragment.class.getSimpleName());
        assertTrue(AppStart.tap(dialog.getDialog().getWindow().getDecorView(), "Turn off"));
        AppStart.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/devices/toggleWifi")));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/devices/toggleWifi")
                && r.body.contains("\"accountNumber\":\"0000000001\"") && r.body.contains("\"toggleValue\":\"0\"")
                && r.body.contains("SSID2_ENABLE")));

        router.findViewById(R.id.configureHeaderLayout).performClick();
        router.findViewById(R.id.wifiEdit).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ManageInternetEditWifiFragment);
        View edit = AppStart.shown(container).getView();
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof ManageInternetEditWifiFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/devices/editWifi")
                && r.body.contains("Primary")));

        // Seven characters: the screen asks for eight and sends nothing.
        AppStart.field(edit.findViewById(R.id.wifiPasswordEditText)).setText("Short7!");
        edit.findViewById(R.id.rightButton).performClick();
        AppStart.settle();
        assertFalse(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/devices/updateWifi")));

        AppStart.field(edit.findViewById(R.id.wifiPasswordEditText)).setText("Harbor-Lights-9");
        edit.findViewById(R.id.rightButton).performClick();
        AppStart.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/devices/updateWifi")));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/devices/updateWifi")
                && r.body.contains("Harbor-Lights-9") && r.body.contains("OfficeNet") && r.body.contains("5550004321")));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/devices/editWifi")
                && r.body.contains("\"userId\":\"demo\"")));

        // The saved edit gives way to the router screen with its Wi-Fi list.
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof SyvaVikLandingFragment);
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof SyvaVikLandingFragment);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "OfficeNet"));
    }
}
