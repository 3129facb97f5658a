// Stand-in for RongCloud IMLib (io.rong.imlib.RongIMClient): the connect callback, error codes and connection states
// used with io.rong.imkit.RongIM.
package io.rong.imlib;

public class RongIMClient {

    public enum ErrorCode {
        UNKNOWN
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, DISCONNECTED, TOKEN_INCORRECT
        }
    }
}
