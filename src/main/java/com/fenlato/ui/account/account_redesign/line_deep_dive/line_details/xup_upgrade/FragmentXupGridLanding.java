/*
 * Shows a grid landing screen of upgrade products. If the screen model has tabs, it shows a row of
 * tabs over a pager of child pages; if not, it shows one page with sort and filter buttons. Typed
 * or spoken search text is cleaned, then held for one second on a main-thread Handler. After that
 * it goes out as a map request through the dispatcher, and sort and filter results that come back
 * through onActivityResult are sent the same way. The text watcher, the handler, the event bus
 * subscribers and the pager all share searchedString, previousSearchedString, searchedTriggered
 * and reloadAllTab. onStart registers on the bus, re-posts an unfinished search and creates the
 * speech recognizer; onStop drops the pending search, unregisters and destroys the recognizer.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.contentsquare.android.Contentsquare;
import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XUPGridLandingScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XupListProductsScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.accessories.quickview.landing.NonSwipableViewPager;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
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

import analytics.BaseLibUtil;
import app.dispatch.actions.ActionDispatcher;
import app.filters.model.FilterInfo;
import app.filters.model.SortList;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import strings.StringHelper;
import util.ListHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the voice callback so that text from the recognizer created in onStart arrives in
 * voiceInput.
 */
public class FragmentXupGridLanding extends AppHeaderFooterFragment implements VoiceToTextConverter.VoiceToTextInterface {


    /**
     * Log tag used by every log call in this class, including the tab and mic-icon messages.
     */
    public static final String TAG = FragmentXupGridLanding.class.getSimpleName();

    /**
     * Sends every search, sort, filter and reload request built in this class through
     * submitMapRequestDefault, with either an Action holding the page link or the model's search
     * link.
     */
    ActionDispatcher presenter;
    /**
     * Registered in onStart and unregistered in onStop so the sticky subscribers receive lists
     * only while the screen is started; it is also handed to the know-more link setup.
     */
    eventbus.EventBus eventBus;
    @BindView
    LinearLayout mtnListSearchLayout;
    @BindView
    EditText mtnListSearchEditText;
    /**
     * Swiping is turned off, so pages change only through the tabs. Page 0 counts as the first
     * ("All") page in the search, reselect and reload logic.
     */
    @BindView
    NonSwipableViewPager viewPager;
    @BindView
    TabLayout tabLayout;
    @BindView
    View tabDividerView;

    @BindView
    MVBTextView sortBtn;
    @BindView
    MVBTextView filterBtn;
    @BindView
    MVBTextView linkText;
    @BindView
    LinearLayout headerLayoutDp;

    SharedPreferences sharedPreferences;
    /**
     * Created only if still null, so a second initialiseView reuses the same adapter with the
     * child fragment manager.
     */
    FragmentXupGridLandingContainerAdapter adapter;
    private XUPGridLandingScreenModel screenModel;
    /**
     * Set in initialiseView from whether the tabs list is empty. When false, the debounced search
     * also sends the current filter and sort choices.
     */
    private boolean isTabsEnabled;
    /**
     * Becomes true when the search box is emptied while a page other than the first is showing. It
     * is cleared when a product list arrives while page 0 is showing.
     */
    private boolean reloadAllTab;//tabs flag;
    /**
     * Set when a debounced search or empty-box reload is sent. A later product list or error then
     * moves the pager back to page 0.
     */
    private boolean searchedTriggered;
    /**
     * "Y" only from a voice result until the next debounced search, which sends it and puts it
     * back to "N".
     */
    private String voiceSearchFlag = "N";
    private SpeechRecognizer speechRecognizer;
    /**
     * Text the last debounced search ran for. It is compared with searchedString, ignoring case,
     * to decide whether a new search is due; because it starts empty, an untouched empty box never
     * triggers a search.
     */
    private String previousSearchedString = "";
    /**
     * Cleaned search box text written by the text watcher and read by the handler and the
     * sort/filter requests.
     */
    private String searchedString = "";
    /**
     * True from the moment the record-audio permission is requested until the next tap on the mic
     * icon resets it.
     */
    private boolean isRecordAudioPermissionRequest = false;

