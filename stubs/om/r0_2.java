// Stand-in for the shrunk name of kotlinx.coroutines.Dispatchers in decompiled code: a is the
// default dispatcher (Dispatchers.Default).
package om;

import kotlinx.coroutines.Dispatchers;

public final class r0_2 {
    public static final vm.f_2 a = new vm.f_2(Dispatchers.getDefault());

    private r0_2() {
    }
}
