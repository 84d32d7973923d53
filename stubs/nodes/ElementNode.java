/*
 * Stand-in for an obfuscated DivKit internal (nodes.ElementNode, not served by any registry): the
 * node kind of core.Element that app.lambdas.DispatchLambda (case 8) picks out.
 */
package nodes;

public class ElementNode implements core.Element {
}
