/*
 * Runs a trade-in screen where the user picks a device size, a color and a carrier brand, enters
 * or scans a device ID, and sends these choices to the presenter. All selection state lives in the
 * DeviceDetailsModel read from the fragment arguments: pagination index, selected size index,
 * selected color position, and brand page and count. Each click handler changes that model and
 * then calls setDataOnUi, which rebuilds the size buttons, color palette and brand list from it.
 * The chosen size filters the SKU list, that list drives the color palette, and the chosen color
 * sets the SKU and device IDs sent on continue. The device ID can be typed or read by a camera
 * barcode activity behind a runtime permission request, and the event bus is registered only
 * between onStart and onStop so that sticky error models arrive while the screen is visible.
 */
package com.fenlato.mvb_redesign.ui.tradein;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;
import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection.XupSizeSelectionDevicesSku;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.mvb_redesign.ui.tradein.adapter.TradeInBrandNameListAdapter;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection.ResponsiveHorizontalScrollView;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.transactions.activate_equipment.BarcodeCaptureActivity;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import analytics.BaseLibUtil;
import app.screen6.DeviceDetailsModel;
import app.store2.TradeInDeviceDetailsRequestInfo;
import app.store2.TradeInPresenter;
import eventbus.EventBus;
import eventbus.Subscribe;
import strings.StringUtils;
import util.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Listens for scroll stops on the color palette to refresh the arrow icons, and for brand taps
 * from the brand adapter to record the chosen carrier.
 */
public class TradeInDeviceDetailsScreenFragment extends AppHeaderFooterFragment implements ResponsiveHorizontalScrollView.OnScrollStopListener, TradeInBrandNameListAdapter.BrandSelectionListener
{
    /**
     * Log tag taken from the class's simple name.
     */
    public static final String logTag = TradeInDeviceDetailsScreenFragment.class.getSimpleName();

    @Inject
    TradeInPresenter presenter;

    @Inject
    EventBus           eventBus;

    /**
     * Set in loadFragmentArguments from the "extra_params" argument; initialiseView and every
     * later handler dereference it without a null check.
     */
    private DeviceDetailsModel tradeInModel;
    @BindView
    CustomEditText deviceIdEditText;
    @BindView
    public LinearLayout colorPaletteRootLayout;
    @BindView
    public ImageView downScrollImgView;
    @BindView
    ResponsiveHorizontalScrollView colorPallethorizontalScroller;
    @BindView
    ImageView leftArrowLeft;
    @BindView
    ImageView rightArrowLeft;
    @BindView
    MVBTextView tvDeviceIdLbl;

    @BindView
    LinearLayout lnrDeviceId;


    /**
     * Updated when a color swatch is tapped; setColorPalette also uses its current value as the
     * view ID of each color name label.
     */
    private int selectedColorIndex = 0;

    @BindView
    CustomButtonNew leftButton;
    @BindView
    CustomButtonNew rightButton;

    @BindView
    TextView sizeTextFirst;
    @BindView
    TextView sizeTextSecond;
    @BindView
    TextView sizeTextThird;

    @BindView
    MVBTextView pickAColorText;
    @BindView
    MVBTextView pickANetworkText;
    @BindView
    MVBTextView pickASizeText;
    @BindView
    ImageView upScrollImgView;

    /**
     * Set only when openCamera had to ask for camera permission, so that
     * onRequestPermissionsResult opens the scanner only for a scan the user actually started.
     */
    private boolean scanRequested;

    @BindView
    RecyclerView                         brandRecyclerList;
    /**
     * Replaced by a new adapter on every setupBrandList call, which means on every setDataOnUi
     * redraw.
     */
    TradeInBrandNameListAdapter         brandAdapter;

    @Override
    protected int getLayout() {
        return R.layout.trade_in_device_details;
    }

    /**
     * Stores the model under "extra_params", the same key that loadFragmentArguments reads back.
     */
    public static TradeInDeviceDetailsScreenFragment newInstance(DeviceDetailsModel screenModel) {
        TradeInDeviceDetailsScreenFragment mobileManageDevicesFragment = new TradeInDeviceDetailsScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", screenModel);
        mobileManageDevicesFragment.setArguments(bundle);
        return mobileManageDevicesFragment;
    }

    @Override
    public String getTitle() {
        // Returns null when there is no model or its screen title is empty.
        String title = null;
        if (tradeInModel != null && !TextUtils.isEmpty(tradeInModel.getScreenTitle()))
            title = tradeInModel.getScreenTitle();
        return title;
    }

