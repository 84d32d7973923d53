/*
 * At class load, fills a new Koin Module through a ModuleInitializer built with 14 and publishes
 * it in config.
 */
package app.config.alt;

import app.di.ModuleInitializer;

import org.koin.core.module.Module;

/**
 * Holds a pre-built {@link Module} instance.
 */
public abstract class ConfigHolderB {

    public static final Module config;

    static {
        ModuleInitializer moduleInitializer = new ModuleInitializer( 14 );
        final var configBuilder = new Module();
        moduleInitializer.invoke(configBuilder);
        config = configBuilder;
    }

}
