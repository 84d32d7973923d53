/*
 * Stand-in for an obfuscated DivKit internal (core.Element, not served by any registry): an element
 * of a parsed tree, as the library-internal switch class app.lambdas.DispatchLambda (case 8) names it.
 */
package core;

public interface Element {
}
