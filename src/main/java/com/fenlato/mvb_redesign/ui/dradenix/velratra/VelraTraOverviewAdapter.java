/*
 * Renders an overview list of Article objects: position 0 becomes a header row, and every later
 * position becomes a schedule row with a collapsible block of key sub-rows. onCreateViewHolder
 * picks the layout from getItemViewType, and onBindViewHolder copies Article fields into text
 * views through setTextOrHide, which hides empty values. A schedule row's expanded state lives in
 * its Article's sortOrder, where 1 means expanded and anything else collapsed. The icon click in
 * ListItemHolder flips that value and redraws, and binding reads it back to set the icon, its tag
 * and the block's visibility.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.Article;
import app.model3.KeyLabel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomKeyButtonNew;

import java.util.List;

import resources.DrawableIds;
import resources.LayoutAndIdIds;
import resources.StringRes;
import resources.ViewIds;
import util.ListUtils;

public class VelraTraOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list, read on every bind and written by the icon click through setSortOrder.
     */
    private List<Article> items;
    /**
     * Supplies the inflater for key sub-rows and the tag strings compared during bind and click.
     */
    private FragmentActivity activity;

    public VelraTraOverviewAdapter(FragmentActivity fragmentActivity,
                                           List<Article> items) {
        this.items = items;
        this.activity = fragmentActivity;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a list of four gives types 0, 1, 1, 1, so only the first Article is shown as a
        // header.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (getItemViewType(position) != 0) {
            ListItemHolder holder = (ListItemHolder) viewHolder;

            setTextOrHide(items.get(position).getTitle(), holder.scheduleHeader);
            setTextOrHide(items.get(position).getSubtitle(), holder.automatedReceptionistScheduleLbl);
            setTextOrHide(items.get(position).getLabel(), holder.automatedReceptionistSchedule);
            setTextOrHide(items.get(position).getNotes(), holder.callerIdGreetingLbl);
            setTextOrHide(items.get(position).getStatus(), holder.callerIdGreeting);
            setTextOrHide(items.get(position).getUrl(), holder.callRouteOptListHeader);

            List<KeyLabel> list = items.get(position).getItems();
            // Holders are recycled, so sub-rows from a previously bound Article are removed before
            // this Article's keys are added.
            holder.autoReciptionistScheduleListItemLayout.removeAllViews();
            if (ListUtils.isValid(list) && list.size() > 0) {
                KeyLabel keyLabel;

                for (KeyLabel r : list) {
                    keyLabel = r;
                    // Each key gets its own sub-row, inflated without a parent and then appended
                    // to the key block; a null result is skipped.
                    View convertView = activity.getLayoutInflater().inflate(LayoutAndIdIds.overviewKeyItem, null);
                    if (convertView != null) {
                        CustomKeyButtonNew ckbn = (CustomKeyButtonNew) convertView.findViewById(ViewIds.keyButton);
                        TextView tv = (MVBTextView) convertView.findViewById(ViewIds.keyTitle);
                        TextView subtitle = (MVBTextView) convertView.findViewById(ViewIds.keySubtitle);
                        // A KeyLabel with no key gets a blank, disabled key button rather than a
                        // hidden one.
                        if (!TextUtils.isEmpty(keyLabel.getKey())) {
                            ckbn.setText(keyLabel.getKey());
                            ckbn.setEnabled(true);
                        } else {
                            ckbn.setText("");
                            ckbn.setEnabled(false);
                        }
                        if (!TextUtils.isEmpty(keyLabel.getTitle())) {

                            tv.setText(keyLabel.getTitle());
                        } else {
                            // An empty title hides the title view; the non-empty branch leaves its
                            // visibility as inflated.
                            tv.setText("");
                            tv.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(keyLabel.getSubTitle())) {
                            subtitle.setVisibility(View.VISIBLE);
                            subtitle.setText(keyLabel.getSubTitle());
                        } else {
                            subtitle.setVisibility(View.GONE);
                            subtitle.setText("");
                        }
                        holder.autoReciptionistScheduleListItemLayout.addView(convertView);
                    }
                }
            }
            if (position != -1) {

                // sortOrder doubles as the expanded flag: 1 shows the expanded icon and tags it
                // with the expanded string, and any other value shows the collapsed icon and
                // string.
                if (items.get(position).getSortOrder() == 1) {
                    holder.icon.setImageResource(DrawableIds.expandedIcon);
                    holder.icon.setTag(activity.getString(StringRes.expandedTag));
                } else {
                    holder.icon.setImageResource(DrawableIds.collapsedIcon);
                    holder.icon.setTag(activity.getString(StringRes.collapsedTag));
                }
            }


            // Visibility follows the tag just set above. Example: sortOrder 0 gives the collapsed
            // tag, so the key block is GONE; after a click sets sortOrder to 1, the redraw tags
            // the row expanded and the block becomes VISIBLE.
            if (holder.icon.getTag().toString().equals(activity.getString(StringRes.collapsedTag))) {
                holder.autoReciptionistScheduleListItemLayout.setVisibility(View.GONE);
            } else {
                holder.autoReciptionistScheduleListItemLayout.setVisibility(View.VISIBLE);
            }

        } else {
            HeaderViewHolder holder = (HeaderViewHolder) viewHolder;

            // The header row maps ten Article fields one-to-one onto the ten header views, and any
            // empty field hides its view.
            setTextOrHide(items.get(position).getDate(), holder.header);
            setTextOrHide(items.get(position).getType(), holder.subHeader);
            setTextOrHide(items.get(position).getCode(), holder.automatedReceptionistNameLbl);
            setTextOrHide(items.get(position).getSummary(), holder.automatedReceptionistName);
            setTextOrHide(items.get(position).getImageUrl(), holder.callerIdNameLbl);
            setTextOrHide(items.get(position).getThumbnail(), holder.callerIdName);
            setTextOrHide(items.get(position).getDescription(), holder.automatedStatusLbl);
            setTextOrHide(items.get(position).getLink(), holder.automatedStatus);
            setTextOrHide(items.get(position).getCategory(), holder.automatedTimeZoneLbl);
            setTextOrHide(items.get(position).getSource(), holder.automatedTimeZone);

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {

            case 0:
                // Head view type
                View layoutView = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutAndIdIds.overviewHeaderItem, parent, false);

                return new HeaderViewHolder(layoutView);
            case 1:
                // List view type
                View layoutView2 = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutAndIdIds.overviewScheduleItem, parent, false);

                return new ListItemHolder(layoutView2);
        }

        // Reached only for a viewType other than 0 or 1, which getItemViewType never returns.
        return null;

    }

    /**
     * This method is to set text to textview
     if text is empty then set visibility to GONE
     * @param value
     * @param textView
     */


    private void setTextOrHide(String value, MVBTextView textView) {
        // Hidden views also have their text cleared, so a recycled view never holds a value from
        // an earlier row.
        if (!TextUtils.isEmpty(value)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(value);
        } else {
            textView.setVisibility(View.GONE);
            textView.setText("");
        }
    }


    /**
     * Inner rather than static, so the click listener can reach items, activity and
     * notifyDataSetChanged of its adapter.
     */
    public class ListItemHolder extends RecyclerView.ViewHolder {
        @BindView
        MVBTextView scheduleHeader;
        @BindView
        MVBTextView automatedReceptionistScheduleLbl;
        @BindView
        MVBTextView automatedReceptionistSchedule;
        @BindView
        MVBTextView callerIdGreetingLbl;
        @BindView
        MVBTextView callerIdGreeting;
        @BindView
        MVBTextView callRouteOptListHeader;
        @BindView
        ImageView icon;
        @BindView
        LinearLayout autoReciptionistScheduleListItemLayout;

        public ListItemHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            icon.setOnClickListener(view -> {
                // Ignores taps while the holder has no adapter position, so items.get is never
                // called with -1.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // The toggle reads the icon's current tag: collapsed becomes sortOrder 1 with the
                // expanded icon, and anything else becomes sortOrder 0 with the collapsed icon.
                if (view.getTag().toString().equals(activity.getString(StringRes.collapsedTag))) {
                    items.get(getAdapterPosition()).setSortOrder(1);
                    icon.setImageResource(DrawableIds.expandedIcon);
                    icon.setTag(activity.getString(StringRes.expandedTag));
                } else {
                    items.get(getAdapterPosition()).setSortOrder(0);
                    icon.setImageResource(DrawableIds.collapsedIcon);
                    icon.setTag(activity.getString(StringRes.collapsedTag));
                }

                // The icon changes at once, but the key block's visibility changes only when this
                // full redraw rebinds the row from sortOrder.
                notifyDataSetChanged();
            });
        }
    }


    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView
        MVBTextView header;
        @BindView
        MVBTextView subHeader;
        @BindView
        MVBTextView automatedReceptionistNameLbl;
        @BindView
        MVBTextView automatedReceptionistName;
        @BindView
        MVBTextView callerIdNameLbl;
        @BindView
        MVBTextView callerIdName;
        @BindView
        MVBTextView automatedStatusLbl;
        @BindView
        MVBTextView automatedStatus;
        @BindView
        MVBTextView automatedTimeZoneLbl;
        @BindView
        MVBTextView automatedTimeZone;

        public HeaderViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }
    }

}
