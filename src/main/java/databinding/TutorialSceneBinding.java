/*
 * Inflates the tutorial scene and keeps its ConstraintLayout root, next button, pager and
 * PageIndicatorView, a FrameLayout and two placeholder views. bind collects them by findViewById
 * in constructor order without null checks, so a missing id leaves the matching field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

import info.zendetia.wcj.R;

/**
 * View binding of tutorial_scene: the pager, its page indicator, the next button and the
 * placeholders (txtInfoPlaceholder is only checked for by TutorialScene).
 */
public final class TutorialSceneBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button btnNext;
    public final PageIndicatorView pageIndicatorView;
    /**
     * The field named view holds the FrameLayout whose id is view.
     */
    public final FrameLayout view;
    public final View viewInfoPlaceholder;
    public final ViewPager2 viewPager;
    public final View viewPhotoPlaceholder;

    public TutorialSceneBinding(ConstraintLayout rootView, Button btnNext, PageIndicatorView pageIndicatorView,
            FrameLayout view, View viewInfoPlaceholder, ViewPager2 viewPager, View viewPhotoPlaceholder) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.pageIndicatorView = pageIndicatorView;
        this.view = view;
        this.viewInfoPlaceholder = viewInfoPlaceholder;
        this.viewPager = viewPager;
        this.viewPhotoPlaceholder = viewPhotoPlaceholder;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TutorialSceneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only supplies layout params. It is attached afterwards only
        // if asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.tutorial_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TutorialSceneBinding bind(View root) {
        // viewInfoPlaceholder and viewPhotoPlaceholder are both typed as plain View, so either one
        // accepts any widget. Their arguments must stay in the constructor's order, or the two
        // swap silently.
        return new TutorialSceneBinding((ConstraintLayout) root, root.findViewById(R.id.btnNext),
                root.findViewById(R.id.pageIndicatorView), root.findViewById(R.id.view),
                root.findViewById(R.id.viewInfoPlaceholder), root.findViewById(R.id.viewPager),
                root.findViewById(R.id.viewPhotoPlaceholder));
    }
}
