/*
 * Shows the CommonErrorModel passed to newInstance, which travels in the fragment's arguments
 * under EXTRA_PARAMS. loadFragmentArguments reads it back into screenModel, and initialiseView and
 * getTitle both read that field. Until the model is loaded, or when no arguments were given,
 * initialiseView leaves the layout untouched and getTitle returns null.
 */
package com.fenlato.ui.util;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.fenlato.R;
import com.fenlato.data.common.CommonErrorModel;
import com.fenlato.ui.common.HeaderFooterFragment;

/**
 * Shows a full-screen error message from a CommonErrorModel: an optional icon, a header and a
 * subheader.
 */
public class MessageErrorFragment extends HeaderFooterFragment {

    private CommonErrorModel screenModel;

    public static MessageErrorFragment newInstance(CommonErrorModel model) {
        MessageErrorFragment fragment = new MessageErrorFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PARAMS, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.message_error_fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable(EXTRA_PARAMS);
        }
    }

    @Override
    protected void injectForDI() {
        getBaseLibComponent().injectMessageError(this);
    }

    @Override
    protected void initialiseView(View rootView) {
        if (screenModel == null) {
            return;
        }
        ImageView icon = rootView.findViewById(R.id.imgIcon);
        if (icon != null) {
            // An icon id of 0 means no icon, so the image view is set to GONE and takes no space
            // in the layout.
            if (screenModel.getIcon() != 0) {
                icon.setImageResource(screenModel.getIcon());
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }
        }
        if (header != null) {
            // A null header is passed to the view as "" rather than null.
            header.setText(TextUtils.isEmpty(screenModel.getHeader()) ? "" : screenModel.getHeader());
        }
        if (subHeader != null) {
            subHeader.setText(TextUtils.isEmpty(screenModel.getSubheader()) ? "" : screenModel.getSubheader());
        }
    }

    @Override
    public String getTitle() {
        // This is null when no model was loaded.
        return screenModel != null ? screenModel.getScreenTitle() : null;
    }
}
