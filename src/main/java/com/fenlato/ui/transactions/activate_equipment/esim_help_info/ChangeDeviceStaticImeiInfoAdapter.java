/*
 * Supplies ViewPager pages for IMEI help, one per ImeiImage, reusing the eSIM row layout. The
 * label shows the value of getImageId, and the ImageView loads from the value of getImageDesc
 * through ImageLoader. Each page's root view is both what instantiateItem returns and the key that
 * isViewFromObject compares, so destroyItem can remove it directly from the container.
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

import app.model.simimages.ImeiImage;

import com.fenlato.R;
import imageloader.ImageLoader;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

public class ChangeDeviceStaticImeiInfoAdapter extends PagerAdapter {

    private List<ImeiImage> imeiHelpImageList;
    /**
     * Overwritten by every instantiateItem call, so it holds only the most recently built page.
     */
    private View itemView;

    ChangeDeviceStaticImeiInfoAdapter(List<ImeiImage> imeiFeatures) {
        this.imeiHelpImageList = imeiFeatures;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The row layout's root must be a LinearLayout for this cast to succeed.
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getCount() {
        if (imeiHelpImageList != null) {
            return imeiHelpImageList.size();
        }
        // A null list means no pages at all.
        return 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        if (imeiHelpImageList != null) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            itemView = inflater.inflate(R.layout.change_device_static_esim_info_row, container, false);
            MVBTextView labelView = itemView.findViewById(R.id.guideInfoLbl);
            final ImageView view = itemView.findViewById(R.id.guideInfoLblImgView);
            // A null or empty value leaves the label blank.
            if (!TextUtils.isEmpty(imeiHelpImageList.get(position).getImageId())) {
                labelView.setText(imeiHelpImageList.get(position).getImageId());
            } else {
                labelView.setText("");
            }

            // With no image value the ImageView keeps whatever the layout gives it.
            if (!TextUtils.isEmpty(imeiHelpImageList.get(position).getImageDesc())) {
                ImageLoader.with(view.getContext()).load(imeiHelpImageList.get(position).getImageDesc()).into(view);
            }
            container.addView(itemView);
        }
        return itemView;
    }

    @Override
    public int getItemPosition(Object item) {
        // Every page is reported as changed, so notifyDataSetChanged rebuilds all of them.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
