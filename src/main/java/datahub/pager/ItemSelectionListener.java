/*
 * Callback that reports which item was selected, passed by its string id.
 */
package datahub.pager;

public interface ItemSelectionListener
{
	public void onItemSelected(String itemID);
}
