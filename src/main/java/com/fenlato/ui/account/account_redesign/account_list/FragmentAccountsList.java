/*
 * Shows a paginated list of accounts with a search box that offers suggestions by typed or spoken
 * query. The screen model comes from the fragment arguments, and its item list is shown in a
 * RecyclerView. Scrolling to the end asks the presenter for the next page, and that page comes
 * back as a sticky EventBus event that is appended to the same list. Typing three or more
 * characters builds a JSON request and starts LineListSearchAsyncTask, which posts it and feeds
 * the parsed results to the suggestion adapter. Picking a suggestion builds a LineUpgradeInfo for
 * the presenter, and voice results are typed into the box so they follow the same search path.
 */
package com.fenlato.ui.account.account_redesign.account_list;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.accounts.SearchResponseParser;
import app.account.upgrade.LineUpgradeInfo;
import app.response7.ResponseParser;
import app.context.MvbHttpStack;
import app.converter.GsonUtils;
import app.coroutines.AppCoroutineScope;
import app.coroutines.CoroutineScopeFactory;
import app.coroutines.DispatcherProvider;
import app.data.account.AccountDetail;
import app.dispatch.actions.ActionDispatcher;
import analytics.BaseLibUtil;
import app.BaseLibBuildConfig;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import text.StringUtils;
import util.ListUtils;

import butterknife.BindView;

import javax.inject.Inject;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;
import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountListModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountRowItem;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsPaginationModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.LineListData;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.net.tos.common.DeviceInfo;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CoroutinesAsyncTask;
import com.fenlato.ui.util.DelayAutoCompleteTextView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.UIUtils;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.Utils;
import com.fenlato.ui.util.VESMobile;
import com.fenlato.ui.util.VoiceToTextConverter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements three callbacks: the voice result from VoiceToTextConverter, the mic and clear
 * drawable taps from the search box, and row clicks from the list adapter.
 */
