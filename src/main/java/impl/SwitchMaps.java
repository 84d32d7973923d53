package impl;

import app.ads.impl.TimezoneRouter;

/**
 * The switch table AdConfigurator.configure switches on (javac's switch map of the time zone
 * enum): the region index of each time zone, by ordinal (TimezoneRouter).
 */
public final class SwitchMaps {
    public static final int[] $SwitchMap$region$Timezone = TimezoneRouter.getRegionIndices();

    private SwitchMaps() {
    }
}
