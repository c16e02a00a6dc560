/*
 * Adds a fixed pixel gap around RecyclerView items, leaving only the item at adapter position 0
 * without a left gap so it sits flush with the list's start.
 */
package com.fenlato.ui.accessories;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {

        outRect.top = space;
        outRect.right = space;
        outRect.bottom = space;

        // A view being removed can report RecyclerView.NO_POSITION (-1), which takes the else
        // branch and still gets the left gap.
        int currentPosition = parent.getChildAdapterPosition(view);
        if ((currentPosition) == 0) {
            outRect.left = 0;
        } else {
            outRect.left = space;
        }
    }
}
