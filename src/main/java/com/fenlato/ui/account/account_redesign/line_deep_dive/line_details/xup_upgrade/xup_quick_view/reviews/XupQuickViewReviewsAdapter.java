/*
 * Shows a list of product reviews as swipeable pages, one page per list entry, inside the
 * ViewPager owned by XupQuickViewReviewsFragment. instantiateItem picks one of four page layouts
 * for each entry: an empty-ratings summary, a ratings summary with a three-column breakdown grid,
 * a single review card, or a blank LinearLayout. It fills the chosen page through setData,
 * setRvHeader and setReadMore. Long review text is cut short, and a read-more link opens a dialog
 * with the full text in the fragment's child fragment manager. Rating bars on every page consume
 * touches, so they only display a score.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.reviews;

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

import com.fenlato.R;
import com.fenlato.ui.common.CustomRatingBar;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines;
import com.fenlato.ui.util.Logger;

import java.util.List;

import app.legal.ProductReview;

/**
 * Pager adapter whose pages are built fresh whenever the pager asks for them; it keeps no cache of
 * views per position.
 */
public class XupQuickViewReviewsAdapter extends PagerAdapter {

    public static final String TAG = "XupQuickViewReviewsAdapter";
    /**
     * May be null, which getCount and instantiateItem both treat as zero pages; the private
     * helpers assume it is non-null and that pos is a valid index.
     */
    private List<ProductReview> reviewList;
    private final String readMoreLbl;
    /**
     * Holds the page most recently built by instantiateItem and is overwritten on every call, so
     * it refers only to the last page created.
     */
    private View itemView;
    /**
     * The owning fragment; it supplies the child fragment manager for the read-more dialog and the
     * string resource used for the name-and-date line.
     */
    private final XupQuickViewReviewsFragment context;

    XupQuickViewReviewsAdapter(XupQuickViewReviewsFragment context, List<ProductReview> reviewList, String readMoreLbl) {
        this.reviewList = reviewList;
        this.readMoreLbl = readMoreLbl;
        this.context = context;
    }

    /**
     * Puts the short review text under "header" and the full review detail under "message" in the
     * dialog arguments, then shows the dialog with the tag "QuickViewReviewsReadMore".
     */
    private void onReadMoreClicker(final int position) {
        final Bundle bundle = new Bundle();
        bundle.putString("header", reviewList.get(position).getReview());
        bundle.putString("message", reviewList.get(position).getReviewDetail());

        SPOCVerificationPasswordGuidelines dialog = new SPOCVerificationPasswordGuidelines();
        dialog.setArguments(bundle);
        dialog.show(context.getChildFragmentManager(), "QuickViewReviewsReadMore");
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Expects every page object to be a LinearLayout; a page with any other root type would
        // throw ClassCastException here.
        container.removeView((LinearLayout) object);
    }

    /**
     * Fills the ratings-summary page from entry pos; each text view is set only when its value is
     * non-empty, so an empty value leaves the layout's own text in place.
     */
    private void setData(MVBTextView headerTv, MVBTextView subHeaderTv, CustomRatingBar ratingBar, MVBTextView totalVoters, int pos) {
        if (!TextUtils.isEmpty(reviewList.get(pos).getRatingTitle()))
            headerTv.setText(reviewList.get(pos).getRatingTitle());
        if (!TextUtils.isEmpty(reviewList.get(pos).getRecommendTitle()))
            subHeaderTv.setText(reviewList.get(pos).getRecommendTitle());
        // The overall rating is a string parsed as a float, so "4.5" gives a score of 4.5; an
        // empty value shows 0, and a non-numeric value throws NumberFormatException.
        if (!TextUtils.isEmpty(reviewList.get(pos).getOverAllReviewRating()))
            ratingBar.setScore(Float.parseFloat(reviewList.get(pos).getOverAllReviewRating()));
        else
            ratingBar.setScore(0.0f);
        if (!TextUtils.isEmpty(reviewList.get(pos).getOverAllRatingLbl()))
            totalVoters.setText(reviewList.get(pos).getOverAllRatingLbl());


    }

