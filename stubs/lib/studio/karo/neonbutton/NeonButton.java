// Stands in for the NeonButton library, which no registry serves.
package studio.karo.neonbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that shows its text and, at its start, the icon set through nb_neon_icon.
 */
public class NeonButton extends Button {

    public NeonButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null icon removes it.
     */
    public void setNb_neon_icon(Drawable icon) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    }
}
