/*
 * Creates one untracked ComposableLambda at class load, wrapping a ModuleDefinition built with 2,
 * so every caller shares this instance.
 */
package app.nav;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.config.ModuleDefinition;

/**
 * Caches a preconstructed Compose {@link ComposableLambda}.
 */
public abstract class ComposableHolderB {

  public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(
      -80059096, false, new ModuleDefinition( 2 ));
}
