/*
 * Shows an account's lines in a paged list with a search box, optional voice input, and sort and
 * filter controls, and refreshes that list from results posted on an event bus. Lifecycle
 * callbacks register the fragment with the bus and set up the speech recognizer. User actions
 * build requests that go to the action dispatcher, and the replies arrive as sticky events handled
 * by the onScreenModelReceived overloads. Typing posts a delayed message, so one remote search
 * runs after a one-second pause, and scrolling to the end asks for the next page with the stored
 * step. The row list, step, isLoading and filterFlag are shared by these paths, so the order in
 * which events arrive decides what the list shows.
 */
package com.fenlato.ui.account.account_redesign.account_details.line_list_tab;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import app.base3.ActionMapper;

import app.dispatch.actions.ActionDispatcher;

import app.filters.model.FilterInfo;
import app.filters.model.SortList;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab.LineListFilterModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab.LineListModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details_landing.LineDetailsLandingModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab.LineListPaginationModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab.LineListRowItem;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.ErrorFragment;
import com.fenlato.ui.account.account_filter.FilterActivity;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.ShopFilterFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.ShopSortBottomSheetFragment;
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

import eventbus.EventBus;
import eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.StringUtils;

import keyvalue.PropertyValue;

import request.FilterProperty;
import request.ServiceSearchRequest;
import request.StepRequest;
import request.UserAccountRequest;

import util.ListUtils;

/**
 * Receives recognized speech through voiceInput because it implements the converter's callback
 * interface. The recognizer feeding it is created in onStart and destroyed in onStop.
 */
public class FragmentLineList extends AppHeaderFooterFragment implements VoiceToTextConverter.VoiceToTextInterface {

    private static final String TAG = FragmentLineList.class.getSimpleName();
    /**
     * Backing list handed to the adapter in setRecyclerViewData. Pagination and line-list events
     * append to this same object. A filter result replaces the reference and hands the new list to
     * the adapter, so later appends go to the new list.
     */
    private List<LineListRowItem> listRowDataArrayList = new ArrayList();
    ActionDispatcher accountsPresenter;
    @BindView
    FrameLayout lineListLayout;
    @BindView
    MVBTextView availableLinesTextView;
    @BindView
    TextView mtnListFilterTextView;
    @BindView
    public RecyclerView mtnListRecyclerView;
    @BindView
    TextView mtnListAppliedFiltersCountTxt;
    @BindView
    EditText mtnListSearchEditText;
    @BindView
    public LinearLayout lineMainLayout;
    @BindView
    LinearLayout sortTextLayout, filterLayout;

    @BindView
    ImageView imgSortIcon;
    @BindView
    MVBTextView tvSortText;
    public EventBus eventBus;
    public SharedPreferences sharedPreferences;
    private MtnListAdapter mtnListAdapter;
    /**
     * Becomes "Y" when recognized speech fills the search box and is reset to "N" after each
     * remote search, so only the first search after voice input is marked as voice.
     */
    private String voiceSearchFlag = "N";
    private SpeechRecognizer speechRecognizer;
    /**
     * Action used to ask for the next page. Together with step it decides whether scrolling sends
     * a page request; a null action or an empty step sends none.
     */
    private Action pagingAction;
    private String step;
    /**
     * Stops repeated page requests while one is out. The scroll listener sets it, and a pagination
     * or filter result clears it.
     */
    private boolean isLoading;
    private LineListModel screenModel;

    @BindView
    View viewMoreThick;

    private String lnsrchLbl;
    private String lnCountLbl;
    /**
     * Number shown in the count label. It comes from the model at first and then from the size of
     * the row list after each update; a value below zero keeps the label from being set in
     * setRecyclerViewData.
     */
    private int listCount;

    /**
     * Sort type and order for the old filter flow. getSortCriteriaList maps the type to a server
     * field name; they start as MTN, ascending.
     */
    private String accountSortTypeValue = "MTN";
    private String accountSortOrderValue = "asc";

    private String accountNumber = "";
    /**
     * With statusAll true no status filter is sent, whatever the other two status flags hold.
     */
    private boolean statusAll = true;
    private boolean statusActivated = false;
    private boolean statusSuspended = false;
    private String costCenter = "";
    private int eligibility = 0;
    /**
     * Index chosen in FilterActivity, which getFilterCriteriaList turns into a day count rather
     * than using it directly.
     */
    private int eligibilityDays = 0;
    /**
     * Count of applied old-flow filters, shown as a badge only when above zero.
     */
    private int filterCount = 0;
    /**
     * Text of the last search actually sent, while searchedString holds the current box text. The
     * two differ while a delayed search is still pending.
     */
    private String previousSearchedString = "";
    private String searchedString = "";
    /**
     * Set when a remote search is sent and cleared when its filter result arrives. While it is
     * set, a LineListModel event does not append rows, so full-list rows do not mix into the
     * search result.
     */
    private boolean filterFlag = false;
    /**
     * "ASC" or "DESC" for the new sort flow. setSortInfoData sets it from the model, and the sort
     * icon toggles it.
     */
    private String sortingOrder = "";
    private String searchFieldValueKey = "searchFieldValue";
    /**
     * Filter criteria for the new flow, rebuilt from the filter sheet's result and sent as
     * filterFieldValue. Null until a filter result arrives.
     */
    private List<PropertyValue> searchFilter;
    /**
     * Sort criteria for the new flow, holding one property at a time. Null until a sort is chosen
     * or addFilterAndSortToListObject fills it from the model.
     */
    private ArrayList<FilterProperty> sortList;

