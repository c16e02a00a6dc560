/*
 * Lets a user enter or scan a device ID and a SIM ID and submit them as a device request. The
 * screen model is passed in by newInstance, and loadFragmentArguments reads it back;
 * initialiseView, the click handlers and getTitle all read it, so it must be loaded first. Tapping
 * the right-hand icon of either field checks the camera permission. With permission it opens the
 * barcode scanner with request code 9001 for the device or 9002 for the SIM; without it, it asks
 * for permission and records in deviceIdBarCode which field asked. Scan results return through
 * onActivityResult and fill the matching field, text edits enable the primary button, and
 * buttonClick validates the SIM ID and sends the request through the injected presenter.
 */
package com.fenlato.ui.transactions.activate_equipment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;
import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.activate_equipment.ActivateEquipmentModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import analytics.BaseLibUtil;
import app.dispatch.actions.ActionDispatcher;
import devicerequest.DeviceRequest;
import eventbus.EventBus;
import utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers itself as the TextWatcher of both edit boxes, so an edit in either field reruns
 * afterTextChanged.
 */
public class FragActivateEquipmentLanding extends AppHeaderFooterFragment implements TextWatcher {

    private static final String TAG = FragActivateEquipmentLanding.class.getSimpleName();

    @BindView(R.id.editbox_DeviceID)
    CustomEditText editBoxDeviceID;

    @BindView(R.id.editbox_SIMID)
    CustomEditText editBoxSIMID;

    @BindView(R.id.fieldMsgLbl)
    MVBTextView fieldMsgLbl;

    @BindView(R.id.headerLbl)
    MVBTextView headerLbl;

    @BindView(R.id.learnMoreLbl)
    MVBTextView learnMoreLbl;

    @BindView(R.id.esimDivider)
    View esimDivider;

    @BindView(R.id.lnk_LearnMoreDualSIM)
    MVBTextView linkLearnMoreDualSIM;

    @BindView(R.id.lnk_LearnMoreIMEI)
    MVBTextView linkLearnMoreIMEI;

    @BindView(R.id.lnk_esim_live_chat)
    MVBTextView lnk_esim_live_chat;

    /**
     * Null until loadFragmentArguments reads the "extra_params" parcelable from the arguments.
     */
    private ActivateEquipmentModel screenModel;

    /**
     * Package-private so the members injector can assign it directly, as it also does for
     * eventBus.
     */
    ActionDispatcher presenter;

    EventBus eventBus;

    /**
     * Stores the model under "extra_params", the same key loadFragmentArguments reads, so the
     * model survives fragment recreation with its arguments.
     */
    public static FragActivateEquipmentLanding newInstance(BaseModel baseModel){
        FragActivateEquipmentLanding fragment = new FragActivateEquipmentLanding();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", baseModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The requestCode passed here comes back unchanged in onActivityResult, where 9001 routes the
     * barcode to the device field and 9002 to the SIM field. The SIM ID length is passed as the
     * raw model string.
     */
    private void openCamera(String title, String msg, int requestCode, String barcodeCaptureType) {

        Intent intent = new Intent(getContext(), BarcodeCaptureActivity.class);
        intent.putExtra("AUTO_FOCUS", true);
        intent.putExtra("ScanTitle",title);
        intent.putExtra("ScanMsg",msg);
        intent.putExtra("SCAN_TYPE", barcodeCaptureType);
        intent.putExtra("simIdLength",screenModel.getSimIdLength());
        startActivityForResult(intent, requestCode);

    }

    /**
     * Uses request code 2, which onRequestPermissionsResult matches before handling the result;
     * any other code goes to the superclass.
     */
    private void requestCameraPermission() {
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        requestPermissions(permissions, 2);
    }

    // Set when the camera permission is requested for the device ID scan rather than the SIM ID scan.
    private boolean deviceIdBarCode;

    @Override
    protected int getLayout() {
        return R.layout.frag_activate_equip;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);

    }

