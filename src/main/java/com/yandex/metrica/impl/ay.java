/*
 * Runs each request on the executor: the Bundle goes as key=value lines to the first host in dv,
 * and key=value lines are read back. Only startup requests carry an advertising id and have their
 * outcome passed to j: code 1 with the answer, or code 2 with a reason.
 */
package com.yandex.metrica.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.yandex.metrica.impl.ob.dv;

import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;

public final class ay {
	private final ExecutorService a;
	private dv b;
	private j c;

	ay(ExecutorService executor, Context context, Handler handler) { a = executor; }

	void a(dv identityHolder) { b = identityHolder; }

	void a(j receiver) { c = receiver; }

	public void a(Bundle data, boolean startup) {
		a.execute(() -> {
			Bundle answer = new Bundle();
			int code = 2;
			try {
				if (startup) {
					data.putString("advertising_id", GoogleAdvertisingIdGetter.b.a.a());
				}
				// Needs a(dv) first and a non-empty host list; an empty list throws here, and the
				// exception text becomes the reason.
				URLConnection connection = new URL(b.c().get(0)).openConnection();
				connection.setDoOutput(true);
				for (String key : data.keySet()) {
					connection.getOutputStream().write((key + "=" + data.get(key) + "\n").getBytes());
				}
				for (String line : new String(connection.getInputStream().readAllBytes()).split("\n")) {
					// Limit 2 keeps any "=" inside the value, so "a=b=c" stores a as "b=c". A line
					// with no "=", including an empty body, throws and fails the request.
					String[] pair = line.split("=", 2);
					answer.putString(pair[0], pair[1]);
				}
				code = 1;
			} catch (Exception e) {
				answer.putString("reason", e.toString());
			}
			// Non-startup reports get no answer, whether they succeeded or failed.
			if (startup) {
				c.send(code, answer);
			}
		});
	}
}
