/*
 * Holds the text, lists and nested dialog models of a SIM selection screen, and turns them into an
 * Android Parcel and back. writeToParcel and the Parcel constructor must handle the same fields in
 * the same order, because a Parcel stores no field names. The nullable list and the nullable
 * Boolean are written with a leading int flag, so the reader knows whether more data follows. The
 * platform rebuilds instances through CREATOR.
 */
package com.fenlato.data.accessories.nso

import android.os.Parcel
import android.os.Parcelable

import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel

import model.ContractTerm
import model.OblaVikListObject

/**
 * title and resourceId1 are also passed up to ScreenBaseModel, so both the base class and this
 * class hold them.
 */
data class NsoSimSelectionScreenModel(
    var title: String?,
    var resourceId1: String?,
    var deviceIdLbl: String?,
    var findDeviceIdLbl: String?,
    var deviceNameLbl: String?,
    var deviceName: String?,
    var contractTermLbl: String?,
    var contractTermList : List<ContractTerm>?,
    var simSelectionTitle: String?,
    val simSelectionDescription: String?,
    val oblaVikList: List<OblaVikListObject>,
    var knowMoreScreen: KnowMoreModel? = null,
    var simIdLbl: String?,
    var pSimLbl: String?,
    var orderSimTxt: String?,
    var simValidationErrorTxt: String?,
    var orderSimLbl: String?,
    var orderNewSimChecked: Boolean?,
    var eSimActivationTxt: String?,
    var deviceValidationPageLink: String?,
    var newSimOption: String?,
    var maxSimLength: String?,
    var popupModel: CustomDialogModel?

) : ScreenBaseModel(title, resourceId1), Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them. Adding, removing or moving a
     * field on only one side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { ContractTerm.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        MutableList(parcel.readInt()) { OblaVikListObject.CREATOR.createFromParcel(parcel) },
        parcel.readParcelable(NsoSimSelectionScreenModel::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a null value, otherwise the value follows as 0 or 1
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(NsoSimSelectionScreenModel::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        parcel.writeString(deviceIdLbl)
        parcel.writeString(findDeviceIdLbl)
        parcel.writeString(deviceNameLbl)
        parcel.writeString(deviceName)
        parcel.writeString(contractTermLbl)
        // The property is copied into a local so that the null check and the loop see one value,
        // even though the property is a var. For example, two terms write 1, then 2, then each
        // term's own data.
        val terms = contractTermList
        if (terms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(terms.size)
            for (term in terms) {
                term.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(simSelectionTitle)
        parcel.writeString(simSelectionDescription)
        // oblaVikList is non-null, so only its size is written, with no presence flag; an empty
        // list writes just 0.
        parcel.writeInt(oblaVikList.size)
        for (preference in oblaVikList) {
            preference.writeToParcel(parcel, flags)
        }
        // Written as a parcelable, so null is allowed; the reader resolves its class with this
        // class's loader.
        parcel.writeParcelable(knowMoreScreen, flags)
        parcel.writeString(simIdLbl)
        parcel.writeString(pSimLbl)
        parcel.writeString(orderSimTxt)
        parcel.writeString(simValidationErrorTxt)
        parcel.writeString(orderSimLbl)
        // false writes 1 then 0 and reads back as false; null writes only 0 and reads back as
        // null.
        val checked = orderNewSimChecked
        if (checked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (checked) 1 else 0)
        }
        parcel.writeString(eSimActivationTxt)
        parcel.writeString(deviceValidationPageLink)
        parcel.writeString(newSimOption)
        parcel.writeString(maxSimLength)
        parcel.writeParcelable(popupModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because the Parcelable mechanism looks up a static field with that name.
     */
    companion object CREATOR : Parcelable.Creator<NsoSimSelectionScreenModel> {
        override fun createFromParcel(parcel: Parcel): NsoSimSelectionScreenModel {
            return NsoSimSelectionScreenModel(parcel)
        }

        override fun newArray(size: Int): Array<NsoSimSelectionScreenModel?> {
            return arrayOfNulls(size)
        }
    }

}
