/*
 * Turns a JSON cart popup configuration into the model for the order summary screen. parseModel
 * reads the text with Gson, and buildOrderSummaryModel fills a new model step by step: header and
 * cart details, banners, a set of popups, order fields copied from the UI container, flags with an
 * "NA" default, and know-more models looked up by key in a policy map. Every helper writes into
 * the shared model field, so the helpers work only after buildOrderSummaryModel has assigned it,
 * and some steps read values that earlier steps put on the model. The popup helpers share one
 * pattern: a primary key and a secondary key each name an entry in an action map, and each entry
 * found becomes a button on the popup.
 */
package mapper;

import app.cart.CartResponse;
import app.cart.FeeItem;
import app.cart.popup.CartPopupConfig;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;

import android.text.TextUtils;

import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.TradeIn;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryScreenFragmentModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.Banner;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.BannerConfig;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.net.tos.common.PopupInfo;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.util.Utility;

import app.action2.ActionCard;
import app.action2.TradeInInfo;
import app.action2.UiBlockWrapper;

import util.ListUtils;
import util.MapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import text.StringUtils;

public class XupOrderSummaryMapper extends AbstractModelMapper{
    /**
     * Header text of the placeholder know-more model that applyUpgradeFees adds for a fee item
     * whose linked UI map is null or empty, so that item still has an entry in the list.
     */
    private static final String NO_LINKED_UI = "No Linked UI";
    /**
     * The keys below, up to the button keys, are looked up in the policy map that applyPolicies
     * receives, except CHANGE_REP_LINK_ID, which is looked up in the UI container's action map,
     * and OUT_OF_STOCK_POPUP, which is looked up in the popup map.
     */
    private static final String RETURN_POLICY_POPUP = "returnPolicy";
    private static final String CHANGE_REP_LINK_ID = "changeRepLink";
    private static final String OUT_OF_STOCK_POPUP = "outOfStockPopUp";
    private static final String DEVICE_LOCK_POLICY = "deviceLockPolicy";
    private static final String SIM_PREFERENCE_POLICY = "simPreferencePolicy";
    private static final String ISPU_KNOW_MORE = "ispuPolicy";
    private static final String ORF_KNOW_MORE = "offerRecoveryFee";
    private static final String ORF_T_AND_C = "offerRecoveryFeeTnC";

    private static final String VZ_CLOUD_T_AND_C = "vzCloudLinkedUI";
    private static final String BUE_T_AND_C = "bueTnC";
    /**
     * Key looked up in each fee item's own linked UI map, not in the page policy map.
     */
    private static final String UPGRADE_FEE_KNOW_MORE = "moreInfo";

    /**
     * Keys in the UI container's action map that applyUpdateAndEditButtons turns into the update
     * and edit actions.
     */
    private static final String UPDATE_BUTTON = "updateButton";
    private static final String EDIT_BUTTON = "editButton";

    /**
     * The model being built. buildOrderSummaryModel replaces it on every call, and every apply and
     * build helper writes into it, so it holds the result of the most recent build.
     */
    private XUPOrderSummaryScreenFragmentModel model;

    /**
     * Returns null when the parsed configuration is null, when its UI container is null, or when
     * buildOrderSummaryModel returns null for any other reason.
     */
    @Override
    public BaseModel parseModel(String data) {

        CartPopupConfig pageResponse = GsonUtils.fromJson(CartPopupConfig.class, data);

        return toBaseModel(pageResponse);
    }

    /**
     * Guards only against a null configuration. A configuration without a UI container still goes
     * on to buildOrderSummaryModel, which returns null for it.
     */
    private BaseModel toBaseModel( CartPopupConfig cartPopupConfig) {
        if (cartPopupConfig == null) {
            return null;
        }

        return buildOrderSummaryModel(cartPopupConfig);
    }

