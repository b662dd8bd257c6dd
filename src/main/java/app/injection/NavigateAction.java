/*
 * Action that opens a fixed target screen, either as an activity (built from an Activity) or as a
 * fragment swapped into the content container with a back-stack entry (built from a Context and
 * FragmentManager). Subclasses name the target by overriding getTargetClass or getTargetName. The
 * two defaults call each other, so at least one must be overridden or execute() recurses until the
 * stack overflows.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;

import info.zendetia.wcj.R;

import mvp.Action;

// Mode 0 starts an activity, mode 1 shows a fragment in the content container.
public abstract class NavigateAction implements Action {
    public final Context context;
    public final FragmentManager fragmentManager;
    public final int mode;

    /**
     * The activity opened in mode 0; by default the class named by {@link #getTargetName()}.
     */
    public Class getTargetClass() {
        try {
            // Class.forName needs a fully qualified name; an unknown name is turned into
            // IllegalStateException.
            return Class.forName(getTargetName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The fragment shown in mode 1; by default the name of {@link #getTargetClass()}.
     */
    public String getTargetName() {
        return getTargetClass().getName();
    }

    public NavigateAction(Context context, FragmentManager fragmentManager) {
        this.mode = 1;
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public NavigateAction(Activity activity) {
        this.mode = 0;
        this.context = activity;
        this.fragmentManager = null;
    }

    @Override
    public final void execute() {
        switch (mode) {
            case 0: {
                Fragment fragment = (Fragment) (Object) fragmentManager;
                if (fragment != null) {
                    // Passing -1 as the request code starts the activity without any result coming
                    // back to onActivityResult.
                    fragment.startActivityForResult(new Intent(fragment.requireContext(), getTargetClass()), -1);
                } else {
                    // Through the Activity constructor fragmentManager is null, so this branch
                    // starts the target from the stored activity.
                    Activity activity = (Activity) context;
                    if (activity != null) {
                        activity.startActivityForResult(new Intent(activity, getTargetClass()), -1);
                    }
                }
                return;
            }
            default: {
                // Navigation is skipped once the manager has saved its state, since a commit then
                // would throw IllegalStateException.
                if (fragmentManager.isStateSaved()) {
                    return;
                }
                FragmentFactory factory = fragmentManager.getFragmentFactory();
                context.getClassLoader();
                Fragment fragment = factory.instantiate(context.getClassLoader(), getTargetName());
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(R.anim.nav_default_enter_anim,
                        R.anim.nav_default_exit_anim,
                        R.anim.nav_default_pop_enter_anim,
                        R.anim.nav_default_pop_exit_anim);
                // Replaces whatever occupies R.id.content; the back-stack entry added below lets
                // Back restore the previous fragment with the pop animations.
                transaction.replace(R.id.content, fragment, null);
                transaction.setPrimaryNavigationFragment(fragment);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                if (!transaction.isAddToBackStackAllowed()) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                } else {
                    transaction.addToBackStack(null);
                    transaction.setReorderingAllowed(true);
                    transaction.commit();
                    return;
                }
            }
        }
    }
}
