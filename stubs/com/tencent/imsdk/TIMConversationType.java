// Stand-in for Tencent IM SDK (com.tencent.imsdk.TIMConversationType): the kinds of conversation used.
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C,
    Group,
    System
}
