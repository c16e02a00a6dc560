package com.fenlato.ui.util;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.fenlato.R;
import com.fenlato.data.chatbot.ChatRow;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.liveperson.LivePersonScreenModel;
import com.fenlato.mvb_redesign.ui.dialogUtil.KnowMoreWithCallbackDialog;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.login.LauncherActivity;

import app.model4.ChatCommand;
import app.context.MvbCookieManager;
import chat.db.ChatDatabase;
import app.screen7.ScreenDataModel;
import util.ListUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpCookie;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * UIUtils class to have the common methods which are used across the application
 */
public final class UIUtils {

    private static final String TAG = UIUtils.class.getSimpleName();

    /**
     * Holds only static helpers and cannot be instantiated.
     */
    private UIUtils() {
    }
    /**
     * To clear the Searches done on The Order, Billing, History and Account
     *
     * @param context     Activity Context
     */
    public static void clearSearchedStringsPref(SharedPreferences preferences, Context context) {
        // Each key is set to "" instead of removed, so later reads get "" and not the caller's
        // default. apply writes asynchronously.
        preferences.edit().putString(context.getResources().getString(R.string.account_searched_string), "").apply();
        preferences.edit().putString(context.getResources().getString(R.string.billing_searched_string), "").apply();
        preferences.edit().putString(context.getResources().getString(R.string.order_searched_string), "").apply();
        preferences.edit().putString(context.getResources().getString(R.string.history_searched_string), "").apply();
    }
    /**
     * Resets the cart and campaign state and builds the sign-out request info
     *
     * @return map
     */
    public static Map<String, String> signOutRequestInfo(String userId) {
        // This call also has side effects: it resets the static cart count and cart flag and
        // clears the campaign id.
        Map<String, String> userInfoMap = new HashMap<>();
        Constants.cartCount = "0";
        Constants.showCart = false;
        VESMobile.getInstance().setCampaignId(null);
        // Milliseconds since the epoch, as a decimal string.
        userInfoMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        userInfoMap.put("userId", userId);
        return userInfoMap;
    }

    /**
     * To check whether the application is shown on tablet (or) mobile screen
     *
     * @param context Activity (or) Application Context
     * @return boolean
     */
    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * This is the provision to return true, when the default Engage register value is "Y"
     *
     * @return boolean
     */
    public static boolean isDefaultEngageRegister() {
        boolean shouldProceedWithDefaultRegister = false;
        // True only for the exact, case-sensitive "Y"; null, empty or "y" give false.
        if (!TextUtils.isEmpty(VESMobile.getInstance().getDefaultEngageRegister()) && "Y".equals(VESMobile.getInstance().getDefaultEngageRegister())) {
            shouldProceedWithDefaultRegister = true;
        }
        return shouldProceedWithDefaultRegister;
    }

    /**
     * Only the first message block's header is read. Any null link or empty list in the chain, and
     * any exception, yields "".
     */
    public static String getAgentHeader(ChatCommand chatCommand) {
        String agentName = "";
        try {
            if (chatCommand != null && chatCommand.getData() != null && chatCommand.getData().getResponse() != null && chatCommand.getData().getResponse().getResult() != null && ListUtils.isNotEmpty(chatCommand.getData().getResponse().getResult().getMessageBlocks()) && chatCommand.getData().getResponse().getResult().getMessageBlocks().get(0) != null && chatCommand.getData().getResponse().getResult().getMessageBlocks().get(0).getVzHeader() != null && !TextUtils.isEmpty(chatCommand.getData().getResponse().getResult().getMessageBlocks().get(0).getVzHeader().getText())) {
                agentName = chatCommand.getData().getResponse().getResult().getMessageBlocks().get(0).getVzHeader().getText();
            }
        } catch (Exception ex) {
            Logger.i(TAG, "" + ex);
        }
        return agentName;
    }

