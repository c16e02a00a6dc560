/*
 * Shows the user's groups in a searchable list with a header/footer and a one-time success banner,
 * all driven by a ManageGroupLandingModel taken from the fragment arguments or handed in through
 * refreshScreen. Typing filters a working copy of the model's group list in place, which the
 * adapter shares, and an empty query rebuilds the whole screen. Row taps come back through the
 * ActionCallback methods: edit submits a query through the injected dispatcher, delete asks for
 * confirmation in a dialog before submitting a one-item delete list. The event bus is registered
 * only between onStart and onStop.
 */
package com.fenlato.mvb_redesign.ui.dradenix.managegroup;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.ScreenRefresher;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import analytics.BaseLibUtil;
import app.callback.ActionCallback;
import eventbus.EventBus;
import app.groups.GroupSummary;
import app.group.model.ManageGroupLandingModel;
import app.selravan.DradeNixActionDispatcher;
import resources.LayoutIds;
import resources.ViewIds;
import util.ListUtils;

public class ManageGroupLandingFragment extends DradeNixAppHeaderFooterFragment implements ScreenRefresher, ActionCallback, TextWatcher {

    @BindView(ViewIds.rv_group_list) RecyclerView rViewGroupList;
    @BindView(ViewIds.error_help_text_view) MVBTextView errorHelpTextView;
    @BindView(ViewIds.edt_search_text) EditText edtSearchText;
    @BindView(ViewIds.right_button) CustomButtonNew rightButton;
    /**
     * Set in loadFragmentArguments or replaced in refreshScreen; setDataOnUi and every click
     * handler dereference it, so it must be non-null before initialiseView runs.
     */
    public ManageGroupLandingModel model;
    @Inject
    EventBus eventBus;
    @Inject
    DradeNixActionDispatcher presenter;
    RecyclerView.Adapter adapter;
    /**
     * The working copy the adapter holds; it stays null until the model first has a non-empty
     * group list.
     */
    List<GroupSummary> groups;
    View bannerView;

    private void setDataOnUi() {

        errorHelpTextView.setText("No results found");
        setHeaderFooter(model);

        edtSearchText.setHint(model.getGroupId());

        setDataToRecyclerView();

        // Clearing the banner on the model makes it show once per model, even though setDataOnUi
        // runs again whenever the query is emptied; the delayed post hides it after
        // successBannerDuration.
        if (model.getBanner() != null) {
            bannerView = getActivity().findViewById(ViewIds.banner_container);
            if (bannerView != null) {
                bannerView.setVisibility(View.VISIBLE);
                model.setBanner(null);
                new Handler(Looper.getMainLooper()).postDelayed(this::hideSuccessBanner, Constants.successBannerDuration);
            }
        }
    }

