/*
 * Shows one order's detail screen from a model passed in the fragment's arguments. newInstance
 * stores the model under "extra_params", loadFragmentArguments reads it back into screenModel, and
 * initialiseView calls showDataOnUI to fill the bound views. Each label and value pair is filled
 * when the model's string is non-empty and hidden otherwise; a missing value also hides its row
 * layout. The fragment stays registered on the event bus from onStart to onStop, and it asks the
 * activity to rebuild its options menu on each resume.
 */
package com.fenlato.ui.orders_redesign.order_details.mcs.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import analytics.BaseLibUtil;

import butterknife.BindView;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.orders_redesign.order_details.mcs.MCSOrderDetailsModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;

import eventbus.EventDispatcher;

import feed.FeedLandingPresenter;

import javax.inject.Inject;

public class MCSOrderDetailsFragment extends AppHeaderFooterFragment {

    /**
     * Used only to load the software solutions icon into a NetworkImageView from the model's icon
     * path.
     */
    @Inject
    FeedLandingPresenter imageLoader;
    @BindView(R.id.mcsOrderDetailsAutoRenewLabel)
    MVBTextView mcsOrderDetailsAutoRenewLabel;
    @BindView(R.id.mcsOrderDetailsAutoRenewLayout)
    LinearLayout mcsOrderDetailsAutoRenewLayout;
    @BindView(R.id.mcsOrderDetailsAutoRenewValue)
    MVBTextView mcsOrderDetailsAutoRenewValue;
    @BindView(R.id.mcsOrderDetailsExpiration)
    MVBTextView mcsOrderDetailsExpiration;
    @BindView(R.id.mcsOrderDetailsExpirationLayout)
    LinearLayout mcsOrderDetailsExpirationLayout;
    @BindView(R.id.mcsOrderDetailsExpirationValue)
    MVBTextView mcsOrderDetailsExpirationValue;
    @BindView(R.id.mcsOrderDetailsPricePlanLabel)
    MVBTextView mcsOrderDetailsPricePlanLabel;
    @BindView(R.id.mcsOrderDetailsPricePlanLayout)
    LinearLayout mcsOrderDetailsPricePlanLayout;
    @BindView(R.id.mcsOrderDetailsPricePlanValue)
    MVBTextView mcsOrderDetailsPricePlanValue;
    @BindView(R.id.mcsOrderDetailsPricingLabel)
    MVBTextView mcsOrderDetailsPricingLabel;
    @BindView(R.id.mcsOrderDetailsPricingLayout)
    LinearLayout mcsOrderDetailsPricingLayout;
    @BindView(R.id.mcsOrderDetailsPricingValue)
    MVBTextView mcsOrderDetailsPricingValue;
    @BindView(R.id.mcsOrderDetailsProduct)
    MVBTextView mcsOrderDetailsProduct;
    @BindView(R.id.mcsOrderDetailsProductLayout)
    LinearLayout mcsOrderDetailsProductLayout;
    @BindView(R.id.mcsOrderDetailsProductValue)
    MVBTextView mcsOrderDetailsProductValue;
    @BindView(R.id.mcsOrderDetailsQuantityLabel)
    MVBTextView mcsOrderDetailsQuantityLabel;
    @BindView(R.id.mcsOrderDetailsQuantityValue)
    MVBTextView mcsOrderDetailsQuantityValue;
    @BindView(R.id.softwareSolutionsLayout)
    LinearLayout softwareSolutionsLayout;

    @BindView(R.id.swOrderDetailsQuantityLayout)
    LinearLayout swOrderDetailsQuantityLayout;

    @BindView(R.id.swOrderDetailsSoftwareSolutions)
    MVBTextView swOrderDetailsSoftwareSolutions;
    @BindView(R.id.swOrderDetailsSoftwareSolutionsIcon)
    NetworkImageView swOrderDetailsSoftwareSolutionsIcon;
    @Inject
    EventDispatcher eventBus;

    /**
     * Model read from the arguments. It stays null when no arguments were set, and then
     * showDataOnUI fills nothing.
     */
    private MCSOrderDetailsModel screenModel;

    public MCSOrderDetailsFragment() {
    }

