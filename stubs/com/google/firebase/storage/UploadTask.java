// Stand-in for Cloud Storage's UploadTask (not served here): writes the bytes, then reports progress and
// success on the main looper.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes the whole file when constructed, then posts a single full-progress snapshot to each
 * progress listener and the success result on the main looper; a write error fails the task at
 * once, with no progress call.
 */
public class UploadTask {

    private final TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();
    private final List<OnProgressListener<TaskSnapshot>> progressListeners = new ArrayList<>();

    UploadTask(File file, byte[] bytes) {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            source.setException(e);
            return;
        }
        TaskSnapshot snapshot = new TaskSnapshot(bytes.length, bytes.length);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OnProgressListener<TaskSnapshot> listener : progressListeners) listener.onProgress(snapshot);
            source.setResult(snapshot);
        });
    }

    public UploadTask addOnProgressListener(OnProgressListener<TaskSnapshot> listener) {
        progressListeners.add(listener);
        return this;
    }

    public Task<TaskSnapshot> addOnFailureListener(OnFailureListener listener) {
        return source.getTask().addOnFailureListener(listener);
    }

    public static class TaskSnapshot {

        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
