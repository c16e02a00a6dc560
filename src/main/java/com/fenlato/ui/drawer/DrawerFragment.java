/*
 * Runs the app's navigation drawer. It fills a RecyclerView with menu items, keeps one of them
 * selected, and turns a tap, a feed-card ActionHolder event or a new MenuScreenModel into a
 * request through the FeedRequestController or the ActionDispatcher. Drawer taps and feed-card ids
 * that match a drawer item all go through makeCall, which reads the action's resource id, may
 * clear the fragment back stack, hands off to a per-item handler and records the item as viewed in
 * shared preferences. initDrawer must run first, because it stores the list, screen model, user id
 * and adapter that the rest reads; selectDefault then picks the opening item and keeps the
 * feedback and sign-out actions. A second flow starts from a web-login token event, checks camera
 * permission, scans a QR code and sends it to register the token, with dialogs for the result.
 */
package com.fenlato.ui.drawer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contentsquare.android.Contentsquare;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.launcher.LogOutScreenModel;
import com.fenlato.data.launcher.MenuItems;
import com.fenlato.data.launcher.MenuScreenModel;
import com.fenlato.data.mybiz_web.GetTokenModel;
import com.fenlato.data.mybiz_web.RegisterTokenModel;
import com.fenlato.data.plan.PlanCache;
import com.fenlato.data.webpage.LoadWebPageModel;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.transactions.activate_equipment.BarcodeCaptureActivity;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.UIUtils;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import app.event.ActionHolder;
import app.event.LabelHolder;
import app.event.ScreenSwitcherEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import app.feed.FeedRequestController;

import app.history.txn.TxnHistoryPresenter;

import app.dispatch.actions.ActionDispatcher;

import analytics.BaseLibUtil;

import request.UserAccountInfo;

import eventbus.EventBus;
import eventbus.Subscribe;

import spoc.TimestampSender;

import util.ListUtils;
import util.MapUtils;

import text.StringUtils;

/**
 * Besides being the drawer, the fragment acts as the ProfileItemSelector that profileClick hands
 * to TooltipWindow, so a profile picked there comes back through onProfileItemSelected.
 */
@Instrumented
public class DrawerFragment extends AppHeaderFooterFragment implements ProfileItemSelector {
    public static final String TAG = DrawerFragment.class.getSimpleName();

    /**
     * Routes account-based feed actions (galvoNo, jaxLanding, editPlanChange) with a
     * UserAccountInfo. Like presenter, eventBus and sharedPreferences, it is never assigned in
     * this class and relies on the injectForDI call.
     */
    ActionDispatcher accountsPresenter;
    @BindView(R.id.labelHeaderTitle)
    MVBTextView labelHeaderTitle;
    @BindView(R.id.labelSubHeaderTitle)
    MVBTextView labelSubHeaderTitle;
    @BindView(R.id.linearProfile)
    LinearLayout linearProfile;
    @BindView(R.id.drawerList)
    RecyclerView mRecyclerDrawer;
    @BindView(R.id.dropDownHamburger)
    ImageView dropDownHamburger;
    /**
     * Created in initDrawer over the same list object that drawerItems holds; every change of
     * selection calls notifyDataSetChanged on it.
     */
    DrawerAdapter adapterDrawer;
    EventBus eventBus;
    /**
     * Sends most menu and feed-card requests. Each handler picks the send variant (plain, with
     * params, or with a callback) that matches its request.
     */
    FeedRequestController presenter;
    TimestampSender knowMorePresenter;
    TxnHistoryPresenter txnHistoryPresenter;
    /**
     * Kept from initDrawer so the button handlers and menuItemResponseReceived can close the
     * drawer.
     */
    DrawerLayout drawerLayout;

    @BindView(R.id.signOutBtn)
    TextView signOutBtn;
    @BindView(R.id.feedBackBtn)
    MVBTextView feedBackBtn;
    @BindView(R.id.drawerCloser)
    ImageView drawerCloser;
    /**
     * Built in initDrawer; getmDrawerToggle returns null before that call.
     */
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Set in initDrawer and overwritten by loadJaxLanding when a stored user can be read;
     * loadFeedCard and loadXUPFeed put it into their requests.
     */
    private String userId;
    /**
     * Only the handler below reads these: after it posts searchedString, it copies the same text
     * into previousSearchedString.
     */
    private String previousSearchedString = "";
    private String searchedString = "";
    /**
     * Set to true when scanQrCode has to ask for the camera. After a grant,
     * onRequestPermissionsResult opens the scanner only while this is true.
     */
    private boolean deviceIdBarCode;
    /**
     * The same list object that the tap listener in initDrawer indexes. menuItemResponseReceived
     * refills it in place instead of replacing it, so that listener keeps seeing the current
     * items.
     */
    private List<MenuItems> drawerItems;
    /**
     * The item whose selected flag is on. The tap listener and makeItemCall turn it off before
     * another item is selected.
     */
    private MenuItems selectedItem;
    MenuScreenModel screenModel;
    SharedPreferences sharedPreferences;
    Context context;
    /**
     * Turns true on the first analytics page load of this fragment instance, so only that first
     * report sends signed_in as true.
     */
    private boolean adobeDataLogOnLoad = false;
    /**
     * Stored by selectDefault. The feedback button sends primaryAction and the sign-out button
     * sends secondaryAction, so both buttons depend on selectDefault having run.
     */
    Action primaryAction;
    Action secondaryAction;
    /**
     * The mToken flag sent with menu requests. initDrawer resets it to N and reads it from
     * preferences only when a user id is given and the device supports biometrics;
     * feedItemSelected reads it again on every call.
     */
    String mTokenFlag = "N";
    /**
     * These five fields are filled by onTokenRecevied from a GetTokenModel. The token and register
     * link go into the request built by callRegisterTokenApi, and the three pop-up texts feed
     * showInValidPopUp. They stay empty until a token arrives.
     */
    private String qrScanTokenId = "";
    private String registerTokenPageLink = "";
    private String errorPopUpButton = "";
    private String errorPopUpUiTitle = "";
    private String errorPopUpSubTitle = "";

    /**
     * Bound to the main looper, so eventBus.post runs on the UI thread. Only a message whose what
     * is 1 is acted on: it posts a LabelHolder with the current search text and remembers that
     * text as the previous one.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                eventBus.post(new LabelHolder(searchedString));
                previousSearchedString = searchedString;
            }
        }
    };

    /**
     * Solutions store item. It sets a fixed action bar title unless the request came from a feed
     * card, then makes sure the action bar is showing.
     */
    private void bussItemClicked(boolean isFromFeedCard, MenuItems menuItems) {
        ((ContainerActivity) getActivity()).setDatHubClicked(true);
        presenter.sendMenuItem(menuItems, mTokenFlag);
        if (!isFromFeedCard) {
            ((ContainerActivity) getActivity()).setActionBarTitle("Solutions Store", "", Constants.showCart, Constants.cartCount);
        }
        ((ContainerActivity) getActivity()).getSupportActionBar().show();

    }

