/*
 * Parses a JSON response into a ServiceResponse and picks exactly one result model from it.
 * buildModel checks sections in a fixed order, and the first one present wins. The order is: the
 * delete-token flag, then error maps chosen by the response code's first digit, then a zero
 * success or status code. After those come a banner config, a popup map and two pop-up page forms.
 * A null parse result or an unmatched response yields a plain ErrorModel. The private helpers
 * build each model type and reuse the base class's know-more and action mapping.
 */
package app.base3;

import android.text.TextUtils;

import app.base2.ServiceResponse;
import app.converter.GsonUtils;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.Banner;
import com.fenlato.data.common.BannerInlineError;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.DeleteTokenModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.PopUpInfoResponseModel;
import com.fenlato.data.common.PopupUpdateModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.launcher.FingerPrintPopup;
import com.fenlato.net.tos.common.BannerConfig;
import com.fenlato.net.tos.common.IconItem;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.net.tos.common.SystemMessage;
import com.fenlato.net.tos.common.TermsCheckbox;
import com.fenlato.ui.util.Utility;

import java.util.HashMap;

import text.StringUtils;
import util.MapUtils;

public class ResponseModelMapper extends AbstractModelMapper {

    @Override
    public BaseModel parseModel(String source) {
        return buildModel(GsonUtils.fromJson(ServiceResponse.class, source));
    }

    private BaseModel buildModel(ServiceResponse source) {
        if (source == null) {
            return new ErrorModel();
        }

        // Checked first, so primaryKey "true" in any case gives a DeleteTokenModel even when
        // errors or banners are also present.
        if (!TextUtils.isEmpty(source.getPrimaryKey())
                && "true".equalsIgnoreCase(source.getPrimaryKey())) {
            return createDeleteTokenModel(source);
        }

        // Both error maps are tried before the success check. createErrorLevelModel returns null
        // when responseInfo is missing, and buildModel passes that null straight back.
        if (MapUtils.isNotEmpty(source.getResetCampaignId())) {
            return createErrorLevelModel(source.getResponseInfo(), source.getResetCampaignId());
        }

        if (MapUtils.isNotEmpty(source.getSecondaryKey())) {
            return createErrorModel(source.getResponseInfo(), source.getSecondaryKey());
        }

        // Either field equal to "0" counts as failure; a non-empty uiSubTitle2 becomes the error's
        // subheader.
        if ("0".equalsIgnoreCase(source.getSuccess()) || "0".equalsIgnoreCase(source.getStatusCode())) {
            final String headerText = source.getUiSubTitle2();
            final ErrorModel out = new ErrorModel();
            if (StringUtils.isNotEmpty(headerText)) {
                out.setSubHeader(headerText);
            }
            return out;
        }

        if (source.getActionMap() != null) {
            return createBannerModel(source.getActionMap());
        }

        if (source.getUserId2() != null) {
            final PopupUpdateModel out = new PopupUpdateModel();
            out.setMessagePopupMap(source.getUserId2());
            return out;
        }

        if (source.getUiTitle1() != null) {
            final PopUpInfoResponseModel out = new PopUpInfoResponseModel();
            out.setPopUpInfoResponse(source.getUiTitle1());
            return out;
        }
        // Copies title, subtitle, action map and both keys from the nested page response into a
        // new IconItem. This gives the same model type as the uiTitle1 branch.
        if (source.getTransType() != null) {
            final PopUpInfoResponseModel out = new PopUpInfoResponseModel();
            out.setPopUpInfoResponse(
                    new IconItem());
            out.getPopUpInfoResponse()
                    .setUiHeaderTitle(source.getTransType().getPageResponse().getUiTitle());
            out.getPopUpInfoResponse()
                    .setUiSubTitle(source.getTransType().getPageResponse().getUiSubTitle());
            out.getPopUpInfoResponse()
                    .setActionMap(source.getTransType().getPageResponse().getActionMap());
            out.getPopUpInfoResponse()
                    .setPrimaryKey(source.getTransType().getPageResponse().getPrimaryKey());
            out.getPopUpInfoResponse()
                    .setSecondaryKey(source.getTransType().getPageResponse().getSecondaryKey());
            return out;
        }

        return new ErrorModel();
    }

