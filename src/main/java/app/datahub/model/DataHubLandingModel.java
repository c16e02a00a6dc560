/*
 * Holds the tiles of a landing screen and a pagination action. It builds the ScreenSwitcherEvent
 * that shows the screen through FragmentDataHubLanding. Tiles are appended with addItem in
 * insertion order. The Parcel order is base fields, the tile list, then pagination.
 */
package app.datahub.model;

import android.os.Parcel;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.datahub.FragmentDataHubLanding;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class DataHubLandingModel extends ScreenBaseModel {

    /**
     * Starts empty so addItem works right after construction. getItems hands out this same list.
     */
    private List<HubTile> items = new ArrayList<>();
    private Action pagination;

    public DataHubLandingModel(String screenId, String title) {
        super(screenId, title);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The landing fragment is built from this model, which also goes into the event as its
        // second argument.
        return new ScreenSwitcherEvent(FragmentDataHubLanding.newInstance(this), this, false);
    }

    public void addItem(HubTile item){
        items.add(item);
    }

    public List<HubTile> getItems() {
        return items;
    }

    public Action getPagination() {
        return pagination;
    }

    public void setPagination(Action pagination) {
        this.pagination = pagination;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.items);
        // pagination may be null, which writeParcelable records as a null marker.
        dest.writeParcelable(this.pagination, flags);
    }

    public DataHubLandingModel() {
    }

    protected DataHubLandingModel(Parcel in) {
        super(in);
        // Tiles are rebuilt through HubTile.CREATOR, and pagination is resolved with Action's
        // class loader.
        this.items = in.createTypedArrayList(HubTile.CREATOR);
        this.pagination = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Creator<DataHubLandingModel> CREATOR = new Creator<DataHubLandingModel>() {
        @Override
        public DataHubLandingModel createFromParcel(Parcel source) {
            return new DataHubLandingModel(source);
        }

        @Override
        public DataHubLandingModel[] newArray(int size) {
            return new DataHubLandingModel[size];
        }
    };
}
