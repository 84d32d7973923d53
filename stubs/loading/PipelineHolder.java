// Stand-in for Coil's holder of its lazily built ImageLoader (io.coil-kt, not on the class path).
package loading;

import kotlin.Lazy;

public final class PipelineHolder {
    public final Lazy<?> pipeline;

    public PipelineHolder(Lazy<?> pipeline) {
        this.pipeline = pipeline;
    }
}
