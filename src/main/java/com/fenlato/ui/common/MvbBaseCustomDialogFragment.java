package com.fenlato.ui.common;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.Unbinder;

import com.fenlato.data.common.Action;

/**
 * What the app's custom pop-ups share: a layout without a title bar, a bound view set, texts that
 * may be HTML, and buttons labelled from the model's actions (a button without an action is
 * hidden). By the app's convention the right button is the primary action and the left one the
 * secondary action.
 */
public abstract class MvbBaseCustomDialogFragment extends DialogFragment {

    protected static final String ARG_MODEL = "dialog_model";

    private Unbinder unbinder;

    protected abstract int getLayout();

    protected abstract Unbinder bind(View view);

    protected abstract void setDataOnUi(View view);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = bind(view);
        setDataOnUi(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Shows text (as HTML when asked, with working links), or hides the view when it is empty.
     */
    protected static void setText(TextView view, String text, boolean isHtml) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        if (isHtml) {
            view.setText(Html.fromHtml(text));
            view.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            view.setText(text);
        }
    }

    /**
     * Labels a button with its action's title and runs onClick on a tap; no action hides it.
     */
    protected static void setButton(TextView button, Action action, View.OnClickListener onClick) {
        if (button == null) {
            return;
        }
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(action.getTitle());
        button.setOnClickListener(onClick);
    }
}
