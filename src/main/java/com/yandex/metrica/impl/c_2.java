/*
 * Broadcasts a device id within this app only: for package com.x the action is "com.x.DEVICE_ID",
 * with extra "device_id".
 */
package com.yandex.metrica.impl;

import android.content.Context;
import android.content.Intent;

record c_2(Context context) {
	void a(String deviceId) {
		String app = context.getPackageName();
		context.sendBroadcast(new Intent(app + ".DEVICE_ID").setPackage(app).putExtra("device_id", deviceId));
	}
}
