/*
 * Date choice screen with two sources: rows from the model's date list, or a single calendar row
 * whose date is picked in a DatePickerDialog. Whichever source was chosen last sets dateSelected.
 * Next sends its subtitle to plansPresenter, as a primary event when the model is a page source
 * and as a secondary event otherwise. The dialog and the calendar text start at today's date, and
 * the model, read from the "extra_params" argument, must be loaded before initialiseView, getTitle
 * or any callback runs.
 */
package com.fenlato.ui.plan;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.plan.JaxDatePickerModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.CustomRadioButton;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.Calendar;
import java.util.List;

import app.feed2.FeedActionHandler;
import app.parcel2.TitledItem;

import android.text.TextUtils;

public class FragmentJaxDatePicker
  extends AppHeaderFooterFragment
  implements DatePickerDialog.OnDateSetListener
{
  @BindView
  MVBTextView dateCal;
  private DatePickerDialog datePickerDialog;
  @BindView
  CustomRadioButton dateRadioCal;
  /**
   * Null until a list row or the calendar radio sets it; onNextClicked needs it to be set.
   */
  private TitledItem dateSelected;
  FeedActionHandler plansPresenter;
  @BindView
  RecyclerView recyclerView;
  private JaxDatePickerModel screenModel;
  @BindView
  MVBTextView titleCal;
  private PickDateAdapter.OnCheckboxClicked onDateSelectionListener = new PickDateAdapter.OnCheckboxClicked()
  {
    @Override
    public void onDateSelected(int position)
    {
      FragmentJaxDatePicker.this.dateSelected = FragmentJaxDatePicker.this.screenModel.getDateList().get(position);
    }
  };
  
  public static FragmentJaxDatePicker newInstance(BaseModel model)
  {
    Bundle bundle = new Bundle();
    bundle.putParcelable("extra_params", model);
    FragmentJaxDatePicker fragment = new FragmentJaxDatePicker();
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
    List<TitledItem> dateList = this.screenModel.getDateList();
    PickDateAdapter adapter = new PickDateAdapter(dateList, this.onDateSelectionListener);
    this.recyclerView.setHasFixedSize(true);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), 1, false);
    this.recyclerView.setLayoutManager(layoutManager);
    this.recyclerView.addItemDecoration(new LineDividerItemDecorator());
    this.recyclerView.setAdapter(adapter);
    this.titleCal.setText("Pick a date");
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    this.datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
    // Bounds apply only when both are positive and lower is strictly below upper; otherwise,
    // including when the two are equal, the picker is left unlimited. DatePicker reads both values
    // as milliseconds since the epoch.
    if ((this.screenModel.getLowerBoundDateDay() > 0L) && (this.screenModel.getUpperBoundDateDay() > 0L) && (this.screenModel.getLowerBoundDateDay() < this.screenModel.getUpperBoundDateDay()))
    {
      this.datePickerDialog.getDatePicker().setMinDate(this.screenModel.getLowerBoundDateDay());
      this.datePickerDialog.getDatePicker().setMaxDate(this.screenModel.getUpperBoundDateDay());
    }
    // Calendar months count from 0, so one is added; month index 2 and day 5 give the text 3/5/
    // followed by the year, with no zero padding.
    this.dateCal.setText(TextUtils.join("/", new Integer[] { Integer.valueOf(month + 1), Integer.valueOf(day), Integer.valueOf(year) }));
  }
  
  @Override
  protected void injectForDI()
  {
    getApplicationComponent().inject(this);
  }
  
  @Override
  protected void loadFragmentArguments()
  {
    this.screenModel = ((JaxDatePickerModel)getArguments().getParcelable("extra_params"));
  }
  
  @OnClick
  void onCalendarClicked(View view)
  {
    int id = view.getId();
    // The same handler serves the calendar row and the radio button, told apart by id. The
    // calendar opens the dialog, the radio takes the date now shown in dateCal as the selection,
    // and any other id does nothing.
    if (id != R.id.calendar)
    {
      if (id == R.id.dateRadioCal) {
        this.dateSelected = new TitledItem("Pick a date", this.dateCal.getText().toString());
      }
      return;
    }
    this.datePickerDialog.show();
  }
  
  @Override
  public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth)
  {
    this.dateCal.setText(TextUtils.join("/", new Integer[] { Integer.valueOf(month + 1), Integer.valueOf(dayOfMonth), Integer.valueOf(year) }));
    // The selection is refreshed only when the calendar radio is checked, so a chosen list row is
    // not replaced just by browsing dates.
    if (this.dateRadioCal.isChecked()) {
      this.dateSelected = new TitledItem("Pick a date", this.dateCal.getText().toString());
    }
  }
  
  @OnClick
  void onNextClicked()
  {
    if (this.screenModel.isPageSource())
    {
      this.plansPresenter.sendPrimaryEvent(this.dateSelected.getSubtitle());
      return;
    }
    this.plansPresenter.sendSecondaryEvent(this.dateSelected.getSubtitle());
  }
  
  @Override
  protected int getLayout()
  {
    return R.layout.fragment_jax_date_picker;
  }
}
