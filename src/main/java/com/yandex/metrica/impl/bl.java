/*
 * One preallocated IllegalStateException; each throw reuses it, so its stack trace is from class
 * initialization.
 */
package com.yandex.metrica.impl;

final class bl {
	static final IllegalStateException a = new IllegalStateException("MetricaCore is not activated");
}
