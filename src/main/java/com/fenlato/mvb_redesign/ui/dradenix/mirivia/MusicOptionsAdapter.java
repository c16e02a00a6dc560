/*
 * Shows MiriViaItem choices as a single-choice radio list, where a row with a primary button also
 * gets an upload button and, once a file bundle is attached, the file name. A row tap goes through
 * the holder to onItemClicked, which moves selectedPosition, rebinds every row and reports the
 * chosen title to the MusicOptionsListener. An upload tap becomes onUploadRequested. While
 * selectable is false, only the row whose header matches selectedTitle stays tappable and normally
 * coloured, and the others are greyed.
 */
package com.fenlato.mvb_redesign.ui.dradenix.mirivia;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import app.screen.model.MiriViaItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import resources.LayoutAndIdIds;
import res.StringIds;
import resources.ViewIds;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.datahub.ListItemClickListener;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;

import util.ListUtils;

import java.util.List;

public class MusicOptionsAdapter extends RecyclerView.Adapter implements ListItemClickListener {

    private static final String TAG = MusicOptionsAdapter.class.getSimpleName();
    private List<MiriViaItem> options;
    private Activity activity;
    private MusicOptionsListener listener;
    private Context context;
    private String selectedTitle;
    /**
     * When false, rows whose title differs from selectedTitle are greyed and ignore taps;
     * setSelectable rebinds all rows to apply a change.
     */
    private boolean selectable = true;

    /**
     * Parsed with Color.parseColor on each bind: the first colours normal row text and the enabled
     * upload button, the second colours a disabled upload button.
     */
    private String selectedTextColor ="#000000";
    private String disabledTextColor ="#FFFFFF";

    /**
     * -1 means no row is chosen; every bind compares its position with this value to set the radio
     * button and the item's selected flag.
     */
    public int selectedPosition = -1;

    public MusicOptionsAdapter(Activity activity, List<MiriViaItem> options, MusicOptionsListener listener, Context context, String selectedtile) {
        this.activity = activity;
        this.options = options;
        this.listener = listener;
        this.context = context;
        this.selectedTitle = selectedtile;
    }

    public static class OptionsRowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(ViewIds.radioButtonLineList)
        RadioButton radioButtonLineList;
        @BindView(ViewIds.tvHeader)
        MVBTextView tvHeader;
        @BindView(ViewIds.buttonUpload)
        CustomButtonNew buttonUpload;
        @BindView(ViewIds.tvSubHeader)
        MVBTextView tvSubHeader;

        @BindView(ViewIds.fileName)
        MVBTextView fileName;

        /**
         * Starts true so a new holder reacts to taps; onBindViewHolder clears it for rows that
         * must ignore taps while the adapter is not selectable.
         */
        private boolean selected = true;
        private final ListItemClickListener clickListener;

        public OptionsRowHolder(View itemView, ListItemClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            this.clickListener = listener;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public void onClick(View v) {
            if (selected) {
                clickListener.onItemClicked(getAdapterPosition());
            }
        }
    }


    public int getItemCount() {
        return options.size();
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }


    public void requestUpload() {
        Logger.d(TAG, "upload btn is clicked.");
        listener.onUploadRequested(true);
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        notifyDataSetChanged();
    }


