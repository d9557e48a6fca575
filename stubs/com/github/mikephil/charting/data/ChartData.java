// Stand-in for MPAndroidChart (not on Maven Central): the data sets a chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartData<T extends DataSet<? extends Entry>> {
    private final List<T> dataSets;
    private ValueFormatter valueFormatter;

    @SafeVarargs
    public ChartData(T... dataSets) { this.dataSets = new ArrayList<>(Arrays.asList(dataSets)); }

    public List<T> getDataSets() { return dataSets; }

    public int getDataSetCount() { return dataSets.size(); }

    /**
     * An index out of range throws here; the library returns null instead.
     */
    public T getDataSetByIndex(int index) { return dataSets.get(index); }

    public int getEntryCount() {
        int n = 0;
        for (T set : dataSets) n += set.getEntryCount();
        return n;
    }

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    /**
     * Kept on this object only; the library also hands the formatter to every data set.
     */
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    public void setValueTextSize(float size) { for (T set : dataSets) set.setValueTextSize(size); }

    public void setValueTextColor(int color) { for (T set : dataSets) set.setValueTextColor(color); }

    public float getYMin() {
        float m = Float.MAX_VALUE;
        for (T set : dataSets) if (set.getEntryCount() > 0) m = Math.min(m, set.getYMin());
        return m == Float.MAX_VALUE ? 0f : m;
    }

    public float getYMax() {
        float m = -Float.MAX_VALUE;
        for (T set : dataSets) if (set.getEntryCount() > 0) m = Math.max(m, set.getYMax());
        return m == -Float.MAX_VALUE ? 0f : m;
    }
}
