package app.config2;

import app.di.ModuleInitializer;

import oo.ConfigBuilder;

public abstract class ConfigHolderA {

    public static final ConfigBuilder config;

    static {
        // Built once at class load; the initializer fills the builder before it is published to
        // config.
        ModuleInitializer moduleInitializer = new ModuleInitializer( 13 );
        final var configBuilder = new ConfigBuilder();
        moduleInitializer.invoke(configBuilder);
        config = configBuilder;
    }
}
