// Stand-in for Tencent IM SDK (com.tencent.imsdk.TIMElem): one element of a message; subclasses set the type.
package com.tencent.imsdk;

public class TIMElem {
    protected TIMElemType type;

    public TIMElemType getType() {
        return type;
    }
}
