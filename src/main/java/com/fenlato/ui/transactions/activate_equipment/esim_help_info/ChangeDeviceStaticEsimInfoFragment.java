/*
 * Shows a static eSIM help screen made of an HTML text block and an optional swipeable image
 * slider with a carousel indicator, all taken from a ChangeDeviceStaticEsimInfoModel. newInstance
 * parcels the model into the arguments under "extra_params", loadFragmentArguments reads it back
 * into screenModel, and initialiseView then fills the views from it. The views are bound by
 * ChangeDeviceStaticEsimInfoFragment_ViewBinding, which also routes rightButton clicks to
 * buttonClick. screenModel must be loaded before getTitle or setDataOnUI run, since both read it
 * without a null check.
 */
package com.fenlato.ui.transactions.activate_equipment.esim_help_info;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.activate_equipment.esim_help_info.ChangeDeviceStaticEsimInfoModel;
import analytics.BaseLibUtil;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomCarousalView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import util.ListUtils;

public class ChangeDeviceStaticEsimInfoFragment extends AppHeaderFooterFragment {


    private static final String TAG = ChangeDeviceStaticEsimInfoFragment.class.getSimpleName();
    @BindView(R.id.knowMoreLbl)
    MVBTextView knowMoreLbl;
    @BindView(R.id.pagerIntroduction)
    ViewPager pagerIntroduction;
    @BindView(R.id.carousal)
    CustomCarousalView carousal;

    private ChangeDeviceStaticEsimInfoModel screenModel;

    /**
     * True only when the features object exists and its image list is non-empty; this alone
     * decides whether the slider is shown.
     */
    private boolean checkHelpImageAvailability() {
        return (screenModel.geteSimFeatures() != null) && ListUtils.isNotEmpty(screenModel.geteSimFeatures().getSimImages());
    }

    public static ChangeDeviceStaticEsimInfoFragment newInstance(BaseModel baseModel) {
        ChangeDeviceStaticEsimInfoFragment fragment = new ChangeDeviceStaticEsimInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseModel);
        fragment.setArguments(bundle);
        return fragment;
    }


    private void setDataOnUI() {
        Logger.d(TAG, "set data on UI.");
        // Missing features or empty screen data clear the label instead of leaving earlier text in
        // place.
        if (screenModel.geteSimFeatures() != null && !TextUtils.isEmpty(screenModel.geteSimFeatures().getScreenData())) {
            // From API 24 the flag-taking fromHtml is used in legacy mode; older devices fall back
            // to the single-argument form, and both keep the parsed text as a Spannable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                knowMoreLbl.setText(Html.fromHtml(screenModel.geteSimFeatures().getScreenData(), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
            } else {
                knowMoreLbl.setText(Html.fromHtml(screenModel.geteSimFeatures().getScreenData()), TextView.BufferType.SPANNABLE);
            }
        } else {
            knowMoreLbl.setText("");
        }
        //inflate tips slider
        if (checkHelpImageAvailability()) {
            pagerIntroduction.setVisibility(View.VISIBLE);
            carousal.setVisibility(View.VISIBLE);
            ChangeDeviceStaticEsimInfoAdapter adapter = new ChangeDeviceStaticEsimInfoAdapter(screenModel.geteSimFeatures().getSimImages());
            pagerIntroduction.setAdapter(adapter);
            // The carousel receives the same image count that the adapter reports as its page
            // count, together with the pager it is paired with.
            carousal.setCarousalItems(screenModel.geteSimFeatures().getSimImages().size(), pagerIntroduction, 0, false, null);
        } else {
            // With no images both slider views use GONE, so they take no space in the layout
            // rather than only being invisible.
            pagerIntroduction.setVisibility(View.GONE);
            carousal.setVisibility(View.GONE);
        }
        setHeaderFooter(screenModel);
    }

    @SuppressWarnings("unused")
    @OnClick
    public void buttonClick() {
        // Returns to the previous screen by popping the activity's fragment back stack.
        this.getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        Utility.hideSoftKeyboard(getActivity());
        setDataOnUI();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.frag_activate_equip_esim_info;
    }
}
