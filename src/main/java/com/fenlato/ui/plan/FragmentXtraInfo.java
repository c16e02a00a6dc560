/*
 * newInstance stores the model in the arguments. onCreate chooses a full-screen, untitled style.
 * onCreateView inflates fragment_xtra_info, binds the three text fields and copies the model's
 * texts into them. FragmentPlanIncludes reuses the key, the style and the close handling.
 */
package com.fenlato.ui.plan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.plan.XtraInfoModel;
import com.fenlato.ui.customcomponent.MVBTextView;

/**
 * Full-screen dialog showing extra information (terms and the like): a header, a message and a
 * disclaimer (the model's alert message), closed by the close button.
 */
public class FragmentXtraInfo extends DialogFragment {

    /**
     * Protected so that FragmentPlanIncludes writes and reads its model under this same key.
     */
    protected static final String KEY_DATA = "xtraInfoData";

    MVBTextView header;
    MVBTextView message;
    MVBTextView disclaimer;

    public static FragmentXtraInfo newInstance(XtraInfoModel model) {
        FragmentXtraInfo fragment = new FragmentXtraInfo();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_DATA, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FragmentPlanIncludes does not override onCreate, so it gets this same full-screen style.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xtra_info, container, false);
        ButterKnife.bind(this, view);
        XtraInfoModel model = getArguments() == null ? null : getArguments().getParcelable(KEY_DATA);
        // If the arguments or the model are missing, all three views keep the text from the
        // layout.
        if (model != null) {
            header.setText(model.getHeader());
            message.setText(model.getMessage());
            disclaimer.setText(model.getAlertMessage());
        }
        return view;
    }

    /**
     * Dismisses the dialog and returns nothing.
     */
    public void onCloseClicked() {
        dismiss();
    }
}
