/*
 * Fragment that shows one chart data item as a percentage tag. newInstance stores the item in the
 * arguments Bundle, loadFragmentArguments reads it back into chartParams, and initialiseView
 * passes its label and value to the RateTag.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.RateTag;

import app.datahub.model.ChartDataItem;

public class ChartPercentageViewFragmentMvb extends AppHeaderFooterFragment {

    @BindView(R.id.percentText)
    RateTag percentText;
    private ChartDataItem chartParams;


    public static ChartPercentageViewFragmentMvb newInstance(ChartDataItem chartParams) {
        Bundle bundle = new Bundle();
        ChartPercentageViewFragmentMvb fragment = new ChartPercentageViewFragmentMvb();
        bundle.putParcelable("extra_params", chartParams);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initialiseView(View rootView) {
        // Needs loadFragmentArguments to have run first, since a null chartParams would throw
        // here.
        percentText.setDataValue(chartParams.getLabel(),chartParams.getValue());
    }

    @Override
    protected void loadFragmentArguments() {
        chartParams = getArguments().getParcelable("extra_params");
    }

    @Override
    protected int getLayout() {
        return R.layout.inner_percent_fragment_mvb;
    }

}
