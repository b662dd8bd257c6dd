package insets;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * For screens drawn behind the system bars: adds the system bar insets to the view's own margins
 * (those it had when the first insets arrived), so the view stays clear of the bars.
 */
public final class ApplyInsetsListener implements OnApplyWindowInsetsListener {
    public int[] initialMargins;

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if (initialMargins == null) {
                initialMargins = new int[] {params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin};
            }
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            params.setMargins(initialMargins[0] + bars.left, initialMargins[1] + bars.top,
                    initialMargins[2] + bars.right, initialMargins[3] + bars.bottom);
            view.setLayoutParams(params);
        }
        return insets;
    }
}
