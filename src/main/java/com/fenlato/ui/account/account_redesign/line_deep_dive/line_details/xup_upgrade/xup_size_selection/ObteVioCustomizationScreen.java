/*
 * Renders a size and color picker for a list of device SKUs, then shows the price, discount, stock
 * state and banner of whichever SKU is selected. Every user action changes the selection held in
 * the screen model and calls setDataOnUi, which redraws the screen from that model. User actions
 * include a size tap, a page arrow and a color swatch. Sizes arrive as chunks shown in three label
 * slots and paged by the up and down arrows; the chosen label filters the SKU list, and the
 * selected color position indexes into that filtered list. Each render writes the chosen SKU's sku
 * and device ids back into the model, and the primary button sends them in a request map.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.ViewIds;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection.XUPSizeSelectionScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection.XupSizeSelectionDevicesSku;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.Banner;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.net.tos.accessories.OfferDetails;
import com.fenlato.net.tos.common.BannerConfig;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import analytics.BaseLibUtil;

import app.dispatch.actions.ActionDispatcher;

import javax.inject.Inject;

import util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import imageloader.t_2;

/**
 * Implements the scroller's stop callback so the left and right palette arrow icons can be
 * refreshed once a scroll settles, not only when an arrow is tapped.
 */
public class ObteVioCustomizationScreen extends AppHeaderFooterFragment implements ResponsiveHorizontalScrollView.OnScrollStopListener {
    public static final String TAG = ObteVioCustomizationScreen.class.getSimpleName();
    /**
     * Registered only between onStart and onStop, so sticky ErrorModel events are delivered to
     * this fragment only while it is started.
     */
    @Inject
    EventBus eventBus;
    /**
     * Receives the primary button together with the request map built in rightButtonClicked.
     */
    @Inject
    ActionDispatcher presenter;
    @BindView
    View bottomDivider;
    @BindView
    public LinearLayout colorPaletteRootLayout;
    @BindView
    LinearLayout colorPalletLayout;
    @BindView
    ResponsiveHorizontalScrollView colorPallethorizontalScroller;
    @BindView
    MVBTextView currentlyUnavailableTxtLeft;
    @BindView
    public ImageView deviceImgView;
    @BindView
    MVBTextView discountBannerTxt;
    @BindView
    MVBTextView finalRetailPrice;
    @BindView
    MVBTextView finalRetailPriceLbl;
    @BindView
    ImageView leftArrowLeft;
    @BindView
    CustomButtonNew leftButton;
    @BindView
    MVBTextView monthlyPaymentPlan;
    @BindView
    MVBTextView monthsAndInterest;
    @BindView
    MVBTextView pickAColorText;
    @BindView
    ImageView rightArrowLeft;
    @BindView
    CustomButtonNew rightButton;
    @BindView
    TextView sizeTextFirst;
    @BindView
    TextView sizeTextSecond;
    @BindView
    TextView sizeTextThird;
    @BindView
    ImageView upScrollImgView;
    @BindView
    public ImageView downScrollImgView;
    @BindView
    MVBTextView yrLbl;
    @BindView
    MVBTextView yrRetailPrice;

