package com.fenlato.ui.bravano;

/**
 * visit us landing interface.
 * Contains the interface methods implemented by the Fragments
 * which will be called by the Adapter on button clicks
 *
 */
public interface BravaNoLandingInterface {

    /**
     * To get notified on click of store item
     * @param position of click item
     */
    void onStoreItemClicked(int position);

    /**
     * To get notified on click of nearby stores button
     *
     */
    void onSearchNearByButtonClicked(int position);

}
