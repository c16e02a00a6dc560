package host;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;
import testsupport.AppStart;
import testsupport.Finger;

/**
 * The screens within three touches of the start on a 360x740dp phone, drawn as on a device: on the sign-in page,
 * home, the open drawer and a drawer item's screen, each control the user sees (a view that takes taps, a field, a
 * tick box) has a size, lies in the window once scrolled to as a finger does, and is the view a touch at its centre
 * reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreenTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, new java.io.File("stubs/backend/pages"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void controlsNearTheStartFitThePhoneAndTakeTouches() throws Exception {
        LauncherActivity launcher = AppStart.launcher();
        assertFits("sign-in", launcher.getWindow().getDecorView());

        ContainerActivity container = AppStart.signIn(launcher);
        View window = container.getWindow().getDecorView();
        assertFits("home", window);

        assertTrue(Finger.tap(Finger.find(window, "Open navigation menu", true)));
        AppStart.settle();
        assertFits("drawer", window);

        androidx.fragment.app.Fragment home = AppStart.shown(container);
        assertTrue(AppStart.tap(container.findViewById(com.fenlato.R.id.navigationDrawer), "Accounts"));
        AppStart.settleUntil(() -> AppStart.shown(container) != home);
        assertFits("accounts", window);
    }

    private static void assertFits(String screen, View root) {
        List<String> faults = new ArrayList<>();
        List<View> controls = new ArrayList<>();
        controls(root, controls);
        assertTrue(screen + ": no control shown", !controls.isEmpty());
        for (View control : controls) {
            String name = control.getClass().getSimpleName() + " " + Finger.idName(control) + " \"" + Finger.texts(control) + "\"";
            if (control.getWidth() <= 0 || control.getHeight() <= 0) {
                faults.add("0 px: " + name);
                continue;
            }
            Finger.bringIntoWindow(control);
            int[] at = new int[2];
            control.getLocationInWindow(at);
            if (at[0] < 0 || at[1] < 0 || at[0] + control.getWidth() > root.getWidth() || at[1] + control.getHeight() > root.getHeight()) {
                faults.add("off the screen: " + name);
                continue;
            }
            View touched = touched(root, at[0] + control.getWidth() / 2, at[1] + control.getHeight() / 2);
            if (!inside(touched, control)) faults.add("touch taken by " + (touched == null ? "nothing" : Finger.idName(touched)) + ": " + name);
        }
        assertTrue(screen + ": " + faults, faults.isEmpty());
    }

    /** The controls the user sees: views that take taps, fields and tick boxes. */
    private static void controls(View view, List<View> found) {
        if (!Finger.visible(view)) return;
        if (view.isClickable() || view instanceof EditText || view instanceof CompoundButton) found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) controls(((ViewGroup) view).getChildAt(i), found);
    }

    /** The view a touch at (x, y) of the window goes to, as ViewGroup hands it on: the topmost shown child there that takes taps. */
    private static View touched(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE || !Finger.visible(view)) return null;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = touched(((ViewGroup) view).getChildAt(i), x, y);
            if (child != null) return child;
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean inside(View view, View control) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == control) return true;
        }
        return false;
    }
}
