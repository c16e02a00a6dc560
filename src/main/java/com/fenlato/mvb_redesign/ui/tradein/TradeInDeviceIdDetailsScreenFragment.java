/*
 * Shows a list of editable device-ID rows taken from a DeviceIdModel, lets the user fill rows by
 * typing or by scanning a barcode, and submits one ID through the presenter. newInstance stores
 * the model in the arguments, loadFragmentArguments reads it back into params, and initialiseView
 * builds the header and the list adapter from it. The adapter reports row actions through the
 * DeviceIdActionListener methods, which change the rows in params.getItems() and then refresh the
 * adapter. Scanning runs in steps: a scan tap records selectedIndex, and the camera permission is
 * checked or requested with code 2. BarcodeCaptureActivity is then started with code 9001, and
 * onActivityResult writes the scanned value into that row and resets selectedIndex.
 */
package com.fenlato.mvb_redesign.ui.tradein;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;
import com.fenlato.R;
import com.fenlato.data.common.Banner;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.mvb_redesign.ui.tradein.adapter.TradeInDeviceIdAdapter;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.transactions.activate_equipment.BarcodeCaptureActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;

import app.device.DeviceEntry;
import app.screen6.DeviceIdModel;
import app.store2.TradeInDeviceIdRequestInfo;
import app.store2.TradeInPresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TradeInDeviceIdDetailsScreenFragment extends AppHeaderFooterFragment implements TradeInDeviceIdAdapter.DeviceIdActionListener {

    private static final String logTag = TradeInDeviceIdDetailsScreenFragment.class.getSimpleName();
    @BindView(R.id.linkText)
    MVBTextView linkText;
    @BindView(R.id.recyclerViewList)
    RecyclerView recyclerViewList;
    /**
     * Stays null when the row list is empty at setup, which is why each refresh below checks it
     * first.
     */
    RecyclerView.Adapter adapter;
    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;
    @BindView(R.id.leftButton)
    CustomButtonNew leftButton;
    @Inject
    org.greenrobot.eventbus.EventBus eventBus;
    @Inject
    TradeInPresenter presenter;
    /**
     * Read from the arguments and dereferenced without a null check by most methods; only getTitle
     * tolerates it being null.
     */
    private DeviceIdModel params;
    /**
     * Row whose scan icon was tapped last, or -1 when no scan is pending; onActivityResult resets
     * it after every result.
     */
    private int selectedIndex = -1;
    /**
     * Set when a scan tap had to ask for the camera permission; a granted permission opens the
     * scanner only while this is true.
     */
    private boolean cameraPermissionRequested;

    /**
     * The model travels under the key extra_params, which loadFragmentArguments reads back.
     */
    public static TradeInDeviceIdDetailsScreenFragment newInstance(DeviceIdModel deviceIdModel) {
        Bundle args = new Bundle();
        args.putParcelable("extra_params", deviceIdModel);
        TradeInDeviceIdDetailsScreenFragment fragment = new TradeInDeviceIdDetailsScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void processBarcodeCapturedDataFromIntent(Intent data) {
        // A missing barcode leaves result as the empty string, and that empty value still
        // overwrites the selected row's ID below.
        Barcode barcode = data.getParcelableExtra("capturedBarcode");
        String result = "";
        if (barcode != null) {
            result = barcode.displayValue;
        }

        // With selectedIndex 1 and three rows, row 1 gets the scanned value and loses its error
        // flag; with selectedIndex -1 nothing changes.
        if (selectedIndex > -1 && util.ListUtils.isNotEmpty(params.getItems())) {
            if (params.getItems().get(selectedIndex) != null) {
                params.getItems().get(selectedIndex).setDeviceId(result);
                params.getItems().get(selectedIndex).setValidationError(false);
                Utility.newRelicRecordMetric("TradeIn DeviceId scanned", "TradeIn");
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void requestCameraPermission() {
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        // Code 2 is the case handled in onRequestPermissionsResult; any other code there goes to
        // the superclass.
        requestPermissions(permissions, 2);
    }

    private void setAdapter() {
        // An empty or missing row list skips setup entirely, leaving adapter null and the
        // RecyclerView without a layout manager.
        if (util.ListUtils.isNotEmpty(params.getItems())) {
            // With nested scrolling off and auto-measure on, the list is measured to fit its rows;
            // fixed size is off because rows are added and removed.
            recyclerViewList.setNestedScrollingEnabled(false);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false);
            mLayoutManager.setAutoMeasureEnabled(true);
            recyclerViewList.setLayoutManager(mLayoutManager);
            recyclerViewList.setHasFixedSize(false);
            adapter = new TradeInDeviceIdAdapter(params.getItems(), this);
            recyclerViewList.setAdapter(adapter);
        }
    }

    private void setDataOnUI() {
        // The link is made visible only when the model has a know-more entry; otherwise its layout
        // visibility is left alone.
        if (params.getKnowMoreModel() != null) {
            linkText.setVisibility(View.VISIBLE);
            MVBUtil.setKnowMore(params.getKnowMoreModel(), eventBus, "", linkText, true);
        }

        setAdapter();
    }

    @Override
    public void onScanIconTouched(int scanIconClickedIndex) {
        // Negative indexes are ignored, so an invalid tap starts neither the scanner nor a
        // permission request.
        if (scanIconClickedIndex > -1) {
            selectedIndex = scanIconClickedIndex;
            // The keyboard is hidden before leaving the screen for the scanner or the permission
            // dialog.
            Utility.hideSoftKeyboard(getContext());
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                Utility.newRelicRecordMetric("TradeIn DeviceId scanner opened", "TradeIn");

                Intent intent = new Intent(getContext(), BarcodeCaptureActivity.class);
                intent.putExtra("AUTO_FOCUS", true);
                intent.putExtra("ScanTitle", "Scan Device ID");
                intent.putExtra("SCAN_TYPE", "DEVICE");
                intent.putExtra("ScanMsg", "Look for the barcode on your device's box.\nLine up the IMEI or MEID with the line above.");
                // Code 9001 is what onActivityResult matches to route the result into
                // processBarcodeCapturedDataFromIntent.
                startActivityForResult(intent, 9001);
            } else {
                cameraPermissionRequested = true;
                //If permission is not granted request permission
                requestCameraPermission();
            }
        }
    }

    @Override
    public void onDeviceIdFocusChanged(Boolean isHasCursor, int editboxFocusPossition) {
        Logger.d(logTag, "device id focus changed :" + editboxFocusPossition);
        // Focusing a row only clears its error flag, without refreshing the adapter, and only
        // while the fragment is attached to an activity.
        if (editboxFocusPossition > -1) {
            if (getActivity() != null) {
                params.getItems().get(editboxFocusPossition).setValidationError(false);
            }
        }
    }

    @Override
    public void onAddAnotherDeviceId(int addViewClickedIndex) {
        Logger.d(logTag, "add another device id :" + addViewClickedIndex);
        // The clicked index is only checked to be non-negative; it does not choose where a new row
        // goes.
        if (params.getItems() != null && addViewClickedIndex > -1) {
            int emptyFieldAvailableIndex = -1;
            for (int index = 0; index < params.getItems().size(); index++) {
                if (params.getItems().get(index) != null && TextUtils.isEmpty(params.getItems().get(index).getDeviceId())) {
                    emptyFieldAvailableIndex = index;
                    break;
                }
            }

            Logger.d(logTag, "empty field index :" + emptyFieldAvailableIndex);

            // A new row is appended only when no row has an empty ID, copying labels, inline error
            // and max number from the model. Example: rows "12345678" and "" flag row 1 with an
            // error and add nothing, while a single row "12345678" gains a second, empty row.
            if (emptyFieldAvailableIndex == -1) {
                DeviceEntry item = new DeviceEntry();
                item.setAddLabel(params.getAddLabel());
                item.setInLineError(params.getInLineError());
                item.setDeviceIdLabel(params.getDeviceIdLbl());
                item.setMaxNumber(params.getMaxNumber());
                item.setValidationError(false);
                params.getItems().add(item);
            } else {
                params.getItems().get(emptyFieldAvailableIndex).setValidationError(true);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public String getTitle() {
        // Returns null when there is no model or its title is empty.
        if (params != null && !TextUtils.isEmpty(params.getScreenTitle())) {
            return params.getScreenTitle();
        }
        return null;
    }

    @Override
    protected void initialiseView(View rootView) {
        // Header, list and metric report all read params, so this relies on the arguments having
        // been loaded already.
        setHeaderFooter(params);
        setDataOnUI();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        // Fills eventBus and presenter; onStart calls eventBus directly, so injection has to
        // happen before it.
        getApplicationComponent().showTradeInDeviceIdDetailsScreen(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            params = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result equal to CommonStatusCodes.SUCCESS with non-null data is processed; other
        // request codes on that path go to the superclass, and other result codes are dropped.
        if (resultCode == CommonStatusCodes.SUCCESS) {
            if (data == null) {
                Logger.d("Bar Code", "No barcode captured, intent data is null");
            } else {
                if (requestCode == 9001) {
                    processBarcodeCapturedDataFromIntent(data);
                } else {
                    super.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
        // The reset runs for every result, including cancelled scans, so a later result cannot
        // write into a row chosen earlier.
        selectedIndex = -1;
    }

    @OnClick(R.id.leftButton)
    public void onCancelClicked() {
        Logger.d(logTag, "left button is clicked.");
        // Leaving goes through the activity's back handling rather than removing this fragment
        // directly.
        getActivity().onBackPressed();
    }

    /**
     * Only one ID is sent, taken from the first row holding an ID of at least 8 characters, even
     * when more rows exist. onDeviceIdChanged decides whether this button is enabled.
     */
    @OnClick(R.id.rightButton)
    public void onContinueClick() {
        Logger.d(logTag, "Right button is clicked.");
        // The request carries only the logged-in user and one ID; the presenter is also given the
        // model's primary button to act on.
        TradeInDeviceIdRequestInfo requestInfo = new TradeInDeviceIdRequestInfo();
        requestInfo.setUserId(params.getLoggedInUserId());
        requestInfo.setRecycleDeviceId(getFirstDeviceId());
        presenter.executePrimaryWithRequest(params.getPrimaryButton(),requestInfo);
    }

    /**
     * Returns the first ID of at least 8 characters; otherwise the first row's ID, or "" when the
     * list check fails or the first row is null.
     */
    private String getFirstDeviceId() {
        if (util.ListUtils.isNotEmpty(params.getItems())) {
            for (int i = 0; i < params.getItems().size(); i++) {
                // Example: IDs "1234" and "ABCDEFGH" give "ABCDEFGH"; the 8-character minimum is
                // the same one onDeviceIdChanged uses to enable the button.
                if (params.getItems().get(i) != null && !TextUtils.isEmpty(params.getItems().get(i).getDeviceId()) && params.getItems().get(i).getDeviceId().length() >= 8) {
                    return params.getItems().get(i).getDeviceId();
                }
            }
        }
        // Without any long enough ID, row 0's ID is returned as stored, so a short ID such as
        // "1234" is still sent when this is reached.
        return util.ListUtils.isNotEmpty(params.getItems()) && params.getItems().get(0) != null ?params.getItems().get(0).getDeviceId():"";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 2 is the camera request made by requestCameraPermission.
        switch (requestCode) {
            case 2: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length != 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Utility.newRelicRecordMetric("TradeIn DeviceId scanner opened", "TradeIn");

                    Intent intent = new Intent(getContext(), BarcodeCaptureActivity.class);
                    intent.putExtra("AUTO_FOCUS", true);
                    // The scanner opens only when the request came from a scan tap; the row to
                    // fill is still held in selectedIndex from that tap.
                    if (cameraPermissionRequested) {
                        intent.putExtra("ScanTitle", "Scan Device ID");
                        intent.putExtra("SCAN_TYPE", "DEVICE");
                        intent.putExtra("ScanMsg", "Look for the barcode on your device's box.\nLine up the IMEI or MEID with the line above.");
                        startActivityForResult(intent, 9001);
                    }

                } else {
                    boolean showRationale = shouldShowRequestPermissionRationale(
                            Manifest.permission.CAMERA);

                    if (showRationale) {
                        //Denied permission for the first time.
                        Logger.d(logTag, "permission not granted to use camera ");
                    } else {
                        //Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.
                        Logger.d(logTag, "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.");
                        Utility.showPermissionRationaleAlert(getResources().getString(R.string.permission_required), getResources().getString(R.string.permission_msg_camera_sim_device_scan), getActivity());
                    }
                }
                // Returning here keeps code 2 from falling through to the superclass call in
                // default.
                return;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is checked both ways because the event bus rejects registering the same
        // subscriber twice, and start and stop can repeat.
        if (!eventBus.isRegistered(this)) eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) eventBus.unregister(this);
    }

    @Override
    protected void setBanner(Banner banner) {
        // The sticky banner event is removed first so it is not delivered again when the fragment
        // next registers.
        eventBus.removeStickyEvent(BannerModel.class);
        if (null != banner) {
            initBanner();
            populateBanner(banner.getIcon(), banner.getMessage(),
                    banner.getSubTitle(), banner.getBannerColor(), banner.getTextColor(), banner.getLearnMoreLbl(), banner.getLearnMoreType()
                    , banner.getPageLink(), banner.getShowClose());
            // The banner timer runs for 15000 ms, that is 15 seconds, using the shared handler and
            // runnable.
            setBannerTimer(true, 15000, successBannerHandler, run);
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void setBannerMessage(HashMap<String, String> map) {
        // Clears the sticky banner-level error the same way before showing the error banner from
        // the map.
        eventBus.removeStickyEvent(BannerLevelError.class);
        setupErrorBanner(map);
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());

    }

    @Override
    protected void setErrorMessage(Map<String, String> errors) {
        eventBus.removeStickyEvent(ScreenLevelError.class);
        Logger.d(logTag, "Screen level error received.");
        // A screen-level errorMsg is always shown on row 0, whatever row held the submitted ID; an
        // empty message keeps the row's existing inline error but still flags the row.
        if (errors.containsKey("errorMsg") && util.ListUtils.isNotEmpty(params.getItems())) {
            if (params.getItems().get(0) != null) {
                params.getItems().get(0).setValidationError(true);
                String errorStr = errors.get("errorMsg");
                if (text.StringUtils.isNotEmpty(errorStr)) {
                    params.getItems().get(0).setInLineError(errorStr);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected int getLayout() {
        return R.layout.trade_in_device_id_details_screen;
    }

    @Override
    public void onDeleteDeviceId(int deleteViewClickedIndex) {
        Logger.d(logTag, "delete device id :" + deleteViewClickedIndex);
        if (deleteViewClickedIndex > -1) {
            params.getItems().remove(deleteViewClickedIndex);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDeviceIdChanged(String deviceId, int index) {
        // The button state is recomputed from all rows, so both arguments are unused. Example:
        // rows "1234567" and "" disable it, and typing an eighth character enables it.
        if (params.getItems() != null) {
            boolean isDeviceIdAvailable = false;
            for (int i = 0; i < params.getItems().size(); i++) {
                if (params.getItems().get(i) != null && !TextUtils.isEmpty(params.getItems().get(i).getDeviceId()) && params.getItems().get(i).getDeviceId().length() >= 8) {
                    isDeviceIdAvailable = true;
                    break;
                }
            }
            rightButton.setEnabled(isDeviceIdAvailable);
        } else {
            // With no row list the button keeps whatever state it had.
            Logger.e(logTag, "Device list is empty.");
        }
    }
}
