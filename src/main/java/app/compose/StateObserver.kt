package app.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StateObserver(
    private val observerType: Int,
    private val subject: Any,
    private val secondSubject: Any
) : LifecycleEventObserver {

    override fun onStateChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // Type 0 expects a LifecycleBinding and a LayoutHolder. Any other type expects a
        // LifecycleController and a Job. Other argument types throw ClassCastException.
        when (observerType) {
            0 -> {
                val binding =
                    subject as LifecycleBinding

                val content =
                    secondSubject as LayoutHolder

                // Starts the work once per binding, replacing any earlier job.
                if (event == Lifecycle.Event.ON_RESUME &&
                    !binding.launched
                ) {

                    binding.job?.cancel()

                    binding.job =
                        binding.scope.launch {

                            // Set only once the coroutine runs. Until then, a second ON_RESUME
                            // still passes the check and replaces the pending job.
                            binding.launched = true

                            with(binding.owner) {
                                content()
                            }
                        }
                }
            }

            else -> {

                // androidx's LifecycleController (internal to the library) pauses and resumes its
                // dispatch queue itself; through the public API only the end is handled: a destroyed
                // owner cancels the job.
                subject as Any
                if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    (secondSubject as Job).cancel()
                }
            }
        }
    }
}
