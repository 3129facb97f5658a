// Stand-in for RongCloud IMLib (io.rong.imlib.model.UserInfo): a chat user. Only the id is read here;
// the name and avatar the app passes are not kept, since no screen of the stand-in shows them.
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {
    private final String userId;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