    /**
     * Checks the scanned text before sending it. The text must contain an equals sign, and the
     * part after the first one must be exactly 36 characters long. With split limit -1, trailing
     * empty parts are kept: 'k=' gives [k, ''] and fails the empty check, while 'k=v=w' gives [k,
     * v, w] and only v is measured. Any failure shows the error pop-up built from the last token
     * response instead of sending.
     */
    private void callRegisterTokenApi(String qrcodeStringValue) {
        if (!TextUtils.isEmpty(qrcodeStringValue) && qrcodeStringValue.contains("=")) {
            String[] splitArray = qrcodeStringValue.split("=", -1);
            if (!TextUtils.isEmpty(splitArray[1]) && splitArray[1].length() == 36) {
                HashMap<String, String> map = new HashMap<>();
                map.clear();
                map.put("timestamp", String.valueOf(System.currentTimeMillis()));
                map.put("userId", screenModel.getUserId());
                // The request carries the whole scanned text as qrId, not only the part that was
                // measured, together with the token and user id. It is sent to the register link
                // saved from the token response.
                map.put("token", qrScanTokenId);
                map.put("qrId", qrcodeStringValue);
                Action action = new Action();
                action.setResourceUrl(registerTokenPageLink);
                action.setResourceId("webLoginResponseToken");
                presenter.sendWithErrorCallback(action, map);
            } else {
                showInValidPopUp();
            }
        } else {
            showInValidPopUp();
        }
    }

    /**
     * Contact item. When the action has request info, that same map is used, so the user id,
     * loginType post and timestamp are added to the action's own request info; otherwise a new map
     * is used.
     */
    private void contactItemClicked(boolean isFromFeedCard, MenuItems menuItems) {
        if (!isFromFeedCard) {
            ((ContainerActivity) getActivity()).setActionBarTitle(menuItems.getName(), "", Constants.showCart, Constants.cartCount);
        }
        Map<String, Object> params = new HashMap<>();
        if (menuItems.getAction().getRequestInfo() != null) {
            params = menuItems.getAction().getRequestInfo();
        }
        params.put(getResources().getString(R.string.user_id_request_param), menuItems.getUserId());
        params.put("loginType", "post");
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        presenter.sendWithParams(menuItems.getAction(), params);
    }

    /**
     * Feed item. Before sending, it reads the mToken flag again from preferences for the current
     * user, so a change made since initDrawer is picked up, and sends it along with a Y or N
     * biometric-enrolled flag.
     */
    private void feedItemSelected(boolean isFromFeedCard, MenuItems menuItems) {
        if (!isFromFeedCard) {
            ((ContainerActivity) getActivity()).setActionBarTitle(getActivity().getResources().getString(R.string.app_name), "", Constants.showCart, Constants.cartCount);
        }
        ((ContainerActivity) getActivity()).setDatHubClicked(true);

        /**
         * Sending biometric device enrolled flag together with the mToken flag.*/
        mTokenFlag = MVBUtil.getmTokenFlagFromSharedPreference(userId, sharedPreferences);
        Map<String, Object> params = new HashMap<>();
        String biometricDeviceEnrolledFlag;
        if (Utility.isBiometricEnrolled(context)) {
            Logger.d(TAG, "Biometric auth enrolled at device settings");
            biometricDeviceEnrolledFlag = "Y";
        } else
            biometricDeviceEnrolledFlag = "N";
        params.put("biometricDeviceEnrolledFlag", biometricDeviceEnrolledFlag);
        params.put("mToken", mTokenFlag);
        presenter.sendMenuItemWithParams(params, menuItems);
    }

    /**
     * Returns the position of the first item whose icon id matches the screen model's default icon
     * id, ignoring case. It falls back to 0 when nothing matches and returns -1 for an empty or
     * null list. Items with a null icon id are skipped. It also marks the chosen item selected and
     * records it as viewed. For icon ids [HOME, LINES, SETTINGS], a default of 'lines' gives 1 and
     * a default of 'cart' gives 0.
     */
    private int getDefaultMenuItemIndex() {
        // get index of selected menu item, if no selected menu Item found than select first item(0) from list
        int selectedMenuItemIndex = 0;
        if (!ListUtils.isEmpty(drawerItems)) {
            for (int i = 0; i < drawerItems.size(); i++) {
                if (drawerItems.get(i).getIconID() != null) {
                    if (drawerItems.get(i).getIconID().equalsIgnoreCase(screenModel.getDefaultMenuIconId())) {
                        selectedMenuItemIndex = i;
                        break;
                    }
                }
            }
            // select default menu item at selected menu Item index
            drawerItems.get(selectedMenuItemIndex).setSelected(true);
            Logger.d(TAG, "selected default menu Item iconID : " + drawerItems.get(selectedMenuItemIndex).getIconID());
            // store the icon id as viewed in shared preference
            updateNewPrefFlag(drawerItems.get(selectedMenuItemIndex).getStatus(), drawerItems.get(selectedMenuItemIndex).getIconID());
        } else {
            // Both callers check that the list is non-empty before indexing with the result.
            selectedMenuItemIndex = -1;
        }
        Logger.d(TAG, "selected default menu index : " + selectedMenuItemIndex);
        return selectedMenuItemIndex;
    }

    /**
     * Lines item. It sets Constants.linesClicked to true after makeCall has cleared it, so the
     * flag stays true only until the next item is handled.
     */
    private void linesItemSelected(boolean isFromFeedCard, MenuItems menuRequestParams) {
        if (!isFromFeedCard) {
            ((ContainerActivity) getActivity()).setActionBarTitle(menuRequestParams.getName(), "", Constants.showCart, Constants.cartCount);
        }
        Constants.linesClicked = true;
        ((ContainerActivity) getActivity()).setDatHubClicked(true);
        presenter.sendMenuItem(menuRequestParams, mTokenFlag);
    }

    /**
     * Routes the galvoNo action for the account number held in PlanCache; with no cached account
     * number, nothing is sent. The user id comes from the stored user read through Utility.
     */
    private void loadGalvoNo(Action action) {
        String accountNumber = PlanCache.getPlanCacheInstance().getAccountNumber();
        if (accountNumber != null) {
            UserAccountInfo userAccountInfo = new UserAccountInfo();
            userAccountInfo.setAccountNo(accountNumber);
            userAccountInfo.setUserId(Utility.readUserFSToPreferences(MVBApplication.getAppContext()).getData().getUserid());
            accountsPresenter.routeAction(action, userAccountInfo);
        }
    }

    /**
     * Works like loadGalvoNo, but the account number comes from the action's extra info under
     * accountNum. When there is no extra info or no such key, nothing is sent.
     */
    private void loadEditPlanChange(Action action) {
        String accNum = null;
        Map<String, String> extraInfoMap = action.getExtraInfo();
        if (MapUtils.isNotEmpty(extraInfoMap)) {
            accNum = extraInfoMap.get("accountNum");
        }
        if (accNum != null) {
            UserAccountInfo userAccountInfo = new UserAccountInfo();
            userAccountInfo.setAccountNo(accNum);
            userAccountInfo.setUserId(Utility.readUserFSToPreferences(MVBApplication.getAppContext()).getData().getUserid());
            accountsPresenter.routeAction(action, userAccountInfo);
        }
    }

