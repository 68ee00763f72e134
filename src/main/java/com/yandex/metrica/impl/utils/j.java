/*
 * Process-wide logger: a() switches it on for good, a(Context) sets the log tag to the package
 * name, and a(String) writes info lines only while on. The tag is static and stays null until
 * a(Context) runs.
 */
package com.yandex.metrica.impl.utils;

import android.content.Context;
import android.util.Log;

public final class j {
	private static final j a = new j();
	private static String b;
	private boolean c;

	public static j f() { return a; }

	public String d() { return b; }

	public void a() { c = true; }

	public static void a(Context context) { b = context.getPackageName(); }

	public void a(String message) {
		if (c) {
			Log.i(b, message);
		}
	}
}
