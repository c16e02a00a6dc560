/*
 * Binds the group-forward fragment's layout views to its fields, wires two click handlers, and
 * undoes both on unbind. The constructor looks up each required view in source by id and casts it
 * to the field's type. It attaches debouncing click listeners to the settings text and the
 * close-search image, which call the target's onViewSettingsClick and buttonClick. It keeps the
 * target and the two clickable views so unbind can null all eight fields, detach both listeners,
 * and refuse a second call.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class FragmentCallForwardGroupForwardInit_ViewBinding implements Unbinder {
  private FragmentCallForwardGroupForwardInit target;

  /**
   * Held only so unbind can remove the click listener set on it.
   */
  private View tvViewSettingsView;

  private View closeSearchView;

  public FragmentCallForwardGroupForwardInit_ViewBinding(FragmentCallForwardGroupForwardInit target,
      View source) {
    this.target = target;

    View view;
    target.groupFwxTxt = Utils.findRequiredViewAsType(source, ViewIds.group_fwx_txt, "field 'groupFwxTxt'", MVBTextView.class);
    // Fetched as a plain View first because the same view feeds both the typed field and the
    // listener. The description names both so a missing view yields a clear lookup error.
    view = Utils.findRequiredView(source, ViewIds.tv_view_settings, "field 'tvViewSettings' and method 'onViewSettingsClick'");
    target.tvViewSettings = Utils.castView(view, ViewIds.tv_view_settings, "field 'tvViewSettings'", MVBTextView.class);
    tvViewSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewSettingsClick();
      }
    });
    target.tvLinesLabel = Utils.findRequiredViewAsType(source, ViewIds.tv_lines_label, "field 'tvLinesLabel'", MVBTextView.class);
    target.lineListSearchEditText = Utils.findRequiredViewAsType(source, ViewIds.line_list_search_edit_text, "field 'lineListSearchEditText'", EditText.class);
    target.layoutLinesSearchLbl = Utils.findRequiredViewAsType(source, ViewIds.layout_lines_search_lbl, "field 'layoutLinesSearchLbl'", LinearLayout.class);
    // Handled like the settings view: one lookup serves the ImageView field, the stored reference
    // and the buttonClick listener.
    view = Utils.findRequiredView(source, ViewIds.close_search_image_view, "field 'closeSearchImageView' and method 'buttonClick'");
    target.closeSearchImageView = Utils.castView(view, ViewIds.close_search_image_view, "field 'closeSearchImageView'", ImageView.class);
    closeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.buttonClick(p);
      }
    });
    target.recyclerViewList = Utils.findRequiredViewAsType(source, ViewIds.recycler_view_list, "field 'recyclerViewList'", RecyclerView.class);
    target.errorHelpTextView = Utils.findRequiredViewAsType(source, ViewIds.error_help_text_view, "field 'errorHelpTextView'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    FragmentCallForwardGroupForwardInit target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupFwxTxt = null;
    target.tvViewSettings = null;
    target.tvLinesLabel = null;
    target.lineListSearchEditText = null;
    target.layoutLinesSearchLbl = null;
    target.closeSearchImageView = null;
    target.recyclerViewList = null;
    target.errorHelpTextView = null;

    // Listeners are detached because each anonymous listener captures target. Otherwise the views
    // would keep the fragment reachable after unbind.
    tvViewSettingsView.setOnClickListener(null);
    tvViewSettingsView = null;
    closeSearchView.setOnClickListener(null);
    closeSearchView = null;
  }
}
