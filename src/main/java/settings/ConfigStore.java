/*
 * Builds a Koin Module once, during class initialization. An empty Module is passed to
 * DispatchingBlock(21).invoke and then published as CONFIG.
 */
package settings;

import app.composables.DispatchingBlock;

import org.koin.core.module.Module;

/** @noinspection unused*/
public abstract class ConfigStore {

    public static final Module CONFIG;

    static {
        DispatchingBlock ioBlock = new DispatchingBlock(21);
        Module builder = new Module();
        ioBlock.invoke(builder);
        CONFIG = builder;
    }
}
