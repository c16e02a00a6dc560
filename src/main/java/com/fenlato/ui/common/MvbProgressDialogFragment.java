package com.fenlato.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.fenlato.R;

import app.di.AppComponentHolder;
import app.event.ProgressHideEvent;
import eventbus.MessageBus;
import eventbus.Subscribe;

/**
 * The loading indicator shown over a screen while a request runs. It cannot be cancelled by the
 * user and closes itself when a ProgressHideEvent is posted on the bus.
 */
public class MvbProgressDialogFragment extends DialogFragment {

    MessageBus eventBus;

    public static MvbProgressDialogFragment newInstance() {
        MvbProgressDialogFragment fragment = new MvbProgressDialogFragment();
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (eventBus == null) {
            AppComponentHolder.getInstance().getComponent().inject(this);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mvb_progress_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (eventBus != null && !eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus != null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Subscribe
    public void onProgressHideEvent(ProgressHideEvent event) {
        dismissAllowingStateLoss();
    }
}
