// Stand-in for MPAndroidChart (not on Maven Central): the one slice set of a PieChart.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) { super(dataSet); }

    public PieDataSet getDataSet() { return getDataSetCount() == 0 ? null : getDataSetByIndex(0); }

    /** Sum of every slice's value. */
    public float getYValueSum() {
        float sum = 0f;
        PieDataSet set = getDataSet();
        if (set != null) for (PieEntry e : set.getEntries()) sum += Math.abs(e.getValue());
        return sum;
    }
}
