/*
 * Holds the data-boost landing screen's title, resource id, price, data label and confirmation
 * dialog, and builds the screen-switch event that opens DataBoostLandingScreenFragment with this
 * model. It writes its five fields to a Parcel in a fixed order. The nested Creator reads them
 * back in that same order, so adding, removing or reordering a field needs the matching change on
 * both sides.
 */
package app.datahub.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import app.event.ScreenSwitcherEvent
import com.fenlato.mvb_redesign.ui.datahub.DataBoostLandingScreenFragment

data class DataBoostLandingScreenModel(
    private val title: String?,
    private val resourceId1: String?,
    val price: String?,
    val dataLabel: String?,
    val confirmPopup: CustomDialogModel?
) :
    ScreenBaseModel(title, resourceId1) {
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(DataBoostLandingScreenFragment.newInstance(this), this, false)
    }

    // Field order must match Creator.createFromParcel
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(resourceId1)
        out.writeString(price)
        out.writeString(dataLabel)
        out.writeParcelable(confirmPopup, flags)
    }

    class Creator : Parcelable.Creator<DataBoostLandingScreenModel> {
        override fun createFromParcel(parcel: Parcel): DataBoostLandingScreenModel {
            return DataBoostLandingScreenModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(DataBoostLandingScreenModel::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<DataBoostLandingScreenModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
