/*
 * Shows the history list of a GaldeRiaTabLandingModel as a vertical RecyclerView backed by
 * GaldeRiaVoiceHuntTabScreenAdapter. loadFragmentArguments reads the model from "extra_params",
 * then initialiseView calls setDataOnUi to set the header, configure the list and attach an
 * adapter. The fragment is registered on the event bus between onStart and onStop.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;

import analytics.BaseLibUtil;
import app.miberel.GaldeRiaTabLandingModel;
import app.dradenix.transaction.DradeNixTransactionPresenter;
import eventbus.EventBus;
import resources.LayoutAndIdIds;
import util.ListUtils;

import javax.inject.Inject;

/**
 * Shows the model's items as a vertical list, using GaldeRiaVoiceHuntTabScreenAdapter.
 */
public class GaldeRiaSmsHuntTabFragment extends DradeNixAppHeaderFooterFragment {

    @BindView
    RecyclerView recyclerViewList;

    /**
     * Null when no arguments were supplied, yet setDataOnUi reads it without a check, so the
     * arguments must carry the model.
     */
    private GaldeRiaTabLandingModel model;
    GaldeRiaVoiceHuntTabScreenAdapter adapter;
        @Inject
        EventBus eventBus;
    @Inject
    DradeNixTransactionPresenter actionHandler;


    public static GaldeRiaSmsHuntTabFragment newInstance(BaseModel model) {

        GaldeRiaSmsHuntTabFragment settingsFragment = new GaldeRiaSmsHuntTabFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        settingsFragment.setArguments(args);
        return settingsFragment;

    }

    private void setDataOnUi(){

        setHeaderFooter(model);


        // A vertical layout that is not reversed, so the first history item appears at the top.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setAutoMeasureEnabled(false);
        recyclerViewList.setLayoutManager(mLayoutManager);
        // Keeps the list out of nested scrolling with a scrolling parent.
        recyclerViewList.setNestedScrollingEnabled(false);
        recyclerViewList.setHasFixedSize(false);
        // When ListUtils reports the history list empty, no adapter is set and the list shows
        // nothing.
        if(ListUtils.isNotEmpty(model.getHistoryList())) {
            adapter = new GaldeRiaVoiceHuntTabScreenAdapter(model.getHistoryList());
            recyclerViewList.setAdapter(adapter);
        }
    }



    @Override
    protected int getLayout() {
        return LayoutAndIdIds.galdeRiaSmsHuntTabLayout;
    }

    @Override
    protected void initialiseView(View view) {

        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());

    }
    @Override
    protected void injectForDI() {
        getApplicationComponent().injectGaldeRiaSmsHuntTabFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable("extra_params");

        }
    }

    @Override
    public String getTitle() {
        if (model != null) {
            return model.getScreenTitle();
        }
        return null;
    }



    @Override
    public void onStart() {
        super.onStart();

        // The isRegistered check avoids registering twice across repeated starts.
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

}
