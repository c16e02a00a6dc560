/*
 * Draws a stack of arcs on a square area centred in the view and animates their positions.
 * addSeries wraps each SeriesItem in a SeriesState that holds its current position and visibility.
 * addEvent turns a DecoEvent into a ValueAnimator that changes those states, and onDraw turns each
 * state's position into a sweep along the shared path. Running animators are tracked so that
 * deleteAll and executeReset can cancel them before changing the states.
 */
package com.fenlato.ui.customcomponent.horseshoechart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.fenlato.ui.customcomponent.horseshoechart.charts.SeriesItem;
import com.fenlato.ui.customcomponent.horseshoechart.events.DecoEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws arcs (series) along one horseshoe path and animates them with events. The path spans
 * totalAngle degrees, centred on the direction rotateAngle points to away from the gap (see
 * configureAngles). Each series is drawn from its minimum to its current position. The layout
 * attribute withGauge="true" asks for the gauge style.
 */
public class DecoView extends View {

    private static final float DEFAULT_LINE_WIDTH_DP = 12f;

    private final List<SeriesState> series = new ArrayList<>();
    private final List<ValueAnimator> runningEvents = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final boolean withGauge;
    /**
     * Line width used for any series whose item gives a negative width: 12dp converted to pixels
     * for the current screen.
     */
    private final float defaultLineWidth;

    private int totalAngle = 360;
    private int rotateAngle = 0;

    public DecoView(Context context) {
        this(context, null);
    }

