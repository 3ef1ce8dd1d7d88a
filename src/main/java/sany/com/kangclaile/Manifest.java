/*
 * Holds the custom permission name string for JPush messages inside a nested permission class.
 */
package sany.com.kangclaile;

@SuppressWarnings("unused")
public final class Manifest {
    public static final class permission {
        /**
         * 极光推送权限
         */
        public static final String JPUSH_MESSAGE = "sampleco.com.kangclaile.permission.JPUSH_MESSAGE";


    }
}
