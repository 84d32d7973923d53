/*
 * Stores a ViewSlot under a narrower element type through an unchecked cast and adds no behavior
 * of its own.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import android.view.View;

public final class ViewHolder<T extends View> implements ViewSlot<T> {

	private final ViewSlot<T> view;

	public ViewHolder(ViewSlot<? extends T> view) {
		this.view = (ViewSlot<T>) (ViewSlot) view;
	}
}
