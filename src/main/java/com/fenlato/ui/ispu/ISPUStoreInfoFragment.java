/*
 * Runs an in-store pickup screen with a zip-code box, a radius spinner, a store list and a map
 * with one marker per store, all filled from an ISPUStoreInfoModel passed as an argument. Typing
 * five digits, or clearing the box, queues a search on a main-thread handler that waits one
 * second. Picking a radius by touch searches at once. Both requests go through the presenter, and
 * their results come back as a sticky EventBus event or through refreshScreen, which rebuild the
 * screen with setDataOnUI. Tapping a marker narrows the list to that store, and the list-results
 * link restores the full list. Sticky checkout events pop back stack entries, and the EventBus
 * subscription lasts only from onStart to onStop.
 */
package com.fenlato.ui.ispu;

import store.StoreLocation;
import store.StoreRadiusOption;

import android.content.Context;
import android.content.SharedPreferences;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.fenlato.data.accessories.checkout.ShopCheckoutDeliveryMethodModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutReviewCartLandingModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryScreenFragmentModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenRefresher;
import com.fenlato.data.ispu.ISPUStoreInfoModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.Utility;

import util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import presenter.ContactInfoPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import analytics.BaseLibUtil;
import text.StringUtils;

public class ISPUStoreInfoFragment
        extends AppHeaderFooterFragment
        implements OnMapReadyCallback, ScreenRefresher, ISPUStoreInterface
{
    /**
     * Tag passed to Logger when the location provider check fails.
     */
    public static final String TAG = ISPUStoreInfoFragment.class.getSimpleName();

    /**
     * Never assigned here; it is set through the inject call in injectForDI and carries every
     * search, select and cancel request.
     */
    ContactInfoPresenter presenter;

    @BindView(R.id.edit_search_lbl)
    EditText editSearchLbl;

    @BindView(R.id.choose_radius_lbl)
    MVBTextView radiusLbl;

    @BindView(R.id.radius_spinner)
    Spinner radiusSpinner;

    @BindView(R.id.viewStoresList)
    RecyclerView viewStoresList;

    @BindView(R.id.pickup_lbl)
    MVBTextView pickupLbl;

    @BindView(R.id.pick_up_text)
    MVBTextView pickupText;

    @BindView(R.id.radius_spinner_layout)
    LinearLayout radiusSpinnerLayout;

    @BindView(R.id.cancel_ISPU)
    LinearLayout cancelISPU;

    @BindView(R.id.cancel_pickup_lbl)
    MVBTextView cancelPickUpLbl;

    @BindView(R.id.list_results_layout)
    LinearLayout listResultsLayout;

    @BindView(R.id.list_results_lbl)
    MVBTextView listResultsLbl;

    @BindView(R.id.pick_up_container)
    LinearLayout pickUpContainer;

    SharedPreferences sharedPreferences;

    private ISPUStoreInfoModel model;
    /**
     * Display height in pixels, read in setDataOnUI. While it is 0, changeRecyclerViewHeight
     * leaves the list height alone.
     */
    private int totalScreenHeight;

    /**
     * Radius sent when the spinner has no selection. setRadius sets it to the default option's
     * distance, and every spinner selection overwrites it.
     */
    private String defaultRadius;
    /**
     * Search value the current model arrived with. When the typed text differs from it, ignoring
     * case, the update banner is hidden.
     */
    private String searchedText = "";
    /**
     * Text the pending debounced message will search with; an empty value means a search without a
     * zip code.
     */
    private String newSearchedString = "";

    /**
     * Last string searched or last partial text typed. A new message is queued only when
     * newSearchedString differs from it, ignoring case.
     */
    private String previousSearchedString = "";

    // Initially it is null, When Map load will intialize this for further use.
    private GoogleMap googleMapObj = null;
    /**
     * Backing list handed to the adapter. It holds a copy of all the model's stores, or only the
     * store whose marker was tapped.
     */
    private List<StoreLocation> tempStoresList = new ArrayList<>();
    EventBus eventBus;
    /**
     * One instance, so that setDataOnUI can remove it before adding it and each rebuild leaves a
     * single listener.
     */
    private final ZipCodeTextWatcher zipCodeTextWatcher = new ZipCodeTextWatcher();

    /**
     * Message 1 is the debounced search. Each qualifying edit removes any pending 1 and reposts it
     * with a 1000 ms delay, so only the last edit in a one-second burst fires.
     */
    private Handler handler = new Handler(Looper.getMainLooper())
    {
        @Override
        public void handleMessage(Message msg)
        {
            if (msg.what == 1)
            {
                // Search stores with the entered zip code and the selected radius.
                searchStoreLocator(newSearchedString);
                // Recording the searched text stops the watcher from queuing the same search
                // again.
                previousSearchedString = newSearchedString;
            }
        }

        private void getLocationServiceStatus()
        {
            try
            {
                LocationManager locationManager =
                        (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            }
            catch (Exception e)
            {
                Logger.i(TAG, "Exception on enable gps provider check" + e);
            }
        }

        // Builds the search request from the zip code, the radius, the user id and a timestamp.
        // For example, "30301" with "10" selected sends zipCode=30301, the radius parameter 10 and
        // the user id to the search page link.
        private void searchStoreLocator(String zipCode)
        {
            // Needs an attached fragment for getResources and the search info for the request URL;
            // otherwise nothing is sent.
            if (!isAdded() || model == null || model.getSearchInfo() == null)
                return;

            // Only an empty string, which searches without a zip, or exactly five untrimmed
            // characters proceeds. Any other length is ignored.
            if (zipCode.length() == 0 || zipCode.length() == 5)
            {
                getLocationServiceStatus();

                // Hide soft keyboard before searching
                Utility.hideSoftKeyboard(getActivity());
                Map<String, String> requestMap = new HashMap<>();
                requestMap.clear();
                requestMap.put("timestamp",
                        String.valueOf(System.currentTimeMillis()));

                // The zipCode key is left out entirely for an empty search.
                if (!zipCode.isEmpty())
                    requestMap.put("zipCode",
                            zipCode);

                // The spinner's current item wins. defaultRadius is used when there is no spinner
                // or no selected item, for example when setRadius never gave the spinner an
                // adapter.
                if (radiusSpinner != null && radiusSpinner.getSelectedItem() != null)
                {
                    requestMap.put(getResources().getString(R.string.radius_request_param),
                            radiusSpinner.getSelectedItem().toString());
                }
                else
                {
                    requestMap.put(getResources().getString(R.string.radius_request_param),
                            defaultRadius);
                }

                requestMap.put(getResources().getString(R.string.user_id_request_param),
                        model.getUserId());
                Action pageAction = new Action();
                pageAction.setResourceUrl(model.getSearchInfo().getPageLink());
                presenter.searchStores(pageAction, requestMap);
            }
        }

        ;
    };

    /**
     * Stores the model under "extra_params", the key loadFragmentArguments reads back.
     */
    public static ISPUStoreInfoFragment newInstance(ISPUStoreInfoModel model)
    {
        ISPUStoreInfoFragment fragment = new ISPUStoreInfoFragment();
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("extra_params", model);
        fragment.setArguments(mBundle);
        return fragment;
    }

    /**
     * Only onTextChanged does work. It decides whether to queue, cancel or skip the debounced
     * search.
     */
    private class ZipCodeTextWatcher implements TextWatcher
    {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            if (editSearchLbl != null)
            {
                // Non-empty text goes through setSearchString. Empty text queues a zip-less search
                // unless the previous search was also empty.
                if (!TextUtils.isEmpty(editSearchLbl.getText().toString()))
                {
                    setSearchString();
                }
                else if (TextUtils.isEmpty(editSearchLbl.getText().toString()))
                {
                    // Example: after "30301" was searched, clearing the box makes "" differ from
                    // previousSearchedString, so a search without a zip fires a second later.
                    newSearchedString = "";
                    if (!previousSearchedString.equalsIgnoreCase(newSearchedString))
                    {
                        handler.removeMessages(1);
                        handler.sendEmptyMessageDelayed(1, 1000L);
                    }
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void afterTextChanged(Editable s)
        {

        }

        /**
         * search request would be fired if the search string is different from previous search
         * string.
         */
        private void setSearchString()
        {
            newSearchedString = editSearchLbl.getText().toString();

            // Any text that differs from the model's search value hides the banner, even before
            // five digits are typed.
            if (!searchedText.equalsIgnoreCase(newSearchedString))
            {
                //hiding update banner when user editText change
                hideUpdateBanner();
            }

            // With a trimmed length of five, a search is queued when the text differs from the
            // last one. Longer text matches neither branch and queues nothing.
            if (editSearchLbl.getText().toString().trim().length()
                    == 5)

            {
                newSearchedString = editSearchLbl.getText().toString();
                if (!previousSearchedString.equalsIgnoreCase(newSearchedString))
                {
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 1000L);
                }
            }
            else if (!TextUtils.isEmpty(editSearchLbl.getText().toString()) &&
                    editSearchLbl.getText().toString().trim().length()
                            < 5)
                {
                    // A partial entry such as "303" cancels any pending search and becomes
                    // previousSearchedString. Deleting it later then counts as a change and
                    // triggers a zip-less search.
                    newSearchedString = "";
                handler.removeMessages(1);
                previousSearchedString = editSearchLbl.getText().toString();
            }
        }
    }

    /**
     * onItemSelected also fires when the spinner is filled or set in code. The userSelect flag,
     * set only on touch, limits searches to selections the user made.
     */
    public class SpinnerInteractionListener implements AdapterView.OnItemSelectedListener,
            View.OnTouchListener
    {
        boolean userSelect = false;

        @Override
        public boolean onTouch(View v, MotionEvent event)
        {
            userSelect = true;
            //Hiding Update Banner and reset data if previous request failed
            hideUpdateBanner();
            // Returning false lets the touch reach the spinner, so its dropdown still opens.
            return false;
        }

        @Override
        public void onItemSelected(
                AdapterView<?> parent,
                View view,
                int pos,
                long id)
        {
            int mSelectedRadiusPosition = radiusSpinner.getSelectedItemPosition();
            radiusSpinner.setSelection(mSelectedRadiusPosition);
            // defaultRadius follows every selection, including ones made in code, so
            // searchStoreLocator's fallback matches the last radius shown.
            defaultRadius = radiusSpinner.getSelectedItem().toString();

            Map<String, String> requestMap = new HashMap<>();
            requestMap.clear();
            requestMap.put("timestamp",
                    String.valueOf(System.currentTimeMillis()));
            // The zip code is added only when the box holds exactly five characters; otherwise the
            // search uses the radius alone.
            if (editSearchLbl != null && editSearchLbl.getText().toString().length()
                    == 5)
            {
                requestMap.put("zipCode",
                        editSearchLbl.getText().toString());
            }
            requestMap.put(getResources().getString(R.string.radius_request_param), defaultRadius);
            if (userSelect)
            {
                if (model.getSearchInfo() != null)
                {
                    Action pageAction = new Action();
                    pageAction.setResourceUrl(model.getSearchInfo().getPageLink());
                    presenter.searchStores(pageAction, requestMap);
                }
                // The flag is cleared after one search, so a later selection made in code does not
                // send another.
                userSelect = false;
            }
        }


        @Override
        public void onNothingSelected(AdapterView<?> arg0)
        {

        }

    }

    @Override
    protected void loadFragmentArguments()
    {
        if (getArguments() != null)
        {
            // Reads the model that newInstance stored. With no arguments, model stays null.
            model = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected int getLayout()
    {
        return R.layout.ispu_store_details;
    }

    @Override
    protected void injectForDI()
    {
        getApplicationComponent().inject(this);
    }

    /**
     * Will set data on UI Components.
     *
     */
    @Override
    protected void initialiseView(View view)
    {
        setDataOnUI();
    }

    /**
     * call all the methods in this method to set the data on the screen.
     */
    private void setDataOnUI()
    {
        // Fills the whole screen from the current model. It is called on first view setup, after a
        // sticky store-list event and from refreshScreen.
        if (getContext().getResources() != null)
        {
            totalScreenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        }

        // Set Hint text for search box
        if (model.getSearchInfo() != null && !TextUtils.isEmpty(model.getSearchInfo().getSearchLabel()))
        {
            editSearchLbl.setHint(model.getSearchInfo().getSearchLabel());
        }

        // Zip code number field stuff

        editSearchLbl.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        // Removing the watcher first keeps rebuilds from stacking duplicate watchers.
        editSearchLbl.removeTextChangedListener(zipCodeTextWatcher);
        editSearchLbl.addTextChangedListener(zipCodeTextWatcher);

        // Selected store search string fetched from model.
        if (model.getSearchInfo() != null && !TextUtils.isEmpty(model.getSearchInfo().getSearchFieldValue()))
        {
            searchedText = model.getSearchInfo().getSearchFieldValue();
            // The watcher is already attached, so this setText runs it. searchedText was assigned
            // first, so the banner stays, but a five-digit value that differs from
            // previousSearchedString queues a search a second later.
            editSearchLbl.setText(searchedText);
            editSearchLbl.setSelection(searchedText.length());
        }
        else
        {
            searchedText = editSearchLbl.getText().toString();
        }

        // Set pick up store title on pick up view
        if (model.getPickupStoreTitle() != null)
        {
            // The pickup section is shown only when the model has a title.
            pickUpContainer.setVisibility(View.VISIBLE);
            pickupLbl.setText(model.getPickupStoreTitle());
        }
        if (model.getPickupStoreLbl() != null)
        {
            pickupText.setText(model.getPickupStoreLbl());
        }

        // The cancel link is shown only with a non-empty label. OR-ing the underline flag keeps
        // the view's other paint flags.
        if(!TextUtils.isEmpty(model.getCancelInickupStoreLbl())){
            cancelPickUpLbl.setText(model.getCancelInickupStoreLbl());
            cancelPickUpLbl.setPaintFlags(cancelPickUpLbl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cancelISPU.setVisibility(View.VISIBLE);
        }else{
            cancelISPU.setVisibility(View.GONE);
        }

        // The link text is prepared but its layout is kept hidden; drawMarker shows it when a
        // selected store is drawn.
        if(!TextUtils.isEmpty(model.getListResultsLbl())){
            listResultsLbl.setText(model.getListResultsLbl());
            listResultsLbl.setPaintFlags(listResultsLbl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            listResultsLayout.setVisibility(View.GONE);
        }

        // The spinner is filled and its selection set before setListeners attaches the listener.
        setRadius();

        setHeaderFooter(model);

        // Must run before onRecyclerViewTouchListerner, which reads tempStoresList.
        addStoresListFromScreenModel();

        setMap();

        onRecyclerViewTouchListerner();

        // Attaches a new spinner listener on every rebuild, replacing the previous one and
        // starting userSelect at false.
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    /**
     * setting map fragment after getting latitude longitude from the list.
     */
    private void setMap()
    {
        // Removes the old markers; onMapReady redraws them from the model once getMapAsync calls
        // back. On the first call the map is still null.
        if (googleMapObj != null)
            googleMapObj.clear();

        SupportMapFragment mapFragment =
                (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    /**
     * adding recyclerView list after getting store location list from UI model.
     */
    private void addStoresListFromScreenModel()
    {
        // Copies the model's stores rather than sharing the list, so narrowing tempStoresList to
        // one store leaves the model's list whole.
        if (model != null && !ListUtils.isEmpty(model.getStoresList()))
        {
            tempStoresList.clear();
            tempStoresList.addAll(model.getStoresList());
        }
        else
        {
            tempStoresList.clear();
        }
    }

    /**
     * Shows the store list in the recyclerView, or the update banner when no store was found.
     */
    private void onRecyclerViewTouchListerner()
    {
        // Each call builds a new layout manager and adapter. The adapter receives this fragment,
        // which handles store clicks in onStoreItemClicked.
        if (!ListUtils.isEmpty(tempStoresList))
        {
            viewStoresList.setVisibility(View.VISIBLE);
            changeRecyclerViewHeight();
            LinearLayoutManager mLayoutManager =
                    new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            mLayoutManager.setAutoMeasureEnabled(true);
            viewStoresList.setLayoutManager(mLayoutManager);
            ISPUStoreInfoBottomSheetAdapter mAdapter =
                    new ISPUStoreInfoBottomSheetAdapter(this, tempStoresList);
            viewStoresList.setAdapter(mAdapter);
        }
        else
        {
            // With no stores, the list and pickup section are hidden, the cancel link is shown and
            // the update banner is raised for the model.
            viewStoresList.setVisibility(View.GONE);
            pickUpContainer.setVisibility(View.GONE);
            cancelISPU.setVisibility(View.VISIBLE);

            // no stores found: show the update banner
            updateBanner(model, true,
                    15000,successBannerHandler,run);
        }
    }

    /**
     * Changing recyclerView height based on number of stores found after searching.
     */
    private void changeRecyclerViewHeight()
    {
        if (totalScreenHeight != 0)
        {
            ViewGroup.LayoutParams params = viewStoresList.getLayoutParams();

            // Two or more stores use one fifth of the screen height, for example 1920 / 5 = 384
            // px. A single store uses one seventh, 1920 / 7 = 274 px by integer division.
            if (tempStoresList.size() >= 2)
            {
                params.height = (totalScreenHeight / 5);
            }
            else if (tempStoresList.size() == 1)
            {
                params.height = (totalScreenHeight / 7);
            }
        }
    }

    /**
     * Fills the radius spinner from the model's radius options and selects the default one.
     */
    private void setRadius()
    {
        // Builds the distance labels and selects the option whose defaultValue equals "true",
        // ignoring case. For options 5, 10 and 25 with 10 marked default, index 1 is selected.
        // With no default, index 0 is used.
        if (!ListUtils.isEmpty(model.getStoreRadius()))
        {
            List<String> sList = new ArrayList<>();
            int indexed = -1;
            for (StoreRadiusOption option : model.getStoreRadius())
            {
                sList.add(option.getDistance());
                // When several options are marked, the last one in the loop wins.
                if (option.getDefaultValue().equalsIgnoreCase("true"))
                    indexed = model.getStoreRadius().indexOf(option);
            }
            if (indexed == -1)
                indexed = 0;
            // With a single option the spinner row is hidden; no adapter is set and defaultRadius
            // is left unchanged.
            if (model.getStoreRadius().size() > 1)
            {
                radiusSpinnerLayout.setVisibility(View.VISIBLE);
                radiusSpinner.setAdapter(new SpinnerNewDesignWithoutHintText(getContext(), sList));
                radiusSpinner.setSelection(indexed);
                radiusLbl.setText(model.getChooseRadiusLbl());
                defaultRadius = model.getStoreRadius().get(indexed).getDistance();
            }
            else
            {
                radiusSpinnerLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * setting up Listeners for the radius spinner.
     */
    @Override
    protected void setListeners()
    {
        SpinnerInteractionListener spinnerInteractionListener = new
                SpinnerInteractionListener();
        radiusSpinner.setOnItemSelectedListener(spinnerInteractionListener);
        radiusSpinner.setOnTouchListener(spinnerInteractionListener);
    }

    @Override
    public String getTitle()
    {
        return model.getScreenTitle();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The action bar title is set only for a non-empty title and only when the host is a
        // ContainerActivity.
        if (StringUtils.isNotEmpty(getTitle()))
        {
            if (getActivity() instanceof ContainerActivity)
            {
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "",
                        Constants.showCart, Constants.cartCount);

            }
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Registering makes EventBus deliver the latest sticky event of each subscribed type right
        // away, so a response posted while this fragment was stopped is handled now.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
        Utility.hideSoftKeyboard(getContext());
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Unregistering keeps events from reaching a stopped fragment; sticky ones wait for the
        // next onStart.
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
    }

    @Subscribe(sticky = true)
    public void onISPUStoreListResponseReceived(ISPUStoreInfoModel event)
    {
        eventBus.removeStickyEvent(ISPUStoreInfoFragment.class);
        // Posts the event's screen-switcher event before the screen is rebuilt.
        eventBus.post(event.buildScreenSwitcherEvent());
        setDataOnUI();
        if (event.getSearchInfo() != null && !TextUtils.isEmpty(event.getSearchInfo().getSearchFieldValue()))
        {
            searchedText = event.getSearchInfo().getSearchFieldValue();
            editSearchLbl.setText(searchedText);
            editSearchLbl.setSelection(searchedText.length());
        }
        else
        {
            searchedText = editSearchLbl.getText().toString();
        }
        // A one- to four-digit entry is cleared after a response. This runs the watcher's
        // empty-text branch, which can queue a zip-less search.
        if (editSearchLbl.getText().toString().length() < 5
                && editSearchLbl.getText().toString().length() > 0)
        {
            searchedText = "";
            editSearchLbl.setText(searchedText);
        }


    }

    @Subscribe(sticky = true)
    public void onCancelISPUDeliveryMethod(ShopCheckoutDeliveryMethodModel event)
    {
        if (event != null)
        {
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the named entry is popped as
            // well. executePendingTransactions finishes the pop before the switcher event is
            // posted.
            getFragmentManager().popBackStack("deliveryMethodsScreen", 1);
            getFragmentManager().executePendingTransactions();
            // Removing the sticky event stops it from being delivered again on the next
            // registration.
            eventBus.removeStickyEvent(ShopCheckoutDeliveryMethodModel.class);
            eventBus.post(event.buildScreenSwitcherEvent());
        }
    }

    @Subscribe(sticky = true)
    public void onXupCartScreenModelReceived(XUPOrderSummaryScreenFragmentModel event)
    {
        if (event != null)
        {
            // Pops back to and including the order summary entry, and runs the pop at once.
            getFragmentManager().popBackStack("xupOrderSummaryScreen", 1);
            getFragmentManager().executePendingTransactions();
        }
    }

    @Subscribe(sticky = true)
    public void onShopReviewCartScreenModelReceived(ShopCheckoutReviewCartLandingModel event)
    {
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null)
        {
            // Walks the back stack from the top to find a "cartLandingScreen" entry and pops it
            // inclusively; if none is found, nothing is popped.
            int stackCount = getFragmentManager().getBackStackEntryCount();
            if (stackCount > 0)
            {
                for (int i = (stackCount - 1); i >= 0; i--)
                {
                    final FragmentManager.BackStackEntry entry =
                            getFragmentManager().getBackStackEntryAt(i);
                    if (entry != null && entry.getName().equalsIgnoreCase("cartLandingScreen"))
                    {
                        getFragmentManager().popBackStack("cartLandingScreen", 1);
                        break;
                    }
                }
            }
            getFragmentManager().executePendingTransactions();
        }
        // Runs even without an activity, so the sticky event is always consumed and the switcher
        // event always posted.
        eventBus.removeStickyEvent(ShopCheckoutReviewCartLandingModel.class);
        eventBus.post(event.buildScreenSwitcherEvent());
    }

    @Override
    public void onStoreItemClicked(String retailerId)
    {
        // Sends a select request for the given retail id, unless the list is empty. It goes to the
        // model's page link, not the search link.
        if (!ListUtils.isEmpty(tempStoresList))
        {
            Map<String, String> requestparams = new HashMap<>();
            requestparams.clear();
            requestparams.put("timestamp",
                    String.valueOf(System.currentTimeMillis()));
            requestparams.put(getResources().getString(R.string.user_id_request_param),
                    model.getUserId());
            requestparams.put("retailID",
                    retailerId);

            Action pageAction = new Action();
            pageAction.setResourceUrl(model.getPageLink());
            presenter.selectStore(pageAction, requestparams);
        }
    }

    private void drawMarker(LatLng point, StoreLocation storeLocation)
    {
        if (storeLocation != null)
        {
            // Creating an instance of MarkerOptions
            MarkerOptions markerOptions = new MarkerOptions();
            // Setting latitude and longitude for the marker
            markerOptions.position(point);
            // The marker title holds the retail id, which the click listener uses to find the
            // store.
            markerOptions.title(storeLocation.getRetailId());


            // The selected store gets the locator icon and shows the list results link.
            if (storeLocation.isSelected())
            {
                // A selected store gets the locator icon and switches the screen to list-results
                // mode. Its flag is then cleared, so the next redraw draws it with the plain icon.
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.locator_with_circle));
                radiusSpinnerLayout.setVisibility(View.GONE);
                pickUpContainer.setVisibility(View.GONE);
                listResultsLayout.setVisibility(View.VISIBLE);
                storeLocation.setSelected(false);
            }
            else
            {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.circle_red));
            }

            // Adding marker on the Google Map
            googleMapObj.addMarker(markerOptions);

            // Map settings and the click listener are set again for every marker; each call
            // replaces the previous listener with the same one.
            UiSettings uiSettings = googleMapObj.getUiSettings();
            uiSettings.setMapToolbarEnabled(false);
            uiSettings.setMyLocationButtonEnabled(false);

            // Returning true consumes the click, so the map's default behaviour of showing the
            // info window and moving the camera is skipped.
            googleMapObj.setOnMarkerClickListener(marker ->
            {
                setMarkerClickedEnable(marker.getTitle());
                return true;
            });

        }
    }

    @Override
    public void onMapReady(GoogleMap map)
    {
        // Markers come from the model's full list, not tempStoresList, so every store with
        // coordinates stays on the map even when the list shows one store.
        googleMapObj = map;
        String latitude = "";
        String longitude = "";
        if (!ListUtils.isEmpty(model.getStoresList()))
        {
            for (StoreLocation storeLocation : model.getStoresList())
            {
                if (!TextUtils.isEmpty(storeLocation.getLatitude()) &&
                        !TextUtils.isEmpty(storeLocation.getLongitude()))
                {
                    latitude = storeLocation.getLatitude();
                    longitude = storeLocation.getLongitude();
                    LatLng latLng = new LatLng(Double.parseDouble(latitude),
                            Double.parseDouble(longitude));
                    drawMarker(latLng, storeLocation);
                }
            }
        }
        // The camera goes to the last store drawn, at zoom 9. For example, with stores A and C
        // having coordinates and B lacking them, only A and C get markers and the camera centres
        // on C.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude))
        {
            googleMapObj.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(latitude),
                    Double.parseDouble(longitude)), 9));
        }
    }

    @OnClick(R.id.cancel_pickup_lbl)
    protected void onCancelPickupClicked(){
        Map<String,String> requestParams = new HashMap<>();
        requestParams.clear();
        requestParams.put("timestamp",
                String.valueOf(System.currentTimeMillis()));
        requestParams.put(getResources().getString(R.string.user_id_request_param),
                model.getUserId());
        // Asks the server to turn pickup off. The delivery-method resource id is sent only when
        // the model has one.
        requestParams.put("ispuToggleActive","false");
        if(StringUtils.isNotEmpty(model.getCancelISPUDeliveryMethodResourceID())){
            requestParams.put("resourceId",model.getCancelISPUDeliveryMethodResourceID());
        }
        Action action = new Action();
        action.setResourceUrl(model.getCancelStorePageLink());
        presenter.cancelStorePickup(action,requestParams);

    }

    @OnClick(R.id.list_results_layout)
    protected void onListResultsClicked(){
        // Clears every selection, then rebuilds the list from the full store list and redraws the
        // map before restoring the normal layout.
        for (StoreLocation storeLocation : model.getStoresList())
        {
            storeLocation.setSelected(false);
        }
        addStoresListFromScreenModel();
        onRecyclerViewTouchListerner();
        setMap();
        listResultsLayout.setVisibility(View.GONE);
        radiusSpinnerLayout.setVisibility(View.VISIBLE);
        pickUpContainer.setVisibility(View.VISIBLE);


    }

    /**
     * setting marker selected and unselected based on old selected and newly selected item.
     *
     * @param retailerId retail id of the clicked marker
     */
    private void setMarkerClickedEnable(String retailerId)
    {
        // Stores before the match are unselected, the match is selected and shown alone, and the
        // loop stops. For A, B and C with B tapped, A becomes false, B true and C is untouched.
        // setMap then redraws, drawing B as selected.
        if (!ListUtils.isEmpty(model.getStoresList()))
        {
            for (StoreLocation storeLocation : model.getStoresList())
            {
                if (retailerId.equalsIgnoreCase(storeLocation.getRetailId()))
                {
                    storeLocation.setSelected(true);
                    tempStoresList.clear();
                    tempStoresList.add(storeLocation);
                    onRecyclerViewTouchListerner();
                    break;
                }
                else
                {
                    storeLocation.setSelected(false);
                }
            }
            setMap();
        }
    }

    @Override
    public void refreshScreen(BaseModel incomingModel)
    {
        if (incomingModel instanceof ISPUStoreInfoModel)
        {
            // The incoming model inherits the cancel resource id whenever the current model has
            // one, so the cancel request keeps working after a refresh.
            if(StringUtils.isNotEmpty(model.getCancelISPUDeliveryMethodResourceID())){
                ((ISPUStoreInfoModel)incomingModel).setCancelISPUDeliveryMethodResourceID(model.getCancelISPUDeliveryMethodResourceID());
            }
            model = (ISPUStoreInfoModel) incomingModel;
            setDataOnUI();
            if (model.getSearchInfo() != null && !TextUtils.isEmpty(model.getSearchInfo().getSearchFieldValue()))
            {
                searchedText = model.getSearchInfo().getSearchFieldValue();
                editSearchLbl.setText(searchedText);
                editSearchLbl.setSelection(searchedText.length());
            }
            else
            {
                searchedText = editSearchLbl.getText().toString();
            }
            // As in the sticky response handler, a partial entry of one to four digits is cleared
            // after the screen is rebuilt.
            if (editSearchLbl.getText().toString().length() < 5
                    && editSearchLbl.getText().toString().length() > 0)
            {
                searchedText = "";
                editSearchLbl.setText(searchedText);
            }
        }
    }
}
