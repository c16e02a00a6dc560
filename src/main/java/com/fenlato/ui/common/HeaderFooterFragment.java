/*
 * Fills a fragment's shared chrome from a ScreenBaseModel: header and subheader text, up to two
 * footer buttons, a top banner in the hosting activity, and an inline on-screen banner.
 * setHeaderFooter is the main entry point and runs the setup steps in a fixed order. Banner setup
 * first caches the activity's banner views with initBanner and then fills them through
 * populateBanner. Auto-dismissal posts the run runnable on a main-thread handler, which onStop
 * cancels. The other helpers build banners from inline error maps and turn popup data into dialog
 * models whose button actions come from ActionMapper.
 */
package com.fenlato.ui.common;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.Banner;
import com.fenlato.data.common.BannerButtonClickModel;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.LoginCustomDialogModel;
import com.fenlato.data.common.OnScreenBanner;
import com.fenlato.data.common.PopUpInfoResponseModel;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.IconItem;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.net.tos.common.PopupInfo;
import com.fenlato.ui.MVBBaseFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;

import util.MapUtils;

import java.util.HashMap;
import java.util.Objects;

import eventbus.EventBus;

import app.resourceids.DrawableIds2;
import app.resourceids.ViewIds;

import app.base3.ActionMapper;

import strings.StringUtils;

/**
 * The header, subheader and button fields stay null until onCreateView runs. The banner methods
 * look up views in the hosting activity, so they need the fragment attached.
 */
public abstract class HeaderFooterFragment extends MVBBaseFragment {
    protected MVBTextView header;
    protected MVBTextView subHeader;
    protected CustomButtonNew primaryButton;
    protected CustomButtonNew secondaryButton;
    protected LinearLayout headerContainer;
    //banner
    protected Handler successBannerHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted with a delay so that it hides the activity's banner layout when the timer ends.
     */
    protected Runnable run = () -> {
        com.fenlato.ui.util.Logger.d(HeaderFooterFragment.class.getSimpleName(), "dismiss banner view.");
        hideUpdateBanner();
    };
    //inline error
    private static String strIconInfo = "iconInfo";
    private static String strErrorMsg = "errorMsg";
    private static String strBannerColorCode = "bannerColorCode";
    private static String strFontColorCode = "fontColorCode";
    private ImageView bannerIcon;
    private MVBTextView bannerText;
    private MVBTextView bannerSubTitle;
    private android.view.View bannerView;
    private ImageView onScreenBannerCloseIcon;
    private MVBTextView onScreenBannerHeader;
    private MVBTextView onScreenBannerSubHeader;
    private LinearLayout onScreenBannerLnrCloseIcon;
    private android.view.View onScreenBannerContainer;
    private MVBTextView bannerLearnMore;
    private MVBTextView onScreenBannerLinkText;
    /**
     * More inline error map keys. nativeTxt is also compared, ignoring case, against the banner
     * link type, which decides between posting an event and opening a browser.
     */
    private static String strLearnMoreLbl = "learnMoreLbl";
    private static String strLearnMoreType = "learnMoreType";
    private static String strPageLink = "pageLink";
    private static String strShowClose = "showClose";
    private static String nativeTxt = "native";

    /**
     * Package-private so HeaderFooterFragment_MembersInjector can set it. populateBanner's native
     * link handling uses it, so it must be injected before a banner link is tapped.
     */
    EventBus eventBus;

    /**
     * True only when there is a banner, the fragment has an activity, and that activity's layout
     * holds the banner view that initBanner needs.
     */
    private boolean isBannerAvailable(Banner banner) {
        return null != banner && getActivity()!=null && getActivity().findViewById(ViewIds.bannerLayout) != null;
    }

