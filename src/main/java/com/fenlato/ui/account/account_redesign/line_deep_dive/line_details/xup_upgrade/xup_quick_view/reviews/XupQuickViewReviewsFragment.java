/*
 * Runs a reviews screen: it loads a list of product reviews and shows them as ViewPager pages with
 * a carousel indicator, or shows an error panel instead. The first visible resume sends a request
 * built from the model's user, SKU and device ids to the model's page link. The reply arrives as a
 * sticky XupQuickViewReviewsModel on the event bus; it replaces screenModel and redraws the pager.
 * A sticky ErrorModel swaps the review list for the error panel. The fragment listens for these
 * events only between onStart and onStop.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.reviews;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.accessories.quickview.ShopQuickViewReviewsModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.XupQuickViewReviewsModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomCarousalView;
import com.fenlato.ui.util.Utility;

import app.dispatch.actions.ActionDispatcher;

import analytics.BaseLibUtil;

import lists.ListUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import eventbus.EventBus;
import eventbus.Subscribe;

public class XupQuickViewReviewsFragment extends AppHeaderFooterFragment {

    @Inject
    EventBus eventBus;

    /**
     * Sends the initial reviews request in onResume.
     */
    @Inject
    ActionDispatcher presenter;

    /**
     * Sends the primary button's request in rightButtonClicked; it is kept separate from the
     * dispatcher that loads the reviews.
     */
    @Inject
    ActionDispatcher accountsPresenter;

    /**
     * Starts as the model passed to newInstance and is replaced by each reviews reply. Most
     * methods read it without a null check, so it must be set before any of them run.
     */
    private XupQuickViewReviewsModel screenModel;

    @BindView(R.id.listLayout)
    LinearLayout listLayout;

    @BindView(R.id.reviewsScrollView)
    ScrollView reviewsScrollView;

    @BindView(R.id.pagerIntroduction)
    ViewPager viewPager;

    @BindView(R.id.carousal)
    CustomCarousalView carousal;

    @BindView(R.id.carousalSupportDivider)
    View carousalSupportDivider;

    @BindView(R.id.errorMessageOverViewLayout)
    View errorMessageOverViewLayout;

    @BindView(R.id.errorHeader)
    MVBTextView errorHeader;

    @BindView(R.id.errorSubHeader)
    MVBTextView errorSubHeader;

    @BindView(R.id.errorOkButton)
    CustomButtonNew errorOkButton;


    /**
     * Stores the model under "extra_params", where loadFragmentArguments reads it back into
     * screenModel.
     */
    public static XupQuickViewReviewsFragment newInstance(BaseModel model) {
        XupQuickViewReviewsFragment fragment = new XupQuickViewReviewsFragment();

        Bundle b = new Bundle();
        b.putParcelable("extra_params", model);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void initialiseView(View view) {
        // Draws from whatever screenModel holds; the pager stays empty until a reply brings a
        // non-empty review list.
        setDataOnUi();
    }

    @Override
    protected int getLayout() {
        return R.layout.xup_quickview_review_fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {

        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the action bar title only when a title exists and the host is a ContainerActivity,
        // passing the shared cart flag and cart count.
        if (textutil.StringUtils.isNotEmpty(getTitle()) &&
                getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity())
                    .setActionBarTitle(getTitle(), "",
                            Constants.showCart, Constants.cartCount);
        }
        // A page that is resumed but not visible to the user stops here, so it neither redraws nor
        // sends a request until setUserVisibleHint reports it as visible.
        if (!getUserVisibleHint()) {
            return;
        }

//If network call already made there is no need to make that again

        if (networkCallMadeFlagForTabsFragment) {
            setDataOnUi();

        } else {
            Utility.hideSoftKeyboard(getActivity());

            // The request carries userId, skuId and deviceId from the launching model and targets
            // its page link.
            Map<String, Object> map = new HashMap<>();
            map.put("userId", screenModel.getUserId());
            map.put("skuId", screenModel.getSkuId());
            map.put("deviceId", screenModel.getDeviceId());

            Action action = new Action();
            action.setResourceUrl(screenModel.getPageLink());

            presenter.submitMapRequestDefault(action, map);
            // Once the flag is set, later visible resumes only redraw from the current screenModel
            // and send no new request.
            networkCallMadeFlagForTabsFragment = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-runs the visible-resume logic when a page that is already resumed becomes visible,
        // which a pager's tabs do when the user switches to them.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public String getTitle() {
        if (screenModel != null) {
            return screenModel.getScreenTitle();
        }
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering again here also delivers any sticky reply or error posted while the fragment
        // was stopped.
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

    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel errorModel) {
        // Shows the error only when the page is visible and resumed; otherwise the sticky event
        // stays on the bus and is delivered again at the next registration.
        if (getUserVisibleHint() && isResumed() && errorModel != null) {

            if (null != errorModel.getPrimaryButton())
                errorModel.getPrimaryButton().setResourceId("Tab Navigate back");

            // Removes the sticky error so it is not replayed the next time the fragment registers.
            eventBus.removeStickyEvent(ErrorModel.class);
            setUpErrorLayout(errorModel);
        }
        // The metric is reported on every delivery, including ones that did not show the error.
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " ErrorModel:" );
    }

    @OnClick(R.id.rightButton)
    public void rightButtonClicked(View v) {
        // With a primary button that has a resource URL, the button's request is sent; otherwise
        // the click acts as a back press.
        if (screenModel.getPrimaryButton() != null && !TextUtils.isEmpty(screenModel.getPrimaryButton().getResourceUrl())) {
            Map<String, Object> map = new HashMap<>();
            map.clear();
            map.put("userId", screenModel.getUserId());
            map.put("skuId", screenModel.getSkuId());
            map.put("deviceId", screenModel.getDeviceId());
            // Adds the current time in milliseconds as a string, so each submission carries a
            // distinct timestamp.
            map.put("timestamp", String.valueOf(System.currentTimeMillis()));
            Action action = new Action();
            action.setResourceUrl(screenModel.getPrimaryButton().getResourceUrl());
            // The button itself is passed as the action, so the request goes to the button's own
            // resource URL.
            accountsPresenter.submitMapRequestDefault(screenModel.getPrimaryButton(), map);
        } else {
            getActivity().onBackPressed();
        }
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(XupQuickViewReviewsModel model) {

        // Removes the sticky reply first, so it is not delivered again when the fragment registers
        // after a stop.
        eventBus.removeStickyEvent(XupQuickViewReviewsModel.class);
        // Copies the page link and title from the current model into the reply, so getTitle and
        // later requests keep using them after the swap.
        model.setPageLink(screenModel.getPageLink());
        model.setScreenTitle(screenModel.getScreenTitle());
        screenModel = model;
        setDataOnUi();

        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    private void setDataOnUi() {
        // An empty or missing review list leaves every view unchanged, including an error panel
        // that is already showing.
        if (ListUtils.isNotEmpty(screenModel.getReviewList())) {
            listLayout.setVisibility(View.VISIBLE);
            errorMessageOverViewLayout.setVisibility(View.GONE);
            errorOkButton.setVisibility(View.GONE);

            setReviewsPagerData();
            // The carousel gets one indicator per review, linked to the pager and starting at
            // index 0.
            carousal.setCarousalItems(screenModel.getReviewList().size(), viewPager, 0, true, null);

            // The divider under the carousel appears only when there is more than one review to
            // swipe through.
            if (screenModel.getReviewList().size() > 1) {
                carousalSupportDivider.setVisibility(View.VISIBLE);
            } else {
                carousalSupportDivider.setVisibility(View.GONE);
            }
            setHeaderFooter(screenModel);
        }
    }

    private void setReviewsPagerData() {
        if (ListUtils.isNotEmpty(screenModel.getReviewList())) {
            // A new adapter is created on each redraw, so the pager always reflects the current
            // screenModel's list and read-more label.
            XupQuickViewReviewsAdapter xupQuickViewReviewsAdapter = new XupQuickViewReviewsAdapter(this, screenModel.getReviewList(), screenModel.getReadMoreLbl());
            viewPager.offsetLeftAndRight(0);
            viewPager.setOffscreenPageLimit(0);
            viewPager.setAdapter(xupQuickViewReviewsAdapter);
            viewPager.measure(ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Shows the error sub header, falling back to a default message when it is missing.
     */
    private void setSubHeader(ErrorModel screenModel) {

        // When a header is present, an empty sub header is cleared rather than replaced; the
        // default message appears only when both header and sub header are empty.
        if (textutil.StringUtils.isNotEmpty(screenModel.getHeader())) {
            if (textutil.StringUtils.isEmpty(screenModel.getSubHeader())) {
                errorSubHeader.setText("");
            } else {
                if (textutil.StringUtils.isNotEmpty(screenModel.getSubHeader())) {
                    errorSubHeader.setText(screenModel.getSubHeader());
                } else {
                    errorSubHeader.setText("Unable to process your request right now. Please try again later.");
                }
            }
        } else {
            if (textutil.StringUtils.isNotEmpty(screenModel.getSubHeader())) {
                errorSubHeader.setText(screenModel.getSubHeader());
            } else {
                errorSubHeader.setText("Unable to process your request right now. Please try again later.");
            }
        }
    }

    /**
     * Hides the review list and shows the error panel; the header falls back to "Error" when the
     * model's header is empty.
     */
    private void setUpErrorLayout(ErrorModel model) {
        listLayout.setVisibility(View.GONE);
        errorMessageOverViewLayout.setVisibility(View.VISIBLE);
        errorOkButton.setVisibility(View.VISIBLE);
        errorHeader.setText(textutil.StringUtils.isNotEmpty(model.getHeader()) ? model.getHeader() : "Error");
        setSubHeader(model);

        if (model.getPrimaryButton() != null && textutil.StringUtils.isNotEmpty(model.getPrimaryButton().getTitle())) {
            errorOkButton.setText(model.getPrimaryButton().getTitle());
        }

        // An INACTIVE button is styled as secondary and a DISABLED button is disabled; any other
        // type leaves the button as it is.
        if (model.getPrimaryButton() != null && model.getPrimaryButton().getButtonType() == Action.ButtonType.INACTIVE) {
            errorOkButton.setSecondary(true);
        } else if (model.getPrimaryButton() != null && model.getPrimaryButton().getButtonType() == Action.ButtonType.DISABLED) {
            errorOkButton.setEnabled(false);
        }

        // Takes the last fragment in this fragment's manager and pops the back stack of that
        // fragment's parent's manager.
        errorOkButton.setOnClickListener(view -> {
            List<Fragment> fragments = getFragmentManager().getFragments();
            Fragment fragment = getFragmentManager().getFragments().get(fragments.size() - 1);
            fragment.getParentFragment().getFragmentManager().popBackStack();
        });
    }
}
