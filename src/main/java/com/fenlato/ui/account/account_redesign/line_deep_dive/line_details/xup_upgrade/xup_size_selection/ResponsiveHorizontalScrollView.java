/*
 * A HorizontalScrollView that reports where scrolling came to rest. When a finger lifts, it
 * samples getScrollX every 50 ms and calls the registered listener with the position once two
 * samples match.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class ResponsiveHorizontalScrollView extends HorizontalScrollView {

	private int initialX;

	/**
	 * Optional; when it is null, polling still runs but nothing is notified.
	 */
	private OnScrollStopListener listener;

	public void setOnScrollStoppedListener(ResponsiveHorizontalScrollView.OnScrollStopListener aOnScrollStopListener) {
		this.listener = aOnScrollStopListener;
	}

	public ResponsiveHorizontalScrollView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ResponsiveHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only a finger lift starts polling. The event still goes to the base class, so normal
		// dragging and flinging keep working.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			checkIfScrollStopped();
		}
		return super.onTouchEvent(event);
	}

	// Polls the scroll position until it stops changing, then notifies the listener.
	private void checkIfScrollStopped() {
		initialX = getScrollX();
		// Example: the finger lifts at 300 while a fling moves on to 420. After 50 ms the sample
		// is 420, which differs, so polling repeats from 420, and the next sample of 420 reports
		// 420.
		postDelayed(() -> {
			int scrollX = getScrollX();
			if (scrollX == initialX) {
				// Read once into a local so the null check and the call use the same listener.
				OnScrollStopListener listener = this.listener;
				if (listener != null) {
					listener.onScrollStopped(getScrollX());
				}
			} else {
				initialX = scrollX;
				checkIfScrollStopped();
			}
		}, 50L);
	}

	public interface OnScrollStopListener {

		void onScrollStopped(int aInt);

	}

}
