/*
 * Builds one Koin Module at class load by running ModuleInitializer kind 21 over an empty module,
 * then keeps the result in config.
 */
package app.config3;

import app.di.ModuleInitializer;

import org.koin.core.module.Module;

public abstract class AppConfigHolder {
    public static final Module config;

    static {
        ModuleInitializer initializer = new ModuleInitializer(21);
        Module builder = new Module();
        initializer.invoke(builder);
        config = builder;
    }
}
