// Stands in for MPAndroidChart's Legend, which no registry serves.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
