/*
 * Holds the labels, session id and two option lists for the new-address screen, and lets them
 * travel through an Android Parcel so the model can be rebuilt. buildScreenSwitcherEvent passes
 * this model to BusinessInternetNewAddressScreenFragment.newInstance and wraps the fragment and
 * the model in a ScreenSwitcherEvent. writeToParcel and CREATOR.createFromParcel work as a pair.
 * The first writes the sixteen constructor values in declaration order, and the second reads them
 * back by position in that same order.
 */
package com.fenlato.data.business_internet

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.business_internet.BusinessInternetNewAddressScreenFragment

/**
 * Because this is a data class, equals and hashCode compare all sixteen constructor properties,
 * both lists included.
 */
data class BusinessInternetNewAddressScreenModel(
        var title: String?,
        var resourceId1: String?,
        var locationTypeLbl: String?,
        var companyLbl: String?,
        var cityLbl: String?,
        var stateLbl: String?,
        var zipCodeLbl: String?,
        var contactPhoneLbl: String?,
        var locationType: MutableList<String>,
        var jSessionIdMobileApp: String?,
        var addressOneLbl  : String?,
        var addressTwoLbl  : String?,
        var addressTwoLblMand : String?,
        var buildingLbl : String?,
        var stateArray : MutableList<String>,
        var addNewAddressLbl : String?
) : ScreenBaseModel(title, resourceId1) {

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
          return ScreenSwitcherEvent(BusinessInternetNewAddressScreenFragment.newInstance(this), this, false)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessInternetNewAddressScreenModel> = object : Parcelable.Creator<BusinessInternetNewAddressScreenModel> {
            // Parcel reads go by position, so each readString or createStringArrayList call must
            // match the type and slot that writeToParcel wrote, or every later value shifts into
            // the wrong field. The ninth and fifteenth reads are the lists locationType and
            // stateArray.
            override fun createFromParcel(`in`: Parcel): BusinessInternetNewAddressScreenModel {
                return BusinessInternetNewAddressScreenModel(
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.createStringArrayList(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.createStringArrayList(),
                        `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<BusinessInternetNewAddressScreenModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes the values in the exact constructor order that CREATOR reads them. A field added or
     * moved here must be added or moved at the same position there. The flags argument is not
     * used.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
          out.writeString(title)
          out.writeString(resourceId1)
          out.writeString(locationTypeLbl)
          out.writeString(companyLbl)
          out.writeString(cityLbl)
          out.writeString(stateLbl)
          out.writeString(zipCodeLbl)
          out.writeString(contactPhoneLbl)
          out.writeStringList(locationType)
          out.writeString(jSessionIdMobileApp)
          out.writeString(addressOneLbl)
          out.writeString(addressTwoLbl)
          out.writeString(addressTwoLblMand)
          out.writeString(buildingLbl)
          out.writeStringList(stateArray)
          out.writeString(addNewAddressLbl)

    }
}
