// Stand-in for Tencent IM SDK (com.tencent.imsdk.TIMGroupSystemElemType): the group system notice kinds used.
package com.tencent.imsdk;

public enum TIMGroupSystemElemType {
    TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE,
    TIM_GROUP_SYSTEM_REVOKE_GROUP_TYPE
}
