/*
 * True unless the current process is an isolated one.
 */
package com.yandex.metrica.impl;

import android.os.Process;

final class bc {
	static boolean b() { return !Process.isIsolated(); }
}
