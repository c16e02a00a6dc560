package chart.data;

import android.graphics.DashPathEffect;

import java.util.List;

import chart.dataset.LineScatterCandleRadarDataSet;
import chart.utils.ChartUtils;

/**
 * Shared base for line data sets that holds how the horizontal and vertical highlight lines are
 * drawn.
 */
public abstract class LineDataSetBase<T extends ChartEntry>
		extends ChartDataSet<T>
		implements LineScatterCandleRadarDataSet<T> {

	/** flag that indicates if the horizontal highlight line is drawn */
	protected boolean drawCubic = true;

	/** flag that indicates if the vertical highlight line is drawn */
	protected boolean drawStepped = true;

	/**
	 * width of the highlight line
	 */
	protected float highlightLineWidth = 0.5f;

	/**
	 * the Path effect of the highlight line
	 */
	protected DashPathEffect dashPathEffect = null;

	public LineDataSetBase(List<T> entries, String label) {
		super(entries, label);

		// The highlight width is stored in pixels, so the 0.5 dp default is converted here rather
		// than kept as the raw field value.
		this.highlightLineWidth = ChartUtils.convertDpToPixel(0.5f);
	}

	/** returns the DashPathEffect that is used for highlighting */
	@Override
	public DashPathEffect getDashPathEffectHighlight() {
		return dashPathEffect;
	}

	/**
	 * Both highlight flags start true, so both highlight lines are drawn unless a subclass clears
	 * them.
	 */
	@Override
	public boolean isDrawHorizontalHighlight() {
		return drawCubic;
	}

	@Override
	public boolean isDrawVerticalHighlight() {
		return drawStepped;
	}

	@Override
	public float getHighlightLineWidth() {
		return highlightLineWidth;
	}

	/**
	 * Makes the highlight line be drawn dashed.
	 * 
	 * @param lineLength     the length of a line-piece
	 * @param spaceLength    the space between the line pieces
	 * @param phase          offset into the dash pattern
	 */
	public void enableDashedLine(float lineLength, float spaceLength, float phase) {
		// The lengths are used as given, not converted from dp. Each call replaces the previous
		// effect. Until the first call the effect stays null. For example, (10, 5, 0) gives
		// 10-unit dashes with 5-unit gaps.
		dashPathEffect = new DashPathEffect(new float[] { lineLength, spaceLength }, phase);
	}
}
