/*
 * Shows a shop landing screen built from a parcelable screen model: an optional promotion pager
 * with a carousel indicator and a next arrow, a vertical list of row items, and a chain of popups
 * (customer engagement first, then either a sales rep zip code entry or the saved cart and clear
 * cart dialogs). The model arrives through newInstance arguments and is read back in
 * loadFragmentArguments. It can later be replaced by refreshScreen or by a sticky event bus event,
 * and every path ends in setDataOnUi, which rebuilds the adapters, decides which popups to show
 * and logs a page load. The fragment is registered on the event bus only between onStart and
 * onStop, and it removes the sticky events it consumes so they are not delivered again on the next
 * registration. Popup button handlers send requests through the injected presenter and then set
 * that popup to null in the model, so the same model does not show it again.
 */
package com.fenlato.ui.accessories.shop_landing.common_shop_landing;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.contentsquare.android.Contentsquare;
import com.fenlato.R;
import com.fenlato.data.accessories.shop_landing.common_shop_landing.CommonShopLandingScreenModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogEdittextInterface;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.CustomEditTextDialogModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.common.ScreenRefresher;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.accessories.shop_landing.PartialVisibilityViewPager;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.common.MvbCustomEditTextDialogFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomCarousalView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.SafeTechUtil;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import analytics.BaseLibUtil;

import app.event.ViewState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.accessories.presenter.CommerceActionPresenter;

import text.StringUtils;

import util.ListUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment Class to Inherit AppHeaderFooterFragment
 */

public class FragmentCommonShopLanding extends AppHeaderFooterFragment implements ScreenRefresher, CommonShopLandingAdapter.AdobeAnalyticsCallBack {

    public static final String TAG = FragmentCommonShopLanding.class.getSimpleName();

    /**
     * Set through FragmentCommonShopLanding_MembersInjector; the presenter receives every popup
     * button submission and is handed to both adapters.
     */
    CommerceActionPresenter accessoriesPresenter;
    /**
     * Shared with the promo adapter and carousel; the subscriber methods below receive events only
     * while the fragment is registered on it.
     */
    EventBus eventBus;
    /**
     * Passed to showCustomerEngagementDialog in setDataOnUi.
     */
    SharedPreferences sharedPreferences;

