/*
 * Copies its options into the given config's own n Bundle and marks itself used, after which i()
 * gives false.
 */
package com.yandex.metrica.impl;

import com.yandex.metrica.e;

public class n extends ac {
	private boolean b;

	boolean i() { return !b; }

	e a(e config) {
		config.b().a.putAll(a);
		b = true;
		return config;
	}
}
