/*
 * Makes z reporters that share the identity holder and dispatcher set through builder a_2; a
 * reporter made before both are set holds null for them. The key-only overload uses a config with
 * just that key and first=false.
 */
package com.yandex.metrica.impl;

import com.yandex.metrica.e;
import com.yandex.metrica.impl.ob.dv;

final class ax {
	private dv b;
	private ay c;

	z a(String apiKey) { return a(new e(apiKey, null, null, null, null), false); }

	z a(e config, boolean first) { return new z(c, b, config, first); }

	static final class a_2 {
		private final ax b = new ax();

		a_2 a(Object unused) { return this; }

		a_2 a(dv identityHolder) {
			b.b = identityHolder;
			return this;
		}

		a_2 a(ay dispatcher) {
			b.c = dispatcher;
			return this;
		}

		ax a() { return b; }
	}
}