    /**
     * Adds the current user id and a timestamp, into the action's own request info map when it has
     * one, and for pfbFeedCardScreen also the pfbFeedIndicator flag. It then sends through
     * makeFeedCardApiCall, after marking the DatHub click like the menu handlers do.
     */
    private void loadFeedCard(Action action, String resourceId) {
        ((ContainerActivity) getActivity()).setDatHubClicked(true);
        Map<String, Object> params = new HashMap<>();
        if (action.getRequestInfo() != null) {
            params = action.getRequestInfo();
        }
        params.put(getResources().getString(R.string.user_id_request_param), userId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        if ("pfbFeedCardScreen".equals(resourceId)) {
            params.put("pfbFeedIndicator", "true");
        }
        makeFeedCardApiCall(action, params);
    }

    /**
     * Unlike loadGalvoNo, this routes the action even when PlanCache has no account number. It
     * refreshes the userId field when both the stored user and its data can be read; otherwise the
     * id from initDrawer is kept.
     */
    private void loadJaxLanding(Action action) {
        String accountNumber = PlanCache.getPlanCacheInstance().getAccountNumber();
        UserAccountInfo userAccountInfo = new UserAccountInfo();
        userAccountInfo.setAccountNo(accountNumber);
        if (Utility.readUserFSToPreferences(MVBApplication.getAppContext()) != null && Utility.readUserFSToPreferences(MVBApplication.getAppContext()).getData() != null) {
            userId = Utility.readUserFSToPreferences(MVBApplication.getAppContext()).getData().getUserid();
        }
        userAccountInfo.setUserId(userId);
        accountsPresenter.routeAction(action, userAccountInfo);
    }

    /**
     * Same as loadFeedCard, without the pfb flag.
     */
    private void loadXUPFeed(Action action) {
        ((ContainerActivity) getActivity()).setDatHubClicked(true);
        Map<String, Object> params = new HashMap<>();
        if (action.getRequestInfo() != null) {
            params = action.getRequestInfo();
        }
        params.put(getResources().getString(R.string.user_id_request_param), userId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        makeFeedCardApiCall(action, params);
    }

    /**
     * Opens the item as a web page through a ScreenSwitcherEvent built by LoadWebPageModel,
     * passing the screen model's sign-out action, user id and logout URL. The cart is always
     * hidden in this title. startTime is stamped first for BaseLibUtil's timing. If the model
     * builds no event, nothing is posted.
     */
    private void localNetworkCommandLanding(boolean isFromFeedCard, MenuItems menuObj) {
        BaseLibUtil.startTime = System.currentTimeMillis();
        if (!isFromFeedCard) {
            ((ContainerActivity) getActivity()).setActionBarTitle(menuObj.getName(), "", false, Constants.cartCount);
        }
        LoadWebPageModel loadWeb = new LoadWebPageModel();
        loadWeb.setScreenTitle(menuObj.getName());
        loadWeb.setAction(menuObj.getAction());
        loadWeb.setSignOutAction(screenModel.getSecondaryButton());
        loadWeb.setUserId(screenModel.getUserId());
        loadWeb.setLncLogoutUrl(screenModel.getLncLogoutUrl());
        ScreenSwitcherEvent lncScreenSwitcherEvent = loadWeb.buildScreenSwitcherEvent();
        if (lncScreenSwitcherEvent != null) {
            eventBus.postEvent(lncScreenSwitcherEvent);
        }
    }

    /**
     * Reports a page load only when AdobeAnalyticsUtility is enabled. The page name is the account
     * type appended to a fixed prefix and then lowercased, so an acctTypeValue of 'Admin' gives
     * 'home user name:admin', while acct_type itself is sent as is. code_env is read from
     * preferences, defaulting to Prod, and only while the fragment is attached.
     */
    private void logDataToAdobeOnPageLoad() {
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            HashMap<String, String> adobeDataMap = new HashMap<>();
            adobeDataMap.clear();
            adobeDataMap.put("action", "pageload");
            String pageName = "home user name:" + AdobeAnalyticsUtility.acctTypeValue;
            pageName = pageName.toLowerCase();

            String comm_pageName = "home user name:" + AdobeAnalyticsUtility.acctTypeValue;
            comm_pageName = comm_pageName.toLowerCase();

            if (getActivity() != null) {
                String prodEnv = MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod");
                adobeDataMap.put("code_env", prodEnv);
            }
            adobeDataMap.put("pagename", pageName);
            adobeDataMap.put("comm_pagename", comm_pageName);
            adobeDataMap.put("auth_state", "logged in");
            adobeDataMap.put("comm_flow", "NA");
            // A missing session id is sent as NA rather than left out.
            if (StringUtils.isNotEmpty(screenModel.getJSessionIdMobileApp())) {
                adobeDataMap.put("sessionid", screenModel.getJSessionIdMobileApp());
            } else {
                adobeDataMap.put("sessionid", "NA");
            }
            adobeDataMap.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);
            if (!adobeDataLogOnLoad) {
                adobeDataLogOnLoad = true;
                adobeDataMap.put("signed_in", "true");
            } else
                adobeDataMap.put("signed_in", "false");
            // the session id is kept out of the log
            HashMap<String, String> loggedDataMap = new HashMap<>(adobeDataMap);
            loggedDataMap.remove("sessionid");
            Logger.e("AdobeAnalyticsUtility", loggedDataMap.toString());
            AdobeAnalyticsUtility.adobeMobileTrackState(pageName, adobeDataMap);

            /*CSLib - sending the first screen name after user logged in*/
            if (StringUtils.isNotEmpty(VESMobile.getInstance().getContentSquareEnabledAndroid())
                    && VESMobile.getInstance().getContentSquareEnabledAndroid().equalsIgnoreCase("Y")) {
                // Contentsquare gets the page name and the dynamic variables only when VESMobile's
                // flag equals Y, ignoring case. This sits inside the enabled check above, so it
                // never runs when that analytics is off.
                Logger.e(TAG, "CSLIB :Inside drawer Fragment sending first screen Name of Drawer Fragment");
                Contentsquare.send(pageName);
                sendDynamicVariablesAndLogIntoNewRelic();
            }
        }
    }

