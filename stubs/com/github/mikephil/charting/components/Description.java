// Stand-in for MPAndroidChart's Description (not served): the chart's description label settings.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
