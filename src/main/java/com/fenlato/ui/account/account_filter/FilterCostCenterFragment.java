/*
 * Reads and writes the cost center directly on its host FilterActivity's screenModel. The value
 * therefore outlives this fragment being replaced, and it is what filterValues counts.
 */
package com.fenlato.ui.account.account_filter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.util.CustomEditText;

/**
 * Cost-center page of the filter popup: the input starts from the popup's temporary cost center
 * and writes each change back to it.
 */
public class FilterCostCenterFragment extends Fragment {
    CustomEditText filterCostCenterInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_filter_cost_center, container, false);
        ButterKnife.bind(this, view);
        // Hosted by any other activity, the input is neither filled nor watched.
        if (getActivity() instanceof FilterActivity) {
            FilterActivity activity = (FilterActivity) getActivity();
            // The value is set before the watcher is added, so the initial fill is not written
            // back.
            filterCostCenterInput.setEdiTTextValue(activity.screenModel.getFilterCostCenterTemp());
            filterCostCenterInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Trimmed: "  CC12 " is stored as "CC12", and blanks alone store an empty
                    // value, which updateActiveFilterCount does not count.
                    activity.screenModel.setFilterCostCenterTemp(s.toString().trim());
                }
            });
        }
        return view;
    }
}