    /**
     * Central dispatch for a chosen menu item. A 'feed card event' extra of Y marks the request as
     * coming from a feed card, which keeps the current action bar title and skips the back stack
     * reset. For other requests with a non-empty resource id that does not contain 'Web', every
     * back stack entry is popped before the new screen opens. At the end, the item becomes
     * selectedItem and is recorded as viewed.
     */
    private void makeCall(final MenuItems menuItems) {

        Action action = menuItems.getAction();
        /*check if extra info contains feed card event flag to find that request is initiate from feed card or not*/
        Map<String, String> extraInfoMap;
        boolean isFromFeedCard = false;
        if (action != null && (MapUtils.isNotEmpty((extraInfoMap = menuItems.getAction().getExtraInfo())))) {
            String isFeedCardEventAction = extraInfoMap.get("feed card event");
            if (!TextUtils.isEmpty(isFeedCardEventAction) && isFeedCardEventAction.equalsIgnoreCase("Y"))
                isFromFeedCard = true;
        }
        Logger.d(TAG, "is request from feed card :" + isFromFeedCard);

        String resourceId = action != null ? action.getResourceId() : null;
        if (!isFromFeedCard && !TextUtils.isEmpty(resourceId)) {
            if (!(resourceId.contains("Web"))) {
                resetFragmentBackstack();
            }
        }
        // Cleared before every dispatch; only linesItemSelected sets it again.
        Constants.linesClicked = false;
        // A null resource id is switched on as an empty string, because switching on a null String
        // throws NullPointerException. An unknown or empty id matches no case, but the item still
        // becomes selectedItem and is recorded.
        switch (resourceId != null ? resourceId : "") {
            case "TRADEIN":
                tradeInItemClicked(isFromFeedCard, menuItems);
                break;
            // These ids share one plain path: set the title unless the request came from a feed
            // card, send the item with the mToken flag, then mark the DatHub click.
            case "DRADENIX":
            case "VUD":
            case "SHOP":
            case "PAB":
            case "bravaNoScreen":
            case "VZBDOLLARS":
            case "PGAN":
                if (!isFromFeedCard)
                    ((ContainerActivity) getActivity()).setActionBarTitle(menuItems.getName(), "", Constants.showCart, Constants.cartCount);
                presenter.sendMenuItem(menuItems, mTokenFlag);
                ((ContainerActivity) getActivity()).setDatHubClicked(true);
                break;
            case "BUSS":
                bussItemClicked(isFromFeedCard, menuItems);
                break;
            case "FEED":
                feedItemSelected(isFromFeedCard, menuItems);
                break;
            case "LinesHamb":
                linesItemSelected(isFromFeedCard, menuItems);
                break;
            case "contactUsScreen":
                contactItemClicked(isFromFeedCard, menuItems);
                break;
            case "SETTINGS":
                settingsItemClicked(menuItems, isFromFeedCard);
                break;
            case "localNetworkCommand":
                localNetworkCommandLanding(isFromFeedCard, menuItems);
                break;
            // The id 'Web' contains 'Web', so this item skips both the back stack reset above and
            // the drawer close in the tap listener.
            case "Web":
                myBizItemClicked(isFromFeedCard, menuItems);
                break;
            case "BIAB":
                syvaVikClicked(isFromFeedCard, menuItems);
                break;
            case "TXH":
                txhItemClicked(isFromFeedCard, menuItems);
                break;
            case "WIFIANALYZER":
                wifiAnalyzerClicked(isFromFeedCard, menuItems);
                break;
            case "ORDERSTATUS":
                ordersItemClicked(isFromFeedCard, menuItems);
                break;
        }
        selectedItem = menuItems;
        updateNewPrefFlag(menuItems.getStatus(),menuItems.getIconID());

    }

    /**
     * Single send point for the feed-card requests built by loadFeedCard and loadXUPFeed.
     */
    private void makeFeedCardApiCall(Action action, Map<String, Object> params) {
        presenter.sendWithMapParams(action, params);
    }

    /*This method responsible for making navigation drawer item call by sending resource id
     * 1. method will check "resource id" with "navigationDrawerMap" map and then check resource id with each item of List<MenuItems> -"drawerItems" list
     * 2. the matching item is selected and gets the feed card event flag of the action
     * 3. finally method will call "makeCall" function.
     * 4. "makeCall" function will check resource id and redirect user to particular screen.
     * */
    private void makeItemCall(String resourceId, Action action) {
        // Acts only for ids that have a non-empty entry in Constants.navigationDrawerMap; the
        // entry's value is not used otherwise. The loop does not stop at the first match, so every
        // item whose action resource id equals the id, ignoring case, is selected and dispatched
        // in turn.
        if (!TextUtils.isEmpty(Constants.navigationDrawerMap.get(resourceId))) {
            for (int i = 0; i < drawerItems.size(); i++) {
              Logger.d(TAG,"get resuource id :" + (drawerItems.get(i).getAction() != null ? drawerItems.get(i).getAction().getResourceId() : null));
              Logger.d(TAG,"get pageName :" + resourceId);
                if (drawerItems.get(i) != null && drawerItems.get(i).getAction() != null &&
                        !TextUtils.isEmpty(drawerItems.get(i).getAction().getResourceId()) && drawerItems.get(i).getAction().getResourceId().equalsIgnoreCase(resourceId)) {

                    selectedItem.setSelected(false);
                    drawerItems.get(i).setSelected(true);

                    adapterDrawer.notifyDataSetChanged();

                    // The feed card flag is copied onto the item's own action before makeCall,
                    // which reads it there to decide whether the call came from a feed card.
                    setFeedCardEvent(action, i);
                    makeCall(drawerItems.get(i));
                }
            }
        }
    }

    /**
     * Like tradeInItemClicked, except that the cast requires the action's request info to be a
     * HashMap; the user id and timestamp go into that same map.
     */
    private void syvaVikClicked(boolean isFromFeedCard, MenuItems menuItems) {
        if (!isFromFeedCard) {
            ((ContainerActivity) getActivity()).setActionBarTitle(menuItems.getName(), "", Constants.showCart, Constants.cartCount);
        }
        HashMap<String, Object> params = new HashMap<>();
        if (menuItems.getAction().getRequestInfo() != null) {
            params = (HashMap<String, Object>) menuItems.getAction().getRequestInfo();
        }
        params.put(getResources().getString(R.string.user_id_request_param), menuItems.getUserId());
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        presenter.sendWithParams(menuItems.getAction(), params);
    }

    /**
     * Web item. The request goes out under the resource id myBizGetToken, and then the action's
     * original id is put back, so later taps still see the item's own id. The user id and
     * timestamp go into a new map, not into the action's request info. A null action sends
     * nothing.
     */
    private void myBizItemClicked(boolean isFromFeedCard, MenuItems homeMenuBean) {
        if (!isFromFeedCard) {
            ((ContainerActivity) getActivity()).setActionBarTitle("", "", Constants.showCart, Constants.cartCount);
        }
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put(getResources().getString(R.string.user_id_request_param), homeMenuBean.getUserId());
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        if (homeMenuBean.getAction() != null) {
            Action action = homeMenuBean.getAction();
            String resourceId = action.getResourceId();
            action.setResourceId("myBizGetToken");
            presenter.sendWithCallback(action, params);
            action.setResourceId(resourceId);
        }
    }

    /**
     * Orders item. Same steps as the plain path, but it also clears Constants.linesClicked and
     * shows the action bar.
     */
    private void ordersItemClicked(boolean isFromFeedCard, MenuItems menuItems) {
        if (!isFromFeedCard) {
            ((ContainerActivity) getActivity()).setActionBarTitle(menuItems.getName(), "", Constants.showCart, Constants.cartCount);
        }
        ((ContainerActivity) getActivity()).setDatHubClicked(true);
        presenter.sendMenuItem(menuItems, mTokenFlag);
        Constants.linesClicked = false;
        ((ContainerActivity) getActivity()).getSupportActionBar().show();
    }

    /**
     * Handles only results whose code is CommonStatusCodes.SUCCESS. Request code 9001 is the code
     * that scanQrCode and onRequestPermissionsResult use to start the scanner. Results with other
     * request codes and non-null data go to super, and a null intent is only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == CommonStatusCodes.SUCCESS) {
            if (data != null) {
                if (requestCode == 9001) {
                    processBarcodeCapturedDataFromIntent(data);
                } else {
                    super.onActivityResult(requestCode, resultCode, data);
                }
            } else {
                Logger.d("Bar Code", "No barcode captured, intent data is null");

            }
        }
    }

    /**
     * Reads the Barcode stored under QR_CODE_SCAN and takes its display value. When no barcode is
     * present, an empty string is passed on, and callRegisterTokenApi answers it with the error
     * pop-up.
     */
    private void processBarcodeCapturedDataFromIntent(Intent data) {
        String qrCodeStringValue = "";
        if ((data.getParcelableExtra(BarcodeCaptureActivity.QR_CODE_SCAN) != null)) {
            Barcode barcode = data.getParcelableExtra(BarcodeCaptureActivity.QR_CODE_SCAN);
            qrCodeStringValue = barcode.displayValue;


        }
        callRegisterTokenApi(qrCodeStringValue);
    }

