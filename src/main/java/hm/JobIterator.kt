package hm

/** An iterator over jobs (the children of a job). */
typealias JobIterator = Iterator<Any?>
