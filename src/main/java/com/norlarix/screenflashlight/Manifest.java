/*
 * Holds one string constant, the app's C2D_MESSAGE permission, in a nested permission class.
 */
package com.norlarix.screenflashlight;

public final class Manifest
{
    public static final class permission
    {

        public static final String C2D_MESSAGE = "com.norlarix.screenflashlight.permission.C2D_MESSAGE";
    }

    public Manifest()
    {
    }
}
