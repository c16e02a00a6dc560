/*
 * Lists push notification settings as rows with a title, a subtitle and a check box that mirrors
 * each item's active flag. Toggling a box writes the new state into the item list held by the
 * adapter and then tells the callback. isItemSelected counts how many items are currently active.
 * The presenter and model passed to the constructor are not kept.
 */
package com.fenlato.ui.menu_setting.push_notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.menu_setting.push_notification.PushNotificationSettingModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import app.settings.presenter.ResetSignInPresenter;

import settings.model.SettingItem;

import java.util.ArrayList;
import java.util.List;

public class PushNotificationListRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "PushNotificationListRecyclerViewAdapter";

    private List<SettingItem> listData;
    /**
     * Called after each user toggle, once the item's flag has been updated.
     */
    PushNotificationCallBack pushNotificationCallBack;

    interface PushNotificationCallBack {
        void onItemChecked(boolean isChecked);
    }

    public PushNotificationListRecyclerViewAdapter(List<SettingItem> data,
                                                   ResetSignInPresenter menuSettingPresenter,
                                                   PushNotificationSettingModel menuSettingModel,
                                                   PushNotificationCallBack callBack) {
        // The list reference is kept as given, so toggles change the caller's items too.
        this.listData = data;

        this.pushNotificationCallBack = callBack;

    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        if (listData != null) {
            return listData.size();
        }
        return 0;
    }
    /**
     * Returns a count, not a flag: it gathers the active items and returns their number. For
     * example, flags true, false, true give 2.
     */
    public int isItemSelected(){
        List<SettingItem> list = new ArrayList<>();
        for(SettingItem settingItem : listData){
            if(settingItem.getActive()){
                list.add(settingItem);
            }
        }

        return list.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Logger.d(TAG, "on bind view holder - selected position:" + getItemViewType(position));
        final PushNotificationViewHolder viewHolder = ((PushNotificationViewHolder) holder);
        viewHolder.pushNotificationTitle.setText(listData.get(position).getTitle());
        viewHolder.pushNotificationSubTitle.setText(listData.get(position).getUiTitle());
        // Detach the listener of a recycled row before restoring the checked state.
        viewHolder.pushNotificationCheckBox.setOnCheckedChangeListener(null);
        viewHolder.pushNotificationCheckBox.setChecked(listData.get(position).getActive());

        // The listener keeps the position from bind time, and the bounds check skips the update
        // when the list no longer reaches that position.
        viewHolder.pushNotificationCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listData != null && position < listData.size()) {
                    listData.get(position).setActive(isChecked);
                    pushNotificationCallBack.onItemChecked(isChecked);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.push_notification_row,
                        parent,
                        false);

        return new PushNotificationViewHolder(view);
    }

    public class PushNotificationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.push_notification_title)
        MVBTextView pushNotificationTitle;
        @BindView(R.id.push_notification_sub_title)
        MVBTextView pushNotificationSubTitle;
        @BindView(R.id.push_notification_check_box)
        CheckBox pushNotificationCheckBox;

        Context context;

        public PushNotificationViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
            context = view.getContext();
            // The row click reads the current adapter position.
            view.setOnClickListener(v -> {
                int currentPosition = getAdapterPosition();

            });
        }
    }
}
