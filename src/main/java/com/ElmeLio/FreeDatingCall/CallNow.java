/*
 * Only shows the callnow layout; it sets no listeners and starts no other screen.
 */
package com.ElmeLio.FreeDatingCall;

import android.os.Bundle;

import c.b.c.j;

/**
 * The call screen.
 */
public class CallNow extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.callnow);
    }

}
