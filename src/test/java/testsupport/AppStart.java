package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fenlato.R;
import com.fenlato.data.launcher.MenuItems;
import com.fenlato.data.launcher.MenuScreenModel;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.List;
import java.util.stream.Stream;

import app.engage.EngageUtil;

/** The program's start as the tests take it: launcher, password sign-in, the container with its home feed. */
public final class AppStart {

    /** The launcher's lifecycle: it is destroyed once it finishes for the container, as on a device. */
    private static ActivityController<LauncherActivity> launcherController;

    private AppStart() {
    }

    /**
     * A folder of pages for the backend stand-in: the start's pages (stubs/backend/pages) with the
     * job's own (src/test/resources/pages/<job>) over them.
     */
    public static File pages(String job) throws IOException {
        return pages(new File("src/test/resources/pages", job));
    }

    /** A folder of pages for the backend stand-in: the start's pages (stubs/backend/pages) with those of jobPages over them. */
    public static File pages(File jobPages) throws IOException {
        Path folder = Files.createTempDirectory("pages");
        for (Path from : List.of(Paths.get("stubs/backend/pages"), jobPages.toPath())) {
            if (!Files.isDirectory(from)) continue;
            try (Stream<Path> files = Files.walk(from)) {
                for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    Path to = folder.resolve(from.relativize(file).toString());
                    Files.createDirectories(to.getParent());
                    Files.copy(file, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return folder.toFile();
    }

    /** Starts the launcher and signs in (the stand-in answers), then opens the container it starts. */
    public static ContainerActivity signIn() throws InterruptedException {
        return signIn(launcher());
    }

    /** Signs in on the launcher's sign-in page (the stand-in answers), then opens the container it starts. */
    public static ContainerActivity signIn(LauncherActivity launcher) throws InterruptedException {
        Finger.type(field(launcher.findViewById(R.id.idmSignInUserId)), "demo");
        Finger.type(field(launcher.findViewById(R.id.passwordEditText)), "secret");
        Finger.tap(Finger.find(launcher.getWindow().getDecorView(), "rightButton", true));
        // The permission requests' system dialogs are started too (intents with no component): the container's follows.
        settleUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null
                && (shadowOf(launcher).peekNextStartedActivity().getComponent() != null
                        || shadowOf(launcher).getNextStartedActivity() == null));
        Intent home = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), home.getComponent().getClassName());
        if (launcher.isFinishing()) launcherController.pause().stop().destroy();
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, home).setup().get();
        settleUntil(() -> shown(container) != null);
        return container;
    }

    /**
     * Opens the container's drawer item with that icon id as a user does: taps the drawer toggle, then the
     * drawer's row showing the item's title (the menu the container was started with names it).
     */
    public static void openDrawerItem(ContainerActivity container, String iconId) throws Exception {
        MenuScreenModel menu = container.getIntent().getParcelableExtra("EXTRA_PARAMS");
        String title = null;
        for (MenuItems item : menu.getDrawerItems()) {
            if (iconId.equals(item.getIconID())) title = item.getName();
        }
        assertNotNull("no drawer item " + iconId, title);
        View window = container.getWindow().getDecorView();
        assertTrue(Finger.tap(Finger.find(window, "Open navigation menu", true)));
        settle();
        View drawer = container.findViewById(R.id.navigationDrawer);
        View row = Finger.find(drawer, title, true);
        assertNotNull("no drawer row " + title, row);
        androidx.fragment.app.Fragment before = shown(container);
        Finger.tap(row);
        settleUntil(() -> shown(container) != before);
    }

    /** Starts the launcher up to the sign-in page; the phone number is not given, so the password sign-in shows. */
    public static LauncherActivity launcher() throws InterruptedException {
        // Engage's server too, as the start command does (its endpoints keep the address of the sandbox's first start).
        EngageUtil.apiBaseUrl = Constants.APP_DOMAIN_URL + "engage";
        launcherController = Robolectric.buildActivity(LauncherActivity.class).setup();
        LauncherActivity launcher = launcherController.get();
        settleUntil(() -> shadowOf(launcher).getLastRequestedPermission() != null);
        Finger.answer(launcher, false);
        settleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Finger.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        settleUntil(() -> launcher.findViewById(R.id.idmSignInUserId) != null);
        return launcher;
    }

    /** The field itself, or the first one inside a view that wraps it. */
    public static EditText field(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText inner = field(((ViewGroup) view).getChildAt(i));
            if (inner != null) return inner;
        }
        return null;
    }

    /** The fragment the container shows. */
    public static androidx.fragment.app.Fragment shown(androidx.fragment.app.FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Whether the view, or one inside it (lists never laid out are laid out first), shows that text. */
    public static boolean hasText(View view, String text) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.getWidth() == 0 && view.getHeight() == 0) {
            view.measure(0, 0);
            view.layout(0, 0, 1080, 1920);
        }
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Taps, as a finger does (Finger.tap), the view inside that the user sees showing that text (or with that
     * description), one that takes taps first; then settles. False when none shows it.
     */
    public static boolean tap(View view, String text) throws InterruptedException {
        View target = Finger.find(view, text, false);
        if (target == null) return false;
        Finger.tap(target);
        settle();
        return true;
    }

    /** Settles until the condition holds, for 30 seconds at the most (the stand-in answers on other threads). */
    public static void settleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; ) {
            settle();
            if (done.getAsBoolean()) return;
        }
    }

    /** Runs the main looper, with its clock, while Volley's threads talk to the stand-in. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
    }
}
