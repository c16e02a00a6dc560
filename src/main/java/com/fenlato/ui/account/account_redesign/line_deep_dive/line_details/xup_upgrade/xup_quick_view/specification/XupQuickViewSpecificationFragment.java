/*
 * Shows a device's specifications as one tab inside the quick view landing screen. It loads them
 * over the network the first time the tab is both visible and resumed. onResume sends the argument
 * model's page link, with the user, device and SKU ids, through the dispatcher. The reply arrives
 * as a sticky EventBus event: either a specifications model, which replaces screenModel and fills
 * the list, or an ErrorModel, which hides the list and shows an error panel. Events are received
 * only between onStart and onStop.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.specification;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.accessories.quickview.ShopQuickViewReviewsModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.XupQuickViewSpecificationsModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.XupQuickViewLandingFragment;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Utility;

import app.dispatch.actions.ActionDispatcher;

import analytics.BaseLibUtil;

import lists.ListUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import strings.StringUtils;

public class XupQuickViewSpecificationFragment extends AppHeaderFooterFragment {

    @Inject
    EventBus eventBus;

    @Inject
    ActionDispatcher presenter;

    @BindView(R.id.listLayout)
    LinearLayout listLayout;

    @BindView(R.id.recyclerViewList)
    RecyclerView recyclerViewList;

    @BindView(R.id.errorMessageOverViewLayout)
    View errorMessageOverViewLayout;

    @BindView(R.id.errorHeader)
    MVBTextView errorHeader;

    @BindView(R.id.errorSubHeader)
    MVBTextView errorSubHeader;

    @BindView(R.id.errorOkButton)
    CustomButtonNew errorOkButton;

    /**
     * Starts as the argument model. It is then replaced by each received model, which takes over
     * this model's page link and title.
     */
    private XupQuickViewSpecificationsModel screenModel;

    public static XupQuickViewSpecificationFragment newInstance(BaseModel model) {
        XupQuickViewSpecificationFragment fragment = new XupQuickViewSpecificationFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The list is shown and the error panel hidden only when specifications exist. With none, only
     * the list is hidden, and the error panel keeps the visibility it already had.
     */
    private void setDataOnUi() {
        if (ListUtils.isNotEmpty(screenModel.getSpecificationList())) {
            listLayout.setVisibility(View.VISIBLE);
            errorMessageOverViewLayout.setVisibility(View.GONE);
            errorOkButton.setVisibility(View.GONE);
            XupSpecDetailsListAdapter specDetailsListAdapter = new XupSpecDetailsListAdapter(MVBApplication.getAppContext(), screenModel.getSpecificationList());
            recyclerViewList.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager
                    = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerViewList.setLayoutManager(linearLayoutManager);
            recyclerViewList.setAdapter(specDetailsListAdapter);
            setHeaderFooter(screenModel);
        } else {
            listLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the sub-header text. With a header, a non-empty sub-header is shown and an empty one
     * becomes blank. Without a header, an empty sub-header is replaced by a fixed retry message.
     * For example, header "Oops" with no sub-header shows nothing below it, while no header and no
     * sub-header shows the retry text.
     */
    private void setSubHeader(ErrorModel object) {
        if (StringUtils.isNotEmpty(object.getHeader())) {
            if (!StringUtils.isEmpty(object.getSubHeader())) {
                errorSubHeader.setText(StringUtils.isNotEmpty(object.getSubHeader()) ? object.getSubHeader() : "Unable to process your request right now. Please try again later.");
            } else {
                errorSubHeader.setText("");
            }
        } else {
            errorSubHeader.setText(StringUtils.isNotEmpty(object.getSubHeader()) ? object.getSubHeader() : "Unable to process your request right now. Please try again later.");
        }
    }

    /**
     * Switches to the error state. The header falls back to "Error", and the button keeps its
     * layout text unless the primary button has a title. The button type sets its look: INACTIVE
     * makes it secondary, DISABLED disables it, and other types change nothing.
     */
    private void setUpErrorLayout(ErrorModel object) {
        listLayout.setVisibility(View.GONE);
        errorMessageOverViewLayout.setVisibility(View.VISIBLE);
        errorOkButton.setVisibility(View.VISIBLE);

        errorHeader.setText(StringUtils.isNotEmpty(object.getHeader()) ? object.getHeader() : "Error");
        setSubHeader(object);
        if (object.getPrimaryButton() != null && StringUtils.isNotEmpty(object.getPrimaryButton().getTitle())) {
            errorOkButton.setText(object.getPrimaryButton().getTitle());
        }
        if (object.getPrimaryButton() != null && object.getPrimaryButton().getButtonType() == Action.ButtonType.INACTIVE) {
            errorOkButton.setSecondary(true);
        } else if (object.getPrimaryButton() != null && object.getPrimaryButton().getButtonType() == Action.ButtonType.DISABLED) {
            errorOkButton.setEnabled(false);
        }
        // The tap takes the last fragment in this fragment's manager and pops the back stack of
        // that fragment's parent's manager, so that fragment needs a parent fragment.
        errorOkButton.setOnClickListener((view) -> {
                    List<Fragment> fragmentList = getFragmentManager().getFragments();
                    Fragment parentFragment = fragmentList.get(fragmentList.size() - 1);
                    parentFragment.getParentFragment().getFragmentManager().popBackStack();
                }
        );
    }

    @Override
    public String getTitle() {
        // The title comes from the parent, so this fragment must be hosted by
        // XupQuickViewLandingFragment, or the cast fails.
        return ((XupQuickViewLandingFragment) getParentFragment()).getTitle();
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectXupQuickViewSpecificationFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = (XupQuickViewSpecificationsModel) getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (StringUtils.isNotEmpty(getTitle())) {
            if (getActivity() instanceof ContainerActivity) {
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "",
                        Constants.showCart, Constants.cartCount);
            }
        }
        // The title is set on every resume, but loading runs only for the tab the user sees.
        // setUserVisibleHint calls onResume again when the tab becomes visible.
        if (!getUserVisibleHint()) {
            return;
        }
        // Once the request has gone out, later resumes redraw from the current model instead of
        // requesting again.
        if (networkCallMadeFlagForTabsFragment) {
            setDataOnUi();
            return;
        }
        Utility.hideSoftKeyboard(getActivity());
        Map<String, Object> map = new HashMap<>();
        Action action;
        map.put("userId", screenModel.getUserId());
        map.put("deviceId", screenModel.getDeviceId());
        map.put("skuId", screenModel.getSkuId());
        action = new Action();
        action.setResourceUrl(screenModel.getPageLink());
        presenter.submitMapRequestDefault(action, map);
        // The flag is set as soon as the request is sent, before any reply, so resumes while
        // waiting take the redraw branch.
        networkCallMadeFlagForTabsFragment = true;
    }

    /**
     * Removing the sticky event first stops it from being delivered again on the next
     * registration. The page link and title are copied from the current model before the swap, so
     * they stay as they were.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(XupQuickViewSpecificationsModel model) {
        eventBus.removeStickyEvent(XupQuickViewSpecificationsModel.class);
        model.setPageLink(screenModel.getPageLink());
        model.setScreenTitle(screenModel.getScreenTitle());
        screenModel = model;
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    /**
     * Events are delivered only while the fragment is started. The isRegistered checks keep a
     * repeated call from registering twice, which EventBus rejects.
     */
    @Override
    public void onStart() {
        super.onStart();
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
    protected int getLayout() {
        return R.layout.xup_quickview_spec_fragment;
    }

    @OnClick(R.id.rightButton)
    public void rightButtonClicked() {
        // When the primary button has a resource URL, the ids and the current time in milliseconds
        // are sent with that button as the action; otherwise the tap acts as the back key.
        if (screenModel.getPrimaryButton() != null && !TextUtils.isEmpty(screenModel.getPrimaryButton().getResourceUrl())) {
            Map<String, Object> map = new HashMap<>();
            Action action;
            map.clear();
            map.put("userId", screenModel.getUserId());
            map.put("skuId", screenModel.getSkuId());
            map.put("deviceId", screenModel.getDeviceId());
            map.put("timestamp", String.valueOf(System.currentTimeMillis()));
            action = new Action();
            action.setResourceUrl(screenModel.getPrimaryButton().getResourceUrl());
            presenter.submitMapRequestDefault(screenModel.getPrimaryButton(), map);
        } else {
            getActivity().onBackPressed();
        }
    }

    /**
     * Becoming visible while already resumed runs onResume again, which now passes its visibility
     * check and can start loading.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    /**
     * The error is applied and removed only for a visible, resumed tab. A hidden tab leaves the
     * sticky error to be delivered again later, and the metric is reported on every delivery
     * either way. The button's resource id is set to a fixed label before the panel is built.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel object) {
        if (getUserVisibleHint() && isResumed() && object != null) {
            if (object.getPrimaryButton() != null) {
                object.getPrimaryButton().setResourceId("Tab Navigate back");
            }
            // Consume the sticky error so it is not delivered again
            eventBus.removeStickyEvent(ErrorModel.class);
            setUpErrorLayout(object);
        }
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName() + " ErrorModel:");
    }
}
