// Stand-in for MPAndroidChart (not on Maven Central): draws each entry of its data sets as a bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public class BarChart extends BarLineChartBase<ChartData<?>> {
    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected void drawDataSet(Canvas canvas, DataSet<? extends Entry> set, int index, float d) {
        int n = Math.max(1, set.getEntryCount());
        float half = (right - left) / n / 3f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            paint.setColor(set.getColor(i));
            canvas.drawRect(px(e.getX()) - half, py(e.getY()), px(e.getX()) + half, py(Math.max(yMin, 0f)), paint);
        }
    }
}
