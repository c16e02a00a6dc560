/*
 * Hosts a tabbed trade-in product grid with a search field that sends search requests as the user
 * types or speaks. newInstance stores the model in the arguments, loadFragmentArguments reads it
 * back, and initialiseView hands it to setDataOnUi to build the header, search field and tab
 * pager. Each text change is filtered and debounced through searchHandler, which submits a search
 * or, when the field is cleared on the first tab, reloads the grid through makeApiCall. Tapping
 * the right-hand icon asks for audio permission and then starts the SpeechRecognizer that onStart
 * creates and onStop destroys. Results return through voiceInput, which fills the field. onStart
 * also registers the event bus, and onStop unregisters it.
 */
package com.fenlato.mvb_redesign.ui.tradein;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.TabList;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.TradeInStandaloneGridLandingModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.TradeInStandaloneGridProductsListModel;
import com.fenlato.data.common.Action;
import com.fenlato.ui.accessories.quickview.landing.NonSwipableViewPager;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.EmojiExcludeFilter;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.UIUtils;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;
import com.fenlato.ui.util.VoiceToTextConverter;

import app.injection3.TradeInStandaloneGridPagerAdapter;
import analytics.BaseLibUtil;
import app.dispatch.actions.ActionDispatcher;
import eventbus.AppEventBus;
import eventbus.Subscriber;
import text.StringChecks;
import util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Receives recognised speech through voiceInput, from the VoiceToTextConverter attached to
 * speechRecognizer in onStart.
 */
public class TradeInStandaloneGridLandingFragment extends AppHeaderFooterFragment implements VoiceToTextConverter.VoiceToTextInterface {