    /**
     * The model is created first because every helper writes to the field. A null UI container
     * then ends the build with null, before any popup or order field is mapped. The remaining
     * steps mostly fill separate fields, but some must run in order: the banner flags are reset
     * after applyBanner, and the accessory and edit detail steps read lists that applyOrderFields
     * copies onto the model.
     */
    public XUPOrderSummaryScreenFragmentModel buildOrderSummaryModel( CartPopupConfig cartPopupConfig) {

        if (cartPopupConfig.getHeaderInfo() != null) {
            // The screen title comes from the header info. Without header info the model gets an
            // empty title.
            model = new XUPOrderSummaryScreenFragmentModel(cartPopupConfig.getHeaderInfo().getTitle());

            if (cartPopupConfig.getHeaderInfo().getCart() != null) {
                model.setCartCount(cartPopupConfig.getHeaderInfo().getCart().getCount());
                model.setCartPageLink(cartPopupConfig.getHeaderInfo().getCart().getPageLink());
            }
            // Called even when the cart is null, so the cart icon step also runs for a header
            // without a cart.
            applyCartIcon(cartPopupConfig.getHeaderInfo().getCart(), model);
        } else {
            model = new XUPOrderSummaryScreenFragmentModel("");
            // Without header info the cart icon step still runs, with a null cart.
            applyCartIcon(null, model);
        }

        CartResponse cartResponse = cartPopupConfig.getUiContainer();
        // Every helper below reads from this container, and applyUpdateAndEditButtons and
        // applyChangeRepLink also read it again through the configuration, so none of them may run
        // before this check.
        if (cartResponse == null) {
            return null;
        }

        applyHeader(cartResponse, model);
        applyButtons(cartResponse, model);
        applyBanner(cartPopupConfig, model);

        // applyBanner must come first. Whatever banner it sets is forced to be neither shown by
        // default nor one-time shown, whatever values the configuration held.
        if (model.getBanner() != null) {
            model.getBanner().setDefaultShow(false);
            model.getBanner().setOneTimeShown(false);
        }

        if (cartPopupConfig.getOrderBanner() != null) {
            applyPreOrderBanner(cartPopupConfig.getOrderBanner());
        }
        if(cartPopupConfig.getFiveGBannerInfo()!=null){
            applyFiveGBanner(cartPopupConfig.getFiveGBannerInfo());
        }
        // Called without a guard because applyPromoPopup checks for a null popup itself.
        applyPromoPopup(cartPopupConfig);

        if (cartPopupConfig.getEmptyCartPopup() != null) {
            model.setEmptyCartPopup(buildEmptyCartPopup(cartPopupConfig.getEmptyCartPopup()));
        }

        if (cartPopupConfig.getEmptyCartSalesChatPopup() != null) {
            model.setEmptyCartSalesChatPopup(buildEmptyCartPopup(cartPopupConfig.getEmptyCartSalesChatPopup()));
        }
        if (cartPopupConfig.getBackChevronSalesChatPopup() != null) {
            model.setBackChevronSalesChatPopup(buildEmptyCartPopup(cartPopupConfig.getBackChevronSalesChatPopup()));
        }

        // The remove item popup is mapped only when both the popup and its UI container exist.
        // Otherwise the model keeps its default for that field.
        if (cartPopupConfig.getRemoveItemPopup() != null) {
            if (cartPopupConfig.getRemoveItemPopup().getUiContainer() != null) {
                model.setRemoveItemPopup(buildRemoveItemPopup(cartPopupConfig.getRemoveItemPopup().getUiContainer()));
            }
        }

        // Always called, because it also resets the Apple Care flag in the shared cache when no
        // popup is present.
        applyAppleCarePopup(cartPopupConfig);

        applyOutOfStockPopup(cartResponse);

        applyIspuPopup(cartPopupConfig);
        applyOrfLabels(cartResponse);
        applyVzCloudTerms(cartResponse);
        applyTradeIn(cartResponse);
        applyUpdateAndEditButtons(cartPopupConfig);

        applyChangeRepLink(cartPopupConfig, model);

        applyUpgradeFees(cartResponse, model);
        applyOrderFields(cartPopupConfig, cartResponse);
        // This must run after applyOrderFields, which copies the accessory list onto the model.
        applyAccessoryExtraInfo(model);
        applyFlags(cartResponse);
        // This map, returned by getUiSubTitle, is the lookup table for the policy, know-more and
        // edit detail models, so both steps below receive the same map.
        Map<String, GuidedPromoDetails> policyMap = cartPopupConfig.getUiSubTitle();
        applyPolicies(policyMap);
        // Must follow applyOrderFields, which copies the edit order details this step iterates
        // over.
        applyEditOrderDetailModels(policyMap);
        applyEstimatedTaxDetails(cartResponse);
        applyInstallationFeeDetails(cartResponse);
        applyOnScreenBanner(cartResponse, model);
        buildEditEzTrackerPopup(cartPopupConfig);
        applyRemoveEzTrackerPopup(cartPopupConfig);

        // Copied without any check, so null values from the response reach the model as they are.
        model.setBueTnCText(cartResponse.getBueTnCText());
        model.setPlanServiceType(cartResponse.getPlanServiceType());
        model.setSubTransType(cartResponse.getSubTransType());
        model.setPlanType(cartResponse.getPlanType());
        return model;
    }

    /**
     * Copies order fields from the response onto the model. Most values pass through unchanged,
     * null included. A few are treated specially: transType falls back to "NA", the secure JWT
     * token and reference id pass through Utility.getValue, and the E911 address and title info
     * are written only when they are non-null, so a null leaves the model's earlier value.
     */
    private void applyOrderFields(CartPopupConfig cartPopupConfig, CartResponse cartResponse) {
        model.setUserId(cartResponse.getUserId2());
        model.setUiPromotion( cartResponse.getUiPromotion() );
        model.setStartOverLbl( cartResponse.getStartOverLbl() );
        model.setDueTodayPrice( cartResponse.getDueTodayPrice() );
        // This list is the same one applyAccessoryExtraInfo later walks and changes.
        model.setAccessoriesList( cartResponse.getAccessoriesList() );
        model.setReturnLbl( cartResponse.getReturnLbl() );
        model.setDeviceLbl( cartResponse.getDeviceLockLabel() );
        model.setSimPreferencePolicyLbl( cartResponse.getSimPreferencePolicyLbl() );
        model.setDeviceList( cartResponse.getDeviceList() );
        model.setEditOrderDetails( cartResponse.getEditOrderDetails() );
        model.setItemQuantityWarning( cartResponse.getItemQuantityWarning() );
        model.setIncorrectQtyErrMsg( cartResponse.getIncorrectQtyErrMsg() );
        model.setMaxCartCount( cartResponse.getMaxCartCount() );
        model.setDefaultSalesRepDetails( cartResponse.getDefaultSalesRepDetails() );
        model.setPlanAndProtectionList( cartResponse.getPlanAndProtectionList() );
        model.setSafeTech( cartResponse.getSafeTech() );
        model.setTradeInDeviceRemoved( cartResponse.isTradeInDeviceRemoved() );
        model.setBussDetails( cartResponse.getBussDetails() );
        model.setIspuPolicyLabel( cartResponse.getIspuPolicyLabel() );
        model.setIspuContainer( cartResponse.getIspu() );
        model.setJSessionIdMobileApp( cartResponse.getJsessionIdMobileApp() );
        // A null or empty trans type both become "NA". For example, "" gives "NA", and a non-empty
        // value is kept as is.
        if (StringUtils.isNotEmpty(cartResponse.getTransType())) {
            model.setTransType(cartResponse.getTransType());
        } else {
            model.setTransType("NA");
        }
        model.setThreeDSecureJwtToken( Utility.getValue(cartResponse.getThreeDSecureJwtToken()) );
        model.setThreeDSecureEnabled( cartResponse.isThreeDSecureEnabled() );
        model.setThreeDSecureReferenceId( Utility.getValue(cartResponse.getThreeDSecureReferenceId()) );

        //set e911 address if present
        if(cartResponse.getE911Address()!= null) {
            model.setE911AddressItem(cartResponse.getE911Address());
        }
        model.setResourceId( Utility.getValue(cartPopupConfig.getResourceId()) );

        if(cartResponse.getTitleInfo() !=null) {
            model.setTitleInfo(cartResponse.getTitleInfo());
        }
    }

