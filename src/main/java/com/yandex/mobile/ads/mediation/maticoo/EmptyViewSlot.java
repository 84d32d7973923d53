/*
 * A ViewSlot that holds no view yet; MaticooNativeAd starts its ad-view and media-view holders with
 * one each.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.view.View;

public final class EmptyViewSlot<T extends View> implements ViewSlot<T> {}
