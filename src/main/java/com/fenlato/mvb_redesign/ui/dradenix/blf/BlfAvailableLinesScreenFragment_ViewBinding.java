/*
 * Binds the fragment's views by id into its fields and routes clicks on the right, left and header
 * buttons to saveMonitoredLines, cancelMonitoredLine and selectdeselectAll. The constructor does
 * every lookup up front. unbind undoes them: it nulls the fragment's fields, detaches the three
 * click listeners, and can run only once.
 */
package com.fenlato.mvb_redesign.ui.dradenix.blf;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import resources.ViewIds;

public class BlfAvailableLinesScreenFragment_ViewBinding implements Unbinder {
    private BlfAvailableLinesScreenFragment target;
    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View rightButtonView;
    private View leftButtonView;
    private View headerButtonView;

    public BlfAvailableLinesScreenFragment_ViewBinding(BlfAvailableLinesScreenFragment target, View source) {
        this.target = target;
        // Each required lookup fails with an exception when the id is missing from the layout or
        // the view has another type; the quoted description names the field in that error message.
        target.mtnListSearchEditText = (EditText) Utils.findRequiredViewAsType(source, ViewIds.mtnListSearchEditText, "field 'mtnListSearchEditText'", EditText.class);
        target.noresultfoundlayout = (LinearLayout) Utils.findRequiredViewAsType(source, ViewIds.noresultfoundlayout, "field 'noresultfoundlayout'", LinearLayout.class);
        target.noresultfoundtextview = (MVBTextView) Utils.findRequiredViewAsType(source, ViewIds.noresultfoundtextview, "field 'noresultfoundtextview'", MVBTextView.class);
        target.recyclerViewList = (RecyclerView) Utils.findRequiredViewAsType(source, ViewIds.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
        // The button is found first as a plain View and then cast, so the same view can be given
        // the click listener.
        View view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'saveMonitoredLines'");
        target.rightButton = (CustomButtonNew) Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
        rightButtonView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // does not save or go back twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveMonitoredLines();
            }
        });
        view = Utils.findRequiredView(source, ViewIds.leftButton, "field 'leftButton' and method 'cancelMonitoredLine'");
        target.leftButton = (CustomButtonNew) Utils.castView(view, ViewIds.leftButton, "field 'leftButton'", CustomButtonNew.class);
        leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelMonitoredLine();
            }
        });
        view = Utils.findRequiredView(source, ViewIds.headerButton, "field 'headerButton' and method 'selectdeselectAll'");
        target.headerButton = (CustomButtonNew) Utils.castView(view, ViewIds.headerButton, "field 'headerButton'", CustomButtonNew.class);
        headerButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectdeselectAll();
            }
        });
    }

    @Override
    public void unbind() {
        BlfAvailableLinesScreenFragment target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mtnListSearchEditText = null;
        target.noresultfoundlayout = null;
        target.noresultfoundtextview = null;
        target.recyclerViewList = null;
        target.rightButton = null;
        target.leftButton = null;
        target.headerButton = null;
        // The anonymous listeners hold the fragment, so detaching them stops the views from
        // keeping it referenced.
        this.rightButtonView.setOnClickListener(null);
        this.rightButtonView = null;
        this.leftButtonView.setOnClickListener(null);
        this.leftButtonView = null;
        this.headerButtonView.setOnClickListener(null);
        this.headerButtonView = null;
    }
}
