/*
 * Base activity for container screens: it drives a shared toolbar and a dismissible banner that
 * arrives as a sticky GlobalBannerEvent. The injected eventBus is registered in onStart and
 * unregistered in onStop, so banner events reach the activity only while it is started.
 * onGlobalBannerEvent removes the sticky event and hands the banner to initBanner, which fills the
 * banner views through populateBanner and its two helper methods, then schedules an auto-hide on
 * bannerHandler. onDestroy clears that handler, and subclasses set the toolbar through
 * setActionBar or the setActionBarTitle overloads.
 */
package com.fenlato.ui.util;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlato.data.common.Banner;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.ui.GlobalBannerEvent;
import com.fenlato.ui.MVBBaseActivity;
import com.fenlato.ui.customcomponent.MVBTextView;

import app.resourceids.DrawableIds2;
import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;

import eventbus.EventBus;
import eventbus.Subscribe;

import textutil.StringUtils;

public class ContainerBaseActivity extends MVBBaseActivity {
    public static final String TAG = "ContainerBaseActivity";
    /**
     * The bound views below are assigned by ContainerBaseActivity_ViewBinding and set to null by
     * its unbind, so they are usable only between binding and unbind.
     */
    @BindView(ViewIds.toolbarStatusImage)
    ImageView toolbarStatusImageView;
    @BindView(ViewIds.toolbarStatusText)
    MVBTextView toolbarStatusTextView;
    @BindView(ViewIds.toolbarTitle)
    MVBTextView mTitle;
    @BindView(ViewIds.cartImage)
    ImageView cartImageView;
    @BindView(ViewIds.shareImage)
    ImageView shareImageView;
    @BindView(ViewIds.shareBadgeLayout)
    View shareBadgeLayout;
    @BindView(ViewIds.downloadBadgeLayout)
    View downloadBadgeLayout;
    @BindView(ViewIds.badgeLayout)
    View badgeLayout;
    @BindView(ViewIds.counterText)
    TextView counterTv;

    @Override
    protected int getLayout() {
        return LayoutIds.activityContainer;
    }

