/*
 * Caches the app's versionName in a, or null if the lookup fails; z uses it when no app_version
 * was set.
 */
package com.yandex.metrica.impl;

import android.content.Context;

final class v {
	static String a;

	static void a(Context context) {
		try {
			a = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			a = null;
		}
	}
}