    /**
     * The key written here must match the one read in loadFragmentArguments. The model travels as
     * a Parcelable inside the arguments bundle, so it is restored along with the fragment when the
     * fragment is recreated.
     */
    public static MCSOrderDetailsFragment newInstance(BaseModel baseModel) {
        MCSOrderDetailsFragment fragment = new MCSOrderDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", baseModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Label and value are checked separately. An empty label hides only the label view, while an
     * empty value hides the whole row layout and the value view, so the label text can stay set
     * inside a hidden row. For example, a label "Auto renew" with a null value leaves the label
     * filled but the row gone, because TextUtils.isEmpty treats both null and "" as empty.
     */
    private void setAutoRenerDet(MCSOrderDetailsModel screenModel) {
        if (!TextUtils.isEmpty(screenModel.getAutoRenewLbl())) {
            mcsOrderDetailsAutoRenewLabel.setText(screenModel.getAutoRenewLbl());
        } else {
            mcsOrderDetailsAutoRenewLabel.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(screenModel.getAutoRenew())) {
            mcsOrderDetailsAutoRenewValue.setText(screenModel.getAutoRenew());
        } else {
            mcsOrderDetailsAutoRenewLayout.setVisibility(View.GONE);
            mcsOrderDetailsAutoRenewValue.setVisibility(View.GONE);
        }
    }

    /**
     * Same label and value rule as setAutoRenerDet, applied to the expiration row.
     */
    private void setExpirationDet(MCSOrderDetailsModel screenModel) {
        if (!TextUtils.isEmpty(screenModel.getExpirationLbl())) {
            mcsOrderDetailsExpiration.setText(screenModel.getExpirationLbl());
        } else {
            mcsOrderDetailsExpiration.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(screenModel.getExpiration())) {
            mcsOrderDetailsExpirationValue.setText(screenModel.getExpiration());
        } else {
            mcsOrderDetailsExpirationLayout.setVisibility(View.GONE);
            mcsOrderDetailsExpirationValue.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule for the price plan row, reading getPricingPlanLbl and getPricingPlan.
     */
    private void setPricePlanDet(MCSOrderDetailsModel screenModel) {
        if (!TextUtils.isEmpty(screenModel.getPricingPlanLbl())) {
            mcsOrderDetailsPricePlanLabel.setText(screenModel.getPricingPlanLbl());
        } else {
            mcsOrderDetailsPricePlanLabel.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(screenModel.getPricingPlan())) {
            mcsOrderDetailsPricePlanValue.setText(screenModel.getPricingPlan());
        } else {
            mcsOrderDetailsPricePlanLayout.setVisibility(View.GONE);
            mcsOrderDetailsPricePlanValue.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule for the price row, reading getPriceLbl and getPrice.
     */
    private void setPricingDet(MCSOrderDetailsModel screenModel) {
        if (!TextUtils.isEmpty(screenModel.getPriceLbl())) {
            mcsOrderDetailsPricingLabel.setText(screenModel.getPriceLbl());
        } else {
            mcsOrderDetailsPricingLabel.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(screenModel.getPrice())) {
            mcsOrderDetailsPricingValue.setText(screenModel.getPrice());
        } else {
            mcsOrderDetailsPricingLayout.setVisibility(View.GONE);
            mcsOrderDetailsPricingValue.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule for the product row. Here the label view is mcsOrderDetailsProduct, not a field
     * ending in Label.
     */
    private void setProductDet(MCSOrderDetailsModel screenModel) {
        if (!TextUtils.isEmpty(screenModel.getProductLbl())) {
            mcsOrderDetailsProduct.setText(screenModel.getProductLbl());
        } else {
            mcsOrderDetailsProduct.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(screenModel.getProduct())) {
            mcsOrderDetailsProductValue.setText(screenModel.getProduct());
        } else {
            mcsOrderDetailsProductLayout.setVisibility(View.GONE);
            mcsOrderDetailsProductValue.setVisibility(View.GONE);
        }
    }

    /**
     * Fills each section from screenModel in a fixed order: header and footer, the solution label
     * and icon, quantity, then the five row helpers. This code only ever hides views and never
     * makes them visible again, so the method expects a freshly inflated layout.
     */
    private void showDataOnUI() {
        if (screenModel != null) {
            setHeaderFooter(screenModel);

            //software solutions attributes
            if (!TextUtils.isEmpty(screenModel.getSoftwareSolutionsLbl())) {
                swOrderDetailsSoftwareSolutions.setText(screenModel.getSoftwareSolutionsLbl());
            } else {
                swOrderDetailsSoftwareSolutions.setVisibility(View.GONE);
            }
            // With an empty path no image request is made, and the icon view is hidden rather than
            // left blank.
            String iconPath = screenModel.getIconPath();
            if (!TextUtils.isEmpty(iconPath)) {
                imageLoader.loadImage(swOrderDetailsSoftwareSolutionsIcon, iconPath);
            } else {
                swOrderDetailsSoftwareSolutionsIcon.setVisibility(View.GONE);
            }

            //quantity information
            if (!TextUtils.isEmpty(screenModel.getQuantityLbl())) {
                mcsOrderDetailsQuantityLabel.setText(screenModel.getQuantityLbl());
            } else {
                mcsOrderDetailsQuantityLabel.setVisibility(View.GONE);
            }
            // Quantity follows the same rule as the row helpers, but its row layout is
            // swOrderDetailsQuantityLayout.
            if (!TextUtils.isEmpty(screenModel.getQuantity())){
                mcsOrderDetailsQuantityValue.setText(screenModel.getQuantity());
            } else {
                swOrderDetailsQuantityLayout.setVisibility(View.GONE);
                mcsOrderDetailsQuantityValue.setVisibility(View.GONE);
            }

            //sub product detail
            setProductDet(screenModel);
            setExpirationDet(screenModel);
            setAutoRenerDet(screenModel);
            setPricingDet(screenModel);
            setPricePlanDet(screenModel);
        }
    }

    @Override
    public String getTitle() {
        // Dereferences screenModel, so it expects loadFragmentArguments to have run first.
        return screenModel.getScreenTitle();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order_details_mcsdetails;
    }

    @Override
    protected void initialiseView(View rootView) {
        showDataOnUI();
        // Reports a metric keyed by the class's simple name, here "MCSOrderDetailsFragment", after
        // the views are filled.
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        // Fills imageLoader and eventBus, which must be set before showDataOnUI or onStart use
        // them.
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments, screenModel keeps its previous value, which is null on a fresh
        // instance.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes the activity rebuild its options menu each time this fragment returns to the
        // foreground.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check avoids a second registration if onStart runs again without a
        // matching onStop.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so events are delivered only while the fragment
        // is started.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

}
