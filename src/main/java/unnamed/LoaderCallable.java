/*
 * Runs Loader.load for a path, a context and an entry list as a Callable, and turns any failure
 * into a result object.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;

public final class LoaderCallable implements Callable {
    public final String path;
    public final Context context;
    public final List entries;

    public LoaderCallable(String path, Context context, List entries) {
        this.path = path;
        this.context = context;
        this.entries = entries;
    }

    @Override
    public final Object call() {
        try {
            return Loader.load(this.path, this.context, this.entries);
        } catch (Throwable unused) {
            // Any Throwable, errors included, becomes LoadResult(-3), so callers receive a result
            // instead of an exception.
            return new LoadResult(-3);
        }
    }
}
