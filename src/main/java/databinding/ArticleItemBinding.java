/*
 * Holds the views of one article row of articles_list_item_article, found by id under a
 * ConstraintLayout root. inflate builds the row detached and adds it to the parent only on
 * request, and both paths end in bind, which does every lookup once so callers reuse the fields
 * instead of searching the tree again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import info.zendetia.wcj.R;

/**
 * Binding of layout/articles_list_item_article.xml: one article row (photo, date, read badge,
 * title, lead).
 */
public final class ArticleItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgPhoto;
    public final TextView txtDate;
    public final TextView txtLead;
    public final TextView txtRead;
    public final TextView txtTitle;

    public ArticleItemBinding(ConstraintLayout rootView, ImageView imgPhoto, TextView txtDate, TextView txtLead,
                              TextView txtRead, TextView txtTitle) {
        this.rootView = rootView;
        this.imgPhoto = imgPhoto;
        this.txtDate = txtDate;
        this.txtLead = txtLead;
        this.txtRead = txtRead;
        this.txtTitle = txtTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ArticleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the return value the row's root; passing true to inflate would
        // return parent and break the cast in bind.
        View root = inflater.inflate(R.layout.articles_list_item_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups are not checked: an id the layout lacks leaves its field null, and a view of
     * another class under that id throws ClassCastException. Arguments follow the constructor's
     * order, alphabetical after the root.
     */
    public static ArticleItemBinding bind(View root) {
        return new ArticleItemBinding((ConstraintLayout) root,
                root.findViewById(R.id.imgPhoto),
                root.findViewById(R.id.txtDate),
                root.findViewById(R.id.txtLead),
                root.findViewById(R.id.txtRead),
                root.findViewById(R.id.txtTitle));
    }
}
