// Stand-in for Tencent IM SDK (com.tencent.imsdk.TIMMessageListener): receives new messages.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> messages);
}
