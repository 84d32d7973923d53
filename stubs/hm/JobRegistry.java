// Stand-in for the kotlinx.coroutines internal that a job's children sequence is (the obfuscated
// hm.JobRegistry: the sequence { } of JobSupport.children, holding its builder block).
package hm;

import app.functions.ComposableContent;
import kotlin.coroutines.Continuation;
import kotlin.sequences.SequenceScope;
import kotlinx.coroutines.Job;

public final class JobRegistry {
    /** The sequence builder block: yields every child job of the job. */
    public final ComposableContent block;

    public JobRegistry(Job job) {
        this.block = new ComposableContent() {
            @Override
            @SuppressWarnings("unchecked")
            public Object invoke(Object scope, Object continuation) {
                return ((SequenceScope<Object>) scope).yieldAll(job.getChildren().iterator(), (Continuation<kotlin.Unit>) continuation);
            }
        };
    }
}
