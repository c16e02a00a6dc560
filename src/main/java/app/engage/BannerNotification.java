/*
 * Shows a banner-style in-app notification inside the current activity's own view hierarchy.
 * clear() picks a host view group: a view tagged with a manifest-configured key first, else the
 * container, the current child of a ViewAnimator, or the first compatible child. It then inflates
 * the banner, fills in its text, buttons and colours, and attaches it, or stores the record in
 * preferences when the activity is no longer alive. onClick records the dismissal and, if
 * startExit allows, dispatches a button action or removes the notification. setSource removes a
 * paused banner as a dismiss.
 */
package app.engage;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import java.util.Locale;

public class BannerNotification extends InAppNotificationPresenter implements View.OnClickListener {
    /**
     * Set by clear(); null until a banner has been built.
     */
    public InAppBannerView bannerView;
    /**
     * May be null, in which case the first child of the window's root view is searched instead.
     */
    public ViewGroup container;

    public BannerNotification(Activity activity, View container, InAppPayload notification, boolean fromForeground) {
        super(activity, notification, fromForeground);
        new Handler(Looper.getMainLooper());
        this.container = (ViewGroup) container;
    }

    /**
     * A ScrollView accepts only one direct child and a ViewAnimator shows only one child at a
     * time, so neither becomes the host; null is rejected too.
     */
    public final boolean isCompatibleView(ViewGroup viewGroup) {
        if (viewGroup != null && !(viewGroup instanceof ViewAnimator) && !(viewGroup instanceof ScrollView)) {
            return true;
        } else {
            String.format(Locale.US, "View Id=%d, Type=%s is not a compatible view for in app banner notifications", viewGroup != null ? viewGroup.getId() : null,
                    viewGroup != null ? viewGroup.getClass().getSimpleName() : null);
            return false;
        }
    }

