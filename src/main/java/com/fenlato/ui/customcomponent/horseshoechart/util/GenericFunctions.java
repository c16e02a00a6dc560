/*
 * Caches the display's scaled density in static state once initialize is called with a Context.
 */
package com.fenlato.ui.customcomponent.horseshoechart.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class GenericFunctions {

    private static boolean mInitialized = false;
    /**
     * Holds 3 until initialize runs.
     */
    private static float mScaledDensity = 3;


	public static void initialize( Context context ) {

	    mInitialized = true;
	    DisplayMetrics dm = context.getResources().getDisplayMetrics();
	    mScaledDensity = dm.scaledDensity;

	}//end method initialize()
}//end class GenericFunctions()