    /**
     * Package-private so ContainerBaseActivity_MembersInjector.injectEventBus can assign it; it
     * stays null until injection, which is why onStart and onStop check it first.
     */
    EventBus eventBus;
    /**
     * Link type, compared case-insensitively, that sends the learn-more label through
     * MVBUtil.setKnowMore, while its click listener does nothing for this type.
     */
    private String nativeTxt = "native";
    /**
     * Bound to the main looper so the delayed hide touches the banner view on the UI thread;
     * initBanner and onDestroy share it.
     */
    private final Handler bannerHandler = new Handler(Looper.getMainLooper());
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is requested only when Utility says a change is needed; otherwise the
        // requested orientation is left as it was.
        if(Utility.isOrientationChangedToBeDone()){
            if (Utility.isOrientationChangeAllowed(this)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED); //All orientation supported
            } else {
                setRequestedOrientation((ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)); //Only portrait orientation
            }
        }
    }

    /**
     * Sticky, so a banner posted before this activity registers in onStart is still delivered;
     * removing it right away stops the same banner from being delivered again on a later
     * registration.
     */
    @Subscribe(sticky = true)
    public void onGlobalBannerEvent(GlobalBannerEvent globalBannerEvent) {
        eventBus.removeStickyEvent(globalBannerEvent);
        Logger.d(TAG, "GlobalPopupEvent received.");
        if (globalBannerEvent.getBannerModel() != null) {
            initBanner(globalBannerEvent.getBannerModel().getUpdateBanner());
        }
    }
    /**
     * Shows the banner and hides it again after a delay.
     * @param banner banner to show
     */
    private void initBanner(Banner banner) {
        // Banner views are looked up on every call instead of being bound, because the layout may
        // lack them; a missing bannerLayout turns the whole method into a no-op.
        View layout = findViewById(ViewIds.bannerLayout);
        ImageView imgIcon = (ImageView) findViewById(ViewIds.bannerIcon);
        MVBTextView txtMessage = (MVBTextView) findViewById(ViewIds.bannerMessage);
        MVBTextView txtMessage1 = (MVBTextView) findViewById(ViewIds.bannerSubtitle);
        MVBTextView txtMessage2 = (MVBTextView) findViewById(ViewIds.bannerLearnMore);
        if (layout != null) {
            findViewById(ViewIds.bannerContainer).setVisibility(View.VISIBLE);
            layout.setVisibility(View.VISIBLE);
            populateBanner(banner.getIcon(), banner.getMessage(), banner.getSubTitle(), banner.getBannerColor(),
                    banner.getTextColor(), banner.getLearnMoreLbl(), banner.getLearnMoreType(),
                    banner.getPageLink(), banner.getShowClose(), banner.getKnowMoreGuidedPromo(), layout, imgIcon, txtMessage, txtMessage1, txtMessage2);
            // Any earlier hide timer is cancelled, so only the newest banner's timer hides the layout.
            bannerHandler.removeCallbacksAndMessages(null);
            // The lambda captures the layout found on this call, and onDestroy removes it if the
            // activity goes away before the delay ends.
            bannerHandler.postDelayed(() -> layout.setVisibility(View.GONE), Constants.errorBannerDuration);
        }
    }

    /**
     * Initialize banner
     */
    private void populateBanner(int icon, String message, String subTitle, int bannerColor, int textColor,
                                String linkTxt, String linkType, String linkUrl, String closeStatus,
                                KnowMoreModel knowMoreModel, View layout, ImageView imgIcon, MVBTextView txtMessage, MVBTextView txtMessage1, MVBTextView txtMessage2) {
        // An empty message hides the layout that initBanner has already made visible.
        if (StringUtils.isEmpty(message)) {
            layout.setVisibility(View.GONE);
            return;
        }
        imgIcon.setImageResource(icon);
        txtMessage.setText(message);
        // The first helper sets the learn-more label's text and visibility before setKnowMore is
        // given the same txtMessage2 view, and the click listeners are installed last.
        populateBannerSplitOne(subTitle, txtMessage1, textColor, txtMessage, layout, bannerColor, linkTxt, txtMessage2, closeStatus, imgIcon);
        // Both a link type and a KnowMoreModel are needed; for example, linkType "Native" with a
        // model calls setKnowMore, while "web" or a null model skips the call.
        if(!TextUtils.isEmpty(linkType) && knowMoreModel!=null){
        if (linkType.equalsIgnoreCase(nativeTxt)) {
            MVBUtil.setKnowMore(knowMoreModel, eventBus, "", txtMessage2, true, textColor);
        }
        }
        populateBannerSplitTwo(imgIcon, closeStatus, layout, txtMessage2, linkUrl, linkType);
    }

    /**
     * Method for update banner ui
     */
    private void populateBannerSplitOne(String subTitle, MVBTextView txtMessage1, int textColor,
                                        MVBTextView txtMessage, View layout, int bannerColor, String linkTxt,
                                        MVBTextView txtMessage2, String closeStatus, ImageView imgIcon) {
        // A non-empty subtitle is shown in the banner text color; an empty or null one is set to
        // GONE so it takes no space.
        if(StringUtils.isNotEmpty(subTitle)){
            txtMessage1.setText(subTitle);
            txtMessage1.setTextColor(textColor);
            txtMessage1.setVisibility(View.VISIBLE);
        }else{
            txtMessage1.setVisibility(View.GONE);
        }
        txtMessage.setTextColor(textColor);
        layout.setBackgroundColor(bannerColor);
        layout.setVisibility(View.VISIBLE);
        showBannerLearnMore(linkTxt, txtMessage2, textColor, closeStatus, imgIcon);
    }

    private void populateBannerSplitTwo(ImageView imgIcon, String closeStatus, View layout, MVBTextView txtMessage2, String linkUrl, String linkType) {
        // The icon doubles as the close button: showBannerLearnMore shows it only when closeStatus
        // is "true" in any case, and this listener applies the same check before hiding the
        // banner.
        imgIcon.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(closeStatus) && closeStatus.equalsIgnoreCase("true")) {
                        layout.setVisibility(View.GONE);
                    }
                }
        );
        // Only the "web" link type opens linkUrl in a browser, and both the URL and the type must
        // be non-empty.
        txtMessage2.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(linkUrl) && !TextUtils.isEmpty(linkType)) {
                        if (linkType.equalsIgnoreCase("web")) {
                            Utility.showPageInBrowser(ContainerBaseActivity.this, linkUrl);
                        } else if (linkType.equalsIgnoreCase(nativeTxt)) {
                            // No action for native links here.
                        }
                    }
                }
        );
    }

    private void showBannerLearnMore(String linkTxt, MVBTextView txtMessage2, int textColor, String closeStatus, ImageView imgIcon) {
        // The label shows only when linkTxt is non-empty and is not the text "false" in any case;
        // for example, "Learn more" is shown underlined, while "FALSE" hides it.
        if (!TextUtils.isEmpty(linkTxt) && !linkTxt.equalsIgnoreCase("false")) {
            txtMessage2.setVisibility(View.VISIBLE);
            txtMessage2.setText(linkTxt);
            txtMessage2.setTextColor(textColor);
            // ORing in the underline flag keeps whatever paint flags were already set.
            txtMessage2.setPaintFlags(txtMessage2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            txtMessage2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(closeStatus) && closeStatus.equalsIgnoreCase("true")) {
            imgIcon.setVisibility(View.VISIBLE);
        } else {
            imgIcon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart(){
        super.onStart();
        // Registration follows the started state and is guarded by isRegistered, so a repeated
        // onStart never registers twice.
        if (eventBus!=null && !eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    protected void onStop(){
        super.onStop();
        if (eventBus!=null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    protected void onDestroy(){
        // Removes a pending auto-hide so it cannot run against this activity's views after it is
        // destroyed.
        bannerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Each part of the toolbar is updated on its own: an empty title leaves the previous title in
     * place, while an empty status hides both status views.
     */
    public void  setActionBar(String title, String status, boolean showCart, boolean showShare,String count) {


        if (!TextUtils.isEmpty(title)) {
            // The Html.fromHtml overload that takes flags exists only from API 24 (N); older
            // devices use the single-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                mTitle.setText(Html.fromHtml(title,Html.FROM_HTML_MODE_LEGACY));
            } else {
                mTitle.setText(Html.fromHtml(title));
            }
        }

        // A status other than Active, Suspended/Suspend or User sets the text but leaves the
        // current color and visibility unchanged.
        if(!TextUtils.isEmpty(status)) {
            toolbarStatusTextView.setText(status);
            if ("Active".equalsIgnoreCase((status))) {
                toolbarStatusTextView.setText(status);
                toolbarStatusTextView.setTextColor(Color.parseColor("#00AC3E"));
                toolbarStatusTextView.setVisibility(View.VISIBLE);
                toolbarStatusImageView.setVisibility(View.GONE);
            } else if ("Suspended".equalsIgnoreCase(status) || "Suspend".equalsIgnoreCase(status)) {
                toolbarStatusTextView.setText(status);
                toolbarStatusTextView.setTextColor(Color.parseColor("#ED7000"));
                toolbarStatusTextView.setVisibility(View.VISIBLE);
                toolbarStatusImageView.setVisibility(View.GONE);
            }else if("User".equalsIgnoreCase(status)){
                toolbarStatusTextView.setVisibility(View.GONE);
                toolbarStatusImageView.setBackgroundResource(DrawableIds2.userStatusIcon);
                toolbarStatusImageView.setVisibility(View.VISIBLE);
            }
        } else {
            toolbarStatusTextView.setVisibility(View.GONE);
            toolbarStatusImageView.setVisibility(View.GONE);
        }

        if (showCart) {
            cartImageView.setVisibility(View.VISIBLE);
            counterTv.setVisibility(View.VISIBLE);
            // A non-empty count must parse as an int, and values above 99 are capped; for example,
            // "150" shows "99+" and "42" shows "42".
            if (!TextUtils.isEmpty(count)) {

                counterTv.setText(count);
                if (Integer.parseInt(count) > 99)
                    counterTv.setText("99+");
                else
                    counterTv.setText(count);
            } else {
                counterTv.setText("");
            }

        } else {
            cartImageView.setVisibility(View.GONE);
            counterTv.setVisibility(View.GONE);
        }
        // Share mode shows the share and download badges and hides badgeLayout, and the other mode
        // does the reverse, so after this call only one of the two badge groups is visible.
        if (showShare) {
            shareImageView.setVisibility(View.VISIBLE);
            shareBadgeLayout.setVisibility(View.VISIBLE);
            downloadBadgeLayout.setVisibility(View.VISIBLE);
            badgeLayout.setVisibility(View.GONE);
        } else {
            shareImageView.setVisibility(View.GONE);
            shareBadgeLayout.setVisibility(View.GONE);
            downloadBadgeLayout.setVisibility(View.GONE);
            badgeLayout.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Shorthand that always passes false for showShare.
     */
    public void setActionBarTitle(String title, String status, boolean showCart,String cartTotalQty) {
        setActionBar(title, status, showCart, false,cartTotalQty);

    }

    /**
     * Sets the action bar title, status, cart and share state.
     */
    public void setActionBarTitle(String title, String status, boolean showCart, boolean showShare,String cartTotalQty) {
        setActionBar(title, status, showCart, showShare,cartTotalQty);
    }

    /**
     * Returns false here, so no screen is chat-eligible unless a subclass overrides it.
     */
    public boolean isFloatingActionChatEligible() {
        return false;
    }

    public void setUpChatFloating(boolean isNetworkInfoVisible) {
        // Empty by default; subclasses may override.
    }
}