    @Override
    public void clear() {
        ViewGroup currentViewGroup = container;
        if (currentViewGroup == null)
            currentViewGroup = (ViewGroup) ((ViewGroup) getActivity().getWindow().getDecorView().getRootView()).getChildAt(0);

        // A tagged view wins; otherwise the container itself or its first compatible child is used
        ViewGroup viewToUse = findTaggedView(currentViewGroup, 0, 0);
        // For example, if the container is a ViewAnimator whose current view is a LinearLayout,
        // that LinearLayout becomes the host; otherwise the first compatible direct child is used.
        if (viewToUse == null && !isCompatibleView(currentViewGroup)) {
            if (currentViewGroup != null) {
                if (currentViewGroup instanceof ViewAnimator) {
                    ViewAnimator viewAnimator = (ViewAnimator) currentViewGroup;
                    if (viewAnimator.getCurrentView() instanceof ViewGroup)
                        currentViewGroup = (ViewGroup) viewAnimator.getCurrentView();
                }
                if (isCompatibleView(currentViewGroup)) {
                    viewToUse = currentViewGroup;
                } else {
                    // When the current view is not a ViewGroup, currentViewGroup is still the
                    // animator itself, so it is the animator's children that are scanned.
                    for (int counter = 0; counter < currentViewGroup.getChildCount(); counter++) {
                        View child = currentViewGroup.getChildAt(counter);
                        if (child instanceof ViewGroup) {
                            ViewGroup candidateViewGroup = (ViewGroup) child;
                            if (isCompatibleView(candidateViewGroup)) {
                                String.format(Locale.US, "Found available view for in app banner notification Id=%d, Type=%s, View=%s",
                                        child.getId(), child.getClass().getSimpleName(), child.toString());
                                viewToUse = candidateViewGroup;
                                break;
                            }
                        }
                    }
                }
            }
        } else if (viewToUse == null) {
            // No tagged view was found, but the container itself is compatible.
            viewToUse = currentViewGroup;
        }

        // Last resort when nothing compatible was found; this view is used without the
        // compatibility check.
        if (viewToUse == null) {
            viewToUse = (ViewGroup) ((ViewGroup) getActivity().getWindow().getDecorView().getRootView()).getChildAt(0);
        }

        // Inflated with no parent; the banner starts INVISIBLE and is only attached further down.
        InAppBannerView banner = (InAppBannerView) getLayoutInflater().inflate(ResourceIds.bannerLayout, null, false);
        bannerView = banner;
        banner.notification = getRecord();
        banner.closeButton = (ImageButton) banner.findViewById(ViewIds.closeButton);
        banner.titleView = (TextView) banner.findViewById(ViewIds.titleView);
        // messageView holds the first button's label and ctaView the second's; both are styled in
        // applyStyles.
        banner.messageView = (TextView) banner.findViewById(ViewIds.primaryButton);
        banner.ctaView = (TextView) banner.findViewById(ViewIds.secondaryButton);
        banner.buttonOneContainer = (LinearLayout) banner.findViewById(ViewIds.button_one_container);
        banner.buttonTwoContainer = (LinearLayout) banner.findViewById(ViewIds.button_two_container);
        banner.buttonOneArrow = (ImageView) banner.findViewById(ViewIds.button_one_arrow);
        banner.buttonTwoArrow = (ImageView) banner.findViewById(ViewIds.button_two_arrow);
        banner.setVisibility(View.INVISIBLE);
        banner.titleView.setText(banner.notification.content2.text);
        // The tags "Body" and "Close" and the button labels become the view tags that onClick
        // logs.
        banner.titleView.setTag("Body");
        banner.titleView.setOnClickListener(banner);
        banner.messageView.setText(banner.notification.content2.button1.label);
        banner.buttonOneContainer.setTag(banner.notification.content2.button1.label);
        banner.buttonOneContainer.setOnClickListener(banner);
        BaseButton secondButton = banner.notification.content2.button2;
        // The second button shows only with a non-empty label; otherwise its container is hidden.
        if (secondButton != null && !TextUtils.isEmpty(secondButton.label)) {
            banner.ctaView.setText(banner.notification.content2.button2.label);
            banner.buttonTwoContainer.setTag(banner.notification.content2.button2.label);
            banner.buttonTwoContainer.setOnClickListener(banner);
        } else {
            banner.buttonTwoContainer.setVisibility(View.GONE);
        }
        banner.closeButton.setTag("Close");
        banner.closeButton.setOnClickListener(banner);
        InAppContent content = banner.notification.content2;
        InAppContent.TextStyle style = content.style;
        String closeColor;
        // The close colour falls back to black, so closeColor is never empty at the check below.
        if (style != null && !TextUtils.isEmpty(style.textColor)) {
            closeColor = content.style.textColor;
        } else {
            closeColor = "#000000";
        }
        if (!TextUtils.isEmpty(closeColor)) {
            // Color.parseColor throws on a malformed colour. The catch then skips only the
            // tinting; the arrow and second-button visibility changes below still apply.
            PorterDuffColorFilter filter = null;
            try {
                int parseColor = Color.parseColor(closeColor);
                filter = new PorterDuffColorFilter(parseColor, PorterDuff.Mode.SRC_ATOP);
                banner.closeButton.setColorFilter(filter);
            } catch (Exception e) {
                String.format(Locale.US, "Error setting image color to RGB=%s", closeColor);
            }
            if (!banner.notification.content2.displayArrows) {
                banner.buttonOneArrow.setVisibility(View.INVISIBLE);
                banner.buttonTwoArrow.setVisibility(View.INVISIBLE);
            } else {
                // If parsing failed, filter is null, and setColorFilter(null) leaves the arrow
                // untinted.
                banner.buttonOneArrow.setColorFilter(filter);
                BaseButton arrowButton = banner.notification.content2.button2;
                // The second container is also hidden when the button's action is UNKNOWN, even if
                // it was shown above because it has a label.
                if (arrowButton != null && arrowButton.action != ButtonAction.UNKNOWN) {
                    banner.buttonTwoArrow.setColorFilter(filter);
                } else {
                    banner.buttonTwoContainer.setVisibility(View.GONE);
                }
            }
        }
        bannerView.clickListener = this;
        bannerView.inAppView = this;
        bannerView.container = viewToUse;
        applyStyles(bannerView, null, null, bannerView.titleView);
        if (isActivityAlive()) {
            ViewGroup parent = bannerView.container;
            // FrameLayout and RelativeLayout get the banner as their last child, so it is drawn
            // over their other children. Other groups, such as a LinearLayout, take it at index 0
            // so that it comes first.
            if (!(parent instanceof FrameLayout) && !(parent instanceof RelativeLayout)) {
                parent.addView(bannerView, 0);
            } else {
                parent.addView(bannerView);
            }
            String.format(Locale.US, "Banner displayed TransactionId=%s", bannerView.notification.transactionId);
            // Auto-dismiss is scheduled only after the banner has been attached and reported as
            // displayed.
            onDisplayed();
            scheduleAutoDismiss();
        } else {
            // The activity has gone, so the record is stored in preferences instead of being
            // shown.
            EngagePreferences.getInstance(Engage.appContext).addInAppNotification(getRecord());
        }
    }

    @Override
    public void setSource(String appId) {
        // The && chain stops early, so startExit is called only on an existing, paused banner;
        // appId goes through as the removal's third argument.
        if (bannerView != null && bannerView.paused && bannerView.startExit()) {
            removeNotification(getContext(), new NotificationAction(getRecord(), ButtonAction.DISMISS, "Close"), appId);
        }
    }

