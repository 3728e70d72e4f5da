// Stand-in for Play services OnFailureListener (not served here); plain, with only the members app.transfer.ActionLambda uses.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
