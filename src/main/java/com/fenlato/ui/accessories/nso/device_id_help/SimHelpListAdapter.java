/*
 * Shows a list of HelpDescText entries in a RecyclerView, choosing one of three row kinds per
 * entry. getItemViewType maps each entry's type, together with the from string, to a kind;
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder calls
 * getItemViewType again to cast the holder and fill it. Text rows show title and value, while
 * image rows pass the value string to ImageLoader, with the title as a caption only in kind 1. The
 * list and from are set once, in the constructor.
 */
package com.fenlato.ui.accessories.nso.device_id_help;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import java.util.List;

import strings.StringUtils;

import model.HelpDescText;

import imageloader.ImageLoader;

public class SimHelpListAdapter extends RecyclerView.Adapter {

    /**
     * May be null; getItemCount then reports 0, so RecyclerView asks for no rows.
     */
    private List<HelpDescText> dataList;
    /**
     * Screen name compared case-insensitively in getItemViewType to choose the image row kind; it
     * must be non-null whenever an entry has type "image", since equalsIgnoreCase is called on it.
     */
    private String from;

    public SimHelpListAdapter(List<HelpDescText> dataList, String from) {
        this.dataList = dataList;
        this.from = from;
    }

    @Override
    public int getItemCount() {
        if (dataList != null)
            return dataList.size();
        else
            return 0;

    }

    // 0: text row, 1: SIM ID image with caption, 2: device ID image only
    @Override
    public int getItemViewType(int position) {
        // The type match is case-sensitive: an entry typed "Text" or "IMAGE" matches neither
        // branch and gets -1.
        if (StringUtils.isNotEmpty(dataList.get(position).getType()) && dataList.get(position).getType().equals("text")) {
            return 0;

        } else if (StringUtils.isNotEmpty(dataList.get(position).getType()) && dataList.get(position).getType().equals("image")) {
            // Example: from "esimsimidhelpfragment" with an "image" entry still yields 1, because
            // of equalsIgnoreCase.
            if (from.equalsIgnoreCase("NsoSimIDHelpFragment") || from.equalsIgnoreCase("EsimSimIDHelpFragment")) {

                return 1;

            } else if (from.equalsIgnoreCase("NsoOtherWaysDeviceIdHelpFragment") || from.equalsIgnoreCase("EsimOtherWaysDeviceIdHelpFragment")) {

                return 2;
            }

        }

        // An empty or unknown type, or an image entry from a screen name not listed above, gets
        // -1, which matches no case in onCreateViewHolder or onBindViewHolder.
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The kind is recomputed from the position, so it matches the holder created for it only
        // while dataList and from are unchanged.
        switch (getItemViewType(position)) {

            case 0:
                SimTextHelpHolder simTextHelpHolder = (SimTextHelpHolder) holder;
                HelpDescText helpDescText = dataList.get(position);

                simTextHelpHolder.helpTxtTitle.setText(Utility.getValue(helpDescText.getTitle()));
                simTextHelpHolder.helpTxtValue.setText(Utility.getValue(helpDescText.getValue()));


                break;

            case 1:
                SimImageHelpHolder simImageHelpHolder = (SimImageHelpHolder) holder;
                HelpDescText helpDescImage = dataList.get(position);
                // For image rows the value string is what ImageLoader loads, and the title becomes
                // the caption.
                ImageLoader.with(simImageHelpHolder.helpImage.getContext()).load(Utility.getValue(helpDescImage.getValue())).into(simImageHelpHolder.helpImage);
                simImageHelpHolder.helpTxt.setText(Utility.getValue(helpDescImage.getTitle()));


                break;
            case 2:
                DeviceIDImageHelpHolder deviceIDImageHelpHolder = (DeviceIDImageHelpHolder) holder;
                HelpDescText helpDescImageDeviceID = dataList.get(position);
                // Kind 2 shows only the image; the entry's title is not displayed.
                ImageLoader.with(deviceIDImageHelpHolder.helpImageDeviceID.getContext()).load(Utility.getValue(helpDescImageDeviceID.getValue())).into(deviceIDImageHelpHolder.helpImageDeviceID);

                break;

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each layout must contain the ids its holder binds, or ButterKnife throws while the
        // holder is built.
        switch (viewType) {

            case 0:
                View viewText = LayoutInflater.from(parent.getContext()).inflate(R.layout.nso_sim_help_row_txt, parent, false);
                SimTextHelpHolder simTextHelpHolder = new SimTextHelpHolder(viewText);
                return simTextHelpHolder;

            case 1:
                View viewImage = LayoutInflater.from(parent.getContext()).inflate(R.layout.nso_sim_help_row_img, parent, false);
                SimImageHelpHolder simImageHelpHolder = new SimImageHelpHolder(viewImage);
                return simImageHelpHolder;

            case 2:
                View viewDeviceID = LayoutInflater.from(parent.getContext()).inflate(R.layout.nso_otherwaysdeviceid_help_row, parent, false);
                DeviceIDImageHelpHolder deviceIDImageHelpHolder = new DeviceIDImageHelpHolder(viewDeviceID);
                return deviceIDImageHelpHolder;
        }

        return null;
    }

    /**
     * Holds the title and value views of a kind 0 row, filled by ButterKnife.bind through the
     * generated binding.
     */
    public class SimTextHelpHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.helpTxtTitle)
        public MVBTextView helpTxtTitle;

        @BindView(R.id.helpTxtValue)
        public MVBTextView helpTxtValue;

        public SimTextHelpHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the caption and image views of a kind 1 row.
     */
    public class SimImageHelpHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.helpTxt)
        public MVBTextView helpTxt;
        @BindView(R.id.helpImage)
        public ImageView helpImage;

        public SimImageHelpHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the single image view of a kind 2 row.
     */
    public class DeviceIDImageHelpHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.helpImageDeviceID)
        public ImageView helpImageDeviceID;

        public DeviceIDImageHelpHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
