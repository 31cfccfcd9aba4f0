// Stand-in for MPAndroidChart 3 (a chart renderer, not served here): the x axis of a bar chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    public void setPosition(XAxisPosition position) {
    }
}
