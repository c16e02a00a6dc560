/*
 * Fragment that shows an icon for an unlimited plan, chosen from the plan code that newInstance
 * stores in its arguments. initialiseView reads the code back and picks the matching drawable.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.ui.common.AppHeaderFooterFragment;

import util.StringUtils;

public class ChartUnlimitedViewFragmentMvb extends AppHeaderFooterFragment {

    @BindView(R.id.unlimitedIcon)
    ImageView unlimitedIcon;

    public static ChartUnlimitedViewFragmentMvb newInstance(String plan) {
        ChartUnlimitedViewFragmentMvb fragment = new ChartUnlimitedViewFragmentMvb();
        Bundle bundle = new Bundle();
        bundle.putString("extra_params", plan);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initialiseView(View rootView) {
        // Only a non-empty code reaches the switch. Otherwise the image set by the layout stays in
        // place.
        if (StringUtils.isNotEmpty(getArguments().getString("extra_params"))) {
            switch (getArguments().getString("extra_params")) {
                case "JAXV":
                    unlimitedIcon.setImageResource(R.drawable.logo_change_plan_value);
                    break;
                case "JAXP":
                    unlimitedIcon.setImageResource(R.drawable.logo_change_plan_premium);
                    break;
                case "JAXB":
                    unlimitedIcon.setImageResource(R.drawable.logo_change_plan_business);
                    break;
                // Any code other than the three listed falls back to the generic unlimited-data
                // icon.
                default:
                    unlimitedIcon.setImageResource(R.drawable.icon_unlimited_data);

            }
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.chart_unlimited_fragment;
    }
}
