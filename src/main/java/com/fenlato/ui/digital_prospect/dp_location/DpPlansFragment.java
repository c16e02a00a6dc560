/*
 * Shows the plans carried in the fragment's arguments as a vertical list. The
 * ProspectPlanScreenModel read from the "extra_params" parcelable feeds both the header and footer
 * setup and the adapter's list, and the fragment receives the adapter's row callbacks.
 */
package com.fenlato.ui.digital_prospect.dp_location;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.digital_prospect.dp_location.dp_plans.ProspectPlanScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;

public class DpPlansFragment extends AppHeaderFooterFragment implements DPPlansFragmentAdapter.OnCheckboxClicked {

    public static final String TAG = DpPlansFragment.class.getSimpleName();
    @BindView
    public RecyclerView recyclerView;
    private ProspectPlanScreenModel planScreenModel;

    @Override
    protected int getLayout() {
        return R.layout.dp_plans_fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            planScreenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(planScreenModel);
        setRecyclerAdapter();
    }

    private void setRecyclerAdapter() {
        DPPlansFragmentAdapter listAdapter = new DPPlansFragmentAdapter(planScreenModel.getPlansList(), this);
        // A fixed size lets RecyclerView skip relaying out itself when items change, and up to 20
        // off-screen rows are kept bound for reuse without rebinding.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listAdapter);
    }

    /**
     * Both callbacks have empty bodies, so the choices made in the list stay only in the
     * PlanOption flags the adapter sets.
     */
    @Override
    public void onDateSelected(int position) {
    }

    @Override
    public void enableShowMore(String plainId, boolean showMore) {
    }
}
