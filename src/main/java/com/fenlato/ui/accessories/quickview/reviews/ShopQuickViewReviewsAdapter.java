/*
 * Pager adapter that renders one page per review entry for the quick-view reviews tab.
 * instantiateItem chooses one of three layouts from the entry's content: an empty-ratings summary,
 * an overall ratings summary with a three-column grid of ratings, or a single review showing
 * title, score, text, author, date and an optional read-more link. Entries matching none of these
 * get a blank LinearLayout. The host fragment is kept for string lookups and for the child
 * fragment manager that shows the full-review dialog.
 */
package com.fenlato.ui.accessories.quickview.reviews;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.legal.ProductReview;

import com.fenlato.R;
import com.fenlato.ui.common.CustomRatingBar;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines;
import com.fenlato.ui.util.Logger;

import java.util.List;

public class ShopQuickViewReviewsAdapter extends PagerAdapter {
    public static final String TAG = ShopQuickViewReviewsAdapter.class.getSimpleName();

    private List<ProductReview> reviewList;

    /**
     * Holds the most recently built page; instantiateItem overwrites it and returns it, so it only
     * reflects the page from the latest call.
     */
    private View itemView;

    /**
     * Link text shown under review text that has been cut short.
     */
    private final String readMoreLbl;

    private final ShopQuickViewReviewsFragment context;

    ShopQuickViewReviewsAdapter(ShopQuickViewReviewsFragment context, List<ProductReview> reviewList, String readMoreLbl) {
        this.reviewList = reviewList;
        this.readMoreLbl = readMoreLbl;
        this.context = context;
    }

    @Override
    public int getCount() {
        return reviewList != null ? reviewList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object item) {
        // Each page is returned as its own key object, so a view matches its key only when they
        // are the same instance.
        return view == item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the page view itself, so removing it detaches that page from the
        // pager.
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page when notifyDataSetChanged
        // is called.
        return POSITION_NONE;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (reviewList != null) {

            // The empty-ratings layout is used only when the list holds exactly one entry whose
            // overall rating is the string "0"; position is then 0.
            if (reviewList.size() == 1 && "0".equals(reviewList.get(position).getOverAllReviewRating())) {
                LayoutInflater inflater = LayoutInflater.from(container.getContext());
                itemView = inflater.inflate(R.layout.shop_quickview_reviews_ratings_empty, container, false);
                TextView headerTv = itemView.findViewById(R.id.header);
                MVBTextView header = (MVBTextView) headerTv;
                CustomRatingBar ratingBar = itemView.findViewById(R.id.ratingBarMain);
                // Returning true consumes every touch, so it never reaches the rating bar's own
                // touch handling; each layout's bar gets the same listener.
                ratingBar.setOnTouchListener((v, event) -> {
                    Logger.d(TAG, "Touch event");
                    return true;
                });

                header.setText(reviewList.get(position).getRatingTitle());
                ratingBar.setScore(0);

            } else if (reviewList.get(position).getRatingList() != null) {
                LayoutInflater inflater = LayoutInflater.from(container.getContext());
                itemView = inflater.inflate(R.layout.shop_quickview_review_rating_adapter, container, false);
                View view = itemView;
                TextView headerTv = view.findViewById(R.id.header);
                MVBTextView header = (MVBTextView) headerTv;
                TextView subHeaderTv = view.findViewById(R.id.subHeader);
                MVBTextView subHeader = (MVBTextView) subHeaderTv;
                CustomRatingBar ratingBar = view.findViewById(R.id.ratingBarMain);
                TextView overAllRatingLblTv = view.findViewById(R.id.mvbOverAllRatingLbl);
                MVBTextView overAllRatingLbl = (MVBTextView) overAllRatingLblTv;
                View screenSeparatorLine = view.findViewById(R.id.screenSeparatorLine);

                ratingBar.setOnTouchListener((v, event) -> {
                    Logger.d(TAG, "Touch event");
                    return true;
                });

                RecyclerView recyclerView = view.findViewById(R.id.recyclerList);
                recyclerView.setHasFixedSize(true);
                // Three columns, so a rating list of seven items lays out in rows of 3, 3 and 1.
                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(container.getContext(), 3);
                layoutManager.requestLayout();
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(new ShopQuickViewReviewsRecyclerAdapter(reviewList.get(position).getRatingList()));

                header.setText(reviewList.get(position).getRatingTitle());
                subHeader.setText(reviewList.get(position).getRecommendTitle());
                ratingBar.setScore(getScore(position));
                overAllRatingLbl.setText(reviewList.get(position).getOverAllRatingLbl());
                // The divider is hidden only under the last entry's page.
                if (position == reviewList.size() - 1) {
                    screenSeparatorLine.setVisibility(View.GONE);
                } else {
                    screenSeparatorLine.setVisibility(View.VISIBLE);
                }

            } else if (!TextUtils.isEmpty(reviewList.get(position).getReviewTitle())) {
                LayoutInflater inflater = LayoutInflater.from(container.getContext());
                itemView = inflater.inflate(R.layout.shop_quickview_reviews_info_adapter, container, false);
                View view = itemView;
                TextView headerTv = view.findViewById(R.id.header);
                MVBTextView header = (MVBTextView) headerTv;
                CustomRatingBar ratingBar = view.findViewById(R.id.ratingBarHeader);
                TextView subHeaderTitleTv = view.findViewById(R.id.subHeaderTitle);
                MVBTextView dateData = (MVBTextView) subHeaderTitleTv;
                TextView nameDateLblTv = view.findViewById(R.id.mvbNameDateLbl);
                MVBTextView nameDateLbl = (MVBTextView) nameDateLblTv;
                MVBTextView moreInfo = view.findViewById(R.id.mvbMoreInfo);
                MVBTextView readMoreView = view.findViewById(R.id.mvbReadMoreLbl);
                View screenSeparatorLine = view.findViewById(R.id.screenSeparatorLine);

                ratingBar.setOnTouchListener((v, event) -> {
                    Logger.d(TAG, "Touch event");
                    return true;
                });

                header.setText(reviewList.get(position).getReviewTitle());
                ratingBar.setScore(getScoreValue(position));
                if (!TextUtils.isEmpty(reviewList.get(position).getReview())) {
                    dateData.setText(reviewList.get(position).getReview());
                }
                setDetails(position, moreInfo, readMoreView);
                // Author name and submitted date are formatted into one label through a string
                // resource that takes two arguments.
                nameDateLbl.setText(context.getString(R.string.shop_reviews_by_username_and_date, reviewList.get(position).getUserName(), reviewList.get(position).getSubmittedDate()));
                if (position == reviewList.size() - 1) {
                    screenSeparatorLine.setVisibility(View.GONE);
                } else {
                    screenSeparatorLine.setVisibility(View.VISIBLE);
                }

            } else {
                // A blank page keeps each list position backed by a view even when the entry has
                // nothing to show.
                itemView = new LinearLayout(container.getContext());
            }

            if (itemView != null) {
                container.addView(itemView);
            }
        }

        return itemView;

    }

