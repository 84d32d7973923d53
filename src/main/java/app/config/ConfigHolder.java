package app.config;

import app.di.ModuleInitializer;

import app.builder.ConfigBuilder;

public abstract class ConfigHolder {
    public static final ConfigBuilder config;

    static {
        // config is assigned only after the initializer has filled the builder, and this runs
        // once, during class initialization.
        ModuleInitializer moduleInitializer = new ModuleInitializer(3);
        ConfigBuilder configBuilder = new ConfigBuilder();
        moduleInitializer.invoke(configBuilder);
        config = configBuilder;
    }
}
