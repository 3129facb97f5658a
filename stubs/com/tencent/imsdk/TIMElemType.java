// Stand-in for Tencent IM SDK (com.tencent.imsdk.TIMElemType): the kinds of message element used.
package com.tencent.imsdk;

public enum TIMElemType {
    Text,
    Custom,
    GroupTips,
    GroupSystem
}
