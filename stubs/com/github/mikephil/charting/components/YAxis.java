// Stand-in for MPAndroidChart 3 (a chart renderer, not served here): the y axis of a bar chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
