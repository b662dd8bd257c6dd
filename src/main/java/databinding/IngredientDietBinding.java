/*
 * Holds the views of one ingredients_detail_item_diet row: a FrameLayout root with the voting
 * group, three images, two nested layouts, and the name, description and two vote texts. inflate
 * builds the row detached and passes it to bind, which looks up all ten children in order and
 * throws a NullPointerException naming the first one absent, so a built object has no null fields.
 * The root cast happens only after every lookup succeeds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.zendetia.wcj.R;

/**
 * View binding of layout ingredients_detail_item_diet (written by hand: no binding compiler here).
 * One diet's influence row with its votes.
 */
public final class IngredientDietBinding implements ViewBinding {
    public final FrameLayout root;
    /**
     * A ConstraintLayout Group, so a visibility set on it is applied to the views it references
     * rather than to a container of them.
     */
    public final Group groupVoting;
    public final ImageView imgDescription;
    public final ImageView imgExpand;
    public final ImageView imgInfluence;
    public final ConstraintLayout layoutDescription;
    public final ConstraintLayout layoutDetail;
    public final TextView txtDescription;
    public final TextView txtName;
    public final TextView txtVoteNegative;
    public final TextView txtVotePositive;

    /**
     * ImageView, ConstraintLayout and TextView each appear more than once among the eleven
     * parameters, so the compiler cannot catch two swapped arguments of the same type; bind passes
     * them in exactly this order.
     */
    public IngredientDietBinding(FrameLayout root, Group groupVoting, ImageView imgDescription, ImageView imgExpand, ImageView imgInfluence, ConstraintLayout layoutDescription, ConstraintLayout layoutDetail, TextView txtDescription, TextView txtName, TextView txtVoteNegative, TextView txtVotePositive) {
        this.root = root;
        this.groupVoting = groupVoting;
        this.imgDescription = imgDescription;
        this.imgExpand = imgExpand;
        this.imgInfluence = imgInfluence;
        this.layoutDescription = layoutDescription;
        this.layoutDetail = layoutDetail;
        this.txtDescription = txtDescription;
        this.txtName = txtName;
        this.txtVoteNegative = txtVoteNegative;
        this.txtVotePositive = txtVotePositive;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflating with attachToRoot false keeps the result as the row's own FrameLayout; parent must
     * be non-null when attachToParent is true.
     */
    public static IngredientDietBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.ingredients_detail_item_diet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static IngredientDietBinding bind(View view) {
        // Children are checked in constructor order, so with both imgExpand and txtName missing
        // the message names imgExpand.
        Group groupVoting = ViewBindings.findChildViewById(view, R.id.groupVoting);
        if (groupVoting == null) {
            throw missing(view, R.id.groupVoting);
        }
        ImageView imgDescription = ViewBindings.findChildViewById(view, R.id.imgDescription);
        if (imgDescription == null) {
            throw missing(view, R.id.imgDescription);
        }
        ImageView imgExpand = ViewBindings.findChildViewById(view, R.id.imgExpand);
        if (imgExpand == null) {
            throw missing(view, R.id.imgExpand);
        }
        ImageView imgInfluence = ViewBindings.findChildViewById(view, R.id.imgInfluence);
        if (imgInfluence == null) {
            throw missing(view, R.id.imgInfluence);
        }
        ConstraintLayout layoutDescription = ViewBindings.findChildViewById(view, R.id.layoutDescription);
        if (layoutDescription == null) {
            throw missing(view, R.id.layoutDescription);
        }
        ConstraintLayout layoutDetail = ViewBindings.findChildViewById(view, R.id.layoutDetail);
        if (layoutDetail == null) {
            throw missing(view, R.id.layoutDetail);
        }
        TextView txtDescription = ViewBindings.findChildViewById(view, R.id.txtDescription);
        if (txtDescription == null) {
            throw missing(view, R.id.txtDescription);
        }
        TextView txtName = ViewBindings.findChildViewById(view, R.id.txtName);
        if (txtName == null) {
            throw missing(view, R.id.txtName);
        }
        TextView txtVoteNegative = ViewBindings.findChildViewById(view, R.id.txtVoteNegative);
        if (txtVoteNegative == null) {
            throw missing(view, R.id.txtVoteNegative);
        }
        TextView txtVotePositive = ViewBindings.findChildViewById(view, R.id.txtVotePositive);
        if (txtVotePositive == null) {
            throw missing(view, R.id.txtVotePositive);
        }
        // Reached only when all ten lookups returned a view; a root that is not a FrameLayout
        // still throws ClassCastException here.
        return new IngredientDietBinding((FrameLayout) view, groupVoting, imgDescription, imgExpand, imgInfluence, layoutDescription, layoutDetail, txtDescription, txtName, txtVoteNegative, txtVotePositive);
    }

    /**
     * Shared by every check above; the resource name gives the id in full package:type/entry form,
     * for example ending in id/groupVoting.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
