// Stand-in for Tencent IM SDK (com.tencent.imsdk.TIMGroupTipsType): the group tips kinds used.
package com.tencent.imsdk;

public enum TIMGroupTipsType {
    Join,
    Quit,
    Kick
}
