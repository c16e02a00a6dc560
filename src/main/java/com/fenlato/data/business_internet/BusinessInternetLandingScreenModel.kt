/*
 * Holds the business internet landing screen's labels, account number, page links and supported
 * LTE SKUs, and opens BusinessInternetLandingScreenFragment through buildScreenSwitcherEvent. It
 * implements Parcelable by hand. writeToParcel writes the fourteen constructor values in
 * declaration order, and the CREATOR companion reads them back in that same order to rebuild the
 * model.
 */
package com.fenlato.data.business_internet

import android.os.Parcel
import android.os.Parcelable

import app.event.ScreenSwitcherEvent

import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel
import com.fenlato.data.common.CustomEditTextDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.business_internet.BusinessInternetLandingScreenFragment

data class BusinessInternetLandingScreenModel(
    var title: String?,
    var resourceId1: String?,
    var jSessionIdMobileApp: String?,
    var description: String?,
    var accountNo: String?,
    var exploreLbl: String?,
    var mbtLineUserDetailsPageLink: String?,
    var mbtLineDeviceDetailsPageLink: String?,
    var mbtLinePlanAndFeatureDetailsPageLink: String?,
    var supportedSkusLte: List<String>,
    val fiveGTitle: String?,
    val fiveGDescription: String?,
    val explore5gLbl: String?,
    val lteTitle: String?,

    ) : ScreenBaseModel(title, resourceId1), Parcelable {
    /**
     * Both popups are declared outside the constructor, so they take no part in the data class's
     * equals, hashCode or copy. writeToParcel also skips them, which leaves both null on a model
     * rebuilt from a parcel.
     */
    var emptyCartPopup: ShopPopUpScreenModel? = null
    var salesRepPopup: CustomEditTextDialogModel? = null

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            BusinessInternetLandingScreenFragment.newInstance(this),
            this,
            false
        )
    }

    companion object CREATOR : Parcelable.Creator<BusinessInternetLandingScreenModel> {
        override fun createFromParcel(parcel: Parcel): BusinessInternetLandingScreenModel {
            // Each read must match its position in writeToParcel. The tenth value is the string
            // list, so adding a field to one method but not the other would shift every later
            // value.
            return BusinessInternetLandingScreenModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size, as the Parcelable.Creator contract
         * requires for arrays of this type.
         */
        override fun newArray(size: Int): Array<BusinessInternetLandingScreenModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * flags is not used. Strings are written one by one, and writeStringList sends the SKU list in
     * tenth position to match createStringArrayList on the read side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        parcel.writeString(jSessionIdMobileApp)
        parcel.writeString(description)
        parcel.writeString(accountNo)
        parcel.writeString(exploreLbl)
        parcel.writeString(mbtLineUserDetailsPageLink)
        parcel.writeString(mbtLineDeviceDetailsPageLink)
        parcel.writeString(mbtLinePlanAndFeatureDetailsPageLink)
        parcel.writeStringList(supportedSkusLte)
        parcel.writeString(fiveGTitle)
        parcel.writeString(fiveGDescription)
        parcel.writeString(explore5gLbl)
        parcel.writeString(lteTitle)
    }

}
