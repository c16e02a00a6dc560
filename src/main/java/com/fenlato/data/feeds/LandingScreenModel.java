package com.fenlato.data.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the feed landing model and the drawer items for the landing screen.
 */
public class LandingScreenModel extends BaseModel {
    private BaseModel feedLandingModel;

    /**
     * The list starts empty and has no setter, so it is never null before a parcel read replaces
     * it.
     */
    private List<DrawerItem> drawerItemsList= new ArrayList<>();

    public LandingScreenModel(String className) {
        super(className);
    }

    /**
     * Both className and className1 are passed straight to BaseModel.
     */
    public LandingScreenModel(String className, String className1) {
        super(className, className1);
    }

    public BaseModel getFeedLandingModel() {
        return feedLandingModel;
    }

    public void setFeedLandingModel(BaseModel feedLandingModel) {
        this.feedLandingModel = feedLandingModel;
    }

    public void addToDrawerItemsList(DrawerItem drawerItem){
        drawerItemsList.add(drawerItem);
    }

    /**
     * This returns the live list, not a copy. Changes made by a caller show up here and in the
     * next parcel write.
     */
    public List<DrawerItem> getDrawerItemsList() {
        return drawerItemsList;
    }

    /**
     * Extending {@link BaseModel} - implemented describeContents abstract method
     *
     * @return 0, no special objects are contained
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * Overriding the writeToParcel Method and writing in typedList
     *
     * @param dest {@link Parcel} to send data over Intents
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The list is written before feedLandingModel, and the Parcel constructor reads them in
        // the same order.
        dest.writeTypedList(drawerItemsList);
        dest.writeParcelable(feedLandingModel,flags);

    }

    /**
     * Constructor for the {@link LandingScreenModel} that takes in a {@link Parcel}
     *
     * @param parcel {@link Parcel} to send data over Intents
     */
    protected LandingScreenModel(Parcel parcel) {
        super(parcel);
        // createTypedArrayList builds a new list through DrawerItem.CREATOR, replacing the initial
        // empty list.
        drawerItemsList=parcel.createTypedArrayList(DrawerItem.CREATOR);
        // The FeedLandingModel class loader resolves the class name that writeParcelable stored. A
        // null model reads back as null.
        feedLandingModel =  parcel.readParcelable(FeedLandingModel.class.getClassLoader());
    }

    /**
     * The {@link Parcelable} Creator
     */
    public static final Parcelable.Creator<LandingScreenModel> CREATOR = new Parcelable.Creator<LandingScreenModel>() {
        /**
         * Returns an instance of a {@link LandingScreenModel} Model when given and passed a {@link Parcel}
         *
         * @param parcel {@link Parcel} to send data over Intents
         * @return {@link LandingScreenModel}
         */
        @Override public LandingScreenModel createFromParcel(Parcel parcel) {
            return new LandingScreenModel(parcel);
        }

        /**
         * Returns an instance of an array of a {@link LandingScreenModel} Model when given an integer size
         *
         * @param size The size of the array to be returned
         * @return Array of {@link LandingScreenModel} Models
         */
        @Override public LandingScreenModel[] newArray(int size) {
            return new LandingScreenModel[size];
        }
    };
}
