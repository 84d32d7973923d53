/*
 * Marker interface with no methods, bounded to Android View types.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.view.View;

public interface ViewSlot<T extends View> {}
