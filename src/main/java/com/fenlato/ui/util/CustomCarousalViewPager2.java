/*
 * Draws a pager indicator of up to five dots and two optional arrows for a ViewPager2 that the
 * caller owns. setCarousalItems stores the item count, pager, start page, clip flag and event bus,
 * moves the pager to the start page, draws the dots and arrows, and registers one page callback.
 * On each page change the callback compares the new page with the stored page to find the swipe
 * direction. It then moves the lit dot, swaps the arrow drawables, optionally re-pads the pager
 * and posts ViewState events. setEnableArrowToSwipePager must run before setCarousalItems for
 * arrow clicks to change pages.
 */
package com.fenlato.ui.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.fenlato.R;

import app.event.ViewState;

import eventbus.EventBus;

import java.util.concurrent.atomic.AtomicInteger;

public class CustomCarousalViewPager2 extends LinearLayout {

    /**
     * Class.toString() prefixes the name with "class ", giving the log tag "class
     * com.fenlato.ui.util.CustomCarousalViewPager2".
     */
    private static final String TAG = CustomCarousalViewPager2.class.toString();

    private LinearLayout rootLinear;
    private LinearLayout leftArrowLeftLinear;
    private ImageView leftArrowLeft;
    private LinearLayout rightArrowLeftLinear;
    private ImageView rightArrowLeft;
    private LinearLayout viewPagerCountDots;
    private int noOfItems;
    /**
     * Absolute index of the last selected page; the callback compares each new page against it to
     * tell forward from backward, and only then overwrites it.
     */
    private int selectedPosition;
    /**
     * Index of the lit dot, always kept in 0..4: it starts at min(start page, 4), is raised only
     * while below 4 and lowered only while above 0; e.g. with 9 items, paging from 4 to 8 leaves
     * dot 4 lit.
     */
    private int viewPagerSelectedPosition;
    private ViewPager2 viewPager2;
    private Context context;
    private boolean clipItems;
    /**
     * Read only inside setDataOnUi, so changing it after setCarousalItems has no effect until the
     * next setCarousalItems call.
     */
    private boolean enableArrowToSwipePager;
    /**
     * The single callback this view has registered, or null for zero or one item.
     */
    private CustomPageChangeListener pageChangeCallback;
    /**
     * The pager that pageChangeCallback was registered on, so unregistering targets that pager
     * even when a different one is passed later.
     */
    private ViewPager2 callbackPager;

    /**
     * May be null, in which case the callback posts no ViewState events.
     */
    EventBus eventBus;

    public CustomCarousalViewPager2(Context context) {
        super(context);
        init(context);
    }

