/*
 * Runs a wifi survey that places colour-coded 3D markers in an ARCore camera view and draws the
 * walked path on a Google map. Setup goes through initialiseView, setDataOnUi and the location
 * permission check into setMap, which builds the map fragment and a Play services API client. The
 * right button starts and stops a scan. Starting registers a per-frame scene listener, launches a
 * WifiAnalyserCoroutine whose results come back through updateWiFiSignalOnUi, and connects the
 * client, whose onConnected callback begins location updates that feed updateTrack. A result sets
 * the shared icon name and clears the placed flag so the next tracked frame drops a marker, and
 * the per-colour counts go into the report sent from the done popup.
 */
package com.fenlato.ui.wifi_analyser;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.coroutines.CoroutineScopeFactory;
import app.coroutines.DispatcherProvider;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.ar.core.Anchor;
import com.google.ar.core.Frame;
import com.google.ar.core.Pose;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.Scene;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.ux.ArFragment;
import com.google.ar.sceneform.ux.TransformableNode;
import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.wifi_analyser.ArCoreFragmentModel;
import com.fenlato.data.wifi_analyser.WifiSignalStrengthModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import analytics.BaseLibUtil;

import app.wifi.handlers.WifiActionHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import converter3.WifiSignalStrengthConverter;

import eventbus.EventBus;

/**
 * The fragment is its own listener for signal results, map readiness, API client connection,
 * connection failure and location changes, so each callback below works on the fields of this
 * single instance.
 */
