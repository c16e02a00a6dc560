/*
 * Shows a shop product listing with either a tab strip of pages or a single page with sort and
 * filter buttons, plus a search field that takes typed or spoken text. The screen model arrives as
 * a parcelable in the arguments, loadFragmentArguments reads it, and initialiseView builds the
 * views from it. Typed text is debounced through a main-thread handler that submits a search
 * through the presenter one second after the last change. Sort and filter dialogs report back
 * through onActivityResult with request codes 0 and 1, and each rebuilds a request map for the
 * page link. The event bus registration and the speech recognizer are set up in onStart and
 * released in onStop.
 */
package com.fenlato.ui.accessories.shop_details;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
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

import butterknife.BindView;

import com.contentsquare.android.Contentsquare;
import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;
import com.fenlato.data.accessories.checkout.ShopCheckoutEmptyCartModel;
import com.fenlato.data.accessories.shop_details.ShopDetailsScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.common.Action;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.accessories.quickview.landing.NonSwipableViewPager;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.ShopFilterFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.ShopSortBottomSheetFragment;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.EmojiExcludeFilter;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.UIUtils;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;
import com.fenlato.ui.util.VoiceToTextConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.core.content.ContextCompat;

import analytics.BaseLibUtil;

import app.accessories.presenter.CommerceActionPresenter;
import app.filters.model.FilterInfo;
import app.filters.model.SortList;
import app.shop2.SearchRequest;

import eventbus.EventBus;
import eventbus.Subscribe;

import text.StringUtils;

import util.ListUtils;

/**
 * Implements the voice callback so that recognized speech from the VoiceToTextConverter set up in
 * onStart arrives in voiceInput.
 */
