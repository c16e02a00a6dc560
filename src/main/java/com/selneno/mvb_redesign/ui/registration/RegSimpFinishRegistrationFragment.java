/*
 * Shows the final registration summary: a message, an optional reminder title, a know-more link in
 * the sub-header, and a list of the user's delivery options with delete buttons. The
 * FinishRegistrationModel comes in under "extra_params" and is updated as options change.
 * DeliveryOptionsHandler does the work. The add-more link and the right button call it with the
 * session id and user id, the adapter reports deletes through onDeleteButtonClicked, and the
 * handler answers through refreshList with the new list. An empty list pops the back stack to the
 * entry named setupRegOTPOptionsScreen.
 */
package com.selneno.mvb_redesign.ui.registration;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.spoc.DeliveryModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.spoc.DeliveryOptionsAdapter;

import app.registration.model.FinishRegistrationModel;
import spoc.DeliveryOptionsHandler;
import util.ListUtils;

import java.util.List;

import javax.inject.Inject;

public class RegSimpFinishRegistrationFragment extends AppHeaderFooterFragment implements DeliveryOptionsAdapter.DeleteClickListener,
        DeliveryOptionsHandler.OptionsListRefresher {
    private FinishRegistrationModel screenModel;

    @BindView(R.id.message)
    MVBTextView message;

    @BindView(R.id.reminderLbl)
    MVBTextView reminderLbl;

    @BindView(R.id.summaryList)
    RecyclerView summaryList;

    @BindView(R.id.addMore)
    MVBTextView addMore;

    private DeliveryOptionsAdapter adapter;
    @Inject
    DeliveryOptionsHandler registrationPresenter;

    public RegSimpFinishRegistrationFragment() {
    }

    public static RegSimpFinishRegistrationFragment newInstance(BaseModel baseModel) {
        Bundle args = new Bundle();
        args.putParcelable("extra_params", baseModel);
        RegSimpFinishRegistrationFragment fragment = new RegSimpFinishRegistrationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the sub-header text and makes only the link title clickable. With the message "Done"
     * and the link title "Help", completeMsg becomes "Done " (length 5), the text is "Done Help",
     * and the span covers 5 to 9. With an empty message, the span covers the whole title.
     */
    private void setKnowMore() {
        if (screenModel.getKnowMoreScreen() != null) {
            String completeMsg = screenModel.getMessage();
            SpannableString spannableString = null;
            if (!TextUtils.isEmpty(completeMsg)) {
                completeMsg = completeMsg + " ";
                spannableString = new SpannableString(completeMsg + screenModel.getKnowMoreScreen().getLinkTitle());
            } else {
                spannableString = new SpannableString(screenModel.getKnowMoreScreen().getLinkTitle());
            }
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    registrationPresenter.showKnowMore(screenModel.getKnowMoreScreen());
                }

                // Overrides the span's look to underline the link and paint it with the parsed
                // fixed color.
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(Color.parseColor("#000000"));
                }
            };

            if (!TextUtils.isEmpty(completeMsg)) {
                spannableString.setSpan(clickableSpan, completeMsg.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            subHeader.setText(spannableString);
            subHeader.setVisibility(View.VISIBLE);
            // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent
            // highlight hides the press background.
            subHeader.setMovementMethod(LinkMovementMethod.getInstance());
            subHeader.setHighlightColor(Color.TRANSPARENT);
        }
    }

    @OnClick
    public void onClicked(View view) {
        // addMore opens the add-option flow and rightButton continues with the session; any other
        // id does nothing.
        if (view.getId() == R.id.addMore) {
            registrationPresenter.loadAddOtpOption(screenModel.getAddMore(), getFragmentManager(), screenModel.getjSession(), screenModel.getUserId());
        } else if (view.getId() == R.id.rightButton) {
            registrationPresenter.loadWithUserSession(screenModel.getPrimaryButton(), screenModel.getjSession(),screenModel.getUserId());
        }
    }

    @Override
    protected void initialiseView(View parent) {
        setHeaderFooter(screenModel);
        // Hides the sub-header when the model has no sub-header text; setKnowMore below can make
        // it visible again with the link text.
        if (TextUtils.isEmpty(screenModel.getSubHeader())) {
            subHeader.setVisibility(View.GONE);
        }
        message.setText(screenModel.getMessage());
        if (TextUtils.isEmpty(screenModel.getTitle())) {
            reminderLbl.setVisibility(View.GONE);
        } else {
            reminderLbl.setText(screenModel.getTitle());
            reminderLbl.setVisibility(View.VISIBLE);
        }
        setKnowMore();
        // getAddMore is read without a null check here and in onClicked, so the model is expected
        // to carry it.
        addMore.setText(screenModel.getAddMore().getTitle());
        addMore.setPaintFlags(addMore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The list is set up only when options exist; with none, adapter stays null.
        if (ListUtils.isNotEmpty(screenModel.getDeliveryOptionsList())){
            summaryList.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            summaryList.setLayoutManager(linearLayoutManager);
            RecyclerView.ItemDecoration itemDecoration = new LineDividerItemDecorator();
            summaryList.addItemDecoration(itemDecoration);

            adapter = new DeliveryOptionsAdapter(screenModel.getDeliveryOptionsList(),this);
            summaryList.setAdapter(adapter);
            // A list of five options hides the add-more link, while a list of four keeps it.
            if(screenModel.getDeliveryOptionsList().size() == 5)
                addMore.setVisibility(View.GONE);
        }
        // The primary button is enabled regardless of the list contents.
        primaryButton.setEnabled(true);
    }

    @Override
    protected int getLayout() {
        return R.layout.reg_simp_finish_registration_fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showRegSimpFinishRegistration(this);
    }

    @Override
    protected void loadFragmentArguments() {
        screenModel = getArguments().getParcelable("extra_params");
    }

    @Override
    public void onDeleteButtonClicked(int position) {
        // position indexes the model's list, which refreshList keeps in step with the adapter.
        // Options without a delete entry are ignored.
        DeliveryModel optionData = screenModel.getDeliveryOptionsList().get(position);
        if(optionData.getDelete() != null)
            registrationPresenter.deleteDelivery(screenModel.getjSession(), optionData, this,screenModel.getUserId());
    }

    @Override
    public void refreshList(List<DeliveryModel> optionsDataList) {
        // An empty result means every option is gone. The handler shows its default screen, and
        // the back stack pops everything above setupRegOTPOptionsScreen; that entry itself stays
        // because the flag is 0.
        if(ListUtils.isEmpty(optionsDataList)){
            registrationPresenter.showDefaultScreen();
            getFragmentManager().popBackStack("setupRegOTPOptionsScreen", 0);
        }else {
            // Otherwise the model and the adapter both take the new list, so later delete
            // positions match what is shown.
            screenModel.setDeliveryModels(optionsDataList);
            adapter.refreshData(optionsDataList);
        }
    }
}
