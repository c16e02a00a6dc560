/*
 * Shows one scheduled bill payment from the screen model passed to newInstance, and lets the user
 * cancel that schedule or follow the footer action. loadFragmentArguments must fill screenModel
 * before getTitle or initialiseView run, because every UI method reads it without a null check.
 * Tapping the cancel icon opens a confirmation dialog built from the model's payee block, and
 * confirming sends a history action through paymentService. While started, the fragment listens on
 * eventBus. A sticky BillSummaryModel is then re-posted inside a BaseModelHolder, and the screen
 * pops itself.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import analytics.BaseLibUtil;
import app.action.ActionDispatcher;
import app.event.BaseModelHolder;
import app.paybill.model.BillSummaryModel;
import app.paybill.model.EditFuturePaymentScreen;
import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import java.util.HashMap;
import java.util.Map;

public class FragmentEditFutureDatedPaymentsScreen extends AppHeaderFooterFragment {
    private static final String TAG = FragmentEditFutureDatedPaymentsScreen.class.getSimpleName();
    /**
     * No code in this class sets either service. onStart and the click handlers use them without
     * null checks, so both must be in place before the fragment starts.
     */
    org.greenrobot.eventbus.EventBus eventBus;
    ActionDispatcher paymentService;
    @BindView(R.id.header)
    MVBTextView header;

    @BindView(R.id.subHeader)
    MVBTextView subHeader;

    @BindView(R.id.futureDatedPaymentDate)
    MVBTextView futureDatedPaymentDate;

    @BindView(R.id.futureDatedPaymentStatus)
    MVBTextView futureDatedPaymentStatus;

    @BindView(R.id.cancelPaymentSchedule)
    ImageView cancelPaymentSchedule;

    @BindView(R.id.edit_future_date_payment_layout)
    LinearLayout editFutureDatePaymentLayout;

    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;

    /**
     * Read from the "extra_params" argument; it stays null when the fragment has no arguments.
     */
    private EditFuturePaymentScreen screenModel;

    @OnClick(R.id.cancelPaymentSchedule)
    public void cancelPaymentSchedule() {
        showAlertMessage();
    }

    /**
     * The model is stored under "extra_params", the key loadFragmentArguments reads, so it comes
     * back with the arguments Bundle when the fragment is re-created.
     */
    public static FragmentEditFutureDatedPaymentsScreen newInstance(BaseModel baseModel) {
        FragmentEditFutureDatedPaymentsScreen fragment = new FragmentEditFutureDatedPaymentsScreen();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", baseModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected int getLayout() {
        return R.layout.edit_future_dated_payments_screen;
    }

    @Override
    protected void initialiseView(View baseView) {
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showEditFutureDatedPaymentsScreen(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null)
            screenModel = getArguments().getParcelable("extra_params");
    }

    /**
     * Each block shows its view only for non-empty text and uses GONE otherwise, so a null or
     * empty header, sub-header or date collapses that area. The sub-header is parsed as HTML. The
     * status is shown only alongside a non-empty date, whatever its own value.
     */
    private void setDataOnUi(){
        Logger.d(TAG, "Set data on ui");
        setHeaderFooter(screenModel);
        if (!TextUtils.isEmpty(screenModel.getHeader())) {
            header.setText(screenModel.getHeader());
            header.setVisibility(View.VISIBLE);
        }else{
            header.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(screenModel.getSubHeader())) {
            subHeader.setText(Html.fromHtml(screenModel.getSubHeader()));
            subHeader.setVisibility(View.VISIBLE);
        }else{
            subHeader.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(screenModel.getPaymentDate())) {
            futureDatedPaymentDate.setText(screenModel.getPaymentDate());
            futureDatedPaymentStatus.setText(screenModel.getPaymentStatus());
            editFutureDatePaymentLayout.setVisibility(View.VISIBLE);
        }else{
            editFutureDatePaymentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * When the primary button has a non-empty resource URL, the tap sends it through
     * sendHelpAction. The values are the button's request info or, if that is null, userId plus
     * the current epoch milliseconds as a string. With no button or no URL, the tap pops the back
     * stack if a fragment manager is attached.
     */
    @OnClick(R.id.rightButton)
    public void onCheckOutFooterClicked() {
        if (screenModel.getPrimaryButton() != null && !TextUtils.isEmpty(screenModel.getPrimaryButton().getResourceUrl())) {
            Map<String, Object> values = new HashMap<>();
            if (screenModel.getPrimaryButton().getRequestInfo() != null) {
                // The button's request info replaces the new map outright, so this path adds no
                // userId or timestamp.
                values = screenModel.getPrimaryButton().getRequestInfo();
            } else {
                values.put("userId", screenModel.getUserId());
                values.put("timestamp", String.valueOf(System.currentTimeMillis()));
            }
            paymentService.sendHelpAction(screenModel.getPrimaryButton(), values);
        }else if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Registering here and unregistering in onStop limits delivery to the started period. The
     * isRegistered checks stop a repeated call from registering twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        Logger.d(TAG, "on start.");
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(TAG, "on stop.");
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    // Hands the refreshed bill summary on as a sticky event and leaves this screen.
    @org.greenrobot.eventbus.Subscribe(sticky = true)
    public void refreshScreen(BillSummaryModel billSummaryModel) {
        // Removing the sticky BillSummaryModel first keeps it from being delivered again on a
        // later registration. Re-posting it sticky inside a BaseModelHolder leaves it for
        // whichever subscriber registers next.
        eventBus.removeStickyEvent(BillSummaryModel.class);
        BaseModelHolder baseModelHolder = new BaseModelHolder();
        baseModelHolder.setModel(billSummaryModel);
        eventBus.postSticky(baseModelHolder);
        getActivity().getSupportFragmentManager().popBackStackImmediate();
    }

    private void showAlertMessage() {
        // Without both a payee block and its primary button, the tap does nothing. Passing the
        // message through Html.fromHtml and back to a String drops the markup, so the dialog gets
        // plain text.
        if (screenModel.getPayee() != null && screenModel.getPayee().getPrimaryButton() != null) {
            CustomDialogModel customDialogModel = new CustomDialogModel();
            customDialogModel.setHeader(screenModel.getPayee().getHeader());
            customDialogModel.setMessage(String.valueOf(Html.fromHtml(screenModel.getPayee().getMessage())));
            customDialogModel.setPrimaryButton(screenModel.getPayee().getPrimaryButton());
            customDialogModel.setSecondaryButton(screenModel.getPayee().getSecondaryButton());

            Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), customDialogModel,
                    new CustomDialogInterface() {
                        @Override
                        public void primaryButtonClick() {
                            cancelSchedule();

                        }

                        @Override
                        public void secondaryButtonClick() {
                            // do nothing
                        }

                        @Override
                        public void closeButtonClick() {
                            // do nothing
                        }
                    });
        }
    }

    /**
     * Unlike the footer path, this request always carries accountNo and never uses the button's
     * own request info.
     */
    private void cancelSchedule(){
        Map<String, Object> values = new HashMap<>();
        values.put("timestamp", String.valueOf(System.currentTimeMillis()));
        values.put("userId",screenModel.getUserId());
        values.put("accountNo",screenModel.getAccountNo());
        paymentService.sendHistoryAction(screenModel.getPayee().getPrimaryButton(), values);
    }
}
