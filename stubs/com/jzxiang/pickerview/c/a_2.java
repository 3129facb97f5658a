// Stand-in for jzxiang TimePickerDialog: c.a_2 is OnDateSetListener under its obfuscated name
// (a = onDateSet, with the picked time in milliseconds).
package com.jzxiang.pickerview.c;

import com.jzxiang.pickerview.b_2;

public interface a_2 {
    void a(b_2 timePickerView, long millseconds);
}