    @Override
    protected void initialiseView(View view) {
        // The model must already be loaded here; the sizes, colors and brands are drawn before the
        // device ID field is set up.
        setHeaderFooter(tradeInModel);
        setDataOnUi();
        if(null != tradeInModel.getDeviceDetails()){
            lnrDeviceId.setVisibility(View.VISIBLE);
            // The first argument joins the device ID label and the maximum number with a single
            // space; the second is the bare label.
            deviceIdEditText.setValuestoLayout(tradeInModel.getDeviceDetails().getDeviceIdLabel()+" "+ tradeInModel.getDeviceDetails().getMaxNumber(),
                    tradeInModel.getDeviceDetails().getDeviceIdLabel());
            tvDeviceIdLbl.setText(tradeInModel.getDeviceDetails().getTitle());
            // Allows at most 16 characters; the text watcher requires at least 8, so a value can
            // enable continue only at 8 to 16 characters.
            deviceIdEditText.setMaxLength(16);
            deviceIdEditText.addTextChangedListener(new DeviceIdTextWatcher());
        }else {
            lnrDeviceId.setVisibility(View.GONE);
        }

        // The scan icon is wired even when the device ID row is hidden, and a touch on it goes to
        // onDeviceIdDrawableTouch.
        deviceIdEditText.setDrawableIcon(R.drawable.change_device_scan, (view1, event) -> onDeviceIdDrawableTouch(view1, event));

        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @OnClick
    public void onContinueClick(){
        Logger.d(logTag, "Right button is clicked.");
        // The SKU and device IDs were copied into the model by finallyUpdateSelectedValue during
        // the last redraw, and the recycle device ID is the current text of the field.
        TradeInDeviceDetailsRequestInfo tradeInDeviceDetailsRequestInfo=new TradeInDeviceDetailsRequestInfo();
        tradeInDeviceDetailsRequestInfo.setUserId(tradeInModel.getUserId());
        tradeInDeviceDetailsRequestInfo.setSkuId(tradeInModel.getSkuId());
        tradeInDeviceDetailsRequestInfo.setDeviceId(tradeInModel.getDeviceId());
        tradeInDeviceDetailsRequestInfo.setRecycleDeviceId(deviceIdEditText.getEditTextValue());
        // The carrier ID is the brand label of the cell at row page and column count, which
        // selectedBrandItem stores; it is set only when the list, the row and the cell are all
        // non-null.
        if(ListUtils.isNotEmpty(tradeInModel.getRowItem())) {
            if(null != tradeInModel.getRowItem().get(tradeInModel.getPage())) {
                if(null != tradeInModel.getRowItem().get(tradeInModel.getPage()).get(tradeInModel.getCount())) {
                    tradeInDeviceDetailsRequestInfo.setCarrierId(tradeInModel.getRowItem().get(tradeInModel.getPage()).get(tradeInModel.getCount()).getBrandLabel());
                }
            }
        }
        // The presenter receives the model's primary button together with the assembled request.
        presenter.executeTradeInDetails(tradeInModel.getPrimaryButton(),tradeInDeviceDetailsRequestInfo);
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showTradeInDeviceDetailsScreen(this);
    }

    @OnClick
    public void rightArrowClick(){
        if (colorPallethorizontalScroller != null) {
            // Scrolls the palette 200 pixels to the right; the icons are checked at once, and
            // onScrollStopped checks them again once the scroll settles.
            colorPallethorizontalScroller.smoothScrollTo(colorPallethorizontalScroller.getScrollX() + 200, 0);
        }
        checkScrolling();
    }

    @OnClick
    public void leftArrowClick(){
        if (colorPallethorizontalScroller != null) {
            // Scrolls the palette 200 pixels to the left, mirroring rightArrowClick.
            colorPallethorizontalScroller.smoothScrollTo(colorPallethorizontalScroller.getScrollX() - 200, 0);
        }
        checkScrolling();
    }

    @OnClick
    public void upArrowClickListener(){
        // Moves back one size page unless already on the first, and resets the selected size to
        // the first slot of the new page; the screen is redrawn either way.
        if (tradeInModel.getPaginationIndex() != 0){
            tradeInModel.setPaginationIndex(tradeInModel.getPaginationIndex()-1);
            tradeInModel.setSelectedSizeIndex(0);
        }
        setDataOnUi();
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // Nothing is loaded when there are no arguments, and tradeInModel stays null.
            tradeInModel = (DeviceDetailsModel) getArguments().getParcelable("extra_params");
        }
    }