    /**
     * Gives each of the three flags the value "NA" when the response value is null or empty, and
     * keeps any non-empty value. For example, a null port-in flag with trade-in flag "Y" gives
     * "NA" and "Y".
     */
    private void applyFlags(CartResponse cartResponse) {
        if (StringUtils.isNotEmpty(cartResponse.getPortInFlag())) {
            model.setPortInFlag(cartResponse.getPortInFlag());
        } else {
            model.setPortInFlag("NA");
        }

        if (StringUtils.isNotEmpty(cartResponse.getTradeInFlag())) {
            model.setTradeInFlag(cartResponse.getTradeInFlag());
        } else {
            model.setTradeInFlag("NA");
        }

        if (StringUtils.isNotEmpty(cartResponse.getDeviceProtectionFlag())) {
            model.setDeviceProtectionFlag(cartResponse.getDeviceProtectionFlag());
        } else {
            model.setDeviceProtectionFlag("NA");
        }
    }

    /**
     * Builds the Apple Care popup from its UI container and records in the shared
     * AccountsMaintCache singleton whether one exists. The cache flag is set to true or false on
     * every call, so it reflects the configuration mapped last. The popup model is set only in the
     * true case.
     */
    private void applyAppleCarePopup(CartPopupConfig cartPopupConfig) {
        if (cartPopupConfig.getAcPopup() != null && cartPopupConfig.getAcPopup().getUiContainer() != null) {
            AccountsMaintCache.getAccountsMaintCacheInstance().setAppleCarePopup(true);

            Action btn1 = new Action();
            Action btn2 = new Action();
            ShopPopUpScreenModel shopPopUpScreenModel = new ShopPopUpScreenModel();
            shopPopUpScreenModel.setHeader(cartPopupConfig.getAcPopup().getUiContainer().getUiTitle());
            shopPopUpScreenModel.setSubHeader(cartPopupConfig.getAcPopup().getUiContainer().getUiSubTitle());


            // Each button is attached only when its key is non-empty and the action map has an
            // entry for that key. Otherwise the popup has no button in that slot.
            if (!TextUtils.isEmpty(cartPopupConfig.getAcPopup().getUiContainer().getPrimaryKey())) {
                PromoAction promoAction = cartPopupConfig.getAcPopup().getUiContainer().getActionMap().get(cartPopupConfig.getAcPopup().getUiContainer().getPrimaryKey());
                if (promoAction != null) {
                    btn1.setTitle(promoAction.getTitle());
                    btn1.setResourceUrl(promoAction.getResourceUrl());
                    // Every popup button mapped in this class gets the same settings: an inactive
                    // button type, a JSON content type, and not a root action. Only the title, URL
                    // and request info come from the action.
                    btn1.setButtonType(Action.ButtonType.INACTIVE);
                    btn1.setRequestInfo(promoAction.getRequestInfo());
                    btn1.setContentType("application/json");
                    btn1.setIsRootAction(false);
                    shopPopUpScreenModel.setPrimaryButton(btn1);
                }
            }
            // The secondary button follows the same rules as the primary button, using its own
            // key.
            if (!TextUtils.isEmpty(cartPopupConfig.getAcPopup().getUiContainer().getSecondaryKey())) {
                PromoAction promoAction = cartPopupConfig.getAcPopup().getUiContainer().getActionMap().get(cartPopupConfig.getAcPopup().getUiContainer().getSecondaryKey());
                if (promoAction != null) {
                    btn2.setTitle(promoAction.getTitle());
                    btn2.setResourceUrl(promoAction.getResourceUrl());
                    btn2.setButtonType(Action.ButtonType.INACTIVE);
                    btn2.setRequestInfo(promoAction.getRequestInfo());
                    btn2.setContentType("application/json");
                    btn2.setIsRootAction(false);
                    shopPopUpScreenModel.setSecondaryButton(btn2);
                }
            }
            model.setAppleCarePopup(shopPopUpScreenModel);
        } else {
            AccountsMaintCache.getAccountsMaintCacheInstance().setAppleCarePopup(false);
        }
    }


    /**
     * Builds a Banner from a banner config. An empty icon name falls back to the "alert" drawable,
     * and each color is parsed with a default color string. The know-more link is converted with
     * the base mapper's toKnowMoreModel.
     */
    private void applyPreOrderBanner(BannerConfig bannerConfig) {
        if (bannerConfig == null) return;

        int iconId = Utility.getDrawableId(StringUtils.isEmpty(bannerConfig.getIconName()) ? "alert" : bannerConfig.getIconName());
        int bgColor = Utility.parseStringColor(bannerConfig.getBackgroundColor(), "#BED8F1");
        int color = Utility.parseStringColor(bannerConfig.getTextColor(), "#000000");

        Banner banner = new Banner(iconId, bannerConfig.getTitle(), bannerConfig.getMessage(),bgColor,color,
                bannerConfig.getActionLabel(),bannerConfig.getDismissable(),bannerConfig.isOneTimeShown(),bannerConfig.isDefaultShow(),
                bannerConfig.getClickable(),toKnowMoreModel(bannerConfig.getKnowMore()));
        model.setPreOrderBanner(banner);
    }