    @Override
    public void onClick(View view) {
        String.format(Locale.US, "View.onClick() invoked from banner notification Id=%d, Tag=%s",
                view.getId(), view.getTag());

        // The dismissal is stored before the startExit check, so even a click that dispatches
        // nothing still marks the record dismissed.
        EngagePreferences.getInstance(getContext()).dismissInAppNotification(getRecord());
        if (!bannerView.startExit()) {
            return;
        }

        if (view.getId() == ViewIds.button_one_container) {
            dispatchAction(getContext(), getRecord(), getRecord().content2.button1);
        } else if (view.getId() == ViewIds.button_two_container) {
            dispatchAction(getContext(), getRecord(), getRecord().content2.button2);
        } else if (view.getId() == ViewIds.closeButton) {
            NotificationAction action = new NotificationAction(getRecord(), ButtonAction.DELETED, null);
            removeNotification(getContext(), action, "Deleted");
        } else if (view.getId() == ViewIds.titleView) {
            NotificationAction action = new NotificationAction(getRecord(), getRecord().content2.button1);
            removeNotification(getContext(), action, "Tap");
        }
    }

    @Override
    public void applyStyles(View notificationView, TextView nameView, TextView emailView, TextView button1View) {
        super.applyStyles(notificationView, nameView, emailView, button1View);
        // The base styles always apply; the label text styles are added only when the content has
        // a style.
        if (getRecord().content2.style == null) {
            return;
        }
        InAppContent.TextStyle textStyle = getRecord().content2.style;
        applyTextStyle(getContext(), bannerView.messageView, textStyle.textColor, textStyle.font, 0, false, true);
        if (getRecord().content2.button2 != null) {
            applyTextStyle(getContext(), bannerView.ctaView, textStyle.textColor, textStyle.font, 0, false, true);
        }
    }

    /**
     * Depth-first search for a view group whose tag equals the manifest metadata value named by
     * the tagKey resource; returns null when there is no match.
     */
    public final ViewGroup findTaggedView(ViewGroup viewGroup, int depth, int viewCount) {
        // Stops once the search is too deep or has visited too many views
        if (depth > 20 || viewCount > 100) {
            String.format(Locale.US, "Max tagged view iteration reached. Depth=%d, ViewCount=%d", depth, viewCount);
            return null;
        }

        if (viewGroup == null) {
            // A null start falls back to the first child of the window's root view, the same
            // default that clear() uses.
            viewGroup = (ViewGroup) ((ViewGroup) getActivity().getWindow().getDecorView().getRootView()).getChildAt(0);
        }

        String.format(Locale.US, "getTaggedView(View=%s, depth=%d, viewCount=%d", viewGroup.getClass().getSimpleName(), depth, viewCount);

        // Looked up again on every call; if the metadata is missing, tagKey is null and nothing
        // matches.
        String tagKey = EngageUtil.getManifestMetaData(getContext(), getContext().getResources().getString(EngageResources.tagKey));
        // The group itself is checked before its children, so an outer tagged view wins over a
        // tagged view nested inside it.
        if (viewGroup.getTag() != null && tagKey != null && tagKey.equals(viewGroup.getTag().toString())) {
            String.format("Found tagged view for in app banner notification Id=%d, Class=%s, View=%s",
                    viewGroup.getId(), viewGroup.getClass().getSimpleName(), viewGroup.toString());
            return viewGroup;
        }
        int counter;
        ViewGroup result;
        for (counter = 0; counter < viewGroup.getChildCount(); counter++) {
            View child = viewGroup.getChildAt(counter);
            int nextDepth = depth + 1;
            int nextViewCount = viewCount + 1;
            // Every ViewGroup child of an animator is searched, not only the one on screen.
            if (child instanceof ViewAnimator) {
                ViewAnimator viewAnimator = (ViewAnimator) child;
                result = null;
                // With the depth limit above, a tagged view 21 levels below the start is not
                // found, since depth 21 exceeds 20, while one at depth 20 is still checked.
                for (int i = 0; i < viewAnimator.getChildCount(); i++) {
                    View childView = viewAnimator.getChildAt(i);
                    if (childView instanceof ViewGroup) {
                        result = findTaggedView((ViewGroup) childView, nextDepth, nextViewCount);
                        if (result != null) {
                            break;
                        }
                    }
                }
            } else if (child instanceof ViewGroup) {
                ViewGroup childViewGroup = (ViewGroup) child;
                result = findTaggedView(childViewGroup, nextDepth, nextViewCount);
            } else {
                String.format(Locale.US, "View=%s is not a compatible view to attach the banner to", child.getClass().getSimpleName());
                // Views that are not groups cannot host the banner and are skipped.
                continue;
            }
            if (result != null) {
                return result;
            }
            // Both counters advance once per level; every child of a group is searched with the
            // same depth.
        }
        return null;
    }
}
