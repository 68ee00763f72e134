/*
 * Holds the SharedPreferences that bz reads and writes strings in.
 */
package com.yandex.metrica.impl.ob;

import android.content.SharedPreferences;

public record bq(SharedPreferences preferences) {
}
