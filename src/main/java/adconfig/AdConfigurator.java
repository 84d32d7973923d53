/*
 * Chooses advertising preferences from the user's timezone. It logs each decision and writes the
 * network route, and for cases 1 to 5 the ad network, through the repository's PreferenceStore. In
 * the UA and other branches it lets the repository pick the network itself. It then forces the
 * flow returned by isLoading() to true. The repository is read from the AdComponent on every call,
 * so configure acts on whatever repository the component holds at that moment.
 */
package adconfig;

import app.ads.component.AdComponent;

import app.ads.impl.AdvertisementRepositoryImpl;
import impl.SwitchMaps;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.logging.Logger;

import app.ads.metrics.AdNetwork;
import app.ads.metrics.NetworkRoute;

import app.preferences.PreferenceStore;

import app.geo.Timezone;

/** @noinspection unused*/
public final class AdConfigurator {
    /**
     * Final and also returned by getAdModule, so both names always give the component passed to
     * the constructor.
     */
    public final AdComponent adComponent;

    public AdConfigurator(AdComponent adComponent) {
        this.adComponent = adComponent;
    }

    /** The same ad module, under the name the splash flows read. */
    public final AdComponent getAdModule() {
        return adComponent;
    }

    /**
     * Returns Unit.INSTANCE on every path. A null timezone is not an error: it takes the default
     * branch and gets the USUAL route.
     */
    public final Unit configure(Timezone timezone) {
        AdvertisementRepositoryImpl repo = adComponent.repository;
        PreferenceStore prefs = repo.getPrefs();
        Logger.w("📢 [AdConfig] ➤ Start configuring advertisement service");
        Logger.w("├─ 🌍 User timezone = " + (timezone != null ? timezone.name() : null));
        // SwitchMaps turns the enum ordinal into a case number. A null timezone skips the lookup
        // and yields -1, which only the default branch handles.
        switch (timezone != null ? SwitchMaps.$SwitchMap$region$Timezone[timezone.ordinal()] : -1) {
            // Cases 1 to 5, logged as RU or BY, write both the network entry and the AUTO route
            // directly and never call setAdNetwork.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                Logger.w("│  ├─ ✅ Timezone is RU or BY");
                Logger.w("│  ├─ Setting ad network to YANDEX");
                prefs.putString(AdNetwork.Yandex.getKey(), "AdvertisementRepositoryImpl.KEY_AD_NETWORK");
                Logger.w("│  └─ Setting network route to AUTO");
                prefs.putString(NetworkRoute.AUTO.getKey(), "AdvertisementRepositoryImpl.PREFERENCES_KEY_NETWORK_ROUT");
                break;
            // Case 6 fixes only the route to AUTO. It then leaves the network choice to
            // repo.setAdNetwork(), which runs after the route is written.
            case 6:
                Logger.w("│  ├─ ✅ Timezone is UA");
                Logger.w("│  └─ Setting network route to AUTO");
                prefs.putString(NetworkRoute.AUTO.getKey(), "AdvertisementRepositoryImpl.PREFERENCES_KEY_NETWORK_ROUT");
                repo.setAdNetwork();
                break;
            // Any other selector, including -1 for a null timezone, writes the USUAL route first
            // and then lets the repository choose the network.
            default:
                Logger.w("│  ├─ 🌐 Timezone is OTHER (not RU/BY/UA)");
                Logger.w("│  └─ Setting network route to USUAL");
                prefs.putString(NetworkRoute.USUAL.getKey(), "AdvertisementRepositoryImpl.PREFERENCES_KEY_NETWORK_ROUT");
                repo.setAdNetwork();
                break;
        }
        Logger.w("└─ ✅ Advertisement configuration complete");
        // Atomically switch the flag to true
        MutableStateFlow loadingState = repo.isLoading();
        // compareAndSet succeeds only if the value is still the one just read, so a concurrent
        // write causes another read instead of a lost update. The loop exits only once the flow
        // holds true.
        Object current;
        do {
            current = loadingState.getValue();
        } while (!loadingState.compareAndSet(current, true));
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }
}
