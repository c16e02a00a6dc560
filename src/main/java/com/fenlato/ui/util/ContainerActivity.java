package com.fenlato.ui.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.launcher.MenuScreenModel;
import com.fenlato.data.liveperson.LivePersonScreenModel;
import com.fenlato.net.tos.common.SessionInfo;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.chatbot.LiveChatEndInterface;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.drawer.DrawerFragment;
import com.fenlato.ui.login.LauncherActivity;

import javax.inject.Inject;

import app.BaseLibBuildConfig;
import app.accessories.presenter.CommerceActionPresenter;
import app.chatbot.ChatBotController;
import feed.FeedLandingPresenter;
import app.event.ScreenSwitcherEvent;
import app.filetask.DownloadIconClickEvent;
import app.filetask.ShareIconClickEvent;

import eventbus.EventBus;
import eventbus.Subscribe;

import push.IdmPushLoginHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The host after sign-in. It arrives with the MenuScreenModel as "EXTRA_PARAMS", sets up the
 * toolbar and the drawer, and hands the model to the drawer, which opens the default menu item.
 * Screens are then switched into the container by MVBBaseActivity.
 */
public class ContainerActivity extends ContainerBaseActivity {
    public static final String TAG = "ContainerActivity";

    DrawerLayout drawerLayout;
    LinearLayout toolbarContainer;
    Toolbar toolbar;
    View toolBarSeparator;
    LinearLayout chatWithUsLayout;
    MVBTextView chatWithUsTxt;
    CustomButtonNew chatWithUsButton;
    WebView livepersonwebView;

    @Inject ChatBotController chatBotPresenter;
    @Inject CommerceActionPresenter accessoriesPresenter;
    @Inject FeedLandingPresenter feedLandingPresenter;
    @Inject IdmPushLoginHandler idmPushNotificationLoginPresenter;
    @Inject EventBus eventBus;
    @Inject SharedPreferences sharedPreferences;
    @Inject BaseLibBuildConfig baseLibBuildConfig;

    private boolean datHubClicked;
    private boolean salesLPTagChatStarted;
    private boolean lpTagModeDisabled;
    private String chatBotIconInvisibleClassName = "";
    private String chatbotMenuMode = "";
    /**
     * The cart page link of the last screen that carried one; the cart icon opens it.
     */
    private String cartPageLink = "";

    /**
     * An IDM sign-in pushed while the container is on top comes as EngageBroadcastReceiver's local
     * broadcast; its approval is asked from the IDM push API as the launcher's splash does, for a
     * signed-in user.
     */
    private final BroadcastReceiver idmPushNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String notificationActionData = intent.getStringExtra("IDMLOGIN");
            try {
                Action action = new Action();
                action.setResourceUrl(VESMobile.getInstance().getIdmPushnotificationApi());
                SessionInfo sessionInfo = Utils.getIdmPushNotificationActionData(notificationActionData);
                Map<String, String> requestInfo = Utils.idmPushNotificationReqInfo(sessionInfo, sharedPreferences,
                        ContainerActivity.this, notificationActionData);
                requestInfo.put("isUserLoggedIn", "Y");
                requestInfo.put("userId", sessionInfo.getUserId());
                requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
                idmPushNotificationLoginPresenter.sendRequest(action, requestInfo);
            } catch (Exception e) {
                Logger.e(TAG, "Idm Pushnotification error");
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalBroadcastManager.getInstance(this).registerReceiver(idmPushNotificationReceiver,
                new IntentFilter("IDM_PUSHNOTIFICATIION_BROADCAST_INTENT"));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(idmPushNotificationReceiver);
        super.onDestroy();
    }

