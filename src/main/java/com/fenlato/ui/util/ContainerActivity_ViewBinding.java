/*
 * Binds ContainerActivity's views: the constructor looks up each required view by id in a source
 * view, stores it in the activity's field, and hooks three icons to activity methods through
 * debouncing click listeners. The base binding runs first, so inherited fields are bound before
 * these. unbind reverses the work, clearing the fields and the click listeners, and may run only
 * once per binding.
 */
package com.fenlato.ui.util;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ContainerActivity_ViewBinding extends ContainerBaseActivity_ViewBinding {
  private ContainerActivity target;

  private View cartImageView;

  private View shareImageView;

  private View downloadImageView;

  public ContainerActivity_ViewBinding(ContainerActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ContainerActivity_ViewBinding(final ContainerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view makes the lookup throw, with the quoted description naming the field in the
    // message.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbarContainer, "field 'toolbarContainer'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
    target.toolBarSeparator = Utils.findRequiredView(source, R.id.toolBarSeparator, "field 'toolBarSeparator'");
    target.chatWithUsLayout = Utils.findRequiredViewAsType(source, R.id.chatWithUsLayout, "field 'chatWithUsLayout'", LinearLayout.class);
    target.chatWithUsTxt = Utils.findRequiredViewAsType(source, R.id.chatWithUsTxt, "field 'chatWithUsTxt'", MVBTextView.class);
    target.chatWithUsButton = Utils.findRequiredViewAsType(source, R.id.chatWithUsButton, "field 'chatWithUsButton'", CustomButtonNew.class);
    target.livepersonwebView = Utils.findRequiredViewAsType(source, R.id.livepersonwebView, "field 'livepersonwebView'", WebView.class);
    // Click targets are kept in fields so unbind can remove their listeners;
    // DebouncingOnClickListener drops taps that come too quickly after a handled one.
    view = Utils.findRequiredView(source, R.id.cartImageView, "method 'viewCart'");
    cartImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareImageView, "method 'shareIconEvent'");
    shareImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareIconEvent();
      }
    });
    view = Utils.findRequiredView(source, R.id.downloadImageView, "method 'downloadIconEvent'");
    downloadImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadIconEvent();
      }
    });
  }

  @Override
  public void unbind() {
    ContainerActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.toolbarContainer = null;
    target.toolbar = null;
    target.toolBarSeparator = null;
    target.chatWithUsLayout = null;
    target.chatWithUsTxt = null;
    target.chatWithUsButton = null;
    target.livepersonwebView = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listeners.
    cartImageView.setOnClickListener(null);
    cartImageView = null;
    shareImageView.setOnClickListener(null);
    shareImageView = null;
    downloadImageView.setOnClickListener(null);
    downloadImageView = null;

    // Base bindings are cleared last, after this class's own.
    super.unbind();
  }
}