    /**
     * Stores the model in the arguments under "extra_params", the key loadFragmentArguments reads
     * back.
     */
    public static FragmentLineList newInstance(LineListModel screenModel) {
        Bundle args = new Bundle();
        args.putParcelable("extra_params", screenModel);
        FragmentLineList fragment = new FragmentLineList();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        // Reads back the model stored by newInstance and copies out the first rows, the account
        // number and the count that the view setup uses.
        screenModel = getArguments().getParcelable("extra_params");
        listRowDataArrayList = screenModel.getListRowDataArrayList();
        accountNumber = screenModel.getAccountNo();
        listCount = screenModel.getCountTextString();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_line_list;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void initialiseView(View view) {
        lineMainLayout.setVisibility(View.VISIBLE);
        mtnListSearchEditText.setHint(screenModel.getSearchHint());
        setRecyclerViewData();

        // orientationFlag comes from the base class. The paging action and step are loaded here
        // only when that flag is false and the model has a pagination action.
        if (!orientationFlag && screenModel.getPagination() != null) {
            setUpView();
        }
        setHeaderFooter(screenModel);
        setSortInfoData();
        mtnListSearchEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        // Every text change goes through FilterTextWatcher, which schedules the delayed remote
        // search and swaps the right-hand icon.
        mtnListSearchEditText.addTextChangedListener(new FilterTextWatcher());
        // The badge is restored when the view is built again after old-flow filters were applied.
        if (filterCount > 0) {
            mtnListAppliedFiltersCountTxt.setVisibility(View.VISIBLE);
            mtnListAppliedFiltersCountTxt.setText(String.valueOf(filterCount));
        }
        // Adds the touch handler that treats taps on the right drawable as mic or clear.
        setSearchProperties();
        // Voice search icon is included with search box based upon parameter.
        if ("Y".equalsIgnoreCase(VESMobile.getInstance().getVoiceSearchEnable())) {

            mtnListSearchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_grey, 0,
                    R.drawable.mic_icon, 0);
        } else {
            mtnListSearchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_grey, 0
                    , 0, 0);

        }
        filterLayout.setVisibility(View.VISIBLE);
        // Reports a metric named after this class.
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids registering twice. The bus registration is released in both onStop and
        // onDestroyView.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // A search still waiting for its debounce when the screen stopped is posted again.
        if (!previousSearchedString.equalsIgnoreCase(searchedString)) {
            handler.sendEmptyMessageDelayed(1, 1000);
        }
        // A new recognizer is made on each start because onStop destroys the old one. Its results
        // reach voiceInput through VoiceToTextConverter, which also gets the model's resource id,
        // user id and session.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer((getActivity()));
        speechRecognizer.setRecognitionListener(new VoiceToTextConverter(this,screenModel.getResourceId(),screenModel.getUserId(),screenModel.getjSession()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the tab now shown goes on. setUserVisibleHint calls onResume again when the tab
        // becomes visible.
        if (!getUserVisibleHint()) {
            return;
        }
        // networkCallMadeFlagForTabsFragment, from the base class, limits the first request to one
        // per fragment once it is set.
        if (networkCallMadeFlagForTabsFragment) {
            return;
        }
        // When Constants.linesClicked is set, no request is sent here. Only the engagement dialog
        // and the divider are shown.
        if (Constants.linesClicked) {
            showCustomerEngagementDialog(true, screenModel.getResourceId(), sharedPreferences);
            viewMoreThick.setVisibility(View.VISIBLE);
        } else {
            if (screenModel.getAction() != null) {
                UserAccountRequest userAccountRequest = new UserAccountRequest();
                userAccountRequest.setUserId(screenModel.getUserId());
                userAccountRequest.setAccountNo(screenModel.getAccountNo());

                accountsPresenter.submitPcARequestWithHandler(screenModel.getAction(), userAccountRequest);
                // The flag is set only after a request is submitted, so a model without an action
                // leaves later resumes free to try again.
                networkCallMadeFlagForTabsFragment = true;
            }

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops a pending delayed search so it does not run while stopped. onStart posts it again
        // if the text still differs from the last search.
        handler.removeMessages(1);
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

        // The recognizer is cancelled and destroyed on each stop, and onStart makes a new one.
        if (speechRecognizer != null) {
            speechRecognizer.cancel();
            speechRecognizer.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

    }

    /**
     * Handles the next page. The sticky event is removed so a new registration does not deliver it
     * again, the rows are appended to the shared list, the new step is kept for the next scroll
     * request, and isLoading is cleared so scrolling can ask for more.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(LineListPaginationModel lineListPaginationModel) {
        eventBus.removeStickyEvent(LineListPaginationModel.class);
        listRowDataArrayList.addAll(lineListPaginationModel.getLineListRowItem());
        step = lineListPaginationModel.getStep();
        // Keeps the pagination action's own step equal to the stored one, so a later setUpView
        // reads the current step and not the first one.
        if (screenModel.getPagination() != null) {
            screenModel.getPagination().setStep(step);
        }
        // Takes the user id and account number from the page result, so the next StepRequest uses
        // the values it carries.
        screenModel.setUserId(lineListPaginationModel.getUserId());
        screenModel.setAccountNo(lineListPaginationModel.getAccountNo());
        mtnListAdapter.notifyDataSetChanged();
        updateCountView(listRowDataArrayList);
        isLoading = false;
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " Pagination:");
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The three counts come from the LinearLayoutManager set in setRecyclerViewData; the
            // casts hold only for that manager.
            int visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
            int totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
            int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            if (!isLoading) {
                // Example: 10 visible rows starting at position 40 of 50 give 10 + 40 >= 50, so
                // the next page is wanted. pastVisibleItems is -1 when nothing is visible, and the
                // second check excludes that case.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0) {
                    // isLoading is set even when no request goes out because of an empty step or
                    // no paging action. Later scrolls then do nothing until a pagination or filter
                    // result clears it.
                    isLoading = true;
                    if (!TextUtils.isEmpty(step) && pagingAction != null) {
                        StepRequest stepRequest = new StepRequest();
                        stepRequest.setUserId(screenModel.getUserId());
                        stepRequest.setAccountNo(screenModel.getAccountNo());
                        stepRequest.setStep(step);
                        accountsPresenter.submitPcERequest(pagingAction, stepRequest);
                    }
                }
            }
        }
    };


    private void setRecyclerViewData() {
        // The adapter gets the same list object that later pagination and line-list events append
        // to.
        mtnListAdapter = new MtnListAdapter(listRowDataArrayList, accountsPresenter, screenModel);
        mtnListRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mtnListRecyclerView.setLayoutManager(mLayoutManager);
        mtnListRecyclerView.setAdapter(mtnListAdapter);
        mtnListRecyclerView.addOnScrollListener(onScrollListener);
        lnsrchLbl = screenModel.getLnShrLbl();
        lnCountLbl = screenModel.getLnCountLbl();
        // Example: labels "Showing" and "lines" with a count of 12 give "Showing 12 lines". The
        // text is set only when both labels are present and listCount is zero or more.
        if (!TextUtils.isEmpty(lnsrchLbl) && !TextUtils.isEmpty(lnCountLbl) && listCount > -1) {
            String displayText = lnsrchLbl + " " + listCount + " " + lnCountLbl;
            availableLinesTextView.setText(displayText);
            viewMoreThick.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing unless voice search is enabled. Stores isSpeaking as a view tag, which the
     * touch handler reads to ignore mic taps while listening, sets the two drawables, and swaps
     * the hint between the voice placeholder and the model's search hint.
     */
    public void setEditFieldDrawable(EditText editText, boolean isSpeaking, int leftDrawable, int rightDrawable) {
        if ("Y".equalsIgnoreCase(VESMobile.getInstance().getVoiceSearchEnable())) {
            Logger.d(TAG, "is speaking :" + isSpeaking);
            String hintString = VESMobile.getInstance().getSrchTxtFldPlaceholder();
            // Falls back to a string resource when no placeholder is configured.
            if (TextUtils.isEmpty(hintString)) {
                hintString = getActivity().getResources().getString(R.string.voice_search_text_view_hint);
            }
            editText.setTag(R.string.is_speaking_tag, isSpeaking);
            editText.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, 0,
                    rightDrawable, 0);
            if (isSpeaking) {
                editText.setHint(hintString);
                // The keyboard is hidden 500 ms later through a handler on the main looper, after
                // listening has started.
                new Handler(Looper.getMainLooper()).postDelayed(() -> Utility.hideSoftKeyboard(getActivity()), 500);
            } else {
                editText.setHint(screenModel.getSearchHint());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Puts the search box back in its idle mic state so a listening look does not outlast the
        // pause.
        setEditFieldDrawable(mtnListSearchEditText, false, R.drawable.search_grey, R.drawable.mic_icon);
    }

    /**
     * Handles a new line-list model. The current tab-layout value is copied onto it before it
     * replaces screenModel, so the error handler's tab check still uses the old value.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(LineListModel event) {
        eventBus.removeStickyEvent(LineListModel.class);
        //Setting the tabview Flag
        event.setTabLayout(screenModel.isTabLayout());
        this.screenModel = event;
        // While a remote search is pending, rows are not appended and the count, buttons, paging
        // and sort controls stay as they are. Only the title, the dialog and the divider are
        // updated.
        if (!filterFlag) {
            lineMainLayout.setVisibility(View.VISIBLE);
            // Rows are appended, not replaced, so a model arriving after earlier rows adds to
            // them.
            listRowDataArrayList.addAll(screenModel.getListRowDataArrayList());
            mtnListAdapter.notifyDataSetChanged();
            mtnListAdapter.setScreenModel(screenModel);
            lnsrchLbl = screenModel.getLnShrLbl();
            lnCountLbl = screenModel.getLnCountLbl();
            listCount = screenModel.getCountTextString();
            if (!TextUtils.isEmpty(lnsrchLbl) && !TextUtils.isEmpty(lnCountLbl) && listCount > -1) {
                String displayText = lnsrchLbl + " " + listCount + " " + lnCountLbl;
                availableLinesTextView.setText(displayText);
            }
            // Both footer views are made visible when either button exists in the model.
            if (screenModel.getPrimaryButton() != null || screenModel.getSecondaryButton() != null) {
                primaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setVisibility(View.VISIBLE);
                setHeaderFooter(screenModel);
            }

            // Reloads the paging action and the step from the new model.
            setUpView();
            setSortInfoData();
        }
        // The title is pushed to the action bar only when this fragment sits in a
        // ContainerActivity and has a title.
        if (StringUtils.isNotEmpty(getTitle()) && getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
        }
        showCustomerEngagementDialog(true, screenModel.getResourceId(), sharedPreferences);
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
        viewMoreThick.setVisibility(View.VISIBLE);

    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(LineListFilterModel lineListModel) {
        // Removed like the pagination result, so returning to the screen does not reset the step
        // and fetch the pages loaded since once more.
        eventBus.removeStickyEvent(LineListFilterModel.class);
        lineMainLayout.setVisibility(View.VISIBLE);
        // The result's list replaces the reference, and the adapter is handed the new list. Later
        // pagination events append to this new list.
        listRowDataArrayList = lineListModel.getLineListRowItem();
        mtnListAdapter.updateDataForFilteration(listRowDataArrayList);
        filterFlag = false;
        // A result without a step clears the stored step, so scrolling asks for no further page.
        if (lineListModel.getPagination() != null && !TextUtils.isEmpty(lineListModel.getPagination().
                getStep())) {
            step = lineListModel.getPagination().getStep();
        } else {
            this.step = "";
        }
        // Clears isLoading so scrolling can ask for pages again.
        isLoading = false;
        updateCountView(listRowDataArrayList);
        if (filterCount > 0) {
            mtnListAppliedFiltersCountTxt.setVisibility(View.VISIBLE);
            mtnListAppliedFiltersCountTxt.setText(String.valueOf(filterCount));
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " Partial Search:");
    }

    private void updateCountView(List<LineListRowItem> listRowItem) {
        // listCount follows the list size from here on rather than the model's count. The sort
        // icon is hidden when the list is empty.
        listCount = listRowItem.size();
        String displayText = lnsrchLbl + " " + listCount + " " + lnCountLbl;
        availableLinesTextView.setText(displayText);
        if (ListUtils.isNotEmpty(listRowItem)) {
            imgSortIcon.setVisibility(View.VISIBLE);
        } else {
            imgSortIcon.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void loadFilter(View view) {
        // One click handler serves the filter, sort and sort-icon views, told apart by view id.
        switch (view.getId()) {
            case R.id.mtnListFilterTextView:
                // With filter info the filter bottom sheet is used with request code 102. Without
                // it FilterActivity is used with request code 2.
                if (screenModel.getFilterInfo() != null) {
                    setFilterCallNewFlow();
                } else {
                    setFilterClickOldFlow();
                }
                break;
            case R.id.sortTextLayout:
            case R.id.tvSortText:
                setSortClick();
                break;
            case R.id.imgSortIcon:
                if (screenModel.getSortInfo() != null) {
                    // The icon flips the order: "ASC" becomes "DESC", and any other value,
                    // including the empty starting value, becomes "ASC". A request is then sent
                    // only when sort info exists.
                    if (sortingOrder.equals("ASC")) {
                        sortingOrder = "DESC";
                        imgSortIcon.setImageResource(R.drawable.icon_descending);
                    } else {
                        sortingOrder = "ASC";
                        imgSortIcon.setImageResource(R.drawable.icon_ascending);
                    }
                    ascendingDescendingApiCall();
                }
                break;
        }
    }

    /**
     * @description : Method to get the text field to convert speech to text
     * @inputs : EditText
     */
    public void buttonSpeak(View view) {
        Logger.d(TAG, "Speak button clicked.");
        if (getActivity() != null) {
            // Marks the field as speaking and shows the speaking mic before the listener starts.
            // The touch handler then ignores mic taps until voiceInput resets the state.
            setEditFieldDrawable((EditText) view, true, 0, R.drawable.mic_icon_speak);
            UIUtils.startVoiceListener(speechRecognizer, getActivity());
        } else {
            Logger.d(TAG, "activity is null");
        }

    }

    /**
     * @Description Handle click event for Continue button.
     */
    @OnClick
    public void onContinueClicked() {
        HashMap<String, String> fieldMap = new HashMap<>();
        // The user id and the account number are added only when present. The fixed addALineButton
        // flag is always added, and nothing is sent without a primary button.
        if (!TextUtils.isEmpty(screenModel.getUserId())) {
            fieldMap.put("userId", screenModel.getUserId());
        }
        if (!TextUtils.isEmpty(screenModel.getAccountNo())) {
            fieldMap.put(getResources().getString(R.string.account_number_request_param), screenModel.getAccountNo());
        }

        fieldMap.put("addALineButton", "Y");
        if (screenModel.getPrimaryButton() != null) {
            accountsPresenter.submitStringMapRequest(screenModel.getPrimaryButton(), fieldMap);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 101 matches the permission request in checkSelfPermAndRecord. When the
        // permission is granted, voice input starts on the search field.
        if (requestCode == 101 && grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //Permission granted, start the speech recognition.
            buttonSpeak(mtnListSearchEditText);
        } else {
            //Check the permission, if permission selected as never ask again which is covered by should show permission rational.
            if (requestCode == 101) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    Logger.d(TAG, "permission not granted to record audio ");
                } else {
                    Logger.d(TAG, "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.");
                    // The alert explains that the permission is needed for recording, and the same
                    // code path logs that the app settings must be used.
                    Utility.showPermissionRationaleAlert(getResources().getString(R.string.permission_required), getResources().getString(R.string.permission_required_for_auto_recording_msg), getActivity());
                }
            }
        }
    }


    private void setFilterCallNewFlow() {
        ShopFilterFragment fragment = ShopFilterFragment.Companion.newInstance(screenModel.getFilterInfo());
        // This fragment is the target with code 102, so the sheet's result comes through
        // onActivityResult.
        fragment.setTargetFragment(this, 102);
        fragment.show(getFragmentManager(), "filterFragment");
    }

    private void setFilterClickOldFlow() {
        Intent intent = new Intent(getActivity(), FilterActivity.class);
        // costCenter is replaced by its trimmed value only when it trims to empty.
        if (costCenter.trim().length() == 0)
            costCenter = costCenter.trim();
        intent.putExtra("AccountSortType", accountSortTypeValue);
        intent.putExtra("AccountSortOrder", accountSortOrderValue);
        // The account number extra is always empty; the current old-flow sort, status, cost center
        // and eligibility values are passed. The result arrives with request code 2.
        intent.putExtra("AccountNumber", "");
        intent.putExtra("StatusAll", statusAll);
        intent.putExtra("StatusActivated", statusActivated);
        intent.putExtra("StatusSuspended", statusSuspended);
        intent.putExtra("CostCenter", costCenter);
        intent.putExtra("Eligibility", eligibility);
        intent.putExtra("EligibilityDays", eligibilityDays);
        startActivityForResult(intent, 2);
    }

    private void setSortClick() {
        ShopSortBottomSheetFragment bottomSheetDialog = ShopSortBottomSheetFragment.Companion.newInstance(screenModel.getSortInfo());
        // Code 101 is also the permission request code, but the two results come through different
        // callbacks.
        bottomSheetDialog.setTargetFragment(this, 101);
        bottomSheetDialog.show(getFragmentManager(), "bottomSheetDialog");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes: 2 is FilterActivity, 101 is the sort sheet and 102 is the filter sheet. Results
        // for codes 2 and 102 are handled only when data is present.
        switch (requestCode) {
            case 2: {
                if (data != null) {
                    setFilterCallBack(data);
                }
                break;
            }
            case 101: {
                requestSortCallBackReceived(resultCode, data);
                break;
            }
            case 102: {
                if (data != null)
                    requestFilterCallBackReceived(resultCode, data);
                break;
            }
        }
    }

    /**
     * @description : Applies the filter values returned by FilterActivity and runs the remote search.
     * @inputs : data is intent pass by FilterActivity
     */
    private void setFilterCallBack(Intent data) {
        // filterCount is reset first, so a result without extras hides the badge.
        filterCount = 0;
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            accountSortTypeValue = bundle
                    .getString("AccountSortType");

            accountSortOrderValue = bundle
                    .getString("AccountSortOrder");

            // Missing extras read as false or 0, and missing strings as null, so a partial bundle
            // resets those criteria.
            statusAll = bundle.getBoolean("StatusAll");
            statusActivated = bundle
                    .getBoolean("StatusActivated");
            statusSuspended = bundle
                    .getBoolean("StatusSuspended");
            costCenter = bundle.getString("CostCenter");

            eligibility = bundle.getInt("Eligibility");
            eligibilityDays = bundle.getInt("EligibilityDays");
            filterCount = bundle.getInt("FilterCount");
        }
        if (filterCount > 0) {
            mtnListAppliedFiltersCountTxt.setVisibility(View.VISIBLE);
            mtnListAppliedFiltersCountTxt.setText(String.valueOf(filterCount));
        } else {
            mtnListAppliedFiltersCountTxt.setVisibility(View.GONE);
            // With no filters counted, the adapter is handed the current list again.
            mtnListAdapter.updateDataForFilteration(listRowDataArrayList);
        }
        // A remote search runs with the new criteria whether or not any filter is counted.
        setRemoteSearchAndFilter();
    }

    /**
     * A tapped line's details come back as a model; the line details screen is opened from it.
     */
    @Subscribe(sticky = false)
    public void navigateToLineDetails(LineDetailsLandingModel model) {
        eventBus.removeStickyEvent(LineDetailsLandingModel.class);
        // The line details screen is opened by posting the model's screen-switch event back on the
        // bus.
        eventBus.post(model.buildScreenSwitcherEvent());
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel event) {
        // Handled only by the visible, resumed tab. Otherwise the sticky event is not removed and
        // stays for a later delivery.
        if(getUserVisibleHint() && isResumed()) {
            if (event.getPrimaryButton() != null) {
                // The primary button's resource id is relabelled before the error is shown.
                event.getPrimaryButton().setResourceId("Tab Navigate back");
            }

            eventBus.removeStickyEvent(ErrorModel.class);

            // A tab-layout value of 0 switches the whole screen. Any other value puts an
            // ErrorFragment in place of the list inside lineListLayout.
            if (screenModel.isTabLayout() == 0) {
                eventBus.post(event.buildScreenSwitcherEvent());
            } else {
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                //error fragment inside inner tabs
                ErrorFragment errorFragment = ErrorFragment.newInstance(event);
                transaction.replace(R.id.lineListLayout, errorFragment);
                transaction.commit();

            }
            BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " ErrorModel:");
        }
    }

    private void setSearchProperties() {
        mtnListSearchEditText.setOnTouchListener((v, event) -> {
            EditText editText = (EditText) v;

            // Index 2 of getCompoundDrawables is the right drawable. A tap counts only when it
            // lands within that drawable's width of the view's right edge, compared in the view's
            // own X. Returning false still lets the EditText handle the touch for focus and cursor.
            if (event.getAction() == MotionEvent.ACTION_UP && editText.getCompoundDrawables()[2] != null && event.getX() >= (editText.getWidth() - editText.getCompoundDrawables()[2].getBounds().width())) {
                Logger.d(TAG, "Right drawable is clicked.");
                // The tag is null until setEditFieldDrawable has run with voice search enabled,
                // and a null tag counts as not speaking.
                if (editText.getTag(R.string.is_speaking_tag) != null) {
                    if ((boolean) editText.getTag(R.string.is_speaking_tag)) {
                        Logger.d(TAG, "Still speaking");
                        return false; //That means we wont consume the touch event.
                    }
                    Logger.d(TAG, "Not speaking now");
                }

                // The right drawable clears the box when it holds text and starts voice input when
                // it is empty, matching the icons the watcher sets.
                if (editText.getText().toString().length() > 0) {
                    editText.setText("");
                } else {
                    checkSelfPermAndRecord(editText);
                }
            }

            return false;
        });
    }

    private void checkSelfPermAndRecord(EditText editText) {
        List<String> permissionsToBeRequested = new ArrayList<>();
        // Listening starts at once when RECORD_AUDIO is held. Otherwise the permission is
        // requested with code 101, and onRequestPermissionsResult starts listening on grant.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permissionsToBeRequested.add(Manifest.permission.RECORD_AUDIO);
        }

        if (permissionsToBeRequested.isEmpty()) {
            // Permissions are already granted
            buttonSpeak(editText);
        } else {
            // Request permissions
            requestPermissions(
                    permissionsToBeRequested.toArray(new String[permissionsToBeRequested.size()]),
                    101);
        }
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A tab that becomes visible while already resumed runs onResume again, so its first
        // request or engagement dialog happens then.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void voiceInput(String input,boolean isError) {
        Logger.d(TAG, "voice input is received. : " + input);
        Logger.d(TAG, "voice input is Error. : " + isError);
        // Icons and hint are reset first. Empty or failed input leaves the text as it was and the
        // voice flag unset.
        setEditFieldDrawable(mtnListSearchEditText, false, R.drawable.search_grey, R.drawable.mic_icon);
        if (!TextUtils.isEmpty(input)) {
            // Clearing first makes the watcher schedule a search even when the recognized text
            // equals the last searched text. The watcher's delayed search then runs with the final
            // text and the voice flag set.
            mtnListSearchEditText.setText("");
            mtnListSearchEditText.setText(input.trim());
            mtnListSearchEditText.setSelection(mtnListSearchEditText.length());
            voiceSearchFlag = "Y";
        }
    }

