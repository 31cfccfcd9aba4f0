// Stand-in for MPAndroidChart 3 (a chart renderer, not served here): a labelled list of entries.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Keeps entries and label; unlike MPAndroidChart, ignores colour and value-text settings.
 */
public class DataSet<E extends Entry> {
    private final List<E> entries;
    private final String label;

    public DataSet(List<E> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<E> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setColors(List<Integer> colors) {
    }

    public void setColors(int... colors) {
    }

    public void setDrawValues(boolean enabled) {
    }

    public void setValueTextColor(int color) {
    }

    public void setValueTextSize(float size) {
    }
}
