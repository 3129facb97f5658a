// Stand-in for jzxiang TimePickerDialog: com.jzxiang.pickerview.listener.OnDateSetListener, which
// gets the picked time in milliseconds.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