    /**
     * Uses the same mapping as applyPreOrderBanner but stores the result as the 5G banner. The
     * caller has already checked for null, so the guard here repeats that check.
     */
    private void applyFiveGBanner(BannerConfig bannerConfig) {
        if (bannerConfig == null) return;
        int iconId = Utility.getDrawableId(StringUtils.isEmpty(bannerConfig.getIconName()) ? "alert" : bannerConfig.getIconName());
        int bgColor = Utility.parseStringColor(bannerConfig.getBackgroundColor(), "#BED8F1");
        int color = Utility.parseStringColor(bannerConfig.getTextColor(), "#000000");

        Banner banner = new Banner(iconId, bannerConfig.getTitle(), bannerConfig.getMessage(),bgColor,color,
                bannerConfig.getActionLabel(),bannerConfig.getDismissable(),bannerConfig.isOneTimeShown(),bannerConfig.isDefaultShow(),
                bannerConfig.getClickable(),toKnowMoreModel(bannerConfig.getKnowMore()));
        model.setFiveGBanner(banner);
    }

    /**
     * Relies on the caller's earlier check that the UI container is non-null. Each of the two
     * actions is set only when its key exists in the action map, so the model keeps its default
     * when a key is absent.
     */
    private void applyUpdateAndEditButtons(CartPopupConfig cartPopupConfig) {

        if (cartPopupConfig.getUiContainer().getActionMap()!= null) {
            if(cartPopupConfig.getUiContainer().getActionMap().get(UPDATE_BUTTON)!=null) {
                PromoAction promoAction = cartPopupConfig.getUiContainer().getActionMap().get(UPDATE_BUTTON);
                Action btn1 = new Action();
                btn1.setTitle(promoAction.getTitle());
                btn1.setResourceUrl(promoAction.getResourceUrl());
                // Unlike the popup buttons, these actions carry no request info and have no button
                // type or content type set.
                btn1.setRequestInfo(null);
                model.setUpdateButtonAction(btn1);
            }
        }
        if (cartPopupConfig.getUiContainer().getActionMap()!= null) {
            if(cartPopupConfig.getUiContainer().getActionMap().get(EDIT_BUTTON)!=null) {
                PromoAction promoAction = cartPopupConfig.getUiContainer().getActionMap().get(EDIT_BUTTON);
                Action btn1 = new Action();
                btn1.setTitle(promoAction.getTitle());
                btn1.setResourceUrl(promoAction.getResourceUrl());
                btn1.setRequestInfo(null);
                model.setEditButtonAction(btn1);
            }
        }
    }

    /**
     * The label and terms text are written only when they are non-empty, so an empty value leaves
     * the model's default. The key always gets a value: for example, an empty response key becomes
     * "terms and conditions".
     */
    private void applyOrfLabels(CartResponse cartResponse) {
        if (!TextUtils.isEmpty(cartResponse.getOfferRecoveryFeeTxt())) {
            model.setOrfLbl(cartResponse.getOfferRecoveryFeeTxt());
        }

        if (!TextUtils.isEmpty(cartResponse.getOfferRecoveryFeeTAndCText())) {
            model.setOrfTermsText(cartResponse.getOfferRecoveryFeeTAndCText());
        }

        if (!TextUtils.isEmpty(cartResponse.getOfferRecoveryFeeTnCkey())) {
            model.setOrfTandCKey(cartResponse.getOfferRecoveryFeeTnCkey());
        }else {
            model.setOrfTandCKey("terms and conditions");
        }
    }

    /**
     * Each value is written only when non-empty, and there is no fallback for either, so an empty
     * value leaves the model field untouched.
     */
    private void applyVzCloudTerms(CartResponse cartResponse) {
        //set vzcloud t and c label

        if (!TextUtils.isEmpty(cartResponse.getVzCloudTAndCText())) {
            model.setVzCloudTermsText(cartResponse.getVzCloudTAndCText());
        }

        if (!TextUtils.isEmpty(cartResponse.getVzCloudTAndCLinkKey())) {
            model.setVzCloudTAndCKey(cartResponse.getVzCloudTAndCLinkKey());
        }
    }

    /**
     * Copies the trade-in section into a TradeIn model. The final constructor argument is null,
     * and the remove item popup is built afterwards and set only when the response has one.
     */
    private void applyTradeIn(CartResponse cartResponse) {
        if (cartResponse.getTradeIn() != null) {
            TradeIn tradeIn = new TradeIn(cartResponse.getTradeIn().getUiTitle(), cartResponse.getTradeIn().getQtyLabel(), cartResponse.getTradeIn().getRemoveItemLabel(),
                    cartResponse.getTradeIn().getTradeInItems(), cartResponse.getTradeIn().getTradeInInfo(), cartResponse.getTradeIn().getTradeInDetails(),
                    null);
            if (cartResponse.getTradeIn().getRemoveItemPopup()!= null) {
                // buildRemoveItemPopup returns null for a null UI container, so the trade-in can
                // end up with a null popup here.
                tradeIn.setRemoveItemPopup(buildRemoveItemPopup(cartResponse.getTradeIn().getRemoveItemPopup().getUiContainer()));
            }
            model.setTradeIn(tradeIn);
        }
    }

    /**
     * A null or empty popup map leaves the out of stock popup unchanged. A map without the out of
     * stock key sets it to null, because buildCustomDialog returns null for a missing key.
     */
    private void applyOutOfStockPopup(CartResponse cartResponse) {
        HashMap<String, PopupInfo> pageMap = cartResponse.getPopUpMap();
        if (MapUtils.isEmpty(pageMap)) return;

        model.setOutOfStockPopupModel(buildCustomDialog(pageMap, OUT_OF_STOCK_POPUP));
    }

