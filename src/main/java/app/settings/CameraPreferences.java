/*
 * Reads camera and text-recognition display settings from the app's default SharedPreferences,
 * using keys taken from string resources. getCameraSizes picks the rear or front preview and
 * picture size keys and parses both stored values into a SizePair; each boolean getter reads one
 * flag that defaults to false when never stored.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.common.images.Size;
import com.google.common.base.Preconditions;
import com.fenlato.R;

import app.camera.CameraSource;

public class CameraPreferences {
    /**
     * Only ids 0 and 1 pass the check; any other id throws IllegalArgumentException before the try
     * block, so it is not turned into a null result.
     */
    public static CameraSource.SizePair getCameraSizes(Context originalContext, int originalCameraId) {
        // 0 selects the rear camera keys, 1 the front camera keys
        Preconditions.checkArgument(originalCameraId == 0 || originalCameraId == 1);
        String previewSizeKey;
        String pictureSizeKey;
        if (originalCameraId == 0) {
            previewSizeKey = originalContext.getString(R.string.pref_key_rear_camera_preview_size);
            pictureSizeKey = originalContext.getString(R.string.pref_key_rear_camera_picture_size);
        } else {
            previewSizeKey = originalContext.getString(R.string.pref_key_front_camera_preview_size);
            pictureSizeKey = originalContext.getString(R.string.pref_key_front_camera_picture_size);
        }
        // A stored value such as "1280x720" parses to width 1280 and height 720; any exception
        // while reading or parsing, such as a malformed entry, makes the method return null
        // instead of a pair.
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(originalContext);
            Size previewSize = Size.parseSize(sharedPreferences.getString(previewSizeKey, null));
            Size pictureSize = Size.parseSize(sharedPreferences.getString(pictureSizeKey, null));
            // Both sizes must parse; if only the picture size fails, the already parsed preview
            // size is dropped too.
            return new CameraSource.SizePair(previewSize, pictureSize);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isCameraLiveViewportEnabled(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String prefKey = context.getString(R.string.pref_key_camera_live_viewport);
        // getBoolean throws ClassCastException if a non-boolean value is stored under this key,
        // and nothing here catches it.
        return sharedPreferences.getBoolean(prefKey, false);
    }

    public static boolean isRecognizedTextGroupingEnabled(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String prefKey = context.getString(R.string.pref_key_group_recognized_text_in_blocks);
        return sharedPreferences.getBoolean(prefKey, false);
    }

    public static boolean isInfoHideEnabled(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String prefKey = context.getString(R.string.pref_key_info_hide);
        return sharedPreferences.getBoolean(prefKey, false);
    }

    public static boolean isTextConfidenceEnabled(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String prefKey = context.getString(R.string.pref_key_show_text_confidence);
        return sharedPreferences.getBoolean(prefKey, false);
    }

    public static boolean isLanguageTagEnabled(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String prefKey = context.getString(R.string.pref_key_show_language_tag);
        return sharedPreferences.getBoolean(prefKey, false);
    }
}
