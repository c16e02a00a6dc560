package com.fenlato.ui.transactions.activate_equipment.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.gms.common.images.Size;
import com.fenlato.ui.util.Logger;

import java.io.IOException;

/**
 * Preview the camera image in the screen.
 */
public class CameraSourcePreview extends ViewGroup {
	/**
	 * The surface view is created once in the constructor and is the only child, so it outlives
	 * any camera source passed to start().
	 */
	private SurfaceView mSurfaceView;
	private CameraSource mCameraSource;

	private Context mContext;
	/**
	 * The camera starts only when both a start was requested and the surface exists, whichever of
	 * the two happens last.
	 */
	private boolean mStartRequested;
	private boolean mSurfaceAvailable;

	public CameraSourcePreview(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		mStartRequested = false;
		mSurfaceAvailable = false;

		mSurfaceView = new SurfaceView(context);
		mSurfaceView.getHolder().addCallback(new SurfaceCallback());
		this.addView(mSurfaceView);
	}

	/**
	 * Detect current device is in portrait mode or not.
	 *
	 * @return true : portrait. false : landscape or undefined.
	 */
	private boolean isPortraitMode() {
		int orientation = mContext.getResources().getConfiguration().orientation;
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			return false;
		}
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			return true;
		}
		Logger.d("CameraSourcePreview", "isPortraitMode returning false by default");
		return false;
	}

	/**
	 * Start the camera.
	 *
	 * @throws IOException throws when can't start the camera source preview.
	 */
	private void startIfReady() throws IOException, SecurityException {
		// The request flag is cleared only after start() returns. A start that throws leaves it
		// set, so the next layout or surface creation tries again.
		if (mStartRequested && mSurfaceAvailable) {
			mCameraSource.start(mSurfaceView.getHolder());
			mStartRequested = false;
		}
	}

	/**
	 * Lays out the children to the full width, with a height that keeps the camera preview's aspect ratio.
	 *
	 * @param changed changed state
	 * @param left    left coordinate
	 * @param top     top coordinate
	 * @param right   right coordinate
	 * @param bottom  bottom coordinate
	 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// 160x160 is the size used until a source with a known preview size is set, which gives a
		// height equal to the width.
		int layoutWidth = 160;
		int layoutHeight = 160;
		if (mCameraSource != null) {
			Size size = mCameraSource.getPreviewSize();
			if (size != null) {
				layoutWidth = size.getWidth();
				layoutHeight = size.getHeight();
			}
		}

		// Swap width and height sizes when in portrait, since it will be rotated 90 degrees
		if (isPortraitMode()) {
			int tmp = layoutWidth;
			layoutWidth = layoutHeight;
			layoutHeight = tmp;
		}

		final int viewWidth = right - left;
		// The height keeps the preview's aspect ratio. For example, a 640x480 preview in portrait
		// becomes 480x640, so a view 1080 wide gets a height of 1080 / 480 * 640 = 1440.
		final int viewHeight = (int) (((float) viewWidth / layoutWidth) * layoutHeight);
		int childCount = getChildCount();
		for (int i = 0; i < childCount; ++i) {
			// Children are placed at the origin at the computed height, which may be larger or
			// smaller than the bounds given to this view.
			getChildAt(i).layout(0, 0, viewWidth, viewHeight);
		}

		try {
			// Layout is another point at which the surface may have become ready, so a pending
			// start is retried here.
			startIfReady();
		} catch (SecurityException se) {
			Logger.e("CameraSourcePreview", "Do not have permission to start the camera" + se.getMessage());
		} catch (IOException e) {
			Logger.e("CameraSourcePreview", "Could not start camera source." + e.getMessage());
		}
	}

	public void release() {
		if (mCameraSource != null) {
			mCameraSource.release();
			mCameraSource = null;
		}
	}

	/**
	 * Starts camera preview. Please call the release() function to safely release the camera resources.
	 *
	 * @param cameraSource Camera source object.
	 * @throws IOException       if the camera source could not be started.
	 * @throws SecurityException throws if the app has no permission to display camera.
	 */
	public void start(CameraSource cameraSource) throws IOException, SecurityException {
		// A null source stops the current one before the field is overwritten with null. The old
		// source is not released.
		if (cameraSource == null) {
			stop();
		}
		mCameraSource = cameraSource;
		if (mCameraSource != null) {
			mStartRequested = true;
			startIfReady();
		}
	}

	/**
	 * Stops the current camera preview and stops the camera resource.
	 */
	public void stop() {
		if (mCameraSource != null) {
			mCameraSource.stop();
		}
	}

	private class SurfaceCallback implements SurfaceHolder.Callback {
		@Override
		public void surfaceCreated(SurfaceHolder surface) {
			// The flag is set before startIfReady() so that a start requested earlier goes ahead
			// now.
			mSurfaceAvailable = true;
			try {
				startIfReady();
			} catch (SecurityException exp) {
				Logger.e("CameraSourcePreview", "Do not have permission to start the camera" + exp.getMessage());
			} catch (IOException exp) {
				Logger.e("CameraSourcePreview", "Could not start camera source." + exp.getMessage());
			}
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder surface) {
			// Clearing the flag keeps later start requests waiting for a new surface. A source
			// that is already running is not stopped here.
			mSurfaceAvailable = false;
		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		}
	}
}
