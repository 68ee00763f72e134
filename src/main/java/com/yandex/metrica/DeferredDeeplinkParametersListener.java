/*
 * Receives the outcome of ar.a: the referrer's query pairs, or the raw referrer, which may be
 * null.
 */
package com.yandex.metrica;

import java.util.Map;

public interface DeferredDeeplinkParametersListener {
	void onParametersLoaded(Map<String, String> parameters);

	void onError(String referrer);
}
