package app.openad.cache

import hm.JobRegistry
import kotlinx.coroutines.Job

/** The children of this job as a sequence holder (JobSupport.children). */
internal fun Job.childJobs(): JobRegistry = JobRegistry(this)
