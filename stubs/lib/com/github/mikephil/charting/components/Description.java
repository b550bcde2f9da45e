// Stands in for MPAndroidChart's Description, which no registry serves.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
