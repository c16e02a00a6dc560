package com.fenlato.ui.customcomponent;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.ui.util.Utility;

/**
 * Adds 12dp offsets based on each item's adapter position: a left gap for positions above 1 and a
 * bottom gap for even positions.
 */
public class GridDividerItemDecorator extends RecyclerView.ItemDecoration {

  public GridDividerItemDecorator() {
    super();
  }

  @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    // Example: position 0 gets a bottom gap only, 1 gets nothing, 2 gets left and bottom gaps, and
    // 3 gets a left gap only.
    if (parent.getChildAdapterPosition(view) > 1) {
      outRect.left = Utility.dpToPx(12, parent.getContext());
    }

    if (parent.getChildAdapterPosition(view) % 2 == 0) {
      outRect.bottom = Utility.dpToPx(12, parent.getContext());
    }
  }
}
