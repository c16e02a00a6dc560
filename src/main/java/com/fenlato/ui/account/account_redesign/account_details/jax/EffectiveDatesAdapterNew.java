/*
 * Shows one row per KeyValueParcel in a RecyclerView and hands taps back to the owner through
 * ItemSelectedInterface. Each row shows a checked or unchecked radio image from the item's active
 * flag, the key as title, an optional message before the value, and a calendar icon only for the
 * Pick A Date entry. The adapter only reads its list and asks the owner to act; it never changes
 * which item is active itself.
 */
package com.fenlato.ui.account.account_redesign.account_details.jax;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;

import app.plan3.KeyValueParcel;

import java.util.List;

/**
 * Lists the effective date options and reports item and calendar icon taps through ItemSelectedInterface.
 */

public class EffectiveDatesAdapterNew extends RecyclerView.Adapter {
	/**
	 * Holds the reference the caller passed in, so changes to that list show here once the adapter
	 * is notified.
	 */
	List<KeyValueParcel> effectiveDatesList;
	ItemSelectedInterface selectedInterface;

	public EffectiveDatesAdapterNew(List<KeyValueParcel> effectiveDatesList, ItemSelectedInterface selectedInterface) {

		this.selectedInterface = selectedInterface;
		this.effectiveDatesList = effectiveDatesList;

	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.effectivedates_adatpter_new, parent, false);

		return new UsageViewHolder(view);
	}

	@Override
	public int getItemCount() {
		return effectiveDatesList.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		UsageViewHolder viewHolder = (UsageViewHolder) holder;

		// The active flag alone picks the radio image, so exactly the rows whose item is active
		// appear checked.
		if(effectiveDatesList.get(position).isActive())
			viewHolder.imageRadio.setImageResource(R.drawable.icon_checked_otp);
		else
			viewHolder.imageRadio.setImageResource(R.drawable.icon_uncheck_otp);

		viewHolder.title.setText(effectiveDatesList.get(position).getKey());
		// A non-empty message is joined to the value with one space, so message "From" and value
		// "X" show "From X"; an empty or null message shows the value alone.
		if(!TextUtils.isEmpty(effectiveDatesList.get(position).getMsg()))
		viewHolder.value.setText(effectiveDatesList.get(position).getMsg()+" "+effectiveDatesList.get(position).getValue());
		else
		viewHolder.value.setText(effectiveDatesList.get(position).getValue());

		// The comparison ignores case, so "pick a date" also shows the icon; a hidden icon uses
		// GONE and takes no space in the row.
		if(effectiveDatesList.get(position).getKey().equalsIgnoreCase("Pick A Date")){
			viewHolder.imageViewCalendar.setVisibility(View.VISIBLE);
		}else
			viewHolder.imageViewCalendar.setVisibility(View.GONE);

	}

	/**
	 * Binds its views in the constructor and sends taps on the container, radio image and calendar
	 * icon to one onClick handler.
	 */
	public class UsageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		@BindView
		RelativeLayout currentContainer;
		@BindView
		ImageView imageRadio;
		@BindView
		ImageView imageViewCalendar;
		@BindView
		com.fenlato.ui.customcomponent.MVBTextView title;
		@BindView
		com.fenlato.ui.customcomponent.MVBTextView value;

		public UsageViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);

			imageRadio.setOnClickListener(this);
			imageViewCalendar.setOnClickListener(this);
			currentContainer.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {

			// Dispatch is by view id, so the container and the radio image act the same way.
			int id = v.getId();

			if( id == R.id.currentContainer ||  id == R.id.imageRadio){

				// A position of -1 means the holder is not bound to an item, for example while a
				// change is pending, and such a tap is ignored.
				if( getAdapterPosition() !=-1) {
					// A tap on a row that is already active does nothing, so onItemSelected fires
					// only when the selection would change.
					if( !effectiveDatesList.get(getAdapterPosition()).isActive())
					selectedInterface.onItemSelected(getAdapterPosition());

				}
			}else if(  id == R.id.imageView_calendar){
				if( getAdapterPosition() !=-1) {
					// The calendar icon responds only on the active row, so choosing a date needs
					// that row selected first.
					if (effectiveDatesList.get(getAdapterPosition()).isActive())
						selectedInterface.onCalendarIconSelected(getAdapterPosition());

				}
			}

		}
	}

	/**
	 * Both callbacks receive the adapter position of the tapped row, which indexes the same list
	 * the adapter shows.
	 */
	public interface  ItemSelectedInterface{
		void onItemSelected (int position);
		void onCalendarIconSelected(int position);
	}


}
