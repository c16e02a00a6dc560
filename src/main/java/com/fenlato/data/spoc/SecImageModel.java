/*
 * Describes one selectable security image by key, optional caption and URL. It is Parcelable so
 * that lists of it can be stored inside SetSecImageModel's parcel.
 */
package com.fenlato.data.spoc;

import android.os.Parcel;
import android.os.Parcelable;

public class SecImageModel implements Parcelable {

	private String	imageKey;
	private String	caption;
	private String	imageUrl;

	/**
	 * The caption is not taken here and stays null until setCaption is called. Key and URL have no
	 * setters, so they are fixed once the object is constructed.
	 */
	public SecImageModel(String imagekey, String imageUrl) {
		this.imageKey = imagekey;
		this.imageUrl = imageUrl;
	}

	public String getCaption() {

		return caption;
	}

	public String getImageKey() {

		return imageKey;
	}

	public String getImageUrl() {

		return imageUrl;
	}

	public void setCaption(String caption) {

		this.caption = caption;
	}

	/**
	 * The order is key, caption, URL, and the Parcel constructor reads in the same order.
	 * SetSecImageModel's createTypedArrayList relies on CREATOR to do this for each element.
	 */
	@Override public void writeToParcel(Parcel dest, int flags) {

		dest.writeString(this.imageKey);
		dest.writeString(this.caption);
		dest.writeString(this.imageUrl);
	}

	protected SecImageModel(Parcel in) {

		this.imageKey = in.readString();
		this.caption = in.readString();
		this.imageUrl = in.readString();
	}

	@Override public int describeContents() {

		return 0;
	}

	/**
	 * createFromParcel is called once per list element when a typed list of images is rebuilt.
	 */
	public static final Creator<SecImageModel> CREATOR = new Creator<SecImageModel>() {

		@Override public SecImageModel createFromParcel(Parcel source) {

			return new SecImageModel(source);
		}

		@Override public SecImageModel[] newArray(int size) {

			return new SecImageModel[size];
		}
	};
}
