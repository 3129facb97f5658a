/*
 * Carries whether the soft keyboard has just become shown or hidden, for posting on EventBus.
 */
package com.galtenor.luyao.utils.keyboard;

public class KeyboardVisibilityEvent {

    /** true：弹出，false:消失 */
    public boolean visible;

    public KeyboardVisibilityEvent(boolean visible) {
        this.visible = visible;
    }
}
