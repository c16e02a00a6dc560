/*
 * Binds a grid of product cards in which each RecyclerView row holds two cards, or three on
 * tablets. Each row is a map from column index to a row item, and each card shows one SKU from
 * that item. The SKU is chosen by the item's visible slider page and by the position within that
 * page, and it supplies the image, prices, color dots, stock messages, quantity field and
 * add-to-cart button. Holder clicks come back through onItemClicked, which changes the shared row
 * items (page, selected color, quantity) and calls notifyDataSetChanged so the bind methods redraw
 * from the model. Quantity typing goes through the holders' TextWatcher, which caps the value at
 * the SKU's critical inventory level and stores it in the same row items. Quick view and
 * add-to-cart build request objects, record the choice in AccountsMaintCache and hand them to the
 * CommerceActionPresenter, or call the MaxQuantityListener when the cart limit would be passed.
 */
package com.fenlato.ui.accessories.shop_details.list_product;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsGridRowItem;
import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsGridRowsSkusItem;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.ui.accessories.ListItemClickListener;
import com.fenlato.ui.common.CustomRatingBar;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import app.cart3.CartLineItemRequest;
import app.cart3.CartRequest;
import app.cart3.InventoryItem;

import app.accessories.presenter.CommerceActionPresenter;

import imageloader.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import textutil.StringUtils;

import util.MapUtils;

/**
 * Recycler view adapter showing the shop list products in rows of two columns, or three columns on tablets.
 */

public class ShopListGridViewAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ListItemClickListener {

    /**
     * Parsed with Integer.parseInt by the three increment helpers and by triggerAddToCartRequest,
     * so it must hold a plain integer whenever those run. The add-to-cart check also treats an
     * empty value as over the limit and shows the banner instead of sending a request.
     */
    private String maxCartCount;
    /*
    Rows of column items, keyed by column index.
    */
    private List<Map<Integer, ShopListProductsGridRowItem>> rowItems;
    /**
     * Copied unchanged into every quick view CartLineItemRequest built in onItemClicked; no other
     * method here reads it.
     */
    private String linePackageId;
    /**
     * Set only in the constructor, so onCreateViewHolder and onBindViewHolder agree on the holder
     * type, and the cast in onBindViewHolder matches the holder that was created.
     */
    private boolean isTablet;
    /**
     * Receives the quick view submissions through submitHcDData and the add-to-cart submissions
     * through submitMapGeneric or submitHcBData.
     */
    private CommerceActionPresenter presenter;
    /**
     * Called only from triggerAddToCartRequest, when the current cart count plus the chosen
     * quantity would exceed maxCartCount or when either count is empty.
     */
    private MaxQuantityListener maxQuantityListener;
    /**
     * Template for the limited-stock message. When it contains "Only X", that text is replaced by
     * "Only " followed by the critical inventory level, so "Only X left" with level 3 becomes
     * "Only 3 left". Without the marker, the message view's text is not touched.
     */
    private String quantityUnavailableTxt;
    /**
     * Copied into quick view line item requests, into each CartRequest and, under the key
     * "userId", into the map sent by the request-info route.
     */
    private String userId;

    /**
     * Constructor to initialize the data
     */
    ShopListGridViewAdapterNew(List<Map<Integer, ShopListProductsGridRowItem>> rowItems,
                               CommerceActionPresenter presenter, String userId, String quantityUnavailableTxt,
                               String maxCartCount, String linePackageId, MaxQuantityListener maxQuantityListener, boolean isTablet) {
        // The list is kept by reference. Changes made here to the page, color and quantity of a
        // row item are seen by the caller, and any change the caller makes needs a notify call
        // before it shows.
        this.rowItems = rowItems;
        this.presenter = presenter;
        this.userId = userId;
        this.quantityUnavailableTxt = quantityUnavailableTxt;
        this.maxCartCount = maxCartCount;
        this.linePackageId = linePackageId;
        this.maxQuantityListener = maxQuantityListener;
        this.isTablet = isTablet;
    }

    /**
     * onCreateViewHolder : creates a three column holder on tablets, a two column holder otherwise
     */
    @Override
    public ShopLandingRowItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both holder types inflate the same layout. It must contain the third card's views
        // because the three-column holder binds them from it; the two-column holder simply leaves
        // them unbound and without listeners.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_slider_grid_item_new, parent, false);
        if (isTablet) {
            // Each holder receives this adapter as its ListItemClickListener, so every click
            // returns to onItemClicked with the holder's adapter position and the clicked view id.
            return new ShopLandingRowItems3ColumnViewHolder(view, this);
        } else {
            return new ShopLandingRowItemsViewHolder(view, this);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast depends on isTablet matching the choice made in onCreateViewHolder. A
        // three-column holder is also a ShopLandingRowItemsViewHolder, but the reverse cast would
        // fail.
        if (isTablet) {
            inflateThreeColumns(position, (ShopLandingRowItems3ColumnViewHolder) holder);
        } else {
            inflateTwoColumns(position, (ShopLandingRowItemsViewHolder) holder);
        }
    }

    /**
     * Inflate two columns
     */


    private void inflateTwoColumns(final int position, ShopLandingRowItemsViewHolder holder) {

        // A card is shown only when the row map has an entry for its column and that entry has at
        // least one slider page. A missing key makes Map.get return null and hides the card, for
        // example column 1 in a last row that holds a single product.
        if (rowItems.get(position).get(0) != null && rowItems.get(position).get(0).getSliderMap() != null
                && rowItems.get(position).get(0).getSliderMap().size() > 0) {

            // Every view of the card is made visible first, and the setter below then hides what
            // this SKU does not need, such as the discount banner, the stock messages or one of
            // the two palettes. A recycled holder may still carry an earlier row's visibility, so
            // this order matters.
            holder.discountBannerLinear.setVisibility(View.VISIBLE);
            holder.imageLayoutLeft.setVisibility(View.VISIBLE);
            holder.quickViewBtn.setVisibility(View.VISIBLE);
            holder.skuNameLayoutLeft.setVisibility(View.VISIBLE);
            holder.finalPriceTxt.setVisibility(View.VISIBLE);
            holder.retailPriceTxt.setVisibility(View.VISIBLE);
            holder.colorPalletLayoutLeft.setVisibility(View.VISIBLE);
            // The arrowless palette starts out INVISIBLE here. setRLVisibileLeftTwo then switches
            // between it and the arrow palette according to the number of slider pages.
            holder.colorPalletLayoutLeftWithoutArrows.setVisibility(View.INVISIBLE);
            holder.currentlyUnavailableTxtLeft.setVisibility(View.VISIBLE);
            holder.qtyOutOFStockTxtLeft.setVisibility(View.VISIBLE);
            holder.qtyLabel.setVisibility(View.VISIBLE);
            holder.qtyEditor.setVisibility(View.VISIBLE);
            holder.addToCartLinearLeft.setVisibility(View.VISIBLE);
            holder.ratingBarMain.setVisibility(View.VISIBLE);
            holder.reviewCountText.setVisibility(View.VISIBLE);

            // Fills column 0 from its visible SKU. It reads the slider pages and parses
            // userUpdatedQty, so the item must have a valid page and position and a numeric
            // quantity string.
            setLeftSideTwoCols(holder, position);
        } else {
            // INVISIBLE keeps the empty card's space in the layout, unlike GONE, and every view of
            // the card is hidden so that nothing from a recycled binding remains on screen.
            holder.discountBannerLinear.setVisibility(View.INVISIBLE);
            holder.imageLayoutLeft.setVisibility(View.INVISIBLE);
            holder.quickViewBtn.setVisibility(View.INVISIBLE);
            holder.skuNameLayoutLeft.setVisibility(View.INVISIBLE);
            holder.finalPriceTxt.setVisibility(View.INVISIBLE);
            holder.retailPriceTxt.setVisibility(View.INVISIBLE);
            holder.colorPalletLayoutLeft.setVisibility(View.INVISIBLE);
            holder.colorPalletLayoutLeftWithoutArrows.setVisibility(View.INVISIBLE);
            holder.currentlyUnavailableTxtLeft.setVisibility(View.INVISIBLE);
            holder.qtyOutOFStockTxtLeft.setVisibility(View.INVISIBLE);
            holder.qtyLabel.setVisibility(View.INVISIBLE);
            holder.qtyEditor.setVisibility(View.INVISIBLE);
            holder.addToCartLinearLeft.setVisibility(View.INVISIBLE);
            holder.ratingBarMain.setVisibility(View.INVISIBLE);
            holder.reviewCountText.setVisibility(View.INVISIBLE);
        }

        // Column 1 is tested on its own, independently of column 0, so a row can show either card
        // alone.
        if (rowItems.get(position).get(1) != null && rowItems.get(position).get(1).getSliderMap() != null
                && rowItems.get(position).get(1).getSliderMap().size() > 0) {

            holder.discountBannerLinear2.setVisibility(View.VISIBLE);
            holder.imageLayoutRight.setVisibility(View.VISIBLE);
            holder.quickViewBtn2.setVisibility(View.VISIBLE);
            holder.skuNameLayoutRight.setVisibility(View.VISIBLE);
            holder.finalPriceTxt2.setVisibility(View.VISIBLE);
            holder.retailPriceTxt2.setVisibility(View.VISIBLE);
            holder.colorPalletLayoutRight.setVisibility(View.VISIBLE);
            // Both right palettes are made visible here. setRLVisibileRightTwo then sets one of
            // them to GONE according to the page count.
            holder.colorPalletLayoutRightWithoutArrows.setVisibility(View.VISIBLE);
            holder.currentlyUnavailableTxtRight.setVisibility(View.VISIBLE);
            holder.qtyOutOFStockTxtRight.setVisibility(View.VISIBLE);
            holder.qtyLabel2.setVisibility(View.VISIBLE);
            holder.qtyEditor2.setVisibility(View.VISIBLE);
            holder.addToCartLinearRight.setVisibility(View.VISIBLE);
            holder.ratingBarMain2.setVisibility(View.VISIBLE);
            holder.reviewCountText2.setVisibility(View.VISIBLE);

            // Fills column 1 from its visible SKU, under the same preconditions on page, position
            // and numeric quantity as the left card.
            setRightSideTwoCols(holder, position);
        } else {
            holder.discountBannerLinear2.setVisibility(View.INVISIBLE);
            holder.imageLayoutRight.setVisibility(View.INVISIBLE);
            holder.quickViewBtn2.setVisibility(View.INVISIBLE);
            holder.skuNameLayoutRight.setVisibility(View.INVISIBLE);
            holder.finalPriceTxt2.setVisibility(View.INVISIBLE);
            holder.retailPriceTxt2.setVisibility(View.INVISIBLE);
            holder.colorPalletLayoutRight.setVisibility(View.INVISIBLE);
            holder.colorPalletLayoutRightWithoutArrows.setVisibility(View.INVISIBLE);
            holder.currentlyUnavailableTxtRight.setVisibility(View.INVISIBLE);
            holder.qtyOutOFStockTxtRight.setVisibility(View.INVISIBLE);
            holder.qtyLabel2.setVisibility(View.INVISIBLE);
            holder.qtyEditor2.setVisibility(View.INVISIBLE);
            holder.addToCartLinearRight.setVisibility(View.INVISIBLE);
            holder.ratingBarMain2.setVisibility(View.INVISIBLE);
            holder.reviewCountText2.setVisibility(View.INVISIBLE);

        }


    }