    /**
     * Sets labels, links and touch listeners first, then attaches the text watchers, then limits
     * the SIM length. The live chat link is shown only when the model has a live chat entry with a
     * non-empty page link.
     */
    @Override
    protected void initialiseView(View view) {
        Utility.hideSoftKeyboard(getActivity());
        setViewsProperties();
        setListeners();
        setLength();
        if(null != screenModel.getEsimLiveChat() && !TextUtils.isEmpty(screenModel.getEsimLiveChat().getPageLink())){
            lnk_esim_live_chat.setVisibility(View.VISIBLE);
            lnk_esim_live_chat.setText(screenModel.getEsimLiveChat().getTitle());
            lnk_esim_live_chat.setPaintFlags(lnk_esim_live_chat.getPaintFlags() |   Paint.UNDERLINE_TEXT_FLAG);
        } else{
            lnk_esim_live_chat.setVisibility(View.GONE);
        }
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    /**
     * Uses the model's SIM ID length as the maximum when it has non-blank text, parsed as an
     * integer; for example "22" allows 22 characters. A missing or blank value falls back to 20.
     */
    private void setLength(){
        if(StringUtils.hasValue(screenModel.getSimIdLength()) && screenModel.getSimIdLength().trim().length()>0){
            editBoxSIMID.setMaxLength(Integer.parseInt(screenModel.getSimIdLength()));
        }else{
            editBoxSIMID.setMaxLength(20);
        }
    }

    private void setViewsProperties() {
        setHeaderFooter(screenModel);
        editBoxDeviceID.setValuestoLayout("",screenModel.getDeviceIdLbl());
        editBoxSIMID.setValuestoLayout("",screenModel.getSimIdLbl());
        headerLbl.setText(screenModel.getDeviceBackupLbl());
        if(null!=screenModel.getLearnMoreLink() && StringUtils.hasValue(screenModel.getLearnMoreLink().getTitle())){
            learnMoreLbl.setText(screenModel.getLearnMoreLink().getTitle());
            learnMoreLbl.setPaintFlags(learnMoreLbl.getPaintFlags() |   Paint.UNDERLINE_TEXT_FLAG);
        }

        // The divider depends only on whether both link objects exist, not on their titles, so it
        // is decided separately from the two links below.
        if (screenModel.geteSimInfoLink() != null && screenModel.getImeiInfoLink() != null) {
            esimDivider.setVisibility(View.VISIBLE);
        } else {
            esimDivider.setVisibility(View.GONE);
        }

        if (screenModel.geteSimInfoLink() != null && StringUtils.hasValue(screenModel.geteSimInfoLink().getTitle())) {
            linkLearnMoreDualSIM.setVisibility(View.VISIBLE);
            linkLearnMoreDualSIM.setText(screenModel.geteSimInfoLink().getTitle());
            linkLearnMoreDualSIM.setPaintFlags(linkLearnMoreDualSIM.getPaintFlags() |   Paint.UNDERLINE_TEXT_FLAG);
        } else {
            linkLearnMoreDualSIM.setVisibility(View.GONE);
        }

        if (screenModel.getImeiInfoLink() != null && StringUtils.hasValue(screenModel.getImeiInfoLink().getTitle())) {
            linkLearnMoreIMEI.setVisibility(View.VISIBLE);
            linkLearnMoreIMEI.setText(screenModel.getImeiInfoLink().getTitle());
            linkLearnMoreIMEI.setPaintFlags(linkLearnMoreIMEI.getPaintFlags() |   Paint.UNDERLINE_TEXT_FLAG);
        } else {
            linkLearnMoreIMEI.setVisibility(View.GONE);
        }

        // The SIM ID accepts digits only, and the device ID accepts hexadecimal characters.
        editBoxSIMID.setInputTypetoEditText("number");
        editBoxDeviceID.setInputTypetoEditText("hexaDecimal");
        setTouchListener();
    }

    /**
     * Both listeners share the same logic and differ only in the scan type, request code and
     * prompt text, and in the value they record in deviceIdBarCode before a permission request.
     */
    private void setTouchListener() {
        editBoxDeviceID.setDrawableIcon(R.drawable.change_device_scan, new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index into getCompoundDrawables, whose array is ordered left, top, right,
                // bottom.
                final int RIGHT = 2;
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    EditText editText = ((EditText) v);
                    // A tap counts as an icon tap when it lands within the right drawable's width
                    // from the right edge. For example, with a 400 px field and a 48 px icon, x
                    // must be at least 352.
                    if(event.getX() >= (editText.getWidth() - editText.getCompoundDrawables()[RIGHT].getBounds().width())) {
                        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                        if (result == PackageManager.PERMISSION_GRANTED){
                            openCamera("Scan Device ID", "Look for the barcode on your device's box.\nLine up the IMEI or MEID with the line above.", 9001, "DEVICE");
                        } else {
                            deviceIdBarCode = true;
                            requestCameraPermission();
                        }
                        // Consuming the event keeps the EditText from also handling the tap as
                        // ordinary text input.
                        return true;
                    }
                }
                return false;
            }
        });
        // Same touch logic as the device field, but it opens the SIM scan with request code 9002
        // and records false in deviceIdBarCode.
        editBoxSIMID.setDrawableIcon(R.drawable.change_device_scan, new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int RIGHT = 2;
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    EditText editText = ((EditText) v);
                    if(event.getX() >= (editText.getWidth() - editText.getCompoundDrawables()[RIGHT].getBounds().width())) {
                        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                        if (result == PackageManager.PERMISSION_GRANTED){
                            openCamera("Scan SIM ID", "Look for the barcodes on your device's box.\nLine up the ICCID with the line above.", 9002, "SIM");
                        } else {
                            deviceIdBarCode = false;
                            requestCameraPermission();
                        }
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void setListeners() {
        editBoxDeviceID.addTextChangedListener(this);
        editBoxSIMID.addTextChangedListener(this);
    }

    /**
     * Removes any sticky BannerLevelError before showing the new banner. A "validationError" entry
     * names the field, matched case-insensitively as "Device" or "SIM", whose box is put into its
     * error state with empty text; any other value only shows the banner.
     */
    @Override
    protected void setBannerMessage(HashMap<String, String> errorMessage) {
        eventBus.removeStickyEvent(BannerLevelError.class);
        if(errorMessage.containsKey("validationError")) {
            String field = errorMessage.get("validationError");
            if ("Device".equalsIgnoreCase(field)) {
                editBoxDeviceID.setErrorInfo("");
            } else if ("SIM".equalsIgnoreCase(field)) {
                editBoxSIMID.setErrorInfo("");
            }
        }
        setupErrorBanner(errorMessage);

    }

    @Override
    protected void loadFragmentArguments() {
        if(getArguments()!=null){
            screenModel=getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Only the device ID length decides the button state. For example, "1234567" leaves it
     * disabled and "12345678" enables it, whatever the SIM field holds. The null check covers
     * callbacks that fire while the views are not bound.
     */
    @Override
    public void afterTextChanged(Editable s) {

        if(editBoxDeviceID != null && editBoxSIMID != null) {

            boolean deviceIdLengthFlag = false;

            if (editBoxDeviceID.getEditTextValue().length()  >= 8 ) {
                deviceIdLengthFlag = true;
            }

            primaryButton.setEnabled(deviceIdLengthFlag);
        } else {
            primaryButton.setEnabled(false);
        }
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @OnClick
    public void onClickCancel(){
        // Pops the back stack of the hosting activity, returning to the previous screen.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Hides any banner left from an earlier attempt, then submits only if the SIM ID passes
     * simIdValidation.
     */
    @OnClick
    public void buttonClick() {
        View bannerContainerView = getActivity().findViewById(R.id.bannerContainer);
        if(bannerContainerView != null){
            bannerContainerView.setVisibility(View.GONE);
        }
        if(simIdValidation()) {
            DeviceRequest deviceRequest = new DeviceRequest();
            deviceRequest.setMtn(screenModel.getMtn());
            deviceRequest.setAccountNo(screenModel.getAccountNo());
            deviceRequest.setUserId(screenModel.getUserId());
            // Strips hyphens and whitespace from the device ID, so "35-209 900" is sent as
            // "35209900". The SIM ID is sent as typed.
            deviceRequest.setDeviceId(editBoxDeviceID.getEditTextValue().replaceAll("-", "").replaceAll("\\s+", ""));
            deviceRequest.setSimId(editBoxSIMID.getEditTextValue());
            deviceRequest.setTransType(screenModel.getTransType());
            presenter.submitOdRequest(screenModel.getPrimaryButton(), deviceRequest);
        }
    }

    /**
     * When permission is granted, opens the scanner for the field recorded in deviceIdBarCode. On
     * denial, a rationale-capable state only logs; otherwise the user has chosen not to be asked
     * again, so an alert guides them to the app settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 2) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            if(deviceIdBarCode){
                openCamera("Scan Device ID", "Look for the barcode on your device's box.\nLine up the IMEI or MEID with the line above.", 9001, "DEVICE");
            } else {
                openCamera("Scan SIM ID", "Look for the barcodes on your device's box.\nLine up the ICCID with the line above.", 9002, "SIM");
            }

            return;
        }

        if (shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)) {
            Logger.d(TAG, "permission not granted to use camera ");
        } else {
            Logger.d(TAG, "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.");
            Utility.showPermissionRationaleAlert(getResources().getString(R.string.permission_required),
                    getResources().getString(R.string.permission_msg_camera_sim_device_scan),getActivity());
        }
    }

    /**
     * Only a CommonStatusCodes.SUCCESS result is handled, and any other result code is ignored. A
     * successful result with an unknown request code goes to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == CommonStatusCodes.SUCCESS) {
            if (data != null) {
                if (requestCode == 9001) {
                    setDevMsg(data);
                } else if (requestCode == 9002) {
                    setSimMsg(data);
                }
                else
                {
                    super.onActivityResult(requestCode, resultCode, data);
                }
            } else {
                Logger.d("Bar Code", "No barcode captured, intent data is null");
            }
        }
    }


    /**
     * An empty SIM ID passes, so the field is optional. Lengths from 1 to 18 fail and mark the
     * field with an error, while 19 or more pass up to the limit set by setLength.
     */
    private boolean simIdValidation() {
        if (editBoxSIMID.getEditTextValue().length()  > 0 && editBoxSIMID.getEditTextValue().length() < 19) {
            editBoxSIMID.setErrorInfo("Please enter a valid SIM ID");
            return false;
        }
        return true;
    }
    /**
     * A missing or null barcode clears the device field to an empty string.
     */
    private void setDevMsg(Intent data) {
        Barcode barcode = data.getParcelableExtra("capturedBarcode");
        String devStr = "";
        if(barcode != null){
            devStr = barcode.displayValue;
        }
        editBoxDeviceID.setEdiTTextValue(devStr);
    }

    /**
     * Leaves the SIM field unchanged when the "capturedBarcode" extra is absent, but clears it
     * when the extra is present and null.
     */
    private void setSimMsg(Intent data) {
        if (data.hasExtra("capturedBarcode")) {
            Barcode barcode = data.getParcelableExtra("capturedBarcode");
            if(barcode != null) {
                editBoxSIMID.setEdiTTextValue(barcode.displayValue);
            }
            else {
                editBoxSIMID.setEdiTTextValue("");
            }
        }
    }

    /**
     * The isRegistered check keeps a repeated onStart from registering the fragment twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    /**
     * Unregistering on stop means bus events are delivered only while the fragment is started.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @OnClick
    public void onClickLearnMore(){
        presenter.openWebAction2(screenModel.getLearnMoreLink(), getContext());
    }

    /**
     * Sends the eSIM info link action along with the user ID as request parameters.
     */
    @OnClick
    public void onClickLearnMoreDualSim(){
        Map<String,Object> map = new HashMap();
        map.put("userId", screenModel.getUserId());
        presenter.submitMapRequestDefault(screenModel.geteSimInfoLink(),map);
    }

    /**
     * Same as the dual SIM handler, but with the IMEI info link.
     */
    @OnClick
    public void onClickLearnMoreIMEI(){
        Map<String,Object> map = new HashMap();
        map.put("userId", screenModel.getUserId());
        presenter.submitMapRequestDefault(screenModel.getImeiInfoLink(),map);
    }

    /**
     * Builds a new Action whose resource URL is the live chat page link. It sends the user ID, the
     * current resource ID and the current time in milliseconds, as a string, with it.
     */
    @OnClick
    public void onClickEsimLiveChat() {
        if(null != screenModel.getEsimLiveChat()) {
            Logger.d(TAG, "resource id: " + screenModel.getResourceId());
            Map<String,Object> map = new HashMap();
            map.put("userId", screenModel.getUserId());
            map.put("fromResourceId", screenModel.getResourceId());
            map.put("timestamp", String.valueOf(System.currentTimeMillis()));

            Action action = new Action();
            action.setResourceUrl(screenModel.getEsimLiveChat().getPageLink());
            presenter.submitMapRequestDefault(action, map);
        }
    }
}