    /**
     * Fills the review body and read-more link from the review detail of entry pos. Text longer
     * than 200 characters is cut to its first 199 characters and shows the link; for example, a
     * 250-character review displays characters 0 to 198. A review of 200 characters or fewer is
     * shown whole and the link is hidden. An empty detail clears the body and hides the link.
     */
    private void setReadMore(MVBTextView reviewTV, MVBTextView readMoreTV, int pos) {
        String reviewText;
        if (!TextUtils.isEmpty(reviewList.get(pos).getReviewDetail())) {
            reviewText = reviewList.get(pos).getReviewDetail();
            if (reviewText.length() > 200) {
                reviewTV.setText(reviewText.substring(0, 199));
                readMoreTV.setVisibility(View.VISIBLE);
                readMoreTV.setText(readMoreLbl);
                // The listener captures pos, so the dialog shows the entry this page was built
                // for, even after other pages have been created.
                readMoreTV.setOnClickListener(view -> onReadMoreClicker(pos));
            } else {
                reviewTV.setText(reviewText);
                readMoreTV.setVisibility(View.GONE);
            }
        } else {
            reviewTV.setText("");
            readMoreTV.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the review card header from entry pos. Title and review text are set only when
     * non-empty, and an empty rating string shows a score of 0.
     */
    private void setRvHeader(MVBTextView name, CustomRatingBar rating, MVBTextView review, int pos) {
        if (!TextUtils.isEmpty(reviewList.get(pos).getReviewTitle()))
            name.setText(reviewList.get(pos).getReviewTitle());
        if (!TextUtils.isEmpty(reviewList.get(pos).getRating()))

            rating.setScore(Float.parseFloat(reviewList.get(pos).getRating()));
        else
            rating.setScore(0.0f);
        if (!TextUtils.isEmpty(reviewList.get(pos).getReview()))

            review.setText(reviewList.get(pos).getReview());
    }

    @Override
    public int getCount() {
        if (reviewList != null) {
            return reviewList.size();
        }
        return 0;
    }

    /**
     * Returning POSITION_NONE for every page makes the pager drop and rebuild all pages whenever
     * the data set changes.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the view itself, so an identity check is
        // enough to match them.
        return view == object;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        MVBTextView header, reviewsCount;
        if (reviewList != null) {
            // The empty-ratings layout is used only when the list has exactly one entry and its
            // overall rating is the exact string "0"; a value such as "0.0" falls through to the
            // other branches.
            if (reviewList.size() == 1 && "0".equals(reviewList.get(position).getOverAllReviewRating())) {
                itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.xup_quickview_reviews_ratings_empty, container, false);
                header = itemView.findViewById(R.id.header);
                CustomRatingBar ratingBar = itemView.findViewById(R.id.ratingBarMain);
                // Returning true consumes every touch event, so the user cannot change the
                // displayed score.
                ratingBar.setOnTouchListener((view, event) -> {
                    // Here we want to ignore user interaction, so just return true.
                    Logger.d(TAG, "Touch event");
                    return true;
                });
                header.setText(reviewList.get(position).getRatingTitle());
                ratingBar.setScore(0.0f);
            } else {
                // An entry that has a rating list becomes a ratings summary; this check comes
                // before the review-title check, so an entry with both is shown as a summary.
                if (reviewList.get(position).getRatingList() != null) {
                    itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.xup_quickview_review_rating_adapter, container, false);

                    header = itemView.findViewById(R.id.header);
                    MVBTextView subHeader = itemView.findViewById(R.id.subHeader);
                    CustomRatingBar ratingBar = itemView.findViewById(R.id.ratingBarMain);
                    reviewsCount = itemView.findViewById(R.id.mvbOverAllRatingLbl);

                    ratingBar.setOnTouchListener((view, event) -> {
                        // Here we want to ignore user interaction, so just return true.
                        Logger.d(TAG, "Touch event");

                        return true;
                    });

                    RecyclerView recyclerView = itemView.findViewById(R.id.recyclerList);
                    recyclerView.setHasFixedSize(true);

                    // Lays out the rating-breakdown items in three columns; for example, five
                    // items fill one full row and a second row of two.
                    GridLayoutManager mLayoutManager = new GridLayoutManager(container.getContext(), 3);
                    mLayoutManager.requestLayout();
                    recyclerView.setLayoutManager(mLayoutManager);
                    XupQuickViewReviewsRecyclerAdapter adapter = new XupQuickViewReviewsRecyclerAdapter(reviewList.get(position).getRatingList());
                    recyclerView.setAdapter(adapter);
                    setData(header, subHeader, ratingBar, reviewsCount, position);
                } else if (!TextUtils.isEmpty(reviewList.get(position).getReviewTitle())) {


                    // An entry with no rating list but a non-empty review title becomes a single
                    // review card.
                    itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.xup_quickview_reviews_info_adapter, container, false);
                    header = itemView.findViewById(R.id.header);
                    CustomRatingBar ratingbar = itemView.findViewById(R.id.ratingBarHeader);
                    MVBTextView review = itemView.findViewById(R.id.subHeaderTitle);
                    TextView date = itemView.findViewById(R.id.mvbNameDateLbl);
                    MVBTextView readReview = itemView.findViewById(R.id.mvbMoreInfo);
                    MVBTextView more = itemView.findViewById(R.id.mvbReadMoreLbl);
                    View horizontalLine = itemView.findViewById(R.id.screenSeparatorLine);

                    ratingbar.setOnTouchListener((view, event) -> {
                        // Here we want to ignore user interaction, so just return true.
                        Logger.d(TAG, "Touch event");

                        return true;
                    });
                    setRvHeader(header, ratingbar, review, position);
                    setReadMore(readReview, more, position);
                    // Formats the name-and-date line from the shared string resource, using the
                    // reviewer's user name and submitted date as its two arguments.
                    date.setText(context.getString(R.string.shop_reviews_by_username_and_date, reviewList.get(position).getUserName(), reviewList.get(position).getSubmittedDate()));
                    // Hides the separator on the last page only; with five reviews, only the page
                    // at position 4 has no line.
                    if (position == (reviewList.size() - 1))
                        horizontalLine.setVisibility(View.GONE);
                    else
                        horizontalLine.setVisibility(View.VISIBLE);


                } else {
                    // An entry with neither a rating list nor a review title gets a blank page, so
                    // the pager still has a view for that position.
                    itemView = new LinearLayout(container.getContext());
                }
            }
            // Adds the page to the pager container, as the pager requires before instantiateItem
            // returns; destroyItem removes it again.
            container.addView(itemView);

        }
        // When reviewList is null, no page is built or added, and whatever itemView already holds
        // is returned.
        return itemView;
    }
}
