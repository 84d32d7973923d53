/*
 * At class load, fills a new Koin Module through a ModuleInitializer built with 13 and keeps it in
 * config.
 */
package app.config2;

import app.di.ModuleInitializer;

import org.koin.core.module.Module;

public abstract class ConfigHolderA {

    public static final Module config;

    static {
        ModuleInitializer moduleInitializer = new ModuleInitializer( 13 );
        final var configBuilder = new Module();
        moduleInitializer.invoke(configBuilder);
        config = configBuilder;
    }
}