    /**
     * Requires a non-null banner and an attached activity with a banner layout. It picks the
     * populateBanner overload by whether a guided promo model exists, then arranges auto-dismissal
     * and one-time clearing.
     */
    private void setBannerViewDetails(Banner banner, ScreenBaseModel screenBaseModel) {
        initBanner();
        if(null == banner.getKnowMoreGuidedPromo()) {
            populateBanner(banner.getIcon(), banner.getMessage(), banner.getSubTitle(), banner.getBannerColor(), banner.getTextColor(), banner.getLearnMoreLbl(),
                    banner.getLearnMoreType(), banner.getPageLink(), banner.getShowClose());
        } else {
            populateBanner(banner.getIcon(), banner.getMessage(), banner.getSubTitle(), banner.getBannerColor(), banner.getTextColor(), banner.getLearnMoreLbl(),
                    banner.getLearnMoreType(), banner.getPageLink(), banner.getShowClose(), banner.getKnowMoreGuidedPromo());
        }

        // Ongoing banners and a zero duration skip the timer. Any earlier pending dismissal is
        // removed first, so a new banner with duration 3000 that appears 2000 ms after an older
        // one still stays up for its full 3000 ms.
        if (!banner.isOnGoingBanner() && 0 != banner.getBannerDuration()) {
            successBannerHandler.removeCallbacks(run);
            setBannerTimer(true, banner.getBannerDuration(), successBannerHandler, run);
        }
        // Clearing the model's banner means a later setHeaderFooter call with the same model shows
        // no banner.
        if (banner.isOneTimeShown()) {
            screenBaseModel.setBanner(null);
        }

        // Replaces the close listener that populateBanner just set, so a close tap also drops the
        // banner from the model. This happens only when showClose is exactly "true" and the banner
        // dismisses on close; otherwise a tap only hides the view.
        if(!TextUtils.isEmpty(banner.getShowClose()) &&  banner.getShowClose().equals("true") && banner.isDismissOnClose())
            bannerIcon.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(banner.getShowClose()) && banner.getShowClose().equalsIgnoreCase("true")) {
                    bannerView.setVisibility(View.GONE);
                    screenBaseModel.setBanner(null);
                }
            });
    }

    /**
     * A null action hides the button, and a non-null action shows it again. A non-null action must
     * have a non-null button type.
     */
    private void setButton(Action action, CustomButtonNew button, boolean isPrimary) {
        if (null == button) {
            return;
        }
        if (null == action) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        // A blank title keeps whatever text the button already shows.
        if (StringUtils.isNotEmpty(action.getTitle())) {
            button.setText(action.getTitle());
        }
        setButtonState(action.getButtonType().getValue(), button, isPrimary);
    }

    /**
     * Value 0 disables the button and also gives a primary button its primary background. Value 2
     * enables a primary button or styles a secondary one as secondary. Any other value leaves the
     * button's state as it was.
     */
    private void setButtonState(int value, CustomButtonNew button, boolean isPrimary) {
        switch (value) {
            case 0:
                if (isPrimary) {
                    button.setBackgroundPrimary(true);

                }
                button.setEnabled(false);
                break;

            case 2:
                if (isPrimary) {
                    button.setEnabled(true);
                } else {
                    button.setSecondary(true);
                }
                break;
        }
    }

    /**
     * Shows the banner only when isDefaultShow is set. showBannerInfo reaches this same path,
     * while updateBanner skips that flag.
     */
    private void setupBanner(ScreenBaseModel screenBaseModel) {
        Banner banner = screenBaseModel.getBanner();
        if (isBannerAvailable(banner)) {
            if (banner.isDefaultShow()) {
                setBannerViewDetails(banner, screenBaseModel);
            }
        }
    }

    /**
     * An empty or null text hides its view, and a null model hides both views. Each view is
     * skipped if the layout lacks it.
     */
    private void setupHeader(ScreenBaseModel screenBaseModel) {
        if (null != screenBaseModel) {
            if (StringUtils.isNotEmpty(screenBaseModel.getHeader())) {
                if (null != header) {
                    header.setVisibility(View.VISIBLE);
                    header.setText(screenBaseModel.getHeader());
                }

            } else {
                if (null != header) {
                    header.setVisibility(View.GONE);
                }
            }
            if (StringUtils.isNotEmpty(screenBaseModel.getSubHeader())) {
                if (null != subHeader) {
                    subHeader.setVisibility(View.VISIBLE);
                    subHeader.setText(screenBaseModel.getSubHeader());
                }

            } else {
                if (null != subHeader) {
                    subHeader.setVisibility(View.GONE);
                }
            }
        } else {
            if (null != header) {
                header.setVisibility(View.GONE);
            }
            if (null != subHeader) {
                subHeader.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Without an on-screen banner in the model, the container is hidden, so a banner from an
     * earlier model does not linger.
     */
    private void setupOnScreenBanner(ScreenBaseModel screenBaseModel) {
        OnScreenBanner onScreenBanner = screenBaseModel.getOnScreenBanner();
        if (null != onScreenBanner) {
            initOnScreenBannerViews();
            populateOnScreenBanner(onScreenBanner.getBackGroundColor(), onScreenBanner.getIcon(), onScreenBanner.getTitle(),
                    onScreenBanner.getTitleColor(), onScreenBanner.getSubTitle(), onScreenBanner.getSubTitleColor(),
                    onScreenBanner.getLinkLbl(), onScreenBanner.getLinkType(), onScreenBanner.getPageLink(), onScreenBanner.getShowClose());
        } else {
            onScreenBannerContainer = getActivity().findViewById(ViewIds.onScreenBannerContainer);
            onScreenBannerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Hides only the banner layout; the bannerContainer that populateBanner made visible keeps its
     * visibility. The activity check lets the timer call this after the fragment detaches without
     * dereferencing a null activity.
     */
    protected void hideUpdateBanner() {
        if (null != getActivity() && null != getActivity().findViewById(ViewIds.bannerLayout)) {
            getActivity().findViewById(ViewIds.bannerLayout).setVisibility(View.GONE);
        }
    }

    /**
     * Caches the banner's child views from the activity. populateBanner reads these fields, so
     * this must run before it, with an attached activity whose layout has bannerLayout.
     */
    protected void initBanner() {
        bannerView = getActivity().findViewById(ViewIds.bannerLayout);
        bannerIcon = bannerView.findViewById(ViewIds.bannerIcon);
        bannerText = bannerView.findViewById(ViewIds.bannerText);
        bannerSubTitle = bannerView.findViewById(ViewIds.bannerSubTitle);
        bannerLearnMore = bannerView.findViewById(ViewIds.bannerLearnMore);

    }

    /**
     * Same caching for the on-screen banner; populateOnScreenBanner reads these fields.
     */
    protected void initOnScreenBannerViews() {
        onScreenBannerContainer = getActivity().findViewById(ViewIds.onScreenBannerContainer);
        onScreenBannerLnrCloseIcon = onScreenBannerContainer.findViewById(ViewIds.onScreenBannerLnrCloseIcon);
        onScreenBannerCloseIcon = onScreenBannerContainer.findViewById(ViewIds.onScreenBannerCloseIcon);
        onScreenBannerHeader = onScreenBannerContainer.findViewById(ViewIds.onScreenBannerHeader);
        onScreenBannerSubHeader = onScreenBannerContainer.findViewById(ViewIds.onScreenBannerSubHeader);
        onScreenBannerLinkText = onScreenBannerContainer.findViewById(ViewIds.onScreenBannerLinkText);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The super call inflates the layout. Each lookup gives null when the layout lacks that
        // id, which setupHeader and setButton allow for.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        headerContainer = view.findViewById(ViewIds.headerContainer);
        header = view.findViewById(ViewIds.header);
        subHeader = view.findViewById(ViewIds.subHeader);
        primaryButton = view.findViewById(ViewIds.primaryButton);
        secondaryButton = view.findViewById(ViewIds.secondaryButton);
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels a pending auto-dismissal so it does not run while the fragment is stopped.
        successBannerHandler.removeCallbacks(run);
    }

    /**
     * An empty message returns before any view changes, which leaves the earlier banner state in
     * place. In this overload a tap on a native link does nothing; only a web link opens pageLink
     * in the browser.
     */
    protected void populateBanner(int icon, String bannerText, String subTitle, int bannerColor, int txtColor, String learnMoreLbl,
                                  final String learnMoreType, final String pageLink, final String showClose) {
        if (StringUtils.isEmpty(bannerText)) {
            return;
        }
        bannerIcon.setImageResource(icon);
        this.bannerText.setText(bannerText);
        if (StringUtils.isNotEmpty(subTitle)) {
            bannerSubTitle.setText(subTitle);
            bannerSubTitle.setTextColor(txtColor);
            bannerSubTitle.setVisibility(View.VISIBLE);
        } else {
            bannerSubTitle.setVisibility(View.GONE);
        }
        this.bannerText.setTextColor(txtColor);
        bannerView.setBackgroundColor(bannerColor);
        bannerView.setVisibility(View.VISIBLE);
        // Shows the outer container too; hideUpdateBanner leaves it visible.
        getActivity().findViewById(ViewIds.bannerContainer).setVisibility(View.VISIBLE);
        // A label of "false", in any case, hides the link just as an empty label does.
        if (!TextUtils.isEmpty(learnMoreLbl) && !learnMoreLbl.equalsIgnoreCase("false")) {
            bannerLearnMore.setVisibility(View.VISIBLE);
            bannerLearnMore.setText(learnMoreLbl);
            bannerLearnMore.setTextColor(txtColor);
            bannerLearnMore.setPaintFlags(bannerLearnMore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            bannerLearnMore.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(showClose) && showClose.equalsIgnoreCase("true")) {
            bannerIcon.setVisibility(View.VISIBLE);
        } else {
            bannerIcon.setVisibility(View.GONE);
        }

        // The icon doubles as the close control. A tap hides the banner layout but not its
        // container.
        bannerIcon.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(showClose) && showClose.equalsIgnoreCase("true")) {
                bannerView.setVisibility(View.GONE);
            }
        });
        bannerLearnMore.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(pageLink) && !TextUtils.isEmpty(learnMoreType)) {
                if (learnMoreType.equalsIgnoreCase("web")) {
                    Utility.showPageInBrowser(getContext(), pageLink);
                } else if (learnMoreType.equalsIgnoreCase(nativeTxt)) {
                    // TODO MVB Implement Go to Native page;
                }
            }
        });
    }
    /**
     * Same display rules as the overload above; only the link handling differs.
     */
    protected void populateBanner(int icon, String bannerText, String subTitle, int bannerColor, int txtColor, String learnMoreLbl,
                                  final String learnMoreType, final String pageLink, final String showClose, KnowMoreModel knowMoreModel) {
        if (StringUtils.isEmpty(bannerText)) {
            return;
        }
        bannerIcon.setImageResource(icon);
        this.bannerText.setText(bannerText);
        if (StringUtils.isNotEmpty(subTitle)) {
            bannerSubTitle.setText(subTitle);
            bannerSubTitle.setTextColor(txtColor);
            bannerSubTitle.setVisibility(View.VISIBLE);
        } else {
            bannerSubTitle.setVisibility(View.GONE);
        }
        this.bannerText.setTextColor(txtColor);
        bannerView.setBackgroundColor(bannerColor);
        bannerView.setVisibility(View.VISIBLE);
        getActivity().findViewById(ViewIds.bannerContainer).setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(learnMoreLbl) && !learnMoreLbl.equalsIgnoreCase("false")) {
            bannerLearnMore.setVisibility(View.VISIBLE);
            bannerLearnMore.setText(learnMoreLbl);
            bannerLearnMore.setTextColor(txtColor);
            bannerLearnMore.setPaintFlags(bannerLearnMore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            bannerLearnMore.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(showClose) && showClose.equalsIgnoreCase("true")) {
            bannerIcon.setVisibility(View.VISIBLE);
        } else {
            bannerIcon.setVisibility(View.GONE);
        }

        bannerIcon.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(showClose) && showClose.equalsIgnoreCase("true")) {
                bannerView.setVisibility(View.GONE);
            }
        });
        // For a native link with a model, setKnowMore receives the link view, the event bus and
        // the text color. The click listener below is set after that call.
        if(!TextUtils.isEmpty(learnMoreType) && null != knowMoreModel && learnMoreType.equalsIgnoreCase(nativeTxt)) {
            MVBUtil.setKnowMore(knowMoreModel, eventBus, "", bannerLearnMore, true, txtColor);

        }
        // A native tap posts a BannerButtonClickModel whose action carries pageLink as its
        // resource URL, and a web tap opens the page. Both need a non-empty pageLink and link
        // type.
        bannerLearnMore.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(pageLink) && !TextUtils.isEmpty(learnMoreType)) {
                if (learnMoreType.equalsIgnoreCase("web")) {
                    Utility.showPageInBrowser(getContext(), pageLink);
                } else if (learnMoreType.equalsIgnoreCase(nativeTxt)) {
                    Action action = new Action();
                    action.setResourceUrl(pageLink);
                    BannerButtonClickModel bannerButtonClickModel = new BannerButtonClickModel();
                    bannerButtonClickModel.setAction(action);
                    eventBus.post(bannerButtonClickModel);
                }
            }
        });
    }

    protected void populateOnScreenBanner(int backGroundColor, int closeIcon, String heading, int headingColor,
                                          String subTitle, int subTitleColor,
                                          String learnMoreLbl, final String learnMoreType, final String pageLink, final String showClose) {
        onScreenBannerContainer.setVisibility(View.VISIBLE);
        // A value of -1 for the background color or close icon keeps the current background or
        // image.
        if (backGroundColor != -1) {
            onScreenBannerContainer.setBackgroundColor(backGroundColor);
        }


        if (closeIcon != -1) {
            onScreenBannerCloseIcon.setImageResource(closeIcon);
        }
        if (StringUtils.isNotEmpty(heading)) {
            onScreenBannerHeader.setText(heading);
            onScreenBannerHeader.setTextColor(headingColor);
            onScreenBannerHeader.setVisibility(View.VISIBLE);
        } else {
            onScreenBannerHeader.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(subTitle)) {
            onScreenBannerSubHeader.setText(subTitle);
            onScreenBannerSubHeader.setTextColor(subTitleColor);
            onScreenBannerSubHeader.setVisibility(View.VISIBLE);
        } else {
            onScreenBannerSubHeader.setVisibility(View.GONE);
        }
        // The link takes the heading color if there is a heading, otherwise the subtitle color if
        // there is a subtitle, otherwise it keeps its current color. For example, an empty heading
        // with a subtitle present gives subTitleColor.
        if (!TextUtils.isEmpty(learnMoreLbl)) {
            onScreenBannerLinkText.setVisibility(View.VISIBLE);
            onScreenBannerLinkText.setText(learnMoreLbl);
            if (!TextUtils.isEmpty(heading)) {
                onScreenBannerLinkText.setTextColor(headingColor);
            } else if (!TextUtils.isEmpty(subTitle))
                onScreenBannerLinkText.setTextColor(subTitleColor);
            onScreenBannerLinkText.setPaintFlags(onScreenBannerLinkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            onScreenBannerLinkText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(showClose) && showClose.equalsIgnoreCase("true")) {
            onScreenBannerCloseIcon.setVisibility(View.VISIBLE);
        } else {
            onScreenBannerCloseIcon.setVisibility(View.GONE);
        }

        // A tap hides the whole container only when showClose is "true", ignoring case.
        onScreenBannerCloseIcon.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(showClose) && showClose.equalsIgnoreCase("true")) {
                onScreenBannerContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The delay goes straight to postDelayed, so it is in milliseconds despite the parameter name
     * sec. With shouldTimer false the runnable still runs, after 10 ms. A null handler is replaced
     * by a new main-thread handler that is not stored.
     */
    protected void setBannerTimer(boolean shouldTimer, long sec, Handler handler, Runnable run) {
        // without a timer the runnable is posted almost at once
        long duration = 10;
        if (null == handler) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (shouldTimer) {
            duration = sec;
        }
        handler.postDelayed(run,
                duration);

    }

    /**
     * Order is header, footer buttons, top banner, then on-screen banner. A null model leaves
     * every view as it was.
     */
    protected void setHeaderFooter(ScreenBaseModel screenBaseModel) {
        if (null != screenBaseModel) {
            setupHeader(screenBaseModel);
            setupFooter(screenBaseModel);
            setupBanner(screenBaseModel);
            setupOnScreenBanner(screenBaseModel);
        }
    }

    /**
     * LinkMovementMethod makes clickable spans in the text respond to taps, and the transparent
     * highlight hides the press color. subHeader must already have been found by onCreateView.
     */
    protected void setKnowMoreLInk(SpannableString knowMoreSpannable) {
        subHeader.setText(knowMoreSpannable);
        subHeader.setMovementMethod(LinkMovementMethod.getInstance());
        subHeader.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * The message comes from errorMsg, otherwise from inlineMessage; with neither key, nothing is
     * shown. A missing color key passes null to parseStringColor together with its fallback
     * string.
     */
    protected void setupErrorBanner(HashMap<String, String> inlineMessage) {
        int icon = DrawableIds2.iconInfo;
        if (inlineMessage.containsKey(strIconInfo)) {
            icon = Utility.getDrawableId(inlineMessage.get(strIconInfo));
        }
        String errorMessage = "";
        if (inlineMessage.containsKey(strErrorMsg)) {
            errorMessage = inlineMessage.get(strErrorMsg);
        } else if (inlineMessage.containsKey("inlineMessage")) {
            errorMessage = inlineMessage.get("inlineMessage");
        }
        String bannerHexColor = inlineMessage.get(strBannerColorCode);
        String textHexColor = inlineMessage.get(strFontColorCode);
        int bannerColor = Utility.parseStringColor(bannerHexColor, "#0088CC");
        int textColor = Utility.parseStringColor(textHexColor, "#000000");

        // The subtitle passed is always empty here, so populateBanner hides it.
        if (StringUtils.isNotEmpty(errorMessage)) {
            initBanner();
            // The label, link type and page link are the keys' values. The last argument is "true"
            // or "false" depending on whether the showClose key is present, not its value. A
            // missing label key therefore hides the link, and a present showClose key shows the
            // close icon.
            populateBanner(icon, errorMessage,"", bannerColor, textColor, inlineMessage.get(strLearnMoreLbl),
                    inlineMessage.get(strLearnMoreType), inlineMessage.get(strPageLink), "" + inlineMessage.containsKey(strShowClose));
        }
    }

    /**
     * Values are turned into text with String.valueOf, so a key that is present with a null value
     * becomes "null"; the link label, type and page link stay null when missing. fontColorCode goes
     * through parseStringColor with a black fallback.
     */
    protected void setupErrorBannerInline(HashMap<String, Object> inlineMessage) {
        int icon = DrawableIds2.iconInfo;
        if (inlineMessage.containsKey(strIconInfo)) {
            icon = Utility.getDrawableId(String.valueOf(inlineMessage.get(strIconInfo)));
        }
        // Unlike setupErrorBanner, there is no inlineMessage fallback; only errorMsg supplies a
        // message.
        String errorMessage = "";
        if (inlineMessage.containsKey(strErrorMsg)) {
            errorMessage = String.valueOf(inlineMessage.get(strErrorMsg));
        }
        // The banner color uses a different fallback from setupErrorBanner. A missing key passes
        // an empty string, so the result depends on parseStringColor's fallback handling.
        int bannerColor;
        if (inlineMessage.containsKey(strBannerColorCode)) {
            bannerColor = Utility.parseStringColor(String.valueOf(inlineMessage.get(strBannerColorCode)), "#FDE6AF");
        } else {
            bannerColor = Utility.parseStringColor("", "#FDE6AF");
        }
        int textColor;
        if (inlineMessage.containsKey(strFontColorCode)) {
            textColor = Utility.parseStringColor(String.valueOf(inlineMessage.get(strFontColorCode)), "#000000");
        } else {
            // Without the key, the text color is parsed directly and parseStringColor is skipped.
            textColor = Color.parseColor("#000000");
        }

        if (StringUtils.isNotEmpty(errorMessage)) {
            initBanner();
            populateBanner(icon, errorMessage, "", bannerColor, textColor, Objects.toString(inlineMessage.get(strLearnMoreLbl), null),
                    Objects.toString(inlineMessage.get(strLearnMoreType), null), Objects.toString(inlineMessage.get(strPageLink), null),
                    "" + inlineMessage.containsKey(strShowClose));
        }
    }

    /**
     * Primary and secondary buttons follow the same rules; a null action in the model hides that
     * button.
     */
    protected void setupFooter(ScreenBaseModel screenBaseModel) {
        setButton(screenBaseModel.getPrimaryButton(), primaryButton, true);
        setButton(screenBaseModel.getSecondaryButton(), secondaryButton, false);
    }

    /**
     * True when the action and its type exist and the type's text is not DISABLED in any case. For
     * example, a null type gives false.
     */
    protected boolean shouldButtonEnable(Action action) {
        return null != action && null != action.getButtonType()
                && !"DISABLED".equalsIgnoreCase(action.getButtonType().toString());
    }

    protected void showBannerInfo(ScreenBaseModel screenBaseModel) {
        setupBanner(screenBaseModel);

    }

    /**
     * A buttons map that MapUtils judges empty gives null. Otherwise the entry for buttonName,
     * which may be null, is passed to ActionMapper.
     */
    protected Action toAction(PopupInfo popupInfo, String buttonName) {
        HashMap<String, PromoAction> buttonData = popupInfo.getButtons();
        if (MapUtils.isEmpty(buttonData)) {
            return null;
        }
        return ActionMapper.convertToAction(buttonData.get(buttonName));
    }

    /**
     * Same lookup as toAction, but for the IconItem of a popup response.
     */
    private Action toPopupAction(IconItem iconItem, String buttonName) {
        HashMap<String, PromoAction> buttonData = iconItem.getButtons();
        if (MapUtils.isEmpty(buttonData)) {
            return null;
        }
        return ActionMapper.convertToAction(buttonData.get(buttonName));
    }

    /**
     * Returns null when key has no popup. An empty button name leaves that button unset, while a
     * name that is absent from the buttons map sets whatever toAction returns.
     */
    protected LoginCustomDialogModel toPopUpDialogModel(HashMap<String, ? extends PopupInfo> popupInfo, String key, String primaryButtonName, String secondaryButtonName) {
        PopupInfo popupInfo1 = popupInfo.get(key);
        if (null == popupInfo1) {
            return null;
        }
        LoginCustomDialogModel customDialogModel = new LoginCustomDialogModel();
        customDialogModel.setHeader(popupInfo1.getHeader());
        customDialogModel.setMessage(popupInfo1.getMessage());
        if (!TextUtils.isEmpty(primaryButtonName)) {
            customDialogModel.setPrimaryButton(toAction(popupInfo1, primaryButtonName));
        }
        if (!TextUtils.isEmpty(secondaryButtonName)) {
            customDialogModel.setSecondaryButton(toAction(popupInfo1, secondaryButtonName));
        }

        return customDialogModel;
    }

    /**
     * Returns null when there is no response or no popup inside it. The button names come from the
     * popup itself.
     */
    protected LoginCustomDialogModel toPopUpInfoResponseDialogModel(PopUpInfoResponseModel popUpInfoResponseModel) {
        if (null == popUpInfoResponseModel || null == popUpInfoResponseModel.getPopUpInfoResponse()) {
            return null;
        }
        IconItem popupInfo1 = popUpInfoResponseModel.getPopUpInfoResponse();
        LoginCustomDialogModel customDialogModel = new LoginCustomDialogModel();
        customDialogModel.setHeader(popupInfo1.getHeader());
        customDialogModel.setMessage(popupInfo1.getMessage());
        if (!TextUtils.isEmpty(popupInfo1.getPrimaryButtonName())) {
            customDialogModel.setPrimaryButton(toPopupAction(popupInfo1, popupInfo1.getPrimaryButtonName()));
        }
        if (!TextUtils.isEmpty(popupInfo1.getSecondaryButtonName())) {
            customDialogModel.setSecondaryButton(toPopupAction(popupInfo1, popupInfo1.getSecondaryButtonName()));
        }

        return customDialogModel;
    }

    /**
     * Same mapping as above, but into a CustomDialogModel.
     */
    protected CustomDialogModel toPopUpInfoResponseToCustomDialogModel(PopUpInfoResponseModel popUpInfoResponseModel) {
        if (null == popUpInfoResponseModel || null == popUpInfoResponseModel.getPopUpInfoResponse()) {
            return null;
        }
        IconItem popupInfo1 = popUpInfoResponseModel.getPopUpInfoResponse();
        CustomDialogModel customDialogModel = new CustomDialogModel();
        customDialogModel.setHeader(popupInfo1.getHeader());
        customDialogModel.setMessage(popupInfo1.getMessage());
        if (!TextUtils.isEmpty(popupInfo1.getPrimaryButtonName())) {
            customDialogModel.setPrimaryButton(toPopupAction(popupInfo1, popupInfo1.getPrimaryButtonName()));
        }
        if (!TextUtils.isEmpty(popupInfo1.getSecondaryButtonName())) {
            customDialogModel.setSecondaryButton(toPopupAction(popupInfo1, popupInfo1.getSecondaryButtonName()));
        }

        return customDialogModel;
    }


    /**
     * Unlike setupBanner, this skips the isDefaultShow check. setBannerViewDetails may already
     * post the shared run timer. The given runnable is then also posted on the given handler,
     * after dismissAfter ms, or after 10 ms when shouldAutoDismiss is false.
     */
    protected void updateBanner(ScreenBaseModel screenBaseModel, boolean shouldAutoDismiss, long dismissAfter, Handler handler, Runnable currentRunnable) {
        Banner banner = screenBaseModel.getBanner();
        if (null != banner && isBannerAvailable(banner) && getActivity().findViewById(ViewIds.bannerLayout) != null) {

            setBannerViewDetails(banner, screenBaseModel);

            setBannerTimer(shouldAutoDismiss, dismissAfter, handler, currentRunnable);

        }
    }


}
