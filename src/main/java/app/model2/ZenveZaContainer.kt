/*
 * Holds thirteen JSON-bound properties, all but difference nullable, and extends PopupDetails.
 * They cover selected lines, text fields, account and invoice identifiers, a change-month link,
 * the month choices as MonthOption entries, and a parentList. The class adds value-based equals,
 * hashCode and toString over exactly these properties.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.PopupDetails

class ZenveZaContainer (

	@SerializedName("selectedLines") val selectedLines : List<SelectedLinesList>? = null,
	@SerializedName("comparisonText") val comparisonText : String? = null,
	@SerializedName("errorMsg") val errorMsg : String? = null,
	@SerializedName("accountNo") val accountNo : String? = null,
	@SerializedName("invoiceNo") val invoiceNo : String? = null,
	@SerializedName("invoiceDate") val invoiceDate : String? = null,
	@SerializedName("selectedMonth") val selectedMonth : String? = null,
	@SerializedName("firstLine") val firstLine : String? = null,
	@SerializedName("secondLine") val secondLine : String? = null,
	@SerializedName("changeMonthPageLink") val changeMonthPageLink : String? = null,
	@SerializedName("monthsList") val monthsList : List<MonthOption>? = null,
	@SerializedName("difference") val difference : Boolean = false,
	@SerializedName("parentList") val parentList : List<ParentList>? = null
) : PopupDetails() {
		/**
		 * super.equals is not called, so two instances are equal whenever the thirteen properties
		 * declared here match.
		 */
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is ZenveZaContainer) return false

			if (selectedLines != other.selectedLines) return false
			if (comparisonText != other.comparisonText) return false
			if (errorMsg != other.errorMsg) return false
			if (accountNo != other.accountNo) return false
			if (invoiceNo != other.invoiceNo) return false
			if (invoiceDate != other.invoiceDate) return false
			if (selectedMonth != other.selectedMonth) return false
			if (firstLine != other.firstLine) return false
			if (secondLine != other.secondLine) return false
			if (changeMonthPageLink != other.changeMonthPageLink) return false
			// This list comparison relies on MonthOption.equals, which checks all five of its
			// strings; the other lists rely on their own element types' equals.
			if (monthsList != other.monthsList) return false
			if (difference != other.difference) return false
			if (parentList != other.parentList) return false

			return true
		}

		override fun hashCode(): Int {
			var result = selectedLines.hashCode()
			result = 31 * result + comparisonText.hashCode()
			result = 31 * result + errorMsg.hashCode()
			result = 31 * result + accountNo.hashCode()
			result = 31 * result + invoiceNo.hashCode()
			result = 31 * result + invoiceDate.hashCode()
			result = 31 * result + selectedMonth.hashCode()
			result = 31 * result + firstLine.hashCode()
			result = 31 * result + secondLine.hashCode()
			result = 31 * result + changeMonthPageLink.hashCode()
			result = 31 * result + monthsList.hashCode()
			// The Boolean folds in as 1 or 0. With every other field null, difference=true gives
			// 31*0+1 = 1 here and then 31*1+0 = 31 at the end, while false gives 0.
			result = 31 * result + (if (difference) 1 else 0)
			result = 31 * result + parentList.hashCode()
			return result
		}

		override fun toString(): String {
			return "LineWiseZenveZaScreenUIContainer(selectedLines=$selectedLines, comparisonText=$comparisonText, errorMsg=$errorMsg, accountNo=$accountNo, invoiceNo=$invoiceNo, invoiceDate=$invoiceDate, selectedMonth=$selectedMonth, firstLine=$firstLine, secondLine=$secondLine, changeMonthPageLink=$changeMonthPageLink, monthsList=$monthsList, difference=$difference, parentList=$parentList)"
		}

}
