// Stand-in for Google Play services Tasks (play-services-tasks, not served here): a small working
// replacement written from this project's calls. It never reaches a server.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/** A one-shot result. Listeners are always called on the main looper, once the task completes. */
public class Task<TResult> {
    private final List<Delivery> waiting = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    Task() {
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new IllegalStateException("Task failed", exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        add(new Delivery(listener));
        return this;
    }

    /** The listener is dropped once the activity stops, if it has not been called by then. */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        Delivery delivery = new Delivery(listener);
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
        new Handler(Looper.getMainLooper()).post(delivery);
    }

    /** Called by TaskCompletionSource with a result, or with a failure (then the result is null). */
    void complete(TResult value, Exception failure) {
        List<Delivery> toCall;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            toCall = new ArrayList<>(waiting);
            waiting.clear();
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (Delivery delivery : toCall) {
            main.post(delivery);
        }
    }

    private final class Delivery implements Runnable {
        private final OnCompleteListener<TResult> listener;
        private volatile boolean dropped;

        Delivery(OnCompleteListener<TResult> listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            if (!dropped) {
                listener.onComplete(Task.this);
            }
        }
    }
}
