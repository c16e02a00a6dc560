/*
 * Drives a RecyclerView of feed cards whose item view type is a layout resource id.
 * onCreateViewHolder inflates that layout and picks a holder class. onBindViewHolder switches on
 * the same id to a setup method that fills texts, colours, images and click tags. Tappable views
 * share one listener that sends an Action tag to the presenter and to analytics, or an Integer
 * position tag to the biometric popup. A swipe reveals a card's delete view; the delete icon swaps
 * the card to the undo layout, and three seconds later it is removed unless undone. Carousel cards
 * nest another instance of this adapter.
 */
package com.fenlato.ui.feeds;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab.CarousalCard;
import com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab.PayBillQuickPayCard;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.CustomDialogInterfaceWithExtraButtons;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.feeds.BaseCard;
import com.fenlato.data.feeds.BiometricAuthCard;
import com.fenlato.data.feeds.FullImageCard;
import com.fenlato.data.feeds.FullImageHeadlineCard;
import com.fenlato.data.feeds.FullImageUrlCard;
import com.fenlato.data.feeds.GraphHeadlineCard;
import com.fenlato.data.feeds.ImageIconHeadlineCard;
import com.fenlato.data.feeds.InfoCard;
import com.fenlato.data.feeds.RewardsCard;
import com.fenlato.data.feeds.RightImageOnlyHeaderCard;
import com.fenlato.data.feeds.SubHeadlineRightIconCard;
import com.fenlato.data.feeds.SubHeadlineTwoIconCard;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.mvb_redesign.ui.dialogUtil.KnowMoreWithCallbackEventDialog;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.common.MvbCustomDialogWitLearnMoreFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.customcomponent.RateTag;
import com.fenlato.ui.util.CustomCarousalViewPager2;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import presentation.FeedLandingPresenter;
import auth.EnrollmentRequest;
import analytics.BaseLibUtil;
import util.ListUtils;
import eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import text.StringUtils;

public class FeedLandingAdapter extends RecyclerView.Adapter {

    private static final String TAG = FeedLandingAdapter.class.getSimpleName();
    private FragmentManager fragmentManager;

    /**
     * The cards on screen, held by reference and changed in place. Delete and undo rewrite a
     * card's view type, deleted view type and isDeleting flag, and the delayed delete removes
     * entries. Each card's getItemViewType is a layout resource id, used both to inflate in
     * getViewHolder and to dispatch in inflateRows.
     */
    private List<BaseCard> dataList;
    /**
     * Tied to the main looper, so the delayed delete task runs on the UI thread, where changing
     * dataList and calling notifyDataSetChanged is permitted.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Undo link text and dismissed message for the undo layout, set through the public setters.
     * While they are null or empty, the layout's own text stays.
     */
    private String undoLabel;
    private String cardDismissedLbl;
    private String userId;
    private SharedPreferences sharedPreferences;
    private Activity activity;
    /**
     * First-in, first-out queue of cards whose delete icon was tapped. Each delayed task posted by
     * deleteClickListener only consumes the head, so the queue order must match the order of the
     * taps.
     */
    private List<BaseCard> deleteQueueList;
    private FeedLandingFragment context;
    /**
     * Loads images, handles tapped actions and submits biometric enrolment. It is also handed on
     * to nested carousel adapters.
     */
    private FeedLandingPresenter presenter;
    private String jsessionID;
    private EventBus eventBus;

    /**
     * Only stores its arguments and starts an empty delete queue. setUpCarousalCard calls this
     * again with a carousel's inner list and the same collaborators.
     */
    public FeedLandingAdapter(List<BaseCard> dataList, FeedLandingPresenter presenter, FragmentManager fragmentManager,
                              Activity activity, String userId, SharedPreferences sharedPreferences,
                              FeedLandingFragment context, String jsessionID, EventBus eventBus) {
        this.dataList = dataList;
        this.presenter = presenter;
        this.deleteQueueList = new ArrayList<>();
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        this.userId = userId;
        this.sharedPreferences = sharedPreferences;
        this.context = context;
        this.jsessionID = jsessionID;
        this.eventBus = eventBus;
    }

    /**
     * Installs the delete icon's tap handler on every bind. A tap parks the card on the undo
     * layout and schedules its removal. The card's original layout id is kept in deletedViewType,
     * so the undo link set up in setUpUndoCard can restore it.
     */
    private void deleteClickListener(BaseViewHolder holder) {
        holder.deleteIcon.setOnClickListener(v -> {
            // NO_POSITION means the holder is no longer tied to an item, for example during a
            // removal, and dataList.get(-1) would throw.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Order matters: the current type must be saved before it is overwritten with the undo
            // layout. isDeleting -1 marks a pending deletion, which swipeDetected leaves
            // untouched.
            int viewType = dataList.get(holder.getAdapterPosition()).getItemViewType();
            dataList.get(holder.getAdapterPosition()).setDeletedViewType(viewType);
            dataList.get(holder.getAdapterPosition()).setItemViewType(R.layout.card_delete_undo);
            dataList.get(holder.getAdapterPosition()).setIsDeleting(-1);
            deleteQueueList.add(dataList.get(holder.getAdapterPosition()));
            // After 3000 ms, looks up the head of the queue in dataList. Example: taps on card A
            // and then card B within three seconds give the queue [A, B]; the first task handles A
            // and the second handles B.
            uiHandler.postDelayed(() -> {
                Iterator<BaseCard> iterator = dataList.iterator();
                boolean found = false;
                while (iterator.hasNext()) {

                    BaseCard card = iterator.next();
                    if (ListUtils.isNotEmpty(deleteQueueList)) {
                        // Cards are matched by hashCode. The iterator is used so that the matched
                        // card can be removed while the list is being walked.
                        if (deleteQueueList.get(0).hashCode() == card.hashCode()) {
                            found = true;
                            // A card still on the undo layout was not undone, so it is removed.
                            // Its flags and original type are restored first, so the copy kept in
                            // the deleted-cards cache looks like a normal card. The removal is
                            // then logged.
                            if (deleteQueueList.get(0).getItemViewType() == R.layout.card_delete_undo) {
                                iterator.remove();
                                deleteQueueList.get(0).setIsDeleting(0);
                                deleteQueueList.get(0).setItemViewType(deleteQueueList.get(0).getDeletedViewType());
                                deleteQueueList.get(0).setDeletedViewType(0);

                                AccountsMaintCache.getAccountsMaintCacheInstance().getDeletedCards().add(card);
                                notifyDataSetChanged();
                                deleteQueueList.remove(0);
                                logDeletedCardInNewRelic(card);
                                break;

                            } else {
                                // The card was undone in the meantime, so only its queue entry is
                                // dropped and the card stays in the list.
                                deleteQueueList.remove(0);
                            }
                        }
                    }
                }
                // The head card is no longer in dataList, for example after the list was replaced.
                // Dropping it lets the next task work on the next queued card.
                if (!found && ListUtils.isNotEmpty(deleteQueueList)) {
                    deleteQueueList.remove(0);
                }

            }, 3000);
            // Redraws right away, so the tapped card shows the undo layout during the three-second
            // wait.
            notifyDataSetChanged();
        });
    }