    public void selectedColorPosition(int selectedItemPosition){
        // Stores the tapped color position in the model so the next redraw marks it selected and
        // copies its SKU.
        tradeInModel.setSelectedItemPosition(selectedItemPosition);
        Logger.d(logTag, "Selected color position : " + selectedItemPosition);
        setDataOnUi();
    }

    /**
     * Order matters: the size buttons must reflect the current page before setSizeLayout filters
     * SKUs by the selected size, and the brand list is rebuilt last.
     */
    private void setDataOnUi(){
        setUpAndDownArrowPagination();
        setSizesOnUi();

        pickASizeText.setVisibility(View.VISIBLE);
        pickASizeText.setText(tradeInModel.getModel());

        setSizeLayout();

        pickANetworkText.setVisibility(View.VISIBLE);
        pickANetworkText.setText(tradeInModel.getBrand());
        // The text size value is in scaled pixels.
        pickANetworkText.setTextSize(25);
        setupBrandList();
    }




    /**
     * When no SKU matches the selected size, the color label, palette and arrows keep whatever
     * they showed before.
     */
    private void setSizeLayout() {
        List<XupSizeSelectionDevicesSku> sortedList = filterBasedOnSize();
        if(ListUtils.isNotEmpty(sortedList)) {

            // The color label is hidden when the model has no color text.
            if (StringUtils.isNotEmpty(tradeInModel.getColor()) && ListUtils.isNotEmpty(sortedList)) {
                pickAColorText.setVisibility(View.VISIBLE);
                pickAColorText.setText((tradeInModel.getColor()));
            } else {
                pickAColorText.setVisibility(View.GONE);
            }
            setColorPalette(sortedList);

            checkForColorPalletArrows();
            finallyUpdateSelectedValue(sortedList);
        }

    }

    /**
     * Copies the SKU and device IDs of the selected color into the model for onContinueClick; with
     * 3 SKUs and position 3 the check fails and the earlier IDs stay.
     */
    private void finallyUpdateSelectedValue(List<XupSizeSelectionDevicesSku> sortedList){
        if(ListUtils.isNotEmpty(sortedList) && tradeInModel.getSelectedItemPosition() > -1 &&
                tradeInModel.getSelectedItemPosition() < sortedList.size()) {
            String skuId = sortedList.get(tradeInModel.getSelectedItemPosition()).getSku();
            String deviceId = sortedList.get(tradeInModel.getSelectedItemPosition()).getDeviceId();
            tradeInModel.setSkuId(skuId);
            tradeInModel.setDeviceId(deviceId);
        }
    }

