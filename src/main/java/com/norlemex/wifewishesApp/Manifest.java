/*
 * Holds one permission name constant, C2D_MESSAGE, for code reference.
 */
package com.norlemex.wifewishesApp;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "com.example.wifewishes.permission.C2D_MESSAGE";
    }
}
