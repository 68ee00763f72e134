/*
 * Reporter that copies the config's options into its own Bundle, then builds each event as a copy
 * with api key, device id, type, session id and exception, sent as a non-startup report. Calling
 * a(e, boolean) again adds a later config's options.
 */
package com.yandex.metrica.impl;

import android.os.Bundle;

import com.yandex.metrica.b;
import com.yandex.metrica.e;
import com.yandex.metrica.impl.ob.dv;

class z extends ac implements b {
	private final ay m;
	private final dv c;
	private e d;
	private long f;
	private long g;

	z(ay dispatcher, dv identityHolder, e config, boolean first) {
		m = dispatcher;
		c = identityHolder;
		a(config, first);
	}

	void a(e config, boolean first) {
		d = config;
		a.putAll(config.b().a);
		a.putBoolean("first_activation", first);
	}

	e d() { return d; }

	public void a(int type) { a(type, null); }

	public void a(Throwable throwable) { a(0, bk.a(throwable)); }

	private void a(int type, String exception) {
		// Statistics and data sending both default to on; switching either off drops the event.
		if (!a.getBoolean("statistics", true) || !h()) {
			return;
		}
		long now = System.currentTimeMillis();
		// A new session starts when the gap since the last event reaches the timeout. With the
		// default 10 s, events at 0 s and 9 s share the session id of 0 s, while one at 25 s
		// starts a session with id 25 s. The first event always starts one, since g begins at 0.
		if (now - g >= a.getInt("session_timeout", 10) * 1000L) {
			f = now;
		}
		g = now;
		Bundle report = new Bundle(a);
		// Location is removed from the copy only; the stored option stays.
		if (!a.getBoolean("track_location", true)) {
			report.remove("location");
		}
		report.putString("api_key", d.a());
		report.putString("device_id", c.a());
		report.putInt("type", type);
		report.putLong("session_id", f);
		// v.a is the fallback only when no app_version was set.
		report.putString("app_version", a.getString("app_version", v.a));
		report.putString("exception", exception);
		m.a(report, false);
	}
}
