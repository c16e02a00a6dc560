/*
 * Renders the cards of the account details tab in a RecyclerView, where each card's view type is
 * the layout resource id it is drawn with. onCreateViewHolder inflates that layout and picks the
 * matching holder. It falls back to an error card holder on an unknown type or an inflation error.
 * onBindViewHolder routes each holder to a setup method that casts the card and the holder, writes
 * text, colors and images, and tags clickable views with an Action. Those views share
 * onLinkClickedListener, which routes the tagged Action through the presenter and logs analytics.
 * Carousal cards nest a new adapter of this class in a ViewPager2, sharing the presenter, screen
 * model, chart plotter and event bus.
 */
package com.fenlato.ui.account.account_redesign.account_details.account_details_tab;

import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab.AccountDetailsScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab.BillingAddressCard;
import com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab.CarousalCard;
import com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab.ErrorCard;
import com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab.IndividualPlanCard;
import com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab.PayBillCard;
import com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab.PayBillQuickPayCard;
import com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab.PlanUnlimitedCard;
import com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab.SharedPlanCard;
import com.fenlato.data.common.Action;
import com.fenlato.data.feeds.BaseCard;
import com.fenlato.data.feeds.FullImageCard;
import com.fenlato.data.feeds.FullImageUrlCard;
import com.fenlato.data.feeds.ImageIconHeadlineCard;
import com.fenlato.data.feeds.InfoCard;
import com.fenlato.data.feeds.RewardsCard;
import com.fenlato.data.feeds.SubHeadlineRightIconCard;
import com.fenlato.data.feeds.SubHeadlineTwoIconCard;
import com.fenlato.data.transactions.CallForwardingCache;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.customcomponent.RateTag;
import com.fenlato.ui.customcomponent.horseshoechart.DecoView;
import com.fenlato.ui.customcomponent.horseshoechart.charts.ChartPlotter;
import com.fenlato.ui.customcomponent.horseshoechart.events.DecoEvent;
import com.fenlato.ui.feeds.FeedLandingAdapter;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.CustomCarousalViewPager2;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import app.dispatch.actions.ActionDispatcher;
import app.cards.Card;
import app.datahub.model.ChartDataItem;
import eventbus.EventBus;
import strings.StringUtils;
import accountdetails.ErrorCardBuilder;
import request.UserAccountInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses the raw RecyclerView.Adapter type, so each setup method casts its holder and card. A card
 * whose class does not match its view type throws ClassCastException there.
 */
public class AccountDetailsAdapter extends RecyclerView.Adapter {

    /**
     * Cards in display order. Each item's getItemViewType must be one of the layout ids listed in
     * getViewHolder and inflateRows. A null list only affects getItemCount, which reports 0.
     */
    private List<BaseCard> dataList;
    /**
     * Loads images, submits pay bill requests through submitMapOnly and routes click actions
     * through routeAction.
     */
    private ActionDispatcher presenter;
    /**
     * Supplies the user id and account number for every request and route, and the session id for
     * analytics.
     */
    private AccountDetailsScreenModel screenModel;
    /**
     * Shared with every nested carousal adapter. initChart points it at the current holder's chart
     * view before adding a graph.
     */
    private ChartPlotter chartPlotter;
    /**
     * The hosting fragment. It supplies the context for chart colors and the activity for
     * analytics preferences, and it is passed on to nested adapters.
     */
    private FragmentAccountDetails context;
    private EventBus eventBus;
    /**
     * Series index returned by addGraph in initChart and read by setupGraphEvents in the same
     * bind. It is a single field for the whole adapter, so the shared plan card bound last sets
     * it.
     */
    private int mSeries1Index;
    private static final String TAG = AccountDetailsAdapter.class.getSimpleName();

