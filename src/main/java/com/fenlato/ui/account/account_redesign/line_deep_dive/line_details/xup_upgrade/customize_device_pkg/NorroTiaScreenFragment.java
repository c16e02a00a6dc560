/*
 * Builds a device customization screen from a parcelled model and turns the user's picks into an
 * add-to-cart request sent through the presenter. Size, purchase, trade-in and OblaVik choices are
 * lists of HashMaps keyed 0 and 1, each row holding at most two options. A pick is stored twice:
 * as "Y"/"N" flags on the items and as row and key indices on the model. Color, size and condition
 * picks all rerun setDataOnUi, which rebuilds the per-SKU views from the model's size-filtered SKU
 * list at the selected color index. Continue stays disabled while stock, payment options, OblaVik
 * selection or accessory stock rule it out.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.customize_device_pkg;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contentsquare.android.Contentsquare;
import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.customize_device_pkg.NorroTiaScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection.XupSizeSelectionDevicesSku;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.Banner;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.PopupUpdateModel;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.net.tos.accessories.OfferDetails;
import com.fenlato.net.tos.common.BannerConfig;
import com.fenlato.net.tos.common.PopupInfo;
import com.fenlato.ui.BaseFragment;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.MVBBaseFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.DeviceConditionAdapter;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.GuidedPromoListAdapter;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.PaymentOptionsAdapter;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.PromotionsListAdapter;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.OblaVikAdapter;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.SizeCapacityAdapter;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.SkuDescriptionDetailsAdapter;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.TradeInOptionsAdapter;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.cpo_video.CPOVideoActivity;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection.ResponsiveHorizontalScrollView;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.UIUtils;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import analytics.BaseLibUtil;

import app.chatbot.di.CustomizeDeviceRequestInfo;
import app.chatbot.di.DeviceDetailsViewModel;
import app.chatbot.di.ViewDeviceDetailsRequestInfo;

import app.device4.PlanOption;
import app.device4.PromoDetail;
import app.device4.Promotion;
import app.device4.SizeOption;
import app.device4.ChoiceOption;

import device.sku.SkuDescription;

import eventbus.EventBus;
import eventbus.Subscribe;

import imageloader.ImageLoader;

import strings.StringUtils;

import plan.catalog.AccessoryItem;
import plan.catalog.FeatureItem;

import oblavik.SimPreferenceItem;

import util.ListUtils;
import util.MapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapters report taps back through these callback interfaces. The fragment passes itself as
 * the listener when it builds each adapter. The scroll-stop listener is attached in onStart, and
 * only when the color palette is wider than its scroller.
 */
