package holder;

import app.policy.data.DataSource;

/**
 * Holds one DataSource; the field is final, so it is fixed after construction.
 */
public final class ConfigHolder {
    public final DataSource data;

    public ConfigHolder(DataSource data) {
        this.data = data;
    }
}
