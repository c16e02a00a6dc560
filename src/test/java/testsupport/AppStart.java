package testsupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fenlato.R;
import com.fenlato.data.launcher.MenuItems;
import com.fenlato.ui.drawer.DrawerFragment;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.ContainerActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.List;
import java.util.stream.Stream;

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
        Path folder = Files.createTempDirectory("pages");
        for (Path from : List.of(Paths.get("stubs/backend/pages"), Paths.get("src/test/resources/pages", job))) {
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
        LauncherActivity launcher = launcher();
        field(launcher.findViewById(R.id.idmSignInUserId)).setText("demo");
        field(launcher.findViewById(R.id.passwordEditText)).setText("secret");
        launcher.findViewById(R.id.rightButton).performClick();
        settleUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        Intent home = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), home.getComponent().getClassName());
        if (launcher.isFinishing()) launcherController.pause().stop().destroy();
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, home).setup().get();
        settleUntil(() -> shown(container) != null);
        return container;
    }

    /** Opens the container's drawer item with that icon id, as a tap on the drawer list does (DrawerFragment.makeCall). */
    @SuppressWarnings("unchecked")
    public static void openDrawerItem(ContainerActivity container, String iconId) throws Exception {
        DrawerFragment drawer = (DrawerFragment) container.getSupportFragmentManager().findFragmentByTag(DrawerFragment.TAG);
        Field items = DrawerFragment.class.getDeclaredField("drawerItems");
        items.setAccessible(true);
        MenuItems chosen = null;
        for (MenuItems item : (List<MenuItems>) items.get(drawer)) {
            if (iconId.equals(item.getIconID())) chosen = item;
        }
        Method makeCall = DrawerFragment.class.getDeclaredMethod("makeCall", MenuItems.class);
        makeCall.setAccessible(true);
        androidx.fragment.app.Fragment before = shown(container);
        makeCall.invoke(drawer, chosen);
        settleUntil(() -> shown(container) != before);
    }

    /** Starts the launcher up to the sign-in page; the phone number is not given, so the password sign-in shows. */
    public static LauncherActivity launcher() throws InterruptedException {
        launcherController = Robolectric.buildActivity(LauncherActivity.class).setup();
        LauncherActivity launcher = launcherController.get();
        settleUntil(() -> shadowOf(launcher).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(launcher).getLastRequestedPermission();
        launcher.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        settleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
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

    /** Whether the view, or one inside it (lists laid out first), shows that text. */
    public static boolean hasText(View view, String text) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            view.measure(0, 0);
            view.layout(0, 0, 1080, 1920);
        }
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Taps the innermost clickable view that shows that text, as a finger on the text does (lists laid out first), then settles. */
    public static boolean tap(View view, String text) throws InterruptedException {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        if (view.hasOnClickListeners() && view.isShown() && hasText(view, text)) {
            view.performClick();
            settle();
            return true;
        }
        return false;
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
