/*
 * Callback receiving the adapter position of a tapped profile row.
 */
package com.fenlato.ui.drawer;

interface ProfileItemSelector
{
	void onProfileItemSelected(int position);
}
