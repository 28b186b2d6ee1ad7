// Stands in for MPAndroidChart's LineChart: draws the lines of its data between the y axis's
// range (grid and labels on the left axis), animates them in along x, and a tap chooses the
// nearest point, which it highlights with a dashed line and the marker, and tells the listener.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View {
    /**
     * The legend and description are kept for their getters but never drawn, whereas the library
     * draws both by default.
     */
    private final Legend legend = new Legend();
    private final Description description = new Description();
    /**
     * The x axis is never drawn here, whatever its settings, whereas the library draws its line
     * and labels by default.
     */
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis is never drawn here, whereas the library draws it by default unless it is
     * disabled.
     */
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData data;
    private OnChartValueSelectedListener listener;
    private MarkerView marker;
    private String noDataText = "No chart data available.";
    private Highlight highlight;
    private Entry highlighted;
    private float phaseX = 1f;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * These four keep nothing, because the chart here neither zooms nor drags, while the library's
     * versions switch those gestures on and off.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setDragDecelerationEnabled(boolean enabled) {
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        highlighted = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** The lines come in from the left over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** The chart never zooms, so the whole of it is always in view: nothing to move. */
    public void centerViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        invalidate();
    }

    private float left() {
        return axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled() ? 36 * density : 8 * density;
    }

    private float[] xRange() {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getX());
                max = Math.max(max, e.getX());
            }
        }
        return min > max ? new float[]{0, 1} : new float[]{min, max == min ? min + 1 : max};
    }

    private float[] yRange() {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
            }
        }
        if (min > max) {
            min = 0;
            max = 1;
        }
        float lo = axisLeft.getAxisMinimum(min), hi = axisLeft.getAxisMaximum(max);
        return new float[]{lo, hi == lo ? lo + 1 : hi};
    }

    private float px(float x, float[] xr) {
        return left() + (x - xr[0]) / (xr[1] - xr[0]) * (getWidth() - left() - 8 * density);
    }

    private float py(float y, float[] yr) {
        float top = 8 * density, bottom = getHeight() - 8 * density;
        return bottom - (y - yr[0]) / (yr[1] - yr[0]) * (bottom - top);
    }

    private boolean hasData() {
        if (data == null) return false;
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.getEntries().isEmpty()) return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        if (!hasData()) {
            paint.setColor(0xFF666666);
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float[] xr = xRange(), yr = yRange();
        if (axisLeft.isEnabled()) {
            paint.setTextSize(axisLeft.getTextSize() * density);
            paint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i <= 4; i++) {
                float value = yr[0] + (yr[1] - yr[0]) * i / 4;
                float y = py(value, yr);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    paint.setColor(0xFFE5E5E5);
                    paint.setStrokeWidth(density);
                    canvas.drawLine(left(), y, getWidth() - 8 * density, y, paint);
                }
                if (axisLeft.isDrawLabelsEnabled()) {
                    paint.setColor(axisLeft.getTextColor());
                    canvas.drawText(axisLeft.format(value), left() - 4 * density, y + 4 * density, paint);
                }
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        float clip = left() + phaseX * (getWidth() - left());
        int saved = canvas.save();
        canvas.clipRect(0, 0, clip, getHeight());
        // Each set is drawn as a plain line through its points, whereas the library by default
        // also draws a circle and the value text at each point.
        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getEntries()) {
                if (first) path.moveTo(px(e.getX(), xr), py(e.getY(), yr));
                else path.lineTo(px(e.getX(), xr), py(e.getY(), yr));
                first = false;
            }
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, paint);
        }
        canvas.restoreToCount(saved);
        if (highlighted != null) {
            ILineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
            float x = px(highlighted.getX(), xr), y = py(highlighted.getY(), yr);
            paint.setColor(set.getHighLightColor());
            paint.setStrokeWidth(density);
            // Only a dashed vertical line marks the highlight here, whereas the library by default
            // draws solid vertical and horizontal lines.
            paint.setPathEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            canvas.drawLine(x, 0, x, getHeight(), paint);
            paint.setPathEffect(null);
            if (marker != null) {
                marker.refreshContent(highlighted, highlight);
                marker.draw(canvas, x, y);
            }
        }
    }

    /** A tap chooses the highlighted data sets' point nearest to it, or none away from the lines. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP || !hasData()) return false;
        float[] xr = xRange(), yr = yRange();
        Entry best = null;
        int bestSet = -1;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < data.getDataSets().size(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) continue;
            for (Entry e : set.getEntries()) {
                double d = Math.hypot(px(e.getX(), xr) - event.getX(), py(e.getY(), yr) - event.getY());
                if (d < bestDistance) {
                    bestDistance = d;
                    best = e;
                    bestSet = i;
                }
            }
        }
        // A tap more than 48dp from every point clears the highlight; the library instead picks by
        // nearest x first, with a default cut-off of 500dp, and a tap on the value already
        // highlighted clears it.
        if (best == null || bestDistance > 48 * density) {
            highlight = null;
            highlighted = null;
            if (listener != null) listener.onNothingSelected();
        } else {
            highlight = new Highlight(best.getX(), best.getY(), bestSet);
            highlighted = best;
            if (listener != null) listener.onValueSelected(best, highlight);
        }
        invalidate();
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
