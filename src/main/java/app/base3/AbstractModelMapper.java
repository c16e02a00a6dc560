/*
 * Shared base for mappers that turn a parsed ServiceResponse or page response into screen models.
 * applyCommon handles fields common to any target. It writes process-wide values in Constants: the
 * IVR flag and the per-resource chat and masking maps. It then copies chat type and resource id
 * onto the target and adds a default banner to screen models. The protected helpers each copy one
 * section (header, buttons, banners, pop-ups, cart) onto a destination of type T and build actions
 * through ActionMapper. applyDefaultBanner keeps any banner that is already set, so a subclass's
 * own banner takes precedence.
 */
package app.base3;

import android.text.TextUtils;

import app.base2.ServiceResponse;
import app.screen7.ScreenDataModel;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.Banner;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.OnScreenBanner;
import com.fenlato.data.common.PopUpDialog;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.accessories.CartSummary;
import com.fenlato.net.tos.common.BannerConfig;
import com.fenlato.net.tos.common.BannerContent;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.net.tos.common.TermsCheckbox;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;

import java.util.HashMap;

import text.StringUtils;
import util.MapUtils;

/**
 * T is the concrete screen model the apply helpers write into; applyCommon accepts any BaseModel
 * and checks for ScreenBaseModel itself.
 */
public abstract class AbstractModelMapper<T extends ScreenBaseModel> implements ModelMapper {

    @Override
    public BaseModel applyCommon(ServiceResponse source, BaseModel target) {
        // SHOW_IVR is a static field, so each call overwrites the previous response's value. A
        // missing source, header or showIvr resets it to the string "false" instead of leaving the
        // old value.
        if (source != null && source.getUiHeaderTitle() != null
                && source.getUiHeaderTitle().getShowIvr() != null) {
            Constants.SHOW_IVR = source.getUiHeaderTitle().getShowIvr();
        } else {
            Constants.SHOW_IVR = "false";
        }

        // The per-resource bookkeeping needs a resource id because it is the key of both Constants
        // maps. Without one, the target's chat type and resource id are left untouched.
        if (source != null && target != null && StringUtils.isNotEmpty(source.getResourceId())) {
            // A non-empty session id on a screen model records true for this resource and becomes
            // the chat type. Otherwise the map records false and the chat type is cleared to an
            // empty string.
            if (StringUtils.isNotEmpty(source.getJsessionId()) && target instanceof ScreenBaseModel) {
                Constants.backStackWithSalesOrChatBot.put(source.getResourceId(), true);
                target.setChatType(source.getJsessionId());
            } else {
                Constants.backStackWithSalesOrChatBot.put(source.getResourceId(), false);
                target.setChatType("");
            }
            // Masking is stored as true only for a screen model whose onScreenBannerInfo equals
            // "Y" ignoring case; any other value, such as "yes", stores false for this resource
            // id.
            if (StringUtils.isNotEmpty(source.getOnScreenBannerInfo())
                    && source.getOnScreenBannerInfo().equalsIgnoreCase("Y")
                    && target instanceof ScreenBaseModel) {
                Constants.contentSquareMaskingEnabledMap.put(source.getResourceId(), true);
            } else {
                Constants.contentSquareMaskingEnabledMap.put(source.getResourceId(), false);
            }
            if (StringUtils.isNotEmpty(source.getResourceId())) {
                target.setResourceId(source.getResourceId());
            }
        }
        // Runs whether or not a resource id was present; applyDefaultBanner itself leaves an
        // existing banner in place.
        if (source != null && target instanceof ScreenBaseModel) {
            applyDefaultBanner(source, (ScreenBaseModel) target);
        }
        return target;
    }

    /**
     * Always returns a model, empty when source is null, so banner builders can pass a missing
     * guided-promo section. The close action comes from the "closeButton" entry and stays unset
     * when there is no action map.
     */
    protected KnowMoreModel toKnowMoreModel(GuidedPromoDetails source) {
        final KnowMoreModel out = new KnowMoreModel();
        if (source == null) {
            return out;
        }

        out.setHeader(source.getHeader());
        out.setSubHeader(source.getSubHeader());
        out.setLinkTitle(source.getLinkTitle());
        out.setScreenData(source.getScreenData());
        if (source.getActionMap() != null) {
            out.setAction(createAction(source.getActionMap(), "closeButton"));
        }
        return out;
    }

    /**
     * Builds the base model first, then overwrites its action with the entry under actionKey.
     * createAction gives null for an empty map or an absent key, which replaces any close action
     * set earlier.
     */
    protected KnowMoreModel toKnowMoreModelWithAction(GuidedPromoDetails source, String actionKey) {
        KnowMoreModel out = toKnowMoreModel(source);
        out.setAction(createAction(source.getActionMap(), actionKey));
        return out;
    }

