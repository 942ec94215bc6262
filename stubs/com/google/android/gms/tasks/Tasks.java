// Stand-in for Google Play services Tasks (play-services-tasks, not served here): a small working
// replacement written from this project's calls and those of CameraView (com.otaliastudios:cameraview),
// whose engine runs on it. It never reaches a server.
package com.google.android.gms.tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    public static <TResult> Task<TResult> forCanceled() {
        Task<TResult> task = new Task<>();
        task.finish(null, null, true);
        return task;
    }

    /** Blocks until the task completes; not for the main thread, whose looper may be what completes it. */
    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException, InterruptedException {
        // On the main thread this stub just blocks, unlike Play services, which throws
        // IllegalStateException.
        synchronized (task) {
            while (!task.isComplete()) {
                task.wait();
            }
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task was canceled");
        }
        if (task.getException() != null) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
