/*
 * ResultReceiver that hands each result to the listener set by a. ay sends startup outcomes here,
 * so a listener must be set before any result arrives, or onReceiveResult throws
 * NullPointerException.
 */
package com.yandex.metrica.impl;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

final class j extends ResultReceiver {
	private a_2 b;

	j(Handler handler) { super(handler); }

	void a(a_2 listener) { b = listener; }

	protected void onReceiveResult(int resultCode, Bundle resultData) { b.a(resultCode, resultData); }

	interface a_2 {
		void a(int requestCode, Bundle resultData);
	}
}
