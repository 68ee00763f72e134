/*
 * Reporter contract; z sends a typed event, or a throwable's stack trace as type 0.
 */
package com.yandex.metrica;

public interface b {
	void a(int type);

	void a(Throwable throwable);
}
