/*
 * Draws a square compass view on black: a faint gray ring, a colored arc running from the top of
 * the ring to a bearing, a white arrow at the centre turned by that bearing, a dot at the top and
 * a node marker on the ring at the bearing. Callers pass the bearing through setNodePoints, which
 * stores it and posts a redraw. onDraw recomputes the ring bounds each frame and then takes either
 * the disabled path or the full path. Marker bitmaps are decoded and scaled once, when the view is
 * constructed.
 */
package com.fenlato.ui.compass

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View

import androidx.core.content.ContextCompat

import com.newrelic.agent.android.instrumentation.Instrumented
import com.fenlato.R
import com.fenlato.ui.util.Logger

import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

@Instrumented
class NodeDirectionIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var cX = 0F
    private var cY = 0F

    private var mRadius = 100F
    private lateinit var mMatrix: Matrix
    private var arcRect: RectF
    private var mTowerBearing: Float = 0F
    private var disableCompass: Boolean = false
    private lateinit var backgroundPaint: Paint
    private lateinit var directionalPaint: Paint
    /**
     * Converts 8 dp to pixels for the stroke width of both arcs.
     */
    private val indicatorStrokeWidth =
        (context.resources.displayMetrics.densityDpi * 8f) / DisplayMetrics.DENSITY_DEFAULT
    /**
     * The view's side is 80% of the screen width, whatever the parent offers.
     */
    private var viewSize: Int = (context.resources.displayMetrics.widthPixels * 0.8f).toInt()
    private var arrowBitmap: Bitmap =
        BitmapFactory.decodeResource(context.resources, R.drawable.arrow_white)
    private val node: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.blue_node)
    private val dotBitmap: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.white_dot)
    private val greenNode: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.green_node)
    /**
     * Each source bitmap is scaled to a dp-sized square, and getScaledBitmap recycles the source,
     * so only the scaled copies stay usable.
     */
    private val directionBitmap: Bitmap = getScaledBitmap(dotBitmap, 12)
    private val nodeBitmap: Bitmap = getScaledBitmap(node, 72)
    private val greenNodeBitmap: Bitmap = getScaledBitmap(greenNode, 72)
    private var showGreenNode: Boolean = false
    private val arcPaintColor = ContextCompat.getColor(context, R.color.titan_compass_arc)


    companion object{
        private const val TAG = "NodeDirectionIndicator"
        const val BACKGROUND_ARC_START_ANGLE = 0F
        const val BACKGROUND_ARC_END_ANGLE = 360F
    }

    init {
        arcRect = RectF()
        mMatrix = Matrix()
        backgroundPaint = Paint().apply {
            this.style = Paint.Style.STROKE
            this.isAntiAlias = true
            this.setColor(Color.LTGRAY)
            // The low alpha also dims the arrow bitmap when this paint is passed to drawBitmap in
            // the disabled state.
            this.alpha = 50
            this.strokeWidth = indicatorStrokeWidth
        }
        directionalPaint = Paint().apply {
            this.style = Paint.Style.STROKE
            this.isAntiAlias = true
            this.color = arcPaintColor
            this.strokeWidth = indicatorStrokeWidth
            this.strokeCap = Paint.Cap.BUTT
        }
    }

    private fun drawNodePointer(canvas: Canvas, isDisabled: Boolean = false) {
        // Moves the arrow's centre to the origin so the rotation turns it about its own centre,
        // then moves it to the ring centre. The reset afterwards keeps the next call from
        // compounding these transforms.
        mMatrix.postTranslate(
            (-(arrowBitmap.width / 2)).toFloat(),
            (-(arrowBitmap.height / 2)).toFloat()
        )
        mMatrix.postRotate(mTowerBearing)
        mMatrix.postTranslate(arcRect.centerX(), arcRect.centerY())
        canvas.drawBitmap(arrowBitmap, mMatrix, if (isDisabled) backgroundPaint else null)
        mMatrix.reset()
    }

    // Point on the arc's circle at the given angle
    private fun getLeftTop(angleInRadians: Double): Pair<Double, Double> {
        val x = arcRect.centerX() + mRadius * cos(angleInRadians)
        val y = arcRect.centerY() + mRadius * sin(angleInRadians)
        return Pair(x, y)
    }

    /**
     * Scales to size dp on each side, for example 72 dp at density 2 gives 144 px.
     */
    private fun getScaledBitmap(bitmap: Bitmap, size: Int): Bitmap {
        val dpSize = (size * resources.displayMetrics.density).toInt()
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, dpSize, dpSize, true)
        if (scaledBitmap !== bitmap && !bitmap.isRecycled) bitmap.recycle()
        return scaledBitmap
    }

    /**
     * With viewSize 800, the centre is 400 and the ring box runs from 100 to 700, giving a radius
     * of 300.
     */
    private fun initArcRect() {
        cX = (viewSize / 2).toFloat()
        cY = (viewSize / 2).toFloat()
        val x = (viewSize / 2).toFloat()

        arcRect.set(
            x - (0.75f * x),
            x - (0.75f * x),
            x + (0.75f * x),
            x + (0.75f * x)
        )
        mRadius = min(arcRect.width() / 2, arcRect.height() / 2)
    }

    private val canvasStartAngle = 270F
    private var start = 360F

    private fun renderArcArrowView(canvas: Canvas) {
        canvas.save()
        canvas.rotate(canvasStartAngle, cX, cY)
        // The canvas is turned 270° so that arc angle 0 lies at the top. The sweep equals
        // convertTo180(90 + bearing), so the arc takes the shorter way from the top to the node. A
        // bearing of 45 gives a sweep of 135, ending at screen angle 45. A bearing of 90 gives
        // -180, which runs counter-clockwise to the bottom.
        val sweepAngle: Float = convertTo180(start - (canvasStartAngle - mTowerBearing)) % start
        Logger.d(TAG, "Start angle $start & End angle $sweepAngle")
        canvas.drawArc(arcRect, BACKGROUND_ARC_START_ANGLE, sweepAngle, false, directionalPaint)
        // Drawn at angle 0 while the canvas is still rotated, so the dot lands at the top of the
        // ring.
        renderOrientationPointer(canvas)
        canvas.restore()
        // Drawn after restore, so the arrow and node use unrotated screen angles, where 0 points
        // right and 90 points down.
        drawNodePointer(canvas, false)
        renderNodeContents(canvas)
        // The faint full ring is drawn last, so it lies over the colored arc.
        canvas.drawArc(arcRect, BACKGROUND_ARC_START_ANGLE, BACKGROUND_ARC_END_ANGLE, false, backgroundPaint)
    }

    private fun renderDisabledView(canvas: Canvas) {
        canvas.drawArc(arcRect,BACKGROUND_ARC_START_ANGLE, BACKGROUND_ARC_END_ANGLE, false, backgroundPaint)
        drawNodePointer(canvas, true)
    }

    private fun renderNodeContents(canvas: Canvas) {
        var bitmap = nodeBitmap
        // The green marker replaces the blue one when setNodePoints asks for it.
        if(showGreenNode) bitmap = greenNodeBitmap
        Logger.d(TAG, "location $mTowerBearing")
        val toRadians = Math.toRadians(mTowerBearing.toDouble())
        val left = getLeftTop(toRadians).first.toFloat() - bitmap.width / 2
        val top = getLeftTop(toRadians).second.toFloat() - bitmap.height / 2
        canvas.drawBitmap(bitmap, left, top, null)
    }

    private fun renderOrientationPointer(canvas: Canvas) {
        val toRadians = Math.toRadians(0.0)
        val left = getLeftTop(toRadians).first.toFloat() - directionBitmap.width / 2
        val top = getLeftTop(toRadians).second.toFloat() - directionBitmap.height / 2
        canvas.drawBitmap(directionBitmap, left, top, null)
    }

    override fun onDraw(canvas: Canvas?) {
        initArcRect()
        if (canvas != null) {
            canvas.drawColor(Color.BLACK)
            if (disableCompass) {
                renderDisabledView(canvas)
            } else {
                renderArcArrowView(canvas)
            }
            disableCompass = false
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores both measure specs and always reports a viewSize square.
        setMeasuredDimension(viewSize, viewSize)
    }

    fun setNodePoints(mTowerBearing: Float, showGreenNode: Boolean = false) {
        this.mTowerBearing = mTowerBearing
        this.showGreenNode = showGreenNode
        // postInvalidate lets this setter be called from a non-UI thread.
        postInvalidate()
    }

    // Normalizes an angle into the range [-180, 180)
    private fun convertTo180(angle: Float): Float {
        var result = angle
        if (!(result >= -180F && result < 180F)) {
            // Shifts the angle, wraps it by 360 and shifts it back. For example, 200 gives 740 %
            // 360 = 20, and 20 - 180 = -160.
            result = (result + 180F + 360F) % 360F - 180F
        }
        return result
    }

}
