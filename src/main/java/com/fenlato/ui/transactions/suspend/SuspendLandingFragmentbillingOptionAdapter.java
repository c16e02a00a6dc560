/*
 * Lists billing options as selectable rows that share the reason list's row layout, and reports
 * taps to the host through onBillOptCLicked. Rows mirror each item's title and selected flag. The
 * host flips those flags and refreshes the adapter, so the adapter holds no selection state of its
 * own. The list reference is kept as given, so changes the host makes to its items show on the
 * next bind.
 */
package com.fenlato.ui.transactions.suspend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.transactions.suspend.SuspendBillOptnListObject;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

public class SuspendLandingFragmentbillingOptionAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<SuspendBillOptnListObject> suspendBillOptnListObject;
  private SelectedItemInterface selectedItemInterface;


  public SuspendLandingFragmentbillingOptionAdapter(SelectedItemInterface selectedItemInterface,
      List<SuspendBillOptnListObject> suspendBillOptnListObject) {
    this.suspendBillOptnListObject = suspendBillOptnListObject;
    this.selectedItemInterface = selectedItemInterface;
  }

  @Override
  public int getItemCount() {
    // Reads the list's size directly, so the list handed to the constructor must not be null.
    return suspendBillOptnListObject.size();
  }

  /**
   * The cast is valid because onCreateViewHolder only ever returns BillOptionViewHolder instances.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((BillOptionViewHolder) holder).suspendOptionRadioButton
        .setChecked(suspendBillOptnListObject.get(position).isSelected());
    ((BillOptionViewHolder) holder).suspendOptionTextView
        .setText(suspendBillOptnListObject.get(position).getTitle());

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.suspend_recycler_adapter, parent, false);
    return new BillOptionViewHolder(view);
  }

  public class BillOptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.suspendOptionRadioButton)
    RadioButton suspendOptionRadioButton;
    @BindView(R.id.suspendOptionTextView)
    MVBTextView suspendOptionTextView;
    @BindView(R.id.lnrAdapterContainer)
    LinearLayout lnrAdapterContainer;


    public BillOptionViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // Touches go to the row container instead of the radio button, so one listener covers the
      // whole row.
      suspendOptionRadioButton.setClickable(false);
      lnrAdapterContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

      // Reports the current adapter position only when one exists.
      if (getAdapterPosition() != RecyclerView.NO_POSITION) {
        selectedItemInterface.onBillOptCLicked(getAdapterPosition());
      }
    }
  }
}