public class ArCoreFragment extends AppHeaderFooterFragment implements WifiAnalyserCoroutine.UpdateSignalStrength, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Besides logging, this name is handed to ContainerActivity in onStart so that the activity
     * can tell which screen is showing.
     */
    public static final String TAG = ArCoreFragment.class.getSimpleName();
    ArCoreFragmentModel screenModel;
    ArFragment arFragment;
    /**
     * placed starts true, so no marker appears until a coloured signal result sets it false.
     * startScan gates marker placement in onUpdateFrame and is switched by startArScan and
     * stopArScan.
     */
    boolean placed = true, startScan = false;
    /**
     * Raw resource name of the model used for the next marker; updateTrack also reads it to colour
     * the path. It is static, so its value is shared by every instance and carries over between
     * fragments.
     */
    private static String MODEL_3D_SFB_MODEL_ICON= "wifi_green";
    private static String WIFI_GREEN_ICON = "wifi_green";
    private static String WIFI_AMBER_ICON = "wifi_amber";
    private static String WIFI_RED_ICON = "wifi_red";
    CustomButtonNew rightButton;
    private FrameLayout mapLayout;
    private GoogleApiClient googleApiClient;

    private GoogleMap mMap;
    private SupportMapFragment mapFragment;
    private PolylineOptions polylineOptions;
    private Polyline mapPolyLine;
    /**
     * Each counter goes up once per green, amber or red result and is sent as a string in the done
     * popup's primary request.
     */
    private int amberSpotsCount = 0, greenSpotsCount = 0, redSpotsCount=0;

    // the same listener instance is needed to remove it again from the scene
    private final Scene.OnUpdateListener onUpdateListener = this::onUpdateFrame;

    /**
     * Filled by injectForDI; it sends the final survey report built in showPopup.
     */
    @Inject
   WifiActionHandler presenter;
    /**
     * The injected instance is only used to stop analysis; startArScan replaces it with a new
     * coroutine for every scan.
     */
    @Inject
    WifiAnalyserCoroutine wifiAnalyserCoroutine;
    @Inject
    EventBus eventBus;

    /**
     * The model is stored under "extra_params", the same key loadFragmentArguments reads, so
     * screens must be created through this factory or supply that argument.
     */
    public static ArCoreFragment newInstance(BaseModel model) {
        ArCoreFragment fragment = new ArCoreFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.ar_core_activity_main;
    }

    @Override
    public String getTitle() {
        if (screenModel != null) {
            return screenModel.getScreenTitle();
        }
        return null;
    }

    /**
     * Relies on screenModel already being loaded by loadFragmentArguments, because the header and
     * button setup read it straight away.
     */
    @Override
    protected void initialiseView(View v) {
        setHeaderFooter(screenModel);
        Logger.d(TAG, " screen model getHeaderTitle :" + screenModel.getHeaderTitle());
        // The AR view is a child fragment declared in the layout, so it is looked up through the
        // child fragment manager and not created here.
        arFragment = (ArFragment) getChildFragmentManager().findFragmentById(R.id.sceneForm);
        rightButton = v.findViewById(R.id.rightButton);
        mapLayout = v.findViewById(R.id.mapLayout);
        setDataOnUi(v);
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // getArguments() is dereferenced without a check, so a fragment built without newInstance
        // fails here.
        screenModel = getArguments().getParcelable("extra_params");
    }

    /**
     * Checks fine and coarse location separately and collects only the ones not yet granted. When
     * both are granted the map is set up at once. Otherwise the missing ones are requested with
     * code 101, unless the inherited orientationFlag is set, in which case nothing is requested.
     * For example, with coarse granted and fine denied, only fine is requested.
     */
    public void requestLocationPermission() {
        List<String> permissionsNeeded = new ArrayList<>();
        int phonePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (phonePermission != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        phonePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
        if (phonePermission != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if (permissionsNeeded.isEmpty()) {
            Logger.d(TAG, "permission Granted to ACCESS_FINE_LOCATION");
            setMap();
        } else if (!orientationFlag) {
            // The array is sized to the list so that toArray fills it in place.
            String[] permissions = new String[permissionsNeeded.size()];
            requestPermissions(permissionsNeeded.toArray(permissions), 101);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked. When both permissions were requested, that first entry
        // is fine location, so a coarse-only grant does not open the map.
        if (requestCode == 101 && grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Logger.d(TAG, "permission Granted to ACCESS_FINE_LOCATION");
            setMap();
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            Logger.d(TAG, "permission not granted to ACCESS_FINE_LOCATION ");
        } else {
            Logger.d(TAG, "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.");
            Utility.showPermissionRationaleAlert(getResources().getString(R.string.permission_required), getResources().getString(R.string.permission_msg_location_access), getActivity());
        }
    }

    /**
     * Shows the map container, asks for the map asynchronously (onMapReady arrives later) and
     * builds the API client. The client is only built here; it connects when a scan starts.
     */
    private void setMap() {
        mapLayout.setVisibility(View.VISIBLE);
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.arGoogleMap);
        mapFragment.getMapAsync(this);
        // The null check keeps a single client when permission results or repeated calls reach
        // setMap more than once.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(getContext())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    /**
     * Runs the permission request first so the map and API client exist before the user can start
     * a scan.
     */
    protected void setDataOnUi(View view) {
        requestLocationPermission();
        rightButton.setOnClickListener(v -> {
            Logger.e(TAG, "Right button clicked..startScan" + startScan);
            // The button text doubles as the scan state: showing the done title means a scan is
            // running, so this press stops it and puts the primary button's title back. Any other
            // text starts a scan and switches the text to the done title.
            if (screenModel.getDoneButtonTitle().equals(rightButton.getText().toString())) {
                stopArScan();
                rightButton.setText(screenModel.getPrimaryButton().getTitle());
                if (wifiAnalyserCoroutine != null) {
                    wifiAnalyserCoroutine.continueWifiAnalysiserCorroutine(false);
                }
                showPopup();
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                showNativePopup("Device does not support this functionality.");
            } else if (!wifiState()) {
                showNativePopup("Please turn on your device Wifi.");
            } else {
                rightButton.setText(screenModel.getDoneButtonTitle());
                Logger.d(TAG, "setDataOnUi - start AR Screen");
                startArScan();
            }
        });
    }

    /**
     * Shows a one-button informational dialog; all three callbacks are empty, so closing it has no
     * further effect.
     */
    private void showNativePopup(String message) {
        CustomDialogModel customDialogModel = new CustomDialogModel();
        customDialogModel.setHeader("Alert");
        customDialogModel.setMessage(message);
        Action primaryButton = new Action();
        primaryButton.setTitle("Ok");
        customDialogModel.setPrimaryButton(primaryButton);
        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), customDialogModel, new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {

            }

            @Override
            public void secondaryButtonClick() {

            }

            @Override
            public void closeButtonClick() {

            }
        });
    }

    /**
     * Builds the dialog from the model's done popup settings. When those settings are absent, an
     * empty dialog model is shown. The primary button submits the survey report and the secondary
     * button starts a new scan.
     */
    private void showPopup() {
        CustomDialogModel customDialogModel = new CustomDialogModel();

        if (screenModel.getDoneButtonPopUp() != null) {
            customDialogModel.setHeader(screenModel.getDoneButtonPopUp().getHeaderPopUp());
            customDialogModel.setMessage(screenModel.getDoneButtonPopUp().getSubHeaderPopUp());
            if (screenModel.getDoneButtonPopUp().getPrimaryButtonPopUp() != null) {
                customDialogModel.setPrimaryButton(screenModel.getDoneButtonPopUp().getPrimaryButtonPopUp());
            }
            if (screenModel.getDoneButtonPopUp().getSecondaryButtonPopUp() != null) {
                customDialogModel.setSecondaryButton(screenModel.getDoneButtonPopUp().getSecondaryButtonPopUp());
            }

        }
        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), customDialogModel, new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {
                if (screenModel.getDoneButtonPopUp() != null) {
                    if (screenModel.getDoneButtonPopUp().getPrimaryButtonPopUp() != null) {
                        Map<String, Object> map = new HashMap<>();
                        if (screenModel.getDoneButtonPopUp().getPrimaryButtonPopUp().getRequestInfo() != null) {
                            map = screenModel.getDoneButtonPopUp().getPrimaryButtonPopUp().getRequestInfo();
                        }
                        // The timestamp is epoch milliseconds written as a string, for example
                        // "1700000000000".
                        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
                        map.put("userId", screenModel.getUserId());
                        // Optional identifiers are only added when non-empty, so absent values
                        // leave their keys out instead of sending empty strings.
                        if (!TextUtils.isEmpty(screenModel.getMdn()))
                            map.put("mdn", screenModel.getMdn());
                        if (!TextUtils.isEmpty(screenModel.getDeviceMDN()))
                            map.put("deviceMDN", screenModel.getDeviceMDN());
                        if (!TextUtils.isEmpty(screenModel.getDeviceIP()))
                            map.put("macAddress", screenModel.getDeviceIP());
                        // Counts are turned into strings by concatenation, for example 3 amber
                        // spots becomes "3".
                        map.put("amberSpotsCount", "" + amberSpotsCount);
                        map.put("greenSpotsCount", "" + greenSpotsCount);
                        map.put("redSpotsCount", "" + redSpotsCount);
                        presenter.submitWifiRequest(screenModel.getDoneButtonPopUp().getPrimaryButtonPopUp(), map);
                    }
                }
            }

            @Override
            public void secondaryButtonClick() {
                Logger.d(TAG, "secondaryButtonClick - start AR Screen");
                // Putting the done title back on the button keeps the button's text-based state
                // check in step, so the next press stops this new scan.
                rightButton.setText(screenModel.getDoneButtonTitle());
                startArScan();
                //Removing the last polyLine tracked here before starting new one
                if (mapPolyLine != null) {
                    mapPolyLine.remove();
                    Logger.e("Map Tracking: ", "Previous poly lines removed..");
                }
            }

            @Override
            public void closeButtonClick() {

            }
        });
    }

    /**
     * Turns on marker placement, registers the frame listener and starts a fresh analysis
     * coroutine that reports through updateWiFiSignalOnUi. It then connects the API client, which
     * starts location tracking in onConnected. It is reached from the button, from the popup's
     * secondary button and from onStart.
     */
    private void startArScan() {
        Logger.d(TAG, "Start AR scan.");
        startScan = true;
        // Registers the shared field instance, the same one stopArScan removes, so the listener
        // can be detached again.
        arFragment.getArSceneView().getScene().addOnUpdateListener(onUpdateListener);
        // The coroutine URL comes from the primary button's resource URL. When that button is
        // missing or its URL is empty, the empty string is passed.
        String url = screenModel.getPrimaryButton() != null && !TextUtils.isEmpty(screenModel.getPrimaryButton().getResourceUrl()) ? screenModel.getPrimaryButton().getResourceUrl() : "";
        wifiAnalyserCoroutine = new WifiAnalyserCoroutine(screenModel.getNativeWifiManager(), url, screenModel.getDeviceIP(), screenModel.getMdn(), screenModel.getDeviceMDN(), screenModel.getUserId(), this::updateWiFiSignalOnUi);
        wifiAnalyserCoroutine.execute(CoroutineScopeFactory.createScope(DispatcherProvider.getDispatcher()));

        //start the tracking polyLines
        if (googleApiClient != null && !googleApiClient.isConnected()) {

            // connect is asynchronous; tracking only begins when onConnected fires. There is no
            // client when the location permission was never granted, so in that case the scan runs
            // without a map track.
            googleApiClient.connect();
            Logger.e("Map Tracking: ", "googleApiClient connecting...");
        }
    }

    /**
     * Stops the coroutine, hides plane discovery and the plane renderer, detaches the frame
     * listener, and stops location updates before disconnecting. It is called by the button, by
     * onStop and when a response reports a global error.
     */
    private void stopArScan() {
        Logger.d(TAG, "Stop AR scan.");
        startScan = false;
        if (wifiAnalyserCoroutine != null) {
            wifiAnalyserCoroutine.continueWifiAnalysiserCorroutine(false);
        }
        // Looks the AR fragment up again in the child fragment manager, so the current instance is
        // used even after the view was recreated.
        arFragment = (ArFragment) getChildFragmentManager().findFragmentById(R.id.sceneForm);
        if (arFragment != null) {
            arFragment.getPlaneDiscoveryController().hide();
            arFragment.getPlaneDiscoveryController().setInstructionView(null);
            arFragment.getArSceneView().getPlaneRenderer().setEnabled(false);
        }
        arFragment.getArSceneView().getScene().removeOnUpdateListener(onUpdateListener);

        // Updates can only be removed through a connected client, so they are removed before the
        // disconnect.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            // stop the location updates and disconnect the google api client
            stopLocationUpdates();
            googleApiClient.disconnect();
            Logger.e("Map Tracking: ", "On stopArScan, location update stopped and googleApiClient disconnecting...");
        }
    }

    /**
     * Only disconnects. onStop calls it after stopArScan, which normally has already disconnected
     * the client, so here it only acts if the client is still connected.
     */
    private void stopMapTracking() {
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                googleApiClient.disconnect();
                Logger.e("Map Tracking: ", "googleApiClient disconnected");
            }
        }
    }

    /**
     * Runs on every scene update. It places at most one marker per signal result: it needs an
     * active scan, a tracking camera and placed set to false by updateArAnchor, and it sets placed
     * back to true at once so later frames add nothing until the next result.
     */
    private void onUpdateFrame(FrameTime frameTime) {
        Frame frame = arFragment.getArSceneView().getArFrame();
        if (frame != null) {


            if (startScan && frame.getCamera().getTrackingState() == TrackingState.TRACKING) {
                if (!placed) {
                    Logger.d(TAG, "On Update -  placed :" + placed);
                    // Composes the camera pose with a 0.3 m translation along its negative Z axis,
                    // which in ARCore is the viewing direction, so the marker sits about 30 cm in
                    // front of the lens.
                    Pose pose = frame.getCamera().getPose().compose(Pose.makeTranslation(0f, 0, -0.3f));
                    Anchor anchorModel = arFragment.getArSceneView().getSession().createAnchor(pose);
                    // Resolves the raw resource id from the current icon name, for example
                    // "wifi_amber" to the id of raw/wifi_amber. getIdentifier returns 0 when no
                    // resource has that name.
                    int MODEL_3D_SFB = getActivity().getResources().getIdentifier(MODEL_3D_SFB_MODEL_ICON, "raw", getActivity().getApplicationContext().getPackageName());
                    addObject(anchorModel, MODEL_3D_SFB);
                    placed = true;
                }
            }
        }
    }

    private void addObject(Anchor anchor, int model) {
        Logger.d(TAG, "image url... :" + model);
        placeObject(arFragment, anchor, model);
    }

    /**
     * Anchors the model in the scene through an AnchorNode. The model itself is a child
     * TransformableNode scaled to 30 percent and turned 90 degrees about the Z axis, and select
     * makes it the active node of the fragment's transformation system.
     */
    private void addNode(ArFragment arFragment, Anchor anchor, ModelRenderable modelRenderable) {
        Node anchorNode = new AnchorNode(anchor);
        anchorNode.setParent(arFragment.getArSceneView().getScene());

        TransformableNode mNode = new TransformableNode(arFragment.getTransformationSystem());
        mNode.setRenderable(modelRenderable);
        mNode.setLocalScale(new Vector3(.3f, .3f, .3f));
        mNode.setLocalRotation(Quaternion.axisAngle(new Vector3(0f, 0f, 1f), 90f));
        mNode.setParent(anchorNode);
        arFragment.getArSceneView().getScene().addChild(anchorNode);
        mNode.select();
    }

    /**
     * Loading is asynchronous. The node is added when the future completes with a renderable, and
     * a failure shows the exception message in an alert.
     */
    @SuppressWarnings({"AndroidApiChecker", "FutureReturnValueIgnored"})
    private void placeObject(ArFragment fragment, Anchor anchor, int model) {
        ModelRenderable.builder().setSource(fragment.getContext(), model).build()
                .thenAccept(modelRenderable -> {
                    if (modelRenderable != null) {
                        addNode(arFragment, anchor, modelRenderable);
                    }
                })
                .exceptionally(throwable -> {
                            Logger.e(TAG, "Showing error  dialog....");
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity().getApplicationContext());
                            builder.setMessage(throwable.getMessage())
                                    .setTitle("error!");
                            AlertDialog dialog = builder.create();
                            dialog.show();
                            // Returning null lets exceptionally complete the chained future
                            // normally after the alert is shown.
                            return null;
                        }
                );
    }

    @Override
    public void updateWiFiSignalOnUi(String data) {
        Logger.d(TAG, "==========Update UI .." + data);
        if (!TextUtils.isEmpty(data)) {
            WifiSignalStrengthConverter wifiSignalStrengthConverter = new WifiSignalStrengthConverter();
            BaseModel baseModel = wifiSignalStrengthConverter.parseModel(data);
            if (baseModel instanceof WifiSignalStrengthModel) {
                WifiSignalStrengthModel wifiSignalStrengthModel = (WifiSignalStrengthModel) baseModel;
                Logger.d(TAG, "==========WifiSignalStrengthModel received..." + wifiSignalStrengthModel.getSignalStrength());
                updateArAnchor(wifiSignalStrengthModel);
            }
        }
    }

    /**
     * Compares the strength in lower case, so "Green" and "GREEN" both count as green. A match
     * sets the icon, clears placed so the next tracked frame adds a marker, and bumps that
     * colour's counter. Any other strength is checked for the "globalErrorScreen" response status,
     * which ends the scan; everything else is ignored.
     */
    private void updateArAnchor(WifiSignalStrengthModel wifiSignalStrengthModel) {
        if (wifiSignalStrengthModel != null) {
            if (wifiSignalStrengthModel.getSignalStrength().toLowerCase().equals("green")) {
                MODEL_3D_SFB_MODEL_ICON = WIFI_GREEN_ICON;
                placed = false;
                greenSpotsCount++;
                Logger.i(TAG, "==========Green-After:" + greenSpotsCount);

            } else if (wifiSignalStrengthModel.getSignalStrength().toLowerCase().equals("amber")) {
                MODEL_3D_SFB_MODEL_ICON = WIFI_AMBER_ICON;
                placed = false;
                amberSpotsCount++;
                Logger.i(TAG, "==========Amber-After:" + amberSpotsCount);

            } else if (wifiSignalStrengthModel.getSignalStrength().toLowerCase().equals("red")) {
                MODEL_3D_SFB_MODEL_ICON = WIFI_RED_ICON;
                placed = false;
                redSpotsCount++;
                Logger.i(TAG, "==========Red-After:" + redSpotsCount);

            } else if ("globalErrorScreen".equals(wifiSignalStrengthModel.getResponseStatus())) {
                Logger.e(TAG, "Error receiving wifiSignal Strength - getSignalStrength = [" + wifiSignalStrengthModel.getResponseStatus() + "]");
                stopArScan();
            }
        }
    }

    /**
     * Registers with the event bus only once, even across repeated starts, and tells the container
     * activity which screen is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
            if (getActivity() instanceof ContainerActivity) {
                ((ContainerActivity) getActivity()).setClassNameForChatBotIconInvisible(TAG);
            }
        }
        // A button still showing the done title means a scan was running when onStop stopped it,
        // so the scan is started again here.
        if (rightButton != null && rightButton.getText().equals(screenModel.getDoneButtonTitle())) {
            Logger.d(TAG, "On start .. start AR Screen.");
            startArScan();
        }
    }

    /**
     * Undoes onStart: unregisters from the event bus, clears the screen name in the container
     * activity, and stops both the scan and map tracking whenever the fragment leaves the screen.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        if (getActivity() != null) {
            if (getActivity() instanceof ContainerActivity) {
                ((ContainerActivity) getActivity()).setClassNameForChatBotIconInvisible("");
            }
            getActivity().invalidateOptionsMenu();
        }
        stopArScan();
        stopMapTracking();
    }

    /**
     * Reads the wifi service through the application context; this requires the fragment to be
     * attached to an activity.
     */
    public boolean wifiState() {
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager.isWifiEnabled();
    }

    // Map related staffs below here
    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * The client is checked again before location updates start, which then re-run the location
     * settings check.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

        if (googleApiClient.isConnected()) {
            startLocationUpdates(); // call the start location update
            Logger.e("Map Tracking: ", "googleApiClient connected");
        }

    }

    /**
     * Stores the map and returns early if neither location permission is held. Otherwise it limits
     * zoom to the range 6.6 to 20.2, turns on the my-location layer and centres on the last known
     * location. The requested zoom of 21 is above the 20.2 maximum set here, so the map caps it at
     * that maximum.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap mMap) {
        this.mMap = mMap;

        if ((ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return;
        }

        this.mMap.setMinZoomPreference(6.6f);
        this.mMap.setMaxZoomPreference(20.2f);
        this.mMap.setMyLocationEnabled(true);
        this.mMap.getUiSettings().setMyLocationButtonEnabled(true);

        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getContext());
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(location -> {
                    if (location != null) {
                        Logger.e("LastLocation: ", location.getLatitude() + ", " + location.getLongitude());
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        this.mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 21.0f));
                    } else {
                        Logger.e("LastLocation: ", "location is null");
                    }
                }
        ).addOnFailureListener(e -> Logger.e("Failure: ", "Failure in getting last location from fused location provider"));

    }

    @Override
    public void onLocationChanged(Location location) {
        // Each update appends one point to the current track; updates come from
        // requestLocationUpdates in startLocationUpdates.
        Logger.e("Map Tracking: ", "Current location :: " + location.getLatitude() + " " + location.getLongitude());
        updateTrack(new LatLng(location.getLatitude(), location.getLongitude())); //update the polyLines ready to draw
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Only request code 1001 is handled; other codes pass through the outer switch without any
     * effect.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 1001 matches the code passed to startIntentSenderForResult; on OK the settings check
            // is run again and updates start if it passes.
            case 1001:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Logger.e("Settings", "Result OK");
                        // On OK this calls startLocationUpdates again, which runs a new settings
                        // check and creates a new empty polyline before requesting updates.
                        startLocationUpdates();
                        break;
                    case Activity.RESULT_CANCELED:
                        Logger.e("GPS Status ", "GPS is turned off in device");
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Updates are only restarted while the client is connected, which happens during an active
     * scan.
     */
    @Override
    public void onResume() {
        super.onResume();
        // use this to restart the location updates after the user paused the application and come back
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                startLocationUpdates();
                Logger.e("Map Tracking: ", "startLocationUpdates called in onResume");
            }
        }

    }

    // start the location updates
    @SuppressLint("MissingPermission")
    protected void startLocationUpdates() {

        // empty the previous tracks points
        polylineOptions = new PolylineOptions();
        // The width is 10 pixels; one width applies to the whole track.
        polylineOptions.width(10);  // set the width of tracks points
        // mMap must have been set by onMapReady before this runs. Each call adds a new polyline,
        // and only the newest is referenced by mapPolyLine.
        mapPolyLine = mMap.addPolyline(polylineOptions);    //add it an a empty polylines

        // Updates are requested every 15 seconds and accepted as often as every 5 seconds, with
        // balanced power accuracy.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(15000L);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // setAlwaysShow asks for the settings dialog to be shown without a "never" choice when
        // location settings need changing.
        builder.setAlwaysShow(true);
        // The settings check is asynchronous. SUCCESS requests updates with this fragment as the
        // listener, and RESOLUTION_REQUIRED opens the system dialog whose answer returns to
        // onActivityResult. Any other status leaves updates off.
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(locationSettingsResult -> {
            final Status status = locationSettingsResult.getStatus();
            final LocationSettingsStates state = locationSettingsResult.getLocationSettingsStates();
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    // Permissions are checked again because they may have been revoked between the
                    // map setup and this callback.
                    if ((ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) &&
                            (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                        return;
                    }
                    LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
                    Logger.e("startLocationUpdates ", "Start location update method call");
                    break;
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        // Started from this fragment, so the dialog result comes back to its
                        // onActivityResult as request code 1001.
                        startIntentSenderForResult(status.getResolution().getIntentSender(), 1001, null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        });
    }

    // stop the location updates
    protected void stopLocationUpdates() {
        // Needs a connected client; stopArScan calls it before disconnecting.
        LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        Logger.e("Map Tracking: ", "stopLocationUpdates called and location update removed");
    }

    /**
     * Appends the new point and recolours the whole current polyline from the latest icon name.
     * For example, after an amber result the next location turns the entire track yellow, not only
     * its newest segment. The camera then follows the new point.
     */
    private void updateTrack(LatLng latLng) {
        // draw the track on the provided location points

        if (mapPolyLine != null) {
            // change the track color according to the wifi color
            mapPolyLine.setColor(Color.GREEN);
            // Green is set before the switch, so a name matching none of the three cases keeps the
            // green colour.
            switch (MODEL_3D_SFB_MODEL_ICON){
                case "wifi_green":
                    mapPolyLine.setColor(Color.GREEN);
                    break;
                case "wifi_amber":
                    mapPolyLine.setColor(Color.YELLOW);
                    break;
                case "wifi_red":
                    mapPolyLine.setColor(Color.RED);
                    break;
            }


            // get the list of Location/Tracking points
            List<LatLng> points = mapPolyLine.getPoints();
            points.add(latLng);   // Add the new incoming points from the location changed..
            // setPoints is what applies the extended list to the drawn line; adding to the list
            // alone does not change the map.
            mapPolyLine.setPoints(points);

            // change the current map zoom to the latest covered area
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 21.0f));

            Logger.e("Map Tracking: ", "List of LatLng: " + points.size());
        }
    }

}