@Instrumented
public class FragmentAccountsList extends AppHeaderFooterFragment implements
        VoiceToTextConverter.VoiceToTextInterface,
        DelayAutoCompleteTextView.DelayAutoCompleteTextViewRightDrawableListener,
        AccountsListAdapter.AccountListItemClickListener{

    /**
     * Log tag for every log line here, including those of the inner search task.
     */
    public static final String TAG = FragmentAccountsList.class.getSimpleName();

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Inject
    public EventBus eventBus;

    @Inject
    BaseLibBuildConfig baseLibBuildConfig;

    @BindView(R.id.progressbar)
    ProgressBar pbLoadingIndicator;
    /**
     * Set in loadFragmentArguments and read by getTitle, initialiseView, onStart and the search
     * code, so it must be loaded before any of them runs.
     */
    private AccountListModel screenModel;
    /**
     * Same list object the screen model returns; the adapter is built over it and pages are
     * appended to it in place, so notifyDataSetChanged is enough to show new rows.
     */
    private List<AccountRowItem> accountRowItems;
    private AccountsListAdapter adapter;

    @BindView(R.id.search_box)
    DelayAutoCompleteTextView searchBox;
    private SearchSuggestionAdapter searchSuggestionAdapter;

    /**
     * Holds the latest search task so that the next qualifying keystroke or onDestroy can cancel
     * it.
     */
    LineListSearchAsyncTask lineListSearchAsyncTask =
            null;

    @Inject
    ActionDispatcher presenter;
    /**
     * pagingAction comes from the screen model, and step is the token sent for the next page; an
     * empty or null step stops further page requests.
     */
    private Action pagingAction;
    private String step;

    /**
     * Guards against sending the same page request again on every scroll event; it is set when a
     * request goes out and cleared only when a non-empty page arrives.
     */
    private boolean isLoading;
    /**
     * IO-dispatcher scope passed to each search task's execute call.
     */
    AppCoroutineScope scope = CoroutineScopeFactory.createScope(DispatcherProvider.getIo());
    /**
     * Last value returned by checkAndShowBiometricPopup; it starts at "none", and onResume checks
     * it to decide whether to show the popup again.
     */
    private String popupSourceShown = "none";
    private SpeechRecognizer speechRecognizer;
    private Drawable imageSearchButton;
    private Drawable imgClearButton;
    /**
     * Last suggestion the user picked from the dropdown.
     */
    private AccountDetail lineList;
    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Stores the model under "extra_params", the key loadFragmentArguments reads back.
     */
    public static FragmentAccountsList newInstance(BaseModel model) {
        Bundle bundle = new Bundle();
        FragmentAccountsList fragment = new FragmentAccountsList();
        bundle.putParcelable("extra_params", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs only when the host is a ContainerActivity; otherwise popupSourceShown keeps its
     * previous value.
     */
    private void callForBiometricPopup() {
        if(getActivity() instanceof ContainerActivity){
            popupSourceShown = ((ContainerActivity) getActivity()).checkAndShowBiometricPopup();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_account_list;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View rootView) {

        setHeaderFooter(screenModel);
        this.searchBox.setHint(screenModel.getSearchHint());
        // Passes the voice-search flag so the box decides whether to offer the mic drawable.
        searchBox.setListener(this, VESMobile.getInstance().getVoiceSearchEnable());

        adapter = new AccountsListAdapter(accountRowItems, presenter, screenModel.getUserId(), this);
        // RecyclerView.setHasFixedSize tells the list that item changes do not alter the
        // RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(onScrollListener);

        // Without a pagination action, step stays null and the scroll listener never asks for
        // another page.
        pagingAction = screenModel.getPagination();
        if (pagingAction != null) step = pagingAction.getStep();
        // Must run after screenModel is set, because the text watcher it installs reads the user
        // id and search link from it.
        setSearchAdapter();

        // If the call returns false, the biometric check runs at once. If it returns true, the
        // check runs only from the dialog's primary or secondary button, and closing the dialog
        // skips it.
        boolean isNoThanksClicked = showCustomerEngagementDialog(true, screenModel.getResourceId(), sharedPreferences, new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {
                callForBiometricPopup();
            }

            @Override
            public void secondaryButtonClick() {
                callForBiometricPopup();
            }

            @Override
            public void closeButtonClick() {
                // nothing to do
            }
        });

        if(!isNoThanksClicked){
            callForBiometricPopup();
        }
        // Reports a screen-view metric under this class's simple name.
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Assumes arguments were set through newInstance; the item list is taken from the model
        // rather than copied.
        screenModel = getArguments().getParcelable("extra_params");
        accountRowItems = screenModel.getAccountItems();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a search still in flight when the fragment is destroyed.
        if(lineListSearchAsyncTask!=null){
            lineListSearchAsyncTask.cancel(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        (new Handler(Looper.getMainLooper())).postDelayed(() -> {
            Utility.hideSoftKeyboard(getActivity());
        }, 500);

        // Shows the biometric popup again only when the last check returned "NoBiometricSetup";
        // "none" and any other value do nothing.
        if (!popupSourceShown.equalsIgnoreCase("none")) {
            if(popupSourceShown.equalsIgnoreCase("NoBiometricSetup"))
                callForBiometricPopup();
        }
    }

    // Requests the next page once the list is scrolled to its end
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            // Fires when the last item is visible. For example, with 10 items, 4 visible and the
            // first visible at position 6, 4 + 6 >= 10 triggers a request. A position of -1,
            // meaning no visible rows, never triggers one.
            if (!isLoading && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0 && !TextUtils.isEmpty(step)) {
                isLoading = true;
                presenter.submitStepRequest(pagingAction, step, screenModel.getUserId());
            }
        }
    };

    /**
     * Sticky, so a page posted before onStart registers the fragment is still delivered. Removing
     * it at once stops the same page from being appended again at the next registration.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(AccountsPaginationModel accountsPaginationModel) {
        eventBus.removeStickyEvent(AccountsPaginationModel.class);
        // An empty page leaves the list, step and isLoading unchanged.
        if (!ListUtils.isEmpty(accountsPaginationModel.getAccountItems())) {
            accountRowItems.addAll(accountsPaginationModel.getAccountItems());
            step = accountsPaginationModel.getStep();
            // Keeps the step stored in the model equal to the field, so the model carries the
            // current page token.
            if(screenModel.getPagination() != null){
                screenModel.getPagination().setStep(accountsPaginationModel.getStep());
            }
            adapter.notifyDataSetChanged();
            isLoading = false;
        }
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName()+" Pagination:");
    }

    /**
     * Builds {"DeviceInfo": {...}, "RequestInfo": {userId, searchFieldValue, timestamp,
     * voiceSearch}}. Device info is serialised with Gson and reparsed so it nests as an object,
     * not as a string. Any exception is logged and an empty string is returned.
     */
    private String prepareRequest(String userId, String searchValue) {
        try {
            JSONObject rootObj = new JSONObject();

            DeviceInfo deviceInfo = new DeviceInfo(MVBApplication.getInstance(), baseLibBuildConfig);
            JSONObject deviceInfoObj = new JSONObject(GsonUtils.toJson(deviceInfo));

            JSONObject requestObject = new JSONObject();
            requestObject.put("userId", userId);
            requestObject.put("searchFieldValue", searchValue);
            // Current epoch milliseconds, sent as a string.
            requestObject.put("timestamp", String.valueOf(System.currentTimeMillis()));
            // Reads "Y" when the query came from voiceInput; the text watcher resets it to "N"
            // after each request is started.
            requestObject.put("voiceSearch", searchSuggestionAdapter.getVoiceSearchFlag());

            // append the device info and request info objects
            rootObj.put("DeviceInfo", deviceInfoObj);
            rootObj.put("RequestInfo", requestObject);
            Logger.e(TAG, "request Body in prepareRequest:==>" + JSONObjectInstrumentation.toString(rootObj));
            return JSONObjectInstrumentation.toString(rootObj);
        } catch (Exception e) {
            Logger.i(TAG, "" + e);
        }
        return "";
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check prevents a second register call if onStart runs while already registered.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // A new recognizer is made on every start and cancelled and destroyed in onStop, so it
        // lives only between those two callbacks.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getActivity());
        speechRecognizer.setRecognitionListener(new VoiceToTextConverter(this, screenModel.getResourceId(),
                screenModel.getUserId(), screenModel.getjSession()));
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        if(speechRecognizer!=null) {
            speechRecognizer.cancel();
            speechRecognizer.destroy();
        }
    }

    private void setSearchAdapter() {
        // Cached here so the text watcher can switch the right drawable on every keystroke without
        // reloading it.
        imageSearchButton = getResources().getDrawable(R.drawable.search_grey);
        imgClearButton = getResources().getDrawable(R.drawable.icon_close_black);
        searchSuggestionAdapter = new SearchSuggestionAdapter(getContext(), android.R.layout.simple_dropdown_item_1line, baseLibBuildConfig);

        searchBox.setAdapter(searchSuggestionAdapter);
        // The dropdown threshold of 3 matches the watcher's length > 2 check, so suggestions and
        // requests start at the same length.
        searchBox.setThreshold(3);
        searchBox.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skips changes made by the view itself when a suggestion is applied, so that does
                // not start a new search.
                if (!searchBox.isPerformingCompletion()) {
                    if (StringUtils.isNotEmpty(searchBox.getText().toString())) {
                        Logger.d(TAG, "Search field value :" + searchBox.getText().toString());

                        searchBox.setRightDrawableImage(imageSearchButton, imgClearButton);

                        // "ab" only switches the drawable; "abc" builds and sends a request.
                        if (searchBox.getText().toString().length() > 2) {
                            if (Utility.isNetworkAvailable(getContext())) {
                                String requestPayload = prepareRequest(screenModel.getUserId(), searchBox.getText().toString().trim());
                                Logger.d(TAG, "Search field request body :" + requestPayload);
                                String userAgentString = Utils.getUserAgent(getActivity(), "4.10.1");
                                Logger.d(TAG, "userAgentString :" + userAgentString);
                                Logger.d(TAG, "searchUrl :" + screenModel.getSearchLink().getResourceUrl());

                                // Cancels the previous search before a new one starts, so each
                                // keystroke leaves at most one task tracked.
                                if (null != lineListSearchAsyncTask)
                                    lineListSearchAsyncTask.cancel(true);
                                lineListSearchAsyncTask = new LineListSearchAsyncTask(userAgentString);
                                // Payload and URL become positionParams[0] and [1] in
                                // doInBackground.
                                lineListSearchAsyncTask.execute(scope, requestPayload, screenModel.getSearchLink().getResourceUrl());
                                // Resets the flag after the request is built, so later typed
                                // queries are not marked as voice searches.
                                searchSuggestionAdapter.setVoiceSearchFlag("N");

                            } else {
                                // With no network, no request is made and an alert is shown
                                // instead.
                                UIUtils.showAlert("Network Error", getContext().getResources().getString(R.string.network_not_found_string),
                                        getActivity());
                            }
                        }
                    } else {
                        // An empty box restores the right drawable that matches the voice-search
                        // setting.
                        searchBox.setRightDrawableByVoiceSearchEnableFlag();
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {

            }
        });

        // Clearing the text runs the watcher with an empty value, which resets the drawable. The
        // keyboard is then hidden, and the picked AccountDetail is copied into a LineUpgradeInfo
        // and handed to the presenter with the adapter's textLink.
        searchBox.setOnItemClickListener((adapterView, view, i, l) -> {
            searchBox.setText("");
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchBox.getApplicationWindowToken(), 0);
            lineList = (AccountDetail) adapterView.getItemAtPosition(i);
            pbLoadingIndicator.setVisibility(View.GONE);
            if(lineList!=null) {
                LineUpgradeInfo lineUpgradeInfo = new LineUpgradeInfo();
                lineUpgradeInfo.setUserId(screenModel.getUserId());
                lineUpgradeInfo.setAccountNo(lineList.getAccountNumber());
                lineUpgradeInfo.setMobileNumber(lineList.getLineNumber());
                lineUpgradeInfo.setLineName(lineList.getLineName());
                lineUpgradeInfo.setDeviceName(lineList.getDeviceName());
                lineUpgradeInfo.setDeviceId(lineList.getDeviceId());
                lineUpgradeInfo.setAccountName(lineList.getAccountName());

                presenter.fetchResourceUrl(searchSuggestionAdapter.textLink, lineUpgradeInfo);
            }
        });
    }

    /**
     * Marks the box as speaking, shows the speaking mic with no left drawable, and starts
     * listening on the recognizer created in onStart.
     */
    public void buttonSpeak(View show) {
        Logger.d(TAG, "Speak button clicked.");
        if (null != getActivity()) {
            setEditFieldDrawable((DelayAutoCompleteTextView) show, true, 0, R.drawable.mic_icon_speak);
            UIUtils.startVoiceListener(speechRecognizer, getActivity());
        } else {
            Logger.d(TAG, "activity is null");
        }
    }

    /**
     * A tap while the speaking tag is true is ignored. A missing tag counts as not speaking, and
     * listening then starts only once RECORD_AUDIO is granted.
     */
    public void buttonSpeakEvent(View show) {
        Logger.d(TAG, "Speak button clicked.");
        if (null != getActivity()) {
            Logger.d(TAG, "Right drawable is clicked.");
            AutoCompleteTextView autoCompleteTextView = (DelayAutoCompleteTextView) show;
            if (autoCompleteTextView.getTag(R.string.is_speaking_tag) != null) {
                if ((boolean) autoCompleteTextView.getTag(R.string.is_speaking_tag)) {
                    Logger.d(TAG, "Still speaking");
                    return;
                } else
                    Logger.d(TAG, "Not speaking now");
            }

            List<String> permissionsNeeded = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
                permissionsNeeded.add(android.Manifest.permission.RECORD_AUDIO);

            if (permissionsNeeded.isEmpty()) {
                buttonSpeak(show);
            } else {
                // Request code 101 is matched in onRequestPermissionsResult.
                requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 101);
            }
        } else {
            Logger.d(TAG, "activity is null");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // When access is granted, listening starts on the search box. When it is denied and no
        // rationale should be shown, which is the case once further prompts are suppressed, an
        // alert explains how to enable the permission; otherwise the denial is only logged.
        if (requestCode == 101 && grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            buttonSpeak(searchBox);
        } else if (requestCode == 101) {
            if (shouldShowRequestPermissionRationale(android.Manifest.permission.RECORD_AUDIO)) {
                Logger.d(TAG, "permission not granted to record audio ");
            } else {
                Logger.d(TAG, "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.");
                Utility.showPermissionRationaleAlert(getResources().getString(R.string.permission_required),
                        getResources().getString(R.string.permission_required_for_auto_recording_msg), getActivity());
            }
        }
    }

    @Instrumented
    public class LineListSearchAsyncTask extends CoroutinesAsyncTask<String, String, LineListData> {

        private String userAgentString;

        public LineListSearchAsyncTask(String uaString) {
            super("LineListSearchAsyncTask");
            this.userAgentString = uaString;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Null-checked because the task may run when the bound view is not available.
            if (pbLoadingIndicator != null) {
                pbLoadingIndicator.setVisibility(View.VISIBLE);
            }
            Logger.e(TAG, "inside onPreExecute in LineListSearchAsyncTask");
        }

        @Override
        protected LineListData doInBackground(String... positionParams) {
            try {
                Logger.e(TAG, "params in doInBackground " + positionParams[0] + " " + positionParams[1]);
                LineListData lineListData = getSearchResults(positionParams[0], positionParams[1]);
                if (lineListData != null && ListUtils.isNotEmpty(lineListData.getSearchResults()))
                    Logger.e(TAG, "response in doInBackground " + lineListData.getSearchResults());
                else
                    Logger.e(TAG, "response in doInBackground null");
                return lineListData;
            } catch (Exception e) {
                Logger.e(TAG, "Exception in doInBackground of IdmValidateUserIDAsyncTask--" + e);
                return null;
            }
        }

        /**
         * Posts the JSON body to APP_DOMAIN_URL plus the search path. Only an HTTP 200 response is
         * parsed into LineListData; any other status or error yields null. The stream and
         * connection are closed in finally.
         */
        private LineListData getSearchResults(String requestBody, String searchUrl) throws IOException {
            HttpURLConnection conn = null;
            InputStream is = null;
            ResponseParser searchResponseParser = null;
            LineListData result = null;

            try {
                //API call for search data
                URL url = new URL(Constants.APP_DOMAIN_URL + searchUrl);
                conn = (HttpURLConnection)URLConnectionInstrumentation.openConnection(url.openConnection());

                // The connection is swapped for the one from MvbHttpStack.toHttpsConnection only
                // when BaseLibUtil.isTrustedAppUrl accepts the URL; a null return keeps the
                // original connection.
                if (BaseLibUtil.isTrustedAppUrl(url)) {
                    HttpURLConnection httpsConn = MvbHttpStack.toHttpsConnection(conn);
                    if (null != httpsConn) {
                        conn = httpsConn;
                    }
                }

                // Cookies and headers are set before getOutputStream, since the request headers
                // are sent once the body stream is opened.
                VESMobile.getInstance().addCookiesToRequestHeader(conn);
                conn.setDoOutput(true);
                conn.setDoInput(true);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/json");
                conn.setRequestProperty("User-Agent", userAgentString);
                conn.setRequestProperty("Correlation_id", Constants.correlationId);

                // A null body sends the POST with no payload.
                if (requestBody != null) {
                    OutputStream os = conn.getOutputStream();
                    OutputStreamWriter osw = new OutputStreamWriter(os, StandardCharsets.UTF_8);
                    BufferedWriter writer = new BufferedWriter(osw);
                    writer.write(requestBody);
                    writer.flush();
                }

                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    searchResponseParser = new SearchResponseParser();
                    // parse the response
                    is = conn.getInputStream();
                    searchResponseParser.parseStream(is);
                    result = (LineListData) searchResponseParser.getResult();
                    Logger.e(TAG, "response in getSearchResults() " + result.getSearchResults().toString());
                }
            } catch (Exception e) {
                Logger.e(TAG, "" + e);
            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                } catch (IOException e) {
                    Logger.e(TAG, "IOException " + e);
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(LineListData lineListData) {
            super.onPostExecute(lineListData);
            Logger.e(TAG, "inside onPostExecute in LineListSearchAsyncTask");
            if (pbLoadingIndicator != null) {
                pbLoadingIndicator.setVisibility(View.GONE);
            }
            if (lineListData != null && ListUtils.isEmpty(lineListData.getSearchResults()) && getActivity() != null) {
                UIUtils.showAlert("Alert", "No Results Found", getActivity());
            }
            else {
                searchSuggestionAdapter.setLineListData(lineListData);
                searchSuggestionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onMicDrawableClicked(DelayAutoCompleteTextView delayAutoCompleteTextView) {
        Logger.d(TAG, "Mic btn clicked listener.");
        buttonSpeakEvent(delayAutoCompleteTextView);
    }

    @Override
    public void onClearDrawableClicked(DelayAutoCompleteTextView delayAutoCompleteTextView) {
        // Only logs; clearing the text is left to the search box.
        Logger.d(TAG, "Clear btn clicked listener.");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen resets the box to its idle state: not speaking, search icon on the
        // left and mic on the right.
        setEditFieldDrawable(searchBox, false, R.drawable.search_grey, R.drawable.mic_icon);
    }

    /**
     * Stores the speaking state in the view tag read by buttonSpeakEvent and sets the drawables.
     * While speaking, it shows the voice placeholder, taken from VESMobile or the string resource
     * when that is empty, and hides the keyboard after 500 ms; otherwise it restores the model's
     * search hint.
     */
    public void setEditFieldDrawable(DelayAutoCompleteTextView messageView, boolean isSpeakingPreference, int leftDrawableId, int rightDrawableId) {
        Logger.d(TAG, "is speaking :" + isSpeakingPreference);
        String placeholderText = VESMobile.getInstance().getSrchTxtFldPlaceholder();
        if (TextUtils.isEmpty(placeholderText)) {
            placeholderText = getActivity().getResources().getString(R.string.voice_search_text_view_hint);
        }
        messageView.setTag(R.string.is_speaking_tag, isSpeakingPreference);
        messageView.setCompoundDrawablesWithIntrinsicBounds(leftDrawableId, 0, rightDrawableId, 0);

        if (isSpeakingPreference) {
            messageView.setHint(placeholderText);
            (new Handler(Looper.getMainLooper())).postDelayed(() -> {
                Utility.hideSoftKeyboard(getActivity());
            }, 500);
        } else {
            messageView.setHint(screenModel.getSearchHint());
        }
    }
    @Override
    public void voiceInput(String result, boolean isError) {
        Logger.d(TAG, "voice input is received. : " + result);
        Logger.d(TAG, "voice input is Error. : " + isError);

        // Resets the speaking state first, so a later mic tap is accepted even when the result is
        // empty or an error.
        setEditFieldDrawable(searchBox, false, R.drawable.search_grey, R.drawable.mic_icon);

        if (!TextUtils.isEmpty(result)) {
            // The flag is set before the text, because the text watcher builds the search request
            // as the text is set.
            searchSuggestionAdapter.setVoiceSearchFlag("Y");
            // Clearing first makes the watcher see an empty change and then the full result, so
            // the result is always treated as a fresh query.
            searchBox.setText("");
            searchBox.setText(result);
            // Puts the cursor after the recognised text.
            searchBox.setSelection(searchBox.length());
            // Shows the clear icon on the right because the box now holds text.
            setEditFieldDrawable(searchBox, false, R.drawable.search_grey, R.drawable.icon_close_black);
        }
    }

    @Override
    public void onItemClicked() {
        // Tapping a list row clears any pending search text.
        if (StringUtils.isNotEmpty(searchBox.getText())) {
            searchBox.setText("");
        }
    }
}
