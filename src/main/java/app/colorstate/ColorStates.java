/*
 * Builds color state lists for selectable views from a source list's pressed colors with their
 * alpha doubled, and tests whether a state set is enabled and also focused, pressed or hovered.
 * toSelectableColors calls getDoubledAlphaColor twice and maps the results to a selected state and
 * a catch-all state.
 */
package app.colorstate;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public final class ColorStates {

    public static final int[] STATE_PRESSED = new int[]{android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED_PRESSED = new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED = new int[]{android.R.attr.state_selected};

    public static ColorStateList toSelectableColors(ColorStateList list) {
        int[][] states = new int[2][];
        int[] colors = new int[2];

        // Order matters: ColorStateList uses the first matching entry, and StateSet.NOTHING
        // matches every state, so the selected entry must come first.
        states[0] = STATE_SELECTED;
        colors[0] = getDoubledAlphaColor(list, STATE_SELECTED_PRESSED);

        states[1] = StateSet.NOTHING;
        colors[1] = getDoubledAlphaColor(list, STATE_PRESSED);

        return new ColorStateList(states, colors);
    }

    // Color for the given states with its alpha doubled, capped at 255.
    public static int getDoubledAlphaColor(ColorStateList list, int[] states) {
        // A null list leaves color 0, whose alpha is 0 and stays 0 after doubling, giving a fully
        // transparent result.
        int color = 0;
        if (list != null) {
            color = list.getColorForState(states, list.getDefaultColor());
        }

        // For example, alpha 96 becomes 192, while alpha 200 would be 400 and is capped at 255.
        return ColorUtils.setAlphaComponent(color, Math.min(Color.alpha(color) * 2, 255));
    }

    /**
     * Returns true only when state_enabled and at least one of focused, pressed or hovered are
     * present; an empty array returns false.
     */
    public static boolean isEnabledAndInteractive(int[] states) {
        boolean pressed = false;
        boolean enabled = false;
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                pressed = true;
            }
        }

        return enabled && pressed;
    }
}
