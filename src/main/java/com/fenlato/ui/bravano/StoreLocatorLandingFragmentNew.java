/*
 * Shows a store locator screen: a zip code field, a map with one marker per store and a list of
 * stores below it. Typing a five-digit zip schedules a delayed search through the presenter;
 * results come back as sticky StoreLocatorLandingModel events or through refreshScreen and are
 * redrawn by setDataOnUI. tempStoresList holds the rows the list shows, either every store of
 * screenModel or only the store whose marker was tapped, and each StoreSummary's updated flag
 * tells the next map redraw which marker to highlight. Tapping a row asks the presenter to open
 * that store's details.
 */
package com.fenlato.ui.bravano;

import android.content.Context;
import android.graphics.Paint;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import app.store.StoreSummary;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenRefresher;
import com.fenlato.data.bravano.StoreLocatorErrorScreenModel;
import com.fenlato.data.bravano.StoreLocatorLandingModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import presenter.BravaNoPresenter;

import util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import eventbus.EventBus;
import eventbus.Subscribe;

public class StoreLocatorLandingFragmentNew extends AppHeaderFooterFragment implements OnMapReadyCallback,
        ScreenRefresher, BravaNoLandingInterface {

    private static final String TAG = StoreLocatorLandingFragmentNew.class.getSimpleName();
    @BindView(R.id.rViewStoresList)
    RecyclerView rViewStoresList;
    @BindView(R.id.lnrlayoutActionbar)
    LinearLayout lnrlayoutActionbar;
    @BindView(R.id.screenTitle)
    MVBTextView screenTitle;
    @BindView(R.id.edtSearchText)
    EditText edtSearchText;
    @BindView(R.id.lnrListResults)
    LinearLayout lnrListResults;
    @BindView(R.id.mvbListResults)
    MVBTextView mvbListResults;
    @Inject
    EventBus eventBus;
    @Inject
    BravaNoPresenter bravaNoPresenter;
    /**
     * Null until onMapReady delivers the map; setMap clears it only once it is set.
     */
    GoogleMap googleMapObj = null;
    /**
     * Recreated each time the list is shown; onListresultsClick notifies it only if one exists.
     */
    StoreLocatorLandingBottomSheetAdapter adapter;
    private StoreLocatorLandingModel screenModel;
    /**
     * Screen height in pixels, read in initialiseView; while it is zero, changeRecyclerViewHeight
     * leaves the list height alone.
     */
    private int totalScreenHeight;
    /**
     * Rows the list and item clicks work from: all stores of screenModel, or just the store picked
     * on the map.
     */
    private ArrayList<StoreSummary> tempStoresList = new ArrayList<>();
    /**
     * Kept from the last search; if the provider check throws, the previous value is sent.
     */
    boolean gpsEnabled = false;
    /**
     * Last zip code accepted from a screen model or restored after an error; the watcher starts no
     * search for text equal to it, ignoring case.
     */
    private String searchedTextBeforeError = "";
    /**
     * Zip code for the next search; set when the field holds five characters and reset to empty
     * when it holds fewer.
     */
    private String searchedString = "";

    /**
     * Runs on the main thread so the delayed search can touch views; it acts only on message 1,
     * and does nothing once the fragment has no activity, as when the message fires after the
     * fragment has left.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (getActivity() == null) {
                return;
            }
            if (msg.what == 1 && screenModel.getSearchInfo() != null) {
                LocationManager locationManager = (LocationManager) getActivity()
                        .getSystemService(Context.LOCATION_SERVICE);

                try {
                    gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                } catch (Exception e) {
                    Logger.i(TAG, "Exception on enable gps provider check" + e);
                }
                Utility.hideSoftKeyboard(getActivity());
                // Query for the search: the send time in milliseconds, the zip, the user id, and Y
                // or N for whether the GPS provider is enabled.
                HashMap<String, String> map = new HashMap<>();
                map.clear();
                map.put("timestamp", String.valueOf(System.currentTimeMillis()));
                map.put("zip", searchedString);
                map.put("userId", screenModel.getUserId());
                if(gpsEnabled){
                    map.put("locationServiceEnabled", "Y");
                } else {
                    map.put("locationServiceEnabled", "N");
                }

                Action action = new Action();
                // The search goes to the page link of the current model's search info, which was
                // checked non-null above.
                action.setResourceUrl(screenModel.getSearchInfo().getPageLink());
                bravaNoPresenter.searchStores(action, map);
            }
        }
    };

    private class ZipCodeTextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (edtSearchText == null) {
                return;
            }

            // Example: typing 90210 schedules a search one second later; deleting back to 9021
            // cancels it and clears searchedString. Clearing the field to empty changes neither.
            if (!TextUtils.isEmpty(edtSearchText.getText().toString()) && edtSearchText.getText().
                    toString().trim().length() == 5) {
                searchedString = edtSearchText.getText().toString();
                if (!searchedTextBeforeError.equalsIgnoreCase(searchedString)) {
                    // Delay the search so it only runs once the zip code input settles
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            } else if (!TextUtils.isEmpty(edtSearchText.getText().toString()) && edtSearchText.
                    getText().toString().trim().length() < 5) {
                handler.removeMessages(1);
                searchedString = "";
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

    @Override
    public void onSearchNearByButtonClicked(int position) {

    }

    /**
     * Refills tempStoresList from the model, or empties it when there is no model or no store, so
     * no rows from an earlier model remain.
     */
    private void addStoresListFromScreenModel() {
        if (screenModel != null && !ListUtils.isEmpty(screenModel.getStoresList())) {
            tempStoresList.clear();
            tempStoresList.addAll(screenModel.getStoresList());
        } else {
            tempStoresList.clear();
        }
    }

    /**
     * Sizes the list by its row count: on a 1920 pixel screen, two or more rows get 640 and one
     * row gets 320, while an empty list keeps its last height.
     */
    private void changeRecyclerViewHeight() {
        if (totalScreenHeight == 0) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = rViewStoresList.getLayoutParams();

        if (tempStoresList.size() >= 2) {
            layoutParams.height = totalScreenHeight / 3;
        } else if (tempStoresList.size() == 1) {
            layoutParams.height = totalScreenHeight / 6;
        }
    }

    /**
     * Adds one marker titled with the store's retail id, which the marker click handler uses to
     * find the store again.
     */
    private void drawMarker(LatLng point, StoreSummary storeSummary) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(point);
        markerOptions.title(storeSummary.getRetailId());
        // The selected store gets the highlighted icon; the flag is reset once drawn
        if(storeSummary.isUpdated()) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.locator_with_circle));
        } else {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.circle_red));
        }
        storeSummary.setUpdated(false);
        googleMapObj.addMarker(markerOptions);
        UiSettings uiSettings = googleMapObj.getUiSettings();
        uiSettings.setMapToolbarEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        // Set for every drawn marker, but the map holds one listener, so the last one set is used.
        // Returning true consumes the tap, so the map skips its default centring and info window.
        googleMapObj.setOnMarkerClickListener(marker -> {
            setMarkerClickedEnable(marker.getTitle());
            return true;
        });
    }

    /**
     * Shows the list results link only when the model has more than one store; after a selection,
     * this means other stores are hidden.
     */
    private void listResultsVisibleOrHide(){
        if (screenModel.getStoresList().size() > 1){
            lnrListResults.setVisibility(View.VISIBLE);
        } else {
            lnrListResults.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the model under extra_params, the key loadFragmentArguments reads it back from.
     */
    public static StoreLocatorLandingFragmentNew newInstance(BaseModel baseModel) {
        StoreLocatorLandingFragmentNew fragment = new StoreLocatorLandingFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a new layout manager and adapter over tempStoresList and then hides the list results
     * link, so callers that want the link must show it afterwards.
     */
    private void onRecyclerViewTouchListerner(){

        if (!ListUtils.isEmpty(tempStoresList)) {
            rViewStoresList.setVisibility(View.VISIBLE);
            changeRecyclerViewHeight();
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),  RecyclerView.VERTICAL,
                    false);
            layoutManager.setAutoMeasureEnabled(true);
            rViewStoresList.setLayoutManager(layoutManager);
            adapter = new StoreLocatorLandingBottomSheetAdapter(this,
                    tempStoresList, screenModel.getCloseNowTitle());
            rViewStoresList.setAdapter(adapter);
        } else {
            rViewStoresList.setVisibility(View.GONE);
        }
        lnrListResults.setVisibility(View.GONE);
    }

    /**
     * tempStoresList is refilled before onRecyclerViewTouchListerner builds the adapter from it;
     * markers come later, from onMapReady.
     */
    private void setDataOnUI() {
        if (!TextUtils.isEmpty(screenModel.getListResultsLbl())) {
            mvbListResults.setText(screenModel.getListResultsLbl());
            mvbListResults.setPaintFlags(mvbListResults.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        addStoresListFromScreenModel();
        setMap();
        onRecyclerViewTouchListerner();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    /**
     * Removes old markers at once and requests the map again; onMapReady then draws every marker
     * anew, so changed updated flags show on this redraw.
     */
    private void setMap() {
        if (googleMapObj != null) {
            googleMapObj.clear();
        }
        SupportMapFragment supportMapFragment = (SupportMapFragment)getChildFragmentManager().findFragmentById(R.id.map);
        supportMapFragment.getMapAsync(this);
    }

    /**
     * Handles a marker tap: clears the updated flag of each store before the match, flags the
     * store whose retail id equals the marker title (ignoring case), narrows the list to that
     * store and shows the list results link, then redraws the map so the flagged store gets the
     * highlighted icon.
     */
    private void setMarkerClickedEnable(String id){
        if(!ListUtils.isEmpty(screenModel.getStoresList())) {
            for (StoreSummary storeSummary : screenModel.getStoresList()) {
                if(!id.equalsIgnoreCase(storeSummary.getRetailId())) {
                    storeSummary.setUpdated(false);
                    continue;
                }
                storeSummary.setUpdated(true);
                tempStoresList.clear();
                tempStoresList.add(storeSummary);
                onRecyclerViewTouchListerner();
                // Must follow onRecyclerViewTouchListerner, which hides the link.
                listResultsVisibleOrHide();
                break;
            }
            setMap();
        }
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        if (getContext().getResources() != null) {
            // Full display height in pixels, used to size the list as a share of the screen.
            totalScreenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        }
        lnrListResults.setVisibility(View.GONE);
        // Outside ContainerActivity the fragment shows its own action bar with the title;
        // isPreLogin uses the same test.
        if (!(getActivity() instanceof ContainerActivity)) {
            lnrlayoutActionbar.setVisibility(View.VISIBLE);
            screenTitle.setText(screenModel.getScreenTitle());
        } else {
            lnrlayoutActionbar.setVisibility(View.GONE);
        }
        if (screenModel.getSearchInfo() != null && !TextUtils.isEmpty(screenModel.getSearchInfo().getSearchLabel())) {
            edtSearchText.setHint(screenModel.getSearchInfo().getSearchLabel());
        }
        // Only digits can be typed, so the five-character check in ZipCodeTextWatcher sees a full
        // numeric zip.
        edtSearchText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        edtSearchText.addTextChangedListener(new ZipCodeTextWatcher());
        // searchedTextBeforeError is set before setText, so the watcher added above treats the
        // prefilled text as already searched and schedules nothing.
        if (screenModel.getSearchInfo() != null && !TextUtils.isEmpty(screenModel.getSearchInfo().getSearchFieldValue())) {
            searchedTextBeforeError = screenModel.getSearchInfo().getSearchFieldValue();
            edtSearchText.setText(searchedTextBeforeError);
        } else {
            searchedTextBeforeError = edtSearchText.getText().toString();
        }
        setDataOnUI();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    public boolean isPreLogin() {
        return !(getActivity() instanceof ContainerActivity);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    /**
     * Shows every store again after a marker selection: refills and resizes the list, updates the
     * adapter, redraws all markers and hides the link.
     */
    @OnClick(R.id.mvbListResults)
    public void onListresultsClick() {
        addStoresListFromScreenModel();
        changeRecyclerViewHeight();
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
        setMap();
        lnrListResults.setVisibility(View.GONE);

    }

    /**
     * Draws a marker for each store that has both coordinates and moves the camera to the last
     * such store at zoom 9; with no such store the camera stays where it is.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMapObj = googleMap;
        String lat = "";
        String lan = "";
        if(!ListUtils.isEmpty(screenModel.getStoresList())) {
            for (StoreSummary storeSummary : screenModel.getStoresList()) {
                if (!TextUtils.isEmpty(storeSummary.getLatitude()) && !TextUtils.isEmpty(storeSummary.getLongitude())) {
                    lat = storeSummary.getLatitude();
                    lan = storeSummary.getLongitude();
                    LatLng latLang = new LatLng(Double.parseDouble(lat), Double.parseDouble(lan));
                    drawMarker(latLang, storeSummary);
                }
            }
        }

        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lan)) {
            googleMapObj.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(lat),
                    Double.parseDouble(lan)), 9.0F));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!(getActivity() instanceof ContainerActivity)) {
            lnrlayoutActionbar.setVisibility(View.VISIBLE);
            screenTitle.setText(screenModel.getScreenTitle());
        } else {
            lnrlayoutActionbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checking first avoids a double registration; with onStop, events reach this fragment
        // while it is started.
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

    /**
     * After a failed search, this puts back the last accepted zip code, which equals
     * searchedTextBeforeError and so starts no new search. It then removes the sticky event and
     * posts the error model's screen switch.
     */
    @Subscribe(sticky = true)
    public void onStoreErrorScreenResponseReceived(StoreLocatorErrorScreenModel screenModel) {
        edtSearchText.setText(searchedTextBeforeError);
        eventBus.removeStickyEvent(StoreLocatorErrorScreenModel.class);
        eventBus.post(screenModel.buildScreenSwitcherEvent());
    }

    /**
     * position indexes tempStoresList, so after a marker tap position 0 is the selected store; a
     * field holding fewer than five characters is emptied before the details request.
     */
    @Override
    public void onStoreItemClicked(int position) {
        if (!TextUtils.isEmpty(screenModel.getPageLink()) && !ListUtils.isEmpty(tempStoresList)) {
            if (!TextUtils.isEmpty(edtSearchText.getText().toString()) && edtSearchText.getText().toString().length() < 5) {
                edtSearchText.setText("");
            }
            Action newAction = new Action();
            newAction.setResourceUrl(screenModel.getPageLink());
            HashMap<String, String> queryParams = new HashMap<>();
            queryParams.clear();
            queryParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            queryParams.put("userId", screenModel.getUserId());
            queryParams.put("retailId", tempStoresList.get(position).getRetailId());
            bravaNoPresenter.openStoreDetails(newAction, queryParams);
        }
    }

    /**
     * Handles a search result: removes the sticky event, posts its screen switch, marks the
     * rational popup shown and rebuilds list and map. It then records the returned zip as already
     * searched before showing it, so the watcher does not search it again.
     */
    @Subscribe(sticky = true)
    public void onStoreListscreenResponseReceived(StoreLocatorLandingModel screenModelParsedFromResponse) {
        eventBus.removeStickyEvent(StoreLocatorLandingModel.class);
        eventBus.post(screenModelParsedFromResponse.buildScreenSwitcherEvent());
        screenModelParsedFromResponse.setRationalPopupShown(true);
        setDataOnUI();
        if (screenModelParsedFromResponse.getSearchInfo() != null && !TextUtils.isEmpty(screenModelParsedFromResponse.getSearchInfo().getSearchFieldValue())) {
            searchedTextBeforeError = screenModelParsedFromResponse.getSearchInfo().getSearchFieldValue();
            edtSearchText.setText(searchedTextBeforeError);
        } else {
            searchedTextBeforeError = edtSearchText.getText().toString();
        }
    }

    /**
     * Replaces screenModel only for a StoreLocatorLandingModel; other models are ignored.
     */
    @Override
    public void refreshScreen(BaseModel baseModel) {
        if (baseModel instanceof StoreLocatorLandingModel) {
            screenModel = (StoreLocatorLandingModel) baseModel;
            screenModel.setRationalPopupShown(true);
            setDataOnUI();
            if (screenModel.getSearchInfo() != null && !TextUtils.isEmpty(screenModel.getSearchInfo().getSearchFieldValue())) {
                searchedTextBeforeError = screenModel.getSearchInfo().getSearchFieldValue();
                edtSearchText.setText(searchedTextBeforeError);
            } else {
                searchedTextBeforeError = edtSearchText.getText().toString();
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.store_locator_landing_new_fragment;
    }
}
