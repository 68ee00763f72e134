/*
 * Expects a(...) with the shared HmacSHA1/UTF-8 settings, key "12345678901234567890" and time
 * 59000 to give "287082", and the one-argument a to give six digits.
 */
package com.startapp.android.publish.b.a.b;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;

public class a_2Test {
	@Test
	public void givesRfc6238Codes() {
		a_2 generator = new a_2();
		assertEquals("287082", generator.a(com.startapp.android.publish.b.a.g.a_2.c, List.of("12345678901234567890"), 59000));
		assertTrue(generator.a(List.of("key")).matches("\\d{6}"));
	}
}
