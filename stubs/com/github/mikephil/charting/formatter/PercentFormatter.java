// Stand-in for MPAndroidChart 3 (a chart renderer, not served here): marks values to be shown as percentages.
package com.github.mikephil.charting.formatter;

public class PercentFormatter {
}
