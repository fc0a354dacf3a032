package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the StartApp SDK's banner view: a plain placeholder strip. */
public class Banner extends TextView {

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("StartApp");
        setBackgroundColor(0xFF90CAF9);
    }
}