    /**
     * Inflates the error layout first as a fallback, then the layout named by viewType. If that
     * inflation or a holder's required view binding throws, or the id has no case, an
     * ErrorCardHolder on the error view is returned, so a bad card type does not stop the list.
     * Each plain layout and its _carousal variant share one holder class.
     */
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.error_card, parent, false);
        try {
            // Passing the raw view type to inflate here is what ties getItemViewType to a layout
            // resource.
            View noFeedView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

            switch (viewType) {
                case R.layout.card_full_image_url:
                case R.layout.card_full_image_url_carousal:
                case R.layout.card_full_image:
                case R.layout.card_full_image_carousal:
                    viewHolder = new FullImageCardHolder(noFeedView);
                    break;

                case R.layout.card_view_pager:
                    Logger.d(TAG, "carousal:line125");
                    viewHolder = new CarousalCardViewHolder(noFeedView);
                    break;

                case R.layout.card_headline_subheadline_subcta:
                case R.layout.card_headline_subheadline_subcta_carousal:
                    viewHolder = new RewardsCardHolder(noFeedView);
                    break;

                case R.layout.card_sub_headline_right_image:
                case R.layout.card_sub_headline_right_image_carousal:
                    viewHolder = new RightIconCardHolder(noFeedView);
                    break;

                case R.layout.card_full_image_headline:
                case R.layout.card_full_image_headline_carousal:
                    viewHolder = new FullImageHeaderHolder(noFeedView);
                    break;

                case R.layout.card_delete_undo_carousal:
                case R.layout.card_delete_undo:
                    viewHolder = new UndoDeleteCard(noFeedView);
                    break;

                case R.layout.card_graph:
                case R.layout.card_graph_carousal:
                    viewHolder = new GraphHolder(noFeedView);
                    break;

                case R.layout.card_image_headline:
                case R.layout.card_image_headline_carousal:
                    viewHolder = new ImageIconHeadlineHolder(noFeedView);
                    break;

                case R.layout.card_info_carousal:
                case R.layout.card_info:
                    viewHolder = new InfoCardHolder(noFeedView);
                    break;

                case R.layout.card_biometric_auth_carousal:
                case R.layout.card_biometric_auth:
                    viewHolder = new BiometricAuthHolder(noFeedView);
                    break;

                case R.layout.card_image_header_carousal:
                case R.layout.card_image_header:
                    viewHolder = new RightImageHeaderOnlyCardHolder(noFeedView);
                    break;

                case R.layout.card_sub_headline_two_icon_carousal:
                case R.layout.card_sub_headline_two_icon:
                    viewHolder = new TwoIconCardHolder(noFeedView);
                    break;

                case R.layout.billing_quick_pay_card_carousal:
                case R.layout.billing_quick_pay_card:
                    viewHolder = new PayBillQuickPayCardHolder(noFeedView);
                    break;

                default:
                    viewHolder = new ErrorCardHolder(view);
            }
        } catch (Exception e) {
            Logger.e(TAG, "Error card exception:" + e);
            viewHolder = new ErrorCardHolder(view);
        }

        return viewHolder;
    }

    /**
     * Binds one row. The holder was chosen from the same view type, so each setup method can cast
     * it to the matching holder class. An ErrorCardHolder gets no content at all.
     */
    private void inflateRows(final RecyclerView.ViewHolder viewHolder, int position) {
        Logger.d(TAG, "inflate Rows.");
        if (viewHolder instanceof ErrorCardHolder) {
            setErrorCardOnException();
        } else {
            switch (dataList.get(position).getItemViewType()) {
                case R.layout.card_full_image:
                case R.layout.card_full_image_carousal:
                    setupFullImageCard(viewHolder, position);
                    break;

                case R.layout.card_view_pager:
                    Logger.d(TAG, "carousal:line171");
                    setUpCarousalCard(viewHolder, position);

                    break;

                case R.layout.card_full_image_url_carousal:
                case R.layout.card_full_image_url:
                    setupFullImageCardUrl(viewHolder, position);
                    break;

                case R.layout.card_headline_subheadline_subcta:
                case R.layout.card_headline_subheadline_subcta_carousal:
                    setupRewardCardHolder(viewHolder, position);
                    break;

                case R.layout.card_sub_headline_right_image:
                case R.layout.card_sub_headline_right_image_carousal:
                    setupSubHeaderRightIconCard(viewHolder, position);
                    break;

                case R.layout.card_full_image_headline:

                case R.layout.card_full_image_headline_carousal:
                    setupFullImageHeadLineHolder(viewHolder, position);
                    break;

                case R.layout.card_delete_undo:
                case R.layout.card_delete_undo_carousal:
                    setUpUndoCard(viewHolder);
                    break;

                case R.layout.card_graph:
                case R.layout.card_graph_carousal:
                    setupGraphCardHolder(viewHolder, position);
                    break;

                case R.layout.card_image_headline:
                case R.layout.card_image_headline_carousal:
                    setupImageHeadLineCardHolder(viewHolder, position);
                    break;

                case R.layout.card_info:
                case R.layout.card_info_carousal:
                    setupInfoCardHolder(viewHolder, position);
                    break;

                case R.layout.card_biometric_auth:
                case R.layout.card_biometric_auth_carousal:
                    setupBiometricCardHolder(viewHolder, position);
                    break;

                case R.layout.card_image_header:
                case R.layout.card_image_header_carousal:
                    setupRightImageHeaderOnlyCard(viewHolder, position);
                    break;

                case R.layout.card_sub_headline_two_icon_carousal:
                case R.layout.card_sub_headline_two_icon:
                    setupTwoIconCardHolder(viewHolder, position);
                    break;
                case R.layout.billing_quick_pay_card:
                case R.layout.billing_quick_pay_card_carousal:
                    setupQuickPayCard(viewHolder,position);
                    break;
            }

            // Runs after the content setup, so the swipe offset and the delete listener are
            // applied on top of it. The plain undo layout is excluded, so it gets neither.
            if (dataList.get(position).getItemViewType() != R.layout.card_delete_undo) {
                updateUndoDeleteViewState(position, viewHolder);
            }
        }
    }


        /**
         * Reports a removed card as the custom event MVBHideFeedCard. The event carries the card
         * type and, only when the card has an action, the action's resource id, its page link and
         * the shared session id. Empty values are left out of the map rather than sent as empty
         * strings.
         */
        private void logDeletedCardInNewRelic(BaseCard card) {
            Logger.e(TAG, "Logging started");
            HashMap<String, Object> attributes = new HashMap<>();
            if (!TextUtils.isEmpty(card.getCardType()))
                attributes.put("itemViewType", card.getCardType());
            if (card.getAction() != null) {
                if (!TextUtils.isEmpty(card.getAction().getResourceId()))
                    attributes.put("resourceId", card.getAction().getResourceId());
                if (!TextUtils.isEmpty(card.getAction().getResourceUrl()))
                    attributes.put("pageLink", card.getAction().getResourceUrl());
                if (!TextUtils.isEmpty(BaseLibUtil.jsessionId)) {
                    attributes.put("jsessionid_mobileapp", BaseLibUtil.jsessionId);
                }
            }
            Utility.logCustomDataInNewRelic("MVBHideFeedCard", attributes);
            Logger.e(TAG, "Logging Ended");
        }

    /**
     * Only logs; the error holder's view receives no data.
     */
    private void setErrorCardOnException() {
        Logger.e(TAG, "Error card received. It is hidden from UI as per BAU");
    }

    /**
     * Builds a fresh nested adapter for the carousel's inner cards on every bind, with the same
     * presenter, fragment manager and other collaborators, so inner cards use the same setup and
     * click paths. The nested adapter has its own delete queue. Its undo labels are never set, so
     * its undo layout shows the layout's own text. The indicator is then given the inner card
     * count and the pager.
     */
    private void setUpCarousalCard(RecyclerView.ViewHolder viewHolder, int position) {
        FeedLandingAdapter.CarousalCardViewHolder view = (FeedLandingAdapter.CarousalCardViewHolder) viewHolder;
        Logger.d(TAG, "carousal:line604" + ((CarousalCard) dataList.get(position)).getBaseCardsList());
        view.viewPager2.setAdapter(new FeedLandingAdapter(((CarousalCard) dataList.get(position)).getBaseCardsList(), presenter, fragmentManager, activity, userId, sharedPreferences, context, jsessionID, eventBus));
        view.carousal.setCarousalItems(((CarousalCard) dataList.get(position)).getBaseCardsList().size(), view.viewPager2, 0, false, eventBus);
    }

    /**
     * Shows the sub-headline only when it is non-empty. Colour order: card text colour, then
     * sub-headline colour, then black. For example, an empty text colour with sub-headline colour
     * #336699 gives #336699.
     */
    private void setUpSubHeaderSplitTwo(BaseViewHolder view, BaseCard baseCard) {
        if (!TextUtils.isEmpty(baseCard.getSubHeadLine())) {
            view.subHeader.setVisibility(View.VISIBLE);
            view.subHeader.setText(baseCard.getSubHeadLine());
            if (!TextUtils.isEmpty(baseCard.getTextColor()))
                view.subHeader.setTextColor(Utility.parseColorString(baseCard.getTextColor()));
            else if (!TextUtils.isEmpty(baseCard.getSubHeadLineColor()))
                view.subHeader.setTextColor(Utility.parseColorString(baseCard.getSubHeadLineColor()));
            else {
                view.subHeader.setTextColor(Utility.parseColorString("#000000"));
            }
        } else
            view.subHeader.setVisibility(View.GONE);
    }

    /**
     * Fills the undo layout's labels and wires its undo link. OR-ing UNDERLINE_TEXT_FLAG into the
     * current paint flags keeps any flags that were already set.
     */
    private void setUpUndoCard(RecyclerView.ViewHolder viewHolder) {
        UndoDeleteCard view = (UndoDeleteCard) viewHolder;
        if (!TextUtils.isEmpty(undoLabel)) {
            view.undoLbl.setText(undoLabel);
            view.undoLbl.setPaintFlags(view.undoLbl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        if (!TextUtils.isEmpty(cardDismissedLbl)) {
            view.cardDismissedLabel.setText(cardDismissedLbl);
        }

        // Undo restores the saved layout id, clears deletedViewType and resets isDeleting to 0.
        // The pending delete task later finds the card off the undo layout and only drops its
        // queue entry, so the card stays.
        view.undoLbl.setOnClickListener(v -> {
            if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            int viewType = dataList.get(viewHolder.getAdapterPosition()).getDeletedViewType();
            dataList.get(viewHolder.getAdapterPosition()).setDeletedViewType(0);
            dataList.get(viewHolder.getAdapterPosition()).setItemViewType(viewType);
            dataList.get(viewHolder.getAdapterPosition()).setIsDeleting(0);
            notifyDataSetChanged();

        });

    }


    /**
     * Fills the biometric card: headline, an optional drawable icon looked up by name, the header
     * background (white when none is given), then sub-headline and sub-info text. With a dialog
     * model, the top layout opens the enrolment popup, but only if a know-more screen is also
     * present. Without a dialog model, the top layout follows the card's action.
     */
    private void setupBiometricCardHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BiometricAuthCard biometricAuthCard = (BiometricAuthCard) dataList.get(position);
        BiometricAuthHolder view = (BiometricAuthHolder) viewHolder;
        view.header.setText(biometricAuthCard.getHeadLine());
        if (!TextUtils.isEmpty(biometricAuthCard.getIconId()))
            view.biometricImageIcon.setImageResource(Utility.getDrawableId(biometricAuthCard.getIconId()));
        if (!TextUtils.isEmpty(biometricAuthCard.getBackgroundColor())) {
            view.headerContainer.setBackgroundColor(Utility.parseColorString(biometricAuthCard.getBackgroundColor()));
        } else
            view.headerContainer.setBackgroundColor(Utility.parseColorString("#FFFFFF"));

        setupSubHeaderText(view, biometricAuthCard);

        if (biometricAuthCard.getCustomDialogModel() != null) {
            if (biometricAuthCard.getCustomDialogModel() != null && biometricAuthCard.getKnowMoreScreen() != null)
                setupLayoutPopupandClick(position, view.biometricAuthTopLayout);
        } else
            setupLayoutClick(biometricAuthCard, view.biometricAuthTopLayout);

    }

    /**
     * Shows the placeholder drawable until the presenter loads the image URL. The card layout is
     * then tagged with the card's action for the shared listener; a null action leaves a tag that
     * makes taps do nothing.
     */
    private void setupFullImageCard(RecyclerView.ViewHolder viewHolder, int position) {

        FullImageCard card = (FullImageCard) dataList.get(position);
        FullImageCardHolder view = (FullImageCardHolder) viewHolder;
        view.imageView.setDefaultImageResId(R.drawable.feed_placeholder);
        presenter.loadImage(view.imageView, card.getImageUrl(), card.getAltText());
        view.cardViewLinear.setTag(card.getAction());
        view.imageView.setContentDescription(card.getAltText());
        view.cardViewLinear.setOnClickListener(onLinkClickedListener);
        Logger.d(TAG, "full image feed card is loaded.");
    }

    /**
     * Works like setupFullImageCard, but this card type carries link fields instead of an Action.
     * A new Action is therefore built from the page link, resource id, title and request info on
     * every bind. The -1 check skips binding for an invalid position.
     */
    private void setupFullImageCardUrl(RecyclerView.ViewHolder viewHolder, int position) {
        if (position != -1) {
            FullImageUrlCard card = (FullImageUrlCard) dataList.get(position);
            FullImageCardHolder view = (FullImageCardHolder) viewHolder;
            view.imageView.setDefaultImageResId(R.drawable.feed_placeholder);
            presenter.loadImage(view.imageView, card.getImageUrl(), card.getAltText());
            Action action = new Action();
            action.setResourceUrl(card.getPageLink());
            action.setResourceId(card.getResourceId());
            action.setTitle(card.getTitle());
            action.setRequestInfo(card.getRequestInfo());
            view.cardViewLinear.setTag(action);
            view.imageView.setContentDescription(card.getAltText());
            view.cardViewLinear.setOnClickListener(onLinkClickedListener);
            Logger.d(TAG, "set up full image card is completed.");
        }
    }

    /**
     * The image background falls back from the card's background colour to its header background
     * colour, with no default after that. setupSubHeader then sets the texts, card colours and
     * link.
     */
    private void setupFullImageHeadLineHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FullImageHeadlineCard headlineCard = (FullImageHeadlineCard) dataList.get(position);
        FullImageHeaderHolder view = (FullImageHeaderHolder) viewHolder;
        if (!TextUtils.isEmpty(headlineCard.getBackgroundColor())) {
            view.imageView.setBackgroundColor(Utility.parseColorString(headlineCard.getBackgroundColor()));
        } else
            view.imageView.setBackgroundColor(Utility.parseColorString(headlineCard.getHeaderBgColor()));


        view.imageView.setDefaultImageResId(R.drawable.feed_placeholder);
        view.imageView.setContentDescription(headlineCard.getAltText());
        presenter.loadImage(view.imageView, headlineCard.getImageUrl(), headlineCard.getAltText());
        setupSubHeader(view, headlineCard);
    }

    /**
     * Header text colour order: text colour, headline colour, black. Header background order:
     * background colour, header background colour, white. For example, a card with only
     * headerBgColor #EEEEEE gets an #EEEEEE header container.
     */
    private void setupGraphCardHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GraphHeadlineCard headlineCard = (GraphHeadlineCard) dataList.get(position);
        GraphHolder view = (GraphHolder) viewHolder;
        view.header.setText(headlineCard.getHeadLine());
        if (!TextUtils.isEmpty(headlineCard.getTextColor()))
            view.header.setTextColor(Utility.parseColorString(headlineCard.getTextColor()));
        else if (!TextUtils.isEmpty(headlineCard.getHeadLineColor()))
            view.header.setTextColor(Utility.parseColorString(headlineCard.getHeadLineColor()));
        else
            view.header.setTextColor(Utility.parseColorString("#000000"));
        if (!TextUtils.isEmpty(headlineCard.getBackgroundColor())) {
            view.headerContainer.setBackgroundColor(Utility.parseColorString(headlineCard.getBackgroundColor()));
        } else if (!TextUtils.isEmpty(headlineCard.getHeaderBgColor())) {
            view.headerContainer.setBackgroundColor(Utility.parseColorString(headlineCard.getHeaderBgColor()));
        } else
            view.headerContainer.setBackgroundColor(Utility.parseColorString("#FFFFFF"));
        setupSubHeader(view, headlineCard);
    }

    /**
     * Same colour order as the graph card. The right icon loads from the image resource name.
     */
    private void setupImageHeadLineCardHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageIconHeadlineCard headlineCard = (ImageIconHeadlineCard) dataList.get(position);
        ImageIconHeadlineHolder view = (ImageIconHeadlineHolder) viewHolder;
        view.header.setText(headlineCard.getHeadLine());
        if (!TextUtils.isEmpty(headlineCard.getTextColor()))
            view.header.setTextColor(Utility.parseColorString(headlineCard.getTextColor()));
        else if (!TextUtils.isEmpty(headlineCard.getHeadLineColor()))
            view.header.setTextColor(Utility.parseColorString(headlineCard.getHeadLineColor()));
        else
            view.header.setTextColor(Color.parseColor("#000000"));
        if (!TextUtils.isEmpty(headlineCard.getBackgroundColor())) {
            view.headerContainer.setBackgroundColor(Utility.parseColorString(headlineCard.getBackgroundColor()));
        } else if (!TextUtils.isEmpty(headlineCard.getHeaderBgColor())) {
            view.headerContainer.setBackgroundColor(Utility.parseColorString(headlineCard.getHeaderBgColor()));
        } else
            view.headerContainer.setBackgroundColor(Utility.parseColorString("#FFFFFF"));
        presenter.loadImage(view.rightHeaderIcon, headlineCard.getImageResourceName(), headlineCard.getAltText());
        setupSubHeader(view, headlineCard);

    }

    /**
     * Fills the info card's three texts, each coloured by the card text colour when set, else by
     * its own colour, else black. A non-empty show-indicator value shows the alert drawable;
     * otherwise the drawable is cleared, so a recycled holder does not keep the previous card's
     * icon. The header background falls back from background colour to bgColor to white.
     */
    private void setupInfoCardHolder(RecyclerView.ViewHolder viewHolder, int position) {
        InfoCard infoCard = (InfoCard) dataList.get(position);
        InfoCardHolder view = (InfoCardHolder) viewHolder;
        view.header.setText(infoCard.getTitle());
        if (!TextUtils.isEmpty(infoCard.getTextColor()))
            view.header.setTextColor(Utility.parseColorString(infoCard.getTextColor()));
        else if (!TextUtils.isEmpty(infoCard.getTitleColor()))
            view.header.setTextColor(Utility.parseColorString(infoCard.getTitleColor()));
        else
            view.header.setTextColor(Utility.parseColorString("#000000"));
        view.subHeaderInfoCard.setText(infoCard.getSubTitle());
        if (!TextUtils.isEmpty(infoCard.getTextColor()))
            view.subHeaderInfoCard.setTextColor(Utility.parseColorString(infoCard.getTextColor()));
        else if (!TextUtils.isEmpty(infoCard.getSubTitleColor()))
            view.subHeaderInfoCard.setTextColor(Utility.parseColorString(infoCard.getSubTitleColor()));
        else
            view.subHeaderInfoCard.setTextColor(Utility.parseColorString("#000000"));

        view.titleInfoCard.setText(infoCard.getDesc());
        if (!TextUtils.isEmpty(infoCard.getTextColor()))
            view.titleInfoCard.setTextColor(Utility.parseColorString(infoCard.getTextColor()));
        else if (!TextUtils.isEmpty(infoCard.getDescColor()))
            view.titleInfoCard.setTextColor(Utility.parseColorString(infoCard.getDescColor()));
        else
            view.titleInfoCard.setTextColor(Utility.parseColorString("#000000"));
        if (!TextUtils.isEmpty(infoCard.getShowIndicator())) {
            view.alertIconInfoCard.setImageResource(R.drawable.feed_alert);
        } else {
            view.alertIconInfoCard.setImageDrawable(null);
        }

        if (!TextUtils.isEmpty(infoCard.getBackgroundColor())) {
            view.headerContainer.setBackgroundColor(Utility.parseColorString(infoCard.getBackgroundColor()));
        } else if (!TextUtils.isEmpty(infoCard.getBgColor())) {
            view.headerContainer.setBackgroundColor(Utility.parseColorString(infoCard.getBgColor()));
        } else
            view.headerContainer.setBackgroundColor(Utility.parseColorString("#FFFFFF"));
        // Copies the text colour onto the action's label colour, so the link drawn by setupLink or
        // setupNonBoldLink uses it.
        if (!TextUtils.isEmpty(infoCard.getTextColor()) && infoCard.getAction() != null)
            infoCard.getAction().setLabelColor(infoCard.getTextColor());
        // One specific card name switches to the non-bold link container and hides the regular
        // one; every other card gets the underlined link. Both branches set visibility explicitly
        // because holders are reused across cards.
        if (StringUtils.isNotEmpty(infoCard.getCardName()) && "VERIZON_REWARDS_FEED".equals(infoCard.getCardName())) {
            view.linkContainer.setVisibility(View.GONE);
            view.linkContainerNonBold.setVisibility(View.VISIBLE);
            setupNonBoldLink(view, infoCard.getAction());

        } else {
            view.linkContainer.setVisibility(View.VISIBLE);
            view.linkContainerNonBold.setVisibility(View.GONE);
            setupLink(view, infoCard.getAction(), true);
        }

        // Tags the card layout with the card action again when both exist. The link setup above
        // already tagged it with the same action.
        setupLayoutClick(infoCard, view.cardViewLinear);
    }

    /**
     * Tags the layout with the card's action and attaches the shared listener, only when both are
     * non-null. Otherwise the layout keeps whatever tag and listener it already had.
     */
    private void setupLayoutClick(BaseCard card, LinearLayout cardViewLinear) {
        Action action = card.getAction();
        if (action != null && cardViewLinear != null) {
            cardViewLinear.setTag(action);
            cardViewLinear.setOnClickListener(onLinkClickedListener);
        }
    }

    /**
     * Tags the top layout with the boxed position instead of an Action. A tap therefore takes the
     * listener's position branch and reaches callShowPopup. Every check must pass, or nothing is
     * attached.
     */
    private void setupLayoutPopupandClick(int position, LinearLayout biometricAuthTopLayout) {

        if (position != -1 && dataList.get(position) != null && dataList.get(position).getCustomDialogModel() != null
                && dataList.get(position).getKnowMoreScreen() != null && biometricAuthTopLayout != null) {
            biometricAuthTopLayout.setTag(position);
            biometricAuthTopLayout.setOnClickListener(onLinkClickedListener);
        }
    }

    /**
     * Shows the action title as the link, underlined on request, and hides the separator. Without
     * a titled action the link text is cleared and the separator is shown instead. The card layout
     * is tagged with the action even when it is null, and a null tag makes a tap do nothing in the
     * shared listener.
     */
    private void setupLink(BaseViewHolder view, Action action, boolean isUnderline) {

        // linkText comes from an optional binding, so a layout without it skips everything here,
        // including the card-layout tag.
        if (view.linkText != null) {
            if (action != null && StringUtils.isNotEmpty(action.getTitle())) {
                view.linkText.setText(action.getTitle());
                if (isUnderline)
                    view.linkText.setPaintFlags(view.linkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                view.linkText.setTextColor(Utility.parseColorString(action.getLabelColor()));
                if (view.saperator != null)
                    view.saperator.setVisibility(View.GONE);
            } else {
                view.linkText.setText("");
                if (view.saperator != null)
                    view.saperator.setVisibility(View.VISIBLE);
            }

            try {
                if (view.cardViewLinear != null) {
                    view.cardViewLinear.setTag(action);
                    view.cardViewLinear.setOnClickListener(onLinkClickedListener);
                }
            } catch (NullPointerException npe) {
                Logger.e(TAG, npe.toString());
            }
        }
    }

    /**
     * Non-bold variant of setupLink for info cards. The action is read without a null check, so
     * callers must pass a non-null action. The title is set only when it is non-null, which leaves
     * earlier text in place otherwise.
     */
    private void setupNonBoldLink(InfoCardHolder view, Action action) {
        if (view.linkTextNonBold != null) {
            if (action.getTitle() != null)
                view.linkTextNonBold.setText(action.getTitle());
            view.linkTextNonBold.setTextColor(Utility.parseColorString(action.getLabelColor()));
            try {
                if (view.cardViewLinear != null) {
                    view.cardViewLinear.setTag(action);
                    view.cardViewLinear.setOnClickListener(onLinkClickedListener);
                }
            } catch (NullPointerException npe) {
                Logger.e(TAG, npe.toString());
            }
        }
    }

    /**
     * Shows the promo badge only when the self-promo setting contains Y, the portInViewed
     * preference reads true, and the card has promo details with non-empty text; otherwise the
     * badge is hidden. Colour order: card text colour, promo colour, then red. Color.parseColor
     * throws IllegalArgumentException for a string it cannot parse.
     */
    private void setupPromoBadge(BaseViewHolder view, SubHeadlineRightIconCard subHeadlineRightIconCard) {
        if (VESMobile.getInstance().getSelfPromoBadging().contains("Y")
                && MVBApplication.readFromPreferences(MVBApplication.getAppContext(), "portInViewed", true)
                && subHeadlineRightIconCard.getSelfPromoDetails() != null &&
                !TextUtils.isEmpty(subHeadlineRightIconCard.getSelfPromoDetails().getPromoText())) {

            view.promoBadgeText.setVisibility(View.VISIBLE);
            view.promoBadgeText.setText(subHeadlineRightIconCard.getSelfPromoDetails().getPromoText());

            if (!TextUtils.isEmpty(subHeadlineRightIconCard.getTextColor()))
                view.promoBadgeText.setTextColor(Color.parseColor(subHeadlineRightIconCard.getTextColor()));

            else if (subHeadlineRightIconCard.getSelfPromoDetails().getPromoColor() != null)
                view.promoBadgeText.setTextColor(Color.parseColor(subHeadlineRightIconCard.getSelfPromoDetails().getPromoColor()));

            else view.promoBadgeText.setTextColor(Color.parseColor("#FF0000"));

        } else view.promoBadgeText.setVisibility(View.GONE);
    }

    /**
     * Fills the quick-pay card in two halves. The header gets the title, subtitle and a
     * view-details link for the card action; the quick-pay row gets the description and a link for
     * the quick-pay action. Each text or colour is set only when its value is non-empty, so an
     * absent value leaves what the view held before. The instanceof check logs and skips a card
     * whose class does not match its quick-pay layout id.
     */
    private void setupQuickPayCard(RecyclerView.ViewHolder viewHolder , int position) {

        if(position!=-1 && dataList.get(position)!=null ){
            if (dataList.get(position) instanceof PayBillQuickPayCard) {
                PayBillQuickPayCard quickPayCard = (PayBillQuickPayCard) dataList.get(position);
                PayBillQuickPayCardHolder view = (PayBillQuickPayCardHolder) viewHolder;

                if (StringUtils.isNotEmpty(quickPayCard.getBackgroundColor()))
                    view.quickPayDetailsLayout.setBackgroundColor(Color.parseColor(quickPayCard.getBackgroundColor()));
                else if (StringUtils.isNotEmpty(quickPayCard.getBgColor()))
                    view.quickPayDetailsLayout.setBackgroundColor(Color.parseColor(quickPayCard.getBgColor()));
                else
                    view.quickPayDetailsLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

                if (StringUtils.isNotEmpty(quickPayCard.getTitle()))
                    view.subHeader.setText(Utility.getValue(quickPayCard.getTitle()));
                if (StringUtils.isNotEmpty(quickPayCard.getTitleColor()))
                    view.subHeader.setTextColor(Color.parseColor(quickPayCard.getTitleColor()));
                if (StringUtils.isNotEmpty(quickPayCard.getSeparatorColor()))
                    view.quickPaySeparator.setBackgroundColor(Color.parseColor(quickPayCard.getSeparatorColor()));
                if (StringUtils.isNotEmpty(quickPayCard.getSubTitle()))
                    view.subInfo.setText(Utility.getValue(quickPayCard.getSubTitle()));
                if (StringUtils.isNotEmpty(quickPayCard.getSubTitleColor()))
                    view.subInfo.setTextColor(Color.parseColor(quickPayCard.getSubTitleColor()));
                if (quickPayCard.getAction() != null && StringUtils.isNotEmpty(quickPayCard.getAction().getTitle()))
                    view.viewDetails.setText(Utility.getValue(quickPayCard.getAction().getTitle()));
                // Link colour order: card text colour, then the action's label colour. Neither
                // applies when there is no action.
                if (quickPayCard.getAction() != null && StringUtils.isNotEmpty(quickPayCard.getTextColor()))
                    view.viewDetails.setTextColor(Color.parseColor(quickPayCard.getTextColor()));
                else if(quickPayCard.getAction() != null && StringUtils.isNotEmpty(quickPayCard.getAction().getLabelColor()))
                    view.viewDetails.setTextColor(Color.parseColor(quickPayCard.getAction().getLabelColor()));
                // The arrow appears only when there is an action. Both link views are tagged even
                // when the action is null, and a null tag makes a tap do nothing.
                if (quickPayCard.getAction() != null)
                    view.imgArrowRight.setVisibility(View.VISIBLE);
                else
                    view.imgArrowRight.setVisibility(View.GONE);
                view.viewDetails.setTag(quickPayCard.getAction());
                view.imgArrowRight.setTag(quickPayCard.getAction());
                view.viewDetails.setOnClickListener(onLinkClickedListener);
                view.imgArrowRight.setOnClickListener(onLinkClickedListener);

                /**Quick pay container*/
                if (StringUtils.isNotEmpty(quickPayCard.getDesc()))
                    view.desc.setText(Utility.getValue(quickPayCard.getDesc()));
                if (StringUtils.isNotEmpty(quickPayCard.getDescColor()))
                    view.desc.setTextColor(Color.parseColor(quickPayCard.getDescColor()));
                if (quickPayCard.getQuickPayAction() != null && StringUtils.isNotEmpty(quickPayCard.getQuickPayAction().getTitle()))
                    view.quickPay.setText(Utility.getValue(quickPayCard.getQuickPayAction().getTitle()));
                // The same rules apply to the quick-pay row, driven by the quick-pay action
                // instead of the card action.
                if (quickPayCard.getQuickPayAction() != null && StringUtils.isNotEmpty(quickPayCard.getTextColor()))
                    view.quickPay.setTextColor(Color.parseColor(quickPayCard.getTextColor()));
                else if(quickPayCard.getQuickPayAction() != null && StringUtils.isNotEmpty(quickPayCard.getQuickPayAction().getLabelColor()))
                    view.quickPay.setTextColor(Color.parseColor(quickPayCard.getQuickPayAction().getLabelColor()));
                if (quickPayCard.getQuickPayAction() != null)
                    view.quickPayImg.setVisibility(View.VISIBLE);
                else
                    view.quickPayImg.setVisibility(View.GONE);
                view.quickPay.setOnClickListener(onLinkClickedListener);
                view.quickPayImg.setOnClickListener(onLinkClickedListener);
                view.quickPay.setTag(quickPayCard.getQuickPayAction());
                view.quickPayImg.setTag(quickPayCard.getQuickPayAction());

                Logger.d(TAG, "set up Quick Pay Card is completed.");

            } else {
                Logger.e(TAG, "PayBillQuickPayCard not found....");
            }
        }
    }

    /**
     * Fills the rewards card: an optional background, the title rendered from HTML, the
     * description, an un-underlined link, and a tap on the whole card for its action. Title and
     * description are shown only when non-empty, each in its own colour or black.
     */
    private void setupRewardCardHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RewardsCard card = (RewardsCard) dataList.get(position);
        RewardsCardHolder view = (RewardsCardHolder) viewHolder;

        if (StringUtils.isNotEmpty(card.getBgColor()))
            view.cardViewLinear.setBackgroundColor(Color.parseColor(card.getBgColor()));

        if (!TextUtils.isEmpty(card.getTitle())) {
            view.subHeader.setVisibility(View.VISIBLE);

            // From API 24 the fromHtml overload that takes a mode is used; older versions only
            // have the single-argument form.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                view.subHeader.setText(Html.fromHtml(card.getTitle(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                view.subHeader.setText(Html.fromHtml(card.getTitle()));
            }
            if (!TextUtils.isEmpty(card.getTitleColor()))
                view.subHeader.setTextColor(Utility.parseColorString(card.getTitleColor()));
            else
                view.subHeader.setTextColor(Utility.parseColorString("#000000"));
        }
        if (!TextUtils.isEmpty(card.getDesc())) {

            view.subInfo.setVisibility(View.VISIBLE);
            view.subInfo.setText(card.getDesc());
            if (!TextUtils.isEmpty(card.getDescColor()))
                view.subInfo.setTextColor(Utility.parseColorString(card.getDescColor()));
            else
                view.subInfo.setTextColor(Utility.parseColorString("#000000"));
        }

        setupLink(view, card.getAction(), false);

        setupLayoutClick(card, view.cardViewLinear);
    }

    /**
     * The header colour is the card text colour when set, else the headline colour, with no
     * further default. The text colour also becomes the action's label colour before setupLink
     * draws the underlined link.
     */
    private void setupRightImageHeaderOnlyCard(RecyclerView.ViewHolder viewHolder, int position) {
        RightImageOnlyHeaderCard headlineCard = (RightImageOnlyHeaderCard) dataList.get(position);
        RightImageHeaderOnlyCardHolder view = (RightImageHeaderOnlyCardHolder) viewHolder;
        view.header.setText(headlineCard.getHeadLine());
        if(!TextUtils.isEmpty(headlineCard.getTextColor()))
            view.header.setTextColor(Utility.parseColorString(headlineCard.getTextColor()));
        else
            view.header.setTextColor(Utility.parseColorString(headlineCard.getHeadLineColor()));
        if (!TextUtils.isEmpty(headlineCard.getTextColor()) && headlineCard.getAction() != null)
            headlineCard.getAction().setLabelColor(headlineCard.getTextColor());
        setupLink(view, headlineCard.getAction(), true);
    }

    /**
     * Shared body for headline-style cards, in this order: card and arrow backgrounds,
     * sub-headline, sub-info, then the link. The action is changed in place: its trans type is
     * set, defaulting to NA, and the card text colour overrides its label colour. Example: a card
     * with no trans type gets NA, which the shared listener lowercases and reports to analytics as
     * na.
     */
    private void setupSubHeader(BaseViewHolder view, BaseCard baseCard) {
        setupSubHeaderSplitOne(view, baseCard);
        setUpSubHeaderSplitTwo(view, baseCard);
        // Sub-info colour order: text colour, sub-info colour, black. An empty sub-info hides the
        // view.
        if (!TextUtils.isEmpty(baseCard.getSubInfo())) {
            view.subInfo.setVisibility(View.VISIBLE);
            view.subInfo.setText(baseCard.getSubInfo());
            if (!TextUtils.isEmpty(baseCard.getTextColor()))
                view.subInfo.setTextColor(Utility.parseColorString(baseCard.getTextColor()));
            else if (!TextUtils.isEmpty(baseCard.getSubInfoColor()))
                view.subInfo.setTextColor(Utility.parseColorString(baseCard.getSubInfoColor()));
            else
                view.subInfo.setTextColor(Utility.parseColorString("#000000"));
        } else
            view.subInfo.setVisibility(View.GONE);
        Action action = baseCard.getAction();
        if (action != null) {
            if (StringUtils.isNotEmpty(baseCard.getTransType()))
                action.setTransType(baseCard.getTransType());
            else
                action.setTransType("NA");
            if (!TextUtils.isEmpty(baseCard.getTextColor()))
                baseCard.getAction().setLabelColor(baseCard.getTextColor());
            setupLink(view, action, true);
        }
    }

    /**
     * Shows or hides the right icon and tags the card layout with the action. It then runs the
     * shared sub-header setup, whose link step tags the same layout again, and finally the promo
     * badge.
     */
    private void setupSubHeaderRightIconCard(RecyclerView.ViewHolder viewHolder, int position) {
        SubHeadlineRightIconCard iconCard = (SubHeadlineRightIconCard) dataList.get(position);
        RightIconCardHolder view = (RightIconCardHolder) viewHolder;

        if (iconCard.isRightImageVisible()) {
            presenter.loadImage(view.rightIconContainer, iconCard.getImageResourceName(), iconCard.getAltText());
            view.rightIconContainer.setContentDescription(iconCard.getAltText());
            view.rightIconContainer.setVisibility(View.VISIBLE);
        } else {
            view.rightIconContainer.setVisibility(View.GONE);
        }

        if (iconCard.getAction() != null) {
            view.cardViewLinear.setTag(iconCard.getAction());
            view.cardViewLinear.setOnClickListener(onLinkClickedListener);
        }

        setupSubHeader(view, iconCard);
        setupPromoBadge(view, iconCard);
    }

    /**
     * A background colour is applied to both the inner layout and the CardView and switches the
     * arrow to the white drawable. Without one, both become white and the regular arrow is used.
     * These views come from optional bindings, so the layout must contain containerCardView and
     * imgArrowRight.
     */
    private void setupSubHeaderSplitOne(BaseViewHolder view, BaseCard baseCard) {
        if (!TextUtils.isEmpty(baseCard.getBackgroundColor())) {
            view.cardViewLinear.setBackgroundColor(Utility.parseColorString(baseCard.getBackgroundColor()));
            view.containerCardView.setCardBackgroundColor(Utility.parseColorString(baseCard.getBackgroundColor()));
            view.imgArrowRight.setImageResource(R.drawable.white_arrow);
        } else {
            view.cardViewLinear.setBackgroundColor(Utility.parseColorString("#FFFFFF"));
            view.containerCardView.setCardBackgroundColor(Utility.parseColorString("#FFFFFF"));
            view.imgArrowRight.setImageResource(R.drawable.ic_arrow);
        }
    }

    /**
     * Used only by the biometric card. It sets sub-headline and sub-info text without changing
     * visibility. The card text colour colours both views; otherwise each uses its own colour,
     * with no black default.
     */
    private void setupSubHeaderText(BaseViewHolder view, BaseCard baseCard) {
        view.subHeader.setText(baseCard.getSubHeadLine());
        view.subInfo.setText(baseCard.getSubInfo());
        if (!TextUtils.isEmpty(baseCard.getTextColor())) {
            view.subHeader.setTextColor(Utility.parseColorString(baseCard.getTextColor()));
            view.subInfo.setTextColor(Utility.parseColorString(baseCard.getTextColor()));
        } else {
            view.subHeader.setTextColor(Utility.parseColorString(baseCard.getSubHeadLineColor()));
            view.subInfo.setTextColor(Utility.parseColorString(baseCard.getSubInfoColor()));
        }
    }

    /**
     * The left icon is loaded only when flagged visible. The rate tag shows the value as a rate
     * for rate cards, or as a value with a data unit otherwise. The shared sub-header setup
     * follows.
     */
    private void setupTwoIconCardHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SubHeadlineTwoIconCard card = (SubHeadlineTwoIconCard) dataList.get(position);
        TwoIconCardHolder view = (TwoIconCardHolder) viewHolder;

        if (card.isLeftIconVisible()) {
            presenter.loadImage(view.leftIcon, card.getLeftIconResource(), card.getAltText());
            view.leftIcon.setVisibility(View.VISIBLE);
        } else
            view.leftIcon.setVisibility(View.GONE);

        if (card.isRateCard()) {
            view.rateTag.setRate(card.getValue());
        } else {
            view.rateTag.setDataValue(card.getValue(), card.getDataUnit());
        }

        setupSubHeader(view, card);
    }

    /**
     * Looks up the card at the position taken from an Integer tag and passes its dialog model and
     * know-more screen to showBiometricPopup, which does nothing if either is null.
     */
    public void callShowPopup(int position) {
        showBiometricPopup(dataList.get(position).getCustomDialogModel(), dataList.get(position).getKnowMoreScreen(), fragmentManager, position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Returns the card's layout resource id. RecyclerView passes this value back as viewType to
     * onCreateViewHolder, which inflates it directly.
     */
    @Override
    public int getItemViewType(int position) {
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

    public void setCardDismissedLbl(String cardDismissedLbl) {
        this.cardDismissedLbl = cardDismissedLbl;
    }

    public void setUndoLabel(String undoLabel) {
        this.undoLabel = undoLabel;
    }

    /**
     * Single click handler shared by every card view. An Action tag goes to the presenter and, for
     * a non-empty trans type other than BILTE, to analytics. Any other non-null tag must be the
     * Integer position set by setupLayoutPopupandClick, which opens the biometric popup. A null
     * tag does nothing.
     */
    private View.OnClickListener onLinkClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (v.getTag() instanceof Action) {
                Action action = (Action) v.getTag();
                presenter.onActionClicked(action);

                // Example: trans type XUP is logged as xup. BILTE is not logged in any letter
                // case.
                if (action != null && StringUtils.isNotEmpty(action.getTransType()) && !action.getTransType().equalsIgnoreCase("BILTE")) {
                    logDataToAdobeOnButtonClick(action.getTransType().toLowerCase());
                }
            } else if (v.getTag() != null) {
                // Unboxing cast: a tag of any other type would throw ClassCastException here.
                int position = (int) v.getTag();

                if ((position != -1)) {
                    callShowPopup(position);
                }
            }
        }


        /** Adobe Analytics **/
        private void logDataToAdobeOnButtonClick(String buttonName) {

            // Sends a navigation click to analytics only when tracking is enabled. comm_pagename
            // and comm_flow use the lowercase trans type as received, while click_details gets a
            // suffix for four known types. Example: nse gives comm_pagename nse:user feed,
            // comm_flow nse and click_details nse:nav link:add a line; an unknown type such as abc
            // stays abc.
            if (AdobeAnalyticsUtility.getAdobeEnabled()) {

                HashMap<String, String> contextData = new HashMap<>();
                contextData.clear();

                // Computed before the suffix below is added, so the page name never includes it.
                String commPageName = buttonName + ":user feed";
                String btnName = buttonName;

                contextData.put("action", "navclick");
                contextData.put("click_type", "button");

                if (buttonName.equalsIgnoreCase("NSE")) {
                    buttonName = buttonName.concat(":nav link:add a line");
                }
                else if (buttonName.equalsIgnoreCase("XUP")) {
                    buttonName = buttonName.concat(":nav link:upgrade devices");
                }
                else if (buttonName.equalsIgnoreCase("BYOD")) {
                    buttonName = buttonName.concat(":nav link:bring your own device");
                }
                else if (buttonName.equalsIgnoreCase("OTHERS")) {
                    buttonName = buttonName.concat(":nav link:trade-in");
                }

                // The environment entry is added only while the fragment is attached to an
                // activity.
                if (context.getActivity() != null) {
                    contextData.put("code_env", MVBApplication.readFromPreferences(context.getActivity(),
                            "Qa_environment", "Prod"));
                }
                contextData.put("click_details", buttonName);
                contextData.put("pagename", "user feed");
                contextData.put("comm_pagename", commPageName);
                contextData.put("auth_state", "logged in");
                // An empty session id is sent as NA, so the key is present in every event.
                if (StringUtils.isNotEmpty(jsessionID)) {
                    contextData.put("sessionid", jsessionID);
                } else {
                    contextData.put("sessionid", "NA");
                }
                contextData.put("comm_flow", btnName);
                contextData.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);

                // The session id is kept out of the log output
                HashMap<String, String> loggedData = new HashMap<>(contextData);
                loggedData.remove("sessionid");
                Logger.e("AdobeAnalyticsUtility", loggedData.toString());
                AdobeAnalyticsUtility.adobeMobileTrackAction("user feed", contextData);
            }
        }
    };



    /**
     * Holder for both undo layouts. Extending BaseViewHolder lets updateUndoDeleteViewState treat
     * the carousal undo layout like any other card.
     */
    public static class UndoDeleteCard extends BaseViewHolder {
        @BindView(R.id.undoLbl)
        MVBTextView undoLbl;

        @BindView(R.id.card_dismissed_lbl)
        MVBTextView cardDismissedLabel;

        public UndoDeleteCard(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Its fields are filled by the ButterKnife.bind call in BaseViewHolder's constructor, which
     * binds through this holder's own binding class. All of these ids are required, so the info
     * layouts must contain each one.
     */
    public static class InfoCardHolder extends BaseViewHolder {
        @BindView(R.id.alertIconInfoCard)
        ImageView alertIconInfoCard;
        @BindView(R.id.header)
        MVBTextView header;
        @BindView(R.id.headerContainer)
        LinearLayout headerContainer;
        @BindView(R.id.subHeaderInfoCard)
        MVBTextView subHeaderInfoCard;
        @BindView(R.id.titleInfoCard)
        MVBTextView titleInfoCard;
        @BindView(R.id.subtitleInfoCard)
        MVBTextView subtitleInfoCard;
        @BindView(R.id.linkContainerNonBold)
        LinearLayout linkContainerNonBold;
        @BindView(R.id.linkTextNonBold)
        MVBTextView linkTextNonBold;
        @BindView(R.id.imgArrowRightEnd)
        ImageView imgArrowRightEnd;

        public InfoCardHolder(View items) {
            super(items);
        }
    }

    public static class GraphHolder extends BaseViewHolder {
        @BindView(R.id.header)
        MVBTextView header;
        @BindView(R.id.headerContainer)
        LinearLayout headerContainer;

        public GraphHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FullImageCardHolder extends BaseViewHolder {
        @BindView(R.id.imageBanner)
        NetworkImageView imageView;

        public FullImageCardHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Carousel holder: its pager and indicator are found with findViewById rather than
     * annotations. The base constructor still runs the shared optional bindings.
     */
    public static class CarousalCardViewHolder extends BaseViewHolder {
        CustomCarousalViewPager2 carousal;
        ViewPager2 viewPager2;
        public CarousalCardViewHolder(View itemView) {
            super(itemView);
            viewPager2 = itemView.findViewById( R.id.viewPager2);
            carousal = itemView.findViewById( R.id.carousal);

        }
    }

    public static class FullImageHeaderHolder extends BaseViewHolder {
        @BindView(R.id.imageBanner)
        NetworkImageView imageView;

        public FullImageHeaderHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ImageIconHeadlineHolder extends BaseViewHolder {
        @BindView(R.id.header)
        MVBTextView header;
        @BindView(R.id.headerContainer)
        LinearLayout headerContainer;
        @BindView(R.id.rightHeaderIcon)
        NetworkImageView rightHeaderIcon;

        public ImageIconHeadlineHolder(View items) {
            super(items);
        }
    }

    public static class RightIconCardHolder extends BaseViewHolder {
        @BindView(R.id.rightIcon)
        NetworkImageView rightIconContainer;

        public RightIconCardHolder(View view) {
            super(view);
        }
    }

    /**
     * Holds the error layout. It is not a BaseViewHolder, so inflateRows checks for it before any
     * cast.
     */
    public static class ErrorCardHolder extends RecyclerView.ViewHolder {
        public ErrorCardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class RightImageHeaderOnlyCardHolder extends BaseViewHolder {
        @BindView(R.id.header)
        MVBTextView header;

        public RightImageHeaderOnlyCardHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Shared fields of every card holder. Their bindings are optional, so a field is null when the
     * layout lacks the id, and each setup method relies on its layout having the views it uses.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.containerCardView)
        CardView containerCardView;
        @BindView(R.id.title)
        MVBTextView subHeader;
        @BindView(R.id.subtitle)
        MVBTextView subInfo;
        @BindView(R.id.linkText)
        MVBTextView linkText;
        @BindView(R.id.linkContainer)
        LinearLayout linkContainer;
        @BindView(R.id.deleteView)
        LinearLayout cardDeleteLayout;
        @BindView(R.id.delete_icon)
        ImageView deleteIcon;
        @BindView(R.id.card_view)
        LinearLayout cardViewLinear;
        @BindView(R.id.saperator)
        MVBTextView saperator;
        @BindView(R.id.imgArrowRight)
        ImageView imgArrowRight;
        @BindView(R.id.promoBadgeText)
        MVBTextView promoBadgeText;

        public BaseViewHolder(View items) {
            super(items);
            // Binding here also fills the subclass fields, through the binding class of the
            // runtime holder class.
            ButterKnife.bind(this, items);
        }
    }

    public static class TwoIconCardHolder extends BaseViewHolder {
        @BindView(R.id.leftIcon)
        NetworkImageView leftIcon;
        @BindView(R.id.rateTag)
        RateTag rateTag;

        public TwoIconCardHolder(View itemView) {
            super(itemView);
        }
    }

    public static class RewardsCardHolder extends BaseViewHolder {

        public RewardsCardHolder(View itemView) {
            super(itemView);
        }
    }

    public static class BiometricAuthHolder extends BaseViewHolder {
        @BindView(R.id.header)
        MVBTextView header;
        @BindView(R.id.biometric_image_icon)
        ImageView biometricImageIcon;
        @BindView(R.id.biometric_auth_top_layout)
        LinearLayout biometricAuthTopLayout;
        @BindView(R.id.headerContainer)
        LinearLayout headerContainer;

        public BiometricAuthHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for both quick-pay layouts. The view-details link and the shared imgArrowRight carry
     * the card action, and the quick-pay text and image carry the quick-pay action.
     */
    public static class PayBillQuickPayCardHolder extends BaseViewHolder {
        @BindView(R.id.quickPayDetailsLayout)
        RelativeLayout quickPayDetailsLayout;
        @BindView(R.id.quickPaySeparator)
        View quickPaySeparator;
        @BindView(R.id.viewDetails)
        MVBTextView viewDetails;
        @BindView(R.id.desc)
        MVBTextView desc;
        @BindView(R.id.quickPay)
        MVBTextView quickPay;
        @BindView(R.id.quickPayImg)
        ImageView quickPayImg;

        public PayBillQuickPayCardHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Opens the enrolment dialog only when both models are present. The primary button builds an
     * enrolment request for this user and device, with the enrolled and terms flags set and the
     * token flag read from shared preferences, and hands it to the presenter with the dialog's
     * primary button. The cancel button opens the know-more dialog tagged with the event name and
     * this card's position. The secondary button does nothing.
     */
    public void showBiometricPopup(CustomDialogModel customDialogModel, com.fenlato.data.spoc.KnowMoreModel knowMoreModel, FragmentManager fragmentManager, int indexPosition) {

        if (customDialogModel != null && knowMoreModel != null) {

            showCustomDialogCheckBoxLearnMore(customDialogModel,
                    new CustomDialogInterfaceWithExtraButtons() {
                        @Override
                        public void primaryButtonClick() {
                            Logger.d(TAG, "Positive btn turn on clicked.");
                            EnrollmentRequest enrollmentRequest = new EnrollmentRequest();
                            enrollmentRequest.setUserId(userId);
                            enrollmentRequest.setDeviceId(Utility.getUniqueDeviceId(activity.getApplicationContext()));
                            enrollmentRequest.setBiometricEnrolled("Y");
                            enrollmentRequest.setTermsConditions("true");
                            enrollmentRequest.setTokenFlag(MVBUtil.getmTokenFlagFromSharedPreference(userId, sharedPreferences));
                            presenter.submitBiometricEnrolment(customDialogModel.getPrimaryButton(),enrollmentRequest);

                        }

                        @Override
                        public void cancelButtonClick() {
                            KnowMoreWithCallbackEventDialog knowMoreDialog = KnowMoreWithCallbackEventDialog
                                    .newInstance(knowMoreModel, "showpopup_feedcard", indexPosition);
                            knowMoreDialog.show(fragmentManager.beginTransaction(), knowMoreModel.getHeader());
                        }

                        @Override
                        public void secondaryButtonClick() {

                        }
                    }, knowMoreModel);
        }
    }

    /**
     * Creates the learn-more dialog and makes it cancellable as the model says. It registers the
     * callbacks as the dialog's dismiss listener and shows it with the adapter's own fragment
     * manager under the tag CustomDialog.
     */
    public void showCustomDialogCheckBoxLearnMore(CustomDialogModel customDialogModel,
                                                  CustomDialogInterfaceWithExtraButtons customDialogInterfaceWithExtraButtons,
                                                  KnowMoreModel knowMoreModel) {
        MvbCustomDialogWitLearnMoreFragment mvbCustomDialogWitLearnMoreFragment =
                MvbCustomDialogWitLearnMoreFragment.newInstance(customDialogModel, knowMoreModel);
        mvbCustomDialogWitLearnMoreFragment.setCancelable(customDialogModel.isCancellable());
        mvbCustomDialogWitLearnMoreFragment.setOnDismissListener(customDialogInterfaceWithExtraButtons);
        mvbCustomDialogWitLearnMoreFragment.show(fragmentManager, "CustomDialog");
    }

    /**
     * Toggles the delete view on the swiped card and closes it everywhere else, so at most one
     * card shows it. Cards with isDeleting -1 are pending deletion and stay as they are, including
     * the swiped one. Example: flags [1, 0, -1] and a swipe on position 1 give [0, 1, -1]; a
     * second swipe there gives [0, 0, -1].
     */
    public void swipeDetected(int position) {
        for (int i = 0; i < dataList.size(); i++) {
            if (i == position) {
                if (dataList.get(i).getIsDeleting() == 1) {
                    dataList.get(i).setIsDeleting(0);

                } else if (dataList.get(i).getIsDeleting() == 0) {
                    dataList.get(i).setIsDeleting(1);
                }
            } else if (dataList.get(i).getIsDeleting() != -1) {
                dataList.get(i).setIsDeleting(0);
            }
        }
        notifyDataSetChanged();

    }


    /**
     * Applies the swipe state to a bound row: isDeleting 1 shifts the card layout 150 pixels left
     * and shows the delete view, and any other value resets both. The delete listener is attached
     * here too, so rows without a card layout get neither. This assumes the holder has a delete
     * view whenever it has a card layout.
     */
    public void updateUndoDeleteViewState(int position, RecyclerView.ViewHolder viewHolder) {
        BaseViewHolder view = (BaseViewHolder) viewHolder;
        if (view.cardViewLinear != null) {
            if (dataList.get(position).getIsDeleting() == 1) {
                view.cardViewLinear.setTranslationX(-150);
                view.cardDeleteLayout.setVisibility(View.VISIBLE);
            } else {
                view.cardViewLinear.setTranslationX(0);
                view.cardDeleteLayout.setVisibility(View.GONE);
            }
            deleteClickListener(view);
        }
    }
}
