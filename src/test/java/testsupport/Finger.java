package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * What a user's finger does on the screen, shared by the start command (host.AppHost) and the tests (AppStart):
 * find a view the user sees (by id name, text or content description; pages of a pager other than the
 * current one are off-screen), tap it (bring it into the window, then a touch, down and up, at its centre,
 * dispatched through its window), type into a field (focused first), choose a spinner's item (tapped in its
 * opened drop-down), answer a permission request.
 */
public final class Finger {

    private Finger() {
    }

    // ---- what the user sees ----

    /** Whether the user sees the view: shown, and not on a pager's page other than the current one. */
    public static boolean visible(View view) {
        if (!view.isShown()) return false;
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            if (isPager(parent) && parent.getWidth() > 0
                    && (v.getRight() - parent.getScrollX() <= 0 || v.getLeft() - parent.getScrollX() >= parent.getWidth())) {
                return false;
            }
            if (parent instanceof androidx.drawerlayout.widget.DrawerLayout && !isDrawer(v)) {
                for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
                    View drawer = ((ViewGroup) parent).getChildAt(i);
                    if (isDrawer(drawer) && drawer.getVisibility() == View.VISIBLE) return false;
                }
            }
        }
        return true;
    }

    /** A drawer layout's child laid at its start or end: a drawer, which covers the content while open. */
    private static boolean isDrawer(View child) {
        if (!(child.getLayoutParams() instanceof android.widget.FrameLayout.LayoutParams)) return false;
        int gravity = ((android.widget.FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        int side = android.view.Gravity.getAbsoluteGravity(gravity, child.getLayoutDirection()) & android.view.Gravity.HORIZONTAL_GRAVITY_MASK;
        return gravity != android.widget.FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY
                && (side == android.view.Gravity.LEFT || side == android.view.Gravity.RIGHT);
    }

    private static boolean isPager(View view) {
        return view instanceof androidx.viewpager.widget.ViewPager;
    }

    /**
     * The seen view with that id name, text or content description: whole text (any case) when exact, else
     * a text containing it; one that takes taps (or is inside one) before a label.
     */
    public static View find(View root, String key, boolean exact) {
        View found = find(root, root, key, exact, true);
        return found != null ? found : find(root, root, key, exact, false);
    }

    private static View find(View root, View view, String key, boolean exact, boolean tappable) {
        if (!visible(view)) return null;
        if ((key.equals(idName(view)) || matches(view, key, exact)) && (!tappable || takesTaps(root, view))) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(root, ((ViewGroup) view).getChildAt(i), key, exact, tappable);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean matches(View view, String key, boolean exact) {
        CharSequence description = view.getContentDescription();
        if (description != null && key.equalsIgnoreCase(description.toString().trim())) return true;
        if (!(view instanceof TextView) || view instanceof EditText) return false;
        String text = String.valueOf(((TextView) view).getText()).trim();
        return exact ? key.equalsIgnoreCase(text) : !key.isEmpty() && text.contains(key);
    }

    private static boolean takesTaps(View root, View view) {
        for (View v = view; v != null; v = v == root || !(v.getParent() instanceof View) ? null : (View) v.getParent()) {
            if (v.isClickable()) return true;
        }
        return false;
    }

    /** The id name of the view, or null (ids from View.generateViewId() have no resource name). */
    public static String idName(View view) {
        try {
            return view.getId() == View.NO_ID || (view.getId() >>> 24) == 0 ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException unnamed) {
            return null;
        }
    }

    // ---- tapping ----

    /** Brings the view into its window, as a user scrolls, then touches its centre (down, up) through the window. */
    public static boolean tap(View view) {
        enterTouchMode(view);
        frame(view.getRootView());
        bringIntoWindow(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        boolean taken = touch(view, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        touch(view, MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        return taken;
    }

    /**
     * What a touch does on a device before the window handles it: the window manager enters touch mode (windows
     * added later start in it) and the touched window leaves the mode it was in (ViewRootImpl.touchModeChanged,
     * what its input receiver calls): a focused view that doesn't take focus in touch mode loses it, and focus
     * cleared later is not handed back to a field.
     */
    private static void enterTouchMode(View view) {
        if (view.isInTouchMode() || view.getViewRootImpl() == null) return;
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        view.getViewRootImpl().touchModeChanged(true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * What a drawn frame does for scrolling views: each steps its running scroll (a tab strip's smooth scroll);
     * Robolectric draws no frames, and a scroll left running would take the next touch as a drag.
     */
    private static void frame(View view) {
        view.computeScroll();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) frame(((ViewGroup) view).getChildAt(i));
    }

    /** Hands the event to the window the view is in (its activity's or dialog's), as the screen does. */
    private static boolean touch(View view, MotionEvent event) {
        try {
            View root = view.getRootView();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.getWindow() != null && dialog.getWindow().peekDecorView() == root) {
                    return dialog.dispatchTouchEvent(event);
                }
            }
            Activity activity = activity(view.getContext());
            if (activity != null && activity.getWindow().peekDecorView() == root) return activity.dispatchTouchEvent(event);
            return root.dispatchTouchEvent(event);
        } finally {
            event.recycle();
        }
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Scrolls each scrolling view around the view (innermost first) until the view is inside it. */
    public static void bringIntoWindow(View view) {
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            if (!(parent instanceof ViewGroup)) continue;
            Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
            ((ViewGroup) parent).offsetDescendantRectToMyCoords(view, rect);
            int dy = delta(rect.top, rect.bottom, parent.getScrollY() + parent.getPaddingTop(),
                    parent.getScrollY() + parent.getHeight() - parent.getPaddingBottom());
            int dx = delta(rect.left, rect.right, parent.getScrollX() + parent.getPaddingLeft(),
                    parent.getScrollX() + parent.getWidth() - parent.getPaddingRight());
            if (dy != 0 && parent.canScrollVertically(dy)) parent.scrollBy(0, dy);
            if (dx != 0 && !isPager(parent) && parent.canScrollHorizontally(dx)) parent.scrollBy(dx, 0);
        }
    }

    /** How far to scroll so that [from, to) lies in [start, end), its start first when it does not fit. */
    private static int delta(int from, int to, int start, int end) {
        if (end <= start) return 0;
        if (from < start) return from - start;
        if (to > end) return Math.min(to - end, from - start);
        return 0;
    }

    // ---- typing and choosing ----

    /** Gives the field focus (the field left loses it), then types the text in place of what it held. */
    public static void type(EditText field, String text) {
        field.requestFocus();
        field.getText().clear();
        for (int i = 0; i < text.length(); i++) {
            int start = Math.max(field.getSelectionStart(), 0);
            int end = Math.max(field.getSelectionEnd(), 0);
            field.getText().replace(Math.min(start, end), Math.max(start, end), text.substring(i, i + 1));
        }
    }

    /**
     * Chooses the spinner's (or other list's) item whose row shows that text (the row as the open drop-down shows it,
     * one of the texts inside it or all of them, or the item's own text); false when none does. A spinner's item is
     * picked as a finger does (pick).
     */
    public static boolean choose(AdapterView<?> list, String text) {
        Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // A spinner's getView draws only the chosen item (an adapter may take the drawn item as chosen).
            View row = adapter instanceof SpinnerAdapter ? ((SpinnerAdapter) adapter).getDropDownView(i, null, list) : adapter.getView(i, null, list);
            Object value = adapter.getItem(i);
            if (shows(row, text) || (value != null && text.equalsIgnoreCase(value.toString().trim()))) {
                if (list instanceof Spinner) pick((Spinner) list, i);
                else list.setSelection(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the spinner's drop-down and taps the item's row, then waits until the drop-down is closed. Robolectric
     * shows no spinner pop-up: the drop-down is the one Android shows for a spinner in dialog mode
     * (Spinner.DialogPopup), a list of the adapter's drop-down rows in which a tap on a row selects its item and
     * closes the list; a row that takes taps itself gets the tap instead.
     */
    private static void pick(Spinner spinner, int position) {
        SpinnerAdapter adapter = spinner.getAdapter();
        ListAdapter rows = new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public Object getItem(int i) {
                return adapter.getItem(i);
            }

            @Override
            public long getItemId(int i) {
                return adapter.getItemId(i);
            }

            @Override
            public View getView(int i, View convertView, ViewGroup parent) {
                return adapter.getDropDownView(i, convertView, parent);
            }
        };
        AlertDialog dropDown = new AlertDialog.Builder(spinner.getContext()).setSingleChoiceItems(rows, spinner.getSelectedItemPosition(),
                (dialog, which) -> {
                    spinner.setSelection(which);
                    dialog.dismiss();
                }).show();
        ListView list = dropDown.getListView();
        list.setSelection(position); // scrolled to the row, as a finger does
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(list.getChildAt(position - list.getFirstVisiblePosition()));
        for (int i = 0; i < 40 && dropDown.isShowing(); i++) shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    /** Whether the view shows that text (any case): all its texts, or those of a view inside it. */
    private static boolean shows(View view, String text) {
        if (text.equalsIgnoreCase(texts(view))) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (((ViewGroup) view).getChildAt(i).getVisibility() == View.VISIBLE && shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The texts a view shows (its own, or those of the views inside it not hidden), joined by spaces. */
    public static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString().trim();
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = ((ViewGroup) view).getChildAt(i).getVisibility() == View.VISIBLE ? texts(((ViewGroup) view).getChildAt(i)) : "";
            if (!text.isEmpty()) all.append(all.length() == 0 ? "" : " ").append(text);
        }
        return all.toString();
    }

    // ---- permissions ----

    /** The permission request the activity made and nobody answered yet, or null. */
    public static ShadowActivity.PermissionsRequest asked(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        return request == null || answered(activity, request) ? null : request;
    }

    private static final java.util.Map<Activity, ShadowActivity.PermissionsRequest> ANSWERED = new java.util.WeakHashMap<>();

    private static boolean answered(Activity activity, ShadowActivity.PermissionsRequest request) {
        return ANSWERED.get(activity) == request;
    }

    /**
     * Answers the activity's open permission request as the user does in the system's dialog: the result
     * comes back the way the system hands it, so the activity may ask again. False when nothing is asked.
     */
    public static boolean answer(Activity activity, boolean allow) {
        ShadowActivity.PermissionsRequest request = asked(activity);
        if (request == null) return false;
        ANSWERED.put(activity, request);
        if (allow) shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent data = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                Activity.RESULT_OK, data);
        return true;
    }
}
