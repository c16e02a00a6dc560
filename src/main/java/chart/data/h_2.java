package chart.data;

/**
 * The data of a chart (its data sets); the chart kinds narrow it.
 */
public abstract class h_2 {
}
