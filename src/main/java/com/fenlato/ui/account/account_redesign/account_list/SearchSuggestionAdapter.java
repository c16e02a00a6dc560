/*
 * Supplies rows for a search-suggestion dropdown from a LineListData set through setLineListData,
 * not from ArrayAdapter's own list, which getCount and getItem bypass. getView reuses row views
 * through a tagged holder and fills each row with the result's MDN and a camel-cased full name. It
 * also stores the data's text link text in textLink. A voice-search flag is kept alongside and
 * defaults to "N".
 */
package com.fenlato.ui.account.account_redesign.account_list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_list.LineListData;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import util.ListUtils;

import app.BaseLibBuildConfig;

import app.data.account.AccountDetail;

public class SearchSuggestionAdapter extends ArrayAdapter {
    BaseLibBuildConfig baseLibBuildConfig;
    public static final String TAG = SearchSuggestionAdapter.class.getSimpleName();
    private LineListData lineListData;
    /**
     * Shared by all rows and reassigned on each getView call, so it refers only to the row most
     * recently rendered.
     */
    SearchListHolder searchListHolder;
    protected String textLink;
    private String voiceSearchFlag = "N";

    public SearchSuggestionAdapter(Context context, int textViewResourceId, BaseLibBuildConfig baseLibBuildConfig) {
        super(context, textViewResourceId);
        this.baseLibBuildConfig = baseLibBuildConfig;
    }

    @Override
    public int getCount() {
        return (lineListData != null && !ListUtils.isEmpty(lineListData.getSearchResults()))
                ? lineListData.getSearchResults().size()
                : 0;
    }

    @Override
    public Object getItem(int position) {
        if (lineListData == null || ListUtils.isEmpty(lineListData.getSearchResults()))
            return null;

        // An out-of-range position lands in the catch, is logged, and yields null instead of an
        // exception.
        try {
            return lineListData.getSearchResults().get(position);
        } catch (Exception e) {
            Logger.e("Exception",""+e);
        }
        return null;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A negative position returns convertView unchanged, which is null if no view was offered.
        if (position <= -1)
            return convertView;

        // A new row view stores its holder as the tag and a recycled one reads it back, so every
        // convertView passed in must come from this method.
        if (null == convertView) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.search_auto_suggestion_layout, parent, false);
            searchListHolder = new SearchListHolder(convertView);
            convertView.setTag(searchListHolder);
        } else {
            searchListHolder = (SearchListHolder) convertView.getTag();
        }

        if (lineListData == null || ListUtils.isEmpty(lineListData.getSearchResults())
                || position >= lineListData.getSearchResults().size()) {
            return convertView;
        }

        textLink = lineListData.getTextLink().getText();
        searchListHolder.searchResultMdnText.setText(((AccountDetail) lineListData.getSearchResults().get(position)).getMtn());

        String firstName = ((AccountDetail) lineListData.getSearchResults().get(position)).getFirstName();
        String lastName = ((AccountDetail) lineListData.getSearchResults().get(position)).getLastName();

        // The user name is shown only when the first name is present: "ann" and "lee" become "ann
        // lee" before Utility.toCamelCase, "ann" alone becomes "ann ", and a missing first name
        // clears the text even if a last name exists.
        if (!TextUtils.isEmpty(firstName)) {

            firstName = firstName + " ";
            if (!TextUtils.isEmpty(lastName)) {
                firstName += lastName;
            }

            String arrName = Utility.toCamelCase(firstName);

            searchListHolder.searchListUserName.setText(arrName);
        } else {
            searchListHolder.searchListUserName.setText("");
        }

        return convertView;
    }

    public String getVoiceSearchFlag() {
        return voiceSearchFlag;
    }

    public void setLineListData(LineListData lineListData) {
        this.lineListData = lineListData;
    }

    public void setVoiceSearchFlag(String voiceSearchFlag) {
        this.voiceSearchFlag = voiceSearchFlag;
    }

    public class SearchListHolder {

        @BindView
        MVBTextView searchResultMdnText;

        @BindView
        TextView searchListUserName;

        public SearchListHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
