/*
 * Treats a touch on the end padding of an EditText as a tap on a clear icon: on release it empties
 * the scene's search input and hides the keyboard.
 */
package app.category;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.databinding.CategorySceneBinding;

import info.zendetia.core.architecture.BaseScene;
import info.zendetia.wcj.module.ingredients.category.CategoryScene;

public final class SearchClearTouchListener implements View.OnTouchListener {

    @NonNull public final CategoryScene scene;

    public SearchClearTouchListener(@NonNull final CategoryScene scene) {
        this.scene = scene;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouch(View v, MotionEvent event) {
        final BaseScene scene = this.scene;
        final boolean isRightView = v instanceof EditText;
        boolean isClickable = false;
        // a touch on the end padding hits the clear icon
        if (isRightView) {
            final float x = event.getX();
            final int right = v.getWidth();
            // For example, width 600 and total end padding 80 make any x of 520 or more a hit,
            // with getX measured relative to the view.
            isClickable = x >= right - ((EditText) v).getTotalPaddingEnd();
        }
        if (isClickable) {
            if (MotionEvent.ACTION_UP == event.getAction()) {
                ((CategorySceneBinding) scene.getBinding()).searchInput.setText("");
                scene.hideKeyboard();
            }
        }
        // Returning true consumes every event in the hit zone, so down and move events there never
        // reach the EditText, and only ACTION_UP clears the text.
        return isClickable;
    }

}