    /**
     * Scratch list that is reassigned for each filter category while a request map is built, so
     * each map entry keeps its own list.
     */
    private List<SortList> subCategoryList;
    /**
     * Counter to wait for finished typing
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("WrongConstant")
        @Override
        public void handleMessage(Message msg) {
            // Only message 1 is used. The text watcher and onStart post it with a one-second
            // delay, and the watcher removes an earlier pending one first, so only the last edit
            // of a burst runs.
            switch (msg.what) {
                case 1:
                    // Two or more characters run a search; a single character sends nothing but
                    // still becomes previousSearchedString. For example, typing "a" and pausing
                    // sends nothing, then adding "b" and pausing searches for "ab".
                    if (searchedString!=null && searchedString.length() >= 2) {
                        Utility.hideSoftKeyboard(getActivity());
                        Map<String, Object> params = new HashMap<>();
                        params.clear();
                        // In single-page mode the sort and filter controls apply to the search, so
                        // their state is sent too. In tab mode only the text, voice flag, user id
                        // and timestamp go.
                        if (!isTabsEnabled) {
                            HashMap<String, List<SortList>> deviceHashMap = new HashMap<>();
                            // Each filter category maps its category type to the list of its
                            // checked sub-categories; a category with none checked still gets an
                            // empty list.
                            for (int j = 0; j < screenModel.getFilterInfo().getDeviceFilters().size(); j++) {
                                subCategoryList = new ArrayList<>();
                                for (int k = 0; k < screenModel.getFilterInfo().getDeviceFilters().get(j).getSubCategoryList().size(); k++) {
                                    if (screenModel.getFilterInfo().getDeviceFilters().get(j).getSubCategoryList().get(k).isChecked()) {
                                        subCategoryList.add(screenModel.getFilterInfo().getDeviceFilters().get(j).getSubCategoryList().get(k));
                                    }
                                }
                                deviceHashMap.put(screenModel.getFilterInfo().getDeviceFilters().get(j).getCategoryType(), subCategoryList);
                            }
                            params.put("deviceFilters", deviceHashMap);

                            // Only the first checked sort entry is sent, and no sortBy key is
                            // added when none is checked.
                            for (int i = 0; i < screenModel.getSortInfo().getSortList().size(); i++) {
                                if(screenModel.getSortInfo().getSortList().get(i).isChecked()){
                                    params.put("sortBy", screenModel.getSortInfo().getSortList().get(i).getKey());
                                    break;
                                }
                            }

                        }

                        params.put("searchFieldValue", searchedString);
                        params.put("voiceSearch", voiceSearchFlag);
                        params.put("userId", screenModel.getUserId());
                        params.put("timestamp", String.valueOf(System.currentTimeMillis()));

                        // Searches use the model's search link, while sort, filter and empty-box
                        // reload requests use the page link.
                        presenter.submitMapRequestDefault(screenModel.getSearchLink(), params);
                        searchedTriggered = true;
                        // The voice flag applies to one search only.
                        voiceSearchFlag = "N";
                    }else if(searchedString!=null && searchedString.isEmpty()) {
                        if (viewPager!=null && viewPager.getCurrentItem() == 0) {
                            makeApiCall();
                            searchedTriggered = true;
                        }
                    }
                    // Recorded in every branch, so the same text, ignoring case, is not searched
                    // again until it changes.
                    previousSearchedString = searchedString;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Parcels the model under "extra_params"; loadFragmentArguments reads it back under the same
     * key before initialiseView uses it.
     */
    public static FragmentXupGridLanding newInstance(XUPGridLandingScreenModel screenModel) {
        FragmentXupGridLanding fragment = new FragmentXupGridLanding();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", screenModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.xup_landing_screen;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }


    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null){
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        // The header layout is shown only when the model marks the user as pre-login.
        if (screenModel.getPreLogin()) {
            headerLayoutDp.setVisibility(View.VISIBLE);
        }else {
            headerLayoutDp.setVisibility(View.GONE);
        }
        setHeaderFooter(screenModel);
        setKnowMoreDataToUi();

        setSearchProperties();

        mtnListSearchEditTextData();

        if (getActivity() instanceof ContainerActivity){
            ((ContainerActivity)getActivity()).setActionBarTitle(getTitle(),"", Constants.showCart, Constants.cartCount);
        }

        // A non-empty tabs list chooses tab mode, with the strip and divider shown and sort and
        // filter hidden. An empty list chooses single-page mode, with buttons set up from the
        // model and the strip hidden.
        if (!screenModel.getTabsList().isEmpty()) {
            isTabsEnabled = true;
            tabLayout.setVisibility(View.VISIBLE);
            tabDividerView.setVisibility(View.VISIBLE);
            sortBtn.setVisibility(View.GONE);
            filterBtn.setVisibility(View.GONE);
            setViewPagerFullData();
            if (AdobeAnalyticsUtility.getAdobeEnabled())
                logDataToAdobeOnPageLoad();

            // Runs after setViewPagerFullData, because the tabs exist only once setupWithViewPager
            // has built them from the adapter.
            customViewPromoBadgeData();
        } else {
            isTabsEnabled = false;
            tabLayout.setVisibility(View.GONE);
            tabDividerView.setVisibility(View.GONE);
            setSortButtonData();
            setFilterButtonData();
            setSortAndFilterListeners();
            if (adapter == null) {
                adapter = new FragmentXupGridLandingContainerAdapter(getChildFragmentManager(),screenModel);
            }
            // In single-page mode the pager still hosts the adapter's pages, with the tab strip
            // hidden and swiping turned off.
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
            viewPager.setPagingEnabled(false);
        }
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    /**
     * Gives each tab an inflated label view and an optional promo badge. The selected tab's label
     * gets the indicator colour, and onTabUnselected turns others black. The badge shows only when
     * promo badging contains "Y", the model has a promo object, the tab name matches its title and
     * the "cpoViewed" preference (default true) is still true.
     */
    private void customViewPromoBadgeData() {
        for (int i = 0; i < screenModel.getTabsList().size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);

            ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i).requestLayout();

            final View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_promo_badge_layout_without_text, null);

