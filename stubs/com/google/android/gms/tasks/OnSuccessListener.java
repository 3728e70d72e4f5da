// Stand-in for Play services OnSuccessListener (not served here); plain, with only the members app.transfer.ActionLambda uses.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
