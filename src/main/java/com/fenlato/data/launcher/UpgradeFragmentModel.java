/*
 * Holds the title, two subtitles and a status message for the upgrade screen, and builds a switch
 * to an UpgradeFragment created from this model. The model is constructed with a module name, and
 * its text is filled in afterwards through the setters. The four strings are parcelled after the
 * parent's data.
 */
package com.fenlato.data.launcher;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.launcher.UpgradeFragment;

import app.event.ScreenSwitcherEvent;

public class UpgradeFragmentModel extends ScreenBaseModel {
    private String uiTitle;
    private String uiSubTitle;
    private String uiSubTitle1;
    private String statusMsg;

    public String getStatusMsg() {
        return statusMsg;
    }

    public String getUiSubTitle() {
        return uiSubTitle;
    }

    public String getUiSubTitle1() {
        return uiSubTitle1;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public void setUiSubTitle(String uiSubTitle) {
        this.uiSubTitle = uiSubTitle;
    }

    public void setUiSubTitle1(String uiSubTitle1) {
        this.uiSubTitle1 = uiSubTitle1;
    }

    public void setUiTitle(String uiTitle) {
        this.uiTitle = uiTitle;
    }

    /**
     * The only public constructor needs a module name, which it passes up to ScreenBaseModel; all
     * four text fields start null.
     */
    public UpgradeFragmentModel(String moduleName) {
        super(moduleName);
    }

    public static final Creator<UpgradeFragmentModel> CREATOR = new Creator<UpgradeFragmentModel>() {
        @Override
        public UpgradeFragmentModel createFromParcel(Parcel source) {
            return new UpgradeFragmentModel(source);
        }

        @Override
        public UpgradeFragmentModel[] newArray(int size) {
            return new UpgradeFragmentModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(UpgradeFragment.newInstance(this), this, true);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is title, subtitle, second subtitle, then status; the Parcel constructor must
        // read them in this same sequence or the values land in the wrong fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.uiTitle);
        dest.writeString(this.uiSubTitle);
        dest.writeString(this.uiSubTitle1);
        dest.writeString(this.statusMsg);
    }

    /**
     * A string written as null reads back as null, so text that was never set stays unset after
     * parcelling.
     */
    protected UpgradeFragmentModel(Parcel in) {
        super(in);
        this.uiTitle = in.readString();
        this.uiSubTitle = in.readString();
        this.uiSubTitle1 = in.readString();
        this.statusMsg = in.readString();
    }
}
