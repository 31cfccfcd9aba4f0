// Stand-in for MPAndroidChart 3 (a chart renderer, not served here): a ready-made set of bar colours.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int[] COLORFUL_COLORS = {
            Color.RED, Color.BLUE, Color.GREEN, Color.MAGENTA, Color.CYAN
    };
}
