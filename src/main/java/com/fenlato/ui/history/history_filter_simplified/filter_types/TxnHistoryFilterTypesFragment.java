/*
 * Builds the filter type list in code from txn_history_filter_types, highlighting the row passed
 * to newInstance. A tap moves the highlight and passes the row index to the host if it implements
 * FilterTypeListener; that index is the position the activity uses for its title and pane.
 */
package com.fenlato.ui.history.history_filter_simplified.filter_types;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.fenlato.R;

/**
 * The list of the transaction history filter types; a tap marks the row and tells the hosting
 * activity which type to show.
 */
public class TxnHistoryFilterTypesFragment extends Fragment {

    private static final String SELECTED = "selected_filter_type";

    /** Told which filter type row was tapped. */
    public interface FilterTypeListener {
        void onFilterTypeSelected(int position);
    }

    /**
     * The row to highlight travels in the arguments, so it survives the fragment being recreated.
     */
    public static TxnHistoryFilterTypesFragment newInstance(int selected) {
        TxnHistoryFilterTypesFragment fragment = new TxnHistoryFilterTypesFragment();
        Bundle args = new Bundle();
        args.putInt(SELECTED, selected);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        final TxnHistoryFilterTypesAdapter adapter = new TxnHistoryFilterTypesAdapter(getActivity(),
                R.layout.filter_list_row, getResources().getStringArray(R.array.txn_history_filter_types));
        // Without arguments the first row is highlighted.
        adapter.clickedPosition = getArguments() != null ? getArguments().getInt(SELECTED) : 0;
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The highlight changes before the host is told, and a host without the listener
                // only gets the highlight.
                adapter.clickedPosition = position;
                adapter.notifyDataSetChanged();
                if (getActivity() instanceof FilterTypeListener) {
                    ((FilterTypeListener) getActivity()).onFilterTypeSelected(position);
                }
            }
        });
        return listView;
    }
}
