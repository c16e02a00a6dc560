/*
 * Callback a list uses to report an item change at a position; one method also passes an isFav
 * flag.
 */
package normenia;

public interface ItemActionListener {
    void onItemStateChanged(Object item, int position, boolean isFav);
    void onItemChanged(Object item, int position);
}
