// Stand-in for MPAndroidChart 3 (a chart renderer, not served here): what a chart is given: one data set.
package com.github.mikephil.charting.data;

public class ChartData<T extends DataSet<?>> {
    private final T dataSet;

    public ChartData(T dataSet) {
        this.dataSet = dataSet;
    }

    public T getDataSet() {
        return dataSet;
    }

    public void setValueTextSize(float size) {
    }
}
