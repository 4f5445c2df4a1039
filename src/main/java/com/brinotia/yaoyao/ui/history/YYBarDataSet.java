/*
 * Bar data set that colours each bar by its own y value, in four bands, instead of taking colours
 * from the data set's colour list.
 */
package com.brinotia.yaoyao.ui.history;

import android.graphics.Color;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

class YYBarDataSet extends BarDataSet {

    private int colorLow = Color.parseColor("#FF0000");
    private int colorMid = Color.parseColor("#EA8600");
    private int colorHi = Color.parseColor("#CAEA00");
    private int coloVHi = Color.parseColor("#6AFF21");

    private List<BarEntry> yVals;

    public YYBarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
        this.yVals = yVals;
    }

    /**
     * The bands are below 50, 50 up to 100, 100 up to 500, and 500 or more. For example, 75 gives
     * colorMid and 500 gives coloVHi. index must lie within yVals.
     */
    @Override
    public int getColor(int index) {
        float value = yVals.get(index).getY();

        if (value < 50)
            return colorLow;
        if (value >= 50 && value < 100)
            return colorMid;
        if (value >= 100 && value < 500)
            return colorHi;

        return coloVHi;
    }
}
