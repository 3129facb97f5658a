// Stand-in for bigkoo Android-PickerView 4.1.x: the OnOptionsSelectListener, given the chosen
// position on each level and the picker's view.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
