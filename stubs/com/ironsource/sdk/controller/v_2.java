/*
 * Stand-in for an obfuscated class of the ironSource SDK (com.ironsource.sdk.controller.v, the SDK's web
 * controller; not served by any registry): only the static step that app/compose/DispatchFunction.kt case 8
 * runs. The stand-in controller has no web view, so the step does nothing.
 */
package com.ironsource.sdk.controller;

import com.ironsource.oh_2;

public class v_2 {
    public static void j(v_2 controller, oh_2 value) {
    }
}
