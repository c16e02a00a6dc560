/*
 * Shows a package's features in two collapsible sections, chargeable and included, each a header
 * row above a list. newInstance stores the screen model in the arguments under "extra_params",
 * loadFragmentArguments reads it back into screenModel, and setDataOnUi fills both headers and
 * lists from it on every resume. The generated ZalvoNixFeatures_ViewBinding fills the view fields
 * and routes header taps to chargeableClick and includedClick, which toggle a section's body and
 * its plus/minus icon. The injected event bus is registered only between onStart and onStop.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.packages_tab.features;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.orders_redesign.order_details.wfm.packages.WFMOrderDetailsChargesPackagesTabFeaturesScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import eventbus.EventBus;

public class ZalvoNixFeatures extends AppHeaderFooterFragment {

    /**
     * The ten bound view fields are package-private because ZalvoNixFeatures_ViewBinding assigns
     * them directly in its constructor and sets them back to null in unbind.
     */
    @BindView
    LinearLayout zalvoNixFeatureChargeableTitleLinear;

    @BindView
    MVBTextView ordersFeaturesTextViewChargeable;

    @BindView
    ImageView ordersFeaturesImageViewChargeable;

    @BindView
    LinearLayout zalvoNixFeatureChargeableLinear;

    @BindView
    RecyclerView zalvoNixFeaturesChargeableRecycler;

    @BindView
    LinearLayout zalvoNixFeatureIncludedTitleLinear;

    @BindView
    MVBTextView ordersFeaturesTextViewIncluded;

    @BindView
    ImageView ordersFeaturesImageViewIncluded;

    @BindView
    LinearLayout zalvoNixFeatureIncludedLinear;

    @BindView
    RecyclerView zalvoNixFeaturesIncludedRecycler;

    /**
     * Both lists use the same adapter class; a new instance of each is created every time
     * setDataOnUi runs.
     */
    ZalvoNixFeaturesChargeableAdapter chargeableAdapter;
    ZalvoNixFeaturesChargeableAdapter includedAdapter;

    private WFMOrderDetailsChargesPackagesTabFeaturesScreenModel screenModel;

    /**
     * Package-private so ZalvoNixFeatures_MembersInjector can assign it during injectForDI; it has
     * to be set before onStart first reads it.
     */
    EventBus eventBus;

    /**
     * The model is read back in loadFragmentArguments as a
     * WFMOrderDetailsChargesPackagesTabFeaturesScreenModel, so callers pass that type even though
     * the parameter is declared as BaseModel.
     */
    public static ZalvoNixFeatures newInstance(BaseModel model) {
        ZalvoNixFeatures fragment = new ZalvoNixFeatures();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.order_packages_features_new;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // With no arguments bundle, screenModel is left null.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View parent) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps a repeated onStart from registering the same fragment
        // twice.
        if(!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not just once, so the views are refilled from screenModel
        // each time; a section the user collapsed comes back expanded with the minus icon.
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Mirrors onStart, so the fragment receives events only while it is started.
        if(eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    private void setDataOnUi() {
        setHeaderFooter(screenModel);

        ordersFeaturesTextViewChargeable.setText(screenModel.getChargeableHeaderLabel());

        ordersFeaturesTextViewIncluded.setText(screenModel.getIncludedHeaderLabel());

        // A null list and an empty list are handled the same way: with zero chargeable features,
        // both the header row and the body are hidden, so the section has no header left to tap
        // open.
        if (screenModel.getChargeableFeatures() != null && screenModel.getChargeableFeatures().size() > 0) {
            ordersFeaturesImageViewChargeable.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_minus));
            zalvoNixFeatureChargeableLinear.setVisibility(View.VISIBLE);

            // Each list gets its own LinearLayoutManager, because a layout manager can be attached
            // to only one RecyclerView.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            zalvoNixFeaturesChargeableRecycler.setLayoutManager(mLayoutManager);

            chargeableAdapter = new ZalvoNixFeaturesChargeableAdapter(getActivity(), screenModel.getChargeableFeatures());
            zalvoNixFeaturesChargeableRecycler.setItemAnimator(new DefaultItemAnimator());
            // Nested scrolling is turned off so the enclosing scrolling container moves the whole
            // screen instead of each list scrolling on its own.
            zalvoNixFeaturesChargeableRecycler.setHasFixedSize(true);
            zalvoNixFeaturesChargeableRecycler.setAdapter(chargeableAdapter);
            zalvoNixFeaturesChargeableRecycler.setNestedScrollingEnabled(false);
        } else {
            zalvoNixFeatureChargeableTitleLinear.setVisibility(View.GONE);
            zalvoNixFeatureChargeableLinear.setVisibility(View.GONE);
        }

        // Same rules as the chargeable section: the body starts expanded with the minus icon, and
        // a null or empty list hides the header and body together.
        if (screenModel.getIncludedFeatures() != null && screenModel.getIncludedFeatures().size() > 0) {
            ordersFeaturesImageViewIncluded.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_minus));
            zalvoNixFeatureIncludedLinear.setVisibility(View.VISIBLE);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            zalvoNixFeaturesIncludedRecycler.setLayoutManager(mLayoutManager);

            includedAdapter = new ZalvoNixFeaturesChargeableAdapter(getActivity(), screenModel.getIncludedFeatures());
            zalvoNixFeaturesIncludedRecycler.setItemAnimator(new DefaultItemAnimator());
            zalvoNixFeaturesIncludedRecycler.setHasFixedSize(true);
            zalvoNixFeaturesIncludedRecycler.setAdapter(includedAdapter);
            zalvoNixFeaturesIncludedRecycler.setNestedScrollingEnabled(false);
        } else {
            zalvoNixFeatureIncludedTitleLinear.setVisibility(View.GONE);
            zalvoNixFeatureIncludedLinear.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void chargeableClick(View click) {
        Logger.e("Chargeable click", "Chargeable click");

        // Only GONE counts as collapsed, and any other visibility collapses the body; the minus
        // icon marks expanded and the plus icon marks collapsed, matching what setDataOnUi sets.
        if (zalvoNixFeatureChargeableLinear.getVisibility() == View.GONE) {
            zalvoNixFeatureChargeableLinear.setVisibility(View.VISIBLE);
            ordersFeaturesImageViewChargeable.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_minus));
        }
        else {
            zalvoNixFeatureChargeableLinear.setVisibility(View.GONE);
            ordersFeaturesImageViewChargeable.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_plus));
        }
    }

    @OnClick
    public void includedClick(View click) {
        Logger.e("Included click", "Included click");

        // The same toggle as chargeableClick, applied to the included section's body and icon.
        if (zalvoNixFeatureIncludedLinear.getVisibility() == View.GONE) {
            zalvoNixFeatureIncludedLinear.setVisibility(View.VISIBLE);
            ordersFeaturesImageViewIncluded.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_minus));
        }
        else {
            zalvoNixFeatureIncludedLinear.setVisibility(View.GONE);
            ordersFeaturesImageViewIncluded.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_plus));
        }
    }
}