    private void setColorPalette(List<XupSizeSelectionDevicesSku> sortedList) {
        // Cleared first because this runs on every redraw; without it the swatches would pile up.
        colorPaletteRootLayout.removeAllViews();
        final int colorListSize = sortedList.size();
        for (int index = 0; index < colorListSize; index++) {

            RelativeLayout colorItem = new RelativeLayout(getActivity());
            // Each swatch cell gets layout weight 1, so the cells share the row's spare width.
            colorItem.setLayoutParams(new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            colorItem.setGravity(Gravity.LEFT);

            RelativeLayout.LayoutParams imageLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams textViewLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // The margin values are raw pixels, not density-scaled.
            imageLayout.setMargins(0, 15, 42, 10);
            textViewLayout.setMargins(0, 5, 42, 0);

            ImageView colorSelectionImage = new ImageView(getActivity());
            // A generated ID gives the name label an anchor for its BELOW rule.
            colorSelectionImage.setId(View.generateViewId());
            setLayoutGravity(index, imageLayout);
            colorSelectionImage.setLayoutParams(imageLayout);

            TextView colorNameTextView = new MVBTextView(getActivity());
            colorNameTextView.setId(selectedColorIndex);
            int idForColorImage = colorSelectionImage.getId();
            setLayoutGravity(index, textViewLayout);
            textViewLayout.addRule(RelativeLayout.BELOW, idForColorImage);
            colorNameTextView.setLayoutParams(textViewLayout);
            colorNameTextView.setTextColor(Color.parseColor("#000000"));

            // Only the swatch at the model's selected position gets the selected drawable and
            // shows its color name.
            if (index == tradeInModel.getSelectedItemPosition()) {
                setSelectedColorItem(index, sortedList, colorSelectionImage, colorNameTextView);
            } else {
                setUnSelectedColorItem(index, sortedList, colorSelectionImage, colorNameTextView);
            }
            colorItem.addView(colorSelectionImage);
            colorItem.addView(colorNameTextView);
            colorPaletteRootLayout.addView(colorItem);
            final int position = index;
            // A swatch tap hides the update banner, records the index and redraws through
            // selectedColorPosition, and then the listener redraws again.
            colorSelectionImage.setOnClickListener(view -> {
                hideUpdateBanner();
                selectedColorIndex = position;
                selectedColorPosition(position);
                setDataOnUi();
            });
        }
    }

    private void setLayoutGravity(int index, RelativeLayout.LayoutParams imageLayout) {
        // The first swatch is aligned left and every later one is centered in its cell.
        if (index == 0) {
            imageLayout.addRule(RelativeLayout.ALIGN_LEFT);
        } else {
            imageLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
    }

    private void setSelectedColorItem(int index, List<XupSizeSelectionDevicesSku> sortedList,
                                      ImageView colorSelectionImage,
                                      TextView colorNameTextView) {
        // The CSS color string must be one that Color.parseColor accepts, such as "#RRGGBB", or
        // that call throws; without a CSS color the fallback drawable is shown.
        if (!TextUtils.isEmpty(sortedList.get(index).getColorCssStyle())) {
            LayerDrawable layerDrawable = (LayerDrawable) getActivity().getDrawable(R.drawable.shop_color_picker_selected);
            if (layerDrawable != null) {
                GradientDrawable colDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.inner_circle);
                // SRC mode replaces the inner circle's pixels entirely with the SKU's color.
                colDrawable.setColorFilter(Color.parseColor(sortedList.get(index).getColorCssStyle()),
                        PorterDuff.Mode.SRC);
                colorSelectionImage.setImageDrawable(layerDrawable);
            }
        } else {
            colorSelectionImage.setImageDrawable(getResources().getDrawable(com.fenlato.R.drawable.no_sku_color));
        }

        if (!TextUtils.isEmpty(sortedList.get(index).getColor())) {
            String colorName = sortedList.get(index).getColor();
            // Spaces become line breaks so a name like "Space Gray" shows on two lines under the
            // swatch.
            colorName = colorName.replaceAll(" ", "\n");
            colorNameTextView.setText(colorName);
        }
    }

    private void setUnSelectedColorItem(int index, List<XupSizeSelectionDevicesSku> sortedList,
                                        ImageView colorSelectionImage,
                                        TextView colorNameTextView) {
        if (!TextUtils.isEmpty(sortedList.get(index).getColorCssStyle())) {
            // Uses the unselected picker drawable with SRC_IN, which tints only where the inner
            // circle already has pixels.
            LayerDrawable layerDrawable = (LayerDrawable) getActivity().getDrawable(R.drawable.shop_color_picker_unselected);
            if (layerDrawable != null) {
                GradientDrawable colDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.inner_circle);
                colDrawable.setColorFilter(Color.parseColor(sortedList.get(index).getColorCssStyle()),
                        PorterDuff.Mode.SRC_IN);
                colorSelectionImage.setImageDrawable(layerDrawable);
            }
        } else {
            colorSelectionImage.setImageDrawable(getResources().getDrawable(com.fenlato.R.drawable.no_sku_color));
        }
        // Unselected swatches show no name, so only the selected color is labelled.
        colorNameTextView.setText("");
    }

    private void setSizesOnUi() {

        // The three size buttons are drawn only when at least one size page exists; otherwise all
        // three are hidden.
        if (ListUtils.isNotEmpty(tradeInModel.getChunkkedSizeArray())) {
            setupFirstSizeText();
            setupSecondSizeText();
            setupThirdSizeText();
        }else{
            sizeTextFirst.setVisibility(View.GONE);
            sizeTextSecond.setVisibility(View.GONE);
            sizeTextThird.setVisibility(View.GONE);
        }
    }

    private void setUpAndDownArrowPagination(){
        // The up and down arrows are shown only when there is more than one size page.
        if (ListUtils.isNotEmpty(tradeInModel.getChunkkedSizeArray()) &&
                tradeInModel.getChunkkedSizeArray().size() > 1){
            upScrollImgView.setVisibility(View.VISIBLE);
            downScrollImgView.setVisibility(View.VISIBLE);
        }else{
            upScrollImgView.setVisibility(View.GONE);
            downScrollImgView.setVisibility(View.GONE);
        }
    }

