/*
 * Lets the user pick one suspension reason and one billing option, then confirm. Argument loading
 * takes the screen model and its two lists, and view setup builds one adapter per list with this
 * fragment as the tap callback. Each tap moves the single selected flag in its list, records that
 * item's code and may enable the primary button. Confirming sends both codes with the model's
 * account details through the presenter. Sticky ErrorModel or SuccessScreenModel events on the bus
 * then switch screens and pop this screen.
 */
package com.fenlato.ui.transactions.suspend;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import account.change.AccountChangeRequest;

import app.transactions.routing.TransactionResultPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.success_screen.SuccessScreenModel;
import com.fenlato.data.transactions.suspend.SuspendBillOptnListObject;
import com.fenlato.data.transactions.suspend.SuspendReasonListObject;
import com.fenlato.data.transactions.suspend.SuspendServiceLandingScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class SuspendLandingScreenFragment extends AppHeaderFooterFragment
    implements SelectedItemInterface {

  @BindView(R.id.resumeRecyclerReasonList)
  RecyclerView resumeRecyclerReasonList;
  @BindView(R.id.reasonLbl)
  MVBTextView reasonLbl;
  @BindView(R.id.billingLbl)
  MVBTextView billingLbl;
  @BindView(R.id.resumeRecyclerBillingOptionList)
  RecyclerView resumeRecyclerBillingOptionList;

  List<SuspendBillOptnListObject> suspendBillOptnListObject;
  List<SuspendReasonListObject> suspendReasonListObject;

  SuspendLandingFragmentbillingOptionAdapter billingOptionAdapter;
  SuspendLandingFragmentReasonListAdapter reasonAdapter;

  TransactionResultPresenter transactionsPresenter;
  EventBus eventBus;
  RecyclerView.LayoutManager lManager;
  SuspendServiceLandingScreenModel screenModel;

  /**
   * Empty until the matching row is tapped; submitButtonEnable checks both for emptiness.
   */
  String reasonCode = "";
  String billingOptionCode = "";

  public static SuspendLandingScreenFragment newInstance(BaseModel baseModel) {
    Bundle bundle = new Bundle();
    // Stored under the same key that loadFragmentArguments reads back.
    bundle.putParcelable("extra_params", baseModel);
    SuspendLandingScreenFragment fragment = new SuspendLandingScreenFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  private void setBillOptnListAdapter() {
    billingLbl.setText(screenModel.getBillOptLbl());
    // Each RecyclerView gets its own new LayoutManager because one manager cannot be attached to
    // two views; the shared field ends up holding the second one.
    lManager = new LinearLayoutManager(getActivity());
    resumeRecyclerBillingOptionList.setHasFixedSize(true);
    resumeRecyclerBillingOptionList.setLayoutManager(lManager);
    billingOptionAdapter = new SuspendLandingFragmentbillingOptionAdapter(this,
        suspendBillOptnListObject);
    resumeRecyclerBillingOptionList.setAdapter(billingOptionAdapter);
  }
  
  private void setReasonListAdapter() {
    reasonLbl.setText(screenModel.getReasonLbl());
    lManager = new LinearLayoutManager(getActivity());
    resumeRecyclerReasonList.setHasFixedSize(true);
    resumeRecyclerReasonList.setLayoutManager(lManager);
    reasonAdapter = new SuspendLandingFragmentReasonListAdapter(this,
        suspendReasonListObject);
    resumeRecyclerReasonList.setAdapter(reasonAdapter);
  }

  @OnClick(R.id.rightButton)
  public void buttonClick() {
    // The request carries the codes of the last tapped reason and billing rows along with the
    // model's number, account and user details.
    AccountChangeRequest req = new AccountChangeRequest();
    req.setMobileNumber(screenModel.getMtn());
    req.setAccountNumber(screenModel.getAccountNo());
    req.setUserId(screenModel.getUserId());
    req.setTransactionType(screenModel.getTransType());
    req.setReasonCode(reasonCode);
    req.setBillingCode(billingOptionCode);
    req.setTransactionType(screenModel.getTransType());
    transactionsPresenter.fetchSuccessByAccountChange(screenModel.getPrimaryButton(), req);
  }

  @OnClick(R.id.leftButton)
  public void cancelButtonClick() {
    getActivity().onBackPressed();
  }

  @Override
  protected int getLayout() {
    return R.layout.suspend_landing_fragment;
  }

  @Override
  public String getTitle() {
    // Depends on screenModel, so it must not be called before loadFragmentArguments has run.
    return screenModel.getScreenTitle();
  }

  @Override
  protected void initialiseView(View view) {
    setHeaderFooter(screenModel);
    setBillOptnListAdapter();
    setReasonListAdapter();
    submitButtonEnable();
    BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
  }

  @Override
  protected void injectForDI() {
    getApplicationComponent().inject(this);
  }

  @Override
  protected void loadFragmentArguments() {
    // Reads the model stored by newInstance and takes both list fields from it, so every later
    // step that reads them depends on this call.
    screenModel = getArguments().getParcelable("extra_params");
    suspendBillOptnListObject = screenModel.getBillOptnList();
    suspendReasonListObject = screenModel.getReasonList();
  }

  @Override
  public void onBillOptCLicked(int position) {
    // Clears every selected item before marking the tapped one. With item 0 selected and a tap on
    // position 2, item 0 is cleared, item 2 is marked and billingOptionCode is set to its code.
    for (SuspendBillOptnListObject optnListObject : suspendBillOptnListObject) {
      if (optnListObject.isSelected()) {
        optnListObject.setSelected(false);
      }
    }
    suspendBillOptnListObject.get(position).setSelected(true);
    billingOptionCode = suspendBillOptnListObject.get(position).getBillingCode();
    // A full refresh redraws every row, so both the old and the new radio buttons change.
    billingOptionAdapter.notifyDataSetChanged();
    submitButtonEnable();
  }

  @Override
  public void onReasonListClicked(int position) {
    for (SuspendReasonListObject reasonListObject : suspendReasonListObject) {
      if (reasonListObject.isSelected()) {
        reasonListObject.setSelected(false);
      }
    }
    // Same clear-then-set sequence as the billing list, applied to reasons and reasonCode.
    suspendReasonListObject.get(position).setSelected(true);
    reasonCode = suspendReasonListObject.get(position).getReasonCode();
    reasonAdapter.notifyDataSetChanged();
    submitButtonEnable();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registering in onStart lets a sticky result posted while the fragment was stopped arrive
    // now; the check avoids a double registration, which the bus rejects.
    if (!eventBus.isRegistered(this)) {
      eventBus.register(this);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }
  }

  @Subscribe(sticky = true)
  public void onTransactionFinalScreenErrorResponse(ErrorModel errorModel) {
    // The sticky event is removed first so it is not delivered again on the next registration.
    // Then the screen-switch event is posted and the back stack is popped to the entry named
    // suspendServiceScreen.
    eventBus.removeStickyEvent(ErrorModel.class);
    eventBus.post(errorModel.buildScreenSwitcherEvent());
    getFragmentManager().popBackStack("suspendServiceScreen", 1);
    getFragmentManager().executePendingTransactions();
  }

  @Subscribe(sticky = true)
  public void onTransactionFinalScreenSuccessResponse(SuccessScreenModel successScreenModel) {
    eventBus.removeStickyEvent(SuccessScreenModel.class);
    eventBus.post(successScreenModel.buildScreenSwitcherEvent());
    getFragmentManager().popBackStack("suspendServiceScreen", 1);
    getFragmentManager().executePendingTransactions();
  }

  public void submitButtonEnable() {
    // This only enables the button; nothing here disables it again. With reasonCode set and
    // billingOptionCode still empty, the condition fails and the button is left as it was.
    if (!"".equals(reasonCode) && !"".equals(billingOptionCode) ) {
      primaryButton.setEnabled(true);
    }
  }
}
