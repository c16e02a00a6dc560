/*
 * Shows a feed of cards from the FeedLandingModel passed in the fragment arguments.
 * loadFragmentArguments fills baseModel, and getTitle, initialiseView, onResume and the event
 * handlers all dereference it. initialiseView builds the adapter, picks a layout, and chains an
 * engagement dialog into a biometric popup. Between onStart and onStop the fragment listens on the
 * event bus for sticky banner, reload and popup events. refreshScreen replaces the cards in place,
 * and the inner swipe callback reads the same baseModel card list by adapter position.
 */
package com.fenlato.ui.feeds;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomPopupShowEvent;
import com.fenlato.data.common.ReloadFeedEvent;
import com.fenlato.data.common.ScreenRefresher;
import com.fenlato.data.common.ShowAlertCommand;
import com.fenlato.data.feeds.FeedLandingModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.ContainerBaseActivity;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.UIUtils;
import com.fenlato.ui.util.Utility;

import app.feed.FeedLandingController;

import feed.FeedLandingPresenter;

import strings.StringUtils;

import eventbus.EventBus;
import eventbus.Subscribe;

public class FeedLandingFragment extends AppHeaderFooterFragment implements ScreenRefresher {

    private static final String TAG = FeedLandingFragment.class.getSimpleName();
    private FeedLandingAdapter feedAdapter;
    private FeedLandingModel<com.fenlato.data.feeds.BaseCard> baseModel;
    /**
     * Stays "none" until callForBiometricPopup stores the host activity's result; onResume retries
     * only when that result is "NoBiometricSetup".
     */
    private String popupSourceShown = "none";
    FeedLandingController landingScreenPresenter;
    FeedLandingPresenter feedLandingPresenter;
    SharedPreferences sharedPreferences;
    EventBus eventBus;
    @BindView
    public RecyclerView recyclerView;

    public FeedLandingFragment() {
    }

    /**
     * Does nothing unless the host is a ContainerActivity, in which case popupSourceShown keeps
     * its earlier value.
     */
    private void callForBiometricPopup() {
        if (getActivity() instanceof ContainerActivity)
            popupSourceShown = ((ContainerActivity) getActivity()).checkAndShowBiometricPopup();
    }

    /**
     * Factory method
     *
     * @return Instance of {@link FeedLandingFragment}
     */
    public static FeedLandingFragment newInstance(FeedLandingModel model) {
        final FeedLandingFragment fragment = new FeedLandingFragment();
        final Bundle args = new Bundle();
        // Uses the "extra_params" key, which must match the key loadFragmentArguments reads.
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return baseModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        // If the recycler view isn't bound, no adapter is created and feedAdapter stays null.
        if (recyclerView != null && recyclerView.getContext() != null) {
            // The presenter gets the user and account before the adapter that uses it is built.
            feedLandingPresenter.setUserAccount(baseModel.getUserId(), baseModel.getAccountNum());
            feedAdapter = new FeedLandingAdapter(baseModel.getCardList(), feedLandingPresenter,
                    getActivity().getSupportFragmentManager(), getActivity(), baseModel.getUserId(), sharedPreferences, this, baseModel.getjSession(), eventBus);

            feedAdapter.setCardDismissedLbl(baseModel.getCardDismissedLbl());
            feedAdapter.setUndoLabel(baseModel.getUndoLbl());
            recyclerView.setHasFixedSize(true);
            // Tablets use a two-column grid without the swipe helper, so cards can be swiped only
            // in the phone list layout.
            if (UIUtils.isTablet(getContext())) {
                GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(feedAdapter);
            } else {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(feedAdapter);

                // The callback looks cards up in baseModel's list by adapter position, so that
                // list must keep the adapter's order.
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeToDeleteCallback(recyclerView.getContext(), feedAdapter));
                itemTouchHelper.attachToRecyclerView(recyclerView);
            }
        }

