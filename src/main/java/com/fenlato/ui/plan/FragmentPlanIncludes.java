/*
 * This class inherits FragmentXtraInfo's key, its full-screen style from onCreate, its header
 * field and onCloseClicked. It replaces onCreateView with its own layout and fills only the header
 * and the list of included items.
 */
package com.fenlato.ui.plan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.plan.PlanIncludesExtra;
import com.fenlato.ui.util.CustomButtonNew;

/**
 * Dialog listing what a plan includes: the header and one row per included item. Shown where a
 * FragmentXtraInfo is expected, under that class's tag.
 */
public class FragmentPlanIncludes extends FragmentXtraInfo {

    RecyclerView recyclerView;
    CustomButtonNew close;

    public static FragmentPlanIncludes newInstance(PlanIncludesExtra model) {
        FragmentPlanIncludes fragment = new FragmentPlanIncludes();
        Bundle bundle = new Bundle();
        // Uses the parent's KEY_DATA, so a PlanIncludesExtra is stored under the same name that
        // FragmentXtraInfo uses for its own model.
        bundle.putParcelable(KEY_DATA, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plan_includes, container, false);
        ButterKnife.bind(this, view);
        PlanIncludesExtra model = getArguments() == null ? null : getArguments().getParcelable(KEY_DATA);
        // If there is no model, the layout keeps its defaults and the list gets no adapter.
        if (model != null) {
            header.setText(model.getHeader());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // One row for each entry of getIncludedItems, drawn by PlanIncludesAdapter.
            recyclerView.setAdapter(new PlanIncludesAdapter(model.getIncludedItems()));
        }
        return view;
    }
}
