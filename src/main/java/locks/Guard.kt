package locks

/** A plain lock object. */
class Guard
