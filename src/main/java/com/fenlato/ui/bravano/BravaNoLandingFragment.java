/*
 * Builds a landing screen from a parcelled BravaNoLandingModel. newInstance stores the model in
 * the arguments, loadFragmentArguments reads it back, and initialiseView fills a vertical list
 * through BravaNoLandingAdapter, with this fragment as the click target. On a nearby search, it
 * reads a fresh location through GPSTracker and packs a timestamp, the user id, a Y/N permission
 * flag and any known coordinates into a map for the presenter. Location permissions are requested
 * on first display unless the model records that the rationale flow already ran. The
 * permission-result path sets that flag, so the prompt or the settings alert is not repeated for
 * this model.
 */
package com.fenlato.ui.bravano;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.bravano.BravaNoLandingModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import analytics.BaseLibUtil;

import presenter.BravaNoPresenter;

import eventbus.EventBus;

import util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * visit us landing fragment
 */

public class BravaNoLandingFragment extends AppHeaderFooterFragment implements BravaNoLandingInterface {

    /**
     * Package-private so BravaNoLandingFragment_MembersInjector can assign it; every nearby search
     * is handed to it.
     */
    BravaNoPresenter bravaNoPresenter;
    /**
     * Filled from the "extra_params" argument in loadFragmentArguments. Almost every method
     * dereferences it, so the fragment must be created through newInstance with a non-null model.
     */
    private BravaNoLandingModel screenModel;

    /**
     * Package-private views that BravaNoLandingFragment_ViewBinding fills by id and clears again
     * in its unbind.
     */
    @BindView(R.id.rViewList)
    RecyclerView rViewList;

    @BindView(R.id.lnrlayoutActionbar)
    LinearLayout lnrlayoutActionbar;
    @BindView(R.id.screenTitle)
    MVBTextView screenTitle;
    /**
     * Assigned by the MembersInjector; this fragment is registered on it only between onStart and
     * onStop.
     */
    EventBus eventBus;
    private static final String TAG = BravaNoLandingFragment.class.getSimpleName();
    RecyclerView.Adapter adapter;
    /**
     * Latest tracker built by callLatlang, kept so the next callLatlang and onDestroyView can stop
     * it.
     */
    GPSTracker tracker;
    /**
     * A value of 0.0 means no reading yet. Only non-zero readings overwrite these, so a later zero
     * reading keeps the last good value.
     */
    Double longitude = 0.0, latitude = 0.0;

    /**
     * Stops any earlier tracker before replacing it, so at most one is held. Coordinates change
     * only when canGetLocation is set and the reading is non-zero. For example, if latitude is
     * 12.5 and the new tracker reports 0.0, latitude stays 12.5.
     */
    private void callLatlang() {
        if (tracker != null)
            tracker.stopUsingGPS();
        tracker = new GPSTracker(getActivity());
        if (tracker.canGetLocation) {
            if (tracker.getLatitude() != 0.0) {
                latitude = tracker.getLatitude();
            }
            if (tracker.getLongitude() != 0.0) {
                longitude = tracker.getLongitude();
            }
        }
    }

