/*
 * Binds a RecyclerView grid in which each position is one row: a map from column index to device
 * item, with keys 0 and 1 on phones and 0 to 2 on tablets, chosen by isTablet in
 * onCreateViewHolder and onBindViewHolder. Each cell is filled in a fixed order: image, name, plan
 * text, retail price, business-customer and strike-off overrides, action title, banner, then
 * package fields. The package fields overwrite several of the earlier texts. Taps reach
 * onItemClicked through ListItemClickListener, which picks the column and calls
 * triggerViewRequest. That method sends a parameter map to the presenter, stores the clicked sku
 * and device id, and notifies the analytics callback.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XupListProductDeviceItem;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XupListProductsScreenModel;
import com.fenlato.ui.accessories.ListItemClickListener;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.common.CustomRatingBar;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;

import app.dispatch.actions.ActionDispatcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import events.AppEventBus;

import imageloader.RemoteImageLoader;

import text.StringCompare;

public class XupListProductsGridViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ListItemClickListener {

    /**
     * One entry per grid row. Each map holds a column's item under key 0, 1 or 2, and a missing
     * key or a null value marks an empty cell, which the inflate methods hide with INVISIBLE. The
     * list is read again on every bind and click, so any change to it must be followed by the
     * usual RecyclerView notify calls before the grid reflects it.
     */
    private List<Map<Integer, XupListProductDeviceItem>> rowItems;
    /**
     * Receives the parameter map built in triggerViewRequest through submitMapRequestDefault,
     * together with the tapped item's action.
     */
    private ActionDispatcher presenter;
    /**
     * Sku of the last item whose view request was sent. It stays empty until the first click and
     * is read through getSkuClicked.
     */
    private String skuClicked = "";
    /**
     * Device id of the last item whose view request was sent. It is empty until the first click
     * and is read through getDeviceIdClicked.
     */
    private String deviceIdClicked = "";
    /**
     * Copied into every request map under the "userId" key. It is never read anywhere else in the
     * adapter.
     */
    private String userId;
    /**
     * Log tag for the two error-level messages written on each tap in onItemClicked.
     */
    private static String TAG = "XupListProductsGridViewAdapter";
    /**
     * Handed to MVBUtil.setKnowMore when an offer-details label has a know-more entry but no
     * direct link.
     */
    private eventbus.EventBus eventBus;
    /**
     * Gets the row position of each view request when analytics is enabled, and the offer-details
     * link when such a label is tapped.
     */
    AdobeAnalyticsCallBack adobeAnalyticsCallBack;
    /**
     * Screen-wide values shared by every cell: the business-market-customer flag, the
     * contract-price suppression flag, and the was-label placed before struck-out prices.
     */
    private XupListProductsScreenModel xupListProductsScreenResponse;
    /**
     * Only the values "true" and "false", compared ignoring case, choose price and plan colours.
     * How an empty value is treated differs between the phone helpers and the tablet helpers.
     */
    private String torneRio;
    /**
     * Fixed layout mode. True gives three-column rows and holders, and false gives two-column
     * ones. Both onCreateViewHolder and onBindViewHolder read it.
     */
    private boolean isTablet;

    /**
     * rowItems is held by reference, not copied. isTablet and torneRio are fixed for the
     * adapter's life, and torneRio is compared to "true" or "false" ignoring case.
     */
    XupListProductsGridViewAdapter(XupListProductsScreenModel xupListProductsScreenResponse, List<Map<Integer, XupListProductDeviceItem>> rowItems, ActionDispatcher presenter, String userId, String torneRio, boolean istablet, AdobeAnalyticsCallBack adobeAnalyticsCallBack, eventbus.EventBus eventBus) {
        // Only references are stored and nothing is checked here. A null screen model therefore
        // throws NullPointerException at the first bind that reads its flags, not at construction.
        this.xupListProductsScreenResponse = xupListProductsScreenResponse;
        this.rowItems = rowItems;
        this.presenter = presenter;
        this.userId = userId;
        this.torneRio = torneRio;
        this.isTablet = istablet;
        this.adobeAnalyticsCallBack = adobeAnalyticsCallBack;
        this.eventBus = eventBus;
    }

    /**
     * Turns null or an empty string into "" so that setText never receives null. Any other value,
     * including whitespace such as " ", is returned unchanged, because TextUtils.isEmpty only
     * tests for null or zero length.
     */
    private String getValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return "";
    }


    /**
     * Binds one tablet row. For each of keys 0, 1 and 2, a present item first makes all thirteen
     * views of that cell VISIBLE, undoing any INVISIBLE or GONE left by an earlier bind of this
     * recycled holder. Its column binder may then hide some of them again. An absent item makes
     * the same views INVISIBLE, so the empty cell keeps its layout space. For example, a last row
     * holding only keys 0 and 1 shows two filled cells and a blank third.
     */
    private void inflateThreeColumns(int position, XupListProductItems3ColumnViewHolder holder) {
        // Visibility must be reset before setColumnOne runs, so that the binder's own GONE and
        // INVISIBLE calls take effect last.
        if (rowItems.get(position).get(0) != null) {
            holder.discountBannerTxt.setVisibility(View.VISIBLE);
            holder.imSlider.setVisibility(View.VISIBLE);
            holder.skuNameTxt.setVisibility(View.VISIBLE);
            holder.monthlyPaymentPlan.setVisibility(View.VISIBLE);
            holder.monthsAndInterest.setVisibility(View.VISIBLE);
            holder.yrRetailPrice.setVisibility(View.VISIBLE);
            holder.yrLbl.setVisibility(View.VISIBLE);
            holder.viewBtn.setVisibility(View.VISIBLE);
            holder.packagePlusImg.setVisibility(View.VISIBLE);
            holder.packageType.setVisibility(View.VISIBLE);
            holder.packageDesc.setVisibility(View.VISIBLE);
            holder.ratingBarMain.setVisibility(View.VISIBLE);
            holder.reviewCountText.setVisibility(View.VISIBLE);

            // The cell's item is looked up again from rowItems here. setColumnOne later reads the
            // same entry for the action title.
            setColumnOne(holder, rowItems.get(position).get(0), position);

        } else {
            holder.discountBannerTxt.setVisibility(View.INVISIBLE);
            holder.imSlider.setVisibility(View.INVISIBLE);
            holder.skuNameTxt.setVisibility(View.INVISIBLE);
            holder.monthlyPaymentPlan.setVisibility(View.INVISIBLE);
            holder.monthsAndInterest.setVisibility(View.INVISIBLE);
            holder.yrRetailPrice.setVisibility(View.INVISIBLE);
            holder.yrLbl.setVisibility(View.INVISIBLE);
            holder.viewBtn.setVisibility(View.INVISIBLE);
            holder.packagePlusImg.setVisibility(View.INVISIBLE);
            holder.packageType.setVisibility(View.INVISIBLE);
            holder.packageDesc.setVisibility(View.INVISIBLE);
            holder.ratingBarMain.setVisibility(View.INVISIBLE);
            holder.reviewCountText.setVisibility(View.INVISIBLE);
        }

        // Second cell, key 1. It follows the same reset-then-bind pattern, using the fields with
        // suffix 2.
        if (rowItems.get(position).get(1) != null) {
            holder.discountBannerTxt2.setVisibility(View.VISIBLE);
            holder.imSlider2.setVisibility(View.VISIBLE);
            holder.skuNameTxt2.setVisibility(View.VISIBLE);
            holder.monthlyPaymentPlan2.setVisibility(View.VISIBLE);
            holder.monthsAndInterest2.setVisibility(View.VISIBLE);
            holder.yrRetailPrice2.setVisibility(View.VISIBLE);
            holder.yrLbl2.setVisibility(View.VISIBLE);
            holder.viewBtn2.setVisibility(View.VISIBLE);
            holder.packagePlusImg2.setVisibility(View.VISIBLE);
            holder.packageType2.setVisibility(View.VISIBLE);
            holder.packageDesc2.setVisibility(View.VISIBLE);
            holder.ratingBarMain2.setVisibility(View.VISIBLE);
            holder.reviewCountText2.setVisibility(View.VISIBLE);

            setColumnTwo(holder, rowItems.get(position).get(1), position);

        } else {
            holder.discountBannerTxt2.setVisibility(View.INVISIBLE);
            holder.imSlider2.setVisibility(View.INVISIBLE);
            holder.skuNameTxt2.setVisibility(View.INVISIBLE);
            holder.monthlyPaymentPlan2.setVisibility(View.INVISIBLE);
            holder.monthsAndInterest2.setVisibility(View.INVISIBLE);
            holder.yrRetailPrice2.setVisibility(View.INVISIBLE);
            holder.yrLbl2.setVisibility(View.INVISIBLE);
            holder.viewBtn2.setVisibility(View.INVISIBLE);
            holder.packagePlusImg2.setVisibility(View.INVISIBLE);
            holder.packageType2.setVisibility(View.INVISIBLE);
            holder.packageDesc2.setVisibility(View.INVISIBLE);
            holder.ratingBarMain2.setVisibility(View.INVISIBLE);
            holder.reviewCountText2.setVisibility(View.INVISIBLE);
        }

        // Key 2 occurs only in tablet rows. setColumnThree takes the item before the holder,
        // unlike the other two column binders.
        if (rowItems.get(position).get(2) != null) {
            holder.discountBannerTxt3.setVisibility(View.VISIBLE);
            holder.imSlider3.setVisibility(View.VISIBLE);
            holder.skuNameTxt3.setVisibility(View.VISIBLE);
            holder.monthlyPaymentPlan3.setVisibility(View.VISIBLE);
            holder.monthsAndInterest3.setVisibility(View.VISIBLE);
            holder.yrRetailPrice3.setVisibility(View.VISIBLE);
            holder.yrLbl3.setVisibility(View.VISIBLE);
            holder.viewBtn3.setVisibility(View.VISIBLE);
            holder.packagePlusImg3.setVisibility(View.VISIBLE);
            holder.packageType3.setVisibility(View.VISIBLE);
            holder.packageDesc3.setVisibility(View.VISIBLE);
            holder.ratingBarMain3.setVisibility(View.VISIBLE);
            holder.reviewCountText3.setVisibility(View.VISIBLE);

            setColumnThree(rowItems.get(position).get(2), holder, position);
        } else {
            holder.discountBannerTxt3.setVisibility(View.INVISIBLE);
            holder.imSlider3.setVisibility(View.INVISIBLE);
            holder.skuNameTxt3.setVisibility(View.INVISIBLE);
            holder.monthlyPaymentPlan3.setVisibility(View.INVISIBLE);
            holder.monthsAndInterest3.setVisibility(View.INVISIBLE);
            holder.yrRetailPrice3.setVisibility(View.INVISIBLE);
            holder.yrLbl3.setVisibility(View.INVISIBLE);
            holder.viewBtn3.setVisibility(View.INVISIBLE);
            holder.packagePlusImg3.setVisibility(View.INVISIBLE);
            holder.packageType3.setVisibility(View.INVISIBLE);
            holder.packageDesc3.setVisibility(View.INVISIBLE);
            holder.ratingBarMain3.setVisibility(View.INVISIBLE);
            holder.reviewCountText3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Phone version of the row binding: key 0 feeds setLeftSideTwo and key 1 feeds
     * setRightSideTwo. Any key 2 entry in the map is not read here, so a row map holding three
     * items shows only its first two on phones.
     */
    private void inflateTwoColumns(int position, XupListProductItemsViewHolder holder) {
        // Reset all thirteen left-cell views to VISIBLE before binding, or to INVISIBLE when the
        // cell is empty, so a recycled holder never keeps the previous row's hiding.
        if (rowItems.get(position).get(0) != null) {
            holder.discountBannerTxt.setVisibility(View.VISIBLE);
            holder.imSlider.setVisibility(View.VISIBLE);
            holder.skuNameTxt.setVisibility(View.VISIBLE);
            holder.monthlyPaymentPlan.setVisibility(View.VISIBLE);
            holder.monthsAndInterest.setVisibility(View.VISIBLE);
            holder.yrRetailPrice.setVisibility(View.VISIBLE);
            holder.yrLbl.setVisibility(View.VISIBLE);
            holder.viewBtn.setVisibility(View.VISIBLE);
            holder.packagePlusImg.setVisibility(View.VISIBLE);
            holder.packageType.setVisibility(View.VISIBLE);
            holder.packageDesc.setVisibility(View.VISIBLE);
            holder.ratingBarMain.setVisibility(View.VISIBLE);
            holder.reviewCountText.setVisibility(View.VISIBLE);

            setLeftSideTwo(holder, rowItems.get(position).get(0), position);

        } else {
            holder.discountBannerTxt.setVisibility(View.INVISIBLE);
            holder.imSlider.setVisibility(View.INVISIBLE);
            holder.skuNameTxt.setVisibility(View.INVISIBLE);
            holder.monthlyPaymentPlan.setVisibility(View.INVISIBLE);
            holder.monthsAndInterest.setVisibility(View.INVISIBLE);
            holder.yrRetailPrice.setVisibility(View.INVISIBLE);
            holder.yrLbl.setVisibility(View.INVISIBLE);
            holder.viewBtn.setVisibility(View.INVISIBLE);
            holder.packagePlusImg.setVisibility(View.INVISIBLE);
            holder.packageType.setVisibility(View.INVISIBLE);
            holder.packageDesc.setVisibility(View.INVISIBLE);
            holder.ratingBarMain.setVisibility(View.INVISIBLE);
            holder.reviewCountText.setVisibility(View.INVISIBLE);
        }

        // Right cell, key 1. An empty right cell keeps its space with INVISIBLE, so a lone left
        // item stays in the left half.
        if (rowItems.get(position).get(1) != null) {
            holder.discountBannerTxt2.setVisibility(View.VISIBLE);
            holder.imSlider2.setVisibility(View.VISIBLE);
            holder.skuNameTxt2.setVisibility(View.VISIBLE);
            holder.monthlyPaymentPlan2.setVisibility(View.VISIBLE);
            holder.monthsAndInterest2.setVisibility(View.VISIBLE);
            holder.yrRetailPrice2.setVisibility(View.VISIBLE);
            holder.yrLbl2.setVisibility(View.VISIBLE);
            holder.viewBtn2.setVisibility(View.VISIBLE);
            holder.packagePlusImg2.setVisibility(View.VISIBLE);
            holder.packageType2.setVisibility(View.VISIBLE);
            holder.packageDesc2.setVisibility(View.VISIBLE);
            holder.ratingBarMain2.setVisibility(View.VISIBLE);
            holder.reviewCountText2.setVisibility(View.VISIBLE);

            setRightSideTwo(holder, rowItems.get(position).get(1), position);

        } else {
            holder.discountBannerTxt2.setVisibility(View.INVISIBLE);
            holder.imSlider2.setVisibility(View.INVISIBLE);
            holder.skuNameTxt2.setVisibility(View.INVISIBLE);
            holder.monthlyPaymentPlan2.setVisibility(View.INVISIBLE);
            holder.monthsAndInterest2.setVisibility(View.INVISIBLE);
            holder.yrRetailPrice2.setVisibility(View.INVISIBLE);
            holder.yrLbl2.setVisibility(View.INVISIBLE);
            holder.viewBtn2.setVisibility(View.INVISIBLE);
            holder.packagePlusImg2.setVisibility(View.INVISIBLE);
            holder.packageType2.setVisibility(View.INVISIBLE);
            holder.packageDesc2.setVisibility(View.INVISIBLE);
            holder.ratingBarMain2.setVisibility(View.INVISIBLE);
            holder.reviewCountText2.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the grid shows nothing instead of throwing. The
        // count is of rows, not of devices: a row holding two items counts once.
        return (rowItems != null ? rowItems.size() : 0);
    }

    /**
     * The casts rely on onCreateViewHolder having built the holder type for the same isTablet
     * value. isTablet is set only in the constructor, so the two always agree.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isTablet) {
            XupListProductItems3ColumnViewHolder xupListProductItems3ColumnViewHolder = ((XupListProductItems3ColumnViewHolder) holder);
            inflateThreeColumns(position, xupListProductItems3ColumnViewHolder);
        } else {
            XupListProductItemsViewHolder xupListProductItems2ColumnViewHolder = ((XupListProductItemsViewHolder) holder);
            inflateTwoColumns(position, xupListProductItems2ColumnViewHolder);
        }
    }

    /**
     * Binds the first cell of a tablet row. The tablet holder is a subclass of the phone holder,
     * so this reuses the LT helpers. It follows the same steps as setLeftSideTwo, except that an
     * empty torneRio leaves the price colours unchanged.
     */
    private void setColumnOne(XupListProductItems3ColumnViewHolder holder, final XupListProductDeviceItem displayObject, int position) {


        // Loads the item's image, showing grid_wall_placeholder while loading and
        // trouble_loading_img if the load fails. Every column binder uses the same call.
        RemoteImageLoader.with(holder.imSlider.getContext()).loadUrl(displayObject.getImageLink()).placeholder(R.drawable.grid_wall_placeholder).error(R.drawable.trouble_loading_img).into(holder.imSlider);

        // The tablet holder extends the phone holder, so the LT helpers write the first column's
        // fields here as they do on phones.
        setSkuNameTextLT(holder, displayObject);

        // Runs before the retail price is set, so the business-customer branch below can still
        // hide both plan views with GONE.
        setDpContractSupressedLT(holder, displayObject);


        // Retail price text. It may be replaced below by the monthly plan for business customers,
        // or later by the package estimated-price label.
        holder.yrRetailPrice.setText(getValue(displayObject.getYrRetailPrice()));

        // Only "true" or "false", in any case, change the colour. An empty or any other value
        // leaves the colour from the previous bind of this recycled view. setLeftSideTwo instead
        // falls back to "#000000" when torneRio is empty.
        if (!TextUtils.isEmpty(torneRio)) {
            // The constant is the receiver of equalsIgnoreCase, so "TRUE" and "True" also match
            // "true".
            if ("false".equalsIgnoreCase(torneRio)) {
                holder.yrRetailPrice.setTextColor(Color.parseColor("#d8dada"));
            } else if ("true".equalsIgnoreCase(torneRio)) {
                holder.yrRetailPrice.setTextColor(Color.parseColor("#000000"));
            }
        }


        holder.yrLbl.setText(getValue(displayObject.getYrLbl()));

        // The label gets "#747676" for "true", not the "#000000" used for the price. "false" greys
        // both views with "#d8dada".
        if (!TextUtils.isEmpty(torneRio)) {
            if ("false".equalsIgnoreCase(torneRio)) {
                holder.yrLbl.setTextColor(Color.parseColor("#d8dada"));
            } else if ("true".equalsIgnoreCase(torneRio)) {
                holder.yrLbl.setTextColor(Color.parseColor("#747676"));
            }
        }

        // This branch applies to business-market customers whose item has a monthly plan and whose
        // contract price is not suppressed. The plan views go GONE, the plan text moves into
        // yrRetailPrice and monthsAndInterest into yrLbl, and strike-off and offer details use the
        // first container pair. Otherwise, when the contract price is not suppressed, the second
        // pair is used. When it is suppressed, neither helper is called.
        if (xupListProductsScreenResponse.getIsBusinessMarketCustomer() && !TextUtils.isEmpty(displayObject.getMonthlyPaymentPlan()) && !xupListProductsScreenResponse.isDpContractSupressed()) {

            holder.monthlyPaymentPlan.setVisibility(View.GONE);
            holder.monthsAndInterest.setVisibility(View.GONE);
            holder.yrRetailPrice.setText(getValue(displayObject.getMonthlyPaymentPlan()));
            holder.yrLbl.setText(getValue(displayObject.getMonthsAndInterest()));
            // strikeOffPriceLayout1 and offerDetailsLayout1 are single containers shared by every
            // column of the row. strikeOffPrice11 and offerDetails11 belong to this column. A
            // visible entry in any column makes the shared container visible.
            setStrikeOffValue(displayObject, holder.strikeOffPriceLayout1, holder.strikeOffPrice11);
            setOfferDetails(displayObject, holder.offerDetails11, holder.offerDetailsLayout1);
        } else {
            if (!xupListProductsScreenResponse.isDpContractSupressed()) {
                setStrikeOffValue(displayObject, holder.strikeOffPriceLayout2, holder.strikeOffPrice21);
                setOfferDetails(displayObject, holder.offerDetails21, holder.offerDetailsLayout2);
            }
        }

        // rowItems.get(position).get(0) is the same item that was passed in as displayObject. A
        // null action or an empty title blanks the button text instead of hiding the button.
        if (rowItems.get(position).get(0).getAction() != null) {
            if (!TextUtils.isEmpty(rowItems.get(position).get(0).getAction().getTitle())) {
                holder.viewTxt.setText(rowItems.get(position).get(0).getAction().getTitle());
            } else {
                holder.viewTxt.setText("");
            }
        } else {
            holder.viewTxt.setText("");
        }

        // The banner step can only hide the banner, because inflateThreeColumns has already made
        // it visible.
        setDiscountViewTextSettingLT(holder, displayObject);

        // The package branch runs last among the text setters because it overwrites skuNameTxt,
        // yrRetailPrice, yrLbl, monthlyPaymentPlan and monthsAndInterest with package values. If
        // it ran earlier, the general values would win. The isEmpty test short-circuits before
        // StringCompare sees a null or empty flag.
        if (!TextUtils.isEmpty(displayObject.getIsPackageSku()) && StringCompare.equalsValue("Y", displayObject.getIsPackageSku())) {
            setPackageType(holder, displayObject);
            // The plus icon comes from a local drawable, and the same drawable serves as
            // placeholder and error image.
            RemoteImageLoader.with(holder.packagePlusImg.getContext()).loadResource(R.drawable.icon_plus).placeholder(R.drawable.icon_plus).error(R.drawable.icon_plus).into(holder.packagePlusImg);
            setPackageDesc(holder, displayObject);
            setPackageName(holder, displayObject);
            setEstimatedPriceLbl(holder, displayObject);
            setEstimatedPrice(holder, displayObject);
            setIncludesLbl(holder, displayObject);
            setIncludesDesc(holder, displayObject);
        } else {
            // Non-package items remove the three package-only views with GONE, so they take no
            // space in the cell.
            holder.packagePlusImg.setVisibility(View.GONE);
            holder.packageType.setVisibility(View.GONE);
            holder.packageDesc.setVisibility(View.GONE);
        }
        // Rating and review count are called for every item. Both helpers fill their view only for
        // package items and make it INVISIBLE otherwise.
        setRatingBar(holder, displayObject);
        setReviewCount(holder, displayObject);

    }


    /**
     * Second tablet cell. It mirrors setColumnOne with the fields suffixed 2 and reuses
     * setDisplayProdNameRT and setDpContractSupressedRT from the phone holder type. Like
     * setColumnOne, it leaves the price colours unchanged when torneRio is empty, although
     * setDpContractSupressedRT sets "#000000" for the plan texts in that case.
     */
    private void setColumnTwo(XupListProductItems3ColumnViewHolder holder, final XupListProductDeviceItem displayObject, int position) {


        RemoteImageLoader.with(holder.imSlider2.getContext()).loadUrl(displayObject.getImageLink()).placeholder(R.drawable.grid_wall_placeholder).error(R.drawable.trouble_loading_img).into(holder.imSlider2);

        setDisplayProdNameRT(displayObject, holder);

        setDpContractSupressedRT(displayObject, holder);


        holder.yrRetailPrice2.setText(getValue(displayObject.getYrRetailPrice()));

        if (!TextUtils.isEmpty(torneRio)) {
            if ("false".equalsIgnoreCase(torneRio)) {
                holder.yrRetailPrice2.setTextColor(Color.parseColor("#d8dada"));
            } else if ("true".equalsIgnoreCase(torneRio)) {
                holder.yrRetailPrice2.setTextColor(Color.parseColor("#000000"));
            }
        }


        holder.yrLbl2.setText(getValue(displayObject.getYrLbl()));

        if (!TextUtils.isEmpty(torneRio)) {
            if ("false".equalsIgnoreCase(torneRio)) {
                holder.yrLbl2.setTextColor(Color.parseColor("#d8dada"));
            } else if ("true".equalsIgnoreCase(torneRio)) {
                holder.yrLbl2.setTextColor(Color.parseColor("#747676"));
            }
        }

        // Same business-customer override as column one, writing this column's price views and its
        // own strike-off and offer-details text views.
        if (xupListProductsScreenResponse.getIsBusinessMarketCustomer() && !TextUtils.isEmpty(displayObject.getMonthlyPaymentPlan()) && !xupListProductsScreenResponse.isDpContractSupressed()) {

            holder.monthlyPaymentPlan2.setVisibility(View.GONE);
            holder.monthsAndInterest2.setVisibility(View.GONE);
            holder.yrRetailPrice2.setText(getValue(displayObject.getMonthlyPaymentPlan()));
            holder.yrLbl2.setText(getValue(displayObject.getMonthsAndInterest()));
            // strikeOffPrice12 and offerDetails12 sit inside the row-wide first containers, which
            // are shared with columns one and three.
            setStrikeOffValue(displayObject, holder.strikeOffPriceLayout1, holder.strikeOffPrice12);
            setOfferDetails(displayObject, holder.offerDetails12, holder.offerDetailsLayout1);
        } else {
            if (!xupListProductsScreenResponse.isDpContractSupressed()) {
                setStrikeOffValue(displayObject, holder.strikeOffPriceLayout2, holder.strikeOffPrice22);
                setOfferDetails(displayObject, holder.offerDetails22, holder.offerDetailsLayout2);
            }
        }

        // Index 1 is this cell's item, the same object as displayObject.
        if (rowItems.get(position).get(1).getAction() != null) {
            if (!TextUtils.isEmpty(rowItems.get(position).get(1).getAction().getTitle())) {
                holder.viewTxt2.setText(rowItems.get(position).get(1).getAction().getTitle());
            } else {
                holder.viewTxt2.setText("");
            }
        } else {
            holder.viewTxt2.setText("");
        }

        // setDiscountViewTextSettingTwo applies the same rules as setDiscountViewTextSettingRT but
        // takes the tablet holder type.
        setDiscountViewTextSettingTwo(displayObject, holder);

        // Package setters with suffix Rt overwrite the second column's name, price, label and plan
        // texts, so they must follow the general setters above.
        if (!TextUtils.isEmpty(displayObject.getIsPackageSku()) && StringCompare.equalsValue("Y", displayObject.getIsPackageSku())) {
            setPackageTypeRt(holder, displayObject);
            RemoteImageLoader.with(holder.packagePlusImg2.getContext()).loadResource(R.drawable.icon_plus).placeholder(R.drawable.icon_plus).error(R.drawable.icon_plus).into(holder.packagePlusImg2);
            setPackageDescRt(holder, displayObject);
            setPackageNameRt(holder, displayObject);
            setEstimatedPriceLblRt(holder, displayObject);
            setEstimatedPriceRt(holder, displayObject);
            setIncludesLblRt(holder, displayObject);
            setIncludesDescRt(holder, displayObject);
        } else {
            holder.packagePlusImg2.setVisibility(View.GONE);
            holder.packageType2.setVisibility(View.GONE);
            holder.packageDesc2.setVisibility(View.GONE);
        }
        setRatingBarRt(holder, displayObject);
        setReviewCountRt(holder, displayObject);

    }

    /**
     * Third tablet cell, reached only from inflateThreeColumns. Every helper it calls is a Three
     * variant typed to the tablet holder, because the third-column views exist only there.
     */
    private void setColumnThree(final XupListProductDeviceItem displayObject, XupListProductItems3ColumnViewHolder holder, int position) {


        RemoteImageLoader.with(holder.imSlider3.getContext()).loadUrl(displayObject.getImageLink()).placeholder(R.drawable.grid_wall_placeholder).error(R.drawable.trouble_loading_img).into(holder.imSlider3);

        setDisplayProdNameThree(displayObject, holder);

        setDpContractSupressedThree(displayObject, holder);


        holder.yrRetailPrice3.setText(getValue(displayObject.getYrRetailPrice()));

        if (!TextUtils.isEmpty(torneRio)) {
            if ("false".equalsIgnoreCase(torneRio)) {
                holder.yrRetailPrice3.setTextColor(Color.parseColor("#d8dada"));
            } else if ("true".equalsIgnoreCase(torneRio)) {
                holder.yrRetailPrice3.setTextColor(Color.parseColor("#000000"));
            }
        }


        holder.yrLbl3.setText(getValue(displayObject.getYrLbl()));

        if (!TextUtils.isEmpty(torneRio)) {
            if ("false".equalsIgnoreCase(torneRio)) {
                holder.yrLbl3.setTextColor(Color.parseColor("#d8dada"));
            } else if ("true".equalsIgnoreCase(torneRio)) {
                holder.yrLbl3.setTextColor(Color.parseColor("#747676"));
            }
        }

        // Business-customer override for the third column. The strike-off and offer-details text
        // views are suffixed 13, or 23 in the non-business branch, and sit in the same shared
        // containers as the other columns' views.
        if (xupListProductsScreenResponse.getIsBusinessMarketCustomer() && !TextUtils.isEmpty(displayObject.getMonthlyPaymentPlan()) && !xupListProductsScreenResponse.isDpContractSupressed()) {

            holder.monthlyPaymentPlan3.setVisibility(View.GONE);
            holder.monthsAndInterest3.setVisibility(View.GONE);
            holder.yrRetailPrice3.setText(getValue(displayObject.getMonthlyPaymentPlan()));
            holder.yrLbl3.setText(getValue(displayObject.getMonthsAndInterest()));
            setStrikeOffValue(displayObject, holder.strikeOffPriceLayout1, holder.strikeOffPrice13);
            setOfferDetails(displayObject, holder.offerDetails13, holder.offerDetailsLayout1);
        } else {
            if (!xupListProductsScreenResponse.isDpContractSupressed()) {
                setStrikeOffValue(displayObject, holder.strikeOffPriceLayout2, holder.strikeOffPrice23);
                setOfferDetails(displayObject, holder.offerDetails23, holder.offerDetailsLayout2);
            }
        }

        // Index 2 is this cell's item, which exists only in tablet rows.
        if (rowItems.get(position).get(2).getAction() != null) {
            if (!TextUtils.isEmpty(rowItems.get(position).get(2).getAction().getTitle())) {
                holder.viewTxt3.setText(rowItems.get(position).get(2).getAction().getTitle());
            } else {
                holder.viewTxt3.setText("");
            }
        } else {
            holder.viewTxt3.setText("");
        }

        setDiscountViewTextSettingThree(displayObject, holder);

        // The package branch for the third column, with the same overwrite order as the other two
        // columns.
        if (!TextUtils.isEmpty(displayObject.getIsPackageSku()) && StringCompare.equalsValue("Y", displayObject.getIsPackageSku())) {
            setPackageTypeThree(holder, displayObject);
            RemoteImageLoader.with(holder.packagePlusImg3.getContext()).loadResource(R.drawable.icon_plus).placeholder(R.drawable.icon_plus).error(R.drawable.icon_plus).into(holder.packagePlusImg3);
            setPackageDescThree(holder, displayObject);
            setPackageNameThree(holder, displayObject);
            setEstimatedPriceLblTHree(holder, displayObject);
            setEstimatedPriceThree(holder, displayObject);
            setIncludesLblThree(holder, displayObject);
            setIncludesDescThree(holder, displayObject);
        } else {
            holder.packagePlusImg3.setVisibility(View.GONE);
            holder.packageType3.setVisibility(View.GONE);
            holder.packageDesc3.setVisibility(View.GONE);
        }
        setRatingBarThree(holder, displayObject);
        setReviewCountThree(holder, displayObject);

    }

    /**
     * Shows the offer banner text for the first column. Text and background colours are applied
     * only when given, so an item without them keeps the colours from the previous bind of this
     * view. Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
     * "red-ish", and nothing here catches it. An absent offer or an empty banner text makes the
     * banner INVISIBLE, which keeps its space.
     */
    private void setDiscountViewTextSettingLT(XupListProductItemsViewHolder xupListProductItemsViewHolder, final XupListProductDeviceItem displayObject) {
        if (displayObject.getOfferDetails() != null) {
            if (!TextUtils.isEmpty(displayObject.getOfferDetails().getBannerText())) {
                xupListProductItemsViewHolder.discountBannerTxt.setText(displayObject.getOfferDetails().getBannerText());
                if (!TextUtils.isEmpty(displayObject.getOfferDetails().getTextColor())) {
                    xupListProductItemsViewHolder.discountBannerTxt.setTextColor(Color.parseColor(displayObject.getOfferDetails().getTextColor()));
                }
                if (!TextUtils.isEmpty(displayObject.getOfferDetails().getBackgroundColor())) {
                    xupListProductItemsViewHolder.discountBannerTxt.setBackgroundColor(Color.parseColor(displayObject.getOfferDetails().getBackgroundColor()));
                }
            } else {
                xupListProductItemsViewHolder.discountBannerTxt.setVisibility(View.INVISIBLE);
            }
        } else {
            xupListProductItemsViewHolder.discountBannerTxt.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Applies the same rules as the LT version to the second column's banner. Only the phone
     * binder setRightSideTwo calls it.
     */
    private void setDiscountViewTextSettingRT(XupListProductItemsViewHolder xupListProductItemsViewHolder, final XupListProductDeviceItem displayObject) {
        if (displayObject.getOfferDetails() != null) {
            if (!TextUtils.isEmpty(displayObject.getOfferDetails().getBannerText())) {
                xupListProductItemsViewHolder.discountBannerTxt2.setText(displayObject.getOfferDetails().getBannerText());
                if (!TextUtils.isEmpty(displayObject.getOfferDetails().getTextColor())) {
                    xupListProductItemsViewHolder.discountBannerTxt2.setTextColor(Color.parseColor(displayObject.getOfferDetails().getTextColor()));
                }
                if (!TextUtils.isEmpty(displayObject.getOfferDetails().getBackgroundColor())) {
                    xupListProductItemsViewHolder.discountBannerTxt2.setBackgroundColor(Color.parseColor(displayObject.getOfferDetails().getBackgroundColor()));
                }
            } else {
                xupListProductItemsViewHolder.discountBannerTxt2.setVisibility(View.INVISIBLE);
            }
        } else {
            xupListProductItemsViewHolder.discountBannerTxt2.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Third-column banner, with the same rules as the LT version: colours only when given, and
     * INVISIBLE when there is no text.
     */
    private void setDiscountViewTextSettingThree(final XupListProductDeviceItem displayObject, XupListProductItems3ColumnViewHolder xupListProductItems3ColumnViewHolder) {
        if (displayObject.getOfferDetails() != null) {
            if (!TextUtils.isEmpty(displayObject.getOfferDetails().getBannerText())) {
                xupListProductItems3ColumnViewHolder.discountBannerTxt3.setText(displayObject.getOfferDetails().getBannerText());
                if (!TextUtils.isEmpty(displayObject.getOfferDetails().getTextColor())) {
                    xupListProductItems3ColumnViewHolder.discountBannerTxt3.setTextColor(Color.parseColor(displayObject.getOfferDetails().getTextColor()));
                }
                if (!TextUtils.isEmpty(displayObject.getOfferDetails().getBackgroundColor())) {
                    xupListProductItems3ColumnViewHolder.discountBannerTxt3.setBackgroundColor(Color.parseColor(displayObject.getOfferDetails().getBackgroundColor()));
                }
            } else {
                xupListProductItems3ColumnViewHolder.discountBannerTxt3.setVisibility(View.INVISIBLE);
            }
        } else {
            xupListProductItems3ColumnViewHolder.discountBannerTxt3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Tablet-holder version of setDiscountViewTextSettingRT, writing discountBannerTxt2.
     */
    private void setDiscountViewTextSettingTwo(final XupListProductDeviceItem displayObject, XupListProductItems3ColumnViewHolder xupListProductItems3ColumnViewHolder) {
        if (displayObject.getOfferDetails() != null) {
            if (!TextUtils.isEmpty(displayObject.getOfferDetails().getBannerText())) {
                xupListProductItems3ColumnViewHolder.discountBannerTxt2.setText(displayObject.getOfferDetails().getBannerText());
                if (!TextUtils.isEmpty(displayObject.getOfferDetails().getTextColor())) {
                    xupListProductItems3ColumnViewHolder.discountBannerTxt2.setTextColor(Color.parseColor(displayObject.getOfferDetails().getTextColor()));
                }
                if (!TextUtils.isEmpty(displayObject.getOfferDetails().getBackgroundColor())) {
                    xupListProductItems3ColumnViewHolder.discountBannerTxt2.setBackgroundColor(Color.parseColor(displayObject.getOfferDetails().getBackgroundColor()));
                }
            } else {
                xupListProductItems3ColumnViewHolder.discountBannerTxt2.setVisibility(View.INVISIBLE);
            }
        } else {
            xupListProductItems3ColumnViewHolder.discountBannerTxt2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Renders the product name as HTML into skuNameTxt2, so markup such as "<b>X</b>" shows in
     * bold. An empty name clears the text but leaves the view visible. The package branch may
     * later replace it with the plain package name.
     */
    private void setDisplayProdNameRT(final XupListProductDeviceItem displayObject, XupListProductItemsViewHolder xupListProductItemsViewHolder) {

        if (!TextUtils.isEmpty(displayObject.getDisplayProdName())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                xupListProductItemsViewHolder.skuNameTxt2.setText(Html.fromHtml(displayObject.getDisplayProdName(), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
            } else {
                xupListProductItemsViewHolder.skuNameTxt2.setText(Html.fromHtml(displayObject.getDisplayProdName()), TextView.BufferType.SPANNABLE);
            }
        } else {
            xupListProductItemsViewHolder.skuNameTxt2.setText("");
        }
    }

    /**
     * Third-column product name, rendered as HTML in the same way as the first and second columns.
     */
    private void setDisplayProdNameThree(final XupListProductDeviceItem displayObject, XupListProductItems3ColumnViewHolder xupListProductItems3ColumnViewHolder) {


        if (!TextUtils.isEmpty(displayObject.getDisplayProdName())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                xupListProductItems3ColumnViewHolder.skuNameTxt3.setText(Html.fromHtml(displayObject.getDisplayProdName(), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
            } else {
                xupListProductItems3ColumnViewHolder.skuNameTxt3.setText(Html.fromHtml(displayObject.getDisplayProdName()), TextView.BufferType.SPANNABLE);
            }
        } else {
            xupListProductItems3ColumnViewHolder.skuNameTxt3.setText("");
        }
    }

    /**
     * Used by both setColumnOne and setLeftSideTwo. The texts it sets can be replaced later by the
     * business-customer branch, which hides both views, or by setIncludesLbl and setIncludesDesc
     * for package items.
     */
    private void setDpContractSupressedLT(XupListProductItemsViewHolder xupListProductItemsViewHolder, final XupListProductDeviceItem displayObject) {
        // When the contract price is suppressed, both plan views are removed with GONE; otherwise
        // their text and colour are set. With an empty torneRio, both colours fall back to
        // "#000000".
        if (xupListProductsScreenResponse.isDpContractSupressed()) {
            xupListProductItemsViewHolder.monthlyPaymentPlan.setVisibility(View.GONE);
            xupListProductItemsViewHolder.monthsAndInterest.setVisibility(View.GONE);
        } else {
            xupListProductItemsViewHolder.monthlyPaymentPlan.setText(getValue(displayObject.getMonthlyPaymentPlan()));

            if (!TextUtils.isEmpty(torneRio)) {
                if ("false".equalsIgnoreCase(torneRio)) {
                    xupListProductItemsViewHolder.monthlyPaymentPlan.setTextColor(Color.parseColor("#d8dada"));
                } else if ("true".equalsIgnoreCase(torneRio)) {
                    xupListProductItemsViewHolder.monthlyPaymentPlan.setTextColor(Color.parseColor("#000000"));
                }
            } else {
                xupListProductItemsViewHolder.monthlyPaymentPlan.setTextColor(Color.parseColor("#000000"));
            }


            // For "true", monthsAndInterest takes "#747676" while monthlyPaymentPlan above takes
            // "#000000". "false" gives both views "#d8dada".
            xupListProductItemsViewHolder.monthsAndInterest.setText(getValue(displayObject.getMonthsAndInterest()));

            if (!TextUtils.isEmpty(torneRio)) {
                if ("false".equalsIgnoreCase(torneRio)) {
                    xupListProductItemsViewHolder.monthsAndInterest.setTextColor(Color.parseColor("#d8dada"));
                } else if ("true".equalsIgnoreCase(torneRio)) {
                    xupListProductItemsViewHolder.monthsAndInterest.setTextColor(Color.parseColor("#747676"));
                }
            } else {
                xupListProductItemsViewHolder.monthsAndInterest.setTextColor(Color.parseColor("#000000"));
            }


        }
    }

    /**
     * Second-column version used by setColumnTwo and setRightSideTwo. It uses the same colours and
     * the same "#000000" fallback for an empty torneRio as the LT version.
     */
    private void setDpContractSupressedRT(final XupListProductDeviceItem displayObject, XupListProductItemsViewHolder xupListProductItemsViewHolder) {
        if (xupListProductsScreenResponse.isDpContractSupressed()) {
            xupListProductItemsViewHolder.monthlyPaymentPlan2.setVisibility(View.GONE);
            xupListProductItemsViewHolder.monthsAndInterest2.setVisibility(View.GONE);
        } else {
            xupListProductItemsViewHolder.monthlyPaymentPlan2.setText(getValue(displayObject.getMonthlyPaymentPlan()));

            if (!TextUtils.isEmpty(torneRio)) {
                if ("false".equalsIgnoreCase(torneRio)) {
                    xupListProductItemsViewHolder.monthlyPaymentPlan2.setTextColor(Color.parseColor("#d8dada"));
                } else if ("true".equalsIgnoreCase(torneRio)) {
                    xupListProductItemsViewHolder.monthlyPaymentPlan2.setTextColor(Color.parseColor("#000000"));
                }
            } else {
                xupListProductItemsViewHolder.monthlyPaymentPlan2.setTextColor(Color.parseColor("#000000"));
            }


            xupListProductItemsViewHolder.monthsAndInterest2.setText(getValue(displayObject.getMonthsAndInterest()));

            if (!TextUtils.isEmpty(torneRio)) {
                if ("false".equalsIgnoreCase(torneRio)) {
                    xupListProductItemsViewHolder.monthsAndInterest2.setTextColor(Color.parseColor("#d8dada"));
                } else if ("true".equalsIgnoreCase(torneRio)) {
                    xupListProductItemsViewHolder.monthsAndInterest2.setTextColor(Color.parseColor("#747676"));
                }
            } else {
                xupListProductItemsViewHolder.monthsAndInterest2.setTextColor(Color.parseColor("#000000"));
            }


        }
    }

    /**
     * Third-column version. A suppressed contract price removes both plan views, and
     * setColumnThree then also skips the strike-off and offer-details helpers.
     */
    private void setDpContractSupressedThree(final XupListProductDeviceItem displayObject, XupListProductItems3ColumnViewHolder xupListProductItems3ColumnViewHolder) {
        if (xupListProductsScreenResponse.isDpContractSupressed()) {
            xupListProductItems3ColumnViewHolder.monthlyPaymentPlan3.setVisibility(View.GONE);
            xupListProductItems3ColumnViewHolder.monthsAndInterest3.setVisibility(View.GONE);
        } else {
            // Unlike the LT and RT versions, an empty torneRio leaves these two colours as the
            // previous bind set them.
            xupListProductItems3ColumnViewHolder.monthlyPaymentPlan3.setText(getValue(displayObject.getMonthlyPaymentPlan()));

            if (!TextUtils.isEmpty(torneRio)) {
                if ("false".equalsIgnoreCase(torneRio)) {
                    xupListProductItems3ColumnViewHolder.monthlyPaymentPlan3.setTextColor(Color.parseColor("#d8dada"));
                } else if ("true".equalsIgnoreCase(torneRio)) {
                    xupListProductItems3ColumnViewHolder.monthlyPaymentPlan3.setTextColor(Color.parseColor("#000000"));
                }
            }


            xupListProductItems3ColumnViewHolder.monthsAndInterest3.setText(getValue(displayObject.getMonthsAndInterest()));

            if (!TextUtils.isEmpty(torneRio)) {
                if ("false".equalsIgnoreCase(torneRio)) {
                    xupListProductItems3ColumnViewHolder.monthsAndInterest3.setTextColor(Color.parseColor("#d8dada"));
                } else if ("true".equalsIgnoreCase(torneRio)) {
                    xupListProductItems3ColumnViewHolder.monthsAndInterest3.setTextColor(Color.parseColor("#747676"));
                }
            }


        }
    }

    /**
     * Writes price followed by price type into yrLbl in bold; for example "$20" and "/mo" give
     * "$20/mo". setTypeface(null, BOLD) bolds the default typeface, while the Rt and Three
     * versions bold the view's current typeface. An empty price hides yrLbl with INVISIBLE.
     */
    private void setEstimatedPrice(XupListProductItemsViewHolder xupListProductItemsViewHolder, final XupListProductDeviceItem displayObject) {
        if (!TextUtils.isEmpty(displayObject.getPackageEstimatedPrice())) {
            xupListProductItemsViewHolder.yrLbl.setText(displayObject.getPackageEstimatedPrice() + displayObject.getPackageEstimatedPriceType());
            xupListProductItemsViewHolder.yrLbl.setTypeface(null, Typeface.BOLD);
        } else {
            xupListProductItemsViewHolder.yrLbl.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs before setEstimatedPrice in the package branch. An empty label hides yrRetailPrice with
     * INVISIBLE, which keeps its space in the cell.
     */
    private void setEstimatedPriceLbl(XupListProductItemsViewHolder xupListProductItemsViewHolder, final XupListProductDeviceItem displayObject) {
        if (!TextUtils.isEmpty(displayObject.getPackageEstimatedPriceLbl())) {
            // The estimated-price label goes into the yrRetailPrice view, replacing the retail
            // price set earlier in the cell binding, and uses the "#d8dada" colour whatever
            // torneRio holds.
            xupListProductItemsViewHolder.yrRetailPrice.setText(displayObject.getPackageEstimatedPriceLbl());
            xupListProductItemsViewHolder.yrRetailPrice.setTypeface(xupListProductItemsViewHolder.yrRetailPrice.getTypeface(), Typeface.NORMAL);
            xupListProductItemsViewHolder.yrRetailPrice.setTextColor(Color.parseColor("#d8dada"));
        } else {
            xupListProductItemsViewHolder.yrRetailPrice.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Second-column version of setEstimatedPriceLbl. It writes yrRetailPrice2 in "#d8dada",
     * whatever torneRio holds.
     */
    private void setEstimatedPriceLblRt(XupListProductItemsViewHolder xupListProductItemsViewHolder, final XupListProductDeviceItem displayObject) {
        if (!TextUtils.isEmpty(displayObject.getPackageEstimatedPriceLbl())) {
            xupListProductItemsViewHolder.yrRetailPrice2.setText(displayObject.getPackageEstimatedPriceLbl());
            xupListProductItemsViewHolder.yrRetailPrice2.setTypeface(xupListProductItemsViewHolder.yrRetailPrice2.getTypeface(), Typeface.NORMAL);
            xupListProductItemsViewHolder.yrRetailPrice2.setTextColor(Color.parseColor("#d8dada"));
        } else {
            xupListProductItemsViewHolder.yrRetailPrice2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Third-column version of setEstimatedPriceLbl, writing yrRetailPrice3.
     */
    private void setEstimatedPriceLblTHree(XupListProductItems3ColumnViewHolder xupListProductItems3ColumnViewHolder, final XupListProductDeviceItem displayObject) {
        if (!TextUtils.isEmpty(displayObject.getPackageEstimatedPriceLbl())) {
            xupListProductItems3ColumnViewHolder.yrRetailPrice3.setText(displayObject.getPackageEstimatedPriceLbl());
            xupListProductItems3ColumnViewHolder.yrRetailPrice3.setTypeface(xupListProductItems3ColumnViewHolder.yrRetailPrice3.getTypeface(), Typeface.NORMAL);
            xupListProductItems3ColumnViewHolder.yrRetailPrice3.setTextColor(Color.parseColor("#d8dada"));
        } else {
            xupListProductItems3ColumnViewHolder.yrRetailPrice3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Second column. Unlike the first-column version, it bolds yrLbl2's current typeface rather
     * than the default one.
     */
    private void setEstimatedPriceRt(XupListProductItemsViewHolder xupListProductItemsViewHolder, final XupListProductDeviceItem displayObject) {
        if (!TextUtils.isEmpty(displayObject.getPackageEstimatedPrice())) {
            xupListProductItemsViewHolder.yrLbl2.setText(displayObject.getPackageEstimatedPrice() + displayObject.getPackageEstimatedPriceType());
            xupListProductItemsViewHolder.yrLbl2.setTypeface(xupListProductItemsViewHolder.yrLbl2.getTypeface(), Typeface.BOLD);
        } else {
            xupListProductItemsViewHolder.yrLbl2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Third column. It bolds the current typeface of yrLbl3 and hides the view when the price is
     * empty.
     */
    private void setEstimatedPriceThree(XupListProductItems3ColumnViewHolder xupListProductItems3ColumnViewHolder, final XupListProductDeviceItem displayObject) {
        if (!TextUtils.isEmpty(displayObject.getPackageEstimatedPrice())) {
            xupListProductItems3ColumnViewHolder.yrLbl3.setText(displayObject.getPackageEstimatedPrice() + displayObject.getPackageEstimatedPriceType());
            xupListProductItems3ColumnViewHolder.yrLbl3.setTypeface(xupListProductItems3ColumnViewHolder.yrLbl3.getTypeface(), Typeface.BOLD);
        } else {
            xupListProductItems3ColumnViewHolder.yrLbl3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Package items use monthsAndInterest for the includes description, coloured "#747676". This
     * overwrites the plan text set earlier by setDpContractSupressedLT. An empty description hides
     * the view with INVISIBLE.
     */
    private void setIncludesDesc(XupListProductItemsViewHolder xupListProductItemsViewHolder, final XupListProductDeviceItem displayObject) {
        if (!TextUtils.isEmpty(displayObject.getPackageIncludesDescription())) {
            xupListProductItemsViewHolder.monthsAndInterest.setText(displayObject.getPackageIncludesDescription());
            xupListProductItemsViewHolder.monthsAndInterest.setTextColor(Color.parseColor("#747676"));
        } else {
            xupListProductItemsViewHolder.monthsAndInterest.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Second-column includes description, using the same colour and the same INVISIBLE rule.
     */
    private void setIncludesDescRt(XupListProductItemsViewHolder xupListProductItemsViewHolder, final XupListProductDeviceItem displayObject) {
        if (!TextUtils.isEmpty(displayObject.getPackageIncludesDescription())) {
            xupListProductItemsViewHolder.monthsAndInterest2.setText(displayObject.getPackageIncludesDescription());
            xupListProductItemsViewHolder.monthsAndInterest2.setTextColor(Color.parseColor("#747676"));
        } else {
            xupListProductItemsViewHolder.monthsAndInterest2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Third-column includes description, using the same colour and the same INVISIBLE rule.
     */
    private void setIncludesDescThree(XupListProductItems3ColumnViewHolder xupListProductItems3ColumnViewHolder, final XupListProductDeviceItem displayObject) {
        if (!TextUtils.isEmpty(displayObject.getPackageIncludesDescription())) {
            xupListProductItems3ColumnViewHolder.monthsAndInterest3.setText(displayObject.getPackageIncludesDescription());
            xupListProductItems3ColumnViewHolder.monthsAndInterest3.setTextColor(Color.parseColor("#747676"));
        } else {
            xupListProductItems3ColumnViewHolder.monthsAndInterest3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Package items use monthlyPaymentPlan for the includes label, in normal style and "#747676".
     * An empty label hides the view with INVISIBLE.
     */
    private void setIncludesLbl(XupListProductItemsViewHolder xupListProductItemsViewHolder, final XupListProductDeviceItem displayObject) {
        if (!TextUtils.isEmpty(displayObject.getPackageIncludesLbl())) {
            xupListProductItemsViewHolder.monthlyPaymentPlan.setText(displayObject.getPackageIncludesLbl());
            xupListProductItemsViewHolder.monthlyPaymentPlan.setTypeface(xupListProductItemsViewHolder.monthlyPaymentPlan.getTypeface(), Typeface.NORMAL);
            xupListProductItemsViewHolder.monthlyPaymentPlan.setTextColor(Color.parseColor("#747676"));
        } else {
            xupListProductItemsViewHolder.monthlyPaymentPlan.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Second-column includes label, written into monthlyPaymentPlan2.
     */
    private void setIncludesLblRt(XupListProductItemsViewHolder xupListProductItemsViewHolder, final XupListProductDeviceItem displayObject) {
        if (!TextUtils.isEmpty(displayObject.getPackageIncludesLbl())) {
            xupListProductItemsViewHolder.monthlyPaymentPlan2.setText(displayObject.getPackageIncludesLbl());
            xupListProductItemsViewHolder.monthlyPaymentPlan2.setTypeface(xupListProductItemsViewHolder.monthlyPaymentPlan2.getTypeface(), Typeface.NORMAL);
            xupListProductItemsViewHolder.monthlyPaymentPlan2.setTextColor(Color.parseColor("#747676"));
        } else {
            xupListProductItemsViewHolder.monthlyPaymentPlan2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Third-column includes label, written into monthlyPaymentPlan3.
     */
    private void setIncludesLblThree(XupListProductItems3ColumnViewHolder xupListProductItems3ColumnViewHolder, final XupListProductDeviceItem displayObject) {
        if (!TextUtils.isEmpty(displayObject.getPackageIncludesLbl())) {
            xupListProductItems3ColumnViewHolder.monthlyPaymentPlan3.setText(displayObject.getPackageIncludesLbl());
            xupListProductItems3ColumnViewHolder.monthlyPaymentPlan3.setTypeface(xupListProductItems3ColumnViewHolder.monthlyPaymentPlan3.getTypeface(), Typeface.NORMAL);
            xupListProductItems3ColumnViewHolder.monthlyPaymentPlan3.setTextColor(Color.parseColor("#747676"));
        } else {
            xupListProductItems3ColumnViewHolder.monthlyPaymentPlan3.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Binds the left cell of a phone row. An empty torneRio sets "#000000" for the retail price
     * and label.
     */
    private void setLeftSideTwo(XupListProductItemsViewHolder holder, final XupListProductDeviceItem displayObject, int position) {


        RemoteImageLoader.with(holder.imSlider.getContext()).loadUrl(displayObject.getImageLink()).placeholder(R.drawable.grid_wall_placeholder).error(R.drawable.trouble_loading_img).into(holder.imSlider);

        setSkuNameTextLT(holder, displayObject);

        setDpContractSupressedLT(holder, displayObject);


        // As on tablets, the retail price is set after setDpContractSupressedLT, so the business
        // branch below can still replace it with the monthly plan.
        holder.yrRetailPrice.setText(getValue(displayObject.getYrRetailPrice()));

        if (!TextUtils.isEmpty(torneRio)) {
            if ("false".equalsIgnoreCase(torneRio)) {
                holder.yrRetailPrice.setTextColor(Color.parseColor("#d8dada"));
            } else if ("true".equalsIgnoreCase(torneRio)) {
                holder.yrRetailPrice.setTextColor(Color.parseColor("#000000"));
            }
        } else {
            holder.yrRetailPrice.setTextColor(Color.parseColor("#000000"));
        }


        holder.yrLbl.setText(getValue(displayObject.getYrLbl()));

        if (!TextUtils.isEmpty(torneRio)) {
            if ("false".equalsIgnoreCase(torneRio)) {
                holder.yrLbl.setTextColor(Color.parseColor("#d8dada"));
            } else if ("true".equalsIgnoreCase(torneRio)) {
                holder.yrLbl.setTextColor(Color.parseColor("#747676"));
            }
        } else {
            holder.yrLbl.setTextColor(Color.parseColor("#000000"));
        }


        // Same business-customer override as the tablet binders, using strikeOffPrice11 and
        // offerDetails11 inside the shared first containers.
        if (xupListProductsScreenResponse.getIsBusinessMarketCustomer() && !TextUtils.isEmpty(displayObject.getMonthlyPaymentPlan()) && !xupListProductsScreenResponse.isDpContractSupressed()) {

            holder.monthlyPaymentPlan.setVisibility(View.GONE);
            holder.monthsAndInterest.setVisibility(View.GONE);
            holder.yrRetailPrice.setText(getValue(displayObject.getMonthlyPaymentPlan()));
            holder.yrLbl.setText(getValue(displayObject.getMonthsAndInterest()));
            setStrikeOffValue(displayObject, holder.strikeOffPriceLayout1, holder.strikeOffPrice11);
            setOfferDetails(displayObject, holder.offerDetails11, holder.offerDetailsLayout1);
        } else {
            if (!xupListProductsScreenResponse.isDpContractSupressed()) {
                setStrikeOffValue(displayObject, holder.strikeOffPriceLayout2, holder.strikeOffPrice21);
                setOfferDetails(displayObject, holder.offerDetails21, holder.offerDetailsLayout2);
            }
        }

        // The left cell's action title. A null action and an empty title both blank the text.
        if (rowItems.get(position).get(0).getAction() != null) {
            if (!TextUtils.isEmpty(rowItems.get(position).get(0).getAction().getTitle())) {
                holder.viewTxt.setText(rowItems.get(position).get(0).getAction().getTitle());
            } else {
                holder.viewTxt.setText("");
            }
        } else {
            holder.viewTxt.setText("");
        }

        setDiscountViewTextSettingLT(holder, displayObject);

        // The package setters overwrite, in order, the type, description, name, price label,
        // estimated price, includes label and includes description. They must follow the general
        // setters above.
        if (!TextUtils.isEmpty(displayObject.getIsPackageSku()) && StringCompare.equalsValue("Y", displayObject.getIsPackageSku())) {
            setPackageType(holder, displayObject);
            RemoteImageLoader.with(holder.packagePlusImg.getContext()).loadResource(R.drawable.icon_plus).placeholder(R.drawable.icon_plus).error(R.drawable.icon_plus).into(holder.packagePlusImg);
            setPackageDesc(holder, displayObject);
            setPackageName(holder, displayObject);
            setEstimatedPriceLbl(holder, displayObject);
            setEstimatedPrice(holder, displayObject);
            setIncludesLbl(holder, displayObject);
            setIncludesDesc(holder, displayObject);
        } else {
            holder.packagePlusImg.setVisibility(View.GONE);
            holder.packageType.setVisibility(View.GONE);
            holder.packageDesc.setVisibility(View.GONE);
        }
        setRatingBar(holder, displayObject);
        setReviewCount(holder, displayObject);

    }

    /**
     * Shows a column's see-offer-details label in the given text view and makes its container
     * visible. An empty label hides only the text view with INVISIBLE. The container, which the
     * other columns of the row also use, keeps its current visibility.
     */
    private void setOfferDetails(final XupListProductDeviceItem displayObject, MVBTextView offerDetails, LinearLayout offerDetailsLayout) {
        if (TextUtils.isEmpty(displayObject.getSeeOfferDetailsLbl())) {
            offerDetails.setVisibility(View.INVISIBLE);
        } else {
            offerDetailsLayout.setVisibility(View.VISIBLE);
            offerDetails.setVisibility(View.VISIBLE);
            offerDetails.setText(displayObject.getSeeOfferDetailsLbl());
            // The underline flag is added to the existing paint flags.
            offerDetails.setPaintFlags(offerDetails.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // A direct link wins over a "know more" entry
            if (displayObject.getSeeOfferDetailsLink() != null) {
                // The link is tested only for null, so an empty link string still installs this
                // listener. Tapping hands the link to adobeAnalyticsCallBack.showKnowMore, and the
                // listener captures this bind's displayObject.
                offerDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adobeAnalyticsCallBack.showKnowMore(displayObject.getSeeOfferDetailsLink());
                    }
                });
            } else if (displayObject.getSeeOfferDetailsKM() != null) {
                // MVBUtil.setKnowMore receives the know-more entry, the event bus, an empty title,
                // the label view and a true flag.
                String messageTitle = "";
                boolean isAdobes = true;
                MVBUtil.setKnowMore(displayObject.getSeeOfferDetailsKM(), eventBus, messageTitle, offerDetails, isAdobes);
            } else {
                // Clearing the listener stops a recycled label from firing the link of the item it
                // showed before.
                offerDetails.setOnClickListener(null);
            }
        }
    }

    /**
     * An empty description removes packageDesc with GONE. The inflate methods make it VISIBLE
     * again on the next bind of a filled cell.
     */
    private void setPackageDesc(XupListProductItemsViewHolder xupListProductItemsViewHolder, final XupListProductDeviceItem displayObject) {
        if (!TextUtils.isEmpty(displayObject.getPackageDecription())) {
            xupListProductItemsViewHolder.packageDesc.setText(displayObject.getPackageDecription());
        } else {
            xupListProductItemsViewHolder.packageDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Second-column package description, with the same GONE rule.
     */
    private void setPackageDescRt(XupListProductItemsViewHolder xupListProductItemsViewHolder, final XupListProductDeviceItem displayObject) {
        if (!TextUtils.isEmpty(displayObject.getPackageDecription())) {
            xupListProductItemsViewHolder.packageDesc2.setText(displayObject.getPackageDecription());
        } else {
            xupListProductItemsViewHolder.packageDesc2.setVisibility(View.GONE);
        }
    }

    /**
     * Third-column package description, with the same GONE rule.
     */
    private void setPackageDescThree(XupListProductItems3ColumnViewHolder xupListProductItems3ColumnViewHolder, final XupListProductDeviceItem displayObject) {
        if (!TextUtils.isEmpty(displayObject.getPackageDecription())) {
            xupListProductItems3ColumnViewHolder.packageDesc3.setText(displayObject.getPackageDecription());
        } else {
            xupListProductItems3ColumnViewHolder.packageDesc3.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the HTML product name with the plain package name. An empty name clears skuNameTxt
     * instead of hiding it.
     */
    private void setPackageName(XupListProductItemsViewHolder xupListProductItemsViewHolder, final XupListProductDeviceItem displayObject) {
        if (!TextUtils.isEmpty(displayObject.getPackageName())) {
            xupListProductItemsViewHolder.skuNameTxt.setText(displayObject.getPackageName());
        } else {
            xupListProductItemsViewHolder.skuNameTxt.setText("");
        }
    }

    /**
     * Second-column package name. It overwrites the HTML name set earlier by setDisplayProdNameRT.
     */
    private void setPackageNameRt(XupListProductItemsViewHolder xupListProductItemsViewHolder, final XupListProductDeviceItem displayObject) {
        if (!TextUtils.isEmpty(displayObject.getPackageName())) {
            xupListProductItemsViewHolder.skuNameTxt2.setText(displayObject.getPackageName());
        } else {
            xupListProductItemsViewHolder.skuNameTxt2.setText("");
        }
    }

    /**
     * Third-column package name. It overwrites the HTML name set earlier by
     * setDisplayProdNameThree.
     */
    private void setPackageNameThree(XupListProductItems3ColumnViewHolder xupListProductItems3ColumnViewHolder, final XupListProductDeviceItem displayObject) {
        if (!TextUtils.isEmpty(displayObject.getPackageName())) {
            xupListProductItems3ColumnViewHolder.skuNameTxt3.setText(displayObject.getPackageName());
        } else {
            xupListProductItems3ColumnViewHolder.skuNameTxt3.setText("");
        }
    }

    /**
     * The package type is read as HTML, like the product name. An empty type removes packageType
     * with GONE.
     */
    private void setPackageType(XupListProductItemsViewHolder xupListProductItemsViewHolder, final XupListProductDeviceItem displayObject) {

        if (!TextUtils.isEmpty(displayObject.getPackageType())) {
            // FROM_HTML_MODE_LEGACY is used on API 24 and up, where the one-argument fromHtml is
            // deprecated; older versions only have the one-argument form. Both read the text as
            // HTML, so "A&amp;B" shows as "A&B".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                xupListProductItemsViewHolder.packageType.setText(Html.fromHtml(displayObject.getPackageType(), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
            } else {
                xupListProductItemsViewHolder.packageType.setText(Html.fromHtml(displayObject.getPackageType()), TextView.BufferType.SPANNABLE);
            }
        } else {
            xupListProductItemsViewHolder.packageType.setVisibility(View.GONE);
        }
    }

    /**
     * Second-column package type. It is parsed as HTML and removed with GONE when empty.
     */
    private void setPackageTypeRt(XupListProductItemsViewHolder xupListProductItemsViewHolder, final XupListProductDeviceItem displayObject) {

        if (!TextUtils.isEmpty(displayObject.getPackageType())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                xupListProductItemsViewHolder.packageType2.setText(Html.fromHtml(displayObject.getPackageType(), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
            } else {
                xupListProductItemsViewHolder.packageType2.setText(Html.fromHtml(displayObject.getPackageType()), TextView.BufferType.SPANNABLE);
            }
        } else {
            xupListProductItemsViewHolder.packageType2.setVisibility(View.GONE);
        }
    }

    /**
     * Third-column package type. It is parsed as HTML and removed with GONE when empty.
     */
    private void setPackageTypeThree(XupListProductItems3ColumnViewHolder xupListProductItems3ColumnViewHolder, final XupListProductDeviceItem displayObject) {

        if (!TextUtils.isEmpty(displayObject.getPackageType())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                xupListProductItems3ColumnViewHolder.packageType3.setText(Html.fromHtml(displayObject.getPackageType(), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
            } else {
                xupListProductItems3ColumnViewHolder.packageType3.setText(Html.fromHtml(displayObject.getPackageType()), TextView.BufferType.SPANNABLE);
            }
        } else {
            xupListProductItems3ColumnViewHolder.packageType3.setVisibility(View.GONE);
        }
    }

    /**
     * Puts getOverallRating into the CustomRatingBar only for items whose flag StringCompare
     * treats as equal to "Y". Any other flag makes the bar INVISIBLE. The bar ignores touches, as
     * set up in the holder constructors.
     */
    private void setRatingBar(XupListProductItemsViewHolder xupListProductItemsViewHolder, final XupListProductDeviceItem displayObject) {
        if (StringCompare.notEqualsValue("Y", displayObject.getIsPackageSku())) {
            xupListProductItemsViewHolder.ratingBarMain.setVisibility(View.INVISIBLE);
        } else {
            xupListProductItemsViewHolder.ratingBarMain.setScore(displayObject.getOverallRating());

        }
    }

    /**
     * Second-column rating, shown under the same "Y" rule.
     */
    private void setRatingBarRt(XupListProductItemsViewHolder xupListProductItemsViewHolder, final XupListProductDeviceItem displayObject) {
        if (StringCompare.notEqualsValue("Y", displayObject.getIsPackageSku())) {
            xupListProductItemsViewHolder.ratingBarMain2.setVisibility(View.INVISIBLE);
        } else {
            xupListProductItemsViewHolder.ratingBarMain2.setScore(displayObject.getOverallRating());
        }
    }

    /**
     * Third-column rating, shown under the same "Y" rule.
     */
    private void setRatingBarThree(XupListProductItems3ColumnViewHolder xupListProductItems3ColumnViewHolder, final XupListProductDeviceItem displayObject) {
        if (StringCompare.notEqualsValue("Y", displayObject.getIsPackageSku())) {
            xupListProductItems3ColumnViewHolder.ratingBarMain3.setVisibility(View.INVISIBLE);
        } else {
            xupListProductItems3ColumnViewHolder.ratingBarMain3.setScore(displayObject.getOverallRating());
        }
    }

    /**
     * Package items show the count in brackets, so a count of 42 appears as "(42)". Other items
     * hide the text with INVISIBLE.
     */
    private void setReviewCount(XupListProductItemsViewHolder xupListProductItemsViewHolder, final XupListProductDeviceItem displayObject) {
        if (StringCompare.notEqualsValue("Y", displayObject.getIsPackageSku())) {
            xupListProductItemsViewHolder.reviewCountText.setVisibility(View.INVISIBLE);
        } else {
            xupListProductItemsViewHolder.reviewCountText.setText("(" + displayObject.getReviewCount() + ")");
        }
    }

    /**
     * Second-column review count, in the same bracketed form.
     */
    private void setReviewCountRt(XupListProductItemsViewHolder xupListProductItemsViewHolder, final XupListProductDeviceItem displayObject) {
        if (StringCompare.notEqualsValue("Y", displayObject.getIsPackageSku())) {
            xupListProductItemsViewHolder.reviewCountText2.setVisibility(View.INVISIBLE);
        } else {
            xupListProductItemsViewHolder.reviewCountText2.setText("(" + displayObject.getReviewCount() + ")");
        }
    }

    /**
     * Third-column review count, in the same bracketed form.
     */
    private void setReviewCountThree(XupListProductItems3ColumnViewHolder xupListProductItems3ColumnViewHolder, final XupListProductDeviceItem displayObject) {
        if (StringCompare.notEqualsValue("Y", displayObject.getIsPackageSku())) {
            xupListProductItems3ColumnViewHolder.reviewCountText3.setVisibility(View.INVISIBLE);
        } else {
            xupListProductItems3ColumnViewHolder.reviewCountText3.setText("(" + displayObject.getReviewCount() + ")");
        }
    }

    /**
     * Right cell of a phone row. It mirrors setLeftSideTwo with the fields suffixed 2 and falls
     * back to "#000000" for both price colours when torneRio is empty.
     */
    private void setRightSideTwo(XupListProductItemsViewHolder holder, final XupListProductDeviceItem displayObject, int position) {


        RemoteImageLoader.with(holder.imSlider2.getContext()).loadUrl(displayObject.getImageLink()).placeholder(R.drawable.grid_wall_placeholder).error(R.drawable.trouble_loading_img).into(holder.imSlider2);

        setDisplayProdNameRT(displayObject, holder);

        setDpContractSupressedRT(displayObject, holder);


        holder.yrRetailPrice2.setText(getValue(displayObject.getYrRetailPrice()));

        if (!TextUtils.isEmpty(torneRio)) {
            if ("false".equalsIgnoreCase(torneRio)) {
                holder.yrRetailPrice2.setTextColor(Color.parseColor("#d8dada"));
            } else if ("true".equalsIgnoreCase(torneRio)) {
                holder.yrRetailPrice2.setTextColor(Color.parseColor("#000000"));
            }
        } else {
            holder.yrRetailPrice2.setTextColor(Color.parseColor("#000000"));
        }


        holder.yrLbl2.setText(getValue(displayObject.getYrLbl()));

        if (!TextUtils.isEmpty(torneRio)) {
            if ("false".equalsIgnoreCase(torneRio)) {
                holder.yrLbl2.setTextColor(Color.parseColor("#d8dada"));
            } else if ("true".equalsIgnoreCase(torneRio)) {
                holder.yrLbl2.setTextColor(Color.parseColor("#747676"));
            }
        } else {
            holder.yrLbl2.setTextColor(Color.parseColor("#000000"));
        }

        // Business-customer override for the right cell, using strikeOffPrice12 and offerDetails12
        // inside the shared first containers.
        if (xupListProductsScreenResponse.getIsBusinessMarketCustomer() && !TextUtils.isEmpty(displayObject.getMonthlyPaymentPlan()) && !xupListProductsScreenResponse.isDpContractSupressed()) {

            holder.monthlyPaymentPlan2.setVisibility(View.GONE);
            holder.monthsAndInterest2.setVisibility(View.GONE);
            holder.yrRetailPrice2.setText(getValue(displayObject.getMonthlyPaymentPlan()));
            holder.yrLbl2.setText(getValue(displayObject.getMonthsAndInterest()));
            setStrikeOffValue(displayObject, holder.strikeOffPriceLayout1, holder.strikeOffPrice12);
            setOfferDetails(displayObject, holder.offerDetails12, holder.offerDetailsLayout1);
        } else {
            if (!xupListProductsScreenResponse.isDpContractSupressed()) {
                setStrikeOffValue(displayObject, holder.strikeOffPriceLayout2, holder.strikeOffPrice22);
                setOfferDetails(displayObject, holder.offerDetails22, holder.offerDetailsLayout2);
            }
        }

        if (rowItems.get(position).get(1).getAction() != null) {
            if (!TextUtils.isEmpty(rowItems.get(position).get(1).getAction().getTitle())) {
                holder.viewTxt2.setText(rowItems.get(position).get(1).getAction().getTitle());
            } else {
                holder.viewTxt2.setText("");
            }
        } else {
            holder.viewTxt2.setText("");
        }

        // The phone path uses setDiscountViewTextSettingRT, and the tablet path uses the
        // equivalent setDiscountViewTextSettingTwo.
        setDiscountViewTextSettingRT(holder, displayObject);

        if (!TextUtils.isEmpty(displayObject.getIsPackageSku()) && StringCompare.equalsValue("Y", displayObject.getIsPackageSku())) {
            setPackageTypeRt(holder, displayObject);
            RemoteImageLoader.with(holder.packagePlusImg2.getContext()).loadResource(R.drawable.icon_plus).placeholder(R.drawable.icon_plus).error(R.drawable.icon_plus).into(holder.packagePlusImg2);
            setPackageDescRt(holder, displayObject);
            setPackageNameRt(holder, displayObject);
            setEstimatedPriceLblRt(holder, displayObject);
            setEstimatedPriceRt(holder, displayObject);
            setIncludesLblRt(holder, displayObject);
            setIncludesDescRt(holder, displayObject);
        } else {
            holder.packagePlusImg2.setVisibility(View.GONE);
            holder.packageType2.setVisibility(View.GONE);
            holder.packageDesc2.setVisibility(View.GONE);
        }
        setRatingBarRt(holder, displayObject);
        setReviewCountRt(holder, displayObject);

    }

    /**
     * First-column product name as HTML, used by both setColumnOne and setLeftSideTwo. An empty
     * name clears the text, and package items later replace it with the package name.
     */
    private void setSkuNameTextLT(XupListProductItemsViewHolder xupListProductItemsViewHolder, final XupListProductDeviceItem displayObject) {

        if (!TextUtils.isEmpty(displayObject.getDisplayProdName())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                xupListProductItemsViewHolder.skuNameTxt.setText(Html.fromHtml(displayObject.getDisplayProdName(), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
            } else {
                xupListProductItemsViewHolder.skuNameTxt.setText(Html.fromHtml(displayObject.getDisplayProdName()), TextView.BufferType.SPANNABLE);
            }
        } else {
            xupListProductItemsViewHolder.skuNameTxt.setText("");
        }
    }

    /**
     * Writes the screen's was-label, a space, and the old monthly price wrapped in strike tags.
     * For example, wasLbl "Was" and "$30/mo" show "Was $30/mo" with the price struck through. The
     * one-argument fromHtml is used on every API level. An empty old price hides only the text
     * view and leaves the shared container as it was.
     */
    private void setStrikeOffValue(final XupListProductDeviceItem displayObject, LinearLayout strikeOffPriceLayout, MVBTextView strikeOffPrice) {

        if (!TextUtils.isEmpty(displayObject.getStrikeOffMonthlyPmtPlan())) {
            strikeOffPriceLayout.setVisibility(View.VISIBLE);
            strikeOffPrice.setVisibility(View.VISIBLE);
            strikeOffPrice.setText(Html.fromHtml(xupListProductsScreenResponse.getWasLbl() + " <strike>" + displayObject.getStrikeOffMonthlyPmtPlan() + "</strike>"));
        } else {
            strikeOffPrice.setVisibility(View.INVISIBLE);
        }
    }

    // Sends the view request for the device at the given row and column
    private void triggerViewRequest(int rowPos, int colIndex) {
        // A new map is built for each click. The timestamp, userId, deviceId and skuId keys are
        // always present, and the timestamp is the current epoch milliseconds as a decimal string.
        Map<String, Object> params;
        params = new HashMap<>();
        params.clear();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("userId", userId);
        // The item is read directly at rowPos and colIndex, so that column must hold an item.
        // Empty cells make their buttons INVISIBLE, and invisible views do not receive taps.
        params.put("deviceId", rowItems.get(rowPos).get(colIndex).getDeviceId());
        params.put("skuId", rowItems.get(rowPos).get(colIndex).getSku());

        // Package items add four more keys: packageSku holding the flag itself, contractTerm,
        // packageName and packageId.
        if (StringCompare.equalsValue("Y", rowItems.get(rowPos).get(colIndex).getIsPackageSku())) {
            params.put("packageSku", rowItems.get(rowPos).get(colIndex).getIsPackageSku());
            params.put("contractTerm", rowItems.get(rowPos).get(colIndex).getContractTerm());
            params.put("packageName", rowItems.get(rowPos).get(colIndex).getPackageName());
            params.put("packageId", rowItems.get(rowPos).get(colIndex).getPackageId());
        }

        // Both values are stored before submitMapRequestDefault runs, so getSkuClicked and
        // getDeviceIdClicked already report this item while the request is handled.
        skuClicked = rowItems.get(rowPos).get(colIndex).getSku();

        deviceIdClicked = rowItems.get(rowPos).get(colIndex).getDeviceId();


        // The request uses the item's own action, the same one whose title labels the tapped
        // button.
        presenter.submitMapRequestDefault(rowItems.get(rowPos).get(colIndex).getAction(), params);
        // The analytics callback receives only the row position, not the column.
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            adobeAnalyticsCallBack.adobeCallBackOnItemClickMethod(rowPos);
        }
    }

    /**
     * Sku of the item most recently sent by triggerViewRequest, or "" if no request has been sent
     * yet.
     */
    public String getSkuClicked() {
        return skuClicked;
    }

    /**
     * Device id of the item most recently sent by triggerViewRequest, or "" if no request has been
     * sent yet.
     */
    public String getDeviceIdClicked() {
        return deviceIdClicked;
    }

    /**
     * Both holder types inflate the same grid item layout, and the holder class decides how many
     * columns are bound. attachToRoot is false because RecyclerView attaches the view itself. The
     * adapter passes itself as the listener, which is how taps reach onItemClicked.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.xup_list_product_grid_item, viewGroup, false);
        if (isTablet) {
            return new XupListProductItems3ColumnViewHolder(rowView, this);
        } else {
            return new XupListProductItemsViewHolder(rowView, this);
        }
    }

    /**
     * Adds the third-column views to the two-column holder. The first two columns, and the
     * row-wide strike-off and offer-details containers, come from the superclass.
     */
    public class XupListProductItems3ColumnViewHolder extends XupListProductItemsViewHolder {

        @BindView(R.id.gridImgViewBtnThird)
        LinearLayout viewBtn3;
        @BindView(R.id.viewTxtThird)
        MVBTextView viewTxt3;
        @BindView(R.id.imSliderThird)
        ImageView imSlider3;
        @BindView(R.id.discountBannerTxtThird)
        MVBTextView discountBannerTxt3;
        @BindView(R.id.skuNameTxtThird)
        MVBTextView skuNameTxt3;
        @BindView(R.id.monthlyPaymentPlanThird)
        MVBTextView monthlyPaymentPlan3;
        @BindView(R.id.yrRetailPriceThird)
        MVBTextView yrRetailPrice3;
        @BindView(R.id.yrLblThird)
        MVBTextView yrLbl3;
        @BindView(R.id.packageDescThird)
        MVBTextView packageDesc3;
        @BindView(R.id.packagePlusImgThird)
        ImageView packagePlusImg3;
        @BindView(R.id.packageTypeThird)
        MVBTextView packageType3;
        @BindView(R.id.monthsAndInterestThird)
        MVBTextView monthsAndInterest3;
        @BindView(R.id.offerDetailsThird1)
        MVBTextView offerDetails13;
        @BindView(R.id.offerDetailsThird2)
        MVBTextView offerDetails23;
        @BindView(R.id.strikeOffPriceThird1)
        MVBTextView strikeOffPrice13;
        @BindView(R.id.strikeOffPriceThird2)
        MVBTextView strikeOffPrice23;
        @BindView(R.id.ratingBarMainThird)
        CustomRatingBar ratingBarMain3;
        @BindView(R.id.reviewCountTextThird)
        MVBTextView reviewCountText3;

        /**
         * A second reference to the same listener, because the superclass field of that name is
         * private and not visible here.
         */
        private final ListItemClickListener callback;


        /**
         * super has already bound and wired columns one and two and their rating bars. This
         * constructor adds listeners for the third column's button and text and makes its rating
         * bar ignore touches too. Every listener points to this holder, whose onClick forwards the
         * position and the tapped view id.
         */
        @SuppressLint("ClickableViewAccessibility")
        public XupListProductItems3ColumnViewHolder(View itemView, ListItemClickListener callback) {
            super(itemView, callback);
            ButterKnife.bind(this, itemView);
            viewBtn.setOnClickListener(this);
            viewTxt.setOnClickListener(this);

            viewBtn2.setOnClickListener(this);
            viewTxt2.setOnClickListener(this);

            viewBtn3.setOnClickListener(this);
            viewTxt3.setOnClickListener(this);


            // Consume touches so the rating bar stays read-only
            ratingBarMain3.setOnTouchListener((v, event) -> {
                Logger.d(ratingBarTag, "Touch event");
                return true;
            });


            this.callback = callback;
        }

        /**
         * getAdapterPosition can return -1 while the holder is unbound or its item is being
         * removed, and onItemClicked ignores that value.
         */
        @Override
        public void onClick(View v) {
            callback.onItemClicked(getAdapterPosition(), v.getId());
        }
    }

    /**
     * Holds the views for two cells of one row, unsuffixed and suffixed 2, plus the row-level
     * containers strikeOffPriceLayout1 and 2 and offerDetailsLayout1 and 2, which every column
     * writes into.
     */
    public class XupListProductItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.xupDisplayLinear)
        LinearLayout xupDisplayLinear;
        @BindView(R.id.gridImgViewBtn)
        LinearLayout viewBtn;
        @BindView(R.id.viewTxt)
        MVBTextView viewTxt;
        @BindView(R.id.gridImageSlider)
        ImageView imSlider;
        @BindView(R.id.discountBannerTxt)
        MVBTextView discountBannerTxt;
        @BindView(R.id.skuNameTxt)
        MVBTextView skuNameTxt;
        @BindView(R.id.monthlyPaymentPlan)
        MVBTextView monthlyPaymentPlan;
        @BindView(R.id.yrRetailPrice)
        MVBTextView yrRetailPrice;
        @BindView(R.id.yrLbl)
        MVBTextView yrLbl;
        @BindView(R.id.packageDesc)
        MVBTextView packageDesc;
        @BindView(R.id.packagePlusImg)
        ImageView packagePlusImg;
        @BindView(R.id.packageType)
        MVBTextView packageType;
        @BindView(R.id.monthsAndInterest)
        MVBTextView monthsAndInterest;
        @BindView(R.id.offerDetails1)
        MVBTextView offerDetails11;
        @BindView(R.id.offerDetails2)
        MVBTextView offerDetails21;
        @BindView(R.id.strikeOffPrice1)
        MVBTextView strikeOffPrice11;
        @BindView(R.id.strikeOffPrice2)
        MVBTextView strikeOffPrice21;
        @BindView(R.id.ratingBarMain)
        CustomRatingBar ratingBarMain;
        @BindView(R.id.reviewCountText)
        MVBTextView reviewCountText;
        @BindView(R.id.strikeOffPriceLayout1)
        LinearLayout strikeOffPriceLayout1;
        @BindView(R.id.strikeOffPriceLayout2)
        LinearLayout strikeOffPriceLayout2;

        @BindView(R.id.gridImgViewBtn2)
        LinearLayout viewBtn2;
        @BindView(R.id.viewTxt2)
        MVBTextView viewTxt2;
        @BindView(R.id.imSlider2)
        ImageView imSlider2;
        @BindView(R.id.discountBannerTxt2)
        MVBTextView discountBannerTxt2;
        @BindView(R.id.skuNameTxt2)
        MVBTextView skuNameTxt2;
        @BindView(R.id.monthlyPaymentPlan2)
        MVBTextView monthlyPaymentPlan2;
        @BindView(R.id.yrRetailPrice2)
        MVBTextView yrRetailPrice2;
        @BindView(R.id.yrLbl2)
        MVBTextView yrLbl2;
        @BindView(R.id.packageDesc2)
        MVBTextView packageDesc2;
        @BindView(R.id.packagePlusImg2)
        ImageView packagePlusImg2;
        @BindView(R.id.packageType2)
        MVBTextView packageType2;
        @BindView(R.id.monthsAndInterest2)
        MVBTextView monthsAndInterest2;
        @BindView(R.id.offerDetails1Right)
        MVBTextView offerDetails12;
        @BindView(R.id.offerDetails2Right)
        MVBTextView offerDetails22;
        @BindView(R.id.strikeOffPrice1Right)
        MVBTextView strikeOffPrice12;
        @BindView(R.id.strikeOffPrice2Right)
        MVBTextView strikeOffPrice22;
        @BindView(R.id.ratingBarMain2)
        CustomRatingBar ratingBarMain2;
        @BindView(R.id.reviewCountText2)
        MVBTextView reviewCountText2;
        @BindView(R.id.offerDetailsLayout1)
        LinearLayout offerDetailsLayout1;
        @BindView(R.id.offerDetailsLayout2)
        LinearLayout offerDetailsLayout2;


        private final ListItemClickListener callback;

        /**
         * Log tag for rating bar touches. It is protected so the tablet subclass's touch listener
         * can use it.
         */
        protected String ratingBarTag = "Rating Bar";


        @SuppressLint("ClickableViewAccessibility")
        public XupListProductItemsViewHolder(View itemView, ListItemClickListener callback) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            viewBtn.setOnClickListener(this);
            viewTxt.setOnClickListener(this);

            viewBtn2.setOnClickListener(this);
            viewTxt2.setOnClickListener(this);


            // Consume touches so the rating bars stay read-only
            ratingBarMain.setOnTouchListener((v, event) -> {
                Logger.d(ratingBarTag, "Touch event");
                return true;
            });

            ratingBarMain2.setOnTouchListener((v, event) -> {
                Logger.d(ratingBarTag, "Touch event");
                return true;
            });

            this.callback = callback;
        }

        /**
         * Passes the current adapter position, not the position at bind time, so a tap after items
         * move still resolves to the row now shown.
         */
        @Override
        public void onClick(View v) {
            callback.onItemClicked(getAdapterPosition(), v.getId());
        }
    }

    /**
     * Maps the tapped view's id to a column. The first column's button or text gives 0, the
     * second's gives 1, and the third's gives 2. Any other id does nothing.
     */
    @Override
    public void onItemClicked(final int itemPosition, int viewId) {
        // Both messages are logged at error level on every tap, including taps that are later
        // skipped.
        Logger.e(TAG, "Position Clicked in onItemClicked==" + itemPosition);

        Logger.e(TAG, "viewId of the Clicked view in onItemClicked:==" + viewId);
        // -1 is RecyclerView.NO_POSITION. Skipping it avoids reading rowItems at an invalid index.
        if (itemPosition != -1) {

            switch (viewId) {
                case R.id.gridImgViewBtn:
                case R.id.viewTxt:
                    triggerViewRequest(itemPosition, 0);
                    break;
                case R.id.gridImgViewBtn2:
                case R.id.viewTxt2:
                    triggerViewRequest(itemPosition, 1);
                    break;
                case R.id.gridImgViewBtnThird:
                case R.id.viewTxtThird:
                    triggerViewRequest(itemPosition, 2);
                    break;
            }
        }
    }

    /**
     * Callbacks supplied to the constructor. They receive the row positions of view requests and
     * the links of tapped offer-details labels.
     */
    interface AdobeAnalyticsCallBack {
        /**
         * Called after each view request, with the row and not the column, when
         * AdobeAnalyticsUtility.getAdobeEnabled() returns true.
         */
        void adobeCallBackOnItemClickMethod(int itemPosition);

        /**
         * Called with getSeeOfferDetailsLink() when an offer-details label that has a link is
         * tapped.
         */
        void showKnowMore(String text);
    }
}
