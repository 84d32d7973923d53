/*
 * Holds one shared composable lambda, built once at class load from SwitchLambda kind 4 with key
 * 1358999296 and tracking off.
 */
package app.compose.lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.nav.SwitchLambda;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(1358999296, false, new SwitchLambda(4, null, null));
}
