/*
 * Keeps the device id in storage under "device_id". While it is absent, callbacks wait in f, and d
 * sends a startup request with the api key, stored package and clids. a(Bundle) then saves the
 * returned id and b(Bundle) passes the failure reason; each notifies and empties the waiting list.
 * ay reads the hosts in g through c().
 */
package com.yandex.metrica.impl.ob;

import android.os.Bundle;

import com.yandex.metrica.IIdentifierCallback;
import com.yandex.metrica.impl.ay;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class dv {
	private final ay b;
	private final String c;
	private final bz e;
	private final List<IIdentifierCallback> f = new ArrayList<>();
	private List<String> g;
	private Map<String, String> h;

	public dv(ay dispatcher, String apiKey, bz storage) {
		b = dispatcher;
		c = apiKey;
		e = storage;
	}

	public void a(List<String> hosts) { g = hosts; }

	public void a(Map<String, String> clids) { h = clids; }

	public void a(String referrer) { e.a("referrer", referrer); }

	public List<String> c() { return g; }

	public void d() {
		if (a() == null) {
			Bundle request = new Bundle();
			request.putString("api_key", c);
			request.putString("package", e.a("package"));
			// String.valueOf gives "null" when no clids were set, otherwise the map's text, such
			// as "{a=1}".
			request.putString("clids", String.valueOf(h));
			b.a(request, true);
		}
	}

	public String a() { return e.a("device_id"); }

	public void a(IIdentifierCallback callback) {
		if (a() != null) {
			callback.onReceive(a());
		} else {
			f.add(callback);
			// d checks only for a stored id, so every waiting call sends its own startup request
			// until one answers.
			d();
		}
	}

	public void a(Bundle answer) {
		// The id is stored before notifying, so callbacks reading a() see it; an answer without
		// device_id leaves them null.
		e.a("device_id", answer.getString("device_id"));
		f.forEach(callback -> callback.onReceive(a()));
		f.clear();
	}

	public void b(Bundle failure) {
		f.forEach(callback -> callback.onRequestError(failure.getString("reason")));
		f.clear();
	}
}
