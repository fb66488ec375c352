// Stand-in for Google Play services' ConnectionResult (not the real library): only SUCCESS.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}