    /**
     * Returns "Y" only when both fine and coarse location are granted. If either is missing, for
     * example fine granted and coarse denied, the list holds one entry and the result is "N". The
     * result is sent as the locationServiceEnabled search parameter.
     */
    private String isLocationPermissionGranted() {
        List<String> permissionsNeeded = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);

        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        if (permissionsNeeded.isEmpty()) {
            return "Y";
        } else {
            return "N";
        }

    }


    /**
     * Static factory method to instantiate a
     * {@link BravaNoLandingFragment} fragment
     *
     * @param screenModel screen value object
     * @return Fragment Fragment instance
     */
    public static BravaNoLandingFragment newInstance(BaseModel screenModel) {
        // The model travels as a Parcelable in the arguments, so it is restored with the fragment;
        // the "extra_params" key must match the one read in loadFragmentArguments.
        BravaNoLandingFragment bravaNoLandingFragment = new BravaNoLandingFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", screenModel);
        bravaNoLandingFragment.setArguments(args);
        return bravaNoLandingFragment;
    }

    /**
     * Set ui data
     */
    private void setDataOnUi() {
        setHeaderFooter(screenModel);

        rViewList.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rViewList.setLayoutManager(mLayoutManager);

        // With an empty or missing data list no adapter is set, and the list stays blank.
        if (ListUtils.isNotEmpty(screenModel.getDataList())) {
            // Passes this fragment, which implements BravaNoLandingInterface, as the target for
            // the list's clicks.
            adapter = new BravaNoLandingAdapter(this, screenModel.getDataList(), screenModel);
            rViewList.setAdapter(adapter);
        }

        // Location Permission - Only call when rational popup not shown.
        if (!screenModel.isRationalPopupShown()) {
            Logger.d(TAG, "Rational pop not shown, checking permission.");
            checkPermissionAndCall();
        }
    }

    /**
     * Reads the location at once when both permissions are held. Otherwise it requests only the
     * missing ones under request code 101, the code onRequestPermissionsResult checks for. No
     * request is made while orientationFlag is set.
     */
    public void checkPermissionAndCall() {
        // Check Permissions Now
        List<String> permissionsNeeded = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);

        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        if (permissionsNeeded.isEmpty()) {
            callLatlang();
        } else if (!orientationFlag)

        {
            requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 101);
        }

    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View rootView) {
        // loadFragmentArguments must already have loaded screenModel, because setDataOnUi reads it
        // straight away.
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    public boolean isPreLogin() {
        // True when hosted outside ContainerActivity; onResume uses the same test to decide
        // whether to show this fragment's own action bar.
        return !(getActivity() instanceof ContainerActivity);
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments screenModel stays null, and every later use of it fails.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the tracker when the view is destroyed; the field is not reset, so a later
        // callLatlang stops it again before replacing it.
        if (tracker != null)
            tracker.stopUsingGPS();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // The location is refreshed first, whatever the result, so a fresh grant is used at once.
        callLatlang();
        // Only the first result is checked. When both permissions were requested, that result is
        // fine location, because checkPermissionAndCall adds it to the list first.
        if (requestCode == 101 //PERMISSION_LOCATION
                && grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Logger.d("ELSE IF....", "permission 2");
        } else {
            // If permission is not granted,
            // If the user may still be asked again, search near by without the location
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                Logger.d("LOCATION_SERVICE", "permission not granted - ACCESS_FINE_LOCATION ");
                // Mark rational popup as already shown
                screenModel.setRationalPopupShown(true);
                // Searches right away with whatever coordinates callLatlang kept. If they are
                // still 0.0, no latitude or longitude goes into the parameters.
                onSearchNearByButtonClicked(0);
            }
            //If permission is denied with Don't Show again, show the App setting guide once.
            else {
                Logger.d("TOUCH ID", "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.");
                // The flag limits the settings alert to one showing per model. The rationale
                // branch sets the same flag, so a denial there also suppresses this alert later.
                if (!screenModel.isRationalPopupShown()) {
                    // Mark rational popup as already shown
                    screenModel.setRationalPopupShown(true);
                    Utility.showPermissionRationaleAlert(getResources().getString(R.string.permission_required), getResources().getString(R.string.permission_msg_location_access), getActivity());
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Inside ContainerActivity the fragment's own bar is hidden; elsewhere it is shown with
        // the model's title.
        if (getActivity() instanceof ContainerActivity) {
            lnrlayoutActionbar.setVisibility(View.GONE);
        } else {
            lnrlayoutActionbar.setVisibility(View.VISIBLE);
            screenTitle.setText(screenModel.getScreenTitle());
        }

    }

    @Override
    public void onSearchNearByButtonClicked(int position) {
        // A new tracker is built on every click, so the coordinates are as fresh as the tracker
        // can give.
        callLatlang();
        HashMap<String, Object> params = new HashMap<>();
        params.clear();

        // Milliseconds since the epoch, sent as text.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("userId", screenModel.getUserId());

        // Every branch sets locationServiceEnabled. Coordinates are added only when the tracker
        // reports GPS enabled and the value is non-zero, as text such as "12.5" produced by string
        // concatenation of the Double.
        if (tracker != null) {
            if (tracker.getGPSEnableStatus()) {

                params.put("locationServiceEnabled", isLocationPermissionGranted());
                if (latitude != 0.0)
                    params.put("latitude", "" + latitude);
                if (longitude != 0.0)
                    params.put("longitude", "" + longitude);
            } else {
                params.put("locationServiceEnabled", isLocationPermissionGranted());
            }
        } else {
            params.put("locationServiceEnabled", isLocationPermissionGranted());
        }

            // The presenter receives the model's search-button data together with the parameter
            // map.
            bravaNoPresenter.searchNearBy(screenModel.getSearchNearByButton(), params);

    }

    /**
     * Store item taps do nothing on this screen.
     */
    @Override
    public void onStoreItemClicked(int position) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps registration to one, even if onStart runs again before
        // onStop.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters only if registered, mirroring onStart.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.bravano_landing_fragment;
    }
}
