/*
 * Fills a FragmentOverViewTab's view fields from an inflated layout and attaches click handlers to
 * its two buttons, then undoes both when unbound. The constructor looks up each view by resource
 * id, casting it where a type is given, and the lookup fails with an exception naming the field if
 * an id is absent. The two button views are also kept in this object so that unbind can detach
 * their listeners after the target's fields are cleared. unbind may succeed only once, because it
 * clears the target reference first and rejects any later call.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.customcomponent.horseshoechart.DecoView;
import com.fenlato.ui.util.CustomButtonNew;

public class FragmentOverViewTab_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value is how unbind recognises a second
     * call.
     */
    private FragmentOverViewTab target;

    /**
     * Held separately from the target's button fields because those are nulled before the
     * listeners are removed in unbind.
     */
    private View explorePlansView;
    private View dataBoostView;

    public FragmentOverViewTab_ViewBinding(final FragmentOverViewTab target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the exception message when the leftButton id is
        // not in the inflated layout.
        view = Utils.findRequiredView(source, R.id.leftButton, "field 'explorePlansButton' and method 'onExplorePlans'");
        target.explorePlansButton = Utils.castView(view, R.id.leftButton, "field 'explorePlansButton'", CustomButtonNew.class);
        explorePlansView = view;
        // Butterknife's debouncing listener ignores a click that arrives before its posted
        // re-enable has run, so a rapid double tap starts onExplorePlans once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExplorePlans();
            }
        });
        view = Utils.findRequiredView(source, R.id.rightButton, "field 'dataBoostButton' and method 'onDataBoost'");
        target.dataBoostButton = Utils.castView(view, R.id.rightButton, "field 'dataBoostButton'", CustomButtonNew.class);
        dataBoostView = view;
        // Same debounced wiring as the left button, routed to onDataBoost.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDataBoost();
            }
        });
        // The remaining views get no listeners; the typed lookups also fail with an exception if
        // the found view is not of the given class.
        target.overViewSuccessLayout = Utils.findRequiredViewAsType(source, R.id.overViewSuccessLayout, "field 'overViewSuccessLayout'", LinearLayout.class);
        target.viewLineThick = Utils.findRequiredView(source, R.id.viewLineThick, "field 'viewLineThick'");
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
        target.overAllDataUsageTxt = Utils.findRequiredViewAsType(source, R.id.overAllDataUsageTxt, "field 'overAllDataUsageTxt'", MVBTextView.class);
        target.subHeader = Utils.findRequiredViewAsType(source, R.id.subHeader, "field 'subHeader'", MVBTextView.class);
        target.dataUsageDate = Utils.findRequiredViewAsType(source, R.id.dataUsageDate, "field 'dataUsageDate'", MVBTextView.class);
        // chartContainer, viewLineThick, viewLineSeparator and errorMessageOverViewLayout are
        // bound as plain View, so no type check applies to them.
        target.chartContainer = Utils.findRequiredView(source, R.id.chartContainer, "field 'chartContainer'");
        target.horseShoeWithNails = Utils.findRequiredViewAsType(source, R.id.horseShoeWithNails, "field 'horseShoeWithNails'", DecoView.class);
        target.chartViewPager = Utils.findRequiredViewAsType(source, R.id.chartViewPager, "field 'chartViewPager'", ViewPager.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.usageDataListMvb, "field 'recyclerView'", RecyclerView.class);
        target.viewLineSeparator = Utils.findRequiredView(source, R.id.viewLineSeparator, "field 'viewLineSeparator'");
        target.talkNTextRecyclerView = Utils.findRequiredViewAsType(source, R.id.talkNTextUsageListMvb, "field 'talkNTextRecyclerView'", RecyclerView.class);
        target.footerContainer = Utils.findRequiredViewAsType(source, R.id.footerContainer, "field 'footerContainer'", LinearLayout.class);
        target.errorMessageOverViewLayout = Utils.findRequiredView(source, R.id.errorMessageOverViewLayout, "field 'errorMessageOverViewLayout'");
        target.errorHeader = Utils.findRequiredViewAsType(source, R.id.errorHeader, "field 'errorHeader'", MVBTextView.class);
        target.errorSubHeader = Utils.findRequiredViewAsType(source, R.id.errorSubHeader, "field 'errorSubHeader'", MVBTextView.class);
        target.errorOkButton = Utils.findRequiredViewAsType(source, R.id.errorOkButton, "field 'errorOkButton'", CustomButtonNew.class);
    }

    @Override
    public void unbind() {
        FragmentOverViewTab target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a failure part way through still leaves the binding
        // marked as used.
        this.target = null;
        target.explorePlansButton = null;
        target.dataBoostButton = null;
        target.overViewSuccessLayout = null;
        target.viewLineThick = null;
        target.header = null;
        target.overAllDataUsageTxt = null;
        target.subHeader = null;
        target.dataUsageDate = null;
        target.chartContainer = null;
        target.horseShoeWithNails = null;
        target.chartViewPager = null;
        target.recyclerView = null;
        target.viewLineSeparator = null;
        target.talkNTextRecyclerView = null;
        target.footerContainer = null;
        target.errorMessageOverViewLayout = null;
        target.errorHeader = null;
        target.errorSubHeader = null;
        target.errorOkButton = null;

        // Listeners are detached through the saved views because target.explorePlansButton and
        // target.dataBoostButton are already null at this point.
        explorePlansView.setOnClickListener(null);
        explorePlansView = null;
        dataBoostView.setOnClickListener(null);
        dataBoostView = null;
    }
}
