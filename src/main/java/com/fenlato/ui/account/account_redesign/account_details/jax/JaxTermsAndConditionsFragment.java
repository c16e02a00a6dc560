/*
 * Shows terms and conditions in a full-screen, untitled dialog built in onCreateDialog. The header
 * text and an HTML message rendered in a WebView come from the "header" and "message" arguments.
 * Of the layout's two buttons, the left one is hidden and the right one is relabelled Close.
 * onClick dismisses the dialog when that button is tapped.
 */
package com.fenlato.ui.account.account_redesign.account_details.jax;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Utility;

import text.StringUtils;

@Instrumented
public class JaxTermsAndConditionsFragment extends DialogFragment implements TraceFieldInterface {

  @BindView
  WebView webView;
  @BindView
  MVBTextView header;
  @BindView
  CustomButtonNew leftButton;

  @BindView
  CustomButtonNew rightButton;
  /**
   * Kept so onClick can dismiss the same dialog that onCreateDialog built.
   */
  Dialog dialog;
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    dialog = new Dialog(getActivity());
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.spocverification_passwordguidelines);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
     dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
     WindowManager.LayoutParams.MATCH_PARENT);
    dialog.setCancelable(false);
    // Binding against the dialog looks views up in its window, so it must come after
    // setContentView. Before that call, every required lookup would throw.
    ButterKnife.bind(this, dialog);
    Utility.hideSoftKeyboard(getActivity());
    leftButton.setVisibility(View.GONE);
    rightButton.setEnabled(true);
    rightButton.setText("Close");
    Bundle bundle = getArguments();
   // Without arguments, the header and WebView keep whatever the layout gives them.
   if(bundle!=null) {
     String headerText = bundle.getString("header");
     String messageText = bundle.getString("message");
     header.setText(headerText);
     // The web view loads the message only when StringUtils.isNotEmpty returns true; otherwise it stays empty.
     if (StringUtils.isNotEmpty(messageText)) {
       String mimeType = "text/html";
       String encoding = "UTF-8";
       // The message is rendered as text/html decoded as UTF-8, so markup in it is interpreted
       // rather than shown literally.
       webView.loadDataWithBaseURL("", messageText, mimeType, encoding, "");
     }
   }
    return dialog;
  }

  @OnClick
  public void onClick(View view) {
    int id = view.getId();
   // Only rightButton is handled. The left button is hidden in onCreateDialog, and any other id is
   // ignored.
   if (id == R.id.rightButton) {
     dialog.dismiss();
    }
  }
}
