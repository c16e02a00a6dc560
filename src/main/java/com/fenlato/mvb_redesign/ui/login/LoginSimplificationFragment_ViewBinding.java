/*
 * Binds the login screen's views into fields of a LoginSimplificationFragment and routes taps on
 * ten views to the fragment's handler methods, then undoes both on unbind. The constructor looks
 * up each view by resource id under the given source view, casts it to the field's type and
 * assigns it. For clickable views it also keeps its own reference, so unbind can detach the
 * listener later. Construction and unbind form one cycle per instance: unbind clears the target,
 * and a second call throws.
 */
package com.fenlato.mvb_redesign.ui.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;

public class LoginSimplificationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set in the constructor and cleared in unbind. A null here marks the
   * bindings as already cleared.
   */
  private LoginSimplificationFragment target;

  /**
   * Each view that got a click listener is kept as a plain View. Unbind must still reach these
   * views after it has nulled the fragment's fields.
   */
  private View linkForgotUserIDView;

  private View linkForgotPasswordView;

  private View generalQuickTaskLayoutView;

  private View ccpaLayoutView;

  private View feedbackLabelLayoutView;

  private View contactLabelLayoutView;

  private View lnrBravaNoLayoutView;

  private View payBillLayoutView;

  /**
   * leftButton and rightButton get listeners but no fragment field, so this field and
   * rightButtonView are the only handles used to detach them.
   */
  private View leftButtonView;

  private View rightButtonView;

  /**
   * Binds in declaration order, each clickable view right after its field. A missing or wrongly
   * typed view throws at once and leaves the target partly bound, since earlier assignments are
   * not rolled back.
   */
  public LoginSimplificationFragment_ViewBinding(final LoginSimplificationFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is found once, cast for the
    // field, stored for unbind, then given its listener.
    View view;
    // Each lookup searches source by id and throws if the id is absent or the view is not of the
    // given class. The quoted text names the field in that error.
    target.idmSignInUserId = Utils.findRequiredViewAsType(source, R.id.idmSignInUserId, "field 'idmSignInUserId'", CustomEditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", CustomEditText.class);
    target.idmSigincheckBoxRememberMe = Utils.findRequiredViewAsType(source, R.id.idmSigincheckBoxRememberMe, "field 'idmSigincheckBoxRememberMe'", CheckBox.class);
    target.fingerPrintIcon = Utils.findRequiredViewAsType(source, R.id.fingerprint_icon, "field 'fingerPrintIcon'", ImageView.class);
    target.livePersonIcon = Utils.findRequiredViewAsType(source, R.id.live_person_icon, "field 'livePersonIcon'", ImageView.class);
    // For clickable views the error text names both the field and the handler, since a missing
    // view breaks both.
    view = Utils.findRequiredView(source, R.id.link_ForgotUserID, "field 'linkForgotUserID' and method 'onFgtUsernameClicked'");
    // castView checks the view already found against MVBTextView, so one lookup serves both the
    // field and the listener.
    target.linkForgotUserID = Utils.castView(view, R.id.link_ForgotUserID, "field 'linkForgotUserID'", MVBTextView.class);
    linkForgotUserIDView = view;
    // Debouncing drops a tap that comes before the previous tap's re-enable has run, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This is the final constructor parameter, not the field, so the listener would still
        // reach the fragment after unbind nulls this.target. That is why unbind removes every
        // listener.
        target.onFgtUsernameClicked();
      }
    });
    target.idmSignInOr = Utils.findRequiredViewAsType(source, R.id.idmSignInOr, "field 'idmSignInOr'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.link_ForgotPassword, "field 'linkForgotPassword' and method 'onFgtPasswordClicked'");
    target.linkForgotPassword = Utils.castView(view, R.id.link_ForgotPassword, "field 'linkForgotPassword'", MVBTextView.class);
    linkForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFgtPasswordClicked();
      }
    });
    target.newCustomerLayout = Utils.findRequiredViewAsType(source, R.id.newCustomerLayout, "field 'newCustomerLayout'", LinearLayout.class);
    target.newCustomerTitle = Utils.findRequiredViewAsType(source, R.id.newCustomerTitle, "field 'newCustomerTitle'", MVBTextView.class);
    target.newCustomerSubTitle = Utils.findRequiredViewAsType(source, R.id.newCustomerSubTitle, "field 'newCustomerSubTitle'", MVBTextView.class);
    target.newCustomerShopNow = Utils.findRequiredViewAsType(source, R.id.newCustomerShopNow, "field 'newCustomerShopNow'", MVBTextView.class);
    target.quickTask = Utils.findRequiredViewAsType(source, R.id.quickTask, "field 'quickTask'", MVBTextView.class);
    target.contactLabel = Utils.findRequiredViewAsType(source, R.id.contactLabel, "field 'contactLabel'", MVBTextView.class);
    target.feedbackLabel = Utils.findRequiredViewAsType(source, R.id.feedbackLabel, "field 'feedbackLabel'", MVBTextView.class);
    target.generalLabel = Utils.findRequiredViewAsType(source, R.id.generalLabel, "field 'generalLabel'", MVBTextView.class);
    target.generalArrowRight = Utils.findRequiredViewAsType(source, R.id.generalArrowRight, "field 'generalArrowRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.generalQuickTaskLayout, "field 'generalQuickTaskLayout' and method 'onGeneralToggled'");
    target.generalQuickTaskLayout = Utils.castView(view, R.id.generalQuickTaskLayout, "field 'generalQuickTaskLayout'", LinearLayout.class);
    generalQuickTaskLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGeneralToggled();
      }
    });
    view = Utils.findRequiredView(source, R.id.ccpaLayout, "field 'ccpaLayout' and method 'onCCPAToggled'");
    target.ccpaLayout = Utils.castView(view, R.id.ccpaLayout, "field 'ccpaLayout'", LinearLayout.class);
    ccpaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCCPAToggled();
      }
    });
    // Bound as a plain View with no cast, so a view of any type under this id is accepted;
    // bravaNoView and payBillView are bound the same way.
    target.ccpaDetailsView = Utils.findRequiredView(source, R.id.ccpaDetailsView, "field 'ccpaDetailsView'");
    target.ccpaArrowRight = Utils.findRequiredViewAsType(source, R.id.ccpaArrowRight, "field 'ccpaArrowRight'", ImageView.class);
    target.ccpaLabel = Utils.findRequiredViewAsType(source, R.id.ccpaLabel, "field 'ccpaLabel'", MVBTextView.class);
    target.livepersonwebView = Utils.findRequiredViewAsType(source, R.id.livepersonwebView, "field 'livepersonwebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.feedbackLabelLayout, "field 'feedbackLabelLayout' and method 'onFeedbackClicked'");
    target.feedbackLabelLayout = Utils.castView(view, R.id.feedbackLabelLayout, "field 'feedbackLabelLayout'", LinearLayout.class);
    feedbackLabelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFeedbackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.contactLabelLayout, "field 'contactLabelLayout' and method 'onContactClicked'");
    target.contactLabelLayout = Utils.castView(view, R.id.contactLabelLayout, "field 'contactLabelLayout'", LinearLayout.class);
    contactLabelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContactClicked();
      }
    });
    target.textviewappversion = Utils.findRequiredViewAsType(source, R.id.textviewappversion, "field 'textviewappversion'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.lnrBravaNoLayout, "field 'lnrBravaNoLayout' and method 'onBravaNoClicked'");
    target.lnrBravaNoLayout = Utils.castView(view, R.id.lnrBravaNoLayout, "field 'lnrBravaNoLayout'", LinearLayout.class);
    lnrBravaNoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBravaNoClicked();
      }
    });
    target.bravaNoLabel = Utils.findRequiredViewAsType(source, R.id.bravaNoLabel, "field 'bravaNoLabel'", MVBTextView.class);
    target.bravaNoView = Utils.findRequiredView(source, R.id.bravaNoView, "field 'bravaNoView'");
    view = Utils.findRequiredView(source, R.id.payBillLayout, "field 'payBillLayout' and method 'onPayBillClicked'");
    target.payBillLayout = Utils.castView(view, R.id.payBillLayout, "field 'payBillLayout'", LinearLayout.class);
    payBillLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPayBillClicked();
      }
    });
    target.preLoginPayBillPromoBadging = Utils.findRequiredViewAsType(source, R.id.preLoginPayBillPromoBadging, "field 'preLoginPayBillPromoBadging'", ImageView.class);
    target.payBillLabel = Utils.findRequiredViewAsType(source, R.id.payBillLabel, "field 'payBillLabel'", MVBTextView.class);
    target.payBillView = Utils.findRequiredView(source, R.id.payBillView, "field 'payBillView'");
    target.linkContainer = Utils.findRequiredViewAsType(source, R.id.linkContainer, "field 'linkContainer'", LinearLayout.class);
    target.livePersonWebViewLayout = Utils.findRequiredViewAsType(source, R.id.liveperson_webview_layout, "field 'livePersonWebViewLayout'", LinearLayout.class);
    target.rootLoginLayout = Utils.findRequiredViewAsType(source, R.id.rootLoginLayout, "field 'rootLoginLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Only a listener is attached; the error text names just the method because no fragment field
    // receives this button.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onRegisterClicked'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onSignInClicked'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignInClicked();
      }
    });
  }

  /**
   * Reverses the constructor. It nulls every view field on the fragment, then detaches and drops
   * each stored listener view.
   */
  @Override
  public void unbind() {
    LoginSimplificationFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the resets below, so the guard trips on any later call even if a step below
    // throws.
    this.target = null;

    // Nulling these lets the view hierarchy be freed while the fragment object lives on. Fragment
    // code that reads these fields after unbind sees null.
    target.idmSignInUserId = null;
    target.passwordEditText = null;
    target.idmSigincheckBoxRememberMe = null;
    target.fingerPrintIcon = null;
    target.livePersonIcon = null;
    target.linkForgotUserID = null;
    target.idmSignInOr = null;
    target.linkForgotPassword = null;
    target.newCustomerLayout = null;
    target.newCustomerTitle = null;
    target.newCustomerSubTitle = null;
    target.newCustomerShopNow = null;
    target.quickTask = null;
    target.contactLabel = null;
    target.feedbackLabel = null;
    target.generalLabel = null;
    target.generalArrowRight = null;
    target.generalQuickTaskLayout = null;
    target.ccpaLayout = null;
    target.ccpaDetailsView = null;
    target.ccpaArrowRight = null;
    target.ccpaLabel = null;
    target.livepersonwebView = null;
    target.feedbackLabelLayout = null;
    target.contactLabelLayout = null;
    target.textviewappversion = null;
    target.lnrBravaNoLayout = null;
    target.bravaNoLabel = null;
    target.bravaNoView = null;
    target.payBillLayout = null;
    target.preLoginPayBillPromoBadging = null;
    target.payBillLabel = null;
    target.payBillView = null;
    target.linkContainer = null;
    target.livePersonWebViewLayout = null;
    target.rootLoginLayout = null;
    target.recyclerView = null;
    target.scrollView = null;

    // Listeners are removed through the stored views because the fragment's fields are already
    // null here, and the two buttons never had fields.
    linkForgotUserIDView.setOnClickListener(null);
    linkForgotUserIDView = null;
    linkForgotPasswordView.setOnClickListener(null);
    linkForgotPasswordView = null;
    generalQuickTaskLayoutView.setOnClickListener(null);
    generalQuickTaskLayoutView = null;
    ccpaLayoutView.setOnClickListener(null);
    ccpaLayoutView = null;
    feedbackLabelLayoutView.setOnClickListener(null);
    feedbackLabelLayoutView = null;
    contactLabelLayoutView.setOnClickListener(null);
    contactLabelLayoutView = null;
    lnrBravaNoLayoutView.setOnClickListener(null);
    lnrBravaNoLayoutView = null;
    payBillLayoutView.setOnClickListener(null);
    payBillLayoutView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    // After this the instance holds no references, and nothing in this class sets target again.
    // Binding a new view needs a new instance.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