    /**
     * Called back through ProfileItemSelector when a profile is chosen in the tooltip. It sends
     * the chosen profile's id and user id to the profile page link, and only when both a profile
     * list and that link exist. position must be a valid index into the profile list.
     */
    @Override
    public void onProfileItemSelected(int position) {
        HashMap<String, String> map = new HashMap<>();
        map.clear();
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        if (ListUtils.isNotEmpty(screenModel.getProfileList()) && (!(TextUtils.isEmpty(screenModel.getProfilePageLink())))) {
            map.put("profileId", screenModel.getProfileList().get(position).getProfileId());
            map.put(getResources().getString(R.string.user_id_request_param), screenModel.getProfileList().get(position).getUserId());
            Action action = new Action();
            action.setResourceUrl(screenModel.getProfilePageLink());
            presenter.sendWithMenuCallback(action, map);
        }
    }

    /**
     * Handles only request code 2, the code requestCameraPermission uses. After a grant, the
     * scanner opens with the same extras as in scanQrCode, but only while deviceIdBarCode is set.
     * After a denial, the user sees an alert only when the system would no longer show a
     * rationale.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 2) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // An empty grant array, which Android can deliver when the request is interrupted, is
        // treated as a denial.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(getContext(), BarcodeCaptureActivity.class);
            intent.putExtra("AUTO_FOCUS", true);
            intent.putExtra(BarcodeCaptureActivity.QR_CODE_SCAN, true);
            if (deviceIdBarCode) {
                intent.putExtra("ScanTitle", "Scan QR Code");
                intent.putExtra("ScanMsg", "Look for the QR code on your browser.\nLine up the QR code with the line above.");

                startActivityForResult(intent, 9001);
            }
        } else {
            boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            if (showRationale) {
                /*show rationale here for one more time for always deny scenario to ask for camera permission*/
                Logger.d(TAG, "permission not granted to use camera ");
            } else {
                /*show tool info for case don't show again for permission*/
                Logger.d(TAG, "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.");
                Utility.showPermissionRationaleAlert(getResources().getString(R.string.permission_required),
                        getResources().getString(R.string.permission_msg_camera_sim_device_scan), getActivity());
            }
        }
    }

    /**
     * receive response of WebLogin register request to show success/ failure popup
     *
     * @param response pojo received after processing service response
     */
    @Subscribe(sticky = true)
    public void onResponseTokenRecevied(RegisterTokenModel response) {
        // The sticky copy is removed first, so it is not delivered again when onStart registers
        // this fragment later. The dialog shows msg, or failureMsg when msg is empty, with the
        // response's button title. The New Relic metric is reported even for a null response.
        eventBus.removeStickyEvent(RegisterTokenModel.class);
        if (response != null) {
            Action action = new Action();
            action.setTitle(response.getButtonTitle());
            showCustomDialog(response.getMsg(), response.getFailureMsg(), action, "");
        }
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();

        // Events arrive only between onStart and onStop; the isRegistered checks keep the fragment
        // from registering twice or unregistering when it is not registered.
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
     * receive WebLogin token response and start scanning the qr code
     *
     * @param response pojo received after processing service response
     */
    @Subscribe(sticky = true)
    public void onTokenRecevied(GetTokenModel response) {
        // Removes the sticky event first, as onResponseTokenRecevied does. Only a response with a
        // non-empty token starts the scan; its register link and pop-up texts are saved along with
        // the token for callRegisterTokenApi and showInValidPopUp.
        eventBus.removeStickyEvent(GetTokenModel.class);
        if (response != null && !TextUtils.isEmpty(response.getToken())) {
            qrScanTokenId = response.getToken();
            registerTokenPageLink = response.getRegisterTokenPageLink();
            errorPopUpButton = response.getErrorPopUpButton();
            errorPopUpUiTitle = response.getErrorPopUpUiTitle();
            errorPopUpSubTitle = response.getErrorPopUpSubTitle();
            scanQrCode();
        }
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }


    @Subscribe
    public void performLogOutAction(LogOutScreenModel logOutScreenModel) {
        // Although this is not a sticky subscription, it still clears any sticky LogOutScreenModel
        // before the activity signs out.
        eventBus.removeStickyEvent(LogOutScreenModel.class);
        ((ContainerActivity) getActivity()).performSignOut();
    }

    /**
     * Pops the back stack once per entry counted at the start, running each pop at once with
     * executePendingTransactions so it finishes before the next; a count of 3 gives three pops. It
     * then clears Constants.menuItemClicked. Any exception, such as a null activity when the
     * fragment is detached, is logged and ignored.
     */
    public void popTopModuleAndUpdateIndices() {
        try {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            Logger.d(TAG, "Clear fragments before new feed card item push.");
            int backStackCount = fm.getBackStackEntryCount();
            FragmentTransaction remove1 = fm.beginTransaction();
            for (int i = backStackCount; i > 0; i--) {
                fm.popBackStack();
                fm.executePendingTransactions();
            }
            remove1.commitAllowingStateLoss();
            Constants.menuItemClicked = false;
            List<Fragment> fragments = fm.getFragments();
            Logger.e(TAG, "After popping top fragment--size--" + fragments.size());
        } catch (Exception e) {
            Logger.e(TAG, "" + e);
        }
    }


    @OnClick
    public void profileClick() {
        // The tooltip opens under the drop-down arrow only when there are at least two profiles; a
        // single profile leaves nothing to switch to.
        if (!ListUtils.isEmpty(screenModel.getProfileList()) && (screenModel.getProfileList().size() > 1)) {
            TooltipWindow tipWindow = new TooltipWindow(getContext(), screenModel, this);
            if (!(tipWindow.isTooltipShown())) {
                tipWindow.showToolTip(getView().findViewById(R.id.dropDownHamburger));
            }
        }
    }

    /**
     * Starts the QR scan. Without camera permission, it sets deviceIdBarCode and asks for the
     * permission, and onRequestPermissionsResult then starts the scan. With the permission,
     * BarcodeCaptureActivity opens at once under request code 9001, which onActivityResult
     * answers.
     */
    public void scanQrCode() {
        // Check for the camera permission before accessing the camera.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            deviceIdBarCode = true;
            requestCameraPermission();
        } else {
            Intent intent = new Intent(getContext(), BarcodeCaptureActivity.class);
            intent.putExtra("AUTO_FOCUS", true);
            intent.putExtra(BarcodeCaptureActivity.QR_CODE_SCAN, true);
            intent.putExtra("ScanTitle", "Scan QR Code");
            intent.putExtra("ScanMsg", "Look for the QR code on your browser.\nLine up the QR code with the line above.");
            startActivityForResult(intent, 9001);
        }
    }

    /**
     * Opens the default item. It stores the feedback and sign-out actions, picks the item through
     * getDefaultMenuItemIndex, and either opens the LNC item as a web page or sends it. When the
     * chosen item's icon id matches the first item's icon id, ignoring case, a page load is
     * reported. On an empty list it does nothing, including storing the actions.
     */
    public void selectDefault(Action feedbackAction, Action secondaryAction) {
        if (ListUtils.isNotEmpty(drawerItems)) {
            ((ContainerActivity) getActivity()).setDatHubClicked(true);
            primaryAction = feedbackAction;
            this.secondaryAction = secondaryAction;
            // on app open select home or default menu
            selectedItem = drawerItems.get(getDefaultMenuItemIndex());
            if (selectedItem != null && "LNC".equals(selectedItem.getIconID())) {
                localNetworkCommandLanding(false, selectedItem);
            } else {
                presenter.sendMenuItem(selectedItem, mTokenFlag);
            }
            /**Checking Selected Menu Item is Home and sending data to adobe*/
            if (selectedItem != null) {
                if (selectedItem.getIconID() != null && selectedItem.getIconID().equalsIgnoreCase(drawerItems.get(0).getIconID())) {
                    logDataToAdobeOnPageLoad();
                }
            }
        }
    }

    @OnClick
    public void signOutBtnClick() {
        // Closes the drawer, then sends secondaryAction, the action stored by selectDefault, with
        // sign-out request info built for the screen model's user id.
        drawerLayout.closeDrawers();
        Map<String, String> requestInfo = UIUtils.signOutRequestInfo(screenModel.getUserId());
        presenter.sendWithLogOutCallback(secondaryAction, requestInfo);
    }

    @OnClick
    public void feedBackBtnClick() {
        // Sends primaryAction, the action stored by selectDefault.
        drawerLayout.closeDrawers();
        presenter.sendAction(primaryAction);
    }

    @OnClick
    public void drawerCloserBtnClick() {
        drawerLayout.closeDrawers();
    }

    private void requestCameraPermission() {
        final String[] permissions = new String[]{Manifest.permission.CAMERA};
        // Request code 2 is the code onRequestPermissionsResult checks for.
        requestPermissions(permissions, 2);

    }

    private void resetFragmentBackstack() {
        popTopModuleAndUpdateIndices();
    }

    private void sendDynamicVariablesAndLogIntoNewRelic() {
        // Sends two dynamic variables to Contentsquare, then logs the session replay link and the
        // Contentsquare user id to New Relic under MVBContentSquareLogs, with Android as the
        // client.
        Contentsquare.send("ecpdId", screenModel.getEcpdId());
        Contentsquare.send("jsessionid_mobileapp", screenModel.getJSessionIdMobileApp());
        HashMap<String, Object> mp = new HashMap<>();
        mp.put("client", "Android");
        mp.put("currentSessionReplayLink", Contentsquare.currentSessionReplayLink());
        mp.put("jsessionid_mobileapp", BaseLibUtil.jsessionId);
        mp.put("csUserId", Contentsquare.getUserId());
        Utility.logCustomDataInNewRelic("MVBContentSquareLogs", mp);
    }

    /**
     * Copies the 'feed card event' value from the incoming action onto drawer item i. When the
     * item's action has no extra info, it is given the incoming action's extra info map instead.
     * When the incoming action carries no flag, the item is left unchanged.
     */
    private void setFeedCardEvent(Action action, int i) {
        String isFeedCardEventAction = null;
        if (MapUtils.isNotEmpty(action.getExtraInfo())) {
            isFeedCardEventAction = action.getExtraInfo().get("feed card event");
        }
        if (!TextUtils.isEmpty(isFeedCardEventAction) && drawerItems.get(i).getAction() != null) {
            if (drawerItems.get(i).getAction().getExtraInfo() != null)
                drawerItems.get(i).getAction().getExtraInfo().put("feed card event", isFeedCardEventAction);
            else {
                drawerItems.get(i).getAction().setExtraInfo(action.getExtraInfo());
            }
        }
    }

    private void setNavigationDrawerIcon() {
        // Shows the promo icon only when VESMobile's self-promo badging contains Y, the screen
        // model has a promo with a non-empty title, and all three viewed flags in preferences are
        // true, each read as true when missing. In every other case it shows the plain menu icon.
        // It runs in initDrawer and again each time the navigation icon opens the drawer.
        if (!(VESMobile.getInstance().getSelfPromoBadging().contains("Y")) || screenModel.getNewPromoObject() == null || TextUtils.isEmpty(screenModel.getNewPromoObject().getTitle())) {
            Drawable mExitIcon = getResources().getDrawable(R.drawable.icon_menu, getActivity().getTheme());
            mDrawerToggle.setHomeAsUpIndicator(mExitIcon);
        } else {
            if (MVBApplication.readFromPreferences(MVBApplication.getAppContext(), "portInViewed", true) &&
                    MVBApplication.readFromPreferences(MVBApplication.getAppContext(), "manageBIViewed", true) &&
                    MVBApplication.readFromPreferences(MVBApplication.getAppContext(), "billAlertViewed", true)) {
                Drawable mExitIcon = getResources().getDrawable(R.drawable.icon_promo, getActivity().getTheme());
                mDrawerToggle.setHomeAsUpIndicator(mExitIcon);
            } else {
                Drawable mExitIcon = getResources().getDrawable(R.drawable.icon_menu, getActivity().getTheme());
                mDrawerToggle.setHomeAsUpIndicator(mExitIcon);
            }
        }
    }

    private void setProfileData() {

        // Shows the first profile's name and display id in the header when the profile list is
        // non-empty; otherwise it hides the profile row and clears both labels.
        if (!ListUtils.isEmpty(screenModel.getProfileList())) {
            labelHeaderTitle.setText(screenModel.getProfileList().get(0).getProfileName());
            labelSubHeaderTitle.setText(screenModel.getProfileList().get(0).getDisplayProfileId());
            linearProfile.setVisibility(View.VISIBLE);
            dropDownHamburger.setVisibility(View.VISIBLE);
            linearProfile.setClickable(true);
        } else {
            linearProfile.setVisibility(View.GONE);
            linearProfile.setClickable(false);
            labelHeaderTitle.setText("");
            labelSubHeaderTitle.setText("");

        }
    }

    /**
     * Settings item. It sends three Y or N flags with the item: whether the device supports
     * biometrics for this user, whether biometrics are enrolled in device settings, and the
     * current mToken flag, which, unlike in feedItemSelected, is not read again here.
     */
    private void settingsItemClicked(MenuItems menuItems, boolean isFromFeedCard) {
        if (!isFromFeedCard) {
            ((ContainerActivity) getActivity()).setActionBarTitle(menuItems.getName(), "", Constants.showCart, Constants.cartCount);
        }
        ((ContainerActivity) getActivity()).setDatHubClicked(true);
        Logger.d(TAG, "Menu setting url :" + menuItems.getAction().getResourceUrl());
        String biometricDeviceSupportFlag = "";
        String biometricDeviceEnrolledFlag = "";
        /**
         * set biometric device support flag on Setting Item selection
         */
        if (MVBUtil.isDeviceSupportBiometric(getActivity().getApplicationContext(), menuItems.getUserId(), sharedPreferences)) {
            Logger.d(TAG, "Finger print auth support is available.");
            biometricDeviceSupportFlag = "Y";
        } else
            biometricDeviceSupportFlag = "N";

        /**
         * Sending biometric device enrolled flag with the settings request*/
        Map<String, Object> params = new HashMap<>();

        if (Utility.isBiometricEnrolled(context)) {
            Logger.d(TAG, "Biometric auth enrolled at device settings");
            biometricDeviceEnrolledFlag = "Y";
        } else
            biometricDeviceEnrolledFlag = "N";
        params.put("biometricDeviceEnrolledFlag", biometricDeviceEnrolledFlag);
        params.put("mToken", mTokenFlag);
        params.put("biometricEnabledDevice", biometricDeviceSupportFlag);
        presenter.sendMenuItemWithParams(params, menuItems);
    }

    /**
     * Builds a dialog that cannot be cancelled. The header is set only when non-empty, the message
     * comes from message or else from displayMessage, and primaryAction becomes its button. The
     * button callbacks add no behaviour of their own. The dialog is skipped when the fragment is
     * not attached.
     */
    private void showCustomDialog(String message, String displayMessage, Action primaryAction, String msgHeader) {
        CustomDialogModel fingerPrintAuthModel = new CustomDialogModel();
        if (!TextUtils.isEmpty(msgHeader))
            fingerPrintAuthModel.setHeader(msgHeader);
        if (!TextUtils.isEmpty(message)) {
            fingerPrintAuthModel.setMessage(message);
        } else if (!TextUtils.isEmpty(displayMessage)) {
            fingerPrintAuthModel.setMessage(displayMessage);
        }
        fingerPrintAuthModel.setPrimaryButton(primaryAction);
        fingerPrintAuthModel.setCancellable(false);
        if (getActivity() != null) {
            FragmentManager manager = getActivity().getSupportFragmentManager();
            Utility.showCustomDialogFragment(manager, fingerPrintAuthModel, new CustomDialogInterface() {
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
    }

    private void showInValidPopUp() {
        Action popUpAction = new Action();
        popUpAction.setTitle(errorPopUpButton);
        // Uses the pop-up texts saved from the last token response: the sub-title becomes the
        // message and the title becomes the header.
        showCustomDialog(errorPopUpSubTitle, "", popUpAction, errorPopUpUiTitle);
    }

    /**
     * Trade-in item. It adds the user id and a timestamp, into the action's own request info when
     * present, and sends with those params.
     */
    private void tradeInItemClicked(boolean isfromFeedCard, MenuItems menuItems) {
        if (!isfromFeedCard) {
            ((ContainerActivity) getActivity()).setActionBarTitle(menuItems.getName(), "", Constants.showCart, Constants.cartCount);
        }
        Map<String, Object> params = new HashMap<>();
        if (menuItems.getAction().getRequestInfo() != null) params = menuItems.getAction().getRequestInfo();
        params.put(getResources().getString(R.string.user_id_request_param), menuItems.getUserId());
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        presenter.sendWithParams(menuItems.getAction(), params);
    }

    /**
     * Transaction history. It sends first, then sets a fixed title unless the request came from a
     * feed card, and shows the action bar.
     */
    private void txhItemClicked(boolean isFromFeedCard, MenuItems menuItems) {
        ((ContainerActivity) getActivity()).setDatHubClicked(true);
        presenter.sendMenuItem(menuItems, mTokenFlag);
        if (!isFromFeedCard) {
            ((ContainerActivity) getActivity()).setActionBarTitle("Transaction History", "", Constants.showCart, Constants.cartCount);
        }
        ((ContainerActivity) getActivity()).getSupportActionBar().show();
    }

    /**
     * Records iconId in a set of viewed icon ids, stored as JSON under MENU_VIEWED_ICON_ID inside
     * the menuViewed map in preferences; an empty status skips recording. Stored ids are read only
     * when the map has an APP_VERSION key, so a map without that key starts a new set. For a
     * stored set holding FEED and the icon TXH, the saved JSON holds both ids. Any exception is
     * logged and swallowed, so navigation goes on.
     */
    private void updateNewPrefFlag(String isSubMenu, String iconId) {
        try {
            if (TextUtils.isEmpty(isSubMenu)) {
                return;
            }
            Gson gson = new Gson();
            Set<String> subMenuVisitedIds = new TreeSet<>();
            HashMap<String, String> myIconBasedMap = Utility.getMyObject(sharedPreferences, "menuViewed");
            if (null == myIconBasedMap) {
                myIconBasedMap = new HashMap<String, String>();
            }
            if (myIconBasedMap.get("APP_VERSION") != null) {
                String mit = myIconBasedMap.get("MENU_VIEWED_ICON_ID");
                if (!TextUtils.isEmpty(mit)) {
                    subMenuVisitedIds = GsonInstrumentation.fromJson(gson, mit, new TypeToken<Set<String>>() {
                    }.getType());
                    if (null == subMenuVisitedIds) {
                        subMenuVisitedIds = new TreeSet<>();
                    }
                    Logger.d(TAG, "Icon ID from Shared preference :" + subMenuVisitedIds);
                }
            }

            Logger.d(TAG, "Before Updating shared preference icon Id ");
            subMenuVisitedIds.add(iconId);
            String icon;
            icon = GsonInstrumentation.toJson(gson, subMenuVisitedIds);
            Logger.d(TAG, "Icon ID from Set :" + icon);
            myIconBasedMap.put("MENU_VIEWED_ICON_ID", icon);
            myIconBasedMap.put("APP_VERSION", "1.0");
            Utility.putMyObject(sharedPreferences, "menuViewed", myIconBasedMap);
        } catch (Exception e) {
            Logger.i(TAG, "exception on reading Menu Viewed Icon ID from SP :" + e.getMessage());
        }
    }

    /**
     * Wi-Fi analyzer item. Same as syvaVikClicked, plus the mdn from the screen model.
     */
    private void wifiAnalyzerClicked(boolean isFromFeedCard, MenuItems menuItems) {
        if (!isFromFeedCard) {
            ((ContainerActivity) getActivity()).setActionBarTitle(menuItems.getName(), "", Constants.showCart, Constants.cartCount);
        }
        HashMap<String, Object> params = new HashMap<>();
        if (menuItems.getAction().getRequestInfo() != null) {
            params = (HashMap<String, Object>) menuItems.getAction().getRequestInfo();
        }
        params.put(getResources().getString(R.string.user_id_request_param), menuItems.getUserId());
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));

        params.put("mdn", screenModel.getWifiAnalyzerMdn());
        presenter.sendWithParams(menuItems.getAction(), params);


    }

    @Override
    protected void initialiseView(View view) {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_navigation_drawer;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    public ActionBarDrawerToggle getmDrawerToggle() {
        return mDrawerToggle;
    }

    /**
     * Must run before any other drawer method. It stores the drawer, user id, item list, screen
     * model and context, then sets up the adapter, the tap listener and the drawer toggle, applies
     * the button titles and fills the profile header. The ButterKnife views must already be bound
     * and the fragment attached, since getActivity is used directly.
     */
    public void initDrawer(final DrawerLayout drawerLayout, Toolbar toolbar,
                           final List<MenuItems> menuItems, String userId, MenuScreenModel menuScreenModel, Context context) {
        this.drawerLayout = drawerLayout;
        this.userId = userId;
        drawerItems = menuItems;
        this.screenModel = menuScreenModel;
        mTokenFlag = "N";
        this.context = context;
        if (null != userId && MVBUtil.isDeviceSupportBiometric(getActivity().getApplicationContext(), userId, sharedPreferences)) {
            mTokenFlag = MVBUtil.getmTokenFlagFromSharedPreference(userId, sharedPreferences);
        }
        adapterDrawer = new DrawerAdapter(menuItems, presenter);
        mRecyclerDrawer.setAdapter(adapterDrawer);
        mRecyclerDrawer.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerDrawer.addOnItemTouchListener(new RecyclerTouchListener(getContext(), mRecyclerDrawer, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // RecyclerView reports -1 for a child that has no layout position, so such taps
                // are ignored.
                if (position == -1) {
                    return;
                }
                Constants.menuItemClicked = true;
                if (selectedItem != null) {
                    selectedItem.setSelected(false);
                }
                BaseLibUtil.isMonitoringEnabled = false;
                menuItems.get(position).setSelected(true);
                adapterDrawer.notifyDataSetChanged();
                // The drawer stays open for items whose resource id contains Web, matching
                // makeCall's skip of the back stack reset for those items.
                if (menuItems.get(position).getAction() != null && !TextUtils.isEmpty(menuItems.get(position).getAction().getResourceId()) && !(menuItems.get(position).getAction().getResourceId().contains("Web"))) {
                    drawerLayout.closeDrawers();
                }
                AccountsMaintCache.getAccountsMaintCacheInstance().setAppleCarePopup(false);
                MenuItems selectedMenuItem = menuItems.get(position);
                // makeCall runs first; afterwards the home item is recognised by matching the
                // first item's icon id, ignoring case, as in selectDefault.
                makeCall(selectedMenuItem);
                /**Checking Selected Menu Item is Home and sending data to adobe*/
                if (selectedMenuItem.getIconID().equalsIgnoreCase(menuItems.get(0).getIconID())) {
                    logDataToAdobeOnPageLoad();
                }

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // The toggle's callbacks hide the keyboard and unmask the drawer for Contentsquare when it
        // opens, pass the drawer view to performContentSquareMasking when it closes, and fade the
        // toolbar while the drawer slides.
        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                Logger.d(TAG, "Drawer Menu items closed");
                performContentSquareMasking(view);


            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                Utility.hideSoftKeyboard(getContext());
                Logger.d(TAG, "Drawer Menu items opened");
                Contentsquare.unMask(drawerView);

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);

                // Toolbar alpha falls from 1 when the drawer is closed to 0.5 when it is fully
                // open; a slide offset of 0.5 gives 0.75.
                float offset = 1 - slideOffset / 2;
                toolbar.setAlpha(offset);
            }
        };
        // With the toggle's own indicator turned off, the icon comes from setHomeAsUpIndicator,
        // and the toolbar listener below opens the drawer.
        mDrawerToggle.setDrawerIndicatorEnabled(false); //disable "hamburger to arrow" drawable
        setNavigationDrawerIcon();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
                setNavigationDrawerIcon();
            }
        });

        drawerLayout.setDrawerListener(mDrawerToggle);
        // syncState is posted so that it runs after the drawer layout has been laid out and its
        // open state is settled.
        drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
        // A null screen model leaves the button texts from the layout unchanged; the feedback
        // title is also underlined.
        if (null != menuScreenModel) {
            if (null != menuScreenModel.getSecondaryButton())
                signOutBtn.setText(menuScreenModel.getSecondaryButton().getTitle());
            if (null != menuScreenModel.getPrimaryButton()) {
                feedBackBtn.setText(menuScreenModel.getPrimaryButton().getTitle());
                feedBackBtn.setPaintFlags(feedBackBtn.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
        }
        MVBUtil.resetSPVariablesOnStartUp(sharedPreferences);
        setProfileData();
    }

    @Subscribe(sticky = true)
    public void menuItemResponseReceived(MenuScreenModel screenModel) {
        // Takes a new screen model. The sticky copy is removed first, the item list is refilled in
        // place, the drawer is closed, and the default item is selected and sent through makeCall.
        // An empty item list keeps the old items but still updates the model and the profile
        // header.
        eventBus.removeStickyEvent(MenuScreenModel.class);
        if (screenModel != null) {
            this.screenModel = screenModel;
            if (!ListUtils.isEmpty(screenModel.getDrawerItems())) {
                drawerItems.clear();
                drawerItems.addAll(screenModel.getDrawerItems());
                adapterDrawer.notifyDataSetChanged();
                drawerLayout.closeDrawers();
                // select default menu
                int index = getDefaultMenuItemIndex();
                drawerItems.get(index).setSelected(true);
                // The item comes from the new model's list at the same index; after addAll, that
                // list holds the same items as drawerItems.
                makeCall(screenModel.getDrawerItems().get(index));
            }
            setProfileData();
        }
    }

    @Subscribe
    public void navigateFromFeedToModules(ActionHolder actionHolder) {
        // Routes a feed-card action by resource id: galvoNo and jaxLanding match ignoring case,
        // the rest match exactly. Listed feed-card ids go to loadFeedCard (BUSS included, so it
        // skips the drawer's BUSS handler), XUP_FEED goes to loadXUPFeed, browser opens the
        // action's URL outside the app, and any other id is matched against drawer items by
        // makeItemCall. An empty id does nothing.
        Action action = actionHolder.getAction();
        String resourceId = action.getResourceId();
        String pageLink = action.getResourceUrl();
        Logger.d(TAG, "page name:" + resourceId);
        Logger.d(TAG, "page link:" + pageLink);
        if (!TextUtils.isEmpty(resourceId)) {

            if ("galvoNo".equalsIgnoreCase(resourceId)) {
                loadGalvoNo(action);

            } else if ("jaxLanding".equalsIgnoreCase(resourceId)) {
                loadJaxLanding(action);
                // jaxLanding both routes through the account dispatcher and selects its drawer
                // item, when navigationDrawerMap lists it.
                makeItemCall(resourceId, action);
            } else if ("editPlanChange".equals(resourceId)) {
                loadEditPlanChange(action);
            } else if ("CUI_FEED".equals(resourceId) || "CD_FEED".equals(resourceId) || "ARF_FEED".equals(resourceId)
                    || "BUSS".equals(resourceId) || "CPC_FEED".equals(resourceId) || "pfbFeedCardScreen".equals(resourceId)
                    || "feedbackFeedCardScreen".equals(resourceId) || "AALFeedCardScreen".equals(resourceId)
                    || "bankruptcyFeedCardScreen".equals(resourceId) || "TRADEIN_FEED".equals(resourceId)
                    || "NSOFeedCardScreen".equals(resourceId) || "CPOFeedCardScreen".equals(resourceId)
                    || "biLTEFeedCardScreen".equals(action.getResourceId()) || "FNBO".equals(action.getResourceId())
                    || "vzmc".equals(action.getResourceId())) {
                loadFeedCard(action, resourceId);
            } else if ("XUP_FEED".equals(resourceId)) {
                loadXUPFeed(action);
            } else if ("browser".equals(resourceId)) {
                Utility.showPageInBrowser(context, pageLink);

            } else {
                makeItemCall(resourceId, action);
            }
        }
    }

    /**
     * Turns raw touches on the RecyclerView into click and long-press callbacks that carry the
     * touched child's layout position.
     */
    static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            // onSingleTapUp returns true, so gestureDetector.onTouchEvent reports true on the
            // finger-up of a tap, which is when onInterceptTouchEvent fires onClick. The detector
            // is fed only events that land on a child.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // A long press fires from the detector itself; in the drawer, the long-click
                    // handler does nothing.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildLayoutPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildLayoutPosition(child));
            }
            // Always returns false, so the RecyclerView and its children still receive the touch
            // and scrolling keeps working; this listener only observes.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }

    /**
     * The callback pair RecyclerTouchListener calls; position can be -1 when the child has no
     * layout position.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }
}
