/*
 * Shows a review screen for equipment activation, filling the device image, device name, device ID
 * and SIM ID rows from a parcelable model passed in the fragment arguments. Any row whose text is
 * empty is hidden. setViewsProperties, getTitle and buttonClick all dereference screenModel, so
 * loadFragmentArguments must have set it before they run. The right button builds a request from
 * the model and hands it to the dispatcher. The result comes back as a sticky ErrorModel or
 * SuccessScreenModel on the event bus, delivered only while the fragment is registered between
 * onStart and onStop. Either result reposts a screen-switch event and pops back to the device
 * landing entry.
 */
package com.fenlato.ui.transactions.activate_equipment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.activate_equipment.ActivateEquipReviewModel;
import com.fenlato.data.transactions.success_screen.SuccessScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import analytics.BaseLibUtil;

import app.dispatch.actions.ActionDispatcher;

import devicerequest.DeviceImageRequest;

import eventbus.EventBus;
import eventbus.Subscribe;

import strings.StringUtils;

public class FragActivateEquipmentReview extends AppHeaderFooterFragment {

    @BindView(R.id.deviceImageView)
    NetworkImageView deviceImageView;
    @BindView(R.id.txt_field_name_DeviceName)
    MVBTextView deviceNameLbl;
    @BindView(R.id.txt_value_DeviceName)
    MVBTextView deviceNameValue;
    @BindView(R.id.txt_field_name_DeviceID)
    MVBTextView deviceIdLbl;
    @BindView(R.id.txt_value_DeviceID)
    MVBTextView deviceIdValue;
    @BindView(R.id.txt_field_name_SIMID)
    MVBTextView simIdLbl;
    @BindView(R.id.txt_value_SIMID)
    MVBTextView simIdValue;

    /**
     * Assigned through injectForDI by the members injector. Used for registration and for taking
     * the sticky result events off the bus.
     */
    EventBus eventBus;

    /**
     * Loads the device image and submits the activation request.
     */
    ActionDispatcher presenter;

    /**
     * Stays null when loadFragmentArguments finds no arguments, and no later use checks it.
     */
    private ActivateEquipReviewModel screenModel;

    /**
     * Stores params under the same "extra_params" key that loadFragmentArguments reads. params
     * must really be an ActivateEquipReviewModel, or the cast there fails.
     */
    public static FragActivateEquipmentReview newInstance(final BaseModel params) {
        Bundle args = new Bundle();
        args.putParcelable("extra_params", params);
        FragActivateEquipmentReview fragment = new FragActivateEquipmentReview();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Label and value are decided separately, so a label can show while its value is hidden, or
     * the reverse. The image is requested through the presenter only when a URL exists, and
     * otherwise the image view takes no space. The primary button is enabled after the views are
     * filled.
     */
    private void setViewsProperties() {
        setHeaderFooter(screenModel);

        if (StringUtils.isNotEmpty(screenModel.getDeviceImageUrl())) {
            presenter.loadImage(deviceImageView, screenModel.getDeviceImageUrl());
        } else {
            deviceImageView.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(screenModel.getDeviceNameLbel())) {
            deviceNameLbl.setText(screenModel.getDeviceNameLbel());
        } else {
            deviceNameLbl.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(screenModel.getDeviceNameValue())) {
            deviceNameValue.setText(screenModel.getDeviceNameValue());
        } else {
            deviceNameValue.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(screenModel.getDeviceIdLbl())) {
            deviceIdLbl.setText(screenModel.getDeviceIdLbl());
        } else {
            deviceIdLbl.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(screenModel.getDeviceIdValue())) {
            deviceIdValue.setText(screenModel.getDeviceIdValue());
        } else {
            deviceIdValue.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(screenModel.getSimIdLbl())) {
            simIdLbl.setText(screenModel.getSimIdLbl());
        } else {
            simIdLbl.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(screenModel.getSimIdValue())) {
            simIdValue.setText(screenModel.getSimIdValue());
        } else {
            simIdValue.setVisibility(View.GONE);
        }

        primaryButton.setEnabled(true);
    }

    /**
     * The device ID and SIM ID sent are the same value strings shown on screen, and the image URL
     * travels with them. The model's primary button is passed to the dispatcher together with the
     * request.
     */
    @OnClick(R.id.rightButton)
    public void buttonClick() {
        DeviceImageRequest request = new DeviceImageRequest();
        request.setMtn(screenModel.getMtn());
        request.setAccountNo(screenModel.getAccountNo());
        request.setUserId(screenModel.getUserId());
        request.setDeviceId(screenModel.getDeviceIdValue());
        request.setSimId(screenModel.getSimIdValue());
        request.setDeviceType(screenModel.getDeviceType());
        request.setTransType(screenModel.getTransType());
        request.setDeviceImage(screenModel.getDeviceImageUrl());
        presenter.submitOdRequestWithHandler(screenModel.getPrimaryButton()
                , request);
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected int getLayout() {
        return R.layout.frag_activate_equip_review;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = ((ActivateEquipReviewModel)
                    getArguments().getParcelable("extra_params"));
        }

    }

    @OnClick(R.id.leftButton)
    public void onClickCancel() {
        // getFragmentManager returns null once the fragment is no longer attached, and the check
        // skips the pop in that case.
        if (getFragmentManager() != null) {
            // Pops the back stack up to and including the device landing screen
            getFragmentManager().popBackStack(
                    "changeDeviceLandingScreen",
                    1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard keeps a repeated onStart from registering twice. Because both handlers are
        // sticky, a result posted while the fragment was stopped is delivered at the next
        // registration.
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
    public void onTransactionFinalScreenErrorResponse(ErrorModel model) {
        // The sticky error is removed first so it is not delivered again on a later registration.
        // The screen-switch event built from it is then posted, and the stack is popped
        // inclusively.
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.postSticky(model.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("changeDeviceLandingScreen", 1);
        // Runs the queued pop at once instead of on a later pass of the main loop.
        getFragmentManager().executePendingTransactions();
    }

    @Subscribe(sticky = true)
    public void onTransactionFinalScreenSuccessResponse(SuccessScreenModel model) {
        eventBus.removeStickyEvent(SuccessScreenModel.class);
        eventBus.postSticky(model.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("changeDeviceLandingScreen", 1);
        getFragmentManager().executePendingTransactions();
    }

    @Override
    protected void initialiseView(View view) {
        // The metric name is the runtime class's simple name, for example
        // "FragActivateEquipmentReview" for this class itself.
        Utility.hideSoftKeyboard(getActivity());
        setViewsProperties();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
}

}
