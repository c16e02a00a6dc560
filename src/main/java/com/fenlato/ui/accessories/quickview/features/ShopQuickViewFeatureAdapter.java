/*
 * Supplies the pages of a view pager that shows the features of one SKU, chosen from featureList
 * by selectedSkuPosition. instantiateItem inflates and fills each page according to its feature
 * entry: the SKU name, prices and marketing text, a feature image loaded through the presenter, or
 * both. A SKU without features gets a single page with its name. Marketing text longer than one
 * line gets a read-more link, which opens a dialog in the owning fragment's child fragment
 * manager. setSelectedSku switches the SKU, and because getItemPosition returns POSITION_NONE, a
 * data-set change rebuilds every page.
 */
package com.fenlato.ui.accessories.quickview.features;

import android.graphics.Paint;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines;
import com.fenlato.ui.util.Logger;

import java.util.List;

import app.legal.ProductSku;

import app.accessories.presenter.CommerceActionPresenter;

import util.ListUtils;

import text.StringUtils;

public class ShopQuickViewFeatureAdapter extends PagerAdapter {

  private final String readMoreLbl;
  private final CommerceActionPresenter accessoriesPresenter;
  private final ShopQuickViewFeaturesFragment shopQuickViewFeaturesFragment;
  private List<ProductSku> featureList;
  /**
   * Holds the most recently inflated page; every instantiateItem call shares it and returns it.
   */
  private View itemView;
  /**
   * Index into featureList; getCount and every page read featureList.get of this value, so it must
   * be in range.
   */
  private int selectedSkuPosition;

  ShopQuickViewFeatureAdapter(
      ShopQuickViewFeaturesFragment shopQuickViewFeaturesFragment,
      CommerceActionPresenter accessoriesPresenter,
      String readMoreLbl,
      List<ProductSku> featureList, int selectedsku) {
    this.shopQuickViewFeaturesFragment = shopQuickViewFeaturesFragment;
    this.accessoriesPresenter = accessoriesPresenter;
    this.featureList = featureList;
    this.selectedSkuPosition = selectedsku;
    this.readMoreLbl = readMoreLbl;
  }

  @Override
  public int getCount() {
    // Counts one page per feature entry, or one fallback page when the SKU has none: 4 entries
    // give 4 pages, and 0 entries give 1.
    if (featureList.get(selectedSkuPosition).getFeatureDetailsList().size() > 0) {
      return featureList.get(selectedSkuPosition).getFeatureDetailsList().size();
    } else {
      return 1;
    }
  }


