/*
 * Extends JaxLandingModel with one boolean flag and opens a FragmentJaxBusLanding screen from this
 * model. Parcel writing and reading append the flag after the parent's fields, in the same
 * position on both sides.
 */
package com.fenlato.data.jax;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.plan.JaxLandingModel;
import com.fenlato.ui.jax.FragmentJaxBusLanding;

import app.event.ScreenSwitcherEvent;

public class JaxBusLandingModel extends JaxLandingModel {

    /**
     * Defaults to false when built through the id constructor.
     */
    private boolean isJaxB;

    public JaxBusLandingModel(String id) {
        super(id);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return  new ScreenSwitcherEvent(FragmentJaxBusLanding.newInstance(this), this, false);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The boolean travels as one byte, 1 for true and 0 for false; reading treats any non-zero
        // byte as true.
        parcel.writeByte(this.isJaxB ? (byte)1:(byte)0);
    }

    protected JaxBusLandingModel(Parcel in) {
        super(in);
        this.isJaxB = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<JaxBusLandingModel> CREATOR = new Parcelable.Creator<JaxBusLandingModel>() {
        @Override
        public JaxBusLandingModel createFromParcel(Parcel source) {
            return new JaxBusLandingModel(source);
        }

        @Override
        public JaxBusLandingModel[] newArray(int size) {
            return new JaxBusLandingModel[size];
        }
    };
}
