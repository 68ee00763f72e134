/*
 * On the executor, broadcasts the stored device_id through c_2; the id is null when none is stored
 * yet.
 */
package com.yandex.metrica.impl;

import com.yandex.metrica.impl.ob.bz;

import java.util.concurrent.ExecutorService;

record g(bz storage, c_2 sender, ExecutorService executor) {
	void a() { executor.execute(() -> sender.a(storage.a("device_id"))); }
}
