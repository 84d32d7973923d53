// Stand-in for a package-private internal of Glide (its source generator), which has no public API; only the members the app code calls.
package d0;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/** One fetch in flight: the source key and the fetcher that loads it. */
public final class PendingFetch {
    public final Key key;
    public final DataFetcher<?> fetcher;

    public PendingFetch(Key key, DataFetcher<?> fetcher) {
        this.key = key;
        this.fetcher = fetcher;
    }
}
