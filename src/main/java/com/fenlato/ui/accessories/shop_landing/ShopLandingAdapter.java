/*
 * Shows shop category rows in a RecyclerView and turns a row tap into a presenter submission. Each
 * row displays the category title, the title of its action as a shop link, and an icon loaded from
 * a link. Each holder registers itself as its row's click listener and passes the adapter position
 * back to this adapter through ListItemClickListener. onItemClicked then builds a request map from
 * the action's own request info plus the line package id, user id, category title and a fixed
 * "All" filter, and submits it with the action.
 */
package com.fenlato.ui.accessories.shop_landing;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.accessories.shop_landing.ShopLandingRowCategoryItem;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.datahub.ListItemClickListener;
import com.fenlato.ui.util.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import imageloader.ImageLoader;

import app.accessories.presenter.CommerceActionPresenter;

public class ShopLandingAdapter extends RecyclerView.Adapter implements ListItemClickListener {
    private static final String TAG = "ShopLandingAdapter";
    private List<ShopLandingRowCategoryItem> dataList;
    private Context mContext;
    private CommerceActionPresenter presenter;
    private String userId;
    private String linePackageId;
    public ShopLandingAdapter(Context mContext, List<ShopLandingRowCategoryItem> dataList, CommerceActionPresenter presenter, String userId, String linePackageId){
        this.mContext = mContext;
        this.dataList = dataList;
        this.presenter = presenter;
        this.userId = userId;
        this.linePackageId = linePackageId;
    }
    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are bound or clicked.
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Logger.d(TAG, "on bind view holder.");
        ShopLandingRowItemsViewHolder viewHolder = (ShopLandingRowItemsViewHolder) holder;
        if (!TextUtils.isEmpty(dataList.get(position).getTitle())) {
            viewHolder.header.setText(dataList.get(position).getTitle());
        } else {
            viewHolder.header.setText("");
        }
        // Reads the action's title without a null check, so every bound item needs a non-null
        // action. An empty action title clears the link text.
        if (!TextUtils.isEmpty(dataList.get(position).getAction().getTitle())) {
            viewHolder.navigateShop.setText(dataList.get(position).getAction().getTitle());
        } else {
            viewHolder.navigateShop.setText("");
        }
        // Holders are recycled, so the icon is cleared when there is no link; otherwise the
        // previous row's icon would stay visible.
        if(!TextUtils.isEmpty(dataList.get(position).getImageLink())){
            ImageLoader.with(mContext).load(dataList.get(position).getImageLink()).into(viewHolder.leftIcon);
        }else{
            viewHolder.leftIcon.setImageDrawable(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Logger.d(TAG, "on create viewholder.");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_entrypoint_landing_adapter, parent, false);
        // Passes this adapter as the click callback, which routes holder taps to onItemClicked.
        return new ShopLandingRowItemsViewHolder(view, this);
    }

    @Override
    public void onItemClicked(int position) {
        Map<String, Object> requestInfo ;
        // Uses the action's own request map only when both the action and its map exist. The keys
        // put below then override any same-named entries in it.
        if(dataList.get(position).getAction() != null && dataList.get(position).getAction().getRequestInfo() != null){
            requestInfo =  dataList.get(position).getAction().getRequestInfo();
        } else {
            requestInfo = new HashMap<>();
        }
        requestInfo.put("linePackageId", linePackageId);
        requestInfo.put("userId", userId);
        requestInfo.put("category", dataList.get(position).getTitle());
        // The filter is always "All" for a tap from this list.
        requestInfo.put("filter", "All");
        presenter.submitMap(dataList.get(position).getAction(),requestInfo);
    }

    /**
     * Holds one row's bound views; Butter Knife fills the annotated fields from the row layout.
     */
    public static class ShopLandingRowItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.navigateShop)
        MVBTextView navigateShop;
        @BindView(R.id.header)
        MVBTextView header;
        @BindView(R.id.shopLandingCard)
        LinearLayout shopLandingCard;
        @BindView(R.id.leftIcon)
        ImageView leftIcon;

        private final ListItemClickListener callback;

        public ShopLandingRowItemsViewHolder(View view, ListItemClickListener callback) {
            super(view);
            // Binding runs first, so the view fields are set before any click can arrive.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            this.callback = callback;
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION comes back while the holder is being removed or the data is changing,
            // and such taps are dropped.
            int position = this.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                this.callback.onItemClicked(position);
            }
        }
    }
}
