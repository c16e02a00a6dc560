/*
 * Shows the reviews tab of the quick-view screen as a swipeable pager of review pages with a
 * carousel indicator. The first time the tab is both visible and resumed, it hides the keyboard
 * and submits the user, product, SKU and line package ids to the tab's page link through the
 * presenter. The response arrives on the event bus as a sticky reviews model, which replaces the
 * screen model and refills the pager. A sticky error model instead swaps an error screen into the
 * container; networkCallMadeFlagForTabsFragment decides between requesting and redisplaying.
 */
package com.fenlato.ui.accessories.quickview.reviews;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import analytics.BaseLibUtil;

import app.accessories.presenter.CommerceActionPresenter;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.accessories.quickview.ShopQuickViewReviewsModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.ui.ErrorFragment;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.CustomCarousalView;
import com.fenlato.ui.util.Utility;

import util.ListUtils;

import java.util.HashMap;

import eventbus.EventBus;
import eventbus.Subscribe;

public class ShopQuickViewReviewsFragment extends AppHeaderFooterFragment {


    @BindView
    ViewPager viewPager;

    @BindView
    CustomCarousalView carousal;

    @BindView
    View pagerCarousalDivider;

    private ShopQuickViewReviewsModel screenModel;

    EventBus eventBus;

    CommerceActionPresenter presenter;

    /**
     * The model is stored under "extra_params", which loadFragmentArguments reads back into the
     * reviews screen model.
     */
    public static ShopQuickViewReviewsFragment newInstance(BaseModel screenModel) {
        ShopQuickViewReviewsFragment shopQuickViewReviewsFragment = new ShopQuickViewReviewsFragment();

        Bundle arguments = new Bundle();

        arguments.putParcelable("extra_params", screenModel);

        shopQuickViewReviewsFragment.setArguments(arguments);

        return shopQuickViewReviewsFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.shop_quickview_review_fragment;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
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
    protected void initialiseView(View view) {
        setDataOnUi();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pager pages are resumed while offscreen, so this return defers any loading until the tab
        // is actually shown.
        if (!getUserVisibleHint()) return;
        // After the first request, later visible resumes redraw from the current model instead of
        // requesting again.
        if (networkCallMadeFlagForTabsFragment) {
            setDataOnUi();
        } else {
            Utility.hideSoftKeyboard(getActivity());

            HashMap<String, String> parameters = new HashMap<>();
            parameters.put("userId", screenModel.getUserId());
            parameters.put("prodId", screenModel.getProdId());
            parameters.put("skuId", screenModel.getSkuId());
            parameters.put("linePackageId", screenModel.getLinePackageId());

            Action action = new Action();
            action.setResourceUrl(screenModel.getPageLink());
            presenter.submitStringMapGeneric(action, parameters);
            // The flag is set right after submitting, so a second visible resume before the
            // response arrives does not send a duplicate request.
            networkCallMadeFlagForTabsFragment = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // onResume may already have run while the tab was hidden and returned early, so it is
        // replayed when the tab becomes visible.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }


    @Subscribe(sticky = true)
    public void onScreenModelReceived(ShopQuickViewReviewsModel screenModel) {
        eventBus.removeStickyEvent(ShopQuickViewReviewsModel.class);
        // The page link is carried over from the current model, so the replacement model still
        // points at this tab's resource.
        screenModel.setPageLink(this.screenModel.getPageLink());
        this.screenModel = screenModel;
        setDataOnUi();
    }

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

    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        // For an empty or null review list nothing is put into the pager, though the header and
        // footer are still set.
        if (ListUtils.isNotEmpty(screenModel.getReviewList())) {
            setReviewsPagerData();
            pagerCarousalDivider.setVisibility(View.VISIBLE);
            // The carousel receives the page count and the pager, starting at index 0.
            carousal.setCarousalItems(screenModel.getReviewList().size(), viewPager, 0, true, null);
            BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
        }
    }

    private void setReviewsPagerData() {
        if (ListUtils.isNotEmpty(screenModel.getReviewList())) {
            ShopQuickViewReviewsAdapter adapter = new ShopQuickViewReviewsAdapter(this, screenModel.getReviewList(), screenModel.getReadMoreLbl());
            viewPager.setAdapter(adapter);
        }
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel errorModel) {
        // Only the visible, resumed reviews tab handles the error; otherwise the sticky event is
        // left in place.
        if (getUserVisibleHint() && isResumed()) {
            if (errorModel.getPrimaryButton() != null) {
                // Before the error screen is built, the primary button's resource id is set to
                // "Tab Navigate back".
                errorModel.getPrimaryButton().setResourceId("Tab Navigate back");
            }
            eventBus.removeStickyEvent(ErrorModel.class);

            if (getFragmentManager() != null) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // The error fragment replaces the content of the shopQuickViewFeatureFragment
                // container in the fragment manager that holds this fragment.
                transaction.replace(R.id.shopQuickViewFeatureFragment, ErrorFragment.newInstance(errorModel));
                transaction.commit();
                BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " ErrorModel:");
            }
        }
    }
}
