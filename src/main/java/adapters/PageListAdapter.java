/*
 * Shows each string of a list as one RecyclerView row. onCreateViewHolder inflates the row layout
 * resourceLowerC into an ItemHolder, which looks up its label view once, and onBindViewHolder
 * writes the string at the given position into that label.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 *
 * Adapter that shows a list of strings as text rows.
 *
 */
public class PageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * The list is stored by reference, not copied, so changes to the caller's list appear only
	 * after the adapter is notified; a null list makes getItemCount throw.
	 */
	List<String> items;

	public PageListAdapter(List<String> items) {
		this.items = items;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * The cast to ItemHolder holds because onCreateViewHolder creates no other holder type.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		((ItemHolder)holder).label.setText(items.get(position));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Passing false for attachToRoot lets RecyclerView attach the row itself, while parent
		// still supplies the layout params.
		View view = LayoutInflater.from(parent.getContext()).inflate(resources.LayoutAndIdIds.resourceLowerC,parent,false);
		return new ItemHolder(view);
	}

	public class ItemHolder extends RecyclerView.ViewHolder {
		TextView label;
		public ItemHolder(View itemView) {
			super(itemView);
			label = itemView.findViewById(resources.ViewIds.itemLabel);
		}
	}
}
