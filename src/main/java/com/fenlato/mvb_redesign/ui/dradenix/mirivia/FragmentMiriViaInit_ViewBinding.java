/*
 * Butter Knife binding for FragmentMiriViaInit. The constructor finds each required view in the
 * source view, casts it into the fragment's fields, and wires four debounced click listeners to
 * the fragment's handler methods. The clickable views are also kept here so that unbind can detach
 * their listeners, and unbind nulls every bound field. It may run only once, since a second call
 * throws.
 */
package com.fenlato.mvb_redesign.ui.dradenix.mirivia;

import android.view.View;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import resources.ViewIds;

import com.fenlato.ui.customcomponent.MVBTextView;

public class FragmentMiriViaInit_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a repeated call.
   */
  private FragmentMiriViaInit target;

  /**
   * Kept only so unbind can remove its click listener, like the three view fields below.
   */
  private View viewMusicCriteria;

  private View viewLinkText;

  private View viewCustomButton;

  private View viewLeftButton;

  public FragmentMiriViaInit_ViewBinding(final FragmentMiriViaInit target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from the layout or the view has another type, with the message
    // naming the field.
    target.recyclerViewList = Utils.findRequiredViewAsType(source, ViewIds.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
    target.mvbcriteriaTxt = Utils.findRequiredViewAsType(source, ViewIds.mvbcriteriaTxt, "field 'mvbcriteriaTxt'", MVBTextView.class);
    view = Utils.findRequiredView(source, ViewIds.mvbMusicCriteria, "field 'mvbMusicCriteria' and method 'onMusicCriteriaClicked'");
    target.mvbMusicCriteria = Utils.castView(view, ViewIds.mvbMusicCriteria, "field 'mvbMusicCriteria'", MVBTextView.class);
    viewMusicCriteria = view;
    // The debouncing listener drops rapid repeated clicks, so one burst of taps runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMusicCriteriaClicked();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.linkText, "field 'linkText' and method 'onButtonLearnMoreClicked'");
    target.linkText = Utils.castView(view, ViewIds.linkText, "field 'linkText'", MVBTextView.class);
    viewLinkText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonLearnMoreClicked();
      }
    });
    target.mvbchooseLbl = Utils.findRequiredViewAsType(source, ViewIds.mvbchooseLbl, "field 'mvbchooseLbl'", MVBTextView.class);
    target.mvbmusicTxt = Utils.findRequiredViewAsType(source, ViewIds.mvbmusicTxt, "field 'mvbmusicTxt'", MVBTextView.class);
    target.mvbfeatureSettingsLbl = Utils.findRequiredViewAsType(source, ViewIds.mvbfeatureSettingsLbl, "field 'mvbfeatureSettingsLbl'", MVBTextView.class);
    target.mvbfeatureSettingsMsg = Utils.findRequiredViewAsType(source, ViewIds.mvbfeatureSettingsMsg, "field 'mvbfeatureSettingsMsg'", MVBTextView.class);
    target.mvbCustomMusicInfo = Utils.findRequiredViewAsType(source, ViewIds.mvbCustomMusicInfo, "field 'mvbCustomMusicInfo'", MVBTextView.class);
    target.statusActive = Utils.findRequiredViewAsType(source, ViewIds.statusActive, "field 'statusActive'", ToggleButton.class);
    // customButton and leftButton have no field on the fragment, so only their listeners are
    // bound.
    view = Utils.findRequiredView(source, ViewIds.customButton, "method 'onCustomButtonClicked'");
    viewCustomButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.leftButton, "method 'onLeftButtonClicked'");
    viewLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMiriViaInit target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewList = null;
    target.mvbcriteriaTxt = null;
    target.mvbMusicCriteria = null;
    target.linkText = null;
    target.mvbchooseLbl = null;
    target.mvbmusicTxt = null;
    target.mvbfeatureSettingsLbl = null;
    target.mvbfeatureSettingsMsg = null;
    target.mvbCustomMusicInfo = null;
    target.statusActive = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous click classes, which capture target.
    viewMusicCriteria.setOnClickListener(null);
    viewMusicCriteria = null;
    viewLinkText.setOnClickListener(null);
    viewLinkText = null;
    viewCustomButton.setOnClickListener(null);
    viewCustomButton = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
