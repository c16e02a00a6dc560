/*
 * Shows a list of titled ratings in a RecyclerView, one row per list entry, using a single row
 * layout and holder type. Rows are filled by reading the entry at the adapter position. The rating
 * bar in each row only displays a value.
 */
package com.fenlato.ui.accessories.quickview.reviews;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.common.CustomRatingBar;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import java.util.List;

import app.legal.ProductTitleRating;

public class ShopQuickViewReviewsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ProductTitleRating> ratingList;
    public static final String TAG = ShopQuickViewReviewsRecyclerAdapter.class.getSimpleName();

    ShopQuickViewReviewsRecyclerAdapter(List<ProductTitleRating> list) {
        ratingList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shop_quickview_reviews_recycler_adapter, viewGroup, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder ourViewHolder, final int position) {
        HeaderViewHolder viewHolder = (HeaderViewHolder) ourViewHolder;
        // Returning true consumes every touch, so the rating bar's own touch handling never runs
        // and users cannot change the score. Each touch is only logged.
        viewHolder.customRatingBar.setOnTouchListener((v, event) -> {
            Logger.d(TAG, "Touch event");
            return true;
        });
        viewHolder.title.setText(ratingList.get(position).getTitle());
        // A rating that is null or empty shows as 0. Any other text is parsed, so "3.5" shows 3.5
        // and a non-numeric string makes Float.parseFloat throw NumberFormatException.
        if (!TextUtils.isEmpty(ratingList.get(position).getRating())) {
            viewHolder.customRatingBar.setScore(Float.parseFloat(ratingList.get(position).getRating()));
        } else {
            viewHolder.customRatingBar.setScore(0f);
        }
    }

    @Override
    public int getItemCount() {
        return ratingList.size();
    }

    /**
     * The holder is an inner class, not a static one, and binds its annotated fields at
     * construction, so both views are set before onBindViewHolder uses them.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        MVBTextView title;
        @BindView(R.id.customRatingBar)
        CustomRatingBar customRatingBar;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
