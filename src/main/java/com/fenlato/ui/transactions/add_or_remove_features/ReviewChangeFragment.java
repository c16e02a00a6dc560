/*
 * Shows the list of pending feature changes and lets the user submit or abandon them. The model
 * arrives as the "extra_params" argument, and initialiseView draws it through ReviewChangeAdapter.
 * This code enables the right button only when that list has items. The left button pops back to
 * the "arfLandingScreen" back stack entry, and the right one passes the model's primary button
 * action and the user's ids to the presenter. The event bus is registered only while the fragment
 * is started.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.arf.CyraLinPresenter;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.ImmutableMap;
import com.fenlato.R;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.add_or_remove_features.ReviewChangeModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.util.CustomButtonNew;

import util.ListUtils;

import java.util.HashMap;

import eventbus.EventBus;

public class ReviewChangeFragment extends AppHeaderFooterFragment {

    @BindView(R.id.recyclerView_Review)
    RecyclerView recyclerViewReview;
    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;
    /**
     * Set by ReviewChangeFragment_MembersInjector, hence package-private.
     */
    CyraLinPresenter presenter;
    EventBus eventBus;
    RecyclerView.Adapter adapter;
    ReviewChangeModel screenModel;

    public static ReviewChangeFragment newInstance(BaseModel baseModel) {
        ReviewChangeFragment reviewChangeFragment = new ReviewChangeFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", baseModel);
        reviewChangeFragment.setArguments(args);

        return reviewChangeFragment;
    }

    private void setDataOnUi() {
        setHeaderFooter(screenModel);

        recyclerViewReview.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setAutoMeasureEnabled(false);
        recyclerViewReview.setLayoutManager(mLayoutManager);

        // An empty combined list leaves the list without an adapter and leaves the right button as
        // it was.
        if (ListUtils.isNotEmpty(screenModel.getCombinedList())) {
            adapter = new ReviewChangeAdapter(screenModel.getCombinedList(), presenter);
            // Added on every call; here setDataOnUi runs only from initialiseView.
            recyclerViewReview.addItemDecoration(new LineDividerItemDecorator());
            recyclerViewReview.setAdapter(adapter);
            rightButton.setEnabled(true);
        }
    }

    @Override
    public String getTitle() {
        // Requires the argument model; loadFragmentArguments leaves screenModel null when no
        // arguments were set.
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();

        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected int getLayout() {
        return R.layout.arf_review_change_fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectReviewChange(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }


    @OnClick({R.id.leftButton, R.id.rightButton})
    public void onButtonsClicked(View view) {
        switch (view.getId()) {
            case R.id.leftButton:
                // Pop back to the landing screen, inclusive
                getFragmentManager().popBackStack("arfLandingScreen", 1);
                break;
            case R.id.rightButton:
                // ImmutableMap.of rejects null values, so a model lacking any of the three ids
                // throws NullPointerException here. The timestamp is the current time in epoch
                // milliseconds.
                ImmutableMap<String, String> paramsMap = ImmutableMap.of(
                        "userId", screenModel.getUserId(),
                        "accountNo", screenModel.getAccountNo(),
                        "mtn", screenModel.getMtn(),
                        "timestamp", String.valueOf(System.currentTimeMillis()));

                presenter.submitChanges(screenModel.getPrimaryButton(), paramsMap);
                break;
        }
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

    @Override
    protected void setBannerMessage(HashMap<String, String> payload) {
        // Same banner steps as the landing screen, but without setting the resource id or
        // reporting metrics.
        eventBus.removeStickyEvent(BannerLevelError.class);
        initBanner();
        setupErrorBanner(payload);
    }
}
