/*
 * Shows one tab of a product list, filled from screen models that arrive as sticky events on the
 * event bus after requests go out through the injected dispatcher. The fragment keeps one mutable
 * screenModel, taken from its arguments. Full-screen responses are copied into that model and the
 * adapter is rebuilt over it. Page responses append rows and move the step cursor forward.
 * Reaching the bottom of the list requests the next page, typing sends a search after a one-second
 * pause through a main-looper handler, and the mic icon starts speech recognition once the audio
 * permission is granted. Errors either replace the list with an error panel or, for page requests,
 * are reposted as a screen switch.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.contentsquare.android.Contentsquare;
import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XupListProductsScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XupListProductsScreenPaginationModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.XupQuickViewLandingScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.CustomDialogEdittextInterface;
import com.fenlato.data.common.CustomEditTextDialogModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.common.MvbCustomEditTextDialogFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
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

import javax.inject.Inject;

import analytics.BaseLibUtil;
import app.dispatch.actions.ActionDispatcher;
import eventbus.EventBus;
import eventbus.Subscribe;
import app.filters.model.SortList;
import strings.StringUtils;
import util.ListUtils;

/**
 * Acts as the adapter's callback for item clicks and know-more links, and as the listener that
 * receives text from the speech converter.
 */
public class XupGridListProducts extends AppHeaderFooterFragment implements XupListProductsGridViewAdapter.AdobeAnalyticsCallBack, VoiceToTextConverter.VoiceToTextInterface {

