/*
 * Stand-in for an obfuscated class of the ironSource SDK (com.ironsource.oh, not served by any registry):
 * the value that the SDK's web controller is handed in app/compose/DispatchFunction.kt case 8.
 */
package com.ironsource;

public class oh_2 {
}
