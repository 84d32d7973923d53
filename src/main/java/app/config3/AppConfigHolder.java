package app.config3;

import app.di.ModuleInitializer;

import settings.ConfigBuilder;

public abstract class AppConfigHolder {
    public static final ConfigBuilder config;

    static {
        ModuleInitializer initializer = new ModuleInitializer(21);
        ConfigBuilder builder = new ConfigBuilder();
        // The builder is filled in before it is stored, so readers of config never see it
        // half-built.
        initializer.invoke(builder);
        config = builder;
    }
}
