// Stand-in for MPAndroidChart 3 (a chart renderer, not served here): a chart's description, shown or not.
package com.github.mikephil.charting.components;

public class Description {
    public void setEnabled(boolean enabled) {
    }
}
