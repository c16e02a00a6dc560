/*
 * Shows one device for an upgrade and lets the user choose size, color, device condition, payment
 * option, trade-in, OblaVik option and promotion, then continue to the cart. setDataOnUi is the
 * central re-render: it rebuilds the size list, filters the SKUs for the chosen size (one per
 * color), draws the color palette and updates availability, payment options, banners and the
 * OblaVik list. Every selection callback from the adapters writes its row index, map key and
 * "Y"/"N" flags into the shared screenModel and then redraws. Option grids are lists of maps keyed
 * 0 and 1, one pair per row. Continue turns the stored selections into a customize request and
 * sends it through the presenter, showing the saved-cart popup first when the model has one.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import app.chatbot.di.CustomizeDeviceRequestInfo;
import app.chatbot.di.DeviceDetailsViewModel;
import app.chatbot.di.ViewDeviceDetailsRequestInfo;

import app.device4.ChoiceOption;
import app.device4.PlanOption;
import app.device4.PromoDetail;
import app.device4.SizeOption;

import butterknife.BindView;
import butterknife.OnClick;

import com.contentsquare.android.Contentsquare;
import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.XupSelectDeviceScreenModel;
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
import com.fenlato.net.tos.common.TermsCheckbox;
import com.fenlato.ui.BaseFragment;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.MVBBaseFragment;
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

import device.sku.SkuDescription;

import eventbus.EventBus;
import eventbus.Subscribe;

import imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import strings.StringUtils;

import oblavik.SimPreferenceItem;

import util.ListUtils;
import util.MapUtils;

/**
 * Each adapter reports taps back through one of these callback interfaces. This fragment keeps all
 * selection state in screenModel, so an adapter never changes which option is chosen on its own.
 */
