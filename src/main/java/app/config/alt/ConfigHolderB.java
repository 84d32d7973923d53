package app.config.alt;

import app.di.ModuleInitializer;

import oo.ConfigBuilder;

/**
 * Holds a pre-built {@link ConfigBuilder} instance.
 */
public abstract class ConfigHolderB {

    public static final ConfigBuilder config;

    static {
        // Runs during class initialisation, so an exception from invoke makes ConfigHolderB fail
        // to load.
        ModuleInitializer moduleInitializer = new ModuleInitializer( 14 );
        final var configBuilder = new ConfigBuilder();
        moduleInitializer.invoke(configBuilder);
        config = configBuilder;
    }

}
