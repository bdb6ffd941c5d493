// Stand-in for Cloud Storage's OnProgressListener (not served here).
package com.google.firebase.storage;

public interface OnProgressListener<T> {
    void onProgress(T snapshot);
}
