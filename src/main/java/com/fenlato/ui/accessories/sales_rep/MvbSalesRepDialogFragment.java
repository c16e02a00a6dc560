/*
 * Confirmation popup for a sales rep, built from a CustomDialogModel and a SalesRep held in the
 * fragment arguments. setDataOnUi fills the header and the two buttons from the model, and the
 * name, phone, email and picture from the rep; either part is skipped when it is absent. Each
 * button dismisses the popup before telling the listener set through setOnDismissListener. The
 * picture starts as a placeholder and is replaced only when the rep's image data decodes to a
 * bitmap.
 */
package com.fenlato.ui.accessories.sales_rep;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.fenlato.R;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.ui.common.MvbBaseCustomDialogFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import app.model.meta.SalesRep;

/**
 * Asks to confirm the chosen sales rep: the popup's header and buttons with the rep's picture,
 * name, phone number and email. Each button closes the popup and tells the listener.
 */
public class MvbSalesRepDialogFragment extends MvbBaseCustomDialogFragment {

    private static final String ARG_SALES_REP = "sales_rep";

    MVBTextView header;
    ImageView salesRepImage;
    MVBTextView salesRepFullName;
    MVBTextView salesRepPhoneNumber;
    MVBTextView salesRepEmail;
    CustomButtonNew leftButton;
    CustomButtonNew rightButton;

    private CustomDialogInterface listener;

    public static MvbSalesRepDialogFragment newInstance(CustomDialogModel model, SalesRep salesRep) {
        MvbSalesRepDialogFragment fragment = new MvbSalesRepDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        args.putParcelable(ARG_SALES_REP, salesRep);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener is optional; without one, the buttons only dismiss the popup.
     */
    public void setOnDismissListener(CustomDialogInterface listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayout() {
        return R.layout.mvb_sales_rep_dialog_fragment;
    }

    @Override
    protected Unbinder bind(View view) {
        return new MvbSalesRepDialogFragment_ViewBinding(this, view);
    }

    @Override
    protected void setDataOnUi(View view) {
        Bundle args = getArguments();
        CustomDialogModel model = args != null ? (CustomDialogModel) args.getParcelable(ARG_MODEL) : null;
        SalesRep salesRep = args != null ? (SalesRep) args.getParcelable(ARG_SALES_REP) : null;
        if (model != null) {
            setText(header, model.getHeader(), false);
            setButton(rightButton, model.getPrimaryButton(), v -> {
                // Dismissing with state loss allowed still closes the popup after the activity
                // state has been saved, instead of throwing.
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.primaryButtonClick();
                }
            });
            setButton(leftButton, model.getSecondaryButton(), v -> {
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.secondaryButtonClick();
                }
            });
        }
        if (salesRep != null) {
            // With no full name, the first and last names are joined with a single space.
            String fullName = !TextUtils.isEmpty(salesRep.getFullName()) ? salesRep.getFullName()
                    : salesRep.getFirstName() + " " + salesRep.getLastName();
            setText(salesRepFullName, fullName, false);
            setText(salesRepPhoneNumber, salesRep.getPhoneNumber(), false);
            setText(salesRepEmail, salesRep.getEmailId(), false);
            // The placeholder is set first, so it remains whenever the data below is missing or
            // does not decode.
            salesRepImage.setImageResource(R.drawable.user_icon);
            if (!TextUtils.isEmpty(salesRep.getImageUrl())) {
                // The picture comes as base64 PNG data, as in the rep list.
                try {
                    // Only the literal "data:image/png;base64," prefix is stripped; Base64.decode
                    // throws IllegalArgumentException on bad padding, which the catch handles.
                    byte[] decoded = Base64.decode(salesRep.getImageUrl().replace("data:image/png;base64,", ""), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
                    // decodeByteArray returns null when the bytes are not an image it can read,
                    // and the placeholder is kept then.
                    if (bitmap != null) {
                        salesRepImage.setImageBitmap(bitmap);
                    }
                } catch (IllegalArgumentException e) {
                    // not base64: the placeholder stays
                }
            }
        }
    }
}
