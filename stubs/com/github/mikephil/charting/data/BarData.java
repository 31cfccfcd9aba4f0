// Stand-in for MPAndroidChart 3 (a chart renderer, not served here): what a bar chart is given.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    public BarData(BarDataSet dataSet) {
        super(dataSet);
    }

    public void setBarWidth(float width) {
    }
}
