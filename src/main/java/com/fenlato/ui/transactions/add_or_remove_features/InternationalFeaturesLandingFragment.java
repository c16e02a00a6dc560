/*
 * Shows the feature groups of one account as a vertical list, or an error panel when loading
 * fails. The fragment is created with a parcelled model whose user id, account number, mtn and
 * page link feed a single presenter fetch on the first resume while visible. The reply arrives as
 * a sticky BaseModelHolder event, which is received only between onStart and onStop. A feature
 * model replaces screenModel and redraws the list, while an error model hides the list and header
 * and shows the error texts. setUserVisibleHint re-runs onResume when the fragment becomes visible
 * while already resumed, so switching tabs drives both loading and redrawing.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.arf.CyraLinPresenter;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.add_or_remove_features.InternationalFeaturesLandingModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import util.ListUtils;

import app.event.BaseModelHolder;

import app.feature.FeatureGroup;

import analytics.BaseLibUtil;

import text.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import eventbus.EventBus;
import eventbus.Subscribe;

public class InternationalFeaturesLandingFragment extends AppHeaderFooterFragment {

    @Inject
    CyraLinPresenter cyraLinPresenter;

    @Inject
    EventBus eventBus;

    @BindView(R.id.recyclerView_International)
    RecyclerView recyclerViewInternational;

    @BindView(R.id.errorMessageLayout)
    View errorMessageLayout;

    @BindView(R.id.errorHeader)
    MVBTextView errorHeader;

    @BindView(R.id.errorSubHeader)
    MVBTextView errorSubHeader;

    @BindView(R.id.headerDeviderLine)
    View headerDividerLine;

    @BindView(R.id.layoutHeader)
    View layoutHeader;

    private InternationalFeaturesLandingModel screenModel;

    private boolean isVisibleToUserAccountDetails;

    RecyclerView.Adapter adapter;


    /**
     * The model is stored under "extra_params", the same key loadFragmentArguments reads back, so
     * the two keys must stay equal.
     */
    public static InternationalFeaturesLandingFragment newInstance(BaseModel screenModel) {
        InternationalFeaturesLandingFragment fragment = new InternationalFeaturesLandingFragment();
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putParcelable("extra_params", screenModel);
        fragment.setArguments(fragmentArgs);
        return fragment;
    }

    /**
     * Runs on every visible resume after the first fetch and on each model event. With a null or
     * empty group list, the adapter is removed, so no earlier groups stay shown.
     */
    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        recyclerViewInternational.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mLayoutManager.setAutoMeasureEnabled(false);
        recyclerViewInternational.setLayoutManager(mLayoutManager);

        // A new adapter is built on every call from the current groups, with the presenter,
        // context and this fragment passed in.
        if (ListUtils.isNotEmpty(screenModel.getGroupLists())) {
            adapter = new InternationalFeaturesLandingAdapter(screenModel.getGroupLists(), cyraLinPresenter, getContext(), this);
            // setDataOnUi runs many times, so the divider is added only once; without this check
            // each redraw would stack another divider.
            if (recyclerViewInternational.getItemDecorationCount() == 0) {
                recyclerViewInternational.addItemDecoration(new LineDividerItemDecorator());
            }
            recyclerViewInternational.setAdapter(adapter);
            // initialiseView hides this divider, and only a non-empty list shows it; the empty
            // branch leaves its visibility as it was.
            headerDividerLine.setVisibility(View.VISIBLE);
        } else {
            recyclerViewInternational.setAdapter(null);
        }

    }

    private void setIsVisibleToUserAccountDetails(boolean isVisibleToUserAccountDetails) {
        this.isVisibleToUserAccountDetails = isVisibleToUserAccountDetails;
    }

    @Override
    protected int getLayout() {
        return R.layout.arf_international_landing_fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null)
            screenModel = getArguments().getParcelable("extra_params");
    }

    @Override
    protected void initialiseView(View baseView) {
        // The divider stays hidden until setDataOnUi finds at least one group.
        headerDividerLine.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab does nothing here; setUserVisibleHint calls onResume again once the tab
        // becomes visible.
        if (!getUserVisibleHint()) {
            return;
        }
        // The data is requested only once; later resumes just redraw it
        if (networkCallMadeFlagForTabsFragment) {
            setDataOnUi();
        } else {
            Utility.hideSoftKeyboard(getActivity());
            // The query values come from the model passed in at creation, not from any fetched
            // reply.
            HashMap<String, String> queryStringMap = new HashMap<>();
            queryStringMap.put("userId", screenModel.getUserId());
            queryStringMap.put("accountNo", screenModel.getAccountNo());
            queryStringMap.put("mtn", screenModel.getMtn());

            Action action = new Action();
            action.setResourceUrl(screenModel.getPageLink());

            // Nothing is returned here; the result comes back through refreshScreen as an event.
            cyraLinPresenter.fetchFeatures(action, queryStringMap);
            // The flag is set as soon as the request is sent, so a resume before the reply arrives
            // redraws the model from the arguments.
            networkCallMadeFlagForTabsFragment = true;
        }
    }

    /**
     * Sticky delivery hands over a result that was posted while this fragment was unregistered, as
     * soon as onStart registers it again.
     */
    @Subscribe(sticky = true)
    public void refreshScreen(BaseModelHolder modelHolder) {
        BaseModel baseModel;
        if ((baseModel = modelHolder.getModel()) instanceof InternationalFeaturesLandingModel) {
            // The event is removed so the same result is not delivered again at the next
            // registration.
            eventBus.removeStickyEvent(BaseModelHolder.class);
            ((InternationalFeaturesLandingModel) baseModel).setSelectedTitle(screenModel.getScreenTitle());
            ((InternationalFeaturesLandingModel) baseModel).setPageLink(screenModel.getPageLink());
            screenModel = (InternationalFeaturesLandingModel) baseModel;
            setDataOnUi();
        } else if (baseModel instanceof ErrorModel) {
            eventBus.removeStickyEvent(BaseModelHolder.class);
            // The error event is already removed at this point, so a hidden tab drops the error
            // without ever showing it.
            if (!getUserVisibleHint()) {
                return;
            }
            recyclerViewInternational.setVisibility(View.GONE);
            layoutHeader.setVisibility(View.GONE);
            errorMessageLayout.setVisibility(View.VISIBLE);
            // An empty header or sub-header falls back to a fixed text, so the panel never shows
            // blank lines.
            errorHeader.setText(StringUtils.isNotEmpty(((ErrorModel) baseModel).getHeader()) ? ((ErrorModel) baseModel).getHeader() : "Error");
            errorSubHeader.setText(StringUtils.isNotEmpty(((ErrorModel) baseModel).getSubHeader()) ? ((ErrorModel) baseModel).getSubHeader() : "Unable to process your request right now. Please try again later.");
        }
        // This metric is reported for every event received, including types that match neither
        // branch.
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration follows the started state, so events are received only between onStart and
        // onStop.
        if (!eventBus.isRegistered(this)) eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) eventBus.unregister(this);
    }

    @Override
    protected void setBannerMessage(HashMap<String, String> headers) {
        // Any pending banner error event is removed first, then the banner is rebuilt from the
        // given headers.
        eventBus.removeStickyEvent(BannerLevelError.class);
        initBanner();
        setupErrorBanner(headers);
        // The static resource id is set before reporting, so the metric is sent with this screen's
        // id.
        BaseLibUtil.resourceId = screenModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setIsVisibleToUserAccountDetails(isVisibleToUser);
        // If the fragment is not resumed yet, the lifecycle's own onResume does the work later.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    /**
     * This never returns null: without a model it gives an empty list.
     */
    public List<FeatureGroup> getUpdatedFeatureList() {
        if (screenModel != null) {
            return screenModel.getGroupLists();
        } else
            return Collections.<FeatureGroup>emptyList();
    }

}