            MVBTextView tabItemText = (MVBTextView) view.findViewById(R.id.textView);
            tabItemText.setText(screenModel.getTabsList().get(i).getTabName());
            tabItemText.setTextAppearance(getContext(), R.style.MVBTabTextStyle);

            tabAt.setCustomView(view);
            // The tag is the tab index as a string, for example "0" for the first tab.
            tabAt.setTag(String.valueOf(i));
            if (tabAt.isSelected()) {
                tabItemText.setTextColor(getResources().getColor(R.color.tab_indicator_color));
            }

            ImageView promoBadgeImaegView = (ImageView) view.findViewById(R.id.promo_badge_image_View);
            if (!VESMobile.getInstance().getSelfPromoBadging().contains("Y") || screenModel.getNewPromoObject() == null
                    || !StringHelper.matches(screenModel.getTabsList().get(i).getTabName(), screenModel.getNewPromoObject().getTitle())) {
                promoBadgeImaegView.setVisibility(View.GONE);
            } else if (MVBApplication.readFromPreferences(getContext(), "cpoViewed", true)) {
                promoBadgeImaegView.setVisibility(View.VISIBLE);
                // The badge is tinted only when a colour string is given; otherwise the drawable
                // keeps its own colour.
                if (screenModel.getNewPromoObject().getBadgeColor() != null)
                    promoBadgeImaegView.setColorFilter(Color.parseColor(screenModel.getNewPromoObject().getBadgeColor()));
            } else {
                promoBadgeImaegView.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Called only in tab mode when analytics are on. Example: title "Upgrade" and trans type "XUP"
     * give pagename "upgrade:gridwall" and comm_pagename "xup:upgrade:gridwall". With an empty
     * title, pagename stays "" and comm_pagename is just "xup".
     */
    private void logDataToAdobeOnPageLoad() {

        String adobePageName = "";
        String adobePageNameComm = screenModel.getTransType().toLowerCase();
        HashMap<String, String> stateInfo = new HashMap<>();

        stateInfo.clear();


        if (!TextUtils.isEmpty(getTitle())) {
            adobePageName = getTitle().toLowerCase() + ":gridwall";
            adobePageNameComm = adobePageNameComm + ":" + getTitle().toLowerCase() + ":gridwall";
        }
        if (getActivity() != null)
            stateInfo.put("code_env", MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod"));
        stateInfo.put("action", "pageload");
        stateInfo.put("pagename", adobePageName);
        stateInfo.put("comm_pagename", adobePageNameComm);
        stateInfo.put("auth_state", "logged in");
        // The session id falls back to "NA" when the model has none.
        if (StringHelper.isNotEmpty(screenModel.getjSessionIdMobileApp()))
            stateInfo.put("sessionid", screenModel.getjSessionIdMobileApp());
        else
            stateInfo.put("sessionid", "NA");
        stateInfo.put("comm_flow", screenModel.getTransType());
        stateInfo.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);
        Logger.e("AdobeAnalyticsUtility", stateInfo.toString());
        AdobeAnalyticsUtility.adobeMobileTrackState(adobePageName, stateInfo);

        // A second screen event goes to Contentsquare only when the remote flag is "Y", ignoring
        // case.
        if (StringHelper.isNotEmpty(VESMobile.getInstance().getContentSquareEnabledAndroid())
                && VESMobile.getInstance().getContentSquareEnabledAndroid().equalsIgnoreCase("Y")) {
            Contentsquare.send(adobePageName);
        }
    }
    /**
     * Request codes 0 for sort and 1 for filter, set through setTargetFragment, are the cases
     * onActivityResult switches on, so each sheet's result comes back here.
     */
    private void setSortAndFilterListeners() {
        sortBtn.setOnClickListener(v -> {
            ShopSortBottomSheetFragment fragment = ShopSortBottomSheetFragment.Companion.newInstance(screenModel.getSortInfo());
            fragment.setTargetFragment(this, 0);
            fragment.show(getFragmentManager(), "bottomSheetDialog");
        });
        filterBtn.setOnClickListener(v -> {
            ShopFilterFragment filterFragment = ShopFilterFragment.Companion.newInstance(screenModel.getFilterInfo());
            filterFragment.setTargetFragment(this, 1);
            filterFragment.show(getFragmentManager(), "filterFragment");
        });
    }

    /**
     * Hidden when there are no device filters. The badge background is used only when promo
     * badging contains "Y", the sort info has a promo object, the button is visible and
     * "filterViewed" (default true) is set. Otherwise the button gets a border with 10 px side
     * padding.
     */
    private void setFilterButtonData() {
        if (ListHelper.isEmpty(screenModel.getFilterInfo().getDeviceFilters())) {
            filterBtn.setVisibility(View.GONE);
        } else
            filterBtn.setVisibility(View.VISIBLE);

        if (VESMobile.getInstance().getSelfPromoBadging().contains("Y")
                && screenModel.getSortInfo().getNewPromoObject() != null && filterBtn.getVisibility() == View.VISIBLE) {
            if (MVBApplication.readFromPreferences(getContext(), "filterViewed", true)) {
                filterBtn.setBackgroundResource(R.drawable.promo_badge);
            } else {
                filterBtn.setPaddingRelative(10, 0, 10, 0);
                filterBtn.setBackgroundResource(R.drawable.btn_rectangle_border);
            }
        } else {
            filterBtn.setPaddingRelative(10, 0, 10, 0);
            filterBtn.setBackgroundResource(R.drawable.btn_rectangle_border);
        }

        filterBtn.setText(screenModel.getFilterInfo().getFilterButtonLbl());
    }

    /**
     * Same rules as the filter button, but using the sort list and the "sortViewed" preference;
     * the label comes from the sort info.
     */
    private void setSortButtonData() {
        if (ListHelper.isEmpty(screenModel.getSortInfo().getSortList())) {
            sortBtn.setVisibility(View.GONE);
        } else
            sortBtn.setVisibility(View.VISIBLE);

        if (VESMobile.getInstance().getSelfPromoBadging().contains("Y")
                && screenModel.getSortInfo().getNewPromoObject() != null && sortBtn.getVisibility() == View.VISIBLE) {
            if (MVBApplication.readFromPreferences(getContext(), "sortViewed", true)) {
                sortBtn.setBackgroundResource(R.drawable.promo_badge);
            } else {
                sortBtn.setPaddingRelative(10, 0, 10, 0);
                sortBtn.setBackgroundResource(R.drawable.btn_rectangle_border);
            }
        } else {
            sortBtn.setPaddingRelative(10, 0, 10, 0);
            sortBtn.setBackgroundResource(R.drawable.btn_rectangle_border);
        }

        sortBtn.setText(screenModel.getSortInfo().getSortButtonLbl());
    }

    private void setViewPagerFullData() {

        if (adapter == null) {
            adapter = new FragmentXupGridLandingContainerAdapter(getChildFragmentManager(),screenModel);
        }

        // The offscreen limit equals the tab count, so every tab's page stays alive while
        // switching; for example, 3 tabs keep 3 pages on each side.
        viewPager.setOffscreenPageLimit(screenModel.getTabsList().size());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setPagingEnabled(false);

        // Selected and unselected handlers read each tab's custom view, so
        // customViewPromoBadgeData must have set those views before any selection change.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabSelectedCall(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                MVBTextView tabItemText = (MVBTextView) tab.getCustomView().findViewById(R.id.textView);
                tabItemText.setTextColor(getResources().getColor(R.color.black));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the first tab empties the box. If the text was not already empty,
                // the watcher then schedules the reload of the default list, since page 0 is
                // showing.
                if(tab.getPosition() == 0) {
                    Logger.e(TAG,"All Tab Reselected");
                    mtnListSearchEditText.setText("");
                }
            }
        });

    }

    /**
     * Colours the label. Selecting the tab whose label matches the promo title saves "cpoViewed"
     * as false, so its badge is hidden the next time the tabs are built; a failed save is only
     * logged.
     */
    private void onTabSelectedCall(TabLayout.Tab tab) {
        MVBTextView tabItemText1 = (MVBTextView) tab.getCustomView().findViewById(R.id.textView);
        tabItemText1.setTextColor(getResources().getColor(R.color.tab_indicator_color));
        if(VESMobile.getInstance().getSelfPromoBadging().contains("Y") && screenModel.getNewPromoObject()!=null &&
                StringHelper.matches(screenModel.getNewPromoObject().getTitle(),tabItemText1.getText().toString())) {
            try {
                MVBApplication.saveToPreferences(getContext(), "cpoViewed", false);
            } catch (Exception excep) {
                Logger.i(TAG, "exception on saving cpo promo badge viewed status to SP :" + excep.getMessage());
            }
        }
    }

    /**
     * Emojis are filtered out, and the watcher drives the debounced search. The touch listener
     * handles taps on the right icon, which is the mic when the box is empty and a close icon when
     * it has text.
     */
    private void setSearchProperties() {
        mtnListSearchEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        mtnListSearchEditText.addTextChangedListener(new FilterLineTextWatcher());
        mtnListSearchEditText.setOnTouchListener((v, event) -> {
            // Index 2 is the right slot of the compound drawables array, which is ordered left,
            // top, right, bottom.
            final int DRAWABLE_RIGHT = 2;
            EditText editText = ((EditText) v);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (editText.getCompoundDrawables()[DRAWABLE_RIGHT] != null
                        && event.getX() >= (editText.getWidth() - editText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                    Logger.d(TAG, "Right drawable is clicked.");

                    isRecordAudioPermissionRequest = false;//reset this variable

                    // While listening, the is_speaking_tag is true, so taps on the icon are
                    // ignored.
                    if (editText.getTag(R.string.is_speaking_tag) != null) {
                        if ((boolean) editText.getTag(R.string.is_speaking_tag)) {
                            Logger.d(TAG, "Still speaking");
                            return false;
                        }
                        Logger.d(TAG, "Not speaking now");
                    }

                    // The same icon clears the text when there is some, and starts voice input
                    // when the box is empty.
                    if(editText.getText().toString().length() > 0){
                        editText.setText("");
                    }else {
                        checkPermissionAndRecord(editText);
                    }

                }
            }
            // Returning false lets the EditText handle the touch too, so focus and the cursor
            // still work.
            return false;
        });
    }

    /**
     * Starts listening at once if RECORD_AUDIO is already granted. Otherwise it requests the
     * permission with code 101, which onRequestPermissionsResult checks.
     */
    private void checkPermissionAndRecord(EditText editText) {
        List<String> permissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        if (permissions.isEmpty()) {
            buttonSpeak(editText);
        } else {
            isRecordAudioPermissionRequest = true;
            requestPermissions(permissions.toArray(new String[permissions.size()]), 101);
        }
    }

    /**
     * Sets the speaking icon, which marks the tag true, before starting the recognizer; without an
     * activity it only logs.
     */
    public void buttonSpeak(View view) {
        Logger.d(TAG, "Speak button clicked.");
        if (this.getActivity() != null) {
            setEditFieldDrawable((EditText) view, true, 0, R.drawable.mic_icon_speak);
            UIUtils.startVoiceListener(speechRecognizer, getActivity());
        } else {
            Logger.d(TAG, "activity is null");
        }
    }

    /**
     * The mic icon is shown only when the remote voice flag is "Y". Otherwise there is no right
     * drawable, so the touch listener never treats a tap as an icon tap.
     */
    private void mtnListSearchEditTextData() {

        if (!TextUtils.isEmpty(screenModel.getSearchHint()))
            mtnListSearchEditText.setHint(screenModel.getSearchHint());

        if ("Y".equalsIgnoreCase(VESMobile.getInstance().getVoiceSearchEnable())) {
            mtnListSearchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_grey,
                    0, R.drawable.mic_icon, 0);

        } else {
            mtnListSearchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_grey,
                    0, 0, 0);
        }
    }

    /**
     * The know-more link is shown and wired through MVBUtil only when the model has a know-more
     * entry; otherwise it is gone.
     */
    private void setKnowMoreDataToUi() {
        if (screenModel.getKnowMoreModel() != null) {
            linkText.setVisibility(View.VISIBLE);
            MVBUtil.setKnowMore(screenModel.getKnowMoreModel(), eventBus, "",linkText,true);
        }else {
            linkText.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean showCart() {
        return true;
    }

    @Override
    public boolean isPreLogin() {
        // Returns false instead of failing when called before the arguments are loaded.
        if (screenModel != null)
            return screenModel.getPreLogin();
        else
            return false;
    }

    @Override
    public String getTitle() {
        if (screenModel != null)
            return screenModel.getScreenTitle();
        else
            return null;
    }

    /**
     * Sticky, so a list posted before registration is still delivered when onStart registers. The
     * parameter hides the field: this.screenModel is the fragment's own model, whose title is
     * copied onto the received one. After a search the pager goes back to page 0; otherwise a
     * pending reloadAllTab is cleared once page 0 is showing.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(XupListProductsScreenModel screenModel) {
        screenModel.setScreenTitle(this.screenModel.getScreenTitle());
        if (searchedTriggered)
            viewPager.setCurrentItem(0);
        else if (viewPager.getCurrentItem() == 0 && reloadAllTab) {
            reloadAllTab = false;
        }
    }
    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel screenModel) {
        if (searchedTriggered) {
            viewPager.setCurrentItem(0);
            searchedTriggered = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Puts the idle search and mic icons back, with the tag false, in case recognition was
        // running when the screen paused.
        setEditFieldDrawable(mtnListSearchEditText, false,
                R.drawable.search_grey, R.drawable.mic_icon);
    }

    /**
     * Does nothing unless the voice flag is "Y". With isIconMic true, it marks the tag as
     * listening, shows the voice hint (remote placeholder or string resource) and hides the
     * keyboard after 500 ms. With false, it clears the tag and restores the model's search hint.
     */
    @SuppressLint("NewApi")
    public void setEditFieldDrawable(EditText editField,
                                     boolean isIconMic, int leftDrawable,
                                     int rightIconDrawable) {
        if ("Y".equalsIgnoreCase(VESMobile.getInstance().getVoiceSearchEnable())) {
            Logger.d(TAG, "is speaking :" + isIconMic);

            String voiceSearchTextViewHint = VESMobile.getInstance().getSrchTxtFldPlaceholder();

            if (TextUtils.isEmpty(voiceSearchTextViewHint))
                voiceSearchTextViewHint = this.getActivity().getResources().getString(R.string.voice_search_text_view_hint);

            editField.setTag(R.string.is_speaking_tag, isIconMic);
            editField.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, 0,
                    rightIconDrawable, 0);
            if (isIconMic) {

                editField.setHint(voiceSearchTextViewHint);
                new Handler(Looper.getMainLooper()).postDelayed(
                        () -> Utility.hideSoftKeyboard(getActivity()), 500);

            } else {
                editField.setHint(screenModel.getSearchHint());
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids a second registration when onStart runs while still registered.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
        // A search still waiting for its debounce when the screen stopped is posted again.
        if (!previousSearchedString.equalsIgnoreCase(searchedString))
            handler.sendEmptyMessageDelayed(1, 1000);
        // A new recognizer is created on each start, because onStop cancels and destroys the
        // previous one.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getActivity());

        speechRecognizer.setRecognitionListener(new VoiceToTextConverter(this, screenModel.getResourceId(), screenModel.getUserId(), screenModel.getjSession()));
    }

    @Override
    public void onStop() {
        super.onStop();
        // A pending debounced search is dropped while stopped; onStart posts it again if the text
        // still differs from the last search.
        handler.removeMessages(1);
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

        if (speechRecognizer != null) {
            speechRecognizer.cancel();
            speechRecognizer.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (StringHelper.isNotEmpty(getTitle()) && getActivity() instanceof ContainerActivity) {
            ((ContainerActivity)getActivity()).setActionBarTitle(getTitle(),"", Constants.showCart, Constants.cartCount);
        }
    }

    public boolean getIsRecordAudioPermissionRequest() {
        return isRecordAudioPermissionRequest;
    }

    /**
     * Handles the sort (0) and filter (1) sheets opened in setSortAndFilterListeners. The extras
     * are read before the result code is checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                // Position in the sort list of the entry picked in the sheet.
                int position = data.getExtras().getInt("sort_key_index");
                if (resultCode == Activity.RESULT_OK) {
                    for (int i = 0; i < screenModel.getSortInfo().getSortList().size(); i++) {
                        // Each entry whose key equals the chosen entry's key is checked, and every
                        // other entry is unchecked.
                        screenModel.getSortInfo().getSortList().get(i).setChecked(StringHelper.isEqual(screenModel.getSortInfo().getSortList().get(i).getKey(), screenModel.getSortInfo().getSortList().get(position).getKey()));
                    }

                    HashMap<String, List<SortList>> deviceHashMap = new HashMap<>();
                    // Here the put runs once per sub-category. A category with an empty
                    // sub-category list gets no entry, while one with sub-categories but none
                    // checked gets an empty list.
                    for (int j = 0; j < screenModel.getFilterInfo().getDeviceFilters().size(); j++) {
                        subCategoryList = new ArrayList<>();
                        for (int k = 0; k < screenModel.getFilterInfo().getDeviceFilters().get(j).getSubCategoryList().size(); k++) {
                            if (screenModel.getFilterInfo().getDeviceFilters().get(j).getSubCategoryList().get(k).isChecked()) {
                                subCategoryList.add(screenModel.getFilterInfo().getDeviceFilters().get(j).getSubCategoryList().get(k));
                            }
                            deviceHashMap.put(screenModel.getFilterInfo().getDeviceFilters().get(j).getCategoryType(), subCategoryList);
                        }
                    }

                    Map<String, Object> params = new HashMap<>();
                    params.clear();
                    params.put("userId", screenModel.getUserId());
                    params.put("sortBy", screenModel.getSortInfo().getSortList().get(position).getKey());
                    params.put("deviceFilters", deviceHashMap);
                    params.put("timestamp", String.valueOf(System.currentTimeMillis()));

                    // Sort and filter requests also carry the current search text and voice flag,
                    // so an active search is kept.
                    params.put("searchFieldValue", searchedString);
                    params.put("voiceSearch", voiceSearchFlag);

                    Action action = new Action();
                    // Sort and filter results are sent to the page link, not the search link.
                    action.setResourceUrl(screenModel.getPageLink());
                    presenter.submitMapRequestDefault(action, params);
                    networkCallMadeFlagForTabsFragment = true;
                }
                break;
            case 1:
                // The filter sheet returns the whole FilterInfo under "deviceFilter"; the map is
                // built from it, not from screenModel.
                FilterInfo filterInfoResponse = data.getExtras().getParcelable("deviceFilter");
                if (resultCode == Activity.RESULT_OK) {
                    HashMap<String, List<SortList>> deviceHashMap = new HashMap<>();
                    // A category enters the map only when at least one of its sub-categories is
                    // checked, so fully unchecked categories are left out.
                    for (int j = 0; j < filterInfoResponse.getDeviceFilters().size(); j++) {
                        subCategoryList = new ArrayList<>();
                        for (int k = 0; k < filterInfoResponse.getDeviceFilters().get(j).getSubCategoryList().size(); k++) {
                            if (filterInfoResponse.getDeviceFilters().get(j).getSubCategoryList().get(k).isChecked()) {
                                subCategoryList.add(filterInfoResponse.getDeviceFilters().get(j).getSubCategoryList().get(k));
                                deviceHashMap.put(filterInfoResponse.getDeviceFilters().get(j).getCategoryType(), subCategoryList);
                            }
                        }
                    }

                    Map<String, Object> params = new HashMap<>();
                    params.clear();
                    params.put("userId", screenModel.getUserId());

                    // The sort key comes from whichever entry is currently checked in the model,
                    // so an earlier sort choice is kept.
                    for (int i = 0; i < screenModel.getSortInfo().getSortList().size(); i++) {
                        if(screenModel.getSortInfo().getSortList().get(i).isChecked()){
                            params.put("sortBy", screenModel.getSortInfo().getSortList().get(i).getKey());
                            break;
                        }
                    }

                    params.put("deviceFilters", deviceHashMap);
                    params.put("timestamp", String.valueOf(System.currentTimeMillis()));

                    params.put("searchFieldValue", searchedString);
                    params.put("voiceSearch", voiceSearchFlag);
                    Action action = new Action();
                    action.setResourceUrl(screenModel.getPageLink());
                    presenter.submitMapRequestDefault(action, params);
                    networkCallMadeFlagForTabsFragment = true;
                }
                break;
            default:
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @Nullable int[] grantResults) {
        // Code 101 matches checkPermissionAndRecord, and a grant starts listening. A denial where
        // a rationale may still be shown is only logged; otherwise an alert explains that the
        // permission must be enabled in settings.
        if (requestCode == 101 &&
                grantResults != null && grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            buttonSpeak(mtnListSearchEditText);
        } else if (requestCode == 101) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                Logger.d(TAG, "permission not granted to record audio ");
            } else {
                Logger.d(TAG, "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.");
                Utility.showPermissionRationaleAlert(getResources().getString(R.string.permission_required), getResources().getString(R.string.permission_required_for_auto_recording_msg), getActivity());
            }
        }
    }

    public boolean isSearchedTriggered() {
        return searchedTriggered;
    }

    public void setSearchedTriggered(boolean searchedTriggered) {
        this.searchedTriggered = searchedTriggered;
    }

    public boolean isReloadAllTab() {
        return reloadAllTab;
    }

    /**
     * Writes into the box, which runs the watcher. On a page other than the first with no reload
     * pending, reloadAllTab becomes true only when non-empty text is cleared; for example, "abc"
     * to "" sets it, and "" to "x" leaves it false.
     */
    public void setSearchedText(String searchedText) {
        String existingText = mtnListSearchEditText.getText().toString();
        if (viewPager.getCurrentItem() != 0 && !reloadAllTab) {
            reloadAllTab = TextUtils.isEmpty(searchedText) && StringHelper.isNotEmpty(existingText);
        }

        mtnListSearchEditText.setText(searchedText);
    }

    public void setIsRecordAudioPermissionRequest(boolean isRecordAudioPermissionRequest) {
        this.isRecordAudioPermissionRequest = isRecordAudioPermissionRequest;
    }

    /**
     * When the model has a page link and a first tab with a name, it requests that tab's name as
     * "filter". Otherwise it builds the request from the checked filters and the first checked
     * sort entry. Both go to the page link with the user id and a timestamp.
     */
    public void makeApiCall() {
        if (screenModel == null || TextUtils.isEmpty(screenModel.getPageLink())
                || !ListHelper.isNotEmpty(screenModel.getTabsList()) || screenModel.getTabsList().get(0) == null
                || TextUtils.isEmpty(screenModel.getTabsList().get(0).getTabName())) {
            Map<String, Object> params = new HashMap<>();
            params.clear();
            HashMap<String, List<SortList>> deviceHashMap = new HashMap<>();
            for (int j = 0; j < screenModel.getFilterInfo().getDeviceFilters().size(); j++) {
                subCategoryList = new ArrayList<>();
                for (int k = 0; k < screenModel.getFilterInfo().getDeviceFilters().get(j).getSubCategoryList().size(); k++) {
                    if (screenModel.getFilterInfo().getDeviceFilters().get(j).getSubCategoryList().get(k).isChecked()) {
                        subCategoryList.add(screenModel.getFilterInfo().getDeviceFilters().get(j).getSubCategoryList().get(k));
                    }
                }
                deviceHashMap.put(screenModel.getFilterInfo().getDeviceFilters().get(j).getCategoryType(), subCategoryList);
            }

            for (int i = 0; i < screenModel.getSortInfo().getSortList().size(); i++) {
                if(screenModel.getSortInfo().getSortList().get(i).isChecked()){
                    params.put("sortBy", screenModel.getSortInfo().getSortList().get(i).getKey());
                    break;
                }
            }

            params.put("userId", screenModel.getUserId());
            params.put("deviceFilters", deviceHashMap);
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));

            Action action = new Action();
            action.setResourceUrl(screenModel.getPageLink());

            presenter.submitMapRequestDefault(action, params);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.clear();
            params.put("userId", screenModel.getUserId());
            params.put("filter", screenModel.getTabsList().get(0).getTabName());
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            Action action = new Action();
            action.setResourceUrl(screenModel.getPageLink());

            presenter.submitMapRequestDefault(action, params);

            networkCallMadeFlagForTabsFragment = true;
        }
    }

    @Override
    public void voiceInput(String voiceText, boolean isError) {
        // Called from the recognizer listener, with isError reported by VoiceToTextConverter.
        Logger.d(TAG, "voice input is received. : " + voiceText);
        Logger.d(TAG, "voice input is Error. : " + isError);

        // Icons go back to idle first, so the tag is false before the text changes.
        setEditFieldDrawable(mtnListSearchEditText, false,
                R.drawable.search_grey, R.drawable.mic_icon);

        // A non-empty result replaces the box text and moves the cursor to the end. The watcher
        // runs for each setText and ends with searchedString set to the spoken text and the
        // one-second delay restarted; the "Y" flag marks that next search as voice.
        if (!TextUtils.isEmpty(voiceText)) {
            mtnListSearchEditText.setText("");
            mtnListSearchEditText.setText(voiceText);
            mtnListSearchEditText.setSelection(mtnListSearchEditText.length());
            voiceSearchFlag = "Y";
        }
    }

    /**
     * Cleans each edit into searchedString, restarts the one-second delay when the text changed,
     * and swaps the right icon.
     */
    private class FilterLineTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            searchedString = "" + mtnListSearchEditText.getText().toString();
            // Text with no letter is cut down to its digits, for example "(555) 123-4567" becomes
            // "5551234567". Any letter keeps the text as typed, so "ab-12" stays unchanged.
            if (!searchedString.matches(".*[a-zA-Z]+.*")) {
                searchedString = searchedString.replaceAll("[^0-9]", "");
            }
            // Only text that differs from the last search, ignoring case, restarts the timer;
            // changing "ab" to "AB" sends nothing.
            if (!previousSearchedString.equalsIgnoreCase(searchedString)) {
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 1000);
            }

            handleMicIconOnTextChanged(mtnListSearchEditText, searchedString);
        }

        /**
         * Runs only when the voice flag is "Y". With the tag null or true, it shows the close icon
         * for non-empty text and otherwise leaves the icons alone. With the tag false, it shows
         * the mic for empty text and the close icon otherwise; each change sets the tag false
         * through setEditFieldDrawable.
         */
        private void handleMicIconOnTextChanged(EditText editText, String text) {
            Logger.d(TAG, "Handle mic icon");
            if("Y".equalsIgnoreCase(VESMobile.getInstance().getVoiceSearchEnable())) {
                if (editText.getTag(R.string.is_speaking_tag) == null ||
                        (boolean) editText.getTag(R.string.is_speaking_tag)) {
                    if (!TextUtils.isEmpty(text)) {
                        setEditFieldDrawable(editText, false, R.drawable.search_grey, R.drawable.icon_close_black);
                    }
                }else {
                    if (TextUtils.isEmpty(text)) {
                        setEditFieldDrawable(editText, false, R.drawable.search_grey, R.drawable.mic_icon);
                    } else {
                        setEditFieldDrawable(editText, false, R.drawable.search_grey, R.drawable.icon_close_black);
                    }
                }
            }
        }
    }

}
