// Stand-in for Google Play services Tasks (play-services-tasks, not served here): a small working
// replacement written from this project's calls. It never reaches a server.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }
}
