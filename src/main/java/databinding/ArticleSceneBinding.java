/*
 * Holds the views of the article detail layout articles_scene_detail under a CoordinatorLayout
 * root: a back button, the photo and four text views. A binding comes from inflate, which inflates
 * detached and attaches on request, or straight from bind for a view already inflated; both fill
 * the same seven fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import info.zendetia.wcj.R;

/**
 * View binding of articles_scene_detail: back button, photo, date, title, lead and content.
 */
public final class ArticleSceneBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ImageButton btnBack;
    public final ImageView imgPhoto;
    public final TextView txtDate;
    public final TextView txtTitle;
    public final TextView txtLead;
    public final TextView txtContent;

    public ArticleSceneBinding(CoordinatorLayout rootView, ImageButton btnBack, ImageView imgPhoto, TextView txtDate,
            TextView txtTitle, TextView txtLead, TextView txtContent) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.imgPhoto = imgPhoto;
        this.txtDate = txtDate;
        this.txtTitle = txtTitle;
        this.txtLead = txtLead;
        this.txtContent = txtContent;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ArticleSceneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate is given false so it returns the layout root, which bind casts to
        // CoordinatorLayout; the optional addView then attaches that same root.
        View root = inflater.inflate(R.layout.articles_scene_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ArticleSceneBinding bind(View root) {
        // Arguments follow the constructor, not the alphabet: back button, photo, date, title,
        // lead, content. Since four of them are TextViews, swapping two compiles and shows text in
        // the wrong place. The lookups are not checked, so a missing id leaves a null field.
        return new ArticleSceneBinding((CoordinatorLayout) root, root.findViewById(R.id.btnBack),
                root.findViewById(R.id.imgPhoto), root.findViewById(R.id.txtDate), root.findViewById(R.id.txtTitle),
                root.findViewById(R.id.txtLead), root.findViewById(R.id.txtContent));
    }
}
