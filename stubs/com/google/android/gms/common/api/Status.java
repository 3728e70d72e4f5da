// Stand-in for Play services' com.google.android.gms.common.api.Status: the status code (field d)
// and message. 0 is success; the Nearby codes used here are 8003 (not connected to endpoint),
// 8004 (connection rejected) and 8011 (endpoint unknown).
package com.google.android.gms.common.api;

public final class Status {
    public final int d;
    public final String e;

    public Status(int statusCode, String statusMessage) {
        this.d = statusCode;
        this.e = statusMessage;
    }

    public Status(int statusCode) {
        this(statusCode, null);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + d + ", resolution=null, message=" + e + "}";
    }
}
