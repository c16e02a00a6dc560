/*
 * Row callbacks keyed by adapter position: OptionAdapter fires the click callbacks, and
 * DragAdapter fires onItemMoved and onDeleteClick.
 */
package app.dalvomex

interface ItemActionListener {
    fun onOptionClick(position: Int)
    fun onItemMoved(position: Int)
    fun onSubHeaderClick(position: Int)
    fun onDeleteClick(position: Int)
    fun onRightSideClick(position: Int)
}
