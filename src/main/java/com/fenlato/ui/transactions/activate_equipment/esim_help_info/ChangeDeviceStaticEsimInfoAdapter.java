/*
 * Supplies swipeable ViewPager pages, one per SimImage in the list given at construction. Each
 * page inflates the same row layout, shows the image title as its label and loads the image link
 * into the row's ImageView through ImageLoader. Each page is keyed by its own root view, so the
 * value instantiateItem returns is what isViewFromObject compares and what destroyItem removes.
 */
package com.fenlato.ui.transactions.activate_equipment.esim_help_info;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import app.model.simimages.SimImage;

import com.fenlato.R;
import imageloader.ImageLoader;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

public class ChangeDeviceStaticEsimInfoAdapter extends PagerAdapter {

    private List<SimImage> eSimHelpImageList;
    /**
     * Holds only the page built by the latest instantiateItem call; each call overwrites it.
     */
    private View itemView;

    ChangeDeviceStaticEsimInfoAdapter(List<SimImage> eSimFeatures) {
        this.eSimHelpImageList = eSimFeatures;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the row root returned by instantiateItem, so the row layout's root must be
        // a LinearLayout or this cast fails.
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getCount() {
        if (eSimHelpImageList != null) {
            return eSimHelpImageList.size();
        }
        // A null list yields zero pages rather than an error.
        return 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        if (eSimHelpImageList != null) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            itemView = inflater.inflate(R.layout.change_device_static_esim_info_row, container, false);
            MVBTextView labelView = itemView.findViewById(R.id.guideInfoLbl);
            final ImageView view = itemView.findViewById(R.id.guideInfoLblImgView);
            // A null or empty title leaves the label blank rather than showing the layout's
            // default text.
            if (!TextUtils.isEmpty(eSimHelpImageList.get(position).getImageTitle())) {
                labelView.setText(eSimHelpImageList.get(position).getImageTitle());
            } else {
                labelView.setText("");
            }

            if (!TextUtils.isEmpty(eSimHelpImageList.get(position).getImageLink())) {
                ImageLoader.with(view.getContext()).load(eSimHelpImageList.get(position).getImageLink()).into(view);
            }
            container.addView(itemView);
        }
        return itemView;
    }

    @Override
    public int getItemPosition(Object item) {
        // POSITION_NONE tells ViewPager that every page has changed, so notifyDataSetChanged
        // destroys and rebuilds all pages.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
