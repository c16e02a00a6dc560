/*
 * Shows one store's details from a StoreDetailsScreenModel passed as a parcelable argument: its
 * address, location, phone, an hours list, a map marker, and actions to get directions, dial,
 * share, favourite and continue. Requests go to BravaNoPresenter, and the results come back as
 * sticky EventBus events to the @Subscribe methods, which are registered only between onStart and
 * onStop. setDataOnUi fills every view and runs again from refreshScreen when a new model of the
 * same type arrives. The favourite icon is flipped as soon as it is clicked; favRequestPending and
 * isFavourite let the response and error handlers keep or undo that flip.
 */
package com.fenlato.ui.bravano;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.ScreenRefresher;
import com.fenlato.data.bravano.StoreDetailsFavouriteModel;
import com.fenlato.data.bravano.StoreDetailsScreenModel;
import com.fenlato.data.bravano.StoreLocatorLandingModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import presenter.BravaNoPresenter;

import eventbus.EventBus;
import eventbus.Subscribe;

import util.ListUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class StoreDetailsScreenFragment extends AppHeaderFooterFragment implements OnMapReadyCallback, ScreenRefresher {

    @Inject EventBus eventBus;
    @Inject BravaNoPresenter bravaNoPresenter;

    /**
     * Assigned only when the store has a non-empty specification list; otherwise no adapter is
     * set.
     */
    RecyclerView.Adapter adapter;

    @BindView(R.id.rViewList)
    RecyclerView rViewList;

    @BindView(R.id.storeAdrsLbl)
    MVBTextView storeAdrsLbl;

    @BindView(R.id.direction)
    MVBTextView direction;

    @BindView(R.id.storeLocationLbl)
    MVBTextView storeLocationLbl;

    @BindView(R.id.storeContactLbl)
    MVBTextView storeContactLbl;

    @BindView(R.id.img_share_icon)
    ImageView imgShareIcon;
    @BindView(R.id.img_fav_icon)
    ImageView imgFavIcon;
    /**
     * Mirrors the favourite icon currently shown; set from the model in setStoreDetailsData and
     * toggled by setFavAfterClick.
     */
    private boolean isFavourite;
    /**
     * True from sending a favourite request until its response or an error event arrives; tells
     * the error handler that the optimistic flip must be undone.
     */
    private boolean favRequestPending;

    @BindView(R.id.screen_title)
    MVBTextView screenTitle;
    @BindView(R.id.lnrlayout_actionbar)
    LinearLayout lnrlayoutActionbar;

    private StoreDetailsScreenModel screenModel;

    /**
     * Null until the first onMapReady; setMap clears it on a refresh so the old marker is removed
     * before the new one is added.
     */
    private GoogleMap googleMapObj;
    private final String classTag = StoreDetailsScreenFragment.class.getSimpleName();


    @Override
    protected void injectForDI() {
      getApplicationComponent().inject(StoreDetailsScreenFragment.this);
    }
    /**
     * The model is stored under "extra_params" and read back under the same key by
     * loadFragmentArguments.
     */
    public static StoreDetailsScreenFragment newInstance(BaseModel screenModel) {
        StoreDetailsScreenFragment storeDetailsScreenFragment = new StoreDetailsScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", screenModel);
        storeDetailsScreenFragment.setArguments(bundle);
        return storeDetailsScreenFragment;
    }

    @Override
    protected void loadFragmentArguments() {

        // With no arguments, screenModel stays null, and getTitle and setDataOnUi then have no
        // model to read, so the fragment is expected to be created through newInstance.
        if (getArguments() != null) {
            this.screenModel = getArguments().getParcelable("extra_params");
        }

    }

    @Override
    public boolean isPreLogin() {
         // Any host other than ContainerActivity counts as pre-login; the same test decides
         // whether the fragment shows its own action bar.
         return  !(getActivity() instanceof ContainerActivity);
    }

    @Override
    protected int getLayout() {
        return R.layout.store_details_screen_fragment;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();

        // The root view must be focusable and focused to receive key events; without this, back
        // presses never reach the listener.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down of back is handled, so one press sends one request rather than
            // two.
            if( event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                if(screenModel.getBackButtonRequest() != null ) {
                    // The server-supplied request info is copied into a fresh map, so the added
                    // timestamp and userId do not change the model's own map.
                    Map<String, Object> requestInfo = new HashMap<>();
                    requestInfo.clear();
                    if (screenModel.getBackButtonRequest().getRequestInfo() != null) {
                        requestInfo.putAll(screenModel.getBackButtonRequest().getRequestInfo());
                    }

                    requestInfo.put("timestamp", ""+System.currentTimeMillis());
                    if(!TextUtils.isEmpty(screenModel.getUserId())) {
                        requestInfo.put("userId", screenModel.getUserId());
                    }
                    bravaNoPresenter.requestBackNavigation(screenModel.getBackButtonRequest(), requestInfo);
                }
            }
            // Returning false leaves the back event unconsumed, so the host still handles the
            // press after the request is sent.
            return false;
        });
    }

    /**
     * Runs on first display and on every refresh; the map and list are rebuilt from the current
     * screenModel each time.
     */
    private void setDataOnUi() {
        if (!(getActivity() instanceof ContainerActivity)) {
            lnrlayoutActionbar.setVisibility(View.VISIBLE);
            screenTitle.setText(screenModel.getScreenTitle());
        } else {
            lnrlayoutActionbar.setVisibility(View.GONE);
        }
        setHeaderFooter(screenModel);
        setMap();
        setStoreDetailsData();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }


    /**
     * Toggles the icon and the flag together; the same call undoes a pending flip when an error
     * arrives.
     */
    private void setFavAfterClick() {
        if (!isFavourite) {
            imgFavIcon.setImageResource(R.drawable.favourite_red);
            isFavourite = true;
        } else {
            imgFavIcon.setImageResource(R.drawable.favourite_white);
            isFavourite = false;
        }
    }

    private void setMap() {
        if (googleMapObj != null) {
            googleMapObj.clear();
        }
        // getMapAsync calls onMapReady later, so the marker is placed only once the map is ready.
        SupportMapFragment fragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        fragment.getMapAsync(this);
    }

    private void setStoreDetailsData() {
        rViewList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        layoutManager.setItemPrefetchEnabled(false);
        rViewList.setLayoutManager(layoutManager);
        // Without store details, none of the labels, the icon or the list is filled.
        if (screenModel.getStoresDetails() != null) {

            storeAdrsLbl.setText(screenModel.getStoresDetails().getStoreAddress());
            // The icon is shown only when the model allows favouriting, and its initial state
            // comes from the store's own favourite flag.
            if (screenModel.getIsShowFavoriteStore()) {
                imgFavIcon.setVisibility(View.VISIBLE);
                if (screenModel.getStoresDetails().isFavourite()) {
                    imgFavIcon.setImageResource(R.drawable.favourite_red);
                    isFavourite = true;
                } else {
                    imgFavIcon.setImageResource(R.drawable.favourite_white);
                    isFavourite = false;
                }
            } else {
                imgFavIcon.setVisibility(View.GONE);
            }


            storeLocationLbl.setText(screenModel.getStoresDetails().getLocation());
            // The number is shown and underlined only when present; otherwise the label keeps the
            // text from its layout.
            if (!TextUtils.isEmpty(screenModel.getStoresDetails().getPhoneNo())) {
                storeContactLbl.setText(screenModel.getStoresDetails().getPhoneNo());
                storeContactLbl.setPaintFlags(storeContactLbl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
            if (!TextUtils.isEmpty(screenModel.getMapButtonRequest().getTitle())) {
                direction.setText(screenModel.getMapButtonRequest().getTitle());
                direction.setPaintFlags(direction.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
            // The adapter is created only for a non-empty list, so the list stays empty when the
            // store has no specifications.
            if (!ListUtils.isEmpty(screenModel.getStoresDetails().getStoreSpecificationList())) {
                StoreDetailsScreenAdapter storeDetailsScreenAdapter = new StoreDetailsScreenAdapter(screenModel, screenModel.getStoresDetails().getStoreSpecificationList());
                this.adapter = storeDetailsScreenAdapter;
                rViewList.setAdapter(adapter);
            }
        }
    }

    /**
     * Parses the store's latitude and longitude strings, adds a marker and zooms to level 9; a
     * non-numeric coordinate string makes parseDouble throw.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMapObj = googleMap;

        if (screenModel.getStoresDetails() != null
                && !TextUtils.isEmpty(screenModel.getStoresDetails().getLatitude())
                && !TextUtils.isEmpty(screenModel.getStoresDetails().getLongitude())) {
            String lat = screenModel.getStoresDetails().getLatitude();
            String lon = screenModel.getStoresDetails().getLongitude();
            MarkerOptions options = new MarkerOptions();
            options.position(new LatLng(Double.parseDouble(lat), Double.parseDouble(lon)));
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.locator_with_circle));
            googleMapObj.addMarker(options);
            googleMapObj.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(lat), Double.parseDouble(lon)), 9));
            // Zoom gestures, the map toolbar and the my-location button are turned off, so the
            // view stays fixed on the store.
            googleMapObj.getUiSettings().setZoomGesturesEnabled(false);
            googleMapObj.getUiSettings().setMapToolbarEnabled(false);
            googleMapObj.getUiSettings().setMyLocationButtonEnabled(false);
        }
    }

    /**
     * Sends the continue request with a timestamp, the user id, the store's retail id and its
     * coordinates; only the primary button's resource URL is copied into the new Action.
     */
    @OnClick
    public void continueButton() {
        if(screenModel != null && screenModel.getStoresDetails() != null && screenModel.getPrimaryButton()!=null) {
            Map<String, Object> requestInfo = new HashMap<>();
            requestInfo.clear();
            requestInfo.put("timestamp", ""+System.currentTimeMillis());
            requestInfo.put("userId", screenModel.getUserId());
            requestInfo.put("retailId", screenModel.getStoresDetails().getRetailId());
            requestInfo.put("longitude", screenModel.getStoresDetails().getLongitude());
            requestInfo.put("latitude", screenModel.getStoresDetails().getLatitude());
            Action action = new Action();
            action.setResourceUrl(screenModel.getPrimaryButton().getResourceUrl());
            bravaNoPresenter.requestContinue(action, requestInfo);
        }
    }

    /**
     * ACTION_DIAL opens the dialler with the number filled in and places no call; a failure such
     * as a missing dialler app is only logged.
     */
    @OnClick
    public void onContactNoClicked() {
        if(screenModel.getStoresDetails()!= null && !TextUtils.isEmpty(screenModel.getStoresDetails().getPhoneNo())) {
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + screenModel.getStoresDetails().getPhoneNo()));
                startActivity(intent);
            } catch (Exception e) {
                Logger.e(classTag, e.toString());
            }
        }
    }

    @OnClick
    public void onOpenInMapsButtonClicked() {
        if(screenModel.getStoresDetails() != null) {
            try {
                // Builds a maps query of the form loc:lat,lon with the address and location as a
                // label; for example, latitude "1.5" and longitude "2.5" give q=loc:1.5,2.5
                // followed by the label in parentheses.
                String URL = "http://maps.google.com/maps?q=loc:" + screenModel.getStoresDetails().getLatitude() + "," + screenModel.getStoresDetails().getLongitude() + " (" + screenModel.getStoresDetails().getStoreAddress() + " "+ screenModel.getStoresDetails().getLocation()+ ")";
                Uri uri = Uri.parse(URL);
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
                // Limiting the intent to the Maps app package means resolveActivity returns null
                // when that app is not installed, and the failure is only logged.
                intent.setPackage("com.google.android.apps.maps");
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    Logger.d(classTag, "No Maps functionality available on this device");
                }
            } catch (Exception e) {
                Logger.e("StoreDetailsScreenFragment", "Open in maps failed due to maps app not present");
                Utility.logCrashInNewRelic(e);
            }
        }

    }

    @OnClick
    public void onShareDetailsButtonClicked() {
        if(screenModel.getStoresDetails() != null) {
            // Joins the non-empty parts with newlines; with an empty address, location "X" and
            // phone "Y", the text is "\nX\nY", which starts with a newline.
            String locationExtra = "";
            if (!TextUtils.isEmpty(screenModel.getStoresDetails().getStoreAddress())) {
                locationExtra = locationExtra + screenModel.getStoresDetails().getStoreAddress();
            }
            if (!TextUtils.isEmpty(screenModel.getStoresDetails().getLocation())) {
                locationExtra = locationExtra + "\n" + screenModel.getStoresDetails().getLocation();
            }
            if (!TextUtils.isEmpty(screenModel.getStoresDetails().getPhoneNo())) {
                locationExtra = locationExtra + "\n" + screenModel.getStoresDetails().getPhoneNo();
            }

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, locationExtra);
            shareIntent.setType("text/plain");
            // The chooser lets the user pick any app that accepts plain text.
            startActivity(Intent.createChooser(shareIntent, "Share Location"));
        }
    }

    /**
     * Does nothing unless the favourite request and its request info exist; otherwise it flips the
     * icon before the server answers and marks the request pending.
     */
    @OnClick
    public void onFavIconClicked() {
        if(screenModel.getFavoriteRequest() != null && screenModel.getFavoriteRequest().getRequestInfo()!= null) {
            Logger.d(classTag, "fav clicked : " + isFavourite);
            setFavAfterClick();
            Map<String, Object> requestInfo = new HashMap<>();
            requestInfo.clear();
            // The map sent carries the server's request info plus the timestamp and userId, while
            // the Action keeps the original info without those keys.
            requestInfo.putAll(screenModel.getFavoriteRequest().getRequestInfo());
            requestInfo.put("timestamp", ""+System.currentTimeMillis());
            requestInfo.put("userId", screenModel.getUserId());

            Action action = new Action();
            action.setResourceUrl(screenModel.getFavoriteRequest().getResourceUrl());
            action.setRequestInfo(screenModel.getFavoriteRequest().getRequestInfo());
            action.setResourceId("storeDetailsFavClickResponse");
            favRequestPending = true;
            bravaNoPresenter.requestFavourite(action, requestInfo);
        }
    }

    /**
     * Sticky delivery means a result posted while the fragment was stopped still arrives on
     * register; removing the event prevents a second delivery, and the back stack is popped
     * synchronously after the screen switch is posted.
     */
    @Subscribe(sticky = true)
    public void onStoreListscreenResponseReceived(StoreLocatorLandingModel response) {
        eventBus.removeStickyEvent(StoreLocatorLandingModel.class);
        eventBus.post(response.buildScreenSwitcherEvent());
        getActivity().getSupportFragmentManager().popBackStack();
        getActivity().getSupportFragmentManager().executePendingTransactions();
    }

    @Subscribe(sticky = true)
    public void onFavouriteResponseReceived(StoreDetailsFavouriteModel response) {

        eventBus.removeStickyEvent(StoreDetailsFavouriteModel.class);
        favRequestPending = false;

        if (response != null && response.getResponseInfo() != null) {
            // A status code containing "9950" keeps the optimistic flip and redraws the icon from
            // isFavourite; any other code resets the store to not favourite.
            if (response.getResponseInfo().getStatusCode().contains("9950")) {
                if (isFavourite) {
                    imgFavIcon.setImageResource(R.drawable.favourite_red);
                } else {
                    imgFavIcon.setImageResource(R.drawable.favourite_white);
                }
            } else {
                imgFavIcon.setImageResource(R.drawable.favourite_white);
                isFavourite = false;
            }

        }

        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Subscribe(sticky = true)
    public void onGlobalErrorResponseReceived(ErrorModel response) {
        Logger.d(classTag,"on error resp received at 351: "+isFavourite);
        // Only an error that arrives while a favourite request is pending flips the icon back;
        // other errors leave it unchanged.
        if (favRequestPending) {
            favRequestPending = false;
            setFavAfterClick();
        }
        switchToErrorScreen(response);
    }


     private void switchToErrorScreen(ErrorModel response) {
        // Removing the sticky error first stops it from being delivered again when the fragment
        // re-registers.
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(response.buildScreenSwitcherEvent());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check avoids registering twice across repeated onStart calls; pending
        // sticky events are delivered on registration.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the action-bar visibility and the title on every resume, using the same host
        // test as setDataOnUi.
        if (!(getActivity() instanceof ContainerActivity)) {
            lnrlayoutActionbar.setVisibility(View.VISIBLE);
            screenTitle.setText(screenModel.getScreenTitle());
        } else {
            lnrlayoutActionbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregister the listener to free up resources.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

     @Override
    public void refreshScreen(BaseModel baseModel) {
        // Models of any other type are ignored, and the current screen is left as it is.
        if (baseModel instanceof StoreDetailsScreenModel) {
            this.screenModel = (StoreDetailsScreenModel) baseModel;
            setDataOnUi();
        }
    }
}
