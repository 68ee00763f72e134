/*
 * Runnable that logs the package name, device model and Android release through j's shared logger,
 * which writes only once switched on.
 */
package com.yandex.metrica.impl.utils;

import android.content.Context;
import android.os.Build;

public final class h {
	public record a_2(Context context) implements Runnable {
		public void run() { j.f().a(context.getPackageName() + " on " + Build.MODEL + ", " + Build.VERSION.RELEASE); }
	}
}
