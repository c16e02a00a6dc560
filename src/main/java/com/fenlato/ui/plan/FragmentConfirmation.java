package com.fenlato.ui.plan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.plan.ConfirmationModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;

import app.feed2.FeedActionHandler;

/**
 * Confirmation screen built from a ConfirmationModel passed in the arguments. OK reloads the feed
 * and then pops the back stack.
 */
public class FragmentConfirmation
  extends AppHeaderFooterFragment
{
  @BindView
  MVBTextView confirmationText;
  @BindView
  MVBTextView confirmationTitle;
  @BindView
  MVBTextView emailTitle;
  @BindView
  ImageView icon;
  @BindView
  MVBTextView mailId;
  @BindView
  MVBTextView message;
  FeedActionHandler plansPresenter;
  private ConfirmationModel screenModel;
  /** Set once OK's steps have run, so leaving the screen does not run them a second time. */
  private boolean okStepsRun;
  @BindView
  MVBTextView title;
  
  /**
   * The model is stored under "extra_params". loadFragmentArguments casts it back to
   * ConfirmationModel, so callers must pass that type.
   */
  public static FragmentConfirmation newInstance(BaseModel model)
  {
    Bundle bundle = new Bundle();
    bundle.putParcelable("extra_params", model);
    FragmentConfirmation fragment = new FragmentConfirmation();
    fragment.setArguments(bundle);
    return fragment;
  }
  
  @Override
  public String getTitle()
  {
    return this.screenModel.getScreenTitle();
  }
  
  @Override
  protected void initialiseView(View view)
  {
    setHeaderFooter(this.screenModel);
    this.confirmationText.setText(this.screenModel.getConfirmation());
    this.mailId.setText(this.screenModel.getMailId());
    this.title.setText(this.screenModel.getTitle());
    this.icon.setImageResource(this.screenModel.getIconID());
    this.confirmationTitle.setText(this.screenModel.getConfirmationTitle());
    this.message.setText(this.screenModel.getMessage());
    this.emailTitle.setText(this.screenModel.getEmailTitle());
    this.icon.setImageResource(this.screenModel.getIconID());
  }
  
  @Override
  protected void injectForDI()
  {
    getApplicationComponent().inject(this);
  }
  
  @Override
  protected void loadFragmentArguments()
  {
    this.screenModel = ((ConfirmationModel)getArguments().getParcelable("extra_params"));
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Leaving the view without being detached (e.g. by back) runs the same steps as tapping OK,
    // unless OK has run them already or the view goes only for a configuration change (rotation).
    if (!isDetached() && !this.okStepsRun && !getActivity().isChangingConfigurations()) {
      onOkButtonClicked();
    }
  }
  
  @OnClick
  public void onOkButtonClicked()
  {
    this.okStepsRun = true;
    this.plansPresenter.reloadFeed();
    // The back-stack name popped depends on whether a FragmentUnlimitedLanding is present, looked
    // up by its simple class name.
    if (getFragmentManager().findFragmentByTag(FragmentUnlimitedLanding.class.getSimpleName()) == null)
    {
      getFragmentManager().popBackStack("jaxLanding", 1);
      return;
    }
    getFragmentManager().popBackStack("MMEP", 1);
  }
  
  @Override
  protected int getLayout()
  {
    return R.layout.fragment_confirmation;
  }
}
