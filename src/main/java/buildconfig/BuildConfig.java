package buildconfig;

import com.vpnapp.globalconfig.build.AppEnvironment;
import com.vpnapp.globalconfig.build.AppVariation;
import com.vpnapp.globalconfig.build.FlavorBuildType;

/** @noinspection unused*/
public final class BuildConfig {
    public final FlavorBuildType flavor;

    public final AppEnvironment environment;

    public final AppVariation variation;

    public BuildConfig(FlavorBuildType flavor, AppEnvironment environment, AppVariation variation) {
        this.flavor = flavor;
        this.environment = environment;
        this.variation = variation;
    }
}
