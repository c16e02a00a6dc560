/*
 * Shows a list of device ID entry rows in a RecyclerView and keeps the DeviceEntry list in step
 * with what the user types. Each row has a hex-only edit field limited to 16 characters, a delete
 * icon, a scan icon inside the field, and an "add another" link. The holder's listeners send each
 * action to the DeviceIdActionListener together with the row's current adapter position. Binding
 * decides which controls show from the list size and the entry's maximum count. The caller changes
 * the list and refreshes the adapter after add or delete callbacks.
 */
package com.fenlato.mvb_redesign.ui.tradein.adapter;

import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.device.DeviceEntry;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;

import java.util.List;

public class TradeInDeviceIdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final String TAG = "TradeInDeviceIdAdapter";
    /**
     * The same list is read by binding and written by each holder's TextWatcher, so typed IDs
     * survive rebinding.
     */
    List<DeviceEntry> deviceItems;
    DeviceIdActionListener listener;

    public TradeInDeviceIdAdapter(List<DeviceEntry> deviceItems, DeviceIdActionListener listener) {
        this.deviceItems = deviceItems;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return deviceItems.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        final int position = i;
        TradeInDeviceSizeHolder holder = (TradeInDeviceSizeHolder) viewHolder;
        DeviceEntry item = deviceItems.get(position);
        String label = item.getDeviceIdLabel();
        String defaultvalue = item.getDeviceId();
        holder.deviceIdEditText.setValuestoLayout("", label);
        holder.deviceIdEditText.setEdiTTextValue(defaultvalue);
        // The inline error is shown only when the entry is flagged. Binding does not clear an
        // error set earlier.
        if (deviceItems.get(position).isValidationError()){ // if editText having any error
            holder.deviceIdEditText.setErrorInfo(deviceItems.get(position).getInLineError());
        }
        // The delete icon is hidden only when the list holds exactly one entry. Otherwise every
        // row shows it.
        if(position==0 && deviceItems.size()==1){
            holder.deleteIconLbl.setVisibility(View.INVISIBLE);
        }
        else {
            holder.deleteIconLbl.setVisibility(View.VISIBLE);
        }
        // The entry's maximum is parsed from a string, and a result of 0 is raised to 1, so at
        // least one row is always allowed.
        int maxNumberOfDevice = MVBUtil.convertStringToInteger(deviceItems.get(position).getMaxNumber());
        maxNumberOfDevice = (maxNumberOfDevice==0)?1:maxNumberOfDevice;
        Logger.d(TAG, "Max count :"+maxNumberOfDevice);
        // The add link shows only on the last row and only while the list is shorter than the
        // maximum. Example: with max 3 and 2 entries, row 1 passes (1 < 2 and 1 == 1); with 3
        // entries, row 2 fails (2 < 2 is false), so the link is hidden.
        if(position<maxNumberOfDevice-1 && position==deviceItems.size()-1){
            holder.addAnotherDeviceIdLink.setText(deviceItems.get(position).getAddLabel());
            holder.addAnotherDeviceIdLink.setPaintFlags(holder.addAnotherDeviceIdLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.addAnotherDeviceIdLayout.setVisibility(View.VISIBLE);
        }else{
            holder.addAnotherDeviceIdLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.trade_in_device_id_screen_adapter, parent, false);
        return new TradeInDeviceSizeHolder(itemView);
    }

    /**
     * Using the position as the view type means a holder is reused only for the same row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class TradeInDeviceSizeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.deviceIdEditText)
        CustomEditText deviceIdEditText;

        @BindView(R.id.addAnotherDeviceIdLink)
        MVBTextView addAnotherDeviceIdLink;

        @BindView(R.id.deleteIconLbl)
        ImageView deleteIconLbl;

        @BindView(R.id.addAnotherDeviceIdLayout)
        LinearLayout addAnotherDeviceIdLayout;

        public TradeInDeviceSizeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The clicks read getAdapterPosition when they happen, so they report where the row is
            // now, not where it was when created.
            deleteIconLbl.setOnClickListener(view -> listener.onDeleteDeviceId(getAdapterPosition()));
            addAnotherDeviceIdLayout.setOnClickListener(view -> listener.onAddAnotherDeviceId(getAdapterPosition()));
            deviceIdEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A holder not tied to an adapter position returns NO_POSITION, and the list
                    // must not be indexed with it.
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The list is updated before the listener runs, so the listener already sees
                    // the new value in the list.
                    deviceItems.get(adapterPosition).setDeviceId(s.toString());
                    listener.onDeviceIdChanged(s.toString(), adapterPosition);
                }
            });
            deviceIdEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    listener.onDeviceIdFocusChanged(hasFocus, getAdapterPosition());
                }
            });
            // set editTextproperties
            deviceIdEditText.setInputTypetoEditText("hexaDecimal");
            // IDs are limited to 16 characters of hex input.
            deviceIdEditText.setMaxLength(16);
            deviceIdEditText.setDrawableIcon(R.drawable.change_device_scan, new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable (the order is
                    // left, top, right, bottom), which is the scan icon set above.
                    final int DRAWABLE_RIGHT = 2;
                    EditText edittext = (EditText) view;
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        // A release counts as a scan tap when its x lies within the icon's width
                        // from the right edge. Example: for a field 400 wide and an icon 48 wide,
                        // x of 352 or more qualifies. Returning true consumes the touch, so the
                        // field does not also handle it.
                        if (motionEvent.getX() >= (edittext.getWidth() -
                                edittext.getCompoundDrawables()[DRAWABLE_RIGHT]
                                        .getBounds().width())) {
                            listener.onScanIconTouched(getAdapterPosition());
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Every index is the row's adapter position when the event fires.
     */
    public interface DeviceIdActionListener {
        void onDeleteDeviceId(final int index);

        void onAddAnotherDeviceId(final int index);

        void onDeviceIdChanged(String deviceId, final int index);

        void onDeviceIdFocusChanged(Boolean enabled, final int index);

        void onScanIconTouched(final int index);
    }
}
