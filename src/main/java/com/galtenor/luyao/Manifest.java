/*
 * Exposes, as a constant, the app's custom permission name for push messages.
 */
package com.galtenor.luyao;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.galtenor.luyao.permission.JPUSH_MESSAGE";
    }
}