    public AccountDetailsAdapter(FragmentAccountDetails context, List<BaseCard> dataList, ActionDispatcher presenter, AccountDetailsScreenModel screenModel, ChartPlotter chartPlotter, EventBus eventBus) {
        this.dataList = dataList;
        this.presenter = presenter;
        this.screenModel = screenModel;
        this.chartPlotter = chartPlotter;
        this.context = context;
        this.eventBus = eventBus;
    }

    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // The error card layout is inflated on every call, before the try, so the fallback holder
        // has a view even when the requested layout fails to inflate.
        View viewErrorCard = LayoutInflater.from(parent.getContext()).inflate(R.layout.error_card, parent, false);
        try {
            // viewType is inflated directly as a layout id. This works because getItemViewType
            // returns the card's layout resource id.
            View rowView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            // Each plain layout and its _carousal variant map to the same holder class, so a card
            // renders the same way inside and outside a carousal.
            switch (viewType) {
                case R.layout.card_headline_subheadline_subcta:
                case R.layout.card_headline_subheadline_subcta_carousal:
                    return new RewardsCardHolder(rowView);

                case R.layout.card_image_headline:
                case R.layout.card_image_headline_carousal:
                    return new ImageIconHeadlineHolder(rowView);

                case R.layout.card_sub_headline_right_image:
                case R.layout.card_sub_headline_right_image_carousal:
                    return new RightIconCardHolder(rowView);

                case R.layout.card_full_image_url:
                case R.layout.card_full_image_url_carousal:
                    return new FullImageUrlCardHolder(rowView);

                case R.layout.card_sub_headline_two_icon:
                case R.layout.card_sub_headline_two_icon_carousal:
                    return new TwoIconCardHolder(rowView);

                case R.layout.accounts_card_full_image:
                case R.layout.accounts_card_full_image_carousal:
                    return new FullImageCardHolder(rowView);
                case R.layout.card_info:
                case R.layout.card_info_carousal:
                    return new InfoCardHolder(rowView);

                case R.layout.billing_quick_pay_card:
                case R.layout.billing_quick_pay_card_carousal:
                    return new PayBillQuickPayCardHolder(rowView);

                case R.layout.pay_bill_card:
                case R.layout.pay_bill_card_carousal:
                    return new PayBillCardHolder(rowView);

                case R.layout.shared_plan_card:
                case R.layout.shared_plan_card_carousal:
                    return new SharedPlanCardHOlder(rowView);

                case R.layout.plan_unlimited_card:
                case R.layout.plan_unlimited_card_carousal:
                    return new UnlimitedPlanCardHolder(rowView);

                case R.layout.individual_plan_card:
                case R.layout.individual_plan_card_carousal:
                    return new IndividualPlanCardHolder(rowView);

                // CarousalCardViewHolder finds its pager views with findViewById instead of a
                // ButterKnife binding.
                case R.layout.card_view_pager:
                    Logger.d(TAG, "carousal:line125");
                    return new CarousalCardViewHolder(rowView);

                case R.layout.error_card:
                    return new ErrorCardHolder(rowView);

                case R.layout.billing_address_card:
                case R.layout.billing_address_card_carousal:
                        return new BillingAddressCardHolder(rowView);
            }
        } catch (Exception e) {
            // The exception is logged and swallowed, so a failed inflation or a holder that cannot
            // bind its required views falls through to the error card below.
            Logger.e(TAG, "" + e);
        }
        // Reached both for a view type with no case and after a caught exception. The holder wraps
        // the error view inflated at the top of this method.
        return new ErrorCardHolder(viewErrorCard);
    }


    /**
     * Binds one position. Any ErrorCardHolder is filled from a default card by
     * setErrorCardOnException, not from dataList, because this check runs before the view type
     * switch. That pairs with the fallback in getViewHolder: an unknown type already received an
     * ErrorCardHolder. Every other holder is dispatched on the card's own view type, mirroring the
     * holder choice in getViewHolder.
     */
    private void inflateRows(RecyclerView.ViewHolder holder, int position) {
        Logger.d(TAG, "inflate Rows.");

        if (holder instanceof ErrorCardHolder) {
            setErrorCardOnException(holder);
        } else {
            switch (dataList.get(position).getItemViewType()) {
                case R.layout.card_headline_subheadline_subcta:
                case R.layout.card_headline_subheadline_subcta_carousal:
                    setupRewardCardHolder(holder, position);
                    break;

                case R.layout.card_image_headline:
                case R.layout.card_image_headline_carousal:
                    setupImageHeadLineCardHolder(holder, position);
                    break;

                case R.layout.card_sub_headline_right_image:
                case R.layout.card_sub_headline_right_image_carousal:
                    setupSubHeaderRightIconCard(holder, position);
                    break;

                case R.layout.card_full_image_url:
                case R.layout.card_full_image_url_carousal:
                    setupFullImageUrlCard(holder, position);
                    break;

                case R.layout.card_sub_headline_two_icon:
                case R.layout.card_sub_headline_two_icon_carousal:
                    setupTwoIconCardHolder(holder, position);
                    break;

                case R.layout.accounts_card_full_image:
                case R.layout.accounts_card_full_image_carousal:
                    setupFullImageCard(holder, position);
                    break;
                case R.layout.card_info:
                case R.layout.card_info_carousal:
                    setupInfoCardHolder(holder, position);
                    break;

                case R.layout.billing_quick_pay_card:
                case R.layout.billing_quick_pay_card_carousal:
                    setupQuickPayCard(holder, position);
                    break;

                case R.layout.pay_bill_card:
                case R.layout.pay_bill_card_carousal:
                    setPayBillCard(holder, position);
                    break;

                case R.layout.shared_plan_card:
                case R.layout.shared_plan_card_carousal:
                    setSharedPlanCard(holder, position);
                    break;

                case R.layout.plan_unlimited_card:
                case R.layout.plan_unlimited_card_carousal:
                    setupUnlimitedPlanCard(holder, position);
                    break;

                case R.layout.individual_plan_card:
                case R.layout.individual_plan_card_carousal:
                    setupIndividualPlanCard(holder, position);
                    break;

                case R.layout.card_view_pager:
                    Logger.d(TAG, "carousal:line171");
                    setUpCarousalCard(holder, position);
                    break;

                case R.layout.error_card:
                    setErrorCard(holder, position);
                    break;

                case R.layout.billing_address_card:
                case R.layout.billing_address_card_carousal:
                    setBillingAddressCard(holder, position);
                    break;
            }
        }
    }

    /**
     * Points the chart plotter at the holder's DecoView with the background progress color, then
     * adds a series in the data hub progress color, sized by the card's total percentage. The
     * returned series index is stored in mSeries1Index for setupGraphEvents. The fragment must
     * have a context here, because ContextCompat.getColor reads the color from it.
     */
    private void initChart(SharedPlanCardHOlder viewHolder, SharedPlanCard card) {
        chartPlotter.plotChart(viewHolder.horseShoeWithNails, R.color.dh_graph_background_progress);
        mSeries1Index = chartPlotter.addGraph(ContextCompat.getColor(context.getContext(),R.color.data_hub_progress), card.getTotalPercentage());

    }

    /**
     * Writes the chart item's label and value into the usage RateTag as a data value.
     */
    private void initChartViewPager(SharedPlanCardHOlder viewHolder, ChartDataItem chartDataItem) {
        viewHolder.usagePercentage.setDataValue(chartDataItem.getLabel(), chartDataItem.getValue());
    }

    /**
     * Builds a fresh Action that carries only the resource URL and the resource id of the card's
     * action, so title, label color and trans type are not sent. If the card has no action, an
     * empty Action is submitted. The request goes through submitMapOnly instead of routeAction, so
     * onLinkClickedListener's analytics and billing address handling do not run for it.
     */
    private void makePayBillCall(PayBillCard card) {
        Map<String, Object> map = new HashMap<>();
        Action action = new Action();
        if (card.getAction() != null) {
            action.setResourceUrl(card.getAction().getResourceUrl());
            action.setResourceId(card.getAction().getResourceId());
        }

        // The timestamp is the current time in milliseconds, sent as a string, next to the user id
        // and account number from the screen model.
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("userId", screenModel.getUserId());
        map.put("accountNo", screenModel.getAccountNo());
        presenter.submitMapOnly(action, map);
    }

    /**
     * Installs a listener on the view that builds the same request as makePayBillCall and submits
     * it through submitMapOnly. It replaces any listener the view had, and it reads the card
     * captured at bind time, not the view's tag.
     */
    private void makeQuickPayViewDetails(View view, final PayBillQuickPayCard card) {
        view.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            Action action = new Action();
            if (card.getAction() != null) {
                action.setResourceUrl(card.getAction().getResourceUrl());
                action.setResourceId(card.getAction().getResourceId());
            }

            map.put("timestamp", String.valueOf(System.currentTimeMillis()));
            map.put("userId", screenModel.getUserId());
            map.put("accountNo", screenModel.getAccountNo());
            presenter.submitMapOnly(action, map);
        });
    }

    /**
     * Shows the label and the first address line. The edit link and its click handler are set up
     * only when the card has an action; otherwise this method installs no listener.
     */
    private void setBillingAddressCard(RecyclerView.ViewHolder holder, int position){
        BillingAddressCard card = (BillingAddressCard) dataList.get(position);
        BillingAddressCardHolder viewHolder = (BillingAddressCardHolder) holder;
        viewHolder.billingAddressLabelText.setText(card.getSubHeadLine());
        viewHolder.billingAddressText.setText(card.getBillingAddressTextString());
        // The second address line is not shown.
        viewHolder.billingAddress2Text.setVisibility(View.GONE);
        Action action = card.getAction();
        if (action != null) {
            setupRightLink(viewHolder,action,card);
        }
    }

    /**
     * Fills an error holder from an ErrorCard in the list. Unlike the default path, it also sets
     * the icon's content description from the card's alt text.
     */
    private void setErrorCard(RecyclerView.ViewHolder holder, int position){
        ErrorCard card = (ErrorCard) dataList.get(position);
        ErrorCardHolder viewHolder = (ErrorCardHolder) holder;
        viewHolder.icon.setImageResource(card.getErrorIcon());
        viewHolder.icon.setContentDescription(card.getAltText());
        viewHolder.header.setText(card.getErrorMessage());
        viewHolder.subHeader.setText(card.getErrorSubMessage());
    }

    /**
     * Builds a default error card by passing a new, empty Card to ErrorCardBuilder and casting the
     * result to ErrorCard. The icon and both messages come from that builder, so they do not
     * depend on the item at this position.
     */
    private void setErrorCardOnException(RecyclerView.ViewHolder holder){
        ErrorCardBuilder card = new ErrorCardBuilder();
        ErrorCard cardItem = (ErrorCard) card.buildCard(new Card());
        ErrorCardHolder viewHolder = (ErrorCardHolder) holder;
        viewHolder.icon.setImageResource(cardItem.getErrorIcon());
        viewHolder.header.setText(cardItem.getErrorMessage());
        viewHolder.subHeader.setText(cardItem.getErrorSubMessage());
    }

    private void setPayBillCard(RecyclerView.ViewHolder holder, int position) {
        PayBillCard card = (PayBillCard) dataList.get(position);
        PayBillCardHolder viewHolder = (PayBillCardHolder) holder;
        viewHolder.accountInvoiceDescriptionText.setText(card.getAccountInvoiceHeader());
        viewHolder.totalBalance.setText(card.getTotalBalanceString());
        viewHolder.accountInvoiceDueDateText.setText(card.getAccountInvoiceDueDate());
        // Both branches set visibility, so a recycled holder never shows the previous card's last
        // payment line when the current one is empty or null.
        if (!TextUtils.isEmpty(card.getAccountLastPaymentInfo())) {
            viewHolder.accountLastPaymentInfo.setText(card.getAccountLastPaymentInfo());
            viewHolder.accountLastPaymentInfo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.accountLastPaymentInfo.setVisibility(View.GONE);
        }

        Action action = card.getAction();
        if (action != null) {
            viewHolder.accountInvoiceViewDetailsText.setText(action.getTitle());
            // The link color is the card's text color, or black when that is empty.
            if (!TextUtils.isEmpty(card.getTextColor())) {
                viewHolder.accountInvoiceViewDetailsText.setTextColor(Utility.parseColorString(card.getTextColor()));
            } else {
                viewHolder.accountInvoiceViewDetailsText.setTextColor(Utility.parseColorString("#000000"));
            }
            // The layout is tagged with the action, but its click listener below calls
            // makePayBillCall, which reads the card and not the tag.
            viewHolder.accountInvoiceDetailsLayout.setTag(action);
        }
        // The listener is set whether or not the card has an action. Without one, makePayBillCall
        // submits an empty Action.
        viewHolder.accountInvoiceDetailsLayout.setOnClickListener(view -> makePayBillCall(card));
    }

    private void setSharedPlanCard(RecyclerView.ViewHolder holder, int position) {
        SharedPlanCard card = (SharedPlanCard) dataList.get(position);
        SharedPlanCardHOlder viewHolder = (SharedPlanCardHOlder) holder;
        viewHolder.sharedPlanLabelText.setText(card.getHeadLineText());
        viewHolder.sharedPlanDescriptionText.setText(card.getSubHeadLine());
        // When usage is unavailable, both the usage layout and the progress bar are hidden.
        if (card.isUsageAvailable()) {
            viewHolder.dataUsageMainLayout.setVisibility(View.VISIBLE);
            viewHolder.remainingLeftDataText.setText(card.getDataRemaining());
            // A value of -1 on either percentage skips the chart. For example, a total of 40 and a
            // progress of 40 draw the chart, while a total of 40 and a progress of -1 hide the
            // progress bar. initChart must run before setupGraphEvents, because it sets the series
            // index that the event targets.
            if ((card.getTotalPercentage()!=-1) && (card.getProgressBarPercentage()!=-1)) {
                viewHolder.dataUsageProgressBar.setVisibility(View.VISIBLE);
                initChart(viewHolder, card);
                initChartViewPager(viewHolder, card.getCurroselList());
                setupGraphEvents(viewHolder, card.getProgressBarPercentage());

            }else{
                viewHolder.dataUsageProgressBar.setVisibility(View.GONE);
            }
        } else {
            viewHolder.dataUsageMainLayout.setVisibility(View.GONE);
            viewHolder.dataUsageProgressBar.setVisibility(View.GONE);
        }
        // The shared lines text is written in every case, outside the usage branch.
        viewHolder.numberOfSharedLinesText.setText(card.getSharedLinesText());

        Action action = card.getAction();
        if (action != null) {
            setSharedPlanEdit(viewHolder, action, card);
        }
    }

    /**
     * The edit button and the whole shared card carry the same action and the same listener, so
     * tapping either one routes that action. The button's color is the card's text color, or
     * black.
     */
    private void setSharedPlanEdit(SharedPlanCardHOlder viewHolder, Action action, SharedPlanCard card) {
        viewHolder.btnEditPlan.setText(action.getTitle());
        if (!TextUtils.isEmpty(card.getTextColor())) {
            viewHolder.btnEditPlan.setTextColor(Utility.parseColorString(card.getTextColor()));
        } else {
            viewHolder.btnEditPlan.setTextColor(Utility.parseColorString("#000000"));
        }
        viewHolder.btnEditPlan.setTag(action);
        viewHolder.btnEditPlan.setOnClickListener(onLinkClickedListener);

        viewHolder.sharedCard.setTag(action);
        viewHolder.sharedCard.setOnClickListener(onLinkClickedListener);
    }

    /**
     * Makes the whole unlimited plan card a click target for its action through the shared
     * listener.
     */
    private void setUnlimitedPlanCardClick(UnlimitedPlanCardHolder viewHolder, Action action) {
        viewHolder.unlimitedPlanCard.setTag(action);
        viewHolder.unlimitedPlanCard.setOnClickListener(onLinkClickedListener);
    }

    /**
     * Builds a new AccountDetailsAdapter on each bind, over the carousal card's own card list and
     * with the same fragment, presenter, screen model, chart plotter and event bus. Each page
     * therefore goes through the same view type dispatch as the outer list. setCarousalItems then
     * receives the page count, the pager, 0, false and the event bus.
     */
    private void setUpCarousalCard(RecyclerView.ViewHolder holder, int position) {
        CarousalCardViewHolder viewHolder = (CarousalCardViewHolder) holder;
        Logger.d(TAG, "carousal:line604" + ((CarousalCard) dataList.get(position)).getBaseCardsList());
        viewHolder.viewPager2.setAdapter(new AccountDetailsAdapter(context, ((CarousalCard) dataList.get(position)).getBaseCardsList(), presenter, screenModel, chartPlotter, eventBus));
        viewHolder.carousal.setCarousalItems(((CarousalCard) dataList.get(position)).getBaseCardsList().size(), viewHolder.viewPager2, 0, false, eventBus);
    }

    /**
     * Shows the card title in the header, or hides the header when the title is empty, so recycled
     * holders do not keep an old title. The color is chosen in order: text color, then title
     * color, then black. For example, a card with no text color and a title color set uses the
     * title color.
     */
    private void setUpInfoCardHolderSplitOne(InfoCard card, InfoCardHolder viewHolder) {
        if (!TextUtils.isEmpty(card.getTitle())) {
            viewHolder.header.setVisibility(View.VISIBLE);
            viewHolder.header.setText(card.getTitle());
            if (!TextUtils.isEmpty(card.getTextColor())) {
                viewHolder.header.setTextColor(Utility.parseColorString(card.getTextColor()));
            } else if (!TextUtils.isEmpty(card.getTitleColor())) {
                viewHolder.header.setTextColor(Utility.parseColorString(card.getTitleColor()));
            } else {
                viewHolder.header.setTextColor(Utility.parseColorString("#000000"));
            }
        } else {
            viewHolder.header.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the sub headline in the base subHeader, or hides it when empty. The color precedence
     * is text color, then sub headline color, then black.
     */
    private void setUpSubHeaderSplitOne(BaseViewHolder viewHolder, BaseCard card) {
        if (!TextUtils.isEmpty(card.getSubHeadLine())) {
            viewHolder.subHeader.setVisibility(View.VISIBLE);
            viewHolder.subHeader.setText(card.getSubHeadLine());
            if (!TextUtils.isEmpty(card.getTextColor())) {
                viewHolder.subHeader.setTextColor(Utility.parseColorString(card.getTextColor()));
            } else if (!TextUtils.isEmpty(card.getSubHeadLineColor())) {
                viewHolder.subHeader.setTextColor(Utility.parseColorString(card.getSubHeadLineColor()));
            } else {
                viewHolder.subHeader.setTextColor(Utility.parseColorString("#000000"));
            }
        } else {
            viewHolder.subHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the sub info in the base subInfo, or hides it when empty. The color precedence is text
     * color, then sub info color, then black.
     */
    private void setUpSubHeaderSplitTwo(BaseViewHolder viewHolder, BaseCard card) {
        if (!TextUtils.isEmpty(card.getSubInfo())) {
            viewHolder.subInfo.setVisibility(View.VISIBLE);
            viewHolder.subInfo.setText(card.getSubInfo());
            if (!TextUtils.isEmpty(card.getTextColor())) {
                viewHolder.subInfo.setTextColor(Utility.parseColorString(card.getTextColor()));
            } else if (!TextUtils.isEmpty(card.getSubInfoColor())) {
                viewHolder.subInfo.setTextColor(Utility.parseColorString(card.getSubInfoColor()));
            } else {
                viewHolder.subInfo.setTextColor(Utility.parseColorString("#000000"));
            }
        } else {
            viewHolder.subInfo.setVisibility(View.GONE);
        }
    }

    private void setupFullImageCard(RecyclerView.ViewHolder holder, int position) {
        FullImageCard card = (FullImageCard) dataList.get(position);
        FullImageCardHolder viewHolder = (FullImageCardHolder) holder;
        // The placeholder is set before the load starts, so it is shown until the presenter's
        // image arrives.
        viewHolder.imageView.setDefaultImageResId(R.drawable.feed_placeholder);
        presenter.loadImageWithFallback(viewHolder.imageView, card.getImageUrl(), card.getAltText());
        // The card's action may be null. The tag is then not an Action, and onLinkClickedListener
        // ignores taps on the image.
        viewHolder.imageView.setTag(card.getAction());
        viewHolder.imageView.setContentDescription(card.getAltText());
        viewHolder.imageView.setOnClickListener(onLinkClickedListener);
        Logger.d(TAG, "full image card is clicked:" + card.getImageUrl());
    }


    private void setupFullImageUrlCard(RecyclerView.ViewHolder holder, int position) {
        FullImageUrlCard card = (FullImageUrlCard) dataList.get(position);
        FullImageUrlCardHolder viewHolder = (FullImageUrlCardHolder) holder;
        viewHolder.imageView.setDefaultImageResId(R.drawable.feed_placeholder);
        viewHolder.imageView.setContentDescription(card.getAltText());
        presenter.loadImageWithFallback(viewHolder.imageView, card.getImageUrl(), card.getAltText());
        // Unlike setupFullImageCard, this builds a new Action from the card's page link, resource
        // id, title and request info. The image therefore always carries an Action tag, and every
        // tap is routed even when those values are empty.
        Action action = new Action();
        action.setResourceUrl(card.getPageLink());
        action.setResourceId(card.getResourceId());
        action.setTitle(card.getTitle());
        action.setRequestInfo(card.getRequestInfo());
        viewHolder.imageView.setTag(action);
        viewHolder.imageView.setOnClickListener(onLinkClickedListener);
        Logger.d(TAG, "full image url card is clicked:" + card.getImageUrl());
    }

    /**
     * Animates series mSeries1Index to the given progress percentage with no delay, over 1000
     * milliseconds. It relies on initChart having run for this holder earlier in the same bind.
     */
    private void setupGraphEvents(SharedPlanCardHOlder viewHolder, float progressBarPercentage) {
        DecoEvent series1ChartOptions = (new DecoEvent.Builder(progressBarPercentage))
                .setIndex(mSeries1Index)
                .setDelay(0L)
                .setDuration(1000L)
                .build();

        viewHolder.horseShoeWithNails.addEvent(series1ChartOptions);
    }

    /**
     * The header color precedence is the card text color, then the headline color, then black. The
     * card view is clickable only when the card has an action.
     */
    private void setupImageHeadLineCardHolder(RecyclerView.ViewHolder holder, int position) {
        ImageIconHeadlineCard card = (ImageIconHeadlineCard) dataList.get(position);
        ImageIconHeadlineHolder viewHolder = (ImageIconHeadlineHolder) holder;
        viewHolder.header.setText(card.getHeadLine());
        if (!TextUtils.isEmpty(card.getTextColor())) {
            viewHolder.header.setTextColor(Utility.parseColorString(card.getTextColor()));
        } else if (!TextUtils.isEmpty(card.getHeadLineColor())) {
            viewHolder.header.setTextColor(Utility.parseColorString(card.getHeadLineColor()));
        } else {
            viewHolder.header.setTextColor(Color.parseColor("#000000"));
        }
        // The header container's background comes from the card's header background color.
        viewHolder.headerContainer.setBackgroundColor(Utility.parseColorString(card.getHeaderBgColor()));
        presenter.loadImageWithFallback(viewHolder.rightHeaderIcon, card.getImageResourceName(),card.getAltText());
        if (card.getAction() != null) {
            viewHolder.cardView.setTag(card.getAction());
            viewHolder.cardView.setOnClickListener(onLinkClickedListener);
        }
        // setupSubHeader then applies the card background, the arrow, the sub texts and the link
        // through the inherited BaseViewHolder fields.
        setupSubHeader(viewHolder, card);
    }

    private void setupIndividualPlanCard(RecyclerView.ViewHolder holder, int position) {
        IndividualPlanCard card = (IndividualPlanCard) dataList.get(position);
        IndividualPlanCardHolder viewHolder = (IndividualPlanCardHolder) holder;
        // Label and lines text are written as given, with no visibility or color handling.
        viewHolder.individualPlanLabelText.setText(card.getHeadLineText());
        viewHolder.individualPlanLinesText.setText(card.getSubHeadLineText());
    }

    private void setupInfoCardHolder(RecyclerView.ViewHolder holder, int position) {
        InfoCard card = (InfoCard) dataList.get(position);
        InfoCardHolder viewHolder = (InfoCardHolder) holder;
        // The title and sub title use the same three-step color precedence as the description
        // below: text color, then their own color, then black.
        setUpInfoCardHolderSplitOne(card, viewHolder);
        setupInfoCardHolderSplitTwo(card, viewHolder);/*For Sub title*/

        // The card's description goes into titleInfoCard.
        if(!TextUtils.isEmpty(card.getDesc())){
            viewHolder.titleInfoCard.setVisibility(View.VISIBLE);
            viewHolder.titleInfoCard.setText(card.getDesc());
            if (!TextUtils.isEmpty(card.getTextColor())) {
                viewHolder.titleInfoCard.setTextColor(Utility.parseColorString(card.getTextColor()));
            } else if (!TextUtils.isEmpty(card.getDescColor())) {
                viewHolder.titleInfoCard.setTextColor(Utility.parseColorString(card.getDescColor()));
            } else {
                viewHolder.titleInfoCard.setTextColor(Utility.parseColorString("#000000"));
            }
        }else{
            viewHolder.titleInfoCard.setVisibility(View.GONE);
        }
        // Any non-empty showIndicator value shows the alert icon. Only an empty or null value
        // hides it.
        if(!TextUtils.isEmpty(card.getShowIndicator())){
            viewHolder.alertIconInfoCard.setVisibility(View.VISIBLE);
            viewHolder.alertIconInfoCard.setImageResource(R.drawable.feed_alert);
        }else{
            viewHolder.alertIconInfoCard.setVisibility(View.GONE);
        }
        viewHolder.headerContainer.setBackgroundColor(Utility.parseColorString(card.getBgColor()));
        // This writes the text color into the card's own Action, so it stays in the model for
        // later binds. setupLink then reads it as the link color.
        if (!TextUtils.isEmpty(card.getTextColor())) {
            card.getAction().setLabelColor(card.getTextColor());
        }
        // setupLink reads the action's title, so an info card is expected to carry an action. The
        // header container then becomes a second click target for the same action.
        setupLink(viewHolder,card.getAction());
        setupLayoutClick(card, viewHolder.headerContainer);
    }

    /**
     * Shows the sub title in subHeaderInfoCard, or hides it when empty. The color precedence is
     * text color, then sub title color, then black.
     */
    private void setupInfoCardHolderSplitTwo(InfoCard card, InfoCardHolder viewHolder) {

        if (!TextUtils.isEmpty(card.getSubTitle())) {
            viewHolder.subHeaderInfoCard.setVisibility(View.VISIBLE);
            viewHolder.subHeaderInfoCard.setText(card.getSubTitle());
            if (!TextUtils.isEmpty(card.getTextColor())) {
                viewHolder.subHeaderInfoCard.setTextColor(Utility.parseColorString(card.getTextColor()));
            } else if (!TextUtils.isEmpty(card.getSubTitleColor())) {
                viewHolder.subHeaderInfoCard.setTextColor(Utility.parseColorString(card.getSubTitleColor()));
            } else {
                viewHolder.subHeaderInfoCard.setTextColor(Utility.parseColorString("#000000"));
            }
        } else {
            viewHolder.subHeaderInfoCard.setVisibility(View.GONE);
        }
    }

    /**
     * Tags the layout and sets the shared listener only when both the card's action and the layout
     * exist. A null layout covers holders whose optional cardViewLinear was not found.
     */
    private void setupLayoutClick(BaseCard card,LinearLayout linearLayout){
        Action action = card.getAction();
        if(action != null && linearLayout!=null){
            linearLayout.setTag(action);
            linearLayout.setOnClickListener(onLinkClickedListener);
        }
    }
    /**
     * With no title, the separator is shown and the link text is cleared. With a title, the
     * link text shows it in the action's label color and the separator is hidden. The link
     * container routes the action in both cases. The separator and the container are null-checked
     * because some layouts may lack them.
     */
    private void setupLink(BaseViewHolder viewHolder, Action action) {
        if (StringUtils.isEmpty(action.getTitle())) {
            viewHolder.linkText.setText("");
            if (viewHolder.saperator != null) {
                viewHolder.saperator.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.linkText.setText(action.getTitle());
            // The label color is parsed as given. setupSubHeader and setupInfoCardHolder copy the
            // card's text color into it first when one is set.
            viewHolder.linkText.setTextColor(Utility.parseColorString(action.getLabelColor()));
            viewHolder.linkText.setTag(action);
            viewHolder.linkText.setOnClickListener(onLinkClickedListener);
            if (viewHolder.saperator != null) {
                viewHolder.saperator.setVisibility(View.GONE);
            }
        }

        if (viewHolder.linkContainer != null) {
            viewHolder.linkContainer.setTag(action);
            viewHolder.linkContainer.setOnClickListener(onLinkClickedListener);
        }
    }

    private void setupPromoBadge(RightIconCardHolder viewHolder, SubHeadlineRightIconCard card) {
        // The badge shows only when all four conditions hold: the self promo badging setting
        // contains "Y", the "portInViewed" preference is true (true when unset), the card has
        // promo details, and their text is non-empty. Otherwise it is hidden.
        if (VESMobile.getInstance().getSelfPromoBadging().contains("Y") && MVBApplication.readFromPreferences(MVBApplication.getAppContext(), "portInViewed", true) && card.getSelfPromoDetails() != null && !TextUtils.isEmpty(card.getSelfPromoDetails().getText())) {
            viewHolder.promoBadgeText.setVisibility(View.VISIBLE);
            viewHolder.promoBadgeText.setText(card.getSelfPromoDetails().getText());
            // The text color is the details' own color, or red. Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            if (card.getSelfPromoDetails().getTextColor() != null) {
                viewHolder.promoBadgeText.setTextColor(Color.parseColor(card.getSelfPromoDetails().getTextColor()));
            } else {
                viewHolder.promoBadgeText.setTextColor(Color.parseColor("#FF0000"));
            }
        } else {
            viewHolder.promoBadgeText.setVisibility(View.GONE);
        }
    }

    private void setupQuickPayCard(RecyclerView.ViewHolder holder, int position) {
        // Returns early for position -1, which is RecyclerView.NO_POSITION, and for a null item.
        // The instanceof check below logs an error instead of throwing ClassCastException when the
        // item is another card type.
        if (position == -1 || dataList.get(position) == null) return;
        if (dataList.get(position) instanceof PayBillQuickPayCard) {
            PayBillQuickPayCard card = (PayBillQuickPayCard) dataList.get(position);
            PayBillQuickPayCardHolder viewHolder = (PayBillQuickPayCardHolder) holder;
            // Each color here is applied only when non-empty. Otherwise the view keeps whatever
            // color it already has.
            if (StringUtils.isNotEmpty(card.getBgColor())) {
                viewHolder.quickPayDetailsLayout.setBackgroundColor(Color.parseColor(card.getBgColor()));
            }
            // The card title goes into the inherited subHeader and the sub title into subInfo.
            viewHolder.subHeader.setText(Utility.getValue(card.getTitle()));
            if (StringUtils.isNotEmpty(card.getTitleColor())) {
                viewHolder.subHeader.setTextColor(Color.parseColor(card.getTitleColor()));
            }
            if (StringUtils.isNotEmpty(card.getSeparatorColor())) {
                viewHolder.quickPaySeparator.setBackgroundColor(Color.parseColor(card.getSeparatorColor()));
            }

            viewHolder.subInfo.setText(Utility.getValue(card.getSubTitle()));
            if (StringUtils.isNotEmpty(card.getSubTitleColor())) {
                viewHolder.subInfo.setTextColor(Color.parseColor(card.getSubTitleColor()));
            }

            if (card.getAction() != null && StringUtils.isNotEmpty(card.getAction().getTitle())) {
                viewHolder.viewDetails.setText(Utility.getValue(card.getAction().getTitle()));
            }
            if (card.getAction() != null && StringUtils.isNotEmpty(card.getAction().getLabelColor())) {
                viewHolder.viewDetails.setTextColor(Color.parseColor(card.getAction().getLabelColor()));
            }
            // The arrow is shown exactly when the card has an action.
            if(card.getAction()!=null) {
                viewHolder.imgArrowRight.setVisibility(View.VISIBLE);
            }else{
                viewHolder.imgArrowRight.setVisibility(View.GONE);
            }
            // viewDetails and the arrow are tagged with the action, but their listeners come from
            // makeQuickPayViewDetails. Those listeners submit a pay request through submitMapOnly
            // instead of routing the tag.
            viewHolder.viewDetails.setTag(card.getAction());
            viewHolder.imgArrowRight.setTag(card.getAction());
            makeQuickPayViewDetails(viewHolder.viewDetails, card);
            makeQuickPayViewDetails(viewHolder.imgArrowRight, card);

            viewHolder.desc.setText(Utility.getValue(card.getDesc()));
            if (StringUtils.isNotEmpty(card.getDescColor())) {
                viewHolder.desc.setTextColor(Color.parseColor(card.getDescColor()));
            }
            if (card.getQuickPayAction() != null && StringUtils.isNotEmpty(card.getQuickPayAction().getTitle())) {
                viewHolder.quickPay.setText(Utility.getValue(card.getQuickPayAction().getTitle()));
            }
            if (card.getQuickPayAction() != null && StringUtils.isNotEmpty(card.getQuickPayAction().getLabelColor())) {
                viewHolder.quickPay.setTextColor(Color.parseColor(card.getQuickPayAction().getLabelColor()));
            }
            // The quick pay image is shown exactly when the card has a quick pay action.
            if(card.getQuickPayAction()!=null) {
                viewHolder.quickPayImg.setVisibility(View.VISIBLE);
            }else{
                viewHolder.quickPayImg.setVisibility(View.GONE);
            }
            // quickPay and its image use the shared listener. With no quick pay action the tag is
            // null and taps on them are ignored.
            viewHolder.quickPay.setOnClickListener(onLinkClickedListener);
            viewHolder.quickPayImg.setOnClickListener(onLinkClickedListener);
            viewHolder.quickPay.setTag(card.getQuickPayAction());
            viewHolder.quickPayImg.setTag(card.getQuickPayAction());
            Logger.d(TAG, "set up Quick Pay Card is completed.");
        } else {
            Logger.e(TAG, "PayBillQuickPayCard not found....");
        }
    }

    private void setupRewardCardHolder(RecyclerView.ViewHolder holder, int position) {
        RewardsCard card = (RewardsCard) dataList.get(position);
        RewardsCardHolder viewHolder = (RewardsCardHolder) holder;

        // The background uses Color.parseColor directly, which throws IllegalArgumentException on
        // a string it cannot parse.
        if (StringUtils.isNotEmpty(card.getBgColor())) {
            viewHolder.cardViewLinear.setBackgroundColor(Color.parseColor(card.getBgColor()));
        }
        if (!TextUtils.isEmpty(card.getTitle())) {
            viewHolder.subHeader.setVisibility(View.VISIBLE);
            // The title is parsed as HTML: from API 24 with the legacy mode, and on earlier
            // versions with the one-argument overload, the only one they offer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                viewHolder.subHeader.setText(Html.fromHtml(card.getTitle(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                viewHolder.subHeader.setText(Html.fromHtml(card.getTitle()));
            }
            // The title color falls back to black when the card gives none.
            if (!TextUtils.isEmpty(card.getTitleColor())) {
                viewHolder.subHeader.setTextColor(Utility.parseColorString(card.getTitleColor()));
            } else {
                viewHolder.subHeader.setTextColor(Utility.parseColorString("#000000"));
            }
        }

        // The description shows in subInfo, colored with the description color or black.
        if (!TextUtils.isEmpty(card.getDesc())) {
            viewHolder.subInfo.setVisibility(View.VISIBLE);
            viewHolder.subInfo.setText(card.getDesc());
            if (!TextUtils.isEmpty(card.getDescColor())) {
                viewHolder.subInfo.setTextColor(Utility.parseColorString(card.getDescColor()));
            } else {
                viewHolder.subInfo.setTextColor(Utility.parseColorString("#000000"));
            }
        }
        // setupLink reads the action's title, so a rewards card is expected to carry an action.
        // setupLayoutClick then makes cardViewLinear a second target for the same action.
        setupLink(viewHolder, card.getAction());
        setupLayoutClick(card, viewHolder.cardViewLinear);
    }

    private void setupRightLink(BillingAddressCardHolder viewHolder, Action action, BillingAddressCard card) {
        // The edit text shows the action title. The description layout, not the text, takes the
        // click and routes the action.
        viewHolder.billingAddressEditText.setText(action.getTitle());
        if (!TextUtils.isEmpty(card.getTextColor())) {
            viewHolder.billingAddressEditText.setTextColor(Utility.parseColorString(card.getTextColor()));
        } else {
            viewHolder.billingAddressEditText.setTextColor(Utility.parseColorString("#000000"));
        }
        viewHolder.billingAddressDescriptionLayout.setTag(action);
        viewHolder.billingAddressDescriptionLayout.setOnClickListener(onLinkClickedListener);
    }

    private void setupSubHeader(BaseViewHolder viewHolder, BaseCard card) {
        // With a card background, the linear layout and the card view get that color and the arrow
        // uses the white variant. Without one, both are white and the arrow is ic_arrow, so a
        // recycled holder never keeps another card's background.
        if (!TextUtils.isEmpty(card.getBackgroundColor())) {
            viewHolder.cardViewLinear.setBackgroundColor(Utility.parseColorString(card.getBackgroundColor()));
            viewHolder.containerCardView.setCardBackgroundColor(Utility.parseColorString(card.getBackgroundColor()));
            viewHolder.imgArrowRight.setImageResource(R.drawable.white_arrow);
        } else {
            viewHolder.cardViewLinear.setBackgroundColor(Utility.parseColorString("#FFFFFF"));
            viewHolder.containerCardView.setCardBackgroundColor(Utility.parseColorString("#FFFFFF"));
            viewHolder.imgArrowRight.setImageResource(R.drawable.ic_arrow);
        }

        setUpSubHeaderSplitOne(viewHolder, card);/*For Sub title*/
        setUpSubHeaderSplitTwo(viewHolder, card);/*For Sub Info*/

        Action action = card.getAction();
        if (action != null) {
            // A missing trans type becomes "NA". That value is non-empty, so onLinkClickedListener
            // still logs analytics with cta "na". For example, "XUP" is logged as "xup" with click
            // details "xup:nav link:upgrade devices".
            if(StringUtils.isNotEmpty(card.getTransType())) {
                action.setTransType(card.getTransType());
            }else{
                action.setTransType("NA");
            }
            // Copies the card's text color into the action's label color, changing the shared
            // model, so setupLink colors the link to match the other texts.
            if (!TextUtils.isEmpty(card.getTextColor())) {
                card.getAction().setLabelColor(card.getTextColor());
            }
            setupLink(viewHolder, action);
        }
    }

    private void setupSubHeaderRightIconCard(RecyclerView.ViewHolder holder, int position) {
        SubHeadlineRightIconCard card = (SubHeadlineRightIconCard) dataList.get(position);
        RightIconCardHolder viewHolder = (RightIconCardHolder) holder;

        // A visible right icon gets the alt text as its content description. A hidden one is set
        // to GONE and takes no space.
        if (card.isRightImageVisible()) {
            presenter.loadImageWithFallback(viewHolder.rightIconContainer, card.getImageResourceName(), card.getAltText());
            viewHolder.rightIconContainer.setContentDescription(card.getAltText());
            viewHolder.rightIconContainer.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rightIconContainer.setVisibility(View.GONE);
        }

        // The card view is tagged with the action of the same list item, which is the card cast
        // above.
        if (card.getAction() != null) {
            viewHolder.cardView.setTag(dataList.get(position).getAction());
            viewHolder.cardView.setOnClickListener(onLinkClickedListener);
        }

        setupSubHeader(viewHolder, card);
        // The promo badge is set after setupSubHeader and only for right icon cards.
        setupPromoBadge(viewHolder, card);
    }

    private void setupTwoIconCardHolder(RecyclerView.ViewHolder holder, int position) {
        SubHeadlineTwoIconCard card = (SubHeadlineTwoIconCard) dataList.get(position);
        TwoIconCardHolder viewHolder = (TwoIconCardHolder) holder;

        // A visible left icon is loaded through the presenter with the alt text. A hidden one is
        // set to GONE.
        if (card.isLeftIconVisible()) {
            presenter.loadImageWithFallback(viewHolder.leftIcon, card.getLeftIconResource(), card.getAltText());
            viewHolder.leftIcon.setContentDescription(card.getAltText());
            viewHolder.leftIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.leftIcon.setVisibility(View.GONE);
        }

        // A rate card passes its value to setRate. Otherwise the value is shown as a data value
        // with the card's data unit.
        if (card.isRateCard()) {
            viewHolder.rateTag.setRate(card.getValue());
        } else {
            viewHolder.rateTag.setDataValue(card.getValue(), card.getDataUnit());
        }
        setupSubHeader(viewHolder, card);
    }

    private void setupUnlimitedPlanCard(RecyclerView.ViewHolder holder, int position) {
        PlanUnlimitedCard card = (PlanUnlimitedCard) dataList.get(position);
        UnlimitedPlanCardHolder viewHolder = (UnlimitedPlanCardHolder) holder;
        viewHolder.unlimitedSharedPlanLabelText.setText(card.getUnlimitedPlanLabel());
        // The icon id is applied as a background resource, not as the image source.
        viewHolder.unlimitedIconImage.setBackgroundResource(card.getUnlimitedIconId());

        viewHolder.unlimitedPlanDescriptionText.setText(card.getUnlimitedPlanName());
        viewHolder.unlimitedDataTitleText.setText(card.getUnlimitedDataTitle());
        viewHolder.unlimtedDataNumberOfSharedLinesText.setText(card.getUnlimtedDataNumberOfSharedLines());

        Action action = card.getAction();
        if (action != null) {
            setUnlimitedPlanCardClick(viewHolder, action);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is a layout resource id carried by the card. getViewHolder inflates it
        // directly and inflateRows switches on it.
        return dataList.get(position).getItemViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        inflateRows(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    /**
     * One listener instance is shared by every clickable view in this adapter. It reads the Action
     * from the view's tag, so any code that sets this listener must also set the tag. As a field
     * initializer it exists before the constructor body runs, so the setup methods never see it
     * null.
     */
    private View.OnClickListener onLinkClickedListener = new View.OnClickListener() {

        // Sends a navclick event only when Adobe analytics is enabled. The cta arrives lower-cased
        // from onClick and is matched case-insensitively against four codes, each of which adds a
        // nav link detail. For example, "byod" gives the click details "byod:nav link:bring your
        // own device" and the comm page "byod:account details". Any other code keeps the bare cta
        // as its click details.
        private void logDataToAdobeOnButtonClick(String cta) {
            if (AdobeAnalyticsUtility.getAdobeEnabled()) {
                HashMap<String, String> contextData = new HashMap<>();
                contextData.clear();
                String cta_comm = cta + ":account details";
                contextData.put("action", "navclick");
                contextData.put("click_type", "button");

                String clickDetails = cta;
                if (cta.equalsIgnoreCase("NSE"))
                    clickDetails = cta.concat(":nav link:add a line");
                else if (cta.equalsIgnoreCase("XUP"))
                    clickDetails = cta.concat(":nav link:upgrade devices");
                else if (cta.equalsIgnoreCase("BYOD"))
                    clickDetails = cta.concat(":nav link:bring your own device");
                else if (cta.equalsIgnoreCase("OTHERS"))
                    clickDetails = cta.concat(":nav link:trade-in");

                // code_env is added only while the fragment is attached to an activity. It reads
                // the "Qa_environment" preference, with "Prod" as the default.
                if (context.getActivity() != null) {
                    contextData.put("code_env", MVBApplication.readFromPreferences(context.getActivity(), "Qa_environment", "Prod"));
                }
                contextData.put("click_details", clickDetails);
                contextData.put("pagename", "account details");
                contextData.put("comm_pagename", cta_comm);
                contextData.put("auth_state", "logged in");
                // A missing session id is sent as "NA".
                if (StringUtils.isNotEmpty(screenModel.getjSessionIdMobileApp())) {
                    contextData.put("sessionid", screenModel.getjSessionIdMobileApp());
                } else
                    contextData.put("sessionid", "NA");
                contextData.put("comm_flow", cta);
                contextData.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);
                // The session id is left out of the log output.
                Map<String, String> logData = new HashMap<>(contextData);
                logData.remove("sessionid");
                Logger.e("AdobeAnalyticsUtility", logData.toString());
                // The full context data, session id included, is tracked under the "account
                // details" page.
                AdobeAnalyticsUtility.adobeMobileTrackAction("account details", contextData);
            }
        }

        @Override
        public void onClick(View view) {
            // Taps on views whose tag is not an Action, including null tags, do nothing.
            if (view.getTag() instanceof Action) {
                // Resets the global Constants.menuItemClicked flag on each routed tap.
                Constants.menuItemClicked=false;
                Action action = (Action) view.getTag();
                if(action!=null) {
                    // For the editBillingAddress resource id, in any letter case, the call
                    // forwarding cache singleton's cbatype is set to "chgaddr" before the action
                    // is routed.
                    if ("editBillingAddress".equalsIgnoreCase(action.getResourceId())){
                        CallForwardingCache.getCallForwardingCacheInstance().setCbatype("chgaddr");
                    }
                }
                // Each route carries a new UserAccountInfo holding the account number and user id
                // from the screen model.
                UserAccountInfo accountInfo = new UserAccountInfo();
                accountInfo.setAccountNo(screenModel.getAccountNo());
                accountInfo.setUserId(screenModel.getUserId());
                presenter.routeAction(action, accountInfo);

                // Analytics run after routing, for any non-empty trans type except BILTE in any
                // letter case. setupSubHeader turns a missing type into "NA", so those cards are
                // logged too.
                if (action != null && StringUtils.isNotEmpty(action.getTransType())) {
                    if(!action.getTransType().equalsIgnoreCase("BILTE"))
                        logDataToAdobeOnButtonClick(action.getTransType().toLowerCase());
                }
            }
        }
    };

    /**
     * Reward cards use only the inherited BaseViewHolder fields.
     */
    public static class RewardsCardHolder extends AccountDetailsAdapter.BaseViewHolder {

        public RewardsCardHolder(View rowView) {
            super(rowView);
        }
    }

    /**
     * Extends the feed landing base holder, not this adapter's BaseViewHolder. Its binding chains
     * to the feed landing binding.
     */
    public static class FullImageCardHolder extends FeedLandingAdapter.BaseViewHolder {

        @BindView
        NetworkImageView imageView;

        public FullImageCardHolder(View rowView) {
            super(rowView);
        }
    }

    /**
     * Like FullImageCardHolder, this extends the feed landing base holder. setupFullImageUrlCard
     * always tags its image with a built Action.
     */
    public static class FullImageUrlCardHolder extends FeedLandingAdapter.BaseViewHolder {

        @BindView
        NetworkImageView imageView;


        public FullImageUrlCardHolder(View rowView) {
            super(rowView);
        }
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through required lookups.
     */
    public static class BillingAddressCardHolder extends RecyclerView.ViewHolder{

        @BindView
        MVBTextView billingAddressLabelText;
        @BindView
        MVBTextView billingAddressEditText;
        @BindView
        MVBTextView billingAddressText;
        @BindView
        MVBTextView billingAddress2Text;
        @BindView
        LinearLayout billingAddressDescriptionLayout;

        public BillingAddressCardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Its fields are optional lookups, so this holder binds even over a layout missing some of
     * them.
     */
    public static class ErrorCardHolder extends RecyclerView.ViewHolder {
        @BindView
        ImageView icon;
        @BindView
        MVBTextView header;
        @BindView
        MVBTextView subHeader;


        public ErrorCardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public static class PayBillCardHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView
        MVBTextView accountInvoiceDescriptionText;
        @BindView
        MVBTextView totalBalance;
        @BindView
        MVBTextView accountInvoiceDueDateText;
        @BindView
        MVBTextView accountLastPaymentInfo;
        @BindView
        MVBTextView accountInvoiceViewDetailsText;
        @BindView
        RelativeLayout accountInvoiceDetailsLayout;

        @Override
        public void onClick(View v) {

        }

        public PayBillCardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Looks up viewPager2 and carousal with findViewById. setUpCarousalCard fills both on each
     * bind.
     */
    public static class CarousalCardViewHolder extends FeedLandingAdapter.BaseViewHolder {
        ViewPager2 viewPager2;
        CustomCarousalViewPager2 carousal;

        public CarousalCardViewHolder(View rowView) {
            super(rowView);
            viewPager2 = rowView.findViewById(R.id.viewPager2);
            carousal = rowView.findViewById(R.id.carousal);

        }
    }

    /**
     * All ten fields are required lookups, bound by the constructor's ButterKnife.bind call.
     */
    public static class SharedPlanCardHOlder extends RecyclerView.ViewHolder {
        @BindView
        CardView sharedCard;
        @BindView
        MVBTextView btnEditPlan;
        @BindView
        MVBTextView sharedPlanLabelText;
        @BindView
        RateTag usagePercentage;
        @BindView
        DecoView horseShoeWithNails;
        @BindView
        View dataUsageProgressBar;
        @BindView
        MVBTextView numberOfSharedLinesText;
        @BindView
        MVBTextView remainingLeftDataText;
        @BindView
        LinearLayout dataUsageMainLayout;
        @BindView
        MVBTextView sharedPlanDescriptionText;

        public SharedPlanCardHOlder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * ButterKnife.bind binds by the runtime class of this holder, so a subclass such as
     * InfoCardHolder gets its own binding, which chains to the base binding. The subclasses
     * therefore do not call bind themselves.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        @BindView
        LinearLayout cardViewLinear;
        @BindView
        CardView containerCardView;
        @BindView
        MVBTextView subHeader;
        @BindView
        MVBTextView subInfo;
        @BindView
        LinearLayout linkContainer;
        @BindView
        MVBTextView linkText;
        @BindView
        MVBTextView promoBadgeText;
        /**
         * Optional, so setupLink null-checks it before changing its visibility.
         */
        @BindView
        MVBTextView saperator;
        @BindView
        ImageView imgArrowRight;

        public BaseViewHolder(View rowView) {
            super(rowView);
            ButterKnife.bind(this, rowView);
        }
    }

    /**
     * cardView and the inherited cardViewLinear both come from the card_view id.
     */
    public static class RightIconCardHolder extends BaseViewHolder {
        @BindView
        NetworkImageView rightIconContainer;

        @BindView
        LinearLayout cardView;

        public RightIconCardHolder(View rowView) {
            super(rowView);
        }
    }

    /**
     * leftIcon is hidden or loaded by setupTwoIconCardHolder. rateTag shows either a rate or a
     * data value with its unit.
     */
    public static class TwoIconCardHolder extends BaseViewHolder {
        @BindView
        NetworkImageView leftIcon;
        @BindView
        RateTag rateTag;

        public TwoIconCardHolder(View rowView) {
            super(rowView);
        }
    }

    /**
     * header, headerContainer and cardView are this holder's own required fields, next to the
     * optional inherited ones.
     */
    public static class ImageIconHeadlineHolder extends BaseViewHolder {

        @BindView
        MVBTextView header;
        @BindView
        NetworkImageView rightHeaderIcon;
        @BindView
        LinearLayout headerContainer;
        @BindView
        LinearLayout cardView;

        public ImageIconHeadlineHolder(View rowView) {
            super(rowView);
        }

    }



    /**
     * All six fields are required lookups, filled by the constructor's ButterKnife.bind call.
     */
    public static class UnlimitedPlanCardHolder extends RecyclerView.ViewHolder {

        @BindView
        ImageView unlimitedIconImage;
        @BindView
        MVBTextView unlimitedSharedPlanLabelText;
        @BindView
        MVBTextView unlimitedPlanDescriptionText;
        @BindView
        MVBTextView unlimitedDataTitleText;
        @BindView
        MVBTextView unlimtedDataNumberOfSharedLinesText;
        @BindView
        CardView unlimitedPlanCard;

        public UnlimitedPlanCardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class IndividualPlanCardHolder extends RecyclerView.ViewHolder {

        @BindView
        MVBTextView individualPlanLabelText;
        @BindView
        MVBTextView individualPlanLinesText;

        public IndividualPlanCardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Declares its own header and headerContainer for the info card layout, next to the inherited
     * sub texts and link fields.
     */
    public static class InfoCardHolder extends BaseViewHolder{

        @BindView
        LinearLayout headerContainer;
        @BindView
        MVBTextView header;
        @BindView
        MVBTextView titleInfoCard;
        @BindView
        MVBTextView subtitleInfoCard;
        @BindView
        ImageView alertIconInfoCard;
        @BindView
        MVBTextView subHeaderInfoCard;

        public InfoCardHolder(View rowView) {
            super(rowView);
        }
    }

    /**
     * Combines the quick pay views with the inherited subHeader, subInfo and imgArrowRight, which
     * setupQuickPayCard also writes.
     */
    public static class PayBillQuickPayCardHolder extends BaseViewHolder{

        @BindView
        MVBTextView viewDetails;
        @BindView
        MVBTextView desc;
        @BindView
        MVBTextView quickPay;
        @BindView
        RelativeLayout quickPayDetailsLayout;
        @BindView
        ImageView quickPayImg;
        @BindView
        View quickPaySeparator;

        public PayBillQuickPayCardHolder(View rowView) {
            super(rowView);
        }
    }
}
