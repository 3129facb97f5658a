// Stand-in for Tencent IM SDK (com.tencent.imsdk.TIMGroupTipsElem): a server notice of members joining or leaving
// a group. There is no server here, so none is ever received.
package com.tencent.imsdk;

import java.util.List;

public class TIMGroupTipsElem extends TIMElem {
    private final TIMGroupTipsType tipsType;
    private final List<String> userList;

    TIMGroupTipsElem(TIMGroupTipsType tipsType, List<String> userList) {
        type = TIMElemType.GroupTips;
        this.tipsType = tipsType;
        this.userList = userList;
    }

    public List<String> getUserList() {
        return userList;
    }

    public TIMGroupTipsType getTipsType() {
        return tipsType;
    }
}
