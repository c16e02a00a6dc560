/*
 * Builds a plain Dialog from XupTechTeamPopupModel and reports the user's choice through an
 * optional CustomDialogInterface. The model travels in the arguments. The listener is held in a
 * plain field, so a recreated fragment no longer has it until the caller sets it again.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupTechTeamPopupModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

/**
 * Offers the tech team add-on before the protection plan is submitted: marketing text, details and
 * the specification list. The right button adds it (primaryButtonClick), the left declines it
 * (secondaryButtonClick); cancelling the dialog calls closeButtonClick.
 */
public class TechTeamDialogFragment extends DialogFragment {
    MVBTextView header;
    MVBTextView subHeader;
    RecyclerView recyclerView;
    CustomButtonNew leftButton;
    CustomButtonNew rightButton;

    private XupTechTeamPopupModel screenModel;
    /**
     * May be null; the buttons then only dismiss.
     */
    private CustomDialogInterface dismissListener;

    /**
     * The model is read back under "extra_params" in onCreateDialog.
     */
    public static TechTeamDialogFragment newInstance(XupTechTeamPopupModel model) {
        TechTeamDialogFragment fragment = new TechTeamDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnDismissListener(CustomDialogInterface dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments the model stays null. setDataOnUi then leaves the layout's own texts
        // and sets no button listeners.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
        Dialog dialog = new Dialog(getActivity());
        // Must come before setContentView, after which Android no longer accepts window feature
        // requests.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.xup_tech_team_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Set after the content is in place, so the dialog spans the width and sizes to its
        // content height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binds to the dialog's views, so it must follow setContentView; setDataOnUi then uses the
        // bound fields.
        ButterKnife.bind(this, dialog);
        setDataOnUi();
        return dialog;
    }

    private void setDataOnUi() {
        if (screenModel == null) {
            return;
        }
        header.setText(screenModel.getMarketingText());
        // Empty details hide the subheader rather than show an empty line.
        if (TextUtils.isEmpty(screenModel.getDetailsString())) {
            subHeader.setVisibility(View.GONE);
        } else {
            subHeader.setText(screenModel.getDetailsString());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new XupTechTeamSpecAdapter(screenModel.getSpecificationList()));
        // A missing button model keeps the layout's own title.
        if (screenModel.getPrimaryButton() != null) {
            rightButton.setText(screenModel.getPrimaryButton().getTitle());
        }
        if (screenModel.getSecondaryButton() != null) {
            leftButton.setText(screenModel.getSecondaryButton().getTitle());
        }
        rightButton.setOnClickListener(v -> {
            // dismiss runs before the callback. Unlike cancelling, it does not call onCancel, so a
            // button tap reports only its own callback.
            dismiss();
            if (dismissListener != null) {
                dismissListener.primaryButtonClick();
            }
        });
        leftButton.setOnClickListener(v -> {
            dismiss();
            if (dismissListener != null) {
                dismissListener.secondaryButtonClick();
            }
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (dismissListener != null) {
            dismissListener.closeButtonClick();
        }
    }
}
