// Stand-in for com.flyco.roundview: RoundTextView, a TextView with rounded styling; here a plain
// TextView with the constructors a layout needs.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView {

    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        // Only TextView attributes in attrs take effect; the library also reads its corner and
        // background attributes from them to draw a rounded shape.
        super(context, attrs);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
