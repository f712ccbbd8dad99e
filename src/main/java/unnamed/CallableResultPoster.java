package unnamed;

import android.os.Handler;

/**
 * Runs task on the current thread and posts its result back through handler.
 */
public final class CallableResultPoster implements Runnable {
    public LoaderCallable task;
    public ResultCallback callback;
    public Handler handler;

    @Override
    public final void run() {
        Object obj = null;
        try {
            // Any Exception, including one from a null task, leaves obj null, and the callback is
            // still posted.
            obj = this.task.call();
        } catch (Exception unused) {
        }
        ResultCallback callback = this.callback;
        handler.post(new DispatchRunnable(3, callback, obj));
    }
}
