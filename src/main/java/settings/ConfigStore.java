package settings;

import app.composables.DispatchingBlock;

import config.ConfigBuilder;

/** @noinspection unused*/
public abstract class ConfigStore {

    /**
     * Built once during class initialization by running block 21 on a fresh builder.
     */
    public static final ConfigBuilder CONFIG;

    static {
        DispatchingBlock ioBlock = new DispatchingBlock(21);
        ConfigBuilder builder = new ConfigBuilder();
        ioBlock.invoke(builder);
        CONFIG = builder;
    }
}
