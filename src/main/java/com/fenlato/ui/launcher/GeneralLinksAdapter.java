/*
 * Shows a list of BrowserLinkAction items as rows with a title. Tapping an enabled row records a
 * New Relic custom event with the link title and a pre-login type, then asks the LauncherPresenter
 * to open that link. Disabled rows do nothing when tapped.
 */
package com.fenlato.ui.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.launcher.BrowserLinkAction;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import java.util.HashMap;
import java.util.List;

import app.launcher.presenter.LauncherPresenter;

public class GeneralLinksAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference rather than copied, so a change to the list needs a matching notify call
     * before the RecyclerView shows it.
     */
    private List<BrowserLinkAction> dataList;
    private LauncherPresenter presenter;

    public GeneralLinksAdapter(List<BrowserLinkAction> dataList, LauncherPresenter presenter) {
        this.dataList = dataList;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.title.setText(dataList.get(position).getTitle());
        // A disabled item has any listener from an earlier binding cleared.
        if (!dataList.get(position).isDisable()) {
            // The lambda captures this binding's position and reads the item again at tap time, so
            // the title it logs and the link it opens come from dataList.get(position) when the
            // tap happens.
            viewHolder.generalListItemLayout.setOnClickListener((View v) -> {
                HashMap<String, Object> eventAttributes = new HashMap<>();
                eventAttributes.put(v.getContext().getString(R.string.NAME), dataList.get(position).getTitle());
                eventAttributes.put(v.getContext().getString(R.string.LOGIN_TYPE), v.getContext().getString(R.string.PRE_LOGIN));
                Utility.logCustomDataInNewRelic("MVBCustomEventMetrics", eventAttributes);
                presenter.openBrowserLink2(dataList.get(position), v.getContext());
            });

        } else {
            viewHolder.generalListItemLayout.setOnClickListener(null);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so that the row's layout params apply.
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_general_links, parent, false);
        return new ViewHolder(itemLayoutView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        MVBTextView title;

        @BindView(R.id.generalListItemLayout)
        LinearLayout generalListItemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills title and generalListItemLayout through
            // GeneralLinksAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
