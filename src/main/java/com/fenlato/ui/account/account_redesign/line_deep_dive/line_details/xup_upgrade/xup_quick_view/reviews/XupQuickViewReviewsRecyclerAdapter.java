/*
 * Shows a list of title-and-rating entries, one row per entry, each with a title text and a rating
 * bar that only displays a score. onCreateViewHolder inflates the row layout and wraps it in a
 * HeaderViewHolder, whose constructor binds the two views. onBindViewHolder then fills them from
 * the entry at that position. The list is kept by reference, and its size is the item count.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.reviews;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.common.CustomRatingBar;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import java.util.List;

import app.legal.ProductTitleRating;

public class XupQuickViewReviewsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public final static String TAG = XupQuickViewReviewsRecyclerAdapter.class.getSimpleName();
    private List<ProductTitleRating> ratingList;

    /**
     * The list must not be null, because getItemCount calls size on it.
     */
    XupQuickViewReviewsRecyclerAdapter(List<ProductTitleRating> ratingList) {
        this.ratingList = ratingList;
    }

    @Override
    public int getItemCount() {
        return ratingList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns HeaderViewHolder; the adapter has
        // a single view type.
        HeaderViewHolder itemHolder = (HeaderViewHolder) holder;
        // Returning true consumes every touch, so the bar never gets to handle it. The listener is
        // set again on each bind, replacing the one on a recycled row.
        itemHolder.customRatingBar.setOnTouchListener((v, event) -> {
            // Prevent user from Entering rating on the rating bar
            Logger.d(TAG, "Touch event");
            return true;
        });
        itemHolder.title.setText(ratingList.get(position).getTitle());
        // A null or empty rating shows 0. Otherwise the text is parsed, so "4.5" gives a score of
        // 4.5, and text that is not a number makes parseFloat throw NumberFormatException.
        if (!TextUtils.isEmpty(ratingList.get(position).getRating())) {
            float rating = Float.parseFloat(ratingList.get(position).getRating());
            itemHolder.customRatingBar.setScore(rating);
        } else {
            itemHolder.customRatingBar.setScore(0.0f);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xup_quickview_reviews_recycler_adapter, parent, false);
        return new HeaderViewHolder(v);
    }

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
