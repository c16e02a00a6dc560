/*
 * Shows a list of plan items as rows, each with an optional title, a description with quantity, a
 * "More" link, and one-time and monthly fees with a dollar sign in front. Every position inflates
 * the same row layout. onBindViewHolder and setMonthlyPayment then show or hide each part of the
 * row from the item at that position. The event bus is filled by injectForDI during construction
 * and used by the row holder. Tapping "More" builds a features screen model from that row's
 * chargeable and included features and posts its screen-switch event as sticky.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.packages_tab;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.orders_redesign.order_details.wfm.packages.WFMOrderDetailsChargesPackagesTabFeaturesScreenModel;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import app.event.ScreenSwitcherEvent;

import java.util.List;

import javax.inject.Inject;

import app.plan2.PlanItem;

import eventbus.EventBus;

/**
 * This adapter is used for displaying
 * One Time Fee, Monthly Fee, Feature Name and Description
 */

public class WFMOrderDetailsPackagePackageRowAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows, so the bind methods that read it
     * directly are never reached.
     */
    private List<PlanItem> data = null;

    @Inject
    EventBus eventBus;

    public WFMOrderDetailsPackagePackageRowAdapter(List<PlanItem> data) {
        this.data = data;
        // Injection runs in the constructor so eventBus is set before any row can be tapped.
        injectForDI();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ZalvoNixTabsViewHolder zalvoNixTabsViewHolder;
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the layout params from the XML are applied.
        View adapterView = LayoutInflater.from(parent.getContext()).inflate(R.layout.orders_packages_item, parent, false);
        zalvoNixTabsViewHolder = new ZalvoNixTabsViewHolder(adapterView);
        return zalvoNixTabsViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row comes from onCreateViewHolder, so this cast always holds.
        final ZalvoNixTabsViewHolder zalvoNixTabsViewHolder = (ZalvoNixTabsViewHolder) holder;

        // Title
        if (!TextUtils.isEmpty(data.get(position).getTitle())) {
            // Rows are recycled, so both branches set every view's visibility and the title text.
            // Without that, a row could keep the title of the item it showed before.
            zalvoNixTabsViewHolder.titleContainerLinearLayout.setVisibility(View.VISIBLE);
            zalvoNixTabsViewHolder.orderPackageTitleLabel.setVisibility(View.VISIBLE);
            zalvoNixTabsViewHolder.orderPackageTitleLabel.setText(data.get(position).getTitle());
        } else {
            zalvoNixTabsViewHolder.titleContainerLinearLayout.setVisibility(View.GONE);
            zalvoNixTabsViewHolder.orderPackageTitleLabel.setVisibility(View.GONE);
            zalvoNixTabsViewHolder.orderPackageTitleLabel.setText("");
        }

        // Description
        if (!TextUtils.isEmpty(data.get(position).getDescription())) {
            zalvoNixTabsViewHolder.itemDescription.setVisibility(View.VISIBLE);
            // The quantity is added after three spaces in parentheses: description "Router" with
            // quantity "2" shows "Router   (2)".
            if (!TextUtils.isEmpty(data.get(position).getQuantity())) {
                zalvoNixTabsViewHolder.itemDescription.setText(data.get(position).getDescription() + ("   (" + data.get(position).getQuantity() + ")"));
            } else {
                zalvoNixTabsViewHolder.itemDescription.setText(data.get(position).getDescription());
            }
            // Only a null monthly payment selects the bold face, and an empty string takes the
            // regular face. setMonthlyPayment hides the monthly section for both null and empty.
            if (null == data.get(position).getMonthlyPayment()) {
                zalvoNixTabsViewHolder.itemDescription.setTypeface(Utility.getTypeFaceNHaasBd75
                        (zalvoNixTabsViewHolder.itemDescription.getContext()));
            } else {
                zalvoNixTabsViewHolder.itemDescription.setTypeface(Utility.getTypeFaceNHaasRg65
                        (zalvoNixTabsViewHolder.itemDescription.getContext()));
            }

        } else {
            // The old text is left in place. The view is hidden, and the text is overwritten the
            // next time the row shows a description.
            zalvoNixTabsViewHolder.itemDescription.setVisibility(View.GONE);
        }

        // Features link
        if (data.get(position).getChargeableFeatures() != null) {
            // The link appears whenever the chargeable features are non-null, whatever they hold.
            // The click handler reads its features from the same item.
            zalvoNixTabsViewHolder.itemMoreDescription.setVisibility(View.VISIBLE);
            zalvoNixTabsViewHolder.itemMoreDescription.setText("More");
            // OR-ing the underline flag into the current flags keeps the other paint flags, and
            // repeating it on a rebind changes nothing.
            zalvoNixTabsViewHolder.itemMoreDescription.setPaintFlags(zalvoNixTabsViewHolder.itemMoreDescription.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            zalvoNixTabsViewHolder.itemMoreDescription.setText("");
            zalvoNixTabsViewHolder.itemMoreDescription.setVisibility(View.GONE);
        }

        //One time payment
        if (!TextUtils.isEmpty(data.get(position).getOnetimePayment())) {
            zalvoNixTabsViewHolder.oneTimeLayout.setVisibility(View.VISIBLE);
            zalvoNixTabsViewHolder.itemOnetimeLabel.setVisibility(View.VISIBLE);
            zalvoNixTabsViewHolder.itemOnetimeAmount.setVisibility(View.VISIBLE);
            zalvoNixTabsViewHolder.oneTimeBottomBorder.setVisibility(View.VISIBLE);
            // The amount string is shown exactly as given after a dollar sign, with no number
            // formatting: "12.50" shows "$12.50".
            zalvoNixTabsViewHolder.itemOnetimeAmount.setText("$" + data.get(position).getOnetimePayment());
        } else {
            zalvoNixTabsViewHolder.oneTimeLayout.setVisibility(View.GONE);
            zalvoNixTabsViewHolder.itemOnetimeLabel.setVisibility(View.GONE);
            zalvoNixTabsViewHolder.itemOnetimeAmount.setVisibility(View.GONE);
            zalvoNixTabsViewHolder.oneTimeBottomBorder.setVisibility(View.GONE);
        }

        //Monthly payment
        setMonthlyPayment(zalvoNixTabsViewHolder, data, position);
    }

    /**
     * Uses the same show-or-hide pattern as the one-time fee. The layout, label, amount and bottom
     * border appear together only for a non-empty monthly payment.
     */
    private void setMonthlyPayment(ZalvoNixTabsViewHolder zalvoNixTabsViewHolder,
            List<PlanItem> data, int position) {
        if (!TextUtils.isEmpty(data.get(position).getMonthlyPayment())) {
            zalvoNixTabsViewHolder.monthlyLayout.setVisibility(View.VISIBLE);
            zalvoNixTabsViewHolder.itemMonthlyLabel.setVisibility(View.VISIBLE);
            zalvoNixTabsViewHolder.itemMonthlyAmount.setVisibility(View.VISIBLE);
            zalvoNixTabsViewHolder.monthlyBottomBorder.setVisibility(View.VISIBLE);
            zalvoNixTabsViewHolder.itemMonthlyAmount.setText("$" + data.get(position).getMonthlyPayment());
        } else {
            zalvoNixTabsViewHolder.monthlyLayout.setVisibility(View.GONE);
            zalvoNixTabsViewHolder.itemMonthlyLabel.setVisibility(View.GONE);
            zalvoNixTabsViewHolder.itemMonthlyAmount.setVisibility(View.GONE);
            zalvoNixTabsViewHolder.monthlyBottomBorder.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return (data != null) ? data.size() : 0;
    }

    protected void injectForDI() {
        // Uses the application singleton's component to fill the @Inject field eventBus on this
        // adapter.
        MVBApplication.getInstance().getApplicationComponent().inject(WFMOrderDetailsPackagePackageRowAdapter.this);
    }

    /**
     * A non-static inner class, so the click handler can read the adapter's data list and
     * eventBus.
     */
    public class ZalvoNixTabsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.titleContainerLinearLayout)
        LinearLayout titleContainerLinearLayout;
        @BindView(R.id.orderPackageTitleLabel)
        MVBTextView orderPackageTitleLabel;
        @BindView(R.id.itemDescription)
        MVBTextView itemDescription;
        @BindView(R.id.itemMoreDescription)
        MVBTextView itemMoreDescription;
        @BindView(R.id.oneTimeLayout)
        RelativeLayout oneTimeLayout;
        @BindView(R.id.itemOnetimeLabel)
        MVBTextView itemOnetimeLabel;
        @BindView(R.id.itemOnetimeAmount)
        MVBTextView itemOnetimeAmount;
        @BindView(R.id.oneTimeBottomBorder)
        View oneTimeBottomBorder;
        @BindView(R.id.monthlyLayout)
        RelativeLayout monthlyLayout;
        @BindView(R.id.itemMonthlyLabel)
        MVBTextView itemMonthlyLabel;
        @BindView(R.id.itemMonthlyAmount)
        MVBTextView itemMonthlyAmount;
        @BindView(R.id.monthlyBottomBorder)
        View monthlyBottomBorder;

        public ZalvoNixTabsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the "More" text view gets a listener; the rest of the row is not clickable.
            itemMoreDescription.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is NO_POSITION while the row is being removed or its update is pending.
            // Indexing data with it would fail, so the tap is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            WFMOrderDetailsChargesPackagesTabFeaturesScreenModel packagesTabScreenModel =
                    new WFMOrderDetailsChargesPackagesTabFeaturesScreenModel("Features");
            packagesTabScreenModel.setChargeableHeaderLabel("Chargeable Features");
            // Both feature lists come from the item at the holder's current adapter position,
            // which is read fresh on each tap.
            packagesTabScreenModel.setChargeableFeatures(data.get(getAdapterPosition()).getChargeableFeatures());
            packagesTabScreenModel.setIncludedHeaderLabel("Included Features");
            packagesTabScreenModel.setIncludedFeatures(data.get(getAdapterPosition()).getIncludedFeatures());
            ScreenSwitcherEvent screenSwitcherEvent = packagesTabScreenModel.buildScreenSwitcherEvent();
            // Posted as sticky so a subscriber that registers after this call still receives the
            // switch request.
            eventBus.postSticky(screenSwitcherEvent);
        }
    }
}
