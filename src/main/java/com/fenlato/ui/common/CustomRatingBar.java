/*
 * Draws a row of star images that shows a score in whole or half steps and lets the user change it
 * by touch. XML attributes set the star count, starting score, images, padding and modes before
 * init builds one ImageView per star. Touches are mapped from x position to a score, and each
 * change repaints the stars, enlarges the star under the finger and reports the value to the
 * callback field when it is non-null. setScore changes the score from code without a callback.
 */
package com.fenlato.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import app.attrs.StyleableAttrs;

import com.fenlato.R;
import com.fenlato.ui.util.Logger;

import java.math.BigDecimal;

public class CustomRatingBar extends LinearLayout {

    public static final String TAG = CustomRatingBar.class.getSimpleName();

    private ImageView[] mStarsViews;
    private float mStarPadding;
    private int mMaxStars = 5;
    private float mCurrentScore = 2.5f;
    private double mLastX;
    private int mLastStarId;
    private int mStarOnResource = R.drawable.star_on;
    private int mStarOffResource = R.drawable.star_off;
    private int mStarHalfResource = R.drawable.star_half;
    private IRatingBarCallbacks onScoreChanged;
    private boolean mOnlyForDisplay;
    private boolean mHalfStars = true;

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read first, since init sizes the star array and styles each star from
        // them.
        initializeAttributes(attrs, context);
        init();
    }

    private void animateStarPressed(ImageView star) {
        if (star != null) {
            ViewCompat.animate(star).scaleX(1.2f).scaleY(1.2f).setDuration(100).start();
        }
    }

    private void animateStarRelease(ImageView star) {
        if (star != null) {
            ViewCompat.animate(star).scaleX(1).scaleY(1).setDuration(100).start();
        }
    }

    private ImageView createStar() {
        ImageView star = new ImageView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        // Weight 1 on every star splits the width evenly, which getScoreForPosition relies on when
        // it divides getWidth() by mMaxStars.
        params.weight = 1;
        star.setPadding((int) mStarPadding, 0, (int) mStarPadding, 0);

        star.setAdjustViewBounds(true);
        star.setScaleType(ImageView.ScaleType.FIT_CENTER);
        star.setLayoutParams(params);
        star.setImageResource(mStarOffResource);
        return star;
    }

    /**
     * Maps a score to the index of the star to animate: 2.5 rounds to 3, giving index 2, while
     * zero or less gives -1, which getImageView turns into null so the animation is skipped.
     */
    private int getImageForScore(float score) {
        int star;

        if (score > 0) {
            star = Math.round(score) - 1;
        } else {
            star = -1;
        }
        return star;
    }

    /**
     * Returns null instead of throwing for an out-of-range index such as -1, so callers can pass
     * the result straight to the animate methods, which ignore null.
     */
    private ImageView getImageView(int index) {

        try {
            return mStarsViews[index];
        } catch (Exception e) {
            Logger.i(TAG, "" + e);
            return null;
        }
    }

    private float getScoreForPosition(float xVal) {
        float score;
        if (mHalfStars) {
            // This works out to round(x * mMaxStars / width * 2) / 2: with width 500 and 5 stars,
            // x = 175 gives 5.25 thirds, 3.5 after scaling, 4 after rounding and 2.0 stars.
            score = xVal / (getWidth() / (mMaxStars * 3f));
            score = score / 3 * 2;
            score = Math.round(score);
            score /= 2;
        } else {
            // Whole-star mode rounds to the nearest star: x = 175 of 500 with 5 stars gives 1.75,
            // rounded to 2.
            score = (xVal / ((float) getWidth() / mMaxStars));
            score = Math.round(score);
            if (score < 0) {
                score = 1;
            }
        }
        return score;
    }

    private void initializeAttributes(AttributeSet attrs, Context context) {

        TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.attrIdsT);
        for (int i = 0, n = array.getIndexCount(); i < n; ++i) {
            int attr = array.getIndex(i);
            if (attr == 1) {
                mMaxStars = array.getInt(attr, 5);
            } else if (attr == 7) {
                mCurrentScore = array.getFloat(attr, 2.5f);
            } else if (attr == 3) {
                mStarHalfResource = array.getResourceId(attr, android.R.drawable.star_on);
            } else if (attr == 5) {
                mStarOnResource = array.getResourceId(attr, android.R.drawable.star_on);
            } else if (attr == 4) {
                mStarOffResource = array.getResourceId(attr, android.R.drawable.star_off);
            } else if (attr == 6) {
                mStarPadding = array.getDimension(attr, 0);
            } else if (attr == 2) {
                mOnlyForDisplay = array.getBoolean(attr, false);
            } else if (attr == 0) {
                mHalfStars = array.getBoolean(attr, true);
            }
        }
        array.recycle();
    }

    /**
     * A star is full when its 1-based position is at most the score and half when it is within 0.5
     * above it, so 2.5 over five stars gives on, on, half, off, off.
     */
    private void refreshStars() {
        for (int i = 1; i <= mMaxStars; i++) {
            if (i <= mCurrentScore) {
                mStarsViews[i - 1].setImageResource(mStarOnResource);
            } else if (i - 0.5 <= mCurrentScore) {
                mStarsViews[i - 1].setImageResource(mStarHalfResource);
            } else {
                mStarsViews[i - 1].setImageResource(mStarOffResource);
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    void init() {
        mStarsViews = new ImageView[mMaxStars];
        for (int i = 0; i < mMaxStars; i++) {
            ImageView star = createStar();
            addView(star);
            mStarsViews[i] = star;
        }
        refreshStars();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Claiming every event keeps touches away from the star ImageViews, so this view's
        // onTouchEvent handles them all.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mOnlyForDisplay) {
            // Display-only bars consume the touch without changing the score.
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                float oldScore = mCurrentScore;
                mCurrentScore = getScoreForPosition(event.getX());
                animateStarPressed(getImageView(getImageForScore(mCurrentScore)));
                mLastStarId = getImageForScore(mCurrentScore);
                // The repaint and callback only happen when the new value differs from the
                // previous one.
                if (BigDecimal.valueOf(oldScore).compareTo(BigDecimal
                        .valueOf(mCurrentScore)) != 0) {
                    refreshStars();
                    if (onScoreChanged != null) {
                        onScoreChanged.scoreChanged(mCurrentScore);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // After a drag of more than 50 pixels from the down position, parents are asked
                // not to take over the gesture.
                if (Math.abs(event.getX() - mLastX) > 50) {
                    requestDisallowInterceptTouchEvent(true);
                }

                float old = mCurrentScore;
                mCurrentScore = getScoreForPosition(event.getX());
                if (BigDecimal.valueOf(old).compareTo(BigDecimal.valueOf(mCurrentScore)) != 0) {
                    animateStarRelease(getImageView(mLastStarId));
                    animateStarPressed(getImageView(getImageForScore(mCurrentScore)));
                    mLastStarId = getImageForScore(mCurrentScore);
                    refreshStars();
                    if (onScoreChanged != null) {
                        onScoreChanged.scoreChanged(mCurrentScore);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                animateStarRelease(getImageView(mLastStarId));
                // -1 marks that no star is pressed, and getImageView returns null for it.
                mLastStarId = -1;
                break;
        }
        return true;
    }

    @SuppressWarnings("unused")
    public void setScore(float score) {
        // round to half stars
        score = Math.round(score * 2) / 2.0f;
        // With 3.3, the half-step rounding gives 3.5 and whole-star mode then rounds that to 4; no
        // callback is fired here.
        if (!mHalfStars) {
            score = Math.round(score);
        }
        mCurrentScore = score;
        refreshStars();
    }

    public interface IRatingBarCallbacks {
        void scoreChanged(float score);
    }

}
