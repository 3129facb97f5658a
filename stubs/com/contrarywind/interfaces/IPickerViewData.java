// Stand-in for Android-PickerView (com.contrarywind.interfaces.IPickerViewData): an option that
// gives the picker its own label. Options that do not implement it are shown with toString().
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
