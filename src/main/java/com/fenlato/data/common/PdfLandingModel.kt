/*
 * Holds a title, resource id and PDF file name for the PDF landing screen. The three strings are
 * written in declaration order and read back positionally in that same order, so swapping either
 * side would mix up the values.
 */
package com.fenlato.data.common

import android.os.Parcel
import android.os.Parcelable

import app.event.ScreenSwitcherEvent
import app.filetask.PdfLandingFragment

data class PdfLandingModel(
    var title: String?,
    var resourceId1: String?,
    var pdfFileName: String?
) : ScreenBaseModel(title, resourceId1) {

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent =
        ScreenSwitcherEvent(PdfLandingFragment.newInstance(this), this, false)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        parcel.writeString(pdfFileName)
    }

    companion object CREATOR : Parcelable.Creator<PdfLandingModel> {
        /**
         * Positional arguments map to title, resourceId1 and pdfFileName, in the order they were
         * written.
         */
        override fun createFromParcel(parcel: Parcel): PdfLandingModel =
            PdfLandingModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<PdfLandingModel?> = arrayOfNulls(size)
    }

}