    public static final String TAG = XupGridListProducts.class.getSimpleName();
    @Inject
    EventBus eventBus;
    @Inject
    ActionDispatcher presenter;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_list_layout)
    LinearLayout listLayout;
    @BindView(R.id.otDeviceSearchEditText)
    EditText otDeviceSearchEditText;
    @BindView(R.id.ll_no_items_found)
    LinearLayout otDeviceSearchLayout;
    @BindView(R.id.noResultsLblTxt)
    public MVBTextView noResultsLblTxt;
    @BindView(R.id.errorMessageOverViewLayout)
    View errorMessageOverViewLayout;
    @BindView(R.id.errorHeader)
    MVBTextView errorHeader;
    @BindView(R.id.errorSubHeader)
    MVBTextView errorSubHeader;
    @BindView(R.id.errorOkButton)
    CustomButtonNew errorOkButton;
    /**
     * Updated on every scroll event and applied again whenever the adapter is rebuilt. It is set
     * to null before a fresh load or a search, so the new list does not jump back to an old scroll
     * position.
     */
    Parcelable savedRecyclerLayoutState;
    /**
     * Holds the pagination action from the model. Every next-page request is sent to it.
     */
    private Action pagingAction;
    /**
     * This is the page cursor sent as "step". When it is empty, no further page is requested.
     */
    private String step;
    private boolean isVisibleToUser;
    private XupListProductsScreenModel screenModel;
    private XupListProductsGridViewAdapter gridViewAdapter;
    private TextView zipCodeErrorTextView;
    private boolean searchTriggeredNew;

    /**
     * Blocks duplicate page requests. It is set when a page request goes out and cleared only when
     * a page response brings a non-empty step, so a final page without a step stops paging for
     * good.
     */
    private boolean isLoading;
    /**
     * The search last handled by the debounce handler. When it differs from searchedString, a
     * search is still waiting to be sent.
     */
    private String previousSearchedString = "";
    /**
     * The normalised text of the search field, written by the text watcher and read by the handler
     * when the delay ends.
     */
    private String searchedString = "";
    private SpeechRecognizer speechRecognizer;
    /**
     * Sent as "voiceSearch" with the next search. It becomes Y when text came from speech and goes
     * back to N once that search is sent.
     */
    private String voiceSearchFlag = "N";
    private boolean isRecordAudioPermissionRequest = false;
    private MvbCustomEditTextDialogFragment zipCodeDialogFragemnt;

    /**
     * Set when a new full model arrives, so that the next adapter rebuild scrolls to the first row
     * and then clears the flag.
     */
    private boolean isScrollToTop = false;

    /**
     * A single instance, so setSearchProperties can remove it before adding it and the watcher is
     * never attached twice when the search bar is set up again.
     */
    private final FilterLineTextWatcher filterLineTextWatcher = new FilterLineTextWatcher();


    public XupGridListProducts() {
        // Required empty public constructor
    }

    /**
     * The model is stored under "extra_params", which is the same key loadFragmentArguments reads.
     * Both must change together.
     */
    public static XupGridListProducts newInstance(XupListProductsScreenModel screenModel) {
        XupGridListProducts fragment = new XupGridListProducts();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", screenModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(XupGridListProducts.this);
    }

    @Override
    protected int getLayout() {
        return R.layout.xup_list_products_fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments, screenModel stays null. Most methods below dereference it without a
        // check, so the fragment should only be made through newInstance.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {

        // orientationFlag comes from the base fragment. Marking the model makes the next onResume
        // rebuild the adapter from the rows already held instead of reloading them.
        if (orientationFlag && getUserVisibleHint()) {
            screenModel.setOrientationFlag(true);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The action bar title is set even for hidden tabs. Everything after the visibility check
        // runs only for the tab the user sees.
        if (StringUtils.isNotEmpty(getTitle()) && getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
        }
        if (!getUserVisibleHint()) {
            return;
        }
        // After a rotation, only the adapter is rebuilt. The flag is then cleared, so the step
        // cursor is read from the model again on later rebuilds.
        if (screenModel.isOrientationFlag()) {
            setRecyclerAdapter();
            screenModel.setOrientationFlag(false);
            return;
        } else if (screenModel.isDradeNixNSE()) {
            if (screenModel.getSearchHint() != null) {
                otDeviceSearchLayout.setVisibility(View.VISIBLE);
                setSearchBar();
                checkForSalesRep();
            } else {
                otDeviceSearchLayout.setVisibility(View.GONE);
            }
            setRecyclerAdapter();
        } else {
            otDeviceSearchLayout.setVisibility(View.GONE);
        }

        // While Constants.menuItemClicked is set, onResume does no loading at all.
        if (Constants.menuItemClicked) {

        } else {
            Logger.d(TAG, "On Resume ....");
            FragmentXupGridLanding fragmentXupGridLanding = (FragmentXupGridLanding) getParentFragment();

            // A search started from the parent is still waiting for its result. The saved scroll
            // state is dropped and nothing is reloaded here.
            if (fragmentXupGridLanding != null &&
                    fragmentXupGridLanding.isSearchedTriggered()) {
                savedRecyclerLayoutState = null;

            } else if (fragmentXupGridLanding != null && fragmentXupGridLanding.getIsRecordAudioPermissionRequest()) {
                fragmentXupGridLanding.setIsRecordAudioPermissionRequest(false);
            } else {
                // Once a request has been made, the held rows are reused unless this is the first
                // tab and the parent asks for it to be reloaded. In every other case the list is
                // fetched again from the top.
                if (networkCallMadeFlagForTabsFragment && (fragmentXupGridLanding == null ||
                        fragmentXupGridLanding.viewPager.getCurrentItem() != 0 || !fragmentXupGridLanding.isReloadAllTab())) {
                    // Leaving the first tab clears the parent's search text, because a search
                    // applies only to that tab.
                    if (fragmentXupGridLanding != null && fragmentXupGridLanding.viewPager.getCurrentItem() != 0) {
                        fragmentXupGridLanding.setSearchedText("");
                    }
                    setRecyclerAdapter();
                } else {
                    savedRecyclerLayoutState = null;
                    makeApiCall();
                }
            }

        }
    }

    /**
     * Sends the first-page request for this tab with userId, filter, a fresh timestamp and an
     * optional sortBy. It sets networkCallMadeFlagForTabsFragment so that later resumes can reuse
     * the rows.
     */
    private void makeApiCall() {
        if (screenModel != null && screenModel.getAction() != null &&
                !TextUtils.isEmpty(screenModel.getAction().getResourceUrl())) {
            Action action = new Action();
            action.setResourceUrl(screenModel.getAction().getResourceUrl());
            Map<String, Object> screenDataMap = new HashMap<>();
            screenDataMap.clear();
            screenDataMap.put("userId", screenModel.getUserId());
            screenDataMap.put("filter", screenModel.getFilter());
            screenDataMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
            if (!TextUtils.isEmpty(screenModel.getSortBy())) {
                screenDataMap.put("sortBy", screenModel.getSortBy());
            }
            presenter.submitMapRequestDefault(action, screenDataMap);
            networkCallMadeFlagForTabsFragment = true;
        } else {
            // With no action or an empty resource URL, no request is made and only the metric is
            // reported.
            BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
        }
    }

    private void setSearchBar() {
        otDeviceSearchLayout.setVisibility(View.VISIBLE);
        otDeviceSearchEditText.setHint(screenModel.getSearchHint());
        // The mic icon is placed in the right drawable slot only when voice search is enabled
        // remotely. The touch listener checks that slot.
        if ("Y".equalsIgnoreCase(VESMobile.getInstance().getVoiceSearchEnable())) {
            otDeviceSearchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_grey, 0, R.drawable.mic_icon, 0);
        } else {
            otDeviceSearchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_grey, 0, 0, 0);
        }
        setSearchProperties();
    }

    private void setSearchProperties() {
        // Emoji are filtered out before they reach the watcher, so they never become part of a
        // search.
        otDeviceSearchEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        otDeviceSearchEditText.removeTextChangedListener(filterLineTextWatcher);
        otDeviceSearchEditText.addTextChangedListener(filterLineTextWatcher);
        // Handles taps on the right icon only. It always returns false, so the EditText still gets
        // focus and cursor handling for the same touch.
        otDeviceSearchEditText.setOnTouchListener((view, event) -> {
            EditText editFields = (EditText) view;
            // Index 2 of getCompoundDrawables is the right drawable, because the array is ordered
            // left, top, right, bottom.
            final int DRAWABLE_RIGHT = 2;
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Hit test against the icon width. For example, on a 600 px wide field with a 48
                // px icon, any tap at x of 552 or more counts as an icon tap.
                if (editFields.getCompoundDrawables()[DRAWABLE_RIGHT] != null &&
                        event.getX() >= (editFields.getWidth() - editFields.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                    Logger.d(TAG, "Right drawable is clicked.");
                    isRecordAudioPermissionRequest = false;
                    // While the recognizer is listening, the tag is true and taps on the icon are
                    // ignored. The tag is null until setEditFieldDrawable first sets it.
                    if (editFields.getTag(R.string.is_speaking_tag) != null) {
                        if ((boolean) editFields.getTag(R.string.is_speaking_tag)) {
                            Logger.d(TAG, "Still speaking");
                            // Do nothing.
                            return false;
                        } else {
                            Logger.d(TAG, "Not speaking now");
                        }
                    }
                    // The same icon acts as a close button when there is text, which shows the
                    // close drawable, and as a mic when the field is empty.
                    if (editFields.getText().toString().length() > 0) {
                        editFields.setText("");
                    } else {
                        checkPermissionAndRecord(editFields);
                    }
                    return false;
                }
            }
            return false;
        });

    }

    /**
     * Starts listening at once if RECORD_AUDIO is already granted. Otherwise it asks for the
     * permission, and onRequestPermissionsResult continues the flow.
     */
    private void checkPermissionAndRecord(EditText editFields) {
        List<String> requestPermissions = new ArrayList<>();

        int hasRecordPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO);
        if (hasRecordPermission != PackageManager.PERMISSION_GRANTED) {
            requestPermissions.add(Manifest.permission.RECORD_AUDIO);
        }

        if (requestPermissions.isEmpty()) {
            // Permission is already granted, start recording.
            buttonSpeak(editFields);
        } else {
            isRecordAudioPermissionRequest = true;
            // Request code 101 must match the check in onRequestPermissionsResult.
            requestPermissions(requestPermissions.toArray(new String[requestPermissions.size()]), 101);
        }
    }

    @Override
    public String getTitle() {
        return screenModel != null ? screenModel.getScreenTitle() : null;
    }

    @Override
    public boolean showCart() {
        return true;
    }

    /**
     * Builds a new adapter over screenModel every time. The model's row list is shared with the
     * adapter, so the full-response handler can replace rows in place and then call this method.
     */
    private void setRecyclerAdapter() {
        if (recyclerView != null && getActivity() != null) {
            // The only difference between the two branches is the tablet flag passed to the
            // adapter.
            if (UIUtils.isTablet(getActivity())) {
                gridViewAdapter = new XupListProductsGridViewAdapter(screenModel, screenModel.getRowItem(), presenter,
                        screenModel.getUserId(), screenModel.getTorneRio(), true, XupGridListProducts.this, eventBus);
            } else {
                gridViewAdapter = new XupListProductsGridViewAdapter(screenModel, screenModel.getRowItem(), presenter,
                        screenModel.getUserId(), screenModel.getTorneRio(), false, XupGridListProducts.this, eventBus);
            }
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setDrawingCacheEnabled(true);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

            LinearLayoutManager llm = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(llm);
            recyclerView.setAdapter(gridViewAdapter);
            // Adds the scroll listener on each rebuild, on the same RecyclerView instance.
            recyclerView.addOnScrollListener(onScrollListener);
            // Restores the position saved by the scroll listener, so a rebuild after returning to
            // the tab keeps the user where they were.
            if (savedRecyclerLayoutState != null && recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().onRestoreInstanceState(savedRecyclerLayoutState);

            }
            // After a rotation, step and isLoading keep their values in memory. Otherwise they are
            // reset from the model's pagination info, and an empty step disables paging.
            if (!screenModel.isOrientationFlag()) {
                pagingAction = screenModel.getPaginationInfo();
                if (pagingAction != null) {
                    step = pagingAction.getStep();
                    isLoading = false;
                } else {
                    step = "";
                }
            }

            // This runs after any restore above, so a freshly received model always opens at the
            // first row.
            if (isScrollToTop) {
                recyclerView.scrollToPosition(0);
                isScrollToTop = false;
            }
        }
    }

    /**
     * Requests the next page when the list can no longer scroll down. It also saves the layout
     * state on every scroll.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            /*check whether the end of the list is reached*/
            if (!isLoading ) {
                // canScrollVertically(1) is false only when the last row is fully shown. That is
                // also true for a list that is too short to scroll.
                if (!recyclerView.canScrollVertically(1)) {
                    Logger.e(TAG, "Last position");
                    if (!TextUtils.isEmpty(step)) {
                        // With sort and filter info present, the request carries the chosen
                        // filters and sort key. Without them, it carries the model's plain filter
                        // value.
                        if (screenModel.getSortInfo() != null && screenModel.getFilterInfo() != null) {
                            isLoading = true;
                            Map<String, Object> screenDataMap = new HashMap<>();

                            screenDataMap.clear();
                            HashMap<String, Object> deviceFilters = new HashMap<>();
                            // Builds a map from each category type to its checked subcategories.
                            // For example, a category with two of three items checked maps to a
                            // list of those two.
                            for (int i = 0; i < screenModel.getFilterInfo().getDeviceFilters().size(); i++) {
                                ArrayList<SortList> sortLists = new ArrayList<SortList>();
                                for (int j = 0; j < screenModel.getFilterInfo().getDeviceFilters().get(i).
                                        getSubCategoryList().size(); j++) {
                                    if (screenModel.getFilterInfo().getDeviceFilters().get(i).getSubCategoryList().get(j).isChecked()) {
                                        sortLists.add(screenModel.getFilterInfo().getDeviceFilters().get(i).getSubCategoryList().get(j));
                                    }
                                    deviceFilters.put(screenModel.getFilterInfo().getDeviceFilters().get(i).getCategoryType(), sortLists);
                                }
                            }
                            // Only the first checked sort entry is sent. If none is checked,
                            // sortBy is left out.
                            for (int i = 0; i < screenModel.getSortInfo().getSortList().size(); i++) {
                                if (screenModel.getSortInfo().getSortList().get(i).isChecked()) {
                                    screenDataMap.put("sortBy", screenModel.getSortInfo().getSortList().get(i).getKey());
                                    break;
                                }
                            }

                            screenDataMap.put("userId", screenModel.getUserId());
                            screenDataMap.put("deviceFilters", deviceFilters);
                            screenDataMap.put("step", step);
                            screenDataMap.put("searchFieldValue", screenModel.getSearchFieldValue());
                            screenDataMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                            presenter.submitMapRequestDefault(pagingAction, screenDataMap);
                            // Marks the request as a page request, so that an error in reply is
                            // reposted as a screen switch instead of hiding the list.
                            screenModel.setPaginationReqTriggered(true);
                        } else {
                            isLoading = true;
                            Map<String, Object> screenDataMap = new HashMap<>();
                            screenDataMap.clear();
                            screenDataMap.put("userId", screenModel.getUserId());
                            screenDataMap.put("step", step);
                            screenDataMap.put("filter", screenModel.getFilter());
                            screenDataMap.put("searchFieldValue", screenModel.getSearchFieldValue());
                            screenDataMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                            presenter.submitMapRequestDefault(pagingAction, screenDataMap);
                            screenModel.setPaginationReqTriggered(true);
                        }
                    }
                } else {
                    Logger.e(TAG, "Last position Not Reached");
                }
            }
            // Saved even while a load is pending, so a rebuild during loading still restores the
            // latest position.
            if (recyclerView.getLayoutManager() != null) {
                savedRecyclerLayoutState = recyclerView.getLayoutManager().onSaveInstanceState();
            }
        }
    };

    private void setIsVisibleToUserAccountDetails(boolean value) {
        isVisibleToUser = value;
    }

    /**
     * Tabs in a view pager can become visible while they are already resumed. In that case
     * onResume is called by hand so the visible tab loads or rebuilds its list.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        setIsVisibleToUserAccountDetails(isVisibleToUser);

        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }


    @Override
    public void onStart() {
        super.onStart();

        // Registration is checked first because onStart can run again without a matching
        // unregister having happened in between.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // A search still waiting for its debounce when the screen stopped is posted again.
        if (!previousSearchedString.equalsIgnoreCase(searchedString)) {
            handler.sendEmptyMessageDelayed(1, 1000L);
        }
        if (screenModel.isDradeNixNSE()) {
            // Created on every start for DradeNix screens and destroyed in onStop, so it never
            // outlives the visible fragment.
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getActivity());
            speechRecognizer.setRecognitionListener(new VoiceToTextConverter(this, screenModel.getResourceId(),
                    screenModel.getUserId(), screenModel.getjSession()));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops a pending search so that it does not fire while the fragment is stopped. Because
        // previousSearchedString is left unchanged, onStart can tell that the search is still
        // pending.
        handler.removeMessages(1);

        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

        // Releases the recognizer that onStart created. Both calls run whenever one was ever
        // created.
        if (speechRecognizer != null) {
            speechRecognizer.cancel();
            speechRecognizer.destroy();
        }
    }

    /**
     * Builds the click event for the analytics utility from the trans type and title. For example,
     * trans type "UPGRADE" and title "Phones" give pagename "phones:gridwall", comm_pagename
     * "upgrade:phones:gridwall" and click_details "upgrade:phones:gridwall:view".
     */
    private void logDataToAdobeOnClick() {
        //Adobe Analytics
        HashMap<String, String> commInfo = new HashMap<>();
        commInfo.clear();
        String pageName = "";
        String transType = "";
        String con_cat = "";
        String click_details;
        String comm_pagename;
        transType = screenModel.getTransType();
        if (StringUtils.isNotEmpty(transType)) {
            transType = transType.toLowerCase();
        }

        // With an empty title, con_cat stays empty, so pagename becomes ":gridwall" and the trans
        // type gets no title suffix.
        if (!TextUtils.isEmpty(getTitle())) {
            con_cat = getTitle().toLowerCase();
            transType = transType + ":" + getTitle().toLowerCase();
        }
        pageName = con_cat + ":gridwall";

        comm_pagename = transType + ":gridwall";
        commInfo.put("action", "viewclick");
        commInfo.put("click_type", "link");
        click_details = comm_pagename + ":view";

        click_details = click_details.toLowerCase();
        // code_env defaults to "Prod" when the stored preference is missing, and it is left out
        // when there is no activity.
        if (getActivity() != null)
            commInfo.put("code_env", MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod"));
        commInfo.put("click_details", click_details);
        commInfo.put("pagename", pageName);
        commInfo.put("comm_pagename", comm_pagename);
        commInfo.put("auth_state", "logged in");

        // An empty session id is sent as "NA" so that the key is always present.
        if (StringUtils.isNotEmpty(screenModel.getJSessionIdMobileApp())) {
            commInfo.put("sessionid", screenModel.getJSessionIdMobileApp());
        } else {
            commInfo.put("sessionid", "NA");
        }

        commInfo.put("comm_flow", screenModel.getTransType());
        commInfo.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);
        Logger.e("AdobeAnalyticsUtility", commInfo.toString());

        AdobeAnalyticsUtility.adobeMobileTrackAction(pageName, commInfo);
        // The page name is also sent to Contentsquare, but only when the remote flag is exactly Y,
        // ignoring case.
        if (StringUtils.isNotEmpty(VESMobile.getInstance().getContentSquareEnabledAndroid())
                && VESMobile.getInstance().getContentSquareEnabledAndroid().equalsIgnoreCase("Y")) {
            Contentsquare.send(pageName);
        }
    }

    /**
     * Handles a full list response. Only the visible tab handles it, which leaves the sticky event
     * for the tab that does become visible.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(final XupListProductsScreenModel xupListProductsScreenModel) {
        if (!getUserVisibleHint()) {
            return;
        }
        FragmentXupGridLanding fragmentXupGridLanding = (FragmentXupGridLanding) getParentFragment();
        // A response to a search from the parent clears the parent's search-pending flag. Any
        // other response clears the parent's search text when this is not the first tab.
        if (fragmentXupGridLanding != null && fragmentXupGridLanding.isSearchedTriggered()) {
            fragmentXupGridLanding.setSearchedTriggered(false);
            Logger.d(TAG, "set search triggered is true." + xupListProductsScreenModel.getSearchFieldValue());
        } else {
            if (fragmentXupGridLanding != null && fragmentXupGridLanding.viewPager.getCurrentItem() != 0) {
                fragmentXupGridLanding.setSearchedText("");
            }
            Logger.d(TAG, "set search triggered is false." + xupListProductsScreenModel.getSearchFieldValue());
        }
        // The popup and resource id are copied only when the response has a popup.
        // checkForSalesRep below then shows or dismisses the zip-code dialog based on the held
        // model.
        if (xupListProductsScreenModel.getSalesRepPopup() != null) {
            screenModel.setSalesRepPopup(xupListProductsScreenModel.getSalesRepPopup());
            screenModel.setResourceId(xupListProductsScreenModel.getResourceId());
        }
        // Any open zip-code dialog is closed before the new list is shown, including the case
        // where the response answers that dialog.
        if (zipCodeDialogFragemnt != null && zipCodeDialogFragemnt.getDialog() != null && zipCodeDialogFragemnt.getDialog().isShowing()) {
            zipCodeDialogFragemnt.getDialog().cancel();
        }
        // Checks both the held model and the incoming one, so a response that turns on the
        // isDradeNixNSE flow can show the popup before the flag is copied.
        if (screenModel.isDradeNixNSE() || xupListProductsScreenModel.isDradeNixNSE()) {
            checkForSalesRep();
        }
        listLayout.setVisibility(View.VISIBLE);
        errorMessageOverViewLayout.setVisibility(View.GONE);
        errorOkButton.setVisibility(View.GONE);
        // The no-results label is shown only when the response has label text and no rows. Either
        // one missing hides it.
        if (StringUtils.isNotEmpty(xupListProductsScreenModel.getNoResultsLbl()) &&
                ListUtils.isEmpty(xupListProductsScreenModel.getRowItem())) {
            noResultsLblTxt.setVisibility(View.VISIBLE);
            noResultsLblTxt.setText(xupListProductsScreenModel.getNoResultsLbl());
        } else {
            noResultsLblTxt.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(xupListProductsScreenModel.getCurUnabLbl())) {
            screenModel.setCurUnabLbl(xupListProductsScreenModel.getCurUnabLbl());
        } else {
            screenModel.setCurUnabLbl("");
        }
        // Removed after the visibility check, so the same response is not handled again on the
        // next registration or resume.
        eventBus.removeStickyEvent(XupListProductsScreenModel.class);

        screenModel.setPreLogin(xupListProductsScreenModel.isPreLogin());

        screenModel.setPaginationInfo(xupListProductsScreenModel.getPaginationInfo());

        screenModel.setSearchFieldValue(xupListProductsScreenModel.getSearchFieldValue());
        // Rows are replaced in place rather than by setting a new list, because the list object is
        // the one the adapter is built over.
        screenModel.getRowItem().clear();

        screenModel.getRowItem().addAll(xupListProductsScreenModel.getRowItem());

        // A non-empty TorneRio from the response always wins. An empty one overwrites the held
        // value only when that value is also empty, so an existing TorneRio survives.
        if (StringUtils.isNotEmpty(xupListProductsScreenModel.getTorneRio())) {
            screenModel.setTorneRio(xupListProductsScreenModel.getTorneRio());
        } else if (StringUtils.isEmpty(screenModel.getTorneRio())) {
            screenModel.setTorneRio(xupListProductsScreenModel.getTorneRio());
        }
        screenModel.setBusinessMarketCustomer(xupListProductsScreenModel.getIsBusinessMarketCustomer());

        screenModel.setDpContractSupressed(xupListProductsScreenModel.isDpContractSupressed());

        screenModel.setJSessionIdMobileApp(xupListProductsScreenModel.getJSessionIdMobileApp());
        screenModel.setTransType(xupListProductsScreenModel.getTransType());

        screenModel.setWasLbl(xupListProductsScreenModel.getWasLbl());
        // Together with the rebuild below, this makes a new result set open at its first row.
        isScrollToTop = true;

        setRecyclerAdapter();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    public void adobeCallBackOnItemClickMethod(int position) {
        logDataToAdobeOnClick();
    }

    /**
     * Opens the product link in any app that handles ACTION_VIEW. An empty URL does nothing, and
     * having no such app only logs.
     */
    @Override
    public void showKnowMore(String productDetailUrl) {
        if (!StringUtils.isNotEmpty(productDetailUrl)) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(productDetailUrl)));
        } catch (ActivityNotFoundException anfe) {
            Logger.i(TAG, "Browser - Activity Not found Exception");
        }
    }

    /**
     * Handles a page response. The rows are appended on the main looper, and the step cursor and
     * isLoading are updated right away.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(XupListProductsScreenPaginationModel screenPaginationModel) {
        if (!getUserVisibleHint()) {
            return;
        }

        eventBus.removeStickyEvent(XupListProductsScreenPaginationModel.class);
        // Rows are appended and the adapter is refreshed on the main looper. The step below can
        // therefore be updated before the new rows are visible.
        Thread thread = new Thread(() -> {
            if (ListUtils.isNotEmpty(screenPaginationModel.getRowItem())) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    screenModel.addPaginatedList(screenPaginationModel.getRowItem());
                    if (gridViewAdapter != null)
                        gridViewAdapter.notifyDataSetChanged();
                });
            }
        });
        thread.start();
        // These flags come from the page response, so later pages can change how the adapter shows
        // prices and contracts.
        screenModel.setBusinessMarketCustomer(screenPaginationModel.getIsBusinessMarketCustomer());
        screenModel.setDpContractSupressed(screenPaginationModel.isDpContractSupressed());

        // An empty step leaves isLoading true and the old step in place, so no further page is
        // requested after the last one.
        if (StringUtils.isNotEmpty(screenPaginationModel.getStep())) {
            step = screenPaginationModel.getStep();
            // Also written into the model's pagination action, so an adapter rebuild reads the
            // advanced step instead of starting again from the first one.
            screenModel.getPaginationInfo().setStep(step);
            screenModel.setPaginationReqTriggered(false);
            isLoading = false;
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " Pagination:");

    }

    /**
     * Handles an error for the visible tab. It does not remove the sticky event;
     * onErrorModelReceived, which also subscribes to ErrorModel, does that.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel event) {
        if (!getUserVisibleHint()) {
            return;
        }
        if (null != event) {
            // A failed page request keeps the list as it is and reposts the error as a screen
            // switch. The pending flag is cleared so the next error is treated normally.
            if (screenModel.isPaginationReqTriggered()) {
                screenModel.setPaginationReqTriggered(false);
                eventBus.post(event.buildScreenSwitcherEvent());
                return;
            } else {
                // A failed full load hides the list and shows the error panel with its OK button.
                listLayout.setVisibility(View.GONE);
                errorMessageOverViewLayout.setVisibility(View.VISIBLE);
                errorOkButton.setVisibility(View.VISIBLE);

                setUpErrorLayout(event);
            }
        }
        if (searchTriggeredNew) {
            searchTriggeredNew = false;
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " ErrorModel:");
    }

    /**
     * Runs for every ErrorModel whether or not the tab is visible. It closes any open zip-code
     * dialog and clears the sticky error.
     */
    @Subscribe(sticky = true)
    public void onErrorModelReceived(ErrorModel errorModel) {
        if (zipCodeDialogFragemnt != null && zipCodeDialogFragemnt.getDialog() != null && zipCodeDialogFragemnt.getDialog().isShowing()) {
            zipCodeDialogFragemnt.getDialog().cancel();
        }
        eventBus.removeStickyEvent(ErrorModel.class);
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " ErrorModel:");
    }

    /**
     * The header defaults to "Error". The button text changes only when the primary button has a
     * title. INACTIVE keeps the button enabled, and DISABLED greys it out.
     */
    private void setUpErrorLayout(ErrorModel event) {

        errorHeader.setText(StringUtils.isNotEmpty(event.getHeader()) ? event.getHeader() : "Error");
        setSubHeader(event);
        if (null != event.getPrimaryButton()) {
            if (StringUtils.isNotEmpty(event.getPrimaryButton().getTitle())) {
                errorOkButton.setText(event.getPrimaryButton().getTitle());
            }
            if (event.getPrimaryButton().getButtonType() == Action.ButtonType.INACTIVE) {
                errorOkButton.setText(event.getPrimaryButton().getTitle());
                errorOkButton.setEnabled(true);
            } else if (event.getPrimaryButton().getButtonType() == Action.ButtonType.DISABLED) {
                errorOkButton.setEnabled(false);
            }
        }
        // OK finds the last fragment in this manager and pops its parent's back stack, which
        // leaves the screen that contains the tabs.
        errorOkButton.setOnClickListener(view -> {
            List<Fragment> fragments = getFragmentManager().getFragments();
            Fragment baseFragment = getFragmentManager().getFragments().get(fragments.size() - 1);
            Fragment parentFragment = baseFragment.getParentFragment();
            if (parentFragment != null) {
                parentFragment.getFragmentManager().popBackStack();
            }
        });
    }

    /**
     * Sub-header rules: with no header, show the sub-header or a default message. With a header
     * and a sub-header, show the sub-header. With a header alone, show a blank.
     */
    private void setSubHeader(ErrorModel event) {

        if (!StringUtils.isNotEmpty(event.getHeader())) {
            errorSubHeader.setText(StringUtils.isNotEmpty(event.getSubHeader()) ? event.getSubHeader() : "Unable to process your request right now. Please try again later.");
        } else if (!StringUtils.isEmpty(event.getSubHeader()))
            errorSubHeader.setText(StringUtils.isNotEmpty(event.getSubHeader()) ? event.getSubHeader() : "Unable to process your request right now. Please try again later.");
        else
            errorSubHeader.setText("");
    }

    /**
     * Handles the quick-view response only while visible and resumed. It fills in the SKU and
     * device id of the item last tapped in the adapter, then posts the screen switch.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(XupQuickViewLandingScreenModel xupQuickViewLandingScreenModel) {
        if (getUserVisibleHint() && isResumed()) {
            eventBus.removeStickyEvent(XupQuickViewLandingScreenModel.class);
            if (gridViewAdapter != null) {
                if (!TextUtils.isEmpty(gridViewAdapter.getSkuClicked()))
                    xupQuickViewLandingScreenModel.setSkuId(gridViewAdapter.getSkuClicked());
                if (!TextUtils.isEmpty(gridViewAdapter.getDeviceIdClicked()))
                    xupQuickViewLandingScreenModel.setDeviceId(gridViewAdapter.getDeviceIdClicked());
            }
            eventBus.post(xupQuickViewLandingScreenModel.buildScreenSwitcherEvent());
        }
    }

    /**
     * Marks the field as speaking and shows the active mic before listening starts. The speaking
     * tag makes the touch listener ignore taps until voiceInput resets it.
     */
    public void buttonSpeak(View view) {
        Logger.d(TAG, "Speak button clicked.");
        if (getActivity() != null) {
            EditText editField = (EditText) view;
            setEditFieldDrawable(editField, true, 0, R.drawable.mic_icon_speak);
            UIUtils.startVoiceListener(speechRecognizer, getActivity());
        } else {
            Logger.d(TAG, "activity is null");
        }
    }

    /**
     * Called by the converter with text or an error. The icon is reset first, so the field leaves
     * the speaking state even on an error or empty text.
     */
    @Override
    public void voiceInput(String convertedText, boolean isError) {
        Logger.d(TAG, "voice input is received. : " + convertedText);
        Logger.d(TAG, "voice input is Error. : " + isError);
        setEditFieldDrawable(otDeviceSearchEditText, false, R.drawable.search_grey, R.drawable.mic_icon);
        if (!TextUtils.isEmpty(convertedText)) {
            // Both setText calls run the watcher. The second one replaces the pending message from
            // the first, so one search is sent, after the usual delay.
            otDeviceSearchEditText.setText("");
            otDeviceSearchEditText.setText(convertedText);
            otDeviceSearchEditText.setSelection(otDeviceSearchEditText.length());
            // Set after setText, which is safe because the watcher only schedules the search. The
            // handler reads the flag later, when the delay ends.
            voiceSearchFlag = "Y";
        }
    }

    /**
     * Does nothing unless voice search is enabled remotely. In that case it sets the speaking tag,
     * both icons and the hint.
     */
    public void setEditFieldDrawable(EditText editField, boolean isSpeaking, int leftDrawable, int rightDrawable) {
        if ("Y".equalsIgnoreCase(VESMobile.getInstance().getVoiceSearchEnable())) {
            Logger.d(TAG, "is speaking :" + isSpeaking);
            String hintStr = VESMobile.getInstance().getSrchTxtFldPlaceholder();
            // An empty remote placeholder falls back to the app's own voice-search hint.
            if (TextUtils.isEmpty(hintStr)) {
                hintStr = getActivity().getResources().getString(R.string.voice_search_text_view_hint);
            }
            editField.setTag(R.string.is_speaking_tag, isSpeaking);
            editField.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, 0, rightDrawable, 0);
            if (isSpeaking) {
                editField.setHint(hintStr);
                // The keyboard is hidden after 500 ms, letting the tap that started listening
                // finish first.
                new Handler(Looper.getMainLooper()).postDelayed(() -> Utility.hideSoftKeyboard(getActivity()), 500);
            } else {
                // When not speaking, the model's search hint comes back.
                editField.setHint(screenModel.getSearchHint());
            }
        }
    }

    /**
     * Resets the icon and the speaking tag, so the field does not stay in the listening state
     * after the user leaves.
     */
    @Override
    public void onPause() {
        super.onPause();
        setEditFieldDrawable(otDeviceSearchEditText, false, R.drawable.search_grey, R.drawable.mic_icon);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A grant for request 101 starts listening on the search field.
        if (requestCode == 101 && grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            buttonSpeak(otDeviceSearchEditText);
        } else if (requestCode == 101) {
            // A false rationale after a denial is taken to mean the user chose not to be asked
            // again. They are then shown an alert about enabling the permission in settings.
            boolean showRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO);
            if (showRequestPermissionRationale) {
                Logger.d(TAG, "permission not granted to record audio ");
            } else {
                Logger.d(TAG, "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.");
                Utility.showPermissionRationaleAlert(getResources().getString(R.string.permission_required), getResources().getString(R.string.permission_required_for_auto_recording_msg),
                        getActivity());
            }
        }
    }

    /**
     * Shows a zip-code error inside the open dialog. The event is removed even when no dialog
     * exists.
     */
    @Subscribe(sticky = true)
    public void zipCodeErrorRecieved(ScreenLevelError screenLevelError) {
        eventBus.removeStickyEvent(screenLevelError);

        if (zipCodeDialogFragemnt != null) {
            zipCodeDialogFragemnt.showZipCodeErrorMsg((String) screenLevelError.getErrorMap().get("errorMsg"));
        }

    }

    /**
     * Shows the zip-code dialog when the model has a popup, except when orientationFlag is set.
     * Without a popup, it closes any dialog left open.
     */
    private void checkForSalesRep() {
        if (screenModel.getSalesRepPopup() != null) {
            if (!orientationFlag) {
                showZipCodeAlertMessage();
            }
        } else {
            if (zipCodeDialogFragemnt != null && zipCodeDialogFragemnt.getDialog() != null && zipCodeDialogFragemnt.getDialog().isShowing()) {
                zipCodeDialogFragemnt.getDialog().cancel();
            }
        }

    }

    /**
     * The dialog is shown only when the popup has a primary button, because that button's action
     * is what submits the zip code.
     */
    private void showZipCodeAlertMessage() {
        if (screenModel.getSalesRepPopup() != null &&
                screenModel.getSalesRepPopup().getPrimaryButton() != null) {
            final CustomEditTextDialogModel customDialogModel = screenModel.getSalesRepPopup();
            // The HTML message is rendered to plain text, and the popup model is changed before it
            // is shown.
            customDialogModel.setMessage(String.valueOf(Html.fromHtml(screenModel.getSalesRepPopup().getMessage())));

            zipCodeDialogFragemnt = Utility.showCustomEditTextDialogFragment(getFragmentManager(), customDialogModel,
                    new CustomDialogEdittextInterface() {
                        @Override
                        public void primaryButtonClick(View view) {
                            try {
                                EditText editText = (EditText) view;
                                Map<String, Object> actionUrlParametersMap = new HashMap<>();
                                // The zip code is sent with the current resource id. The reply is
                                // expected on the event bus, as either a new model or a
                                // ScreenLevelError.
                                actionUrlParametersMap.put("fromResourceId", screenModel.getResourceId());
                                actionUrlParametersMap.put("zipCode", editText.getText().toString());
                                presenter.submitMapWithImageHandler(customDialogModel.getPrimaryButton(), actionUrlParametersMap);
                                // Clearing the popup stops checkForSalesRep from showing the
                                // dialog again once the zip code has been sent.
                                screenModel.setSalesRepPopup(null);
                            } catch (Exception e) {
                                Logger.i(TAG, "" + e);
                            }
                        }

                        @Override
                        public void secondaryButtonClick(View view) {
                            // Cancel only closes the dialog. The popup stays on the model, so the
                            // dialog can come back on a later resume.
                            zipCodeDialogFragemnt.getDialog().cancel();
                        }
                    }, 4, false, zipCodeErrorTextView);
        }
    }

    /**
     * Turns each edit into a pending search, one second later, and keeps the right icon in step
     * with the text.
     */
    private class FilterLineTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence text, int i, int i1, int i2) {

        }

        /**
         * The text is normalised first. For example, "555-1234" has no letters and becomes
         * "5551234", while "Pixel 8" is kept as typed.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            searchedString = otDeviceSearchEditText.getText().toString();

            // input containing letters is kept as is, otherwise only its digits are kept.
            if (!searchedString.matches(".*[a-zA-Z]+.*")) {
                searchedString = searchedString.replaceAll("[^0-9]", "");
            }
            // Only a change that ignores case schedules a search. Each edit removes the pending
            // message, so the search is sent only after a one-second pause in typing.
            if (!previousSearchedString.equalsIgnoreCase(searchedString)) {
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 1000L);
            }
            handleMicIconOnTextChanged(otDeviceSearchEditText, searchedString);

        }

        /**
         * Shows a close icon when there is text and a mic when the field is empty, unless the
         * recognizer is listening.
         */
        private void handleMicIconOnTextChanged(EditText editField, String searchString) {
            Logger.d(TAG, "Handle mic icon");
            if ("Y".equalsIgnoreCase(VESMobile.getInstance().getVoiceSearchEnable())) {
                // When the tag is true or not yet set, only non-empty text changes the icon. An
                // empty field keeps its current drawable.
                if (editField.getTag(R.string.is_speaking_tag) != null && !(boolean) editField.getTag(R.string.is_speaking_tag)) {
                    if (TextUtils.isEmpty(searchString)) {
                        setEditFieldDrawable(editField, false, R.drawable.search_grey, R.drawable.mic_icon);
                    } else {
                        setEditFieldDrawable(editField, false, R.drawable.search_grey, R.drawable.icon_close_black);
                    }
                } else {
                    if (!TextUtils.isEmpty(searchString)) {
                        setEditFieldDrawable(editField, false, R.drawable.search_grey, R.drawable.icon_close_black);
                    }
                }
            }
        }
    }


    /**
     * Runs message 1 on the main thread when the typing delay ends. Text of two or more characters
     * is searched, empty text reloads the unfiltered grid, and a single character does nothing.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (searchedString.length() >= 2) {
                    Map<String, Object> paramsMap = new HashMap<>();
                    paramsMap.clear();
                    paramsMap.put("userId", screenModel.getUserId());
                    paramsMap.put("searchFieldValue", searchedString);
                    paramsMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                    paramsMap.put("voiceSearch", voiceSearchFlag);
                    presenter.submitMapRequestDefault(screenModel.getSearchLink(), paramsMap);
                    searchTriggeredNew = true;
                    voiceSearchFlag = "N";
                } else if (searchedString.isEmpty()) {
                    makeApiCallSearch();
                }
                // Recorded even for a one-character input, so retyping the same character does not
                // schedule another message.
                previousSearchedString = searchedString;
            }
        }
    };

    /**
     * Fetches the unfiltered grid with only userId and a timestamp. It does nothing when the grid
     * page link is empty.
     */
    public void makeApiCallSearch() {
        if (screenModel != null && !TextUtils.isEmpty(screenModel.getOtGridPageLink())) {
            Map<String, Object> screenDataMap = new HashMap<>();
            screenDataMap.clear();
            screenDataMap.put("userId", screenModel.getUserId());
            screenDataMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
            Action action = new Action();
            action.setResourceUrl(screenModel.getOtGridPageLink());
            presenter.submitMapRequestDefault(action, screenDataMap);
        }
    }
}
