/*
 * Forwards a throwable to its reporter only when the filter accepts it.
 */
package com.yandex.metrica.impl;

import com.yandex.metrica.b;

record av(b reporter, i.a_2 filter) implements i {
	public void a(Throwable throwable) {
		if (filter.a(throwable)) {
			reporter.a(throwable);
		}
	}
}
