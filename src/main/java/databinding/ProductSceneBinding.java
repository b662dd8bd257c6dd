/*
 * Inflates the product scene and holds references to its buttons, photos, progress bar, header
 * group, ingredient list, ad slot and danger panel under a CoordinatorLayout root. bind collects
 * fourteen children by findViewById with no null checks and hands them to the constructor. The
 * constructor looks up three more views itself and copies several parameters into second names. A
 * missing id therefore yields a null field instead of an exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import info.zendetia.wcj.R;

/**
 * Binding of layout/scanner_scene_product.xml: its root and the views the screen reads.
 */
public final class ProductSceneBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ImageButton btnBack;
    public final ImageButton btnDangerClose;
    public final Button btnShare;
    public final ProgressBar buyProgressBar;
    public final Group groupProductInfo;
    public final ImageView imgBuy;
    public final ImageView imgNutriScore;
    public final ImageView imgPhoto;
    public final FrameLayout layoutAds;
    public final RecyclerView recyclerView;
    public final TextView txtName;
    public final TextView txtNoIngredients;
    public final TextView txtPackSize;
    public final View viewPhotoBackground;
    /** The danger panel: tracked ingredients last seen at least 7 days ago. */
    public final ConstraintLayout layoutDanger;
    public final TextView txtDangerIngredients;
    /** Names the product renderer reads: the same views as the fields above. */
    public final ImageView productPhoto;
    public final TextView productName;
    public final TextView packSize;
    public final ImageView nutriScore;
    public final TextView noIngredients;
    public final ImageView buyPhoto;
    public final ProgressBar buyPhotoProgress;
    /** The scrolling page, its header group and the ingredient list. */
    public final NestedScrollView productContent;
    public final Group productHeader;
    public final RecyclerView productDetails;

    public ProductSceneBinding(CoordinatorLayout rootView, ImageButton btnBack, ImageButton btnDangerClose, Button btnShare, ProgressBar buyProgressBar, Group groupProductInfo, ImageView imgBuy, ImageView imgNutriScore, ImageView imgPhoto, FrameLayout layoutAds, RecyclerView recyclerView, TextView txtName, TextView txtNoIngredients, TextView txtPackSize, View viewPhotoBackground) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDangerClose = btnDangerClose;
        this.btnShare = btnShare;
        this.buyProgressBar = buyProgressBar;
        this.groupProductInfo = groupProductInfo;
        this.imgBuy = imgBuy;
        this.imgNutriScore = imgNutriScore;
        this.imgPhoto = imgPhoto;
        this.layoutAds = layoutAds;
        this.recyclerView = recyclerView;
        this.txtName = txtName;
        this.txtNoIngredients = txtNoIngredients;
        this.txtPackSize = txtPackSize;
        this.viewPhotoBackground = viewPhotoBackground;
        // These views are not constructor parameters. They are looked up from rootView here, so a
        // binding created directly through the constructor still resolves them, and each one is
        // null if the root lacks its id.
        this.layoutDanger = rootView.findViewById(R.id.layoutDanger);
        this.txtDangerIngredients = rootView.findViewById(R.id.txtDangerIngredients);
        // Because the aliases are copied from the parameters, they share the parameters' nullness.
        // For example, if imgPhoto was not found, productPhoto is null as well.
        this.productPhoto = imgPhoto;
        this.productName = txtName;
        this.packSize = txtPackSize;
        this.nutriScore = imgNutriScore;
        this.noIngredients = txtNoIngredients;
        this.buyPhoto = imgBuy;
        this.buyPhotoProgress = buyProgressBar;
        // productContent is the view with id scrollView. findViewById's inferred type casts it to
        // NestedScrollView, so a view of another type throws ClassCastException here.
        this.productContent = rootView.findViewById(R.id.scrollView);
        this.productHeader = groupProductInfo;
        this.productDetails = recyclerView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ProductSceneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only supplies layout params. It is attached afterwards only
        // if asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.scanner_scene_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductSceneBinding bind(View root) {
        // The argument order must match the constructor's parameter order exactly. findViewById
        // infers its type from each parameter, so swapping two lines of different view types
        // throws ClassCastException at runtime. Swapping two of the same type, such as btnBack and
        // btnDangerClose, binds the wrong views without any error.
        return new ProductSceneBinding((CoordinatorLayout) root,
                root.findViewById(R.id.btnBack),
                root.findViewById(R.id.btnDangerClose),
                root.findViewById(R.id.btnShare),
                root.findViewById(R.id.buyProgressBar),
                root.findViewById(R.id.groupProductInfo),
                root.findViewById(R.id.imgBuy),
                root.findViewById(R.id.imgNutriScore),
                root.findViewById(R.id.imgPhoto),
                root.findViewById(R.id.layoutAds),
                root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.txtName),
                root.findViewById(R.id.txtNoIngredients),
                root.findViewById(R.id.txtPackSize),
                root.findViewById(R.id.viewPhotoBackground));
    }
}