    /**
     * Copies the promo text and adds a button only for each non-empty key; a key with no entry in
     * the action map leaves that button null.
     */
    protected ScreenDataModel createDetailModel(GuidedPromoDetails source, String primaryButtonkey,
            String secondaryButtonKey) {
        final ScreenDataModel out = new ScreenDataModel();
        out.setHeader(source.getHeader());
        out.setSubHeader(source.getSubHeader());
        out.setLinkTitle(source.getLinkTitle());
        out.setScreenData(source.getScreenData());
        if (!TextUtils.isEmpty(primaryButtonkey)) {
            out.setPrimaryButton(createAction(source.getActionMap(), primaryButtonkey));
        }
        if (!TextUtils.isEmpty(secondaryButtonKey)) {
            out.setSecondaryButton(createAction(source.getActionMap(), secondaryButtonKey));
        }

        return out;
    }

    /**
     * Returns null for an empty key, an empty map or a key with no entry, the last because
     * convertToAction returns null for a null source.
     */
    protected Action findAction(BasePageResponse source, String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        final HashMap<String, PromoAction> actionMap = source.getActionMap();
        if (MapUtils.isEmpty(actionMap)) {
            return null;
        }

        return ActionMapper.convertToAction(actionMap.get(key));
    }

    /**
     * Same lookup as findAction but on a bare map and without the key check. The result is a plain
     * converted Action, not one from the action factories used by ScreenButtonBinder.
     */
    protected Action createAction(HashMap<String, PromoAction> source, String key) {
        if (MapUtils.isEmpty(source)) {
            return null;
        }

        PromoAction promoAction = source.get(key);
        Action action = ActionMapper.convertToAction(promoAction);
        return action;
    }

    /**
     * Always replaces the destination banner, unlike applyDefaultBanner, and does not copy the
     * show, duration or dismiss settings.
     */
    protected void applyBanner(ServiceResponse source, T destination) {
        final BannerConfig banner = source.getActionMap();
        if (banner == null) {
            return;
        }

        // An empty iconInfo falls back to the drawable name "Alert"; the colors pass #BED8F1 and
        // #000000 to parseStringColor as fallbacks.
        final int bannerIconInfo =
                Utility.getDrawableId(StringUtils.isEmpty(banner.getIconInfo()) ? "Alert" : banner.getIconInfo());
        final int backgroundColor = Utility.parseStringColor(banner.getBannerColorCode(), "#BED8F1");
        final int fontColor = Utility.parseStringColor(banner.getFontColorCode(), "#000000");
        destination.setBanner(new Banner(bannerIconInfo, banner.getTitle(), banner.getSubTitle(), backgroundColor,
                fontColor, banner.getErrorCode(), banner.getLearnMoreLabel(), banner.getLearnMoreType(),
                banner.getPageLink(), banner.getShowClose(), toKnowMoreModel(banner.getGuidedPromoDetails())));
    }

    /**
     * Builds a banner from the flat string map returned by getResetCampaignId instead of a
     * BannerConfig. errorMsg becomes the title, the subtitle is empty and no know-more model is
     * attached.
     */
    protected Banner createInlineBanner(ServiceResponse destination) {
        final int bannerIconInfo = Utility.getDrawableId(
                StringUtils.isEmpty(destination.getResetCampaignId().get("iconInfo")) ? "Alert"
                        : destination.getResetCampaignId().get("iconInfo"));
        final int backgroundColor = Utility.parseStringColor(destination.getResetCampaignId().get("bannerColorCode"), "#BED8F1");
        final int fontColor = Utility.parseStringColor(destination.getResetCampaignId().get("fontColorCode"), "#000000");
        // instanceof is false for null, so a response without a banner config gives a null error
        // code.
        final String errorCode = destination.getActionMap() instanceof BannerConfig ? destination.getActionMap().getErrorCode() : null;
        return new Banner(bannerIconInfo, destination.getResetCampaignId().get("errorMsg"), "", backgroundColor,
                fontColor, errorCode, destination.getResetCampaignId().get("learnMoreLbl"),
                destination.getResetCampaignId().get("learnMoreType"), destination.getResetCampaignId().get("pageLink"),
                destination.getResetCampaignId().get("showClose"), null);
    }

    /**
     * Fills the banner only when the destination has none. Besides the fields applyBanner copies,
     * it carries over the default-show, one-time, ongoing, duration and dismiss-on-close settings.
     */
    protected void applyDefaultBanner(ServiceResponse source, ScreenBaseModel destination) {
        if (destination.getBanner() == null) {
            final BannerConfig banner = source.getActionMap();
            if (banner == null) {
                return;
            }

            final int bannerIconInfo =
                    Utility.getDrawableId(StringUtils.isEmpty(banner.getIconInfo()) ? "Alert" : banner.getIconInfo());
            final int backgroundColor = Utility.parseStringColor(banner.getBannerColorCode(), "#BED8F1");
            final int fontColor = Utility.parseStringColor(banner.getFontColorCode(), "#000000");
            final Banner banner1 = new Banner(bannerIconInfo, banner.getTitle(), banner.getSubTitle(), backgroundColor, fontColor, banner.getErrorCode(),
                    banner.getLearnMoreLabel(), banner.getLearnMoreType(), banner.getPageLink(), banner.getShowClose(),
                    toKnowMoreModel(banner.getGuidedPromoDetails()));
            banner1.setDefaultShow(banner.isDefaultShow());
            banner1.setOneTimeShown(banner.isOneTimeShown());
            banner1.setOnGoingBanner(banner.isOnGoingBanner());
            banner1.setBannerDuration(banner.getBannerDuration());
            banner1.setDismissOnClose(banner.isDismissOnClose());
            destination.setBanner(banner1);
        }
    }