public class FragmentShopDetailsLanding extends AppHeaderFooterFragment
                                        implements VoiceToTextConverter.VoiceToTextInterface {

    public static final String TAG = FragmentShopDetailsLanding.class.getSimpleName();
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tab_divider_view)
    View tabDividerView;
    @BindView(R.id.viewPager)
    NonSwipableViewPager viewPager;
    @BindView(R.id.sort_btn_txtvw)
    MVBTextView sortBtn;
    @BindView(R.id.filter_btn_txtvw)
    MVBTextView filterBtn;

    /**
     * Filled from the "extra_params" argument. Nearly every method dereferences it, so the
     * fragment needs to be created through newInstance or given that argument some other way.
     */
    private ShopDetailsScreenModel screenModel;
    /**
     * Replaced with a new list for each filter category while a sort or filter result is
     * processed, so after either pass it holds the list built for the last category.
     */
    private List<SortList> subCategoryList;
    /**
     * Created lazily on first use and reused, so calling either view pager setup again keeps the
     * same adapter and its child fragments.
     */
    ShopDetailsContainerAdapter adapter;
    @BindView(R.id.fragment_mtn_list_search_layout)
    LinearLayout mtnListSearchLayout;
    @BindView(R.id.fragment_mtn_list_search_edittext)
    EditText mtnListSearchEditText;
    private boolean isTabsEnabled;
    EventBus eventBus;
    CommerceActionPresenter accessoriesPresenter;
    /****************Voice Search****************/
    private SpeechRecognizer speechRecognizer;
    /**
     * Set to true while a RECORD_AUDIO request started by checkSelfPermAndRecord is pending, and
     * reset to false on every tap of the right icon.
     */
    private boolean isRecordAudioPermissionRequest = false;
    /**
     * Becomes "Y" when a voice result fills the field. It is sent with the next search request and
     * reset to "N" once that request is submitted.
     */
    private String voiceSearchFlag = "N";

    /*****************Search*********************/
    private String previousSearchedString = "";
    private String searchedString ="";
    /**
     * Message what 1 is the debounced search trigger queued by FilterLineTextWatcher. It runs on
     * the main thread, so it can read the text fields that the watcher writes without extra
     * synchronization.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    // Queries shorter than two characters, such as "a" or "5", are never sent.
                    // Even so, previousSearchedString is updated below, so the watcher does not
                    // schedule them again.
                    if(searchedString.length()>=2) {
                        SearchRequest searchRequest =  new SearchRequest();
                        searchRequest.setUserId(screenModel.getUserId());
                        searchRequest.setCategory(screenModel.getCategory());
                        searchRequest.setFilter(screenModel.getFilter());
                        searchRequest.setSearchFieldValue(searchedString);
                        searchRequest.setVoiceSearch(voiceSearchFlag);
                        // The search button action is preferred when present. Otherwise the search
                        // link is used for the same request.
                        if (screenModel.getSearchBtnAction() != null) {
                            accessoriesPresenter.submitOcDataConditional(screenModel.getSearchBtnAction(),searchRequest, false);
                        }
                        else {
                            accessoriesPresenter.submitOcDataConditional(screenModel.getSearchLink(), searchRequest, false);
                        }
                        // The resource URL is cached only when a search button action exists. The
                        // link fallback leaves the cache untouched.
                        if (screenModel.getSearchBtnAction() != null) {
                            AccountsMaintCache.getAccountsMaintCacheInstance().setShopListProductSearchApiCache(screenModel.getSearchBtnAction().getResourceUrl());
                        }
                        // Resetting here means that typing after a spoken query sends later
                        // searches with "N".
                        voiceSearchFlag = "N";
                    }
                    // Recorded even for short queries, because afterTextChanged compares new text
                    // against this value to decide whether to restart the timer.
                    previousSearchedString = searchedString;
                    break;
            }
        }
    };

    public static FragmentShopDetailsLanding newInstance(ShopDetailsScreenModel screenModel) {
        FragmentShopDetailsLanding fragment = new FragmentShopDetailsLanding();
        Bundle bundle = new Bundle();
        // The key must match the one read in loadFragmentArguments.
        bundle.putParcelable("extra_params", screenModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.shop_details_landing_fragment;
    }

    @Override
    public String getTitle() {
        // Used for both the action bar title and the analytics page name.
        return screenModel.getScreenTitle();
    }

    @Override
    public void hideUpdateBanner() {
        // The banner is also dropped from the model, so a model passed again to setHeaderFooter no
        // longer carries it.
        screenModel.setBanner(null);
        super.hideUpdateBanner();
    }

    @Override
    protected void initialiseView(View rootView) {
        // Builds the shared header and footer from the same model that drives the rest of the
        // screen.
        setHeaderFooter(screenModel);
        if (!TextUtils.isEmpty(screenModel.getSearchHint())) {
            mtnListSearchEditText.setHint(screenModel.getSearchHint());
        }
        // Installs the emoji filter, the debounce watcher and the right-icon touch handler before
        // any drawables are set.
        setSearchProperties();
        // The mic icon appears only when voice search config is "Y". The touch handler reacts only
        // when a right drawable exists, so without this icon the empty-field voice path cannot be
        // reached.
        if("Y".equalsIgnoreCase(VESMobile.getInstance().getVoiceSearchEnable())){
            mtnListSearchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_grey, 0, R.drawable.mic_icon, 0);
        } else {
            mtnListSearchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_grey, 0, 0, 0);
        }
        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "",
                    Constants.showCart, Constants.cartCount);
        }
        // A non-empty tab list selects tab mode, which hides the sort and filter buttons. An empty
        // list hides the tabs and shows a single page with sort and filter. The tab list must be
        // non-null here.
        if (!screenModel.getTabsList().isEmpty()) {
            isTabsEnabled = true;
            setDataToTabsViewPager();
        } else {
            isTabsEnabled = false;
            tabLayout.setVisibility(View.GONE);
            tabDividerView.setVisibility(View.GONE);
            // setFilterButtonData also sets the sort button label, so the sort label depends on
            // that call as well.
            setSortButtonData();
            setFilterButtonData();
            setSortAndFilterListeners();
            setDataToViewPager();
        }
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            logDataToAdobeOnPageLoad();
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    private void logDataToAdobeOnPageLoad() {
        HashMap<String, String> data = new HashMap<>();
        data.clear();

        String moduleName = "";
        // Example: transType "Shop" and title "Cases" give moduleName "cases:gridwall" and
        // transactionType "shop:cases:gridwall". With an empty title, moduleName stays "" and
        // transactionType is just "shop".
        String transactionType = screenModel.getTransType().toLowerCase();

        if (!TextUtils.isEmpty(getTitle())) {
            moduleName = getTitle().toLowerCase() + ":gridwall";
            transactionType += ":" + moduleName;
        }

        if (getActivity() != null) {
            // The environment comes from preferences and defaults to "Prod". It is left out
            // entirely when the fragment is not attached to an activity.
            data.put("code_env", MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod"));
        }

        data.put("action", "pageload");
        data.put("pagename", moduleName);
        data.put("comm_pagename", transactionType);
        data.put("auth_state", "logged in");
        // "NA" stands in for the session id when the model has none, so the key is always present
        // in the tracked data.
        if(StringUtils.isNotEmpty(screenModel.getJsessionIdMobileApp())) {
            data.put("sessionid", screenModel.getJsessionIdMobileApp());
        } else {
            data.put("sessionid", "NA");
        }
        data.put("comm_flow", screenModel.getTransType());
        data.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);

        // Keep the session id out of the log
        HashMap<String, String> logData = new HashMap<>(data);
        logData.remove("sessionid");
        Logger.e("AdobeAnalyticsUtility", logData.toString());

        // The tracker receives the full map, including the session id that was removed from the
        // logged copy.
        AdobeAnalyticsUtility.adobeMobileTrackState(moduleName, data);
        /**Content square integration*/
        if(StringUtils.isNotEmpty(VESMobile.getInstance().getContentSquareEnabledAndroid()) &&
                VESMobile.getInstance().getContentSquareEnabledAndroid().equalsIgnoreCase("Y")) {
            // The page name goes to the session-replay library only when its config value equals
            // "Y", ignoring case.
            Contentsquare.send(moduleName);
        }
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments, screenModel stays null, and initialiseView dereferences it.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        // Code 0 comes from the sort sheet and code 1 from the filter dialog, as set by
        // setTargetFragment in setSortAndFilterListeners. Any other code is ignored.
        switch (requestCode) {
            case 0:
                requestZeroReceived(resultCode, data);
                break;
            case 1:
                requestOneReceived(resultCode, data);
                break;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Returns the field to its idle search and mic icons and clears the speaking tag, so a
        // listening indicator does not survive a pause.
        setEditFieldDrawable(mtnListSearchEditText, false, R.drawable.search_grey, R.drawable.mic_icon);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
        // 101 is the request code used by checkSelfPermAndRecord. When the first result is
        // granted, listening starts at once with no further tap.
        if (requestCode == 101 && grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            buttonSpeak(mtnListSearchEditText);
        } else if (requestCode == 101) {
            //Permission was denied.
            if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                // When the system would still show a rationale, the denial is only logged.
                Logger.d(TAG, "permission not granted to record audio ");
            } else {
                Logger
                        .d(TAG,
                                "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.");
                // When no rationale is offered (for example, after the user chose not to be asked
                // again), an alert explains that the permission has to be enabled from settings.
                Utility.showPermissionRationaleAlert(getResources().getString(R.string.permission_required),
                        getResources().getString(R.string.permission_required_for_auto_recording_msg), getActivity());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the text fires the watcher. The empty string is shorter than two characters, so
        // no request is sent, but previousSearchedString becomes "".
        if (mtnListSearchEditText != null && !TextUtils.isEmpty(mtnListSearchEditText.getText())) {
            mtnListSearchEditText.setText("");
        }
        Logger.d(TAG, "On Resume ....");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard prevents a second registration when onStart runs again without a matching
        // onStop.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // A fresh recognizer is created on every start. Its listener carries the resource id, user
        // id and session so that voice results can be reported back through voiceInput.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getActivity());
        speechRecognizer.setRecognitionListener(
            new VoiceToTextConverter(this, screenModel.getResourceId(), screenModel.getUserId(), screenModel.getjSession()));
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        // Cancel stops any listening in progress before destroy frees the recognizer. onStart
        // creates a new one.
        if (speechRecognizer != null) {
            speechRecognizer.cancel();
            speechRecognizer.destroy();
        }
    }

    private void requestOneReceived(int resultCode, final Intent data) {
        // The extras are read before the result code is checked, so the returned intent must carry
        // extras even when the dialog is cancelled.
        FilterInfo filterInfo = data.getExtras().getParcelable("deviceFilter");
        if (resultCode == Activity.RESULT_OK) {
            Map<String, List<SortList>> imageTypes = new HashMap<>();
            for (int i = 0; i < filterInfo.getDeviceFilters().size(); i++) {
                // A new list is created for each category, but the map entry is written only
                // inside the checked branch. Example: Color with Red checked and Blue unchecked
                // gives {"Color":[Red]}, while a category with nothing checked gets no key.
                subCategoryList = new ArrayList<>();
                for (int j = 0; j < filterInfo.getDeviceFilters().get(i).getSubCategoryList().size(); j++) {
                    if (filterInfo.getDeviceFilters().get(i).getSubCategoryList().get(j).isChecked()) {
                        subCategoryList.add(filterInfo.getDeviceFilters().get(i).getSubCategoryList().get(j));
                        imageTypes.put(filterInfo.getDeviceFilters().get(i).getCategoryType(), subCategoryList);
                    }
                }
            }
            Map<String, Object> dataObject = new HashMap<>();
            dataObject.clear();
            dataObject.put("userId", screenModel.getUserId());
            // sortBy takes the key of the first checked sort entry. If no entry is checked, the
            // key is left out.
            for (int j = 0; j < screenModel.getSortInfo().getSortList().size(); j++) {
                if (screenModel.getSortInfo().getSortList().get(j).isChecked()) {
                    dataObject.put("sortBy", screenModel.getSortInfo().getSortList().get(j).getKey());
                    break;
                }
            }
            dataObject.put("deviceFilters", imageTypes);
            dataObject.put("category", screenModel.getCategory());
            // Each submission carries the current time in milliseconds as a string.
            dataObject.put("timestamp", String.valueOf(System.currentTimeMillis()));

            Action action = new Action();
            // The filtered request goes to the model's page link rather than to the search link.
            action.setResourceUrl(screenModel.getPageLink());
            accessoriesPresenter.submitMapWithProducts(action, dataObject);
            networkCallMadeFlagForTabsFragment = true;
        }
    }

    /**
     * Does nothing unless voice search config is "Y". A left or right id of 0 leaves that side
     * without an icon, which is how buttonSpeak removes the search icon while listening.
     */
    public void setEditFieldDrawable(EditText editText, boolean isSpeaking, int left, int right) {
        if("Y".equalsIgnoreCase(VESMobile.getInstance().getVoiceSearchEnable())) {
            Logger.d(TAG, "is speaking :" + isSpeaking);
            //Use the configured placeholder if present, otherwise the string from strings.xml
            String srchTxtFldPlaceholderText = VESMobile.getInstance().getSrchTxtFldPlaceholder();
            // A configured placeholder takes priority, and the string resource is the fallback
            // when the config value is empty.
            if (TextUtils.isEmpty(srchTxtFldPlaceholderText)) {
                srchTxtFldPlaceholderText = getActivity().getResources()
                        .getString(R.string.voice_search_text_view_hint);
            }
            // The touch handler reads this tag to ignore taps on the right icon while listening is
            // active.
            editText.setTag(R.string.is_speaking_tag, isSpeaking);
            editText.setCompoundDrawablesWithIntrinsicBounds(left, 0, right, 0);
            if (isSpeaking) {
                editText.setHint(srchTxtFldPlaceholderText);
                // The keyboard is hidden after a 500 ms delay on the main thread while listening.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Utility.hideSoftKeyboard(getActivity());
                    }
                }, 500);
            } else {
                // In the idle state, the field goes back to the model's own search hint.
                editText.setHint(screenModel.getSearchHint());
            }
        }
    }

    private void requestZeroReceived(int resultCode, final Intent data) {
        // The index is read before the result code is checked, so a cancelled result must still
        // carry extras.
        int position = data.getExtras().getInt("sort_key_index");
        if (resultCode == Activity.RESULT_OK) {
            // Only entries whose key equals the chosen entry's key are checked. Example: keys
            // [price, name] with position 1 checks name and unchecks price, and any duplicate keys
            // would all be checked.
            for (int i = 0; i < screenModel.getSortInfo().getSortList().size(); i++) {
                screenModel.getSortInfo().getSortList().get(i).setChecked(StringUtils
                        .areEqual(screenModel.getSortInfo().getSortList().get(i).getKey(),
                                screenModel.getSortInfo().getSortList().get(position).getKey()));
            }
            // Unlike the filter result, the map entry is written on every inner iteration. Any
            // category with at least one subcategory gets a key, even with an empty list, while a
            // category with no subcategories gets none.
            Map<String, List<SortList>> imageTypes = new HashMap<>();
            for (int i = 0; i < screenModel.getFilterInfo().getDeviceFilters().size(); i++) {
                subCategoryList = new ArrayList<>();
                for (int j = 0;
                     j < screenModel.getFilterInfo().getDeviceFilters().get(i).getSubCategoryList().size(); j++) {
                    if (screenModel.getFilterInfo().getDeviceFilters().get(i).getSubCategoryList().get(j).isChecked()) {
                        subCategoryList.add(screenModel.getFilterInfo().getDeviceFilters().get(i).
                                getSubCategoryList().get(j));
                    }
                    imageTypes.put(screenModel.getFilterInfo().getDeviceFilters().get(i).getCategoryType(), subCategoryList);
                }
            }
            Map<String, Object> dataObject = new HashMap<>();
            dataObject.clear();
            dataObject.put("userId", screenModel.getUserId());
            // sortBy comes straight from the returned index instead of scanning for a checked
            // entry.
            dataObject.put("sortBy", screenModel.getSortInfo().getSortList().get(position).getKey());
            dataObject.put("deviceFilters", imageTypes);
            dataObject.put("category", screenModel.getCategory());
            dataObject.put("timestamp", String.valueOf(System.currentTimeMillis()));

            Action action = new Action();
            action.setResourceUrl(screenModel.getPageLink());
            accessoriesPresenter.submitMapWithProducts(action, dataObject);
            networkCallMadeFlagForTabsFragment = true;
        }
    }

    private void setDataToTabsViewPager() {
        tabLayout.setVisibility(View.VISIBLE);
        tabDividerView.setVisibility(View.VISIBLE);
        sortBtn.setVisibility(View.GONE);
        filterBtn.setVisibility(View.GONE);
        if (adapter == null) {
            adapter = new ShopDetailsContainerAdapter(
                    getChildFragmentManager(), screenModel);
        }
        // The offscreen limit equals the tab count, so every tab page stays alive when another tab
        // is selected.
        viewPager.setOffscreenPageLimit(screenModel.getTabsList().size());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Swiping between pages is turned off, so pages change only through the tabs.
        viewPager.setPagingEnabled(false);
    }

    /**
     * In single-page mode the tab layout is already hidden, but it is still linked to the pager in
     * the same way as tab mode.
     */
    private void setDataToViewPager() {
        if (adapter == null) {
            adapter = new ShopDetailsContainerAdapter(
                    getChildFragmentManager(), screenModel);
        }
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setPagingEnabled(false);
    }

    private void setFilterButtonData() {
        // The filter button is shown only when the model has device filters.
        if (ListUtils.isEmpty(screenModel.getFilterInfo().getDeviceFilters())) {
            filterBtn.setVisibility(View.GONE);
        } else {
            filterBtn.setVisibility(View.VISIBLE);
            filterBtn.setBackgroundResource(R.drawable.buttonroundedcorner_white_secondary);
        }
        // The promo badge needs config containing "Y", a promo object on the sort info, and a
        // visible button. The "filterViewed" preference defaults to true, so the badge shows until
        // that preference is stored as false.
        if (VESMobile.getInstance().getSelfPromoBadging().contains("Y")
                && screenModel.getSortInfo().getNewPromoObject() != null && filterBtn.getVisibility() == View.VISIBLE) {
            if(MVBApplication.readFromPreferences(getContext(), "filterViewed",true)){
                filterBtn.setBackgroundResource(R.drawable.promo_badge);
            } else {
                // Padding values here are in pixels. Both non-badge branches apply the same
                // bordered look.
                filterBtn.setPaddingRelative(10,0,10, 0);
                filterBtn.setBackgroundResource(R.drawable.btn_rectangle_border);
            }
        } else {
            filterBtn.setPaddingRelative(10,0,10, 0);
            filterBtn.setBackgroundResource(R.drawable.btn_rectangle_border);
        }
        sortBtn.setText(screenModel.getSortInfo().getSortButtonLbl());
        filterBtn.setText(screenModel.getFilterInfo().getFilterButtonLbl());
    }

    private void setSortButtonData() {
        // Mirrors the filter logic, but uses the sort list and the "sortViewed" preference.
        if (ListUtils.isEmpty(screenModel.getSortInfo().getSortList())) {
            sortBtn.setVisibility(View.GONE);
        } else {
            sortBtn.setVisibility(View.VISIBLE);
            sortBtn.setBackgroundResource(R.drawable.buttonroundedcorner_white_secondary);
        }

       if (VESMobile.getInstance().getSelfPromoBadging().contains("Y")
            && screenModel.getSortInfo().getNewPromoObject() != null && sortBtn.getVisibility() == View.VISIBLE) {
            if(MVBApplication.readFromPreferences(getContext(), "sortViewed",true)){
                sortBtn.setBackgroundResource(R.drawable.promo_badge);
            } else {
                sortBtn.setPaddingRelative(10,0,10, 0);
                sortBtn.setBackgroundResource(R.drawable.btn_rectangle_border);
            }
        } else {
            sortBtn.setPaddingRelative(10,0,10, 0);
            sortBtn.setBackgroundResource(R.drawable.btn_rectangle_border);
        }
    }

    private void setSortAndFilterListeners() {
        // The sort sheet reports back to this fragment with request code 0, which is handled in
        // requestZeroReceived.
        sortBtn.setOnClickListener(v -> {
                    ShopSortBottomSheetFragment productSortContainer =
                            ShopSortBottomSheetFragment.Companion.newInstance(screenModel.getSortInfo());
                    productSortContainer.setTargetFragment(FragmentShopDetailsLanding.this, 0);
                    productSortContainer.show(getFragmentManager(), "bottomSheetDialog");
                }
        );

        // The filter dialog reports back with request code 1, which is handled in
        // requestOneReceived.
        filterBtn.setOnClickListener(v -> {
                    ShopFilterFragment productFilterContainer =
                            ShopFilterFragment.Companion.newInstance(screenModel.getFilterInfo());
                    productFilterContainer.setTargetFragment(FragmentShopDetailsLanding.this, 1);
                    productFilterContainer.show(getFragmentManager(), "filterFragment");
                }
        );
    }

    /**
     * Because the subscription is sticky, an empty-cart event posted before onStart still arrives
     * here after registration.
     */
    @Subscribe(sticky = true)
    public void emptyCartResponseReceived(ShopCheckoutEmptyCartModel shopCheckoutEmptyCartModel) {
        if(getActivity() != null && getActivity().getSupportFragmentManager()!= null) {
            // The loop walks the back stack from the top down to index 1. Index 0 is never
            // inspected.
            for (int i = getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1; i > 0; i--) {
                if (!getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().equalsIgnoreCase(
                        "listProductsLandingScreen")) {
                    // Flag 1 is the inclusive pop, so it removes entries down to and including
                    // "listProductsLandingScreen". Pops are queued and only run at
                    // executePendingTransactions below.
                    getFragmentManager().popBackStack("listProductsLandingScreen", 1);
                }
            }
            getActivity().getSupportFragmentManager().executePendingTransactions();
        }
        // The sticky copy is removed so the event is not delivered again at the next registration.
        // The screen switch event is then posted for another handler.
        eventBus.removeStickyEvent(ShopCheckoutEmptyCartModel.class);
        eventBus.post(shopCheckoutEmptyCartModel.buildScreenSwitcherEvent());
    }

    /************************************************VOICE TO TEXT************************************************/

    protected void setSearchProperties() {
        mtnListSearchEditText.setFilters(new InputFilter[] {new EmojiExcludeFilter()});
        mtnListSearchEditText.addTextChangedListener(new FilterLineTextWatcher());

        // A tap counts as hitting the right icon when it lands within the icon's width of the
        // right edge. Example: a width of 600 and an icon width of 48 accept any x of 552 or more.
        mtnListSearchEditText.setOnTouchListener((v, event) -> {
            EditText editTxt = (EditText) v;
            if (event.getAction() == MotionEvent.ACTION_UP && editTxt.getCompoundDrawables()[2] != null
                    && event.getX() >= (editTxt.getWidth() - editTxt.getCompoundDrawables()[2].getBounds().width())) {
                //the right drawable exists and right drawable is tapped!
                Logger.d(TAG, "Right drawable is clicked.");
                isRecordAudioPermissionRequest = false;
                // The tag is set by setEditFieldDrawable. While it is true, taps on the icon are
                // ignored so listening is not restarted.
                if (editTxt.getTag(R.string.is_speaking_tag) != null) {
                    if ((boolean) editTxt.getTag(R.string.is_speaking_tag)) {
                        Logger.d(TAG, "Still speaking");
                        return false;
                    } else {
                        Logger.d(TAG, "Not speaking now");
                    }
                }
                // When text is present the right icon is the close icon set by the watcher, so the
                // tap clears the field. An empty field shows the mic, so the tap moves to the
                // permission check.
                if (editTxt.getText().toString().length() > 0) {
                    editTxt.setText("");
                } else {
                    //If recording audio permission not available ,request permission and start recording.
                    checkSelfPermAndRecord(editTxt);
                }
                // Returning false lets the EditText still handle the touch for focus and cursor
                // placement.
                return false;
            }
            return false;
        });
    }

    public void buttonSpeak(View v) {
        Logger.d(TAG, "Speak button clicked.");
        if (getActivity() != null) {
            // The left icon is removed and the speaking mic is shown before listening starts. The
            // recognizer used here is the one created in onStart.
            setEditFieldDrawable((EditText)v, true, 0, R.drawable.mic_icon_speak);
            UIUtils.startVoiceListener(speechRecognizer, getActivity());
        } else {
            Logger.d(TAG, "activity is null");
        }
    }

    @Override
    public void voiceInput(String result, boolean isError) {
        Logger.d(TAG, "voice input is received. : " + result);
        Logger.d(TAG, "voice input is Error. : " + isError);
        // The field returns to idle icons whether the result is an error or not.
        setEditFieldDrawable(mtnListSearchEditText, false, R.drawable.search_grey, R.drawable.mic_icon);
        if (!TextUtils.isEmpty(result)) {
            mtnListSearchEditText.setText("");
            // Setting the text runs the watcher at once, which queues the debounced search. The
            // flag is set right after, before the message fires one second later, so that request
            // carries "Y".
            mtnListSearchEditText.setText(result);
            mtnListSearchEditText.setSelection(mtnListSearchEditText.length());
            voiceSearchFlag = "Y";
        }
    }

    private void checkSelfPermAndRecord(EditText v) {
        // Holds only the permissions not yet granted. An empty list means recording can start
        // immediately.
        List<String> perList = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            perList.add(Manifest.permission.RECORD_AUDIO);
        }
        if (perList.isEmpty()) {
            //Start recording audio
            buttonSpeak(v);
        } else {
            isRecordAudioPermissionRequest = true;
            // The result comes back to onRequestPermissionsResult under request code 101.
            requestPermissions(perList.toArray(new String[perList.size()]), 101);
        }
    }

    public boolean getIsRecordAudioPermissionRequest() {
        return isRecordAudioPermissionRequest;
    }

    public void setIsRecordAudioPermissionRequest(boolean isRecordAudioPermissionRequest) {
        this.isRecordAudioPermissionRequest = isRecordAudioPermissionRequest;
    }

    /*********************************************Search**********************************************/
    private class FilterLineTextWatcher implements TextWatcher {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Text with at least one letter is kept as typed. Otherwise every non-digit is stripped,
         * so "(555) 123" becomes "555123" and "--" becomes "".
         */
        public void afterTextChanged(Editable s) {
            if (mtnListSearchEditText != null) {
                searchedString = mtnListSearchEditText.getText().toString();
                if (!searchedString.matches(".*[a-zA-Z]+.*")) {
                    searchedString = searchedString.replaceAll("[^0-9]", "");
                }

                // The timer is restarted only when the cleaned text differs from the last handled
                // text, ignoring case. Removing pending messages first means quickly typing "case"
                // sends just one request.
                if (!previousSearchedString.equalsIgnoreCase(searchedString)) {
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 1000);
                }

                // An empty field shows the mic on the right, and any text shows the close icon
                // that the touch handler uses to clear the field.
                if (TextUtils.isEmpty(searchedString)) {
                    setEditFieldDrawable(mtnListSearchEditText, false, R.drawable.search_grey
                            , R.drawable.mic_icon);
                } else {
                    setEditFieldDrawable(mtnListSearchEditText, false, R.drawable.search_grey
                            , R.drawable.icon_close_black);
                }
            }
        }
    }
}
