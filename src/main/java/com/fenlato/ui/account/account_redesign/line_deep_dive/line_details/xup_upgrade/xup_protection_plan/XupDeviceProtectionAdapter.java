/*
 * Builds pager pages, one per device protection payment option. Each page shows a subtitle and
 * title, an optional monthly plan line, an optional HTML device type, an underlined link that
 * opens a details page in another app, a feature list and a header image. instantiateItem inflates
 * and fills a page, adds it to the container, and returns the page view as the page key.
 * isViewFromObject compares that key by equality, and destroyItem removes it from the container.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionPaymentOptionItem;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import java.util.List;

import imageloader.ImageLoader;

import util.ListUtils;

public class XupDeviceProtectionAdapter extends PagerAdapter {
    private static final String TAG = XupDeviceProtectionAdapter.class.getSimpleName();
    /**
     * Holds the most recently inflated page view. instantiateItem returns this field, so the field
     * is shared across calls rather than kept per page.
     */
    private View itemView;
    private List<XupDeviceProtectionPaymentOptionItem> dataList;

    public XupDeviceProtectionAdapter(List<XupDeviceProtectionPaymentOptionItem> dataList) {
        this.dataList = dataList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page key is the inflated view itself, so this cast requires the item layout's root
        // to be a LinearLayout; otherwise it throws ClassCastException.
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getCount() {
        // A null or empty list still reports one page; with three options, the pager has three
        // pages.
        if (!ListUtils.isEmpty(dataList)) {
            return dataList.size();
        } else {
            return 1;
        }
    }

    private String getValue(String value) {
        // Turns null into an empty string, so a missing title or subtitle shows blank text.
        if (!TextUtils.isEmpty(value)) {
            return value;
        } else {
            return "";
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are built only when the list has items.
        if (ListUtils.isNotEmpty(dataList)) {
            itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.xup_device_protection_view_item, container, false);

            MVBTextView headerInfoLbl = itemView.findViewById(R.id.headerInfoLbl);
            MVBTextView headerLbl = itemView.findViewById(R.id.headerLbl);
            MVBTextView subHeader = itemView.findViewById(R.id.subHeader);
            MVBTextView deviceType = itemView.findViewById(R.id.deviceType);
            MVBTextView knowMoreLable = itemView.findViewById(R.id.knowMoreLable);

            RecyclerView recyclerView = itemView.findViewById(R.id.recyclerView);
            ImageView headerImageView = itemView.findViewById(R.id.headerImageView);
            View endDivider = itemView.findViewById(R.id.endDivider);

            headerInfoLbl.setText(getValue(dataList.get(position).getUiSubtitle()));
            headerLbl.setText(getValue(dataList.get(position).getUiTitle()));
            setMonthlyPaymentPlan(subHeader, position);

            if (!TextUtils.isEmpty(dataList.get(position).getDeviceType()))
            {
                deviceType.setVisibility(View.VISIBLE);

                // The two-argument fromHtml exists only from API 24 (N), so older devices fall
                // back to the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    deviceType.setText(Html.fromHtml(dataList.get(position).getDeviceType(),
                            Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                } else {
                    deviceType.setText(Html.fromHtml(dataList.get(position).getDeviceType()),
                            TextView.BufferType.SPANNABLE);
                }

            } else {
                deviceType.setVisibility(View.GONE);
            }

            setDetailsString(knowMoreLable, position);

            // The feature list is set up only when specifications exist; otherwise the
            // RecyclerView gets no adapter or layout manager.
            if (!ListUtils.isEmpty(dataList.get(position).getSpecificationList())) {
                XupProtectionPlansFeaturesAdapter recyclerViewAdapter = new XupProtectionPlansFeaturesAdapter(dataList.get(position).getSpecificationList());
                // Tells RecyclerView that adapter changes do not alter its own size, which spares
                // a relayout.
                recyclerView.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(),
                        LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(recyclerViewAdapter);
            }

            Logger.e(TAG, "Image to be loaded: " + dataList.get(position).getImageLinkURL());

            // The image request names a placeholder drawable and an error drawable for the header
            // image.
            ImageLoader.with(headerImageView.getContext()).load(dataList.get(position).getImageLinkURL())
                    .placeholder(R.drawable.device_protection_place_holder).error(R.drawable.trouble_loading_img)
                    .into(headerImageView);

            // The divider is hidden only on the final page; with four options, pages 0 to 2 show
            // it and page 3 hides it.
            if (position == dataList.size() - 1) {
                endDivider.setVisibility(View.GONE);
            } else {
                endDivider.setVisibility(View.VISIBLE);
            }
            // A PagerAdapter must add the page to the container itself; returning the view without
            // adding it would leave the page blank.
            container.addView(itemView);
        }

        return itemView;
    }

    private void setMonthlyPaymentPlan(MVBTextView subHeader, int position) {
        // When the plan text is null or empty, the sub-header is hidden entirely rather than left
        // blank.
        if (!TextUtils.isEmpty(dataList.get(position).getMonthlyPaymentPlan())) {
            subHeader.setVisibility(View.VISIBLE);
            subHeader.setText(dataList.get(position).getMonthlyPaymentPlan());
        } else {
            subHeader.setVisibility(View.GONE);
        }
    }

    private void setDetailsString(MVBTextView knowMoreLable, int position) {
        if (!TextUtils.isEmpty(dataList.get(position).getDetailsString())) {
            knowMoreLable.setVisibility(View.VISIBLE);
            knowMoreLable.setText(dataList.get(position).getDetailsString());
            knowMoreLable.setPaintFlags(knowMoreLable.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // The lambda captures position, so each page's link opens its own option's details
            // link. The link is read from the list when the label is tapped, not when the page is
            // bound.
            knowMoreLable.setOnClickListener(view -> {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(dataList.get(position).getDetailsPageLink()));
                    knowMoreLable.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger.i(TAG, "Activity Not found Exception");
                }
            });
        } else {
            knowMoreLable.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so this equality ties each
        // page view to its own key.
        return view.equals(object);
    }

    // Forces every page to be recreated when the data set changes.
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