    /**
     * Parses the overall rating, so "4.5" gives 4.5f and an empty or null value gives 0; text that
     * is not a number makes parseFloat throw NumberFormatException.
     */
    private float getScore(int position) {
        if (!TextUtils.isEmpty(reviewList.get(position).getOverAllReviewRating())) {
            return Float.parseFloat(reviewList.get(position).getOverAllReviewRating());
        }
        return 0;
    }

    /**
     * Same as getScore, but reads the individual review's rating.
     */
    private float getScoreValue(int position) {
        if (!TextUtils.isEmpty(reviewList.get(position).getRating())) {
            return Float.parseFloat(reviewList.get(position).getRating());
        }
        return 0;
    }

    /**
     * Details over 200 characters are cut to their first 199 and get a visible read-more link. A
     * 250-character detail therefore shows 199 characters plus the link, while a 200-character
     * detail is shown whole with the link hidden. Empty details clear the text and hide the link.
     */
    private void setDetails(int position, MVBTextView contentTv, MVBTextView readMoreTv) {
        if (!TextUtils.isEmpty(reviewList.get(position).getReviewDetail())) {
            String fullText = reviewList.get(position).getReviewDetail();
            if (fullText.length() > 200) {
                String limitedText = fullText.substring(0, 199);
                contentTv.setText(limitedText);
                readMoreTv.setVisibility(View.VISIBLE);
                readMoreTv.setText(readMoreLbl);
                // The listener captures this page's position, so the dialog shows this page's
                // review.
                readMoreTv.setOnClickListener(v -> onReadMoreClicker(position));
            } else {
                contentTv.setText(fullText);
                readMoreTv.setVisibility(View.GONE);
            }
        } else {
            contentTv.setText("");
            readMoreTv.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the full review in a dialog, with the review text as header and the full detail as
     * message, attached to the host fragment's child fragment manager under the tag
     * QuickViewReviewsReadMore.
     */
    private void onReadMoreClicker(int position) {
        Bundle mBundle = new Bundle();
        mBundle.putString("header", reviewList.get(position).getReview());
        mBundle.putString("message", reviewList.get(position).getReviewDetail());
        SPOCVerificationPasswordGuidelines dialogFragment = new SPOCVerificationPasswordGuidelines();
        dialogFragment.setArguments(mBundle);
        dialogFragment.show(context.getChildFragmentManager(), "QuickViewReviewsReadMore");
    }
}