    // A size of "-1" marks an empty slot on the current page.
    private void setupFirstSizeText(){
        // The first slot is hidden when its text is empty, and it gets the selected border when
        // the selected size index is 0.
        if (!TextUtils.isEmpty(tradeInModel.getChunkkedSizeArray().get(tradeInModel.getPaginationIndex()).get(0))) {
            sizeTextFirst.setVisibility(View.VISIBLE);
            if ("-1".equalsIgnoreCase(tradeInModel.getChunkkedSizeArray().get(tradeInModel.getPaginationIndex()).get(0))) {
                sizeTextFirst.setVisibility(View.GONE);
            } else {
                sizeTextFirst.setText(tradeInModel.getChunkkedSizeArray().get(tradeInModel.getPaginationIndex()).get(0));

                if (tradeInModel.getSelectedSizeIndex() == 0) {
                    sizeTextFirst.setBackgroundResource(R.drawable.size_selction_selceted_background_border);
                } else {

                    sizeTextFirst.setBackgroundResource(R.drawable.size_selction_unselceted_background_border);
                }
            }
        } else {
            sizeTextFirst.setVisibility(View.GONE);
        }
    }

    private void setupSecondSizeText(){
        // The second slot is considered only when the current page has more than one entry, so a
        // short last page does not index past its end.
        if (tradeInModel.getChunkkedSizeArray().get(tradeInModel.getPaginationIndex()).size() > 1) {
            if (!TextUtils.isEmpty(tradeInModel.getChunkkedSizeArray().get(tradeInModel.getPaginationIndex()).get(1))) {
                sizeTextSecond.setVisibility(View.VISIBLE);
                if ("-1".equalsIgnoreCase(tradeInModel.getChunkkedSizeArray().get(tradeInModel.getPaginationIndex()).get(1))) {
                    sizeTextSecond.setVisibility(View.GONE);
                } else {
                    sizeTextSecond.setText(tradeInModel.getChunkkedSizeArray().get(tradeInModel.getPaginationIndex()).get(1));
                    if (tradeInModel.getSelectedSizeIndex() == 1) {
                        sizeTextSecond.setBackgroundResource(R.drawable.size_selction_selceted_background_border);
                    } else {
                        sizeTextSecond.setBackgroundResource(R.drawable.size_selction_unselceted_background_border);
                    }
                }
            } else {
                sizeTextSecond.setVisibility(View.GONE);
            }
        } else {
            sizeTextSecond.setVisibility(View.GONE);
        }
    }

    private void setupThirdSizeText(){
        // The third slot needs more than two entries on the page; unlike the other slots, it
        // becomes visible only after the "-1" check passes.
        if (tradeInModel.getChunkkedSizeArray().get(tradeInModel.getPaginationIndex()).size() > 2) {
            if (!TextUtils.isEmpty(tradeInModel.getChunkkedSizeArray().get(tradeInModel.getPaginationIndex()).get(2))) {
                if ("-1".equalsIgnoreCase(tradeInModel.getChunkkedSizeArray().get(tradeInModel.getPaginationIndex()).get(2))) {
                    sizeTextThird.setVisibility(View.GONE);
                } else {
                    sizeTextThird.setVisibility(View.VISIBLE);
                    sizeTextThird.setText(tradeInModel.getChunkkedSizeArray().get(tradeInModel.getPaginationIndex()).get(2));
                    if (tradeInModel.getSelectedSizeIndex() == 2) {
                        sizeTextThird.setBackgroundResource(R.drawable.size_selction_selceted_background_border);
                    } else {
                        sizeTextThird.setBackgroundResource(R.drawable.size_selction_unselceted_background_border);
                    }
                }
            } else {
                sizeTextThird.setVisibility(View.GONE);
            }
        } else {
            sizeTextThird.setVisibility(View.GONE);
        }
    }


    @OnClick
    public void downArrowClickListener(){
        // Advances one page unless on the last; with 3 pages and index 2 nothing changes, but the
        // screen is still redrawn.
        if (tradeInModel.getPaginationIndex() != tradeInModel.getChunkkedSizeArray().size() -1){
            tradeInModel.setPaginationIndex(tradeInModel.getPaginationIndex()+1);
            tradeInModel.setSelectedSizeIndex(0);
        }
        setDataOnUi();
    }


    @OnClick
    public void sizeTextFirstClickListener(){
        // Tapping the size that is already selected does nothing; another size resets the color to
        // the first swatch, redraws and scrolls the palette back to its start.
        if (tradeInModel.getSelectedSizeIndex() != 0){
            tradeInModel.setSelectedSizeIndex(0);
            tradeInModel.setSelectedItemPosition(0);
            setDataOnUi();
            colorPallethorizontalScroller.scrollTo(0,0);
        }
    }