    /**
     * Holds all selection state shared by the click handlers and the render helpers: the
     * pagination index, selected size index, selected color position, and the skuId and deviceId
     * written back on each render. It is read from the fragment arguments, so every method that
     * touches it depends on those arguments having been present.
     */
    private XUPSizeSelectionScreenModel screenModel;
    /**
     * Updated to the tapped swatch index in the color click handler, and used as the id given to
     * each caption TextView built in setColorPalette.
     */
    private int selectedSku = 0;

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.xup_custom_size_selection_fragment;
    }

    /**
     * Moves to the next page unless already on the last one. With 3 chunks, index 2 stays 2, but
     * the screen still re-renders. The size index is reset to 0 because the new page may hold
     * fewer sizes. The color position is reset to 0 for the same reason.
     */
    @OnClick
    public void downArrowClickListener(){
        int paginationIndex = 0;
        if (screenModel.getPaginationIndex() != (screenModel.getChunkkedSizeArray().size()-1)) {
            paginationIndex = screenModel.getPaginationIndex() + 1;
            screenModel.setPaginationIndex(paginationIndex);
            screenModel.setSelectedSizeIndex(0);
            screenModel.setSelectedItemPosition(0);
        }
        setDataOnUi();
    }

    @Override
    public String getTitle() {
        // The title comes straight from the model, so it reflects whatever the caller packed into
        // newInstance.
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        // The first render happens here, using the model loaded by loadFragmentArguments; if no
        // arguments were supplied, screenModel is still null at this point.
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @OnClick
    public void leftArrowClick() {
        if(colorPallethorizontalScroller != null){
            // Moves the palette 200 pixels toward its start from the current offset, so an offset
            // of 350 targets 150. checkScrolling runs right away with the offset at call time, and
            // onScrollStopped runs it again when the scroller reports that it has stopped.
            colorPallethorizontalScroller.smoothScrollTo(colorPallethorizontalScroller.getScrollX()-200, 0);
        }
        checkScrolling();
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // The key must match the one written in newInstance; if it differs, screenModel stays
            // null and every later render fails.
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title and cart state are pushed to the action bar only when the host is a
        // ContainerActivity and the model supplies a non-empty title.
        if (text.StringUtils.isNotEmpty(getTitle()) && getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
        }
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel errorModel) {
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(errorModel.buildScreenSwitcherEvent());
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " ErrorModel:");
    }

    @Override
    public void onScrollStopped(int l) {
            Logger.e(TAG,"onEndScroll Called");
            checkScrolling();
    }

    /**
     * The stop listener is attached whenever the scroller is bound, because the palette may not be
     * measured yet when onStart runs.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guard matters because EventBus rejects a second registration of the
        // same subscriber, and onStart can run again after onStop.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        if(colorPallethorizontalScroller != null){
            // Attaches this fragment as the scroll stop listener; the scroller is a bound view, so
            // the check skips this when binding has not happened.
            colorPallethorizontalScroller.setOnScrollStoppedListener(this);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the registration in onStart, so no sticky error is consumed while the
        // fragment is stopped.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @OnClick
    public void rightArrowClick() {
        if(colorPallethorizontalScroller != null){
            // Mirror of leftArrowClick, moving 200 pixels toward the end; for example, 150 targets
            // 350.
            colorPallethorizontalScroller.smoothScrollTo(colorPallethorizontalScroller.getScrollX()+200, 0);
        }
        checkScrolling();
    }

    @OnClick
    public void rightButtonClicked() {
        // skuId and deviceId are the values the last render copied from the selected SKU. For
        // example, after tapping the second swatch, they belong to filteredList index 1. The
        // timestamp is the current epoch time in milliseconds, sent as a string.
        Map<String, Object> requestMap = new HashMap();
        requestMap.clear();
        requestMap.put("userId", screenModel.getUserId());
        requestMap.put("skuId", screenModel.getSkuId());
        requestMap.put("deviceId", screenModel.getDeviceId());
        requestMap.put("timestamp", String.valueOf(System.currentTimeMillis()));

        Action action = new Action();
        action.setResourceUrl(screenModel.getPrimaryButton().getResourceUrl());
        // The primary button from the model is passed as the action to submit, together with the
        // map.
        presenter.submitMapRequestDefault(screenModel.getPrimaryButton(),requestMap);
    }

    /**
     * Creates the fragment with the model stored under the same "extra_params" key that
     * loadFragmentArguments reads.
     */
    public static ObteVioCustomizationScreen newInstance(XUPSizeSelectionScreenModel screenModel) {
        ObteVioCustomizationScreen obteVioCustomizationScreen = new ObteVioCustomizationScreen();
        Bundle bundleExtras = new Bundle();
        bundleExtras.putParcelable("extra_params", screenModel);
        obteVioCustomizationScreen.setArguments(bundleExtras);
        return obteVioCustomizationScreen;
    }

    public void selectedColorPosition(int position) {
        // Sets the color position and re-renders. The value indexes the filtered SKU list built
        // from the current size, so the caller must pass a position inside that list.
        screenModel.setSelectedItemPosition(position);
        setDataOnUi();
    }

    @OnClick
    public void sizeTextFirstClickListener(){
        // Tapping the size that is already selected does nothing. Otherwise, the color position is
        // reset to 0 so it stays inside the new size's filtered list, which may be shorter. The
        // palette scroll is reset after the redraw because the swatches were rebuilt.
        if(screenModel.getSelectedSizeIndex() != 0){
            screenModel.setSelectedSizeIndex(0);
            screenModel.setSelectedItemPosition(0);
            setDataOnUi();
            colorPallethorizontalScroller.scrollTo(0,0);
        }
    }

    @OnClick
    public void sizeTextSecondClickListener(){
        // Same flow as the first slot, for index 1 of the current chunk.
        if(screenModel.getSelectedSizeIndex() != 1){
            screenModel.setSelectedSizeIndex(1);
            screenModel.setSelectedItemPosition(0);
            setDataOnUi();
            colorPallethorizontalScroller.scrollTo(0,0);
        }
    }

    @OnClick
    public void sizeTextThirdClickListener(){
        // Same flow as the first slot, for index 2 of the current chunk.
        if(screenModel.getSelectedSizeIndex() != 2){
            screenModel.setSelectedSizeIndex(2);
            screenModel.setSelectedItemPosition(0);
            setDataOnUi();
            colorPallethorizontalScroller.scrollTo(0,0);
        }
    }

    /**
     * Mirror of the down arrow: stays at 0 on the first page and otherwise goes back one page. The
     * size and color indexes are reset to 0.
     */
    @OnClick
    public void upArrowClickListener(){
        int paginationIndex = 0;
        if (screenModel.getPaginationIndex() != 0) {
            paginationIndex = screenModel.getPaginationIndex() - 1;
            screenModel.setPaginationIndex(paginationIndex);
            screenModel.setSelectedSizeIndex(0);
            screenModel.setSelectedItemPosition(0);
        }
        setDataOnUi();
    }

    /**
     * Reports whether the palette content is wider than the scroller. For example, a scroller 300
     * wide holding a child 420 wide with padding of 10 on each side gives 300 < 440, so it can
     * scroll. A scroller with no child returns false.
     */
    private boolean canScroll(ResponsiveHorizontalScrollView scrollView) {
        View child = scrollView.getChildAt(0);
        if (child != null) {
            int childWidth = child.getWidth();
            return scrollView.getWidth() < childWidth + scrollView.getPaddingLeft() + scrollView.getPaddingRight();
        }
        return false;
    }

    private void checkForColorPalletArrows(){
        // Posting defers the width check until the view's message queue runs it, after the palette
        // that setColorPalette just rebuilt has been handed to layout. Measuring right away could
        // read widths from the previous set of swatches. The arrows are shown or hidden as a pair.
        colorPaletteRootLayout.post(() -> {
            if(colorPaletteRootLayout != null){
                if(canScroll(colorPallethorizontalScroller)){
                    rightArrowLeft.setVisibility(View.VISIBLE);
                    leftArrowLeft.setVisibility(View.VISIBLE);
                }else{
                    rightArrowLeft.setVisibility(View.GONE);
                    leftArrowLeft.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * A positive direction checks for more content to the right and a negative one checks to the
     * left. Each arrow gets its selected drawable only while it can still move the palette, so at
     * the far left the left arrow shows its unselected icon.
     */
    private void checkScrolling() {
        if(colorPallethorizontalScroller != null){
            if(colorPallethorizontalScroller.canScrollHorizontally(1)){
                rightArrowLeft.setImageDrawable(getActivity().getDrawable(R.drawable.right_selected));
            }else{
                rightArrowLeft.setImageDrawable(getActivity().getDrawable(R.drawable.right_unselected));
            }

            if(colorPallethorizontalScroller.canScrollHorizontally(-1)){
                leftArrowLeft.setImageDrawable(getActivity().getDrawable(R.drawable.left_selected));
            }else{
                leftArrowLeft.setImageDrawable(getActivity().getDrawable(R.drawable.left_unselected));
            }
        }

    }

    private void enableDisableButtonUponCriticalInventoryLevel(List<XupSizeSelectionDevicesSku> list) {
        // A level of "3" enables the primary button and "0" disables it. An empty level leaves the
        // button as the previous render set it. A non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        String criticalInventoryLevel = list.get(screenModel.getSelectedItemPosition()).getCriticalInventoryLevel();
        if(!TextUtils.isEmpty(criticalInventoryLevel)){
            if(Integer.parseInt(criticalInventoryLevel) > 0){
                rightButton.setEnabled(true);
            }else{
                rightButton.setEnabled(false);
            }
        }
    }

    /**
     * Looks up the label at the selected size index in the chunk at the pagination index, then
     * keeps every SKU whose size equals it ignoring case, in getSizeList order. For example, with
     * chunks [["64GB","128GB"],["256GB"]], page 1 and size 0, only "256GB" SKUs are kept. That
     * order is the palette order, which is why the color position indexes this list. An empty
     * chunk list or chunk yields an empty list.
     */
    private List<XupSizeSelectionDevicesSku> filterBasedOnSize() {
        List<XupSizeSelectionDevicesSku> filteredList = new ArrayList<>();
        List<List<String>> sizeList = screenModel.getChunkkedSizeArray();

        if(ListUtils.isNotEmpty(sizeList)){
            List<String> sizeListChunk = screenModel.getChunkkedSizeArray().get(screenModel.getPaginationIndex());
            if(ListUtils.isNotEmpty(sizeListChunk)){
                // The selected size index must be within this chunk; the click handlers reset it
                // to 0 on every page change so it stays valid.
                String selectedSize = sizeListChunk.get(screenModel.getSelectedSizeIndex());
                for(XupSizeSelectionDevicesSku item : screenModel.getSizeList()){
                    if(selectedSize.equalsIgnoreCase(item.getSize())){
                        filteredList.add(item);
                    }
                }
            }
        }
        return filteredList;
    }

    private void preOrderBackOrderBanner(List<XupSizeSelectionDevicesSku> filteredList){
        // The banner is built from the selected SKU. The icon name falls back to "alert" when
        // empty, and each color lookup is given a default color string as its fallback argument. A
        // SKU without banner info hides any banner left over from the previous selection.
        BannerConfig bannerInfo = filteredList.get(screenModel.getSelectedItemPosition()).getBannerInfo();
        if(bannerInfo != null){
            ScreenBaseModel screenBaseModel = new ScreenBaseModel();
            int iconId = Utility.getDrawableId(text.StringUtils.isEmpty(bannerInfo.getIconInfo()) ? "alert" : bannerInfo.getIconInfo());
            int bgColor = Utility.parseStringColor(bannerInfo.getBannerColorCode(), "#BED8F1");
            int fontColor = Utility.parseStringColor(bannerInfo.getFontColorCode(), "#000000");
            Banner banner = new Banner(iconId, bannerInfo.getTitle(), bannerInfo.getSubTitle(),
                    bgColor, fontColor, bannerInfo.getErrorCode(),
                    bannerInfo.getLearnMoreLabel(), bannerInfo.getLearnMoreType(),
                    bannerInfo.getPageLink(), bannerInfo.getShowClose(),
                    Utility.getLinkedUIModel(bannerInfo.getGuidedPromoDetails()));
            screenBaseModel.setBanner(banner);
            // The built banner goes to the inherited updateBanner together with the inherited
            // successBannerHandler and run members.
            updateBanner(screenBaseModel, true, 5000, successBannerHandler, run);
        }else{
            hideUpdateBanner();
        }
    }

    private void setColorPalette(List<XupSizeSelectionDevicesSku> filteredList){
        // Clearing first means every render rebuilds the palette from scratch, so swatches never
        // pile up across renders.
        colorPaletteRootLayout.removeAllViews();
        int length = filteredList.size();
        for (int i = 0; i < length; i++) {
            //Creating relative layout for each color dynamically
            RelativeLayout linearLayout = new RelativeLayout(getActivity());
            // A weight of 1.0 lets each swatch cell share any spare width of the horizontal root
            // layout equally.
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            linearLayout.setLayoutParams(linearLayoutParams);
            linearLayout.setGravity(Gravity.LEFT);

            //Creating layout params for image View
            RelativeLayout.LayoutParams imgViewLayoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // Margins are in pixels in the order left, top, right, bottom, so each cell leaves a
            // 42-pixel gap on its right.
            imgViewLayoutParams.setMargins(0, 15, 42, 10);
            textLayoutParams.setMargins(0, 5, 42, 0);

            //Creating image view dynamically
            ImageView tmpImageView = new ImageView(getActivity());
            // A generated id is needed because the caption's BELOW rule below refers to this image
            // by id.
            tmpImageView.setId(View.generateViewId());
            setLayoutGravity(i, imgViewLayoutParams);
            tmpImageView.setLayoutParams(imgViewLayoutParams);

            TextView tmpText = new MVBTextView(getActivity());
            // Each caption in one pass gets the same id, taken from selectedSku as it stands when
            // the palette is built.
            tmpText.setId(selectedSku);
            int imgViewId = tmpImageView.getId();
            setLayoutGravity(i, textLayoutParams);
            // Stacks the caption under its swatch inside the same RelativeLayout cell.
            textLayoutParams.addRule(RelativeLayout.BELOW, imgViewId);
            tmpText.setLayoutParams(textLayoutParams);
            tmpText.setTextColor(Color.parseColor("#000000"));

            // Only the swatch at the selected position gets the selected ring and a caption; all
            // others get the unselected ring and blank text.
            if(i == screenModel.getSelectedItemPosition()){
                setSelectedColorItem(i,filteredList,tmpImageView,tmpText);
            }else{
                setUnSelectedColorItem(i,filteredList,tmpImageView,tmpText);
            }

            linearLayout.addView(tmpImageView);
            linearLayout.addView(tmpText);

            final int finalI = i;
            // A tap hides the current banner, records the index and re-renders. The re-render
            // rebuilds the whole palette, so this view and its listener are replaced right away.
            // The captured finalI equals the swatch's position in the filtered list.
            tmpImageView.setOnClickListener(v -> {
                hideUpdateBanner();
                selectedSku = finalI;
                selectedColorPosition(finalI);
                setDataOnUi();
            });
            colorPaletteRootLayout.addView(linearLayout);
        }
    }

    private void setCurrentlyAvailability(List<XupSizeSelectionDevicesSku> list) {
        // Same parsing rules as the button check. "0" shows the unavailable label when the model
        // has one, and any positive value clears it. An empty level leaves the text from the
        // previous render, and a non-numeric level throws.
        String qty = list.get(screenModel.getSelectedItemPosition()).getCriticalInventoryLevel();
        if(TextUtils.isEmpty(qty)){
            return;
        }
        if(Integer.parseInt(qty) > 0){
            currentlyUnavailableTxtLeft.setText("");
        }else if(!TextUtils.isEmpty(screenModel.getCurUnabLbl()) ){
            currentlyUnavailableTxtLeft.setText(screenModel.getCurUnabLbl());
            currentlyUnavailableTxtLeft.setTextColor(Color.parseColor("#ED7000"));
        }
    }

    /**
     * The header, page arrows and size labels depend only on the chunked sizes. Everything after
     * the filter depends on the selected SKU, so when no SKU matches the selected size, those
     * views keep their previous content. Every SKU helper indexes filteredList by the selected
     * color position, so that position must be below the filtered size. The handlers keep it there
     * by resetting it to 0 whenever the size or page changes.
     */
    private void setDataOnUi(){
        setHeaderFooter(screenModel);
        setUpAndDownArrowPagination();
        setSizesOnUi();
        List<XupSizeSelectionDevicesSku> filteredList = filterBasedOnSize();
        if(ListUtils.isNotEmpty(filteredList)){
            setImageBasedOnSelectedSize(filteredList);
            if(text.StringUtils.isNotEmpty(screenModel.getPickClrStrg()) && ListUtils.isNotEmpty(filteredList)){
                pickAColorText.setVisibility(View.VISIBLE);
                pickAColorText.setText(screenModel.getPickClrStrg());
            }else{
                pickAColorText.setVisibility(View.GONE);
            }

            setColorPalette(filteredList);
            setDiscountBasedOnSelectedSize(filteredList);
            // Besides filling the price views, this call copies the selected SKU's sku and device
            // ids into the model for rightButtonClicked.
            setMonthlyPaymentPlanRetailPriceOnSelectedSize(filteredList);
            enableDisableButtonUponCriticalInventoryLevel(filteredList);
            preOrderBackOrderBanner(filteredList);
            setCurrentlyAvailability(filteredList);
            // Runs after setColorPalette so the deferred width check sees the newly built
            // swatches.
            checkForColorPalletArrows();
        }
    }

    private void setDiscountBasedOnSelectedSize(List<XupSizeSelectionDevicesSku> filteredList){
        // The discount text shows only when the selected SKU has offer details with a non-empty
        // discount. Text and background colors are applied only when their codes are non-empty,
        // and an unparseable code makes Color.parseColor throw IllegalArgumentException.
        OfferDetails offerDetails = filteredList.get(screenModel.getSelectedItemPosition()).getOfferDetails();
        if(offerDetails != null){
            if(!TextUtils.isEmpty(offerDetails.getDiscount())){
                discountBannerTxt.setVisibility(View.VISIBLE);
                discountBannerTxt.setText(offerDetails.getDiscount());
                if(!TextUtils.isEmpty(offerDetails.getDiscountTxtColorCode())){
                    discountBannerTxt.setTextColor(Color.parseColor(offerDetails.getDiscountTxtColorCode()));
                }
                if(!TextUtils.isEmpty(offerDetails.getDiscountColorCode())){
                    discountBannerTxt.setBackgroundColor(Color.parseColor(offerDetails.getDiscountColorCode()));
                }
            }else{
                discountBannerTxt.setVisibility(View.GONE);
            }
        }else{
            discountBannerTxt.setVisibility(View.GONE);
        }
    }

    private void setFinalRetailPriceValue(String finalRetailPriceValue) {
        // An empty or null price hides the view instead of showing blank text.
        if(!TextUtils.isEmpty(finalRetailPriceValue)){
            finalRetailPrice.setVisibility(View.VISIBLE);
            finalRetailPrice.setText(finalRetailPriceValue);
        }else{
            finalRetailPrice.setVisibility(View.GONE);
        }
    }

    private void setImageBasedOnSelectedSize(List<XupSizeSelectionDevicesSku> filteredList) {
        // The image link is logged, then passed with two drawable resources and the device
        // ImageView through the imported t_2 call chain.
        String imageLink = filteredList.get(screenModel.getSelectedItemPosition()).getImageLink();
        Logger.e("Image to be loaded:", "Image to be loaded: " + imageLink);
        t_2.p(deviceImgView.getContext())
                .k(imageLink)
                .f(R.drawable.customise_place_holder)
                .b(R.drawable.trouble_loading_img)
                .d(deviceImgView);
    }

    private void setLayoutGravity(int i, RelativeLayout.LayoutParams layoutParams){
        // The swatch image and caption in a cell get the same rule, so they line up; the first
        // cell gets a different rule from the rest.
        if(i == 0){
            layoutParams.addRule(RelativeLayout.ALIGN_LEFT);
        }else{
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
    }

    private void setMonthlyPaymentPlanRetailPriceOnSelectedSize(List<XupSizeSelectionDevicesSku> filteredList) {
        // All six display strings and both ids are read from the SKU at the selected color
        // position, so switching color changes the whole price block.
        String yrRetailPrice = filteredList.get(screenModel.getSelectedItemPosition()).getYrRetailPrice();
        String yrLbl = filteredList.get(screenModel.getSelectedItemPosition()).getYrLbl();
        String monthlyPaymentPlan = filteredList.get(screenModel.getSelectedItemPosition()).getMonthlyPaymentPlan();
        String monthsAndInterest = filteredList.get(screenModel.getSelectedItemPosition()).getMonthsAndInterest();
        String finalRetailPriceValue = filteredList.get(screenModel.getSelectedItemPosition()).getFinalRetailPrice();
        String label = filteredList.get(screenModel.getSelectedItemPosition()).getRetailPriceLbl();

        if(!TextUtils.isEmpty(yrRetailPrice)){
            this.yrRetailPrice.setVisibility(View.VISIBLE);
            this.yrRetailPrice.setText(yrRetailPrice);
        }else{
            this.yrRetailPrice.setVisibility(View.GONE);
        }
        // When getTorneRio is "false", ignoring case, the text is grayed with "#dadada". Any other
        // value leaves the color as it was, so this rule never reverts a gray already applied.
        if(!TextUtils.isEmpty(screenModel.getTorneRio()) && "false".equalsIgnoreCase(screenModel.getTorneRio())){
            this.yrRetailPrice.setTextColor(Color.parseColor("#dadada"));
        }

        // The label needs both its own text and a yearly price; for example, a label with an empty
        // price is hidden along with the price.
        if(!TextUtils.isEmpty(yrLbl) && !TextUtils.isEmpty(yrRetailPrice)){
            this.yrLbl.setVisibility(View.VISIBLE);
            this.yrLbl.setText(yrLbl);
        }else{
            this.yrLbl.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(screenModel.getTorneRio()) && "false".equalsIgnoreCase(screenModel.getTorneRio())){
            this.yrLbl.setTextColor(Color.parseColor("#dadada"));
        }
        setMonthlyPaymentPlanValue(monthlyPaymentPlan);
        setMonthsAndInterestValue(monthsAndInterest);
        setFinalRetailPriceValue(finalRetailPriceValue);
        setRetailPriceLabel(label, finalRetailPriceValue);

        String skuId = filteredList.get(screenModel.getSelectedItemPosition()).getSku();
        String deviceId = filteredList.get(screenModel.getSelectedItemPosition()).getDeviceId();
        // Written back into the model so the request map built in rightButtonClicked names the SKU
        // the user currently sees.
        screenModel.setSkuId(skuId);
        screenModel.setDeviceId(deviceId);
    }

    private void setMonthlyPaymentPlanValue(String monthlyPaymentPlanValue) {
        // Hides the view when the plan text is empty, so a leftover value from a previous SKU is
        // not shown.
        if(!TextUtils.isEmpty(monthlyPaymentPlanValue)){
            monthlyPaymentPlan.setVisibility(View.VISIBLE);
            monthlyPaymentPlan.setText(monthlyPaymentPlanValue);
        }else{
            monthlyPaymentPlan.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(screenModel.getTorneRio()) && "false".equalsIgnoreCase(screenModel.getTorneRio())){
            monthlyPaymentPlan.setTextColor(Color.parseColor("#dadada"));
        }
    }
    private void setMonthsAndInterestValue(String monthsAndInterestValue) {
        // Same empty-hides rule and same getTorneRio graying as the monthly plan.
        if(!TextUtils.isEmpty(monthsAndInterestValue)){
            monthsAndInterest.setVisibility(View.VISIBLE);
            monthsAndInterest.setText(monthsAndInterestValue);
        }else{
            monthsAndInterest.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(screenModel.getTorneRio()) && "false".equalsIgnoreCase(screenModel.getTorneRio())){
            monthsAndInterest.setTextColor(Color.parseColor("#dadada"));
        }
    }
    private void setRetailPriceLabel(String label,String finalRetailPriceValue){
        // The label shows only when both the label and the price are non-empty. For example, label
        // "Retail price" with an empty price is hidden and cleared.
        if (!text.StringUtils.isNotEmpty(label) || text.StringUtils.isEmpty(finalRetailPriceValue)) {
            finalRetailPriceLbl.setVisibility(View.GONE);
            finalRetailPriceLbl.setText("");
        } else {
            finalRetailPriceLbl.setVisibility(View.VISIBLE);
            finalRetailPriceLbl.setText(label);
        }
        // Unlike the other price views, which are grayed, this label is set to black when
        // getTorneRio is "false".
        if(!TextUtils.isEmpty(screenModel.getTorneRio()) && "false".equalsIgnoreCase(screenModel.getTorneRio())){
            finalRetailPriceLbl.setTextColor(Color.parseColor("#000000"));
        }
    }

    private void setSelectedColorItem(int i,List<XupSizeSelectionDevicesSku> filteredList, ImageView tmpImageView, TextView tmpText) {
        LayerDrawable layerDrawable = null;
        // The swatch ring is drawn only when the host is a ContainerActivity; under any other host
        // the image stays empty. A SKU with no CSS color gets the no_sku_color drawable instead.
        if (!TextUtils.isEmpty(filteredList.get(i).getColorCssStyle())) {
            if (getActivity() instanceof ContainerActivity) {
                layerDrawable = (LayerDrawable) getActivity().getDrawable(R.drawable.shop_color_picker_selected);
                if(layerDrawable != null) {
                    GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(ViewIds.inner_circle);
                    // The inner circle layer is tinted with the SKU's CSS color in SRC mode, which
                    // replaces the layer's pixels with that color. An unparseable color code makes
                    // Color.parseColor throw IllegalArgumentException.
                    gradientDrawable.setColorFilter(Color.parseColor(filteredList.get(i).getColorCssStyle()), PorterDuff.Mode.SRC);
                    tmpImageView.setImageDrawable(layerDrawable);
                }
            }
        } else {
            tmpImageView.setImageDrawable(getResources().getDrawable(R.drawable.no_sku_color));
        }
        if (!TextUtils.isEmpty(filteredList.get(i).getColor())) {
            // Spaces become line breaks so a multi-word color name stacks; for example, "Space
            // Gray" is shown on two lines.
            tmpText.setText(filteredList.get(i).getColor().replaceAll(" ", "\n"));
        }
    }

    private void setSizeTextFirst(){
        // Only this slot skips a size check before reading index 0, so every chunk must hold at
        // least one entry. An empty label removes the slot with GONE. A "-1" entry makes it
        // INVISIBLE, which hides it but keeps its space. Any other label is shown with the
        // selected border when the size index is 0.
        if(!TextUtils.isEmpty(screenModel.getChunkkedSizeArray().get(screenModel.getPaginationIndex()).get(0))){
            sizeTextFirst.setVisibility(View.VISIBLE);
            if("-1".equalsIgnoreCase(screenModel.getChunkkedSizeArray().get(screenModel.getPaginationIndex()).get(0))) {
                sizeTextFirst.setVisibility(View.INVISIBLE);
            }else{
                sizeTextFirst.setText(screenModel.getChunkkedSizeArray().get(screenModel.getPaginationIndex()).get(0));
                if(screenModel.getSelectedSizeIndex() == 0){
                    sizeTextFirst.setBackgroundResource(R.drawable.size_selction_selceted_background_border);
                }else{
                    sizeTextFirst.setBackgroundResource(R.drawable.size_selction_unselceted_background_border);
                }
            }
        }else{
            sizeTextFirst.setVisibility(View.GONE);
        }
    }

    private void setSizeTextSecond(){
        // The size check keeps get(1) inside a chunk that holds just one label; in that case the
        // slot is removed with GONE.
        if(screenModel.getChunkkedSizeArray().get(screenModel.getPaginationIndex()).size() > 1){
            if(!TextUtils.isEmpty(screenModel.getChunkkedSizeArray().get(screenModel.getPaginationIndex()).get(1))){
                sizeTextSecond.setVisibility(View.VISIBLE);
                if("-1".equalsIgnoreCase(screenModel.getChunkkedSizeArray().get(screenModel.getPaginationIndex()).get(1))) {
                    sizeTextSecond.setVisibility(View.INVISIBLE);
                }else{
                    sizeTextSecond.setText(screenModel.getChunkkedSizeArray().get(screenModel.getPaginationIndex()).get(1));
                    if(screenModel.getSelectedSizeIndex() == 1) {
                        sizeTextSecond.setBackgroundResource(R.drawable.size_selction_selceted_background_border);
                    }else{
                        sizeTextSecond.setBackgroundResource(R.drawable.size_selction_unselceted_background_border);
                    }
                }
            }else{
                sizeTextSecond.setVisibility(View.GONE);
            }
        }else{
            sizeTextSecond.setVisibility(View.GONE);
        }
    }

    private void setSizeTextThird(){
        // Same rules as the second slot for index 2. Here VISIBLE is set only in the label branch,
        // which gives the same result as setting it before the "-1" check.
        if(screenModel.getChunkkedSizeArray().get(screenModel.getPaginationIndex()).size() > 2){
            if(!TextUtils.isEmpty(screenModel.getChunkkedSizeArray().get(screenModel.getPaginationIndex()).get(2))){
                if("-1".equalsIgnoreCase(screenModel.getChunkkedSizeArray().get(screenModel.getPaginationIndex()).get(2))) {
                    sizeTextThird.setVisibility(View.INVISIBLE);
                }else{
                    sizeTextThird.setVisibility(View.VISIBLE);
                    sizeTextThird.setText(screenModel.getChunkkedSizeArray().get(screenModel.getPaginationIndex()).get(2));
                    if(screenModel.getSelectedSizeIndex() == 2) {
                        sizeTextThird.setBackgroundResource(R.drawable.size_selction_selceted_background_border);
                    }else{
                        sizeTextThird.setBackgroundResource(R.drawable.size_selction_unselceted_background_border);
                    }
                }
            }else{
                sizeTextThird.setVisibility(View.GONE);
            }
        }else{
            sizeTextThird.setVisibility(View.GONE);
        }
    }

    private void setSizesOnUi() {
        // With no chunks at all, all three slots are removed; otherwise each slot handles its own
        // bounds and placeholder rules.
        if(ListUtils.isNotEmpty(screenModel.getChunkkedSizeArray())) {
            setSizeTextFirst();
            setSizeTextSecond();
            setSizeTextThird();
        }else{
            sizeTextFirst.setVisibility(View.GONE);
            sizeTextSecond.setVisibility(View.GONE);
            sizeTextThird.setVisibility(View.GONE);
        }
    }

    private void setUnSelectedColorItem(int i,List<XupSizeSelectionDevicesSku> filteredList, ImageView tmpImageView, TextView tmpText) {
        LayerDrawable layerDrawable = null;
        if (!TextUtils.isEmpty(filteredList.get(i).getColorCssStyle())) {
            if (getActivity() instanceof ContainerActivity) {
                layerDrawable = (LayerDrawable) getActivity().getDrawable(R.drawable.shop_color_picker_unselected);
                if(layerDrawable != null) {
                    GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(ViewIds.inner_circle);
                    // Unselected swatches use SRC_IN, which keeps the layer's own alpha and fills
                    // only its opaque pixels with the color. The selected swatch uses SRC instead.
                    gradientDrawable.setColorFilter(Color.parseColor(filteredList.get(i).getColorCssStyle()), PorterDuff.Mode.SRC_IN);
                    tmpImageView.setImageDrawable(layerDrawable);
                }
            }
        } else {
            tmpImageView.setImageDrawable(getResources().getDrawable(R.drawable.no_sku_color));
        }
        // Unselected swatches always get a blank caption, so only the selected color's name is
        // shown.
        tmpText.setText("");
    }

    private void setUpAndDownArrowPagination(){
        // The arrows appear only when there are at least two chunks. Both stay visible even on the
        // first or last page, where a tap only re-renders without moving.
        if(ListUtils.isNotEmpty(screenModel.getChunkkedSizeArray()) && screenModel.getChunkkedSizeArray().size() > 1){
            upScrollImgView.setVisibility(View.VISIBLE);
            downScrollImgView.setVisibility(View.VISIBLE);
        }else{
            upScrollImgView.setVisibility(View.GONE);
            downScrollImgView.setVisibility(View.GONE);
        }
    }
}