    /**
     * Looks up one popup by key and converts it to a dialog model with header, message and up to
     * three buttons. The primary and secondary buttons are looked up only when their keys are
     * non-empty, while the cancel button is always looked up under the fixed key
     * "cancelOrderLink", whatever the popup's keys are.
     */
    private CustomDialogModel buildCustomDialog(HashMap<String, PopupInfo> map, String key) {
        PopupInfo pageResponse = map.get(key);
        if (pageResponse != null) {
            CustomDialogModel customDialogModel = new CustomDialogModel();

            customDialogModel.setHeader(pageResponse.getUiHeaderTitle());
            customDialogModel.setMessage(pageResponse.getMessage());

            if (!TextUtils.isEmpty(pageResponse.getPrimaryKey())) {
                customDialogModel.setPrimaryButton(findAction(pageResponse, pageResponse.getPrimaryKey()));
            }

            if (!TextUtils.isEmpty(pageResponse.getSecondaryKey())) {
                customDialogModel.setSecondaryButton(findAction(pageResponse, pageResponse.getSecondaryKey()));
            }
            customDialogModel.setCancelButton(findAction(pageResponse, "cancelOrderLink"));

            return customDialogModel;
        }
        return null;
    }

    /**
     * Builds the ISPU toggle popup only when both the popup and its UI container exist. Otherwise
     * the model keeps its default, because nothing is written in that case.
     */
    private void applyIspuPopup(CartPopupConfig cartPopupConfig) {
        if (cartPopupConfig.getIspuTogglePopup() != null) {
            if (cartPopupConfig.getIspuTogglePopup().getUiContainer() != null) {
                Action btn1 = new Action();
                Action btn2 = new Action();
                ShopPopUpScreenModel shopPopUpScreenModel = new ShopPopUpScreenModel();
                shopPopUpScreenModel.setHeader(cartPopupConfig.getIspuTogglePopup().getUiContainer().getUiTitle());
                shopPopUpScreenModel.setSubHeader(cartPopupConfig.getIspuTogglePopup().getUiContainer().getUiSubTitle());

                if (!TextUtils.isEmpty(cartPopupConfig.getIspuTogglePopup().getUiContainer().getPrimaryKey())) {
                    PromoAction promoAction = cartPopupConfig.getIspuTogglePopup().getUiContainer().getActionMap().get(cartPopupConfig.getIspuTogglePopup().getUiContainer().getPrimaryKey());
                    if (promoAction != null) {
                        btn1.setTitle(promoAction.getTitle());
                        btn1.setResourceUrl(promoAction.getResourceUrl());
                        btn1.setButtonType(Action.ButtonType.INACTIVE);
                        btn1.setRequestInfo(promoAction.getRequestInfo());
                        btn1.setContentType("application/json");
                        btn1.setIsRootAction(false);
                        shopPopUpScreenModel.setPrimaryButton(btn1);
                    }
                }
                if (!TextUtils.isEmpty(cartPopupConfig.getIspuTogglePopup().getUiContainer().getSecondaryKey())) {
                    PromoAction promoAction = cartPopupConfig.getIspuTogglePopup().getUiContainer().getActionMap().get(cartPopupConfig.getIspuTogglePopup().getUiContainer().getSecondaryKey());
                    if (promoAction != null) {
                        btn2.setTitle(promoAction.getTitle());
                        btn2.setResourceUrl(promoAction.getResourceUrl());
                        btn2.setButtonType(Action.ButtonType.INACTIVE);
                        btn2.setRequestInfo(promoAction.getRequestInfo());
                        btn2.setContentType("application/json");
                        btn2.setIsRootAction(false);
                        shopPopUpScreenModel.setSecondaryButton(btn2);
                    }
                }
                model.setIspuPopupModel(shopPopUpScreenModel);
            }
        }
    }

    /**
     * Builds the promo popup only when both the popup and its UI container exist, using the same
     * button rules as the other popups.
     */
    private void applyPromoPopup(CartPopupConfig cartPopupConfig) {
        if (cartPopupConfig.getPromoPopup() != null) {
            if (cartPopupConfig.getPromoPopup().getUiContainer() != null) {
                Action btn1 = new Action();
                Action btn2 = new Action();
                ShopPopUpScreenModel shopPopUpScreenModel = new ShopPopUpScreenModel();
                shopPopUpScreenModel.setHeader(cartPopupConfig.getPromoPopup().getUiContainer().getUiTitle());
                shopPopUpScreenModel.setSubHeader(cartPopupConfig.getPromoPopup().getUiContainer().getUiSubTitle());

                if (!TextUtils.isEmpty(cartPopupConfig.getPromoPopup().getUiContainer().getPrimaryKey())) {
                    PromoAction promoAction = cartPopupConfig.getPromoPopup().getUiContainer().getActionMap().get(cartPopupConfig.getPromoPopup().getUiContainer().getPrimaryKey());
                    if (promoAction != null) {
                        btn1.setTitle(promoAction.getTitle());
                        btn1.setResourceUrl(promoAction.getResourceUrl());
                        btn1.setButtonType(Action.ButtonType.INACTIVE);
                        btn1.setRequestInfo(promoAction.getRequestInfo());
                        btn1.setContentType("application/json");
                        btn1.setIsRootAction(false);
                        shopPopUpScreenModel.setPrimaryButton(btn1);
                    }
                }
                if (!TextUtils.isEmpty(cartPopupConfig.getPromoPopup().getUiContainer().getSecondaryKey())) {
                    PromoAction promoAction = cartPopupConfig.getPromoPopup().getUiContainer().getActionMap().get(cartPopupConfig.getPromoPopup().getUiContainer().getSecondaryKey());
                    if (promoAction != null) {
                        btn2.setTitle(promoAction.getTitle());
                        btn2.setResourceUrl(promoAction.getResourceUrl());
                        btn2.setButtonType(Action.ButtonType.INACTIVE);
                        btn2.setRequestInfo(promoAction.getRequestInfo());
                        btn2.setContentType("application/json");
                        btn2.setIsRootAction(false);
                        shopPopUpScreenModel.setSecondaryButton(btn2);
                    }
                }
                model.setPromoPopup(shopPopUpScreenModel);
            }
        }
    }

