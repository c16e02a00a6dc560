/*
 * Holds the labels, links, option lists and a checkbox state for a SIM selection step, and moves
 * them across an Android Parcel. writeToParcel writes every field in one fixed sequence, and
 * CREATOR.createFromParcel reads them back in that same sequence before passing them to the
 * constructor. The Parcel stores no field names, so adding, removing or reordering a field in one
 * method without the same change in the other shifts every later read onto the wrong data.
 */
package com.fenlato.data.transactions.esim_change_device

import android.os.Parcel
import android.os.Parcelable
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.net.tos.common.PromoAction
import app.esim.EsimContractTermObj
import app.esim.EsimOblaVikListObject

/**
 * Only simSelectionDescription and oblaVikList are read-only, and oblaVikList is the only property
 * that cannot be null. knowMoreScreen has a default but is followed by parameters without one, so
 * a caller that skips it must name the later arguments.
 */
data class EsimChangeDeviceSimSelectionModel (

    var title : String?,
    var resourceId1 : String?,

    var deviceIdLbl : String?,
    var findDeviceIdLbl : String?,
    var deviceNameLbl : String?,
    var deviceName : String?,
    var contractTermLbl : String?,
    var contractTermList: List<EsimContractTermObj>?,

    var simSelectionTitle : String?,
    val simSelectionDescription: String?,
    val oblaVikList: List<EsimOblaVikListObject>,

    var knowMoreScreen: KnowMoreModel? = null,

    var deviceBackupLbl : String?,
    var learnMore : List<PromoAction>?,

    var simIdLbl: String?,
    var pSimLbl : String?,
    var orderSimTxt : String?,
    var simValidationErrorTxt: String?,
    var orderSimLbl : String?,
    var orderSimPageLink : String?,

    var orderNewSimChecked : Boolean?,

    var eSimActivationTxt: String?,
    var deviceValidationPageLink: String?,
    var newSimOption: String?,
    var maxSimLength: String?,
    var popupModel: CustomDialogModel?
): ScreenBaseModel(title,resourceId1) {

    // Nullable lists and the Boolean are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // title and resourceId1 are written here as well as being handed to ScreenBaseModel, and
        // createFromParcel reads them first, so they must stay first.
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        parcel.writeString(deviceIdLbl)
        parcel.writeString(findDeviceIdLbl)
        parcel.writeString(deviceNameLbl)
        parcel.writeString(deviceName)
        parcel.writeString(contractTermLbl)
        // The local copy lets Kotlin smart-cast the list to non-null in the else branch, which it
        // cannot do on a var property.
        val contractTermList = this.contractTermList
        if (contractTermList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: a two-item list writes 1, then 2, then both items; a null list writes only
            // 0, so the reader can tell null apart from empty, which writes 1 then 0.
            parcel.writeInt(contractTermList.size)
            for (element in contractTermList) {
                // Items write themselves with no per-item header, so the reader must rebuild
                // exactly size items with EsimContractTermObj.CREATOR.
                element.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(simSelectionTitle)
        parcel.writeString(simSelectionDescription)
        // oblaVikList is non-nullable, so it has no presence flag and its size is written
        // directly.
        parcel.writeInt(oblaVikList.size)
        for (element in oblaVikList) {
            element.writeToParcel(parcel, flags)
        }
        // writeParcelable records the value's class along with its data, which is why the reader
        // supplies a class loader.
        parcel.writeParcelable(knowMoreScreen, flags)
        parcel.writeString(deviceBackupLbl)
        val learnMore = this.learnMore
        if (learnMore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(learnMore.size)
            for (element in learnMore) {
                // PromoAction items go through Java serialization rather than Parcelable, and the
                // reader casts each one back to PromoAction.
                parcel.writeSerializable(element)
            }
        }
        parcel.writeString(simIdLbl)
        parcel.writeString(pSimLbl)
        parcel.writeString(orderSimTxt)
        parcel.writeString(simValidationErrorTxt)
        parcel.writeString(orderSimLbl)
        parcel.writeString(orderSimPageLink)
        if (orderNewSimChecked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: true writes 1 then 1, false writes 1 then 0, and null writes only 0.
            parcel.writeInt(if (orderNewSimChecked!!) 1 else 0)
        }
        parcel.writeString(eSimActivationTxt)
        parcel.writeString(deviceValidationPageLink)
        parcel.writeString(newSimOption)
        parcel.writeString(maxSimLength)
        parcel.writeParcelable(popupModel, flags)
    }

    companion object CREATOR : Parcelable.Creator<EsimChangeDeviceSimSelectionModel> {
        override fun createFromParcel(parcel: Parcel): EsimChangeDeviceSimSelectionModel {
            val title = parcel.readString()
            val resourceId1 = parcel.readString()
            val deviceIdLbl = parcel.readString()
            val findDeviceIdLbl = parcel.readString()
            val deviceNameLbl = parcel.readString()
            val deviceName = parcel.readString()
            val contractTermLbl = parcel.readString()
            val contractTermList: ArrayList<EsimContractTermObj>?
            if (parcel.readInt() == 0) {
                contractTermList = null
            } else {
                // The size is read only after the flag says 1; reading it when the flag is 0 would
                // consume the next string's data.
                val size = parcel.readInt()
                contractTermList = ArrayList(size)
                var i = 0
                while (i != size) {
                    contractTermList.add(EsimContractTermObj.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val simSelectionTitle = parcel.readString()
            val simSelectionDescription = parcel.readString()
            // No flag precedes this count, matching the writer, so the list read back is never
            // null; a zero count gives an empty ArrayList.
            val oblaVikSize = parcel.readInt()
            val oblaVikList = ArrayList<EsimOblaVikListObject>(oblaVikSize)
            var j = 0
            while (j != oblaVikSize) {
                oblaVikList.add(EsimOblaVikListObject.CREATOR.createFromParcel(parcel))
                j++
            }
            val knowMoreScreen: KnowMoreModel? =
                parcel.readParcelable(EsimChangeDeviceSimSelectionModel::class.java.classLoader)
            val deviceBackupLbl = parcel.readString()
            val learnMore: ArrayList<PromoAction>?
            if (parcel.readInt() == 0) {
                learnMore = null
            } else {
                val size = parcel.readInt()
                learnMore = ArrayList(size)
                var k = 0
                while (k != size) {
                    learnMore.add(parcel.readSerializable() as PromoAction)
                    k++
                }
            }
            val simIdLbl = parcel.readString()
            val pSimLbl = parcel.readString()
            val orderSimTxt = parcel.readString()
            val simValidationErrorTxt = parcel.readString()
            val orderSimLbl = parcel.readString()
            val orderSimPageLink = parcel.readString()
            // The first read is the presence flag and the second is the value, where any nonzero
            // number counts as true.
            val orderNewSimChecked: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val eSimActivationTxt = parcel.readString()
            val deviceValidationPageLink = parcel.readString()
            val newSimOption = parcel.readString()
            val maxSimLength = parcel.readString()
            val popupModel: CustomDialogModel? =
                parcel.readParcelable(EsimChangeDeviceSimSelectionModel::class.java.classLoader)
            // Arguments are positional, so they must follow the constructor's parameter order;
            // here that order matches the read order.
            return EsimChangeDeviceSimSelectionModel(
                title,
                resourceId1,
                deviceIdLbl,
                findDeviceIdLbl,
                deviceNameLbl,
                deviceName,
                contractTermLbl,
                contractTermList,
                simSelectionTitle,
                simSelectionDescription,
                oblaVikList,
                knowMoreScreen,
                deviceBackupLbl,
                learnMore,
                simIdLbl,
                pSimLbl,
                orderSimTxt,
                simValidationErrorTxt,
                orderSimLbl,
                orderSimPageLink,
                orderNewSimChecked,
                eSimActivationTxt,
                deviceValidationPageLink,
                newSimOption,
                maxSimLength,
                popupModel
            )
        }

        /**
         * Android calls this to allocate arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<EsimChangeDeviceSimSelectionModel?> {
            return arrayOfNulls(size)
        }
    }
}
