/*
 * Shows LineMember entries as rows with a phone-number header, an optional user name and a
 * selection mark, and reports row taps to a listener by adapter position. The adapter never
 * changes selection itself: it only reads isSelected when binding and forwards taps.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.galderia.LineMember;
import butterknife.BindView;
import butterknife.ButterKnife;
import resources.DrawableIds;
import resources.LayoutAndIdIds;
import resources.ViewIds;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

public class GaldeRiaAvailableLinesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied, so changes the owner makes to this list appear after a notify
     * call; getItemCount reads its size each time.
     */
    List<LineMember> items;
    OnLineClickListener listener;
    public GaldeRiaAvailableLinesAdapter(List<LineMember> items, OnLineClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutAndIdIds.itemGaldeRiaAvailableLine, parent, false);
        return new AvailableLinesListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        AvailableLinesListViewHolder holder= (AvailableLinesListViewHolder) holder_;
        holder.tvHeader.setText(items.get(position).getPhoneNumber());
        // TextUtils.isEmpty treats null and "" alike. Both branches set visibility because a
        // recycled row may still show the previous item's name.
        if (!TextUtils.isEmpty(items.get(position).getUserName())) {
            holder.tvSubHeader.setText(items.get(position).getUserName());
            holder.tvSubHeader.setVisibility(View.VISIBLE);

        } else {
            holder.tvSubHeader.setVisibility(View.GONE);
        }
        holder.imgType.setDefaultImageResId(DrawableIds.lineIcon);
        // The mark is hidden explicitly in the else branch, or a recycled row could keep the mark
        // of another item.
        if (items.get(position).isSelected()) {
            holder.imgSelected.setVisibility(View.VISIBLE);
            holder.imgSelected.setDefaultImageResId(DrawableIds.selectedIcon);
        } else {
            holder.imgSelected.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public interface OnLineClickListener {
        void onItemClick(int position);
    }
    /**
     * Not static, so the click handler can reach the adapter's listener.
     */
    public class AvailableLinesListViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.imgType)
        NetworkImageView imgType;
        @BindView(ViewIds.tvHeader)
        MVBTextView tvHeader;
        @BindView(ViewIds.tvSubHeader)
        MVBTextView tvSubHeader;
        @BindView(ViewIds.imgSelected)
        NetworkImageView imgSelected;
        @BindView(ViewIds.relativeAdapter)
        LinearLayout relativeAdapter;

        public AvailableLinesListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            relativeAdapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION while a row is being removed or after
                    // a data change before layout. Such taps are dropped rather than passed on
                    // with an invalid index.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
