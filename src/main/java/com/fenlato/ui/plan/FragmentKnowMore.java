/*
 * newInstance puts the plan model into the fragment arguments. onCreate picks a full-screen,
 * untitled dialog style. onCreateView inflates the layout, binds the four fields through
 * ButterKnife, and fills them from the arguments. onCloseClicked dismisses the dialog.
 */
package com.fenlato.ui.plan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.plan.KnowMoreXtra;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.datahub.UsageBreakupAdapter;

/**
 * Dialog with the "know more" details of a plan: header, message, the usage rows and a disclaimer.
 */
public class FragmentKnowMore extends DialogFragment {

    private static final String KEY_DATA = "knowMoreData";

    MVBTextView header;
    MVBTextView message;
    RecyclerView recyclerView;
    MVBTextView disclaimer;

    public static FragmentKnowMore newInstance(KnowMoreXtra model) {
        FragmentKnowMore fragment = new FragmentKnowMore();
        Bundle bundle = new Bundle();
        // The model is kept in the arguments bundle, which Android restores when it recreates the
        // fragment, so the dialog can be rebuilt without the caller.
        bundle.putParcelable(KEY_DATA, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog and its view are built, so that the style applies.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_know_more, container, false);
        ButterKnife.bind(this, view);
        KnowMoreXtra model = getArguments() == null ? null : getArguments().getParcelable(KEY_DATA);
        // If there are no arguments or no model, the layout is returned with its default texts and
        // a list that has no layout manager or adapter.
        if (model != null) {
            header.setText(model.getHeader());
            message.setText(model.getMessage());
            disclaimer.setText(model.getDisclaimer());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Each entry of the model's know-more list becomes one row through
            // UsageBreakupAdapter.
            recyclerView.setAdapter(new UsageBreakupAdapter(model.getKnowMoreList()));
        }
        return view;
    }

    /**
     * Only closes the dialog; nothing is returned to the opener.
     */
    public void onCloseClicked() {
        dismiss();
    }
}
