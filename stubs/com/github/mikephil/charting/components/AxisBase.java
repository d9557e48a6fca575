// Stand-in for MPAndroidChart (not on Maven Central): an axis (grid lines, labels, their formatter, range).
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private int axisLineColor = Color.GRAY;
    private ValueFormatter valueFormatter;
    private int labelCount = 6;
    private float granularity = 1f;
    private Float axisMinimum;

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

    public int getAxisLineColor() { return axisLineColor; }

    public void setAxisLineColor(int color) { axisLineColor = color; }

    /**
     * Can give null here; the library builds and returns a default formatter when none is set.
     */
    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    public int getLabelCount() { return labelCount; }

    /** Kept between 2 and 25, as the library does. */
    public void setLabelCount(int count) { labelCount = Math.max(2, Math.min(25, count)); }

    public float getGranularity() { return granularity; }

    public void setGranularity(float value) { granularity = value; }

    /**
     * Gives 0 when no minimum is set; the library's value then comes from the data's range.
     */
    public float getAxisMinimum() { return axisMinimum == null ? 0f : axisMinimum; }

    public boolean isAxisMinCustom() { return axisMinimum != null; }

    public void setAxisMinimum(float min) { axisMinimum = min; }

    /** The label text of {@code value}: through the formatter when one is set. */
    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value) : String.valueOf(value);
    }
}
