/*
 * Empty abstract base type; it declares no fields or methods.
 */
package com.fenlato.ui.customcomponent.horseshoechart.charts;

public abstract class ChartDecorator {

}
