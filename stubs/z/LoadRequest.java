// Stand-in for a package-private internal of Glide (its source generator), which has no public API; only the members the app code calls.
package z;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/** A load from source: the fetch in flight, the data to cache and where results go. */
public final class LoadRequest {
    public Object current;
    public Object result;
    public final Key key;
    public final Engine engine;
    public final Callback callback;

    public LoadRequest(Key key, Engine engine, Callback callback) {
        this.key = key;
        this.engine = engine;
        this.callback = callback;
    }

    /** Decides which loaded data goes through the disk cache. */
    public interface Validator {
        boolean accepts(DataSource dataSource);
    }

    public static final class Engine {
        public final Validator validator;

        public Engine(Validator validator) {
            this.validator = validator;
        }
    }

    /** Where the outcome of the fetch is reported. */
    public interface Callback {
        void notifyReady();

        void onSuccess(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey);

        void onFailure(Key sourceKey, Exception reason, DataFetcher<?> fetcher, DataSource dataSource);
    }
}
