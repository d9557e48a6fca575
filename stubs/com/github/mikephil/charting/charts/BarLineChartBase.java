// Stand-in for MPAndroidChart (not on Maven Central): a chart with x and y axes; scales entries into the view and draws axes and labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean scaleEnabled = true;
    private boolean drawGridBackground;
    protected float xMin, xMax, yMin, yMax, left, top, right, bottom;

    public BarLineChartBase(Context context) { super(context); }

    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public boolean isScaleEnabled() { return scaleEnabled; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    protected float px(float x) { return xMax == xMin ? (left + right) / 2f : left + (x - xMin) / (xMax - xMin) * (right - left); }

    protected float py(float y) { return yMax == yMin ? (top + bottom) / 2f : bottom - (y - yMin) / (yMax - yMin) * (bottom - top); }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++)
            for (Entry e : mData.getDataSetByIndex(i).getEntries()) {
                float dist = Math.abs(px(e.getX()) - x);
                if (dist < bestDist) { bestDist = dist; best = new Highlight(e.getX(), e.getY(), i); }
            }
        return best;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        xMin = Float.MAX_VALUE; xMax = -Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++)
            for (Entry e : mData.getDataSetByIndex(i).getEntries()) { xMin = Math.min(xMin, e.getX()); xMax = Math.max(xMax, e.getX()); }
        if (xAxis.isAxisMinCustom()) xMin = xAxis.getAxisMinimum();
        yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : Math.min(0f, mData.getYMin());
        yMax = mData.getYMax();
        left = (offsetLeft + 40f) * d; right = getWidth() - (offsetRight + 16f) * d;
        top = (offsetTop + 16f) * d; bottom = getHeight() - (offsetBottom + 24f) * d;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(d);
        paint.setColor(xAxis.getAxisLineColor());
        if (xAxis.isEnabled()) canvas.drawLine(left, bottom, right, bottom, paint);
        paint.setColor(axisLeft.getAxisLineColor());
        if (axisLeft.isEnabled()) canvas.drawLine(left, top, left, bottom, paint);
        paint.setStyle(Paint.Style.FILL);
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize() * d);
            paint.setTextAlign(Paint.Align.CENTER);
            int count = xAxis.getLabelCount();
            for (int i = 0; i < count; i++) {
                float x = xMin + (xMax - xMin) * i / Math.max(1, count - 1);
                x = Math.round(x / xAxis.getGranularity()) * xAxis.getGranularity();
                canvas.drawText(xAxis.getFormattedLabel(x), px(x), bottom + (12f + xAxis.getYOffset()) * d, paint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            paint.setColor(axisLeft.getTextColor());
            paint.setTextSize(axisLeft.getTextSize() * d);
            paint.setTextAlign(Paint.Align.RIGHT);
            int count = axisLeft.getLabelCount();
            for (int i = 0; i < count; i++) {
                float y = yMin + (yMax - yMin) * i / Math.max(1, count - 1);
                canvas.drawText(axisLeft.getFormattedLabel(y), left - 4f * d, py(y), paint);
            }
        }
        for (int i = 0; i < mData.getDataSetCount(); i++) drawDataSet(canvas, mData.getDataSetByIndex(i), i, d);
    }

    /** Draws one data set in the scaled area (left, top, right, bottom). */
    protected abstract void drawDataSet(Canvas canvas, DataSet<? extends Entry> set, int index, float density);
}
