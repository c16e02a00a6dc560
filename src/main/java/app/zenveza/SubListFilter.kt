/*
 * Predicate that is true only for rows whose non-empty parentListId equals subListId, so removeAll
 * drops that sub-list's direct children.
 */
package app.zenveza

import android.text.TextUtils.isEmpty
import app.model2.ParentList

/**
 * sub List Filter class.
 */
internal class SubListFilter(private val subListId: String) : (ParentList?) -> Boolean {
    override fun invoke(listItem: ParentList?): Boolean {
        return (!isEmpty(listItem?.parentListId) && (listItem?.parentListId == subListId))
    }
}
