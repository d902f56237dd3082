/*
 * Declares the app's custom push-message permission name as a constant.
 */
package com.weltevo.castapp;

public final class Manifest {
    public static final class permission {
        /** 用于进行推送的权限 */
        public static final String JPUSH_MESSAGE = "com.weltevo.castapp.permission.JPUSH_MESSAGE";
    }
}