    public DecoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        withGauge = attrs != null && attrs.getAttributeBooleanValue(null, "withGauge", false);
        defaultLineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_LINE_WIDTH_DP,
                context.getResources().getDisplayMetrics());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public boolean isWithGauge() {
        return withGauge;
    }

    public float getDefaultLineWidth() {
        return defaultLineWidth;
    }

    /**
     * totalAngle: the degrees the path covers (300 leaves a 60 degree gap); rotateAngle: where the
     * middle of the gap points, clockwise from three o'clock (90 is the bottom).
     */
    public void configureAngles(int totalAngle, int rotateAngle) {
        // Clamped to 1..360, so 400 becomes 360 and 0 becomes 1; rotateAngle is kept as given.
        this.totalAngle = Math.max(1, Math.min(360, totalAngle));
        this.rotateAngle = rotateAngle;
        invalidate();
    }

    /**
     * Adds a series above the ones already there and returns its index for events.
     */
    public int addSeries(SeriesItem item) {
        series.add(new SeriesState(item));
        invalidate();
        return series.size() - 1;
    }

    public boolean isEmpty() {
        return series.isEmpty();
    }

    /**
     * Removes every series and stops pending events.
     */
    public void deleteAll() {
        // Cancels first so that no animator keeps updating or redrawing states that are no longer
        // drawn.
        cancelEvents();
        series.clear();
        invalidate();
    }

    /**
     * Stops pending events and puts every series back to its initial position and visibility.
     */
    public void executeReset() {
        cancelEvents();
        for (SeriesState state : series) {
            state.reset();
        }
        invalidate();
    }

    /**
     * Runs the event after its delay: a show event sets the visibility of its series (all when no
     * index is set); a move event animates its series to the end position over the duration.
     */
    public void addEvent(final DecoEvent event) {
        final List<SeriesState> targets = new ArrayList<>();
        // A negative index targets every series present now, and series added later are not
        // included. An index past the end throws at once.
        if (event.getIndex() < 0) {
            targets.addAll(series);
        } else if (event.getIndex() < series.size()) {
            targets.add(series.get(event.getIndex()));
        } else {
            throw new IllegalArgumentException("DecoView: no series at index " + event.getIndex());
        }

        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setStartDelay(Math.max(0, event.getDelay()));
        animator.setDuration(Math.max(0, event.getDuration()));
        // Start positions are captured in onAnimationStart, after the delay, so a move queued
        // behind another begins from where the earlier one left off.
        final float[] from = new float[targets.size()];
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(android.animation.Animator animation) {
                for (int i = 0; i < targets.size(); i++) {
                    SeriesState state = targets.get(i);
                    from[i] = state.position;
                    if (event.getEventType() == DecoEvent.EventType.EVENT_SHOW) {
                        state.visible = event.isShow();
                    } else {
                        // A move event always makes its series visible, whatever its initial
                        // visibility.
                        state.visible = true;
                    }
                }
                invalidate();
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // Also runs on cancel, which is why cancelEvents loops over a copy of the list.
                runningEvents.remove(animator);
            }
        });
        if (event.getEventType() == DecoEvent.EventType.EVENT_MOVE) {
            animator.addUpdateListener(animation -> {
                // The animated value follows ValueAnimator's default easing, so the position moves
                // more slowly near both ends. For example, moving from 20 to an end of 80 at a
                // value of 0.5 gives 50.
                float fraction = (float) animation.getAnimatedValue();
                for (int i = 0; i < targets.size(); i++) {
                    SeriesState state = targets.get(i);
                    // The end is clamped per series, so one event with 150 moves a 0..100 series
                    // to 100 and a 0..200 series to 150.
                    float end = state.clamp(event.getEndPosition());
                    state.position = from[i] + (end - from[i]) * fraction;
                }
                invalidate();
            });
        }
        runningEvents.add(animator);
        animator.start();
    }

    private void cancelEvents() {
        for (ValueAnimator animator : new ArrayList<>(runningEvents)) {
            animator.cancel();
        }
        runningEvents.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (series.isEmpty()) {
            return;
        }
        float maxLineWidth = 0;
        for (SeriesState state : series) {
            maxLineWidth = Math.max(maxLineWidth, state.lineWidth());
        }
        // Uses the largest square that fits the padded area and centres it. For a 200x150 view
        // with no padding, a size of 150 sits at left 25, top 0.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        // Insets by half the widest stroke so no line is clipped. With a 12px stroke, that example
        // gives bounds from 31,6 to 169,144.
        float inset = maxLineWidth / 2f;
        arcBounds.set(left + inset, top + inset, left + size - inset, top + size - inset);

        // Every series starts at the same angle, leaving a gap of 360 minus totalAngle centred on
        // rotateAngle. With totalAngle 300 and rotateAngle 90, the path starts at 120 and ends at
        // 60, leaving the gap around 90.
        float startAngle = rotateAngle + (360 - totalAngle) / 2f;
        for (SeriesState state : series) {
            if (!state.visible) {
                continue;
            }
            // Series are drawn in list order, so later ones cover earlier ones. A fraction of 0.25
            // on a 300-degree path sweeps 75 degrees.
            float sweep = totalAngle * state.fraction();
            if (sweep <= 0f && !state.item.showPointWhenEmpty()) {
                continue;
            }
            paint.setColor(state.item.getColor());
            paint.setStrokeWidth(state.lineWidth());
            // The 0.1 degree minimum lets an empty series still show as a dot with the round cap.
            canvas.drawArc(arcBounds, startAngle, Math.max(sweep, 0.1f), false, paint);
        }
    }

    private final class SeriesState {
        final SeriesItem item;
        float position;
        boolean visible;

        SeriesState(SeriesItem item) {
            this.item = item;
            reset();
        }

        void reset() {
            position = item.getInitialValue();
            visible = item.getInitialVisibility();
        }

        float clamp(float value) {
            // The upper bound is the larger of min and max, so a max below min clamps every value
            // to min.
            return Math.max(item.getMinValue(), Math.min(Math.max(item.getMinValue(), item.getMaxValue()), value));
        }

        float fraction() {
            float range = item.getMaxValue() - item.getMinValue();
            if (range <= 0f) {
                // A zero or negative range shows the full arc once the position passes min, and
                // nothing otherwise.
                return position > item.getMinValue() ? 1f : 0f;
            }
            // For example, min 0, max 100 and position 25 give 0.25; positions outside the range
            // are cut to 0 or 1.
            return Math.max(0f, Math.min(1f, (position - item.getMinValue()) / range));
        }

        float lineWidth() {
            return item.getLineWidth() < 0 ? defaultLineWidth : item.getLineWidth();
        }
    }
}
