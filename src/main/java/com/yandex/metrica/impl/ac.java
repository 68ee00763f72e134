/*
 * Options kept in one Bundle under fixed keys. z and n copy the whole Bundle, so whatever is set
 * here travels into reports. Flag readers default to true when the key was never set.
 */
package com.yandex.metrica.impl;

import android.location.Location;
import android.os.Bundle;

abstract class ac {
	final Bundle a = new Bundle();

	/**
	 * Seconds; z treats a gap at least this long between events as a new session, and uses 10 when
	 * unset.
	 */
	void setSessionTimeout(int seconds) { a.putInt("session_timeout", seconds); }

	void a(Location location) { a.putParcelable("location", location); }

	void a(String appVersion) { a.putString("app_version", appVersion); }

	void a(boolean statistics) { a.putBoolean("statistics", statistics); }

	void b(boolean trackLocation) { a.putBoolean("track_location", trackLocation); }

	void c(boolean activityTracking) { a.putBoolean("activity_tracking", activityTracking); }

	void d(boolean dataSending) { a.putBoolean("data_sending", dataSending); }

	boolean h() { return a.getBoolean("data_sending", true); }

	void a(String key, String value) { a.putString(key, value); }

	boolean k() { return a.getBoolean("activity_tracking", true); }
}
