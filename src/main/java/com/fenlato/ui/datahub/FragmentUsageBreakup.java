/*
 * Shows a usage breakup screen with a header text and a vertical list of title/value rows, all
 * taken from a UsageBreakup model passed in the fragment arguments. newInstance stores the model
 * under "extra_params", and loadFragmentArguments reads it back into screenModel. getTitle and
 * initialiseView both read screenModel, so the arguments must be loaded before either of them
 * runs.
 */
package com.fenlato.ui.datahub;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.datahub.UsageBreakup;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FragmentUsageBreakup extends AppHeaderFooterFragment {

    @BindView(R.id.header)
    MVBTextView header;
    @BindView(R.id.breakupRecycler)
    RecyclerView recyclerView;

    private UsageBreakup screenModel;

    /**
     * Parcels the model into the arguments so it is kept when the fragment is recreated. Any
     * BaseModel is accepted here, but loadFragmentArguments casts it to UsageBreakup.
     */
    public static FragmentUsageBreakup newInstance(BaseModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", model);
        FragmentUsageBreakup fragmentUsageBreakup = new FragmentUsageBreakup();
        fragmentUsageBreakup.setArguments(bundle);
        return fragmentUsageBreakup;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        header.setText(screenModel.getHeader());
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new LineDividerItemDecorator());
        UsageBreakupAdapter adapter = new UsageBreakupAdapter(screenModel.getUsageDetailsRowModelList());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadFragmentArguments() {
        // Throws ClassCastException if the parcelled model is not a UsageBreakup.
        screenModel = (UsageBreakup) getArguments().getParcelable("extra_params");
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_usage_breakup;
    }
}
