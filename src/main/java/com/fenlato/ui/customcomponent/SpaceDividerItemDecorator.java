package com.fenlato.ui.customcomponent;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.ui.util.Utility;

public class SpaceDividerItemDecorator extends RecyclerView.ItemDecoration {

  public SpaceDividerItemDecorator() {
    super();
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    // Only the view whose adapter position is 0 gets a 12dp top gap, and every view gets 12dp below.
    if (parent.getChildAdapterPosition(view) == 0) {
      outRect.top = Utility.dpToPx(12, parent.getContext());
    }

    outRect.bottom = Utility.dpToPx(12, parent.getContext());
  }
}
