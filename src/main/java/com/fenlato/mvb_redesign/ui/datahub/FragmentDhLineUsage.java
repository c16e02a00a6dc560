/*
 * Shows one line's usage. The model from the arguments supplies the header, optional start and end
 * sub-headers, and the extended items listed by an OverViewUsageRowAdapter. Tapping the right
 * button, which the generated binding wires up, collects the model's non-empty identifiers and a
 * current timestamp into a string map and passes it with the model's primary button to the
 * injected tracker.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import analytics.BaseLibUtil;
import app.datahub.model.DhLineUsageModel;
import app.datahub.model.UsageRecord;
import strings.StringUtils;
import app.boost.AlertsTracker;

public class FragmentDhLineUsage extends AppHeaderFooterFragment {

    private DhLineUsageModel model;
    @Inject
    AlertsTracker navigator;

    List<UsageRecord> usageItems = new ArrayList<>();

    @BindView(R.id.subHeader2)
    MVBTextView subHeader2;

    @BindView(R.id.usageDataListMvb)
    RecyclerView recyclerView;

    @BindView(R.id.footerContainer)
    LinearLayout footerContainer;

    public static FragmentDhLineUsage newInstance(DhLineUsageModel model) {
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        FragmentDhLineUsage fragment = new FragmentDhLineUsage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return model.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(model);
        // The size is given in density-independent units, so the header keeps the same physical
        // size across screen densities.
        header.setTextSize(TypedValue.COMPLEX_UNIT_DIP,25);
        // Each sub-header is shown only when its text is non-empty and the view exists; otherwise
        // it keeps the visibility it has in the layout.
        if(StringUtils.isNotEmpty(model.getUsageStart()) && subHeader != null) {
            subHeader.setVisibility(View.VISIBLE);
            subHeader.setText(model.getUsageStart());
        }
        if(StringUtils.isNotEmpty(model.getUsageEnd()) && subHeader2 != null) {
            subHeader2.setVisibility(View.VISIBLE);
            subHeader2.setText(model.getUsageEnd());
        }

        OverViewUsageRowAdapter adapter = new OverViewUsageRowAdapter(model.getExtendedItems(),navigator);

        // false tells RecyclerView that the list's own size may change as its content changes.
        recyclerView.setHasFixedSize(false);
        // Set layout manager to position the items
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Attach the adapter to the recyclerview to populate items
        recyclerView.setAdapter(adapter);
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showDhLineUsage(this);
    }

    @Override
    protected void loadFragmentArguments() {
        model = getArguments().getParcelable("extra_params");
    }

    @OnClick({R.id.rightButton})
    public void rightButtonClick(View view) {
        // Only non-empty values get a key; for example, a model with just an mtn and a userId
        // yields a map of mtn, userId and timestamp.
        Map<String, String> paramMap = new HashMap<>();
        if(!StringUtils.isEmpty(model.getMtn())) {
            paramMap.put("mtn", model.getMtn());
        }
        if(!StringUtils.isEmpty(model.getAccountNo())) {
            paramMap.put("accountNo", model.getAccountNo());
        }
        if(!StringUtils.isEmpty(model.getUserId())) {
            paramMap.put("userId", model.getUserId());
        }
        if(!StringUtils.isEmpty(model.getTransType())) {
            paramMap.put("transType", model.getTransType());
        }
        // The current URL travels under the key fromUrl.
        if(!StringUtils.isEmpty(model.getCurrentUrl())) {
            paramMap.put("fromUrl", model.getCurrentUrl());
        }
        if(!StringUtils.isEmpty(model.getUpgEligDate())) {
            paramMap.put("upgEligDate", model.getUpgEligDate());
        }
        // Added every time, as epoch milliseconds in decimal text, so two maps differ unless their
        // taps fall in the same millisecond.
        paramMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        navigator.trackUsageAction(model.getPrimaryButton(), paramMap);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dh_line_usage;
    }
}
