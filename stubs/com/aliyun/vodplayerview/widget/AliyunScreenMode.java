// Stand-in for the Aliyun VOD player view (com.aliyun.vodplayerview.widget.AliyunScreenMode): full screen or inline.
package com.aliyun.vodplayerview.widget;

public enum AliyunScreenMode {
    Small, Full
}
