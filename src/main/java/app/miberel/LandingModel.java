/*
 * Backs the screen built by GaldeRiaLandingFragment. buildScreenSwitcherEvent passes this model to
 * a new fragment. Setters fill three strings and the options list. writeToParcel sends them after
 * the superclass's data, and the protected Parcel constructor reads them back in that order. The
 * list goes through the generic writeList and readList pair rather than a typed CREATOR.
 */
package app.miberel;

import android.os.Parcel;

import app.event.ScreenSwitcherEvent;
import app.galderia.GaldeRiaInfo;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaLandingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen model for the hunt-group landing screen. It holds a headline, a subtitle, an action label
 * and a list of GaldeRiaInfo options.
 */
public class LandingModel extends ScreenBaseModel {

    /**
     * The name goes to ScreenBaseModel. Headline, subtitle, action label and options stay null
     * until set.
     */
    public LandingModel(String name) {
        super(name);
    }

    private String headline;
    private String subtitle;
    private String actionLabel;
    private List<GaldeRiaInfo> options;

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Each call builds a new fragment from this model and pairs it with the same model.
        return new ScreenSwitcherEvent(GaldeRiaLandingFragment.newInstance(this), this, false);
    }

    public String getHeadline() {
        return headline;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<GaldeRiaInfo> getOptions() {
        return options;
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setOptions(List<GaldeRiaInfo> options) {
        this.options = options;
    }

    public void setActionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.headline);
        dest.writeString(this.subtitle);
        dest.writeString(this.actionLabel);
        // writeList writes each element together with a marker of its own type, so no CREATOR is
        // named here. The reader needs a class loader to resolve those types instead.
        dest.writeList(this.options);
    }

    /**
     * Relies on the superclass's no-argument constructor and sets no field.
     */
    public LandingModel() {
    }

    protected LandingModel(Parcel in) {
        super(in);
        this.headline = in.readString();
        this.subtitle = in.readString();
        this.actionLabel = in.readString();
        // A fresh list is assigned before readList fills it, so options is never null on a model
        // rebuilt from a Parcel.
        this.options = new ArrayList<GaldeRiaInfo>();
        // The GaldeRiaInfo class loader lets readList resolve the element type written by
        // writeList.
        in.readList(this.options, GaldeRiaInfo.class.getClassLoader());
    }

    /**
     * Android uses createFromParcel to rebuild through the protected constructor, and newArray for
     * typed arrays.
     */
    public static final Creator<LandingModel> CREATOR = new Creator<LandingModel>() {
        @Override
        public LandingModel createFromParcel(Parcel source) {
            return new LandingModel(source);
        }

        @Override
        public LandingModel[] newArray(int size) {
            return new LandingModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }
}
