/*
 * dv calls onReceive with the device id, or onRequestError with the failure reason.
 */
package com.yandex.metrica;

public interface IIdentifierCallback {
	void onReceive(String deviceId);

	void onRequestError(String reason);
}
