// Stand-in for MPAndroidChart 3 (a chart renderer, not served here): what a pie chart is given.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public void setValueFormatter(PercentFormatter formatter) {
    }
}
