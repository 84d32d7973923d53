/*
 * Creates one SharedObject when the class loads and shares it with all callers through instance.
 */
package app.registry;

import app.common.SharedObject;

public abstract class ConstantsHolder {
    public static final SharedObject instance = new SharedObject();
}
