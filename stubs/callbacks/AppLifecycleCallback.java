// Stand-in for Firebase Sessions' FirebaseApp lifecycle listener (a lambda in firebase-sessions): it
// does nothing when the app is deleted.
package callbacks;

import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseOptions;

public final class AppLifecycleCallback implements FirebaseAppLifecycleListener {
    public final int kind;

    public AppLifecycleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDeleted(String name, FirebaseOptions options) {
    }
}
