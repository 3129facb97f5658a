/*
 * Declares push permission names as string constants in a nested holder class, grouped by push
 * service. It has no behavior, and other code reads the values directly.
 */
package com.galtenor.luyao;

public final class PermissionConstants {

    public static final class PushPermissions {
        /**
         * 融云推送权限
         */
        public static final String RONGCLOUD_C2D_MESSAGE = "cn.rongcloud.im.permission.C2D_MESSAGE";
        /**
         * This constant sits under the same heading as the one above, so both belong to the first
         * push service.
         */
        public static final String RONGCLOUD_PUSH_MESSAGE = "cn.rongcloud.im.push.permission.MESSAGE";

        /**
         * 小米推送权限
         */
        public static final String MIPUSH_RECEIVE = "com.galtenor.luyao.permission.MIPUSH_RECEIVE";

        /**
         * 极光推送权限
         */
        public static final String JPUSH_MESSAGE = "com.galtenor.luyao.permission.JPUSH_MESSAGE";
    }
}
