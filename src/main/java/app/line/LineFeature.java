/*
 * Parcelable holder for one line entry made of three strings. Gson can fill it from JSON keys of
 * the same names, the setters can fill it, or it can be rebuilt from a Parcel. writeToParcel and
 * the Parcel constructor must keep the same field order so that each string returns to its own
 * field, and Android uses CREATOR to rebuild single instances and arrays.
 */
package app.line;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LineFeature implements Parcelable {

	@Expose
	@SerializedName("mtn")
	private String mtn;

	@Expose
	@SerializedName("feature")
	private String feature;

	@Expose
	@SerializedName("featureLabel")
	private String featureLabel;


    public LineFeature() {
    }

    public String getFeature() {
        return feature;
    }

    public String getFeatureLabel() {
        return featureLabel;
    }

    public String getMtn() {
        return mtn;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setFeatureLabel(String featureLabel) {
        this.featureLabel = featureLabel;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    @Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mtn);
		dest.writeString(feature);
		dest.writeString(featureLabel);
	}

	/**
	 * Reads in the same order writeToParcel wrote, mtn then feature then featureLabel; swapping
	 * two lines would silently exchange their values.
	 */
	protected LineFeature(Parcel in) {
		mtn = in.readString();
		feature = in.readString();
		featureLabel = in.readString();
	}

	public static final Creator<LineFeature> CREATOR = new Creator<LineFeature>() {
		@Override
		public LineFeature createFromParcel(Parcel in) {
			return new LineFeature(in);
		}

		@Override
		public LineFeature[] newArray(int size) {
			return new LineFeature[size];
		}
	};
}
