// Stand-in for the supergradienttextview library, which is not served here; written from this project's callers.
package com.veeyaar.supergradienttextview;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/** A text view whose text is painted with a fixed horizontal two-colour gradient. */
public class GradientTextView extends AppCompatTextView {
    private static final int START_COLOR = 0xFFFF8A00;
    private static final int END_COLOR = 0xFFE52E71;

    public GradientTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            getPaint().setShader(new LinearGradient(0, 0, getWidth(), 0, START_COLOR, END_COLOR,
                    Shader.TileMode.CLAMP));
        }
    }
}
