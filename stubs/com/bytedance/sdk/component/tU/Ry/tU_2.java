// Stand-in for an obfuscated internal of the Pangle (ByteDance) ad SDK (its bundled HTTP client), which no registry here serves. Only the members the app code calls.
package com.bytedance.sdk.component.tU.Ry;

/** One HTTP call. */
public interface tU_2 {
}