    @OnClick
    public void sizeTextSecondClickListener(){
        // Same as the first size slot, but for index 1 on the current page.
        if (tradeInModel.getSelectedSizeIndex() != 1){
            tradeInModel.setSelectedSizeIndex(1);
            tradeInModel.setSelectedItemPosition(0);
            setDataOnUi();
            colorPallethorizontalScroller.scrollTo(0,0);
        }
    }

    @OnClick
    public void sizeTextThirdClickListener(){
        // Same as the first size slot, but for index 2 on the current page.
        if (tradeInModel.getSelectedSizeIndex() != 2){
            tradeInModel.setSelectedSizeIndex(2);
            tradeInModel.setSelectedItemPosition(0);
            setDataOnUi();
            colorPallethorizontalScroller.scrollTo(0,0);
        }
    }


    private void setupBrandList(){

        // The brand list is built only when the model has row items; a null list leaves the
        // RecyclerView untouched.
        if(null!=tradeInModel.getRowItem()) {

            // Preselect the first brand when nothing is selected yet
            if(ListUtils.isNotEmpty(tradeInModel.getRowItem()) && null!=tradeInModel.getRowItem().get(0) && null != tradeInModel.getRowItem().get(0).get(0) && TextUtils.isEmpty(tradeInModel.getRowItem().get(0).get(0).getSelected())){
                // Selection is kept as string flags "Y" and "N" on each brand cell, and this marks
                // the first cell of the first row when no flag is set there yet.
                tradeInModel.getRowItem().get(0).get(0).setSelected("Y");
            }
            // Nested scrolling is turned off and auto-measure is enabled so the list sizes to its
            // content and scrolls with the parent.
            brandRecyclerList.setNestedScrollingEnabled(false);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            ((LinearLayoutManager)layoutManager).setAutoMeasureEnabled(true);
            brandRecyclerList.setLayoutManager(layoutManager);
            brandRecyclerList.setHasFixedSize(false);
            // Passing this fragment as the listener routes brand taps to selectedBrandItem.
            brandAdapter = new TradeInBrandNameListAdapter(tradeInModel.getRowItem(),this);
            brandRecyclerList.setAdapter(brandAdapter);
        }
    }
    @Override
    public void selectedBrandItem(int row, int column) {
        // Stores the row as page and the column as count for onContinueClick, highlights the
        // chosen cell and clears every other row; with 3 rows and a tap at row 1, column 0, rows 0
        // and 2 get "N" in both cells, and row 1 gets "Y" at column 0 and "N" at column 1.
        Logger.d(logTag, "Selected pos :" + row);
        if (row > -1 && null != tradeInModel.getRowItem()) {

            Logger.d(logTag, "selected value :" + String.valueOf(tradeInModel.getRowItem().get(row)));

            tradeInModel.setPage(row);
            tradeInModel.setCount(column);

            for (int j = 0; j < tradeInModel.getRowItem().size(); j++) {
                if (j == row){
                    highlightSelectedBrand(j,column);

                }else{
                    clearBrandSelection(j);
                }
            }
            // The whole list is redrawn so the new flags show in every row.
            brandAdapter.notifyDataSetChanged();
        }
    }
    private void highlightSelectedBrand(int row, int column){
        // Both cells of the row are reset to "N" before the chosen column is set to "Y", so
        // exactly one cell in the row is flagged; each row must have at least two cells because
        // index 1 is read.
        if (null != tradeInModel.getRowItem().get(row)){
            if (null !=tradeInModel.getRowItem().get(row).get(0)){
                tradeInModel.getRowItem().get(row).get(0).setSelected("N");
            }
            if (null !=tradeInModel.getRowItem().get(row).get(1)){
                tradeInModel.getRowItem().get(row).get(1).setSelected("N");
            }
            if (null !=tradeInModel.getRowItem().get(row).get(column)){
                tradeInModel.getRowItem().get(row).get(column).setSelected("Y");
            }
        }
    }

    private void clearBrandSelection(int row){
        // Sets both cells of a non-selected row to "N".
        if (null != tradeInModel.getRowItem().get(row)){
            if (null !=tradeInModel.getRowItem().get(row).get(0)){
                tradeInModel.getRowItem().get(row).get(0).setSelected("N");
            }
            if (null !=tradeInModel.getRowItem().get(row).get(1)){
                tradeInModel.getRowItem().get(row).get(1).setSelected("N");
            }
        }
    }