    /**
     * Only the first message of the first block is read. A missing or empty value, or an
     * exception, yields "".
     */
    public static String getReceivedMsg(ChatCommand chatCommand) {
        String receivedMsg = "";
        try {
            if (chatCommand != null && chatCommand.getData() != null && chatCommand.getData().getResponse() != null && chatCommand.getData().getResponse().getResult() != null && ListUtils.isNotEmpty(chatCommand.getData().getResponse().getResult().getMessageBlocks()) && chatCommand.getData().getResponse().getResult().getMessageBlocks().get(0) != null && ListUtils.isNotEmpty(chatCommand.getData().getResponse().getResult().getMessageBlocks().get(0).getMessageList()) && chatCommand.getData().getResponse().getResult().getMessageBlocks().get(0).getMessageList().get(0) != null && !TextUtils.isEmpty(chatCommand.getData().getResponse().getResult().getMessageBlocks().get(0).getMessageList().get(0).getMessageText())) {
                receivedMsg = chatCommand.getData().getResponse().getResult().getMessageBlocks().get(0).getMessageList().get(0).getMessageText();
            }
        } catch (Exception ex) {
            Logger.i(TAG, "" + ex);
        }
        return receivedMsg;
    }

    /**
     * Returns null for an empty url, so callers must handle null. A non-empty url is prefixed with
     * the app domain.
     */
    public static LivePersonScreenModel prepareLPModel(String url, String screenTitle, Action okAndCancelLabel, Action closeAction) {
        LivePersonScreenModel livePersonScreenModel = null;
        if (!TextUtils.isEmpty(url)) {
            livePersonScreenModel = new LivePersonScreenModel(screenTitle, constructNetworkUrl(url), okAndCancelLabel, closeAction);
        }
        return livePersonScreenModel;
    }

    /**
     * Plain concatenation with no separator handling, so url must match the domain's trailing
     * slash.
     */
    public static String constructNetworkUrl(String url) {
        return Constants.APP_DOMAIN_URL + url;
    }

