/*
 * Shows a static IMEI help screen whose only content is a swipeable image slider with a carousel
 * indicator, built from a ChangeDeviceStaticImeiInfoModel. newInstance parcels the model under
 * "extra_params", loadFragmentArguments reads it back, and initialiseView then fills the views
 * through setDataOnUI. The views and the rightButton click are wired by
 * ChangeDeviceStaticImeiInfoFragment_ViewBinding. screenModel must be loaded before getTitle or
 * setDataOnUI run, since both read it without null checks.
 */
package com.fenlato.ui.transactions.activate_equipment.esim_help_info;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.activate_equipment.esim_help_info.ChangeDeviceStaticImeiInfoModel;
import analytics.BaseLibUtil;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.CustomCarousalView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import util.ListUtils;

public class ChangeDeviceStaticImeiInfoFragment extends AppHeaderFooterFragment {

    private static final String TAG = ChangeDeviceStaticImeiInfoFragment.class.getSimpleName();


    private ChangeDeviceStaticImeiInfoModel screenModel;

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.pagerIntroduction)
    ViewPager pagerIntroduction;
    @BindView(R.id.carousal)
    CustomCarousalView carousal;

    public static ChangeDeviceStaticImeiInfoFragment newInstance(BaseModel baseModel) {
        ChangeDeviceStaticImeiInfoFragment fragment = new ChangeDeviceStaticImeiInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setDataOnUI() {
        Logger.d(TAG, "set data on Ui.");
        // A null or empty image list hides both slider views with GONE. Otherwise the pager is
        // filled first, and the carousel then gets the same count that the adapter reports as its
        // pages.
        if (ListUtils.isNotEmpty(screenModel.getImeiInfoImagesAndroidList())) {
            setPagerData();
            carousal.setCarousalItems(screenModel.getImeiInfoImagesAndroidList().size(), pagerIntroduction, 0, false, null);
        } else {
            pagerIntroduction.setVisibility(View.GONE);
            carousal.setVisibility(View.GONE);
        }
        setHeaderFooter(screenModel);
    }

    /**
     * Shows the slider and attaches a new adapter that holds a reference to the model's list, not
     * a copy of it.
     */
    private void setPagerData() {
        pagerIntroduction.setVisibility(View.VISIBLE);
        carousal.setVisibility(View.VISIBLE);
        ChangeDeviceStaticImeiInfoAdapter adapter = new ChangeDeviceStaticImeiInfoAdapter(screenModel.getImeiInfoImagesAndroidList());
        pagerIntroduction.setAdapter(adapter);
    }

    @OnClick
    public void buttonClick() {
        // Leaves the screen by popping the activity's fragment back stack.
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
        Logger.d(TAG, "set data on ui.");
        Utility.hideSoftKeyboard(getActivity());
        setDataOnUI();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.frag_activate_equip_imei_info;
    }
}
