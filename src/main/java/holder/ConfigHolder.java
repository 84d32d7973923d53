package holder;

import app.policy.data.DataSource;

/**
 * Holds one DataSource; the field is final, so it is fixed after construction.
 */
public final class ConfigHolder {
    public final DataSource data;

    /** The same data source, under the name the splash's ad step reads. */
    public final DataSource dataSource;

    public ConfigHolder(DataSource data) {
        this.data = data;
        this.dataSource = data;
    }
}
