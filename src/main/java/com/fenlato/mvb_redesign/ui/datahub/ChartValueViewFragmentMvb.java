/*
 * Fragment that shows one chart data item as a label and a value inside a circle. newInstance
 * stores the item as a Parcelable under extra_params, and loadFragmentArguments restores it.
 * initialiseView then writes its label and value into the bound views.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.CircularTextView;
import com.fenlato.ui.customcomponent.MVBTextView;

import app.datahub.model.ChartDataItem;

public class ChartValueViewFragmentMvb extends AppHeaderFooterFragment {

    @BindView(R.id.percentText)
    MVBTextView percentText;
    @BindView(R.id.description)
    MVBTextView description;
    @BindView(R.id.unitCircle)
    CircularTextView unitCircle;
    private ChartDataItem chartParams;


    public static ChartValueViewFragmentMvb newInstance(ChartDataItem chartParams) {
        Bundle bundle = new Bundle();
        ChartValueViewFragmentMvb fragment = new ChartValueViewFragmentMvb();
        bundle.putParcelable("extra_params", chartParams);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initialiseView(View rootView) {
        // Depends on chartParams having been loaded by loadFragmentArguments, and throws
        // NullPointerException if it is null.
        percentText.setText(chartParams.getLabel());
        unitCircle.setText(chartParams.getValue());
    }

    @Override
    protected void loadFragmentArguments() {
        chartParams = getArguments().getParcelable("extra_params");
    }

    @Override
    protected int getLayout() {
        return R.layout.inner_value_fragment_mvb;
    }
}
