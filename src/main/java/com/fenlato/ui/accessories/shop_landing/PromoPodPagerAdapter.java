/*
 * Builds the swipeable promo cards for a ViewPager, one page per PromotionDetail in the list.
 * instantiateItem inflates a card, fills its HTML header, subheader, image, optional shop link and
 * trailing divider, adds it to the container and returns the view itself as the page key. That is
 * why isViewFromObject compares the view with the key and destroyItem removes the key directly.
 * Tapping a card merges the promotion's request info with a timestamp and the line package id,
 * then submits it to the presenter against the single promoPodUrl that every page shares.
 */
package com.fenlato.ui.accessories.shop_landing;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.ui.customcomponent.MVBTextView;

import app.promotion.PromotionDetail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import imageloader.ImageLoader;

import app.accessories.presenter.CommerceActionPresenter;

public class PromoPodPagerAdapter extends PagerAdapter {

    private List<PromotionDetail> promotionList;
    private Context mContext;
    private String promoPodUrl;
    private CommerceActionPresenter presenter;
    private String shopLabel;
    private String linePackageId;

    /**
     * Only stores the references it is given. promotionList must be non-null, because getCount and
     * instantiateItem read it without a check.
     */
    PromoPodPagerAdapter(Context mContext, List<PromotionDetail> promotionList, String promoPodUrl, CommerceActionPresenter presenter, String shopLabel, String linePackageId) {

        this.promotionList = promotionList;
        this.mContext = mContext;
        this.promoPodUrl = promoPodUrl;
        this.presenter = presenter;
        this.shopLabel = shopLabel;
        this.linePackageId = linePackageId;
    }


    @Override
    public int getCount() {
        // The pager asks for this count, so positions passed to instantiateItem run from 0 to
        // size-1.
        return promotionList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.shop_entrypoint_landing_promo_adapter,container, false);
        MVBTextView header = layout.findViewById(R.id.header);
        MVBTextView subHeader = layout.findViewById(R.id.subHeader);
        ImageView promoPodImageView = layout.findViewById(R.id.promoPodImageView);
        MVBTextView navigateShop = layout.findViewById(R.id.navigateShop);
        ImageView navigateShopImg = layout.findViewById(R.id.navigateShopImg);
        View endDivider = layout.findViewById(R.id.endDivider);
        // The title is rendered as HTML. From Android N the mode-taking overload is used with
        // legacy mode, and older versions use the single-argument form.
        if (!TextUtils.isEmpty(promotionList.get(position).getTitle())){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                header.setText(Html.fromHtml(promotionList.get(position).getTitle(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                header.setText(Html.fromHtml(promotionList.get(position).getTitle()));
            }
        }
        else{
            // Clears the header explicitly so an empty title leaves no leftover text on the card.
            header.setText("");
        }
        subHeader.setText(getValue(promotionList.get(position).getSubTitle()));
        if(!TextUtils.isEmpty(promotionList.get(position).getImageLink())){
            ImageLoader.with(mContext).load(promotionList.get(position).getImageLink()).into(promoPodImageView);
        }else{
            // With no image link the image view is cleared rather than left showing an earlier
            // load.
            promoPodImageView.setImageDrawable(null);
        }
        // The shop link and its arrow appear only when showShop equals "Y" in any case. Null or
        // any other value hides both, and the label then comes from the shared shopLabel.
        if("Y".equalsIgnoreCase(promotionList.get(position).getShowShop())){
            navigateShop.setVisibility(View.VISIBLE);
            navigateShopImg.setVisibility(View.VISIBLE);
            navigateShop.setText(getValue(shopLabel));
        }
        else{
            navigateShop.setVisibility(View.GONE);
            navigateShopImg.setVisibility(View.GONE);
        }
        // Hides the divider only on the final card of a multi-card list. With 3 promotions,
        // position 2 hides it and positions 0 and 1 show it; with 1 promotion, position 0 keeps
        // it.
        if(position == promotionList.size()-1 && promotionList.size() != 1){
            endDivider.setVisibility(View.GONE);
        }else{
            endDivider.setVisibility(View.VISIBLE);
        }
        container.addView(layout);
        layout.setOnClickListener(view -> {
            Map<String, Object> requestInfo = new HashMap<>();
            Action action = new Action();
            // If the promotion supplies its own request map, the puts below go into that map;
            // otherwise they go into the fresh empty one.
            if(promotionList.get(position).getRequestInfo() != null){
                requestInfo =  promotionList.get(position).getRequestInfo();
            }
            // The timestamp is taken at tap time, in milliseconds as a string, and replaces any
            // earlier value under the same key.
            requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
            requestInfo.put("linePackageId", linePackageId);
            // Every card submits to the same promoPodUrl; only the request map differs between
            // cards.
            action.setResourceUrl(promoPodUrl);
            presenter.submitMapWithLanding(action, requestInfo);
        });
        return layout;
    }

    /**
     * Maps null or empty text to "", so setText never receives null from these callers.
     */
    private String getValue(String s) {
        if(!TextUtils.isEmpty(s))
            return s;
        else
            return "";
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }


    /**
     * Casts the container to ViewPager and removes the page, which is the view that
     * instantiateItem returned as the key.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
