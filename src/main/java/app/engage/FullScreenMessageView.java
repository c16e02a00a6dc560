/*
 * Shows an in-app message as a full-screen popup window, optionally with an image. clear hides the
 * keyboard and starts loading the image. onImageLoaded receives the bitmap, or null when there is
 * no URL or loading failed, builds the content view through createView and shows the popup if the
 * activity is alive; otherwise it stores the record in preferences. Button taps and setSource both
 * mark the dismissal as user-driven and close the popup, then dispatch a button or report a Close
 * dismissal. The record's notificationType chooses between the plain and background-image layouts
 * and changes how the image and buttons are sized.
 */
package app.engage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;

import java.util.Locale;

public class FullScreenMessageView extends BaseInAppImage implements View.OnClickListener {

	public PopupWindow popupWindow;
	/**
	 * Set to true just before each dismiss this class triggers, so it is already true when the
	 * PopupDismissListener built with this view runs.
	 */
	public boolean dismissedByUser;

	public FullScreenMessageView(Context context, InAppPayload record, boolean foreground) {
		super(context, record, foreground);
		new Handler(Looper.getMainLooper());
	}

	/**
	 * Inflates the layout through the application context, binds the record's texts, image and
	 * buttons, and returns the view without attaching or showing it.
	 */
	public View createView(Bitmap bitmap) {
		LayoutInflater inflater = (LayoutInflater) Engage.appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(getLayoutId(), null, false);

		final TextView title = contentView.findViewById(ViewIds.TITLE);
		final TextView subtitle = contentView.findViewById(ViewIds.SUBTITLE);
		final TextView body = contentView.findViewById(ViewIds.TEXT);
		final TextView footer = contentView.findViewById(ViewIds.FOOTER);
		final ImageView image = contentView.findViewById(ViewIds.IMAGE);
		final Button actionButton1 = contentView.findViewById(ViewIds.BUTTON_1);
		final Button actionButton2 = contentView.findViewById(ViewIds.BUTTON_2);

		boolean fullScreenBg = getRecord().content2.notificationType == MessageType.FULL_SCREEN_BACKGROUND_IMAGE_MESSAGE;

		title.setText(getRecord().content2.title);
		body.setText(getRecord().content2.text);
		// The footer view is optional in the layout; empty footer text hides it, and style is
		// applied only when the record has one.
		if (footer != null) {
			String footerText = getRecord().content2.footer;
			if (!TextUtils.isEmpty(footerText)) {
				InAppContent.InAppStyle style = getRecord().content2.style;

				footer.setText(footerText);
				footer.setVisibility(View.VISIBLE);

				if (style != null) applyTextStyle(getContext(), footer, style.footerColor, style.font, style.footerSize, true, false);

			} else {
				footer.setVisibility(View.GONE);
			}

		}

		if (image != null) {
			if (bitmap != null) {
				// Example: a 300px-tall bitmap in an ImageView laid out at 500px shrinks the view
				// to 300px.
				if (bitmap.getHeight() < image.getLayoutParams().height) {
//					Adjust image height to actual if smaller
					String.format(Locale.US, "Setting image height to bitmap Height=%d", bitmap.getHeight());
					image.getLayoutParams().height = bitmap.getHeight();

				} else if (getRecord().content2.notificationType != MessageType.FULL_SCREEN_BACKGROUND_IMAGE_MESSAGE) {
					float maxPercent = EngageUtil.isTablet() ? 0.6F : 0.45F;
					// Example: on a 2000px-tall phone screen the cap is 900px, so a 1200px bitmap
					// gets a 900px view.
					int maxHeight = (int) (EngageUtil.getScreenHeight(getContext()) * maxPercent);
					if (bitmap.getHeight() > maxHeight) {
//						Limit image height to the maximum
						String.format(Locale.US, "Setting image height to MaxHeight=%s", maxHeight);
						image.getLayoutParams().height = maxHeight;

					}
				}

				image.setImageBitmap(bitmap);

			} else {
				// No bitmap hides the image view, whether there was no URL or the download failed.
				image.setVisibility(View.GONE);
			}
		}

//		Adjust Button widths
		Button[] buttons = new Button[]{ actionButton1, actionButton2 };
		// On tablets both buttons are set to 65% of screen width, whether or not they end up
		// visible.
		if (EngageUtil.isTablet()) {
			for (Button b : buttons) {
				float w = EngageUtil.getScreenWidth(getContext()) * 0.65F;
				b.getLayoutParams().width = (int) w;
				b.invalidate();
			}
		}

		// scaleWidth does nothing on phones or for a missing view, so these calls only narrow text
		// on tablets.
		scaleWidth(title, 0.75F);
		scaleWidth(subtitle, 0.75F);
		scaleWidth(body, 0.75F);
		scaleWidth(footer, 0.65F);

		bindBodyText(subtitle);

//		Apply styles
		applyStyles(contentView, title, subtitle, body);

//		Adjust buttons and set click listeners
		if (hasPrimaryAction()) {
			// fullScreenBg is passed along so button binding can differ for the background-image
			// layout.
			bindButton(getContext(), actionButton1, getRecord().content2.button1, fullScreenBg);
			actionButton1.setOnClickListener(this);

		} else {
			actionButton1.setVisibility(View.GONE);
		}

		if (hasSecondaryAction()) {
			bindButton(getContext(), actionButton2, getRecord().content2.button2, fullScreenBg);
			actionButton2.setOnClickListener(this);

		} else {
			actionButton2.setVisibility(View.GONE);
		}

		return contentView;
	}

