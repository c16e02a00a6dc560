/*
 * Lists the common shop landing entries in a RecyclerView. Each row shows a title, an icon picked
 * by matching the title against fixed names, and a coloured promo badge that appears only under
 * combined flag, status and preference conditions. A tap goes from the holder to onItemClicked,
 * which wraps the row's page link in a PromoAction, maps it to an Action and submits it with a
 * request holding only the user id. The holder then reports the same position to the analytics
 * callback supplied at construction.
 */
package com.fenlato.ui.accessories.shop_landing.common_shop_landing;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.accessories.shop_landing.common_shop_landing.CommonShopLandingRowItem;
import com.fenlato.data.common.Action;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.datahub.ListItemClickListener;
import com.fenlato.ui.util.VESMobile;

import java.util.List;

import app.accessories.presenter.CommerceActionPresenter;

import app.base3.ActionMapper;

import app.profile.request.CategoryFilterRequest;

import com.fenlato.net.tos.common.PromoAction;

public class CommonShopLandingAdapter extends RecyclerView.Adapter implements ListItemClickListener {

    /**
     * Per adapter: holders report clicks to the callback of the adapter that created them.
     */
    private AdobeAnalyticsCallBack adobeAnalyticsCallBack;
    private List<CommonShopLandingRowItem> dataList;
    private Context mContext;
    private CommerceActionPresenter presenter;
    private String userId;

    /**
     * The analytics callback must be non-null, because holders call it on every valid tap.
     */
    public CommonShopLandingAdapter(Context mContext, List<CommonShopLandingRowItem> dataList, CommerceActionPresenter presenter, String userId, AdobeAnalyticsCallBack adobeAnalyticsCallBack){
        this.mContext = mContext;
        this.dataList = dataList;
        this.presenter = presenter;
        this.userId = userId;
        this.adobeAnalyticsCallBack = adobeAnalyticsCallBack;
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CommonShopLandingRowItemsViewHolder viewHolder = (CommonShopLandingRowItemsViewHolder) holder;
        // Rows with an empty title reset all three views, so a recycled holder shows no earlier
        // label, icon or badge.
        if(!TextUtils.isEmpty(dataList.get(position).getTitle())){
            setTitleImage(viewHolder, position);
            // The badge shows only when all three hold: the self-promo badging value contains "Y",
            // the item has a non-empty status, and the "portInViewed" preference is true (default
            // true when unset). If any one fails, the badge is hidden.
            if(!VESMobile.getInstance().getSelfPromoBadging().contains("Y") || TextUtils.isEmpty(dataList.get(position).getStatus()) || !MVBApplication.readFromPreferences(MVBApplication.getAppContext(),"portInViewed",true)) {
                viewHolder.promoBadgeImageView.setVisibility(View.GONE);
            }
            else {
                viewHolder.promoBadgeImageView.setVisibility(View.VISIBLE);
                if(dataList.get(position).getNewLabelBgColor()!=null) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse. A null colour falls back to red.
                    viewHolder.promoBadgeImageView.setColorFilter(Color.parseColor(dataList.get(position).getNewLabelBgColor()));
                }else {
                    viewHolder.promoBadgeImageView.setColorFilter(Color.parseColor("#FF0000"));
                }
            }
        }else{
            viewHolder.titleLbl.setText("");
            viewHolder.titleImage.setImageDrawable(null);
            viewHolder.promoBadgeImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the label, then chooses the icon by a case-insensitive title match. For example,
     * "upgrade DEVICES" gets ic_device and an unlisted title gets nao_xup_shop.
     */
    private void setTitleImage(CommonShopLandingRowItemsViewHolder viewHolder, int position) {

        viewHolder.titleLbl.setText(dataList.get(position).getTitle());

        // Both device titles share one icon; each later branch checks exactly one title.
        if("Devices".equalsIgnoreCase(dataList.get(position).getTitle()) || "Upgrade devices".equalsIgnoreCase(dataList.get(position).getTitle())){
            viewHolder.titleImage.setImageDrawable(mContext.getDrawable(R.drawable.ic_device));

        }else if("Add a line".equalsIgnoreCase(dataList.get(position).getTitle())){
            viewHolder.titleImage.setImageDrawable(mContext.getDrawable(R.drawable.ic_devices_new));

        }else if("Accessories".equalsIgnoreCase(dataList.get(position).getTitle())) {
            viewHolder.titleImage.setImageDrawable(mContext.getDrawable(R.drawable.ic_shop_accessories));

        }else if("Wearable Tech".equalsIgnoreCase(dataList.get(position).getTitle())) {
            viewHolder.titleImage.setImageDrawable(mContext.getDrawable(R.drawable.shop_wearable_icon));

        }else if("Trade-in".equalsIgnoreCase(dataList.get(position).getTitle())) {
            viewHolder.titleImage.setImageDrawable(mContext.getDrawable(R.drawable.ic_shop_trade_in));

        }else if("Bring your own device".equalsIgnoreCase(dataList.get(position).getTitle())) {
            viewHolder.titleImage.setImageDrawable(mContext.getDrawable(R.drawable.bring_your_device));

        }else if("Business Internet".equalsIgnoreCase(dataList.get(position).getTitle())) {
            viewHolder.titleImage.setImageDrawable(mContext.getDrawable(R.drawable.ic_icon_lte));

        }else{
            viewHolder.titleImage.setImageDrawable(mContext.getDrawable(R.drawable.nao_xup_shop));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This adapter is the holder's click callback, so taps reach onItemClicked below.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_shop_landing_row_item, parent, false);
        return new CommonShopLandingRowItemsViewHolder(view, this);
    }

    @Override
    public void onItemClicked(int position) {

        // The request carries only the user id; all row-specific data travels in the action.
        CategoryFilterRequest categoryFilterRequest = new CategoryFilterRequest();
        categoryFilterRequest.setUserId(userId);
        PromoAction promoAction = new PromoAction();
        // The row's page link becomes the promo action's line link, and ActionMapper turns it into
        // the Action that is submitted.
        promoAction.setLinelink(dataList.get(position).getPageLink());
        Action action = ActionMapper.createAction(promoAction);
        presenter.submitLcData(action, categoryFilterRequest);
    }

    /**
     * Row holder that forwards taps first to the adapter, then to that adapter's analytics
     * callback.
     */
    public static class CommonShopLandingRowItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.titleLbl)
        MVBTextView titleLbl;
        @BindView(R.id.titleImage)
        ImageView titleImage;
        @BindView(R.id.promoBadgeImageView)
        ImageView promoBadgeImageView;

        private final ListItemClickListener callback;

        public CommonShopLandingRowItemsViewHolder(View view, ListItemClickListener callback) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            this.callback = callback;
        }

        @Override
        public void onClick(View v) {
            // -1 is RecyclerView's NO_POSITION value, so taps on a holder that is being removed
            // are ignored.
            if(this.getAdapterPosition() != -1){
                this.callback.onItemClicked(getAdapterPosition());
                // The analytics call runs only when the callback is a CommonShopLandingAdapter,
                // and always after the presenter submission. Other ListItemClickListener callbacks
                // get only onItemClicked.
                if (this.callback instanceof CommonShopLandingAdapter) {
                    ((CommonShopLandingAdapter) this.callback).adobeAnalyticsCallBack.adobeCallBackOnItemClickMethod(getAdapterPosition());
                }
            }

        }
    }

    /**
     * Receives the tapped row position once the click has been handled; the creator of the adapter
     * supplies an implementation.
     */
    interface AdobeAnalyticsCallBack{
        void adobeCallBackOnItemClickMethod(int itemPosition);
    }
}
