/*
 * Finds LaunchAppFragment's views by id in the inflated layout and stores them in its fields. It
 * wires the close icon to closeBtnClick and the last-page button to letsGoBtnClick through
 * debouncing listeners. unbind undoes all of this and drops the fragment, so a second call throws
 * IllegalStateException.
 */
package com.fenlato.ui.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomCarousalView;

public class LaunchAppFragment_ViewBinding implements Unbinder {
  private LaunchAppFragment target;

  private View closeBtnView;

  private View letsGoBtnView;

  public LaunchAppFragment_ViewBinding(final LaunchAppFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // string names the field in that error.
    target.normalLoaderView = Utils.findRequiredViewAsType(source, R.id.normalLoaderView, "field 'normalLoaderView'", RelativeLayout.class);
    target.imageCarouselLayout = Utils.findRequiredViewAsType(source, R.id.imageCarouselLayout, "field 'imageCarouselLayout'", LinearLayout.class);
    target.pagerIntroduction = Utils.findRequiredViewAsType(source, R.id.pagerIntroduction, "field 'pagerIntroduction'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.closeBtnImageView, "field 'closeBtnImageView' and method 'closeBtnClick'");
    target.closeBtnImageView = Utils.castView(view, R.id.closeBtnImageView, "field 'closeBtnImageView'", ImageView.class);
    // Kept so unbind can remove the listener without going through the cleared fragment field.
    closeBtnView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not send two menu requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.closeBtnClick();
      }
    });
    target.carousal = Utils.findRequiredViewAsType(source, R.id.carousal, "field 'carousal'", CustomCarousalView.class);
    view = Utils.findRequiredView(source, R.id.letsGoBtn, "field 'letsGoBtn' and method 'letsGoBtnClick'");
    target.letsGoBtn = Utils.castView(view, R.id.letsGoBtn, "field 'letsGoBtn'", CustomButtonNew.class);
    letsGoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.letsGoBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    LaunchAppFragment target = this.target;
    // target doubles as the bound flag: it is null only after unbind, so a second call fails here
    // before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalLoaderView = null;
    target.imageCarouselLayout = null;
    target.pagerIntroduction = null;
    target.closeBtnImageView = null;
    target.carousal = null;
    target.letsGoBtn = null;

    // Removing the listeners stops a click arriving after unbind from calling into a fragment
    // whose views are already null.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    letsGoBtnView.setOnClickListener(null);
    letsGoBtnView = null;
  }
}
