// Stand-in for Google Play services Tasks (play-services-tasks, not served here): a small working
// replacement written from this project's calls and those of CameraView (com.otaliastudios:cameraview),
// whose engine runs on it. It never reaches a server.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/** A one-shot result. Listeners are called on the main looper (or the executor given), once the task completes. */
public class Task<TResult> {
    private static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);
    private final List<Delivery> waiting = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    Task() {
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null && !canceled;
    }

    public synchronized boolean isCanceled() {
        return canceled;
    }

    public synchronized TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (canceled) {
            throw new CancellationException("Task was canceled");
        }
        if (exception != null) {
            // A failed task throws IllegalStateException here, unlike Play services, which throws
            // RuntimeExecutionException wrapping the failure.
            throw new IllegalStateException("Task failed", exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(MAIN, listener);
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        add(new Delivery(listener, executor));
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        });
    }

    /** A failure or cancellation passes on to the returned task without calling the continuation. */
    public <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> continuation) {
        return continueWithTask(MAIN, task -> {
            if (task.isSuccessful()) {
                return continuation.then(task.result);
            }
            Task<R> failed = new Task<>();
            failed.finish(null, task.exception, task.canceled);
            return failed;
        });
    }

    /** The returned task completes as the task the continuation returns does. */
    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        Task<R> next = new Task<>();
        addOnCompleteListener(executor, task -> {
            try {
                Task<R> then = continuation.then(task);
                then.addOnCompleteListener(Runnable::run, done -> next.finish(done.result, done.exception, done.canceled));
            } catch (Exception e) {
                next.finish(null, e, false);
            }
        });
        return next;
    }

    /** The listener is dropped once the activity stops, if it has not been called by then. */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        Delivery delivery = new Delivery(listener, MAIN);
        // Only a LifecycleOwner activity drops the listener on stop here; Play services does so
        // for any activity.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_STOP) {
                        delivery.dropped = true;
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
        }
        add(delivery);
        return this;
    }

    private void add(Delivery delivery) {
        synchronized (this) {
            if (!complete) {
                waiting.add(delivery);
                return;
            }
        }
        delivery.executor.execute(delivery);
    }

    /** Called by TaskCompletionSource with a result, or with a failure (then the result is null). */
    void complete(TResult value, Exception failure) {
        if (!finish(value, failure, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** False when the task was already complete. Wakes Tasks.await. */
    boolean finish(TResult value, Exception failure, boolean cancel) {
        List<Delivery> toCall;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
            canceled = cancel;
            toCall = new ArrayList<>(waiting);
            waiting.clear();
            notifyAll();
        }
        for (Delivery delivery : toCall) {
            delivery.executor.execute(delivery);
        }
        return true;
    }

    private final class Delivery implements Runnable {
        private final OnCompleteListener<TResult> listener;
        private final Executor executor;
        private volatile boolean dropped;

        Delivery(OnCompleteListener<TResult> listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
        }

        @Override
        public void run() {
            if (!dropped) {
                listener.onComplete(Task.this);
            }
        }
    }
}
