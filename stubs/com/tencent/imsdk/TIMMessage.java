// Stand-in for Tencent IM SDK (com.tencent.imsdk.TIMMessage): a message, a list of elements with its sender and
// conversation (both set when it is sent).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    String sender;
    TIMConversation conversation;

    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public int getElementCount() {
        return elements.size();
    }

    /** Whether the logged-in member sent it. */
    public boolean isSelf() {
        return sender != null && sender.equals(TIMManager.getInstance().userId);
    }

    public String getSender() {
        return sender;
    }

    public TIMConversation getConversation() {
        return conversation;
    }
}
