/*
 * A banner message view that slides down from above its own height once layout gives it a size,
 * and slides back up when dismissed. The exit animation tags the view while it runs, and after it
 * ends the view is removed from its container and the tag is cleared. Detaching the view drops its
 * Notification2 from the in-app notification service's active set.
 */
package app.engage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Class representing the view for a in-app banner style message.
 */
class InAppBannerView extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener,
        Animation.AnimationListener, View.OnClickListener {

    public InAppPayload notification;
    public Animation enterAnimation;
    public Animation exitAnimation;
    /**
     * Set by startExit so that later layout passes no longer rebuild and restart the enter
     * animation.
     */
    public boolean dismissed;
    public int height;
    public View.OnClickListener clickListener;
    public Notification2 inAppView;
    public LinearLayout contentLayout;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public ImageView imageView;
    public LinearLayout buttonLayout;
    public TextView ctaView;
    public ImageButton closeButton;
    public LinearLayout buttonOneContainer;
    public LinearLayout buttonTwoContainer;
    public ImageView buttonOneArrow;
    public ImageView buttonTwoArrow;

    public ViewGroup container;
    /**
     * While true, onGlobalLayout skips building animations; it is changed through setPaused and
     * cleared again by startExit.
     */
    public boolean paused;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs on any detach, including removal after the exit animation, so the service's active
        // set is also cleaned up when the view leaves the window for other reasons.
        InAppNotificationService.getInstance().removeNotification(inAppView);
    }

    @Override
    public void onGlobalLayout() {
        // Animations are rebuilt on every global layout pass until the view is paused or
        // dismissed, so they always use the current height.
        if (!paused && !dismissed) {
            this.height = this.getHeight();
            float fromXDelta = 0;
            // The start offset is minus the height, so the banner begins fully above its resting
            // place; for a height of 200 it slides from -200 to 0 over 400 ms.
            int fromYDelta = (0 - this.height);
            float toXDelta = 0;
            float defaultYDelta = (float) 0;

            enterAnimation = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, defaultYDelta);
            enterAnimation.setDuration(400L);
            // Fill-after keeps the view at its end position instead of snapping back when the
            // animation stops.
            enterAnimation.setFillAfter(true);
            enterAnimation.setAnimationListener(this);

            // The exit animation runs the same path in reverse, from 0 back up to minus the
            // height.
            exitAnimation = new TranslateAnimation(toXDelta, fromXDelta, defaultYDelta, fromYDelta);
            exitAnimation.setDuration(400L);
            exitAnimation.setFillAfter(true);
            exitAnimation.setAnimationListener(this);

            // The AnimationStarter is posted to the main thread's queue instead of being run
            // inside the layout callback.
            new Handler(Looper.getMainLooper())
                    .post(new AnimationStarter(this));
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View.MeasureSpec.toString(widthMeasureSpec);
        View.MeasureSpec.toString(heightMeasureSpec);
        int totalHeight = getSuggestedMinimumHeight();
        int screenWidth = EngageUtil.getScreenWidth(getContext());
        //Measure each child at its exact layout size and add up the heights
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            // Each child is measured at exactly its layout-params width and height, and those
            // heights are summed on top of the suggested minimum height.
            child.measure(View.MeasureSpec.makeMeasureSpec(child.getLayoutParams().width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(child.getLayoutParams().height, View.MeasureSpec.EXACTLY));
            totalHeight += child.getMeasuredHeight();
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
        // Width is forced to the screen width, and height is capped at the summed total; children
        // of 48 and 120 with a minimum of 0 give AT_MOST 168.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(totalHeight, View.MeasureSpec.AT_MOST);
        String.format(Locale.US, "InAppBannerView Height=%d, Width=%d", totalHeight, screenWidth);
        super.onMeasure(widthSpec, heightSpec);
    }

    /**
     * Returns the value it was given, so the call can be used inside a condition.
     */
    public static boolean setPaused(InAppBannerView view, boolean value) {
        view.paused = value;
        return value;
    }

    public boolean startExit() {
        //Remove the global layout listener immediately so that we don't attempt to start an enter animation
        this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // A null tag means no exit animation is running; once onAnimationStart sets the tag, a
        // second call returns false and does not start the exit again.
        if (this.getTag(EngageResources.tagKey) == null) {
            this.startAnimation(exitAnimation);
            this.paused = false;
            this.dismissed = true;
            return true;
        }
        else {
            return false;
        }
    }

    public void onAnimationEnd(Animation animation) {
        //Animation finished
        if (animation == exitAnimation) {
            container.removeView(this);
            // The tag is cleared only after removal, so startExit keeps refusing until the view is
            // out of its container.
            this.setTag(EngageResources.tagKey, null);
        }
    }

    public void onAnimationRepeat(Animation animation) {

    }

    public void onAnimationStart(Animation animation) {
        if (animation == enterAnimation) {
            this.setVisibility(View.VISIBLE);
        }
        else if (animation == exitAnimation) {
            this.setTag(EngageResources.tagKey, "removing");
        }
    }

    @Override
    public void onClick(View v) {
        // clickListener must be assigned before the banner receives a click.
        clickListener.onClick(v);
    }

    protected InAppBannerView() {
        super(null);
    }

    /**
     * Used by the layout inflater for the banner layout.
     */
    public InAppBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
