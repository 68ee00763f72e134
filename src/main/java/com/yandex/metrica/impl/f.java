/*
 * Saves the package name under "package", which dv.d puts into startup requests.
 */
package com.yandex.metrica.impl;

import android.content.Context;

import com.yandex.metrica.impl.ob.bz;

record f(bz storage) {
	void a(Context context) { storage.a("package", context.getPackageName()); }
}
