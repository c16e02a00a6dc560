/*
 * Screen that lists the dates from a DatePickerModel in a vertical RecyclerView and records the
 * tapped one; Next sends that date's subtitle to plansPresenter as a tertiary event. The model
 * comes from the "extra_params" argument set in newInstance. The list, the title and the selection
 * listener all read it, so loadFragmentArguments must have run before any of them.
 */
package com.fenlato.ui.plan;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.plan.DatePickerModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;

import java.util.List;

import app.feed2.FeedActionHandler;
import app.parcel2.TitledItem;

public class FragmentDatePicker
  extends AppHeaderFooterFragment
{
  /**
   * Null until a row is tapped, so pressing Next before any selection fails with a
   * NullPointerException in onNextClicked.
   */
  private TitledItem dateSelected;
  private PickDateAdapter.OnCheckboxClicked onDateSelectionListener = new PickDateAdapter.OnCheckboxClicked()
  {
    @Override
    public void onDateSelected(int position)
    {
      // Looks the position up in the model's date list at tap time, so the position must index the
      // same list that was handed to the adapter.
      FragmentDatePicker.this.dateSelected = FragmentDatePicker.this.screenModel.getDateList().get(position);
    }
  };
  FeedActionHandler plansPresenter;
  @BindView
  RecyclerView recyclerView;
  private DatePickerModel screenModel;
  
  public static FragmentDatePicker newInstance(BaseModel model)
  {
    Bundle bundle = new Bundle();
    bundle.putParcelable("extra_params", model);
    FragmentDatePicker fragment = new FragmentDatePicker();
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
    List<TitledItem> dateList = this.screenModel.getDateList();
    PickDateAdapter adapter = new PickDateAdapter(dateList, this.onDateSelectionListener);
    this.recyclerView.setHasFixedSize(true);
    // The 1 is LinearLayoutManager.VERTICAL, and false keeps the normal, not reversed, order.
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), 1, false);
    this.recyclerView.setLayoutManager(layoutManager);
    this.recyclerView.addItemDecoration(new LineDividerItemDecorator());
    this.recyclerView.setAdapter(adapter);
  }
  
  @Override
  protected void injectForDI()
  {
    getApplicationComponent().inject(this);
  }
  
  @Override
  protected void loadFragmentArguments()
  {
    this.screenModel = ((DatePickerModel)getArguments().getParcelable("extra_params"));
  }
  
  @OnClick
  void onNextClicked()
  {
    this.plansPresenter.sendTertiaryEvent(this.dateSelected.getSubtitle());
  }
  
  @Override
  protected int getLayout()
  {
    return R.layout.fragment_date_picker;
  }
}