    /**
     * Starts each accessory's extra info, the edited quantity the quantity box shows, at its
     * quantity. An empty or null list is left untouched.
     */
    private void applyAccessoryExtraInfo(XUPOrderSummaryScreenFragmentModel model) {
        // Starts each accessory's extra info at its current quantity.
        if (ListUtils.isNotEmpty(model.getAccessoriesList())) {
            for (int i = 0; i < model.getAccessoriesList().size(); i++) {
                model.getAccessoriesList().get(i).setExtraInfo(model.getAccessoriesList().get(i).getQuantity());
            }
        }
    }

    /**
     * A null or empty map returns at once and leaves every field below unchanged, including the
     * two availability flags, which are otherwise always set. The return, device lock and SIM
     * preference models are set unconditionally, so a missing key there stores null. The remaining
     * models are set only when their key is present.
     */
    private void applyPolicies(Map<String, GuidedPromoDetails> policyMap) {
        if (MapUtils.isNotEmpty(policyMap)) {
            model.setReturnPolicyInfo(buildKnowMoreModel(policyMap.get(RETURN_POLICY_POPUP)));
            model.setDeviceLockModel(buildKnowMoreModel(policyMap.get(DEVICE_LOCK_POLICY)));
            model.setSimPreferencePolicy(buildKnowMoreModel(policyMap.get(SIM_PREFERENCE_POLICY)));
            if (policyMap.get(ISPU_KNOW_MORE) != null) {
                model.setIspuKnowMoreModel(buildKnowMoreModel(policyMap.get(ISPU_KNOW_MORE)));
            }

            // The ORF availability flag follows whether the know-more entry exists. For example, a
            // map that has only "offerRecoveryFeeTnC" sets the terms model but marks ORF as not
            // available.
            if (policyMap.get(ORF_KNOW_MORE) != null) {
                model.setOrfLearnMoreModel(buildKnowMoreModel(policyMap.get(ORF_KNOW_MORE)));
                model.setOrfAvailable(true);
            } else {
                model.setOrfAvailable(false);
            }

            // The cloud availability flag and model are set together from the same key, so the
            // flag is true exactly when the model was built.
            if (policyMap.get(VZ_CLOUD_T_AND_C) != null) {
                model.setVzCloudTAndCModel(buildKnowMoreModel(policyMap.get(VZ_CLOUD_T_AND_C)));
                model.setVzCloudAvbl(true);
            } else {
                model.setVzCloudAvbl(false);
            }

            if (policyMap.get(ORF_T_AND_C) != null) {
                model.setOrfTAndCModel(buildKnowMoreModel(policyMap.get(ORF_T_AND_C)));
            }
            if (policyMap.get(BUE_T_AND_C) != null) {
                model.setBueTnCModel(buildKnowMoreModel(policyMap.get(BUE_T_AND_C)));
            }
        }
    }

    /**
     * Stores the fee list and builds a know-more list with one entry per fee item, in the same
     * order, so both lists can be read by index. A fee whose linked UI map is null or empty gets
     * the "No Linked UI" placeholder. A non-empty map that has no "moreInfo" entry gives null. For
     * example, fees A with {moreInfo: X}, B with no map, and C with {other: Y} give [model of X,
     * placeholder, null].
     */
    private void applyUpgradeFees(CartResponse cartResponse, XUPOrderSummaryScreenFragmentModel model) {

        if (cartResponse.getFeeList() != null ) {
            model.setUpgradeFee(cartResponse.getFeeList());
            List<KnowMoreModel> moreInfoModelList = new ArrayList<>();
            // Iterates the list just stored on the model, which is the same list as the response's
            // fee list.
            for (FeeItem feeItem : model.getUpgradeFee()) {
                HashMap<String, GuidedPromoDetails> moreInfoMap = feeItem.getLinkedUi();
                if (MapUtils.isNotEmpty(moreInfoMap)) {
                    moreInfoModelList.add(buildKnowMoreModel(moreInfoMap.get(UPGRADE_FEE_KNOW_MORE)));
                } else {
                    KnowMoreModel knowMoreModel = new KnowMoreModel();
                    knowMoreModel.setHeader(NO_LINKED_UI);
                    moreInfoModelList.add(knowMoreModel);
                }
            }
            model.setMoreInfoModel(moreInfoModelList);
        }
    }

    /**
     * Relies on the caller's earlier check that the UI container is non-null. The link is set only
     * when the action map has the change rep key, and it is built with no request info.
     */
    private void applyChangeRepLink(CartPopupConfig cartPopupConfig, XUPOrderSummaryScreenFragmentModel model) {
        if (cartPopupConfig.getUiContainer().getActionMap() != null) {
            if (cartPopupConfig.getUiContainer().getActionMap().get(CHANGE_REP_LINK_ID) != null) {
                PromoAction promoAction = cartPopupConfig.getUiContainer().getActionMap().get(CHANGE_REP_LINK_ID);
                Action repChangeLinkAction = new Action();
                repChangeLinkAction.setTitle(promoAction.getTitle());
                repChangeLinkAction.setResourceUrl(promoAction.getResourceUrl());
                repChangeLinkAction.setRequestInfo(null);
                model.setChangeRepLink(repChangeLinkAction);
            }
        }
    }

    /**
     * Returns null for a null entry, so callers can pass a map lookup directly and store null when
     * the key is absent.
     */
    private KnowMoreModel buildKnowMoreModel(GuidedPromoDetails guidedPromoDetails) {
        if (guidedPromoDetails == null) {
            return null;
        }
        return toKnowMoreModel(guidedPromoDetails);
    }