    /**
     * Inflates without attaching to parent so RecyclerView can add the row itself; the holder gets
     * this adapter as its click listener.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = activity.getLayoutInflater().inflate(LayoutAndIdIds.mirivia_option_row, parent, false);
        return new OptionsRowHolder(v, this);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OptionsRowHolder optionsRowHolder = (OptionsRowHolder) holder;

        // The item's selected flag is rewritten from selectedPosition on every bind, and the
        // upload button's state below reads that flag. Example: with selectedPosition 2, row 2
        // binds checked with an enabled button, and rows 0 and 1 bind unchecked.
        if (selectedPosition == position) {
            optionsRowHolder.radioButtonLineList.setChecked(true);
            options.get(position).setSelected(true);
        } else {
            optionsRowHolder.radioButtonLineList.setChecked(false);
            options.get(position).setSelected(false);
        }

        if (TextUtils.isEmpty(options.get(position).getTitle())) {
            optionsRowHolder.tvHeader.setVisibility(View.GONE);
            // The empty text is set too, because the selectable check below compares tvHeader's
            // text with selectedTitle, and a recycled holder would otherwise still carry the
            // previous row's title.
            optionsRowHolder.tvHeader.setText("");
        } else {
            optionsRowHolder.tvHeader.setVisibility(View.VISIBLE);
            optionsRowHolder.tvHeader.setText(options.get(position).getTitle());
        }

        // For rows with a primary button, the bundle check below sets this visibility again.
        if (TextUtils.isEmpty(options.get(position).getSubtitle())) {
            optionsRowHolder.tvSubHeader.setVisibility(View.GONE);
        } else {
            optionsRowHolder.tvSubHeader.setVisibility(View.VISIBLE);
            optionsRowHolder.tvSubHeader.setText(options.get(position).getSubtitle());
        }

        if (options.get(position).getPrimaryButton() == null) {
            optionsRowHolder.buttonUpload.setVisibility(View.GONE);
            optionsRowHolder.fileName.setVisibility(View.GONE);
        } else {
            optionsRowHolder.buttonUpload.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(options.get(position).getPrimaryButton().getTitle())) {
                optionsRowHolder.buttonUpload.setText(options.get(position).getPrimaryButton().getTitle());
            }

            if(options.get(position).isSelected()){
                optionsRowHolder.radioButtonLineList.setChecked(true);
                optionsRowHolder.buttonUpload.setEnabled(true);
                optionsRowHolder.buttonUpload.setSecondary(true);
                optionsRowHolder.buttonUpload.setTextColor(Color.parseColor(selectedTextColor));
            }else{
                optionsRowHolder.buttonUpload.setEnabled(false);
                optionsRowHolder.buttonUpload.setTextColor(Color.parseColor(disabledTextColor));
                optionsRowHolder.radioButtonLineList.setChecked(false);
            }

            // An attached bundle swaps the subtitle for the file name and replaces the button
            // label with the file-selected string, overriding the title set above.
            if (options.get(position).getBundle() != null) {
                optionsRowHolder.fileName.setVisibility(View.VISIBLE);
                optionsRowHolder.fileName.setText(options.get(position).getBundle().getFileName());
                optionsRowHolder.tvSubHeader.setVisibility(View.GONE);
                optionsRowHolder.buttonUpload.setText(context.getResources().getString(StringIds.upload_button_file_selected));
            } else {
                optionsRowHolder.fileName.setVisibility(View.GONE);
                optionsRowHolder.tvSubHeader.setVisibility(View.VISIBLE);
            }
        }

        // Compares the header text set above, ignoring case. Rows that do not match get grey text
        // and a holder that drops taps.
        if (!selectable) {
            if (!optionsRowHolder.tvHeader.getText().toString().equalsIgnoreCase(selectedTitle)) {
                optionsRowHolder.setSelected(false);
                optionsRowHolder.tvSubHeader.setTextColor(Color.parseColor("#959595"));
                optionsRowHolder.tvHeader.setTextColor(Color.parseColor("#959595"));
            } else {
                optionsRowHolder.setSelected(true);
                optionsRowHolder.tvSubHeader.setTextColor(Color.parseColor(selectedTextColor));
                optionsRowHolder.tvHeader.setTextColor(Color.parseColor(selectedTextColor));
            }
        } else {
            // In selectable mode every row is reset to tappable and normal colour, undoing any
            // greying a recycled holder still carries.
            optionsRowHolder.setSelected(true);
            optionsRowHolder.tvSubHeader.setTextColor(Color.parseColor(selectedTextColor));
            optionsRowHolder.tvHeader.setTextColor(Color.parseColor(selectedTextColor));
        }

        // A new listener is set on each bind, and every row's button leads to the same
        // onUploadRequested(true) call with no position.
        optionsRowHolder.buttonUpload.setOnClickListener((v) -> {
            onUploadClicked(v);
        });
    }

    private void onUploadClicked(View v) {
        requestUpload();
    }

    @Override
    public void onItemClicked(int position) {
        if (selectable) {
            updateList(position);
        } else {
            if (options.get(position).getTitle().equalsIgnoreCase(selectedTitle)) {
                updateList(position);
            }
        }
    }

    /**
     * Rebinds all rows only when the selection moves, but reports onOptionSelected on every
     * accepted tap. Example: with selectedPosition 1, tapping row 1 again skips the rebind, yet
     * the listener still gets (true, title of row 1, 1).
     */
    private void updateList(int position) {
        if (selectedPosition == -1 || selectedPosition != position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
        if (ListUtils.isNotEmpty(options) && selectedPosition > -1) {
            listener.onOptionSelected(true, options.get(selectedPosition).getTitle(), selectedPosition);
        }

    }

    public interface MusicOptionsListener {
        void onOptionSelected(boolean status, String selectedTitle, int selectedPosition);
        void onUploadRequested(boolean status);
    }

    /**
     * Only stores the position, with no rebind and no listener call, so the radio buttons change
     * on the next bind.
     */
    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
    }

}
