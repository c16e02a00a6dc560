/*
 * Shows a non-cancellable loading dialog with a message and closes it when a ProgressHideEvent
 * arrives on the injected MessageBus. The bus is injected in onAttach. The fragment subscribes in
 * onStart and unsubscribes in onStop, so it only hears hide events while started.
 */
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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenlato.R;

import app.di.AppComponentHolder;
import app.event.ParcelableValue;
import app.event.ProgressHideEvent;
import eventbus.MessageBus;
import eventbus.Subscribe;

/**
 * The loading indicator shown over a screen while a request runs, with its message. It cannot be
 * cancelled by the user and closes itself when a ProgressHideEvent is posted on the bus.
 */
public class MvbProgressDialogFragment extends DialogFragment {

    private static final String ARG_MESSAGE = "message";
    private static final String ARG_VALUE = "value";

    /**
     * Filled by the app component in onAttach. If it stays null, the fragment never subscribes and
     * can only be closed from outside.
     */
    MessageBus eventBus;

    public static MvbProgressDialogFragment newInstance(String message, ParcelableValue value) {
        MvbProgressDialogFragment fragment = new MvbProgressDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putParcelable(ARG_VALUE, value);
        fragment.setArguments(args);
        // Back presses and outside taps are ignored, so only the hide event or the caller closes
        // it.
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injects only once, so reattaching the same fragment keeps its bus.
        if (eventBus == null) {
            AppComponentHolder.getInstance().getComponent().inject(this);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must run before the dialog gets its content view, which is why it is applied to the
        // freshly created dialog here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mvb_progress_dialog, container, false);
        TextView message = view.findViewById(R.id.message);
        message.setText(getArguments() != null ? getArguments().getString(ARG_MESSAGE) : null);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // A transparent window background leaves only the layout's own shape visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The isRegistered check avoids registering twice when onStart runs again.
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
