/*
 * Shows LinkItemModel entries as tappable rows with one title each. Binding only sets the title
 * text. Each holder attaches its click handler once, in its constructor. When the row layout is
 * tapped, the handler looks up the item at the holder's current adapter position and passes it to
 * the InitItemListener.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callforwarding.model.LinkItemModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import resources.LayoutAndIdIds;
import resources.ViewIds;

public class CallForwardingInitListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    interface InitItemListener {
        void onItemSelected(LinkItemModel linkItemModel);
    }

    private final InitItemListener listener;

    private List<LinkItemModel> items;

    public CallForwardingInitListAdapter(List<LinkItemModel> items, InitItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is valid because onCreateViewHolder only ever creates ListItemHolder.
        ListItemHolder listItemHolder = (ListItemHolder) holder;

        // A null or empty title falls back to empty text, so a recycled row does not show a stale
        // title.
        if (!TextUtils.isEmpty(items.get(position).getTitle())) {
            listItemHolder.tvTitle.setText(items.get(position).getTitle());
        } else {
            listItemHolder.tvTitle.setText("");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutAndIdIds.list_call_forwarding_items, parent, false);

        return new ListItemHolder(view, listener);
    }

    public class ListItemHolder extends RecyclerView.ViewHolder {

        private final InitItemListener listener;

        @BindView(ViewIds.call_forwarding_list_layout)
        RelativeLayout callForwardingListLayout;
        @BindView(ViewIds.tv_title)
        MVBTextView tvTitle;


        /**
         * Needs the adapter's items list, which is why the holder is an inner, non-static class.
         */
        public ListItemHolder(View v, @NonNull InitItemListener listener) {
            super(v);
            ButterKnife.bind(this, v);
            this.listener = listener;

            callForwardingListLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips clicks while the position is -1 (RecyclerView.NO_POSITION), for
                    // example when the row was just removed.
                    if (getAdapterPosition() > -1) {
                        // The item is taken from the adapter's list at click time, so it reflects
                        // the current list contents, not those at bind time.
                        listener.onItemSelected(items.get(getAdapterPosition()));

                    }
                }
            });

        }
    }

}
