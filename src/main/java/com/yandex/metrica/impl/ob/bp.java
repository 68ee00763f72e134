/*
 * Lazily creates, under the class lock, one shared bp over the private "analytics" preferences;
 * contexts after the first are ignored.
 */
package com.yandex.metrica.impl.ob;

import android.content.Context;

public record bp(bq e) {
	private static bp a;

	public static synchronized bp a(Context context) {
		if (a == null) {
			a = new bp(new bq(context.getSharedPreferences("analytics", Context.MODE_PRIVATE)));
		}
		return a;
	}
}
