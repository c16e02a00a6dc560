/*
 * Keeps the playback state of a learn-more video screen (link, volume, full-screen flag, position,
 * window index, playing and orientation flags) and moves it through a Parcel by hand.
 * writeToParcel and createFromParcel handle the same nine values in the same order, so a field
 * added to one must be added to the other at the same position.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic

import android.os.Parcel
import android.os.Parcelable

import com.fenlato.data.common.ScreenBaseModel

class CpoLearnMoreScreenModel(
    var learnMoreLink: String? = "",
    var volumeState: Int = 1,
    var volumeSeekBarEnabled: Boolean = false,
    var isFullScreenEnabled: Boolean = false,
    var currentVolume: Float = 1f,
    var playbackPosition: Long = 0,
    var mCurrentWindow: Int = 0,
    var isCurrentlyPlaying: Boolean = true,
    var orientationChanged: Boolean = false
) : ScreenBaseModel() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(learnMoreLink)
        dest.writeInt(volumeState)
        // Booleans are written as 1 or 0, and createFromParcel turns any non-zero Int back into
        // true, so a true value is written as 1 and read back as true.
        dest.writeInt(if (volumeSeekBarEnabled) 1 else 0)
        dest.writeInt(if (isFullScreenEnabled) 1 else 0)
        dest.writeFloat(currentVolume)
        dest.writeLong(playbackPosition)
        dest.writeInt(mCurrentWindow)
        dest.writeInt(if (isCurrentlyPlaying) 1 else 0)
        dest.writeInt(if (orientationChanged) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CpoLearnMoreScreenModel> {

        override fun createFromParcel(parcel: Parcel): CpoLearnMoreScreenModel {

            // Kotlin evaluates named arguments in the order they are written, so these reads
            // happen in exactly the order that writeToParcel wrote the values.
            return CpoLearnMoreScreenModel(
                learnMoreLink = parcel.readString(),
                volumeState = parcel.readInt(),
                volumeSeekBarEnabled = parcel.readInt() != 0,
                isFullScreenEnabled = parcel.readInt() != 0,
                currentVolume = parcel.readFloat(),
                playbackPosition = parcel.readLong(),
                mCurrentWindow = parcel.readInt(),
                isCurrentlyPlaying = parcel.readInt() != 0,
                orientationChanged = parcel.readInt() != 0
            )

        }

        override fun newArray(size: Int): Array<CpoLearnMoreScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}
