/*
 * Builds one Koin Module when the class first loads, handing an empty Module to ModuleInitializer
 * kind 3 to fill, and shares it as config.
 */
package app.config;

import app.di.ModuleInitializer;

import org.koin.core.module.Module;

public abstract class ConfigHolder {
    public static final Module config;

    static {
        ModuleInitializer moduleInitializer = new ModuleInitializer(3);
        Module configBuilder = new Module();
        moduleInitializer.invoke(configBuilder);
        config = configBuilder;
    }
}
