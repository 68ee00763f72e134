/*
 * Sends a user profile id as a non-startup report, and reads the stored referrer as a query string
 * for a deeplink listener.
 */
package com.yandex.metrica.impl;

import android.net.Uri;
import android.os.Bundle;

import com.yandex.metrica.DeferredDeeplinkParametersListener;
import com.yandex.metrica.impl.ob.bz;

import java.util.HashMap;
import java.util.Map;

record ar(ay dispatcher, bz storage) {
	void a(String userProfileId) {
		Bundle report = new Bundle();
		report.putString("user_profile_id", userProfileId);
		dispatcher.a(report, false);
	}

	void a(DeferredDeeplinkParametersListener listener) {
		String referrer = storage.a("referrer");
		// The leading "?" makes Uri read the referrer as a query, so "a=1&b=x%2Fy" gives {a=1,
		// b=x/y} with values decoded.
		Uri uri = Uri.parse("?" + referrer);
		Map<String, String> parameters = new HashMap<>();
		uri.getQueryParameterNames().forEach(name -> parameters.put(name, uri.getQueryParameter(name)));
		// A null referrer becomes the text "?null", which parses to one parameter, so null must be
		// checked on its own.
		if (referrer == null || parameters.isEmpty()) {
			listener.onError(referrer);
		} else {
			listener.onParametersLoaded(parameters);
		}
	}
}
