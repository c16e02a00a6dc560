/*
 * Carries the content for an info screen: a header title, an image path, a message and an Action,
 * plus a presenter reference that is never parcelled. Fields are filled through the setters.
 * writeToParcel writes the three strings and then the action, and the Parcel constructor reads
 * them back in that same order. Because the presenter is transient and left out of the parcel, an
 * instance rebuilt through CREATOR has a null presenter until setPresenter is called again.
 */
package com.fenlato.data.transactions.add_or_remove_features;

import android.os.Parcel;
import android.os.Parcelable;

import app.presenter.arf.CyraLinPresenter;

import com.fenlato.data.common.Action;

public class ARFKnowMoreModel implements Parcelable {

    private Action action;
    private String headerTitle;
    private String imagePath;
    private String message;
    /**
     * Not written by writeToParcel, so it is null on every copy that Android rebuilds from a
     * parcel.
     */
    private transient CyraLinPresenter presenter;

    public static final Creator<ARFKnowMoreModel> CREATOR = new Creator<ARFKnowMoreModel>() {
        @Override
        public ARFKnowMoreModel createFromParcel(Parcel in) {
            return new ARFKnowMoreModel(in);
        }

        @Override
        public ARFKnowMoreModel[] newArray(int size) {
            return new ARFKnowMoreModel[size];
        }
    };

    public Action getAction() {
        return action;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getMessage() {
        return message;
    }

    public CyraLinPresenter getPresenter() {
        return presenter;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPresenter(CyraLinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (headerTitle, imagePath, message, action) must match the read order
        // in the Parcel constructor; if only one side is reordered, values land in the wrong
        // fields.
        dest.writeString(this.headerTitle);
        dest.writeString(this.imagePath);
        dest.writeString(this.message);
        dest.writeParcelable(this.action, flags);
    }

    /**
     * Leaves every field null; callers fill the model through the setters.
     */
    public ARFKnowMoreModel() {
    }

    protected ARFKnowMoreModel(Parcel in) {
        this.headerTitle = in.readString();
        this.imagePath = in.readString();
        this.message = in.readString();
        // The Action class loader is passed so the parcel can resolve the concrete Parcelable type
        // that writeParcelable stored.
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

}
