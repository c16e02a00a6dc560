package chart.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.List;

import chart.dataset.FilledDataSet;
import chart.utils.ChartUtils;

/**
 * Line data set that can also fill the area beneath the line with a color or an image.
 */
public abstract class FilledLineDataSet<T extends ChartEntry>
		extends LineDataSetBase<T>
		implements FilledDataSet<T> {

	/**
	 * color that is used for filling the line surface area beneath the line
	 */
	private int fillColor = Color.rgb(140, 234, 255);

	/**
	 * transparency used for filling line surface (0-255) 0 == 100 % transparent, 255 ==
	 * 100 % opaque
	 */
	private int fillAlpha = 85;

	private float lineWidth = 2.5f;

	/** set to true if the DataSet should be drawn filled (surface) */
	private boolean drawFilled = false;

	/**
	 * an image that is sometimes used for filling line surfaces
	 */
	protected Drawable fillDrawable;

	public FilledLineDataSet(List<T> entries, String label) {
		super(entries, label);
	}

	/**
	 * sets the color that is used for filling the line surface area
	 * beneath the line
	 */
	public void setFillColor(int color) {
		this.fillColor = color;
		// Setting a color drops any fill image, so getFillDrawable returns null afterwards and the
		// plain color is what is reported.
		this.fillDrawable = null;
	}

	/** clamps the width to 0..10 before converting it */
	public void setLineWidth(float lineWidth) {
		// The width is clamped to 0..10 dp and then stored in pixels, e.g. 12 becomes 10 dp before
		// conversion.
		if (lineWidth < 0.0f)
			lineWidth = 0.0f;
		if (lineWidth > 10.0f)
			lineWidth = 10.0f;

		this.lineWidth = ChartUtils.convertDpToPixel(lineWidth);
	}

	/** set to true if the DataSet should be drawn filled (surface) */
	public void setDrawFilled(boolean filled) {
		this.drawFilled = filled;
	}

	@Override
	public boolean isFillEnabled() {
		return drawFilled;
	}

	@Override
	public int getHighlightColor() {
		return fillAlpha;
	}

	@Override
	public float getFillLineWidth() {
		return lineWidth;
	}

	@Override
	public int getFillColor() {
		return fillColor;
	}

	@Override
	public Drawable getFillDrawable() {
		return fillDrawable;
	}
}
