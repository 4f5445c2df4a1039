// Stand-in for MPAndroidChart's IDataSet (not served): the entries and colours of one data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();
    T getEntryForIndex(int index);
    int getColor();
    int getColor(int index);
    String getLabel();
    void setDrawValues(boolean enabled);
}
