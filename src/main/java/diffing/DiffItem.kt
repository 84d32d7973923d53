package diffing

/**
 * An item of a diffed list (app.di2.AppModuleDefinitions 7 compares two by class, [id] and
 * [state]); nothing in the tree implements it yet.
 */
interface DiffItem {
    val id: Any?
    val state: Any?
}
