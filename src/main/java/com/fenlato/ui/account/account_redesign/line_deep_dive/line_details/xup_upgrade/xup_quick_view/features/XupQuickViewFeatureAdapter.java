/*
 * Pages through the features of one selected SKU out of a list of product variants, one page per
 * feature. Each page is inflated anew in instantiateItem and filled by helper setters from the
 * selected variant and the feature at that position. The helpers cover the header, the yearly and
 * monthly price lines, the final price, the marketing text with an optional read-more link, the
 * offer badge and the image. selectedSkuPosition is shared state: every lookup goes through it,
 * and getItemPosition returns POSITION_NONE. As a result, after setSelectedSku a data-set change
 * rebuilds every page from the newly selected variant. Read-more opens a dialog on the owning
 * fragment's child fragment manager.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.features;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines;
import com.fenlato.ui.util.Logger;

import imageloader.ImageLoader;

import java.util.List;

import app.product.ProductVariant;

import util.ListUtils;

public class XupQuickViewFeatureAdapter extends PagerAdapter {

    private static final String TAG = XupQuickViewFeatureAdapter.class.getSimpleName();

    /**
     * Holds the most recently inflated page. When the selected SKU has no features,
     * instantiateItem returns whatever this already holds.
     */
    private View itemView;
    /**
     * Indexed by selectedSkuPosition in every lookup, so that index must stay within the list's
     * bounds.
     */
    private List<ProductVariant> featureList;
    private XupQuickViewFeaturesFragment xupQuickViewFeaturesFragment;
    private final String readMoreLbl;
    /**
     * Index into featureList, not an id; it changes only through setSelectedSku.
     */
    private int selectedSkuPosition = 0;
    /**
     * When this is the string "false" (any case), setYearDetails greys out the price lines.
     */
    private String torneRio;
    /**
     * When true, setMaxLineCnt leaves the text line limit and the header layout untouched.
     */
    private boolean showPalette;

    XupQuickViewFeatureAdapter(XupQuickViewFeaturesFragment xupQuickViewFeaturesFragment, List<ProductVariant> featureList, String readMoreLbl, String torneRio, boolean showPalette) {
        this.xupQuickViewFeaturesFragment = xupQuickViewFeaturesFragment;
        this.readMoreLbl = readMoreLbl;
        this.torneRio = torneRio;
        this.featureList = featureList;
        this.showPalette = showPalette;
    }

    @Override
    public int getItemPosition(Object object) {
        // Forces the pager to destroy and re-create every page on a data-set change, so switching
        // SKUs shows the new variant's features.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // One page per feature of the selected SKU, with a minimum of one. For example, 0 features
        // gives 1, and instantiateItem then adds no view for that page.
        if (featureList.get(selectedSkuPosition).getFeatureDetailsList().size() > 0)
            return featureList.get(selectedSkuPosition).getFeatureDetailsList().size();
        else
            return 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key returned by instantiateItem is the page view itself.
        return (view.equals(object));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are inflated only when the selected SKU has features; otherwise nothing is added
        // to the container.
        if (ListUtils.isNotEmpty(featureList.get(selectedSkuPosition).getFeatureDetailsList())) {
            MVBTextView headerLbl, subHeader, finalRetailPrice, finalRetailPriceLbl, featuresLbl, yrLbl, headerInfo, monthsAndInterest, featuresReadMore, imgPromo;
            ImageView featuresImgView;
            View headerSeparatorLine, screenSeparatorLine;
            LinearLayout featureDetailsListHeaderLayout;

            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            itemView = inflater.inflate(R.layout.layout_xup_quick_view_features_pager, container, false);

            headerLbl = itemView.findViewById(R.id.headerLbl);
            subHeader = itemView.findViewById(R.id.subHeader);
            yrLbl = itemView.findViewById(R.id.yrLbl);
            headerInfo = itemView.findViewById(R.id.headerInfo);
            monthsAndInterest = itemView.findViewById(R.id.monthsAndInterest);
            finalRetailPrice = itemView.findViewById(R.id.finalRetailPrice);
            finalRetailPriceLbl = itemView.findViewById(R.id.finalRetailPriceLbl);
            headerSeparatorLine = itemView.findViewById(R.id.headerSeparatorLine);
            featuresLbl = itemView.findViewById(R.id.featuresLbl);
            featuresReadMore = itemView.findViewById(R.id.featuresReadMore);
            featuresImgView = itemView.findViewById(R.id.featuresImgView);
            imgPromo = itemView.findViewById(R.id.imgPromo);
            screenSeparatorLine = itemView.findViewById(R.id.screenSeparatorLine);
            featureDetailsListHeaderLayout = itemView.findViewById(R.id.featureDetailsListHeaderLayout);

            // Must run while the fragment is attached, because it reads the activity's window
            // manager.
            setImageViewDimension(featuresImgView);

            // Uses the feature's display name, and falls back to the SKU name when the display
            // name is empty.
            String header = TextUtils.isEmpty(featureList.get(selectedSkuPosition).getFeatureDetailsList().get(position).getDisplayName()) ? featureList.get(selectedSkuPosition).getSkuName() : featureList.get(selectedSkuPosition).getFeatureDetailsList().get(position).getDisplayName();

            // A product-description flag of "true" (any case) shows the price and text block. The
            // setters called after this still hide individual fields whose values are empty.
            if ("true".equalsIgnoreCase(featureList.get(selectedSkuPosition).getFeatureDetailsList().get(position).getProductDescFlag())) {
                headerLbl.setVisibility(View.VISIBLE);
                headerInfo.setVisibility(View.VISIBLE);
                monthsAndInterest.setVisibility(View.VISIBLE);
                finalRetailPrice.setVisibility(View.VISIBLE);
                headerSeparatorLine.setVisibility(View.VISIBLE);
                featuresLbl.setVisibility(View.VISIBLE);
                featuresReadMore.setVisibility(View.VISIBLE);
                imgPromo.setVisibility(View.VISIBLE);

                setHeader(header, headerLbl);
                setYearDetails(subHeader, yrLbl, headerInfo, monthsAndInterest, finalRetailPriceLbl);
                setFinalPriceDets(finalRetailPrice, finalRetailPriceLbl);
                setMaxLineCnt(featuresLbl, featureDetailsListHeaderLayout);
                setMarketingText(featuresLbl, featuresReadMore, position);
                setDiscountViewSetting(imgPromo, selectedSkuPosition);
            } else {
                // Without the flag, every text field is hidden, but the feature image below is
                // still loaded.
                headerLbl.setVisibility(View.GONE);
                subHeader.setVisibility(View.GONE);
                yrLbl.setVisibility(View.GONE);
                headerInfo.setVisibility(View.GONE);
                monthsAndInterest.setVisibility(View.GONE);
                finalRetailPrice.setVisibility(View.GONE);
                finalRetailPriceLbl.setVisibility(View.GONE);
                headerSeparatorLine.setVisibility(View.GONE);
                featuresLbl.setVisibility(View.GONE);
                featuresReadMore.setVisibility(View.GONE);
                imgPromo.setVisibility(View.GONE);
            }

            Logger.e(TAG, "Image to be loaded: " + featureList.get(selectedSkuPosition).getFeatureDetailsList().get(position).getFeatureUrlImage());

            // Shows a placeholder while the image loads and a fallback drawable if loading fails.
            ImageLoader.with(featuresImgView.getContext())
                    .load(featureList.get(selectedSkuPosition).getFeatureDetailsList().get(position).getFeatureUrlImage())
                    .placeholder(R.drawable.grid_wall_placeholder).error(R.drawable.trouble_loading_img).into(featuresImgView);

            // Hides the bottom separator on the last feature only. With 3 features, position 2
            // hides it and positions 0 and 1 show it.
            if (position == (featureList.get(selectedSkuPosition).getFeatureDetailsList().size() - 1))
                screenSeparatorLine.setVisibility(View.GONE);
            else
                screenSeparatorLine.setVisibility(View.VISIBLE);

            // The view is added to the container and returned as the page key, matching
            // isViewFromObject.
            container.addView(itemView);
        }

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem; this cast requires it to be a
        // LinearLayout.
        container.removeView((LinearLayout) object);
    }

    /**
     * The argument is used as an index into featureList. Call notifyDataSetChanged afterwards so
     * the pages rebuild.
     */
    protected void setSelectedSku(int selectedSkuId) {
        this.selectedSkuPosition = selectedSkuId;
    }

    private void setHeader(String header, MVBTextView headerLbl) {
        // An empty header hides the label. Otherwise the header is parsed as HTML, using the
        // legacy-mode flag from API N onward and the single-argument form before that.
        if (!TextUtils.isEmpty(header)) {
            headerLbl.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                headerLbl.setText(Html.fromHtml(header, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
            else
                headerLbl.setText(Html.fromHtml(header), TextView.BufferType.SPANNABLE);
        } else
            headerLbl.setVisibility(View.GONE);
    }

    private void setFinalPriceDets(MVBTextView finalRetailPrice, MVBTextView finalRetailPriceLbl) {
        // The price and its label are independent: each one is shown only when its own value is
        // non-empty.
        if (!TextUtils.isEmpty(featureList.get(selectedSkuPosition).getFinalRetailPrice())) {
            finalRetailPrice.setVisibility(View.VISIBLE);
            finalRetailPrice.setText(featureList.get(selectedSkuPosition).getFinalRetailPrice());
        } else
            finalRetailPrice.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(featureList.get(selectedSkuPosition).getRetailPriceLbl())) {
            finalRetailPriceLbl.setVisibility(View.VISIBLE);
            finalRetailPriceLbl.setText(featureList.get(selectedSkuPosition).getRetailPriceLbl());
        } else
            finalRetailPriceLbl.setVisibility(View.GONE);
    }

    private void setYearDetails(MVBTextView subHeader, MVBTextView yrLbl, MVBTextView headerInfo, MVBTextView monthsAndInterest, MVBTextView finalRetailPriceLbl) {
        // Each price line is shown only when its value is non-empty. The grey-out step in between
        // only recolours text and does not change visibility.
        if (!TextUtils.isEmpty(featureList.get(selectedSkuPosition).getYrRetailPrice())) {
            subHeader.setVisibility(View.VISIBLE);
            subHeader.setText(featureList.get(selectedSkuPosition).getYrRetailPrice());
        } else
            subHeader.setVisibility(View.GONE);

        // Grey out the price details when the line is not eligible for the upgrade
        if (!TextUtils.isEmpty(torneRio) && "false".equalsIgnoreCase(torneRio)) {
            // Grey is applied to the yearly price, year label, monthly plan and
            // months-and-interest lines.
            subHeader.setTextColor(Color.parseColor("#dadada"));
            yrLbl.setTextColor(Color.parseColor("#dadada"));
            headerInfo.setTextColor(Color.parseColor("#dadada"));
            monthsAndInterest.setTextColor(Color.parseColor("#dadada"));
            // The final price label is set to black, not grey, so it stays readable when the rest
            // is greyed out.
            finalRetailPriceLbl.setTextColor(Color.parseColor("#000000"));
        }

        if (!TextUtils.isEmpty(featureList.get(selectedSkuPosition).getYrLbl())) {
            yrLbl.setVisibility(View.VISIBLE);
            yrLbl.setText(featureList.get(selectedSkuPosition).getYrLbl());
        } else
            yrLbl.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(featureList.get(selectedSkuPosition).getMonthlyPaymentPlan())) {
            headerInfo.setVisibility(View.VISIBLE);
            headerInfo.setText(featureList.get(selectedSkuPosition).getMonthlyPaymentPlan());
        } else
            headerInfo.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(featureList.get(selectedSkuPosition).getMonthsAndInterest())) {
            monthsAndInterest.setVisibility(View.VISIBLE);
            monthsAndInterest.setText(featureList.get(selectedSkuPosition).getMonthsAndInterest());
        } else
            monthsAndInterest.setVisibility(View.GONE);
    }

    private void setMaxLineCnt(MVBTextView featuresLbl, LinearLayout featureDetailsListHeaderLayout) {
        // When the palette is not shown, SKU index 0 limits the features text to 2 lines and shows
        // the header layout; any other index hides that layout.
        if (!showPalette) {
            if (selectedSkuPosition == 0) {
                featuresLbl.setMaxLines(2);
                featureDetailsListHeaderLayout.setVisibility(View.VISIBLE);
            } else
                featureDetailsListHeaderLayout.setVisibility(View.GONE);
        }
    }

    // Image takes a third of the screen height
    private void setImageViewDimension(ImageView featuresImgView) {
        // Example: a display 1920 pixels tall gives an image height of 640, using integer
        // division.
        Display display = xupQuickViewFeaturesFragment.getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int height = size.y;

        featuresImgView.getLayoutParams().height = height / 3;
    }

    private void setMarketingText(MVBTextView featuresLbl, MVBTextView featuresReadMore, int position) {
        // Null marketing text hides both the text and the read-more link; an empty but non-null
        // string still goes through the HTML path.
        if (featureList.get(selectedSkuPosition).getFeatureDetailsList().get(position).getMarketingText() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                featuresLbl.setText(Html.fromHtml(featureList.get(selectedSkuPosition).getFeatureDetailsList().get(position).getMarketingText(), Html.FROM_HTML_MODE_LEGACY));
            else
                featuresLbl.setText(Html.fromHtml(featureList.get(selectedSkuPosition).getFeatureDetailsList().get(position).getMarketingText()));
            // Line count is only known after layout, so check it on the next frame
            featuresLbl.post(() -> {
                Logger.e("Line count: ", featuresLbl.getLineCount() + "");
                // Only the first page gets a read-more link, and only when its text spans more
                // than one line. That page stays clamped to 2 lines, while every other case shows
                // the full text.
                if (position == 0 && featuresLbl.getLineCount() > 1) {
                    featuresReadMore.setVisibility(View.VISIBLE);
                    featuresLbl.setVisibility(View.VISIBLE);
                    featuresLbl.setMaxLines(2);
                    featuresReadMore.setText(readMoreLbl);
                    // The dialog receives the SKU name as its header and this feature's raw
                    // marketing text as its message.
                    featuresReadMore.setOnClickListener(v -> onReadMoreClicked(featureList.get(selectedSkuPosition).getSkuName(), featureList.get(selectedSkuPosition).getFeatureDetailsList().get(position).getMarketingText()));
                } else {
                    featuresLbl.setVisibility(View.VISIBLE);
                    // Removes any earlier 2-line limit, such as the one set by setMaxLineCnt for
                    // SKU 0.
                    featuresLbl.setMaxLines(Integer.MAX_VALUE);
                    featuresReadMore.setVisibility(View.GONE);
                }
            });
        } else {
            featuresLbl.setVisibility(View.GONE);
            featuresReadMore.setVisibility(View.GONE);
        }

    }

    private void setDiscountViewSetting(MVBTextView imgPromo, int pos) {
        // pos is a SKU index. With no offer or empty offer text the badge is hidden. Colours are
        // applied only when non-empty, and Color.parseColor throws IllegalArgumentException on a
        // string it cannot parse.
        if (featureList.get(pos).getOfferDetails() != null) {
            if (!TextUtils.isEmpty(featureList.get(pos).getOfferDetails().getOfferText())) {
                imgPromo.setText(featureList.get(pos).getOfferDetails().getOfferText());
                if (!TextUtils.isEmpty(featureList.get(pos).getOfferDetails().getTextColor()))
                    imgPromo.setTextColor(Color.parseColor(featureList.get(pos).getOfferDetails().getTextColor()));
                if (!TextUtils.isEmpty(featureList.get(pos).getOfferDetails().getBackgroundColor()))
                    imgPromo.setBackgroundColor(Color.parseColor(featureList.get(pos).getOfferDetails().getBackgroundColor()));
            } else
                imgPromo.setVisibility(View.GONE);
        } else
            imgPromo.setVisibility(View.GONE);
    }

    private void onReadMoreClicked(String header, String message) {
        // Passes the text under the keys "header" and "message", and shows the dialog on the
        // features fragment's child fragment manager under a fixed tag.
        Bundle bundle = new Bundle();
        bundle.putString("header", header);
        bundle.putString("message", message);
        SPOCVerificationPasswordGuidelines spocVerificationPasswordGuidelines = new SPOCVerificationPasswordGuidelines();
        spocVerificationPasswordGuidelines.setArguments(bundle);

        spocVerificationPasswordGuidelines.show(xupQuickViewFeaturesFragment.getChildFragmentManager(), "XupQuickViewFeaturesReadMore");
    }
}
