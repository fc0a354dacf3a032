package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the StartApp SDK's MREC view: a placeholder like the banner. */
public class Mrec extends Banner {

    public Mrec(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
