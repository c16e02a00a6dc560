/*
 * The host's part for the README's start command, nothing more: Robolectric starts the app from its
 * manifest (the application class, then the activity with the MAIN/LAUNCHER filter), with
 * Constants.APP_DOMAIN_URL (and Engage's EngageUtil.apiBaseUrl, under /engage) pointed at the backend stand-in, then acts on it from a step file or standard
 * input and prints the visible screen after each step. Steps, one a line ('#' starts a comment):
 *   tap <view id name, text or description> (or <id name>#<n>: the n-th of that id)   type <view id name or <id name>#<n>> <text>
 *   choose <spinner id name> <item text>
 *   allow | deny (the permission asked)   back   wait   quit
 *   push <deep-link label> [<key>=<value> ...]   (a push whose deep-link button is tapped; see push())
 *   scan <code text>   (the open scanner's camera sees that code)
 * Taps, typing and answers go as a user's finger does (testsupport.Finger). The app's services and WebViews run as
 * on a device (Services, Pages). Started by main() (see README);
 * -Dbackend=<url> uses a stand-in already running, otherwise one is started here on a free port with the
 * pages of stubs/backend/pages, and those of -Dpages=<folder> over them.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.fenlato.mvb_redesign.ui.dradenix.addremovedeskphones.changedeviceutility.BarcodeTracker;
import com.fenlato.ui.transactions.activate_equipment.BarcodeGraphicTracker;
import com.fenlato.ui.util.Constants;
import com.google.android.gms.vision.barcode.Barcode;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.Map;
import java.util.List;
import java.util.UUID;

import app.engage.ButtonAction;
import app.engage.ForegroundPayload;
import app.engage.NotificationAction;
import app.engage.NotificationImpl;

import app.engage.EngageUtil;
import backend.BackendStandIn;
import testsupport.AppStart;
import testsupport.Finger;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp", // a phone's screen (Robolectric's default is 320x470dp), drawn as on a device (native graphics)
        shadows = {AppHost.Services.class, AppHost.Pages.class})
public class AppHost {

    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    private final PrintStream out = System.out;
    /** The request codes of the activities started for a result. */
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    /** The stand-in started here (null with -Dbackend). */
    private BackendStandIn server;

    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("steps", args[0]);
        Result result = new JUnitCore().run(AppHost.class);
        result.getFailures().forEach(f -> f.getException().printStackTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // As on a device, a spinner tells its listener of a selection only when it changes (Robolectric's default
        // calls it on every setSelection, so a handler that sets its own spinner's selection never returns).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        String backend = System.getProperty("backend");
        if (backend == null) {
            String pages = System.getProperty("pages");
            server = BackendStandIn.start(0, pages == null ? new File("stubs/backend/pages") : AppStart.pages(new File(pages)));
            backend = server.url();
        }
        Constants.APP_DOMAIN_URL = backend.endsWith("/") ? backend : backend + "/";
        EngageUtil.apiBaseUrl = Constants.APP_DOMAIN_URL + "engage";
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

    /**
     * Starts the activity over the current one. As on a device, activities that finished are gone first (the
     * launcher leaves the event bus before the container starts), and the one left below is paused, then stopped.
     */
    private void start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        boolean clearTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0; // the task's activities go first
        while (!activities.isEmpty() && (clearTask || current().isFinishing())) activities.pop().pause().stop().destroy();
        ActivityController<? extends Activity> below = activities.peek();
        if (below != null) below.pause();
        activities.push(Robolectric.buildActivity(type, intent).setup());
        if (below != null) below.stop();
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
                View view = named(line.substring(4).trim());
                if (view == null) out.println("no such view");
                else Finger.tap(view);
                break;
            }
            case "type": {
                View view = AppStart.field(named(words[1]));
                if (view instanceof EditText) Finger.type((EditText) view, words.length > 2 ? words[2] : "");
                else out.println("no such field");
                break;
            }
            case "choose": {
                View view = words.length > 2 ? Finger.find(root(), words[1], true) : null;
                if (!(view instanceof AdapterView)) out.println("no such spinner");
                else if (!Finger.choose((AdapterView<?>) view, words[2])) out.println("no such item");
                break;
            }
            case "allow":
            case "deny":
                if (!Finger.answer(current(), words[0].equals("allow"))) out.println("no permission asked");
                break;
            case "back":
                current().onBackPressed();
                break;
            case "scan": // the scanner's camera sees a code: its tracker reports it detected
                if (words.length < 2) out.println("scan <code text>");
                else if (current() instanceof BarcodeGraphicTracker.BarcodeUpdateListener)
                    ((BarcodeGraphicTracker.BarcodeUpdateListener) current()).onBarcodeDetected(new Barcode(line.substring(5).trim(), line.substring(5).trim()));
                else if (current() instanceof BarcodeTracker.BarcodeUpdateListener)
                    ((BarcodeTracker.BarcodeUpdateListener) current()).onBarcodeDetected(new Barcode(line.substring(5).trim(), line.substring(5).trim()));
                else out.println("no scanner open");
                break;
            case "push":
                if (words.length < 2) out.println("push <deep-link label> [<key>=<value> ...]");
                else push(line.split("\\s+"));
                break;
            case "wait":
                break;
            default:
                out.println("steps: tap <id, text or description> | type <id> <text> | choose <spinner id> <item text>"
                        + " | allow | deny | back | push <label> [<key>=<value> ...] | scan <code> | wait | quit");
        }
    }

    /**
     * A push whose deep-link button the user taps: as the Engage SDK does then (NotificationImpl.broadcastAction),
     * the action, with the label and the push's data (the key=value pairs), is broadcast to the app's receiver
     * (EngageBroadcastReceiver). The app's task is reported running, as a device's ActivityManager does.
     */
    private void push(String[] words) {
        try {
            JSONObject data = new JSONObject();
            for (int i = 2; i < words.length; i++) {
                int eq = words[i].indexOf('=');
                if (eq > 0) data.put(words[i].substring(0, eq), words[i].substring(eq + 1));
            }
            JSONObject payload = new JSONObject().put("client", "MVB").put("transactionId", "host").put("application", "MVB")
                    .put("deviceInstanceId", "host").put("userId", UUID.randomUUID().toString())
                    .put("sentDate", "2026-01-01 00:00:00.000 +0000").put("type", "Foreground")
                    .put("content", new JSONObject().put("data", data).toString());
            NotificationAction action = new NotificationAction(ForegroundPayload.fromJson(payload), ButtonAction.DEEPLINK);
            action.setActionLabel(words[1]);
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            task.baseActivity = activities.peekLast().get().getComponentName();
            shadowOf(current().getSystemService(ActivityManager.class)).setTasks(List.of(task));
            new NotificationImpl(RuntimeEnvironment.getApplication()).broadcastAction(action);
        } catch (JSONException e) {
            out.println("push: " + e.getMessage());
        }
    }

    /**
     * Runs the main looper, with its clock, until the app has nothing left to wait for: a round in which the
     * stand-in got no new request, after which Volley's threads all wait for work (every request sent was
     * answered and handed to the main looper) and the looper has nothing to run within the next 5 seconds of its
     * clock (a splash's delay); 15 seconds at the most. Then follows started and finished activities.
     */
    private void settle() throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        for (int seen = -1, now; System.currentTimeMillis() < end; seen = now) {
            for (int i = 0; i < 8; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(25);
            }
            now = server == null ? 0 : server.requests().size();
            long next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
            if (now == seen && !volleyBusy() && (next == 0 || next > SystemClock.uptimeMillis() + 5_000)) break;
        }
        for (Intent next; (next = shadowOf(current()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                ShadowActivity.IntentForResult asked = shadowOf(current()).peekNextStartedActivityForResult();
                Integer code = asked != null && asked.intent.filterEquals(next)
                        ? shadowOf(current()).getNextStartedActivityForResult().requestCode : null;
                start(next);
                if (code != null) requestCodes.put(current(), code);
                return;
            }
        }
        if (activities.size() > 1 && current().isFinishing()) {
            while (activities.size() > 1 && current().isFinishing()) {
                Activity done = current();
                activities.pop().pause().stop().destroy();
                // One started for a result hands it to the activity below, as on a device.
                Integer code = requestCodes.remove(done);
                if (code != null) shadowOf(current()).callOnActivityResult(code, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            }
            activities.peek().restart().resume();
            settle();
        }
    }

    /** Whether one of Volley's threads is at work (sending a request, or reading or handing on its answer). */
    private static boolean volleyBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ((thread instanceof NetworkDispatcher || thread instanceof CacheDispatcher) && thread.getState() != Thread.State.WAITING) return true;
        }
        return false;
    }

    /** The window on top: the last shown dialog of the current activity still showing (a spinner's drop-down closed over it), else the activity's. */
    private View root() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && owner(dialogs.get(i)) == current()) return dialogs.get(i).getWindow().getDecorView();
        }
        return current().getWindow().getDecorView();
    }

    /** The view a step names: <id name>#<n>, the n-th shown view of that id (rows of a list share their ids), else Finger.find's. */
    private View named(String key) {
        return key.matches(".+#\\d+") ? nth(root(), key.substring(0, key.lastIndexOf('#')),
                new int[] {Integer.parseInt(key.substring(key.lastIndexOf('#') + 1))}) : Finger.find(root(), key, true);
    }

    /** The count[0]-th shown view with that id name inside view (counting from 1), or null. */
    private static View nth(View view, String idName, int[] count) {
        if (!Finger.visible(view)) return null;
        if (idName.equals(Finger.idName(view)) && --count[0] == 0) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = nth(((ViewGroup) view).getChildAt(i), idName, count);
            if (found != null) return found;
        }
        return null;
    }

    /** The activity a dialog was made in (a destroyed activity's dialog is gone with its window). */
    private static Context owner(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return context;
    }

    /** The id name of the view, or of the nearest named view around it (a field's wrapper). */
    private static String fieldName(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (idName(v) != null) return idName(v);
        }
        return null;
    }

    private static String idName(View view) {
        return Finger.idName(view);
    }

    /**
     * What the system does with the app's own services (Robolectric only records the calls): after a start, the
     * service, created first when not running, gets onStartCommand with the start's intent; after a bind, the
     * connection gets the service's binder (onBind); stopped and unbound, it is destroyed. Each runs on the main
     * thread after the call, as on a device.
     */
    @Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
    public static class Services extends ShadowContextImpl {
        private static final Map<ComponentName, ServiceController<? extends Service>> RUNNING = new HashMap<>();
        private static final Set<ComponentName> STARTED = new HashSet<>();
        private static final Map<ServiceConnection, ComponentName> BOUND = new HashMap<>();
        private static int startId;

        @Implementation
        @Override
        protected ComponentName startService(Intent intent) {
            ComponentName name = ours(intent);
            if (name == null) return super.startService(intent);
            STARTED.add(name);
            main(() -> running(name).get().onStartCommand(intent, 0, ++startId));
            return name;
        }

        @Implementation
        @Override
        protected boolean stopService(Intent intent) {
            ComponentName name = ours(intent);
            if (name == null) return super.stopService(intent);
            main(() -> stopIfIdle(name));
            return STARTED.remove(name);
        }

        @Implementation
        @Override
        protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
            ComponentName name = ours(intent);
            if (name == null) return super.bindService(intent, connection, flags);
            BOUND.put(connection, name);
            main(() -> {
                if (BOUND.get(connection) == name) connection.onServiceConnected(name, running(name).get().onBind(intent));
            });
            return true;
        }

        @Implementation
        @Override
        protected void unbindService(ServiceConnection connection) {
            ComponentName name = BOUND.remove(connection);
            if (name == null) super.unbindService(connection);
            else main(() -> stopIfIdle(name));
        }

        /** The app's own service the intent names (its manifest declares it), or null. */
        private static ComponentName ours(Intent intent) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0);
            return info == null || !RuntimeEnvironment.getApplication().getPackageName().equals(info.serviceInfo.packageName)
                    ? null : new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
        }

        private static ServiceController<? extends Service> running(ComponentName name) {
            if (!RUNNING.containsKey(name)) {
                try {
                    Class<? extends Service> type = Class.forName(name.getClassName()).asSubclass(Service.class);
                    RUNNING.put(name, Robolectric.buildService(type, new Intent().setComponent(name)).create());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            return RUNNING.get(name);
        }

        private static void stopIfIdle(ComponentName name) {
            if (!STARTED.contains(name) && !BOUND.containsValue(name) && RUNNING.containsKey(name)) RUNNING.remove(name).destroy();
        }

        private static void main(Runnable step) {
            new Handler(Looper.getMainLooper()).post(step);
        }
    }

    /**
     * What a device's web engine tells the app after it loads an address (Robolectric loads nothing and tells
     * nothing): the WebView's client hears that the page started, then that it finished. A javascript: address
     * runs in the page shown and loads none.
     */
    @Implements(WebView.class)
    public static class Pages extends ShadowWebView {
        @RealObject
        private WebView web;

        @Implementation
        @Override
        protected void loadUrl(String url, Map<String, String> headers) {
            super.loadUrl(url, headers);
            if (url.startsWith("javascript:")) return;
            new Handler(Looper.getMainLooper()).post(() -> {
                WebViewClient client = getWebViewClient();
                if (client == null) return;
                client.onPageStarted(web, url, null);
                client.onPageFinished(web, url);
            });
        }
    }

    private void print() {
        out.println("== " + current().getClass().getSimpleName());
        print(root());
        if (Finger.asked(current()) != null) {
            out.println("  permission asked: " + String.join(", ", Finger.asked(current()).requestedPermissions) + " (allow | deny)");
        }
        out.println();
    }

    private void print(View view) {
        if (!Finger.visible(view)) return;
        String id = idName(view);
        String name = id == null ? "" : " #" + id;
        CharSequence description = view.getContentDescription();
        if (view instanceof Spinner) {
            // The text the spinner shows (its adapter's view of the item), else the item's own text.
            Object item = ((Spinner) view).getSelectedView() != null ? Finger.texts(((Spinner) view).getSelectedView()) : null;
            if (item == null || item.toString().isEmpty()) item = ((Spinner) view).getSelectedItem();
            out.println("  spinner" + name + ": " + (item == null ? "" : item));
            return;
        } else if (view instanceof EditText) {
            out.println("  field #" + fieldName(view) + ": " + ((EditText) view).getText());
        } else if (view instanceof CompoundButton) {
            out.println("  [" + (((CompoundButton) view).isChecked() ? "x" : " ") + "] " + ((TextView) view).getText() + name);
        } else if (view instanceof Button || (view instanceof TextView && view.isClickable())) {
            out.println("  button" + name + ": " + ((TextView) view).getText() + (view.isEnabled() ? "" : " (disabled)"));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println("  " + ((TextView) view).getText());
        } else if (view.isClickable() && (id != null || (description != null && description.length() > 0))) {
            out.println("  button" + name + (description == null || description.length() == 0 ? "" : ": " + description));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
