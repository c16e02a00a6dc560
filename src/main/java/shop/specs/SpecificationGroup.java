/*
 * A titled group of SpecificationItem rows. Gson fills it from JSON, mapping the title key to
 * groupTitle, and Android can parcel it: writeToParcel writes the title and then the typed list,
 * and the Parcel constructor reads them back in that order using SpecificationItem.CREATOR.
 */
package shop.specs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecificationGroup implements Parcelable {

	@Expose
	@SerializedName("title")
	private String groupTitle;

	@Expose
	@SerializedName("groupSpecificationList")
	private List<SpecificationItem> groupSpecificationList;

	protected SpecificationGroup(Parcel in) {
		groupTitle = in.readString();
		groupSpecificationList = in.createTypedArrayList(SpecificationItem.CREATOR);
	}

	public static final Creator<SpecificationGroup> CREATOR = new Creator<SpecificationGroup>() {
		@Override
		public SpecificationGroup createFromParcel(Parcel in) {
			return new SpecificationGroup(in);
		}

		@Override
		public SpecificationGroup[] newArray(int size) {
			return new SpecificationGroup[size];
		}
	};

	public List<SpecificationItem> getGroupSpecificationList() {
		return groupSpecificationList;
	}

	public String getTitle() {
		return groupTitle;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(groupTitle);
		// writeTypedList writes a null list as a marker, which createTypedArrayList reads back as
		// null.
		dest.writeTypedList(groupSpecificationList);
	}
}
