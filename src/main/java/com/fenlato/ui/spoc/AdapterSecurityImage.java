/*
 * Lists security images and lets the user pick one of them. The choice is kept both as a position
 * and as the holder showing the tick; a click moves the tick to that holder and then calls the
 * picked callback. Binding shows the tick again for the selected position, so rows scrolled back
 * into view stay correct. resetData swaps the list and clears the choice.
 */
package com.fenlato.ui.spoc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.data.spoc.SecImageModel;

import feed.FeedLandingPresenter;

import java.util.List;

public class AdapterSecurityImage extends RecyclerView.Adapter {

    private FeedLandingPresenter presenter;
    private List<SecImageModel> dataItem;
    private final OnImagePickedListener callback;
    /**
     * -1 means nothing is chosen; getSelectedItem returns null in that case.
     */
    private int selectedItemPosition;
    /**
     * Kept so that the next click can hide the previous tick without a full rebind.
     */
    private AdapterSecurityImage.ViewHolder selectedItemView;

    @FunctionalInterface
    interface OnImagePickedListener {
        void onImagePicked();
    }

    public AdapterSecurityImage(FeedLandingPresenter presenter, List<SecImageModel> data, OnImagePickedListener callback) {
        this.presenter = presenter;
        this.callback = callback;
        this.dataItem = data;
        selectedItemView = null;
        selectedItemPosition = -1;

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.securityImg)
        public NetworkImageView secImg;
        @BindView(R.id.checkedIcon)
        public ImageView checkedIcon;
        private final OnImagePickedListener callback;

        public ViewHolder(View view, OnImagePickedListener callback) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            this.callback = callback;
        }

        @Override
        public void onClick(View view) {
            // For example, picking row 2 and then row 5 hides row 2's tick, stores 5 and shows row
            // 5's tick, after which getSelectedItem returns the item at index 5.
            if (selectedItemView != null) selectedItemView.checkedIcon.setVisibility(View.GONE);
            // getAdapterPosition returns -1 while the adapter's data is still pending a layout; a
            // click made then leaves no selection.
            selectedItemPosition = getAdapterPosition();
            selectedItemView = this;
            selectedItemView.checkedIcon.setVisibility(View.VISIBLE);
            callback.onImagePicked();
        }
    }

    @Override
    public int getItemCount() {
        return dataItem.size();
    }

    public SecImageModel getSelectedItem(){
        return (selectedItemPosition == -1) ? null : dataItem.get(selectedItemPosition);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AdapterSecurityImage.ViewHolder vh = (AdapterSecurityImage.ViewHolder) holder;
        vh.secImg.setDefaultImageResId(R.drawable.placeholder_image);
        // Every bind sets the icon explicitly, because a recycled holder can still show the tick
        // from an earlier position.
        if(position == selectedItemPosition) {
            vh.checkedIcon.setVisibility(View.VISIBLE);
            selectedItemView = vh;
        }else
            vh.checkedIcon.setVisibility(View.GONE);

        presenter.loadImage(vh.secImg, dataItem.get(position).getImageUrl());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_security_img, viewGroup, false);

        return new AdapterSecurityImage.ViewHolder(view,callback);
    }

    /**
     * The selection is cleared before the refresh, so an old position is not used to index into
     * the new list.
     */
    public void resetData(List<SecImageModel> newData){
        this.dataItem = newData;
        selectedItemView = null;
        selectedItemPosition = -1;
        notifyDataSetChanged();
    }
}
