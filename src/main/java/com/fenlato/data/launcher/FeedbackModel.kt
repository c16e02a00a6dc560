/*
 * Holds the labels, hints, optional feedback-type list and optional character limit that
 * FeedbackFragment is built from, and opens that fragment with itself. It writes to an Android
 * Parcel in a fixed field order. Strings are written directly, while the list and the Int each get
 * a 0/1 presence flag first. createFromParcel reads back in exactly that order, so adding,
 * removing or moving a field means changing both methods.
 */
package com.fenlato.data.launcher

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.launcher.FeedbackFragment

data class FeedbackModel(
    val title: String?,
    val resourceId1: String?,
    var hintFeedback: String?,
    var hintAction: String?,
    var tellUsLbl: String?,
    var timestamp: String?,
    var feedbackType: ArrayList<FeedbackTypeModel>?,
    var emailLbl: String?,
    var emailMsg: String?,
    var userIdLbl: String?,
    var maxCharLimit : Int?
) : ScreenBaseModel(title, resourceId1) {
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(FeedbackFragment.newInstance(this), this, false)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        parcel.writeString(hintFeedback)
        parcel.writeString(hintAction)
        parcel.writeString(tellUsLbl)
        parcel.writeString(timestamp)

        // presence flag, then size and items
        if (feedbackType == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // An empty list still writes flag 1 and size 0, so it reads back as an empty list, not
            // null. Two items write 1, 2, then the id and type of each.
            parcel.writeInt(feedbackType!!.size)
            for (item : FeedbackTypeModel in feedbackType!!){
                // Items are written without a class name, which is why the reader builds them
                // directly through FeedbackTypeModel.CREATOR.
                item.writeToParcel(parcel,flags)
            }
        }

        parcel.writeString(emailLbl)
        parcel.writeString(emailMsg)
        parcel.writeString(userIdLbl)

        if (maxCharLimit == null)
            // A null limit writes only the flag; a limit of 500 writes 1 then 500.
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(maxCharLimit!!)
        }


    }

    companion object CREATOR : Parcelable.Creator<FeedbackModel> {
        override fun createFromParcel(parcel: Parcel): FeedbackModel {


                // Each value is read into a local in write order before the constructor runs, so
                // the Parcel position advances field by field.
                val title = parcel.readString()
                val resourceId1 = parcel.readString()
                val hintFeedback = parcel.readString()
                val hintAction = parcel.readString()
                val tellUsLbl = parcel.readString()
                val timestamp = parcel.readString()
                val feedbackType : ArrayList<FeedbackTypeModel>? =
                    if (parcel.readInt() == 0) null else {
                        // This size presizes the list and bounds the loop, which consumes exactly
                        // that many item records.
                        val count = parcel.readInt()
                        ArrayList<FeedbackTypeModel>(count).apply {
                            for (i in 0 until count) {
                                add(FeedbackTypeModel.CREATOR.createFromParcel(parcel))

                            }
                        }
                    }
                val emailLbl = parcel.readString()
                val emailMsg = parcel.readString()
            val userIdLbl = parcel.readString()
                // The value Int is read only after a flag of 1, matching the writer.
                val maxCharLimit = if (parcel.readInt() == 0) null else parcel.readInt()

                return FeedbackModel(
                    title = title,
                    resourceId1 = resourceId1,
                    hintFeedback = hintFeedback,
                    hintAction = hintAction,
                    tellUsLbl = tellUsLbl,
                    timestamp = timestamp,
                    feedbackType = feedbackType,
                    emailLbl = emailLbl,
                    emailMsg = emailMsg,
                    userIdLbl = userIdLbl,
                    maxCharLimit = maxCharLimit,

                )

        }

        override fun newArray(size: Int): Array<FeedbackModel?> {
            return arrayOfNulls(size)
        }
    }
}
