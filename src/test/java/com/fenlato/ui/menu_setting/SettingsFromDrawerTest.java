package com.fenlato.ui.menu_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.View;

import com.fenlato.R;
import com.fenlato.data.menu_setting.MenuSettingAuthModel;
import com.fenlato.data.menu_setting.MenuSettingOnOffConfirmationModel;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** After sign-in, the drawer item SETTINGS opens the settings screen with the stand-in's list. */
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

        // No view with the rightButton id may sit inside the navigation drawer; the message says
        // what one there would be.
        assertNull("a footer twin of the drawer's own buttons", container.findViewById(R.id.navigationDrawer).findViewById(R.id.rightButton));
        View screen = AppStart.shown(container).getView();
        assertTrue(AppStart.shown(container) instanceof FragmentMenuSetting);
        assertTrue(AppStart.hasText(screen, "Sign-in username and password"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/settings/init")));
    }

    @Test
    public void settingAuthModelsKeepTheirScreenFieldsThroughAParcel() {
        MenuSettingAuthModel model = new MenuSettingAuthModel("Touch ID sign-in");
        model.setUserId("demo");
        model.setIconId("TOUCHID");
        // Parcel.obtain takes a parcel from the pool. recycle returns it, so every read must
        // finish before that call.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        // Writing leaves the position at the end. Without rewinding to 0, the read would find no
        // data.
        parcel.setDataPosition(0);
        // The model class's own loader lets readParcelable resolve the class name that
        // writeParcelable stored.
        MenuSettingAuthModel back = parcel.readParcelable(MenuSettingAuthModel.class.getClassLoader());
        parcel.recycle();
        // The title comes from the constructor and the other fields from setters; each must come
        // back equal.
        assertEquals("Touch ID sign-in", back.getScreenTitle());
        assertEquals("demo", back.getUserId());
        assertEquals("TOUCHID", back.getIconId());

        MenuSettingOnOffConfirmationModel onOff = new MenuSettingOnOffConfirmationModel("Turn off Touch ID");
        onOff.setUserId("demo");
        onOff.setHeader("Stop signing in with Touch ID?");
        onOff.setAuthLbl("Touch ID");
        // A fresh parcel is needed because the first one has been recycled.
        parcel = Parcel.obtain();
        parcel.writeParcelable(onOff, 0);
        parcel.setDataPosition(0);
        MenuSettingOnOffConfirmationModel onOffBack = parcel.readParcelable(MenuSettingOnOffConfirmationModel.class.getClassLoader());
        parcel.recycle();
        // The second model must keep its title, user id, header and auth label.
        assertEquals("Turn off Touch ID", onOffBack.getScreenTitle());
        assertEquals("demo", onOffBack.getUserId());
        assertEquals("Stop signing in with Touch ID?", onOffBack.getHeader());
        assertEquals("Touch ID", onOffBack.getAuthLbl());
    }
}
