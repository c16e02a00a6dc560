/*
 * Holds hint strings and captcha data for the screen built by ForgotPasswordInitFragment, and
 * builds the ScreenSwitcherEvent that opens that screen with this model. writeToParcel appends the
 * two hints, the captcha id, the captcha hint and the captcha Bitmap after ScreenBaseModel's
 * fields. The protected constructor reads them back in that order.
 */
package com.fenlato.data.forgotpassword;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.forgotpassword.ForgotPasswordInitFragment;

import app.event.ScreenSwitcherEvent;

public class ForgotPasswordLandingModel extends ScreenBaseModel {

    public static final Parcelable.Creator<ForgotPasswordLandingModel> CREATOR = new Parcelable.Creator<ForgotPasswordLandingModel>() {
        @Override
        public ForgotPasswordLandingModel createFromParcel(Parcel source) {
            return new ForgotPasswordLandingModel(source);
        }

        @Override
        public ForgotPasswordLandingModel[] newArray(int size) {
            return new ForgotPasswordLandingModel[size];
        }
    };
    private String userNameHint;
    private String emailIdHint;
    /**
     * Stays 0 until setCaptchImageId is called, and is parcelled as a plain int.
     */
    private int captchImageId;
    private String captchaHint;
    /**
     * Bitmap is itself Parcelable, so the image is flattened into the same Parcel as the hint
     * strings.
     */
    private Bitmap captchaImage;

    public ForgotPasswordLandingModel() {
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Hands this model to the fragment factory and to the event, so the opened screen shows
        // this model's hints and image.
        return new ScreenSwitcherEvent(ForgotPasswordInitFragment.newInstance(this), this,false);
    }

    public int getCaptchImageId() {
        return captchImageId;
    }

    public String getCaptchaHint() {
        return captchaHint;
    }

    public Bitmap getCaptchaImage() {
        return captchaImage;
    }

    public String getEmailIdHint() {
        return emailIdHint;
    }

    public String getUserNameHint() {
        return userNameHint;
    }

    public void setCaptchImageId(int captchImageId) {
        this.captchImageId = captchImageId;
    }

    public void setCaptchaHint(String captchaHint) {
        this.captchaHint = captchaHint;
    }

    public void setCaptchaImage(Bitmap captchaImage) {
        this.captchaImage = captchaImage;
    }

    public void setEmailIdHint(String emailIdHint) {
        this.emailIdHint = emailIdHint;
    }

    public void setUserNameHint(String userNameHint) {
        this.userNameHint = userNameHint;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userNameHint);
        dest.writeString(this.emailIdHint);
        dest.writeInt(this.captchImageId);
        dest.writeString(this.captchaHint);
        dest.writeParcelable(this.captchaImage, flags);
    }

    /**
     * Alternative to the no-argument constructor; it sets the service path and screen id in
     * ScreenBaseModel and leaves the screen-specific fields unset.
     */
    public ForgotPasswordLandingModel(String servicePath, String screenId) {
        super(servicePath, screenId);
    }

    /**
     * Order must match writeToParcel: base fields, two hint strings, the int id, the captcha hint,
     * then the Bitmap.
     */
    protected ForgotPasswordLandingModel(Parcel in) {
        super(in);
        this.userNameHint = in.readString();
        this.emailIdHint = in.readString();
        this.captchImageId = in.readInt();
        this.captchaHint = in.readString();
        this.captchaImage = in.readParcelable(Bitmap.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
