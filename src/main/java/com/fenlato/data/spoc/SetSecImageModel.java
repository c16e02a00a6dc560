/*
 * Holds the security-image choices for SetSecImgFragment: image lists grouped under category
 * labels in an insertion-ordered map, a separate list of category names, two labels and a
 * KnowMoreModel. Callers fill it with addCategories and setSecImages, and then
 * buildScreenSwitcherEvent gives it to the fragment. Parceling writes the base state, the
 * know-more model, the map, then the category list and the two labels. The Parcel constructor
 * rebuilds the map in the same key order.
 */
package com.fenlato.data.spoc;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.spoc.SetSecImgFragment;

import util.MapUtils;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SetSecImageModel extends ScreenBaseModel {

	private KnowMoreModel					knowMoreScreen;
	/**
	 * A LinkedHashMap keeps categories in the order they were put, and the parcel round trip
	 * preserves that order. The 3 is only an initial capacity, not a limit.
	 */
	private Map<String, List<SecImageModel>>	secImagesMap	= new LinkedHashMap<>(3);
	/**
	 * This list is separate from the map keys, and nothing here keeps the two in sync. Duplicate
	 * entries are accepted.
	 */
	private List<String>					categories		= new ArrayList<>();
	private String							desLbl;
	private String							categoryLbl;

	public SetSecImageModel() {
	}

	public void addCategories(String category) {

		categories.add(category);
	}

	@Override public ScreenSwitcherEvent buildScreenSwitcherEvent() {

		return new ScreenSwitcherEvent(SetSecImgFragment.newInstance(this), this, false);
	}

	public List<String> getCategories() {

		return categories;
	}

	public String getCategoryLbl() {

		return categoryLbl;
	}

	public String getDesLbl() {

		return desLbl;
	}

	public KnowMoreModel getKnowMoreScreen() {

		return knowMoreScreen;
	}

	/**
	 * Returns the live map, so changes made through it alter this model and what gets parcelled.
	 */
	public Map<String, List<SecImageModel>> getSecImages() {

		return secImagesMap;
	}

	public void setCategoryLbl(String categoryLbl) {

		this.categoryLbl = categoryLbl;
	}

	public void setDesLbl(String desLbl) {

		this.desLbl = desLbl;
	}

	public void setKnowMoreScreen(KnowMoreModel knowMoreScreen) {

		this.knowMoreScreen = knowMoreScreen;
	}

	/**
	 * Putting a label that already exists replaces its earlier list instead of appending to it.
	 */
	public void setSecImages(String categorLbl, List<SecImageModel> secImages) {

		secImagesMap.put(categorLbl, secImages);
	}

	@Override public void writeToParcel(Parcel dest, int flags) {

		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.knowMoreScreen, flags);
		// map is written as a count followed by key / typed list pairs
		if (MapUtils.isEmpty(secImagesMap)) {
			dest.writeInt(0);
		} else {
			dest.writeInt(secImagesMap.size());
			Set<Map.Entry<String, List<SecImageModel>>> set = secImagesMap.entrySet();
			for (Map.Entry<String, List<SecImageModel>> entry : set) {
				dest.writeString(entry.getKey());
				dest.writeTypedList(entry.getValue());
			}
		}
		dest.writeStringList(this.categories);
		dest.writeString(this.desLbl);
		dest.writeString(this.categoryLbl);
	}

	protected SetSecImageModel(Parcel in) {

		super(in);
		this.knowMoreScreen = in.readParcelable(KnowMoreModel.class.getClassLoader());
		// The count from writeToParcel drives the loop, and a count of 0 gives an empty map. Each
		// key is read before its list, matching the write order.
		int size = in.readInt();
		this.secImagesMap = new LinkedHashMap<>(size);
		for (int i = 0; i < size; i++) {
			this.secImagesMap.put(in.readString(), in.createTypedArrayList(SecImageModel.CREATOR));
		}
		this.categories = in.createStringArrayList();
		this.desLbl = in.readString();
		this.categoryLbl = in.readString();
	}

	@Override public int describeContents() {

		return 0;
	}

	/**
	 * Android rebuilds the model through this field, and the Parcel constructor re-creates the
	 * map.
	 */
	public static final Creator<SetSecImageModel> CREATOR = new Creator<SetSecImageModel>() {

		@Override public SetSecImageModel createFromParcel(Parcel source) {

			return new SetSecImageModel(source);
		}

		@Override public SetSecImageModel[] newArray(int size) {

			return new SetSecImageModel[size];
		}
	};
}