    private void setDataToRecyclerView() {
        rViewGroupList.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setAutoMeasureEnabled(false);
        rViewGroupList.setLayoutManager(linearLayoutManager);
        rViewGroupList.setNestedScrollingEnabled(false);

        // When the model's list is empty, only the no-results text is shown, and any earlier
        // adapter and groups list are left as they were.
        if (ListUtils.isNotEmpty(model.getGroupList())) {
            rViewGroupList.setVisibility(View.VISIBLE);
            errorHelpTextView.setVisibility(View.GONE);

            // A separate copy is needed because filterGroups clears this list and refills it from
            // the model's list; doing that to the model's own list would empty the source.
            groups = new ArrayList<>();
            groups.clear();
            groups.addAll(model.getGroupList());

            adapter = new ManageGroupLandingAdapter(this, groups, model);
            rViewGroupList.setAdapter(adapter);

        } else {
            errorHelpTextView.setVisibility(View.VISIBLE);
            rViewGroupList.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the model under "extra_params", the same key loadFragmentArguments reads back, so the
     * model travels with the fragment's arguments bundle.
     */
    public static ManageGroupLandingFragment newInstance(BaseModel model) {

        ManageGroupLandingFragment homeFragment = new ManageGroupLandingFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);

        homeFragment.setArguments(args);
        return homeFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Any non-empty text filters the list; clearing the box rebuilds the full list, adapter
     * included, through setDataOnUi.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (edtSearchText.getText().toString().length() > 0) {

            filterGroups();
        } else {
            setDataOnUi();
        }
    }

    /**
     * Refills groups with each model group whose trimmed name or time zone contains the
     * lower-cased, trimmed query; for example " Ist " becomes "ist" and keeps a group whose zone
     * is "IST". It does nothing when the model list is empty, since groups and the adapter may not
     * exist then.
     */
    private void filterGroups() {
        if (ListUtils.isNotEmpty(model.getGroupList())) {
            groups.clear();
            if (!TextUtils.isEmpty(edtSearchText.getText().toString())) {
                String searchQuery = edtSearchText.getText().toString().toLowerCase().trim();
                for (GroupSummary summary : model.getGroupList()) {
                    String groupName = summary.getGroupName().trim();
                    // && binds tighter than ||, so a time-zone match adds the group even when its
                    // name is empty.
                    if (!TextUtils.isEmpty(groupName) && groupName.toLowerCase().contains(searchQuery) || (!TextUtils.isEmpty(summary.getTimeZone()) && summary.getTimeZone().toLowerCase().contains(searchQuery.toLowerCase()))) {
                        groups.add(summary);
                    }
                }
            }

            updateListVisibility();
        }
    }

    @Override
    public void refreshScreen(BaseModel model) {
        // Other model types are ignored but still reported to metrics; after the rebuild the
        // search box is cleared so the new list is not shown under a stale query.
        if (model instanceof ManageGroupLandingModel) {
            this.model = (ManageGroupLandingModel) model;
            setDataOnUi();
            edtSearchText.setText("");
        }

        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    public String getTitle() {
        if (model != null)
            return model.getScreenTitle();
        else
            return null;
    }

    /**
     * Row edit taps land here with the group id. It sends a new Action whose resource URL is the
     * model's group name, with timestamp, user id and that group id as query data; nothing is sent
     * unless the model has a primary button.
     */
    @Override
    public void onFailure(String text) {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.clear();
        dataMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        dataMap.put("userId", model.getUserId());
        dataMap.put("groupId", text);
        Action action =new Action();
        action.setResourceUrl(model.getGroupName());
        if (model.getPrimaryButton() != null)
            presenter.submitWithQuery(action, dataMap);
    }

    @Override
    public void onResponse(final String groupId, final String groupName) {
        CustomDialogModel customDialogModel=new CustomDialogModel();
        customDialogModel.setHeader(model.getPopUpHeader());
        customDialogModel.setMessage(model.getPopUpSubHeader());
        if(model.getPopUpPrimaryButton()!=null)
            customDialogModel.setPrimaryButton(model.getPopUpPrimaryButton());
        if(model.getPopUpSecondaryButton()!=null)
            customDialogModel.setSecondaryButton(model.getPopUpSecondaryButton());
        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), customDialogModel, new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {
                Map<String, Object> fieldsData=new HashMap<>();
                fieldsData.clear();

                fieldsData.put("timestamp", String.valueOf(System.currentTimeMillis()) );
                fieldsData.put("userId", model.getUserId());

                List<GroupSummary> selectedSummaries=new ArrayList<>();
                selectedSummaries.clear();
                GroupSummary summary=new GroupSummary();
                summary.setGroupName(groupName);
                summary.setGroupId(groupId);
                selectedSummaries.add(summary);
                fieldsData.put("deleteList", selectedSummaries);
                if(model.getPopUpPrimaryButton()!=null)
                    presenter.submitWithParams(model.getPopUpPrimaryButton(), fieldsData);
            }
            @Override
            public void secondaryButtonClick() {

            }
            @Override
            public void closeButtonClick() {

            }
        });
    }

    @Override
    protected int getLayout() {
        return LayoutIds.fragment_grp_manage_landing;
    }

    @Override
    protected void initialiseView(View rootView) {
        setDataOnUi();
        setListeners();
        // Returning false hides the keyboard on Done while leaving the editor's default action
        // handling in place.
        edtSearchText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE)
                Utility.hideSoftKeyboard(getActivity());
            return false;
        });

        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectManageGroupLandingFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null)
            model = getArguments().getParcelable("extra_params");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guards keep repeated onStart or onStop calls from registering twice or
        // unregistering a non-subscriber.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    protected void setBannerMessage(HashMap<String, String> dataMap) {
        eventBus.removeStickyEvent(BannerLevelError.class);
        initBanner();
        setupErrorBanner(dataMap);
        bannerView = getActivity().findViewById(ViewIds.banner_container);
        if (bannerView != null) {
            bannerView.setVisibility(View.VISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(this::hideErrorBanner, Constants.errorBannerDuration);
        }
    }

    /**
     * Both hide methods act on whatever bannerView holds when their delay ends, and a later banner
     * may have reassigned it by then.
     */
    private void hideSuccessBanner() {
        bannerView.setVisibility(View.GONE);
    }

    private void hideErrorBanner() {
        bannerView.setVisibility(View.GONE);
    }

    /**
     * Submits the model's primary button with only timestamp and user id; the view binding wraps
     * this click in a debouncing listener.
     */
    @OnClick(ViewIds.right_button)
    public void onRightButtonClicked() {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.clear();

        dataMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        dataMap.put("userId", model.getUserId());
        if (model.getPrimaryButton() != null)
            presenter.submitWithQuery(model.getPrimaryButton(), dataMap);
    }

    /**
     * Runs after filterGroups: an empty result hides the list and shows the no-results text, and a
     * non-empty one shows the list again and tells the adapter that its shared list changed.
     */
    private void updateListVisibility() {
        if (groups.size() > 0) {
            rViewGroupList.setVisibility(View.VISIBLE);
            errorHelpTextView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            rViewGroupList.setVisibility(View.GONE);
            errorHelpTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setListeners() {
        edtSearchText.addTextChangedListener(this);
    }
}