    public static final String TAG = TradeInStandaloneGridLandingFragment.class.getSimpleName();
    @BindView(R.id.lnrlayoutActionbar)
    LinearLayout lnrLayoutActionbar;
    @BindView(R.id.headerLayoutDp)
    LinearLayout headerLayoutDp;
    @BindView(R.id.linkText)
    MVBTextView linkText;
    @BindView(R.id.mtnListSearchLayout)
    LinearLayout mtnListSearchLayout;
    @BindView(R.id.mtnListSearchEditText)
    EditText mtnListSearchEditText;
    @Inject
    ActionDispatcher presenter;
    @Inject
    TradeInStandaloneGridPagerAdapter pagerAdapter;
    @BindView(R.id.viewPager)
    NonSwipableViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @Inject
    org.greenrobot.eventbus.EventBus eventBus;
    private TradeInStandaloneGridLandingModel model;
    private boolean searchTriggered;
    private SpeechRecognizer speechRecognizer;
    /**
     * Matches any text with at least one ASCII letter. Other input is reduced to digits only, so
     * "555-12" is searched as "55512".
     */
    private String letterPattern = ".*[a-zA-Z]+.*";
    /**
     * Sent as the voiceSearch field of the next search request. voiceInput sets it to "Y", and it
     * returns to "N" once a search is submitted.
     */
    private String voiceSearch = "N";
    /**
     * Holds the text that the debounce handler last processed. afterTextChanged schedules nothing
     * when the new text equals this, ignoring case.
     */
    private String lastSearchText = "";
    private String searchText = "";
    /**
     * Recomputed only by setSearchedText, and only while a tab other than the first is showing.
     */
    private boolean reloadAllTab;
    /**
     * Set true when the audio permission dialog is requested. It is cleared on every tap of the
     * right-hand icon.
     */
    private boolean recordAudioPermissionRequested = false;
    // Message 1 is sent one second after the last text change, so searches are debounced.
    private Handler searchHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // One-character input sends nothing. For "a", no request goes out, but
                // lastSearchText still becomes "a".
                if (searchText.length() >= 2) {
                    Map<String, Object> request = new HashMap<>();
                    request.clear();
                    request.put("userId", model.getUserId());
                    request.put("searchFieldValue", searchText);
                    request.put("timestamp", String.valueOf(System.currentTimeMillis()));
                    request.put("voiceSearch", voiceSearch);
                    presenter.submitMapRequestDefault(model.getSearchLink(), request);
                    searchTriggered = true;
                    voiceSearch = "N";
                } else if (searchText.isEmpty() && (viewPager != null && viewPager.getCurrentItem() == 0)) {
                    makeApiCall();
                    searchTriggered = true;
                }
                // Recorded whether or not a request was sent, so the same text typed again does
                // not reschedule.
                lastSearchText = searchText;
            }
        }
    };

    /**
     * The model travels as a Parcelable under "extra_params", the key loadFragmentArguments reads
     * back.
     */
    public static TradeInStandaloneGridLandingFragment newInstance(TradeInStandaloneGridLandingModel model) {
        TradeInStandaloneGridLandingFragment fragment = new TradeInStandaloneGridLandingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Starts listening at once if RECORD_AUDIO is already granted. Otherwise it requests the
     * permission, and onRequestPermissionsResult resumes the flow.
     */
    private void checkPermissionAndRecord(EditText editText) {
        List<String> permissionsList = new ArrayList<>();
        int recordAudio = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO);

        if (recordAudio != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.RECORD_AUDIO);
        }

        if (permissionsList.isEmpty()) {
            buttonSpeak(editText);
        } else {
            recordAudioPermissionRequested = true;
            // Request code 101 is the value onRequestPermissionsResult checks before starting
            // speech.
            requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 101);
        }

    }

    /**
     * Requires a non-null model and bound views. initialiseView calls it only when the model is
     * present.
     */
    private void setDataOnUi() {
        if (!TextUtils.isEmpty(model.getHeader())) {
            headerLayoutDp.setVisibility(View.VISIBLE);
        } else {
            headerLayoutDp.setVisibility(View.GONE);
        }
        setHeaderFooter(model);

        if (model.getKnowMoreModel() != null) {
            linkText.setVisibility(View.VISIBLE);
            MVBUtil.setKnowMore(model.getKnowMoreModel(), eventBus, "", linkText, true);
        } else {
            linkText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.getSearchHint())) {
            mtnListSearchEditText.setHint(model.getSearchHint());
        }
        setSearchProperties();
        if ("Y".equalsIgnoreCase(VESMobile.getInstance().getVoiceSearchEnable())) {
            mtnListSearchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_grey, 0, R.drawable.mic_icon, 0);
        } else {
            mtnListSearchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_grey, 0, 0, 0);
        }
        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).
                    setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
        }
        // The adapter normally comes from injection and is built here only if that left it null.
        if (pagerAdapter == null) {
            pagerAdapter = new TradeInStandaloneGridPagerAdapter(getChildFragmentManager(), model);
        }
        // A limit equal to the tab count keeps every tab page alive, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(model.getTabsList().size());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Swiping is disabled, so pages change only through the tab strip or setCurrentItem.
        viewPager.setPagingEnabled(false);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the first tab clears the search. After the one-second debounce, the
            // empty text on tab 0 triggers makeApiCall.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    Logger.e(TAG, "All Tab Reselected");
                    mtnListSearchEditText.setText("");
                }
            }
        });
    }

    private void setSearchProperties() {
        mtnListSearchEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        mtnListSearchEditText.addTextChangedListener(new SearchTextWatcher());
        mtnListSearchEditText.setOnTouchListener((v, event) -> {
            EditText editText = (EditText) v;
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Index 2 of getCompoundDrawables is the right-hand drawable, which is the mic or
                // close icon.
                if (editText.getCompoundDrawables()[2] != null) {
                    final float x = event.getX();
                    // Counts a tap as an icon tap when it lands within the drawable's width of the
                    // right edge. With a width of 600 and a 48-wide icon, any x of 552 or more
                    // counts.
                    if (x >= (editText.getWidth() - editText.getCompoundDrawables()[2].getBounds().width())) {
                        Logger.d(TAG, "Right drawable is clicked.");
                        recordAudioPermissionRequested = false;
                        // The tag is written by setEditFieldDrawable. While it is true, listening
                        // is in progress and the tap is ignored.
                        if (editText.getTag(R.string.is_speaking_tag) != null) {
                            if ((boolean) editText.getTag(R.string.is_speaking_tag)) {
                                Logger.d(TAG, "Still speaking");
                                return false;
                            } else {
                                Logger.d(TAG, "Not speaking now");
                            }
                        }
                        // With text present the icon shows the close image, so a tap clears the
                        // field. With no text, the tap starts voice input.
                        if (editText.getText().toString().length() > 0) {
                            editText.setText("");
                        } else {
                            checkPermissionAndRecord(editText);
                        }
                    }
                }
            }
            // Returning false lets the EditText handle the touch as usual, for focus and cursor
            // placement.
            return false;
        });
    }

    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the field directly, so the digit filtering below changes only searchText and
            // not what is shown.
            searchText = mtnListSearchEditText.getText().toString();

            if (!searchText.matches(letterPattern)) {
                searchText = searchText.replaceAll("[^0-9]", "");
            }
            // Replacing any pending message 1 means only the last change within 1000 ms produces a
            // search.
            if (!lastSearchText.equalsIgnoreCase(searchText)) {
                searchHandler.removeMessages(1);
                searchHandler.sendEmptyMessageDelayed(1, 1000);
            }
            updateMicIcon(mtnListSearchEditText, searchText);
        }

        /**
         * When not speaking, an empty field shows the mic and a non-empty field shows the close
         * icon. If the tag is unset or true, only non-empty text switches the icon to close.
         */
        private void updateMicIcon(EditText editText, String text) {
            Logger.d(TAG, "Handle mic icon");
            if ("Y".equalsIgnoreCase(VESMobile.getInstance().getVoiceSearchEnable())) {
                if ((editText.getTag(R.string.is_speaking_tag) != null) && !(boolean) editText.getTag(R.string.is_speaking_tag)) {
                    if (TextUtils.isEmpty(text)) {
                        setEditFieldDrawable(editText, false, R.drawable.search_grey, R.drawable.mic_icon);
                    } else {
                        setEditFieldDrawable(editText, false, R.drawable.search_grey, R.drawable.icon_close_black);
                    }
                } else {
                    if (!TextUtils.isEmpty(text)) {
                        setEditFieldDrawable(editText, false, R.drawable.search_grey, R.drawable.icon_close_black);
                    }
                }
            }
        }
    }

    /**
     * Marks the field as speaking and swaps in the speaking mic icon with no left icon. It then
     * starts the recognizer that onStart created.
     */
    public void buttonSpeak(View view) {
        Logger.d(TAG, "Speak button clicked.");
        if (getActivity() != null) {
            EditText editText = (EditText) view;
            setEditFieldDrawable(editText, true, 0, R.drawable.mic_icon_speak);
            UIUtils.startVoiceListener(speechRecognizer, getActivity());
        } else {
            Logger.d(TAG, "activity is null");
        }
    }

    @Override
    public String getTitle() {
        if (model != null) {
            return model.getScreenTitle();
        } else {
            return null;
        }
    }

    /**
     * If the arguments carried no model, the UI is left unfilled and only the metric is reported.
     */
    @Override
    protected void initialiseView(View view) {
        if (model != null) {
            setDataOnUi();
        }
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    /**
     * Returns the flag computed in setSearchedText.
     */
    public boolean isReloadAllTab() {
        return reloadAllTab;
    }

    public boolean isSearchedTriggered() {
        return searchTriggered;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.xup_landing_screen;
    }

    /**
     * Sends a request only when the grid link, a non-empty tab list and a named first tab are all
     * present. The first tab's name goes out as "brand"; if any is missing, nothing is sent.
     */
    public void makeApiCall() {
        if (model != null && !TextUtils.isEmpty(model.getXupGridPageLink()) && ListUtils.isNotEmpty(model.getTabsList()) &&
                model.getTabsList().get(0) != null && !TextUtils.isEmpty(((TabList) model.getTabsList().get(0)).getTabName())) {
            Map<String, Object> request = new HashMap<>();
            request.clear();
            request.put("userId", model.getUserId());
            request.put("brand", ((TabList) model.getTabsList().get(0)).getTabName());
            request.put("timestamp", String.valueOf(System.currentTimeMillis()));
            Action action = new Action();
            action.setResourceUrl(model.getXupGridPageLink());
            presenter.submitMapRequestDefault(action, request);
            // Set only after the request has been submitted.
            networkCallMadeFlagForTabsFragment = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resetting the icon also sets the speaking tag to false, so the mic tap is not blocked
        // after returning.
        setEditFieldDrawable(mtnListSearchEditText, false, R.drawable.search_grey, R.drawable.mic_icon);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked, since a single permission is requested.
        if (requestCode == 101 &&
                grantResults != null && grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            buttonSpeak(mtnListSearchEditText);
        } else if (requestCode == 101) {
            // permission is denied
            if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                Logger.d(TAG, "permission not granted to record audio ");
            } else {
                Logger.d(TAG, "Don't show again for permission is clicked. show App setting guide " +
                        "to enable the permission to enable this feature.");
                Utility.showPermissionRationaleAlert(getResources().getString(R.string
                                .permission_required),
                        getResources().getString(R.string.permission_required_for_auto_recording_msg),
                        getActivity());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart icon shows only when the model asks for it; otherwise it is forced off.
        if (model != null && model.isShowCartIcon())
            ((ContainerActivity) getActivity()).
                    setActionBarTitle(getTitle(), "", Constants.showCart,
                            Constants.cartCount);
        else
            ((ContainerActivity) getActivity()).
                    setActionBarTitle(getTitle(), "", false, Constants.cartCount);
    }

    /**
     * Stamps this screen's title onto the incoming products model. If a search caused the update,
     * it returns the pager to the first tab.
     */
    @Subscriber(sticky = true)
    public void onScreenModelReceived(TradeInStandaloneGridProductsListModel model) {
        model.setScreenTitle(this.model.getScreenTitle());
        if (searchTriggered)
            viewPager.setCurrentItem(0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard prevents double registration if onStart runs while already registered.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        if (model != null) {
            // A new recognizer is made on each start and destroyed in onStop. buttonSpeak
            // therefore relies on the fragment being started.
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getActivity());
            speechRecognizer.setRecognitionListener(new VoiceToTextConverter(this, model.getResourceId(), model.getUserId(), model.getjSession()));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        // Cancelling before destroy stops any listening still in progress.
        if (speechRecognizer != null) {
            speechRecognizer.cancel();
            speechRecognizer.destroy();
        }
    }

    /**
     * Does nothing unless voice search is enabled. The speaking state stored in the tag is what
     * the touch listener and updateMicIcon read.
     */
    public void setEditFieldDrawable(EditText editText, boolean isSpeaking, int resIdLeft, int resIdRight) {
        if ("Y".equalsIgnoreCase(VESMobile.getInstance().getVoiceSearchEnable())) {
            Logger.d(TAG, "is speaking :" + isSpeaking);
            String placeHolder = VESMobile.getInstance().getSrchTxtFldPlaceholder();
            // Falls back to the app's own hint string when no placeholder is configured.
            if (TextUtils.isEmpty(placeHolder)) {
                placeHolder = getActivity().getResources().getString(R.string.voice_search_text_view_hint);
            }
            editText.setTag(R.string.is_speaking_tag, isSpeaking);
            editText.setCompoundDrawablesWithIntrinsicBounds(resIdLeft, 0, resIdRight, 0);
            if (isSpeaking) {
                editText.setHint(placeHolder);
                // Hides the keyboard after 500 ms once listening begins, since the field keeps
                // focus.
                new Handler(Looper.getMainLooper()).postDelayed(() -> Utility.hideSoftKeyboard(getActivity()), 500);
            } else {
                editText.setHint(model.getSearchHint());
            }
        }
    }

    public void setIsRecordAudioPermissionRequest(boolean value) {
        this.recordAudioPermissionRequested = value;
    }

    public boolean getIsRecordAudioPermissionRequest() {
        return recordAudioPermissionRequested;
    }

    /**
     * On a non-first tab, reloadAllTab becomes true only when non-empty text is being cleared. For
     * example, field "abc" with text "" gives true. Setting the text then runs the watcher and its
     * debounce.
     */
    public void setSearchedText(String text) {
        String filteredString = mtnListSearchEditText.getText().toString();
        if (viewPager.getCurrentItem() != 0) {
            reloadAllTab = TextUtils.isEmpty(text) && StringChecks.hasText(filteredString);
        }

        mtnListSearchEditText.setText(text);

    }

    public void setSearchedTriggered(boolean seachTriggered) {
        this.searchTriggered = seachTriggered;
    }

    @Override
    public void voiceInput(String data, boolean isError) {
        Logger.d(TAG, "voice input is received. : " + data);
        Logger.d(TAG, "voice input is Error. : " + isError);
        // The icon is reset even on errors or empty results, so the field leaves the speaking
        // state.
        setEditFieldDrawable(mtnListSearchEditText, false, R.drawable.search_grey, R.drawable.mic_icon);
        if (!TextUtils.isEmpty(data)) {
            // The empty step also runs the watcher. If the spoken text equals the last searched
            // text, say "phone" after "phone", the clear schedules a search. The identical text
            // does not cancel it, so "phone" is searched again.
            mtnListSearchEditText.setText("");
            mtnListSearchEditText.setText(data);
            // Places the cursor after the recognised text.
            mtnListSearchEditText.setSelection(mtnListSearchEditText.length());
            voiceSearch = "Y";
        }
    }
}
