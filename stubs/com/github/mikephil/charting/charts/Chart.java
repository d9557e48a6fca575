// Stand-in for MPAndroidChart (not on Maven Central): base chart View; holds its data, description, legend and marker and draws on a Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T mData;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private MarkerView marker;
    private boolean touchEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    protected float offsetLeft, offsetTop, offsetRight, offsetBottom;
    protected Highlight[] highlighted;
    protected float markerX, markerY;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String noDataText = "No chart data available.";

    public Chart(Context context) { super(context); }

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public T getData() { return mData; }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        invalidate();
    }

    public void clear() {
        mData = null;
        highlighted = null;
        invalidate();
    }

    public boolean isEmpty() { return mData == null || mData.getEntryCount() == 0; }

    public void notifyDataSetChanged() { invalidate(); }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public MarkerView getMarker() { return marker; }

    public void setMarker(MarkerView marker) { this.marker = marker; }

    public boolean isTouchEnabled() { return touchEnabled; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public boolean isHighlightPerTapEnabled() { return highlightPerTapEnabled; }

    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTapEnabled = enabled; }

    public float getDragDecelerationFrictionCoef() { return dragDecelerationFrictionCoef; }

    public void setDragDecelerationFrictionCoef(float coef) { dragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f)); }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left; offsetTop = top; offsetRight = right; offsetBottom = bottom;
    }

    public void setNoDataText(String text) { noDataText = text; }

    public Highlight[] getHighlighted() { return highlighted; }

    /** Selects the given entries (null clears the selection) and shows the marker on the first. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? null : highs;
        if (highlighted != null && marker != null) marker.refreshContent(entryFor(highlighted[0]), highlighted[0]);
        invalidate();
    }

    /** No animation here: the data is drawn at once. */
    public void animateX(int durationMillis) { invalidate(); }

    public void animateY(int durationMillis) { invalidate(); }

    /** The entry a highlight points at, or null. */
    protected Entry entryFor(Highlight h) {
        if (mData == null || h.getDataSetIndex() >= mData.getDataSetCount()) return null;
        for (Entry e : mData.getDataSetByIndex(h.getDataSetIndex()).getEntries())
            if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        return null;
    }

    /** The highlight nearest to a touch at (x, y), or null; subclasses know their layout. */
    protected Highlight getHighlightByTouchPoint(float x, float y) { return null; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null) return false;
        if (event.getAction() == MotionEvent.ACTION_UP && highlightPerTapEnabled) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            markerX = event.getX();
            markerY = event.getY();
            highlightValues(h == null ? null : new Highlight[]{h});
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() { return super.performClick(); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(14f * getResources().getDisplayMetrics().density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawData(canvas);
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            paint.setColor(description.getTextColor());
            paint.setTextSize(description.getTextSize() * getResources().getDisplayMetrics().density);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - description.getXOffset(), getHeight() - description.getYOffset(), paint);
        }
        if (marker != null && highlighted != null) marker.draw(canvas, markerX, markerY);
    }

    /** Draws the data sets (and legend) inside the view. */
    protected abstract void drawData(Canvas canvas);

    /** Draws one legend row per entry label: a colour square and its text. */
    protected void drawLegend(Canvas canvas, String[] labels, int[] colors, float left, float top) {
        if (!legend.isEnabled()) return;
        float d = getResources().getDisplayMetrics().density;
        float size = legend.getTextSize() * d;
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.LEFT);
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float x = left, y = top;
        for (int i = 0; i < labels.length; i++) {
            if (labels[i] == null) continue;
            paint.setColor(colors[i]);
            canvas.drawRect(x, y, x + size, y + size, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(labels[i], x + size * 1.5f, y + size, paint);
            if (vertical) y += size * 1.6f + legend.getYEntrySpace() * d;
            else x += size * 2.5f + paint.measureText(labels[i]);
        }
    }
}
