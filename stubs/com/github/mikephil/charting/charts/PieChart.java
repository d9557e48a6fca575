// Stand-in for MPAndroidChart (not on Maven Central): a pie (or ring) of slices, one per entry, with centre text and legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private boolean drawEntryLabels = true;
    private final RectF circle = new RectF();

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public boolean isUsePercentValuesEnabled() { return usePercentValues; }

    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }

    public CharSequence getCenterText() { return centerText; }

    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; }

    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }

    public boolean isDrawHoleEnabled() { return drawHole; }

    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }

    public void setHoleColor(int color) { holeColor = color; }

    public void setHoleRadius(float percent) { holeRadius = percent; }

    public void setTransparentCircleColor(int color) { transparentCircleColor = color; }

    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }

    public float getTransparentCircleRadius() { return transparentCircleRadius; }

    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }

    public float getRotationAngle() { return rotationAngle; }

    public void setRotationAngle(float angle) { rotationAngle = angle; }

    public boolean isRotationEnabled() { return rotationEnabled; }

    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }

    public void setEntryLabelColor(int color) { entryLabelColor = color; }

    public void setEntryLabelTextSize(float size) { entryLabelTextSize = size; }

    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }

    public void setDrawSliceText(boolean enabled) { drawEntryLabels = enabled; }

    /** The share of the whole, in percent, that slice {@code entry} takes. */
    public float percentOf(PieEntry entry) {
        float sum = mData == null ? 0f : mData.getYValueSum();
        return sum == 0f ? 0f : Math.abs(entry.getValue()) / sum * 100f;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = mData.getDataSet();
        float dx = x - circle.centerX(), dy = y - circle.centerY();
        if (set == null || Math.hypot(dx, dy) > circle.width() / 2) return null;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - rotationAngle) % 360 + 720) % 360;
        float start = 0f;
        for (PieEntry e : set.getEntries()) {
            float sweep = percentOf(e) * 3.6f;
            if (angle >= start && angle < start + sweep) return new Highlight(e.getX(), e.getY(), 0);
            start += sweep;
        }
        return null;
    }

    /**
     * Slices are always drawn at rest here: unlike the library, no highlighted slice is pushed out
     * by the selection shift, and entry icons are never drawn.
     */
    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float d = getResources().getDisplayMetrics().density;
        // Room for the legend is always kept at the right, 30% of the width, and the legend is
        // drawn from the circle's right edge whatever its alignment; the library places it by the
        // Legend's alignment and orientation.
        float legendWidth = getLegend().isEnabled() ? getWidth() * 0.3f : 0f;
        float size = Math.min(getWidth() - legendWidth - (offsetLeft + offsetRight) * d, getHeight() - (offsetTop + offsetBottom) * d) * 0.9f;
        float left = offsetLeft * d + (getWidth() - legendWidth - size) / 2f, top = (getHeight() - size) / 2f;
        circle.set(left, top, left + size, top + size);
        int n = set.getEntryCount();
        String[] labels = new String[n];
        int[] colors = new int[n];
        float start = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < n; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = percentOf(e) * 3.6f;
            colors[i] = set.getColor(i);
            labels[i] = e.getLabel();
            paint.setColor(colors[i]);
            canvas.drawArc(circle, start + set.getSliceSpace() / 2f, Math.max(0f, sweep - set.getSliceSpace()), true, paint);
            // Only one text per slice here: when values are on, the entry label is dropped, while
            // the library draws both value and label.
            if (set.isDrawValuesEnabled() || drawEntryLabels) {
                double mid = Math.toRadians(start + sweep / 2f);
                float r = size * 0.38f;
                float value = usePercentValues ? percentOf(e) : e.getValue();
                String text = set.isDrawValuesEnabled() ? (mData.getValueFormatter() != null ? mData.getValueFormatter().getFormattedValue(value) : String.valueOf(value)) : e.getLabel();
                paint.setColor(set.isDrawValuesEnabled() ? set.getValueTextColor() : entryLabelColor);
                paint.setTextSize((set.isDrawValuesEnabled() ? set.getValueTextSize() : entryLabelTextSize) * d);
                paint.setTextAlign(Paint.Align.CENTER);
                if (text != null) canvas.drawText(text, circle.centerX() + (float) (r * Math.cos(mid)), circle.centerY() + (float) (r * Math.sin(mid)), paint);
            }
            start += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(circle.centerX(), circle.centerY(), size / 2f * transparentCircleRadius / 100f, paint);
            paint.setAlpha(255);
            paint.setColor(holeColor);
            canvas.drawCircle(circle.centerX(), circle.centerY(), size / 2f * holeRadius / 100f, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(12f * d);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), circle.centerX(), circle.centerY(), paint);
        }
        drawLegend(canvas, labels, colors, circle.right + 8f * d, 8f * d);
    }
}
