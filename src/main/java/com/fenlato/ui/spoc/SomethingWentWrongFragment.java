/*
 * Shows an error screen built from a parcelable model passed in at creation. The model is read
 * back from the arguments and used for the title and header, and it supplies the message text and
 * the icon. The continue action pops this fragment off the back stack. initialiseView reads
 * screenModel without a null check, so the fragment must be created through newInstance with a
 * model.
 */
package com.fenlato.ui.spoc;

import com.fenlato.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.spoc.SomethingwentWrongModel;
import com.fenlato.ui.common.HeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import eventbus.AppEventBus;

import app.resourceids.LayoutIds;

public class SomethingWentWrongFragment extends HeaderFooterFragment {

    ///////////////////////////////////////////////////////////////////////////
    // Init Data
    ///////////////////////////////////////////////////////////////////////////

    private SomethingwentWrongModel screenModel;
    AppEventBus eventBus;

    ///////////////////////////////////////////////////////////////////////////
    // Init Views
    ///////////////////////////////////////////////////////////////////////////

    @BindView(R.id.imageViewInfo)
    ImageView imageViewInfo;
    @BindView(R.id.mvbTextViewErrorInfo)
    MVBTextView mvbTextViewErrorInfo;

    public static SomethingWentWrongFragment newInstance(BaseModel baseModel) {
        final SomethingWentWrongFragment fragment = new SomethingWentWrongFragment();
        final Bundle args = new Bundle();
        // This key must match the one read in loadFragmentArguments.
        args.putParcelable("extra_params", baseModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return LayoutIds.somethingWentWrong;
    }

    @Override
    public String getTitle() {
        // Returns null while no model has been loaded.
        return screenModel != null ? screenModel.getPageName() : null;
    }

    @Override
    protected void injectForDI() {
        getBaseLibComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @OnClick
    public void onContinueClicked() {
        // getFragmentManager returns null when the fragment is not attached, and in that case the
        // click does nothing.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    protected void initialiseView(View rootView) {
        if (getActivity() != null) {
            Utility.hideSoftKeyboard(getActivity());
        }
        // Blanks the sub-header on the model itself before setHeaderFooter reads it, so the error
        // screen shows no sub-header text.
        screenModel.setSubHeader("");
        setHeaderFooter(screenModel);
        mvbTextViewErrorInfo.setText(screenModel.getUiSubTitle());
        imageViewInfo.setImageResource(screenModel.getIcon());
    }
}
