package com.fenlato.ui.customcomponent;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.ui.util.Utility;

import app.resourceids.DimenIds;
import app.resourceids.DrawableIds;

public class LineDividerItemDecorator extends RecyclerView.ItemDecoration {
  private Paint paint;
  private boolean hideLastItemDecorator;

  public LineDividerItemDecorator() {
    super();
  }

  // Added param to hide/show Last Decoration Item, in case required.
  public LineDividerItemDecorator(boolean hideLastItemDecorator) {
    super();
    this.hideLastItemDecorator = hideLastItemDecorator;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    // Reserves 1dp below each item for the line drawn in onDraw.
    outRect.bottom = Utility.dpToPx(1, parent.getContext());

    // onDraw draws with the paint created here.
    paint = new Paint();
    paint.setColor(ContextCompat.getColor(parent.getContext(), DrawableIds.secondId));
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    // The line spans the parent's inner width, minus the start and end insets.
    int left = parent.getPaddingLeft() + parent.getResources().getDimensionPixelSize(DimenIds.startId);
    int right = parent.getWidth() - parent.getPaddingRight()
        - parent.getResources().getDimensionPixelSize(DimenIds.endId);
    int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      // Only the child bound to the final adapter item is skipped, so the other children still get
      // a line.
      if (hideLastItemDecorator
          && parent.getChildAdapterPosition(parent.getChildAt(i)) == (state.getItemCount() - 1)) {
        // Skip the divider after the last item when hiding it was requested.
        continue;
      }
      View child = parent.getChildAt(i);
      RecyclerView.LayoutParams params =
          (RecyclerView.LayoutParams) child.getLayoutParams();
      // The line starts below the child's bottom margin and ends 1dp lower.
      int top = child.getBottom() + params.bottomMargin;
      int bottom = top + Utility.dpToPx(1, parent.getContext());
      c.drawRect(left, top, right, bottom, paint);
    }
  }
}