    /**
     * ScreenButtonBinder resolves the primary and secondary keys through the factory-based
     * ActionMapper.createAction.
     */
    protected void applyButtons(BasePageResponse source, T destination) {
        ScreenButtonBinder.applyButtons(source, destination);
    }

    /**
     * Besides title and subtitle, hands the response's reset campaign id to MVBUtil, a side effect
     * outside the destination.
     */
    protected void applyHeader(BasePageResponse source, T destination) {
        destination.setHeader(source.getUiTitle());
        destination.setSubHeader(source.getUiSubTitle());
        MVBUtil.resetCampaignId(source.getResetCampaignId());
    }

    /**
     * Title and subtitle get separate colors, each falling back to #000000; a null content leaves
     * the on-screen banner unset.
     */
    protected void applyOnScreenBanner(BasePageResponse source, T destination) {

        final BannerContent content = source.getOnScreenBannerInfo();
        if (content == null) {
            return;
        }

        final int bannerIconInfo =
                Utility.getDrawableId(StringUtils.isEmpty(content.getIconInfo()) ? "Alert" : content.getIconInfo());
        final int backgroundColor = Utility.parseStringColor(content.getBackgroundColor(), "#BED8F1");
        final int titleColor = Utility.parseStringColor(content.getTitleColor(), "#000000");
        final int subTitleColor = Utility.parseStringColor(content.getSubTitleColor(), "#000000");
        destination.setOnScreenBanner(
                new OnScreenBanner(bannerIconInfo, content.getTitle(), titleColor, content.getSubTitle(),
                        subTitleColor, backgroundColor, content.getLinkLabel(), content.getLinkType(),
                        content.getPageLink(), content.getShowCloseIcon()));
    }

    /**
     * The dialog content is the nested page response returned by getUiTitle. Its title, subtitle
     * and "okButton" action fill the dialog; no secondary button is set, and nothing is set when
     * that response is null.
     */
    protected void applyPopUpDialog(ServiceResponse source, T destination) {
        final BasePageResponse popUpDialogResponse = source.getUiTitle();
        if (popUpDialogResponse == null) {
            return;
        }

        final PopUpDialog popUpdialog = new PopUpDialog();
        popUpdialog.setTitle(popUpDialogResponse.getUiTitle());
        popUpdialog.setSubTitile(popUpDialogResponse.getUiSubTitle());
        popUpdialog.setPrimaryButton(findAction(popUpDialogResponse, "okButton"));

        destination.setPopUpDialog(popUpdialog);
    }

    /**
     * Returns null for null input. Otherwise each button is set only for a non-empty key and
     * resolved against the checkbox's own action map.
     */
    protected CustomDialogModel createCustomDialog(TermsCheckbox popUpInfo) {

        CustomDialogModel out = null;
        if (popUpInfo != null) {
            out = new CustomDialogModel();
            out.setHeader(popUpInfo.getHeader());
            out.setMessage(popUpInfo.getMessage());
            if (!TextUtils.isEmpty(popUpInfo.getPrimaryButtonKey())) {
                out.setPrimaryButton(
                        createAction(popUpInfo.getActionMap(), popUpInfo.getPrimaryButtonKey()));
            }
            if (!TextUtils.isEmpty(popUpInfo.getSecondaryButtonKey())) {
                out.setSecondaryButton(
                        createAction(popUpInfo.getActionMap(), popUpInfo.getSecondaryButtonKey()));
            }
        }

        return out;
    }

    protected void applyResponseInfo(ServiceResponse source, T destination) {
        destination.setResponseInfo(source.getResponseInfo());
    }

    /**
     * With a cart summary, shows the icon and pushes the count, page link, and device and
     * accessory counts into static Constants fields. A null summary hides the icon but leaves
     * those fields as they were.
     */
    protected void applyCartIcon(CartSummary source, T destination) {
        if (source != null) {
            destination.setShowCartIcon(true);
            Utility.updateCartCount(source.getCount());
            Constants.PRE_LOGIN_CART_COUNT = source.getCount();
            Constants.CART_PAGE_LINK = source.getPageLink();
            Constants.CURRENT_DEVICE_COUNT = source.getCurrentDeviceCount();
            Constants.CURRENT_ACCESSORY_COUNT = source.getCurrentAccessoryCount();
        } else {
            destination.setShowCartIcon(false);
        }
    }
}
