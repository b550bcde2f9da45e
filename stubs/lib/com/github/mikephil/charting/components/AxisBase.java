// Stands in for MPAndroidChart's AxisBase, which no registry serves.
package com.github.mikephil.charting.components;

/**
 * Grid lines, axis line and labels are not drawn.
 */
public abstract class AxisBase extends ComponentBase {

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setDrawLabels(boolean enabled) {
    }

    public void setLabelCount(int count, boolean force) {
    }
}
