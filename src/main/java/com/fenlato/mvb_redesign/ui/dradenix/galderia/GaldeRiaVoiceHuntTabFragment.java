/*
 * Shows one tab page of the landing screen: a message line and a list built from the active
 * entries of a GaldeRiaTabLandingModel read from the arguments. initialiseView fills the list and
 * the message, then reports a metric. The list uses GaldeRiaVoiceHuntTabScreenAdapter, which mixes
 * header rows and name-value rows. Event bus registration follows onStart and onStop.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;
import app.miberel.GaldeRiaTabLandingModel;
import app.dradenix.transaction.DradeNixTransactionPresenter;
import butterknife.BindView;

import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;

import eventbus.EventBus;
import resources.LayoutAndIdIds;
import resources.ViewIds;
import util.ListUtils;

import javax.inject.Inject;

public class GaldeRiaVoiceHuntTabFragment extends DradeNixAppHeaderFooterFragment {
    @BindView(ViewIds.recyclerViewList)
    RecyclerView recyclerViewList;

    @BindView(ViewIds.tvHGMsg)
    MVBTextView tvHGMsg;

    @Inject
    EventBus eventBus;

    @Inject
    DradeNixTransactionPresenter presenter;

    /**
     * Stays null when the active list is empty or missing.
     */
    GaldeRiaVoiceHuntTabScreenAdapter adapter;

    private GaldeRiaTabLandingModel model;

    /**
     * Same contract as the landing screen: the argument must be a GaldeRiaTabLandingModel, stored
     * under "extra_params".
     */
    public static GaldeRiaVoiceHuntTabFragment newInstance(BaseModel baseModel) {
        GaldeRiaVoiceHuntTabFragment fragment = new GaldeRiaVoiceHuntTabFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseModel);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectGaldeRiaVoiceHuntTabFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if(getArguments() != null) {
            model = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.fragment_hunt_group_voice_hunt_tab;
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    public String getTitle() {
        // Null when no model argument was supplied.
        if(model != null) {
            return model.getScreenTitle();
        }

        return null;
    }

    private void setDataOnUi() {
        // Both steps read the model, so they depend on loadFragmentArguments having found one.
        setupRecyclerView();
        tvHGMsg.setText(model.getMsg());
    }

    private void setupRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Auto-measure and nested scrolling are off, so this list does not handle scroll gestures
        // itself and leaves them to the enclosing layout.
        layoutManager.setAutoMeasureEnabled(false);
        recyclerViewList.setLayoutManager(layoutManager);
        recyclerViewList.setHasFixedSize(false);
        recyclerViewList.setNestedScrollingEnabled(false);

        // An empty or missing active list leaves the list with no adapter and therefore no rows.
        if(ListUtils.isNotEmpty(model.getActiveList())) {
            adapter = new GaldeRiaVoiceHuntTabScreenAdapter(model.getActiveList());
            recyclerViewList.setAdapter(adapter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The isRegistered guards keep registration balanced if onStart or onStop repeats.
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
