/*
 * Group record that Gson fills from JSON and that Android passes between components as a
 * Parcelable. The secondary constructor, writeToParcel and CREATOR form one round trip.
 * writeToParcel flattens the seven strings and then the selection flag. CREATOR.createFromParcel
 * hands the Parcel to the constructor, which reads the values back in the same order.
 */
package app.group2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GroupDetails() : Parcelable {
    @SerializedName("groupId")
    @Expose
    var groupId: String? = null
    @SerializedName("groupName")
    @Expose
    var groupName: String? = null
    @SerializedName("timeZone")
    @Expose
    var timeZone: String? = null
    @SerializedName("totalLines")
    @Expose
    var totalLines: String? = null
    @SerializedName("membersCountStr")
    @Expose
    var membersCountStr: String? = null
    @SerializedName("enableEdit")
    @Expose
    var enableEdit: String? = null
    @SerializedName("enableDelete")
    @Expose
    var enableDelete: String? = null
    var isSelected:Boolean=false

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        groupId = parcel.readString()
        groupName = parcel.readString()
        timeZone = parcel.readString()
        totalLines = parcel.readString()
        membersCountStr = parcel.readString()
        enableEdit = parcel.readString()
        enableDelete = parcel.readString()
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        isSelected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        parcel.writeString(groupName)
        parcel.writeString(timeZone)
        parcel.writeString(totalLines)
        parcel.writeString(membersCountStr)
        parcel.writeString(enableEdit)
        parcel.writeString(enableDelete)
        // Must stay last and match the read order in the Parcel constructor. Reordering a write,
        // or adding a field on only one side, shifts every later read onto the wrong value.
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupDetails> {
        override fun createFromParcel(parcel: Parcel): GroupDetails {
            return GroupDetails(parcel)
        }

        override fun newArray(size: Int): Array<GroupDetails?> {
            return arrayOfNulls(size)
        }
    }
}
