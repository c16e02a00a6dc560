/*
 * The host's part for the README's start command, nothing more: Robolectric starts the app from its
 * manifest (the application class, then the activity with the MAIN/LAUNCHER filter), with
 * Constants.APP_DOMAIN_URL pointed at the backend stand-in, then acts on it from a step file or standard
 * input and prints the visible screen after each step. Steps, one a line ('#' starts a comment):
 *   tap <view id name or text>   type <view id name> <text>   allow | deny (the permission asked)   back   wait   quit
 * Started by main() (see README); -Dbackend=<url> uses a stand-in already running, otherwise one is
 * started here on a free port with -Dpages=<folder> (default stubs/backend/pages).
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlato.ui.util.Constants;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.ArrayDeque;
import java.util.Deque;

import backend.BackendStandIn;
import testsupport.AppStart;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    private final PrintStream out = System.out;
    private ShadowActivity.PermissionsRequest answered;

    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("steps", args[0]);
        Result result = new JUnitCore().run(AppHost.class);
        result.getFailures().forEach(f -> f.getException().printStackTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        BackendStandIn server = null;
        String backend = System.getProperty("backend");
        if (backend == null) {
            server = BackendStandIn.start(0, new File(System.getProperty("pages", "stubs/backend/pages")));
            backend = server.url();
        }
        Constants.APP_DOMAIN_URL = backend.endsWith("/") ? backend : backend + "/";
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        start(launch);
        String steps = System.getProperty("steps");
        try (BufferedReader in = new BufferedReader(steps == null || steps.equals("-")
                ? new InputStreamReader(System.in) : new FileReader(steps))) {
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                out.println("> " + line);
                if (line.equals("quit")) break;
                step(line);
                settle();
                print();
            }
        } finally {
            if (server != null) server.stop();
        }
    }

    private void start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        activities.push(Robolectric.buildActivity(type, intent).setup());
        settle();
        print();
    }

    private Activity current() {
        return activities.peek().get();
    }

    private void step(String line) {
        String[] words = line.split("\\s+", 3);
        switch (words[0]) {
            case "tap": {
                View view = find(root(), line.substring(4).trim());
                while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                if (view == null) out.println("no such view");
                else if (!view.isEnabled()) out.println("disabled");
                else view.performClick();
                break;
            }
            case "type": {
                View view = AppStart.field(find(root(), words[1]));
                if (view instanceof EditText) ((EditText) view).setText(words.length > 2 ? words[2] : "");
                else out.println("no such field");
                break;
            }
            case "allow":
            case "deny":
                answerPermission(words[0].equals("allow"));
                break;
            case "back":
                current().onBackPressed();
                break;
            case "wait":
                break;
            default:
                out.println("steps: tap <id or text> | type <id> <text> | allow | deny | back | wait | quit");
        }
    }

    /** Answers the permission request the app made last, as the user does in the system's dialog. */
    private void answerPermission(boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(current()).getLastRequestedPermission();
        if (request == null || request == answered) {
            out.println("no permission asked");
            return;
        }
        answered = request;
        if (allow) shadowOf(current().getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        current().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Runs the main looper while the app waits for the stand-in, then follows started and finished activities. */
    private void settle() throws Exception {
        AppStart.settle();
        Intent next = shadowOf(current()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            start(next);
            return;
        }
        while (activities.size() > 1 && current().isFinishing()) activities.pop().pause().stop().destroy();
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return current().getWindow().getDecorView();
    }

    /** The shown view with that id name or text; a clickable one before a label with the same text. */
    private View find(View view, String key) {
        View found = find(view, key, true);
        return found != null ? found : find(view, key, false);
    }

    private View find(View view, String key, boolean clickable) {
        if (!view.isShown()) return null;
        if (key.equals(idName(view))) return view;
        if (view instanceof TextView && (!clickable || view.isClickable())
                && key.equalsIgnoreCase(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), key, clickable);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The id name of the view, or of the nearest named view around it (a field's wrapper). */
    private static String fieldName(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (idName(v) != null) return idName(v);
        }
        return null;
    }

    private static String idName(View view) {
        try {
            // Ids from View.generateViewId() have no resource name.
            return view.getId() == View.NO_ID || (view.getId() >>> 24) == 0 ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException unnamed) {
            return null;
        }
    }

    private void print() {
        out.println("== " + current().getClass().getSimpleName());
        print(root());
        ShadowActivity.PermissionsRequest request = shadowOf(current()).getLastRequestedPermission();
        if (request != null && request != answered) {
            out.println("  permission asked: " + String.join(", ", request.requestedPermissions) + " (allow | deny)");
        }
        out.println();
    }

    private void print(View view) {
        if (!view.isShown()) return;
        String id = idName(view);
        String name = id == null ? "" : " #" + id;
        if (view instanceof EditText) {
            out.println("  field #" + fieldName(view) + ": " + ((EditText) view).getText());
        } else if (view instanceof CompoundButton) {
            out.println("  [" + (((CompoundButton) view).isChecked() ? "x" : " ") + "] " + ((TextView) view).getText() + name);
        } else if (view instanceof Button || (view instanceof TextView && view.isClickable())) {
            out.println("  button" + name + ": " + ((TextView) view).getText() + (view.isEnabled() ? "" : " (disabled)"));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println("  " + ((TextView) view).getText());
        } else if (view.isClickable() && id != null) {
            out.println("  button" + name);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