    /**
     * Builds a popup from a UI block wrapper and is used for the empty cart popup and both sales
     * chat popups. It returns null when the wrapper has no UI block, and the caller then stores
     * that null. The wrapper itself must be non-null, which the callers check.
     */
    private ShopPopUpScreenModel buildEmptyCartPopup(UiBlockWrapper uiBlockWrapper) {
        if (uiBlockWrapper.getUiBlock() != null) {
            Action btn1 = new Action();
            Action btn2 = new Action();
            ShopPopUpScreenModel shopPopUpScreenModel = new ShopPopUpScreenModel();
            shopPopUpScreenModel.setHeader(uiBlockWrapper.getUiBlock().getUiTitle());
            shopPopUpScreenModel.setSubHeader(uiBlockWrapper.getUiBlock().getUiSubTitle());

            if (!TextUtils.isEmpty(uiBlockWrapper.getUiBlock().getPrimaryKey())) {
                PromoAction promoAction = uiBlockWrapper.getUiBlock().getActionMap().get(uiBlockWrapper.getUiBlock().getPrimaryKey());
                if (promoAction != null) {
                    btn1.setTitle(promoAction.getTitle());
                    btn1.setResourceUrl(promoAction.getResourceUrl());
                    btn1.setButtonType(Action.ButtonType.INACTIVE);
                    btn1.setRequestInfo(promoAction.getRequestInfo());
                    btn1.setContentType("application/json");
                    btn1.setIsRootAction(false);
                    shopPopUpScreenModel.setPrimaryButton(btn1);
                }
            }
            if (!TextUtils.isEmpty(uiBlockWrapper.getUiBlock().getSecondaryKey())) {
                PromoAction promoAction = uiBlockWrapper.getUiBlock().getActionMap().get(uiBlockWrapper.getUiBlock().getSecondaryKey());
                if (promoAction != null) {
                    btn2.setTitle(promoAction.getTitle());
                    btn2.setResourceUrl(promoAction.getResourceUrl());
                    btn2.setButtonType(Action.ButtonType.INACTIVE);
                    btn2.setRequestInfo(promoAction.getRequestInfo());
                    btn2.setContentType("application/json");
                    btn2.setIsRootAction(false);
                    shopPopUpScreenModel.setSecondaryButton(btn2);
                }
            }

            // The close flag is copied only when present, so a missing value leaves the popup
            // model's default.
            if (uiBlockWrapper.getUiBlock().getShowPopUpClose() != null) {
                shopPopUpScreenModel.setShowPopUpClose(uiBlockWrapper.getUiBlock().getShowPopUpClose());
            }
            return shopPopUpScreenModel;
        }
        return null;
    }

    /**
     * Builds a confirmation popup from an action card and returns null for a null card. It is used
     * both for the cart's remove item popup and for the trade-in's remove item popup.
     */
    private ShopPopUpScreenModel buildRemoveItemPopup(ActionCard actionCard) {
        if (actionCard != null) {
            Action btn1 = new Action();
            Action btn2 = new Action();
            ShopPopUpScreenModel shopPopUpScreenModel = new ShopPopUpScreenModel();
            shopPopUpScreenModel.setHeader(actionCard.getUiTitle());
            shopPopUpScreenModel.setSubHeader(actionCard.getUiSubTitle());

            if (!TextUtils.isEmpty(actionCard.getPrimaryKey())) {
                PromoAction promoAction = actionCard.getActionMap().get(actionCard.getPrimaryKey());
                if (promoAction != null) {
                    btn1.setTitle(promoAction.getTitle());
                    btn1.setResourceUrl(promoAction.getResourceUrl());
                    btn1.setButtonType(Action.ButtonType.INACTIVE);
                    btn1.setRequestInfo(promoAction.getRequestInfo());
                    btn1.setContentType("application/json");
                    btn1.setIsRootAction(false);
                    shopPopUpScreenModel.setPrimaryButton(btn1);
                }
            }
            if (!TextUtils.isEmpty(actionCard.getSecondaryKey())) {
                PromoAction promoAction = actionCard.getActionMap().get(actionCard.getSecondaryKey());
                if (promoAction != null) {
                    btn2.setTitle(promoAction.getTitle());
                    btn2.setResourceUrl(promoAction.getResourceUrl());
                    btn2.setButtonType(Action.ButtonType.INACTIVE);
                    btn2.setRequestInfo(promoAction.getRequestInfo());
                    btn2.setContentType("application/json");
                    btn2.setIsRootAction(false);
                    shopPopUpScreenModel.setSecondaryButton(btn2);
                }
            }
            return shopPopUpScreenModel;
        }
        return null;
    }

    /**
     * Adds a know-more model under each edit detail's linked UI key that has a policy entry. A
     * null policy map adds nothing. A duplicate
     * key simply rewrites the same entry.
     */
    private void applyEditOrderDetailModels(Map<String, GuidedPromoDetails> policyMap) {
        if (ListUtils.isNotEmpty(model.getEditOrderDetails())) {
            for (TradeInInfo tradeInInfo : model.getEditOrderDetails()) {
                if (StringUtils.isNotEmpty(tradeInInfo.getLinkedUiKey())) {
                    // Checking policyMap for null here matters because this step runs even when
                    // the map is absent.
                    if (policyMap != null && policyMap.get(tradeInInfo.getLinkedUiKey()) != null) {
                        model.getEditOrderDetailModels().put(tradeInInfo.getLinkedUiKey(), buildKnowMoreModel(policyMap.get(tradeInInfo.getLinkedUiKey())));
                    }
                }
            }
        }
    }

    /**
     * Sets the estimated tax details only when they are non-null, so null leaves the model's
     * earlier value.
     */
    private void applyEstimatedTaxDetails(CartResponse cartResponse) {
        if (cartResponse.getEstimatedTaxDetails() != null) {
            model.setEstimatedTaxDetails(cartResponse.getEstimatedTaxDetails());
        }
    }