    /**
     * @description : Sets up the paging action and the search hint.
     */
    private void setUpView() {
        // The pagination action's step is where the next page request starts.
        pagingAction = screenModel.getPagination();
        if (pagingAction != null) {
            step = pagingAction.getStep();
        }
        mtnListSearchEditText.setHint(screenModel.getSearchHint());
    }

    /**
     * Debounces searches. Each change that differs from the last searched text, ignoring case,
     * cancels the pending message and posts a new one a second later, so fast typing sends one
     * search.
     */
    private class FilterTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            searchedString = mtnListSearchEditText.getText().toString();
            // Example: typing "ab" quickly, "a" posts a message and "b" removes it and posts
            // another, so one search for "ab" runs a second after the last key. Case-only changes
            // such as "Ab" after "ab" schedule nothing.
            if (!previousSearchedString.equalsIgnoreCase(searchedString)) {
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 1000);
            }
            // An empty box shows the mic on the right, and text shows a close icon that the touch
            // handler treats as clear.
            if (TextUtils.isEmpty(searchedString)) {
                setEditFieldDrawable(mtnListSearchEditText, false, R.drawable.search_grey, R.drawable.mic_icon);
            } else {
                setEditFieldDrawable(mtnListSearchEditText, false, R.drawable.search_grey, R.drawable.icon_close_black);
            }
        }
    }

    /**
     * @description Runs the delayed remote search.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // previousSearchedString is updated only after the search is sent, which is how
                // onStart tells that a search never ran.
                setRemoteSearchAndFilter();
                previousSearchedString = searchedString;

            }
        }
    };

    /**
     * @description Filter Search
     */
    private void setRemoteSearchAndFilter() {
        // Combines the search text with the old-flow sort and filter lists and the voice flag into
        // one request sent to the model's search link.
        ServiceSearchRequest serviceSearchRequest = new ServiceSearchRequest();
        serviceSearchRequest.setUserId(screenModel.getUserId());
        serviceSearchRequest.setSearchFieldValue(searchedString);
        serviceSearchRequest.setSortFieldValue(getSortCriteriaList());
        serviceSearchRequest.setFilterFieldValue(getFilterCriteriaList());
        serviceSearchRequest.setVoiceSearch(voiceSearchFlag);
        // filterFlag stays set until the filter result arrives, so LineListModel events do not
        // append rows in the meantime.
        filterFlag = true;
        PromoAction promoAction = new PromoAction();
        promoAction.setLinelink(this.screenModel.getSearchLink());
        // The model's search link is wrapped in a PromoAction and turned into an Action through
        // ActionMapper.
        Action action = ActionMapper.createAction(promoAction);
        accountsPresenter.submitPcDRequest(action, serviceSearchRequest);
        voiceSearchFlag = "N";

    }

    private List<FilterProperty> getSortCriteriaList() {
        List<FilterProperty> filterProperties = new ArrayList<>();
        String sortField = "";
        String sort = "";
        // An unknown sort type leaves the field empty but still sends one sort property.
        switch (accountSortTypeValue) {
            case "Status":
                sortField = "lineStatusDesc";
                break;

            case "Account Number": {
                sortField = getResources().getString(R.string.account_number_request_param);
                break;
            }
            case "MTN": {
                sortField = "prettyMdn";
                break;
            }
            case "Cost Center": {
                sortField = "costCenter";
                break;
            }
            case "Upgrade Eligibility Date": {
                sortField = "eeuDate";
                break;
            }
        }
        // Example: type "Cost Center" with order "asc" gives costCenter with ASC; any order other
        // than asc, ignoring case, gives DESC.
        sort = "asc".equalsIgnoreCase(accountSortOrderValue) ? "ASC" : "DESC";
        FilterProperty filterProperty = new FilterProperty();
        filterProperty.setProperty(sortField);
        filterProperty.setValue(sort);
        filterProperties.add(filterProperty);
        return filterProperties;
    }

    private List<FilterProperty> getFilterCriteriaList() {
        List<FilterProperty> filterProperties = new ArrayList<>();

        // statusActivated is checked before statusSuspended, so Active is sent when both are set.
        if (!statusAll) {
            FilterProperty filterProperty = new FilterProperty();
            filterProperty.setProperty("lineStatusDesc");
            if (statusActivated) {
                filterProperty.setValue("Active");
            } else if (statusSuspended) {
                filterProperty.setValue("Suspended");
            }
            filterProperties.add(filterProperty);
        }
        if (!TextUtils.isEmpty(costCenter)) {
            FilterProperty property = new FilterProperty();
            property.setProperty("costCenter");
            property.setValue(costCenter);
            filterProperties.add(property);
        }
        // The account number filter is added unless Constants.linesClicked is set.
        if (!Constants.linesClicked) {
            FilterProperty filterProperty = new FilterProperty();
            filterProperty.setProperty("accountNo");
            filterProperty.setValue(accountNumber);
            filterProperties.add(filterProperty);
        }
        int days;
        // Maps the index to days: 0 gives -1, which adds no filter; 1 gives 0; 2 to 7 give 30 to
        // 180 in steps of 30; any other value gives 0. Example: index 3 sends upgEligDaysRemaining
        // as "60".
        switch (eligibilityDays) {
            case 0:
                days = -1;
                break;
            case 1:
                days = 0;
                break;
            case 2:
                days = 30;
                break;
            case 3:
                days = 60;
                break;
            case 4:
                days = 90;
                break;
            case 5:
                days = 120;
                break;
            case 6:
                days = 150;
                break;
            case 7:
                days = 180;
                break;
            default:
                days = 0;
                Logger.i("Account", "Default Switch Case");
        }
        if (days != -1) {
            FilterProperty filterProperty = new FilterProperty();
            filterProperty.setProperty("upgEligDaysRemaining");
            filterProperty.setValue(String.valueOf(days));
            filterProperties.add(filterProperty);
        }
        return filterProperties;
    }

    /**
     * On RESULT_OK (-1) with a non-empty sort list, only the chosen item is marked checked.
     * sortList is then replaced by that item's key with the model's default order, and the sort
     * request is sent. The "sort_key_index" value must be a valid index into that list.
     */
    private void requestSortCallBackReceived(int resultCode, Intent data) {
        Bundle extras = data.getExtras();
        int sortKeyobj = extras.getInt("sort_key_index");
        if (resultCode == -1 && ListUtils.isNotEmpty(screenModel.getSortInfo().getSortList())) {
            for (int i = 0; i < screenModel.getSortInfo().getSortList().size(); i++) {
                screenModel.getSortInfo().getSortList().get(i).setChecked(false);
            }
            screenModel.getSortInfo().getSortList().get(sortKeyobj).setChecked(true);
            if (ListUtils.isNotEmpty(sortList)) {
                sortList.clear();
            } else {
                sortList = new ArrayList<>();
            }

            FilterProperty property = new FilterProperty();
            property.setProperty(screenModel.getSortInfo().getSortList().get(sortKeyobj).getKey());
            property.setValue(screenModel.getSortInfo().getDefaultSortOrder());
            sortList.add(property);
            sortApiCall();
        }
    }

    private void requestFilterCallBackReceived(int resultCode, Intent data) {
        Bundle extras = data.getExtras();
        FilterInfo filterBottomSheetObj = extras.getParcelable("deviceFilter");
        // On RESULT_OK (-1), searchFilter is emptied or created, refilled from the returned
        // FilterInfo, and the filter request is sent.
        if (resultCode == -1) {
            if (ListUtils.isNotEmpty(searchFilter)) {
                searchFilter.clear();
            } else {
                searchFilter = new ArrayList<>();
            }
            filterCallBackSplit(filterBottomSheetObj);
            if (screenModel != null) {
                filterApiRequestConstruction();
            }
        }
    }

    // Collects the checked sub categories of each filter category into the search filter.
    private void filterCallBackSplit(FilterInfo objBottomSheetListener) {
        // Example: a category with three sub-items where the first and third are checked adds one
        // PropertyValue with the category type and those two keys. A category with none checked
        // adds nothing.
        for (int j = 0; j < objBottomSheetListener.getDeviceFilters().size(); j++) {
            PropertyValue properyObj = new PropertyValue();
            properyObj.setProperty(objBottomSheetListener.getDeviceFilters().get(j).getCategoryType());
            List<String> propertyValueList = new ArrayList<>();
            propertyValueList.clear();
            for (int k = 0; k < objBottomSheetListener.getDeviceFilters().get(j).getSubCategoryList().size(); k++) {
                if (objBottomSheetListener.getDeviceFilters().get(j).getSubCategoryList().get(k).isChecked()) {
                    propertyValueList.add(objBottomSheetListener.getDeviceFilters().get(j).getSubCategoryList().get(k).getKey());
                }
            }

            if (ListUtils.isNotEmpty(propertyValueList)) {
                properyObj.setValue(propertyValueList);
                searchFilter.add(properyObj);
            }
        }
    }

    private void ascendingDescendingApiCall() {
        // Replaces sortList with one "date" property carrying the toggled sortingOrder, then sends
        // it.
        if (ListUtils.isNotEmpty(sortList)) {
            sortList.clear();
        }else{
            sortList = new ArrayList<>();
        }
        FilterProperty property = new FilterProperty();
        property.setProperty("date");
        property.setValue(sortingOrder);
        sortList.add(property);
        sortApiCall();
    }

    private void sortApiCall() {
        Map<String, Object> hm = new HashMap<>();
        hm.clear();
        // The map carries a timestamp, the user id, the current search text or an empty string,
        // the sort and filter lists, and the account number. It goes to the sort info's page link;
        // searchFilter is sent as it stands, which is null before any filter result.
        hm.put("timestamp", String.valueOf(System.currentTimeMillis()));
        hm.put("userId", screenModel.getUserId());
        if (mtnListSearchEditText != null && !TextUtils.isEmpty(mtnListSearchEditText.getText().toString())) {
            hm.put(searchFieldValueKey, mtnListSearchEditText.getText().toString());
        } else {
            hm.put(searchFieldValueKey, "");
        }
        hm.put("sortFieldValue", sortList);
        hm.put("filterFieldValue", searchFilter);
        hm.put("accountNo", screenModel.getAccountNo());
        Action sendAction = new Action();
        sendAction.setResourceUrl(screenModel.getSortInfo().getPageLink());
        accountsPresenter.submitMapWithHandler(sendAction, hm);


    }

    private void filterApiRequestConstruction() {
        Map<String, Object> hm = new HashMap<>();
        hm.clear();
        hm.put("timestamp", String.valueOf(System.currentTimeMillis()));
        hm.put("userId", screenModel.getUserId());
        // Same fields as sortApiCall, but here the sort and filter lists come from
        // addFilterAndSortToListObject.
        if (!TextUtils.isEmpty(mtnListSearchEditText.getText().toString())) {
            hm.put(searchFieldValueKey, mtnListSearchEditText.getText().toString());
        } else {
            hm.put(searchFieldValueKey, "");
        }
        hm.put("accountNo", screenModel.getAccountNo());
        addFilterAndSortToListObject(hm);


        // Sent only when the filter info's action map holds an applyButton PromoAction with a page
        // link. Otherwise the map is built and not sent.
        if (screenModel.getFilterInfo().getActionMap() != null
                && screenModel.getFilterInfo().getActionMap().get("applyButton") != null
                && !TextUtils.isEmpty(((PromoAction)screenModel.getFilterInfo().getActionMap().get("applyButton")).getPageLink())) {
            Action sendAction = new Action();
            PromoAction promoAction = (PromoAction) screenModel.getFilterInfo().getActionMap().get("applyButton");
            sendAction.setResourceUrl(promoAction.getPageLink());
            accountsPresenter.submitMapWithHandler(sendAction, hm);
        }

    }

    private void addFilterAndSortToListObject(Map<String, Object> hm) {
        // If no sort was chosen yet, the first checked item of the sort info is used with the
        // model's order. Without sort info, or if none is checked, sortFieldValue is sent as it
        // stands, possibly null.
        if (ListUtils.isNullOrEmpty(sortList)) {
            // With no sort chosen yet, the first checked item of the model's sort info is used
            // with the model's default order. Without sort info, or with nothing checked,
            // sortFieldValue is sent as it stands, possibly null.
            if (screenModel.getSortInfo() != null && ListUtils.isNotEmpty(screenModel.getSortInfo().getSortList())) {
                for (SortList item : screenModel.getSortInfo().getSortList()) {
                    if (item.isChecked()) {
                        sortList = new ArrayList<>();
                        FilterProperty property = new FilterProperty();
                        property.setProperty(item.getKey());
                        property.setValue(screenModel.getSortInfo().getDefaultSortOrder());
                        sortList.add(property);
                        break;
                    }
                }
            }
        }

        hm.put("sortFieldValue", sortList);
        // The account number is added as one more PropertyValue only when some filter is already
        // chosen, so an empty filter list stays empty.
        if (!TextUtils.isEmpty(screenModel.getAccountNo())) {
            if (ListUtils.isNotEmpty(searchFilter)) {
                PropertyValue accountObj = new PropertyValue();
                accountObj.setProperty("accountNo");
                List<String> accountNoList = new ArrayList<>();
                accountNoList.clear();
                accountNoList.add(screenModel.getAccountNo());
                accountObj.setValue(accountNoList);
                searchFilter.add(accountObj);
            }
        }
        hm.put("filterFieldValue", searchFilter);
    }

    private void setSortInfoData() {
        // Sort controls are shown only with sort info. sortingOrder and its icon are set from the
        // default order.
        if (screenModel.getSortInfo() != null) {
            sortTextLayout.setVisibility(View.VISIBLE);
            tvSortText.setText(screenModel.getSortInfo().getSortButtonLbl());
            imgSortIcon.setVisibility(View.VISIBLE);
            // Only an exact "ASC" gives ascending. Anything else, including an empty order, gives
            // DESC.
            if (!TextUtils.isEmpty(screenModel.getSortInfo().getDefaultSortOrder()) && screenModel.getSortInfo().getDefaultSortOrder().equals("ASC")) {
                sortingOrder = "ASC";
                imgSortIcon.setImageResource(R.drawable.icon_ascending);
            } else {
                sortingOrder = "DESC";
                imgSortIcon.setImageResource(R.drawable.icon_descending);
            }
        } else {
            sortTextLayout.setVisibility(View.GONE);
            imgSortIcon.setVisibility(View.GONE);
        }
        // The filter button label is set only with filter info; the view is not hidden when filter
        // info is missing.
        if (screenModel.getFilterInfo() != null) {
            mtnListFilterTextView.setVisibility(View.VISIBLE);
            mtnListFilterTextView.setText(screenModel.getFilterInfo().getFilterButtonLbl());
        }
    }

}
