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
        Object result = null;
        try {
            // Any Exception, including one from a null task, leaves result null, and the callback is
            // still posted.
            result = this.task.call();
        } catch (Exception unused) {
        }
        handler.post(new DispatchRunnable(3, this.callback, result));
    }
}