    /**
     * Sets the installation fee details only when they are non-null, the same as the tax details.
     */
    private void applyInstallationFeeDetails(CartResponse cartResponse) {
        if (cartResponse.getInstallationFeeDetails() != null) {
            model.setInstallationFeeDetails(cartResponse.getInstallationFeeDetails());
        }
    }

    /**
     * Builds the edit tracker offer popup from its UI block with the shared button rules. It is
     * set only when both the popup and its block exist.
     */
    private void buildEditEzTrackerPopup(CartPopupConfig cartPopupConfig) {
        if (cartPopupConfig.getEditEzTrackerOfferPopup() != null) {
            if (cartPopupConfig.getEditEzTrackerOfferPopup().getUiBlock() != null) {
                Action btn1 = new Action();
                Action btn2 = new Action();
                ShopPopUpScreenModel shopPopUpScreenModel = new ShopPopUpScreenModel();
                shopPopUpScreenModel.setHeader(cartPopupConfig.getEditEzTrackerOfferPopup().getUiBlock().getUiTitle());
                shopPopUpScreenModel.setSubHeader(cartPopupConfig.getEditEzTrackerOfferPopup().getUiBlock().getUiSubTitle());

                if (!TextUtils.isEmpty(cartPopupConfig.getEditEzTrackerOfferPopup().getUiBlock().getPrimaryKey())) {
                    PromoAction promoAction = cartPopupConfig.getEditEzTrackerOfferPopup().getUiBlock().getActionMap().get(cartPopupConfig.getEditEzTrackerOfferPopup().getUiBlock().getPrimaryKey());
                    if (promoAction != null) {
                        btn1.setTitle(promoAction.getTitle());
                        btn1.setResourceUrl(promoAction.getResourceUrl());
                        btn1.setButtonType(Action.ButtonType.INACTIVE);
                        btn1.setRequestInfo(promoAction.getRequestInfo());
                        btn1.setContentType("application/json");
                        btn1.setIsRootAction(false);
                        shopPopUpScreenModel.setPrimaryButton(btn1);
                    }
                }
                if (!TextUtils.isEmpty(cartPopupConfig.getEditEzTrackerOfferPopup().getUiBlock().getSecondaryKey())) {
                    PromoAction promoAction = cartPopupConfig.getEditEzTrackerOfferPopup().getUiBlock().getActionMap().get(cartPopupConfig.getEditEzTrackerOfferPopup().getUiBlock().getSecondaryKey());
                    if (promoAction != null) {
                        btn2.setTitle(promoAction.getTitle());
                        btn2.setResourceUrl(promoAction.getResourceUrl());
                        btn2.setButtonType(Action.ButtonType.INACTIVE);
                        btn2.setRequestInfo(promoAction.getRequestInfo());
                        btn2.setContentType("application/json");
                        btn2.setIsRootAction(false);
                        shopPopUpScreenModel.setSecondaryButton(btn2);
                    }

                }
                model.setEditEzTrackerOfferPopup(shopPopUpScreenModel);
            }
        }
    }


    /**
     * Builds the remove tracker offer popup the same way, from its own UI block. It is set only
     * when both the popup and its block exist, and otherwise the model keeps its default.
     */
    private void applyRemoveEzTrackerPopup(CartPopupConfig cartPopupConfig) {
        if (cartPopupConfig.getRemoveEzTrackerOfferPopup() != null) {
            if (cartPopupConfig.getRemoveEzTrackerOfferPopup().getUiBlock() != null) {
                Action btn1 = new Action();
                Action btn2 = new Action();
                ShopPopUpScreenModel shopPopUpScreenModel = new ShopPopUpScreenModel();
                shopPopUpScreenModel.setHeader(cartPopupConfig.getRemoveEzTrackerOfferPopup().getUiBlock().getUiTitle());
                shopPopUpScreenModel.setSubHeader(cartPopupConfig.getRemoveEzTrackerOfferPopup().getUiBlock().getUiSubTitle());

                if (!TextUtils.isEmpty(cartPopupConfig.getRemoveEzTrackerOfferPopup().getUiBlock().getPrimaryKey())) {
                    PromoAction promoAction = cartPopupConfig.getRemoveEzTrackerOfferPopup().getUiBlock().getActionMap().get(cartPopupConfig.getRemoveEzTrackerOfferPopup().getUiBlock().getPrimaryKey());
                    if (promoAction != null) {
                        btn1.setTitle(promoAction.getTitle());
                        btn1.setResourceUrl(promoAction.getResourceUrl());
                        btn1.setButtonType(Action.ButtonType.INACTIVE);
                        btn1.setRequestInfo(promoAction.getRequestInfo());
                        btn1.setContentType("application/json");
                        btn1.setIsRootAction(false);
                        shopPopUpScreenModel.setPrimaryButton(btn1);
                    }
                }
                if (!TextUtils.isEmpty(cartPopupConfig.getRemoveEzTrackerOfferPopup().getUiBlock().getSecondaryKey())) {
                    PromoAction promoAction = cartPopupConfig.getRemoveEzTrackerOfferPopup().getUiBlock().getActionMap().get(cartPopupConfig.getRemoveEzTrackerOfferPopup().getUiBlock().getSecondaryKey());
                    if (promoAction != null) {
                        btn2.setTitle(promoAction.getTitle());
                        btn2.setResourceUrl(promoAction.getResourceUrl());
                        btn2.setButtonType(Action.ButtonType.INACTIVE);
                        btn2.setRequestInfo(promoAction.getRequestInfo());
                        btn2.setContentType("application/json");
                        btn2.setIsRootAction(false);
                        shopPopUpScreenModel.setSecondaryButton(btn2);
                    }
                }
                model.setRemoveEzTrackerOfferPopup(shopPopUpScreenModel);
            }
        }
    }
}
