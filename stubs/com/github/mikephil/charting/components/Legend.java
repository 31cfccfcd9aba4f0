// Stand-in for MPAndroidChart 3 (a chart renderer, not served here): a chart's legend; draws nothing.
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendPosition { BELOW_CHART_LEFT }

    public void setPosition(LegendPosition position) {
    }

    public void setTextSize(float size) {
    }

    public void setXEntrySpace(float space) {
    }

    public void setYEntrySpace(float space) {
    }
}
