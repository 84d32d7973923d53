package coroutines

import kotlinx.coroutines.Job

/** A coroutine job (kotlinx.coroutines.Job). */
typealias JobHandle = Job

/** Starts the job if it was created lazily; false when it had already started. */
fun Job.begin(): Boolean = start()