    /**
     * Inflate Three Columns
     */
    private void inflateThreeColumns(final int position, ShopLandingRowItems3ColumnViewHolder holder) {
        // Uses the same test as the two-column path, applied to map keys 0, 1 and 2, and calls the
        // setters that take the tablet holder.
        if (rowItems.get(position).get(0) != null && rowItems.get(position).get(0).getSliderMap() != null
                && rowItems.get(position).get(0).getSliderMap().size() > 0) {

            holder.discountBannerLinear.setVisibility(View.VISIBLE);
            holder.imageLayoutLeft.setVisibility(View.VISIBLE);
            holder.quickViewBtn.setVisibility(View.VISIBLE);
            holder.skuNameLayoutLeft.setVisibility(View.VISIBLE);
            holder.finalPriceTxt.setVisibility(View.VISIBLE);
            holder.retailPriceTxt.setVisibility(View.VISIBLE);
            holder.colorPalletLayoutLeft.setVisibility(View.VISIBLE);
            holder.colorPalletLayoutLeftWithoutArrows.setVisibility(View.VISIBLE);
            holder.currentlyUnavailableTxtLeft.setVisibility(View.VISIBLE);
            holder.qtyOutOFStockTxtLeft.setVisibility(View.VISIBLE);
            holder.qtyLabel.setVisibility(View.VISIBLE);
            holder.qtyEditor.setVisibility(View.VISIBLE);
            holder.addToCartLinearLeft.setVisibility(View.VISIBLE);
            holder.ratingBarMain.setVisibility(View.VISIBLE);
            holder.reviewCountText.setVisibility(View.VISIBLE);


            // Fills column 0 of a tablet row. It mirrors setLeftSideTwoCols but writes the
            // quantity field inline.
            setLeftSide(holder, position);
        } else {
            holder.discountBannerLinear.setVisibility(View.INVISIBLE);
            holder.imageLayoutLeft.setVisibility(View.INVISIBLE);
            holder.quickViewBtn.setVisibility(View.INVISIBLE);
            holder.skuNameLayoutLeft.setVisibility(View.INVISIBLE);
            holder.finalPriceTxt.setVisibility(View.INVISIBLE);
            holder.retailPriceTxt.setVisibility(View.INVISIBLE);
            holder.colorPalletLayoutLeft.setVisibility(View.INVISIBLE);
            holder.colorPalletLayoutLeftWithoutArrows.setVisibility(View.INVISIBLE);
            holder.currentlyUnavailableTxtLeft.setVisibility(View.INVISIBLE);
            holder.qtyOutOFStockTxtLeft.setVisibility(View.INVISIBLE);
            holder.qtyLabel.setVisibility(View.INVISIBLE);
            holder.qtyEditor.setVisibility(View.INVISIBLE);
            holder.addToCartLinearLeft.setVisibility(View.INVISIBLE);
            holder.ratingBarMain.setVisibility(View.INVISIBLE);
            holder.reviewCountText.setVisibility(View.INVISIBLE);
        }


        // Column 1 is judged on its own map entry, so gaps can appear in any column of a tablet
        // row.
        if (rowItems.get(position).get(1) != null && rowItems.get(position).get(1).getSliderMap() != null
                && rowItems.get(position).get(1).getSliderMap().size() > 0) {

            holder.discountBannerLinear2.setVisibility(View.VISIBLE);
            holder.imageLayoutRight.setVisibility(View.VISIBLE);
            holder.quickViewBtn2.setVisibility(View.VISIBLE);
            holder.skuNameLayoutRight.setVisibility(View.VISIBLE);
            holder.finalPriceTxt2.setVisibility(View.VISIBLE);
            holder.retailPriceTxt2.setVisibility(View.VISIBLE);
            holder.colorPalletLayoutRight.setVisibility(View.VISIBLE);
            holder.colorPalletLayoutRightWithoutArrows.setVisibility(View.VISIBLE);
            holder.currentlyUnavailableTxtRight.setVisibility(View.VISIBLE);
            holder.qtyOutOFStockTxtRight.setVisibility(View.VISIBLE);
            holder.qtyLabel2.setVisibility(View.VISIBLE);
            holder.qtyEditor2.setVisibility(View.VISIBLE);
            holder.addToCartLinearRight.setVisibility(View.VISIBLE);
            holder.ratingBarMain2.setVisibility(View.VISIBLE);
            holder.reviewCountText2.setVisibility(View.VISIBLE);

            // Fills column 1 of a tablet row through setRightSide and its helpers.
            setRightSide(holder, position);
        } else {
            holder.discountBannerLinear2.setVisibility(View.INVISIBLE);
            holder.imageLayoutRight.setVisibility(View.INVISIBLE);
            holder.quickViewBtn2.setVisibility(View.INVISIBLE);
            holder.skuNameLayoutRight.setVisibility(View.INVISIBLE);
            holder.finalPriceTxt2.setVisibility(View.INVISIBLE);
            holder.retailPriceTxt2.setVisibility(View.INVISIBLE);
            holder.colorPalletLayoutRight.setVisibility(View.INVISIBLE);
            holder.colorPalletLayoutRightWithoutArrows.setVisibility(View.INVISIBLE);
            holder.currentlyUnavailableTxtRight.setVisibility(View.INVISIBLE);
            holder.qtyOutOFStockTxtRight.setVisibility(View.INVISIBLE);
            holder.qtyLabel2.setVisibility(View.INVISIBLE);
            holder.qtyEditor2.setVisibility(View.INVISIBLE);
            holder.addToCartLinearRight.setVisibility(View.INVISIBLE);
            holder.ratingBarMain2.setVisibility(View.INVISIBLE);
            holder.reviewCountText2.setVisibility(View.INVISIBLE);
        }

        // A row map without key 2 leaves the third card hidden. Rows that have only two entries
        // therefore still bind on a tablet.
        if (rowItems.get(position).get(2) != null && rowItems.get(position).get(2).getSliderMap() != null
                && rowItems.get(position).get(2).getSliderMap().size() > 0) {

            holder.discountBannerLinearThird.setVisibility(View.VISIBLE);
            holder.imageLayoutThird.setVisibility(View.VISIBLE);
            holder.quickViewBtnThird.setVisibility(View.VISIBLE);
            holder.skuNameLayoutThird.setVisibility(View.VISIBLE);
            holder.finalPriceTxtThird.setVisibility(View.VISIBLE);
            holder.retailPriceTxtThird.setVisibility(View.VISIBLE);
            holder.colorPalletLayoutThird.setVisibility(View.VISIBLE);
            holder.colorPalletLayoutThird.setVisibility(View.VISIBLE);
            holder.currentlyUnavailableTxtThird.setVisibility(View.VISIBLE);
            holder.qtyOutOFStockTxtThird.setVisibility(View.VISIBLE);
            holder.qtyLabelThird.setVisibility(View.VISIBLE);
            holder.qtyEditorThird.setVisibility(View.VISIBLE);
            holder.addToCartLinearThird.setVisibility(View.VISIBLE);
            holder.ratingBarMain3.setVisibility(View.VISIBLE);
            holder.reviewCountText3.setVisibility(View.VISIBLE);

            // Fills column 2 through setThirdColumn. setRLVisibileThird then decides which of the
            // two third palettes stays visible.
            setThirdColumn(holder, position);
        } else {
            holder.discountBannerLinearThird.setVisibility(View.INVISIBLE);
            holder.imageLayoutThird.setVisibility(View.INVISIBLE);
            holder.quickViewBtnThird.setVisibility(View.INVISIBLE);
            holder.skuNameLayoutThird.setVisibility(View.INVISIBLE);
            holder.finalPriceTxtThird.setVisibility(View.INVISIBLE);
            holder.retailPriceTxtThird.setVisibility(View.INVISIBLE);
            holder.colorPalletLayoutThird.setVisibility(View.INVISIBLE);
            holder.colorPalletLayoutThirdWithoutArrows.setVisibility(View.INVISIBLE);
            holder.currentlyUnavailableTxtThird.setVisibility(View.INVISIBLE);
            holder.qtyOutOFStockTxtThird.setVisibility(View.INVISIBLE);
            holder.qtyLabelThird.setVisibility(View.INVISIBLE);
            holder.qtyEditorThird.setVisibility(View.INVISIBLE);
            holder.addToCartLinearThird.setVisibility(View.INVISIBLE);
            holder.ratingBarMain3.setVisibility(View.INVISIBLE);
            holder.reviewCountText3.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Set the Third Column
     */

    private void setThirdColumn(ShopLandingRowItems3ColumnViewHolder holder, final int position) {

        // visibleSliderIndex selects a page of SKUs and visiblePosition selects one SKU within
        // that page. Both are stored on the row item and changed by the arrows and color dots. For
        // example, page 1 with position 2 shows the third SKU of the second page.
        int visibleSliderIndex = rowItems.get(position).get(2).getVisibleSliderIndex();
        int visiblePosition = rowItems.get(position).get(2).getVisiblePosition();

        // This lookup fails if the stored page or position is out of range. For that reason every
        // path here that changes the page also resets visiblePosition to 0.
        ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkuItem = rowItems.get(position).get(2).
                getSliderMap().get(visibleSliderIndex).get(visiblePosition);

        // Runs before the text is filled. It shows the banner only when the offer has discount
        // text and hides it otherwise.
        setDiscViewThird(shopListProductsGridRowsSkuItem, holder);

        // The image is loaded from the SKU's link into the third card, and the trouble_loading_img
        // drawable is shown if loading fails.
        ImageLoader.with(holder.imSliderThird.getContext())
                .load(shopListProductsGridRowsSkuItem.getImageLink())
                .error(R.drawable.trouble_loading_img)
                .into(holder.imSliderThird);

        // Sets the button text to the quick view action's title, or to an empty string when the
        // action or its title is missing.
        setQckviewTxtThird(holder, position);

        holder.quickViewBtnThird.setPaintFlags(holder.quickViewBtn2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Html.fromHtml with FROM_HTML_MODE_LEGACY is used from API 24 (N) up, and the
        // one-argument form on older releases. Either way the SKU name is parsed as HTML, so
        // markup and entities in it are rendered rather than shown as typed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.skuNameTxtThird.setText(Html.fromHtml(shopListProductsGridRowsSkuItem.getSkuName(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.skuNameTxtThird.setText(Html.fromHtml(shopListProductsGridRowsSkuItem.getSkuName()));
        }

        // getValue turns a null or empty final price into an empty string, so the view never shows
        // stale text from a recycled card.
        holder.finalPriceTxtThird.setText(getValue(shopListProductsGridRowsSkuItem.getFinalPrice()));

        // A retail price is shown with STRIKE_THRU_TEXT_FLAG added by a bitwise OR, which keeps
        // the view's other paint flags. A missing retail price clears the text.
        if (!TextUtils.isEmpty(shopListProductsGridRowsSkuItem.getRetailPrice())) {
            holder.retailPriceTxtThird.setText(shopListProductsGridRowsSkuItem.getRetailPrice());
            holder.retailPriceTxtThird.setPaintFlags(holder.retailPriceTxtThird.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.retailPriceTxtThird.setText("");
        }


        // Chooses between the arrow and the arrowless palette for column 2 and draws its color
        // dots.
        setRLVisibileThird(holder, position);

        // A critical inventory level of 0 marks the SKU as unavailable. The card then shows the
        // currently-unavailable text from AccountsMaintCache and gives the add-to-cart button its
        // disabled background, while any other level restores the normal background.
        if (shopListProductsGridRowsSkuItem.getCriticalInventoryLevel() == 0) {
            holder.currentlyUnavailableTxtThird.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(AccountsMaintCache.getAccountsMaintCacheInstance().getCurrentlyUnAvailableTxt())) {
                holder.currentlyUnavailableTxtThird.setText(AccountsMaintCache.getAccountsMaintCacheInstance().getCurrentlyUnAvailableTxt());
                holder.currentlyUnavailableTxtThird.setTextColor(Color.parseColor("#ED7000"));
            } else {
                holder.currentlyUnavailableTxtThird.setText("");
            }
            // Only the look of the button changes here. Its click still reaches
            // triggerAddToCartRequest, which itself ignores SKUs at level 0.
            holder.addToCartBtnThird.setBackground(holder.addToCartBtnThird.getContext().getResources().getDrawable(R.drawable.add_to_cart_disabled_background_color));
            holder.addToCartTxtThird.setTextColor(Color.parseColor("#CCCCCC"));
        } else {
            holder.currentlyUnavailableTxtThird.setVisibility(View.INVISIBLE);
            holder.addToCartBtnThird.setBackground(holder.addToCartBtnThird.getContext().getResources().getDrawable(R.drawable.add_to_cart_background_color));
            holder.addToCartTxtThird.setTextColor(Color.parseColor("#000000"));
        }

        // Sets the limited-stock message, the quantity label and the quantity field for key 2, all
        // from the same critical level and stored quantity.
        setQtyReltdDetails(shopListProductsGridRowsSkuItem, holder, position);


        // The button title comes from the add-to-cart action. A missing action or an empty title
        // leaves the text empty.
        if (rowItems.get(position).get(2).getAddToCartAction() != null) {
            if (!TextUtils.isEmpty(rowItems.get(position).get(2).getAddToCartAction().getTitle())) {
                holder.addToCartTxtThird.setText(rowItems.get(position).get(2).getAddToCartAction().getTitle());
            } else {
                holder.addToCartTxtThird.setText("");
            }
        } else {
            holder.addToCartTxtThird.setText("");
        }

        // Draws the rating score and the review count of the selected SKU on the third card.
        setRatingBarThree(holder, shopListProductsGridRowsSkuItem);
        setReviewCountThree(holder, shopListProductsGridRowsSkuItem);
    }

    /**
     * Set the left side of the Three Columns
     */
    private void setLeftSide(ShopLandingRowItems3ColumnViewHolder holder, final int position) {
        // Reads the same page and position pair as the other cards, here from map key 0.
        int visibleSliderIndex = rowItems.get(position).get(0).getVisibleSliderIndex();
        int visiblePosition = rowItems.get(position).get(0).getVisiblePosition();

        ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkuItem = rowItems.get(position).get(0).
                getSliderMap().get(visibleSliderIndex).get(visiblePosition);

        // This helper only hides the banner. When the offer has text, the banner stays as
        // inflateThreeColumns left it, which is visible.
        setDiscViewLeft(holder, shopListProductsGridRowsSkuItem);

        ImageLoader.with(holder.imSlider.getContext())
                .load(shopListProductsGridRowsSkuItem.getImageLink())
                .error(R.drawable.trouble_loading_img)
                .into(holder.imSlider);

        // The quick view title is taken from the row item, not from the SKU, so it stays the same
        // when the color or page changes.
        if (rowItems.get(position).get(0).getQuickViewAction() != null
                && !TextUtils.isEmpty(rowItems.get(position).get(0).getQuickViewAction().getTitle())) {
            holder.quickViewBtn.setText(rowItems.get(position).get(0).getQuickViewAction().getTitle());
        } else {
            holder.quickViewBtn.setText("");
        }


        // UNDERLINE_TEXT_FLAG is added by a bitwise OR, so flags already set on the view are kept.
        holder.quickViewBtn.setPaintFlags(holder.quickViewBtn.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Clears the name when it is empty, and otherwise renders it as HTML.
        setSkuNameLeft(shopListProductsGridRowsSkuItem, holder);

        holder.finalPriceTxt.setText(getValue(shopListProductsGridRowsSkuItem.getFinalPrice()));

        if (!TextUtils.isEmpty(shopListProductsGridRowsSkuItem.getRetailPrice())) {
            holder.retailPriceTxt.setText(shopListProductsGridRowsSkuItem.getRetailPrice());
            holder.retailPriceTxt.setPaintFlags(holder.retailPriceTxt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.retailPriceTxt.setText("");
        }

        // Shows the arrow palette only when column 0 has more than one slider page, and then draws
        // the dots of the current page.
        setRLVisibilityLeft(position, holder);

        // Sets the unavailable text and the add-to-cart look from the critical level.
        setCurUnavailTxtLeft(holder, shopListProductsGridRowsSkuItem);

        // Shows the limited-stock message when the stored quantity has reached the level.
        setOutStockQtyLeft(shopListProductsGridRowsSkuItem, holder, position);

        // The label text comes from the row item's getQtyLbl, shared by every SKU of the product.
        holder.qtyLabel.setText(rowItems.get(position).get(0).getQtyLbl());

        // Level 0 shows "0" in a disabled field, so the user cannot type a quantity for an
        // unavailable SKU.
        if (shopListProductsGridRowsSkuItem.getCriticalInventoryLevel() == 0) {
            holder.qtyEDt.setText("0");
            holder.qtyEDt.setEnabled(false);
            holder.qtyEDt.setTextColor(Color.parseColor("#000000"));
            // setSelection moves the cursor after the last digit, so further typing is appended.
            holder.qtyEDt.setSelection(holder.qtyEDt.getText().toString().length());
        } else if (shopListProductsGridRowsSkuItem.getCriticalInventoryLevel() <= Integer.parseInt(rowItems.get(position).get(0).getUserUpdatedQty())) {
            // Integer.parseInt needs userUpdatedQty to be a plain integer string. With level 3 and
            // a stored "5", the field shows "3" in the #d52b1e color. Writing the text also fires
            // the holder's TextWatcher, so afterTextChanged runs for bound values as well as for
            // typing.
            holder.qtyEDt.setText(String.valueOf(shopListProductsGridRowsSkuItem.getCriticalInventoryLevel()));
            holder.qtyEDt.setEnabled(true);
            holder.qtyEDt.setTextColor(Color.parseColor("#d52b1e"));
            holder.qtyEDt.setSelection(holder.qtyEDt.getText().toString().length());

        } else {
            // Below the level, the stored quantity is shown as it is. For example, level 3 with a
            // stored "2" shows "2".
            holder.qtyEDt.setText(rowItems.get(position).get(0).getUserUpdatedQty());
            // userUpdatedQtyColor must be a string that Color.parseColor accepts. The increment
            // and decrement helpers set it to "#d52b1e" or "#000000".
            holder.qtyEDt.setTextColor(Color.parseColor(rowItems.get(position).get(0).getUserUpdatedQtyColor()));
            holder.qtyEDt.setEnabled(true);
            holder.qtyEDt.setSelection(holder.qtyEDt.getText().toString().length());
        }


        // The same title rule as the other cards: an empty text when the action or its title is
        // missing.
        if (rowItems.get(position).get(0).getAddToCartAction() != null) {
            if (!TextUtils.isEmpty(rowItems.get(position).get(0).getAddToCartAction().getTitle())) {
                holder.addToCartTxt.setText(rowItems.get(position).get(0).getAddToCartAction().getTitle());
            } else {
                holder.addToCartTxt.setText("");
            }
        } else {
            holder.addToCartTxt.setText("");
        }

        // The review count is shown in parentheses next to the score.
        setRatingBar(holder, shopListProductsGridRowsSkuItem);
        setReviewCount(holder, shopListProductsGridRowsSkuItem);
    }

    /**
     * Set the right side of the items inside the three column
     */
    private void setRightSide(ShopLandingRowItems3ColumnViewHolder holder, final int position) {

        // Reads the page and position for map key 1.
        int visibleSliderIndex = rowItems.get(position).get(1).getVisibleSliderIndex();
        int visiblePosition = rowItems.get(position).get(1).getVisiblePosition();

        // Like the other cards, this lookup needs the stored page and position to be in range.
        ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkuItem = rowItems.get(position).get(1).
                getSliderMap().get(visibleSliderIndex).get(visiblePosition);

        // This helper only hides the banner. When there is discount text, it keeps the visibility
        // that inflateThreeColumns set.
        setDiscVireRight(holder, shopListProductsGridRowsSkuItem);

        // Loads the right card's image, with the same error drawable as the other cards.
        ImageLoader.with(holder.imSlider2.getContext())
                .load(shopListProductsGridRowsSkuItem.getImageLink())
                .error(R.drawable.trouble_loading_img)
                .into(holder.imSlider2);


        // Sets the quick view title from column 1's action, or an empty text.
        setQckViewTxtRight(position, holder);

        holder.quickViewBtn2.setPaintFlags(holder.quickViewBtn2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // This path does not check the name for empty first, unlike setSkuNameLeft, so the name is
        // passed straight to Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.skuNameTxt2.setText(Html.fromHtml(shopListProductsGridRowsSkuItem.getSkuName(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.skuNameTxt2.setText(Html.fromHtml(shopListProductsGridRowsSkuItem.getSkuName()));
        }

        // Sets the final price through getValue, so a missing price shows as empty.
        holder.finalPriceTxt2.setText(getValue(shopListProductsGridRowsSkuItem.getFinalPrice()));

        if (!TextUtils.isEmpty(shopListProductsGridRowsSkuItem.getRetailPrice())) {
            holder.retailPriceTxt2.setText(shopListProductsGridRowsSkuItem.getRetailPrice());
            holder.retailPriceTxt2.setPaintFlags(holder.retailPriceTxt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.retailPriceTxt2.setText("");
        }

        // Chooses column 1's palette by page count and draws the color dots of the current page.
        setRLVisibilityRight(holder, position);

        // Sets the unavailable text and the add-to-cart look for column 1 from the critical level.
        setCurUnavlTxtRight(shopListProductsGridRowsSkuItem, holder);

        // Must run with the same stored quantity as setQtyEditTxtRight, because both compare it
        // with the level.
        setQtyOutStockRight(holder, shopListProductsGridRowsSkuItem, position);

        // The label comes from the row item, so it is the same for every SKU of the product.
        holder.qtyLabel2.setText(rowItems.get(position).get(1).getQtyLbl());

        // Writes the quantity field using the three-way rule for level 0, capped, and normal.
        setQtyEditTxtRight(holder, shopListProductsGridRowsSkuItem, position);

        // An empty title is used when the action or its title is missing.
        if (rowItems.get(position).get(1).getAddToCartAction() != null) {
            if (!TextUtils.isEmpty(rowItems.get(position).get(1).getAddToCartAction().getTitle())) {
                holder.addToCartTxt2.setText(rowItems.get(position).get(1).getAddToCartAction().getTitle());
            } else {
                holder.addToCartTxt2.setText("");
            }
        } else {
            holder.addToCartTxt2.setText("");
        }

        // Draws the rating score and review count of column 1's selected SKU.
        setRatingBarRt(holder, shopListProductsGridRowsSkuItem);
        setReviewCountRt(holder, shopListProductsGridRowsSkuItem);
    }

    /**
     * Sets the quantity field of the right column from the critical inventory level and the user's quantity
     */
    private void setQtyEditTxtRight(ShopLandingRowItems3ColumnViewHolder holder, ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkuItem, int position) {
        // Level 0 fixes the field at "0" and disables it.
        if (shopListProductsGridRowsSkuItem.getCriticalInventoryLevel() == 0) {
            holder.qtyEDt2.setText("0");
            holder.qtyEDt2.setEnabled(false);
            holder.qtyEDt2.setTextColor(Color.parseColor("#000000"));
            holder.qtyEDt2.setSelection(holder.qtyEDt2.getText().toString().length());
        } else if (shopListProductsGridRowsSkuItem.getCriticalInventoryLevel() <= Integer.parseInt(rowItems.get(position).get(1).getUserUpdatedQty())) {
            // With a stored quantity at or above the level, the field shows the level itself in
            // the #d52b1e color. For example, level 4 with a stored "6" shows "4".
            holder.qtyEDt2.setText(String.valueOf(shopListProductsGridRowsSkuItem.getCriticalInventoryLevel()));
            holder.qtyEDt2.setEnabled(true);
            holder.qtyEDt2.setTextColor(Color.parseColor("#d52b1e"));
            holder.qtyEDt2.setSelection(holder.qtyEDt2.getText().toString().length());

        } else {
            // Otherwise the stored quantity and its stored color are shown.
            holder.qtyEDt2.setText(rowItems.get(position).get(1).getUserUpdatedQty());
            holder.qtyEDt2.setTextColor(Color.parseColor(rowItems.get(position).get(1).getUserUpdatedQtyColor()));
            holder.qtyEDt2.setEnabled(true);
            holder.qtyEDt2.setSelection(holder.qtyEDt2.getText().toString().length());
        }
    }

    /**
     * Shows the limited stock message of the right side when the quantity reaches the critical inventory level
     */
    private void setQtyOutStockRight(ShopLandingRowItems3ColumnViewHolder holder, ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkuItem, int position) {
        // The && stops before userUpdatedQty is parsed when the level is 0, so this helper hides
        // the message for unavailable SKUs. For example, level 2 with a stored "2" shows it, and a
        // stored "1" hides it.
        if (shopListProductsGridRowsSkuItem.getCriticalInventoryLevel() != 0 && shopListProductsGridRowsSkuItem.getCriticalInventoryLevel() <= Integer.parseInt(rowItems.get(position).get(1).getUserUpdatedQty())) {
            holder.qtyOutOFStockTxtRight.setVisibility(View.VISIBLE);
            int criticalLevelText = (shopListProductsGridRowsSkuItem.getCriticalInventoryLevel());
            // The text is replaced only when the template holds the "Only X" marker.
            if (StringUtils.isNotEmpty(quantityUnavailableTxt) && quantityUnavailableTxt.contains("Only X")) {
                // For example, with level 2, "Only X available" becomes "Only 2 available".
                String quantityText = quantityUnavailableTxt.replace("Only X", "Only " + criticalLevelText);
                holder.qtyOutOFStockTxtRight.setText(quantityText);
            }
            holder.qtyOutOFStockTxtRight.setTextColor(Color.parseColor("#ED7000"));
        } else {
            // INVISIBLE rather than GONE keeps the card's height the same whether or not the
            // message shows.
            holder.qtyOutOFStockTxtRight.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Method to set the critical Level of the Right Side of the Items inside three column
     */
    private void setCurUnavlTxtRight(ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkuItem, ShopLandingRowItems3ColumnViewHolder holder) {
        // The unavailable text comes from the shared AccountsMaintCache instance and is colored
        // #ED7000. An empty cached text clears the view.
        if (shopListProductsGridRowsSkuItem.getCriticalInventoryLevel() == 0) {
            holder.currentlyUnavailableTxtRight.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(AccountsMaintCache.getAccountsMaintCacheInstance().getCurrentlyUnAvailableTxt())) {
                holder.currentlyUnavailableTxtRight.setText(AccountsMaintCache.getAccountsMaintCacheInstance().getCurrentlyUnAvailableTxt());
                holder.currentlyUnavailableTxtRight.setTextColor(Color.parseColor("#ED7000"));
            } else {
                holder.currentlyUnavailableTxtRight.setText("");
            }

            // The disabled background goes on the right button. The context is taken from the left
            // button, which belongs to the same holder and inflated layout.
            holder.addToCartBtn2.setBackground(holder.addToCartBtn.getContext().getResources().getDrawable(R.drawable.add_to_cart_disabled_background_color));
            holder.addToCartTxt2.setTextColor(Color.parseColor("#CCCCCC"));
        } else {
            holder.currentlyUnavailableTxtRight.setVisibility(View.INVISIBLE);
            holder.addToCartBtn2.setBackground(holder.addToCartBtn.getContext().getResources().getDrawable(R.drawable.add_to_cart_background_color));
            holder.addToCartTxt2.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Method to set the visibility of the color picker in the third column
     */
    private void setRLVisibileThird(ShopLandingRowItems3ColumnViewHolder holder, final int position) {

        // A single slider page uses the arrowless palette, and more than one page uses the palette
        // with arrows. With zero pages neither branch runs, but inflateThreeColumns calls this
        // only when there is at least one page.
        if (rowItems.get(position).get(2).getSliderMap().size() == 1) {
            // GONE removes the unused palette from the layout, so only one palette takes space.
            holder.colorPalletLayoutThird.setVisibility(View.GONE);
            holder.colorPalletLayoutThirdWithoutArrows.setVisibility(View.VISIBLE);

            // arrayColumnPos 2 makes addBottomDots read and write the third card's row item, and
            // its listeners select colors on that item.
            addBottomDots(position, new ImageView[]{holder.colorPickerThird1WithoutArrows, holder.colorPickerThird2WithoutArrows, holder.colorPickerThird3WithoutArrows},
                    new TextView[]{holder.colorNameThird1WithoutArrows, holder.colorNameThird2WithoutArrows, holder.colorNameThird3WithoutArrows}, 2);
        } else if (rowItems.get(position).get(2).getSliderMap().size() > 1) {
            // Both arrows stay visible on every page. The arrow_light drawables mark the end that
            // cannot be moved past.
            holder.colorPalletLayoutThird.setVisibility(View.VISIBLE);
            holder.colorPalletLayoutThirdWithoutArrows.setVisibility(View.GONE);
            // On page 0, the left arrow gets arrow_light_left_indicator. For example, with 3
            // pages, index 0 gives light left and dark right, index 1 gives dark on both, and
            // index 2 gives dark left and light right.
            if (rowItems.get(position).get(2).getVisibleSliderIndex() == 0) {
                holder.leftArrowThird.setVisibility(View.VISIBLE);
                holder.rightArrowThird.setVisibility(View.VISIBLE);
                holder.leftArrowThird.setImageDrawable(holder.leftArrowThird.getContext().getDrawable(R.drawable.arrow_light_left_indicator));
                holder.rightArrowThird.setImageDrawable(holder.rightArrowThird.getContext().getDrawable(R.drawable.arrow_dark_right_indicator));
            } else if (rowItems.get(position).get(2).getVisibleSliderIndex() > 0 && rowItems.get(position).get(2).getVisibleSliderIndex() < rowItems.get(position).get(2).getSliderMap().size() - 1) {
                // The middle pages are those strictly between the first and the last. With only 2
                // pages this branch never matches, and index 1 falls through to the last-page
                // branch.
                holder.leftArrowThird.setVisibility(View.VISIBLE);
                holder.rightArrowThird.setVisibility(View.VISIBLE);
                holder.leftArrowThird.setImageDrawable(holder.leftArrowThird.getContext().getDrawable(R.drawable.arrow_dark_left_indicator));
                holder.rightArrowThird.setImageDrawable(holder.rightArrowThird.getContext().getDrawable(R.drawable.arrow_dark_right_indicator));
            } else if (rowItems.get(position).get(2).getVisibleSliderIndex() == rowItems.get(position).get(2).getSliderMap().size() - 1) {
                // On the last page, the right arrow gets arrow_light_right_indicator, which
                // matches setting no next page in the right-arrow handler.
                holder.leftArrowThird.setVisibility(View.VISIBLE);
                holder.rightArrowThird.setVisibility(View.VISIBLE);
                holder.leftArrowThird.setImageDrawable(holder.leftArrowThird.getContext().getDrawable(R.drawable.arrow_dark_left_indicator));
                holder.rightArrowThird.setImageDrawable(holder.rightArrowThird.getContext().getDrawable(R.drawable.arrow_light_right_indicator));
            }
            // Draws the dots of the current page into the arrow palette's views.
            addBottomDots(position, new ImageView[]{holder.colorPickerThird1, holder.colorPickerThird2, holder.colorPickerThird3},
                    new TextView[]{holder.colorNameThird1, holder.colorNameThird2, holder.colorNameThird3}, 2);
        }
    }

    /**
     * Method to set the visibility of Left Side Arrows
     */

    private void setRLVisibilityLeft(final int position, ShopLandingRowItems3ColumnViewHolder holder) {
        // Same palette rule for column 0 of a tablet row, with arrayColumnPos 0.
        if (rowItems.get(position).get(0).getSliderMap().size() == 1) {
            holder.colorPalletLayoutLeft.setVisibility(View.GONE);
            holder.colorPalletLayoutLeftWithoutArrows.setVisibility(View.VISIBLE);

            // With one page, the dots and names go into the arrowless views.
            addBottomDots(position, new ImageView[]{holder.colorPickerLeft1WithoutArrows, holder.colorPickerLeft2WithoutArrows, holder.colorPickerLeft3WithoutArrows},
                    new TextView[]{holder.colorNameLeft1WithoutArrows, holder.colorNameLeft2WithoutArrows, holder.colorNameLeft3WithoutArrows}, 0);

        } else if (rowItems.get(position).get(0).getSliderMap().size() > 1) {
            // With several pages, the arrow palette shows, and arrow images are chosen by the page
            // index as in setRLVisibileThird.
            holder.colorPalletLayoutLeft.setVisibility(View.VISIBLE);
            holder.colorPalletLayoutLeftWithoutArrows.setVisibility(View.GONE);
            if (rowItems.get(position).get(0).getVisibleSliderIndex() == 0) {
                holder.leftArrowLeft.setVisibility(View.VISIBLE);
                holder.rightArrowLeft.setVisibility(View.VISIBLE);
                holder.leftArrowLeft.setImageDrawable(holder.leftArrowLeft.getContext().getDrawable(R.drawable.arrow_light_left_indicator));
                holder.rightArrowLeft.setImageDrawable(holder.rightArrowLeft.getContext().getDrawable(R.drawable.arrow_dark_right_indicator));
            } else if (rowItems.get(position).get(0).getVisibleSliderIndex() > 0 && rowItems.get(position).get(0).getVisibleSliderIndex() < rowItems.get(position).get(0).getSliderMap().size() - 1) {
                holder.leftArrowLeft.setVisibility(View.VISIBLE);
                holder.rightArrowLeft.setVisibility(View.VISIBLE);
                holder.leftArrowLeft.setImageDrawable(holder.leftArrowLeft.getContext().getDrawable(R.drawable.arrow_dark_left_indicator));
                holder.rightArrowLeft.setImageDrawable(holder.rightArrowLeft.getContext().getDrawable(R.drawable.arrow_dark_right_indicator));
            } else if (rowItems.get(position).get(0).getVisibleSliderIndex() == rowItems.get(position).get(0).getSliderMap().size() - 1) {
                holder.leftArrowLeft.setVisibility(View.VISIBLE);
                holder.rightArrowLeft.setVisibility(View.VISIBLE);
                holder.leftArrowLeft.setImageDrawable(holder.leftArrowLeft.getContext().getDrawable(R.drawable.arrow_dark_left_indicator));
                holder.rightArrowLeft.setImageDrawable(holder.rightArrowLeft.getContext().getDrawable(R.drawable.arrow_light_right_indicator));
            }

            // The dots for column 0's current page go into the arrow palette's views.
            addBottomDots(position, new ImageView[]{holder.colorPickerLeft1, holder.colorPickerLeft2, holder.colorPickerLeft3},
                    new TextView[]{holder.colorNameLeft1, holder.colorNameLeft2, holder.colorNameLeft3}, 0);
        }
    }

    /**
     * Method to set the quick view text of the right side
     */
    private void setQckViewTxtRight(final int position, ShopLandingRowItems3ColumnViewHolder holder) {
        // The title comes from column 1's quick view action. A missing action or title gives an
        // empty text.
        if (rowItems.get(position).get(1).getQuickViewAction() != null
                && !TextUtils.isEmpty(rowItems.get(position).get(1).getQuickViewAction().getTitle())) {
            holder.quickViewBtn2.setText(rowItems.get(position).get(1).getQuickViewAction().getTitle());
        } else {
            holder.quickViewBtn2.setText("");
        }
    }

    /**
     * Set the quantity details of the third column, if the quantity reaches the critical level
     */
    private void setQtyReltdDetails(ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkuItem, ShopLandingRowItems3ColumnViewHolder holder, int position) {
        // Same limited-stock rule as for the other columns, here for key 2. For example, level 5
        // with a stored "5" shows the message.
        if (shopListProductsGridRowsSkuItem.getCriticalInventoryLevel() != 0 && shopListProductsGridRowsSkuItem.getCriticalInventoryLevel() <= Integer.parseInt(rowItems.get(position).get(2).getUserUpdatedQty())) {
            holder.qtyOutOFStockTxtThird.setVisibility(View.VISIBLE);
            int criticalLevelText = (shopListProductsGridRowsSkuItem.getCriticalInventoryLevel());
            if (StringUtils.isNotEmpty(quantityUnavailableTxt) && quantityUnavailableTxt.contains("Only X")) {
                String quantityText = quantityUnavailableTxt.replace("Only X", "Only " + criticalLevelText);
                holder.qtyOutOFStockTxtThird.setText(quantityText);
            }
            holder.qtyOutOFStockTxtThird.setTextColor(Color.parseColor("#ED7000"));
        } else {
            holder.qtyOutOFStockTxtThird.setVisibility(View.INVISIBLE);
        }

        // The label text comes from the row item, not from the SKU.
        holder.qtyLabelThird.setText(rowItems.get(position).get(2).getQtyLbl());

        // Level 0 disables the field and shows "0", matching the disabled add-to-cart look set in
        // setThirdColumn.
        if (shopListProductsGridRowsSkuItem.getCriticalInventoryLevel() == 0) {
            holder.qtyEDtThird.setText("0");
            holder.qtyEDtThird.setEnabled(false);
            holder.qtyEDtThird.setTextColor(Color.parseColor("#000000"));
            holder.qtyEDtThird.setSelection(holder.qtyEDtThird.getText().toString().length());
        } else if (shopListProductsGridRowsSkuItem.getCriticalInventoryLevel() <= Integer.parseInt(rowItems.get(position).get(2).getUserUpdatedQty())) {
            // At or above the level, the level is shown in #d52b1e. For example, level 2 with a
            // stored "3" shows "2".
            holder.qtyEDtThird.setText(String.valueOf(shopListProductsGridRowsSkuItem.getCriticalInventoryLevel()));
            holder.qtyEDtThird.setEnabled(true);
            holder.qtyEDtThird.setTextColor(Color.parseColor("#d52b1e"));
            holder.qtyEDtThird.setSelection(holder.qtyEDtThird.getText().toString().length());
        } else {
            // Below the level, the stored quantity and color are shown as they are.
            holder.qtyEDtThird.setText(rowItems.get(position).get(2).getUserUpdatedQty());
            holder.qtyEDtThird.setTextColor(Color.parseColor(rowItems.get(position).get(2).getUserUpdatedQtyColor()));
            holder.qtyEDtThird.setEnabled(true);
            holder.qtyEDtThird.setSelection(holder.qtyEDtThird.getText().toString().length());
        }
    }

    /**
     * Set the Quantity OutOfStock of the Left Side of the three Column
     */
    private void setOutStockQtyLeft(ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkuItem, ShopLandingRowItems3ColumnViewHolder holder, int position) {
        // The && keeps userUpdatedQty from being parsed when the level is 0, which is the state
        // where the field is disabled.
        if (shopListProductsGridRowsSkuItem.getCriticalInventoryLevel() != 0 && shopListProductsGridRowsSkuItem.getCriticalInventoryLevel() <= Integer.parseInt(rowItems.get(position).get(0).getUserUpdatedQty())) {
            holder.qtyOutOFStockTxtLeft.setVisibility(View.VISIBLE);
            int criticalLevelText = (shopListProductsGridRowsSkuItem.getCriticalInventoryLevel());
            if (StringUtils.isNotEmpty(quantityUnavailableTxt) && quantityUnavailableTxt.contains("Only X")) {
                String quantityText = quantityUnavailableTxt.replace("Only X", "Only " + criticalLevelText);
                holder.qtyOutOFStockTxtLeft.setText(quantityText);
            }
            holder.qtyOutOFStockTxtLeft.setTextColor(Color.parseColor("#ED7000"));
        } else {
            holder.qtyOutOFStockTxtLeft.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Method to set the critical Level of the left side Items inside Three Column
     */
    private void setCurUnavailTxtLeft(ShopLandingRowItems3ColumnViewHolder holder, ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkuItem) {
        // Unavailable (level 0): the cached text is shown in #ED7000 and the button gets the
        // disabled background and #CCCCCC text.
        if (shopListProductsGridRowsSkuItem.getCriticalInventoryLevel() == 0) {
            holder.currentlyUnavailableTxtLeft.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(AccountsMaintCache.getAccountsMaintCacheInstance().getCurrentlyUnAvailableTxt())) {
                holder.currentlyUnavailableTxtLeft.setText(AccountsMaintCache.getAccountsMaintCacheInstance().getCurrentlyUnAvailableTxt());
                holder.currentlyUnavailableTxtLeft.setTextColor(Color.parseColor("#ED7000"));
            } else {
                holder.currentlyUnavailableTxtLeft.setText("");
            }
            holder.addToCartBtn.setBackground(holder.addToCartBtn.getContext().getResources().getDrawable(R.drawable.add_to_cart_disabled_background_color));
            holder.addToCartTxt.setTextColor(Color.parseColor("#CCCCCC"));
        } else {
            // For an available SKU, the unavailable text is emptied and the button returns to its
            // normal background and #000000 text.
            holder.currentlyUnavailableTxtLeft.setText("");
            holder.addToCartBtn.setBackground(holder.addToCartBtn.getContext().getResources().getDrawable(R.drawable.add_to_cart_background_color));
            holder.addToCartTxt.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Method to set the critical inventory level in right side
     */
    private void setCriticalInLevelRight(ShopLandingRowItemsViewHolder holder, ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkusItem) {
        // Two-column counterpart of setCurUnavlTxtRight. It takes the base holder and hides the
        // right card's unavailable text when the level is not 0.
        if (shopListProductsGridRowsSkusItem.getCriticalInventoryLevel() == 0) {
            holder.currentlyUnavailableTxtRight.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(AccountsMaintCache.getAccountsMaintCacheInstance().getCurrentlyUnAvailableTxt())) {
                holder.currentlyUnavailableTxtRight.setText(AccountsMaintCache.getAccountsMaintCacheInstance().getCurrentlyUnAvailableTxt());
                holder.currentlyUnavailableTxtRight.setTextColor(Color.parseColor("#ED7000"));
            } else {
                holder.currentlyUnavailableTxtRight.setText("");
            }
            holder.addToCartBtn2.setBackground(holder.addToCartBtn.getContext().getResources().getDrawable(R.drawable.add_to_cart_disabled_background_color));
            holder.addToCartTxt2.setTextColor(Color.parseColor("#CCCCCC"));
        } else {
            holder.currentlyUnavailableTxtRight.setVisibility(View.INVISIBLE);
            holder.addToCartBtn2.setBackground(holder.addToCartBtn.getContext().getResources().getDrawable(R.drawable.add_to_cart_background_color));
            holder.addToCartTxt2.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Method TO set the color picker visibility of the right side items inside three Column
     */
    private void setRLVisibilityRight(ShopLandingRowItems3ColumnViewHolder holder, final int position) {

        // Same palette rule for column 1 of a tablet row, with arrayColumnPos 1.
        if (rowItems.get(position).get(1).getSliderMap().size() == 1) {
            holder.colorPalletLayoutRight.setVisibility(View.GONE);
            holder.colorPalletLayoutRightWithoutArrows.setVisibility(View.VISIBLE);

            // With one page, the dots go into the arrowless views.
            addBottomDots(position, new ImageView[]{holder.colorPickerRight1WithoutArrows, holder.colorPickerRight2WithoutArrows, holder.colorPickerRight3WithoutArrows},
                    new TextView[]{holder.colorNameRight1WithoutArrows, holder.colorNameRight2WithoutArrows, holder.colorNameRight3WithoutArrows}, 1);
        } else if (rowItems.get(position).get(1).getSliderMap().size() > 1) {
            holder.colorPalletLayoutRight.setVisibility(View.VISIBLE);
            holder.colorPalletLayoutRightWithoutArrows.setVisibility(View.GONE);
            if (rowItems.get(position).get(1).getVisibleSliderIndex() == 0) {
                holder.leftArrowRight.setVisibility(View.VISIBLE);
                holder.rightArrowRight.setVisibility(View.VISIBLE);
                holder.leftArrowRight.setImageDrawable(holder.leftArrowRight.getContext().getDrawable(R.drawable.arrow_light_left_indicator));
                holder.rightArrowRight.setImageDrawable(holder.rightArrowRight.getContext().getDrawable(R.drawable.arrow_dark_right_indicator));
            } else if (rowItems.get(position).get(1).getVisibleSliderIndex() > 0 && rowItems.get(position).get(1).getVisibleSliderIndex() < rowItems.get(position).get(1).getSliderMap().size() - 1) {
                holder.leftArrowRight.setVisibility(View.VISIBLE);
                holder.rightArrowRight.setVisibility(View.VISIBLE);
                holder.leftArrowRight.setImageDrawable(holder.leftArrowRight.getContext().getDrawable(R.drawable.arrow_dark_left_indicator));
                holder.rightArrowRight.setImageDrawable(holder.rightArrowRight.getContext().getDrawable(R.drawable.arrow_dark_right_indicator));
            } else if (rowItems.get(position).get(1).getVisibleSliderIndex() == rowItems.get(position).get(1).getSliderMap().size() - 1) {
                holder.leftArrowRight.setVisibility(View.VISIBLE);
                holder.rightArrowRight.setVisibility(View.VISIBLE);
                holder.leftArrowRight.setImageDrawable(holder.leftArrowRight.getContext().getDrawable(R.drawable.arrow_dark_left_indicator));
                holder.rightArrowRight.setImageDrawable(holder.rightArrowRight.getContext().getDrawable(R.drawable.arrow_light_right_indicator));
            }
            // With several pages, the dots for column 1's current page go into the arrow palette's
            // views.
            addBottomDots(position, new ImageView[]{holder.colorPickerRight1, holder.colorPickerRight2, holder.colorPickerRight3},
                    new TextView[]{holder.colorNameRight1, holder.colorNameRight2, holder.colorNameRight3}, 1);
        }
    }

    /**
     * Empty or null names clear the view, and any other name is parsed as HTML with the same API
     * split as the other cards.
     */
    private void setSkuNameLeft(ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkuItem, ShopLandingRowItems3ColumnViewHolder holder) {
        if (!TextUtils.isEmpty(shopListProductsGridRowsSkuItem.getSkuName())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.skuNameTxt.setText(Html.fromHtml(shopListProductsGridRowsSkuItem.getSkuName(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                holder.skuNameTxt.setText(Html.fromHtml(shopListProductsGridRowsSkuItem.getSkuName()));
            }
        } else {
            holder.skuNameTxt.setText("");
        }
    }

    /**
     * Method to move the color slider of the right side forward when its right arrow is clicked
     */
    private void setRightArrowRight(final int pos) {
        // Called when the right card's right arrow is clicked. It moves to the next page unless
        // the current page is the last.
        int visibleIndex = rowItems.get(pos).get(1).getVisibleSliderIndex();
        // With 3 pages, index 2 is the last, so a click there changes nothing and no refresh
        // happens.
        if (visibleIndex != rowItems.get(pos).get(1).getSliderMap().size() - 1) {
            rowItems.get(pos).get(1).setVisibleSliderIndex(visibleIndex + 1);
            // The position is reset to the first SKU because the new page may hold fewer SKUs than
            // the old index. For example, position 2 on a three-SKU page would be out of range on
            // a one-SKU page.
            rowItems.get(pos).get(1).setVisiblePosition(0);
            // notifyDataSetChanged rebinds every row, which redraws the card with the new page's
            // first SKU and arrow images.
            notifyDataSetChanged();
        }
    }

    /**
     * Method to move the color slider of the right side back, if its visible index is not zero
     */
    private void setLeftArrowRight(final int pos) {
        // Called when the right card's left arrow is clicked. On page 0 it does nothing.
        int visibleIndex = rowItems.get(pos).get(1).getVisibleSliderIndex();
        // Moving back from page 2 goes to page 1, and the position is reset to 0 for the same
        // reason as when moving forward.
        if (visibleIndex != 0) {
            rowItems.get(pos).get(1).setVisibleSliderIndex(visibleIndex - 1);
            rowItems.get(pos).get(1).setVisiblePosition(0);
            notifyDataSetChanged();
        }
    }

    /**
     * Method to set the discount view of the right side items inside the three column
     */

    private void setDiscVireRight(ShopLandingRowItems3ColumnViewHolder holder, ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkuItem) {
        // Without offer details, the banner is hidden.
        if (shopListProductsGridRowsSkuItem.getSkuOfferDetails() != null) {
            // With discount text, the text is set, and its colors are changed only when given, so
            // empty color fields keep the view's current colors.
            if (!TextUtils.isEmpty(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getDiscountText())) {
                holder.discountBannerTxt2.setText(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getDiscountText());

                // Color.parseColor needs the offer's text color in a form it accepts, such as
                // "#RRGGBB".
                if (!TextUtils.isEmpty(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getTextColor())) {
                    holder.discountBannerTxt2.setTextColor(Color.parseColor(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getTextColor()));
                }
                if (!TextUtils.isEmpty(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getBackgroundColor())) {
                    holder.discountBannerTxt2.setBackgroundColor(Color.parseColor(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getBackgroundColor()));
                }
            } else {
                // Offer details without discount text also hide the banner.
                holder.discountBannerLinear2.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.discountBannerLinear2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Method to set the discount view of the third column item
     */
    private void setDiscViewThird(ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkuItem, ShopLandingRowItems3ColumnViewHolder holder) {
        // Unlike the left and right versions, this one also sets the banner VISIBLE when there is
        // discount text.
        if (shopListProductsGridRowsSkuItem.getSkuOfferDetails() != null) {
            if (!TextUtils.isEmpty(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getDiscountText())) {
                // Both color fields are optional; when one is empty, the view keeps the color it
                // already had.
                holder.discountBannerLinearThird.setVisibility(View.VISIBLE);
                holder.discountBannerTxtThird.setText(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getDiscountText());
                if (!TextUtils.isEmpty(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getTextColor())) {
                    holder.discountBannerTxtThird.setTextColor(Color.parseColor(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getTextColor()));
                }
                if (!TextUtils.isEmpty(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getBackgroundColor())) {
                    holder.discountBannerTxtThird.setBackgroundColor(Color.parseColor(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getBackgroundColor()));
                }
            } else {
                holder.discountBannerLinearThird.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.discountBannerLinearThird.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Method to set the rating bar score of the item
     */
    private void setRatingBar(ShopLandingRowItemsViewHolder holder, ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkuItem) {
        // Takes the two-column holder type, so the three-column paths can pass their holder too.
        holder.ratingBarMain.setScore(shopListProductsGridRowsSkuItem.getOverallRating());
    }

    /**
     * Right-card version of setRatingBar, also typed to the base holder.
     */
    private void setRatingBarRt(ShopLandingRowItemsViewHolder holder, ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkuItem) {
        holder.ratingBarMain2.setScore(shopListProductsGridRowsSkuItem.getOverallRating());
    }

    /**
     * Method to set the review count of the item
     */
    private void setReviewCount(ShopLandingRowItemsViewHolder holder, ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkusItem) {
        // The count is wrapped in parentheses, so 12 becomes "(12)".
        holder.reviewCountText.setText("(" + shopListProductsGridRowsSkusItem.getReviewCount() + ")");
    }

    /**
     * Right-card review count, formatted like setReviewCount.
     */
    private void setReviewCountRt(ShopLandingRowItemsViewHolder holder, ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkusItem) {
        holder.reviewCountText2.setText("(" + shopListProductsGridRowsSkusItem.getReviewCount() + ")");
    }

    /**
     * Third-card score. It needs the three-column holder because ratingBarMain3 exists only there.
     */
    private void setRatingBarThree(ShopLandingRowItems3ColumnViewHolder holder, ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkuItem) {
        holder.ratingBarMain3.setScore(shopListProductsGridRowsSkuItem.getOverallRating());
    }

    /**
     * Third-card review count, in the same "(n)" form.
     */
    private void setReviewCountThree(ShopLandingRowItems3ColumnViewHolder holder, ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkusItem) {
        holder.reviewCountText3.setText("(" + shopListProductsGridRowsSkusItem.getReviewCount() + ")");
    }

    /**
     * Method to set the discount view of the left side of the three colum item
     */
    private void setDiscViewLeft(ShopLandingRowItems3ColumnViewHolder holder, ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkuItem) {
        // Left-card banner: hidden when there are no offer details or no discount text, otherwise
        // given text and any colors that are supplied.
        if (shopListProductsGridRowsSkuItem.getSkuOfferDetails() != null) {
            if (!TextUtils.isEmpty(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getDiscountText())) {
                holder.discountBannerTxt.setText(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getDiscountText());
                if (!TextUtils.isEmpty(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getTextColor())) {
                    holder.discountBannerTxt.setTextColor(Color.parseColor(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getTextColor()));
                }
                if (!TextUtils.isEmpty(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getBackgroundColor())) {
                    holder.discountBannerTxt.setBackgroundColor(Color.parseColor(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getBackgroundColor()));
                }
            } else {
                holder.discountBannerLinear.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.discountBannerLinear.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Method to set the Quick View btn text of the third column item
     */
    private void setQckviewTxtThird(ShopLandingRowItems3ColumnViewHolder holder, final int pos) {
        // The title comes from column 2's quick view action, or is an empty text.
        if (rowItems.get(pos).get(2).getQuickViewAction() != null
                && !TextUtils.isEmpty(rowItems.get(pos).get(2).getQuickViewAction().getTitle())) {
            holder.quickViewBtnThird.setText(rowItems.get(pos).get(2).getQuickViewAction().getTitle());
        } else {
            holder.quickViewBtnThird.setText("");
        }
    }

    /**
     * Decrement the quantity of the right side item, unless the item has no critical inventory level
     */
    private void setDecrementBtn2(final int pos) {
        // The critical level is read from the SKU selected on the current page of column 1.
        int sliderIndex = rowItems.get(pos).get(1).getVisibleSliderIndex();
        int quantityColorSelection = rowItems.get(pos).get(1).getVisiblePosition();

        // At level 0 the click does nothing, matching the disabled quantity field.
        if (rowItems.get(pos).get(1).getSliderMap().get(sliderIndex).get(quantityColorSelection).getCriticalInventoryLevel() != 0) {
            // The color is reset before the decrement, so a quantity shown in #d52b1e after
            // reaching the level returns to #000000.
            rowItems.get(pos).get(1).setUserUpdatedQtyColor("#000000");
            int currentQuantity = Integer.parseInt(rowItems.get(pos).get(1).getUserUpdatedQty());
            // The quantity stops at 0. A "3" becomes "2", and a "0" stays "0", though the color
            // reset and refresh still happen.
            if (currentQuantity > 0) {
                rowItems.get(pos).get(1).setUserUpdatedQty(String.valueOf((currentQuantity - 1)));
            }
            // The refresh runs even when the quantity did not change, so the color change shows.
            notifyDataSetChanged();
        }
    }

    /**
     * Methtod to decrement the quantity of the third column item
     */
    private void setDecrementBtn3(final int pos) {
        // Reads column 2's page and position to find the selected SKU.
        int visibleSliderIndex = rowItems.get(pos).get(2).getVisibleSliderIndex();
        int visiblePosition = rowItems.get(pos).get(2).getVisiblePosition();

        // Same rule as setDecrementBtn2 for key 2: no action at level 0, otherwise reset the color
        // and lower the quantity by one, not below 0.
        if (rowItems.get(pos).get(2).getSliderMap().get(visibleSliderIndex).get(visiblePosition).getCriticalInventoryLevel() != 0) {
            rowItems.get(pos).get(2).setUserUpdatedQtyColor("#000000");
            int currentQuantityThird = Integer.parseInt(rowItems.get(pos).get(2).getUserUpdatedQty());
            if (currentQuantityThird > 0) {
                rowItems.get(pos).get(2).setUserUpdatedQty(String.valueOf((currentQuantityThird - 1)));
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Method to increment the button of the inventory quantity it checks for the critical levels changes dynamically
     * it will update accordingly, it checks both the max cart count and the critical level for the increment
     */
    private void setIncrementBtn2(final int pos) {
        // Column 1 increment. Both the critical level and maxCartCount limit the quantity.
        int visibleSliderIndex = rowItems.get(pos).get(1).getVisibleSliderIndex();
        int visiblePosition = rowItems.get(pos).get(1).getVisiblePosition();
        // The current page's SKU list. visiblePosition below selects the SKU within it.
        List<ShopListProductsGridRowsSkusItem> shopListProductsGridRowsSkuItems = rowItems.get(pos).get(1).getSliderMap().get(visibleSliderIndex);

        // Level 0 means unavailable, so the click does nothing and no refresh happens.
        if (shopListProductsGridRowsSkuItems.get(visiblePosition).getCriticalInventoryLevel() != 0) {
            // Needs a numeric stored quantity.
            int currentQuantity = Integer.parseInt(rowItems.get(pos).get(1).getUserUpdatedQty());
            // Reaching the level exactly only recolors the field. For example, with level 5 and
            // max "10", a 4 becomes 5, and the next click keeps 5 and sets the #d52b1e color.
            if (currentQuantity == (shopListProductsGridRowsSkuItems.get(visiblePosition).getCriticalInventoryLevel())) {
                rowItems.get(pos).get(1).setUserUpdatedQtyColor("#d52b1e");
            } else if (currentQuantity < Integer.parseInt(maxCartCount)) {
                // Both limits must allow the step. With level 20 and max "10", a quantity of 10
                // stays 10. With level 3 and max "10", a stored 4 is not raised either.
                if (currentQuantity < (shopListProductsGridRowsSkuItems.get(visiblePosition).getCriticalInventoryLevel())) {
                    rowItems.get(pos).get(1).setUserUpdatedQty(String.valueOf((currentQuantity + 1)));
                }

            }
            // The refresh makes the bind code redraw the field and message from the updated model.
            notifyDataSetChanged();
        }
    }

    /**
     * Method to increment the button of the inventory quantity it checks for the critical levels
     */
    private void setIncrementBtnThird(final int pos) {

        // Column 2 increment, with the same rules as setIncrementBtn2.
        int visibleSliderIndex = rowItems.get(pos).get(2).getVisibleSliderIndex();
        int visiblePosition = rowItems.get(pos).get(2).getVisiblePosition();
        List<ShopListProductsGridRowsSkusItem> shopListProductsGridRowsSkuItems = rowItems.get(pos).get(2).getSliderMap().get(visibleSliderIndex);

        // At level 0 nothing happens. Otherwise the == check comes first, then the max cart count,
        // then the level.
        if (shopListProductsGridRowsSkuItems.get(visiblePosition).getCriticalInventoryLevel() != 0) {
            int currentQuantity = Integer.parseInt(rowItems.get(pos).get(2).getUserUpdatedQty());
            if (currentQuantity == (shopListProductsGridRowsSkuItems.get(visiblePosition).getCriticalInventoryLevel())) {
                rowItems.get(pos).get(2).setUserUpdatedQtyColor("#d52b1e");
            } else if (currentQuantity < Integer.parseInt(maxCartCount)) {
                if (currentQuantity < (shopListProductsGridRowsSkuItems.get(visiblePosition).getCriticalInventoryLevel())) {

                    rowItems.get(pos).get(2).setUserUpdatedQty(String.valueOf((currentQuantity + 1)));
                }

            }
            notifyDataSetChanged();
        }
    }

    /**
     * Method to increment the button of the inventory quantity it checks for the critical levels
     */
    private void setIncrementBtn(final int pos) {
        // Column 0 increment, with the same rules as the column 1 and column 2 versions.
        int sliderIndex = rowItems.get(pos).get(0).getVisibleSliderIndex();
        int quantityColorSelection = rowItems.get(pos).get(0).getVisiblePosition();
        List<ShopListProductsGridRowsSkusItem> shopListProductsGridRowsSkuItems = rowItems.get(pos).get(0).getSliderMap().get(sliderIndex);
        // For example, with level 2, max "10" and a stored "1": the first click gives 2, and the
        // second click only recolors the field.
        if (shopListProductsGridRowsSkuItems.get(quantityColorSelection).getCriticalInventoryLevel() != 0) {
            int currentQuantity = Integer.parseInt(rowItems.get(pos).get(0).getUserUpdatedQty());
            if (currentQuantity == (shopListProductsGridRowsSkuItems.get(quantityColorSelection).getCriticalInventoryLevel())) {
                rowItems.get(pos).get(0).setUserUpdatedQtyColor("#d52b1e");
            } else if (currentQuantity < Integer.parseInt(maxCartCount)) {
                if (currentQuantity < (shopListProductsGridRowsSkuItems.get(quantityColorSelection).getCriticalInventoryLevel())) {
                    rowItems.get(pos).get(0).setUserUpdatedQty(String.valueOf((currentQuantity + 1)));
                }

            }
            notifyDataSetChanged();
        }
    }

    /**
     * Method to add the item of the given column to the cart
     */
    private void triggerAddToCartRequest(int pos, int columnPosition) {
        // columnPosition is the map key of the card (0, 1 or 2), so one method serves all three
        // add-to-cart buttons.
        int visibleSliderIndex = rowItems.get(pos).get(columnPosition).getVisibleSliderIndex();
        int visiblePosition = rowItems.get(pos).get(columnPosition).getVisiblePosition();
        // This is the page whose visiblePosition entry is the SKU to add.
        List<ShopListProductsGridRowsSkusItem> shopListProductsGridRowsSkuItems = rowItems.get(pos).get(columnPosition).getSliderMap().get(visibleSliderIndex);

        // A quantity of "0" on an available SKU is raised to "1" before the limit check, so adding
        // from zero adds one item. This value stays in the model even when the request below is
        // not sent.
        if (rowItems.get(pos).get(columnPosition).getUserUpdatedQty().equalsIgnoreCase("0")) {
            if (shopListProductsGridRowsSkuItems.get(visiblePosition).getCriticalInventoryLevel() != 0) {
                rowItems.get(pos).get(columnPosition).setUserUpdatedQty("1");
            }
        }

        // At level 0 the method does nothing at all, neither sending a request nor showing the
        // banner.
        if (shopListProductsGridRowsSkuItems.get(visiblePosition).getCriticalInventoryLevel() != 0) {
            // cartCount comes from the static Constants.cartCount. For example, with cart "8",
            // quantity "3" and max "10", the total 11 shows the banner, while quantity "2" gives
            // 10, which is within the limit. An empty cartCount or maxCartCount also leads to the
            // banner.
            if (StringUtils.isNotEmpty(com.fenlato.ui.util.Constants.cartCount) && StringUtils.isNotEmpty(maxCartCount)
                    && (Integer.parseInt(com.fenlato.ui.util.Constants.cartCount) + Integer.parseInt(rowItems.get(pos).get(columnPosition).getUserUpdatedQty())) <= Integer.parseInt(maxCartCount)) {
                // The request carries the user and a single InventoryItem for the selected SKU.
                CartRequest cartRequest = new CartRequest();
                cartRequest.setUserId(userId);
                // The quantity is sent as the stored string, and the critical level is converted
                // to a string as well.
                InventoryItem inventoryItem = new InventoryItem();
                inventoryItem.setQuantity(rowItems.get(pos).get(columnPosition).getUserUpdatedQty());
                inventoryItem.setSku(shopListProductsGridRowsSkuItems.get(visiblePosition).getSku());
                inventoryItem.setCriticalInventoryLevel(String.valueOf(shopListProductsGridRowsSkuItems.get(visiblePosition).getCriticalInventoryLevel()));
                inventoryItem.setProductId(rowItems.get(pos).get(columnPosition).getProdId());
                // Adds to the list returned by getCartItems, so that list must already exist on a
                // new CartRequest.
                cartRequest.getCartItems().add(inventoryItem);

                // The product and SKU ids are stored in the shared cache before the presenter
                // call, so they are in place by the time the submission starts.
                AccountsMaintCache.getAccountsMaintCacheInstance().setAddToCartProductId(rowItems.get(pos).get(columnPosition).getProdId());
                AccountsMaintCache.getAccountsMaintCacheInstance().setAddToCartSkuId(shopListProductsGridRowsSkuItems.get(visiblePosition).getSku());

                // Non-empty request info on the action selects the map route. Otherwise the typed
                // CartRequest is sent through submitHcBData.
                if (MapUtils.isNotEmpty(rowItems.get(pos).get(columnPosition).getAddToCartAction().getRequestInfo())) {
                    // The action's request info is copied into a new HashMap before userId and
                    // cartItems are added, so the action keeps its own map unchanged for later
                    // clicks.
                    Map<String, Object> map = new HashMap<>(rowItems.get(pos).get(columnPosition).getAddToCartAction().getRequestInfo());
                    // The keys "userId" and "cartItems" overwrite entries of the same name from
                    // the request info.
                    map.put("userId", userId);
                    map.put("cartItems", cartRequest.getCartItems());
                    presenter.submitMapGeneric(rowItems.get(pos).get(columnPosition).getAddToCartAction(), map);
                } else {
                    // Without request info, the CartRequest built above is passed as it is.
                    presenter.submitHcBData(rowItems.get(pos).get(columnPosition).getAddToCartAction(),
                            cartRequest);
                }
            } else {
                // Reached when the limit would be exceeded or either count string is empty. The
                // listener is expected to show the max-quantity banner.
                maxQuantityListener.showMaxCartQuantityReachedBanner();
            }
        }
    }

    /**
     * Method to decrement the quantity of the left side item
     */
    private void setDecrementBtn(final int pos) {
        // Column 0 decrement. It reads the selected SKU through the stored page and position.
        int visibleSliderIndex = rowItems.get(pos).get(0).getVisibleSliderIndex();
        int visiblePosition = rowItems.get(pos).get(0).getVisiblePosition();

        // Level 0 does nothing. Otherwise the color goes back to #000000, the quantity drops by
        // one down to 0, and the adapter refreshes.
        if (rowItems.get(pos).get(0).getSliderMap().get(visibleSliderIndex).get(visiblePosition).getCriticalInventoryLevel() != 0) {
            rowItems.get(pos).get(0).setUserUpdatedQtyColor("#000000");
            int currentQuantity = Integer.parseInt(rowItems.get(pos).get(0).getUserUpdatedQty());
            if (currentQuantity > 0) {
                rowItems.get(pos).get(0).setUserUpdatedQty(String.valueOf((currentQuantity - 1)));
            }
            notifyDataSetChanged();
        }
    }

    /**
     * It will set the value if it is not empty, else it will set ""
     */
    private String getValue(String finalPrice) {
        // Returns the price unchanged when it has text, otherwise "", so a null price never
        // reaches setText.
        return !TextUtils.isEmpty(finalPrice) ? finalPrice : "";
    }

    /**
     * Method to set the bottom dots of the color picker, based on the quantity provided of color whether two or three..
     */

    private void addBottomDots(int position, ImageView[] dotColorPicker, TextView[] colorNameTxtView, int arrayColumnPos) {
        // All three dots are cleared first, so dots beyond the current page's SKU count show no
        // image left from an earlier binding.
        for (ImageView anImSliderDotLeft : dotColorPicker) {
            anImSliderDotLeft.setImageDrawable(null);
        }

        // Names are cleared for the same reason. Only the selected SKU's name is written again
        // below.
        setEmptyTxt(colorNameTxtView);
        // The dots always describe the current page. Changing the page elsewhere resets the
        // selection to its first SKU.
        int sliderIndex = rowItems.get(position).get(arrayColumnPos).getVisibleSliderIndex();
        // The loop indexes the three-element view arrays with SKU indices, so each page may hold
        // at most three SKUs.
        for (int i = 0; i < rowItems.get(position).get(arrayColumnPos).getSliderMap().get(sliderIndex).size(); i++) {
            // The SKU at visiblePosition gets the selected drawable and its color name, and the
            // others get the unselected drawable.
            if (rowItems.get(position).get(arrayColumnPos).getVisiblePosition() == i) {
                if (!TextUtils.isEmpty(rowItems.get(position).get(arrayColumnPos).getSliderMap().
                        get(sliderIndex).get(i).getColorCssStyle())) {
                    // shop_color_picker_selected is cast to a LayerDrawable, and its inner_circle
                    // layer is cast to a GradientDrawable, so the drawable resource must have that
                    // structure.
                    Drawable nextDrawable = dotColorPicker[i].getContext().getDrawable(R.drawable.shop_color_picker_selected);
                    LayerDrawable dotDrawable = (LayerDrawable) nextDrawable;
                    GradientDrawable background_shapedrawable =
                            (GradientDrawable) dotDrawable.findDrawableByLayerId(R.id.inner_circle);
                    // The inner circle is recolored with the SKU's colorCssStyle through
                    // PorterDuff SRC. After trim(), the style must be a color string that
                    // Color.parseColor accepts, such as "#RRGGBB".
                    background_shapedrawable.setColorFilter(Color.parseColor(rowItems.get(position).get(arrayColumnPos)
                            .getSliderMap().get(sliderIndex).get(i).getColorCssStyle().trim()), PorterDuff.Mode.SRC);
                    dotColorPicker[i].setImageDrawable(dotDrawable);
                    // Selected dots stay clickable, and tapping one sets the same position again.
                    dotColorPicker[i].setClickable(true);
                } else {
                    // A SKU without a color style shows the no_sku_color drawable but can still be
                    // selected.
                    dotColorPicker[i].setImageDrawable(dotColorPicker[i].getContext().getResources().getDrawable(R.drawable.no_sku_color));
                    dotColorPicker[i].setClickable(true);
                }

                // The name is written only when the SKU has a color name. Otherwise the field
                // stays empty from the clearing above.
                if (!TextUtils.isEmpty(rowItems.get(position).get(arrayColumnPos).getSliderMap().get(sliderIndex).get((i)).getColor())) {
                    colorNameTxtView[i].setText(rowItems.get(position).get(arrayColumnPos).getSliderMap().get(sliderIndex).get(i).getColor());
                }
            } else {
                // Unselected dots get the unselected drawable, tinted the same way, and their
                // names are cleared, so only one color name is shown at a time.
                setColorArray(dotColorPicker, i, position, arrayColumnPos, sliderIndex);
                colorNameTxtView[i].setText("");
            }

            // Clicking a color dot selects that color
            final int finalI = i;
            // Tapping stores the dot's index as the visible position and refreshes, which rebinds
            // the card with that SKU's image, price, stock and quantity limits. finalI is copied
            // because the lambda needs an effectively final value.
            dotColorPicker[i].setOnClickListener(v -> {
                rowItems.get(position).get(arrayColumnPos).setVisiblePosition(finalI);
                notifyDataSetChanged();
            });
            // Clicking a color name selects that color
            colorNameTxtView[i].setOnClickListener(v -> {
                // The color name sets the same position as its dot, so either view can be tapped.
                rowItems.get(position).get(arrayColumnPos).setVisiblePosition(finalI);
                notifyDataSetChanged();
            });
        }

        // The page is read again after the loop. The listeners above only run later, so it is the
        // same page that was drawn.
        int sliderIndextwo = rowItems.get(position).get(arrayColumnPos).getVisibleSliderIndex();
        // With a single color, the second and third dots are cleared and disabled
        List<ShopListProductsGridRowsSkusItem> shopGridColorItemTwo = rowItems.get(position).get(arrayColumnPos).getSliderMap().get(sliderIndextwo);
        // With a single SKU on the page, the second and third dots are blanked and disabled.
        if (shopGridColorItemTwo.size() == 1) {
            // The selected drawable with a TRANSPARENT SRC filter draws nothing visible, and the
            // same instance is set on both spare dots.
            Drawable e = dotColorPicker[1].getContext().getDrawable(R.drawable.shop_color_picker_selected);
            LayerDrawable rd = (LayerDrawable) e;
            rd.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC);
            dotColorPicker[1].setImageDrawable(rd);
            // setClickable(false) stops taps on the blanked dots from starting a click.
            dotColorPicker[1].setClickable(false);
            colorNameTxtView[1].setText("");
            dotColorPicker[2].setImageDrawable(rd);
            dotColorPicker[2].setClickable(false);
            colorNameTxtView[2].setText("");

        }
    }

    /**
     * set the color array of the remaining dots
     */
    private void setColorArray(ImageView[] dotColorPicker, final int i, final int pos, int arrayColumnPos, int shopGridColorArray) {

        // Draws one unselected dot. shopGridColorArray is the page index and i is the SKU index
        // within that page.
        if (!TextUtils.isEmpty(rowItems.get(pos).get(arrayColumnPos).getSliderMap().get(shopGridColorArray).get(i).getColorCssStyle())) {
            // shop_color_picker_unselected must also be a LayerDrawable with an inner_circle
            // GradientDrawable layer, because the casts below depend on it.
            Drawable e = dotColorPicker[i].getContext().getDrawable(R.drawable.shop_color_picker_unselected);
            LayerDrawable rd = (LayerDrawable) e;
            GradientDrawable background_shapedrawable =
                    (GradientDrawable) rd.findDrawableByLayerId(R.id.inner_circle);
            background_shapedrawable.setColorFilter(Color.parseColor(rowItems.get(pos).get(arrayColumnPos).getSliderMap().get(shopGridColorArray)
                    .get(i).getColorCssStyle().trim()), PorterDuff.Mode.SRC);
            // The dot stays clickable so that the listener set in addBottomDots can select this
            // color.
            dotColorPicker[i].setImageDrawable(rd);
            dotColorPicker[i].setClickable(true);
        } else {
            dotColorPicker[i].setImageDrawable(dotColorPicker[i].getContext().getResources().getDrawable(R.drawable.no_sku_color));
            dotColorPicker[i].setClickable(true);
        }
    }

    /**
     * It will set empty for the text name provided
     */
    private void setEmptyTxt(TextView[] textViews) {
        // Used by addBottomDots to empty all three name views before the selected name is written.
        for (TextView textView : textViews) {
            textView.setText("");
        }
    }

    /**
     * Set the details of the left side for two columns.
     */
    private void setLeftSideTwoCols(ShopLandingRowItemsViewHolder holder, final int pos) {

        // Two-column left card. It reads the same page and position pair as the tablet version.
        int visibleSliderIndex = rowItems.get(pos).get(0).getVisibleSliderIndex();
        int visiblePosition = rowItems.get(pos).get(0).getVisiblePosition();

        // The lookup needs the stored page and position to be in range, which the page changes
        // keep by resetting the position to 0.
        ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkuItem = rowItems.get(pos).get(0).
                getSliderMap().get(visibleSliderIndex).get(visiblePosition);

        // Hides the banner when the offer is missing or has no text, and colors it only when
        // colors are given.
        setDiscViewTwoLeft(holder, shopListProductsGridRowsSkuItem);

        // Loads the SKU image into the left card, with the error drawable as a fallback.
        ImageLoader.with(holder.imSlider.getContext())
                .load(shopListProductsGridRowsSkuItem.getImageLink())
                .error(R.drawable.trouble_loading_img)
                .into(holder.imSlider);

        // The quick view title belongs to the row item, so it stays the same across colors and
        // pages.
        if (rowItems.get(pos).get(0).getQuickViewAction() != null
                && !TextUtils.isEmpty(rowItems.get(pos).get(0).getQuickViewAction().getTitle())) {
            holder.quickViewBtn.setText(rowItems.get(pos).get(0).getQuickViewAction().getTitle());
        } else {
            holder.quickViewBtn.setText("");
        }


        holder.quickViewBtn.setPaintFlags(holder.quickViewBtn.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // An empty name clears the text. Any other name is rendered as HTML, using the legacy mode
        // flag from API 24 up.
        if (!TextUtils.isEmpty(shopListProductsGridRowsSkuItem.getSkuName())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.skuNameTxt.setText(Html.fromHtml(shopListProductsGridRowsSkuItem.getSkuName(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                holder.skuNameTxt.setText(Html.fromHtml(shopListProductsGridRowsSkuItem.getSkuName()));
            }
        } else {
            holder.skuNameTxt.setText("");
        }

        // A missing final price shows as an empty string through getValue.
        holder.finalPriceTxt.setText(getValue(shopListProductsGridRowsSkuItem.getFinalPrice()));

        // The retail price is struck through by OR-ing STRIKE_THRU_TEXT_FLAG into the view's paint
        // flags.
        if (!TextUtils.isEmpty(shopListProductsGridRowsSkuItem.getRetailPrice())) {
            holder.retailPriceTxt.setText(shopListProductsGridRowsSkuItem.getRetailPrice());
            holder.retailPriceTxt.setPaintFlags(holder.retailPriceTxt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.retailPriceTxt.setText("");
        }

        // Chooses column 0's palette by page count and draws the dots of the current page.
        setRLVisibileLeftTwo(pos, holder);

        // Sets the unavailable text and button look from the critical level.
        setCurUnTextTwoLeft(holder, shopListProductsGridRowsSkuItem);

        // Sets the limited-stock message, the label and the quantity field together, from the same
        // level and stored quantity.
        setQtyDetailsLeft(shopListProductsGridRowsSkuItem, pos, holder);

        // An empty title is used when the add-to-cart action or its title is missing.
        if (rowItems.get(pos).get(0).getAddToCartAction() != null) {
            if (!TextUtils.isEmpty(rowItems.get(pos).get(0).getAddToCartAction().getTitle())) {
                holder.addToCartTxt.setText(rowItems.get(pos).get(0).getAddToCartAction().getTitle());
            } else {
                holder.addToCartTxt.setText("");
            }
        } else {
            holder.addToCartTxt.setText("");
        }

        // The rating bar's touch listener consumes touches, so this score is for display only.
        setRatingBar(holder, shopListProductsGridRowsSkuItem);
        setReviewCount(holder, shopListProductsGridRowsSkuItem);
    }

    /**
     * Method to set the qty details of the left side items if it reaches the critical inventory
     */
    private void setQtyDetailsLeft(ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkuItem, int pos, ShopLandingRowItemsViewHolder holder) {
        // For example, level 3 with a stored "3" shows the message, and a stored "2" hides it. At
        // level 0 the stored quantity is not parsed.
        if (shopListProductsGridRowsSkuItem.getCriticalInventoryLevel() != 0 && shopListProductsGridRowsSkuItem.getCriticalInventoryLevel() <= Integer.parseInt(rowItems.get(pos).get(0).getUserUpdatedQty())) {
            holder.qtyOutOFStockTxtLeft.setVisibility(View.VISIBLE);
            int criticalLevelText = (shopListProductsGridRowsSkuItem.getCriticalInventoryLevel());
            // Without the "Only X" marker, the message keeps whatever text it already had.
            if (StringUtils.isNotEmpty(quantityUnavailableTxt) && quantityUnavailableTxt.contains("Only X")) {
                String quantityText = quantityUnavailableTxt.replace("Only X", "Only " + criticalLevelText);
                holder.qtyOutOFStockTxtLeft.setText(quantityText);
            }
            holder.qtyOutOFStockTxtLeft.setTextColor(Color.parseColor("#ED7000"));
        } else {
            holder.qtyOutOFStockTxtLeft.setVisibility(View.INVISIBLE);
        }

        // The label comes from the row item.
        holder.qtyLabel.setText(rowItems.get(pos).get(0).getQtyLbl());

        // Level 0 fixes the field at "0" and disables typing.
        if (shopListProductsGridRowsSkuItem.getCriticalInventoryLevel() == 0) {
            holder.qtyEDt.setText("0");
            holder.qtyEDt.setEnabled(false);
            holder.qtyEDt.setTextColor(Color.parseColor("#000000"));
            holder.qtyEDt.setSelection(holder.qtyEDt.getText().toString().length());
        } else if (shopListProductsGridRowsSkuItem.getCriticalInventoryLevel() <= Integer.parseInt(rowItems.get(pos).get(0).getUserUpdatedQty())) {
            // At or above the level, the level is shown in #d52b1e. For example, level 4 with a
            // stored "9" shows "4".
            holder.qtyEDt.setText(String.valueOf(shopListProductsGridRowsSkuItem.getCriticalInventoryLevel()));
            holder.qtyEDt.setEnabled(true);
            holder.qtyEDt.setTextColor(Color.parseColor("#d52b1e"));
            holder.qtyEDt.setSelection(holder.qtyEDt.getText().toString().length());

        } else {
            // Below the level, the stored quantity and color are shown.
            holder.qtyEDt.setText(rowItems.get(pos).get(0).getUserUpdatedQty());
            holder.qtyEDt.setTextColor(Color.parseColor(rowItems.get(pos).get(0).getUserUpdatedQtyColor()));
            holder.qtyEDt.setEnabled(true);
            holder.qtyEDt.setSelection(holder.qtyEDt.getText().toString().length());
        }
    }

    /**
     * Method to set the currently unavailable text and add to cart state of the left side in two columns
     */
    private void setCurUnTextTwoLeft(ShopLandingRowItemsViewHolder holder, ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkuItem) {
        // Level 0 gives the unavailable text and the disabled button look. Any other level clears
        // that text and restores the normal look.
        if (shopListProductsGridRowsSkuItem.getCriticalInventoryLevel() == 0) {
            holder.currentlyUnavailableTxtLeft.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(AccountsMaintCache.getAccountsMaintCacheInstance().getCurrentlyUnAvailableTxt())) {
                holder.currentlyUnavailableTxtLeft.setText(AccountsMaintCache.getAccountsMaintCacheInstance().getCurrentlyUnAvailableTxt());
                holder.currentlyUnavailableTxtLeft.setTextColor(Color.parseColor("#ED7000"));
            } else {
                holder.currentlyUnavailableTxtLeft.setText("");
            }

            holder.addToCartBtn.setBackground(holder.addToCartBtn.getContext().getResources().getDrawable(R.drawable.add_to_cart_disabled_background_color));
            holder.addToCartTxt.setTextColor(Color.parseColor("#CCCCCC"));
        } else {
            // The unavailable text is cleared here rather than hidden. Its visibility stays as
            // inflateTwoColumns set it.
            holder.currentlyUnavailableTxtLeft.setText("");
            holder.addToCartBtn.setBackground(holder.addToCartBtn.getContext().getResources().getDrawable(R.drawable.add_to_cart_background_color));
            holder.addToCartTxt.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Method to set the visibility of the color picker of the left side in two columns
     */
    private void setRLVisibileLeftTwo(final int pos, ShopLandingRowItemsViewHolder holder) {

        // A single page uses the arrowless palette and several pages use the arrow palette, the
        // same rule as on tablets, here applied to the two-column holder.
        if (rowItems.get(pos).get(0).getSliderMap().size() == 1) {
            holder.colorPalletLayoutLeft.setVisibility(View.GONE);
            holder.colorPalletLayoutLeftWithoutArrows.setVisibility(View.VISIBLE);

            addBottomDots(pos, new ImageView[]{holder.colorPickerLeft1WithoutArrows, holder.colorPickerLeft2WithoutArrows, holder.colorPickerLeft3WithoutArrows},
                    new TextView[]{holder.colorNameLeft1WithoutArrows, holder.colorNameLeft2WithoutArrows, holder.colorNameLeft3WithoutArrows}, 0);
        } else if (rowItems.get(pos).get(0).getSliderMap().size() > 1) {
            // With more than one page, arrow images follow the page index. With 2 pages, index 0
            // takes the first branch and index 1 the last-page branch.
            holder.colorPalletLayoutLeft.setVisibility(View.VISIBLE);
            holder.colorPalletLayoutLeftWithoutArrows.setVisibility(View.GONE);
            // On page 0 the left arrow gets the light drawable, since the left-arrow handler does
            // nothing there.
            if (rowItems.get(pos).get(0).getVisibleSliderIndex() == 0) {
                holder.leftArrowLeft.setVisibility(View.VISIBLE);
                holder.rightArrowLeft.setVisibility(View.VISIBLE);
                holder.leftArrowLeft.setImageDrawable(holder.leftArrowLeft.getContext().getDrawable(R.drawable.arrow_light_left_indicator));
                holder.rightArrowLeft.setImageDrawable(holder.rightArrowLeft.getContext().getDrawable(R.drawable.arrow_dark_right_indicator));
            } else if (rowItems.get(pos).get(0).getVisibleSliderIndex() > 0 && rowItems.get(pos).get(0).getVisibleSliderIndex() < rowItems.get(pos).get(0).getSliderMap().size() - 1) {
                holder.leftArrowLeft.setVisibility(View.VISIBLE);
                holder.rightArrowLeft.setVisibility(View.VISIBLE);
                holder.leftArrowLeft.setImageDrawable(holder.leftArrowLeft.getContext().getDrawable(R.drawable.arrow_dark_left_indicator));
                holder.rightArrowLeft.setImageDrawable(holder.rightArrowLeft.getContext().getDrawable(R.drawable.arrow_dark_right_indicator));
            } else if (rowItems.get(pos).get(0).getVisibleSliderIndex() == rowItems.get(pos).get(0).getSliderMap().size() - 1) {
                holder.leftArrowLeft.setVisibility(View.VISIBLE);
                holder.rightArrowLeft.setVisibility(View.VISIBLE);
                holder.leftArrowLeft.setImageDrawable(holder.leftArrowLeft.getContext().getDrawable(R.drawable.arrow_dark_left_indicator));
                holder.rightArrowLeft.setImageDrawable(holder.rightArrowLeft.getContext().getDrawable(R.drawable.arrow_light_right_indicator));
            }

            addBottomDots(pos, new ImageView[]{holder.colorPickerLeft1, holder.colorPickerLeft2, holder.colorPickerLeft3},
                    new TextView[]{holder.colorNameLeft1, holder.colorNameLeft2, holder.colorNameLeft3}, 0);
        }
    }

    /**
     * Method to set the discount view in the left side items inside the two columns
     */
    private void setDiscViewTwoLeft(ShopLandingRowItemsViewHolder holder, ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkuItem) {
        // Left-card banner for the two-column holder. It is hidden without offer text, and its
        // colors are applied only when present.
        if (shopListProductsGridRowsSkuItem.getSkuOfferDetails() != null) {
            if (!TextUtils.isEmpty(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getDiscountText())) {
                holder.discountBannerTxt.setText(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getDiscountText());
                if (!TextUtils.isEmpty(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getTextColor())) {
                    holder.discountBannerTxt.setTextColor(Color.parseColor(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getTextColor()));
                }
                if (!TextUtils.isEmpty(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getBackgroundColor())) {
                    holder.discountBannerTxt.setBackgroundColor(Color.parseColor(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getBackgroundColor()));
                }
            } else {
                holder.discountBannerLinear.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.discountBannerLinear.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Set the right side details of two columns
     */
    private void setRightSideTwoCols(ShopLandingRowItemsViewHolder holder, final int pos) {
        // Two-column right card. The page and position come from map key 1.
        int visibleSliderIndex = rowItems.get(pos).get(1).getVisibleSliderIndex();
        int visiblePosition = rowItems.get(pos).get(1).getVisiblePosition();

        // Needs the stored page and position to be in range.
        ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkuItem = rowItems.get(pos).get(1).
                getSliderMap().get(visibleSliderIndex).get(visiblePosition);

        // Hides the right banner when there is no offer text.
        setDiscViewTwoRight(holder, shopListProductsGridRowsSkuItem);

        ImageLoader.with(holder.imSlider2.getContext())
                .load(shopListProductsGridRowsSkuItem.getImageLink())
                .error(R.drawable.trouble_loading_img)
                .into(holder.imSlider2);


        if (rowItems.get(pos).get(1).getQuickViewAction() != null
                && !TextUtils.isEmpty(rowItems.get(pos).get(1).getQuickViewAction().getTitle())) {
            holder.quickViewBtn2.setText(rowItems.get(pos).get(1).getQuickViewAction().getTitle());
        } else {
            holder.quickViewBtn2.setText("");
        }


        holder.quickViewBtn2.setPaintFlags(holder.quickViewBtn2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The name goes to Html.fromHtml without a prior empty check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.skuNameTxt2.setText(Html.fromHtml(shopListProductsGridRowsSkuItem.getSkuName(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.skuNameTxt2.setText(Html.fromHtml(shopListProductsGridRowsSkuItem.getSkuName()));
        }

        holder.finalPriceTxt2.setText(getValue(shopListProductsGridRowsSkuItem.getFinalPrice()));

        if (!TextUtils.isEmpty(shopListProductsGridRowsSkuItem.getRetailPrice())) {
            holder.retailPriceTxt2.setText(shopListProductsGridRowsSkuItem.getRetailPrice());
            holder.retailPriceTxt2.setPaintFlags(holder.retailPriceTxt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.retailPriceTxt2.setText("");
        }

        // Chooses column 1's palette by page count and draws the dots of the current page.
        setRLVisibileRightTwo(pos, holder);

        // Sets the right card's unavailable text and button look from the critical level.
        setCriticalInLevelRight(holder, shopListProductsGridRowsSkuItem);

        // Sets only the limited-stock message. The label and field follow inline.
        setQtyDetailsRight(shopListProductsGridRowsSkuItem, holder, pos);

        // The label comes from the row item.
        holder.qtyLabel2.setText(rowItems.get(pos).get(1).getQtyLbl());

        // Level 0: disabled field showing "0".
        if (shopListProductsGridRowsSkuItem.getCriticalInventoryLevel() == 0) {
            holder.qtyEDt2.setText("0");
            holder.qtyEDt2.setEnabled(false);
            holder.qtyEDt2.setTextColor(Color.parseColor("#000000"));
            holder.qtyEDt2.setSelection(holder.qtyEDt2.getText().toString().length());
        } else if (shopListProductsGridRowsSkuItem.getCriticalInventoryLevel() <= Integer.parseInt(rowItems.get(pos).get(1).getUserUpdatedQty())) {
            // At or above the level, the level is shown in #d52b1e. For example, level 2 with a
            // stored "2" shows "2" in that color.
            holder.qtyEDt2.setText(String.valueOf(shopListProductsGridRowsSkuItem.getCriticalInventoryLevel()));
            holder.qtyEDt2.setEnabled(true);
            holder.qtyEDt2.setTextColor(Color.parseColor("#d52b1e"));
            holder.qtyEDt2.setSelection(holder.qtyEDt2.getText().toString().length());

        } else {
            // Below the level, the stored quantity is shown in its stored color.
            holder.qtyEDt2.setText(rowItems.get(pos).get(1).getUserUpdatedQty());
            holder.qtyEDt2.setTextColor(Color.parseColor(rowItems.get(pos).get(1).getUserUpdatedQtyColor()));
            holder.qtyEDt2.setEnabled(true);
            holder.qtyEDt2.setSelection(holder.qtyEDt2.getText().toString().length());
        }

        // An empty title is used when the action or its title is missing.
        if (rowItems.get(pos).get(1).getAddToCartAction() != null) {
            if (!TextUtils.isEmpty(rowItems.get(pos).get(1).getAddToCartAction().getTitle())) {
                holder.addToCartTxt2.setText(rowItems.get(pos).get(1).getAddToCartAction().getTitle());
            } else {
                holder.addToCartTxt2.setText("");
            }
        } else {
            holder.addToCartTxt2.setText("");
        }

        setRatingBarRt(holder, shopListProductsGridRowsSkuItem);
        setReviewCountRt(holder, shopListProductsGridRowsSkuItem);
    }


    /**
     * Set the Quantity OutOfStock of the Right Side of the two columns
     */
    private void setQtyDetailsRight(ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkusItem, ShopLandingRowItemsViewHolder holder, final int pos) {
        // Right-card limited-stock message for two columns. It shows when the stored quantity has
        // reached a nonzero level and is hidden otherwise.
        if (shopListProductsGridRowsSkusItem.getCriticalInventoryLevel() != 0 && shopListProductsGridRowsSkusItem.getCriticalInventoryLevel() <= Integer.parseInt(rowItems.get(pos).get(1).getUserUpdatedQty())) {
            holder.qtyOutOFStockTxtRight.setVisibility(View.VISIBLE);
            int criticalLevelText = (shopListProductsGridRowsSkusItem.getCriticalInventoryLevel());
            if (StringUtils.isNotEmpty(quantityUnavailableTxt) && quantityUnavailableTxt.contains("Only X")) {
                String quantityText = quantityUnavailableTxt.replace("Only X", "Only " + criticalLevelText);
                holder.qtyOutOFStockTxtRight.setText(quantityText);
            }
            holder.qtyOutOFStockTxtRight.setTextColor(Color.parseColor("#ED7000"));
        } else {
            holder.qtyOutOFStockTxtRight.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Method to set the visibility of the color picker of the right side in two columns
     *
     * @param position        Current Position
     * @param holder          Current holder reference
     */
    private void setRLVisibileRightTwo(final int position, ShopLandingRowItemsViewHolder holder) {

        // Same single-page and multi-page palette rule for the right card of the two-column
        // holder.
        if (rowItems.get(position).get(1).getSliderMap().size() == 1) {
            holder.colorPalletLayoutRight.setVisibility(View.GONE);
            holder.colorPalletLayoutRightWithoutArrows.setVisibility(View.VISIBLE);

            addBottomDots(position, new ImageView[]{holder.colorPickerRight1WithoutArrows, holder.colorPickerRight2WithoutArrows, holder.colorPickerRight3WithoutArrows},
                    new TextView[]{holder.colorNameRight1WithoutArrows, holder.colorNameRight2WithoutArrows, holder.colorNameRight3WithoutArrows}, 1);
        } else if (rowItems.get(position).get(1).getSliderMap().size() > 1) {
            holder.colorPalletLayoutRight.setVisibility(View.VISIBLE);
            holder.colorPalletLayoutRightWithoutArrows.setVisibility(View.GONE);
            if (rowItems.get(position).get(1).getVisibleSliderIndex() == 0) {
                holder.leftArrowRight.setVisibility(View.VISIBLE);
                holder.rightArrowRight.setVisibility(View.VISIBLE);
                holder.leftArrowRight.setImageDrawable(holder.leftArrowRight.getContext().getDrawable(R.drawable.arrow_light_left_indicator));
                holder.rightArrowRight.setImageDrawable(holder.rightArrowRight.getContext().getDrawable(R.drawable.arrow_dark_right_indicator));
            } else if (rowItems.get(position).get(1).getVisibleSliderIndex() > 0 && rowItems.get(position).get(1).getVisibleSliderIndex() < rowItems.get(position).get(1).getSliderMap().size() - 1) {
                holder.leftArrowRight.setVisibility(View.VISIBLE);
                holder.rightArrowRight.setVisibility(View.VISIBLE);
                holder.leftArrowRight.setImageDrawable(holder.leftArrowRight.getContext().getDrawable(R.drawable.arrow_dark_left_indicator));
                holder.rightArrowRight.setImageDrawable(holder.rightArrowRight.getContext().getDrawable(R.drawable.arrow_dark_right_indicator));
            } else if (rowItems.get(position).get(1).getVisibleSliderIndex() == rowItems.get(position).get(1).getSliderMap().size() - 1) {
                holder.leftArrowRight.setVisibility(View.VISIBLE);
                holder.rightArrowRight.setVisibility(View.VISIBLE);
                holder.leftArrowRight.setImageDrawable(holder.leftArrowRight.getContext().getDrawable(R.drawable.arrow_dark_left_indicator));
                holder.rightArrowRight.setImageDrawable(holder.rightArrowRight.getContext().getDrawable(R.drawable.arrow_light_right_indicator));
            }
            addBottomDots(position, new ImageView[]{holder.colorPickerRight1, holder.colorPickerRight2, holder.colorPickerRight3},
                    new TextView[]{holder.colorNameRight1, holder.colorNameRight2, holder.colorNameRight3}, 1);
        }
    }

    /**
     * Method to set the discount view of right side item in two columns
     */
    private void setDiscViewTwoRight(ShopLandingRowItemsViewHolder holder, ShopListProductsGridRowsSkusItem shopListProductsGridRowsSkuItem) {
        // Right-card banner: hidden without offer details or discount text, with colors applied
        // only when given.
        if (shopListProductsGridRowsSkuItem.getSkuOfferDetails() != null) {
            if (!TextUtils.isEmpty(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getDiscountText())) {
                holder.discountBannerTxt2.setText(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getDiscountText());

                if (!TextUtils.isEmpty(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getTextColor())) {
                    holder.discountBannerTxt2.setTextColor(Color.parseColor(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getTextColor()));
                }
                if (!TextUtils.isEmpty(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getBackgroundColor())) {
                    holder.discountBannerTxt2.setBackgroundColor(Color.parseColor(shopListProductsGridRowsSkuItem.getSkuOfferDetails().getBackgroundColor()));
                }
            } else {
                holder.discountBannerLinear2.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.discountBannerLinear2.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        // One adapter item is one row of cards, not one product. A null list shows no rows.
        if (rowItems != null) {
            return rowItems.size();
        } else {
            return 0;
        }
    }

    /**
     * Method which is used to get the Data after clicking on the items of quick view, add to cart, decrement button etc.
     */
    @Override
    public void onItemClicked(int position, int viewId) {
        // Logs the clicked position and view id on every click before any handling.
        Logger.e("Position Clicked in onItemClicked:==", "Position Clicked in onItemClicked==" + position);
        Logger.e("viewId of the Clicked view in onItemClicked:==", "viewId of the Clicked view in onItemClicked:==" + viewId);

        // getAdapterPosition gives NO_POSITION when the holder has no current adapter position,
        // and such clicks are ignored.
        if (position != RecyclerView.NO_POSITION) {

            // Scratch variables shared by the arrow cases. sliderArray is used only by the third
            // card's left arrow.
            int sliderIndex;
            int sliderArray;
            // Each case matches a view id registered in the holders' constructors. The column
            // follows from the id: no suffix or "_left" for column 0, "2" or "_right" for column
            // 1, and "Third", "3" or "_third" for column 2.
            switch (viewId) {

                // Quick view for column 0. The request carries the user, the product, the chosen
                // quantity, the line package and the SKU of the selected color.
                case R.id.quickViewBtn:
                    CartLineItemRequest lineItemRequest = new CartLineItemRequest();
                    lineItemRequest.setUserId(userId);
                    lineItemRequest.setProdId(rowItems.get(position).get(0).getProdId());
                    // The quantity is passed as the stored string, so a capped value is what the
                    // quick view receives.
                    lineItemRequest.setUserQty(rowItems.get(position).get(0).getUserUpdatedQty());
                    lineItemRequest.setLinePackageId(linePackageId);

                    // The SKU is taken from the current page at visiblePosition, the same SKU the
                    // card shows.
                    int visibleSliderIndex = rowItems.get(position).get(0).getVisibleSliderIndex();
                    int visiblePosition = rowItems.get(position).get(0).getVisiblePosition();

                    List<ShopListProductsGridRowsSkusItem> shopListProductsGridRowsSkuItems = rowItems.get(position).get(0).getSliderMap().
                            get(visibleSliderIndex);

                    // The cache's quantity map is replaced by a new map holding only this product,
                    // so no quantity from an earlier product is carried over. Integer.valueOf
                    // needs userUpdatedQty to be numeric.
                    AccountsMaintCache.getAccountsMaintCacheInstance().setUserUpdatedQuantityMap(new HashMap<String, Integer>());
                    AccountsMaintCache.getAccountsMaintCacheInstance().getUserUpdatedQuantityMap().put(rowItems.get(position).get(0).getProdId(),
                            Integer.valueOf(rowItems.get(position).get(0).getUserUpdatedQty()));

                    // The SKU id is set after the cache update. Only the presenter call below
                    // depends on the request being complete.
                    lineItemRequest.setSkuId(shopListProductsGridRowsSkuItems.get(visiblePosition).getSku());

                    // The quick view action goes to the presenter together with the finished line
                    // item request.
                    presenter.submitHcDData(rowItems.get(position).get(0).getQuickViewAction(), lineItemRequest);
                    break;

                // Column 0's right arrow is handled inline with the same rule as
                // setRightArrowRight: it stops at the last page and resets the position to 0.
                case R.id.rightArrow_left:
                    sliderIndex = rowItems.get(position).get(0).getVisibleSliderIndex();
                    // With 2 pages, index 1 is the last, so nothing happens there.
                    if (sliderIndex != rowItems.get(position).get(0).getSliderMap().size() - 1) {
                        rowItems.get(position).get(0).setVisibleSliderIndex(sliderIndex + 1);
                        rowItems.get(position).get(0).setVisiblePosition(0);
                        // Refreshing rebinds the row with the first SKU of the new page.
                        notifyDataSetChanged();
                    }
                    break;

                // Column 0's left arrow does nothing on page 0. Otherwise it moves back one page
                // and resets the position.
                case R.id.leftArrow_left:
                    sliderIndex = rowItems.get(position).get(0).getVisibleSliderIndex();
                    if (sliderIndex != 0) {
                        rowItems.get(position).get(0).setVisibleSliderIndex(sliderIndex - 1);
                        rowItems.get(position).get(0).setVisiblePosition(0);
                        notifyDataSetChanged();
                    }
                    break;

                // Lowers column 0's quantity by one, not below 0, unless the SKU is unavailable.
                case R.id.decrementBtn:
                    setDecrementBtn(position);
                    break;

                // Raises column 0's quantity within both the critical level and maxCartCount.
                case R.id.incrementBtn:
                    setIncrementBtn(position);
                    break;
                /**
                 * Add the left column's item to the cart
                 */
                case R.id.addToCartBtn:
                // The button layout and its text both have listeners, so tapping either one adds
                // column 0's SKU.
                case R.id.addToCartTxt:
                    //left clickAddToCart
                    triggerAddToCartRequest(position, 0);
                    break;

                // Column 1's left arrow goes through setLeftArrowRight.
                case R.id.leftArrow_right:
                    setLeftArrowRight(position);
                    break;

                // Quick view for column 1. It is built the same way as column 0's, from map key 1.
                case R.id.quickViewBtn2:
                    CartLineItemRequest lineItemRequestTwo = new CartLineItemRequest();
                    lineItemRequestTwo.setUserId(userId);
                    lineItemRequestTwo.setProdId(rowItems.get(position).get(1).getProdId());
                    lineItemRequestTwo.setUserQty(rowItems.get(position).get(1).getUserUpdatedQty());
                    lineItemRequestTwo.setLinePackageId(linePackageId);

                    int sliderIndexrt = rowItems.get(position).get(1).getVisibleSliderIndex();
                    int quantityColorSelectionrt = rowItems.get(position).get(1).getVisiblePosition();

                    List<ShopListProductsGridRowsSkusItem> shopGridColorItemLisrt = rowItems.get(position).get(1).getSliderMap().get(sliderIndexrt);

                    // As for column 0, the cache map is replaced so that it holds only this
                    // product's quantity.
                    AccountsMaintCache.getAccountsMaintCacheInstance().setUserUpdatedQuantityMap(new HashMap<String, Integer>());
                    AccountsMaintCache.getAccountsMaintCacheInstance().getUserUpdatedQuantityMap().put(rowItems.get(position).get(1).getProdId(),
                            Integer.valueOf(rowItems.get(position).get(1).getUserUpdatedQty()));

                    // The SKU comes from column 1's current page at its visible position.
                    lineItemRequestTwo.setSkuId(shopGridColorItemLisrt.get(quantityColorSelectionrt).getSku());

                    // Submitted with column 1's quick view action.
                    presenter.submitHcDData(rowItems.get(position).get(1).getQuickViewAction(), lineItemRequestTwo);
                    break;


                // Column 1's right arrow moves forward unless the last page is shown.
                case R.id.rightArrow_right:
                    setRightArrowRight(position);
                    break;
                // Lowers column 1's quantity through setDecrementBtn2.
                case R.id.decrementBtn2:
                    setDecrementBtn2(position);
                    break;


                // Raises column 1's quantity through setIncrementBtn2.
                case R.id.incrementBtn2:
                    setIncrementBtn2(position);
                    break;

                case R.id.addToCartBtn2:
                // Both the button and its text add column 1's SKU.
                case R.id.addToCartTxt2:
                    //right clickAddToCart
                    triggerAddToCartRequest(position, 1);
                    break;
                /**
                 * Set the new positions of the items when clicked upon left and right arrows for the respective items.
                 */
                case R.id.leftArrow_Third:
                    // sliderArray holds column 2's page index here. Page 0 ignores the click, and
                    // any other page moves back one with the position reset.
                    sliderArray = rowItems.get(position).get(2).getVisibleSliderIndex();
                    if (sliderArray != 0) {
                        rowItems.get(position).get(2).setVisibleSliderIndex(sliderArray - 1);
                        rowItems.get(position).get(2).setVisiblePosition(0);
                        notifyDataSetChanged();
                    }
                    break;
                // Column 2's right arrow stops at the last page and resets the position to 0 when
                // it moves.
                case R.id.rightArrow_third:
                    sliderIndex = rowItems.get(position).get(2).getVisibleSliderIndex();
                    if (sliderIndex != rowItems.get(position).get(2).getSliderMap().size() - 1) {
                        rowItems.get(position).get(2).setVisibleSliderIndex(sliderIndex + 1);
                        rowItems.get(position).get(2).setVisiblePosition(0);
                        notifyDataSetChanged();
                    }
                    break;
                // Quick view for column 2, matched by the quickViewBtn3 id that the tablet holder
                // binds.
                case R.id.quickViewBtn3:
                    CartLineItemRequest lineItemRequest3 = new CartLineItemRequest();
                    lineItemRequest3.setUserId(userId);
                    lineItemRequest3.setProdId(rowItems.get(position).get(2).getProdId());
                    lineItemRequest3.setUserQty(rowItems.get(position).get(2).getUserUpdatedQty());
                    lineItemRequest3.setLinePackageId(linePackageId);

                    int visibleSliderThirdIndex = rowItems.get(position).get(2).getVisibleSliderIndex();
                    int visiblePositionThird = rowItems.get(position).get(2).getVisiblePosition();

                    List<ShopListProductsGridRowsSkusItem> shopGridColorItemListThree = rowItems.get(position).get(2).getSliderMap()
                            .get(visibleSliderThirdIndex);

                    // The cache map is replaced so it holds only column 2's product and quantity.
                    AccountsMaintCache.getAccountsMaintCacheInstance().setUserUpdatedQuantityMap(new HashMap<String, Integer>());
                    AccountsMaintCache.getAccountsMaintCacheInstance().getUserUpdatedQuantityMap().put(rowItems.get(position).get(2).getProdId(),
                            Integer.valueOf(rowItems.get(position).get(2).getUserUpdatedQty()));


                    lineItemRequest3.setSkuId(shopGridColorItemListThree.get(visiblePositionThird).getSku());

                    // Submitted with column 2's quick view action.
                    presenter.submitHcDData(rowItems.get(position).get(2).getQuickViewAction(), lineItemRequest3);
                    break;
                // These third-card ids come only from tablet holders, because only they register
                // listeners on those views.
                case R.id.incrementBtnThird:
                    setIncrementBtnThird(position);
                    break;
                case R.id.decrementBtnThird:
                    setDecrementBtn3(position);
                    break;
                case R.id.addToCartBtnThird:
                // The button and its text both add column 2's SKU through the shared add-to-cart
                // method.
                case R.id.addToCartTxtThird:
                    //third column clickAddToCart
                    triggerAddToCartRequest(position, 2);
                    break;
            }
        }
    }


    /**
     * Holds the two-card views of one row. It forwards clicks to the adapter as a position and
     * view id, and it caps typed quantities through its TextWatcher, writing them into the
     * adapter's row items.
     */
    public class ShopLandingRowItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TextWatcher {
        /**
         * Log tag for the rating bars' touch listeners. It is protected so the tablet subclass can
         * use it for its third bar.
         */
        protected String ratingBarTag = "Rating Bar";
        /**
         * The field name gives the arrow's direction first and then the card. This is the left
         * card's left arrow, handled inline in onItemClicked.
         */
        @BindView(R.id.leftArrow_left)
        ImageView leftArrowLeft;

        /**
         * The left arrow of the right card, which calls setLeftArrowRight.
         */
        @BindView(R.id.leftArrow_right)
        ImageView leftArrowRight;

        /**
         * The right arrow of the right card, which calls setRightArrowRight.
         */
        @BindView(R.id.rightArrow_right)
        ImageView rightArrowRight;

        /**
         * The right arrow of the left card, handled inline in onItemClicked.
         */
        @BindView(R.id.rightArrow_left)
        ImageView rightArrowLeft;

        @BindView(R.id.colorNameLeft1)
        TextView colorNameLeft1;

        @BindView(R.id.colorNameLeft2)
        TextView colorNameLeft2;

        /**
         * The container of the left card's quantity controls, shown or hidden as a whole.
         */
        @BindView(R.id.qtyEditor)
        LinearLayout qtyEditor;

        /**
         * The left card's quantity field. Its text changes go to afterTextChanged, which compares
         * them with the stored quantity.
         */
        @BindView(R.id.qtyEDt)
        EditText qtyEDt;

        /**
         * The left add-to-cart button. It gets the disabled or normal background by critical level
         * but keeps its click listener.
         */
        @BindView(R.id.addToCartBtn)
        LinearLayout addToCartBtn;

        @BindView(R.id.colorNameLeft3)
        TextView colorNameLeft3;

        @BindView(R.id.colorNameRight1)
        TextView colorNameRight1;

        @BindView(R.id.colorNameRight2)
        TextView colorNameRight2;

        @BindView(R.id.colorNameRight3)
        TextView colorNameRight3;

        @BindView(R.id.colorPickerLeft1)
        ImageView colorPickerLeft1;

        @BindView(R.id.colorPickerLeft2)
        ImageView colorPickerLeft2;

        @BindView(R.id.colorPickerLeft3)
        ImageView colorPickerLeft3;

        @BindView(R.id.colorPickerRight1)
        ImageView colorPickerRight1;

        @BindView(R.id.colorPickerRight2)
        ImageView colorPickerRight2;

        @BindView(R.id.colorPickerRight3)
        ImageView colorPickerRight3;

        /**
         * Raises the left quantity through onItemClicked and setIncrementBtn.
         */
        @BindView(R.id.incrementBtn)
        ImageView incrementBtn;

        @BindView(R.id.imSlider)
        ImageView imSlider;

        /**
         * The left quantity label, with text from the row item's getQtyLbl.
         */
        @BindView(R.id.qtyLabel)
        MVBTextView qtyLabel;

        @BindView(R.id.quickViewBtn)
        MVBTextView quickViewBtn;

        @BindView(R.id.decrementBtn)
        ImageView decrementBtn;

        @BindView(R.id.qtyLabel2)
        MVBTextView qtyLabel2;

        /**
         * The left score display. The touch listener set in the constructor keeps it from reacting
         * to input.
         */
        @BindView(R.id.ratingBarMain)
        CustomRatingBar ratingBarMain;

        @BindView(R.id.addToCartTxt)
        MVBTextView addToCartTxt;

        @BindView(R.id.discountBannerTxt)
        MVBTextView discountBannerTxt;

        @BindView(R.id.skuNameTxt)
        MVBTextView skuNameTxt;

        @BindView(R.id.finalPriceTxt)
        MVBTextView finalPriceTxt;

        @BindView(R.id.retailPriceTxt)
        MVBTextView retailPriceTxt;

        @BindView(R.id.colorNameLeft1WithoutArrows)
        TextView colorNameLeft1WithoutArrows;

        @BindView(R.id.colorNameLeft2WithoutArrows)
        TextView colorNameLeft2WithoutArrows;

        @BindView(R.id.reviewCountText)
        MVBTextView reviewCountText;

        @BindView(R.id.colorNameLeft3WithoutArrows)
        TextView colorNameLeft3WithoutArrows;

        @BindView(R.id.colorNameRight1WithoutArrows)
        TextView colorNameRight1WithoutArrows;

        @BindView(R.id.colorNameRight2WithoutArrows)
        TextView colorNameRight2WithoutArrows;

        @BindView(R.id.colorNameRight3WithoutArrows)
        TextView colorNameRight3WithoutArrows;

        /**
         * The dots in the arrowless views are used when the product has a single slider page.
         */
        @BindView(R.id.colorPickerLeft1WithoutArrows)
        ImageView colorPickerLeft1WithoutArrows;

        @BindView(R.id.colorPickerLeft2WithoutArrows)
        ImageView colorPickerLeft2WithoutArrows;

        @BindView(R.id.colorPickerLeft3WithoutArrows)
        ImageView colorPickerLeft3WithoutArrows;

        @BindView(R.id.addToCartBtn2)
        LinearLayout addToCartBtn2;

        @BindView(R.id.addToCartTxt2)
        MVBTextView addToCartTxt2;

        @BindView(R.id.colorPickerRight1WithoutArrows)
        ImageView colorPickerRight1WithoutArrows;

        @BindView(R.id.colorPickerRight2WithoutArrows)
        ImageView colorPickerRight2WithoutArrows;

        @BindView(R.id.colorPickerRight3WithoutArrows)
        ImageView colorPickerRight3WithoutArrows;

        /**
         * Shows the cached unavailable text when the left SKU's level is 0.
         */
        @BindView(R.id.currentlyUnavailableTxtLeft)
        MVBTextView currentlyUnavailableTxtLeft;

        @BindView(R.id.decrementBtn2)
        ImageView decrementBtn2;

        @BindView(R.id.incrementBtn2)
        ImageView incrementBtn2;

        @BindView(R.id.imSlider2)
        ImageView imSlider2;

        @BindView(R.id.imageLayoutRight)
        LinearLayout imageLayoutRight;

        @BindView(R.id.qtyEDt2)
        EditText qtyEDt2;

        @BindView(R.id.discountBannerLinear2)
        LinearLayout discountBannerLinear2;

        @BindView(R.id.qtyEditor2)
        LinearLayout qtyEditor2;

        @BindView(R.id.discountBannerLinear)
        LinearLayout discountBannerLinear;

        @BindView(R.id.discountBannerTxt2)
        MVBTextView discountBannerTxt2;

        @BindView(R.id.imageLayoutLeft)
        LinearLayout imageLayoutLeft;

        @BindView(R.id.retailPriceTxt2)
        MVBTextView retailPriceTxt2;

        /**
         * The left limited-stock message. It is written by the bind helpers and by setDetails when
         * typing reaches the level.
         */
        @BindView(R.id.qtyOutOFStockTxtLeft)
        MVBTextView qtyOutOFStockTxtLeft;

        @BindView(R.id.skuNameTxt2)
        MVBTextView skuNameTxt2;

        /**
         * The left palette used when there is only one page. It is set to GONE when the arrow
         * palette is shown.
         */
        @BindView(R.id.colorPalletLayoutLeftWithoutArrows)
        LinearLayout colorPalletLayoutLeftWithoutArrows;

        @BindView(R.id.colorPalletLayoutRightWithoutArrows)
        LinearLayout colorPalletLayoutRightWithoutArrows;

        @BindView(R.id.quickViewBtn2)
        MVBTextView quickViewBtn2;

        @BindView(R.id.currentlyUnavailableTxtRight)
        MVBTextView currentlyUnavailableTxtRight;

        @BindView(R.id.qtyOutOFStockTxtRight)
        MVBTextView qtyOutOFStockTxtRight;

        @BindView(R.id.ratingBarMain2)
        CustomRatingBar ratingBarMain2;

        /**
         * The left palette with arrows, used when there is more than one page.
         */
        @BindView(R.id.colorPalletLayoutLeft)
        LinearLayout colorPalletLayoutLeft;

        @BindView(R.id.colorPalletLayoutRight)
        LinearLayout colorPalletLayoutRight;

        @BindView(R.id.reviewCountText2)
        MVBTextView reviewCountText2;

        @BindView(R.id.skuNameLayoutRight)
        LinearLayout skuNameLayoutRight;

        @BindView(R.id.skuNameLayoutLeft)
        LinearLayout skuNameLayoutLeft;

        @BindView(R.id.finalPriceTxt2)
        MVBTextView finalPriceTxt2;

        /**
         * The container of the left add-to-cart controls, hidden when the card is empty.
         */
        @BindView(R.id.addToCartLinearLeft)
        LinearLayout addToCartLinearLeft;

        @BindView(R.id.addToCartLinearRight)
        LinearLayout addToCartLinearRight;

        /**
         * The adapter, as ListItemClickListener, which receives every click from this holder.
         */
        private final ListItemClickListener callback;

        /**
         * The constructor binds the views and registers this holder as the click listener and text
         * watcher for both cards' controls.
         */
        public ShopLandingRowItemsViewHolder(View view, final ListItemClickListener callback) {
            super(view);
            // ButterKnife.bind has to run first, because it assigns the @BindView fields that the
            // following calls use.
            ButterKnife.bind(this, view);
            // Only the views registered here send clicks to onItemClicked. The left card's
            // controls come first, then the right card's.
            quickViewBtn.setOnClickListener(this);
            leftArrowLeft.setOnClickListener(this);
            rightArrowLeft.setOnClickListener(this);
            decrementBtn.setOnClickListener(this);
            incrementBtn.setOnClickListener(this);
            addToCartBtn.setOnClickListener(this);
            addToCartTxt.setOnClickListener(this);

            quickViewBtn2.setOnClickListener(this);
            leftArrowRight.setOnClickListener(this);
            rightArrowRight.setOnClickListener(this);
            decrementBtn2.setOnClickListener(this);
            incrementBtn2.setOnClickListener(this);
            addToCartBtn2.setOnClickListener(this);
            addToCartTxt2.setOnClickListener(this);

            // The quantity fields also forward their clicks, so a tap on them reaches
            // onItemClicked with their ids.
            qtyEDt.setOnClickListener(this);
            qtyEDt2.setOnClickListener(this);

            // The same watcher instance serves both fields, so afterTextChanged has to work out
            // which field changed.
            qtyEDt.addTextChangedListener(this);
            qtyEDt2.addTextChangedListener(this);
            // Returning true consumes every touch, so the score is shown but cannot be changed by
            // the user.
            ratingBarMain.setOnTouchListener((v, event) -> {
                Logger.d(ratingBarTag, "Touch event");
                return true;
            });

            ratingBarMain2.setOnTouchListener((v, event) -> {
                Logger.d(ratingBarTag, "Touch event");
                return true;
            });

            // Stored last, after all listeners are registered. No click can be handled before the
            // constructor returns.
            this.callback = callback;
        }


        @Override
        public void onClick(View v) {
            // getAdapterPosition can be NO_POSITION while items change, and onItemClicked ignores
            // that value.
            callback.onItemClicked(getAdapterPosition(), v.getId());
        }

        /********
         * Caps the typed quantity at the critical inventory level
         *******/

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field is ignored, so clearing the text keeps the stored quantity until new
            // digits are typed.
            if (!TextUtils.isEmpty(s.toString())) {
                // Each field is recognised by comparing the hash code of the changed Editable with
                // that of the field's current text. The left field is tested first.
                if (s.hashCode() == qtyEDt.getText().hashCode()) {
                    // The left card's selected SKU is found through the page and position stored
                    // on map key 0.
                    int visiblePosition = rowItems.get(getAdapterPosition()).get(0).getVisiblePosition();
                    int visibleSliderIndex = rowItems.get(getAdapterPosition()).get(0).getVisibleSliderIndex();
                    // The lookup needs the stored page and position to be in range, as in the bind
                    // code.
                    int criticalInventoryLevel = rowItems.get(getAdapterPosition()).get(0).getSliderMap().get(visibleSliderIndex).get(visiblePosition).getCriticalInventoryLevel();
                    // A level of 0 is skipped because the field is then disabled and fixed at "0".
                    if (criticalInventoryLevel != 0) {
                        // Hands over the level so that setDetails can cap the typed value.
                        setDetails(criticalInventoryLevel, s);
                    }
                } else if (s.hashCode() == qtyEDt2.getText().hashCode()) {
                    // The right field has its own handler, which also checks for the level 0 case.
                    setQtyEdt2(s);
                }
            }
        }

        /**
         * Method To set Qty Edit on the Right side
         */
        private void setQtyEdt2(Editable s) {
            // The right card's SKU is found through map key 1.
            int visiblePosition = rowItems.get(getAdapterPosition()).get(1).getVisiblePosition();
            int visibleSliderIndex = rowItems.get(getAdapterPosition()).get(1).getVisibleSliderIndex();
            // The lookup needs the stored page and position to be in range.
            int criticalInventoryLevel = rowItems.get(getAdapterPosition()).get(1).getSliderMap().get(visibleSliderIndex).
                    get(visiblePosition).getCriticalInventoryLevel();
            // For level 0 nothing happens, matching the disabled field.
            if (criticalInventoryLevel != 0) {
                // A stored or typed value that is not numeric is logged and the change is dropped.
                try {
                    // Only a typed value that differs from the stored one is handled. This also
                    // ends the re-entry caused by setText below, which fires this watcher again
                    // with the capped value.
                    if (Integer.parseInt(rowItems.get(getAdapterPosition()).get(1).getUserUpdatedQty()) != Integer.parseInt(String.valueOf(s))) {
                        // At or above the level, the value is capped. For example, level 4 with
                        // "7" typed stores and shows "4".
                        if (criticalInventoryLevel <= Integer.parseInt(String.valueOf(s))) {
                            // The "Only X" marker is replaced with the level, as in the bind
                            // helpers.
                            if (StringUtils.isNotEmpty(quantityUnavailableTxt) && quantityUnavailableTxt.contains("Only X")) {
                                String quantityText = quantityUnavailableTxt.replace("Only X", "Only " + criticalInventoryLevel);
                                qtyOutOFStockTxtRight.setText(quantityText);
                            }

                            // The message is shown in #ED7000 and the field in #d52b1e, the same
                            // look the bind code uses for a capped quantity.
                            qtyOutOFStockTxtRight.setVisibility(View.VISIBLE);
                            qtyOutOFStockTxtRight.setTextColor(Color.parseColor("#ED7000"));
                            qtyEDt2.setTextColor(Color.parseColor("#d52b1e"));
                            // The model is updated before setText, so the nested callback sees
                            // equal stored and typed values and stops.
                            rowItems.get(getAdapterPosition()).get(1).setUserUpdatedQty(String.valueOf(criticalInventoryLevel));
                            // setText fires afterTextChanged again, which is handled by the
                            // equality check above.
                            qtyEDt2.setText(String.valueOf(criticalInventoryLevel));

                            // The cursor goes after the capped value's digits. For "4", the
                            // selection index is 1.
                            qtyEDt2.setSelection(String.valueOf(criticalInventoryLevel).length());

                        } else {
                            // Below the level, the typed value is stored as it is. For example,
                            // level 4 with "3" typed stores "3" and clears the message text.
                            rowItems.get(getAdapterPosition()).get(1).setUserUpdatedQty(String.valueOf(s));
                            // The message text is cleared but not hidden. The next bind decides
                            // its visibility.
                            qtyOutOFStockTxtRight.setText("");

                            qtyEDt2.setTextColor(Color.parseColor("#000000"));
                        }
                    }

                } catch (NumberFormatException e) {
                    // A parse failure is only logged, so the model keeps its last valid quantity.
                    Logger.e("ShopListGridViewAdapterNew", "NumberFormatException" + e);
                }
            }
        }

        /**
         * Only afterTextChanged is used. This and onTextChanged are required by TextWatcher and do
         * nothing.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Left empty for the same reason as beforeTextChanged.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Caps the quantity text of the left side at the critical inventory level
         */
        private void setDetails(int criticalInventoryLevel, Editable s) {
            // The left-field counterpart of setQtyEdt2, without a NumberFormatException catch, so
            // both the stored and the typed values must parse. The equality check stops the
            // re-entry from setText.
            if (Integer.parseInt(rowItems.get(getAdapterPosition()).get(0).getUserUpdatedQty()) != Integer.parseInt(String.valueOf(s))) {
                // For example, level 4, stored "2" and "7" typed: "4" is stored and written back,
                // and the nested callback then sees 4 equal to 4 and does nothing.
                if (criticalInventoryLevel <= Integer.parseInt(String.valueOf(s))) {
                    if (StringUtils.isNotEmpty(quantityUnavailableTxt) && quantityUnavailableTxt.contains("Only X")) {
                        String quantityText = quantityUnavailableTxt.replace("Only X", "Only " + criticalInventoryLevel);
                        qtyOutOFStockTxtLeft.setText(quantityText);
                    }
                    qtyOutOFStockTxtLeft.setVisibility(View.VISIBLE);
                    qtyOutOFStockTxtLeft.setTextColor(Color.parseColor("#ED7000"));
                    qtyEDt.setTextColor(Color.parseColor("#d52b1e"));
                    // The model is written before the text, so the nested callback finds them
                    // equal.
                    rowItems.get(getAdapterPosition()).get(0).setUserUpdatedQty(String.valueOf(criticalInventoryLevel));
                    // This setText fires afterTextChanged again with the capped value.
                    qtyEDt.setText(String.valueOf(criticalInventoryLevel));
                    qtyEDt.setSelection(String.valueOf(criticalInventoryLevel).length());
                } else {
                    // Below the level, the typed text is stored and the field is recolored
                    // #000000.
                    rowItems.get(getAdapterPosition()).get(0).setUserUpdatedQty(String.valueOf(s));
                    qtyOutOFStockTxtLeft.setText("");
                    qtyEDt.setTextColor(Color.parseColor("#000000"));
                }
            }
        }
    }

    /**
     * Adds the third card's views to the two-card holder. The inherited fields and listeners cover
     * the left and right cards, and this class adds the third card's click and text handling on
     * the same adapter position.
     */
    public class ShopLandingRowItems3ColumnViewHolder extends ShopLandingRowItemsViewHolder {

        /**
         * Bound to the quickViewBtn3 id, which onItemClicked matches for the third card's quick
         * view.
         */
        @BindView(R.id.quickViewBtn3)
        MVBTextView quickViewBtnThird;


        /**
         * The target of the third card's image load.
         */
        @BindView(R.id.imSliderThird)
        ImageView imSliderThird;

        @BindView(R.id.discountBannerLinearThird)
        LinearLayout discountBannerLinearThird;

        @BindView(R.id.discountBannerTxtThird)
        MVBTextView discountBannerTxtThird;


        @BindView(R.id.imageLayoutThird)
        LinearLayout imageLayoutThird;

        @BindView(R.id.skuNameLayoutThird)
        LinearLayout skuNameLayoutThird;

        @BindView(R.id.skuNameTxtThird)
        MVBTextView skuNameTxtThird;

        @BindView(R.id.finalPriceTxtThird)
        MVBTextView finalPriceTxtThird;

        @BindView(R.id.retailPriceTxtThird)
        MVBTextView retailPriceTxtThird;

        @BindView(R.id.currentlyUnavailableTxtThird)
        MVBTextView currentlyUnavailableTxtThird;

        @BindView(R.id.qtyOutOFStockTxtThird)
        MVBTextView qtyOutOFStockTxtThird;

        @BindView(R.id.qtyLabelThird)
        MVBTextView qtyLabelThird;

        @BindView(R.id.qtyEditorThird)
        LinearLayout qtyEditorThird;

        @BindView(R.id.decrementBtnThird)
        ImageView decrementBtnThird;

        @BindView(R.id.qtyEDtThird)
        EditText qtyEDtThird;

        @BindView(R.id.incrementBtnThird)
        ImageView incrementBtnThird;

        @BindView(R.id.addToCartBtnThird)
        LinearLayout addToCartBtnThird;

        @BindView(R.id.addToCartTxtThird)
        MVBTextView addToCartTxtThird;

        @BindView(R.id.addToCartLinearThird)
        LinearLayout addToCartLinearThird;

        @BindView(R.id.ratingBarMain3)
        CustomRatingBar ratingBarMain3;

        @BindView(R.id.reviewCountText3)
        MVBTextView reviewCountText3;

        /**
         * The third card's dots and names, in the palette with arrows, passed to addBottomDots for
         * several pages.
         */
        @BindView(R.id.colorPickerThird1)
        ImageView colorPickerThird1;

        @BindView(R.id.colorNameThird1)
        TextView colorNameThird1;

        @BindView(R.id.colorPickerThird2)
        ImageView colorPickerThird2;

        @BindView(R.id.colorNameThird2)
        TextView colorNameThird2;

        @BindView(R.id.colorPickerThird3)
        ImageView colorPickerThird3;

        @BindView(R.id.colorNameThird3)
        TextView colorNameThird3;


        /**
         * The arrowless third-card dots, used when the product has a single page.
         */
        @BindView(R.id.colorPickerThird1WithoutArrows)
        ImageView colorPickerThird1WithoutArrows;

        @BindView(R.id.colorNameThird1WithoutArrows)
        TextView colorNameThird1WithoutArrows;

        /**
         * The third palette with arrows. setRLVisibileThird switches it against the arrowless one.
         */
        @BindView(R.id.colorPalletLayoutThird)
        LinearLayout colorPalletLayoutThird;

        @BindView(R.id.colorPalletLayoutThirdWithoutArrows)
        LinearLayout colorPalletLayoutThirdWithoutArrows;

        @BindView(R.id.colorPickerThird2WithoutArrows)
        ImageView colorPickerThird2WithoutArrows;

        @BindView(R.id.colorNameThird2WithoutArrows)
        TextView colorNameThird2WithoutArrows;

        @BindView(R.id.colorPickerThird3WithoutArrows)
        ImageView colorPickerThird3WithoutArrows;

        @BindView(R.id.colorNameThird3WithoutArrows)
        TextView colorNameThird3WithoutArrows;

        /**
         * Handled inline in onItemClicked, moving column 2 back one page unless it is on page 0.
         */
        @BindView(R.id.leftArrow_Third)
        ImageView leftArrowThird;

        @BindView(R.id.rightArrow_third)
        ImageView rightArrowThird;


        /**
         * The same adapter callback that the parent receives, used by this class's onClick.
         */
        private final ListItemClickListener callback;

        /**
         * super registers the left and right cards' listeners. This constructor then adds the
         * third card's.
         */
        public ShopLandingRowItems3ColumnViewHolder(View view, final ListItemClickListener callback) {
            super(view, callback);
            // Binds this class's @BindView fields, which the listener calls below dereference.
            ButterKnife.bind(this, view);
            // Each third-card control sends its id to onItemClicked, where the "Third", "3" and
            // "_third" cases handle it.
            quickViewBtnThird.setOnClickListener(this);
            leftArrowThird.setOnClickListener(this);
            rightArrowThird.setOnClickListener(this);
            decrementBtnThird.setOnClickListener(this);
            incrementBtnThird.setOnClickListener(this);
            addToCartBtnThird.setOnClickListener(this);
            addToCartTxtThird.setOnClickListener(this);
            qtyEDtThird.setOnClickListener(this);
            // The third field uses the same watcher instance, so the override below must test for
            // it before passing the change to the parent.
            qtyEDtThird.addTextChangedListener(this);

            // As for the parent's bars, the third score consumes touches and is display-only.
            ratingBarMain3.setOnTouchListener((v, event) -> {
                Logger.d(ratingBarTag, "Touch event");
                return true;
            });

            this.callback = callback;
        }

        @Override
        public void onClick(View v) {
            // Sends this holder's adapter position and the clicked id, the same as the parent's
            // onClick.
            callback.onItemClicked(getAdapterPosition(), v.getId());
        }


        /**
         * This override extends the parent's watcher for this holder. The left and right quantity
         * fields registered this same instance in the parent constructor, so their changes are
         * passed on to the parent's handling.
         */
        @Override
        public void afterTextChanged(Editable s) {
            // Empty text is ignored here as well, leaving the stored quantity unchanged.
            if (!TextUtils.isEmpty(s.toString())) {
                // The third field is tested first, using the same hash code comparison as the
                // parent.
                if (s.hashCode() == qtyEDtThird.getText().hashCode()) {
                    int visiblePosition = rowItems.get(getAdapterPosition()).get(2).getVisiblePosition();
                    int visibleSliderIndex = rowItems.get(getAdapterPosition()).get(2).getVisibleSliderIndex();
                    // The third card's SKU comes from map key 2 through its stored page and
                    // position.
                    int criticalInventoryLevel = rowItems.get(getAdapterPosition()).get(2).getSliderMap().get(visibleSliderIndex).get(visiblePosition).getCriticalInventoryLevel();
                    // Level 0 is skipped because the field is disabled at "0".
                    if (criticalInventoryLevel != 0) {
                        setDetailsThird(criticalInventoryLevel, s);
                    }
                } else {
                    // Changes in any other field go to the parent, which separates the left field
                    // from the right.
                    super.afterTextChanged(s);
                }
            }
        }

        /**
         * Column 2's version of setDetails, with the same stop-on-equal rule and no
         * NumberFormatException catch.
         */
        private void setDetailsThird(int criticalInventoryLevel, Editable s) {
            // Only a typed value that differs from the stored one is handled, which ends the
            // re-entry from setText.
            if (Integer.parseInt(rowItems.get(getAdapterPosition()).get(2).getUserUpdatedQty()) != Integer.parseInt(String.valueOf(s))) {
                // For example, level 5 with "9" typed stores and shows "5" and displays the
                // limited-stock message.
                if (criticalInventoryLevel <= Integer.parseInt(String.valueOf(s))) {
                    if (StringUtils.isNotEmpty(quantityUnavailableTxt) && quantityUnavailableTxt.contains("Only X")) {
                        String quantityText = quantityUnavailableTxt.replace("Only X", "Only " + criticalInventoryLevel);
                        qtyOutOFStockTxtThird.setText(quantityText);
                    }

                    qtyOutOFStockTxtThird.setVisibility(View.VISIBLE);
                    qtyOutOFStockTxtThird.setTextColor(Color.parseColor("#ED7000"));
                    qtyEDtThird.setTextColor(Color.parseColor("#d52b1e"));
                    // The model is written before setText, so the nested callback finds the values
                    // equal and stops.
                    rowItems.get(getAdapterPosition()).get(2).setUserUpdatedQty(String.valueOf(criticalInventoryLevel));
                    // Fires afterTextChanged again, which returns early at the equality check.
                    qtyEDtThird.setText(String.valueOf(criticalInventoryLevel));

                    qtyEDtThird.setSelection(String.valueOf(criticalInventoryLevel).length());

                } else {
                    // Below the level, the typed value is stored, the message text is cleared and
                    // the field is recolored #000000.
                    rowItems.get(getAdapterPosition()).get(2).setUserUpdatedQty(String.valueOf(s));
                    qtyOutOFStockTxtThird.setText("");

                    qtyEDtThird.setTextColor(Color.parseColor("#000000"));
                }
            }
        }

        /**
         * Does nothing. Only afterTextChanged carries logic.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Does nothing, as in the parent class.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }
}
