package app.di.modules;

import kotlinx.coroutines.flow.Flow;

/** A kotlinx.coroutines Flow under the decompiled name (the DAO interfaces' observable results). */
public interface LocationFlow<T> extends Flow<T> {
}