public class XupSelectDeviceScreenFragment extends AppHeaderFooterFragment implements OblaVikAdapter.UpdateOblaVik,
        TradeInOptionsAdapter.UpdateTradeInOption, PaymentOptionsAdapter.UpdatePaymentOption, SizeCapacityAdapter.DeviceCapacityOption, PromotionsListAdapter.PromoInterface, DeviceConditionAdapter.DeviceConditionOption, ResponsiveHorizontalScrollView.OnScrollStopListener {
    public static final String TAG = XupSelectDeviceScreenFragment.class.getSimpleName();

    @BindView
    public CustomButtonNew leftButton;

    @BindView
    public MVBTextView deviceName;

    @BindView
    public MVBTextView viewDetailsBtn;

    @BindView
    public RecyclerView skuDescriptionDetails;

    @BindView
    public MVBTextView pickASizeText;

    @BindView
    public LinearLayout sizeContainerLayout;

    @BindView
    public RecyclerView sizeRecyclerList;

    @BindView
    public MVBTextView pickAColorText;

    @BindView
    public ImageView deviceImage;

    @BindView
    public MVBTextView chargerBatteryDisclaimer;

    @BindView
    public LinearLayout colorPaletteRootLayout;

    @BindView
    public ResponsiveHorizontalScrollView colorPallethorizontalScroller;

    @BindView
    public MVBTextView currentlyUnavailableTxtLeft;

    @BindView
    public CustomButtonNew rightButton;

    @BindView
    public ImageView rightArrowLeft;

    @BindView
    public ImageView leftArrowLeft;

    @BindView
    public LinearLayout pricePlanDescriptionContainerLayout;

    @BindView
    public MVBTextView pricePlanDescriptionTv;

    @BindView
    public LinearLayout colorContainerLayout;

    @BindView
    public MVBTextView discountBannerTxt;



    @BindView
    public MVBTextView eSimActivationContent;

    @BindView
    public MVBTextView purchaseOptionLbl;

    @BindView
    public LinearLayout purchaseContainerLayout;

    @BindView
    public RecyclerView purchaseOptionRecyclerList;

    @BindView
    public MVBTextView tradeInOptionLbl;

    @BindView
    public LinearLayout tradeinContainerLayout;




    @BindView
    public RecyclerView tradeInOptionRecyclerList;

    @BindView
    public RecyclerView deviceConditionListCPO;

    @BindView
    public MVBTextView deviceConditionLabel;

    @BindView
    public MVBTextView learnMoreDeviceCondition;

    protected SizeCapacityAdapter sizeCapacityAdapter;
    protected TradeInOptionsAdapter tradeInOptionAdapter;
    protected PaymentOptionsAdapter purchaseOptionAdapter;
    protected PromotionsListAdapter promotionsAdapter;
    protected GuidedPromoListAdapter guidedPromosAdapter;
    protected OblaVikAdapter oblaVikRecyclerAdapter;
    DeviceConditionAdapter deviceConditionAdapter;
    protected SkuDescriptionDetailsAdapter skuDescriptionDetailsAdapter;
    protected XupSelectDeviceScreenModel screenModel;
    public EventBus eventBus;
    public DeviceDetailsViewModel presenter;
    /**
     * Index of the last tapped color swatch. setColorPalette also uses it as the view id of every
     * color-name label built in one pass.
     */
    private int selectedSku = 0;
    @BindView
    public LinearLayout oblaVikLayout;

    @BindView
    public RecyclerView oblaVikRecyclerList;

    @BindView
    public MVBTextView oblaVikTitle;

    @BindView
    RelativeLayout relativeWarning;
    @BindView
    MVBTextView tvCaResidentsLabel;
    @BindView
    MVBTextView tvSeeTheLabel;
    @BindView
    MVBTextView tvCaLinkValue;

    @BindView
    public MVBTextView oblaVikDescription;

    @BindView
    public MVBTextView esimKnowDetailsLbl;

    @BindView
    public LinearLayout promoContainerLayout;

    @BindView
    public MVBTextView promoLbl;

    @BindView
    public RecyclerView promotionsRecyclerList;

    @BindView
    public LinearLayout deviceConditionLayout;

    private SkuChangeListener skuChangeListener;

    /**
     * Promotion request last reported by PromotionsListAdapter through promoSelected. It stays
     * null until a promotion is chosen, and the customize request carries it only when it is
     * non-null.
     */
    private HashMap<String, Object> promoRequest = null;
    @BindView
    public RecyclerView guidedPromoRV;
    /**
     * Set in onStop and cleared when the user picks another size or color. While it is true,
     * preOrderBackOrderBanner hides the pre-order or back-order banner instead of showing it again
     * on later renders.
     */
    private boolean hidePreBackOrderBannerOnBack = false;

    /**
     * The model passed here is read back in loadFragmentArguments from the "extra_params"
     * parcelable argument. Every other method reads screenModel, so the fragment must be created
     * through this factory with a model.
     */
    public static BaseFragment newInstance(XupSelectDeviceScreenModel pXupIconicLauncherScreenModel) {
        return MVBBaseFragment.passExtraParams(new XupSelectDeviceScreenFragment(), pXupIconicLauncherScreenModel);
    }

    @Override
    protected int getLayout() {
        return R.layout.xup_select_device_screen;
    }

    /**
     * Called at the end of every setSizeLayout, so after each size, color or condition re-render,
     * even when no SKU matches the chosen size.
     */
    public interface SkuChangeListener {
        void onSkuChange();
    }


    /**
     * The row can scroll when its single child, plus the scroller's left and right padding, is
     * wider than the scroller. For example, a 1000 px viewport with a 980 px child and 16 px
     * padding on each side gives 1012 > 1000, so it returns true. With no child it returns false.
     */
    private boolean canScroll(ResponsiveHorizontalScrollView scrollHorizontal) {
        View child = scrollHorizontal.getChildAt(0);
        if (child != null) {
            int childWidth = child.getWidth();
            return scrollHorizontal.getWidth() < childWidth + scrollHorizontal.getPaddingLeft() + scrollHorizontal.getPaddingRight();
        }
        return false;
    }

    /**
     * The check runs in a posted runnable because the swatches were just added and have not been
     * measured. Before layout both widths read as zero, so canScroll would return false and both
     * arrows would stay hidden.
     */
    private void checkForColorPalletArrows() {
        colorPaletteRootLayout.post(() -> {
            if (colorPaletteRootLayout!=null){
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
     * Records the chosen row and key, then walks every row. The chosen row gets its key flagged
     * "Y" and its other key "N", and every other row gets both keys "N", so exactly one trade-in
     * cell ends up "Y". A negative position or an empty list changes nothing.
     */
    @Override
    public void selectedTradeInOption(int tradeInPosition, int hashMapKey) {
        Logger.d(TAG, "selected trade in option :" + tradeInPosition + "  hash key :" + hashMapKey);
        if (tradeInPosition > -1 && screenModel.getTradeInChoices() != null && screenModel.getTradeInChoices().size() > 0) {
            Logger.d(TAG, "selected Trade In :" + screenModel.getTradeInChoices().get(tradeInPosition));
            screenModel.setSelectedTradeInOptions(tradeInPosition);
            screenModel.setSelectedTradeInOptionsMapId(hashMapKey);
            for (int index = 0; index < screenModel.getTradeInChoices().size(); index++) {
                if (index == tradeInPosition) {
                    setSelectedTradeInOption(index, hashMapKey);
                } else {
                    setUnSelectedTradeInOption(index);
                }
            }
            tradeInOptionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same selection pattern as trade-in, applied to the paired payment options. Position 1 with
     * key 0, for example, is the third option in the original flat list. Afterwards the promotions
     * section and the price plan description are rebuilt for the newly chosen plan.
     */
    @Override
    public void selectedBrandItem(int purchaseOptionPosition, int hashMapKey) {
        Logger.d(TAG, "Selected pos :" + purchaseOptionPosition);
        if (purchaseOptionPosition > -1 && screenModel.getPaymentOptionsList() != null && screenModel.getPaymentOptionsList().size() > 0) {
            Logger.d(TAG, "selected Brand :" + screenModel.getPaymentOptionsList().get(purchaseOptionPosition));
            screenModel.setSelectedPurchaseOptions(purchaseOptionPosition);
            screenModel.setSelectedPurchaseOptionsMapId(hashMapKey);
            for (int lIndex = 0; lIndex < screenModel.getPaymentOptionsList().size(); lIndex++) {
                if (lIndex == purchaseOptionPosition) {
                    setSelectedPurchaseOption(lIndex, hashMapKey);
                } else {
                    setUnSelectedPurchaseOption(lIndex);
                }
            }
            setPromotionContainer(purchaseOptionPosition, hashMapKey);
            // The chosen plan is looked up by row and key. The adapter must report a key that
            // exists in that row, or the lookup returns null.
            setPricePlanDescription(screenModel.getPaymentOptionsList().get(purchaseOptionPosition).get(hashMapKey).getPricePlanDescription());
            purchaseOptionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends a request to the legal-content link with the current timestamp and user id. Nothing is
     * sent when the model has no legal content.
     */
    @OnClick
    public void caLegalPropClick() {
        if (this.screenModel.getLegalContentCA() != null) {
            Map<String, Object> requestInfo = new HashMap<>();
            requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
            requestInfo.put("userId", this.screenModel.getUserId());
            Action action = new Action();
            action.setResourceUrl(this.screenModel.getLegalContentCA().getLink());
            this.presenter.sendRequest(action, requestInfo);
        }

    }


    /**
     * The early return on a repeat tap of the selected size keeps the current color choice.
     * Otherwise the color resets to 0, because the SKU list filtered for the new size can have
     * fewer colors than before and the old index could point past its end.
     */
    @Override
    public void selectedSize(int capacityPosition, int hashMapKey) {
        Logger.d(TAG, "Device size is selected. position:" + capacityPosition + "   hashmapKey:" + hashMapKey);
        if (capacityPosition > -1 && screenModel.getSizeCapacityMapList() != null && screenModel.getSizeCapacityMapList().size() > 0) {
            if (screenModel.getSelectedSizeCapacityPosition() == capacityPosition && screenModel.getSelectedSizeCapacityMapId() == hashMapKey) {
                return;
            }
            hidePreBackOrderBannerOnBack = false;
            screenModel.setSelectedSizeCapacityMapId(hashMapKey);
            screenModel.setSelectedSizeCapacityPosition(capacityPosition);
            screenModel.setSelectedColorPosition(0);
            for (int index = 0; index < screenModel.getSizeCapacityMapList().size(); index++) {
                if (index == capacityPosition) {
                    setSelectedPositionInSizeCapacityMapList(index, hashMapKey);
                } else {
                    setUnSelectedPositionInSizeCapacityMapList(index);
                }
            }
            setDataOnUi();
            // The palette for the new size starts at index 0, so it is scrolled back to its left
            // edge to keep the first swatch in view.
            colorPallethorizontalScroller.scrollTo(0, 0);
        }
    }

    /**
     * Clears keys 0 and 1 of the row and then flags the requested key "Y". Only those two keys are
     * cleared, which matches the two-per-row layout the adapters use.
     */
    private void setSelectedPositionInSizeCapacityMapList(int index, int hashKey) {
        if (screenModel.getSizeCapacityMapList().get(index) != null) {
            if (screenModel.getSizeCapacityMapList().get(index).get(0) != null) {
                screenModel.getSizeCapacityMapList().get(index).get(0).setSelected("N");
            }
            if (screenModel.getSizeCapacityMapList().get(index).get(1) != null) {
                screenModel.getSizeCapacityMapList().get(index).get(1).setSelected("N");
            }
            if (screenModel.getSizeCapacityMapList().get(index).get(hashKey) != null) {
                screenModel.getSizeCapacityMapList().get(index).get(hashKey).setSelected("Y");
            }
        }
    }

    /**
     * Clears both cells of a row that was not tapped. A null row is skipped.
     */
    private void setUnSelectedPositionInSizeCapacityMapList(int index) {
        if (screenModel.getSizeCapacityMapList().get(index) != null) {
            if (screenModel.getSizeCapacityMapList().get(index).get(0) != null) {
                screenModel.getSizeCapacityMapList().get(index).get(0).setSelected("N");
            }
            if (screenModel.getSizeCapacityMapList().get(index).get(1) != null) {
                screenModel.getSizeCapacityMapList().get(index).get(1).setSelected("N");
            }
        }
    }

    /**
     * Same two-key clear-then-set as the size grid, applied to trade-in rows.
     */
    private void setSelectedTradeInOption(int index, int hashKey) {
        if (screenModel.getTradeInChoices().get(index) != null) {
            if (screenModel.getTradeInChoices().get(index).get(0) != null) {
                screenModel.getTradeInChoices().get(index).get(0).setSelected("N");
            }
            if (screenModel.getTradeInChoices().get(index).get(1) != null) {
                screenModel.getTradeInChoices().get(index).get(1).setSelected("N");
            }
            if (screenModel.getTradeInChoices().get(index).get(hashKey) != null) {
                screenModel.getTradeInChoices().get(index).get(hashKey).setSelected("Y");
            }
        }
    }

    private void setUnSelectedTradeInOption(int index) {
        if (screenModel.getTradeInChoices().get(index) != null) {
            if (screenModel.getTradeInChoices().get(index).get(0) != null) {
                screenModel.getTradeInChoices().get(index).get(0).setSelected("N");
            }
            if (screenModel.getTradeInChoices().get(index).get(1) != null) {
                screenModel.getTradeInChoices().get(index).get(1).setSelected("N");
            }
        }
    }

    /**
     * Same two-key clear-then-set, applied to payment-option rows.
     */
    private void setSelectedPurchaseOption(int index, int hashKey) {
        if (screenModel.getPaymentOptionsList().get(index) != null) {
            if (screenModel.getPaymentOptionsList().get(index).get(0) != null) {
                screenModel.getPaymentOptionsList().get(index).get(0).setSelected("N");
            }
            if (screenModel.getPaymentOptionsList().get(index).get(1) != null) {
                screenModel.getPaymentOptionsList().get(index).get(1).setSelected("N");
            }
            if (screenModel.getPaymentOptionsList().get(index).get(hashKey) != null) {
                screenModel.getPaymentOptionsList().get(index).get(hashKey).setSelected("Y");
            }
        }
    }

    private void setUnSelectedPurchaseOption(int index) {
        if (screenModel.getPaymentOptionsList().get(index) != null) {
            if (screenModel.getPaymentOptionsList().get(index).get(0) != null) {
                screenModel.getPaymentOptionsList().get(index).get(0).setSelected("N");
            }
            if (screenModel.getPaymentOptionsList().get(index).get(1) != null) {
                screenModel.getPaymentOptionsList().get(index).get(1).setSelected("N");
            }
        }
    }

    /**
     * Registration here lets a sticky ErrorModel reach onScreenModelReceived while the fragment is
     * visible. The scroll-stop listener is attached only if the palette can scroll at this moment;
     * otherwise onScrollStopped is never wired and the arrow images update only on arrow taps.
     */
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

    /**
     * Unregistering here pairs with onStart. Setting the flag keeps the pre-order or back-order
     * banner hidden on renders after the fragment comes back into view.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        hidePreBackOrderBannerOnBack = true;

    }

    /**
     * Returns null when there is no model or the title is empty. Both analytics methods then leave
     * the page name empty.
     */
    @Override
    public String getTitle() {
        if (screenModel != null && !TextUtils.isEmpty(screenModel.getScreenTitle())) {
            return screenModel.getScreenTitle();
        }
        return null;

    }

    /**
     * setDataOnUi runs first, so the size, color, payment and OblaVik sections exist before the
     * labels are filled in. Trade-in options and guided promos are built only here, so they do not
     * change when the size or color changes. The device name is parsed as HTML, using the legacy
     * mode flag on API 24 and newer and the older single-argument overload before that.
     */
    @Override
    protected void initialiseView(View pView) {
        setHeaderFooter(screenModel);
        setDataOnUi();
        setCaLegalData();
        if (!TextUtils.isEmpty(screenModel.getDeviceName())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                deviceName.setText(Html.fromHtml(screenModel.getDeviceName(), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
            } else {
                deviceName.setText(Html.fromHtml(screenModel.getDeviceName()), TextView.BufferType.SPANNABLE);
            }
        }
        if (screenModel.getViewDetailsButton() != null) {
            viewDetailsBtn.setVisibility(View.VISIBLE);
            viewDetailsBtn.setText(screenModel.getViewDetailsButton().getTitle());
        } else {
            viewDetailsBtn.setVisibility(View.GONE);
        }
        pickASizeText.setVisibility(View.VISIBLE);
        pickASizeText.setText(screenModel.getPickCapacityStrg());


        purchaseOptionLbl.setVisibility(View.VISIBLE);
        purchaseOptionLbl.setText(screenModel.getPickPurOptnStrg());

        tradeInOptionLbl.setVisibility(View.VISIBLE);
        tradeInOptionLbl.setText(screenModel.getPickTradeinStrg());

        setTradeInOptionListAdapter();
        setGuidedPromosAdapter();

        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            logDataToAdobeOnPageLoad();
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    /**
     * Shows the resident warning block when the model has legal content and hides it otherwise.
     * The link text is set and underlined only when it is non-empty. Taps on it are handled by
     * caLegalPropClick.
     */
    private void setCaLegalData() {

        if (screenModel.getLegalContentCA()!=null) {
            relativeWarning.setVisibility(View.VISIBLE);
            tvCaLinkValue.setVisibility(View.VISIBLE);
            tvCaResidentsLabel.setText(screenModel.getLegalContentCA().getLegalText());
            tvSeeTheLabel.setText(screenModel.getLegalContentCA().getInfoText());
            if (!TextUtils.isEmpty(screenModel.getLegalContentCA().getLinkText())) {
                tvCaLinkValue.setText(screenModel.getLegalContentCA().getLinkText());
                tvCaLinkValue.setPaintFlags(tvCaLinkValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
        }
        else
        {
            relativeWarning.setVisibility(View.GONE);
            tvCaLinkValue.setVisibility(View.GONE);
        }

    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    /**
     * Needs a button with a non-empty resource URL. It sends the current sku and device ids, which
     * finallyUpdateSelectedValue keeps in step with the selected color.
     */
    @OnClick
    public void viewDeviceDetails() {
        Logger.d(TAG, "View device details btn is clicked.");
        if (screenModel.getViewDetailsButton() != null && !TextUtils.isEmpty(screenModel.getViewDetailsButton().getResourceUrl())) {
            ViewDeviceDetailsRequestInfo viewDeviceDetailsRequestInfo = new ViewDeviceDetailsRequestInfo();
            viewDeviceDetailsRequestInfo.setUserId(screenModel.getUserId());
            viewDeviceDetailsRequestInfo.setSkuId(screenModel.getSkuId());
            viewDeviceDetailsRequestInfo.setDeviceId(screenModel.getDeviceId());
            presenter.sendViewDeviceDetailsRequest(screenModel.getViewDetailsButton(), viewDeviceDetailsRequestInfo);
        }
    }

    /**
     * The size section appears only when the first row has a key-0 option whose size is not "-1";
     * otherwise the section is hidden. A new adapter is built on every call because setDataOnUi
     * calls this on every re-render.
     */
    private void setSizeListAdapter() {

        if (ListUtils.isNotEmpty(screenModel.getSizeCapacityMapList()) && MapUtils.isNotEmpty(screenModel.getSizeCapacityMapList().get(0)) && screenModel.getSizeCapacityMapList().get(0).get(0) != null && !"-1".equals(screenModel.getSizeCapacityMapList().get(0).get(0).getSize())) {
            // With no device conditions, the first size is selected by default if nothing is
            // flagged yet, and every size is marked available. With conditions present,
            // availability is left as the model set it, so the condition choice can grey out
            // sizes.
            if (MapUtils.isEmpty(screenModel.getDeviceConditionMap())) {

                if (TextUtils.isEmpty(screenModel.getSizeCapacityMapList().get(0).get(0).getSelected())) {
                    screenModel.getSizeCapacityMapList().get(0).get(0).setSelected("Y");
                }
                for (HashMap<Integer, SizeOption> planOptionMap : screenModel.getSizeCapacityMapList()) {
                    if (MapUtils.isNotEmpty(planOptionMap)) {
                        for (Integer key : planOptionMap.keySet()) {
                            planOptionMap.get(key).setAvailable("Y");
                        }
                    }
                }
            }
            setCapacityData();
        } else {
            sizeContainerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * filterBasedOnSize gives the SKUs for the selected size, one per color, indexed by the
     * selected color position. Each step below reads the SKU at that position: image, disclaimer,
     * description, palette, availability, ids, payment options, banner and discount. An empty list
     * leaves every one of these views as it was.
     */
    private void setSizeLayout() {
        ArrayList<XupSizeSelectionDevicesSku> filterSkuList = screenModel.filterBasedOnSize();

        if (ListUtils.isNotEmpty(filterSkuList)) {
            setImageBasedOnSelectedSize(filterSkuList);
            setChargerBatteryDisclaimerOnSelectedSize(filterSkuList);
            setSkuDescriptionDetailsListOnSelectedSize(filterSkuList);
            if (StringUtils.isNotEmpty(screenModel.getPickClrStrg()) && ListUtils.isNotEmpty(filterSkuList)) {
                pickAColorText.setVisibility(View.VISIBLE);
                pickAColorText.setText(screenModel.getPickClrStrg());
            } else {
                pickAColorText.setVisibility(View.GONE);
            }

            // Device condition is redrawn here with the SKU data, so a condition change through
            // setDataOnUi rebuilds its adapter as well.
            setDeviceCondition();
            setColorPalette(filterSkuList);
            checkForColorPalletArrows();
            setCurrentlyAvailability(filterSkuList);
            finallyUpdateSelectedValue(filterSkuList);
            updatePaymentOptionList(filterSkuList, screenModel.getSelectedColorPosition());
            preOrderBackOrderBanner(filterSkuList);
            setDiscountBasedOnSelectedSize(filterSkuList, screenModel.getSelectedColorPosition());
            if (sizeCapacityAdapter != null) {
                sizeCapacityAdapter.notifyDataSetChanged();
            }

        }
        // The listener is notified even when the filtered list is empty.
        if (skuChangeListener != null) {
            skuChangeListener.onSkuChange();
        }
    }

    /**
     * Shown only when the model has a non-empty condition map. The list and adapter are rebuilt on
     * each call, and the learn-more label is underlined so it reads as a link to
     * deviceConditionLearnMore.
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

            RecyclerView.LayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            llm.setAutoMeasureEnabled(true);
            deviceConditionListCPO.setLayoutManager(llm);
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
     * The guided-promo adapter is given the event bus rather than a callback to this fragment.
     */
    private void setGuidedPromosAdapter() {
       if(ListUtils.isNotEmpty(screenModel.getGuidedPromos()))
       {
           guidedPromoRV.setVisibility(View.VISIBLE);
           guidedPromoRV.setNestedScrollingEnabled(false);
           RecyclerView.LayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
           llm.setAutoMeasureEnabled(true);
           guidedPromoRV.setLayoutManager(llm);
           guidedPromoRV.setHasFixedSize(false);
           guidedPromosAdapter = new GuidedPromoListAdapter(screenModel.getGuidedPromos(),eventBus);
           guidedPromoRV.setAdapter(guidedPromosAdapter);
       }else {
           guidedPromoRV.setVisibility(View.GONE);
       }

    }
    /**
     * Available means the critical inventory level is non-empty and parses to a number above zero:
     * "3" enables continue and hides the notice, while "0" shows the unavailable label in a fixed
     * color and disables continue. If the level is empty and the label is also empty, neither
     * branch runs, so the button and notice keep their previous state.
     */
    private void setCurrentlyAvailability(ArrayList<XupSizeSelectionDevicesSku> filterSkuList) {
        if (!TextUtils.isEmpty(filterSkuList.get(screenModel.getSelectedColorPosition()).getCriticalInventoryLevel()) && Integer.parseInt(filterSkuList.get(screenModel.getSelectedColorPosition()).getCriticalInventoryLevel()) > 0) {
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
     * Copies the sku and device id of the selected color into the model. The view-details and
     * customize requests read these values, so they follow the swatch. An out-of-range position
     * leaves the previous ids.
     */
    private void finallyUpdateSelectedValue(ArrayList<XupSizeSelectionDevicesSku> filterSkuList) {
        if (filterSkuList!=null && screenModel.getSelectedColorPosition()<filterSkuList.size()) {
            String sku = filterSkuList.get(screenModel.getSelectedColorPosition()).getSku();
            String deviceId = filterSkuList.get(screenModel.getSelectedColorPosition()).getDeviceId();
            screenModel.setSkuId(sku);
            screenModel.setDeviceId(deviceId);
        }
    }

    // Groups the payment options in pairs, one map (keys 0 and 1) per row.
    private void prePurchaseOptionListMap(List<PlanOption> paymentOptionsList, XupSelectDeviceScreenModel model) {
        // j counts 1 then 2 within the current pair. Each non-null option goes in at key j - 1,
        // and when j reaches 2 the full map is stored and a fresh one is started.
        List<HashMap<Integer, PlanOption>> cartPriceLists = new ArrayList<>();
        HashMap<Integer, PlanOption> cartPriceMap = new HashMap<>();
        int j = 1;
        if (paymentOptionsList != null) {
            for (int i = 0; i < paymentOptionsList.size(); i++) {
                if (paymentOptionsList.get(i) != null) {
                    // Null options are skipped without advancing j. For options A, null, B, C, D
                    // and E the rows are {0:A,1:B}, {0:C,1:D} and {0:E}.
                    cartPriceMap.put((j - 1), paymentOptionsList.get(i));
                    if (j % 2 == 0) {
                        cartPriceLists.add(cartPriceMap);
                        cartPriceMap = new HashMap<>();
                        j = 1;
                    } else {
                        j++;
                    }
                }
            }
            // Holds the last option when the count is odd, so that row has only key 0.
            if (!cartPriceMap.isEmpty()) {
                cartPriceLists.add(cartPriceMap);
            }
            // When every option is null no row is built, and the model's list and the adapter stay
            // as they were.
            if (!cartPriceLists.isEmpty()) {
                setDefaultSelectedPurchaseOptions(cartPriceLists);
                // The model's list is cleared and refilled rather than replaced, so anything
                // already holding the model's list object sees the new rows.
                model.getPaymentOptionsList().clear();
                model.getPaymentOptionsList().addAll(cartPriceLists);
                setPurchaseOptionListAdapter();
            }
        }
    }

    /**
     * Every row is scanned and each "Y" found overwrites the previous one, so the last flagged
     * cell wins, and within a row key 1 wins over key 0. For example, row 0 key 1 and row 2 key 0
     * both flagged gives selection (2, 0). If nothing is flagged, the earlier selection stays.
     */
    private void setDefaultSelectedPurchaseOptions(List<HashMap<Integer, PlanOption>> pPrePurchaseOptionList) {
        if (ListUtils.isNotEmpty(pPrePurchaseOptionList)) {
            for (int i = 0; i < pPrePurchaseOptionList.size(); i++) {
                if (pPrePurchaseOptionList.get(i) != null && pPrePurchaseOptionList.get(i).size() > 0 && pPrePurchaseOptionList.get(i).get(0) != null && "Y".equalsIgnoreCase(pPrePurchaseOptionList.get(i).get(0).getSelected())) {
                    screenModel.setSelectedPurchaseOptions(i);
                    screenModel.setSelectedPurchaseOptionsMapId(0);
                }
                if (pPrePurchaseOptionList.get(i).get(1) != null && "Y".equalsIgnoreCase(pPrePurchaseOptionList.get(i).get(1).getSelected())) {
                    screenModel.setSelectedPurchaseOptions(i);
                    screenModel.setSelectedPurchaseOptionsMapId(1);
                }
            }
        }
    }


    /**
     * The selected color position picks the SKU. When that SKU has no payment options the section
     * is hidden. Otherwise prePurchaseOptionListMap regroups its options and rebuilds the adapter.
     */
    private void updatePaymentOptionList(ArrayList<XupSizeSelectionDevicesSku> filterSkuList, int selectedSkuPosition) {
        if (selectedSkuPosition > -1 && filterSkuList.get(selectedSkuPosition) != null && ListUtils.isNotEmpty(filterSkuList.get(selectedSkuPosition).getPaymentOptionsList())) {
            purchaseContainerLayout.setVisibility(View.VISIBLE);
            prePurchaseOptionListMap(filterSkuList.get(selectedSkuPosition).getPaymentOptionsList(), screenModel);
        } else {
            purchaseContainerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The banner appears only when the selected SKU has banner info and suppression is off. A
     * missing icon name falls back to "alert", and unparseable color codes fall back to the two
     * defaults passed to parseStringColor. An out-of-range color position, no banner info or
     * active suppression all hide the banner.
     */
    private void preOrderBackOrderBanner(ArrayList<XupSizeSelectionDevicesSku> filterSkuList) {
        if (ListUtils.isNotEmpty(filterSkuList) && screenModel.getSelectedColorPosition() > -1 && screenModel.getSelectedColorPosition() < filterSkuList.size()) {
            BannerConfig bannerConfig = filterSkuList.get(screenModel.getSelectedColorPosition()).getBannerInfo();
            if (bannerConfig != null && !hidePreBackOrderBannerOnBack) {
                ScreenBaseModel model = new ScreenBaseModel();
                String defaultIconInfo = bannerConfig.getIconInfo();
                if (StringUtils.isEmpty(defaultIconInfo)) {
                    defaultIconInfo = "alert";
                }
                int imgId = Utility.getDrawableId(defaultIconInfo);
                int backgroundColor = Utility.parseStringColor(bannerConfig.getBannerColorCode(), "#BED8F1");
                int fontColor = Utility.parseStringColor(bannerConfig.getFontColorCode(), "#000000");
                model.setBanner(new Banner(imgId, bannerConfig.getTitle(), bannerConfig.getSubTitle(), backgroundColor, fontColor, bannerConfig.getErrorCode(), bannerConfig.getLearnMoreLabel(), bannerConfig.getLearnMoreType(), bannerConfig.getPageLink(), bannerConfig.getShowClose(), Utility.getLinkedUIModel(bannerConfig.getGuidedPromoDetails())));
                // The 15000 value, handler and runnable are handed to the inherited banner helper
                // unchanged.
                updateBanner(model, true, 15000, successBannerHandler, run);
            } else {
                hideUpdateBanner();
            }
        } else {
            hideUpdateBanner();
        }
    }

    /**
     * The discount text shows only when the SKU's offer has a non-empty discount string. Text and
     * background colors change only when their codes are non-empty, so a missing code keeps
     * whatever color an earlier render set.
     */
    public void setDiscountBasedOnSelectedSize(List<XupSizeSelectionDevicesSku> filterSkuList,
                                                int selectedSkuPosition) {
        OfferDetails offerDetails = filterSkuList.get(selectedSkuPosition).getOfferDetails();
        if (offerDetails != null) {
            if (!TextUtils.isEmpty(offerDetails.getDiscount())) {
                discountBannerTxt.setVisibility(View.VISIBLE);
                discountBannerTxt.setText(offerDetails.getDiscount());
                if (!TextUtils.isEmpty(offerDetails.getDiscountTxtColorCode()))
                    discountBannerTxt.setTextColor(Color.parseColor(offerDetails.getDiscountTxtColorCode()));
                if (!TextUtils.isEmpty(offerDetails.getDiscountColorCode()))
                    discountBannerTxt.setBackgroundColor(Color.parseColor(offerDetails.getDiscountColorCode()));
            } else {
                discountBannerTxt.setVisibility(View.GONE);
            }
        } else {
            discountBannerTxt.setVisibility(View.GONE);
        }
    }

    /**
     * The description list gets a new adapter for the selected SKU. When the SKU has no
     * descriptions the list is hidden; when the position is out of range the view is left
     * unchanged.
     */
    private void setSkuDescriptionDetailsListOnSelectedSize(ArrayList<XupSizeSelectionDevicesSku> filterSkuList) {
        if (ListUtils.isNotEmpty(filterSkuList) && screenModel.getSelectedColorPosition()<filterSkuList.size()) {
            List<SkuDescription> skuDescList = filterSkuList.get(screenModel.getSelectedColorPosition()).getSkuDescriptionDetailsList();
            if (ListUtils.isNotEmpty(skuDescList)) {
                skuDescriptionDetails.setVisibility(View.VISIBLE);
                skuDescriptionDetails.setNestedScrollingEnabled(false);
                RecyclerView.LayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                llm.setAutoMeasureEnabled(true);
                skuDescriptionDetails.setLayoutManager(llm);
                skuDescriptionDetails.setHasFixedSize(false);
                skuDescriptionDetailsAdapter = new SkuDescriptionDetailsAdapter(skuDescList);
                skuDescriptionDetails.setAdapter(skuDescriptionDetailsAdapter);
            } else {
                skuDescriptionDetails.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The placeholder shows while the image loads and the error drawable shows if it fails. The
     * view is made visible before the load finishes.
     */
    private void setImageBasedOnSelectedSize(ArrayList<XupSizeSelectionDevicesSku> filterSkuList) {
        if (filterSkuList!=null && screenModel.getSelectedColorPosition()<filterSkuList.size()) {
            String imageToLoad = filterSkuList.get(screenModel.getSelectedColorPosition()).getImageLink();
            Logger.e("Image to be loaded:", "Image to be loaded: " + imageToLoad);
            ImageLoader.with(getContext()).load(imageToLoad).placeholder(R.drawable.customise_place_holder).error(R.drawable.trouble_loading_img).into(deviceImage);
            deviceImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The disclaimer is visible only when the selected SKU has charger text.
     */
    private void setChargerBatteryDisclaimerOnSelectedSize(ArrayList<XupSizeSelectionDevicesSku> filterSkuList) {
        if (filterSkuList!=null && screenModel.getSelectedColorPosition()<filterSkuList.size()) {
            String chargerInformation = filterSkuList.get(screenModel.getSelectedColorPosition()).getChargerInformation();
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
     * Rebuilds the palette from scratch on every render: one swatch per SKU, each a RelativeLayout
     * with a color image and a name label beneath it. The margins are raw pixel values. When the
     * filtered list is empty the whole color section is hidden, after the old swatches have been
     * removed.
     */
    private void setColorPalette(ArrayList<XupSizeSelectionDevicesSku> filterSkuList) {
        colorPaletteRootLayout.removeAllViews();
        if (ListUtils.isNotEmpty(filterSkuList)) {
            int colorSize = filterSkuList.size();
            colorContainerLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < colorSize; i++) {
                RelativeLayout rLayout = new RelativeLayout(getActivity());

                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                rLayout.setLayoutParams(params1);
                rLayout.setGravity(Gravity.LEFT);
                RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                RelativeLayout.LayoutParams txtViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                imageParams.setMargins(0, 15, 42, 10);
                txtViewParams.setMargins(0, 5, 42, 0);

                ImageView imageView = new ImageView(getActivity());
                // A generated id is needed because the label is placed with RelativeLayout.BELOW,
                // which points to the image by id.
                imageView.setId(View.generateViewId());
                setLayoutGravity(i, imageParams);
                imageView.setLayoutParams(imageParams);

                TextView textView = new MVBTextView(getActivity());
                textView.setId(selectedSku);
                int bottomOfImage = imageView.getId();
                setLayoutGravity(i, txtViewParams);
                txtViewParams.addRule(RelativeLayout.BELOW, bottomOfImage);

                textView.setLayoutParams(txtViewParams);
                textView.setTextColor(Color.parseColor("#000000"));
                setColorAndColorName(i, filterSkuList, imageView, textView);

                rLayout.addView(imageView);
                rLayout.addView(textView);
                colorPaletteRootLayout.addView(rLayout);
                // The lambda can capture only an effectively final value, so the loop index is
                // copied first.
                int finalI2 = i;
                // A tap clears banner suppression and hides the current banner before the
                // re-render. The banner for the new color can then appear without the old one
                // lingering.
                imageView.setOnClickListener(v -> {
                    hidePreBackOrderBannerOnBack = false;
                    hideUpdateBanner();
                    selectedSku = finalI2;
                    selectedColorPosition(finalI2);
                });
            }

        } else {
            colorContainerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The first swatch aligns left and the rest are centered horizontally in their own slot.
     */
    private void setLayoutGravity(int j, RelativeLayout.LayoutParams params) {
        if (j == 0) {
            params.addRule(RelativeLayout.ALIGN_LEFT);
        } else {
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
    }

    /**
     * Compares the swatch index with the model's color position to choose the selected or
     * unselected look.
     */
    private void setColorAndColorName(int j, ArrayList<XupSizeSelectionDevicesSku> filterSkuList, ImageView imageView, TextView textView) {
        if (j == screenModel.getSelectedColorPosition()) {
            setSelectedColorItem(j, filterSkuList, imageView, textView);
        } else {
            setUnSelectedColorItem(j, filterSkuList, imageView, textView);
        }
    }

    /**
     * Tints the inner circle of the unselected picker drawable with the SKU's CSS color string,
     * which must be a format Color.parseColor accepts. A SKU with no color gets the fallback
     * drawable. The label is cleared, so only the selected swatch shows a name.
     */
    private void setUnSelectedColorItem(int j, ArrayList<XupSizeSelectionDevicesSku> filterSkuList, ImageView imageView, TextView textView) {
        if (!TextUtils.isEmpty(filterSkuList.get(j).getColorCssStyle())) {
            LayerDrawable drawable = (LayerDrawable) getActivity().getDrawable(R.drawable.shop_color_picker_unselected);
            if (drawable != null) {
                GradientDrawable circle = (GradientDrawable) drawable.findDrawableByLayerId(R.id.inner_circle);
                circle.setColorFilter(Color.parseColor(filterSkuList.get(j).getColorCssStyle()), PorterDuff.Mode.SRC_IN);
                imageView.setImageDrawable(drawable);
            }
        } else {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.no_sku_color));
        }
        textView.setText("");
    }

    /**
     * Uses the selected picker drawable with the same tinting. Spaces in the color name become
     * line breaks, so "Space Gray" shows on two lines under the swatch.
     */
    private void setSelectedColorItem(int j, ArrayList<XupSizeSelectionDevicesSku> filterSkuList, ImageView imageView, TextView textView) {
        if (!TextUtils.isEmpty(filterSkuList.get(j).getColorCssStyle())) {
            LayerDrawable drawable_selected = (LayerDrawable) getActivity().getDrawable(R.drawable.shop_color_picker_selected);
            if (drawable_selected != null) {
                GradientDrawable circle = (GradientDrawable) drawable_selected.findDrawableByLayerId(R.id.inner_circle);
                circle.setColorFilter(Color.parseColor(filterSkuList.get(j).getColorCssStyle()), PorterDuff.Mode.SRC);
                imageView.setImageDrawable(drawable_selected);
            }
        } else {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.no_sku_color));
        }
        if (!TextUtils.isEmpty(filterSkuList.get(j).getColor())) {
            textView.setText(filterSkuList.get(j).getColor().replaceAll(" ", "\n"));
        }
    }

    /**
     * The size adapter works directly on the model's size map list and reports taps back through
     * selectedSize.
     */
    private void setCapacityData() {
        sizeRecyclerList.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        llm.setAutoMeasureEnabled(true);
        sizeRecyclerList.setLayoutManager(llm);
        sizeRecyclerList.setHasFixedSize(false);
        sizeCapacityAdapter = new SizeCapacityAdapter(screenModel.getSizeCapacityMapList(), this);
        sizeRecyclerList.setAdapter(sizeCapacityAdapter);
        sizeContainerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The first trade-in option is flagged "Y" only if it has no flag yet, so an option chosen
     * earlier keeps its flag. When there are no choices the section is hidden.
     */
    private void setTradeInOptionListAdapter() {
        if (screenModel.getTradeInChoices() != null && screenModel.getTradeInChoices().size() > 0) {
            if ((screenModel.getTradeInChoices().get(0) != null && screenModel.getTradeInChoices().get(0).size() > 0) && screenModel.getTradeInChoices().get(0).get(0) != null && TextUtils.isEmpty(screenModel.getTradeInChoices().get(0).get(0).getSelected())) {
                screenModel.getTradeInChoices().get(0).get(0).setSelected("Y");
            }
            tradeInOptionRecyclerList.setNestedScrollingEnabled(false);
            RecyclerView.LayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            llm.setAutoMeasureEnabled(true);
            tradeInOptionRecyclerList.setLayoutManager(llm);
            tradeInOptionRecyclerList.setHasFixedSize(false);
            tradeInOptionAdapter = new TradeInOptionsAdapter(screenModel.getTradeInChoices(), this);
            tradeInOptionRecyclerList.setAdapter(tradeInOptionAdapter);
            tradeinContainerLayout.setVisibility(View.VISIBLE);
        } else {
            tradeinContainerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Flags the first payment option by default when it has no flag yet, and passes the model's
     * "was" label to the adapter. An empty list hides the section.
     */
    private void setPurchaseOptionListAdapter() {
        if (screenModel.getPaymentOptionsList() != null && screenModel.getPaymentOptionsList().size() > 0) {
            if ((screenModel.getPaymentOptionsList().get(0) != null && screenModel.getPaymentOptionsList().get(0).size() > 0) && screenModel.getPaymentOptionsList().get(0).get(0) != null && TextUtils.isEmpty(screenModel.getPaymentOptionsList().get(0).get(0).getSelected())) {
                screenModel.getPaymentOptionsList().get(0).get(0).setSelected("Y");
            }
            purchaseOptionRecyclerList.setNestedScrollingEnabled(false);
            RecyclerView.LayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            llm.setAutoMeasureEnabled(true);
            purchaseOptionRecyclerList.setLayoutManager(llm);
            purchaseOptionRecyclerList.setHasFixedSize(false);
            purchaseOptionAdapter = new PaymentOptionsAdapter(screenModel.getPaymentOptionsList(), this, screenModel.getWasLabel());
            purchaseOptionRecyclerList.setAdapter(purchaseOptionAdapter);
            purchaseContainerLayout.setVisibility(View.VISIBLE);

        } else {
            purchaseContainerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * With false the button is always disabled. With true, a selected SKU that has no payment
     * options still disables it; otherwise validateUserInputSelection(true) decides, which can
     * only turn it off when the SKU is available and no OblaVik option is chosen.
     */
    protected void enableContinueBtn(boolean isValid) {
        if (isValid) {
            ArrayList<XupSizeSelectionDevicesSku> filterSkuList = screenModel.filterBasedOnSize();
            if (screenModel.getSelectedColorPosition() > -1 && ListUtils.isNotEmpty(filterSkuList) && filterSkuList.get(screenModel.getSelectedColorPosition()) != null && ListUtils.isEmpty(filterSkuList.get(screenModel.getSelectedColorPosition()).getPaymentOptionsList())) {
                rightButton.setEnabled(false);
            } else {
                rightButton.setEnabled(validateUserInputSelection(true));
            }
        } else {
            rightButton.setEnabled(false);
        }
    }

    /**
     * Builds the cart request from the stored selections. Each option is copied only when its row
     * and key resolve to a non-null entry. The quantity is fixed at "1", and linePackageId and
     * action are copied from the primary button's request info only when those keys hold non-null
     * values.
     */
    protected CustomizeDeviceRequestInfo getCustomizeDeviceDetailRequestInfo() {
        CustomizeDeviceRequestInfo lCustomizeDeviceRequestInfo = new CustomizeDeviceRequestInfo();

        // Selected payment code
        if (ListUtils.isNotEmpty(screenModel.getPaymentOptionsList()) && screenModel.getPaymentOptionsList().get(screenModel.getSelectedPurchaseOptions()) != null && screenModel.getPaymentOptionsList().get(screenModel.getSelectedPurchaseOptions()).get(screenModel.getSelectedPurchaseOptionsMapId()) != null) {
            PlanOption selectedPlan = screenModel.getPaymentOptionsList().get(screenModel.getSelectedPurchaseOptions()).get(screenModel.getSelectedPurchaseOptionsMapId());
            lCustomizeDeviceRequestInfo.setPaymentCode(selectedPlan.getPaymentCode());
        }

        // Selected trade in choice
        if (ListUtils.isNotEmpty(screenModel.getTradeInChoices()) && screenModel.getTradeInChoices().get(screenModel.getSelectedTradeInOptions()) != null && screenModel.getTradeInChoices().get(screenModel.getSelectedTradeInOptions()).get(screenModel.getSelectedTradeInOptionsMapId()) != null) {
            ChoiceOption mChoiceOption = screenModel.getTradeInChoices().get(screenModel.getSelectedTradeInOptions()).get(screenModel.getSelectedTradeInOptionsMapId());
            lCustomizeDeviceRequestInfo.setTradeInChoices(mChoiceOption.getValue());
        }

        // The OblaVik option is sent only when both its row and key indices are non-negative. A
        // negative row means nothing has been chosen yet.
        if (ListUtils.isNotEmpty(screenModel.getOblaVikList()) && screenModel.getSelectedOblaVikOptions() >= 0 && screenModel.getSelectedOblaVikOptionsMapId() >= 0 && screenModel.getOblaVikList().get(screenModel.getSelectedOblaVikOptions()) != null && screenModel.getOblaVikList().get(screenModel.getSelectedOblaVikOptions()).get(screenModel.getSelectedOblaVikOptionsMapId()) != null) {
            lCustomizeDeviceRequestInfo.setSimPreference(screenModel.getOblaVikList().get(screenModel.getSelectedOblaVikOptions()).get(screenModel.getSelectedOblaVikOptionsMapId()).getKey());
        }

        if (promoRequest != null) {
            lCustomizeDeviceRequestInfo.setPromoRequest(promoRequest);
        }
        lCustomizeDeviceRequestInfo.setQuantity("1");
        lCustomizeDeviceRequestInfo.setUserId(screenModel.getUserId());
        lCustomizeDeviceRequestInfo.setSkuId(screenModel.getSkuId());
        lCustomizeDeviceRequestInfo.setDeviceId(screenModel.getDeviceId());
        if (screenModel.getPrimaryButton().getRequestInfo() != null && screenModel.getPrimaryButton().getRequestInfo().containsKey("linePackageId") && screenModel.getPrimaryButton().getRequestInfo().get("linePackageId") != null) {
            lCustomizeDeviceRequestInfo.setLinePackageId(screenModel.getPrimaryButton().getRequestInfo().get("linePackageId").toString());
        }

        if (screenModel.getPrimaryButton().getRequestInfo() != null && screenModel.getPrimaryButton().getRequestInfo().containsKey("action") && screenModel.getPrimaryButton().getRequestInfo().get("action") != null) {
            lCustomizeDeviceRequestInfo.setAction(screenModel.getPrimaryButton().getRequestInfo().get("action").toString());
        }
        return lCustomizeDeviceRequestInfo;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    /**
     * When the model has a saved-cart popup, continuing waits for the user's choice in that
     * dialog. The click is logged to analytics only on the direct add-to-cart path.
     */
    @OnClick
    public void onContinueClick() {
        Logger.d(TAG, "Right button is clicked.");
        if (screenModel.getSavedCartPopup() != null) {
            showSavedCartPopup();
        } else {
            continueAddToCart(screenModel.getPrimaryButton());
            logDataToAdobeOnButtonClick();
        }
    }

    /**
     * Nothing is sent when the action is null or has no resource URL.
     */
    private void continueAddToCart(Action action) {
        if (action != null && !TextUtils.isEmpty(action.getResourceUrl())) {
            presenter.sendCustomizeDeviceRequest(action, getCustomizeDeviceDetailRequestInfo());
        }
    }

    /**
     * The dialog is shown only when the popup has a primary button and the fragment is attached to
     * an activity. Its message is marked as HTML.
     */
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
                        //do nothing
                    }
                });
            }
        }
    }

    /**
     * Sends the same customize request built from the current selections, but to the popup's
     * secondary action instead of the primary button.
     */
    private void saveCartPopupSecondaryBtnClick() {
        Logger.d(TAG, "Replace btn clicked.");
        Utility.newRelicRecordMetric("Cart Popup Replace CheckOut - Purchase Options", "ShareCart");
        if (screenModel.getSavedCartPopup() != null && screenModel.getSavedCartPopup().getSecondaryButton() != null) {
            continueAddToCart(screenModel.getSavedCartPopup().getSecondaryButton());
        }
    }

    /**
     * When the primary button carries request info, timestamp and userId are added to that same
     * map. Otherwise a new map holds just those two entries.
     */
    private void saveCartPopUpPrimaryBtnClick() {
        Logger.d(TAG, "Checkout btn clicked.");
        if (screenModel.getSavedCartPopup() != null && screenModel.getSavedCartPopup().getPrimaryButton() != null) {
            Utility.newRelicRecordMetric("Cart Popup CheckOut - Purchase Options", "ShareCart");
            Map<String, Object> primaryBtnRequestInfo = new HashMap<>();
            if (screenModel.getSavedCartPopup().getPrimaryButton().getRequestInfo() != null) {
                primaryBtnRequestInfo = screenModel.getSavedCartPopup().getPrimaryButton().getRequestInfo();
            }
            primaryBtnRequestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
            primaryBtnRequestInfo.put("userId", screenModel.getUserId());
            presenter.sendRequestWithCallback(screenModel.getSavedCartPopup().getPrimaryButton(), primaryBtnRequestInfo);
        }
    }

    /**
     * Goes back through the activity's normal back handling.
     */
    @OnClick
    public void leftButtonClicked() {
        Logger.d(TAG, "Left button click.");
        getActivity().onBackPressed();
    }

    /**
     * The sticky event is removed first so a later registration in onStart does not deliver it
     * again. The error is then turned into a screen-switch event and posted.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel pErrorModel) {
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(pErrorModel.buildScreenSwitcherEvent());
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " " + "ErrorModel:");
    }


    /**
     * Refreshes the arrow images once the user's scroll settles.
     */
    @Override
    public void onScrollStopped(int scrollX) {
        Logger.e(TAG, "onEndScroll Called");
        checkScrolling();
    }

    /**
     * Scrolls the palette 200 px to the left. The arrow images refresh here, and again in
     * onScrollStopped when that listener is attached.
     */
    @OnClick
    public void leftArrowClick() {
        if (colorPallethorizontalScroller != null) {
            colorPallethorizontalScroller.smoothScrollTo(colorPallethorizontalScroller.getScrollX() - 200, 0);
        }
        checkScrolling();
    }

    /**
     * Scrolls the palette 200 px to the right, refreshing the arrows the same way as
     * leftArrowClick.
     */
    @OnClick
    public void rightArrowClick() {
        if (colorPallethorizontalScroller != null) {
            colorPallethorizontalScroller.smoothScrollTo(colorPallethorizontalScroller.getScrollX() + 200, 0);
        }
        checkScrolling();
    }

    /**
     * Stores the new color and re-renders everything, so the image, ids, payment options, banner
     * and discount all follow the chosen swatch.
     */
    public void selectedColorPosition(int position) {
        screenModel.setSelectedColorPosition(position);
        Logger.d(TAG, "Selected color position : " + position);
        setDataOnUi();
    }

    /**
     * Direction 1 checks for content to the right and -1 for content to the left. The selected
     * arrow drawable appears only on a side that can still scroll.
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

    /**
     * Called on first load and after every size, color or condition change. Without a capacity
     * label the size section is hidden and the purchase section gets a 48 px top margin instead.
     */
    private void setDataOnUi() {
        if (screenModel.getPickCapacityStrg() != null) {
            setSizeListAdapter();
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) purchaseContainerLayout.getLayoutParams();
            params.setMargins(0, 48, 0, 0);
            purchaseContainerLayout.setLayoutParams(params);
            sizeContainerLayout.setVisibility(View.GONE);
        }
        setSizeLayout();
        updateOblaVikList();
        // Finds the payment cell flagged "Y" and shows its price plan description and promotions.
        // If more than one cell is flagged, the later one's content is what remains on screen.
        if (screenModel.getPaymentOptionsList().size() > 0) {
            for (int i = 0; i < screenModel.getPaymentOptionsList().size(); i++) {
                HashMap<Integer, PlanOption> hashMap = screenModel.getPaymentOptionsList().get(i);
                PlanOption planOption = hashMap.get(0);
                if (planOption != null && StringUtils.isNotEmpty(planOption.getSelected()) && "Y".equalsIgnoreCase(planOption.getSelected())) {
                    setPricePlanDescription(planOption.getPricePlanDescription());
                    setPromotionContainer(i, 0);
                }
                planOption = hashMap.get(1);
                if (planOption != null && StringUtils.isNotEmpty(planOption.getSelected()) && "Y".equalsIgnoreCase(planOption.getSelected())) {
                    setPricePlanDescription(planOption.getPricePlanDescription());
                    setPromotionContainer(i, 1);
                }
            }
        }


    }

    /**
     * Shows the subtitle of the tapped OblaVik item, or hides the text when it has none. It then
     * applies the single-"Y" selection pattern and re-checks the continue button against current
     * SKU availability.
     */
    @Override
    public void selectedOblaVik(int simPrefPosition, int hashMapKey) {

        if (screenModel.getOblaVikList().get(simPrefPosition).get(hashMapKey).getSubTitle() != null) {
            eSimActivationContent.setVisibility(View.VISIBLE);
            eSimActivationContent.setText(screenModel.getOblaVikList().get(simPrefPosition).get(hashMapKey).getSubTitle());
        } else {
            eSimActivationContent.setVisibility(View.GONE);
        }


        Logger.d(TAG, "Selected sim preferences index :" + simPrefPosition);
        if (simPrefPosition > -1 && screenModel.getOblaVikList() != null && screenModel.getOblaVikList().size() > 0) {
            Logger.d(TAG, "selected sim pref :" + screenModel.getOblaVikList().get(simPrefPosition));
            screenModel.setSelectedOblaVikOptions(simPrefPosition);
            screenModel.setSelectedOblaVikOptionsMapId(hashMapKey);
            for (int index = 0; index < screenModel.getOblaVikList().size(); index++) {
                if (index == simPrefPosition) {
                    setSelectedOblaVikOption(index, hashMapKey);
                } else {
                    setUnSelectedOblaVikOption(index);
                }
            }
            oblaVikRecyclerAdapter.notifyDataSetChanged();
        }
        enableContinueBtn(isSKUCurrentlyAvailable());


    }

    /**
     * Clears keys 0 and 1 of the tapped OblaVik row, then flags the chosen key "Y".
     */
    private void setSelectedOblaVikOption(int index, int hashKey) {
        if (screenModel.getOblaVikList().get(index) != null) {
            if (screenModel.getOblaVikList().get(index).get(0) != null) {
                screenModel.getOblaVikList().get(index).get(0).setSelected("N");
            }
            if (screenModel.getOblaVikList().get(index).get(1) != null) {
                screenModel.getOblaVikList().get(index).get(1).setSelected("N");
            }
            if (screenModel.getOblaVikList().get(index).get(hashKey) != null) {
                screenModel.getOblaVikList().get(index).get(hashKey).setSelected("Y");
            }
        }
    }

    /**
     * Clears both cells of an OblaVik row that was not tapped.
     */
    private void setUnSelectedOblaVikOption(int index) {
        if (screenModel.getOblaVikList().get(index) != null) {
            if (screenModel.getOblaVikList().get(index).get(0) != null) {
                screenModel.getOblaVikList().get(index).get(0).setSelected("N");
            }
            if (screenModel.getOblaVikList().get(index).get(1) != null) {
                screenModel.getOblaVikList().get(index).get(1).setSelected("N");
            }
        }
    }

    /**
     * defaultSimSelected runs before the adapter is built, so the subtitle of any preselected item
     * is already visible on first draw.
     */
    private void setOblaVikAdapter() {
        if (screenModel.getOblaVikList() != null && screenModel.getOblaVikList().size() > 0) {
            defaultSimSelected(screenModel.getOblaVikList());
            oblaVikRecyclerList.setNestedScrollingEnabled(false);

            RecyclerView.LayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            llm.setAutoMeasureEnabled(true);
            oblaVikRecyclerList.setLayoutManager(llm);
            oblaVikRecyclerList.setHasFixedSize(false);
            oblaVikRecyclerAdapter = new OblaVikAdapter(screenModel.getOblaVikList(), this);
            oblaVikRecyclerList.setAdapter(oblaVikRecyclerAdapter);
            oblaVikLayout.setVisibility(View.VISIBLE);

        } else {
            oblaVikLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The break leaves only the current row's loop. A later row with a "Y" item overwrites the
     * text again, so the last flagged row decides the subtitle.
     */
    private void defaultSimSelected(List<HashMap<Integer, SimPreferenceItem>> oblaVikList) {
        for (int i = 0; i < oblaVikList.size(); i++) {
            if (oblaVikList.get(i) != null) {
                Iterator<SimPreferenceItem> simIterator = oblaVikList.get(i).values().iterator();
                while (simIterator.hasNext()) {
                    SimPreferenceItem sim = simIterator.next();
                    if (sim != null && !TextUtils.isEmpty(sim.getSelected()) && "Y".equalsIgnoreCase(sim.getSelected())) {
                        enableSimActivationContent(sim.getSubTitle());
                        break;
                    }
                }
            }
        }
    }

    private void enableSimActivationContent(String subTitle) {
        if (subTitle != null) {
            eSimActivationContent.setVisibility(View.VISIBLE);
            eSimActivationContent.setText(subTitle);
        } else {
            eSimActivationContent.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the section's title and description and wires the learn-more link through
     * MVBUtil.setKnowMore when the model has a learn-more screen. The adapter is then rebuilt; an
     * empty list hides the whole section.
     */
    private void updateOblaVikList() {
        Logger.d(TAG, "updateOblaVikList Start.");
        if (screenModel.getOblaVikList() != null && screenModel.getOblaVikList().size() > 0) {
            oblaVikLayout.setVisibility(View.VISIBLE);
            oblaVikTitle.setText(screenModel.getOblaVikTitle());
            oblaVikDescription.setText(screenModel.getOblaVikDescription());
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
     * Returns its argument unchanged when there are no OblaVik options or the SKU is unavailable.
     * Otherwise the result is true only if an OblaVik row has been chosen; for example, an
     * available SKU with selection -1 returns false.
     */
    private boolean validateUserInputSelection(boolean isValidationSuccess) {
        if (ListUtils.isNotEmpty(screenModel.getOblaVikList())) {
            Logger.d(TAG, "eSIM preference validation check start.");
            if (isSKUCurrentlyAvailable()) {
                if (screenModel.getSelectedOblaVikOptions() >= 0) {
                    isValidationSuccess = true;
                } else {
                    isValidationSuccess = false;
                }
            }
            Logger.d(TAG, "eSIM preference validation check end.");
        }
        return isValidationSuccess;
    }

    /**
     * An empty or null description hides the whole description container.
     */
    public void setPricePlanDescription(String description) {
        if (!TextUtils.isEmpty(description)) {
            pricePlanDescriptionContainerLayout.setVisibility(View.VISIBLE);
            pricePlanDescriptionTv.setText(description);

        } else {
            pricePlanDescriptionContainerLayout.setVisibility(View.GONE);
        }
    }

    public void setSkuChangeListener(SkuChangeListener skuChangeListener) {
        this.skuChangeListener = skuChangeListener;
    }

    /**
     * Uses the same rule as setCurrentlyAvailability: the selected SKU's critical inventory level
     * must be non-empty and parse to a number above zero.
     */
    private boolean isSKUCurrentlyAvailable() {
        ArrayList<XupSizeSelectionDevicesSku> filterSkuList = screenModel.filterBasedOnSize();
        if (ListUtils.isNotEmpty(filterSkuList) && !TextUtils.isEmpty(filterSkuList.get(screenModel.getSelectedColorPosition()).getCriticalInventoryLevel()) && (Integer.parseInt(filterSkuList.get(screenModel.getSelectedColorPosition()).getCriticalInventoryLevel()) > 0)) {
            Logger.d(TAG, "SKU currently available  .");
            return true;
        }
        return false;
    }

    /**
     * Opens the video screen with the model's learn-more URL in the "videoLink" extra. Nothing
     * opens when the URL is empty, and an alert is shown when there is no network.
     */
    @OnClick
    public void deviceConditionLearnMore() {
        if (getActivity() != null) {
            if (Utility.isNetworkAvailable(getActivity())) {
                String videoUrl = screenModel.getLearnMoreVideoUrl();
                if (StringUtils.isNotEmpty(videoUrl)) {
                    Logger.e(TAG, "Video url in intent sending:--" + videoUrl);
                    Intent intent = new Intent(getActivity(), CPOVideoActivity.class);
                    intent.putExtra("videoLink", videoUrl);
                    startActivity(intent);
                }
            } else {
                UIUtils.showAlert("Network Error", getActivity().getResources().getString(R.string.network_not_found_string), getActivity());
            }

        }
    }

    /**
     * The tapped position picks a title, and its condition name selects the map entry. Every entry
     * is flagged "N" first, then each key equal to that name, ignoring case, is flagged "Y". The
     * model then resets the size to its default, because sizes and availability depend on the
     * condition.
     */
    @Override
    public void selectedDeviceCondition(int deviceConditionPosition) {
        if (ListUtils.isNotEmpty(screenModel.getDeviceConditionTitles()) && MapUtils.isNotEmpty(screenModel.getDeviceConditionMap())) {

            String conditionSelected = screenModel.getDeviceConditionTitles().get(deviceConditionPosition).getCondition();

            if (StringUtils.isNotEmpty(conditionSelected)) {

                for (String deviceConditionKey : screenModel.getDeviceConditionMap().keySet()) {
                    screenModel.getDeviceConditionMap().get(deviceConditionKey).setSelected("N");
                }

                for (String deviceConditionKey : screenModel.getDeviceConditionMap().keySet()) {
                    if (conditionSelected.equalsIgnoreCase(deviceConditionKey)) {
                        screenModel.getDeviceConditionMap().get(deviceConditionKey).setSelected("Y");
                    }
                }
                screenModel.updateSelectedSizeToDefaultOnDeviceConditionChange();
                deviceConditionAdapter.notifyDataSetChanged();
            }
        }

        // The re-render runs even when the titles or map are empty or the condition name is empty.
        setDataOnUi();


    }

    /**
     * Shows the promotions of the payment cell at this row and key and hides the section when it
     * has none. The label is updated only when the model has one. The adapter receives the row and
     * key so that showKnowMore can find the same plan later.
     */
    private void setPromotionContainer(int hashPosition, int hashKey) {

        if (screenModel.getPaymentOptionsList().get(hashPosition).get(hashKey).getPromoDetail() != null && ListUtils.isNotEmpty(screenModel.getPaymentOptionsList().get(hashPosition).get(hashKey).getPromoDetail().getPromotionsList())) {
            PromoDetail promoDetails = screenModel.getPaymentOptionsList().get(hashPosition).get(hashKey).getPromoDetail();
            promoContainerLayout.setVisibility(View.VISIBLE);
            if (screenModel.getPromoLbl() != null) {
                promoLbl.setText(screenModel.getPromoLbl());
            }
            promotionsRecyclerList.setNestedScrollingEnabled(false);

            RecyclerView.LayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            llm.setAutoMeasureEnabled(true);
            promotionsRecyclerList.setLayoutManager(llm);
            promotionsRecyclerList.setHasFixedSize(false);

            promotionsAdapter = new PromotionsListAdapter(promoDetails, hashPosition, hashKey, this);
            promotionsRecyclerList.setAdapter(promotionsAdapter);

        } else {
            promoContainerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the last reported promotion. It is read only when the customize request is built.
     */
    @Override
    public void promoSelected(HashMap<String, Object> promoRequest) {
        this.promoRequest = promoRequest;

    }

    /**
     * Opens the promotion's know-more link with ACTION_VIEW. If no app can handle the link, the
     * exception is caught and only logged.
     */
    @Override
    public void showKnowMore(int purchaseOptionPosition, int hashMapKey, int loadMorePos) {
        if (ListUtils.isNotEmpty(screenModel.getPaymentOptionsList()) && screenModel.getPaymentOptionsList().get(purchaseOptionPosition).get(hashMapKey).getPromoDetail() != null) {
            PromoDetail promoDetails = screenModel.getPaymentOptionsList().get(purchaseOptionPosition).get(hashMapKey).getPromoDetail();
            if (!TextUtils.isEmpty(promoDetails.getPromotionsList().get(loadMorePos).getKnowMoreLink())) {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(promoDetails.getPromotionsList().get(loadMorePos).getKnowMoreLink()));
                    startActivity(i);
                } catch (ActivityNotFoundException anfe) {
                    Logger.i(TAG, "Browser - Activity Not found Exception");
                }
            }

        }
    }

    /**
     * Removes the sticky popup event, then builds a dialog from the "replaceCartPopUp" entry,
     * creating buttons only for non-empty names. A button click sends a copy of that button's
     * request info; when the button has none, a new map with a timestamp and user id is sent
     * instead.
     */
    @Override
    protected void setPopupUpdateMessage(PopupUpdateModel pPopupUpdateModel) {
        eventBus.removeStickyEvent(PopupUpdateModel.class);
        TermsCheckbox replaceCartPopUp = (TermsCheckbox) pPopupUpdateModel.getMessagePopupMap().get("replaceCartPopUp");
        CustomDialogModel replaceCartPopUpModel = new CustomDialogModel();
        if (replaceCartPopUp != null) {
            replaceCartPopUpModel.setHeader(replaceCartPopUp.getHeader());
            replaceCartPopUpModel.setMessage(replaceCartPopUp.getMessage());
            if (!TextUtils.isEmpty(replaceCartPopUp.getPrimaryButtonName()))
                replaceCartPopUpModel.setPrimaryButton(toAction(replaceCartPopUp, replaceCartPopUp.getPrimaryButtonName()));
            if (!TextUtils.isEmpty(replaceCartPopUp.getSecondaryButtonName()))
                replaceCartPopUpModel.setSecondaryButton(toAction(replaceCartPopUp, replaceCartPopUp.getSecondaryButtonName()));
        }
        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), replaceCartPopUpModel, new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {
                Map<String, Object> requestMap;
                if (replaceCartPopUpModel.getPrimaryButton().getRequestInfo() != null) {
                    requestMap = new HashMap<>(replaceCartPopUpModel.getPrimaryButton().getRequestInfo());
                } else {
                    requestMap = new HashMap<>();
                    requestMap.clear();
                    requestMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                    requestMap.put("userId", screenModel.getUserId());
                }
                presenter.sendRequest(replaceCartPopUpModel.getPrimaryButton(), requestMap);
            }

            @Override
            public void secondaryButtonClick() {
                Map<String, Object> requestMap;
                if (replaceCartPopUpModel.getSecondaryButton().getRequestInfo() != null) {
                    requestMap = new HashMap<>(replaceCartPopUpModel.getSecondaryButton().getRequestInfo());
                } else {
                    requestMap = new HashMap<>();
                    requestMap.clear();
                    requestMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                    requestMap.put("userId", screenModel.getUserId());
                }
                presenter.sendRequest(replaceCartPopUpModel.getSecondaryButton(), requestMap);
            }

            @Override
            public void closeButtonClick() {
                //do nothing
            }
        });
    }

    /**
     * Builds click analytics when enabled. With trans type "Upgrade", title "Select Device" and
     * button "Continue", pagename is "select device:device selection", comm_pagename is
     * "upgrade:select device:device selection" and click_details is "upgrade:purchase
     * options:continue". The environment comes from the "Qa_environment" preference with "Prod" as
     * default, and a missing session id is sent as "NA".
     */
    private void logDataToAdobeOnButtonClick() {
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            HashMap<String, String> adobeData = new HashMap<>();
            adobeData.clear();
            String pagename = "";
            String commPageName = screenModel.getTransType().toLowerCase();
            if (!TextUtils.isEmpty(getTitle())) {
                pagename = getTitle().toLowerCase() + ":device selection";
                commPageName = commPageName + ":" + getTitle().toLowerCase() + ":device selection";
            }
            adobeData.put("action", "add_to_cart");
            adobeData.put("click_type", "button");
            String clickDetails = (screenModel.getTransType() + ":purchase options:").toLowerCase();
            if (!TextUtils.isEmpty(screenModel.getPrimaryButton().getTitle())) {
                clickDetails = (clickDetails + screenModel.getPrimaryButton().getTitle()).toLowerCase();
            }
            if (getActivity() != null) {
                adobeData.put("code_env", MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod"));
            }
            adobeData.put("click_details", clickDetails);
            adobeData.put("pagename", pagename);
            adobeData.put("comm_pagename", commPageName);
            adobeData.put("auth_state", "logged in");
            if (StringUtils.isNotEmpty(screenModel.getJSessionIdMobileApp()))
                adobeData.put("sessionid", screenModel.getJSessionIdMobileApp());
            else
                adobeData.put("sessionid", "NA");
            adobeData.put("comm_flow", screenModel.getTransType());
            adobeData.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);
            Logger.e("AdobeAnalyticsUtility", adobeData.toString());
            AdobeAnalyticsUtility.adobeMobileTrackAction(pagename, adobeData);
        }
    }

    /**
     * Page-load analytics follow the same naming as the click log, but an empty trans type leaves
     * the comm page name prefix empty. The data is tracked as a state rather than an action. The
     * page name is also sent to Contentsquare only when its flag reads "Y", ignoring case.
     */
    private void logDataToAdobeOnPageLoad() {
        HashMap<String, String> adobeData = new HashMap<>();
        adobeData.clear();
        String pagename = "";
        String commPageName = "";
        if (!TextUtils.isEmpty(screenModel.getTransType())) {
            commPageName = screenModel.getTransType().toLowerCase();
        }
        if (!TextUtils.isEmpty(getTitle())) {
            pagename = getTitle().toLowerCase() + ":device selection";
            commPageName = commPageName + ":" + getTitle().toLowerCase() + ":device selection";
        }
        if (getActivity() != null) {
            adobeData.put("code_env", MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod"));
        }
        adobeData.put("action", "pageload");
        adobeData.put("pagename", pagename);
        adobeData.put("comm_pagename", commPageName);
        adobeData.put("auth_state", "logged in");
        if (StringUtils.isNotEmpty(screenModel.getJSessionIdMobileApp()))
            adobeData.put("sessionid", screenModel.getJSessionIdMobileApp());
        else
            adobeData.put("sessionid", "NA");
        adobeData.put("comm_flow", screenModel.getTransType());
        adobeData.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);
        Logger.e("AdobeAnalyticsUtility", adobeData.toString());
        AdobeAnalyticsUtility.adobeMobileTrackState(pagename, adobeData);
        if (StringUtils.isNotEmpty(VESMobile.getInstance().getContentSquareEnabledAndroid()) && VESMobile.getInstance().getContentSquareEnabledAndroid().equalsIgnoreCase("Y")) {
            Contentsquare.send(pagename);
        }
    }

}
