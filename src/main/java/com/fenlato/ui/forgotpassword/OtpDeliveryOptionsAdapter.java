/*
 * Shows OTP delivery options in a RecyclerView with two row kinds: a selectable row with a radio
 * button, and a locked row that shows a message. Each row's layout resource id doubles as its view
 * type. A tap on a selectable row goes from the holder's click listener back to the adapter as a
 * ListItemClickListener. The adapter records the single selected position, rebinds the rows so
 * only that row's radio is checked, and asks the EnableButtonUpdated callback to enable a button.
 * The selection lives only in selectedPosition, where -1 means nothing is chosen.
 */
package com.fenlato.ui.forgotpassword;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.data.forgotpassword.OtpDeliveryOptionsRow;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.datahub.ListItemClickListener;

import java.util.List;

public class OtpDeliveryOptionsAdapter extends RecyclerView.Adapter implements ListItemClickListener {
    /**
     * -1 never equals an adapter position, so while it holds, every selectable row binds
     * unchecked.
     */
    private int selectedPosition = -1;
    private List<OtpDeliveryOptionsRow> dataList;
    private EnableButtonUpdated enableButtonUpdated;

    public OtpDeliveryOptionsAdapter(List<OtpDeliveryOptionsRow> list, EnableButtonUpdated enableUpdated) {
        this.dataList = list;
        enableButtonUpdated = enableUpdated;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the layout resource id itself, which onCreateViewHolder inflates directly and
        // switches on, so getViewType must yield one of the two layouts handled there.
        return dataList.get(position).getViewType();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index and does not notify, so rows already on screen keep their radio state
     * until they are next bound.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    private void inflateRows(RecyclerView.ViewHolder holder, int position) {
        OtpDeliveryOptionsRow otpDeliveryOptionsRow = dataList.get(position);
        switch (dataList.get(position).getViewType()) {
            case R.layout.otp_devices_individual_row:
                OtpOptionsListHolder otpOptionsListHolder = (OtpOptionsListHolder) holder;
                // The radio state is recomputed on every bind because a recycled holder still
                // carries the checked state of the row it showed before. Rows that are not
                // selected also have their model flag cleared here; the selected row's flag is
                // left untouched.
                if (selectedPosition == position) {
                    otpOptionsListHolder.radioButtonOtp.setChecked(true);
                } else {
                    otpOptionsListHolder.radioButtonOtp.setChecked(false);
                    dataList.get(position).setOptionSelected(false);
                }

                otpOptionsListHolder.otpDeviceOptionTextView.setText(otpDeliveryOptionsRow.getDeliveryOptionType());
                otpOptionsListHolder.otpDeviceText.setText(otpDeliveryOptionsRow.getOtpDisplayString());
                break;
            case R.layout.otp_locked_row:
                OtpOptionLockHolder otpOptionLockHolder = (OtpOptionLockHolder) holder;
                otpOptionLockHolder.otpTypeLockedTextView.setText(otpDeliveryOptionsRow.getDeliveryOptionType());
                otpOptionLockHolder.otpDeviceLockText.setText(otpDeliveryOptionsRow.getOtpDisplayString());
                otpOptionLockHolder.otDeviceLockedMessageTextView.setText(otpDeliveryOptionsRow.getOtpLockedMessage());
                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        inflateRows(holder, position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the two layouts below.
        RecyclerView.ViewHolder viewHolder = null;
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType,
                parent, false);
        switch (viewType) {
            case R.layout.otp_devices_individual_row:
                // Passes the adapter itself as the click callback, so taps end up in
                // onItemClicked.
                viewHolder = new OtpOptionsListHolder(v, this);
                break;
            case R.layout.otp_locked_row:
                viewHolder = new OtpOptionLockHolder(v);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onItemClicked(int position) {
        updateList(position);
    }

    private void updateList(int position) {
        // getAdapterPosition yields NO_POSITION when the holder is no longer bound to a row, and
        // such a tap is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Rebinds all rows only when the selection changes. For example, tapping row 2 while row 0
        // is selected stores 2 and unchecks row 0 on rebind, while tapping row 2 again skips the
        // refresh. The button callback still fires on every valid tap.
        if (selectedPosition == -1 || selectedPosition != position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
        enableButtonUpdated.updateOtpDevicesButton(true);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Reports clicks through the callback rather than holding a reference to the adapter.
     */
    public static class OtpOptionsListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RadioButton radioButtonOtp;
        MVBTextView otpDeviceOptionTextView;
        MVBTextView otpDeviceText;
        private final ListItemClickListener callback;

        public OtpOptionsListHolder(View v, ListItemClickListener callback) {
            super(v);
            radioButtonOtp = (RadioButton) v.findViewById(R.id.radioButtonOtp);
            otpDeviceOptionTextView = (MVBTextView) v.findViewById(R.id.otpDeviceOptionTextView);
            otpDeviceText = (MVBTextView) v.findViewById(R.id.otpDeviceText);
            v.setOnClickListener(this);
            this.callback = callback;
        }

        @Override
        public void onClick(View v) {
            callback.onItemClicked(getAdapterPosition());
        }
    }

    /**
     * Attaches no click listener, so a tap on a locked row cannot select it.
     */
    public class OtpOptionLockHolder extends RecyclerView.ViewHolder {
        MVBTextView otpTypeLockedTextView;
        MVBTextView otpDeviceLockText;
        MVBTextView otDeviceLockedMessageTextView;

        public OtpOptionLockHolder(View v) {
            super(v);
            otpTypeLockedTextView = (MVBTextView) v.findViewById(R.id.otpTypeLockedTextView);
            otpDeviceLockText = (MVBTextView) v.findViewById(R.id.otpDeviceLockText);
            otDeviceLockedMessageTextView = (MVBTextView) v.findViewById(R.id.otDeviceLockedMessageTextView);
        }
    }

    /**
     * Implemented by the host so it can enable its continue button once an option is tapped.
     */
    public interface EnableButtonUpdated {
        void updateOtpDevicesButton(boolean isEnable);
    }
}
