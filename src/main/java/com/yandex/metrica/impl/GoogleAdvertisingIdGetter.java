/*
 * a(Context) does nothing and a() always gives null, so ay writes a null advertising_id into every
 * startup request; b holds the one shared instance.
 */
package com.yandex.metrica.impl;

import android.content.Context;

// Stand-in for Play services' advertising id (an ad service, absent here): null.
final class GoogleAdvertisingIdGetter {
	void a(Context context) { }

	String a() { return null; }

	static final class b {
		static final GoogleAdvertisingIdGetter a = new GoogleAdvertisingIdGetter();
	}
}
