/*
 * Binds a list of feed cards to RecyclerView rows. Each card reports a layout resource id as its
 * view type; onCreateViewHolder inflates that layout and picks a holder class, and
 * onBindViewHolder switches on the same id to a setup method that casts the card and holder to
 * their concrete types and fills texts, colors and images through the presenter. Clickable views
 * carry their card's Action as a tag and share one listener, which hands the action and the screen
 * model's two buttons to the presenter and then reports the click to Adobe analytics. Before an
 * Action is attached, its trans type is set to the card's alt text, or "NA" when that is blank.
 */
package com.fenlato.ui.feeds;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.feeds.BaseCard;
import com.fenlato.data.feeds.BiometricAuthCard;
import com.fenlato.data.feeds.FullImageCard;
import com.fenlato.data.feeds.FullImageHeadlineCard;
import com.fenlato.data.feeds.FullImageUrlCard;
import com.fenlato.data.feeds.GraphHeadlineCard;
import com.fenlato.data.feeds.ImageIconHeadlineCard;
import com.fenlato.data.feeds.InfoCard;
import com.fenlato.data.feeds.RightImageOnlyHeaderCard;
import com.fenlato.data.feeds.SubHeadlineRightIconCard;
import com.fenlato.data.feeds.SubHeadlineTwoIconCard;
import com.fenlato.data.spc.SpcFeedScreenModel;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import feed.card.FeedCardHandler;
import textutil.StringUtils;

/**
 * Extends the raw RecyclerView.Adapter, so holders arrive as RecyclerView.ViewHolder and every
 * setup method casts both card and holder; those casts hold only while each card's view type
 * matches its class.
 */
public class SpcFeedAdapter extends RecyclerView.Adapter {
    /**
     * Log tag used when inflateRows meets a view type it does not handle.
     */
    private static final String TAG = SpcFeedAdapter.class.getSimpleName();

    /**
     * Holds the list reference the caller passed in; getItemCount, getItemViewType and each setup
     * method index into it by adapter position.
     */
    private List<BaseCard> dataList;
    /**
     * Loads images into views and handles the Action of a clicked card.
     */
    private FeedCardHandler presenter;
    /**
     * Supplies the primary and secondary buttons passed to the presenter on every click.
     */
    private SpcFeedScreenModel model;

    /**
     * SPC feed screen constructor.
     *
     * @param dataList     of all the cards displayed on SPC feed screen.
     * @param presenter    object used to request loading image etc.
     * @param screenModel Buttons to be displayed on SPC feed screen.
     */
    public SpcFeedAdapter(List<BaseCard> dataList, FeedCardHandler presenter, SpcFeedScreenModel screenModel) {
        this.dataList = dataList;
        this.presenter = presenter;
        model = screenModel;
    }

