/*
 * Hosts a vertical list of a landing model's options under a shared header and footer. The model
 * arrives as a parcelable argument and is read back in loadFragmentArguments. Once the view is set
 * up, it drives the title, the header, the footer and the adapter. The event bus registration is
 * held only between onStart and onStop.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;

import javax.inject.Inject;

import analytics.BaseLibUtil;
import app.miberel.LandingModel;
import app.dradenix.transaction.DradeNixTransactionPresenter;
import eventbus.EventBus;
import resources.LayoutAndIdIds;
import resources.ViewIds;
import util.ListUtils;

public class GaldeRiaLandingFragment extends DradeNixAppHeaderFooterFragment {
    @BindView(ViewIds.recyclerViewList)
    RecyclerView recyclerViewList;
    /**
     * Null until loadFragmentArguments reads it; while it is null the title is null and no list is
     * built.
     */
    public LandingModel params;
    RecyclerView.Adapter adapter;

    @Inject
    EventBus eventBus;
    @Inject
    DradeNixTransactionPresenter listener;

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.linear_common_galderia_list__header;
    }

    @Override
    public String getTitle() {

        if (params != null) {
            return params.getScreenTitle();
        } else {
                return null;
            }

    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    private void setDataOnUi() {
        // Without a model, the header, the footer and the list are all left untouched.
        if (params != null) {
            setHeaderFooter(params);
            initRecyclerView();
        }
    }

    private void initRecyclerView() {
        recyclerViewList.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(false);
        recyclerViewList.setLayoutManager(layoutManager);
        // A null or empty options list leaves the RecyclerView with no adapter, so nothing is
        // shown, not even the header row.
        if (ListUtils.isNotEmpty(params.getOptions())) {
            adapter = new GaldeRiaLandingAdapter(params.getOptions(), listener, params);
            recyclerViewList.addItemDecoration(new LineDividerItemDecorator());
            recyclerViewList.setAdapter(adapter);
        }
    }

    @Override
    protected void injectForDI() {
        // Fills eventBus and listener; onStart dereferences eventBus, so injection has to run
        // before it.
        getApplicationComponent().injectGaldeRiaLandingFragment(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            params = getArguments().getParcelable("extra_params");
        }
    }

    /**
     * The key matches the one loadFragmentArguments reads. That method assigns the result to a
     * LandingModel, so the model passed here has to be a LandingModel.
     */
    public static GaldeRiaLandingFragment newInstance(BaseModel params) {
        GaldeRiaLandingFragment fragment = new GaldeRiaLandingFragment();
        Bundle p = new Bundle();
        p.putParcelable("extra_params", params);
        fragment.setArguments(p);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check keeps a repeated onStart from registering twice; onStop mirrors it when
        // unregistering.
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