public class NorroTiaScreenFragment extends AppHeaderFooterFragment implements ResponsiveHorizontalScrollView.OnScrollStopListener, PaymentOptionsAdapter.UpdatePaymentOption, OblaVikAdapter.UpdateOblaVik,
        SizeCapacityAdapter.DeviceCapacityOption, TradeInOptionsAdapter.UpdateTradeInOption, PromotionsListAdapter.PromoInterface, DeviceConditionAdapter.DeviceConditionOption {

    public static final String TAG = NorroTiaScreenFragment.class.getSimpleName();
    /**
     * ButterKnife fills these view fields when the layout is bound, so every method that touches
     * them assumes the view already exists.
     */
    @BindView
    RelativeLayout relativeWarning;
    @BindView
    MVBTextView tvCaLinkValue;
    @BindView
    MVBTextView tvCaResidentsLabel;
    @BindView
    MVBTextView tvSeeTheLabel;
    @BindView
    public ImageView deviceImage;
    @BindView
    public MVBTextView deviceName;
    @BindView
    public MVBTextView pickAColorText;
    @BindView
    public MVBTextView viewDetailsBtn;
    @BindView
    public LinearLayout colorContainerLayout;
    @BindView
    public ResponsiveHorizontalScrollView colorPallethorizontalScroller;
    @BindView
    public LinearLayout colorPaletteRootLayout;
    @BindView
    public LinearLayout sizeContainerLayout;
    @BindView
    public MVBTextView pickASizeText;
    @BindView
    public RecyclerView sizeRecyclerList;
    @BindView
    public LinearLayout purchaseContainerLayout;
    @BindView
    public MVBTextView purchaseOptionLbl;
    @BindView
    public RecyclerView purchaseOptionRecyclerList;
    @BindView
    public LinearLayout tradeinContainerLayout;
    @BindView
    public MVBTextView tradeInOptionLbl;
    @BindView
    public RecyclerView tradeInOptionRecyclerList;
    @BindView
    public LinearLayout oblaVikLayout;
    @BindView
    public MVBTextView oblaVikTitle;
    @BindView
    public MVBTextView oblaVikDescription;
    @BindView
    public MVBTextView eSimActivationContent;
    @BindView
    public RecyclerView oblaVikRecyclerList;
    @BindView
    public CustomButtonNew leftButton;
    @BindView
    public CustomButtonNew rightButton;
    @BindView
    public ImageView leftArrowLeft;
    @BindView
    public ImageView rightArrowLeft;
    @BindView
    public View headerDeviderLine;
    @BindView
    public LinearLayout pkgDetailsRootLayout;
    @BindView
    public MVBTextView pkgPlanLbl;
    @BindView
    public MVBTextView planName;
    @BindView
    public MVBTextView priceDescription;
    @BindView
    public MVBTextView priceLbl;
    @BindView
    public MVBTextView priceValue;
    @BindView
    public MVBTextView planLearnMore;
    @BindView
    public LinearLayout pkgPlanContainerLayout;
    @BindView
    public MVBTextView pkgFeaturesLbl;
    @BindView
    public RecyclerView pkgFeaturesRecyclerList;
    @BindView
    public LinearLayout pkgFeaturesRootLayout;
    @BindView
    public MVBTextView pkgAccessoryLbl;
    @BindView
    public RecyclerView pkgAccessoryRecyclerList;
    @BindView
    public LinearLayout pkgAccessoryRootLayout;
    @BindView
    public MVBTextView pricePlanDescriptionTv;
    @BindView
    public LinearLayout pricePlanDescriptionContainerLayout;

    @BindView
    public MVBTextView esimKnowDetailsLbl;
    @BindView
    public MVBTextView promoLbl;
    @BindView
    public RecyclerView promotionsRecyclerList;
    @BindView
    public LinearLayout promoContainerLayout;

    @BindView
    public MVBTextView currentlyUnavailableTxtLeft;
    @BindView
    public MVBTextView chargerBatteryDisclaimer;
    @BindView
    public MVBTextView discountBannerTxt;
    @BindView
    public ImageView pkgDeviceAccessory;
    @BindView
    public LinearLayout pkgDeviceDccessoryDayout;
    /**
     * The tag on this layout holds a Boolean expanded state for the features list.
     * setPksFeaturesAdapter sets it to FALSE, and togglePkgFeaturesView flips it.
     */
    @BindView
    public LinearLayout pkgFeatureslbllayout;
    @BindView
    public RecyclerView skuDescriptionDetails;
    @BindView
    public RecyclerView deviceConditionListCPO;
    @BindView
    public LinearLayout deviceConditionLayout;
    @BindView
    public MVBTextView learnMoreDeviceCondition;
    @BindView
    public MVBTextView deviceConditionLabel;
    @BindView
    public RecyclerView guidedPromoRV;
    @BindView
    public ImageView pkgFeatureCollapseIcon;

    /**
     * Read from the fragment arguments in loadFragmentArguments. It holds every option list and
     * the current selection indices, and it is changed in place as the user picks options, so
     * request building later reads the latest picks from it.
     */
    protected NorroTiaScreenModel screenModel;

    /**
     * Sends the customize-device, view-details, popup-checkout and legal-link requests built by
     * this screen.
     */
    public DeviceDetailsViewModel presenter;
    /**
     * Registered in onStart and unregistered in onStop so the subscriber methods only receive
     * events while the screen is started. It is also handed to know-more links and the guided
     * promo adapter.
     */
    public EventBus eventBus;
    protected SkuDescriptionDetailsAdapter skuDescriptionDetailsAdapter;
    DeviceConditionAdapter deviceConditionAdapter;
    protected TradeInOptionsAdapter tradeInOptionAdapter;
    protected OblaVikAdapter oblaVikRecyclerAdapter;
    protected SizeCapacityAdapter sizeCapacityAdapter;
    protected PaymentOptionsAdapter purchaseOptionAdapter;
    protected PkgFeaturesAdapter pkgFeaturesAdapter;
    protected PkgAccessoryAdapter pkgAccessoryAdapter;
    protected GuidedPromoListAdapter guidedPromosAdapter;

    /**
     * When set, this listener is notified at the end of every setSizeLayout pass, even when the
     * filtered SKU list is empty.
     */
    private SkuChangeListener skuChangeListener;
    /**
     * Becomes true only inside checkPkgAccessoryOutOfStock and is never set back to false in this
     * class. While true, validateUserInputSelection returns false, so Continue cannot be enabled.
     */
    private boolean accessoryOutOfStack = false;

    /**
     * Filled by the promotions adapter through promoSelected. While it is null, no promo entry is
     * added to the customize request.
     */
    private HashMap<String, Object> promoRequest = null;
    protected PromotionsListAdapter promotionsAdapter;
    /**
     * Index of the last tapped color swatch. It is also used as the view id of each color-name
     * label built in setColorPalette.
     */
    private int selectedSku = 0;
    /**
     * Set in onStop so that a refresh after returning to this screen hides the
     * pre-order/back-order banner instead of showing it again. A swatch tap or a new size pick
     * clears it.
     */
    private boolean hidePreBackOrderBannerOnBack = false;


    /**
     * The model travels in the fragment arguments; loadFragmentArguments reads it back from the
     * "extra_params" entry.
     */
    public static BaseFragment newInstance(NorroTiaScreenModel screenModel) {

        NorroTiaScreenFragment fragment = new NorroTiaScreenFragment();
        return MVBBaseFragment.passExtraParams(fragment, screenModel);
    }

    @Override
    protected int getLayout() {
        return R.layout.pkg_select_device_screen;
    }

    @Override
    public String getTitle() {
        // Returns null when there is no model or its title is empty. The analytics methods then
        // use an empty page name.
        return (screenModel != null && !TextUtils.isEmpty(screenModel.getScreenTitle())) ? screenModel.getScreenTitle() : null;
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments, screenModel stays null. initialiseView and nearly every other method
        // require it to be set.
        if (getArguments() != null) {
            this.screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(NorroTiaScreenFragment.this);
    }

    @Override
    protected void initialiseView(View view) {
        // With package details, the full selection UI is built. Without them, only the two bottom
        // buttons and the divider are made INVISIBLE, which keeps their space. Guided promos and
        // the legal block below are set up in both cases.
        if (screenModel.getPackageDetailsObject() != null) {
            setHeaderFooter(screenModel);
            setDataOnUi();
            // device name
            if (!TextUtils.isEmpty(screenModel.getDeviceName())) {
                // From API 24 on, Html.fromHtml takes a flags argument, and FROM_HTML_MODE_LEGACY
                // keeps the older single-argument parsing. SPANNABLE keeps the markup spans on the
                // text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    deviceName.setText(Html.fromHtml(screenModel.getDeviceName(), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                } else {
                    deviceName.setText(Html.fromHtml(screenModel.getDeviceName()), TextView.BufferType.SPANNABLE);
                }
            }

            // check for view details button
            if (screenModel.getViewDetailsButton() != null) {
                // The details button appears only when the model supplies one. viewDeviceDetails
                // also checks for it before sending.
                viewDetailsBtn.setVisibility(View.VISIBLE);
                viewDetailsBtn.setText(screenModel.getViewDetailsButton().getTitle());
            } else {
                viewDetailsBtn.setVisibility(View.GONE);
            }

            // size capacity text view pick size config.
            pickASizeText.setVisibility(View.VISIBLE);
            pickASizeText.setText(screenModel.getPickCapacityStrg());

            // payment option, pick plan, purchase option.
            purchaseOptionLbl.setVisibility(View.VISIBLE);
            purchaseOptionLbl.setText(screenModel.getPickPurOptnStrg());
            // trade in option label
            tradeInOptionLbl.setVisibility(View.VISIBLE);
            tradeInOptionLbl.setText(screenModel.getPickTradeinStrg());
            // The trade-in list is built only here on first load. Size, color and payment lists
            // are rebuilt by every setDataOnUi call.
            setTradeInOptionListAdapter();
            // Page-load analytics are sent only when the analytics switch is on; the button-click
            // path checks the same switch inside its own method.
            if (AdobeAnalyticsUtility.getAdobeEnabled()) {
                logDataToAdobeOnPageLoad();
            }
        } else {
            leftButton.setVisibility(View.INVISIBLE);
            rightButton.setVisibility(View.INVISIBLE);
            headerDeviderLine.setVisibility(View.INVISIBLE);
        }
        // Guided promos and the legal block are set up whether or not package details exist.
        setGuidedPromosAdapter();
        setCaLegalData();
        // Reports a metric named after the class once the view has been set up.
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }


    @OnClick
    public void rightArrowClick() {
        // Smooth-scrolls the palette 200 pixels further right. The arrow images are refreshed
        // immediately, and onScrollStopped refreshes them again once scrolling settles, if the
        // scroll listener was attached.
        if (colorPallethorizontalScroller != null) {
            colorPallethorizontalScroller.smoothScrollTo(colorPallethorizontalScroller.getScrollX() + 200, 0);
        }
        checkScrolling();
    }

    @OnClick
    public void leftArrowClick() {
        if (colorPallethorizontalScroller != null) {
            // Same as rightArrowClick, but it moves 200 pixels back toward the start of the
            // palette.
            colorPallethorizontalScroller.smoothScrollTo(colorPallethorizontalScroller.getScrollX() - 200, 0);
        }
        checkScrolling();
    }

    /**
     * Passing false always disables Continue. With true, Continue stays disabled when the selected
     * SKU in the size-filtered list has no payment options; otherwise the SIM and accessory checks
     * decide. For example, selected color 1 whose SKU has an empty payment list leaves the button
     * disabled even though it is in stock.
     */
    protected void enableContinueBtn(boolean enable) {
        if (enable) {
            ArrayList<XupSizeSelectionDevicesSku> listOfSkus = screenModel.filterBasedOnSize();

            // getSelectedColorPosition is an index into the size-filtered SKU list and must be
            // within its bounds here.
            if (screenModel.getSelectedColorPosition() > -1 && ListUtils.isNotEmpty(listOfSkus) &&
                    listOfSkus.get(screenModel.getSelectedColorPosition()) != null && ListUtils.isEmpty(listOfSkus.get(screenModel.getSelectedColorPosition()).getPaymentOptionsList())) {
                rightButton.setEnabled(false);
            } else {
                rightButton.setEnabled(validateUserInputSelection(true));
            }
        } else {
            rightButton.setEnabled(false);
        }
    }

    // when SIM preferences exist, an available SKU also needs a selected SIM preference
    private boolean validateUserInputSelection(boolean isCurrentlyAvailable) {
        // The SIM check applies only when the OblaVik list has entries. For an in-stock SKU with
        // selected option -1, the result becomes false; for an out-of-stock SKU, the caller's
        // value is kept. An out-of-stock accessory then forces false in every case.
        if (ListUtils.isNotEmpty(screenModel.getOblaVikList())) {
            Logger.d(TAG, "eSIM preference validation check start.");
            if (isSKUCurrentlyAvailable()) {
                isCurrentlyAvailable = screenModel.getSelectedOblaVikOptions() >= 0;
            }
            Logger.d(TAG, "eSIM preference validation check end.");
        }
        return !accessoryOutOfStack ? isCurrentlyAvailable : false;
    }

    /**
     * Returns false for an empty filtered list. Otherwise it reports the stock state of the SKU at
     * the selected color index.
     */
    private boolean isSKUCurrentlyAvailable() {
        List<XupSizeSelectionDevicesSku> listOfSkus = screenModel.filterBasedOnSize();
        if (ListUtils.isNotEmpty(listOfSkus)) {
            if (!listOfSkus.get(screenModel.getSelectedColorPosition()).isOutOfStock()) {
                Logger.d(TAG, "SKU currently available  .");
                return true;
            }
        }
        return false;
    }


    private void checkForColorPalletArrows() {

        // Posting defers the check until after layout, when the scroller and its child have real
        // widths. Before layout, both widths are 0 and canScroll would report false. The field is
        // checked again because the runnable runs later.
        colorPaletteRootLayout.post(() -> {
            if (colorPaletteRootLayout != null) {
                if (canScroll(colorPallethorizontalScroller)) {
                    rightArrowLeft.setVisibility(View.VISIBLE);
                    leftArrowLeft.setVisibility(View.VISIBLE);
                } else {
                    rightArrowLeft.setVisibility(View.GONE);
                    leftArrowLeft.setVisibility(View.GONE);

                }
            }
        });
    }


    /**
     * The scroller can scroll when its width is less than its first child's width plus its own
     * horizontal padding. For example, scroller 1080, padding 16+16 and child 1100 gives 1080 <
     * 1132, so it is scrollable. With no child, it reports false.
     */
    private boolean canScroll(ResponsiveHorizontalScrollView responsiveHorizontalScrollView) {
        boolean isScrollable = false;
        // Verify if we can scroll horizontally
        final View child = responsiveHorizontalScrollView.getChildAt(0);
        if (child != null) {
            int width = child.getWidth();
            if (responsiveHorizontalScrollView.getWidth() < width + responsiveHorizontalScrollView.getPaddingLeft()
                    + responsiveHorizontalScrollView.getPaddingRight()) {
                isScrollable = true;
            }
        }
        return isScrollable;
    }


    @OnClick
    public void leftButtonClicked() {
        Logger.d(TAG, "Left button click.");
        // The left button simply delegates to the activity's back handling.
        getActivity().onBackPressed();
    }

    @OnClick
    public void onContinueClick() {
        // A stored saved-cart popup takes precedence. The dialog is shown and the method returns
        // without sending a request or logging the click, and the dialog's buttons then decide
        // what is sent.
        Logger.d(TAG, "Right button is clicked.");
        // check if saved cart popup.
        if (screenModel.getSavedCartPopup() != null) {
            showSavedCartPopup();
            return;
        }
        continueAddToCart(screenModel.getPrimaryButton());
        // Click analytics are logged after the request is dispatched; the method skips itself when
        // analytics are off.
        logDataToAdobeOnButtonClick();
    }

    /**
     * Called by swatch taps. It records the new color index and reruns the whole setDataOnUi
     * refresh, so images, availability, payment options and the banner all follow the new SKU.
     */
    public void selectedColorPosition(int pos) {
        screenModel.setSelectedColorPosition(pos);
        Logger.d(TAG, "Selected color position : " + pos);
        setDataOnUi();
    }

    /**
     * Order matters here. Package sections are filled first, then the size list, then
     * setSizeLayout, which rebuilds colors and the payment rows for the selected SKU, then the SIM
     * list. Last, the payment rows are scanned for a "Y" option to show its description and
     * promotions. When several options are flagged, the last one scanned wins.
     */
    private void setDataOnUi() {
        // set package details for Account Redesign.
        packageDetailsView();

        if (screenModel.getPickCapacityStrg() != null) {
            setSizeListAdapter();
        } else {
            // Without a size section, the purchase section gets a 48-pixel top margin so it does
            // not sit directly under the color palette.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) purchaseContainerLayout.getLayoutParams();
            params.setMargins(0, 48, 0, 0);
            purchaseContainerLayout.setLayoutParams(params);
            sizeContainerLayout.setVisibility(View.GONE);
        }
        setSizeLayout();
        // set sim preferences list.
        updateOblaVikList();

        // set price/plan description for pre selected plan options.
        if (screenModel.getPaymentOptionsList().size() > 0) {
            for (int index = 0; index < screenModel.getPaymentOptionsList().size(); index++) {
                HashMap<Integer, PlanOption> paymentOptions = screenModel.getPaymentOptionsList().get(index);

                // Key 0 is the first option in a row and key 1 is the second; a trailing
                // single-option row has only key 0.
                if (paymentOptions.get(0) != null) {
                    PlanOption planOption = paymentOptions.get(0);
                    if (planOption != null && StringUtils.isNotEmpty(planOption.getSelected()) && "Y".equalsIgnoreCase(planOption.getSelected())) {
                        setPricePlanDescription(planOption.getPricePlanDescription());
                        setPromotionContainer(index, 0);
                    }
                }

                if (paymentOptions.get(1) != null) {
                    PlanOption planOption = paymentOptions.get(1);
                    if (planOption != null && StringUtils.isNotEmpty(planOption.getSelected()) && "Y".equalsIgnoreCase(planOption.getSelected())) {
                        setPricePlanDescription(planOption.getPricePlanDescription());
                        setPromotionContainer(index, 1);
                    }
                }
            }
        }

    }

    /**
     * The accessory and feature sections are each shown only when their list in the package
     * details is non-null. The plan block is handled separately in setPackageDetails.
     */
    private void packageDetailsView() {
        if (screenModel.getPackageDetailsObject() != null && screenModel.getPackageDetailsObject().getAccessories() != null) {
            pkgAccessoryLbl.setText(screenModel.getPackageDetailsObject().getAccessoryLabel());
            setPksAccessoryAdapter(screenModel.getPackageDetailsObject().getAccessories());
            pkgAccessoryRootLayout.setVisibility(View.VISIBLE);
        } else {
            pkgAccessoryRootLayout.setVisibility(View.GONE);
        }
        if (screenModel.getPackageDetailsObject() != null && screenModel.getPackageDetailsObject().getFeatures() != null) {
            pkgFeaturesLbl.setText(screenModel.getPackageDetailsObject().getFeatureTitle());
            setPksFeaturesAdapter(screenModel.getPackageDetailsObject().getFeatures());
            pkgFeaturesRootLayout.setVisibility(View.VISIBLE);
        } else {
            pkgFeaturesRootLayout.setVisibility(View.GONE);
        }
        setPackageDetails();
    }

    /**
     * Each plan text is written only when it is non-empty, so a blank value leaves whatever the
     * layout already shows. The price is the price string followed directly by the price type, for
     * example "30" and "/mo" give "30/mo".
     */
    private void setPackageDetails() {
        if (screenModel.getPackageDetailsObject() != null && screenModel.getPackageDetailsObject().getPlan() != null) {
            pkgDetailsRootLayout.setVisibility(View.VISIBLE);
            pkgPlanLbl.setText(screenModel.getPackageDetailsObject().getPlan().getTitle());
            if (!TextUtils.isEmpty(screenModel.getPackageDetailsObject().getPlan().getName())) {
                planName.setText(screenModel.getPackageDetailsObject().getPlan().getName());
            }
            if (!TextUtils.isEmpty(screenModel.getPackageDetailsObject().getPlan().getDescription())) {
                priceDescription.setText(screenModel.getPackageDetailsObject().getPlan().getDescription());
            }
            if (!TextUtils.isEmpty(screenModel.getPackageDetailsObject().getPlan().getPriceLabel())) {
                priceLbl.setText(screenModel.getPackageDetailsObject().getPlan().getPriceLabel());
            }
            if (!TextUtils.isEmpty(screenModel.getPackageDetailsObject().getPlan().getPrice())) {
                priceValue.setText(screenModel.getPackageDetailsObject().getPlan().getPrice()
                        + screenModel.getPackageDetailsObject().getPlan().getPriceType());
            }
            // The learn-more link needs both learnMore and knowMore to be present. knowMore
            // supplies the link title and is handed to MVBUtil.setKnowMore to wire the tap.
            if (screenModel.getPackageDetailsObject().getPlan().getLearnMore() != null
                    && screenModel.getPackageDetailsObject().getPlan().getKnowMore() != null) {
                planLearnMore.setVisibility(View.VISIBLE);
                // OR-ing in the underline flag keeps any paint flags already on the view.
                planLearnMore.setPaintFlags(planLearnMore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                planLearnMore.setText(screenModel.getPackageDetailsObject().getPlan().getKnowMore().getLinkTitle());
                MVBUtil.setKnowMore(screenModel.getPackageDetailsObject().getPlan().getKnowMore(), eventBus, "", planLearnMore, true);
            }
            pkgPlanContainerLayout.setVisibility(View.VISIBLE);
        } else {
            pkgDetailsRootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The stock check runs first because it can disable Continue. Nested scrolling is off so the
     * list scrolls with the page, and auto-measure lets the list wrap its content height. The
     * unavailable label is passed so the adapter can mark out-of-stock items.
     */
    private void setPksAccessoryAdapter(List<AccessoryItem> accessoryItems) {
        if (accessoryItems != null && accessoryItems.size() > 0) {
            checkPkgAccessoryOutOfStock(accessoryItems);
            pkgAccessoryRecyclerList.setNestedScrollingEnabled(false);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            layoutManager.setAutoMeasureEnabled(true);
            pkgAccessoryRecyclerList.setLayoutManager(layoutManager);
            pkgAccessoryRecyclerList.setHasFixedSize(false);
            pkgAccessoryAdapter = new PkgAccessoryAdapter(accessoryItems, screenModel.getCurUnabLbl());
            pkgAccessoryRecyclerList.setAdapter(pkgAccessoryAdapter);
            pkgAccessoryRecyclerList.setVisibility(View.VISIBLE);
        } else {
            pkgAccessoryRecyclerList.setVisibility(View.GONE);
        }
    }

    /**
     * Features start collapsed, with the tag set to FALSE for togglePkgFeaturesView. For a null or
     * empty list, nothing is changed, including the tag.
     */
    private void setPksFeaturesAdapter(List<FeatureItem> featureItems) {
        if (featureItems != null && featureItems.size() > 0) {
            pkgFeaturesRecyclerList.setNestedScrollingEnabled(false);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            layoutManager.setAutoMeasureEnabled(true);
            pkgFeaturesRecyclerList.setLayoutManager(layoutManager);
            pkgFeaturesRecyclerList.setHasFixedSize(false);
            pkgFeaturesAdapter = new PkgFeaturesAdapter(featureItems);
            pkgFeaturesRecyclerList.setAdapter(pkgFeaturesAdapter);
            // features start collapsed
            pkgFeaturesRecyclerList.setVisibility(View.GONE);
            pkgFeatureslbllayout.setTag(Boolean.FALSE);
        }
    }

    /**
     * Shown only when the model has guided promos. The event bus is handed to the adapter along
     * with the list.
     */
    private void setGuidedPromosAdapter() {
        if (ListUtils.isNotEmpty(screenModel.getGuidedPromos())) {
            guidedPromoRV.setVisibility(View.VISIBLE);
            guidedPromoRV.setNestedScrollingEnabled(false);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            layoutManager.setAutoMeasureEnabled(true);
            guidedPromoRV.setLayoutManager(layoutManager);
            guidedPromoRV.setHasFixedSize(false);
            guidedPromosAdapter = new GuidedPromoListAdapter(screenModel.getGuidedPromos(), eventBus);
            guidedPromoRV.setAdapter(guidedPromosAdapter);
        } else {
            guidedPromoRV.setVisibility(View.GONE);
        }
    }

    /**
     * The legal block shows the legal text and info text. The link text is set and underlined only
     * when present, and taps on it go through caLegalPropClick.
     */
    private void setCaLegalData() {
        if (screenModel.getLegalContentCA() != null) {
            relativeWarning.setVisibility(View.VISIBLE);
            tvCaLinkValue.setVisibility(View.VISIBLE);
            tvCaResidentsLabel.setText(screenModel.getLegalContentCA().getLegalText());
            tvSeeTheLabel.setText(screenModel.getLegalContentCA().getInfoText());
            if (!TextUtils.isEmpty(screenModel.getLegalContentCA().getLinkText())) {
                tvCaLinkValue.setText(screenModel.getLegalContentCA().getLinkText());
                tvCaLinkValue.setPaintFlags(tvCaLinkValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
        } else {
            relativeWarning.setVisibility(View.GONE);
            tvCaLinkValue.setVisibility(View.GONE);
        }
    }

    /**
     * filterBasedOnSize gives the SKUs for the current size, one per color. Every per-SKU view
     * reads the entry at the selected color index. The ids are copied into the model before the
     * payment list is rebuilt. When the filtered list is empty, only the SKU-change listener runs.
     */
    private void setSizeLayout() {
        ArrayList<XupSizeSelectionDevicesSku> sizeSelectionDeviceSkus = screenModel.filterBasedOnSize();
        if (ListUtils.isNotEmpty(sizeSelectionDeviceSkus)) {
            setImageBasedOnSelectedSize(sizeSelectionDeviceSkus);
            setChargerBatteryDisclaimerOnSelectedSize(sizeSelectionDeviceSkus);
            setSkuDescriptionDetailsListOnSelectedSize(sizeSelectionDeviceSkus);
            if (StringUtils.isNotEmpty(screenModel.getPickClrStrg()) && ListUtils.isNotEmpty(sizeSelectionDeviceSkus)) {
                pickAColorText.setVisibility(View.VISIBLE);
                pickAColorText.setText(screenModel.getPickClrStrg());
            } else {
                pickAColorText.setVisibility(View.GONE);
            }
            setDeviceCondition();
            setColorPalette(sizeSelectionDeviceSkus);
            // Arrow visibility is checked after setColorPalette has rebuilt the swatches, since
            // the swatches set the palette's width.
            checkForColorPalletArrows();
            setCurrentlyAvailability(sizeSelectionDeviceSkus);
            finallyUpdateSelectedValue(sizeSelectionDeviceSkus);
            updatePaymentOptionList(sizeSelectionDeviceSkus, screenModel.getSelectedColorPosition());
            preOrderBackOrderBanner(sizeSelectionDeviceSkus);
            setDiscountBasedOnSelectedSize(sizeSelectionDeviceSkus, screenModel.getSelectedColorPosition());
            // Redraws the size list so it reflects any selected or available flags changed by a
            // size or condition pick.
            if (sizeCapacityAdapter != null) {
                sizeCapacityAdapter.notifyDataSetChanged();
            }
        }
        if (skuChangeListener != null) {
            skuChangeListener.onSkuChange();
        }
    }

    /**
     * Copies the selected SKU's sku, device and package ids into the model.
     * getCustomizeDeviceDetailRequestInfo and viewDeviceDetails send these ids. An out-of-range
     * index leaves the previous ids in place.
     */
    private void finallyUpdateSelectedValue(List<XupSizeSelectionDevicesSku> sizeSelectionDeviceSkus) {
        if (sizeSelectionDeviceSkus != null && screenModel.getSelectedColorPosition() < sizeSelectionDeviceSkus.size()) {
            String skuId = sizeSelectionDeviceSkus.get(screenModel.getSelectedColorPosition()).getSku();
            String deviceId = sizeSelectionDeviceSkus.get(screenModel.getSelectedColorPosition()).getDeviceId();
            String packageId = sizeSelectionDeviceSkus.get(screenModel.getSelectedColorPosition()).getPackageId();
            screenModel.setSkuId(skuId);
            screenModel.setDeviceId(deviceId);
            screenModel.setPackageId(packageId);
        }
    }

    /**
     * In stock: the label is hidden and Continue is re-evaluated. Out of stock with a label text:
     * the label is shown in a fixed color and Continue is disabled. Out of stock with no label
     * text: neither branch runs, so the label and button keep their earlier state.
     */
    private void setCurrentlyAvailability(List<XupSizeSelectionDevicesSku> sizeSelectionDeviceSkus) {

        if (!sizeSelectionDeviceSkus.get(screenModel.getSelectedColorPosition()).isOutOfStock()) {
            currentlyUnavailableTxtLeft.setText("");
            currentlyUnavailableTxtLeft.setVisibility(View.GONE);
            enableContinueBtn(true);
        } else if (!TextUtils.isEmpty(screenModel.getCurUnabLbl())) {
            currentlyUnavailableTxtLeft.setText(screenModel.getCurUnabLbl());
            currentlyUnavailableTxtLeft.setVisibility(View.VISIBLE);
            currentlyUnavailableTxtLeft.setTextColor(Color.parseColor("#ED7000"));
            enableContinueBtn(false);
        }
    }

    /**
     * setSizeLayout passes the selected color index here, not a size index. The banner shows only
     * when a discount text exists. The background goes through Color.parseColor, which throws
     * IllegalArgumentException for a string it cannot parse.
     */
    public void setDiscountBasedOnSelectedSize(List<XupSizeSelectionDevicesSku> sizeSelectionDeviceSkus, int selectedSizePosition) {
        OfferDetails offerDetails = sizeSelectionDeviceSkus.get(selectedSizePosition).getOfferDetails();
        if (offerDetails != null) {
            if (!TextUtils.isEmpty(offerDetails.getDiscount())) {
                discountBannerTxt.setVisibility(View.VISIBLE);
                discountBannerTxt.setText(offerDetails.getDiscount());
                if (!TextUtils.isEmpty(offerDetails.getDiscountTxtColorCode())) {
                    discountBannerTxt.setTextColor(Utility.getColorCodeValue(offerDetails.getDiscountTxtColorCode()));
                }

                if (!TextUtils.isEmpty(offerDetails.getDiscountColorCode())) {
                    discountBannerTxt.setBackgroundColor(Color.parseColor(offerDetails.getDiscountColorCode()));
                }
            } else {
                discountBannerTxt.setVisibility(View.GONE);
            }
        } else {
            discountBannerTxt.setVisibility(View.GONE);
        }

    }

    /**
     * The banner shows only for an in-range color index whose SKU has banner config, and only
     * while the after-return flag is clear. Missing icon or colors fall back to the "alert" icon
     * and fixed default colors. It is shown for 15000 ms, that is 15 seconds.
     */
    private void preOrderBackOrderBanner(List<XupSizeSelectionDevicesSku> sizeSelectionDeviceSkus) {
        if (ListUtils.isNotEmpty(sizeSelectionDeviceSkus) && (screenModel.getSelectedColorPosition() > -1) && (screenModel.getSelectedColorPosition() < sizeSelectionDeviceSkus.size())) {
            BannerConfig bannerConfig = sizeSelectionDeviceSkus.get(screenModel.getSelectedColorPosition()).getBannerInfo();
            if (bannerConfig != null && !hidePreBackOrderBannerOnBack) {
                ScreenBaseModel preOrderModel = new ScreenBaseModel();
                int drawableId = Utility.getDrawableId(StringUtils.isEmpty(bannerConfig.getIcon()) ?
                        "alert" : bannerConfig.getIcon());
                int backgroundColor = Utility.parseStringColor(bannerConfig.getBackgroundColor(), "#BED8F1");
                int fontColor = Utility.parseStringColor(bannerConfig.getFontColor(), "#000000");
                Banner banner = new Banner(drawableId,
                        bannerConfig.getTitle(), bannerConfig.getMessage(), backgroundColor, fontColor,
                        bannerConfig.getLinkText(), bannerConfig.getActionType(), bannerConfig.getPageType(), bannerConfig.getAppUrl(), bannerConfig.getResourceUrl(), Utility.getLinkedUIModel(bannerConfig.getLinkedUi()));
                preOrderModel.setBanner(banner);
                updateBanner(preOrderModel, true, 15000, successBannerHandler, run);
            } else {
                hideUpdateBanner();
            }
        } else {
            hideUpdateBanner();
        }
    }

    // groups the plan options into rows of two, keyed 0 and 1
    private void prePurchaseOptionListMap(List<PlanOption> planOptions, NorroTiaScreenModel model) {
        List<HashMap<Integer, PlanOption>> paymentOptionsList = new ArrayList<>();
        HashMap<Integer, PlanOption> paymentOptions = new HashMap<>();
        if (planOptions != null) {
            int count = 1;
            for (int index = 0; index < planOptions.size(); index++) {
                if (planOptions.get(index) != null) {
                    paymentOptions.put(count - 1, planOptions.get(index));
                    if (count % 2 == 0) {
                        paymentOptionsList.add(paymentOptions);
                        paymentOptions = new HashMap<>();
                        count = 1;
                    } else {
                        count++;
                    }
                }
            }
            if (!paymentOptions.isEmpty()) {
                paymentOptionsList.add(paymentOptions);
            }
            if (!paymentOptionsList.isEmpty()) {
                // Defaults are recorded from the new rows first. The model list is then cleared
                // and refilled in place rather than replaced, and the adapter is rebuilt over it.
                setDefaultSelectedPurchaseOptions(paymentOptionsList);
                model.getPaymentOptionsList().clear();
                model.getPaymentOptionsList().addAll(paymentOptionsList);
                setPurchaseOptionListAdapter();
            }
        }
    }

    /**
     * When the very first option has no selected flag at all, it is marked "Y"; an explicit "N" is
     * left as is. A new adapter is created on every call, backed by the model's row list.
     */
    private void setPurchaseOptionListAdapter() {
        if (screenModel.getPaymentOptionsList() != null && screenModel.getPaymentOptionsList().size() > 0) {
            if (screenModel.getPaymentOptionsList().get(0) != null && screenModel.getPaymentOptionsList().get(0).size() > 0 && screenModel.getPaymentOptionsList().get(0).get(0) != null
                    && TextUtils.isEmpty(screenModel.getPaymentOptionsList().get(0).get(0).getSelected())) {
                screenModel.getPaymentOptionsList().get(0).get(0).setSelected("Y");
            }
            purchaseOptionRecyclerList.setNestedScrollingEnabled(false);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            layoutManager.setAutoMeasureEnabled(true);
            purchaseOptionRecyclerList.setLayoutManager(layoutManager);
            purchaseOptionRecyclerList.setHasFixedSize(false);
            purchaseOptionAdapter = new PaymentOptionsAdapter(screenModel.getPaymentOptionsList(), this, screenModel.getWasLabel());
            purchaseOptionRecyclerList.setAdapter(purchaseOptionAdapter);
            purchaseContainerLayout.setVisibility(View.VISIBLE);
        } else {
            purchaseContainerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Records the row and key of each option flagged "Y". Later matches overwrite earlier ones,
     * and key 1 is checked after key 0, so in row {0:"Y",1:"Y"} key 1 wins. When nothing is
     * flagged, the model's indices are left unchanged.
     */
    private void setDefaultSelectedPurchaseOptions(List<HashMap<Integer, PlanOption>> paymentOptionsList) {
        if (ListUtils.isNotEmpty(paymentOptionsList)) {
            for (int index = 0; index < paymentOptionsList.size(); index++) {
                if (paymentOptionsList.get(index) != null && paymentOptionsList.get(index).size() > 0
                        && paymentOptionsList.get(index).get(0) != null && "Y".equalsIgnoreCase(paymentOptionsList.get(index).get(0).getSelected())) {
                    screenModel.setSelectedPurchaseOptions(index);
                    screenModel.setSelectedPurchaseOptionsMapId(0);
                }

                // Rows built by prePurchaseOptionListMap are never null, and get(1) on a
                // single-option row returns null, so the check skips it.
                if (paymentOptionsList.get(index).get(1) != null && "Y".equalsIgnoreCase(paymentOptionsList.get(index).get(1).getSelected())) {
                    screenModel.setSelectedPurchaseOptions(index);
                    screenModel.setSelectedPurchaseOptionsMapId(1);
                }

            }

        }
    }

    /**
     * Position -1, a null SKU or an empty plan list hides the purchase section without touching
     * the model's existing rows.
     */
    private void updatePaymentOptionList(List<XupSizeSelectionDevicesSku> sizeSelectionDeviceSkus, int position) {
        if (position > -1 && sizeSelectionDeviceSkus.get(position) != null &&
                ListUtils.isNotEmpty(sizeSelectionDeviceSkus.get(position).getPaymentOptionsList())) {
            purchaseContainerLayout.setVisibility(View.VISIBLE);
            prePurchaseOptionListMap(sizeSelectionDeviceSkus.get(position).getPaymentOptionsList(), screenModel);
        } else {
            purchaseContainerLayout.setVisibility(View.GONE);
        }

    }


    /**
     * The whole section is hidden when there are no entries. The learn-more link appears only when
     * the model supplies its screen.
     */
    private void updateOblaVikList() {
        Logger.d(TAG, "updateOblaVikList Start.");
        if (screenModel.getOblaVikList() != null && screenModel.getOblaVikList().size() > 0) {
            oblaVikLayout.setVisibility(View.VISIBLE);
            oblaVikTitle.setText(screenModel.getOblaVikTitle());
            oblaVikDescription.setText(screenModel.getOblaVikDescription());

            // set learn more button
            if (screenModel.getESimLearnMoreScreen() != null) {
                esimKnowDetailsLbl.setVisibility(View.VISIBLE);
                esimKnowDetailsLbl.setPaintFlags(esimKnowDetailsLbl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                esimKnowDetailsLbl.setText(screenModel.getESimLearnMoreScreen().getLinkTitle());
                MVBUtil.setKnowMore(screenModel.getESimLearnMoreScreen(), eventBus, "", esimKnowDetailsLbl, true);
            } else {
                esimKnowDetailsLbl.setVisibility(View.GONE);
            }

            setOblaVikAdapter();

        } else {
            oblaVikLayout.setVisibility(View.GONE);
        }
        Logger.d(TAG, "updateOblaVikList End.");
    }

    /**
     * Shared by the initial scan in setDataOnUi and by selectedBrandItem. An empty description
     * hides the container.
     */
    public void setPricePlanDescription(String pricePlanDescription) {
        if (!TextUtils.isEmpty(pricePlanDescription)) {
            pricePlanDescriptionContainerLayout.setVisibility(View.VISIBLE);
            pricePlanDescriptionTv.setText(pricePlanDescription);
        } else {
            pricePlanDescriptionContainerLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Old swatches are removed first because this runs on every refresh. Each swatch is a
     * RelativeLayout with weight 1, holding a circle image and a name label below it. Margins are
     * in pixels. A tap clears the after-return banner flag, hides the banner and runs the full
     * color refresh.
     */
    private void setColorPalette(List<XupSizeSelectionDevicesSku> sizeSelectionDeviceSkus) {

        colorPaletteRootLayout.removeAllViews();
        if (ListUtils.isNotEmpty(sizeSelectionDeviceSkus)) {
            int size = sizeSelectionDeviceSkus.size();
            colorContainerLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < size; i++) {
                RelativeLayout relativeLayout = new RelativeLayout(getActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                relativeLayout.setLayoutParams(layoutParams);
                relativeLayout.setGravity(Gravity.LEFT);

                RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                imageLayoutParams.setMargins(0, 15, 42, 10);

                textLayoutParams.setMargins(0, 5, 42, 0);

                final ImageView colorImg = new ImageView(getActivity());
                // A generated id lets the label's BELOW rule point at this image.
                colorImg.setId(View.generateViewId());

                setLayoutGravity(i, imageLayoutParams);
                colorImg.setLayoutParams(imageLayoutParams);

                final TextView colorName = new MVBTextView(getActivity());
                colorName.setId(selectedSku);

                int imageID = colorImg.getId();
                setLayoutGravity(i, textLayoutParams);
                textLayoutParams.addRule(RelativeLayout.BELOW, imageID);

                colorName.setLayoutParams(textLayoutParams);
                colorName.setTextColor(Color.parseColor("#000000"));

                relativeLayout.addView(colorImg);
                relativeLayout.addView(colorName);

                setColorAndColorName(i, sizeSelectionDeviceSkus, colorImg, colorName);
                colorPaletteRootLayout.addView(relativeLayout);
                // A final copy of the loop index for the click lambda to capture.
                final int position = i;
                colorImg.setOnClickListener(v -> {
                    hidePreBackOrderBannerOnBack = false;
                    hideUpdateBanner();
                    selectedSku = position;
                    selectedColorPosition(position);
                });
            }
        } else {
            colorContainerLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Only the swatch at the model's selected color index gets the selected drawable and a visible
     * name.
     */
    private void setColorAndColorName(int position, List<XupSizeSelectionDevicesSku> sizeSelectionDeviceSkus, ImageView colorImg, TextView colorName) {
        if (position == screenModel.getSelectedColorPosition()) {
            setSelectedColorItem(position, sizeSelectionDeviceSkus, colorImg, colorName);
        } else {
            setUnSelectedColorItem(position, sizeSelectionDeviceSkus, colorImg, colorName);
        }

    }

    /**
     * Shows a placeholder while the image loads and an error image if loading fails. An
     * out-of-range color index leaves the previous image.
     */
    private void setImageBasedOnSelectedSize(List<XupSizeSelectionDevicesSku> sizeSelectionDeviceSkus) {
        if (sizeSelectionDeviceSkus != null && screenModel.getSelectedColorPosition() < sizeSelectionDeviceSkus.size()) {
            String imageLink = sizeSelectionDeviceSkus.get(screenModel.getSelectedColorPosition()).getImageLink();
            Logger.e("Image to be loaded:", "Image to be loaded: " + imageLink);
            ImageLoader.with(getContext()).load(imageLink).placeholder(R.drawable.customise_place_holder).error(R.drawable.trouble_loading_img).into(deviceImage);
            deviceImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the disclaimer when the selected SKU has no charger text. An out-of-range index leaves
     * it unchanged.
     */
    private void setChargerBatteryDisclaimerOnSelectedSize(List<XupSizeSelectionDevicesSku> sizeSelectionDeviceSkus) {
        if (sizeSelectionDeviceSkus != null && screenModel.getSelectedColorPosition() < sizeSelectionDeviceSkus.size()) {
            String chargerInformation = sizeSelectionDeviceSkus.get(screenModel.getSelectedColorPosition()).getChargerInformation();
            Logger.e("chargerInformation to be loaded:", "chargerInformation to be loaded: " + chargerInformation);
            if (StringUtils.isNotEmpty(chargerInformation)) {
                chargerBatteryDisclaimer.setVisibility(View.VISIBLE);
                chargerBatteryDisclaimer.setText(chargerInformation);
            } else {
                chargerBatteryDisclaimer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns early for an empty list or an out-of-range index, which leaves the previous
     * description list on screen.
     */
    private void setSkuDescriptionDetailsListOnSelectedSize(List<XupSizeSelectionDevicesSku> sizeSelectionDeviceSkus) {
        if (!ListUtils.isNotEmpty(sizeSelectionDeviceSkus) || screenModel.getSelectedColorPosition() >= sizeSelectionDeviceSkus.size()) {
            return;
        }
        List<SkuDescription> descriptionList = sizeSelectionDeviceSkus.get(screenModel.getSelectedColorPosition()).getSkuDescriptionDetailsList();
        if (ListUtils.isNotEmpty(descriptionList)) {
            skuDescriptionDetails.setVisibility(View.VISIBLE);
            skuDescriptionDetails.setNestedScrollingEnabled(false);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            layoutManager.setAutoMeasureEnabled(true);
            skuDescriptionDetails.setLayoutManager(layoutManager);
            skuDescriptionDetails.setHasFixedSize(false);
            skuDescriptionDetailsAdapter = new SkuDescriptionDetailsAdapter(descriptionList);
            skuDescriptionDetails.setAdapter(skuDescriptionDetailsAdapter);

        } else {
            skuDescriptionDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Tints the inner_circle layer of the selected layer-list with the SKU's CSS color. SRC
     * replaces the layer's pixels entirely, while the unselected swatch uses SRC_IN, which tints
     * only opaque pixels. Spaces in the color name become line breaks, so "Deep Blue" shows on two
     * lines.
     */
    private void setSelectedColorItem(int position, List<XupSizeSelectionDevicesSku> sizeSelectionDeviceSkus, ImageView colorImg, TextView colorName) {
        if (!TextUtils.isEmpty(sizeSelectionDeviceSkus.get(position).getColorCssStyle())) {
            // The cast assumes this drawable resource is a layer-list whose inner_circle layer is
            // a GradientDrawable.
            LayerDrawable circleLayout = (LayerDrawable) getActivity().getDrawable(R.drawable.shop_color_picker_selected);
            if (circleLayout != null) {
                GradientDrawable innerCircle = (GradientDrawable) circleLayout.findDrawableByLayerId(R.id.inner_circle);
                innerCircle.setColorFilter(Color.parseColor(sizeSelectionDeviceSkus.get(position).getColorCssStyle()), PorterDuff.Mode.SRC);
                colorImg.setImageDrawable(circleLayout);
            }
        } else {
            colorImg.setImageDrawable(getResources().getDrawable(R.drawable.no_sku_color));
        }
        if (!TextUtils.isEmpty(sizeSelectionDeviceSkus.get(position).getColor())) {
            colorName.setText(sizeSelectionDeviceSkus.get(position).getColor().replaceAll(" ", "\n"));
        }
    }

    private void setUnSelectedColorItem(int position, List<XupSizeSelectionDevicesSku> sizeSelectionDeviceSkus, ImageView colorImg, TextView colorName) {
        if (!TextUtils.isEmpty(sizeSelectionDeviceSkus.get(position).getColorCssStyle())) {
            LayerDrawable circleLayout = (LayerDrawable) getActivity().getDrawable(R.drawable.shop_color_picker_unselected);
            if (circleLayout != null) {
                GradientDrawable innerCircle = (GradientDrawable) circleLayout.findDrawableByLayerId(R.id.inner_circle);
                innerCircle.setColorFilter(Color.parseColor(sizeSelectionDeviceSkus.get(position).getColorCssStyle()), PorterDuff.Mode.SRC_IN);
                colorImg.setImageDrawable(circleLayout);
            }
        } else {
            colorImg.setImageDrawable(getResources().getDrawable(R.drawable.no_sku_color));
        }
        // Unselected swatches show no name, so only the selected color is labeled.
        colorName.setText("");
    }

    /**
     * The first swatch gets the ALIGN_LEFT rule and every other swatch is centered horizontally in
     * its cell.
     */
    private void setLayoutGravity(int position, RelativeLayout.LayoutParams imageLayoutParams) {
        if (position == 0) {
            imageLayoutParams.addRule(RelativeLayout.ALIGN_LEFT);
        } else {
            imageLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
    }


    /**
     * Only the first row's key-0 size is checked, and a size of "-1" means there are no sizes, so
     * the section is hidden. Without a device-condition map, the first size defaults to "Y" when
     * unflagged and every size is marked available. With a condition map, those flags are left as
     * the model set them.
     */
    private void setSizeListAdapter() {
        int index = 0;
        if (ListUtils.isNotEmpty(screenModel.getSizeCapacityMapList()) && MapUtils.isNotEmpty(screenModel.getSizeCapacityMapList().get(index)) && screenModel.getSizeCapacityMapList().get(index).get(0) != null && !"-1".equals(screenModel.getSizeCapacityMapList().get(index).get(0).getSize())) {
            if (MapUtils.isEmpty(screenModel.getDeviceConditionMap())) {
                if (TextUtils.isEmpty(screenModel.getSizeCapacityMapList().get(index).get(0).getSelected())) {
                    screenModel.getSizeCapacityMapList().get(index).get(0).setSelected("Y");
                }
                for (HashMap<Integer, SizeOption> x : screenModel.getSizeCapacityMapList()) {
                    if (MapUtils.isNotEmpty(x)) {
                        for (Integer i : x.keySet()) {
                            x.get(i).setAvailable("Y");
                        }
                    }
                }
            }
            setSizeCapacityAdapter();
        } else {
            sizeContainerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new size adapter over the model's size rows with this fragment as the tap listener,
     * then shows the size section.
     */
    private void setSizeCapacityAdapter() {
        sizeRecyclerList.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        sizeRecyclerList.setLayoutManager(layoutManager);
        sizeRecyclerList.setHasFixedSize(false);
        sizeCapacityAdapter = new SizeCapacityAdapter(screenModel.getSizeCapacityMapList(), this);
        sizeRecyclerList.setAdapter(sizeCapacityAdapter);
        sizeContainerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shown only when the model has a condition map. The adapter gets that map plus the titles
     * list, which selectedDeviceCondition later indexes by the tapped position. The learn-more
     * label is underlined and opens a video through deviceConditionLearnMore.
     */
    private void setDeviceCondition() {
        if (MapUtils.isNotEmpty(screenModel.getDeviceConditionMap())) {
            deviceConditionLayout.setVisibility(View.VISIBLE);
            if (StringUtils.isNotBlank(screenModel.getDeviceConditionLbl())) {
                deviceConditionLabel.setVisibility(View.VISIBLE);
                deviceConditionLabel.setText(screenModel.getDeviceConditionLbl());
            } else {
                deviceConditionLabel.setVisibility(View.GONE);
            }

            deviceConditionListCPO.setVisibility(View.VISIBLE);
            deviceConditionListCPO.setNestedScrollingEnabled(false);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            layoutManager.setAutoMeasureEnabled(true);
            deviceConditionListCPO.setLayoutManager(layoutManager);
            deviceConditionListCPO.setHasFixedSize(false);
            deviceConditionAdapter = new DeviceConditionAdapter(screenModel.getDeviceConditionMap(), screenModel.getDeviceConditionTitles(), this);
            deviceConditionListCPO.setAdapter(deviceConditionAdapter);

            if (StringUtils.isNotBlank(screenModel.getLearnMoreLbl())) {
                learnMoreDeviceCondition.setVisibility(View.VISIBLE);
                learnMoreDeviceCondition.setText(screenModel.getLearnMoreLbl());
                learnMoreDeviceCondition.setPaintFlags(learnMoreDeviceCondition.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else {
                learnMoreDeviceCondition.setVisibility(View.GONE);
            }

        } else {
            deviceConditionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * defaultSimSelected runs before the adapter is built so the preselected item's description is
     * already visible.
     */
    private void setOblaVikAdapter() {
        if (screenModel.getOblaVikList() != null && screenModel.getOblaVikList().size() > 0) {
            defaultSimSelected(screenModel.getOblaVikList());
            oblaVikRecyclerList.setNestedScrollingEnabled(false);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            layoutManager.setAutoMeasureEnabled(true);
            oblaVikRecyclerList.setLayoutManager(layoutManager);
            oblaVikRecyclerList.setHasFixedSize(false);
            oblaVikRecyclerAdapter = new OblaVikAdapter(screenModel.getOblaVikList(), this);
            oblaVikRecyclerList.setAdapter(oblaVikRecyclerAdapter);
            oblaVikLayout.setVisibility(View.VISIBLE);

        } else {
            oblaVikLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Null hides the text; an empty string still shows the view with no text.
     */
    private void visibleSimActivationContent(String content) {
        if (content != null) {
            eSimActivationContent.setVisibility(View.VISIBLE);
            eSimActivationContent.setText(content);
        } else {
            eSimActivationContent.setVisibility(View.GONE);
        }
    }

    /**
     * The break only leaves the inner loop, so later rows are still scanned and the last row
     * holding a "Y" item sets the text. When nothing is flagged, the text view is left as it was.
     */
    private void defaultSimSelected(List<HashMap<Integer, SimPreferenceItem>> simPreferenceList) {
        for (int i = 0; i < simPreferenceList.size(); i++) {
            HashMap<Integer, SimPreferenceItem> oblaVikOption = simPreferenceList.get(i);
            if (oblaVikOption != null) {
                for (SimPreferenceItem simPreferenceItem : oblaVikOption.values()) {
                    if (simPreferenceItem != null && !TextUtils.isEmpty(simPreferenceItem.getSelected()) && "Y".equalsIgnoreCase(simPreferenceItem.getSelected())) {
                        visibleSimActivationContent(simPreferenceItem.getDescription());
                        break;
                    }
                }
            }
        }
    }

    /**
     * The first choice of the first row defaults to "Y" when it has no flag. The model's selected
     * trade-in indices are not set here; only the tap callback sets them.
     */
    private void setTradeInOptionListAdapter() {
        if (screenModel.getTradeInChoices() != null && screenModel.getTradeInChoices().size() > 0) {
            if (screenModel.getTradeInChoices().get(0) != null && screenModel.getTradeInChoices().get(0).size() > 0 && screenModel.getTradeInChoices().get(0).get(0) != null) {
                ChoiceOption choiceOption = screenModel.getTradeInChoices().get(0).get(0);
                if (TextUtils.isEmpty(choiceOption.getSelected())) {
                    screenModel.getTradeInChoices().get(0).get(0).setSelected("Y");
                }
            }

            tradeInOptionRecyclerList.setNestedScrollingEnabled(false);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            layoutManager.setAutoMeasureEnabled(true);
            tradeInOptionRecyclerList.setLayoutManager(layoutManager);
            tradeInOptionRecyclerList.setHasFixedSize(false);
            tradeInOptionAdapter = new TradeInOptionsAdapter(screenModel.getTradeInChoices(), this);
            tradeInOptionRecyclerList.setAdapter(tradeInOptionAdapter);
            tradeinContainerLayout.setVisibility(View.VISIBLE);
        } else {
            tradeinContainerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * canScrollHorizontally(1) tests for room to the right and -1 tests for room to the left. Each
     * arrow shows its selected image only when that direction can still scroll.
     */
    private void checkScrolling() {
        if (colorPallethorizontalScroller != null) {
            if (colorPallethorizontalScroller.canScrollHorizontally(1)) {
                rightArrowLeft.setImageDrawable(getActivity().getDrawable(R.drawable.right_selected));
            } else {
                rightArrowLeft.setImageDrawable(getActivity().getDrawable(R.drawable.right_unselected));
            }
            if (colorPallethorizontalScroller.canScrollHorizontally(-1)) {
                leftArrowLeft.setImageDrawable(getActivity().getDrawable(R.drawable.left_selected));
            } else {
                leftArrowLeft.setImageDrawable(getActivity().getDrawable(R.drawable.left_unselected));
            }
        }
    }


    @Override
    public void onScrollStopped(int direction) {
        Logger.e(TAG, "onEndScroll Called");
        checkScrolling();
    }


    @Override
    public void selectedBrandItem(int pos, int mapId) {

        Logger.d(TAG, "Selected pos :" + pos);
        if (pos > -1 && screenModel.getPaymentOptionsList() != null && screenModel.getPaymentOptionsList().size() > 0) {
            Logger.d(TAG, "selected Brand :" + screenModel.getPaymentOptionsList().get(pos));
            screenModel.setSelectedPurchaseOptions(pos);
            screenModel.setSelectedPurchaseOptionsMapId(mapId);
            for (int i = 0; i < screenModel.getPaymentOptionsList().size(); i++) {
                if (i == pos) {
                    setSelectedPurchaseOption(i, mapId);
                } else {
                    setUnSelectedPurchaseOption(i);
                }
            }
            setPromotionContainer(pos, mapId);
            setPricePlanDescription(screenModel.getPaymentOptionsList().get(pos).get(mapId).getPricePlanDescription());

            purchaseOptionAdapter.notifyDataSetChanged();

        }
    }

    /**
     * The adapter gets the row and key so its know-more callback can find the same option again in
     * showKnowMore. Promotions are hidden when the option has no promo detail or an empty
     * promotions list.
     */
    private void setPromotionContainer(int pos, int mapId) {
        PromoDetail promoDetail = screenModel.getPaymentOptionsList().get(pos).get(mapId).getPromoDetail();
        if (promoDetail != null && ListUtils.isNotEmpty(screenModel.getPaymentOptionsList().get(pos).get(mapId).getPromoDetail().getPromotionsList())) {
            promoContainerLayout.setVisibility(View.VISIBLE);
            if (screenModel.getPromoLbl() != null) {
                promoLbl.setText(screenModel.getPromoLbl());
            }
            promotionsRecyclerList.setNestedScrollingEnabled(false);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            layoutManager.setAutoMeasureEnabled(true);
            promotionsRecyclerList.setLayoutManager(layoutManager);
            promotionsRecyclerList.setHasFixedSize(false);
            promotionsAdapter = new PromotionsListAdapter(promoDetail, pos, mapId, this);
            promotionsRecyclerList.setAdapter(promotionsAdapter);
        } else {
            promoContainerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Clears both keys of a row; keys that hold no option are skipped.
     */
    private void setUnSelectedPurchaseOption(int position) {
        if (screenModel.getPaymentOptionsList().get(position) != null) {
            if (screenModel.getPaymentOptionsList().get(position).get(0) != null) {
                screenModel.getPaymentOptionsList().get(position).get(0).setSelected("N");
            }
            if (screenModel.getPaymentOptionsList().get(position).get(1) != null) {
                screenModel.getPaymentOptionsList().get(position).get(1).setSelected("N");
            }
        }
    }

    /**
     * Both keys are cleared before mapId is set, so a row ends with at most one "Y".
     */
    private void setSelectedPurchaseOption(int position, int mapId) {
        if (screenModel.getPaymentOptionsList().get(position) != null) {
            if (screenModel.getPaymentOptionsList().get(position).get(0) != null) {
                screenModel.getPaymentOptionsList().get(position).get(0).setSelected("N");
            }
            if (screenModel.getPaymentOptionsList().get(position).get(1) != null) {
                screenModel.getPaymentOptionsList().get(position).get(1).setSelected("N");
            }
            if (screenModel.getPaymentOptionsList().get(position).get(mapId) != null) {
                screenModel.getPaymentOptionsList().get(position).get(mapId).setSelected("Y");
            }
        }
    }

    @Override
    public void selectedTradeInOption(int pos, int mapId) {
        Logger.d(TAG, "selected trade in option :" + pos + "  hash key :" + mapId);
        if (pos > -1 && screenModel.getTradeInChoices() != null && screenModel.getTradeInChoices().size() > 0) {
            Logger.d(TAG, "selected Trade In Option :" + screenModel.getTradeInChoices().get(pos));
            screenModel.setSelectedTradeInOptions(pos);
            screenModel.setSelectedTradeInOptionsMapId(mapId);
            for (int i = 0; i < screenModel.getTradeInChoices().size(); i++) {
                if (i == pos) {
                    setSelectedTradeInOption(i, mapId);
                } else {
                    setUnSelectedTradeInOption(i);
                }
            }
            tradeInOptionAdapter.notifyDataSetChanged();

        }
    }


    private void setUnSelectedTradeInOption(int position) {
        if (screenModel.getTradeInChoices().get(position) != null) {
            if (screenModel.getTradeInChoices().get(position).get(0) != null) {
                screenModel.getTradeInChoices().get(position).get(0).setSelected("N");
            }
            if (screenModel.getTradeInChoices().get(position).get(1) != null) {
                screenModel.getTradeInChoices().get(position).get(1).setSelected("N");
            }
        }
    }

    private void setSelectedTradeInOption(int position, int mapId) {
        if (screenModel.getTradeInChoices().get(position) != null) {
            if (screenModel.getTradeInChoices().get(position).get(0) != null) {
                screenModel.getTradeInChoices().get(position).get(0).setSelected("N");
            }
            if (screenModel.getTradeInChoices().get(position).get(1) != null) {
                screenModel.getTradeInChoices().get(position).get(1).setSelected("N");
            }
            if (screenModel.getTradeInChoices().get(position).get(mapId) != null) {
                screenModel.getTradeInChoices().get(position).get(mapId).setSelected("Y");
            }
        }
    }

    @Override
    public void selectedOblaVik(int position, int mapId) {
        if (screenModel.getOblaVikList().get(position).get(mapId).getDescription() != null) {
            eSimActivationContent.setVisibility(View.VISIBLE);
            eSimActivationContent.setText(screenModel.getOblaVikList().get(position).get(mapId).getDescription());
        } else {
            eSimActivationContent.setVisibility(View.GONE);
        }
        Logger.d(TAG, "Selected sim preferences index :" + position);
        if (position > -1 && screenModel.getOblaVikList() != null && screenModel.getOblaVikList().size() > 0) {
            Logger.d(TAG, "selected Sim Pref :" + screenModel.getOblaVikList().get(position));
            screenModel.setSelectedOblaVikOptions(position);
            screenModel.setSelectedOblaVikOptionsMapId(mapId);
            for (int i = 0; i < screenModel.getOblaVikList().size(); i++) {
                if (i == position) {
                    setSelectedOblaVikOption(i, mapId);
                } else {
                    setUnSelectedOblaVikOption(i);
                }
            }
            oblaVikRecyclerAdapter.notifyDataSetChanged();

        }
        enableContinueBtn(isSKUCurrentlyAvailable());

    }

    @Override
    public void selectedSize(int position, int mapId) {
        Logger.d(TAG, "Device size is selected. position:" + position + "   hashmapKey:" + mapId);
        if (position > -1 && screenModel.getSizeCapacityMapList() != null && screenModel.getSizeCapacityMapList().size() > 0) {

            if ((screenModel.getSelectedSizeCapacityPosition() == position) && (screenModel.getSelectedSizeCapacityMapId() == mapId)) {
                return;
            }
            hidePreBackOrderBannerOnBack = false;
            screenModel.setSelectedSizeCapacityMapId(mapId);
            screenModel.setSelectedSizeCapacityPosition(position);
            screenModel.setSelectedColorPosition(0);
            for (int i = 0; i < screenModel.getSizeCapacityMapList().size(); i++) {
                if (i == position) {
                    setSelectedPositionInSizeCapacityMapList(i, mapId);
                } else {
                    setUnSelectedPositionInSizeCapacityMapList(i);
                }
            }
            setDataOnUi();
            colorPallethorizontalScroller.scrollTo(0, 0);
        }
    }

    @Override
    public void selectedDeviceCondition(int position) {
        if (ListUtils.isNotEmpty(screenModel.getDeviceConditionTitles()) && MapUtils.isNotEmpty(screenModel.getDeviceConditionMap())) {
            String conditionVal = screenModel.getDeviceConditionTitles().get(position).getCondition();
            if (StringUtils.isNotEmpty(conditionVal)) {
                for (String conKey : screenModel.getDeviceConditionMap().keySet()) {
                    screenModel.getDeviceConditionMap().get(conKey).setSelected("N");

                }

                for (String conKey : screenModel.getDeviceConditionMap().keySet()) {
                    if (conditionVal.equalsIgnoreCase(conKey)) {
                        screenModel.getDeviceConditionMap().get(conKey).setSelected("Y");
                    }
                }
                screenModel.updateSelectedSizeToDefaultOnDeviceConditionChange();
                deviceConditionAdapter.notifyDataSetChanged();
            }
        }
        setDataOnUi();
    }

    @Override
    public void showKnowMore(int pos, int mapId, int promoIndex) {
        if (ListUtils.isNotEmpty(screenModel.getPaymentOptionsList()) && screenModel.getPaymentOptionsList().get(pos).get(mapId).getPromoDetail() != null) {
            PromoDetail promoDetail = screenModel.getPaymentOptionsList().get(pos).get(mapId).getPromoDetail();
            if (!TextUtils.isEmpty(((Promotion) promoDetail.getPromotionsList().get(promoIndex)).getKnowMoreLink())) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((Promotion) promoDetail.getPromotionsList().get(promoIndex)).getKnowMoreLink())));
                } catch (ActivityNotFoundException e) {
                    Logger.i(TAG, "Browser - Activity Not found Exception");
                }
            }
        }
    }

    @OnClick
    public void togglePkgFeaturesView() {
        boolean expanded = (boolean) pkgFeatureslbllayout.getTag();
        if (expanded) {
            pkgFeaturesRecyclerList.setVisibility(View.GONE);
            pkgFeatureCollapseIcon.setBackgroundResource(R.drawable.icon_plus);
        } else {
            pkgFeaturesRecyclerList.setVisibility(View.VISIBLE);
            pkgFeatureCollapseIcon.setBackgroundResource(R.drawable.icon_minus);
        }
        pkgFeatureslbllayout.setTag(!expanded);
    }

    private void setUnSelectedOblaVikOption(int position) {
        if (screenModel.getOblaVikList().get(position) != null) {
            if (screenModel.getOblaVikList().get(position).get(0) != null) {
                screenModel.getOblaVikList().get(position).get(0).setSelected("N");
            }
            if (screenModel.getOblaVikList().get(position).get(1) != null) {
                screenModel.getOblaVikList().get(position).get(1).setSelected("N");
            }
        }
    }

    private void setSelectedOblaVikOption(int position, int mapId) {
        if (screenModel.getOblaVikList().get(position) != null) {
            if (screenModel.getOblaVikList().get(position).get(0) != null) {
                screenModel.getOblaVikList().get(position).get(0).setSelected("N");
            }
            if (screenModel.getOblaVikList().get(position).get(1) != null) {
                screenModel.getOblaVikList().get(position).get(1).setSelected("N");
            }
            if (screenModel.getOblaVikList().get(position).get(mapId) != null) {
                screenModel.getOblaVikList().get(position).get(mapId).setSelected("Y");
            }
        }
    }

    /**
     * Size rows use the same clear-both-keys pattern as the other option lists.
     */
    private void setUnSelectedPositionInSizeCapacityMapList(int position) {
        if (screenModel.getSizeCapacityMapList().get(position) != null) {
            if (screenModel.getSizeCapacityMapList().get(position).get(0) != null) {
                screenModel.getSizeCapacityMapList().get(position).get(0).setSelected("N");
            }
            if (screenModel.getSizeCapacityMapList().get(position).get(1) != null) {
                screenModel.getSizeCapacityMapList().get(position).get(1).setSelected("N");
            }
        }
    }

    /**
     * Both keys are cleared first, so after a size tap only the chosen key in the chosen row is
     * "Y".
     */
    private void setSelectedPositionInSizeCapacityMapList(int position, int mapId) {
        if (screenModel.getSizeCapacityMapList().get(position) != null) {
            if (screenModel.getSizeCapacityMapList().get(position).get(0) != null) {
                screenModel.getSizeCapacityMapList().get(position).get(0).setSelected("N");
            }
            if (screenModel.getSizeCapacityMapList().get(position).get(1) != null) {
                screenModel.getSizeCapacityMapList().get(position).get(1).setSelected("N");
            }
            if (screenModel.getSizeCapacityMapList().get(position).get(mapId) != null) {
                screenModel.getSizeCapacityMapList().get(position).get(mapId).setSelected("Y");
            }
        }
    }

    /**
     * Reads each choice through the stored row and key indices. For example, row 1 key 0 sends the
     * payment code of rows[1].get(0). The SIM key is added only when both SIM indices are 0 or
     * more. Package id is added only when non-empty.
     */
    protected CustomizeDeviceRequestInfo getCustomizeDeviceDetailRequestInfo() {
        CustomizeDeviceRequestInfo requestInfo = new CustomizeDeviceRequestInfo();

        if (ListUtils.isNotEmpty(screenModel.getPaymentOptionsList())) {
            if (screenModel.getPaymentOptionsList().get(screenModel.getSelectedPurchaseOptions()) != null) {
                if (screenModel.getPaymentOptionsList().get(screenModel.getSelectedPurchaseOptions()).get(screenModel.getSelectedPurchaseOptionsMapId()) != null) {
                    requestInfo.setPaymentCode(screenModel.getPaymentOptionsList().get(screenModel.getSelectedPurchaseOptions()).get(screenModel.getSelectedPurchaseOptionsMapId()).getPaymentCode());
                }
            }
        }

        if (ListUtils.isNotEmpty(screenModel.getTradeInChoices())) {
            if (screenModel.getTradeInChoices().get(screenModel.getSelectedTradeInOptions()) != null) {
                if (screenModel.getTradeInChoices().get(screenModel.getSelectedTradeInOptions()).get(screenModel.getSelectedTradeInOptionsMapId()) != null) {
                    requestInfo.setTradeInChoices(screenModel.getTradeInChoices().get(screenModel.getSelectedTradeInOptions()).get(screenModel.getSelectedTradeInOptionsMapId()).getValue());
                }
            }
        }

        if (ListUtils.isNotEmpty(screenModel.getOblaVikList())) {
            if (screenModel.getSelectedOblaVikOptions() >= 0 && screenModel.getSelectedOblaVikOptionsMapId() >= 0
                    && screenModel.getOblaVikList().get(screenModel.getSelectedOblaVikOptions()) != null) {
                if (screenModel.getOblaVikList().get(screenModel.getSelectedOblaVikOptions()).get(screenModel.getSelectedOblaVikOptionsMapId()) != null) {
                    requestInfo.setSimPreference(screenModel.getOblaVikList().
                            get(screenModel.getSelectedOblaVikOptions()).
                            get(screenModel.getSelectedOblaVikOptionsMapId()).getKey());
                }
            }
        }

        if (promoRequest != null) {
            requestInfo.setPromoRequest(promoRequest);
        }
        // Every request built here is for a quantity of one.
        requestInfo.setQuantity("1");
        requestInfo.setUserId(screenModel.getUserId());
        requestInfo.setSkuId(screenModel.getSkuId());
        requestInfo.setDeviceId(screenModel.getDeviceId());

        if (!TextUtils.isEmpty(screenModel.getPackageId())) {
            requestInfo.setPackageId(screenModel.getPackageId());
        }

        return requestInfo;
    }

    /**
     * An action that carries its own request map sends it as-is, and the screen's selections are
     * not used. Otherwise the request is built from the current picks. With no action or an empty
     * resource URL, nothing is sent.
     */
    private void continueAddToCart(Action action) {
        if (action != null && !TextUtils.isEmpty(action.getResourceUrl())) {
            if (action.getRequestInfo() != null) {
                Logger.d(TAG, "Request info in action button found.");
                presenter.sendMapRequestWithCallback(action, action.getRequestInfo());
            } else {
                Logger.d(TAG, "Request info in action button not found.");
                presenter.sendCustomizeDeviceRequest(action, getCustomizeDeviceDetailRequestInfo());
            }
        }
    }


    @Override
    public void promoSelected(HashMap<String, Object> promoRequest) {
        this.promoRequest = promoRequest;
    }

    @OnClick
    public void viewDeviceDetails() {
        Logger.d(TAG, "View device details btn is clicked.");
        if (screenModel.getViewDetailsButton() != null && !TextUtils.isEmpty(screenModel.getViewDetailsButton().getResourceUrl())) {
            ViewDeviceDetailsRequestInfo requestInfo = new ViewDeviceDetailsRequestInfo();
            requestInfo.setUserId(screenModel.getUserId());
            requestInfo.setSkuId(screenModel.getSkuId());
            requestInfo.setDeviceId(screenModel.getDeviceId());
            if (!TextUtils.isEmpty(screenModel.getPackageId())) {
                requestInfo.setPackageId(screenModel.getPackageId());
            }

            presenter.sendViewDeviceDetailsRequest(screenModel.getViewDetailsButton(), requestInfo);

        }
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel errorModel) {

        eventBus.removeStickyEvent(ErrorModel.class); // remove the sticky event.
        eventBus.post(errorModel.buildScreenSwitcherEvent());

        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " ErrorModel:");
    }

    @Override
    public void popupUpdateModelReceived(PopupUpdateModel popUpInfo) {
        eventBus.removeStickyEvent(PopupUpdateModel.class);
        if (popUpInfo.getMessagePopupMap() != null) {
            PopupInfo popupInfo = (PopupInfo) popUpInfo.getMessagePopupMap().get("replaceCartPopUp");
            if (popupInfo != null) {
                CustomDialogModel dialogModel = new CustomDialogModel();
                dialogModel.setHeader(popupInfo.getHeader());
                dialogModel.setMessage(popupInfo.getMessage());
                if (!TextUtils.isEmpty(popupInfo.getPrimaryButtonTitle())) {
                    Action action = toAction(popupInfo, popupInfo.getPrimaryButtonTitle());
                    dialogModel.setPrimaryButton(action);
                }

                if (!TextUtils.isEmpty(popupInfo.getSecondaryButtonTitle())) {
                    Action action1 = toAction(popupInfo, popupInfo.getSecondaryButtonTitle());
                    dialogModel.setSecondaryButton(action1);
                }

                screenModel.setSavedCartPopup(dialogModel);
                showSavedCartPopup();
            }
        }

    }


    private void showSavedCartPopup() {

        if (screenModel.getSavedCartPopup() != null && screenModel.getSavedCartPopup().getPrimaryButton() != null) {
            CustomDialogModel dialogModel = new CustomDialogModel();
            dialogModel.setHeader(screenModel.getSavedCartPopup().getHeader());
            dialogModel.setMessage(screenModel.getSavedCartPopup().getMessage());
            dialogModel.setPrimaryButton(screenModel.getSavedCartPopup().getPrimaryButton());
            dialogModel.setSecondaryButton(screenModel.getSavedCartPopup().getSecondaryButton());
            dialogModel.setHtml(true);
            if (getActivity() != null) {
                Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), dialogModel, new CustomDialogInterface() {
                    @Override
                    public void primaryButtonClick() {
                        saveCartPopUpPrimaryBtnClick();
                    }

                    @Override
                    public void secondaryButtonClick() {
                        saveCartPopupSecondaryBtnClick();
                    }

                    @Override
                    public void closeButtonClick() {
                    }
                });
            }

        }

    }


    private void saveCartPopUpPrimaryBtnClick() {
        // The primary button's own request map is used when present, otherwise a new map.
        // Timestamp in milliseconds and userId are then put into it before sending.
        Logger.d(TAG, "Checkout btn clicked.");
        if (screenModel.getSavedCartPopup() != null && screenModel.getSavedCartPopup().getPrimaryButton() != null) {
            Utility.newRelicRecordMetric("Cart Popup CheckOut - Purchase Options", "ShareCart");
            Map<String, Object> extraParams = new HashMap<>();
            if (screenModel.getSavedCartPopup().getPrimaryButton().getRequestInfo() != null) {
                extraParams = screenModel.getSavedCartPopup().getPrimaryButton().getRequestInfo();
            }
            extraParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            extraParams.put("userId", screenModel.getUserId());

            presenter.sendRequestWithCallback(screenModel.getSavedCartPopup().getPrimaryButton(), extraParams);
        }
    }

    private void saveCartPopupSecondaryBtnClick() {
        // Replaces the cart by running the normal add-to-cart path with the secondary action,
        // which skips the popup check in onContinueClick. The metric is recorded before the null
        // check.
        Logger.d(TAG, "Replace btn clicked.");
        Utility.newRelicRecordMetric("Cart Popup Replace CheckOut - Purchase Options", "ShareCart");
        if (screenModel.getSavedCartPopup() != null && screenModel.getSavedCartPopup().getSecondaryButton() != null) {
            continueAddToCart(screenModel.getSavedCartPopup().getSecondaryButton());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        if (colorPallethorizontalScroller != null && canScroll(colorPallethorizontalScroller)) {
            colorPallethorizontalScroller.setOnScrollStoppedListener(this);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        hidePreBackOrderBannerOnBack = true;
    }

    /**
     * Loads the accessory image when a link exists. Scanning stops flipping the flag at the first
     * out-of-stock item: for [in, out, in], the flag goes false, then true, and the third item is
     * skipped. Continue is disabled at that point.
     */
    private void checkPkgAccessoryOutOfStock(List<AccessoryItem> accessoryItems) {
        if (!TextUtils.isEmpty(screenModel.getAccessoryImageLink())) {
            Logger.e("Accessory Image to be loaded:", "Image to be loaded: " + screenModel.getAccessoryImageLink());
            ImageLoader.with(getContext()).load(screenModel.getAccessoryImageLink()).placeholder(R.drawable.customise_place_holder).error(R.drawable.trouble_loading_img).into(pkgDeviceAccessory);
            pkgDeviceDccessoryDayout.setVisibility(View.VISIBLE);
        }
        if (ListUtils.isNotEmpty(accessoryItems)) {
            for (int index = 0; index < accessoryItems.size(); index++) {
                if (accessoryItems.get(index) != null && !accessoryOutOfStack) {
                    accessoryOutOfStack = accessoryItems.get(index) != null && accessoryItems.get(index).isOutOfStock();
                    if (accessoryOutOfStack) {
                        enableContinueBtn(false);
                    }
                }

            }
        }
    }

    @OnClick
    public void caLegalPropClick() {
        if (screenModel.getLegalContentCA() != null) {
            Map<String, Object> commonParams = new HashMap<>();
            commonParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            commonParams.put("userId", screenModel.getUserId());
            Action action = new Action();
            action.setResourceUrl(screenModel.getLegalContentCA().getLink());
            presenter.sendRequest(action, commonParams);

        }

    }

    @OnClick
    public void deviceConditionLearnMore() {
        if (getActivity() != null) {
            if (Utility.isNetworkAvailable(getActivity())) {
                String mediaLink = screenModel.getLearnMoreVideoUrl();
                if (StringUtils.isNotEmpty(mediaLink)) {
                    Logger.e(TAG, "Video url in intent sending:--" + mediaLink);
                    Intent intent = new Intent(getActivity(), CPOVideoActivity.class);
                    intent.putExtra("videoLink", mediaLink);
                    startActivity(intent);
                }
            } else {
                UIUtils.showAlert("Network Error", getActivity().getResources().getString(R.string.network_not_found_string), getActivity());
            }
        }
    }

    private void logDataToAdobeOnPageLoad() {
        // The page name is the lowercased title plus ":device selection". For title "Customize"
        // and transType "UPGRADE", pagename is "customize:device selection" and comm_pagename is
        // "upgrade:customize:device selection". Session id falls back to "NA", and the environment
        // comes from preferences with "Prod" as default. Contentsquare.send runs only when its
        // flag is "Y".
        HashMap<String, String> map = new HashMap<>();
        String commFlow = screenModel.getTransType().toLowerCase();
        map.clear();
        //pagename & commPagename
        String commPagename = commFlow;
        String pagename = "";
        if (!TextUtils.isEmpty(getTitle())) {
            pagename = (getTitle()).toLowerCase() + ":device selection";
            commPagename = commFlow + ":" + (getTitle()).toLowerCase() + ":device selection";
        }
        if (getActivity() != null) {
            map.put("code_env", MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod"));
        }
        map.put("action", "pageload");
        map.put("pagename", pagename);
        map.put("comm_pagename", commPagename);
        //auth_state
        map.put("auth_state", "logged in");
        //sessionid
        if (StringUtils.isNotEmpty(screenModel.getJSessionIdMobileApp())) {
            map.put("sessionid", screenModel.getJSessionIdMobileApp());
        } else {
            map.put("sessionid", "NA");
        }
        map.put("comm_flow", screenModel.getTransType());
        map.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);
        Logger.e("AdobeAnalyticsUtility", map.toString());

        AdobeAnalyticsUtility.adobeMobileTrackState(pagename, map);
        if (StringUtils.isNotEmpty(VESMobile.getInstance().getContentSquareEnabledAndroid()) &&
                VESMobile.getInstance().getContentSquareEnabledAndroid().equalsIgnoreCase("Y")) {
            Contentsquare.send(pagename);
        }


    }

    private void logDataToAdobeOnButtonClick() {
        // click_details is the transType, ":purchase options:" and the primary button title, all
        // lowercased. For "UPGRADE" and "Continue", that gives "upgrade:purchase
        // options:continue". comm_flow keeps the original case of transType.
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            HashMap<String, String> map = new HashMap<>();
            String commFlow = screenModel.getTransType().toLowerCase();
            map.clear();
            //pagename, commPagename
            String pagename = "";
            String commPagename = commFlow;
            if (!TextUtils.isEmpty(getTitle())) {
                pagename = (getTitle()).toLowerCase() + ":device selection";
                commPagename = commFlow + ":" + (getTitle()).toLowerCase() + ":device selection";
            }
            map.put("action", "add_to_cart");
            map.put("click_type", "button");
            String clickDetails = screenModel.getTransType() + ":purchase options:";
            if (!TextUtils.isEmpty(screenModel.getPrimaryButton().getTitle())) {
                clickDetails += screenModel.getPrimaryButton().getTitle();
            }
            clickDetails = clickDetails.toLowerCase();
            if (getActivity() != null) {
                map.put("code_env", MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod"));
            }
            map.put("click_details", clickDetails);
            map.put("pagename", pagename);
            map.put("comm_pagename", commPagename);
            //auth state

            map.put("auth_state", "logged in");
            //sessionid
            if (StringUtils.isNotEmpty(screenModel.getJSessionIdMobileApp())) {
                map.put("sessionid", screenModel.getJSessionIdMobileApp());
            } else {
                map.put("sessionid", "NA");
            }

            map.put("comm_flow", screenModel.getTransType());

            map.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);
            Logger.e("AdobeAnalyticsUtility", map.toString());

            AdobeAnalyticsUtility.adobeMobileTrackAction(pagename, map);
        }

    }

    /**
     * Callback fired after each setSizeLayout pass so a listener can react to the newly selected
     * SKU.
     */
    public interface SkuChangeListener {
        void onSkuChange();
    }
}
