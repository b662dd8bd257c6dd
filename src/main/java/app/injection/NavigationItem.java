/*
 * Navigator that opens one fixed target, either as an activity started from a fragment or an
 * activity (mode 0) or as a fragment swapped into the content container (mode 1). The caller's
 * NavigationArgs are passed as extras or fragment arguments. navigate and navigateForResult
 * forward to each other: in mode 0 navigate calls navigateForResult with -1, and in mode 1
 * navigateForResult calls navigate and ignores the request code. Subclasses must override
 * getTargetName or getTargetClass, since each default calls the other.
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

import mvp.NavigationArgs;
import mvp.Navigator;

// Mode 0 starts an activity, mode 1 shows a fragment in the content container.
public abstract class NavigationItem implements Navigator {
    public final int mode;
    public final Context context;
    /**
     * Holds the FragmentManager in mode 1, the source Fragment when built from a fragment, and
     * null when built from an activity; navigation casts it according to mode.
     */
    public final Object target;

    /**
     * The fragment shown in mode 1; by default the name of {@link #getTargetClass()}.
     */
    public String getTargetName() {
        return getTargetClass().getName();
    }

    /**
     * The activity opened in mode 0; by default the class named by {@link #getTargetName()}.
     */
    public Class getTargetClass() {
        try {
            return Class.forName(getTargetName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public NavigationItem(Activity activity) {
        mode = 0;
        this.context = activity;
        this.target = null;
    }

    public NavigationItem(Context context, FragmentManager fm) {
        mode = 1;
        this.context = context;
        target = fm;
    }

    public NavigationItem(Fragment fragment) {
        mode = 0;
        context = null;
        target = fragment;
    }

    @Override
    public final void navigate(NavigationArgs args) {
        switch (mode){
            default: {
                FragmentManager fragmentManager = (FragmentManager) target;
                // Returns without navigating once state is saved, because a commit then would
                // throw IllegalStateException.
                if (fragmentManager.isStateSaved()) return;
                FragmentFactory factory = fragmentManager.getFragmentFactory();
                context.getClassLoader();
                Fragment fragment = factory.instantiate(context.getClassLoader(), getTargetName());
                // Arguments are attached before the transaction so the new fragment can read them
                // as soon as it is created.
                fragment.setArguments(args.toBundle());
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(R.anim.nav_default_enter_anim,
                        R.anim.nav_default_exit_anim,
                        R.anim.nav_default_pop_enter_anim,
                        R.anim.nav_default_pop_exit_anim);
                transaction.replace(R.id.content, fragment, null);
                transaction.setPrimaryNavigationFragment(fragment);
                if (!transaction.isAddToBackStackAllowed()) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                transaction.addToBackStack(null);
                transaction.setReorderingAllowed(true);
                transaction.commit();
                return;
            }
            case 0:{
                // Request code -1 starts the activity with no result delivered back.
                navigateForResult(args, -1);
                return;
            }
        }
    }

    @Override
    public final void navigateForResult(NavigationArgs args, int requestCode) {
        switch (mode){
            case 0:{
                // The fragment target takes precedence, and the activity branch is reached only
                // through the Activity constructor, where target is null. The Fragment constructor
                // leaves context null, so that path relies on the fragment alone.
                Fragment fragment = (Fragment) this.target;
                if (fragment != null) {
                    Intent intent = new Intent(fragment.requireContext(), getTargetClass());
                    intent.putExtras(args.getBundle());
                    fragment.startActivityForResult(intent, requestCode);
                } else {
                    Activity activity = (Activity) this.context;
                    if (activity != null) {
                        Intent intent2 = new Intent(activity, getTargetClass());
                        intent2.putExtras(args.getBundle());
                        activity.startActivityForResult(intent2, requestCode);
                    }
                }
                return;
            }
            default: {
                navigate(args);
                return;
            }
        }
    }
}
