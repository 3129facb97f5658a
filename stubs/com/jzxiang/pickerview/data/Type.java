// Stand-in for jzxiang TimePickerDialog: com.jzxiang.pickerview.data.Type, which fields the picker
// shows; ALL is date and time.
package com.jzxiang.pickerview.data;

public enum Type {
    ALL
}