    @Override
    protected void injectForDI() {
        ((MVBApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected void initialiseView() {
        super.initialiseView();
        setSupportActionBar(toolbar);
        MenuScreenModel menuScreenModel = getIntent().getParcelableExtra("EXTRA_PARAMS");
        if (menuScreenModel == null) {
            Logger.e(TAG, "No menu screen model; nothing to show.");
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.navigationDrawer, new DrawerFragment(), DrawerFragment.TAG)
                .commit();
    }

    /** The drawer's views exist once the activity has started: the drawer is filled here. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        MenuScreenModel menuScreenModel = getIntent().getParcelableExtra("EXTRA_PARAMS");
        DrawerFragment drawerFragment = (DrawerFragment) getSupportFragmentManager().findFragmentByTag(DrawerFragment.TAG);
        if (menuScreenModel == null || drawerFragment == null) {
            return;
        }
        // The drawer refills its own list from each menu model, so it gets a list of its own.
        drawerFragment.initDrawer(drawerLayout, toolbar, new ArrayList<>(menuScreenModel.getDrawerItems()),
                menuScreenModel.getUserId(), menuScreenModel, this);
        // Opens the default menu item and keeps the menu's feedback and sign-out actions.
        drawerFragment.selectDefault(menuScreenModel.getPrimaryButton(), menuScreenModel.getSecondaryButton());
        setUpChatWithUs(menuScreenModel);
    }

    /**
     * The "chat with us" bar shows where the app properties enable the chatbot on Android and the
     * menu enables it for the user; its button asks the chatbot's first page.
     */
    private void setUpChatWithUs(MenuScreenModel menuScreenModel) {
        if (chatWithUsLayout == null || !"Y".equalsIgnoreCase(VESMobile.getInstance().getChatBotEnabledAndroid())
                || !"Y".equalsIgnoreCase(menuScreenModel.getChatbotEnable())) {
            return;
        }
        chatWithUsButton.setText(VESMobile.getInstance().getChatBotText());
        chatWithUsLayout.setVisibility(View.VISIBLE);
        chatWithUsButton.setOnClickListener(v -> startChatBot(menuScreenModel.getUserId()));
    }

    /** Asks the chatbot's first page (chatbotInitScreen) from the app properties' chatbot address. */
    public void startChatBot(String userId) {
        Action action = new Action();
        action.setResourceId("chatbotInitScreen");
        action.setResourceUrl(VESMobile.getInstance().getChatBotInitUrl());
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        chatBotPresenter.startChatWithParams(action, params);
    }

    @Override
    @Subscribe
    public void onScreenSwitcherEvent(ScreenSwitcherEvent event) {
        if (event != null) {
            BaseModel model = event.getModel();
            if (model instanceof ScreenBaseModel
                    && !TextUtils.isEmpty(((ScreenBaseModel) model).getCartPageLink())) {
                cartPageLink = ((ScreenBaseModel) model).getCartPageLink();
            }
        }
        super.onScreenSwitcherEvent(event);
    }

    /**
     * Back steps back through the screens; on the last one it closes the app, as the launcher
     * does, instead of emptying the container.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    public void setDatHubClicked(boolean datHubClicked) {
        this.datHubClicked = datHubClicked;
    }

    public void hideToolbarSeparator(boolean hide) {
        toolBarSeparator.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public void viewCart() {
        cartIconClicked();
    }

    /**
     * Requests the cart landing screen from the last cart page link a screen carried.
     */
    public void cartIconClicked() {
        if (TextUtils.isEmpty(cartPageLink)) {
            Logger.d(TAG, "No cart page link yet.");
            return;
        }
        Action action = new Action();
        action.setResourceId("cartLandingScreen");
        action.setResourceUrl(cartPageLink);
        accessoriesPresenter.submitActionInfo(action);
    }

    public void shareIconEvent() {
        eventBus.post(new ShareIconClickEvent());
    }

    public void downloadIconEvent() {
        eventBus.post(new DownloadIconClickEvent());
    }

    /**
     * Answers which biometric prompt was shown: none, since this build offers no biometric
     * sign-in set-up.
     */
    public String checkAndShowBiometricPopup() {
        return "none";
    }

    /** The toolbar's chat items, hidden until the chat screen shows those its session needs. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_container, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /** End chat and email chat go to the chat screen shown. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        androidx.fragment.app.Fragment shown = getSupportFragmentManager().findFragmentById(R.id.container);
        if (shown instanceof LiveChatEndInterface && item.getItemId() == R.id.action_end_chat) {
            ((LiveChatEndInterface) shown).endLiveChat();
            return true;
        }
        if (shown instanceof LiveChatEndInterface && item.getItemId() == R.id.action_email_chat) {
            ((LiveChatEndInterface) shown).emailLiveChat();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void openOptionMenuItems() {
        openOptionsMenu();
    }

    /**
     * Sets the toolbar for the chatbot screen (chat button hidden) or back for the other screens
     * (chat button shown again).
     */
    public void resetChatbotHeaderToolbar(String title, boolean chatbotScreen, boolean showChat, boolean showCart) {
        setActionBarTitle(title, "", showCart, Constants.cartCount);
        if (chatbotScreen) {
            chatWithUsLayout.setVisibility(View.GONE);
        } else if (showChat) {
            chatWithUsLayout.setVisibility(View.VISIBLE);
        }
        invalidateOptionsMenu();
    }

    /**
     * Which chatbot menu items the toolbar shows ("ENDCHAT_AND_EMAIL" or "EMAIL").
     */
    public void updateWithRightMarginForChatbotScreen(String mode) {
        chatbotMenuMode = mode;
        invalidateOptionsMenu();
    }

    /**
     * The screen named here hides the chat button while it is shown; "" clears it.
     */
    public void setClassNameForChatBotIconInvisible(String className) {
        chatBotIconInvisibleClassName = className;
        if (!TextUtils.isEmpty(className)) {
            chatWithUsLayout.setVisibility(View.GONE);
        }
    }

    public boolean isSalesLPTagChatStarted() {
        return salesLPTagChatStarted;
    }

    public void setLivepersonTagWebViewVisibility(boolean visible) {
        livepersonwebView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void disableLPTagModeFlag(boolean disable) {
        lpTagModeDisabled = disable;
    }

    /**
     * Opens the LivePerson page of the model in the container's web view.
     */
    public void livePersonLoadOnContainerActivityWebView(LivePersonScreenModel livePersonScreenModel) {
        if (livePersonScreenModel == null || TextUtils.isEmpty(livePersonScreenModel.getUrl())) {
            return;
        }
        livepersonwebView.loadUrl(livePersonScreenModel.getUrl());
        setLivepersonTagWebViewVisibility(true);
        salesLPTagChatStarted = true;
    }

    /**
     * Back to the launcher, which starts signed out.
     */
    public void performSignOut() {
        Intent intent = new Intent(this, LauncherActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("fromSignOut", true);
        startActivity(intent);
        finish();
    }
}
