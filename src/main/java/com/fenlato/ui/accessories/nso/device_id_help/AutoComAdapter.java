/*
 * Feeds a list of strings into an adapter-backed view, one string per row, taken from a list given
 * through setLineListData. getCount returns 0 and getItem returns null until that list is
 * non-empty. getView inflates a row or reuses convertView, keeps its SearchListHolder in the view
 * tag, writes the string at the position into the MVBTextView and hides the name view.
 */
package com.fenlato.ui.accessories.nso.device_id_help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import app.BaseLibBuildConfig;

import util.ListUtils;

import java.util.List;

public class AutoComAdapter extends ArrayAdapter {
    public static final String TAG = AutoComAdapter.class.getSimpleName();
    BaseLibBuildConfig baseLibBuildConfig;
    /**
     * getCount, getItem and getView read rows only from this list, not from the ArrayAdapter's own
     * item store.
     */
    private List<String> lineListData;
    private String voiceSearchFlag = "N";
    /**
     * Holder of the row most recently handled by getView; kept as a field and reused across calls.
     */
    SearchListHolder searchListHolder;

    public AutoComAdapter(Context context, int resource, BaseLibBuildConfig baseLibBuildConfig) {
        super(context, resource);
        this.baseLibBuildConfig = baseLibBuildConfig;
    }

    @Override
    public int getCount() {
        if (!ListUtils.isEmpty(lineListData)) {
            return lineListData.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {

        if (!ListUtils.isEmpty(lineListData)) {
            // A position past the end makes get throw; the exception is logged and null is
            // returned instead.
            try {
                return lineListData.get(position);
            } catch (Exception e) {
                Logger.e("Exception", "" + e);
                return null;
            }
        }
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (position > -1) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.search_auto_suggestion_layout, parent, false);
                // Storing the holder in the tag lets a recycled convertView skip the id lookups in
                // the else branch.
                convertView.setTag(searchListHolder = new SearchListHolder(convertView));
            } else {
                searchListHolder = (SearchListHolder) convertView.getTag();
            }
            if (lineListData != null && !ListUtils.isEmpty(lineListData))  {
                // A position at or past the list size leaves the text from the row's previous use
                // unchanged.
                if(position < lineListData.size()){
                searchListHolder.searchResultMdnText.setText(lineListData.get(position));
                }
            }

        }
        searchListHolder.searchListUserName.setVisibility(View.GONE);
        return convertView;
    }

    public class SearchListHolder {
        @BindView(R.id.searchListUserName)
        TextView searchListUserName;
        @BindView(R.id.searchResultMdnText)
        MVBTextView searchResultMdnText;

        public SearchListHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Only the reference is stored; nothing here tells the attached view that the data changed.
     */
    public void setLineListData(List<String> lineListData) {
        this.lineListData = lineListData;
    }

    public void setVoiceSearchFlag(String voiceSearchFlag) {
        this.voiceSearchFlag = voiceSearchFlag;
    }
}