    /**
     * Gets view holder for the passed type to the onCreateViewHolder of the RecyclerView
     *
     * @param parent ViewGroup in which layoutResource has to be inflated
     * @param typeId resId of the layout to be inflated
     * @return The inflated view holder
     */
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int typeId) {
        // Inflates with attachToRoot false so RecyclerView can attach the row itself, while the
        // parent still resolves the layout params from the XML.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(typeId, parent, false);
        RecyclerView.ViewHolder viewHolder = null;
        // typeId is both the layout that was inflated and the switch key; card_full_image and
        // card_full_image_url share FullImageCardHolder because both bind a single imageView.
        switch (typeId) {
            case R.layout.card_graph:
                viewHolder = new FeedLandingAdapter.GraphHolder(itemView);
                break;
            case R.layout.card_info:
                viewHolder = new FeedLandingAdapter.InfoCardHolder(itemView);
                break;
            case R.layout.card_sub_headline_right_image:
                viewHolder = new FeedLandingAdapter.RightIconCardHolder(itemView);
                break;
            case R.layout.card_biometric_auth:
                viewHolder = new FeedLandingAdapter.BiometricAuthHolder(itemView);
                break;
            case R.layout.card_full_image:
            case R.layout.card_full_image_url:
                viewHolder = new FeedLandingAdapter.FullImageCardHolder(itemView);
                break;
            case R.layout.card_full_image_headline:
                viewHolder = new FeedLandingAdapter.FullImageHeaderHolder(itemView);
                break;
            case R.layout.card_sub_headline_two_icon:
                viewHolder = new FeedLandingAdapter.TwoIconCardHolder(itemView);
                break;
            case R.layout.card_image_headline:
                viewHolder = new FeedLandingAdapter.ImageIconHeadlineHolder(itemView);
                break;
            case R.layout.card_image_header:
                viewHolder = new FeedLandingAdapter.RightImageHeaderOnlyCardHolder(itemView);
                break;
        }
        return viewHolder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the value getItemViewType returned, a layout resource id, so it goes
        // straight to getViewHolder as the layout to inflate.
        return getViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns a layout resource id rather than a small index, which lets onCreateViewHolder
        // inflate it directly.
        return dataList.get(position).getItemViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        inflateRows(holder, position);
    }

    private void inflateRows(RecyclerView.ViewHolder holder, int position) {
        // Switches on the card's type again, not on the holder's class; RecyclerView binds a
        // holder only at positions of the view type it was created for, so the casts in each setup
        // method match.
        switch (dataList.get(position).getItemViewType()) {
            case R.layout.card_graph:
                setupGraphCardHolder(holder, position);
                break;
            case R.layout.card_info:
                setupInfoCardHolder(holder, position);
                break;
            case R.layout.card_sub_headline_right_image:
                setupSubHeaderRightIconCard(holder, position);
                break;
            case R.layout.card_biometric_auth:
                setupBiometricCardHolder(holder, position);
                break;
            case R.layout.card_full_image:
                setupFullImageCard(holder, position);
                break;
            case R.layout.card_full_image_url:
                setupFullImageCardUrl(holder, position);
                break;
            case R.layout.card_full_image_headline:
                setupFullImageHeadLineHolder(holder, position);
                break;
            case R.layout.card_sub_headline_two_icon:
                setupTwoIconCardHolder(holder, position);
                break;
            case R.layout.card_image_headline:
                setupImageHeadLineCardHolder(holder, position);
                break;
            case R.layout.card_image_header:
                setupRightImageHeaderOnlyCard(holder, position);
                break;
            default:
                // An unknown type is only logged, and the holder is left unbound.
                Logger.d(TAG, "Card type not found");
        }
    }

    /**
     * Gives count of dataList to be inflated.
     *
     * @return size of dataList
     */
    @Override
    public int getItemCount() {
        // Row count is read live from dataList on every call.
        return dataList.size();
    }

    private void setupSubHeaderRightIconCard(RecyclerView.ViewHolder holder, int position) {
        SubHeadlineRightIconCard card = (SubHeadlineRightIconCard) dataList.get(position);
        FeedLandingAdapter.RightIconCardHolder viewHolder = (FeedLandingAdapter.RightIconCardHolder) holder;

        // Both branches set visibility because holders are recycled; without the GONE branch a
        // holder that last showed an icon would keep showing it.
        if (card.isRightImageVisible()) {
            presenter.loadImage(viewHolder.rightIconContainer, card.getImageResourceName(), card.getAltText());
            viewHolder.rightIconContainer.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rightIconContainer.setVisibility(View.GONE);
        }
        // Texts, colors and the link come from the card through setupSubHeader after the icon is
        // handled.
        setupSubHeader(viewHolder, card);
    }

    /**
     * Sets sub header and sub info values and color, and the link of the card.
     *
     * @param holder card view holder
     * @param card   card data
     */
    private void setupSubHeader(FeedLandingAdapter.BaseViewHolder holder,
                                BaseCard card) {
        holder.subHeader.setText(card.getSubHeadLine());
        holder.subHeader.setTextColor(Utility.parseColorString(card.getSubHeadLineColor()));

        holder.subInfo.setText(card.getSubInfo());
        holder.subInfo.setTextColor(Utility.parseColorString(card.getSubInfoColor()));

        // The trans type is written onto the card's own Action, which setupLink stores as a tag,
        // so the click listener later reads this value for analytics; a null action skips all link
        // setup.
        Action action = card.getAction();
        if (action != null) {
            if (StringUtils.hasText(card.getAltText())) {
                action.setTransType(card.getAltText());
            } else {
                action.setTransType("NA");
            }
            setupLink(holder, action);
        }
    }

    /**
     * Updates Biometric card views.
     *
     * @param holder   biometric auth view holder
     * @param position dataList position
     */
    private void setupBiometricCardHolder(RecyclerView.ViewHolder holder, int position) {
        BiometricAuthCard card = (BiometricAuthCard) dataList.get(position);
        FeedLandingAdapter.BiometricAuthHolder viewHolder = (FeedLandingAdapter.BiometricAuthHolder) holder;
        // Only the headline text is set here, with no text color from the card.
        viewHolder.header.setText(card.getHeadLine());

        // TextUtils.isEmpty covers both null and "", and either leaves the icon view with whatever
        // drawable it already shows.
        if (!TextUtils.isEmpty(card.getIconId())) {
            viewHolder.biometricImageIcon.setImageResource(Utility.getDrawableId(card.getIconId()));
        }
        // The header background is a fixed white instead of a color from the card.
        viewHolder.headerContainer.setBackgroundColor(Utility.parseColorString("#FFFFFF"));
        // Uses setupSubHeaderText, so no link view is set up; the whole top layout becomes the
        // click target through setupLayoutClick instead.
        setupSubHeaderText(viewHolder, card);
        setupLayoutClick(card, viewHolder.biometricAuthTopLayout);
    }

    /**
     * Sets sub header and sub info values and color of the card.
     *
     * @param holder     card view holder
     * @param viewHolder card data
     */
    private void setupSubHeaderText(FeedLandingAdapter.BaseViewHolder holder, BaseCard viewHolder) {
        // Same text and color steps as setupSubHeader, but the action and link views are not
        // touched; the parameter named viewHolder is the card.
        holder.subHeader.setText(viewHolder.getSubHeadLine());
        holder.subHeader.setTextColor(Utility.parseColorString(viewHolder.getSubHeadLineColor()));

        holder.subInfo.setText(viewHolder.getSubInfo());
        holder.subInfo.setTextColor(Utility.parseColorString(viewHolder.getSubInfoColor()));
    }

    private void setupFullImageCard(RecyclerView.ViewHolder holder, int position) {
        FullImageCard card = (FullImageCard) dataList.get(position);
        FeedLandingAdapter.FullImageCardHolder viewHolder = (FeedLandingAdapter.FullImageCardHolder) holder;
        // The placeholder is set before loadImage so it is in place while the image loads.
        viewHolder.imageView.setDefaultImageResId(R.drawable.feed_placeholder);
        presenter.loadImage(viewHolder.imageView, card.getImageUrl(), card.getAltText());
        // The card's own Action is reused and gets its trans type before it is tagged onto the
        // image.
        Action action = card.getAction();
        if (StringUtils.hasText(card.getAltText())) {
            action.setTransType(card.getAltText());
        } else {
            action.setTransType("NA");
        }

        // The tag is how onLinkClickedListener finds this action when the image is tapped; the
        // content description repeats the alt text for accessibility.
        viewHolder.imageView.setTag(action);
        viewHolder.imageView.setContentDescription(card.getAltText());
        viewHolder.imageView.setOnClickListener(onLinkClickedListener);
    }

    private void setupFullImageCardUrl(RecyclerView.ViewHolder holder, int position) {
        FullImageUrlCard card = (FullImageUrlCard) dataList.get(position);
        FeedLandingAdapter.FullImageCardHolder viewHolder = (FeedLandingAdapter.FullImageCardHolder) holder;
        viewHolder.imageView.setDefaultImageResId(R.drawable.feed_placeholder);
        presenter.loadImage(viewHolder.imageView, card.getImageUrl(), card.getAltText());

        // A new Action is built on each bind from the card's page link, resource id, title and
        // request info, since this card type supplies those fields instead of an Action.
        Action action = new Action();
        action.setResourceUrl(card.getPageLink());
        action.setResourceId(card.getResourceId());
        action.setTitle(card.getTitle());
        action.setRequestInfo(card.getRequestInfo());

        if (StringUtils.hasText(card.getAltText())) {
            action.setTransType(card.getAltText());
        } else {
            action.setTransType("NA");
        }
        // Unlike setupFullImageCard, no content description is set on the image here.
        viewHolder.imageView.setTag(action);
        viewHolder.imageView.setOnClickListener(onLinkClickedListener);
    }


    /**
     * Sets Header color and background of fullImageHeader
     *
     * @param viewHolder ViewHolder
     * @param position   int
     */
    private void setupFullImageHeadLineHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FullImageHeadlineCard card = (FullImageHeadlineCard) dataList.get(position);
        FeedLandingAdapter.FullImageHeaderHolder holder = (FeedLandingAdapter.FullImageHeaderHolder) viewHolder;

        // The header background color is applied to the image view itself and shows behind the
        // picture and placeholder.
        holder.imageView.setBackgroundColor(Utility.parseColorString(card.getHeaderBgColor()));
        holder.imageView.setDefaultImageResId(R.drawable.feed_placeholder);
        holder.imageView.setContentDescription(card.getAltText());
        presenter.loadImage(holder.imageView, card.getImageUrl(), card.getAltText());
        // The link, if the card has an action, is wired through setupSubHeader.
        setupSubHeader(holder, card);
    }

    /**
     * Sets header text and colors and the sub header of the graph card.
     *
     * @param holder   GraphHolder
     * @param position int
     */
    private void setupGraphCardHolder(RecyclerView.ViewHolder holder, int position) {
        GraphHeadlineCard card = (GraphHeadlineCard) dataList.get(position);
        FeedLandingAdapter.GraphHolder viewHolder = (FeedLandingAdapter.GraphHolder) holder;
        viewHolder.header.setText(card.getHeadLine());
        // The headline color and the container background each come from their own color string on
        // the card.
        viewHolder.header.setTextColor(Utility.parseColorString(card.getHeadLineColor()));
        viewHolder.headerContainer.setBackgroundColor(Utility.parseColorString(card.getHeaderBgColor()));
        setupSubHeader(viewHolder, card);
    }

    /**
     * Sets HeaderColor,Header and Icon in image headline card.
     *
     * @param holder   ImageIconHeadlineHolder
     * @param position int
     */
    private void setupImageHeadLineCardHolder(RecyclerView.ViewHolder holder, int position) {
        ImageIconHeadlineCard card = (ImageIconHeadlineCard) dataList.get(position);
        FeedLandingAdapter.ImageIconHeadlineHolder viewHolder = (FeedLandingAdapter.ImageIconHeadlineHolder) holder;
        viewHolder.header.setText(card.getHeadLine());
        // Uses Utility.parseColorString, like the other cards, for the headline color.
        viewHolder.header.setTextColor(Utility.parseColorString(card.getHeadLineColor()));
        viewHolder.headerContainer.setBackgroundColor(Utility.parseColorString(card.getHeaderBgColor()));
        // The icon is loaded by resource name into rightHeaderIcon every time, with no visibility
        // toggle as in the right icon card.
        presenter.loadImage(viewHolder.rightHeaderIcon, card.getImageResourceName(), card.getAltText());
        setupSubHeader(viewHolder, card);
    }

    /**
     * Sets texts, colors, link and click of the info card.
     *
     * @param holder   of InfoCard viewHolder
     * @param position dataList position
     */
    private void setupInfoCardHolder(RecyclerView.ViewHolder holder, int position) {
        InfoCard card = (InfoCard) dataList.get(position);
        FeedLandingAdapter.InfoCardHolder viewHolder = (FeedLandingAdapter.InfoCardHolder) holder;
        viewHolder.header.setText(card.getTitle());
        // Each of the three text views takes its own text and color pair from the card: title, sub
        // title and description.
        viewHolder.header.setTextColor(Utility.parseColorString(card.getTitleColor()));

        viewHolder.subHeaderInfoCard.setText(card.getSubTitle());
        viewHolder.subHeaderInfoCard.setTextColor(Utility.parseColorString(card.getSubTitleColor()));

        viewHolder.titleInfoCard.setText(card.getDesc());
        viewHolder.titleInfoCard.setTextColor(Utility.parseColorString(card.getDescColor()));

        // The alert icon is set only when an indicator is given, and cleared otherwise.
        if (!TextUtils.isEmpty(card.getShowIndicator())) {
            viewHolder.alertIconInfoCard.setImageResource(R.drawable.feed_alert);
        } else {
            viewHolder.alertIconInfoCard.setImageDrawable(null);
        }

        // The card's background color fills headerContainer, which is also made clickable below.
        viewHolder.headerContainer.setBackgroundColor(Utility.parseColorString(card.getBgColor()));
        Action action = card.getAction();
        if (StringUtils.hasText(card.getAltText())) {
            action.setTransType(card.getAltText());
        } else {
            action.setTransType("NA");
        }
        // The link and the whole header container both get this action and the shared listener, so
        // either tap calls handleAction; setupLayoutClick sets the trans type again from the same
        // alt text, giving the same value.
        setupLink(viewHolder, action);
        setupLayoutClick(card, viewHolder.headerContainer);
    }

    /**
     * Sets header value, color and link of the right image header card.
     *
     * @param holder RightImageHeaderOnlyCardHolder
     * @param cardId int
     */
    private void setupRightImageHeaderOnlyCard(RecyclerView.ViewHolder holder, int cardId) {
        RightImageOnlyHeaderCard card = (RightImageOnlyHeaderCard) dataList.get(cardId);
        FeedLandingAdapter.RightImageHeaderOnlyCardHolder viewHolder = (FeedLandingAdapter.RightImageHeaderOnlyCardHolder) holder;
        viewHolder.header.setText(card.getHeadLine());
        viewHolder.header.setTextColor(Utility.parseColorString(card.getHeadLineColor()));
        // The header card has no sub header; only the headline and the link are filled.
        Action action = card.getAction();
        if (StringUtils.hasText(card.getAltText())) {
            action.setTransType(card.getAltText());
        } else {
            action.setTransType("NA");
        }
        setupLink(viewHolder, action);
    }

    /**
     * Method to update Adobe analytics tags.
     *
     * @param transactionId trans type of the clicked action
     * @param ctx           context used to read the environment
     */
    private void logDataToAdobeOnButtonClick(String transactionId, Context ctx) {
        // Nothing is built or sent while Adobe tracking is disabled.
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            StringBuilder strAdobeTrackDetails = new StringBuilder();
            HashMap<String, String> adobeTagMap = new HashMap<>();
            adobeTagMap.clear();
            adobeTagMap.put("action", "navclick");
            adobeTagMap.put("click_type", "promo pods");
            // click_details joins a fixed prefix and the trans type; a trans type of "NA" gives
            // "spc feed:NA", and an alt text of "Offer" gives "spc feed:Offer".
            strAdobeTrackDetails.append("spc feed").append(":");
            strAdobeTrackDetails.append(transactionId);
            adobeTagMap.put("click_details", strAdobeTrackDetails.toString());
            // The remaining values are fixed for this screen, including a logged-out auth state
            // and "NA" for session, flow and account type.
            adobeTagMap.put("auth_state", "logged out");
            adobeTagMap.put("pagename", "spc feed");
            adobeTagMap.put("sessionid", "NA");
            adobeTagMap.put("comm_flow", "NA");
            adobeTagMap.put("comm_pagename", "spc feed");
            adobeTagMap.put("acct_type", "NA");
            // code_env is added only with a context; it comes from the preference "Qa_environment"
            // and falls back to "Prod".
            if (ctx != null) {
                adobeTagMap.put("code_env", MVBApplication.readFromPreferences(ctx, "Qa_environment", "Prod"));
            }
            // The whole tag map is logged at error level before it is sent.
            Logger.e("AdobeAnalyticsUtility", adobeTagMap.toString());
            AdobeAnalyticsUtility.adobeMobileTrackAction("spc feed", adobeTagMap);
        }
    }

    /**
     * click listener to deal with action on the card click.
     */
    private View.OnClickListener onLinkClickedListener = new View.OnClickListener() {
        // One listener instance serves every clickable view in the list; it keeps no state and
        // finds the card's action through the clicked view's tag.
        @Override
        public void onClick(View v) {
            // Views whose tag is not an Action are ignored, so a tap does nothing until binding
            // has stored one.
            if (v.getTag() instanceof Action) {
                Action action = (Action) v.getTag();
                // The presenter handles the action first, then the click is reported with the
                // trans type that was set while binding.
                presenter.handleAction(action, model.getPrimaryButton(), model.getSecondaryButton());
                logDataToAdobeOnButtonClick(action.getTransType(), v.getContext());
            }
        }
    };

    /**
     * Configuring click for the entire layout
     *
     * @param card     card data
     * @param rootView layout that receives the click
     */
    private void setupLayoutClick(BaseCard card, LinearLayout rootView) {
        Action action = card.getAction();
        // When either the action or the layout is null, no tag, listener or trans type is set.
        if (action != null && rootView != null) {
            rootView.setTag(action);
            rootView.setOnClickListener(onLinkClickedListener);
            // The trans type is set after the listener is attached but on the same object the tag
            // holds, so it is in place before any click reads it.
            if (StringUtils.hasText(card.getAltText())) {
                action.setTransType(card.getAltText());
            } else {
                action.setTransType("NA");
            }
        }
    }

    /**
     * Sets link views
     *
     * @param holder BaseViewHolder
     * @param action Action
     */
    private void setupLink(FeedLandingAdapter.BaseViewHolder holder, Action action) {
        // Holders without a link text view skip the whole link setup.
        if (holder.linkText != null) {
            // A null title clears the link's text.
            if (action.getTitle() != null) {
                holder.linkText.setText(action.getTitle());
            } else {
                // Setting "" when the title is null stops a recycled holder from showing an
                // earlier card's link text.
                holder.linkText.setText("");
            }
            // The bitwise OR adds the underline flag while keeping the paint flags the text view
            // already has.
            holder.linkText.setPaintFlags(holder.linkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.linkText.setTextColor(Utility.parseColorString(action.getLabelColor()));
            // The link container, when the layout has one, is the click target so its whole area
            // responds; otherwise the link text itself takes the tag and listener.
            if (null != holder.linkContainer) {
                holder.linkContainer.setTag(action);
                holder.linkContainer.setOnClickListener(onLinkClickedListener);
            } else {
                holder.linkText.setTag(action);
                holder.linkText.setOnClickListener(onLinkClickedListener);
            }
        }
    }

    /**
     * Sets left icon, rate or data value and sub header of the two icon card.
     *
     * @param holder TwoIconCardHolder
     * @param cardId int
     */

    private void setupTwoIconCardHolder(RecyclerView.ViewHolder holder, int cardId) {
        SubHeadlineTwoIconCard card = (SubHeadlineTwoIconCard) dataList.get(cardId);
        FeedLandingAdapter.TwoIconCardHolder viewHolder = (FeedLandingAdapter.TwoIconCardHolder) holder;

        // Both branches set visibility so a recycled holder does not keep a left icon from an
        // earlier card.
        if (card.isLeftIconVisible()) {
            presenter.loadImage(viewHolder.leftIcon, card.getLeftIconResource(), card.getAltText());
            viewHolder.leftIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.leftIcon.setVisibility(View.GONE);
        }
        // A rate card shows its value as a rate; any other card shows the same value with its data
        // unit.
        if (card.isRateCard()) {
            viewHolder.rateTag.setRate(card.getValue());
        } else {
            viewHolder.rateTag.setDataValue(card.getValue(), card.getDataUnit());
        }
        setupSubHeader(viewHolder, card);
    }

    /**
     * The holder classes declared in this file keep no views and only pass the item view to
     * RecyclerView.ViewHolder; getViewHolder creates FeedLandingAdapter's holder classes, and the
     * setup methods cast to those.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        protected BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * This and the following holders extend FeedLandingAdapter.BaseViewHolder rather than the
     * BaseViewHolder declared above.
     */
    public static class RightIconCardHolder extends FeedLandingAdapter.BaseViewHolder {

        protected RightIconCardHolder(View itemView) {
            super(itemView);
        }
    }

    public static class GraphHolder extends FeedLandingAdapter.BaseViewHolder {

        protected GraphHolder(View itemView) {
            super(itemView);
        }
    }

    public static class InfoCardHolder extends FeedLandingAdapter.BaseViewHolder {

        protected InfoCardHolder(View itemView) {
            super(itemView);
        }
    }

    public static class BiometricAuthHolder extends FeedLandingAdapter.BaseViewHolder {

        protected BiometricAuthHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FullImageCardHolder extends FeedLandingAdapter.BaseViewHolder {

        protected FullImageCardHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FullImageHeaderHolder extends FeedLandingAdapter.BaseViewHolder {

        protected FullImageHeaderHolder(View itemView) {
            super(itemView);
        }
    }

    public static class TwoIconCardHolder extends FeedLandingAdapter.BaseViewHolder {

        protected TwoIconCardHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ImageIconHeadlineHolder extends FeedLandingAdapter.BaseViewHolder {

        protected ImageIconHeadlineHolder(View itemView) {
            super(itemView);
        }
    }

    public static class RightImageHeaderOnlyCardHolder extends FeedLandingAdapter.BaseViewHolder {

        protected RightImageHeaderOnlyCardHolder(View itemView) {
            super(itemView);
        }
    }
}
