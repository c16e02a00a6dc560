package chart.axis;

/**
 * Base of the axes of a chart.
 */
public abstract class AxisBase {
}
