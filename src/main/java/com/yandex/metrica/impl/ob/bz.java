/*
 * String get and put over bq's preferences; missing keys read as null, and writes apply
 * asynchronously.
 */
package com.yandex.metrica.impl.ob;

public record bz(bq storage) {
	public String a(String key) { return storage.preferences().getString(key, null); }

	public void a(String key, String value) { storage.preferences().edit().putString(key, value).apply(); }
}
