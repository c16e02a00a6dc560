/*
 * Shows a pager of promotion cards, one page per PromotionDetail, and turns a tap on a card into a
 * request to the commerce presenter. instantiateItem inflates a page, fills in the title (parsed
 * as HTML), subtitle, image, optional shop link, divider and learn-more link, then adds the page
 * to the container. The page's click listener calls itemViewClick, which submits promoPodUrl with
 * the item's request data only when the item allows the shop link. destroyItem removes the page
 * view, and isViewFromObject matches pages by equals, because the page view itself is the key
 * object.
 */
package com.fenlato.ui.accessories.shop_landing.common_shop_landing;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;

import app.promotion.PromotionDetail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import eventbus.EventBus;

import imageloader.ImageLoader;

import app.accessories.presenter.CommerceActionPresenter;

public class PromoPodPagerAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * Kept as the list passed in; getCount and every page bind index into it directly by pager
     * position.
     */
    private List<PromotionDetail> promotionList;
    /**
     * Target URL for card taps; when it is null or empty, taps submit nothing.
     */
    private String promoPodUrl;
    private CommerceActionPresenter presenter;
    private EventBus eventBus;

    public PromoPodPagerAdapter(Context mContext, List<PromotionDetail> modelObj, String promoPodUrl,
                                CommerceActionPresenter presenter, EventBus eventBus) {
        this.promotionList = modelObj;
        this.mContext = mContext;
        this.promoPodUrl = promoPodUrl;
        this.presenter = presenter;
        this.eventBus = eventBus;
    }


    /**
     * A null details object yields an empty model, not null, so the learn-more link is still wired
     * up; the action is set only when an action map exists and is read from it under the
     * "closeButton" key.
     */
    private KnowMoreModel getKnowMoreModel(GuidedPromoDetails guidedPromoDetails) {
        KnowMoreModel knowMoreModel = new KnowMoreModel();
        if (guidedPromoDetails != null) {
            knowMoreModel.setHeader(guidedPromoDetails.getUiTitle());
            knowMoreModel.setSubHeader(guidedPromoDetails.getUiSubTitle());
            knowMoreModel.setLinkTitle(guidedPromoDetails.getLinkTitle());
            knowMoreModel.setScreenData(guidedPromoDetails.getScreenData());
            if (null != guidedPromoDetails.getActionMap()) {
                knowMoreModel.setAction(Utility.toAction(guidedPromoDetails.getActionMap(), "closeButton"));
            }
        }
        return knowMoreModel;
    }

    /**
     * Maps both null and "" to "", so setText on the card never receives null.
     */
    private String getValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return "";
    }

    /**
     * Submits only when showShop equals "Y" ignoring case and promoPodUrl is non-empty; any other
     * case leaves the tap as a no-op.
     */
    private void itemViewClick(int position) {
        Map<String, Object> requestMap = new HashMap<>();
        Action action = new Action();
        if (!TextUtils.isEmpty(promotionList.get(position).getShowShop())
                && "Y".equalsIgnoreCase(promotionList.get(position).getShowShop())
                && !TextUtils.isEmpty(promoPodUrl)) {
            // Uses whatever map getRequestInfo returns when it is non-null, so the timestamp put
            // below goes into that map; otherwise the fresh empty HashMap is sent.
            requestMap = promotionList.get(position).getRequestInfo() != null ? promotionList.get(position).getRequestInfo() : requestMap;
            requestMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
            action.setResourceUrl(promoPodUrl);
            presenter.submitMapPlainY(action, requestMap);
        }
    }

    private void setLearnMore(MVBTextView learnMoreTv, int position) {
        // Hidden only when the label is empty and the details are null; an item with details but
        // no label still shows the link, with empty text.
        if (TextUtils.isEmpty(promotionList.get(position).getLearnMoreLbl()) && promotionList.get(position).getLearnMoreDetails() == null) {
            learnMoreTv.setVisibility(View.GONE);
        } else {
            learnMoreTv.setVisibility(View.VISIBLE);
            learnMoreTv.setText(promotionList.get(position).getLearnMoreLbl());
            // setPaintFlags replaces every flag on the view's paint, so underline is added to the
            // existing flags.
            learnMoreTv.setPaintFlags(learnMoreTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            MVBUtil.setKnowMore(getKnowMoreModel(promotionList.get(position).getLearnMoreDetails()),
                    eventBus, "", learnMoreTv, true);
        }
    }

    /**
     * Casts container to ViewPager, so this adapter must be attached to a ViewPager; object is the
     * page view returned by instantiateItem.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return promotionList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false, because the page is added to the container explicitly
        // further down.
        View view = LayoutInflater.from(mContext).inflate(R.layout.shop_entrypoint_landing_promo_adapter, container, false);
        MVBTextView title = view.findViewById(R.id.header);
        MVBTextView promoSubHead = view.findViewById(R.id.subHeader);
        ImageView promoOfferImg = view.findViewById(R.id.promoPodImageView);
        MVBTextView navigateShopTxt = view.findViewById(R.id.navigateShop);
        ImageView navigateShopImg = view.findViewById(R.id.navigateShopImg);
        View groupItem = view.findViewById(R.id.endDivider);
        MVBTextView learnMoreTv = view.findViewById(R.id.learnMore);



        if (!TextUtils.isEmpty(promotionList.get(position).getTitle())) {
            // API 24 and later need the mode argument; older versions only have the
            // single-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                title.setText(Html.fromHtml(promotionList.get(position).getTitle(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                title.setText(Html.fromHtml(promotionList.get(position).getTitle()));
            }
        } else {
            title.setText("");
        }

        promoSubHead.setText(getValue(promotionList.get(position).getSubTitle()));

        if (!TextUtils.isEmpty(promotionList.get(position).getImageLink())) {
            ImageLoader.with(mContext).load(promotionList.get(position).getImageLink()).into(promoOfferImg);
        } else {
            // Clears the image when there is no link instead of leaving the layout's default
            // drawable.
            promoOfferImg.setImageDrawable(null);
        }

        // Only "Y", ignoring case, shows both the shop text and its arrow image; the label falls
        // back to "" when missing.
        if ("Y".equalsIgnoreCase(promotionList.get(position).getShowShop())) {
            navigateShopTxt.setVisibility(View.VISIBLE);
            navigateShopImg.setVisibility(View.VISIBLE);
            navigateShopTxt.setText(getValue(promotionList.get(position).getLabel()));
        } else {
            navigateShopTxt.setVisibility(View.GONE);
            navigateShopImg.setVisibility(View.GONE);
        }
        // The divider is hidden only on the last page of a pager with more than one page: with 3
        // items, position 2 hides it; with 1 item, position 0 keeps it.
        if (position == (promotionList.size() - 1) && promotionList.size() != 1) {
            groupItem.setVisibility(View.GONE);
        } else {
            groupItem.setVisibility(View.VISIBLE);
        }

        setLearnMore(learnMoreTv, position);

        // ViewPager needs the page inside the container before instantiateItem returns, since
        // inflate did not attach it.
        container.addView(view);


        // The lambda captures the position at creation, so the click is tied to the page this view
        // was built for.
        view.setOnClickListener(v -> {
            Logger.i("PromoPodPagerAdapter", "Item clicked");
            itemViewClick(position);
        });

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
}
