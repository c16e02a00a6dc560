/*
 * Holds the labels, identifiers and nested contact and address objects for a business service
 * information screen, and moves them through an Android Parcel. writeToParcel writes twenty
 * strings in constructor order, then a flag and body for each of the two nested objects, then the
 * action. Creator.createFromParcel reads them back in exactly that order, so any field added,
 * removed or reordered must change both methods together. buildScreenSwitcherEvent hands this
 * model to the fragment factory when the screen is shown.
 */
package com.fenlato.data.buss

import android.os.Parcel
import android.os.Parcelable

import app.event.ScreenSwitcherEvent

import app.business.account.ContactInfo
import app.business.account.ServiceAddressInfo

import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.buss.BussServiceInformationFragment

/**
 * Only title and resourceId1 are var, and both go on to the ScreenBaseModel constructor. Every
 * other field is fixed after construction.
 */
data class BussServiceInformationFragmentModel(var title: String?, var resourceId1: String?,
                                               val serviceTitle:String?,
                                               val addressLabel1:String?,
                                               val addressLabel2:String?,
                                               val stateLabel:String?,
                                               val cityLabel:String?,
                                               val zipCodeLabel:String?,
                                               val viewAddressLabel:String?,
                                               val adminTitle:String?,
                                               val adminSubTitle:String?,
                                               val adminLabel:String?,
                                               val firstNameLabel:String?,
                                               val lastNameLabel:String?,
                                               val contactNumberLabel:String?,
                                               val emailAddressLabel:String?,
                                               val accountNo:String?,
                                               val productId:String?,
                                               val purchaseLineItemID:String?,
                                               val itemId:String?,
                                               val adminInformation: ContactInfo?,
                                               val serviceInformation: ServiceAddressInfo?,
                                               val savedAddressButton: Action?,
                                                ): ScreenBaseModel(title, resourceId1){

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        // The new fragment receives this same model through newInstance, and the model is also
        // passed to the event itself.
        return ScreenSwitcherEvent(BussServiceInformationFragment.newInstance(this), this, false)
    }
    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<BussServiceInformationFragmentModel> = Creator()
    }

    class Creator : Parcelable.Creator<BussServiceInformationFragmentModel>{
        override fun createFromParcel(parcel: Parcel): BussServiceInformationFragmentModel {
            // Arguments are read by position: the twenty readString calls fill title through
            // itemId in the order writeToParcel wrote them. For each nested object, an int of 0
            // yields null and no further bytes are consumed for it. Any other value reads the body
            // straight from that class's CREATOR.
            return BussServiceInformationFragmentModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else ContactInfo.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else ServiceAddressInfo.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(BussServiceInformationFragmentModel::class.java.classLoader),

            )
        }

        /**
         * Returns an array of empty slots, for example size 3 gives [null, null, null].
         */
        override fun newArray(size: Int): Array<BussServiceInformationFragmentModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(resourceId1)
        out.writeString(serviceTitle)
        out.writeString(addressLabel1)
        out.writeString(addressLabel2)
        out.writeString(stateLabel)
        out.writeString(cityLabel)
        out.writeString(zipCodeLabel)
        out.writeString(viewAddressLabel)
        out.writeString(adminTitle)
        out.writeString(adminSubTitle)
        out.writeString(adminLabel)
        out.writeString(firstNameLabel)
        out.writeString(lastNameLabel)
        out.writeString(contactNumberLabel)
        out.writeString(emailAddressLabel)

        // These identifiers occupy positions 17 to 20, right after the sixteen label strings. The
        // reader expects them there.
        out.writeString(accountNo)
        out.writeString(productId)
        out.writeString(purchaseLineItemID)
        out.writeString(itemId)

        // A leading int flags whether each optional nested object follows
        if (adminInformation == null) {
            // Writing 0 with no body after it is what lets the reader return null without reading
            // further. The nested writeToParcel writes no class name, which matches the direct
            // CREATOR call on the read side.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            adminInformation.writeToParcel(out, flags)
        }
        if (serviceInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            serviceInformation.writeToParcel(out, flags)
        }
        // writeParcelable stores the class name along with the content, or a null marker when
        // there is no action. This pairs with readParcelable on the read side, which uses this
        // class's loader.
        out.writeParcelable(savedAddressButton, flags)
    }

}
