/*
 * Stack-trace text of a throwable, and a null guard that throws IllegalArgumentException with the
 * given message.
 */
package com.yandex.metrica.impl;

import android.util.Log;

final class bk {
	static String a(Throwable throwable) { return Log.getStackTraceString(throwable); }

	static void a(Object object, String message) {
		if (object == null) {
			throw new IllegalArgumentException(message);
		}
	}
}