        // The biometric popup follows the engagement dialog. Either main button triggers it, the
        // close button doesn't, and it runs at once when no dialog was shown.
        boolean isShown = showCustomerEngagementDialog(true, baseModel.getResourceId(), sharedPreferences, new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {
                callForBiometricPopup();
            }

            @Override
            public void secondaryButtonClick() {
                callForBiometricPopup();
            }

            @Override
            public void closeButtonClick() {
            }
        });
        if (!isShown) {
            callForBiometricPopup();
        }

        setHeaderFooter(baseModel);
        //Collect metadata
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_feed_landing;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null)
            baseModel = getArguments().getParcelable("extra_params");
    }

    @Subscribe(sticky = true)
    public void onBannerModelReceived(BannerModel model) {
        // The sticky event is removed first so the same banner is not handled again.
        eventBus.removeStickyEvent(BannerModel.class);
        if (model != null) {
            // The banner duration is forced to the success duration before the banner is stored in
            // baseModel and shown.
            model.getUpdateBanner().setBannerDuration(Constants.successBannerDuration);
            baseModel.setBanner(model.getUpdateBanner());
            updateBanner(baseModel,
                    true,
                    Constants.successBannerDuration,
                    successBannerHandler, run);
        }
    }

    @Subscribe(sticky = true)
    public void onReloadCommandReceived(ReloadFeedEvent event) {
        // This handler removes the event instance, while the other handlers remove by class.
        eventBus.removeStickyEvent(event);
        landingScreenPresenter.launchApp((ShowAlertCommand.AlertCommandExecutor) getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d(TAG, "On Resume event received..");

        // A retry happens only when the last result is "NoBiometricSetup", compared
        // case-insensitively.
        if (!popupSourceShown.equalsIgnoreCase("none")) {
            if (popupSourceShown.equalsIgnoreCase("NoBiometricSetup")) {
                callForBiometricPopup();
            }
        }

        // Each resume resets the action bar title from baseModel, together with the shared cart
        // flag and count.
        if (getActivity() instanceof ContainerBaseActivity) {
            ((ContainerBaseActivity) getActivity()).setActionBarTitle(baseModel.getScreenTitle(), baseModel.getScreenTitleStatus(), Constants.showCart, Constants.cartCount);
        }

    }

    @Subscribe(sticky = true)
    public void onShowPopupDialogAgain(CustomPopupShowEvent event) {

        // The instanceof test also rejects a null event.
        if (event instanceof CustomPopupShowEvent) {
            eventBus.removeStickyEvent(CustomPopupShowEvent.class);
            if (StringUtils.isNotEmpty(event.getShowString())) {
                // A popup is shown only for the "showpopup_feedcard" string with a real index; for
                // example, index 3 asks the adapter to show card 3's popup.
                if ("showpopup_feedcard".equalsIgnoreCase(event.getShowString()) && event.getIndex() != -1) {
                    if (feedAdapter != null)
                        feedAdapter.callShowPopup(event.getIndex());
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The isRegistered guards prevent double registration, so events arrive only while the
        // fragment is started.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        Utility.hideSoftKeyboard(getContext());
    }

    @Override
    public void onStop() {
        super.onStop();

        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void refreshScreen(BaseModel model) {
        Logger.d(TAG, "Refresh Screen object received.");
        // Any other model type is ignored.
        if (model instanceof FeedLandingModel) {
            FeedLandingModel model1 = (FeedLandingModel) model;
            baseModel.setIsAdobeTargetAdded(model1.getIsAdobeTargetAdded());
            // The list is cleared and refilled in place, so the swipe callback's lookups through
            // baseModel see the new cards. The adapter is then told that all rows changed.
            baseModel.getCardList().clear();
            baseModel.getCardList().addAll(model1.getCardList());
            feedAdapter.notifyDataSetChanged();
            baseModel.setIsAdobeTargetAdded("N");
            baseModel.setAdobeTarget(model1.getAdobeTarget());
            Logger.d(TAG, "Refresh screen processed.");
        }
    }

    /**
     * An inner class so it can read the fragment's baseModel.
     */
    public class SwipeToDeleteCallback extends ItemTouchHelper.Callback {

        private FeedLandingAdapter mAdapter;
        Context mContext;

        public SwipeToDeleteCallback(Context context, FeedLandingAdapter adapter) {
            mAdapter = adapter;
            mContext = context;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Drag reordering is always refused.
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int position = viewHolder.getAdapterPosition();
            // Swipe directions come from the card's state; drag flags are always 0. A card is
            // swipeable only when its cardHide is "Yes". isDeleting -1 allows no swipe; 0 gives 20
            // (START 16 + LEFT 4); 1 gives 40 (END 32 + RIGHT 8); any other value gives 12 (LEFT 4
            // + RIGHT 8). No position or an empty cardHide gives none.
            if (position != RecyclerView.NO_POSITION && StringUtils.isNotEmpty(baseModel.getCardList().get(position).getCardHide())) {
                if ("Yes".equalsIgnoreCase(baseModel.getCardList().get(position).getCardHide())) {
                    if (baseModel.getCardList().get(position).getIsDeleting() == -1) {
                        return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
                    } else if (baseModel.getCardList().get(position).getIsDeleting() == 0) {
                        return ItemTouchHelper.Callback.makeMovementFlags(0, 20);
                    } else if (baseModel.getCardList().get(position).getIsDeleting() == 1) {
                        return ItemTouchHelper.Callback.makeMovementFlags(0, 40);
                    }
                    return ItemTouchHelper.Callback.makeMovementFlags(0, 12);
                } else {
                    return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
                }
            } else {
                return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
            }

        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // ItemTouchHelper passes null when an interaction ends, so the adapter hears only
            // about newly selected rows, with any action state.
            if (viewHolder != null) {
                super.onSelectedChanged(viewHolder, actionState);
                mAdapter.swipeDetected(viewHolder.getAdapterPosition());
            }
        }

        @Override
        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            // A card must move 30% of its width before the swipe counts.
            return 0.30f;
        }
    }
}
