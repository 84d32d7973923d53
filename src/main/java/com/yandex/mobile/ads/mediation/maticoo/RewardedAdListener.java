/*
 * A listener that RewardedAdApi.setListener registers for a placement.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public interface RewardedAdListener extends RewardedAdCallback {
}
