/*
 * Drives the order summary screen of an upgrade cart. It reads a parcelable screen model from its
 * arguments, renders devices, accessories, fees, trade-ins, pickup, terms, banners and the sales
 * rep card from it, and turns user actions into requests sent through presenters. Server replies
 * come back either through refreshScreen, which swaps in a new model and renders again, or as
 * sticky event-bus events that pop named back-stack entries and then post a screen switch. The
 * checkout button's enabled state is recomputed from the terms checkboxes that are shown, the
 * edit-order rows and the admin email field. Shared mutable state covers the remembered checkbox
 * values, the scroll offset, the quantity-update flag and the 3-D Secure session fields that the
 * Cardinal SDK callbacks fill. The model must be loaded before initialiseView, and events arrive
 * only between onStart and onStop.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import collections.ListUtils;

import com.contentsquare.android.Contentsquare;
import com.fenlato.R;
import com.fenlato.data.accessories.ShopQtyUpdaterModel;
import com.fenlato.data.accessories.checkout.ShopCheckoutEmptyCartModel;
import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel;
import com.fenlato.data.accessories.nse.AddADeviceScreenModel;
import com.fenlato.data.accessories.shop_landing.common_shop_landing.CommonShopLandingScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.account.accountslist.account_redesign.account_list.BaseMaintCache;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XUPGridLandingScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.TorneRioLinesListScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryScreenFragmentModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_recommendations.XupAccessoryRecommendationScreenModel;
import com.fenlato.data.business_internet.FiveGEquipmentSelectionScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.Banner;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogInterfaceWithExtraButtons;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.LoginCustomDialogInterface;
import com.fenlato.data.common.LoginCustomDialogModel;
import com.fenlato.data.common.PopUpInfoResponseModel;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.common.ScreenRefresher;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.SafeTechUtil;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;
import com.fenlato.ui.util.Validations;

import app.di.AppComponentHolder;

import app.event.ParcelableValue;
import app.event.ProgressHideEvent;

import inventory.InventoryItem;

import app.action2.TradeInInfo;

import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;

import app.accessories.presenter.CheckoutPresenter;
import app.accessories.presenter.CommerceActionPresenter;

import util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the callback interfaces of its adapters, the ISPU toggle's change listener and
 * ScreenRefresher. Adapters built with this fragment therefore report quantity, edit, remove and
 * plan-edit actions straight back here, to the fragment that owns the model they display.
 */
public class XUPOrderSummaryScreenFragment extends AppHeaderFooterFragment implements XUPOrderSummaryScreenFragmentAccessoriesListAdapter.AdapterValueUpdatesInterface, XUPOrderSummaryScreenFragmentCartLandingPricingAdapter.AdapterItemInterface, XUPOrderSummaryScreenFragmentDeviceListAdapter.AdapterValueUpdatesInterface, XUPOrderSummaryFragmentPlanAndProtectionListAdapter.PlanAndProtectionListener, CompoundButton.OnCheckedChangeListener, ScreenRefresher {

    /**
     * Serves as the log tag and also as the target-screen name that onShopQtyUpdateReceived
     * compares against. Renaming the class therefore changes which quantity-update events this
     * screen accepts.
     */
    public static final String TAG = XUPOrderSummaryScreenFragment.class.getSimpleName();
    eventbus.EventBus eventBus;
    /**
     * Views bound from the layout returned by getLayout. The two on-screen banner views are bound
     * here too but are replaced in inItIds with views looked up in the activity.
     */
    @BindView(R.id.recyclerList)
    RecyclerView recyclerList;
    @BindView(R.id.deviceList)
    RecyclerView deviceList;
    @BindView(R.id.editOrderDetailsList)
    RecyclerView editOrderDetailsList;
    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;
    @BindView(R.id.xupAccessoriesList)
    LinearLayout xupAccessoriesList;
    @BindView(R.id.tradeindevicelist)
    RecyclerView tradeindevicelist;
    @BindView(R.id.ispuDetailsList)
    RecyclerView ispuDetailsList;
    @BindView(R.id.addrHeader)
    MVBTextView addrHeader;
    @BindView(R.id.addrDescription)
    MVBTextView addrDescription;
    @BindView(R.id.editAddressBtn)
    MVBTextView editAddrBtn;
    @BindView(R.id.separator)
    View separator;
    @BindView(R.id.tcSeparator)
    View tcSeparator;
    @BindView(R.id.tradeinbottomSeparator)
    View tradeinbottomSeparator;
    @BindView(R.id.ispuSeparator)
    View ispuSeparator;
    @BindView(R.id.planAndProtection)
    RecyclerView planAndProtection;
    @BindView(R.id.orfContainer)
    LinearLayout orfContainer;
    @BindView(R.id.orfSeperator)
    View orfSeperator;
    @BindView(R.id.orfLbl)
    MVBTextView orfLbl;
    @BindView(R.id.orfLearnMoreLbl)
    MVBTextView orfLearnMoreLbl;
    @BindView(R.id.orfCheckBox)
    CheckBox orfCheckBox;
    @BindView(R.id.orfCheckBoxText)
    MVBTextView orfCheckBoxText;
    @BindView(R.id.vzCloudTCContainer)
    LinearLayout vzCloudTCContainer;
    @BindView(R.id.vzCloudCheckBox)
    CheckBox vzCloudCheckBox;
    @BindView(R.id.vzCloudCBText)
    MVBTextView vzCloudCBText;
    @BindView(R.id.changeRepLinkContainer)
    LinearLayout changeRepLinkContainer;
    @BindView(R.id.changeRepLinkText)
    MVBTextView changeRepLinkText;
    @BindView(R.id.e911Container)
    LinearLayout e911Container;
    @BindView(R.id.bueTCContainer)
    LinearLayout bueTCContainer;
    @BindView(R.id.bueCheckBox)
    CheckBox bueCheckBox;
    @BindView(R.id.itAdminEmailId)
    CustomEditText itAdminEmailId;
    @BindView(R.id.bueCBText)
    MVBTextView bueCBText;
    @BindView(R.id.feeListDetails)
    RecyclerView feeListDetails;
    @BindView(R.id.toggle_ispu)
    ToggleButton ispuToggle;
    @BindView(R.id.ispuLabel)
    MVBTextView ispuLabel;
    @BindView(R.id.ispuToggleLbl)
    MVBTextView ispuToggleLbl;
    @BindView(R.id.ispuLayout)
    LinearLayout ispuLayout;
    @BindView(R.id.deviceLock)
    LinearLayout deviceLock;
    @BindView(R.id.visibleLine)
    View visibleLine;
    @BindView(R.id.simPreferencePolicy)
    LinearLayout simPreferencePolicy;
    @BindView(R.id.simPreferenceDeviderline)
    View simPreferenceDeviderline;
    @BindView(R.id.ispuToggleLayout)
    LinearLayout ispuToggleLayout;
    @BindView(R.id.mvbWantToStartLbl)
    MVBTextView mvbWantToStartLbl;
    @BindView(R.id.mvbEmptyCartLbl)
    MVBTextView mvbEmptyCartLbl;
    @BindView(R.id.mvbReturnPolicyInfoLbl)
    MVBTextView mvbReturnPolicyInfoLbl;
    @BindView(R.id.mvbDeviceLockPolicyInfoLbl)
    MVBTextView mvbDeviceLockPolicyInfoLbl;
    @BindView(R.id.mvbSimPreferencePolicyInfoLbl)
    MVBTextView mvbSimPreferencePolicyInfoLbl;
    @BindView(R.id.onScreenBannerContainer)
    LinearLayout onScreenBannerContainer;
    @BindView(R.id.onScreenBannerLinkText)
    MVBTextView onScreenBannerLinkText;
    @BindView(R.id.tradeiniuititle)
    MVBTextView tradeiniuititle;
    @BindView(R.id.tradeinaddresslbl)
    MVBTextView tradeinaddresslbl;
    @BindView(R.id.tradeinaddressdetails)
    MVBTextView tradeinaddressdetails;
    @BindView(R.id.ispuTradelayout)
    LinearLayout tradeinlaytout;
    @BindView(R.id.tradeinshipaddress)
    LinearLayout tradeinshipaddress;
    @BindView(R.id.XUPOrderSummaryScreenFragment_nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tvEstimatedTaxHideLbl)
    MVBTextView tvEstimatedTaxHideLbl;
    @BindView(R.id.imgEstimatedTax)
    ImageView imgEstimatedTax;
    @BindView(R.id.tvEstimatedTaxLbl)
    MVBTextView tvEstimatedTaxLbl;
    @BindView(R.id.tvEstimatedTaxValue)
    MVBTextView tvEstimatedTaxValue;
    @BindView(R.id.tvInstallationFeeHideLbl)
    MVBTextView tvInstallationFeeHideLbl;
    @BindView(R.id.imgInstallationFee)
    ImageView imgInstallationFee;
    @BindView(R.id.tvInstallationFeeLbl)
    MVBTextView tvInstallationFeeLbl;
    @BindView(R.id.tvInstallationFeeValue)
    MVBTextView tvInstallationFeeValue;
    @BindView(R.id.lnrEstimatedTax)
    LinearLayout lnrEstimatedTax;
    @BindView(R.id.lnrInstallationFee)
    LinearLayout lnrInstallationFee;
    @BindView(R.id.title_blackbg)
    MVBTextView titleWithBlackBg;
    @BindView(R.id.salesRepBox)
    LinearLayout salesRepBox;
    @BindView(R.id.salesRepContainerLbl)
    MVBTextView salesRepContainerLbl;
    @BindView(R.id.salesRepImage)
    ImageView salesRepImage;
    @BindView(R.id.salesRepFullName)
    MVBTextView salesRepFullName;
    @BindView(R.id.salesRepPhoneNumber)
    MVBTextView salesRepPhoneNumber;
    @BindView(R.id.salesRepEmail)
    MVBTextView salesRepEmail;

    XUPOrderSummaryTradeInDeviceListAdapter xupOrderSummaryTradeInDeviceListAdapter;
    /**
     * Adapters are kept in fields so later updates can call notifyDataSetChanged on them. Each one
     * is rebuilt whenever its list is non-empty during a render.
     */
    RecyclerView.Adapter adapterList;
    RecyclerView.Adapter deviceListAdapter;
    RecyclerView.Adapter adapterEditOrderDetails;
    RecyclerView.Adapter adapterFeeListDetails;
    /**
     * Sends every request of this screen except the plan-and-protection edit, which goes through
     * planAndProtectionPresenter.
     */
    CommerceActionPresenter accessoriesPresenter;
    private XUPOrderSummaryScreenFragmentModel screenModel;
    /**
     * Remembered checkbox states. setOrfDetails and setVzCloudDetails write them back into the
     * checkboxes, so a render after refreshScreen keeps what the user ticked.
     */
    private boolean orfCheckedValue = false;
    private boolean vzCloudCheckedValue = false;
    /**
     * Set before requests that change cart contents. broadcastQtyUpdateEvent reads it and clears
     * it, so at most one quantity-update event per broadcast reaches an xupAccessoriesScreen
     * entry.
     */
    private boolean qtyUpdater = false;
    /**
     * Last vertical scroll offset, recorded by the scroll listener and restored near the end of
     * setDataOnUi.
     */
    private int nestedScrollYPosition = 0;
    /**
     * Flow flags that getFlowName recomputes from back-stack entry names before each multi-step
     * pop.
     */
    private boolean isTorneRioLines = false;
    private boolean isShopCommonModel = false;
    private boolean isAddALineFlow = false;
    /**
     * Session value from the Cardinal setup callback. It stays null until setup completes, and
     * billingAccountApi leaves the key out while it is null.
     */
    private String consumerSessionId;
    /**
     * Becomes true only in onSetupCompleted. Its initial value and onValidated leave it false, and
     * billingAccountApi sends it as it stands.
     */
    private boolean cardinalInit;
    /**
     * Holds 1 while a Cardinal init is pending and 0 otherwise. The delayed check in
     * setUpCardinalFlag reads it to decide whether to hide the progress dialog itself.
     */
    private int cardinalInitCalled = 0;
    RecyclerView.Adapter planAndProtectionListDetails;

    /**
     * Ties the footer to both terms boxes only when the model offers both the cloud terms and the
     * ORF terms. With both offered, setupFooter runs only when both remembered values are true,
     * and otherwise the checkout button is disabled. With either one absent, setupFooter runs
     * unconditionally. Both checkbox listeners call enableRightButton right after this, so that
     * later call decides the button's final enabled state.
     */
    private void areTCChecked() {
        if (screenModel.isVzCloudAvbl() && screenModel.isOrfAvailable()) {
            if (vzCloudCheckedValue && orfCheckedValue) {
                setupFooter(screenModel);
            } else {
                rightButton.setEnabled(false);
            }
        } else {
            setupFooter(screenModel);
        }
    }

    /**
     * Used only by onEdit, which sends nothing while this is null.
     */
    CheckoutPresenter planAndProtectionPresenter;

    /**
     * Builds the checkout request from a timestamp, the user id, the Cardinal flag and session,
     * and the 3-D Secure token and reference id. When the model has business details, the admin
     * email must pass validateEmailIdEditBox. If it fails, the method returns without sending and
     * the field keeps its error text. If it passes, the trimmed email is added before the primary
     * button's action is submitted.
     */
    private void billingAccountApi() {
        Map<String, Object> requestInfo = new HashMap<>();
        requestInfo.clear();
        requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
        requestInfo.put("userId", screenModel.getUserId());
        requestInfo.put("cardinalInit", cardinalInit);
        if (consumerSessionId != null) {
            requestInfo.put("consumerSessionId", consumerSessionId);
        }
        requestInfo.put("threeDSecureJwtToken", screenModel.getThreeDSecureJwtToken());
        requestInfo.put("threeDSecureReferenceId", screenModel.getThreeDSecureReferenceId());
        if (screenModel.getBussDetails() != null) {
            if (!validateEmailIdEditBox()) {
                return;
            }
            requestInfo.put("emailId", itAdminEmailId.getEditTextValue().trim());
        }

        accessoriesPresenter.submitMapQuiet(screenModel.getPrimaryButton(), requestInfo);
    }