  @Override
  public boolean isViewFromObject(View view, Object object) {
    // instantiateItem returns the page view itself as its key, so a view matches only its own
    // object.
    return view.equals(object);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // With an empty featureList nothing is inflated or added, and the current itemView is returned
    // unchanged.
    if (ListUtils.isNotEmpty(featureList)) {
      MVBTextView header;
      TextView finalPriceSubHeaderTxt, retailPriceSubHeaderTxt;
      // The page is inflated without attaching; it is added to the container only after it is
      // filled.
      itemView = LayoutInflater.from(container.getContext())
          .inflate(R.layout.layout_quick_view_features_pager, container, false);

      header = (MVBTextView) itemView.findViewById(R.id.header);
      LinearLayout priceLayout = (LinearLayout) itemView.findViewById(R.id.priceLinear);

      finalPriceSubHeaderTxt = (MVBTextView) itemView.findViewById(R.id.finalPriceSubHeader);

      retailPriceSubHeaderTxt =
          (MVBTextView) itemView.findViewById(R.id.retailPriceSubHeader);

      MVBTextView featureReadMore =
          (MVBTextView) itemView.findViewById(R.id.featureReadMoreText);

      NetworkImageView featureImageView =
          (NetworkImageView) itemView.findViewById(R.id.featureImageview);

      MVBTextView featureDescMsg =
          (MVBTextView) itemView.findViewById(R.id.featureDescriptionText);

      LinearLayout descriptionContainer = itemView.findViewById(R.id.featureDescriptionContainer);

        View separeatorLine = itemView.findViewById(R.id.screenSeparatorLine);

        // The description area starts hidden and is shown only on the featureless page or for
        // entries flagged as product description.
        descriptionContainer.setVisibility(View.GONE);
      setImageViewDimension(featureImageView);
      // A featureless SKU gets no image and no read-more link, only the SKU name as the header.
      if (featureList.get(selectedSkuPosition).getFeatureDetailsList().size() == 0) {
        descriptionContainer.setVisibility(View.VISIBLE);

        featureImageView.setVisibility(View.GONE);
        featureReadMore.setVisibility(View.GONE);
        setSkuName(header);

        if (StringUtils.isEmpty(featureList.get(selectedSkuPosition).getFinalPrice()) && StringUtils
            .isEmpty(featureList.get(selectedSkuPosition).getRetailPrice())) {
          priceLayout.setVisibility(View.GONE);
        } else {
          priceLayout.setVisibility(View.GONE);
          // When either price is present, both texts are filled and the retail price is drawn
          // struck through.
          finalPriceSubHeaderTxt.setText(featureList.get(selectedSkuPosition).getFinalPrice());
          retailPriceSubHeaderTxt.setText(featureList.get(selectedSkuPosition).getRetailPrice());
          retailPriceSubHeaderTxt.setPaintFlags(
              retailPriceSubHeaderTxt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
      } else {
          // An entry flagged as product description gets the header, prices, marketing text and
          // image; any other entry shows only its image.
          if(featureList.get(selectedSkuPosition).getFeatureDetailsList().get(position).isProductDescFlag()){
              descriptionContainer.setVisibility(View.VISIBLE);
              finalPriceSubHeaderTxt.requestFocus();
              // Html.fromHtml with a mode flag exists only from API 24 on; older devices use the
              // one-argument form.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                  header.setText(Html.fromHtml(featureList.get(selectedSkuPosition).getSkuName(),
                          Html.FROM_HTML_MODE_LEGACY));
              }else{
                  header.setText(Html.fromHtml(featureList.get(selectedSkuPosition).getSkuName()));
              }

              if (StringUtils.isEmpty(featureList.get(selectedSkuPosition).getFinalPrice()) && StringUtils
                      .isEmpty(featureList.get(selectedSkuPosition).getRetailPrice())) {
                  priceLayout.setVisibility(View.GONE);
              } else {
                  priceLayout.setVisibility(View.GONE);
                  finalPriceSubHeaderTxt.setText(featureList.get(selectedSkuPosition).getFinalPrice());
                  retailPriceSubHeaderTxt.setText(featureList.get(selectedSkuPosition).getRetailPrice());
                  retailPriceSubHeaderTxt.setPaintFlags(
                          retailPriceSubHeaderTxt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
              }
              setMarketingTextDetails(featureDescMsg, featureReadMore, position);


              accessoriesPresenter.loadImage(featureImageView,
                          featureList.get(selectedSkuPosition).getFeatureDetailsList().get(position).getFeatureUrlImage());

              featureImageView.setVisibility(View.VISIBLE);
              Logger.e("Image url:", "Image url:==>" + featureList.get(selectedSkuPosition).getFeatureDetailsList().get(position).getFeatureUrlImage());
          }else {
              featureImageView.requestFocus();
              accessoriesPresenter.loadImage(featureImageView,
                      featureList.get(selectedSkuPosition).getFeatureDetailsList().get(position).getFeatureUrlImage());

              featureImageView.setVisibility(View.VISIBLE);
              Logger.e("Image url:", "Image url:==>" + featureList.get(selectedSkuPosition).getFeatureDetailsList().get(position).getFeatureUrlImage());
          }
      }




      // Hides the separator under the last feature page, so with 3 entries only position 2 hides
      // it. For a featureless SKU, size minus 1 is -1, so its single page keeps the separator.
      if(position==featureList.get(selectedSkuPosition).getFeatureDetailsList().size()-1){
          separeatorLine.setVisibility(View.GONE);
      }else{
              separeatorLine.setVisibility(View.VISIBLE);
      }
      // Adding the page here is what makes it visible; destroyItem removes this same object.
      container.addView(itemView);
    }
    return itemView;
  }

