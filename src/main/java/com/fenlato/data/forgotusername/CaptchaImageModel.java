/*
 * Pairs a captcha image bitmap with a session id string and carries both through a Parcel after
 * the BaseModel fields, reading them back in the same order.
 */
package com.fenlato.data.forgotusername;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.BaseModel;

public class CaptchaImageModel extends BaseModel {

	private Bitmap catchaImage;
	private String jSessionId;

	public CaptchaImageModel() {
		super();
	}

	public Bitmap getCatchaImage() {
		return catchaImage;
	}

	public void setCatchaImage(Bitmap catchaImage) {
		this.catchaImage = catchaImage;
	}

	public String getjSessionId() {
		return jSessionId;
	}

	public void setjSessionId(String jSessionId) {
		this.jSessionId = jSessionId;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Bitmap is itself Parcelable, so the pixels travel inside the parcel; a null image is
		// written as a null marker.
		dest.writeParcelable(this.catchaImage, flags);
		dest.writeString(this.jSessionId);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<CaptchaImageModel> CREATOR = new Parcelable.Creator<CaptchaImageModel>() {
		public CaptchaImageModel createFromParcel(Parcel source) {
			return new CaptchaImageModel(source);
		}

		public CaptchaImageModel[] newArray(int size) {
			return new CaptchaImageModel[size];
		}
	};

	protected CaptchaImageModel(Parcel in) {
		super(in);
		// Bitmap's class loader lets readParcelable load the type named in the parcel.
		this.catchaImage = in.readParcelable(Bitmap.class.getClassLoader());
		this.jSessionId = in.readString();
	}
}
