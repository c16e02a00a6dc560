/*
 * Renders the review screen as one flat list of mixed objects: a FeatureDetail becomes a feature
 * row, a PromotionInfo a promotion row, and any other item a header row read as a String array.
 * getItemViewType maps these to types 1, 2 and 0. onCreateViewHolder picks a layout for each type,
 * and onBindViewHolder dispatches to the matching fill method. Feature and promotion rows share
 * one layout but keep separate holder classes, each binding its views with ButterKnife in its
 * constructor.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.presenter.arf.CyraLinPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.feature.FeatureDetail;
import app.feature.PromotionInfo;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import text.StringUtils;

import util.ListUtils;

public class ReviewChangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as the caller's list itself, not a copy, so it must not change behind the adapter
     * without a notify call.
     */
    private List<Object> listData;

    CyraLinPresenter presenter;

    public ReviewChangeAdapter(List<Object> featureList, CyraLinPresenter cyraLinPresenter) {
        listData = featureList;
        presenter = cyraLinPresenter;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: [String[]{"Added"}, FeatureDetail, PromotionInfo] yields types 0, 1 and 2.
        return listData.get(position) instanceof FeatureDetail ? 1 : listData.get(position) instanceof PromotionInfo ? 2 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 1:
                setFeaturesViewHolder(holder, position);
                break;
            case 2:
                setPromotionViewHolder(holder, position);
                break;
            default:
                // Any item that is neither a FeatureDetail nor a PromotionInfo lands here, so it
                // must be a String[] or this cast throws ClassCastException.
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                String[] headerString = (String[]) listData.get(position);
                // One string shows only a title and two show title and subtitle; any other length
                // leaves both as the recycled holder last had them.
                if (headerString.length == 1) {
                    headerViewHolder.title.setText(headerString[0]);
                    headerViewHolder.subtitle.setVisibility(View.GONE);
                } else if (headerString.length == 2) {
                    headerViewHolder.title.setText(headerString[0]);
                    headerViewHolder.subtitle.setVisibility(View.VISIBLE);
                    headerViewHolder.subtitle.setText(headerString[1]);
                }
                // The bar is hidden above the first header and shown above every later one.
                if (position == 0) {
                    headerViewHolder.blackView.setVisibility(View.GONE);
                } else {
                    headerViewHolder.blackView.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        RecyclerView.ViewHolder holder = null;
        // getItemViewType returns only 0, 1 or 2, so the null start value is always replaced.
        switch (type) {
            case 0:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_left_smallbold_text_right_small_text, parent, false);
                holder = new HeaderViewHolder(v);
                break;
            case 1:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_small_left_text_small_right_text, parent, false);
                holder = new ReviewChangeAdapter.FeaturesViewHolder(v);
                break;
            case 2:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_small_left_text_small_right_text, parent, false);
                holder = new PromotionsViewHolder(v);
                break;
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    private void setFeaturesViewHolder(RecyclerView.ViewHolder holderTitle, int position) {
        FeaturesViewHolder featuresViewHolder = (FeaturesViewHolder) holderTitle;
        if (ListUtils.isNotEmpty(listData) && (FeatureDetail) listData.get(position) != null) {
            // An empty feature name leaves the title untouched, so a recycled holder keeps its
            // previous text.
            if (!StringUtils.isEmpty(((FeatureDetail) listData.get(position)).getFeatureName())) {
                // Html.fromHtml renders any markup in the name instead of showing the tags.
                featuresViewHolder.title.setText(Html.fromHtml(((FeatureDetail) listData.get(position)).getFeatureName()));
            }

            if (((FeatureDetail) listData.get(position)).getFeatureDiscountPrice() != null) {
                // A non-zero discount wins: a discount of "5.00" shows "$5.00", while "0" or no
                // discount shows "$" plus the regular price, e.g. "$10.00". The discount is
                // trimmed only for parsing, and text that is not a number throws
                // NumberFormatException.
                if (Float.parseFloat(((FeatureDetail) listData.get(position)).getFeatureDiscountPrice().trim()) != 0) {
                    featuresViewHolder.subTitle.setText("$" + ((FeatureDetail) listData.get(position)).getFeatureDiscountPrice());
                } else {
                    featuresViewHolder.subTitle.setText("$" + ((FeatureDetail) listData.get(position)).getFeaturePrice());
                }
            } else {
                featuresViewHolder.subTitle.setText("$" + ((FeatureDetail) listData.get(position)).getFeaturePrice());
            }
        }

    }

    private void setPromotionViewHolder(RecyclerView.ViewHolder holderTitle, int position) {
        PromotionsViewHolder promotionsViewHolder = (PromotionsViewHolder) holderTitle;
        if (ListUtils.isNotEmpty(listData) && (PromotionInfo) listData.get(position) != null) {
            // As with features, an empty description leaves the recycled title in place.
            if (!StringUtils.isEmpty(((PromotionInfo) listData.get(position)).getPromotionDesc())) {
                promotionsViewHolder.title.setText(Html.fromHtml(((PromotionInfo) listData.get(position)).getPromotionDesc()));
            }
            if (((PromotionInfo) listData.get(position)).getPromotionValue() != null) {
                promotionsViewHolder.subTitle.setText(((PromotionInfo) listData.get(position)).getPromotionValue());
            } else {
                // Cleared so a recycled holder does not keep another promotion's value.
                promotionsViewHolder.subTitle.setText("");
            }
        }
    }


    /**
     * blackView is the bar shown above every header except the first.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        MVBTextView title;
        @BindView(R.id.subtitle)
        MVBTextView subtitle;
        @BindView(R.id.blackView)
        View blackView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class FeaturesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        MVBTextView title;
        @BindView(R.id.subTitle)
        MVBTextView subTitle;

        public FeaturesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class PromotionsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        MVBTextView title;
        @BindView(R.id.subTitle)
        MVBTextView subTitle;

        public PromotionsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
