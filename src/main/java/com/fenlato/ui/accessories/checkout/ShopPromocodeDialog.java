/*
 * Shows a non-cancelable promo code entry dialog with no title bar. Texts for the header,
 * subheader and both buttons come from a ShopPopUpScreenModel passed under the "data" argument,
 * and missing or empty values show as blank. The left button closes the dialog.
 */
package com.fenlato.ui.accessories.checkout;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.fenlato.R;
import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Utility;

@Instrumented
public class ShopPromocodeDialog extends DialogFragment implements TraceFieldInterface {

    @BindView(R.id.header)
    MVBTextView header;
    @BindView(R.id.subHeader)
    MVBTextView subHeader;
    @BindView(R.id.edtPromoCode)
    CustomEditText edtPromoCode;
    @BindView(R.id.leftButton)
    CustomButtonNew leftButton;
    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;
    /**
     * Created in onCreateDialog and used by the left button to dismiss; it is null before that
     * call.
     */
    Dialog dialog;

    /**
     * Maps null or empty text to "", so setText always receives a non-null string.
     */
    private String getValue(String value) {
        if (!TextUtils.isEmpty(value))
            return value;
        return "";
    }

    /**
     * Only the left button is bound to this handler; the id check keeps any other view from
     * dismissing the dialog.
     */
    @OnClick(R.id.leftButton)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.leftButton) {
            dialog.dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.shop_promocode_popup);
        dialog.setCancelable(false);
        // Binding must follow setContentView, because the views are looked up in the dialog's
        // content, and the setup calls below rely on those fields.
        ButterKnife.bind(this, dialog);
        rightButton.setEnabled(true);
        leftButton.setSecondary(true);
        edtPromoCode.setMaxLength(30);

        Utility.hideSoftKeyboard(getActivity());
        Bundle bundle = getArguments();
        // Each text is set only when its source is present, so a missing model or button leaves
        // the layout's own text in place.
        if (bundle != null) {
            ShopPopUpScreenModel data = bundle.getParcelable("data");
            if (data != null) {
                header.setText(getValue(data.getHeader()));
                subHeader.setText(getValue(data.getSubHeader()));
                if (data.getPrimaryButton() != null) {
                    rightButton.setText(getValue(data.getPrimaryButton().getTitle()));
                }
                if (data.getSecondaryButton() != null) {
                    leftButton.setText(getValue(data.getSecondaryButton().getTitle()));
                }
            }
        }
        return dialog;
    }

}
