/*
 * Turns a list of strings into a string result tied to a millisecond timestamp. The public method
 * reads the clock and uses shared default parameters, while the overload takes both explicitly and
 * converts the list before passing it on.
 */
package com.startapp.android.publish.b.a.b;

import com.startapp.android.publish.b.a.a.c_2;
import com.startapp.android.publish.b.a.e.b;

import strings.StringDecoder;

import java.util.List;

public class a_2 {
    private static final c_2 a = new com.startapp.android.publish.b.a.e.a_2(com.startapp.android.publish.b.a.g.a_2.c.b(),
            com.startapp.android.publish.b.a.g.a_2.c.c())
            .a(StringDecoder.decode(""));

    private final com.startapp.android.publish.b.a.g.c_2 c;
    private final com.startapp.android.publish.b.a.f.a_2 b;


    /**
     * The same c instance is handed to b here and also used directly for key conversion.
     */
    public a_2(){
        b hasher = new b();
        c = new com.startapp.android.publish.b.a.g.c_2();
        b = new com.startapp.android.publish.b.a.f.a_2(hasher, c);
    }

    public String a(List<String> key){
        long epoch = System.currentTimeMillis();

        return a(com.startapp.android.publish.b.a.g.a_2.c, key, epoch);
    }


    /**
     * Lets callers supply parameters and timestamp instead of the defaults and the system clock.
     */
    String a(com.startapp.android.publish.b.a.g.a_2 params, List<String> key, long epoch){
        c_2 newkey = c.a(params).a(key);

        return b.a(params, newkey, epoch);
    }


}
