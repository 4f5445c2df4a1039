// Stand-in for MPAndroidChart's PieChart (not served): holds the slices and centre text; the stand-in draws no pie.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

public class PieChart extends Chart<PieData> {
    private boolean mDrawEntryLabels = true;
    private boolean mUsePercentValues = false;
    private CharSequence mCenterText = "";
    private int mCenterTextColor = Color.BLACK;
    private int mHoleColor = Color.WHITE;

    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }
    /**
     * This is only stored here, whereas the library's pie renderer turns slice values into
     * percentages when it is on.
     */
    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }
    public boolean isUsePercentValuesEnabled() { return mUsePercentValues; }
    public CharSequence getCenterText() { return mCenterText; }
    public void setCenterText(CharSequence text) { mCenterText = text == null ? "" : text; }
    public void setCenterTextColor(int color) { mCenterTextColor = color; }
    public int getHoleColor() { return mHoleColor; }
    public void setHoleColor(int color) { mHoleColor = color; }
}
