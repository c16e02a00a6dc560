/*
 * Carries calling-sequence data on top of BasePageResponse, with Gson's SerializedName binding
 * each property to its JSON key. The data holds text labels, a list of selected AvailableLine
 * entries, a string array of sequence choices and a map of error texts. equals and hashCode are
 * hand-written over the same 15 properties in the same order so that the array is handled by
 * content, and a property added to one must be added to the other. The typealias at the end makes
 * CallQueueSequenceContainer a second name for this same type.
 */
package app.callcenter

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import app.galderia.AvailableLine

/**
 * selectedLines alone is non-null, with an empty-list default; errorInfo reads the capitalised key
 * ErrorInfo.
 */
data class CallQueueSequenceResponseUIContainer(
    @SerializedName("callingSequenceTxt") var callingSequenceTxt: String? = null,
    @SerializedName("selectedLines") var selectedLines: ArrayList<AvailableLine?> = ArrayList(),
    @SerializedName("groupId") var groupId: String? = null,
    @SerializedName("selectedLinesTxt") var selectedLinesTxt: String? = null,
    @SerializedName("noResultsLbl") var noResultsLbl: String? = null,
    @SerializedName("selectedLinesLbl") var selectedLinesLbl: String? = null,
    @SerializedName("searchTxtLbl") var searchTxtLbl: String? = null,
    @SerializedName("callingSeqTxt") var callingSeqTxt: String? = null,
    @SerializedName("callingSequenceLbl") var callingSequenceLbl: String? = null,
    @SerializedName("availableLinesKey") var availableLinesKey: String? = null,
    @SerializedName("totalWeightLbl") var totalWeightLbl: String? = null,
    @SerializedName("defaultCallSequenceType") var defaultCallSequenceType: String? = null,
    @SerializedName("ErrorInfo") var errorInfo: HashMap<String, String>? = null,
    @SerializedName("callSequenceList") var callSequenceList: Array<String?>? = null,
    @SerializedName("weightLbl") var weightLbl: String? = null
) : BasePageResponse() {

    // The call sequence list is compared by content rather than by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CallQueueSequenceResponseUIContainer

        if (callingSequenceTxt != other.callingSequenceTxt) return false
        // ArrayList equality needs the same size and pairwise-equal AvailableLine entries in the
        // same order, using AvailableLine's own equals.
        if (selectedLines != other.selectedLines) return false
        if (groupId != other.groupId) return false
        if (selectedLinesTxt != other.selectedLinesTxt) return false
        if (noResultsLbl != other.noResultsLbl) return false
        if (selectedLinesLbl != other.selectedLinesLbl) return false
        if (searchTxtLbl != other.searchTxtLbl) return false
        if (callingSeqTxt != other.callingSeqTxt) return false
        if (callingSequenceLbl != other.callingSequenceLbl) return false
        if (availableLinesKey != other.availableLinesKey) return false
        if (totalWeightLbl != other.totalWeightLbl) return false
        if (defaultCallSequenceType != other.defaultCallSequenceType) return false
        // Map equality compares entries regardless of insertion order, so {a=1, b=2} equals {b=2,
        // a=1}; two null maps also match.
        if (errorInfo != other.errorInfo) return false
        // The nullable-receiver contentEquals treats two null arrays as equal and exactly one null
        // as unequal, so no explicit null branches are needed here.
        if (!callSequenceList.contentEquals(other.callSequenceList)) return false
        if (weightLbl != other.weightLbl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = callingSequenceTxt?.hashCode() ?: 0
        // No null guard is needed because selectedLines is declared non-null; the list's hash
        // depends on element order, which matches the order-sensitive equals.
        result = 31 * result + selectedLines.hashCode()
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (selectedLinesTxt?.hashCode() ?: 0)
        result = 31 * result + (noResultsLbl?.hashCode() ?: 0)
        result = 31 * result + (selectedLinesLbl?.hashCode() ?: 0)
        result = 31 * result + (searchTxtLbl?.hashCode() ?: 0)
        result = 31 * result + (callingSeqTxt?.hashCode() ?: 0)
        result = 31 * result + (callingSequenceLbl?.hashCode() ?: 0)
        result = 31 * result + (availableLinesKey?.hashCode() ?: 0)
        result = 31 * result + (totalWeightLbl?.hashCode() ?: 0)
        result = 31 * result + (defaultCallSequenceType?.hashCode() ?: 0)
        result = 31 * result + (errorInfo?.hashCode() ?: 0)
        // The nullable contentHashCode yields 0 for a null array, the same value a null scalar
        // contributes.
        result = 31 * result + callSequenceList.contentHashCode()
        result = 31 * result + (weightLbl?.hashCode() ?: 0)
        return result
    }
}

/**
 * The banner loader names the calling-sequence page's container so.
 */
typealias CallQueueSequenceContainer = CallQueueSequenceResponseUIContainer
