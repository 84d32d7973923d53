/*
 * Stand-in for Yandex Mobile Ads' mediation host type com.monetization.ads.mediation.rewarded.MediatedReward
 * (not served by any registry): a reward amount and type that a network may give with onRewarded.
 */
package com.monetization.ads.mediation.rewarded;

public final class MediatedReward {
    private final int amount;
    private final String type;

    public MediatedReward(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }
}
