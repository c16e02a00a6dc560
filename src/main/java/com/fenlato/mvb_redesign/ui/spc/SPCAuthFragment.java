/*
 * Decides how the launcher fetches app properties. It tries to read the device's phone number and
 * runs a ConnectivityChecker check with this fragment as its listener. On success it asks the
 * presenter to load properties via SPC, using the number and the returned message; otherwise it
 * falls back to presenter.fetchAppProperties (the BAU path). Control starts in initialiseView and
 * may pass through the runtime permission dialog, onRequestPermissionsResult, a settings dialog
 * and the system settings screen before ending in onSpcAuthComplete or startBauLogin. The
 * phoneNumber field carries the number to the later SPC request, and presenter must be injected
 * before initialiseView runs.
 */
package com.fenlato.mvb_redesign.ui.spc;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import app.launcher.presenter.LauncherPresenter;

import androidx.core.content.ContextCompat;

import eventbus.EventBus;

import connectivity.ConnectivityChecker;

/**
 * Implements the listener so that, once initialiseView stores this in listener, the
 * ConnectivityChecker created in runSpcAuth reports its result back to onSpcAuthComplete.
 */
public class SPCAuthFragment extends AppHeaderFooterFragment implements ConnectivityChecker.SPCAuthListener {
    @BindView
    LinearLayout rootLayout, mainLayout;
    private String tag = SPCAuthFragment.class.getSimpleName();
    private ConnectivityChecker.SPCAuthListener listener;
    /**
     * Assigned by SPCAuthFragment_MembersInjector, which is why it is package-private; the SPC
     * request, the status code and the BAU fallback all go through it.
     */
    LauncherPresenter presenter;
    EventBus eventBus;
    /**
     * Stays empty when the number cannot be read; permissionGrantedCode still starts the SPC check
     * then, so requestAppProperty can receive an empty number.
     */
    private String phoneNumber = "";

    public static SPCAuthFragment newInstance(BaseModel screenModel) {
        SPCAuthFragment fragment = new SPCAuthFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", screenModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passes the number, the auth type taken from the check's message and the endpoint path from
     * string resources; nothing is sent once the fragment is detached from its activity.
     */
    private void requestAppProperty(String phoneNumber, String authType) {
        if (getActivity() != null) {
            presenter.loadAppPropertiesViaSpc(phoneNumber, authType, getActivity().getApplicationContext().getResources().getString(R.string.get_app_property_endpoint));
        }
    }

    private void startSpcLogin() {
        Logger.d(tag, "spcLoginRequest ");

        // Posting to the main looper with a 100 ms delay runs runSpcAuth on the UI thread,
        // whichever thread started the login, after the current message finishes.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> runSpcAuth(), 100);
    }

    /**
     * Asks for permission only when both phone permissions are missing; if either is held, it
     * reads the line-1 number and chooses SPC when one is found, or BAU when it is empty or the
     * service is absent. The permission answer arrives later in onRequestPermissionsResult.
     */
    private void readPhoneNumberAndLogin(){

        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted, request it
            // Check Build version before requesting permission to read phone number.
            requestPermission();
        } else {
            // Permission is already granted, read the phone number
           TelephonyManager telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
            // Check if telephonyManager is not null
            if (telephonyManager != null && !TextUtils.isEmpty(telephonyManager.getLine1Number())) {
                // Get the phone number using getLine1Number()
                 phoneNumber = telephonyManager.getLine1Number();
               startSpcLogin();
            }else {
                startBauLogin();
            }
        }
    }

