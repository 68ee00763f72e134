/*
 * ah calls a with each uncaught throwable; a_2 is the filter that av checks first.
 */
package com.yandex.metrica.impl;

interface i {
	void a(Throwable throwable);

	interface a_2 {
		boolean a(Throwable throwable);
	}
}
