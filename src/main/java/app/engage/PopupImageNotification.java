/*
 * Shows an in-app notification image as a full-screen popup over the current activity. clear()
 * hides the keyboard and starts loading the content image when a URL is present. onImageLoaded
 * then builds the popup, gives the image a DismissClickListener and the close button a
 * DeleteClickListener2, and shows it. When the activity is gone, it stores the record instead.
 * setSource closes a popup that is showing and removes it as a dismiss.
 */
package app.engage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;

public class PopupImageNotification extends BaseInAppImage {
    /**
     * Null until an image has loaded; setSource checks for that.
     */
    public PopupWindow popupWindow;

    public PopupImageNotification(Activity activity, InAppPayload notification, boolean fromForeground) {
        super(activity, notification, fromForeground);
    }

    @Override
    public void clear() {
        hideKeyboard();
        // With no image URL nothing is loaded, so no popup is shown.
        if (!TextUtils.isEmpty(getRecord().content2.imageUrl)) {
            loadImage(getRecord().content2.imageUrl);
        }
    }

    @Override
    public void setSource(String appId) {
        // Acts only on a popup that exists and is showing; otherwise nothing is removed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            removeNotification(getContext(), new NotificationAction(getRecord(), ButtonAction.DISMISS, "Close"), appId);
        }
    }

    @Override
    public void onImageLoaded(Bitmap bitmap, boolean isFromNotificationService) {
        if (bitmap != null) {
            View popupView = getLayoutInflater().inflate(ResourceIds.imagePopupLayout, null, false);
            ImageView imageView = popupView.findViewById(ViewIds.imageView);
            ImageButton closeButton = popupView.findViewById(ViewIds.closeButton);
            // Fills the whole window; the final true makes the popup focusable.
            popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
            popupWindow.setAnimationStyle(StringResourceIds.popupAnimation);

            imageView.setImageBitmap(bitmap);
            imageView.setOnClickListener(new DismissClickListener(this));
            closeButton.setOnClickListener(new DeleteClickListener2(this));
            if (isActivityAlive()) {
                ViewGroup rootView = getActivity().findViewById(android.R.id.content);
                // Anchored to the first child of the content view and centred with no offset.
                popupWindow.showAtLocation(rootView.getChildAt(0), Gravity.CENTER, 0, 0);
                onDisplayed();
                scheduleAutoDismiss();
            } else {
                // The activity has gone, so the record is kept in preferences rather than shown.
                EngagePreferences.getInstance(Engage.appContext).addInAppNotification(getRecord());
            }
        } else if (isFromNotificationService) {
            Log.e("ENG-BaseInAppImageNotif", "Error loading bitmap");
        }
    }
}
