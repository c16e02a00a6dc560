/*
 * One triage question made of a numeric id, the question text and an answer, deserialized by Gson
 * and passed as a Parcelable. The nullable Int id goes into the parcel behind a presence flag.
 * TradeInTriageCreator reads that flag before deciding whether to read the id, so both sides must
 * keep the same layout.
 */
package app.device

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TradeInTriage(@Expose
                    @SerializedName("triageQuestionId")
                    val triageQuestionId: Int? = null,
                    @Expose
                    @SerializedName("triageAnswer")
                    var triageAnswer: String? = "NO",
                    @Expose
                    @SerializedName("questionText")
                    val questionText: String? = null

) :Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TradeInTriage) return false

        if (triageQuestionId != other.triageQuestionId) return false
        if (triageAnswer != other.triageAnswer) return false
        if (questionText != other.questionText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = triageQuestionId?.hashCode() ?: 0
        result = 31 * result + (triageAnswer?.hashCode() ?: 0)
        result = 31 * result + (questionText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Triages(triageQuestionId=$triageQuestionId, triageAnswer=$triageAnswer, questionText=$questionText)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes 0 for a missing id, or 1 followed by the id; for id 7 the parcel holds 1, 7, then
        // the answer and text strings.
        if (triageQuestionId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(triageQuestionId)
        }
        out.writeString(triageAnswer)
        out.writeString(questionText)
    }


    class TradeInTriageCreator :Parcelable.Creator<TradeInTriage>{
        override fun createFromParcel(input: Parcel): TradeInTriage {
            return TradeInTriage(
                    null.let {

                   // The flag comes first; a 0 yields null without reading another int, while any
                   // other flag means the next int is the id.
                   if ( input.readInt() == 0) null else input.readInt()

                    },
                    input.readString(),
                    input.readString())
        }

        override fun newArray(size: Int): Array<TradeInTriage?> {
            return arrayOfNulls(size)
        }


    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TradeInTriage> = TradeInTriageCreator()
    }

}