    /**
     * Walks the whole back stack from bottom to top and posts a network-refresh quantity event for
     * each entry whose name is one of the four listed names, so a stack holding two such entries
     * gets two events. An xupAccessoriesScreen entry gets an event only while qtyUpdater is true,
     * and the flag is cleared on the first such entry. Each event names its entry as the target
     * screen so the receiver can filter on it.
     */
    private void broadcastQtyUpdateEvent() {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
            String screenName = manager.getBackStackEntryAt(i).getName();
            if (screenName.equals("listProductsScreen") || screenName.equals("listProductsByDeviceTypeScreen") || screenName.equals("quickViewLandingScreen")
                    || screenName.equals("checkOutOrderSummaryScreen")) {
                ShopQtyUpdaterModel model = new ShopQtyUpdaterModel();
                model.setNetworkCallRequired(true);
                model.setTargetScreen(screenName);
                eventBus.post(model);
            }
            if (qtyUpdater && screenName.equals("xupAccessoriesScreen")) {
                qtyUpdater = false;
                ShopQtyUpdaterModel model = new ShopQtyUpdaterModel();
                model.setNetworkCallRequired(true);
                model.setTargetScreen(screenName);
                eventBus.post(model);
            }
        }
    }

    /**
     * Sums the quantities kept in each accessory's extraInfo and skips empty values. For extraInfo
     * values "2", "" and "3" it returns 5. A non-numeric value makes Integer.parseInt throw
     * NumberFormatException. updateQuantity adds the device count to this sum before comparing it
     * with the model's max cart count.
     */
    private int checkMaxCount() {
        int totalCnt = 0;
        for (int i = 0; i < screenModel.getAccessoriesList().size(); i++) {
            if (!TextUtils.isEmpty(screenModel.getAccessoriesList().get(i).getExtraInfo())) {
                totalCnt = totalCnt + Integer.parseInt(screenModel.getAccessoriesList().get(i).getExtraInfo());
            }
        }
        return totalCnt;
    }

    /**
     * Shows the pre-order banner only when the cache flag allows it and the activity has a banner
     * container, and a missing banner hides the update banner instead. The flag is set back to
     * true at the end whatever happened. The request paths that set it to false (the popup buttons
     * and the update and remove calls) therefore suppress the banner for the next render only. The
     * banner timer runs for 15000 ms.
     */
    private void checkPreOrderBanner() {
        if (AccountsMaintCache.getAccountsMaintCacheInstance().isShowPreOrderBanner()) {
            Banner preOrderBanner = screenModel.getPreOrderBanner();
            if (preOrderBanner != null) {
                if (isBannerAvailable(preOrderBanner)) {
                    initBanner();
                    populateBanner(preOrderBanner.getIcon(), preOrderBanner.getMessage(), preOrderBanner.getSubTitle(), preOrderBanner.getBannerColor(), preOrderBanner.getTextColor(), preOrderBanner.getLearnMoreLbl(), preOrderBanner.getLearnMoreType(), preOrderBanner.getPageLink(), preOrderBanner.getShowClose());
                    setBannerTimer(true, 15000, successBannerHandler, run);
                }
            } else {
                hideUpdateBanner();
            }
        }
        AccountsMaintCache.getAccountsMaintCacheInstance().setShowPreOrderBanner(true);
    }

    /**
     * Shows the plain empty-cart confirmation. With no empty-cart popup in the model, the dialog
     * is shown from an empty model and its primary button sends nothing, because the click handler
     * checks the popup again. The close and secondary buttons only dismiss.
     */
    private void emptyCartWithOutSalesChat() {
        CustomDialogModel model = new CustomDialogModel();
        if (screenModel.getEmptyCartPopup() != null) {
            model.setHeader(screenModel.getEmptyCartPopup().getHeader());
            model.setMessage(screenModel.getEmptyCartPopup().getSubHeader());
            if (screenModel.getEmptyCartPopup().getPrimaryButton() != null) {
                model.setPrimaryButton(screenModel.getEmptyCartPopup().getPrimaryButton());
            }
            if (screenModel.getEmptyCartPopup().getSecondaryButton() != null) {
                model.setSecondaryButton(screenModel.getEmptyCartPopup().getSecondaryButton());
            }
        }
        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), model, new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {
                HashMap<String, String> requestInfo = new HashMap<>();
                requestInfo.clear();
                requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
                requestInfo.put("userId", screenModel.getUserId());
                if (screenModel.getEmptyCartPopup() != null) {
                    accessoriesPresenter.submitStringMapLanding(screenModel.getEmptyCartPopup().getPrimaryButton(), requestInfo);
                }
            }

            @Override
            public void closeButtonClick() {
            }

            @Override
            public void secondaryButtonClick() {
            }
        });
    }

    /**
     * Sales-chat variant of the empty-cart dialog. Unlike the plain one, it shows nothing when the
     * popup model is null, lets the popup decide whether a close icon appears, and sends a request
     * for both the primary and the secondary button.
     */
    private void emptyCartWithSalesChat(ShopPopUpScreenModel shopPopUpScreenModel) {
        CustomDialogModel model = new CustomDialogModel();
        if (shopPopUpScreenModel != null) {
            model.setHeader(shopPopUpScreenModel.getHeader());
            model.setMessage(shopPopUpScreenModel.getSubHeader());
            if (shopPopUpScreenModel.getPrimaryButton() != null) {
                model.setPrimaryButton(shopPopUpScreenModel.getPrimaryButton());
            }
            if (shopPopUpScreenModel.getSecondaryButton() != null) {
                model.setSecondaryButton(shopPopUpScreenModel.getSecondaryButton());
            }
            model.setShowCloseIcon(shopPopUpScreenModel.isShowPopUpClose());
            Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), model, new CustomDialogInterface() {
                @Override
                public void primaryButtonClick() {
                    HashMap<String, String> requestInfo = new HashMap<>();
                    requestInfo.clear();
                    requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
                    requestInfo.put("userId", screenModel.getUserId());
                    if (shopPopUpScreenModel != null) {
                        accessoriesPresenter.submitStringMapLanding(shopPopUpScreenModel.getPrimaryButton(), requestInfo);
                    }
                }

                @Override
                public void secondaryButtonClick() {
                    HashMap<String, String> requestInfo = new HashMap<>();
                    requestInfo.clear();
                    requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
                    requestInfo.put("userId", screenModel.getUserId());
                    if (shopPopUpScreenModel != null) {
                        accessoriesPresenter.submitStringMapLanding(shopPopUpScreenModel.getSecondaryButton(), requestInfo);
                    }
                }

                @Override
                public void closeButtonClick() {
                }
            });
        }
    }

    /**
     * Returns false while any shown checkbox (ORF, cloud or business terms) is unticked, or while
     * any edit-order row's detail still contains "Select". isShown also requires every ancestor to
     * be visible, so a checkbox inside a hidden container does not block. The email check near the
     * end runs only to show its error text and does not change the returned value.
     */
    private boolean enableRightButton() {
        if (orfCheckBox.isShown() && !orfCheckBox.isChecked()) {
            return false;
        }
        if (vzCloudCheckBox.isShown() && !vzCloudCheckBox.isChecked()) {
            return false;
        }
        if (bueCheckBox.isShown() && !bueCheckBox.isChecked()) {
            return false;
        }
        if (ListUtils.isNotEmpty(screenModel.getEditOrderDetails())) {
            for (TradeInInfo editOrderDetailsItem : screenModel.getEditOrderDetails()) {
                // A row whose detail still holds the text "Select" counts as a choice not yet
                // made. The match is case-sensitive and may occur anywhere in the text.
                if (!TextUtils.isEmpty(editOrderDetailsItem.getDetail()) && editOrderDetailsItem.getDetail().contains("Select")) {
                    return false;
                }
            }
        }
        validateEmailIdEditBox();
        return true;
    }

    /**
     * Gives 0 when the device list is null. updateQuantity adds this count to checkMaxCount for
     * the cart limit.
     */
    private int getDeviceQuantity() {
        return screenModel.getDeviceList() != null ? screenModel.getDeviceList().size() : 0;
    }

    /**
     * The flags are reset on each call and then set from the names of entries, compared
     * case-insensitively. The walk goes from the last index down to 1, so index 0 is not checked.
     * Only the common shop landing name sets isShopCommonModel, so the landing that is on the stack is popped.
     */
    private void getFlowName() {
        isTorneRioLines = false;
        isShopCommonModel = false;
        isAddALineFlow = false;
        for (int i = getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1; i > 0; i--) {
            if (!isTorneRioLines && getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().equalsIgnoreCase("xupLineListScreen")) {
                isTorneRioLines = true;
            }
            if (!isShopCommonModel && getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().equalsIgnoreCase("commonShopLandingScreen")) {
                isShopCommonModel = true;
            }
            if (!isAddALineFlow && getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().equalsIgnoreCase("selectCategoryListScreen")) {
                isAddALineFlow = true;
            }
        }
    }

    /**
     * Upper limit for one accessory's quantity: its current server quantity plus its critical
     * inventory level, each counted as 0 when empty. With quantity "2" and level "3" the limit is
     * 5, so typing 6 turns the item red in updateQuantity.
     */
    private int getMaxQuantity(int position) {
        int totalCnt = 0;
        if (!TextUtils.isEmpty(screenModel.getAccessoriesList().get(position).getQuantity()))
            totalCnt = Integer.parseInt(screenModel.getAccessoriesList().get(position).getQuantity());
        if (!TextUtils.isEmpty(screenModel.getAccessoriesList().get(position).getCriticalInventoryLevel())) {
            totalCnt = totalCnt + Integer.parseInt(screenModel.getAccessoriesList().get(position).getCriticalInventoryLevel());
        }

        return totalCnt;
    }

    /**
     * Looks the on-screen banner views up in the activity rather than in the fragment's view and
     * replaces the bound fields with them. It then attaches a click listener that wraps the
     * banner's page link in a new Action and submits it with a timestamp and the user id.
     * initialiseView calls it only when the model has an on-screen banner.
     */
    private void inItIds(View view) {
        onScreenBannerContainer = (LinearLayout) getActivity().findViewById(R.id.onScreenBannerContainer);
        onScreenBannerLinkText = (MVBTextView) getActivity().findViewById(R.id.onScreenBannerLinkText);
        onScreenBannerLinkText.setOnClickListener(linkTextView -> {
            // The banner is read from screenModel when the tap happens, and an empty page link
            // sends nothing.
            if (!TextUtils.isEmpty(screenModel.getOnScreenBanner().getPageLink())) {
                Map<String, Object> requestInfo = new HashMap<>();
                requestInfo.clear();
                requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
                requestInfo.put("userId", screenModel.getUserId());
                Action pageLink = new Action();
                pageLink.setResourceUrl(screenModel.getOnScreenBanner().getPageLink());
                accessoriesPresenter.submitMapBare(pageLink, requestInfo);
            }
        });
    }

    /**
     * Requires both a banner and a bannerContainer view in the activity's layout. Without the
     * container, banner setup is skipped entirely.
     */
    private boolean isBannerAvailable(Banner bannerToShow) {
        return (bannerToShow != null) && (getActivity().findViewById(R.id.bannerContainer) != null);
    }

    /**
     * Shows the business terms row when a terms model exists. Ticking the checkbox recomputes the
     * checkout button through enableRightButton. Tapping the row opens a
     * SPOCVerificationPasswordGuidelines dialog whose header is the terms header and whose message
     * is the terms screen data.
     */
    private void setBueTCDetails() {
        if (screenModel.getBueTnCModel() != null) {
            bueTCContainer.setVisibility(View.VISIBLE);
            bueCBText.setText(screenModel.getBueTnCText());
            bueCBText.setPaintFlags(bueCBText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            bueCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> rightButton.setEnabled(enableRightButton()));
            bueTCContainer.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("header", screenModel.getBueTnCModel().getHeader());
                bundle.putString("message", screenModel.getBueTnCModel().getScreenData());
                SPOCVerificationPasswordGuidelines guidelinesDialogFrag = new SPOCVerificationPasswordGuidelines();
                guidelinesDialogFrag.setArguments(bundle);
                guidelinesDialogFrag.show(getFragmentManager(), "Sequence Calling");
            });
        } else {
            bueTCContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Starts 3-D Secure setup only when it is enabled and a JWT is present. It marks
     * cardinalInitCalled as 1 and shows a progress dialog before calling init, and either callback
     * clears the mark and posts ProgressHideEvent. Any exception hides the progress dialog and
     * logs the token, the reference id, the device SKUs and the exception.
     */
    private void setCardinalData() {
        try {
            if (screenModel.isThreeDSecureEnabled() && StringUtils.isNotEmpty(screenModel.getThreeDSecureJwtToken())) {
                com.cardinalcommerce.cardinalmobilesdk.Cardinal cardinalClient = com.cardinalcommerce.cardinalmobilesdk.Cardinal.getInstance();
                if (cardinalClient != null) {
                    cardinalInitCalled = 1;
                    Logger.e(TAG, "Calling cardinal  init");
                    Utility.progressDialogBox(getActivity(), TAG, "", new ParcelableValue());
                    Logger.e(TAG, "Loader for cardinal called");
                    cardinalClient.init(screenModel.getThreeDSecureJwtToken(), new com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService() {
                        @Override
                        public void onSetupCompleted(String serverJwt) {
                            Logger.e(TAG, "inside onSetupCompleted:");
                            if (StringUtils.isNotEmpty(serverJwt)) {
                                Logger.e(TAG, "onSetupCompleted: -->" + serverJwt);
                                // A non-empty JWT from setup becomes consumerSessionId. An empty
                                // one still replaces null, so billingAccountApi then sends the
                                // key.
                                consumerSessionId = serverJwt;
                            } else {
                                consumerSessionId = "";
                            }
                            cardinalInit = true;
                            cardinalInitCalled = 0;
                            eventBus.post(new ProgressHideEvent());
                        }

                        @Override
                        public void onValidated(ValidateResponse response, String serverJwt) {
                            Logger.e(TAG, "inside onValidated:");
                            if (response != null) {
                                Logger.e(TAG, "inside onValidated validate Response:->" + response.toString());
                            }
                            if (StringUtils.isNotEmpty(serverJwt)) {
                                Logger.e(TAG, "inside onValidated serverJwt received");
                            }
                            // onValidated leaves the session empty and cardinalInit false, so a
                            // later checkout sends both in that state.
                            consumerSessionId = "";
                            cardinalInit = false;
                            cardinalInitCalled = 0;
                            eventBus.post(new ProgressHideEvent());
                        }
                    });
                }
            }
        } catch (Exception e) {
            eventBus.post(new ProgressHideEvent());
            logThreeDSecureExceptionInNewRelic(e);
        }
    }

    /**
     * Renders the whole screen from screenModel and runs both from initialiseView and after
     * refreshScreen swaps the model. The ORF and cloud terms steps come after setHeaderFooter, so
     * their disabling of the checkout button is the later write. The empty-cart label, the policy
     * rows, the banners, the sales rep card and the black title bar follow the lists and sections.
     */
    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        setDataToDeviceListRecyclerView();
        setDataToAccessoriesListRecyclerView();
        setFeeListData();
        setPlanAndProtectionListData();
        setTradeInData();
        setIspuData();
        setPricingListData();
        setScreenScrollListener();
        setOrfDetails();
        setE911Details();
        setVzCloudDetails();
        setBueTCDetails();
        // The saved offset is applied after every list and section is filled, so the content it
        // refers to is already laid out in the scroll view.
        nestedScrollView.scrollTo(0, nestedScrollYPosition);
        setOutOfStockPopUp();
        mvbWantToStartLbl.setText(screenModel.getStartOverLbl());
        // The empty-cart link text prefers the sales-chat popup's header over the plain popup's
        // header. With neither popup, the label keeps its previous text.
        if (screenModel.getEmptyCartSalesChatPopup() != null) {
            SpannableString spannableString = new SpannableString(screenModel.getEmptyCartSalesChatPopup().getHeader());
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            mvbEmptyCartLbl.setText(spannableString);
            mvbEmptyCartLbl.setHighlightColor(Color.TRANSPARENT);
        } else if (screenModel.getEmptyCartPopup() != null) {
            SpannableString spannableString = new SpannableString(screenModel.getEmptyCartPopup().getHeader());
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            mvbEmptyCartLbl.setText(spannableString);
            mvbEmptyCartLbl.setHighlightColor(Color.TRANSPARENT);
        }
        if (screenModel.getsReturnPolicyInfo() != null) {
            MVBUtil.setKnowMore(screenModel.getsReturnPolicyInfo(), eventBus, screenModel.getReturnLbl(), mvbReturnPolicyInfoLbl, true);
        }
        setDeviceLockData();
        setSimPreferenceData();
        checkPreOrderBanner();
        salesRepData();
        setTitleWithBlackBg();
        showFiveGBanner();
    }

    /**
     * Fixed size and disabled nested scrolling leave all scrolling to the outer NestedScrollView.
     * A new adapter is built whenever the accessory list is non-empty. When the list is empty, the
     * section is hidden but any adapter from an earlier render is still notified.
     */
    private void setDataToAccessoriesListRecyclerView() {
        recyclerList.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(false);
        recyclerList.setLayoutManager(layoutManager);
        recyclerList.setNestedScrollingEnabled(false);
        if (ListUtils.isNotEmpty(screenModel.getAccessoriesList())) {
            xupAccessoriesList.setVisibility(View.VISIBLE);
            adapterList = new XUPOrderSummaryScreenFragmentAccessoriesListAdapter(screenModel.getAccessoriesList(), XUPOrderSummaryScreenFragment.this, screenModel);
            recyclerList.setAdapter(adapterList);
        } else {
            Logger.d(TAG, "Accessories list is empty.");
            xupAccessoriesList.setVisibility(View.GONE);
        }
        if (adapterList != null) {
            adapterList.notifyDataSetChanged();
        }
    }

    /**
     * Fills the sales rep card with the container label, first and last name joined by one space,
     * phone and email. The profile image is decoded from Base64 and cut to a circle, with the user
     * icon used when decoding gives null. The change-rep link row is shown only when the model has
     * that link.
     */
    private void setDataToDefaultSalesRepChangeLink() {
        salesRepContainerLbl.setText(screenModel.getDefaultSalesRepDetails().getContainerLabel());
        salesRepFullName.setText(screenModel.getDefaultSalesRepDetails().getFirstName() + " " + screenModel.getDefaultSalesRepDetails().getLastName());
        salesRepPhoneNumber.setText(screenModel.getDefaultSalesRepDetails().getPhoneNumber());
        salesRepEmail.setText(screenModel.getDefaultSalesRepDetails().getEmailId());
        Bitmap b = Utility.convertBase64Image(screenModel.getDefaultSalesRepDetails().getProfileImage());
        if(b != null){
            salesRepImage.setImageBitmap(Utility.getCircularBitmap(b));
        } else {
            salesRepImage.setImageResource(R.drawable.user_icon);
        }
        if (screenModel.getChangeRepLink() != null) {
            changeRepLinkContainer.setVisibility(View.VISIBLE);
            changeRepLinkText.setText(screenModel.getChangeRepLink().getTitle());
        } else {
            changeRepLinkContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the device list adapter when devices exist. When the list is empty, salesRepBox is
     * shown only if a device adapter from an earlier render exists. salesRepData runs later in
     * setDataOnUi and sets salesRepBox again from the model.
     */
    private void setDataToDeviceListRecyclerView() {
        deviceList.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(false);
        deviceList.setLayoutManager(layoutManager);
        deviceList.setNestedScrollingEnabled(false);
        if (ListUtils.isNotEmpty(screenModel.getDeviceList())) {
            Logger.d(TAG, "Device list is not empty.");
            deviceList.setVisibility(View.VISIBLE);
            deviceListAdapter = new XUPOrderSummaryScreenFragmentDeviceListAdapter(screenModel.getDeviceList(), XUPOrderSummaryScreenFragment.this);
            deviceList.setAdapter(deviceListAdapter);
        } else {
            Logger.d(TAG, "Device list is empty.");
            deviceList.setVisibility(View.GONE);
            if (deviceListAdapter != null) {
                salesRepBox.setVisibility(View.VISIBLE);
                deviceListAdapter.notifyDataSetChanged();
            } else {
                salesRepBox.setVisibility(View.GONE);
            }
        }
    }

    /**
     * With a device lock model, the know-more label is set up. Without one, the row and its line
     * are hidden, and nothing here makes them visible again.
     */
    private void setDeviceLockData() {
        if (screenModel.getDeviceLockModel() != null) {
            MVBUtil.setKnowMore(screenModel.getDeviceLockModel(), eventBus, screenModel.getDeviceLbl(), mvbDeviceLockPolicyInfoLbl, true);
        } else {
            deviceLock.setVisibility(View.GONE);
            visibleLine.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the emergency address block when the model has an address item. A missing title hides
     * only the header. The edit button needs both a label and a link, because changeAddress sends
     * that link.
     */
    private void setE911Details() {
        if (screenModel.getE911AddressItem() != null) {
            e911Container.setVisibility(View.VISIBLE);
            if (screenModel.getE911AddressItem().getTitle() != null) {
                addrHeader.setText(screenModel.getE911AddressItem().getTitle());
            } else {
                addrHeader.setVisibility(View.GONE);
            }
            if (screenModel.getE911AddressItem().getAddress() != null) {
                addrDescription.setText(screenModel.getE911AddressItem().getAddress());
            }

            if ((screenModel.getE911AddressItem().getEditLabel() != null) && (screenModel.getE911AddressItem().getEditLink() != null)) {
                editAddrBtn.setVisibility(View.VISIBLE);
                editAddrBtn.setText(screenModel.getE911AddressItem().getEditLabel());
                editAddrBtn.setPaintFlags(editAddrBtn.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else {
                editAddrBtn.setVisibility(View.GONE);
            }
        } else {
            e911Container.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the estimated tax row collapsed: the detail text is filled but stays GONE until
     * showOrHideEstimatedTaxDetailsData expands it. The toggle label starts as the show-more label
     * when one is given. Only initialiseView calls this, so refreshScreen does not redo it.
     */
    private void setEstimatedTaxDetailsData() {
        if (screenModel.getEstimatedTaxDetails() != null) {
            lnrEstimatedTax.setVisibility(View.VISIBLE);
            tvEstimatedTaxValue.setVisibility(View.GONE);
            tvEstimatedTaxLbl.setText(screenModel.getEstimatedTaxDetails().getEstimatedTaxLabel());
            if (!TextUtils.isEmpty(screenModel.getEstimatedTaxDetails().getShowMoreLabel())) {
                tvEstimatedTaxHideLbl.setText(screenModel.getEstimatedTaxDetails().getShowMoreLabel());
                tvEstimatedTaxHideLbl.setPaintFlags(tvEstimatedTaxHideLbl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
            setTextViewValue(tvEstimatedTaxValue, screenModel.getEstimatedTaxDetails().getEstimatedTaxDetails());
        } else {
            lnrEstimatedTax.setVisibility(View.GONE);
            tvEstimatedTaxValue.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the upgrade fee list only when it is non-empty. Its adapter receives the event bus and
     * the whole model.
     */
    private void setFeeListData() {
        feeListDetails.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(false);
        feeListDetails.setLayoutManager(layoutManager);
        feeListDetails.setNestedScrollingEnabled(false);
        if (ListUtils.isNotEmpty(screenModel.getUpgradeFee())) {
            feeListDetails.setVisibility(View.VISIBLE);
            adapterFeeListDetails = new XUPOrderSummaryFragmentFeeListAdapter(screenModel.getUpgradeFee(), eventBus, screenModel);
            feeListDetails.setAdapter(adapterFeeListDetails);
        } else {
            feeListDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Detaches the toggle listener while applying the server's active value, so setChecked does
     * not run onCheckedChanged, which would open the popup or send a toggle request. Only "true"
     * or "false", in any case, changes the toggle; any other value leaves its current state. The
     * listener is attached again at the end.
     */
    private void setISPUDetails() {
        if (screenModel.getIspuContainer().getOptForIspuLbl() != null && !screenModel.getIspuContainer().getOptForIspuLbl().isEmpty()) {
            ispuToggleLbl.setText(screenModel.getIspuContainer().getOptForIspuLbl());
        }
        ispuToggle.setOnCheckedChangeListener(null);
        if (screenModel.getIspuContainer().getActive() != null && screenModel.getIspuContainer().getActive().equalsIgnoreCase(String.valueOf(true))) {
            ispuToggle.setChecked(true);
        } else if (screenModel.getIspuContainer().getActive() != null && screenModel.getIspuContainer().getActive().equalsIgnoreCase(String.valueOf(false))) {
            ispuToggle.setChecked(false);
        }
        ispuToggle.setOnCheckedChangeListener(this);
    }

    /**
     * Same collapsed layout as the estimated tax row, for installation fees.
     * showOrHideInstallationFeeDetailsData toggles it.
     */
    private void setInstallationFeeDetailsData() {
        if (screenModel.getInstallationFeeDetails() != null) {
            lnrInstallationFee.setVisibility(View.VISIBLE);
            tvInstallationFeeValue.setVisibility(View.GONE);
            tvInstallationFeeLbl.setText(screenModel.getInstallationFeeDetails().getInstallationFeeLabel());
            if (!TextUtils.isEmpty(screenModel.getInstallationFeeDetails().getShowMoreLabel())) {
                tvInstallationFeeHideLbl.setText(screenModel.getInstallationFeeDetails().getShowMoreLabel());
                tvInstallationFeeHideLbl.setPaintFlags(tvInstallationFeeHideLbl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
            setTextViewValue(tvInstallationFeeValue, screenModel.getInstallationFeeDetails().getInstallationFeeDescription());
        } else {
            lnrInstallationFee.setVisibility(View.GONE);
            tvInstallationFeeValue.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the pickup toggle row and its separator only when the model has an ISPU container,
     * because setISPUDetails reads that container without its own null check.
     */
    private void setIspuData() {
        if (screenModel.getIspuContainer() != null) {
            ispuToggleLayout.setVisibility(View.VISIBLE);
            ispuSeparator.setVisibility(View.VISIBLE);
            setISPUDetails();
        } else {
            ispuToggleLayout.setVisibility(View.GONE);
            ispuSeparator.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the new ORF state, then either disables the button or runs areTCChecked for its
     * footer setup. The final enableRightButton call then overwrites the enabled state with the
     * combined check of every shown box and row.
     */
    private void setOrfCheckBoxListener() {
        orfCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            orfCheckedValue = isChecked;
            if (!isChecked) {
                rightButton.setEnabled(false);
            } else {
                areTCChecked();
            }
            rightButton.setEnabled(enableRightButton());
        });
    }

    /**
     * Shows the ORF label row and the ORF terms checkbox independently: the row needs a label, and
     * the checkbox needs terms text. The checkbox takes orfCheckedValue before the listener is
     * attached in this call, and an unticked box disables checkout.
     */
    private void setOrfDetails() {
        if (screenModel.isOrfAvailable()) {
            if (!TextUtils.isEmpty(screenModel.getOrfLbl())) {
                orfContainer.setVisibility(View.VISIBLE);
                orfSeperator.setVisibility(View.VISIBLE);
                orfLbl.setText(screenModel.getOrfLbl());
                if (screenModel.getOrfLearnMoreModel() != null) {
                    MVBUtil.setKnowMore(screenModel.getOrfLearnMoreModel(), eventBus, "", orfLearnMoreLbl, true);
                }
            } else {
                orfContainer.setVisibility(View.GONE);
                orfSeperator.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(screenModel.getOrfTermsText())) {
                orfCheckBox.setVisibility(View.VISIBLE);
                orfCheckBoxText.setVisibility(View.VISIBLE);
                orfCheckBox.setChecked(orfCheckedValue);
                // The terms key must occur in the terms text, because its index is the start of
                // both spans. Tapping the clickable span posts the terms model's screen-switch
                // event with the title bar hidden.
                if (screenModel.getOrfTAndCModel() != null && screenModel.getOrfTandCKey() != null) {
                    screenModel.getOrfTAndCModel().setHideTitleBar(true);
                    String matchKey = screenModel.getOrfTandCKey();
                    int start = screenModel.getOrfTermsText().indexOf(matchKey);
                    SpannableString ss = new SpannableString(screenModel.getOrfTermsText());
                    ss.setSpan(new UnderlineSpan(), start, start + matchKey.length(), 0);
                    ss.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View textView) {
                            eventBus.post(screenModel.getOrfTAndCModel().buildScreenSwitcherEvent());
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(true);
                            // Draws the key underlined in black, whatever link colour the paint
                            // had.
                            ds.setColor(Color.parseColor ("#000000"));
                        }
                    }, start, start + matchKey.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    orfCheckBoxText.setText(ss);
                    // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent
                    // highlight removes the press tint.
                    orfCheckBoxText.setMovementMethod(LinkMovementMethod.getInstance());
                    orfCheckBoxText.setHighlightColor(Color.TRANSPARENT);
                } else {
                    orfCheckBoxText.setText(screenModel.getOrfTermsText());
                }
                if (!orfCheckedValue) {
                    rightButton.setEnabled(false);
                }
                setOrfCheckBoxListener();
            } else {
                orfCheckBox.setVisibility(View.GONE);
                orfCheckBoxText.setVisibility(View.GONE);
            }
        } else {
            orfCheckBox.setVisibility(View.GONE);
            orfCheckBoxText.setVisibility(View.GONE);
            orfContainer.setVisibility(View.GONE);
            orfSeperator.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the out-of-stock popup only while the inherited orientationFlag is false and the model
     * still holds the popup. Every button of that popup clears it from the model, so the next
     * render does not show it again. The rest sets up the pickup policy row, which needs both a
     * know-more model and a non-empty label.
     */
    private void setOutOfStockPopUp() {
        if (!orientationFlag && screenModel.getOutOfStockPopupModel() != null) {
            showOutOfStockPopup();
        }
        if ((screenModel.getIspuKnowMoreModel() != null) && (screenModel.getIspuPolicyLabel() != null && !screenModel.getIspuPolicyLabel().isEmpty())) {
            ispuLayout.setVisibility(View.VISIBLE);
            separator.setVisibility(View.VISIBLE);
            MVBUtil.setKnowMore(screenModel.getIspuKnowMoreModel(), eventBus, screenModel.getIspuPolicyLabel(), ispuLabel, true);
        } else {
            ispuLayout.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the plan and protection adapter from the whole model when its list is non-empty. Its
     * edit taps come back through onEdit.
     */
    private void setPlanAndProtectionListData() {
        planAndProtection.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(false);
        planAndProtection.setLayoutManager(layoutManager);
        planAndProtection.setNestedScrollingEnabled(false);
        if (ListUtils.isNotEmpty(screenModel.getPlanAndProtectionList())) {
            planAndProtectionListDetails = new XUPOrderSummaryFragmentPlanAndProtectionListAdapter(this, screenModel);
            planAndProtection.setAdapter(planAndProtectionListDetails);
        }
    }

    /**
     * Builds the edit-order pricing rows with this fragment as their item interface. Row taps end
     * up in itemClick, which opens the row's page link.
     */
    private void setPricingListData() {
        editOrderDetailsList.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(false);
        editOrderDetailsList.setLayoutManager(layoutManager);
        editOrderDetailsList.setNestedScrollingEnabled(false);
        if (ListUtils.isNotEmpty(screenModel.getEditOrderDetails())) {
            adapterEditOrderDetails = new XUPOrderSummaryScreenFragmentCartLandingPricingAdapter(screenModel.getEditOrderDetails(), XUPOrderSummaryScreenFragment.this);
            editOrderDetailsList.setAdapter(adapterEditOrderDetails);
        }
    }

    /**
     * View.OnScrollChangeListener exists only from API 23, so on older devices the offset stays 0
     * and setDataOnUi scrolls to the top.
     */
    private void setScreenScrollListener() {
        if (Utility.isAtLeastMarshamallow()) {
            nestedScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                nestedScrollYPosition = scrollY;
            });
        }
    }

    /**
     * Like setDeviceLockData: without a policy model it hides the row and its divider, and
     * otherwise it sets up the know-more label.
     */
    private void setSimPreferenceData() {
        if (screenModel.getSimPreferencePolicy() != null) {
            MVBUtil.setKnowMore(screenModel.getSimPreferencePolicy(), eventBus, screenModel.getSimPreferencePolicyLbl(), mvbSimPreferencePolicyInfoLbl, true);
        } else {
            simPreferencePolicy.setVisibility(View.GONE);
            simPreferenceDeviderline.setVisibility(View.GONE);
        }
    }

    /**
     * Renders the value as HTML after passing it through Utility.getValue. From API 24 the legacy
     * mode flag is passed, and older versions use the one-argument fromHtml.
     */
    private void setTextViewValue(MVBTextView tvText, String value) {
        String updatedValue = Utility.getValue(value);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvText.setText(Html.fromHtml(updatedValue, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvText.setText(Html.fromHtml(updatedValue));
        }
    }

    /**
     * Applies the title, the text colour and the background colour only when each one is
     * non-empty. Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    private void setTitleWithBlackBg() {
        if (screenModel.getTitleInfo() != null) {
            titleWithBlackBg.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(screenModel.getTitleInfo().getTitle())) {
                titleWithBlackBg.setText(screenModel.getTitleInfo().getTitle());
            }
            if (!TextUtils.isEmpty(screenModel.getTitleInfo().getTitleColor())) {
                titleWithBlackBg.setTextColor(Color.parseColor(screenModel.getTitleInfo().getTitleColor()));
            }
            if (!TextUtils.isEmpty(screenModel.getTitleInfo().getBackgroundColor())) {
                titleWithBlackBg.setBackgroundColor(Color.parseColor(screenModel.getTitleInfo().getBackgroundColor()));
            }
        } else {
            titleWithBlackBg.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the trade-in section only when the model has trade-in data, because setTradeInDetails
     * reads it without a null check.
     */
    private void setTradeInData() {
        if (screenModel.getTradeIn() != null) {
            tradeinlaytout.setVisibility(View.VISIBLE);
            setTradeInDetails();
        } else {
            tradeinlaytout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the trade-in title and a list of trade-in items whose remove taps go to
     * removeTradeInDevice. The shipping address row is built from the first tradeInDetails entry
     * only. The adapter's first argument is passed as -1.
     */
    private void setTradeInDetails() {
        tradeiniuititle.setText(screenModel.getTradeIn().getUiTitle());
        if (ListUtils.isNotEmpty(screenModel.getTradeIn().getTradeInItems())) {
            tradeindevicelist.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            layoutManager.setAutoMeasureEnabled(false);
            tradeindevicelist.setLayoutManager(layoutManager);
            tradeindevicelist.setNestedScrollingEnabled(false);
            xupOrderSummaryTradeInDeviceListAdapter = new XUPOrderSummaryTradeInDeviceListAdapter(-1, screenModel.getTradeIn().getTradeInItems(), removeTradeInDevice, screenModel.getTradeIn().getQtyLbl(), screenModel.getTradeIn().getRemoveItemLbl());
            tradeindevicelist.setAdapter(xupOrderSummaryTradeInDeviceListAdapter);
        }
        if (ListUtils.isNotEmpty(screenModel.getTradeIn().getTradeInDetails())) {
            tradeinshipaddress.setVisibility(View.VISIBLE);
            tradeinaddresslbl.setText(screenModel.getTradeIn().getTradeInDetails().get(0).getLabel());
            tradeinaddressdetails.setText(screenModel.getTradeIn().getTradeInDetails().get(0).getDetail());
        } else {
            tradeinshipaddress.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after setCardinalData in initialiseView. On the first load with an init pending, it
     * schedules a 5000 ms check on the main looper that hides the progress dialog if neither
     * Cardinal callback has cleared cardinalInitCalled by then. It then marks the model as loaded,
     * which stops setCardinalData on later initialiseView calls with the same model.
     */
    private void setUpCardinalFlag() {
        if (!screenModel.isCardinalScreenLoadFlag() && cardinalInitCalled == 1) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                Logger.e(TAG, "Dismiss from Handler - run() " + cardinalInitCalled);
                if (cardinalInitCalled != 0) {
                    Logger.e(TAG, "Dismissed from Handler " + cardinalInitCalled);
                    eventBus.post(new ProgressHideEvent());
                }
            }, 5000);
        }
        screenModel.setCardinalScreenLoadFlag(true);
    }

    /**
     * Mirrors setOrfCheckBoxListener for the cloud terms box. The final enableRightButton call
     * decides the enabled state.
     */
    private void setVzCloudCBListener() {
        vzCloudCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            vzCloudCheckedValue = isChecked;
            if (!isChecked) {
                rightButton.setEnabled(false);
            } else {
                areTCChecked();
            }
            rightButton.setEnabled(enableRightButton());
        });
    }

    /**
     * Shows the cloud terms row when the model offers it and builds the same underlined, clickable
     * key span as the ORF terms, so the key must occur in the cloud terms text. The checkbox takes
     * the remembered value before this call attaches its listener. An unticked box then disables
     * checkout.
     */
    private void setVzCloudDetails() {
        if (screenModel.isVzCloudAvbl()) {
            vzCloudTCContainer.setVisibility(View.VISIBLE);
            tcSeparator.setVisibility(View.VISIBLE);
            vzCloudCheckBox.setChecked(vzCloudCheckedValue);
            if (screenModel.getVzCloudTAndCModel() != null && screenModel.getVzCloudTAndCKey() != null) {
                screenModel.getVzCloudTAndCModel().setHideTitleBar(true);
                String matchKey = screenModel.getVzCloudTAndCKey();
                int start = screenModel.getVzCloudTermsText().indexOf(matchKey);
                SpannableString ss = new SpannableString(screenModel.getVzCloudTermsText());
                ss.setSpan(new UnderlineSpan(), start, start + matchKey.length(), 0);
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        eventBus.post(screenModel.getVzCloudTAndCModel().buildScreenSwitcherEvent());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(true);
                        ds.setColor(Color.parseColor ("#000000"));
                    }
                }, start, start + matchKey.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                vzCloudCBText.setText(ss);
                vzCloudCBText.setMovementMethod(LinkMovementMethod.getInstance());
                vzCloudCBText.setHighlightColor(Color.TRANSPARENT);
            } else {
                vzCloudCBText.setText(screenModel.getVzCloudTermsText());
            }
            setVzCloudCBListener();
            if (!vzCloudCheckedValue) {
                rightButton.setEnabled(false);
            }
        } else {
            vzCloudTCContainer.setVisibility(View.GONE);
            tcSeparator.setVisibility(View.GONE);
        }
    }

    /**
     * Shown by onCheckOutFooterClicked instead of the checkout request while the cache flag allows
     * it. The primary button sends a copy of its own request info, with no timestamp or user id
     * added, and only when that info exists. It also suppresses the pre-order banner once and arms
     * qtyUpdater. The secondary button runs itemClick(0), the first edit-order row's link.
     */
    private void showAppleCarePopup() {
        CustomDialogModel model = new CustomDialogModel();
        if (!TextUtils.isEmpty(screenModel.getAppleCarePopup().getHeader())) {
            model.setHeader(screenModel.getAppleCarePopup().getHeader());
        }
        if (!TextUtils.isEmpty(screenModel.getAppleCarePopup().getSubHeader())) {
            model.setMessage(screenModel.getAppleCarePopup().getSubHeader());
        }
        if (screenModel.getAppleCarePopup().getPrimaryButton() != null) {
            model.setPrimaryButton(screenModel.getAppleCarePopup().getPrimaryButton());
        }
        if (screenModel.getAppleCarePopup().getSecondaryButton() != null) {
            model.setSecondaryButton(screenModel.getAppleCarePopup().getSecondaryButton());
        }
        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), model, new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {
                if (screenModel.getAppleCarePopup().getPrimaryButton().getRequestInfo() != null) {
                    AccountsMaintCache.getAccountsMaintCacheInstance().setShowPreOrderBanner(false);
                    qtyUpdater = true;
                    Map requestInfo = new HashMap(screenModel.getAppleCarePopup().getPrimaryButton().getRequestInfo());
                    accessoriesPresenter.submitMapBare(screenModel.getAppleCarePopup().getPrimaryButton(), requestInfo);
                }
            }

            @Override
            public void secondaryButtonClick() {
                itemClick(0);
            }

            @Override
            public void closeButtonClick() {
            }
        });
    }

    /**
     * Shows the 5G banner with the same 15000 ms timer as the pre-order banner. It runs after
     * checkPreOrderBanner in setDataOnUi and does not depend on the cache flag.
     */
    private void showFiveGBanner() {
        Banner fiveGBanner = screenModel.getFiveGBanner();
        if (fiveGBanner != null) {
            if (isBannerAvailable(fiveGBanner)) {
                initBanner();
                populateBanner(fiveGBanner.getIcon(), fiveGBanner.getMessage(), fiveGBanner.getSubTitle(), fiveGBanner.getBannerColor(), fiveGBanner.getTextColor(), fiveGBanner.getLearnMoreLbl(), fiveGBanner.getLearnMoreType(), fiveGBanner.getPageLink(), fiveGBanner.getShowClose());
                setBannerTimer(true, 15000, successBannerHandler, run);
            }
        }
    }

    /**
     * The primary button sends the ISPU popup's request with a timestamp and the user id. The
     * secondary button unchecks the toggle, which re-enters onCheckedChanged and may send the
     * toggle-off request.
     */
    private void showISPUPopUp() {
        CustomDialogModel model = new CustomDialogModel();
        if (!TextUtils.isEmpty(screenModel.getIspuPopupModel().getHeader())) {
            model.setHeader(screenModel.getIspuPopupModel().getHeader());
        }
        if (!TextUtils.isEmpty(screenModel.getIspuPopupModel().getSubHeader())) {
            model.setMessage(screenModel.getIspuPopupModel().getSubHeader());
        }
        if (screenModel.getIspuPopupModel().getPrimaryButton() != null) {
            model.setPrimaryButton(screenModel.getIspuPopupModel().getPrimaryButton());
        }
        if (screenModel.getIspuPopupModel().getSecondaryButton() != null) {
            model.setSecondaryButton(screenModel.getIspuPopupModel().getSecondaryButton());
        }
        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), model, new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {
                HashMap<String, String> requestInfo = new HashMap<>();
                requestInfo.clear();
                requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
                requestInfo.put("userId", screenModel.getUserId());
                if (screenModel.getIspuPopupModel() != null) {
                    accessoriesPresenter.submitStringMapGeneric(screenModel.getIspuPopupModel().getPrimaryButton(), requestInfo);
                }
            }

            @Override
            public void secondaryButtonClick() {
                ispuToggle.setChecked(false);
            }

            @Override
            public void closeButtonClick() {
            }
        });
    }

    /**
     * Builds a vertical three-button dialog. setPrimaryButton is first called with three new
     * Actions in turn, each replacing the previous one, and the popup's own primary button
     * replaces that when present. The primary and secondary handlers suppress the pre-order banner
     * once and arm qtyUpdater. Each sends the button's request info or, without it, a fresh map
     * holding a timestamp and the user id.
     */
    private void showOutOfStockPopup() {
        CustomDialogModel model = new CustomDialogModel();
        Action action1 = new Action();
        Action action2 = new Action();
        Action action3 = new Action();
        model.setPrimaryButton(action1);
        model.setPrimaryButton(action2);
        model.setPrimaryButton(action3);
        if (!TextUtils.isEmpty(screenModel.getOutOfStockPopupModel().getHeader())) {
            model.setHeader(screenModel.getOutOfStockPopupModel().getHeader());
        }
        if (!TextUtils.isEmpty(screenModel.getOutOfStockPopupModel().getMessage())) {
            model.setMessage(screenModel.getOutOfStockPopupModel().getMessage());
        }
        if (screenModel.getOutOfStockPopupModel().getPrimaryButton() != null) {
            model.setPrimaryButton(screenModel.getOutOfStockPopupModel().getPrimaryButton());
        }
        if (screenModel.getOutOfStockPopupModel().getSecondaryButton() != null) {
            model.setSecondaryButton(screenModel.getOutOfStockPopupModel().getSecondaryButton());
        }
        if (screenModel.getOutOfStockPopupModel().getCancelButton() != null) {
            model.setCancelButton(screenModel.getOutOfStockPopupModel().getCancelButton());
        }
        Utility.showCustomDialogFragmentWithVerticalButtons(getActivity().getSupportFragmentManager(), model, new CustomDialogInterfaceWithExtraButtons() {
            @Override
            public void cancelButtonClick() {
                HashMap<String, String> requestInfo = new HashMap<>();
                requestInfo.clear();
                requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
                requestInfo.put("userId", screenModel.getUserId());
                accessoriesPresenter.submitStringMapLanding(screenModel.getOutOfStockPopupModel().getCancelButton(), requestInfo);
                screenModel.setOutOfStockPopupModel(null);
            }

            @Override
            public void primaryButtonClick() {
                AccountsMaintCache.getAccountsMaintCacheInstance().setShowPreOrderBanner(false);
                qtyUpdater = true;
                Map requestInfo;
                if (screenModel.getOutOfStockPopupModel().getPrimaryButton().getRequestInfo() != null) {
                    requestInfo = new HashMap(screenModel.getOutOfStockPopupModel().getPrimaryButton().getRequestInfo());
                } else {
                    requestInfo = new HashMap();
                    requestInfo.clear();
                    requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
                    requestInfo.put("userId", screenModel.getUserId());
                }
                accessoriesPresenter.submitStringMapOrderSummary(screenModel.getOutOfStockPopupModel().getPrimaryButton(), requestInfo);
                screenModel.setOutOfStockPopupModel(null);
            }

            @Override
            public void secondaryButtonClick() {
                AccountsMaintCache.getAccountsMaintCacheInstance().setShowPreOrderBanner(false);
                qtyUpdater = true;
                Map requestInfo;
                if (screenModel.getOutOfStockPopupModel().getSecondaryButton().getRequestInfo() != null) {
                    requestInfo = new HashMap(screenModel.getOutOfStockPopupModel().getSecondaryButton().getRequestInfo());
                } else {
                    requestInfo = new HashMap();
                    requestInfo.clear();
                    requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
                    requestInfo.put("userId", screenModel.getUserId());
                }
                accessoriesPresenter.submitStringMapOrderSummary(screenModel.getOutOfStockPopupModel().getSecondaryButton(), requestInfo);
                screenModel.setOutOfStockPopupModel(null);
            }
        });
    }

    /**
     * Copies the model's cart count into the shared Constants and shows the cart only for a count
     * above zero. For "3" the cart is shown, and for "0" or an empty count it is hidden. A
     * non-numeric count makes parseInt throw. The action bar title is then reapplied with these
     * values.
     */
    private void updateCartCount() {
        Constants.cartCount = screenModel.getCartCount();
        if (!TextUtils.isEmpty(Constants.cartCount) && (Integer.parseInt(Constants.cartCount) > 0)) {
            Constants.showCart = true;
        } else {
            Constants.showCart = false;
        }
        BaseLibUtil.applyActionBarTitle(((ContainerActivity) getActivity()), screenModel.getScreenTitle(), "",
                Constants.showCart, Constants.cartCount);
    }

    /**
     * Public entry for a back press while the cart is shown. The secondary button clears the
     * cached sales-chat popup and pops the top back-stack entry at once. The primary button sends
     * the popup's primary request.
     */
    public void backPressOnCart(ShopPopUpScreenModel shopPopUpScreenModel) {
        CustomDialogModel model = new CustomDialogModel();
        if (shopPopUpScreenModel != null) {
            model.setHeader(shopPopUpScreenModel.getHeader());
            model.setMessage(shopPopUpScreenModel.getSubHeader());
            if (shopPopUpScreenModel.getPrimaryButton() != null) {
                model.setPrimaryButton(shopPopUpScreenModel.getPrimaryButton());
            }
            if (shopPopUpScreenModel.getSecondaryButton() != null) {
                model.setSecondaryButton(shopPopUpScreenModel.getSecondaryButton());
            }
        }

        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), model, new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {
                HashMap<String, String> requestInfo = new HashMap<>();
                requestInfo.clear();
                requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
                requestInfo.put("userId", screenModel.getUserId());
                if (shopPopUpScreenModel != null) {
                    accessoriesPresenter.submitStringMapLanding(shopPopUpScreenModel.getPrimaryButton(), requestInfo);
                }
            }

            @Override
            public void secondaryButtonClick() {
                AccountsMaintCache.getAccountsMaintCacheInstance().setSalesChatPopUpModel(null);
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }

            @Override
            public void closeButtonClick() {
            }
        });
    }

    /**
     * Sends the E911 edit link as a new Action. When the address item has its own request info,
     * that map is used and receives the timestamp and user id. The address item must be non-null,
     * which holds whenever the edit button is visible.
     */
    @OnClick
    public void changeAddress() {
        Map requestInfo = new HashMap<>();
        requestInfo.clear();
        if (screenModel.getE911AddressItem().getRequestInfo() != null) {
            requestInfo = screenModel.getE911AddressItem().getRequestInfo();
        }
        requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
        requestInfo.put("userId", screenModel.getUserId());
        Action pageLink = new Action();
        pageLink.setResourceUrl(screenModel.getE911AddressItem().getEditLink());
        accessoriesPresenter.submitMapBare(pageLink, requestInfo);
    }

    /**
     * Sticky, so a recommendation posted while this fragment is stopped is delivered at the next
     * register, and removing it means it is handled once. After posting the switch, it pops this
     * summary entry inclusively (flag 1 is POP_BACK_STACK_INCLUSIVE) and runs the pop at once.
     */
    @Subscribe(sticky = true)
    public void chooseNewAccessory(XupAccessoryRecommendationScreenModel model) {
        if (model != null) {
            eventBus.removeStickyEvent(XupAccessoryRecommendationScreenModel.class);
            eventBus.post(model.buildScreenSwitcherEvent());
            getFragmentManager().popBackStack("xupOrderSummaryScreen", 1);
            getFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Resets the shared cart count to "0" and hides the cart. It then pops back past the line list
     * and shop landing that getFlowName found, and past the add-a-line category list when present.
     * executePendingTransactions applies all queued pops before the grid screen switch is posted.
     * A name that is not on the stack pops nothing.
     */
    @Subscribe(sticky = true)
    public void chooseNewDeviceCallBack(XUPGridLandingScreenModel xupGridLandingScreenModel) {
        Constants.cartCount = "0";
        Constants.showCart = false;
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            getFlowName();
            // For the same flag, this handler pops xupLandingScreen, while the common-landing
            // handler pops xupLineListScreen.
            if (isTorneRioLines) {
                getFragmentManager().popBackStack("xupLandingScreen", 1);
            } else {
                getFragmentManager().popBackStack("shopLineListScreen", 1);
            }
            if (isShopCommonModel) {
                getFragmentManager().popBackStack("commonShopLandingScreen", 1);
            } else {
                getFragmentManager().popBackStack("shopLandingScreen", 1);
            }
            if (isAddALineFlow) {
                getFragmentManager().popBackStack("selectCategoryListScreen", 1);
            }
            getFragmentManager().executePendingTransactions();
        }
        eventBus.removeStickyEvent(XUPGridLandingScreenModel.class);
        eventBus.post(xupGridLandingScreenModel.buildScreenSwitcherEvent());
    }

    /**
     * Lowers only the locally held quantity in extraInfo, never below 1, and resets the colour to
     * black; no request is sent here. From "3" it becomes "2", and "1" stays as it is.
     */
    @Override
    public void decreaseQuantity(int position, String currQty) {
        if (!TextUtils.isEmpty(currQty)) {
            int curQ = Integer.parseInt(currQty.trim());
            if (curQ != 1) {
                screenModel.getAccessoriesList().get(position).setExtraInfo(Integer.toString(curQ - 1));
                screenModel.getAccessoriesList().get(position).setColor("#000000");
                adapterList.notifyDataSetChanged();
            }

        }

    }

    /**
     * Same sticky pattern: it switches to the equipment-selection result and pops the
     * businessInternetEquipmentSelectionScreen entry inclusively.
     */
    @Subscribe(sticky = true)
    public void torlaFenConfirmationResponseReceived(FiveGEquipmentSelectionScreenModel fiveGEquipmentSelectionScreenModel) {
        eventBus.removeStickyEvent(FiveGEquipmentSelectionScreenModel.class);
        eventBus.post(fiveGEquipmentSelectionScreenModel.buildScreenSwitcherEvent());
        getActivity().getSupportFragmentManager().popBackStack("businessInternetEquipmentSelectionScreen", 1);
        getActivity().getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Walks the stack from the top down to index 1 and queues an inclusive pop of xupLandingScreen
     * for each matching entry, then runs them. With five entries and one match at index 2, entries
     * 2 to 4 are removed. The sticky event is removed before the empty-cart screen switch is
     * posted.
     */
    @Subscribe(sticky = true)
    public void emptyCartResponseReceived(ShopCheckoutEmptyCartModel shopCheckoutEmptyCartModel) {
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            for (int i = getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1; i > 0; i--) {
                if (getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().equalsIgnoreCase("xupLandingScreen")) {
                    getFragmentManager().popBackStack("xupLandingScreen", 1);
                }
            }
            getActivity().getSupportFragmentManager().executePendingTransactions();
        }
        eventBus.removeStickyEvent(ShopCheckoutEmptyCartModel.class);
        eventBus.post(shopCheckoutEmptyCartModel.buildScreenSwitcherEvent());
    }

    /**
     * Ignores the position. It shows the edit-offer popup only when the model has one, and on
     * confirm sends that popup's primary request through the trade-in submit.
     */
    @Override
    public void ezTrackerEditClick(int position) {
        if (screenModel.getEditEzTrackerOfferPopup() == null) {
            return;
        }

        ScreenBaseModel ezTrackerOfferPopup = screenModel.getEditEzTrackerOfferPopup();
        CustomDialogModel model = new CustomDialogModel();
        model.setHeader(ezTrackerOfferPopup.getHeader());
        model.setMessage(ezTrackerOfferPopup.getSubHeader());
        if (ezTrackerOfferPopup.getPrimaryButton() != null) model.setPrimaryButton(ezTrackerOfferPopup.getPrimaryButton());
        if (ezTrackerOfferPopup.getSecondaryButton() != null) model.setSecondaryButton(ezTrackerOfferPopup.getSecondaryButton());

        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), model, new CustomDialogInterface() {
            @Override public void primaryButtonClick() {
                Map<String, Object> requestInfo = new HashMap<>();
                requestInfo.clear();
                requestInfo.put("userId", screenModel.getUserId());
                requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
                if (screenModel.getEditEzTrackerOfferPopup() != null) {
                    accessoriesPresenter.submitStringMapTradeIn(screenModel.getEditEzTrackerOfferPopup().getPrimaryButton(), requestInfo);
                }
            }
            @Override public void closeButtonClick() {}
            @Override public void secondaryButtonClick() {}
        });
    }

    /**
     * Same as ezTrackerEditClick, using the remove-offer popup.
     */
    @Override
    public void ezTrackerRemoveClick(int position) {
        if (screenModel.getRemoveEzTrackerOfferPopup() == null) {
            return;
        }

        ScreenBaseModel ezTrackerOfferPopup = screenModel.getRemoveEzTrackerOfferPopup();
        CustomDialogModel model = new CustomDialogModel();
        model.setHeader(ezTrackerOfferPopup.getHeader());
        model.setMessage(ezTrackerOfferPopup.getSubHeader());
        if (ezTrackerOfferPopup.getPrimaryButton() != null) model.setPrimaryButton(ezTrackerOfferPopup.getPrimaryButton());
        if (ezTrackerOfferPopup.getSecondaryButton() != null) model.setSecondaryButton(ezTrackerOfferPopup.getSecondaryButton());

        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), model, new CustomDialogInterface() {
            @Override public void primaryButtonClick() {
                Map<String, Object> requestInfo = new HashMap<>();
                requestInfo.clear();
                requestInfo.put("userId", screenModel.getUserId());
                requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
                if (screenModel.getRemoveEzTrackerOfferPopup() != null) {
                    accessoriesPresenter.submitStringMapTradeIn(screenModel.getRemoveEzTrackerOfferPopup().getPrimaryButton(), requestInfo);
                }
            }
            @Override public void closeButtonClick() {}
            @Override public void secondaryButtonClick() {}
        });
    }

    /**
     * Null until the model is loaded. onResume and the analytics code use it.
     */
    @Override
    public String getTitle() {
        return screenModel != null ? screenModel.getScreenTitle() : null;
    }

    /**
     * Needs a valid position, a current quantity and a critical inventory level. The limit is 99,
     * or the level plus the server quantity. From 4 with level "3" and quantity "2" the quantity
     * goes to 5, while at 5 the item turns red instead. Only the local extraInfo changes, and at
     * 99 nothing happens.
     */
    @Override
    public void increaseQuantity(int position, String currQty) {
        if (position == -1 || TextUtils.isEmpty(currQty) || TextUtils.isEmpty(screenModel.getAccessoriesList().get(position).getCriticalInventoryLevel())) {
            return;
        }

        int curQ = Integer.parseInt(currQty.trim());
        if (curQ != 99) {
            int maxQty = Integer.parseInt(screenModel.getAccessoriesList().get(position).getCriticalInventoryLevel());
            if (!TextUtils.isEmpty(screenModel.getAccessoriesList().get(position).getQuantity())) {
                maxQty = maxQty + Integer.parseInt(screenModel.getAccessoriesList().get(position).getQuantity());
            }
            if (curQ != maxQty) {
                curQ = curQ + 1;
                screenModel.getAccessoriesList().get(position).setExtraInfo(Integer.toString(curQ));
                screenModel.getAccessoriesList().get(position).setColor("#000000");
                adapterList.notifyDataSetChanged();
            } else {
                screenModel.getAccessoriesList().get(position).setColor("#FF0000");
                adapterList.notifyDataSetChanged();
            }
        }
    }


    /**
     * Runs the screen setup only when a model was loaded. The banner views are looked up before
     * setDataOnUi uses the banner. The 3-D Secure init comes before setUpCardinalFlag, which
     * depends on the pending mark that init sets. The tax and fee rows are set up here only, after
     * the main render.
     */
    @Override
    protected void initialiseView(View view) {
        if (screenModel != null) {
            if (screenModel.getOnScreenBanner() != null) {
                inItIds(view);
            }
            setDataOnUi();
            // Clears the cache's from-edit-item flag once this render has used the model.
            if (BaseMaintCache.getBaseMaintCacheInstance().getFromEditItem()) {
                BaseMaintCache.getBaseMaintCacheInstance().setFromEditItem(false);
            }
            // Collects SafeTech data once per model, because the collected flag is stored on the
            // model itself.
            if (screenModel.getSafeTech() != null && !screenModel.getSafeTech().isDataCollected()) {
                SafeTechUtil.getInstance().safeTechDataCollection(screenModel.getSafeTech(), TAG);
                screenModel.getSafeTech().setDataCollected(true);
            }
            populateBussDetail();
            if (AdobeAnalyticsUtility.getAdobeEnabled()) {
                logDataToAdobeOnPageLoad();
            }
            if (!screenModel.isCardinalScreenLoadFlag()) {
                setCardinalData();
            }
            setUpCardinalFlag();
            setEstimatedTaxDetailsData();
            setInstallationFeeDetailsData();
            // Stores the back-chevron sales-chat popup in the cache. backPressOnCart's secondary
            // button clears it again.
            if (screenModel.getBackChevronSalesChatPopup() != null) {
                AccountsMaintCache.getAccountsMaintCacheInstance().setSalesChatPopUpModel(screenModel.getBackChevronSalesChatPopup());
            }
            BaseLibUtil.setCurrentScreen(getClass().getSimpleName());
        }
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    /**
     * Opens an edit-order row's page link. The request starts with a timestamp, the user id and
     * any typed admin email. The row's own request info is then merged in with putAll, which
     * replaces any of those keys it repeats. Positions out of range and rows without a link send
     * nothing.
     */
    @Override
    public void itemClick(int position) {
        Map<String, Object> requestInfo = new HashMap<>();
        requestInfo.clear();
        requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
        requestInfo.put("userId", screenModel.getUserId());
        if (itAdminEmailId != null && !TextUtils.isEmpty(itAdminEmailId.getEditTextValue())) {
            requestInfo.put("emailId", itAdminEmailId.getEditTextValue());
        }
        Action action = new Action();
        if (ListUtils.isNotEmpty(screenModel.getEditOrderDetails()) && (position >= 0 && position < screenModel.getEditOrderDetails().size())) {
            if (!TextUtils.isEmpty(screenModel.getEditOrderDetails().get(position).getPageLink())) {
                if (screenModel.getEditOrderDetails().get(position).getRequestInfo() != null) {
                    requestInfo.putAll(screenModel.getEditOrderDetails().get(position).getRequestInfo());
                }
                action.setResourceUrl(screenModel.getEditOrderDetails().get(position).getPageLink());
                accessoriesPresenter.submitMapGeneric(action, requestInfo);
            }
        }
    }

    /**
     * Reads the model stored under "extra_params", the key that newInstance writes.
     */
    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    /**
     * Sends the change-rep link with only a timestamp and no user id.
     */
    @OnClick
    public void onChangeRepLinkContainerClick() {
        Map<String, Object> requestInfo = new HashMap<>();
        requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
        accessoriesPresenter.submitMapNoHandler(screenModel.getChangeRepLink(), requestInfo);
    }

    /**
     * Chooses between the popup and the checkout request. The click is logged to analytics in both
     * cases, including when billingAccountApi stops on an invalid email.
     */
    @OnClick
    public void onCheckOutFooterClicked() {
        if (screenModel != null) {
            if (screenModel.getAppleCarePopup() != null && AccountsMaintCache.getAccountsMaintCacheInstance().isAppleCarePopup()) {
                showAppleCarePopup();
            } else {
                billingAccountApi();
            }
            logDataToAdobeOnButtonClick();
        }
    }

    /**
     * Checking the toggle only opens the ISPU popup. If the server state says the toggle is
     * inactive, the toggle is unchecked again at once. That setChecked(false) re-enters this
     * listener through the else branch, where no request goes out because toggleActive already
     * equals "false". getActive() must be non-null here, because equalsIgnoreCase is called
     * on it directly.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            showISPUPopUp();
            if (screenModel.getIspuContainer().getActive().equalsIgnoreCase(String.valueOf(false))) {
                ispuToggle.setChecked(false);
            }
        } else {
            HashMap<String, String> requestInfo = new HashMap<>();
            requestInfo.clear();
            requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
            requestInfo.put("userId", screenModel.getUserId());
            requestInfo.put("ispuToggleActive", String.valueOf(false));
            Action pageLink = new Action();
            pageLink.setResourceUrl(screenModel.getIspuContainer().getIspuToggleLink());
            if (!screenModel.getIspuContainer().getActive().equalsIgnoreCase(String.valueOf(false))) {
                accessoriesPresenter.submitStringMapGeneric(pageLink, requestInfo);
            }
        }
    }

    /**
     * Sends the row's edit link through planAndProtectionPresenter. The row's request info, when
     * present, is the map that receives the timestamp and user id. A negative position, a null
     * list, a null row or an empty link sends nothing.
     */
    @Override
    public void onEdit(int position) {
        Logger.d(TAG, "On Edit btn clicked, plan and protection, position: " + position);

        if (position < 0 || screenModel.getPlanAndProtectionList() == null || screenModel.getPlanAndProtectionList().get(position) == null) {
            return;
        }

        Map<String, Object> requestInfo = new HashMap<>();
        if (screenModel.getPlanAndProtectionList().get(position).getRequestInfo() != null) {
            requestInfo = screenModel.getPlanAndProtectionList().get(position).getRequestInfo();
        }
        requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
        requestInfo.put("userId", screenModel.getUserId());

        if (planAndProtectionPresenter != null && StringUtils.isNotEmpty(screenModel.getPlanAndProtectionList().get(position).getEditLink())) {
            Action pageLink = new Action();
            pageLink.setResourceUrl(screenModel.getPlanAndProtectionList().get(position).getEditLink());
            planAndProtectionPresenter.fetchCheckout(pageLink, requestInfo);
        }
    }

    /**
     * Prefers the sales-chat empty-cart dialog when the model has one.
     */
    @OnClick
    public void onEmptyCartClick() {
        if (screenModel.getEmptyCartSalesChatPopup() != null) {
            emptyCartWithSalesChat(screenModel.getEmptyCartSalesChatPopup());
        } else {
            emptyCartWithOutSalesChat();
        }
    }

    /**
     * Refreshes the action bar title. The cart icon uses the shared Constants state only when the
     * model allows it; otherwise it is forced off, while the count is still passed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if ((screenModel != null) && screenModel.isShowCartIcon()) {
            if ((getActivity() instanceof ContainerActivity)) {
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
            }
        } else {
            if ((getActivity() instanceof ContainerActivity)) {
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", false, Constants.cartCount);
            }
        }
    }

    /**
     * Pops checkOutBillAcctListScreen inclusively and runs the pop before sending the secondary
     * button's request. The pop happens even when no model is loaded.
     */
    @OnClick
    public void onShopMoreFooterClicked() {
        getFragmentManager().popBackStack("checkOutBillAcctListScreen", 1);
        getFragmentManager().executePendingTransactions();
        if (screenModel != null) {
            HashMap<String, String> requestInfo = new HashMap<>();
            requestInfo.clear();
            requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
            requestInfo.put("userId", screenModel.getUserId());
            accessoriesPresenter.submitStringMapPlain(screenModel.getSecondaryButton(), requestInfo);
        }
    }

    /**
     * Handles only events that ask for a network call and name this class's TAG as their target.
     * It clears the sticky event, forwards quantity updates to the other listed screens, and then
     * reloads the cart through the cached view-cart action.
     */
    @Subscribe(sticky = true)
    public void onShopQtyUpdateReceived(ShopQtyUpdaterModel shopQtyUpdaterModel) {
        Logger.d(TAG, "Shop qty update model received");
        if (shopQtyUpdaterModel.isNetworkCallRequired() && shopQtyUpdaterModel.getTargetScreen().equals(TAG)) {
            eventBus.removeStickyEvent(ShopQtyUpdaterModel.class);
            broadcastQtyUpdateEvent();
            makeApiCall();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here delivers any sticky event posted while the fragment was stopped.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    /**
     * Unregistering stops event delivery until the next onStart. The on-screen banner container
     * belongs to the activity, so it is hidden here when this screen stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        if (screenModel.getOnScreenBanner() != null) {
            onScreenBannerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the sticky event first. It then pops back inclusively to xupLineListScreen when that
     * entry is on the stack above index 0, and to xupLandingScreen otherwise, before switching to
     * the lines list.
     */
    @Subscribe(sticky = true)
    public void onTorneRioLinesListScreenModelReceived(TorneRioLinesListScreenModel torneRioLinesListScreenModel) {
        eventBus.removeStickyEvent(TorneRioLinesListScreenModel.class);
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            boolean isTorneRioByLineLandingScreenShown = false;

            for (int i = getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1; i > 0; i--) {
                if (getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().equalsIgnoreCase("xupLineListScreen")) {
                    isTorneRioByLineLandingScreenShown = true;
                }
            }
            if (isTorneRioByLineLandingScreenShown) {
                getFragmentManager().popBackStack("xupLineListScreen", 1);
            } else {
                getFragmentManager().popBackStack("xupLandingScreen", 1);
            }
            getFragmentManager().executePendingTransactions();
        }
        eventBus.post(torneRioLinesListScreenModel.buildScreenSwitcherEvent());
    }

    /**
     * Shows the admin email field only for models with business details and fills in its label and
     * initial value. Otherwise the field is hidden, and billingAccountApi and makeApiCall then
     * skip the email check.
     */
    public void populateBussDetail() {
        if (itAdminEmailId != null) {
            if (screenModel == null || screenModel.getBussDetails() == null) {
                itAdminEmailId.setVisibility(View.GONE);
                return;
            }
            itAdminEmailId.setVisibility(View.VISIBLE);
            itAdminEmailId.setValuestoLayout("", screenModel.getBussDetails().getLabel());
            itAdminEmailId.setEdiTTextValue(screenModel.getBussDetails().getDetail());
            itAdminEmailId.setOnFocusChangeListener(null);
        }
    }

    @Override
    public void refreshScreen(BaseModel baseModel) {
        Logger.d(TAG, "Refresh screen event received.");
        if (baseModel instanceof XUPOrderSummaryScreenFragmentModel) {
            XUPOrderSummaryScreenFragmentModel refreshedModel = (XUPOrderSummaryScreenFragmentModel) baseModel;

            // Screen should be navigate back to trade in after performing Remove trade in items..
             if (screenModel.isTradeInRemoveDeviceClicked() && refreshedModel.isTradeInDeviceRemoved()) {
                 // When a trade-in removal is pending and the server reports the device as
                 // removed, the screen returns to the trade-in flow. Otherwise the refreshed
                 // model is adopted as usual.
                 getFragmentManager().popBackStack("tradeInInitScreen", 0);
                 // The preceding pop uses flag 0, which keeps tradeInInitScreen itself. Running it
                 // now makes that entry the top one before the switch event is posted.
                 getFragmentManager().executePendingTransactions();
                 if (eventBus != null) {
                     eventBus.post(refreshedModel.buildScreenSwitcherEvent());
                 }
             } else {
                 // The new model replaces the old one before broadcastQtyUpdateEvent runs, which
                 // notifies the other listed screens. The render then uses the new model. The
                 // estimated tax and installation fee rows are not redone here.
                 screenModel = refreshedModel;
                 broadcastQtyUpdateEvent();
                 setDataOnUi();
                 updateCartCount();
             }
        }
    }

    /**
     * Confirms through the model's remove-item popup. Only the primary button triggers
     * removeDeviceAPICall for this position.
     */
    @Override
    public void removeDevice(int position) {
        CustomDialogModel model = new CustomDialogModel();
        if (screenModel.getRemoveItemPopup() != null) {
            model.setHeader(screenModel.getRemoveItemPopup().getHeader());
            model.setMessage(screenModel.getRemoveItemPopup().getSubHeader());
            if (screenModel.getRemoveItemPopup().getPrimaryButton() != null) {
                model.setPrimaryButton(screenModel.getRemoveItemPopup().getPrimaryButton());
            }
            if (screenModel.getRemoveItemPopup().getSecondaryButton() != null) {
                model.setSecondaryButton(screenModel.getRemoveItemPopup().getSecondaryButton());
            }
        }
        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), model, new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {
                removeDeviceAPICall(position);
            }

            @Override
            public void closeButtonClick() {
            }

            @Override
            public void secondaryButtonClick() {
            }
        });
    }

    /**
     * Same confirmation as removeDevice, for an accessory at this position.
     */
    @Override
    public void removeItem(int position) {
        CustomDialogModel model = new CustomDialogModel();
        if (screenModel.getRemoveItemPopup() != null) {
            model.setHeader(screenModel.getRemoveItemPopup().getHeader());
            model.setMessage(screenModel.getRemoveItemPopup().getSubHeader());
            if (screenModel.getRemoveItemPopup().getPrimaryButton() != null) {
                model.setPrimaryButton(screenModel.getRemoveItemPopup().getPrimaryButton());
            }
            if (screenModel.getRemoveItemPopup().getSecondaryButton() != null) {
                model.setSecondaryButton(screenModel.getRemoveItemPopup().getSecondaryButton());
            }
        }
        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), model, new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {
                removeItemAPICall(position);
            }

            @Override
            public void closeButtonClick() {
            }

            @Override
            public void secondaryButtonClick() {
            }
        });
    }

    /**
     * Makes the accessory at position the only selected one and redraws the list.
     */
    @Override
    public void setEditableAsTrue(int position) {
        if (ListUtils.isNotEmpty(screenModel.getAccessoriesList())) {
            for (int i = 0; i < screenModel.getAccessoriesList().size(); i++) {
                screenModel.getAccessoriesList().get(i).setSelected(false);
            }
            screenModel.getAccessoriesList().get(position).setSelected(true);
        }
        if (adapterList != null) {
            adapterList.notifyDataSetChanged();
        }
    }

    /**
     * Clears the sticky popup event before anything else, so a null popup is also consumed once.
     * The dialog's primary button sends its action with a timestamp and user id map built when the
     * popup arrived.
     */
    @Override
    protected void setPopupInfoResponseMessage(PopUpInfoResponseModel popUpInfoResponse) {
        eventBus.removeStickyEvent(PopUpInfoResponseModel.class);
        Logger.d(TAG, "Update popup received.");

        if (popUpInfoResponse == null) {
            return;
        }

        final LoginCustomDialogModel dialogModel = toPopUpInfoResponseDialogModel(popUpInfoResponse);
        final Map requestInfo = new HashMap();
        requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
        requestInfo.put("userId", screenModel.getUserId());

        if (dialogModel != null) {
            Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), dialogModel, new LoginCustomDialogInterface() {
                @Override
                public void primaryButtonClick() {
                    if (dialogModel.getPrimaryButton() != null) {
                        accessoriesPresenter.submitMapGeneric(dialogModel.getPrimaryButton(), requestInfo);
                    }
                }

                @Override
                public void secondaryButtonClick() {
                }
            });
        }
    }

    /**
     * Toggles the tax details by the expanded flag stored on the model. It swaps the arrow icon
     * and switches the label between the hide text and the show-more text.
     */
    @OnClick
    public void showOrHideEstimatedTaxDetailsData() {
        if (screenModel.getEstimatedTaxDetails() != null) {
            if (!screenModel.getEstimatedTaxDetails().isExpanded()) {
                imgEstimatedTax.setImageResource(R.drawable.rebrand_up_arrow);
                screenModel.getEstimatedTaxDetails().setExpanded(true);
                tvEstimatedTaxValue.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(screenModel.getEstimatedTaxDetails().getHideLabel())) {
                    tvEstimatedTaxHideLbl.setText(screenModel.getEstimatedTaxDetails().getHideLabel());
                }
            } else {
                imgEstimatedTax.setImageResource(R.drawable.icon_dropdownbox);
                screenModel.getEstimatedTaxDetails().setExpanded(false);
                tvEstimatedTaxValue.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(screenModel.getEstimatedTaxDetails().getShowMoreLabel())) {
                    tvEstimatedTaxHideLbl.setText(screenModel.getEstimatedTaxDetails().getShowMoreLabel());
                }
            }
        }
    }

    /**
     * Same toggle for the installation fee details.
     */
    @OnClick
    public void showOrHideInstallationFeeDetailsData() {
        if (screenModel.getInstallationFeeDetails() != null) {
            if (!screenModel.getInstallationFeeDetails().isExpanded()) {
                imgInstallationFee.setImageResource(R.drawable.rebrand_up_arrow);
                screenModel.getInstallationFeeDetails().setExpanded(true);
                tvInstallationFeeValue.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(screenModel.getInstallationFeeDetails().getHideLabel())) {
                    tvInstallationFeeHideLbl.setText(screenModel.getInstallationFeeDetails().getHideLabel());
                }
            } else {
                imgInstallationFee.setImageResource(R.drawable.icon_dropdownbox);
                screenModel.getInstallationFeeDetails().setExpanded(false);
                tvInstallationFeeValue.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(screenModel.getInstallationFeeDetails().getShowMoreLabel())) {
                    tvInstallationFeeHideLbl.setText(screenModel.getInstallationFeeDetails().getShowMoreLabel());
                }
            }
        }
    }

    /**
     * Stores the typed quantity first, so the cart total below already includes it. Above the
     * item's limit, the item turns red and nothing is sent. Otherwise, with a max cart count, the
     * device count plus all accessory quantities must not exceed it. For 1 device and accessories
     * of 2 and 3 against a max of "5" the total is 6, which shows the update banner for 5000 ms
     * instead of sending.
     */
    @Override
    public void updateQuantity(int position, String quantity) {
        screenModel.getAccessoriesList().get(position).setExtraInfo(quantity);

        if (!TextUtils.isEmpty(quantity)) {
            int currentQuantity = Integer.parseInt(quantity);
            int maxQuantity = getMaxQuantity(position);

            if (currentQuantity > maxQuantity) {
                screenModel.getAccessoriesList().get(position).setColor("#FF0000");
                adapterList.notifyDataSetChanged();
            } else {
                if (!TextUtils.isEmpty(screenModel.getMaxCartCount())) {
                    int deviceQuantity = getDeviceQuantity();
                    if (deviceQuantity + checkMaxCount() > Integer.parseInt(screenModel.getMaxCartCount())) {
                        updateBanner(screenModel, true, 5000, successBannerHandler, run);
                    } else {
                        makeUpdateAPICall(position);
                    }
                } else {
                    makeUpdateAPICall(position);
                }
            }
        }

    }

    /**
     * Shows "Invalid email" on the field and returns false for empty or malformed input. The value
     * is trimmed only for the validation.
     */
    public boolean validateEmailIdEditBox() {
        String emailId = itAdminEmailId.getEditTextValue();
        if (TextUtils.isEmpty(emailId) || !Validations.isValidEmailText(emailId.trim())) {
            itAdminEmailId.setErrorInfo("Invalid email");
            return false;
        }
        return true;
    }

    /**
     * Posts the know-more screen stored under this key in the edit-order detail map, with its
     * title bar hidden. An unknown key does nothing.
     */
    @Override
    public void viewKnowMore(String key, MVBTextView textView) {
        if ((screenModel.getEditOrderDetailModels() != null) && (screenModel.getEditOrderDetailModels().get(key) != null)) {
            KnowMoreModel model = screenModel.getEditOrderDetailModels().get(key);
            model.setHideTitleBar(true);
            eventBus.post(model.buildScreenSwitcherEvent());
        }
    }

    /**
     * Handles the add-a-device result. It updates the shared cart count and title the same way
     * updateCartCount does, pops selectCategoryListScreen inclusively and then switches screens.
     */
    @Subscribe(sticky = true)
    public void chooseNewAccessory(AddADeviceScreenModel addADeviceScreenModel) {
        Constants.cartCount = addADeviceScreenModel.getCartCount();
        if (!TextUtils.isEmpty(Constants.cartCount) && (Integer.parseInt(Constants.cartCount) > 0)) {
            Constants.showCart = true;
        } else {
            Constants.showCart = false;
        }
        BaseLibUtil.applyActionBarTitle(((ContainerActivity) getActivity()), screenModel.getScreenTitle(), "",
                Constants.showCart, Constants.cartCount);
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            getFragmentManager().popBackStack("selectCategoryListScreen", 1);
            getFragmentManager().executePendingTransactions();
        }
        eventBus.removeStickyEvent(AddADeviceScreenModel.class);
        eventBus.post(addADeviceScreenModel.buildScreenSwitcherEvent());
    }

    /**
     * Unwinds the flow back past the line list (xupLineListScreen or shopLineListScreen), the
     * landing, the add-a-line category list when present, and finally this summary entry, all
     * inclusively. In the non-common branch both landing names are popped. Any name that is not on
     * the stack pops nothing.
     */
    @Subscribe(sticky = true)
    public void emptyCartResponseReceived(CommonShopLandingScreenModel commonShopLandingScreenModel) {
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            getFlowName();
            if (isTorneRioLines) {
                getFragmentManager().popBackStack("xupLineListScreen", 1);
            } else {
                getFragmentManager().popBackStack("shopLineListScreen", 1);
            }
            if (isShopCommonModel) {
                getFragmentManager().popBackStack("commonShopLandingScreen", 1);
            } else {
                getFragmentManager().popBackStack("shopLandingScreen", 1);
                getFragmentManager().popBackStack("commonShopLandingScreen", 1);
            }
            if (isAddALineFlow) {
                getFragmentManager().popBackStack("selectCategoryListScreen", 1);
            }
            getFragmentManager().popBackStack("xupOrderSummaryScreen", 1);
            getFragmentManager().executePendingTransactions();
        }
        eventBus.removeStickyEvent(CommonShopLandingScreenModel.class);
        eventBus.post(commonShopLandingScreenModel.buildScreenSwitcherEvent());
    }

    @Override
    protected int getLayout() {
        return R.layout.xup_order_summary_screen_fragment;
    }

    /**
     * Builds the checkout-click analytics. The page name and product name are the lower-cased
     * title. With transaction type "XUP" and title "Order Summary", comm_pagename is "xup:order
     * summary" and click_details is "xup:order summary:checkout". The environment is read from
     * preferences with "Prod" as default. A missing session id is sent as "NA".
     */
    private void logDataToAdobeOnButtonClick() {
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            HashMap<String, String> adobeData = new HashMap<>();
            adobeData.clear();
            String comPageName = screenModel.getTransType().toLowerCase();
            String pageName = "";
            String productName = "";
            if (!TextUtils.isEmpty(getTitle())) {
                pageName = getTitle().toLowerCase();
                productName = getTitle().toLowerCase();
                comPageName = comPageName + ":" + getTitle().toLowerCase();
            }
            adobeData.put("action", "checkoutclick");
            adobeData.put("click_type", "button");
            String clickDetailsValue = screenModel.getTransType() + ":" + productName + ":checkout";
            clickDetailsValue = clickDetailsValue.toLowerCase();
            if (getActivity() != null) {
                String appEnvironment = MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod");
                adobeData.put("code_env", appEnvironment);
            }
            adobeData.put("click_details", clickDetailsValue);
            adobeData.put("pagename", pageName);
            adobeData.put("comm_pagename", comPageName);
            adobeData.put("auth_state", "logged in");
            if (StringUtils.isNotEmpty(screenModel.getJSessionIdMobileApp())) {
                adobeData.put("sessionid", screenModel.getJSessionIdMobileApp());
            } else {
                adobeData.put("sessionid", "NA");
            }

            adobeData.put("comm_flow", screenModel.getTransType());
            adobeData.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);
            Logger.e("AdobeAnalyticsUtility", adobeData.toString());

            AdobeAnalyticsUtility.adobeMobileTrackAction(pageName, adobeData);
        }
    }

    /**
     * Sends the page-load state under the fixed page name "cart"; initialiseView calls this only
     * when analytics are enabled. A missing session id or service type is sent as "NA".
     * Contentsquare also receives a "cart" event when the remote flag equals "Y", ignoring case.
     */
    private void logDataToAdobeOnPageLoad() {
        HashMap<String, String> adobeData = new HashMap<>();
        adobeData.clear();
        String commPagename = screenModel.getTransType().toLowerCase() + ":cart";
        if (getActivity() != null) {
            String appEnvironment = MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod");
            adobeData.put("code_env", appEnvironment);
        }
        adobeData.put("action", "pageload");
        adobeData.put("pagename", "cart");
        adobeData.put("comm_pagename", commPagename);
        adobeData.put("auth_state", "logged in");
        if (StringUtils.isNotEmpty(screenModel.getJSessionIdMobileApp())) {
            adobeData.put("sessionid", screenModel.getJSessionIdMobileApp());
        } else {
            adobeData.put("sessionid", "NA");
        }

        adobeData.put("comm_flow", screenModel.getTransType());
        adobeData.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);
        adobeData.put("port_in", screenModel.getPortInFlag());
        adobeData.put("trade_in", screenModel.getTradeInFlag());
        adobeData.put("device_protection", screenModel.getDeviceProtectionFlag());
        if (!TextUtils.isEmpty(screenModel.getPlanServiceType())) {
            adobeData.put("service_type", screenModel.getPlanServiceType());
        } else {
            adobeData.put("service_type", "NA");
        }

        Logger.e("AdobeAnalyticsUtility", adobeData.toString());
        AdobeAnalyticsUtility.adobeMobileTrackState("cart", adobeData);
        if (StringUtils.isNotEmpty(VESMobile.getInstance().getContentSquareEnabledAndroid()) && VESMobile.getInstance().getContentSquareEnabledAndroid().equalsIgnoreCase("Y")) {
            Contentsquare.send("cart");
        }
    }

    /**
     * Sends the 3-D Secure exception data to New Relic.
     */
    private void logThreeDSecureExceptionInNewRelic(Exception mException) {
        HashMap<String, Object> newRelicData = new HashMap<>();

        if (screenModel != null && StringUtils.isNotEmpty(screenModel.getThreeDSecureJwtToken())) {
            newRelicData.put("threeDSecureJwtToken", screenModel.getThreeDSecureJwtToken());
        }

        if (screenModel != null && StringUtils.isNotEmpty(screenModel.getThreeDSecureReferenceId())) {
            newRelicData.put("threeDSecureReferenceId", screenModel.getThreeDSecureReferenceId());
        }

        // Joins the SKUs of the non-null devices, each followed by a comma, so SKUs A and B give
        // "A,B,".
        if (ListUtils.isNotEmpty(screenModel.getDeviceList())) {
            StringBuilder sb = new StringBuilder();
            for (int index = 0; index < screenModel.getDeviceList().size(); index++) {
                if (screenModel.getDeviceList().get(index) != null) {
                    sb.append(screenModel.getDeviceList().get(index).getSku());
                    sb.append(",");
                }
            }
            newRelicData.put("deviceId", sb.toString());
        }

        newRelicData.put("sessionId", Utility.getValue(BaseLibUtil.jsessionId));
        newRelicData.put("resourceId", Utility.getValue(AppComponentHolder.getInstance().getServerUrl()));

        if (mException != null) {
            newRelicData.put("Exception", mException.toString());
        }

        Utility.logCustomDataInNewRelic("ThreeDSecureInitException", newRelicData);
    }

    /**
     * Reloads the cart through the view-cart action kept in the cache, after the same admin email
     * check that billingAccountApi makes.
     */
    private void makeApiCall() {
        HashMap<String, String> requestInfo = new HashMap<>();
        requestInfo.clear();
        requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
        requestInfo.put("userId", screenModel.getUserId());
        if (screenModel.getBussDetails() != null) {
            if (!validateEmailIdEditBox()) {
                return;
            }
            requestInfo.put("emailId", itAdminEmailId.getEditTextValue().trim());
        }
        accessoriesPresenter.submitStringMapGeneric(AccountsMaintCache.getAccountsMaintCacheInstance().getViewCartAction(), requestInfo);
    }

    /**
     * Sends one cart item holding the accessory's SKU, critical level, product id and the new
     * quantity from extraInfo. qtyUpdater is set even when nothing is sent. The request goes out
     * only when the model has an empty-cart popup, and before sending it suppresses the pre-order
     * banner once and hides the keyboard.
     */
    private void makeUpdateAPICall(int position) {
        qtyUpdater = true;
        List<InventoryItem> cartItems = new ArrayList<>();
        cartItems.clear();
        InventoryItem inventoryItem = new InventoryItem();
        if (ListUtils.isNotEmpty(screenModel.getAccessoriesList())) {
            inventoryItem.setSku(screenModel.getAccessoriesList().get(position).getSku());
            inventoryItem.setCriticalInventoryLevel(screenModel.getAccessoriesList().get(position).getCriticalInventoryLevel());
            inventoryItem.setQuantity(screenModel.getAccessoriesList().get(position).getExtraInfo());
            inventoryItem.setProductId(screenModel.getAccessoriesList().get(position).getProductId());
            cartItems.add(inventoryItem);
        }
        Map<String, Object> requestInfo = new HashMap<>();
        requestInfo.clear();
        requestInfo.put("userId", screenModel.getUserId());
        requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
        requestInfo.put("cartItems", cartItems);
        if (screenModel.getEmptyCartPopup() != null) {
            AccountsMaintCache.getAccountsMaintCacheInstance().setShowPreOrderBanner(false);
            Utility.hideSoftKeyboard(getActivity());
            accessoriesPresenter.submitMapBare(screenModel.getUpdateButtonAction(), requestInfo);
        }
    }

    /**
     * Stores the model under "extra_params" for loadFragmentArguments.
     */
    public static XUPOrderSummaryScreenFragment newInstance(BaseModel model) {
        XUPOrderSummaryScreenFragment fragment = new XUPOrderSummaryScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a one-item removal request for the device at position, without a product id, and
     * sends it with the remove popup's primary action. Unlike removeItemAPICall, it does not arm
     * qtyUpdater.
     */
    private void removeDeviceAPICall(int position) {
        List<InventoryItem> cartItems = new ArrayList<>();
        cartItems.clear();
        if (ListUtils.isNotEmpty(screenModel.getDeviceList())) {
            InventoryItem inventoryItem = new InventoryItem();
            inventoryItem.setSku(screenModel.getDeviceList().get(position).getSku());
            inventoryItem.setCriticalInventoryLevel(screenModel.getDeviceList().get(position).getCriticalInventoryLevel());
            inventoryItem.setQuantity(screenModel.getDeviceList().get(position).getExtraInfo());
            cartItems.add(inventoryItem);
        }
        Map<String, Object> requestInfo = new HashMap<>();
        requestInfo.clear();
        requestInfo.put("userId", screenModel.getUserId());
        requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
        requestInfo.put("cartItems", cartItems);
        if (screenModel.getRemoveItemPopup() != null) {
            AccountsMaintCache.getAccountsMaintCacheInstance().setShowPreOrderBanner(false);
            accessoriesPresenter.submitMapBare(screenModel.getRemoveItemPopup().getPrimaryButton(), requestInfo);
        }
    }

    /**
     * Same removal request for an accessory, including its product id. It also arms qtyUpdater, so
     * the next broadcast reaches the accessories screen.
     */
    private void removeItemAPICall(int position) {
        qtyUpdater = true;
        List<InventoryItem> cartItems = new ArrayList<>();
        cartItems.clear();
        if (ListUtils.isNotEmpty(screenModel.getAccessoriesList())) {
            InventoryItem inventoryItem = new InventoryItem();
            inventoryItem.setProductId(screenModel.getAccessoriesList().get(position).getProductId());
            inventoryItem.setSku(screenModel.getAccessoriesList().get(position).getSku());
            inventoryItem.setCriticalInventoryLevel(screenModel.getAccessoriesList().get(position).getCriticalInventoryLevel());
            inventoryItem.setQuantity(screenModel.getAccessoriesList().get(position).getExtraInfo());
            cartItems.add(inventoryItem);
        }
        Map<String, Object> requestInfo = new HashMap<>();
        requestInfo.clear();
        requestInfo.put("userId", screenModel.getUserId());
        requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
        requestInfo.put("cartItems", cartItems);
        if (screenModel.getRemoveItemPopup() != null) {
            AccountsMaintCache.getAccountsMaintCacheInstance().setShowPreOrderBanner(false);
            accessoriesPresenter.submitMapBare(screenModel.getRemoveItemPopup().getPrimaryButton(), requestInfo);
        }
    }


    /**
     * Sets salesRepBox from the default sales rep details. It runs late in setDataOnUi, so it
     * decides the box's final visibility for that render.
     */
    private void salesRepData() {
        if (screenModel.getDefaultSalesRepDetails() != null) {
            salesRepBox.setVisibility(View.VISIBLE);
            setDataToDefaultSalesRepChangeLink();
        } else {
            salesRepBox.setVisibility(View.GONE);
        }
    }

    /**
     * Callback handed to the trade-in adapter. It ignores position -1 and needs trade-in items
     * plus a remove popup that has a primary button. On confirm it marks the model as removing a
     * trade-in before sending. refreshScreen uses that mark to return to tradeInInitScreen once
     * the server reports the device removed.
     */
    private RemoveTradeInDevice removeTradeInDevice = new RemoveTradeInDevice() {
        @Override
        public void onXupDeleteItemClicked(int position) {
            if (position == -1) return;

            if (!ListUtils.isNotEmpty(screenModel.getTradeIn().getTradeInItems()) || screenModel.getTradeIn().getRemoveItemPopup() == null) return;

            CustomDialogModel model = new CustomDialogModel();

            if (screenModel.getTradeIn().getRemoveItemPopup() != null && screenModel.getTradeIn().getRemoveItemPopup().getPrimaryButton() != null) {
                model.setHeader(screenModel.getTradeIn().getRemoveItemPopup().getHeader());
                model.setMessage(screenModel.getTradeIn().getRemoveItemPopup().getSubHeader());
                if (screenModel.getTradeIn().getRemoveItemPopup().getPrimaryButton() != null) {
                    model.setPrimaryButton(screenModel.getTradeIn().getRemoveItemPopup().getPrimaryButton());
                }
                if (screenModel.getTradeIn().getRemoveItemPopup().getSecondaryButton() != null) {
                    model.setSecondaryButton(screenModel.getTradeIn().getRemoveItemPopup().getSecondaryButton());
                }
            } else {
                return;
            }

            Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), model, new CustomDialogInterface() {
                @Override
                public void primaryButtonClick() {
                    HashMap<String, Object> requestInfo = new HashMap<>();
                    requestInfo.clear();
                    requestInfo.put("userId", screenModel.getUserId());
                    // get(position) runs before the null check on the element, so position must
                    // lie within the item list. The device id is sent only when that item is
                    // non-null.
                    if (screenModel.getTradeIn() != null && screenModel.getTradeIn().getTradeInItems() != null
                            && screenModel.getTradeIn().getTradeInItems().get(position) != null) {
                        requestInfo.put("deviceId", screenModel.getTradeIn().getTradeInItems().get(position).getDeviceId());
                    }
                    requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
                    if (screenModel.getTradeIn().getRemoveItemPopup() != null) {
                        screenModel.setTradeInRemoveDeviceClicked(true);
                        accessoriesPresenter.submitStringMapTradeIn(screenModel.getTradeIn().getRemoveItemPopup().getPrimaryButton(), requestInfo);
                    }
                }

                @Override
                public void closeButtonClick() {

                }

                @Override
                public void secondaryButtonClick() {

                }
            });
        }

        @Override
        public void onMixedOrderDeleteItemClicked(int position, int groupPosition) {
            //not implemented
        }
    };

}
