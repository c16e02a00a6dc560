/*
 * Carries a session ID, title, resource ID and video link to the steps video screen, and can be
 * written to and rebuilt from a Parcel. writeToParcel and the nested Creator must keep the four
 * strings in the same order, because the Creator passes them straight to the constructor.
 */
package com.fenlato.data.compass

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.compass.CompassStepsVideoFragment

/**
 * data model class to open [CompassStepsVideoFragment]
 * and pass required data of screen
 */
class CompassStepVideoModel  : ScreenBaseModel {
    constructor(
        jSessionIDMobileApp: String?, title: String?,
        resourceId1: String?, videoLink: String?
    ) : super(title, resourceId1) {
        // Property initializers below run before this body, so without these assignments all four
        // fields would stay null.
        this.jSessionIDMobileApp = jSessionIDMobileApp
        this.title = title
        this.resourceId1 = resourceId1
        this.videoLink = videoLink
    }

    var jSessionIDMobileApp: String? = null
    var title: String? = null
    var resourceId1: String? = null
    var videoLink: String? = null

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(CompassStepsVideoFragment.newInstance(this), this, false)
    }

    /**
     * Writes only these four strings, in constructor order; a null string comes back as null when
     * read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(jSessionIDMobileApp)
        out.writeString(title)
        out.writeString(resourceId1)
        out.writeString(videoLink)
    }

    class Creator : Parcelable.Creator<CompassStepVideoModel> {
        override fun createFromParcel(parcel: Parcel): CompassStepVideoModel {
            return CompassStepVideoModel(
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CompassStepVideoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompassStepVideoModel> = Creator()
    }
}
