/*
 * Stand-in for the Bigo Ads SDK's entry point sg.bigo.ads.BigoAdSdk (not served by any registry): only its
 * InitListener type, which the SDK calls once it has started.
 */
package sg.bigo.ads;

public final class BigoAdSdk {

    private BigoAdSdk() {
    }

    public interface InitListener {
        void onInitialized();
    }
}
