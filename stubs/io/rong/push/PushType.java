// Stand-in for RongCloud push (io.rong.push.PushType): which push channel delivered a notification.
package io.rong.push;

public enum PushType {
    RONG
}
