/*
 * Uncaught-exception handler that passes the throwable to every registered i first, then to the
 * wrapped original handler, so the app's own crash handling still runs.
 */
package com.yandex.metrica.impl;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

record ah(Thread.UncaughtExceptionHandler original, Set<i> listeners) implements Thread.UncaughtExceptionHandler {
	/**
	 * CopyOnWriteArraySet ignores duplicate listeners and lets them be added or removed while a
	 * crash is being dispatched.
	 */
	ah(Thread.UncaughtExceptionHandler original) { this(original, new CopyOnWriteArraySet<>()); }

	void a(i listener) { listeners.add(listener); }

	void b(i listener) { listeners.remove(listener); }

	public void uncaughtException(Thread thread, Throwable throwable) {
		listeners.forEach(listener -> listener.a(throwable));
		original.uncaughtException(thread, throwable);
	}
}
