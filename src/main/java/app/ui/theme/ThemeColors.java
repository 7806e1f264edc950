package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;

public abstract class ThemeColors {
    /**
     * Resolves a color from the current theme by attribute ID.
     */
    public static int resolveColor(int attrId, Context context) {
        // getColor returns 0 when the attribute is unset; recycle runs even if it throws.
        final TypedArray typedArray = context.obtainStyledAttributes(new int[]{attrId});
        try {
            return typedArray.getColor(0, 0);
        } finally {
            typedArray.recycle();
        }
    }
}