    public CustomCarousalViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomCarousalViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors call this; the layout is inflated with this view as parent, so
     * findViewById on this finds its children.
     */
    private void init(Context context) {
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.carousal_layout, this);
        initialiseComponents();
    }

    private void initialiseComponents() {
        rootLinear = findViewById(R.id.rootLinear);
        leftArrowLeftLinear = findViewById(R.id.leftArrow_left_Linear);
        leftArrowLeft = findViewById(R.id.leftArrow_left);
        rightArrowLeftLinear = findViewById(R.id.rightArrow_left_Linear);
        rightArrowLeft = findViewById(R.id.rightArrow_left);
        viewPagerCountDots = findViewById(R.id.viewPagerCountDots);
        // Gives the dots container a fresh id from the shared counter, so each carousel built here
        // gets a distinct id for that child.
        viewPagerCountDots.setId(generateViewId());
    }

    /**
     * Each call replaces the page callback, registering one when noOfItems > 1. Arrow clicks are wired here
     * only if the arrow flag was set beforehand.
     */
    public void setCarousalItems(int noOfItems, ViewPager2 viewPager2, int selectedPosition, boolean clipItems, EventBus eventBus) {
        this.noOfItems = noOfItems;
        this.viewPager2 = viewPager2;
        this.clipItems = clipItems;
        this.eventBus = eventBus;
        this.selectedPosition = selectedPosition;
        // Only five dots exist, so the dot index is capped at 4: start page 6 lights dot 4, start
        // page 1 lights dot 1.
        this.viewPagerSelectedPosition = Math.min(selectedPosition, 4);
        // The pager is moved before setDataOnUi because the clip padding step reads
        // getCurrentItem.
        viewPager2.setCurrentItem(this.selectedPosition);
        setDataOnUi(this.viewPagerSelectedPosition);
        // The new callback is registered only after the setCurrentItem call above, so that initial
        // jump does not shift the dot index just computed.
        setViewPagerSwipeListener(viewPager2);
        viewPager2.scrollTo(0, 0);
    }

    /**
     * Rebuilds the dots from scratch on each call: it clears the container and adds min(noOfItems,
     * 5) closed dots with 4-pixel side margins. It then lights the dot at selectedPosition; e.g. 3
     * items and position 1 give three dots, the middle one lit.
     */
    private void addViewPagerIndicators(int selectedPosition) {
        Logger.e(TAG, " in  addViewPagerIndicators " + selectedPosition);
        if (noOfItems > 0) {
            ImageView[] ivArrayDotsPager = noOfItems >= 5 ? new ImageView[5] : new ImageView[noOfItems];
            viewPagerCountDots.removeAllViews();
            for (int i = 0; i < ivArrayDotsPager.length; i++) {
                ivArrayDotsPager[i] = new ImageView(context);
                ivArrayDotsPager[i].setImageDrawable(context.getResources().getDrawable(R.drawable.rebrand_carousel_closed));
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                params.setMargins(4, 0, 4, 0);
                viewPagerCountDots.addView(ivArrayDotsPager[i], params);
            }
            if(selectedPosition >= 0 && selectedPosition < 5  &&  selectedPosition  !=  ivArrayDotsPager.length) {
                ivArrayDotsPager[selectedPosition].setImageDrawable(context.getResources().getDrawable(R.drawable.rebrand_carousel_active));
            }
        } else {
            // With zero or negative items the container is just emptied.
            viewPagerCountDots.removeAllViews();
        }
    }

    /**
     * Hides rootLinear for zero or one item.
     */
    private void setDataOnUi(int position) {
        // The position argument is a dot index; the clip padding below uses the pager's real
        // current page instead.
        if (noOfItems > 1) {
            rootLinear.setVisibility(VISIBLE);
            addViewPagerIndicators(position);
            leftRightPaginationArrowsVisibility();
            if (clipItems) {
                setViewsBasedOnPosition(viewPager2.getCurrentItem());
            }
            if(enableArrowToSwipePager) {
                // setOnClickListener replaces any earlier handler, so repeated setCarousalItems
                // calls do not stack arrow handlers.
                addClicksOnArrows();
            }
        } else {
            rootLinear.setVisibility(GONE);
        }
    }

    /**
     * Each arrow steps the pager one page from its current item. The bounds are checked against
     * selectedPosition, which the callback updates on every selection. The left arrow acts only
     * when selectedPosition is in 1..noOfItems-1, and the right arrow only when it is below
     * noOfItems-1. The resulting page change reaches the callback, which redraws the dots and
     * arrows.
     */
    private void addClicksOnArrows() {
        leftArrowLeftLinear.setOnClickListener(view -> {
            if (!(selectedPosition <= 0)) {
                if (selectedPosition > noOfItems - 1) {
                } else {
                    int currentItem = viewPager2.getCurrentItem();
                    viewPager2.setCurrentItem(currentItem - 1);
                }
            }
        });

        rightArrowLeftLinear.setOnClickListener(view -> {
            if (selectedPosition >= noOfItems - 1) {
            } else {
                int currentItem = viewPager2.getCurrentItem();
                viewPager2.setCurrentItem(currentItem + 1);
            }
        });

    }

    private void leftRightPaginationArrowsVisibility() {
        // Above five items the dots cannot stand for every page, so the arrows are shown; with two
        // to five items they are gone.
        if (noOfItems > 5) {
            leftArrowLeftLinear.setVisibility(VISIBLE);
            rightArrowLeftLinear.setVisibility(VISIBLE);
        } else {
            leftArrowLeftLinear.setVisibility(GONE);
            rightArrowLeftLinear.setVisibility(GONE);
        }
    }

    /**
     * Inner class that reads and writes the outer view's fields directly; ViewPager2 invokes it on
     * each scroll and selection.
     */
    private class CustomPageChangeListener extends ViewPager2.OnPageChangeCallback {

        /**
         * The ViewState carries the stored page as index and the callback's page as count.
         * Scrolled marks it enabled and Selected marks it visible. Positions below 0, or a null
         * bus, post nothing.
         */
        private void postSwipeEvent(int ecommerceSubTabPosition, String action) {
            if (eventBus != null && ecommerceSubTabPosition > -1) {
                ViewState viewState = new ViewState();
                viewState.setIndex(selectedPosition);
                viewState.setCount(ecommerceSubTabPosition);
                if (action.equalsIgnoreCase("Scrolled")) {
                    viewState.setEnabled(true);
                } else if (action.equalsIgnoreCase("Selected")) {
                    viewState.setVisible(true);
                }
                eventBus.post(viewState);
            }
        }

        /**
         * Direction comes only from order, so a jump of several pages moves the lit dot by one.
         * For example, with 8 items, going from page 4 (dot 4) to 5 keeps dot 4 lit. Going back
         * from 7 to 6 moves it to dot 3. An equal page changes nothing.
         */
        private void updateLeftRightArrowsUponSwipe(int ecommerceSubTabPosition) {
            if (selectedPosition < ecommerceSubTabPosition) {
                if (viewPagerSelectedPosition != 4) {
                    Logger.e(TAG, "Before incrementing: " + viewPagerSelectedPosition);
                    viewPagerSelectedPosition = viewPagerSelectedPosition + 1;
                    Logger.e(TAG, "after incrementing: " + viewPagerSelectedPosition);
                    addViewPagerIndicators(viewPagerSelectedPosition);
                }
                // Reaching the last page shows the right arrow as unselected; any other forward
                // move shows it as selected.
                if (ecommerceSubTabPosition == noOfItems - 1) {
                    rightArrowLeft.setImageDrawable(context.getResources().getDrawable(R.drawable.right_unselected));
                } else {
                    rightArrowLeft.setImageDrawable(context.getResources().getDrawable(R.drawable.right_selected));
                }
                leftArrowLeft.setImageDrawable(context.getResources().getDrawable(R.drawable.left_selected));
            } else if (selectedPosition > ecommerceSubTabPosition) {
                if (viewPagerSelectedPosition != 0) {
                    viewPagerSelectedPosition = viewPagerSelectedPosition - 1;
                    addViewPagerIndicators(viewPagerSelectedPosition);
                }
                rightArrowLeft.setImageDrawable(context.getResources().getDrawable(R.drawable.right_selected));

                // Only arriving at page 0 switches the left arrow to unselected; other backward
                // moves leave its drawable unchanged.
                if (ecommerceSubTabPosition == 0) {
                    leftArrowLeft.setImageDrawable(context.getResources().getDrawable(R.drawable.left_unselected));
                }
            }
        }

        @Override
        public void onPageScrolled(int ecommerceSubTabPosition, float v, int i1) {
            postSwipeEvent(ecommerceSubTabPosition, "Scrolled");
        }

        @Override
        public void onPageSelected(int ecommerceSubTabPosition) {

            // Both calls must still see the previous selectedPosition, to get the direction and
            // the event index, so the field is updated only after them.
            updateLeftRightArrowsUponSwipe(ecommerceSubTabPosition);
            postSwipeEvent(ecommerceSubTabPosition, "Selected");

            selectedPosition = ecommerceSubTabPosition;

            if (clipItems) {
                setViewsBasedOnPosition(ecommerceSubTabPosition);
            }

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    /**
     * Turns off clipping so a neighbouring page shows inside the padding. On the last page the
     * padding goes on the left so the previous page peeks in; on any other page it goes on the
     * right. The 40 is a dp value that applyDimension turns into pixels, e.g. 120 at density 3.0,
     * truncated by the cast.
     */
    private void setViewsBasedOnPosition(int position) {

        // Skipped for a single item, where no neighbour exists to show.
        if (noOfItems != 1) {
            if (position == noOfItems - 1) {
                viewPager2.setClipChildren(false);
                viewPager2.setClipToPadding(false);
                int paddingPixel = 40;
                int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingPixel, context.getResources().getDisplayMetrics());
                viewPager2.setPadding(paddingDp, 0, 0, 0);
            } else {
                viewPager2.setClipChildren(false);
                viewPager2.setClipToPadding(false);
                int paddingPixel = 40;
                int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingPixel, context.getResources().getDisplayMetrics());
                viewPager2.setPadding(0, 0, paddingDp, 0);
            }
        }

    }

    /**
     * Static, so every instance of this class draws ids from one counter starting at 1, separate
     * from the other carousel class's counter.
     */
    private final static AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    /**
     * Returns the current counter value and advances it with compareAndSet, retrying if another
     * thread changed it in between. Results stay in 1..0x00FFFFFF and wrap back to 1 after the top
     * value.
     */
    public static int generateViewId() {
        while (true) {
            final int result = sNextGeneratedId.get();
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1;
            // Roll over to 1, not 0.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Unpacks only a Bundle, as built by onSaveInstanceState; any other state goes straight to
        // the superclass. Only the fields are restored; nothing is redrawn, and a later
        // setCarousalItems overwrites both positions.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            selectedPosition = bundle.getInt("selectedPosition");
            viewPagerSelectedPosition = bundle.getInt("viewPagerSelectedPosition");
            enableArrowToSwipePager = bundle.getBoolean("enableArrowToSwipePager");
            // The superclass state was stored under "instanceState", so it is passed back
            // unwrapped.
            super.onRestoreInstanceState(bundle.getParcelable("instanceState"));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Wraps the superclass state with the two positions and the arrow flag; the keys must
        // match those read on restore.
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putInt("selectedPosition", selectedPosition);
        bundle.putInt("viewPagerSelectedPosition", viewPagerSelectedPosition);
        bundle.putBoolean("enableArrowToSwipePager", enableArrowToSwipePager);
        return bundle;
    }

    public boolean isEnableArrowToSwipePager() {
        return enableArrowToSwipePager;
    }

    /**
     * Only stores the flag; click handlers are attached by setDataOnUi, so call this before
     * setCarousalItems.
     */
    public void setEnableArrowToSwipePager(boolean enableArrowToSwipePager) {
        this.enableArrowToSwipePager = enableArrowToSwipePager;
    }

    /**
     * Unregisters the old callback from callbackPager, the pager it was registered on, and clears
     * both fields. It then registers a fresh callback only for more than one item, remembering the
     * pager.
     */
    public void setViewPagerSwipeListener(ViewPager2 viewPager2) {
        if (pageChangeCallback != null && callbackPager != null) {
            callbackPager.unregisterOnPageChangeCallback(pageChangeCallback);
            pageChangeCallback = null;
            callbackPager = null;
        }
        if (noOfItems > 1) {
            pageChangeCallback = new CustomPageChangeListener();
            callbackPager = viewPager2;
            viewPager2.registerOnPageChangeCallback(pageChangeCallback);
        }
    }

}
