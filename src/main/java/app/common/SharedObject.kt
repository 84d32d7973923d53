package app.common

/** A plain object shared through app.registry.ConstantsHolder.instance (used as a lock or marker). */
class SharedObject