    /**
     * Unlike readPhoneNumberAndLogin, this starts the SPC check in every case, with or without a
     * number, and never falls back to BAU itself.
     */
    private void permissionGrantedCode(){
        TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // Check if the permission is granted and telephonyManager is not null
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED) {
            Logger.d(tag, "Permission for reading phone number is not granted.");
        }else {
            // Permission for reading phone number is granted.
            if (telephonyManager != null && !TextUtils.isEmpty(telephonyManager.getLine1Number())) {
               // Get the phone number using getLine1Number()
                 phoneNumber = telephonyManager.getLine1Number();
            }
        }
        startSpcLogin();
    }

    /**
     * "Go to Settings" leads to onSettingsPositiveClicked and "Continue" to
     * onSettingsNegativeClicked, the BAU path; if showing the dialog throws, the error is only
     * logged and neither login starts.
     */
    private void permissionRequiredCode() {
        try {
            Utility.showAlertDialogWithCallback(getResources().getString(R.string.permission_required),
                    getResources().getString(R.string.permission_msg_spc_auth_denied),
                    getActivity(), "Go to Settings",this::onSettingsPositiveClicked,
                    "Continue",this::onSettingsNegativeClicked);
        }catch (Exception e){
            Logger.e(tag,"Exception :"+e);
        }
    }

    private void requestPermission(){
        // In Android 8 or above to read the phone number permission is Manifest.permission.READ_PHONE_NUMBERS.

        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
           requestPermissions(new String[]{Manifest.permission.READ_PHONE_NUMBERS}, 101); // 101 is just a unique integer to identify this permission request
        }else {
            // In lower Android versions, Permission for reading the phone number is  Manifest.permission.READ_PHONE_STATE
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 101); // 101 is just a unique integer to identify this permission request
        }
    }

    /**
     * Fallback used whenever SPC cannot run or fails; it is skipped silently when the fragment has
     * no activity.
     */
    private void startBauLogin(){
      if(getActivity() != null){
            presenter.fetchAppProperties(getActivity().getApplicationContext());
        }
    }

    private void openSettingsSafely(){
        try {
            gotoSetting();
        }catch (Exception e){
            Logger.e(tag, "goto setting - exception:" + e);
        }
    }
    private void onSettingsPositiveClicked() {
        Logger.d(tag, "Positive btn clicked.");
        if(getActivity() != null) {
            // runOnUiThread takes the Thread only as a Runnable, so openSettingsSafely runs on the
            // main thread and no new thread is started.
            getActivity().runOnUiThread(new Thread(this::openSettingsSafely));
        }
    }

    private void runBauLoginFlow() {
        try {
            startBauLogin();
        }catch (Exception e){
            Logger.e(tag, "bauLoginFlow - exception:" + e);
        }
    }

    /**
     * Chosen by "Continue" in the settings dialog; it runs the BAU login on the main thread and
     * logs any error instead of propagating it.
     */
    private void onSettingsNegativeClicked(  ) {
        Logger.d(tag, "negative btn clicked.");
        if(getActivity() != null)
            getActivity().runOnUiThread(new Thread(this::runBauLoginFlow));
    }

    /**
     * Reports status code 0 to the presenter before the check starts. Any exception, including a
     * null getActivity() once detached, calls hideLoading and falls back to BAU; a normal result
     * arrives in onSpcAuthComplete.
     */
    private void runSpcAuth(){
        try {
            presenter.postStatusCode(0);
            ConnectivityChecker connectivityChecker = new ConnectivityChecker(getActivity().getApplicationContext(), listener);
            connectivityChecker.startCheck();
        }catch(Exception ex){
            Logger.e(tag, ""+ex);
            presenter.hideLoading();
            startBauLogin();
        }
    }


    /**
     * Opens the system application-details screen for the package in the URI with request code 0,
     * so returning lands in onActivityResult and re-checks the permission; skipped when detached.
     */
    public void gotoSetting() {
        try {

            if(getActivity() != null) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:com.fenlato");
                intent.setData(uri);
                startActivityForResult(intent, 0);
            }
        }catch (Exception e){
            Logger.e(tag,"Goto Setting Exception :"+e);
        }
    }





    @Override
    protected int getLayout() {
        return R.layout.spc_auth_landing;
    }

    @Override
    protected void loadFragmentArguments() {
        /* Decorating base method with no implementation*/
    }

    /**
     * listener must be set before readPhoneNumberAndLogin, because its SPC path later hands
     * listener to ConnectivityChecker; mainLayout starts hidden.
     */
    @Override
    protected void initialiseView(View view) {
        listener = this;
        mainLayout.setVisibility(View.GONE);
        readPhoneNumberAndLogin();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showSPCAuth(this);
    }

    /**
     * Both outcomes call hideLoading first; on success the message becomes the authType of the
     * property request, and on failure the BAU path runs.
     */
    @Override
    public void onSpcAuthComplete(boolean status, String message) {
        Logger.d(tag,"phoneNumber  :"+phoneNumber);
        presenter.hideLoading();
        if(status) {
            Logger.d(tag, "SPC Auth Success : " + message);
            requestAppProperty(phoneNumber,message);
        }else {
            Logger.d(tag, "SPC Auth Failed :" + message);
            startBauLogin();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d(tag, "On activity result :"+requestCode);
        // 0 is the request code used when opening the app settings screen
        if (requestCode == 0) {
            readPhoneNumberAndLogin();
        }
    }
    /**
     * Request 101 with the first result granted runs permissionGrantedCode. Otherwise, if the
     * system would show no rationale for either permission (as after "Don't ask again"), the
     * settings dialog appears; failing that, BAU starts. An empty grantResults, as from a
     * cancelled request, counts as not granted, and any exception also falls back to BAU.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // Handle permission result
            if (requestCode == 101 && grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                permissionGrantedCode();
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE) &&
                    !shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_NUMBERS)){
                // Permission denied and "Don't show again" is tapped, show a message explaining how to manually enable the permission in settings.
                Logger.d(tag,"Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.");
                // Navigate the user to the app's settings screen
                permissionRequiredCode();
            }else {
                Logger.d(tag,"permission not granted to read phone state ");
                startBauLogin();
            }
       }catch (Exception e){
            Logger.d(tag,"Exception ");
           startBauLogin();
        }
    }
}
