/*
 * Shows the suspension reasons as rows, each with a radio button and a title, and forwards row
 * taps to the host. Binding only copies each item's selected flag and title into its row. The host
 * owns selection: it changes the flags and then asks the adapter to redraw. Taps reach the host as
 * adapter positions through the SelectedItemInterface given at construction.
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
import com.fenlato.data.transactions.suspend.SuspendReasonListObject;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

public class SuspendLandingFragmentReasonListAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<SuspendReasonListObject> reasonList;
  private SelectedItemInterface selectedItemInterface;


  public SuspendLandingFragmentReasonListAdapter(SelectedItemInterface selectedItemInterface,
      List<SuspendReasonListObject> reasonList) {
    this.reasonList = reasonList;
    this.selectedItemInterface = selectedItemInterface;
  }

  @Override
  public int getItemCount() {
    // A null list is shown as empty rather than failing.
    if (reasonList != null) {
      return reasonList.size();
    }
    return 0;
  }

  /**
   * Every holder is a ReasonViewHolder because onCreateViewHolder builds only that type, so the
   * casts hold.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((ReasonViewHolder) holder).suspendOptionRadioButton
        .setChecked(reasonList.get(position).isSelected());
    ((ReasonViewHolder) holder).suspendOptionTextView
        .setText(reasonList.get(position).getTitle());

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.suspend_recycler_adapter, parent, false);
    return new ReasonViewHolder(view);
  }

  public class ReasonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.suspendOptionRadioButton)
    RadioButton suspendOptionRadioButton;
    @BindView(R.id.suspendOptionTextView)
    MVBTextView suspendOptionTextView;
    @BindView(R.id.lnrAdapterContainer)
    LinearLayout lnrAdapterContainer;


    public ReasonViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The radio button ignores touches so the row container handles the tap, and the checked
      // state comes only from the list data.
      suspendOptionRadioButton.setClickable(false);
      lnrAdapterContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

      // Taps on a row with no current adapter position, such as one mid-update, are dropped rather
      // than reported with an invalid index.
      if (getAdapterPosition() != RecyclerView.NO_POSITION) {
        selectedItemInterface.onReasonListClicked(getAdapterPosition());
      }
    }
  }
}