    private BaseModel createBannerModel(BannerConfig bannerConfig) {
        final BannerModel out = new BannerModel();
        // Unlike the base-class banners, the icon name is used without the "Alert" fallback, and
        // only this path copies skipAddressValidation.
        final int iconId = Utility.getDrawableId(bannerConfig.getIconInfo());
        final int backgroundColor = Utility
                .parseStringColor(bannerConfig.getBannerColorCode(), "#BED8F1");
        final int fontColor = Utility
                .parseStringColor(bannerConfig.getFontColorCode(), "#000000");
        Banner banner = new Banner(
                iconId, bannerConfig.getTitle(), bannerConfig.getSubTitle(),
                backgroundColor, fontColor, bannerConfig.getErrorCode(), bannerConfig.getLearnMoreLabel(),
                bannerConfig.getLearnMoreType(), bannerConfig.getPageLink(),
                bannerConfig.getShowClose(), toKnowMoreModel(bannerConfig.getGuidedPromoDetails()));
        banner.setSkipAddressValidation(bannerConfig.getSkipAddressValidation());
        out.setUpdateBanner(banner);
        return out;
    }

    private BaseModel createDeleteTokenModel(ServiceResponse source) {
        final DeleteTokenModel out = new DeleteTokenModel();
        out.setUserId(source.getUserId());
        // On this path primaryKey always equals "true" ignoring case, so that string is what
        // deleteMtoken receives.
        out.setDeleteMtoken(source.getPrimaryKey());
        // The failure popup is read from the userId2 map under "setUpFailedPopUp" and stays null
        // when that entry is absent.
        if (MapUtils.isNotEmpty(source.getUserId2())) {
            final FingerPrintPopup fingerPrintPopup = createFingerPrintPopup(source.getUserId2(),
                    "setUpFailedPopUp");
            out.setUnsuccessful(fingerPrintPopup);
        }

        return out;
    }

    private BaseModel createErrorLevelModel(SystemMessage responseInfo,
            HashMap<String, String> errors) {
        if (responseInfo == null) {
            return null;
        }

        if (responseInfo.getCode() == null) {
            return new ErrorModel();
        }

        // The first digit of the response code selects the kind of error.
        final BaseModel out;
        // Only the first character counts. A code "6001" gives a BannerLevelError and "8002" a
        // ScreenLevelError, both holding the error map; any other leading character gives a plain
        // ErrorModel.
        switch (responseInfo.getCode().charAt(0)) {
            case '6': {
                out = new BannerLevelError(errors);
            }
            break;
            case '8': {
                out = new ScreenLevelError(errors);
            }
            break;
            default: {
                out = new ErrorModel();
            }
        }
        return out;
    }

    private BaseModel createErrorModel(SystemMessage responseInfo, HashMap<String, Object> errors) {
        if (responseInfo == null) {
            return null;
        }

        if (responseInfo.getCode() == null) {
            return new ErrorModel();
        }

        final BaseModel out;
        // For the object-valued map only a leading '5' is special. For example, "5003" yields a
        // BannerInlineError, and every other code an ErrorModel.
        switch (responseInfo.getCode().charAt(0)) {
            case '5': {
                out = new BannerInlineError(errors);
            }
            break;
            default:
                out = new ErrorModel();
        }
        return out;
    }

    /**
     * Returns null when the key has no entry; the primary button is the "continueButton" action
     * built by convertToAction.
     */
    private FingerPrintPopup createFingerPrintPopup(HashMap<String, TermsCheckbox> source,
            String key) {
        TermsCheckbox popUpInfo = source.get(key);
        if (popUpInfo == null) {
            return null;
        }
        FingerPrintPopup out = new FingerPrintPopup();
        out.setIconId(Utility.getDrawableId(popUpInfo.getIconId()));
        out.setTitle(popUpInfo.getHeader());
        out.setMessage(popUpInfo.getMessage());
        out.setPrimaryButton(createPrimaryButton(popUpInfo, "continueButton"));
        return out;
    }

    private Action createPrimaryButton(TermsCheckbox source, String key) {
        final HashMap<String, PromoAction> actionMap = source.getActionMap();
        if (MapUtils.isEmpty(actionMap)) {
            return null;
        }

        return ActionMapper.convertToAction(actionMap.get(key));
    }
}