    /**
     * Shows the message followed by a clickable link that opens the know-more dialog.
     * The view is hidden when there is no model or no link text.
     */
    public static void setKnowMoreWithCallback(Fragment activity, int ACTIVITY_RESULT_CODE, ScreenDataModel knowMoreWithCallbackModel, String message, String linkText, MVBTextView textView) {
        // The span start is message.length() after the space is added, so only the link is
        // clickable. For example, "Need help?" becomes "Need help? " (11 chars), and with "Know
        // more" (9 chars) the span covers 11 to 20.
        if (knowMoreWithCallbackModel != null && !TextUtils.isEmpty(linkText)) {
            if (TextUtils.isEmpty(message)) {
                message = "";
            }
            SpannableString spannableString;
            if (!TextUtils.isEmpty(message)) {
                message = message + " ";
                spannableString = new SpannableString(message + linkText);
            } else {
                spannableString = new SpannableString(linkText);
            }
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The dialog's target is this fragment with the given code, so its result
                    // comes back to that fragment's onActivityResult. The model header is used as
                    // the fragment tag.
                    FragmentManager fragmentManager = activity.getFragmentManager();
                    KnowMoreWithCallbackDialog dialog = KnowMoreWithCallbackDialog.newInstance(knowMoreWithCallbackModel);
                    dialog.setTargetFragment(activity, ACTIVITY_RESULT_CODE);
                    dialog.show(fragmentManager.beginTransaction(), knowMoreWithCallbackModel.getHeader());
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    super.updateDrawState(textPaint);
                    textPaint.setUnderlineText(true);
                    textPaint.setColor(Color.parseColor("#000000"));
                }
            };
            // Only the link text is clickable
            if (!TextUtils.isEmpty(message)) {
                spannableString.setSpan(clickableSpan, message.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannableString);
            // Without LinkMovementMethod the ClickableSpan never receives taps. The transparent
            // highlight hides the press background on the link.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
            textView.setVisibility(View.VISIBLE);
        } else {
            // Hidden rather than left showing text from an earlier bind.
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Enables JavaScript, blocks file-URL cross access and clears storage, cookies, cache, form
     * data, history and SSL choices. These clears are process-wide, so they affect every WebView.
     * A null callback means no notice is given when cookie removal completes. flush then writes
     * the cookie store to disk.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setUpWebViewDefaults(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        WebStorage.getInstance().deleteAllData();
        // Clear all the cookies from current webview's CookieManager instance
        CookieManager.getInstance().removeAllCookies(null);
        // Flush: Ensure that WebView's cookie sync with persistent store is to be performed immediately
        CookieManager.getInstance().flush();
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.clearSslPreferences();
    }

    /**
     * Applies display settings, then wipes all web state and re-seeds cookies from
     * MvbCookieManager. WebStorage, CookieManager and clearCache(true) are process-wide, so this
     * also resets every other WebView in the app. The wipe must stay before the re-seed, or the
     * copied cookies would be cleared again.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void loadWebViewSettings(WebView webKit, String url) {
        WebSettings settings = webKit.getSettings();
        // This is the provision to set whether the WebView should load image resources.
        // Note: By default, this is set to true. The loading of resources may be controlled by either setting this value or by setting the network availability.
        // So we are loading the images by default
        settings.setLoadsImagesAutomatically(true);

        // Sets the WebView overview mode. If overview mode is enabled,
        // the WebView will zoom out the contents of the window to fit the screen width.
        settings.setLoadWithOverviewMode(true);

        // Sets whether the WebView should support zooming using its on-screen zoom controls and gestures.
        settings.setSupportZoom(true);

        // Sets whether the WebView should display on-screen zoom controls when using the built-in zoom mechanisms.
        settings.setBuiltInZoomControls(true);

        // Sets whether the WebView should enable support for the "viewport" HTML meta tag or should use a wide viewport.
        // When the value of the setting is false, the layout width is always set to the width of the WebView control in device-independent (CSS) pixels.
        // When the value is true and the page contains the viewport meta tag, the value of the width specified in the tag is used.
        //  If the page does not contain the tag or does not provide a width, then a wide viewport will be used.
        settings.setUseWideViewPort(true);

        //Sets whether the DOM storage API is enabled.
        settings.setDomStorageEnabled(true);

        //Sets whether JavaScript is enabled
        settings.setJavaScriptEnabled(true);

        //Sets whether the WebView should enable support for the "HTML Application Cache API"
        settings.setAppCacheEnabled(true);

        // Sets whether JavaScript running in the context of a file scheme URL should be allowed to access content from other file scheme URLs.
        // if the value given is true ,JavaScript running in the context of a file scheme URL should be allowed to access content from any origin,
        // essentially enabling Cross-Origin Resource Sharing (CORS) requests for file URLs.
        settings.setAllowFileAccessFromFileURLs(false);

        // Sets whether the WebView loaded from the file URL (of web page) can access content from other file access URL (any origin)
        settings.setAllowUniversalAccessFromFileURLs(false);


        // Remove all WebStorage data, including QuotaManager data:
        // origins' local storage, IndexedDB and WebSQL databases
        WebStorage.getInstance().deleteAllData();

        // Clear the resource cache. Note that the cache is per-application,
        // so this will clear the cache for all WebViews used.
        // includeDiskFiles -- if false, only the RAM cache is cleared
        webKit.clearCache(true);

        // Clear the autocomplete popups from the database'ish storage
        // This does not affect any already populated form fields.
        webKit.clearFormData();

        // Tell the WebView to clear its internal back/forward list.
        webKit.clearHistory();

        // Remove all SSL preferences, such as responses to "Proceed"/"Cancel" on SSL warnings, stored for all WebViews.
        webKit.clearSslPreferences();
        // Cookies must be accepted before setCookie, or the WebView would neither store nor send
        // them.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        CookieManager.getInstance().setAcceptCookie(true);
        List<HttpCookie> doomCookies = MvbCookieManager.getInstance().getCookies2();
        if (ListUtils.isNotEmpty(doomCookies)) {
            for (HttpCookie cookie : doomCookies) {
                if (cookie != null && !TextUtils.isEmpty(cookie.getName())) {
                    // Builds "name=value;domain=d;path=p;", e.g.
                    // "SID=abc;domain=.example.com;path=/;". A null value, domain or path is
                    // written as the text "null". Cookies with no name are skipped.
                    StringBuilder kvstr = new StringBuilder();
                    kvstr.append(cookie.getName()).append("=");
                    kvstr.append(cookie.getValue() + ";");
                    kvstr.append("domain").append("=");
                    kvstr.append(cookie.getDomain() + ";");
                    kvstr.append("path").append("=");
                    kvstr.append(cookie.getPath() + ";");

                    // The cookie's own domain is passed as the URL argument of setCookie.
                    CookieManager.getInstance().setCookie(cookie.getDomain(), kvstr.toString());
                    Logger.d("CookieUrl", cookie.getName() + " " + cookie.getDomain());
                }
            }
        }
    }

    public static String updateDatabase(String agent, String receivedMsg, ChatDatabase chatDatabase) {
        try {
            // Stores the message as a chat row and returns it, or returns "" when the message is
            // empty or the insert throws. An empty agent marks the row as an app message with a
            // fixed label; otherwise the agent name is the label.
            if (!TextUtils.isEmpty(receivedMsg) && !TextUtils.isEmpty(receivedMsg)) {
                ChatRow chatRow = new ChatRow();
                if (TextUtils.isEmpty(agent)) {
                    chatRow.setChatSrc("mvbMsg");
                    chatRow.setLabel("Acme Portal");
                } else {
                    chatRow.setChatSrc("agentMsg");
                    chatRow.setLabel(agent);
                }
                chatRow.setChatTxt(receivedMsg);
                // Uses the current highest query number, so the row joins the latest query's
                // group.
                chatRow.setQueryNum(chatDatabase.getMaxQueryNum());
                chatRow.setLiveChatButtonLbl("");
                chatDatabase.insertChat(chatRow);
                Logger.d(TAG, "Database updated from presenter");
                return receivedMsg;
            }
        } catch (Exception ex) {
            Logger.i(TAG, "Exception:" + ex);
        }
        return "";
    }

    /**
     * helper method to display alert
     *
     * @param title   Title of the alert
     * @param message Message of the alert
     * @param context Activity Context
     */
    public static void showAlert(String title, final String message, final FragmentActivity context) {
        CustomDialogModel customDialogModel = new CustomDialogModel();
        customDialogModel.setHeader(title);
        customDialogModel.setMessage(message);
        Action primaryAction = new Action();
        primaryAction.setTitle("Ok");
        customDialogModel.setPrimaryButton(primaryAction);
        customDialogModel.setCancellable(false);
        Utility.showCustomDialogFragment(context.getSupportFragmentManager(), customDialogModel, new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {
                if (message.contains("Server Error")) {
                    // Show server error
                    Logger.i(TAG, "Server Error");
                } else if (message.contains("Session Expired\nPlease login again")) {
                    // Session expiry finishes this activity, then starts the launcher as a new
                    // task with the back stack cleared. After that the saved user is reset by
                    // passing null.
                    context.finish();
                    Intent intent = new Intent(context, LauncherActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                    Utility.saveUserFSToPreferences(null, context);
                    // Session time out
                } else if (message.contains("sorry you entered wrong Password")) {
                    Logger.i(TAG, "sorry you entered wrong Password");
                    // Wrong Password
                }
                // These checks run even after a branch above matched. They only log.
                if (message.contains("No internet connection.Make sure your device is connected to a Wi-Fi or mobile network and try again.")) {
                    // No internet connection
                    Logger.i(TAG, "No internet connection.Make sure your device is connected to a Wi-Fi or mobile network and try again.");
                }
                if (message.contains("The connection has timed out")) {
                    // Internet connection time out
                    Logger.i(TAG, "The connection has timed out");
                }
            }

            @Override
            public void secondaryButtonClick() {

            }

            @Override
            public void closeButtonClick() {

            }
        });
    }

    /**
     * This method is used to get the app/activity name
     *
     * @param context The application or activity context
     * @return The application name
     */
    public static String getApplicationName(Context context) {
        // Fallback name used only when context is null.
        String applicationName = "Acme Portal Pro";
        if (context != null) {
            applicationName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        }
        return applicationName;
    }

    /**
     * Reads to end of stream and decodes as UTF-8. Returns "" for a null stream, and also on a
     * read error, dropping any partial data. The stream is not closed here; the caller keeps
     * ownership.
     */
    public static String inputStreamToString(InputStream inputStream) {
        String inputStreamString = "";
        if (null != inputStream) {
            try {
                ByteArrayOutputStream result = new ByteArrayOutputStream();
                InputStream is = new BufferedInputStream(inputStream);
                byte[] buffer = new byte[1024];
                int length;
                while ((length = is.read(buffer)) != -1) {
                    result.write(buffer, 0, length);
                }
                result.flush();
                inputStreamString = result.toString(StandardCharsets.UTF_8.name());
            } catch (Exception ex) {
                Logger.e(TAG, "" + ex);
            }
        }
        return inputStreamString;
    }

    /**
     * To check whether a running task belongs to this application
     *
     * @param context
     * @return true when a running task's base activity is from this application's package
     */
    public static boolean isAppRunning(Context context) {
        // Integer.MAX_VALUE asks for every task the platform will report. A task whose base
        // activity throws is logged and skipped. Package names are compared ignoring case.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> activityManagerRunningAppProcessInfoList = activityManager.getRunningTasks(Integer.MAX_VALUE);
        for (ActivityManager.RunningTaskInfo task : activityManagerRunningAppProcessInfoList) {
            try {
                if (context.getPackageName().equalsIgnoreCase(task.baseActivity.getPackageName())) {
                    Logger.d(TAG, "Push Notification - is app running() - true");
                    return true;
                }
            } catch (Exception ex) {
                Logger.i(TAG, "" + ex);
            }
        }
        Logger.d(TAG, "Push Notification - is app running() - false");
        return false;
    }

    /**
     * Spaces are removed and the first all-digit result wins; otherwise the first result is kept
     * with its spaces. For example, ["call me", "4 5 6"] gives "456". A null or empty list gives
     * "".
     */
    public static String formatVoiceToTextString(List<String> results) {
        String output = "";
        if (!ListUtils.isEmpty(results)) {
            // Prefer the first all-digit result, otherwise keep the first result
            output = results.get(0);
            for (int i = 0; i < results.size(); i++) {
                String candidate = results.get(i).replaceAll(" ", "");
                if (!TextUtils.isEmpty(candidate) && candidate.matches("^[0-9]*$")) {
                    output = candidate;
                    break;
                }
            }
            Logger.d(TAG, "results: " + results.size());
            for (int j = 0; j < results.size(); j++) {
                Logger.v(TAG, "result " + j + ":" + results.get(j));
            }
        }

        return output;
    }

    /**
     * Voice to text search
     *
     * @param context           Activity Context
     */
    public static void startVoiceListener(SpeechRecognizer mSpeechRecognizer, Context context) {
        // Listening starts only when some activity can handle the recognition intent. Up to 5
        // results are requested, which feed formatVoiceToTextString. Failures are logged and
        // reported, never thrown.
        try {
            final Intent recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, "voice.recognition.mvb");
            if (recognizerIntent.resolveActivity(context.getPackageManager()) != null) {
                recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5);
                mSpeechRecognizer.startListening(recognizerIntent);
                Logger.d(TAG, "Start custom voice input.");
            } else {
                Logger.d(TAG, "can not use voice input. ");
            }

        } catch (Exception ex) {
            Logger.e(TAG, "can not use voice input. " + ex.getMessage());
            Utility.logCrashInNewRelic(ex);
        }
    }

}