    @BindView(R.id.promo_viewpager)
    public PartialVisibilityViewPager promoViewPager;
    @BindView(R.id.frame_layout_promo)
    FrameLayout promoPodFrameLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.next_arrow)
    public ImageView nextArrowIcon;
    @BindView(R.id.bottom_divider)
    public View bottomDivider;

    @BindView(R.id.custom_carousel_view)
    CustomCarousalView carousal;
    /**
     * Current screen data; it stays null if no arguments were given. The popup helpers read it
     * without a null check, so they must run only after a model is set.
     */
    private CommonShopLandingScreenModel screenModel;
    /**
     * Result of showCustomerEngagementDialog; true holds back the zip code, saved cart and clear
     * cart popups until the engagement dialog is answered.
     */
    private boolean isEngagementPopupShown;
    /**
     * Dialog returned when the sales rep popup is shown; it is cancelled on an error model or when
     * the popup flow resets, and it receives zip code error messages.
     */
    private MvbCustomEditTextDialogFragment zipCodeDialogFragemnt;
    private TextView zipCodeErrorTextView;

    /**
     * Method to log adobe data on page load
     */
    private void logDataToAdobeOnPageLoad() {
        final HashMap<String, String> contextData = new HashMap<>();
        contextData.clear();
        // The environment value is read from preferences, defaulting to "Prod", and is added only
        // while the fragment is attached.
        if (getActivity() != null)
            contextData.put("code_env", MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod"));
        contextData.put("action", "pageload");
        contextData.put("pagename", "shop");
        contextData.put("comm_pagename", "shop");
        contextData.put("auth_state", "logged in");
        contextData.put("comm_flow", "NA");
        // The session id falls back to "NA" when the model is missing or the id is empty.
        if (screenModel != null && StringUtils.isNotEmpty(screenModel.getJSessionIdMobileApp())) {
            contextData.put("sessionid", screenModel.getJSessionIdMobileApp());
        } else {
            contextData.put("sessionid", "NA");
        }
        contextData.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);
        Logger.e("AdobeAnalyticsUtility", contextData.toString());
        AdobeAnalyticsUtility.adobeMobileTrackState("shop", contextData);

        //enabling content square metric tracking.
        if (StringUtils.isNotEmpty(VESMobile.getInstance().getContentSquareEnabledAndroid()) && VESMobile.getInstance().getContentSquareEnabledAndroid().equalsIgnoreCase("Y")) {
            Contentsquare.send("shop");
        }
    }

    /**
     * method to instantiate fragment with  screen model
     *
     * @param screenModel screen model
     * @return instance of fragment
     */
    public static FragmentCommonShopLanding newInstance(CommonShopLandingScreenModel screenModel) {
        FragmentCommonShopLanding fragment = new FragmentCommonShopLanding();
        Bundle args = new Bundle();
        // Stored under "extra_params", the same key loadFragmentArguments reads back.
        args.putParcelable("extra_params", screenModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * method to show the clear cart pop up if the screen model has one.
     */
    private void setClearCartPopup() {
        if (screenModel.getClearCartErrorPopup() != null) {
            showClearCartPopup();
        }
    }

    /**
     * method to set the next arrow icon button
     */
    private void setNextArrowIcon(int pos) {
        // The arrow stays visible only while a page exists after pos. With three promotions, pos 0
        // or 1 shows it and pos 2 hides it, and a single promotion always hides it. With no
        // promotion info or an empty list, the arrow's visibility is left as it was.
        if (screenModel.getPromotionInfo() != null && ListUtils.isNotEmpty(screenModel.getPromotionInfo().getPromotionList())) {
            if (screenModel.getPromotionInfo().getPromotionList().size() != 1) {
                if (pos == screenModel.getPromotionInfo().getPromotionList().size() - 1) {
                    nextArrowIcon.setVisibility(View.GONE);
                } else {
                    nextArrowIcon.setVisibility(View.VISIBLE);
                }
            } else {
                nextArrowIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * method to set saved cart pop up
     */
    private void setSavedCartPopup() {
        if (screenModel.getSavedCartPopup() != null) {
            showSavedCartPopup();
        }
    }

    /**
     * method to show clear cart pop up
     */
    private void showClearCartPopup() {
        // Nothing is shown without a primary button or an attached activity.
        if (screenModel.getClearCartErrorPopup().getPrimaryButton() != null && getActivity() != null) {
            Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), screenModel.getClearCartErrorPopup(), new CustomDialogInterface() {
                @Override
                public void primaryButtonClick() {
                    // Continue sends a timestamp and the user id through the presenter, then
                    // clears the popup so later model reuse does not reopen it.
                    if (getActivity() != null && screenModel.getClearCartErrorPopup() != null) {
                        Logger.d(TAG, "Continue cart btn clicked.");
                        HashMap<String, String> paramLoginMap = new HashMap<String, String>();
                        paramLoginMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                        paramLoginMap.put("userId", FragmentCommonShopLanding.this.screenModel.getUserId());
                        accessoriesPresenter.submitStringMapGeneric(screenModel.getClearCartErrorPopup().getPrimaryButton(), paramLoginMap);
                        screenModel.setClearCartErrorPopup(null);
                    }
                }

                @Override
                public void secondaryButtonClick() {
                    if (screenModel.getClearCartErrorPopup().getSecondaryButton() != null) {
                        Logger.d(TAG, "Clear cart btn clicked.");
                        // Clearing the cart first resets the shared cart count to "0" and hides
                        // the cart icon, then submits the secondary button with its own request
                        // info.
                        Constants.cartCount = "0";
                        Constants.showCart = false;
                        FragmentCommonShopLanding.this.accessoriesPresenter.submitMapGeneric(screenModel.getClearCartErrorPopup().getSecondaryButton(), screenModel.getClearCartErrorPopup().getSecondaryButton().getRequestInfo());
                        screenModel.setClearCartErrorPopup(null);
                    }
                }

                @Override
                public void closeButtonClick() {

                }
            });
        }
    }

    /**
     * method to show sales rep popup
     */
    private void showSaleRepPopUP() {
        // Both the popup and its primary button are required before anything is shown.
        if (screenModel.getSalesRepPopup() != null && screenModel.getSalesRepPopup().getPrimaryButton() != null) {
            final CustomEditTextDialogModel customDialogModel = screenModel.getSalesRepPopup();
            // Html.fromHtml turns the markup into styled text and String.valueOf flattens it to
            // plain text. Because customDialogModel is the same object the model holds, the
            // message is overwritten in the model itself.
            String message = String.valueOf(Html.fromHtml(screenModel.getSalesRepPopup().getMessage()));
            customDialogModel.setMessage(message);
            // The returned dialog fragment is kept so that error events and popup resets can reach
            // it later.
            zipCodeDialogFragemnt = Utility.showCustomEditTextDialogFragment(getFragmentManager(), customDialogModel, new CustomDialogEdittextInterface() {
                @Override
                public void primaryButtonClick(View view) {
                    // The entered zip code is read from the view passed in, cast to EditText. Any
                    // exception is only logged, and then the popup is not cleared from the model.
                    try {
                        EditText customDialogEditText = (EditText) view;
                        Map<String, Object> paramMap = new HashMap<>();
                        // The current resource id and the zip code go to submitMapWithLanding;
                        // only after that is the popup removed from the model.
                        paramMap.put("fromResourceId", FragmentCommonShopLanding.this.screenModel.getResourceId());
                        paramMap.put("zipCode", customDialogEditText.getText().toString());
                        FragmentCommonShopLanding.this.accessoriesPresenter.submitMapWithLanding(customDialogModel.getPrimaryButton(), paramMap);
                        screenModel.setSalesRepPopup(null);
                    } catch (Exception e) {
                        Logger.i(TAG, "" + e);
                    }
                }

                @Override
                public void secondaryButtonClick(View view) {
                    // Cancel only closes the dialog. The popup stays in the model, so a later
                    // setDataOnUi with this model can show it again.
                    zipCodeDialogFragemnt.getDialog().cancel();
                }
            }, 4, false, zipCodeErrorTextView);
        }
    }

    /**
     * Method to show cart popup
     */
    private void showSavedCartPopup() {
        //display the popup from this screen
        if (screenModel.getSavedCartPopup().getPrimaryButton() != null) {
            // Only the header, message and primary button are copied into a new dialog model.
            CustomDialogModel customDialogModel = new CustomDialogModel();
            customDialogModel.setHeader(screenModel.getSavedCartPopup().getHeader());
            customDialogModel.setMessage(screenModel.getSavedCartPopup().getMessage());
            customDialogModel.setPrimaryButton(screenModel.getSavedCartPopup().getPrimaryButton());
            // When the fragment is not attached, the dialog is skipped and the popup remains in
            // the model.
            if (getActivity() != null)
                Utility.showCustomDialogFragmentWithCLoseIcon(getActivity().getSupportFragmentManager(), customDialogModel, new CustomDialogInterface() {
                    @Override
                    public void primaryButtonClick() {
                        // Checkout records a metric, submits a timestamp and the user id, then
                        // clears the popup.
                        if (getActivity() != null && screenModel.getSavedCartPopup() != null) {
                            Logger.d(TAG, "Positive btn clicked.");
                            Utility.newRelicRecordMetric("Cart Popup CheckOut - Shop Landing", "ShareCart");

                            HashMap<String, String> paramLoginMap = new HashMap<String, String>();
                            paramLoginMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                            paramLoginMap.put("userId", FragmentCommonShopLanding.this.screenModel.getUserId());
                            accessoriesPresenter.submitStringMapGeneric(screenModel.getSavedCartPopup().getPrimaryButton(), paramLoginMap);
                            screenModel.setSavedCartPopup(null);
                        }
                    }

                    @Override
                    public void secondaryButtonClick() {

                    }

                    @Override
                    public void closeButtonClick() {
                        // Closing clears the popup and records a dismiss metric without sending
                        // any request.
                        Logger.d(TAG, "Close button clicked.");
                        screenModel.setSavedCartPopup(null);
                        Utility.newRelicRecordMetric("Cart Popup Dismiss - Shop Landing", "ShareCart");
                    }
                });
        }
    }

    /**
     * method to show the sales rep popup, or else the saved cart and clear cart popups.
     *
     * @param isEngagementFlag whether the customer engagement popup was shown
     */
    private void zipCodeSavedCartPopups(boolean isEngagementFlag) {
        // A sales rep popup wins only when the engagement dialog is not showing. For example, with
        // a sales rep popup and isEngagementFlag true, any open zip dialog is cancelled and
        // nothing else appears; the engagement dialog callback later passes false, and the sales
        // rep popup is then shown. The inherited orientationFlag suppresses every popup here when
        // true.
        if (screenModel.getSalesRepPopup() == null || isEngagementFlag) {
            if (zipCodeDialogFragemnt != null && zipCodeDialogFragemnt.getDialog() != null && zipCodeDialogFragemnt.getDialog().isShowing())
                zipCodeDialogFragemnt.getDialog().cancel();
            // The saved cart and clear cart dialogs need both the orientation flag and the
            // engagement flag to be false. Both can be shown, saved cart first.
            if (!orientationFlag && !isEngagementFlag) {
                setSavedCartPopup();
                setClearCartPopup();
            }

        } else {
            if (!orientationFlag)
                showSaleRepPopUP();
        }
    }


    /**
     * call back for Adobe Click.
     *
     * @param pos item click position
     */
    @Override
    public void adobeCallBackOnItemClickMethod(int pos) {
        // Runs only with analytics enabled; pos indexes the same row list that setDataOnUi hands
        // to the adapter.
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            final HashMap<String, String> contextData = new HashMap<>();
            contextData.clear();
            contextData.put("action", "navclick");
            contextData.put("click_type", "link");
            // Example: trans type "Upgrade" and title "Cases" give click_details "upgrade:nav
            // link:cases", comm_pagename "upgrade:shop" and comm_flow "upgrade". An empty trans
            // type gives "NA:nav link:cases", "na:shop" and comm_flow "NA", because only the page
            // name is lowercased.
            String transType = "NA";
            if (!TextUtils.isEmpty(screenModel.getCommonShopLandingRowItemList().get(pos).getTransType())) {
                transType = screenModel.getCommonShopLandingRowItemList().get(pos).getTransType().toLowerCase();
                Logger.e(TAG, "click details trans type: " + transType);
            }
            if (!TextUtils.isEmpty(screenModel.getCommonShopLandingRowItemList().get(pos).getTitle())) {
                contextData.put("click_details", transType + ":nav link:" +
                        screenModel.getCommonShopLandingRowItemList().get(pos).getTitle().toLowerCase());
            } else {
                contextData.put("click_details", transType + ":nav link:");
            }
            final String commPageName = (transType + ":" + "shop").toLowerCase();
            if (getActivity() != null)
                contextData.put("code_env", MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod"));
            contextData.put("pagename", "shop");
            contextData.put("comm_pagename", commPageName);
            contextData.put("auth_state", "logged in");
            if (StringUtils.isNotEmpty(screenModel.getJSessionIdMobileApp())) {
                contextData.put("sessionid", screenModel.getJSessionIdMobileApp());
            } else {
                contextData.put("sessionid", "NA");
            }
            contextData.put("comm_flow", transType);
            contextData.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);
            Logger.e("AdobeAnalyticsUtility", contextData.toString());
            AdobeAnalyticsUtility.adobeMobileTrackAction("shop", contextData);
        }
    }

    /**
     * To Check Permission
     */
    public void checkPermissionAndCall() {

        // Only the missing location permissions are collected and requested together under the
        // request id from SafeTechUtil, which onRequestPermissionsResult matches.
        // checkSelfPermission needs an attached activity.
        List<String> listPermissionsNeeded = new ArrayList<String>();
        int locationFinePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (locationFinePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        int locationCoarsePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
        if (locationCoarsePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (listPermissionsNeeded.isEmpty()) {
            Logger.d(TAG, "permission Granted to ACCESS_FINE_LOCATION");
        } else {
            // No request is made while orientationFlag is set.
            if (!orientationFlag)
                requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), SafeTechUtil.getInstance().getMyPermissionsRequestId());
        }
    }

    /**
     * Method to return the screen title for the App ActionBar
     */
    @Override
    public String getTitle() {
        // Returns null when there is no model or its title is empty; onResume and refreshScreen
        // pass this value to the action bar.
        if (screenModel != null && !TextUtils.isEmpty(screenModel.getScreenTitle())) {
            return screenModel.getScreenTitle();
        }
        return null;
    }

    /**
     * method to initialise the view, which could be header or footer
     *
     * @param view holds the inflated view
     */
    @Override
    protected void initialiseView(View view) {
        // The header and footer are set before the data because both read the same model.
        setHeaderFooter(screenModel);
        setDataOnUi();
        //checking for Location Permission at runtime
        if (SafeTechUtil.getInstance().isSafeTechEnabled() && !SafeTechUtil.getInstance().isLocationAccessRequested()) {
            // The flag is set before asking, so location access is requested at most once for as
            // long as SafeTechUtil keeps this flag true, even if the user denies it.
            SafeTechUtil.getInstance().setLocationAccessRequested(true);
            checkPermissionAndCall();
        } else {
            Logger.d(TAG, "SafeTech checkPermissionAndCall else part.");
        }
    }

    /**
     * injecting dependencies into classes
     */
    @Override
    protected void injectForDI() {
        getApplicationComponent().injectCommonShopLanding(this);
    }

    /**
     * retrieving arguments from the bundle
     */
    @Override
    protected void loadFragmentArguments() {
        // With no arguments the model stays null, and setDataOnUi then hides the promo area and
        // the list.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    /**
     * callback to the permission request result
     *
     * @param requestCode  int
     * @param permissions  String
     * @param grantResults int
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only the first grant result is checked; a different request code or an empty result
        // falls to the denial branch.
        if ((requestCode == SafeTechUtil.getInstance().getMyPermissionsRequestId()) && grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Logger.d(TAG, "permission Granted to ACCESS_FINE_LOCATION");
        } else {
            // When Android would show a rationale, the denial is only logged; otherwise an alert
            // explains how to enable the permission in settings.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                Logger.d(TAG, "permission not granted to ACCESS_FINE_LOCATION ");
            } else {
                Logger.d(TAG, "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.");
                Utility.showPermissionRationaleAlert(getResources().getString(R.string.permission_required), getResources().getString(R.string.permission_msg_location_access), getActivity());
            }
        }
    }

    @Override
    public void onResume() {
        // The cart icon uses the shared showCart flag only when the model asks for a cart icon;
        // the shared cart count is always passed.
        super.onResume();
        //checking for instance of activity
        if (getActivity() instanceof ContainerActivity) {
            if (screenModel != null && screenModel.isShowCartIcon()) {
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
            } else {
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", false, Constants.cartCount);
            }
        }

    }

    /**
     * method to receive an error model event
     *
     * @param errorModel holds error model
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel errorModel) {
        // Being sticky, this event is delivered even if it was posted before registration. The
        // open zip dialog is cancelled and the event removed, so the next onStart does not replay
        // it.
        if (zipCodeDialogFragemnt != null && zipCodeDialogFragemnt.getDialog() != null && zipCodeDialogFragemnt.getDialog().isShowing())
            zipCodeDialogFragemnt.getDialog().cancel();
        eventBus.removeStickyEvent(ErrorModel.class);
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " ErrorModel:");
    }


    /**
     * Called when the Fragment starts; registers this fragment for events
     */
    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered(this) check keeps register from running twice for the same fragment across repeated
        // onStart calls.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    /**
     * Called when the Fragment is no longer started.  This is generally
     * tied to {@link Activity#onStop() Activity.onStop} of the containing
     * Activity's lifecycle.
     */

    @Override
    public void onStop() {
        super.onStop();
        // The same check keeps unregister from running for a fragment that is not registered.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * refreshing the screen with a new screen model
     *
     * @param screenModel holds screen data
     */
    @Override
    public void refreshScreen(BaseModel screenModel) {
        // Other model types are ignored. The action bar is updated before the new model is
        // assigned, so it uses the previous model's title and cart flag.
        if (screenModel instanceof CommonShopLandingScreenModel) {
            //checking for instance of activity
            if (getActivity() instanceof ContainerActivity) {
                if (this.screenModel != null && this.screenModel.isShowCartIcon()) {
                    ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
                } else {
                    ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", false, Constants.cartCount);
                }
            }
            this.screenModel = ((CommonShopLandingScreenModel) screenModel);
            setDataOnUi();
        }
    }

    @Subscribe(sticky = true)
    public void refreshScreenModel(CommonShopLandingScreenModel commonShopLandingScreenModel) {
        // The delivered instance is removed from the sticky store before rebuilding, so
        // re-registration does not apply it twice.
        eventBus.removeStickyEvent(commonShopLandingScreenModel);
        this.screenModel = commonShopLandingScreenModel;
        setDataOnUi();
    }

    /**
     * method to show UI on screen
     */
    public void setDataOnUi() {
        // The promo area needs a non-empty promotion list and a non-empty page link; otherwise
        // four views are hidden and the carousel is left untouched.
        if (screenModel != null && screenModel.getPromotionInfo() != null && ListUtils.isNotEmpty(screenModel.getPromotionInfo().getPromotionList())
                && StringUtils.isNotEmpty(screenModel.getPromotionInfo().getPageLink())) {//promo pod type validations
            promoPodFrameLayout.setVisibility(View.VISIBLE);
            promoViewPager.setVisibility(View.VISIBLE);
            bottomDivider.setVisibility(View.VISIBLE);
            PromoPodPagerAdapter promoPodPagerAdapter = new PromoPodPagerAdapter(getActivity(), screenModel.getPromotionInfo().getPromotionList(), screenModel.getPromotionInfo().getPageLink(), accessoriesPresenter, (eventbus.EventBus) eventBus);
            promoViewPager.setAdapter(promoPodPagerAdapter);
            // Each tap moves the pager one page forward with a smooth scroll; setNextArrowIcon
            // hides the arrow on the last page.
            nextArrowIcon.setOnClickListener(view -> {
                int currentItem = promoViewPager.getCurrentItem();
                int nextItem = currentItem + 1;
                promoViewPager.setCurrentItem(nextItem, true);
            });

            // The carousel starts at index 0, matching the setNextArrowIcon(0) call for a freshly
            // built pager.
            carousal.setCarousalItems(screenModel.getPromotionInfo().getPromotionList().size(), promoViewPager, 0, true, (eventbus.EventBus) eventBus);
            setNextArrowIcon(0);
        } else {
            promoPodFrameLayout.setVisibility(View.GONE);
            promoViewPager.setVisibility(View.GONE);
            nextArrowIcon.setVisibility(View.GONE);
            bottomDivider.setVisibility(View.GONE);
        }
        if (screenModel != null && ListUtils.isNotEmpty(screenModel.getCommonShopLandingRowItemList())) {
            recyclerView.setVisibility(View.VISIBLE);
            // Passing this fragment as the analytics callback routes row taps back to
            // adobeCallBackOnItemClickMethod with the tapped position.
            CommonShopLandingAdapter adapter = new CommonShopLandingAdapter(getActivity(), screenModel.getCommonShopLandingRowItemList(), accessoriesPresenter, screenModel.getUserId(), this);
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            // Nested scrolling is turned off so the list does not scroll on its own inside its
            // parent.
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        } else {
            recyclerView.setVisibility(View.GONE);
        }

        if (screenModel != null) {
            // The callbacks run once the engagement popup has been answered, so they pass false
            // to let the other popups show.
            isEngagementPopupShown = showCustomerEngagementDialog(true, screenModel.getResourceId(), sharedPreferences, new CustomDialogInterface() {
                @Override
                public void primaryButtonClick() {
                    zipCodeSavedCartPopups(false); // calling above method for other cart details
                }

                @Override
                public void secondaryButtonClick() {
                    zipCodeSavedCartPopups(false); // calling above method for other cart details
                }

                @Override
                public void closeButtonClick() {

                }
            });
            // The first call receives the engagement result. When true, it closes any zip dialog
            // and holds the other popups until a button callback runs the flow again with false.
            zipCodeSavedCartPopups(isEngagementPopupShown);
        }
        // A page load is logged on every call, so refreshes and sticky model events each log one.
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            logDataToAdobeOnPageLoad();
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    /**
     * method to update arrow icon on promo pod swipe
     *
     * @param viewState event received from pager adapter
     */
    @Subscribe(sticky = true)
    public void swipeCarousalEvent(ViewState viewState) {
        if (viewState != null) {
            // The sticky event is removed so it is not replayed, and its count is used as the new
            // page position.
            eventBus.removeStickyEvent(ViewState.class);
            setNextArrowIcon(viewState.getCount());
        }
    }

    @Subscribe(sticky = true)
    public void zipCodeErrorRecieved(ScreenLevelError screenLevelError) {
        eventBus.removeStickyEvent(screenLevelError);
        // The message is read from the "errorMsg" entry and is dropped if no zip code dialog has
        // been shown yet.
        String error = (String) screenLevelError.getErrorMap().get("errorMsg");
        if (zipCodeDialogFragemnt != null) {
            zipCodeDialogFragemnt.showZipCodeErrorMsg(error);
        }

    }

    /**
     * method to return layout
     *
     * @return layout id
     */
    @Override
    protected int getLayout() {
        return R.layout.common_shop_landing_fragment;
    }
}