    private void checkForColorPalletArrows() {

        // Posted so the check runs after layout, when the palette and its content have real
        // widths.
        colorPaletteRootLayout.post(this::updateScrollArrowVisibility);

    }

    private void checkScrolling() {

        // Switches each arrow's icon between selected and unselected according to whether the
        // palette can still scroll that way: direction 1 means right and -1 means left.
        if (colorPallethorizontalScroller == null) {
            return;
        }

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

    @Override
    public void onScrollStopped(int scrollX) {
        // Refreshes the arrow icons each time a palette scroll comes to rest.
        Logger.e(logTag, "onEndScroll Called");
        checkScrolling();
    }

    private boolean canScroll(ResponsiveHorizontalScrollView scroller) {
        boolean canScroll = false;
        View mInnerChild = scroller.getChildAt(0);
        if (mInnerChild != null) {
            // Scrolling is possible when the content plus horizontal padding is wider than the
            // scroller; a width of 300 with content 500 and no padding gives true.
            canScroll = scroller.getWidth() < (mInnerChild.getWidth() + scroller.getPaddingLeft() + scroller.getPaddingRight());
        }
        return canScroll;
    }

    private void updateScrollArrowVisibility() {
        // Shows both arrows and attaches the scroll-stop listener only when the palette overflows;
        // otherwise both arrows are hidden.
        if (colorPaletteRootLayout == null) {
            return;
        }
        if (canScroll(colorPallethorizontalScroller)) {
            colorPallethorizontalScroller.setOnScrollStoppedListener(this);
            rightArrowLeft.setVisibility(View.VISIBLE);
            leftArrowLeft.setVisibility(View.VISIBLE);

        } else {
            rightArrowLeft.setVisibility(View.GONE);
            leftArrowLeft.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void leftButtonClicked() {
        Logger.d(logTag, "Left button click.");
        // The left button acts like the system back action.
        getActivity().onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart flag from the model decides whether the action bar shows the cart; the title
        // comes from getTitle and may be null.
        if (tradeInModel.isShowCartIcon()) {
            ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
        } else {
            ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", false, Constants.cartCount);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intentData) {
        // Only successful results are handled, and request code 9001 is the barcode scan started
        // in openCamera; other codes go to the superclass, and other result codes are ignored.
        if (resultCode == CommonStatusCodes.SUCCESS) {
            if (intentData != null) {

                if (requestCode == 9001) {

                    processBarcodeCapturedDataFromIntent(intentData);

                } else {
                    super.onActivityResult(requestCode, resultCode, intentData);
                }
            } else {
                Logger.d("Bar Code", "No barcode captured, intent data is null");
            }
        }
    }

    private void processBarcodeCapturedDataFromIntent(Intent data) {
        // Uses the barcode's display value, or an empty string when the result carries no barcode.
        Barcode barcode = (Barcode) data.getParcelableExtra("capturedBarcode");
        String deviceID = barcode != null ? barcode.displayValue : "";
        deviceIdEditText.setEdiTTextValue(deviceID);
        Utility.newRelicRecordMetric("TradeIn DeviceId scanned", "TradeIn");
    }


    private boolean onDeviceIdDrawableTouch(View view, MotionEvent event) {
        // On release, a touch counts as a tap on the right compound drawable (index 2 of left,
        // top, right, bottom) when x is within its width from the right edge; with a width of 600
        // and a 48-pixel icon, x must be at least 552.
        EditText editText = (EditText) view;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable drawableRight = editText.getCompoundDrawables()[2];
            if (event.getX() >= (editText.getWidth() -
                    drawableRight.getBounds().width())) {
                openCamera();
                // Returning true consumes the touch so the field does not treat it as normal text
                // input.
                return true;
            }

        }
        return false;
    }

    public void openCamera() {
        // The keyboard is hidden before either the scanner or the permission dialog appears.
        Utility.hideSoftKeyboard(getContext());
        int rc = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);

        if (rc == PackageManager.PERMISSION_GRANTED) {

            Utility.newRelicRecordMetric("TradeIn DeviceId scanner opened", "TradeIn");
            Intent intentBarcode = new Intent(getContext(), BarcodeCaptureActivity.class);
            intentBarcode.putExtra("AUTO_FOCUS", true);
            intentBarcode.putExtra("ScanTitle", "Scan Device ID");
            intentBarcode.putExtra("SCAN_TYPE", "DEVICE");
            intentBarcode.putExtra("ScanMsg", "Look for the barcode on your device's box." +
                "\nLine up the IMEI or MEID with the line above.");
            // Request code 9001 must match the check in onActivityResult.
            startActivityForResult(intentBarcode, 9001);
        } else {
            // camera permission not granted yet
            scanRequested = true;
            requestCameraPermission();
        }
    }

    private void requestCameraPermission() {
        final String[] permissions = new String[]{Manifest.permission.CAMERA};
        // Request code 2 must match the check in onRequestPermissionsResult.
        requestPermissions(permissions, 2);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes are passed to the superclass.
        if (requestCode != 2) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // When permission is granted, the same scanner intent as openCamera is built, but it is
        // launched only when scanRequested is set.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Utility.newRelicRecordMetric("TradeIn DeviceId scanner opened", "TradeIn");
            Intent intentBarcode = new Intent(getContext(), BarcodeCaptureActivity.class);
            intentBarcode.putExtra("AUTO_FOCUS", true);
            if (scanRequested) {
                intentBarcode.putExtra("ScanTitle", "Scan Device ID");
                intentBarcode.putExtra("SCAN_TYPE", "DEVICE");
                intentBarcode.putExtra("ScanMsg",
                        "Look for the barcode on your device's box." + "\nLine up the IMEI or MEID with the line above.");
                startActivityForResult(intentBarcode, 9001);
            }
        } else {
            // When the rationale may still be shown, the denial is only logged; otherwise the user
            // is shown an alert that points to the app settings.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                Logger.d(logTag, "permission not granted to use camera ");

            } else {
                Logger.d(logTag, "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.");

                String enablePermissionTitle = getResources().getString(R.string.permission_required);
                String enablePermissionMsg = getResources().getString(R.string.permission_msg_camera_sim_device_scan);

                Utility.showPermissionRationaleAlert(enablePermissionTitle, enablePermissionMsg, getActivity());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is guarded so a repeated onStart does not register twice, and any sticky
        // error model is delivered on registration.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // Reattaches the scroll-stop listener when the palette already overflows on return to the
        // screen.
        if (colorPallethorizontalScroller != null) {
            if (canScroll(colorPallethorizontalScroller)) {
                colorPallethorizontalScroller.setOnScrollStoppedListener(this);
            }
        }
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel errorModel) {
        // Remove the sticky error model before switching screens
        eventBus.removeStickyEvent(ErrorModel.class);
        // The error model builds the event that switches screens, and that event is posted on the
        // same bus.
        eventBus.post(errorModel.buildScreenSwitcherEvent());
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName() + " ErrorModel:");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters only when registered, pairing with onStart.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * Enables the continue button only while the device ID field holds a long enough value.
     */
    private class DeviceIdTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Enabled at 8 characters or more: "1234567" leaves the button disabled, while
            // "12345678" enables it.
            rightButton.setEnabled(!TextUtils.isEmpty(deviceIdEditText.getEditTextValue()) &&
                    deviceIdEditText.getEditTextValue().length() >=8);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Takes the size string at the selected index on the current page and collects every SKU whose
     * size matches it, ignoring case; for a page ["64GB", "128GB"] with index 1, only "128GB" SKUs
     * are kept, and the list is empty when there are no pages or the page is empty.
     */
    private List<XupSizeSelectionDevicesSku> filterBasedOnSize() {

        List<XupSizeSelectionDevicesSku> deviceSkuList = new ArrayList<>();
        List<List<String>> sizeListArray = tradeInModel.getChunkkedSizeArray();
        if(ListUtils.isNotEmpty(sizeListArray)&& ListUtils.isNotEmpty(sizeListArray.get(tradeInModel.getPaginationIndex()))) {

            List<String> displaySizeList = sizeListArray.get(tradeInModel.getPaginationIndex());
            String tempSelectedSize = displaySizeList.get(tradeInModel.getSelectedSizeIndex());

            for (XupSizeSelectionDevicesSku devicesSku : tradeInModel.getSizeList()) {
                if (tempSelectedSize.equalsIgnoreCase(devicesSku.getSize())) {
                    deviceSkuList.add(devicesSku);
                }
            }
        }
        return deviceSkuList;
    }

    @Override
    protected void setErrorMessage(Map<String, String> errorMap) {

        // Clears the sticky screen-level error, shows any "errorMsg" entry under the device ID
        // field, and sets the model's resource ID in BaseLibUtil before reporting the metric.
        eventBus.removeStickyEvent(ScreenLevelError.class);
        if (errorMap.containsKey("errorMsg")) {
            deviceIdEditText.setErrorInfo(errorMap.get("errorMsg"));
        }
        BaseLibUtil.resourceId =tradeInModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }
}
