/*
 * Lets a tap on the trailing compound drawable of the search EditText clear the field and hide the
 * keyboard.
 */
package app.ingredients2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import binding.IngredientsBinding;
import info.zendetia.wcj.module.ingredients.list.IngredientsScene;

public final class IngredientsTouchListener implements View.OnTouchListener {
    public final IngredientsScene scene;

    public IngredientsTouchListener(IngredientsScene scene) {
        this.scene = scene;
    }

    // Clears the search field when its end drawable is tapped
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        IngredientsScene scene = this.scene;
        boolean result = false;
        // Views that are not EditText always get false, so their touches go on to normal handling.
        if (v instanceof EditText) {
            EditText item = (EditText) v;
            // The tap area is measured from the right edge. For example, width 400 and total end
            // padding 60 accept x from 340 upward.
            if (event.getX() >= (float) (v.getWidth() - item.getTotalPaddingEnd())) {
                int action = event.getAction();
                // Every event in that area is consumed, so down and move events do not reach the
                // EditText as cursor placement.
                result = true;
                // Action 1 is MotionEvent.ACTION_UP, so the text is cleared when the finger lifts,
                // not when it touches down.
                if (action == 1) {
                    ((IngredientsBinding) scene.getBinding()).searchInput.setText("");
                    scene.hideKeyboard();
                }
            }
        }
        return result;
    }
}
