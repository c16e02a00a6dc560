/*
 * Shows a popup at an anchor view that lists profiles from a MenuScreenModel in a vertical
 * RecyclerView. The constructor inflates the tooltip layout once and attaches a
 * TooltipWindowAdapter. That adapter gets this window so a row tap can dismiss the popup before
 * reporting the position to the ProfileItemSelector. showToolTip configures and positions the
 * PopupWindow on each call, while dismissTooltip and isTooltipShown act only on a window that is
 * showing.
 */
package com.fenlato.ui.drawer;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.data.launcher.MenuScreenModel;

public class TooltipWindow {
    private PopupWindow tipWindow;
    private LayoutInflater inflater;
    private View contentView;
    RecyclerView rViewProfileData;
    RecyclerView.Adapter adapter;
    ImageView toolTipNavUp;
    MenuScreenModel screenModel;
    ProfileItemSelector itemSelectorInterface;
    private Context ctx;

    public TooltipWindow(Context context, MenuScreenModel screenModel, ProfileItemSelector itemSelectorInterface) {
        this.ctx=context;
        this.screenModel=screenModel;
        this.itemSelectorInterface=itemSelectorInterface;
        tipWindow = new PopupWindow(this.ctx);
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's layout params are not applied; showToolTip
        // sets the popup size instead.
        contentView = inflater.inflate(R.layout.tooltip_layout, null);



        toolTipNavUp=(ImageView)contentView.findViewById(R.id.tooltip_nav_up);
        rViewProfileData=(RecyclerView)contentView.findViewById(R.id.rViewProfileData);
        rViewProfileData.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL,false);
        mLayoutManager.setAutoMeasureEnabled(false);

        rViewProfileData.setLayoutManager(mLayoutManager);

        adapter = new TooltipWindowAdapter(this,screenModel.getProfileList(),itemSelectorInterface);

        rViewProfileData.setAdapter(adapter);
    }

    void dismissTooltip() {
        // Checking isShowing lets callers dismiss without first knowing whether the popup is up.
        if(null!=tipWindow && tipWindow.isShowing())
        tipWindow.dismiss();
    }

    boolean isTooltipShown() {
        return null!=tipWindow && tipWindow.isShowing();
    }

    void showToolTip(View anchor) {
        tipWindow.setHeight(LayoutParams.WRAP_CONTENT);
        tipWindow.setWidth(LayoutParams.MATCH_PARENT);
        tipWindow.setOutsideTouchable(true);
        tipWindow.setTouchable(true);
        tipWindow.setFocusable(true);
        // On older Android releases a PopupWindow needs a background drawable before outside
        // touches dismiss it; an empty BitmapDrawable supplies one.
        tipWindow.setBackgroundDrawable(new BitmapDrawable());
        tipWindow.setContentView(contentView);
        int[] location = new int[2];

        // Get the View's(the one that was clicked in the Fragment) location
        anchor.getLocationOnScreen(location);

        Rect anchorRect = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1]
                + anchor.getHeight());

        // The measured width feeds the horizontal centering below.
        contentView.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int contentViewWidth = contentView.getMeasuredWidth();

        // Horizontally center the popup on the anchor
        int xCenteringInSideView = anchorRect.centerX() - (contentViewWidth / 2);

        // Place the arrow at the anchor's position, shifted slightly to the right
        toolTipNavUp.setY(anchor.getY());
        toolTipNavUp.setX(anchor.getX()+15);

        // With NO_GRAVITY, x and y are absolute screen offsets, so the popup's top edge lines up
        // with the anchor's top on screen.
        tipWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xCenteringInSideView, anchorRect.top);
    }

}
