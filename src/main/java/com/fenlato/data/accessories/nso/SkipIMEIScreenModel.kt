/*
 * Holds the labels, the device and contract-term lists, the session id and the eSIM data for the
 * skip-IMEI details screen, and builds the event that shows SkipIMEIDetailsFragment with this
 * model. writeToParcel and CREATOR.createFromParcel must stay in lockstep: fields are written and
 * read in one fixed order. Each nullable list is preceded by a presence flag, so null and empty
 * lists stay distinct.
 */
package com.fenlato.data.accessories.nso

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.accessories.nso.device_id_help.SkipIMEIDetailsFragment
import model.ContractTerm
import model.MakeModelListItem

data class SkipIMEIScreenModel(
        var title: String?,
        var resourceId1: String?,
        var makeModelLbl: String?,
        var contractTermLbl: String?,
        var carrierLbl: String?,
        var makeModelList: ArrayList<MakeModelListItem>?,
        var contractTermList: ArrayList<ContractTerm>?,
        var jSessionIdMobileApp: String?,
        val noResultsFoundLbl: String?,
        var eSimPopup: CustomDialogModel? = null,
        val eSimDevicesList: ArrayList<String>? = null,
        var searchDevicesPageLink: String?) : ScreenBaseModel(title, resourceId1){

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(SkipIMEIDetailsFragment.newInstance(this),this, false)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        parcel.writeString(makeModelLbl)
        parcel.writeString(contractTermLbl)
        parcel.writeString(carrierLbl)
        // Writes 0 for a null list, or 1, then the size, then each item. For example, two items
        // give 1, 2, item, item, while an empty list gives 1, 0.
        if (makeModelList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(makeModelList!!.size)
            for (i in makeModelList!!) {
                i.writeToParcel(parcel, flags)
            }
        }
        if (contractTermList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contractTermList!!.size)
            for (i in contractTermList!!) {
                i.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(jSessionIdMobileApp)
        parcel.writeString(noResultsFoundLbl)
        // writeParcelable records a null popup as null, and readParcelable in createFromParcel
        // reads that null back.
        parcel.writeParcelable(eSimPopup,flags)
        parcel.writeStringList(eSimDevicesList)
        parcel.writeString(searchDevicesPageLink)
    }

    companion object CREATOR : Parcelable.Creator<SkipIMEIScreenModel> {
        override fun createFromParcel(parcel: Parcel): SkipIMEIScreenModel {
            var title = parcel.readString()
            var msg1 = parcel.readString()
            var makeModelLbl = parcel.readString()
            var contractTermLbl = parcel.readString()
            var carrierLbl = parcel.readString()
            var makeModelList: ArrayList<MakeModelListItem>? = null
            // A nonzero flag means a size and the items follow. A zero flag leaves makeModelList
            // null and reads nothing more for it.
            val listExists = parcel.readInt()
            if(listExists != 0){
                makeModelList = ArrayList<MakeModelListItem>()
                val count = parcel.readInt()
                for(i in 1..count){
                    makeModelList.add(MakeModelListItem.createFromParcel(parcel))
                }
            }

            var contractTermList: ArrayList<ContractTerm>? = null
            // Uses the same flag, size and items layout as the make-and-model list, and is read
            // after it because it was written after it.
            val listExists2 = parcel.readInt()
            if(listExists2  != 0){
                contractTermList = ArrayList<ContractTerm>()
                val size =  parcel.readInt()
                for(i in 1..size){
                    contractTermList.add(ContractTerm.createFromParcel(parcel))
                }
            }
            // Named arguments are evaluated in the order written here, so the remaining parcel
            // reads follow the order in which writeToParcel wrote those fields. Reordering these
            // lines would misalign the reads.
            return SkipIMEIScreenModel(
                    title = title,
                    resourceId1 = msg1,
                    makeModelLbl = makeModelLbl,
                    contractTermLbl = contractTermLbl,
                    carrierLbl = carrierLbl,
                    makeModelList = makeModelList,
                    contractTermList = contractTermList,
                    jSessionIdMobileApp = parcel.readString(),
                    noResultsFoundLbl = parcel.readString(),
                    eSimPopup = parcel.readParcelable(SkipIMEIScreenModel::class.java.classLoader),
                    eSimDevicesList = parcel.createStringArrayList(),
                    searchDevicesPageLink = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SkipIMEIScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}