	/**
	 * An empty or missing imageUrl skips the download and goes straight to onImageLoaded with no
	 * bitmap and no error.
	 */
	public void loadImage() {
		if (TextUtils.isEmpty(getRecord().content2.imageUrl)) {
			onImageLoaded(null, false);

		} else {
			loadImage(getRecord().content2.imageUrl);
		}
	}

	/**
	 * Maps a view id to the first or second button; any other id dispatches nothing.
	 */
	public void handleButtonClick(int id) {
		if (id == ViewIds.BUTTON_1) {
			dispatchAction(getContext(), getRecord(), getRecord().content2.button1);

		} else if (id == ViewIds.BUTTON_2) {
			dispatchAction(getContext(), getRecord(), getRecord().content2.button2);
		}
	}

	public final void scaleWidth(TextView view, float multiplier) {
		if (EngageUtil.isTablet() && view != null) {
			float width = EngageUtil.getScreenWidth(getContext()) * multiplier;
			view.getLayoutParams().width = (int) width;
			view.invalidate();
		}
	}

	/**
	 * Uses the background-image layout only for FULL_SCREEN_BACKGROUND_IMAGE_MESSAGE; every other
	 * type gets the plain message layout.
	 */
	public int getLayoutId() {
		return getRecord().content2.notificationType == MessageType.FULL_SCREEN_BACKGROUND_IMAGE_MESSAGE ?
				ResourceIds.LAYOUT_FULL_SCREEN_BACKGROUND_IMAGE_MESSAGE :
				ResourceIds.LAYOUT_FULL_SCREEN_MESSAGE;
	}

	@Override
	public void clear() {
		hideKeyboard();
		loadImage();
	}

	@Override
	public void setSource(final String source) {
		// Does nothing until onImageLoaded has created and shown the popup, or once it has been
		// closed.
		if (popupWindow != null && popupWindow.isShowing()) {
			dismissedByUser = true;
			popupWindow.dismiss();
			removeNotification(getContext(), new NotificationAction(getRecord(), ButtonAction.DISMISS, "Close"), source);
		}
	}

	@Override
	public void onClick(View view) {
		// The popup closes before the action is dispatched, with dismissedByUser already set.
		dismissedByUser = true;
		popupWindow.dismiss();
		handleButtonClick(view.getId());
	}

	@Override
	public void onImageLoaded(Bitmap bitmap, boolean error) {
		// A failed download is recorded as an "Image_Download_Failure" event, but the message is
		// still shown without its image.
		if (error) {
			enqueueRecordEvent(getContext(), "Image_Download_Failure", getRecord());
			String.format(Locale.US, "Failed to download image URL=%s", getRecord().content2.imageUrl);
			Log.w("ENG-InAppFullScreenMess", "Failed to download image");
		}

		View contentView = createView(bitmap);
		// The final true makes the popup focusable.
		popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
		popupWindow.setAnimationStyle(StringResourceIds.POPUP_ANIMATION);
		popupWindow.setOnDismissListener(new PopupDismissListener(this));
		PopupWindowCompat.setWindowLayoutType(popupWindow, 1999);

		// The popup is built before this check, so when the activity is gone it is discarded and
		// the record is stored in preferences instead.
		if (isActivityAlive()) {
			popupWindow.showAtLocation(getActivity().getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
			onDisplayed();
			scheduleAutoDismiss();

		} else {
			EngagePreferences.getInstance(Engage.appContext).addInAppNotification(getRecord());
		}
	}
}
