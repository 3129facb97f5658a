// Stand-in for bigkoo Android-PickerView 4.1.x: d.e is OnOptionsSelectListener under its obfuscated
// name (a = onOptionsSelect: the chosen position on each level, and the picker's view).
package com.bigkoo.pickerview.d;

import android.view.View;

public interface e {
    void a(int options1, int options2, int options3, View v);
}
