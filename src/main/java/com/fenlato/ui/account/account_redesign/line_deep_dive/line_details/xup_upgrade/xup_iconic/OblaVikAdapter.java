/*
 * Shows a grid of options two per row, where each list entry is a map holding the left option
 * under key 0 and the right one under key 1. onCreateViewHolder inflates a row, and its holder
 * binds the six views. onBindViewHolder then hands each side's option to a column method that sets
 * the name, picks a selected or unselected border and installs a click listener. Clicks go to the
 * UpdateOblaVik callback with the row position and the side, 0 for left and 1 for right.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.HashMap;
import java.util.List;

import text.StringUtils;

import oblavik.SimPreferenceItem;

public class OblaVikAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One map per row. A missing key or a null value makes the matching column method skip that
     * side entirely.
     */
    private List<HashMap<Integer, SimPreferenceItem>> simPreferenceList;
    private UpdateOblaVik updateOblaVik;

    public OblaVikAdapter(List<HashMap<Integer, SimPreferenceItem>> simPreferenceList,
            UpdateOblaVik updateOblaVik) {
        this.simPreferenceList = simPreferenceList;
        this.updateOblaVik = updateOblaVik;
    }

    /**
     * Implement view Holder
     */
    public class OblaVikHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.titleTextBoxLeft)
        MVBTextView titleTextBoxLeft;

        @BindView(R.id.titleTextBoxRight)
        MVBTextView titleTextBoxRight;

        @BindView(R.id.subtitleTextBoxLeft)
        MVBTextView subtitleTextBoxLeft;

        @BindView(R.id.subtitleTextBoxRight)
        MVBTextView subtitleTextBoxRight;

        @BindView(R.id.leftTextboxLayout)
        LinearLayout leftTextboxLayout;

        @BindView(R.id.rightTextboxLayout)
        LinearLayout rightTextboxLayout;

        public OblaVikHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fills the right column, and does nothing when simPreference is null. The border shows as
     * selected only when getSelected equals Y ignoring case, so "y" also counts. A null, empty or
     * any other value gives the unselected border.
     */
    private void setRightColumn(SimPreferenceItem simPreference, OblaVikHolder holder, int position) {
        if (simPreference != null) {

            holder.titleTextBoxRight.setText(simPreference.getName());

            if (StringUtils.isNotEmpty(simPreference.getSelected()) && "Y".equalsIgnoreCase(simPreference.getSelected())) {
                holder.rightTextboxLayout.setBackground(MVBApplication.getAppContext().getResources().getDrawable(R.drawable.size_selction_selceted_background_border));
            } else {
                holder.rightTextboxLayout.setBackground(MVBApplication.getAppContext().getResources().getDrawable(R.drawable.size_selction_unselceted_background_border));
            }

            // Reports the position captured at bind time and side 1, the same map key the option
            // came from.
            holder.rightTextboxLayout.setOnClickListener(v -> updateOblaVik.selectedOblaVik(position, 1));

            holder.rightTextboxLayout.setVisibility(View.VISIBLE);
            holder.titleTextBoxRight.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE hides the subtitle but keeps its space in the layout.
            holder.subtitleTextBoxRight.setVisibility(View.INVISIBLE);
        }
    }

    private void oblaVikListItemLeftData(SimPreferenceItem simPreference, OblaVikHolder holder, int position) {
        if (simPreference != null) {

            holder.titleTextBoxLeft.setText(simPreference.getName());

            if (StringUtils.isNotEmpty(simPreference.getSelected()) && "Y".equalsIgnoreCase(simPreference.getSelected())) {
                holder.leftTextboxLayout.setBackground(MVBApplication.getAppContext().getResources().getDrawable(R.drawable.size_selction_selceted_background_border));
            } else {
                holder.leftTextboxLayout.setBackground(MVBApplication.getAppContext().getResources().getDrawable(R.drawable.size_selction_unselceted_background_border));
            }

            // Side 0 matches map key 0, the left option.
            holder.leftTextboxLayout.setOnClickListener(v -> updateOblaVik.selectedOblaVik(position, 0));

            holder.leftTextboxLayout.setVisibility(View.VISIBLE);
            holder.titleTextBoxLeft.setVisibility(View.VISIBLE);
            holder.subtitleTextBoxLeft.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    public int getItemCount() {
        return simPreferenceList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only creates OblaVikHolder, so this cast holds.
        OblaVikHolder holder = (OblaVikHolder) viewHolder;
        HashMap<Integer, SimPreferenceItem> simPreferenceMap = simPreferenceList.get(position);
        oblaVikListItemLeftData(simPreferenceMap.get(0), holder, position);
        setRightColumn(simPreferenceMap.get(1), holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View follwUpQuestionsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sim_preference_options_grid_box, parent, false);
        return new OblaVikHolder(follwUpQuestionsView);
    }

    /**
     * Returning the position makes every row its own view type. RecyclerView pools holders by
     * type, so a holder created for one position is never rebound to another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Receives taps. selectedSide is 0 or 1, the key under which the tapped option sits in that
     * row's map, so the implementer can read it back as list.get(position).get(selectedSide).
     */
    public interface UpdateOblaVik {
        void selectedOblaVik(int position, int selectedSide);
    }
}