  private void setMarketingTextDetails(
      MVBTextView featureDescMsg,
      MVBTextView featureReadMore,
      int position
  ) {

    // A null marketing text leaves the description and read-more views as the layout set them.
    if (featureList.get(selectedSkuPosition).getFeatureDetailsList().get(position).getMarketingText()
        != null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        featureDescMsg.setText(Html.fromHtml(
            featureList.get(selectedSkuPosition).getFeatureDetailsList().get(position)
                .getMarketingText(), Html.FROM_HTML_MODE_LEGACY));
      } else {
        featureDescMsg.setText(
            Html.fromHtml(featureList.get(selectedSkuPosition).getFeatureDetailsList().get(position)
                .getMarketingText()));
      }

      // Line count is only known after layout, so the read-more link is decided in a posted task.
      featureDescMsg.post(() -> {
        Logger.e("Line count: ", "" + featureDescMsg.getLineCount());
        // More than one rendered line shows the read-more link; one line or fewer hides the link
        // and leaves the text visible.
        if (featureDescMsg.getLineCount() > 1) {
          featureReadMore.setVisibility(View.VISIBLE);
          featureDescMsg.setVisibility(View.VISIBLE);
          featureReadMore.setText(readMoreLbl);
          // The click passes the SKU name and this position's raw marketing string to the dialog.
          featureReadMore.setOnClickListener(v ->
              onReadMoreClicked(
                  featureList.get(selectedSkuPosition).getSkuName(),
                  featureList.get(selectedSkuPosition).getFeatureDetailsList().get(position)
                      .getMarketingText()));
        } else {
          featureDescMsg.setVisibility(View.VISIBLE);
          featureReadMore.setVisibility(View.GONE);
        }
      });
    }
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // The cast assumes that the root of each inflated page is a LinearLayout, since
    // instantiateItem returns that root.
    container.removeView((LinearLayout) object);
  }

  private void onReadMoreClicked(String header, String featuresDescription) {
    Bundle bundle = new Bundle();
    bundle.putString("header", header);
    bundle.putString("message", featuresDescription);

    // The read-more text is shown in a dialog fragment under a fixed tag, hosted by the owning
    // fragment's child fragment manager.
    SPOCVerificationPasswordGuidelines fragment = new SPOCVerificationPasswordGuidelines();
    fragment.setArguments(bundle);
    fragment.show(shopQuickViewFeaturesFragment.getChildFragmentManager(),
        "QuickViewFeaturesReadMore");
  }

  protected void setSelectedSku(int selectedSku) {
    // Only pages built after this call read the new SKU; notifyDataSetChanged rebuilds all pages
    // because of getItemPosition.
    this.selectedSkuPosition = selectedSku;
  }

  private void setImageViewDimension(NetworkImageView imageView) {
    Display display =
        shopQuickViewFeaturesFragment.getActivity().getWindowManager().getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    int screenheight = size.y;
    ViewGroup.LayoutParams params = imageView.getLayoutParams();
    // The image height is a third of the screen height, so 1920 px gives 640. The params are
    // changed in place before the page is added, so the next layout uses them.
    params.height = screenheight / 3;
  }

  private void setSkuName(MVBTextView header) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      header.setText(Html
          .fromHtml(featureList.get(selectedSkuPosition).getSkuName(), Html.FROM_HTML_MODE_LEGACY));
    } else {
      header.setText(Html.fromHtml(featureList.get(selectedSkuPosition).getSkuName()));
    }
  }

  // Forces all pages to be recreated on notifyDataSetChanged.
  @Override
  public int getItemPosition(Object object) {
    return POSITION_NONE;
  }

}
