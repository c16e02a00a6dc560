/*
 * Shows the list of feature groups for one account and swaps to an error layout when loading
 * fails. newInstance stores the starting model in the arguments under "extra_params", and
 * loadFragmentArguments reads it back into screenModel. The first time the page is resumed while
 * visible, onResume asks cyraLinPresenter to load features for the model's page link. Results come
 * back through refreshScreen as sticky BaseModelHolder events, received only between onStart and
 * onStop. setDataOnUi binds the list and is also re-run on later visible resumes.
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
import com.fenlato.data.transactions.add_or_remove_features.EssentialLandingModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import analytics.BaseLibUtil;

import app.event.BaseModelHolder;

import app.feature.FeatureGroup;

import util.ListUtils;

import text.StringUtils;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import eventbus.EventBus;
import eventbus.Subscribe;

public class EssentialLandingFragment extends AppHeaderFooterFragment {

    @Inject
    EventBus eventBus;
    @Inject
    CyraLinPresenter cyraLinPresenter;
    @BindView(R.id.headerDeviderLine)
    View headerDividerLine;
    @BindView(R.id.layoutHeader)
    View layoutHeader;
    @BindView(R.id.recyclerView_Essential)
    RecyclerView listRecyclerView;
    @BindView(R.id.errorMessageLayout)
    View errorMessageLayout;
    @BindView(R.id.errorHeader)
    MVBTextView errorHeader;
    @BindView(R.id.errorSubHeader)
    MVBTextView errorSubHeader;
    RecyclerView.Adapter adapter;
    /**
     * Starts as the argument model and is replaced by each EssentialLandingModel event; getTitle,
     * onResume and setBannerMessage dereference it with no null check.
     */
    private EssentialLandingModel screenModel;
    private boolean isVisibleToUserAccountDetails;
    /**
     * Remembers which RecyclerView already has the divider, so repeated setDataOnUi calls do not
     * stack decorations; being weak, it does not keep an old view from being collected.
     */
    private WeakReference<RecyclerView> decoratedRecyclerView;

    /**
     * The model must be Parcelable; it is stored under "extra_params", the key
     * loadFragmentArguments reads.
     */
    public static EssentialLandingFragment newInstance(BaseModel screenModel) {
        EssentialLandingFragment fragment = new EssentialLandingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", screenModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Rebuilds the layout manager and adapter on every call, so it can run again whenever a new
     * model arrives.
     */
    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        listRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(false);
        listRecyclerView.setLayoutManager(layoutManager);
        // With an empty group list the adapter is cleared, so no earlier groups stay bound.
        if(ListUtils.isNotEmpty(screenModel.getGroupLists())) {
            adapter = new EssentailLandingAdapter(screenModel.getGroupLists(),cyraLinPresenter,getContext(),this);
        } else {
            adapter = null;
        }
        // First call: the reference is null, so one divider is added. Later calls on the same view
        // skip it. A recreated view is a different instance, so it gets its own divider.
        if (decoratedRecyclerView == null || decoratedRecyclerView.get() != listRecyclerView) {
            listRecyclerView.addItemDecoration(new LineDividerItemDecorator());
            decoratedRecyclerView = new WeakReference<>(listRecyclerView);
        }
        listRecyclerView.setAdapter(adapter);
        // The divider is hidden in initialiseView and only shown once a list has been bound.
        headerDividerLine.setVisibility(View.VISIBLE);
    }

    private void setIsVisibleToUserAccountDetails(boolean visibleToUserAccountDetails) {
        this.isVisibleToUserAccountDetails = visibleToUserAccountDetails;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    public List<FeatureGroup> getUpdatedFeatureList()
    {
        // With no model yet, this returns an empty list rather than null.
        if(screenModel!=null)
            return  screenModel.getGroupLists();
        return Collections.emptyList();
    }

    @Override
    protected void initialiseView(View root) {
        // Kept hidden until setDataOnUi has bound data.
        headerDividerLine.setVisibility(View.GONE);
        Utility.hideSoftKeyboard(getActivity());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments, screenModel stays null.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.arf_essential_landing_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden page does nothing here; setUserVisibleHint calls onResume again once the page
        // becomes visible.
        if (!getUserVisibleHint()) {
            return;
        }
        // The screen data is requested only once; later resumes redraw the loaded model.
        if (!networkCallMadeFlagForTabsFragment) {
            // The request carries the user, account and mtn values from the argument model, with
            // its page link as the resource URL.
            HashMap<String,String> inputMap = new HashMap<>();
            inputMap.put("userId",screenModel.getUserId());
            inputMap.put("accountNo",screenModel.getAccountNo());
            inputMap.put("mtn",screenModel.getMtn());
            Action action = new Action();
            action.setResourceUrl(screenModel.getPageLink());
            cyraLinPresenter.loadFeatures(action,inputMap);
            // The flag is set as soon as the request is sent, so a resume before the reply arrives
            // redraws the argument model.
            networkCallMadeFlagForTabsFragment=true;
        }
        else
            setDataOnUi();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids registering twice. Because refreshScreen is sticky, a result posted
        // while stopped is delivered when registration happens here.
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
    public void refreshScreen(BaseModelHolder modelHolder) {
        final BaseModel model = modelHolder.getModel();
        if (model instanceof  EssentialLandingModel){
            // The sticky event is cleared so it is not delivered again on the next onStart.
            eventBus.removeStickyEvent(BaseModelHolder.class);
            EssentialLandingModel newModel = (EssentialLandingModel) model;
            // The new model keeps the current screen title, as its selected title, and the current
            // page link.
            newModel.setSelectedTitle(this.screenModel.getScreenTitle());
            newModel.setPageLink(this.screenModel.getPageLink());
            this.screenModel = newModel;
            setDataOnUi();
        }
        else if(model instanceof  ErrorModel)
        {
            // The error is cleared before the visibility check, so a hidden page drops it without
            // showing it.
            eventBus.removeStickyEvent(BaseModelHolder.class);
            if(!getUserVisibleHint())
                return;
            listRecyclerView.setVisibility(View.GONE);
            layoutHeader.setVisibility(View.GONE);
            errorMessageLayout.setVisibility(View.VISIBLE);
            // An empty header or sub-header falls back to the fixed text.
            errorHeader.setText(StringUtils.isNotEmpty(((ErrorModel) model).getHeader())?((ErrorModel) model).getHeader():"Error");
            errorSubHeader.setText(StringUtils.isNotEmpty(((ErrorModel) model).getSubHeader())?((ErrorModel) model).getSubHeader():"Unable to process your request right now. Please try again later.");
        }
        // This runs for every event type. Types other than the two handled above are not removed
        // and stay sticky.
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void setBannerMessage(HashMap<String,String> error) {
        // Clears the sticky banner error and shows the given one. The shared
        // BaseLibUtil.resourceId is set before the metric is reported.
        eventBus.removeStickyEvent(BannerLevelError.class);
        initBanner();
        setupErrorBanner(error);
        BaseLibUtil.resourceId = screenModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setIsVisibleToUserAccountDetails(isVisibleToUser);
        // onResume ignored the page while it was hidden, so it is re-run when the page becomes
        // visible after already being resumed.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }
}
