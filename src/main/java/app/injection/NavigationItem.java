package app.injection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.BackStackRecord;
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
    public final Object target;

    public abstract String getTargetName();

    public abstract Class getTargetClass();

    public NavigationItem(Activity activity) {
        mode = 0;
        this.context = activity;
        this.target = null;
    }

    /**
     * Mode 1 keeps the FragmentManager in target. context is used only for its class loader.
     */
    public NavigationItem(Context context, FragmentManager fm) {
        mode = 1;
        this.context = context;
        target = fm;
    }

    /**
     * With a fragment target, mode 0 starts the activity from the fragment, and context stays
     * null.
     */
    public NavigationItem(Fragment fragment) {
        mode = 0;
        context = null;
        target = fragment;
    }

    @Override
    public final void navigate(NavigationArgs args) {
        switch (mode){
            // Mode 1 replaces the content container with the named fragment. The args bundle is
            // given to the fragment through p0 before the transaction is built.
            default: {
                FragmentManager fragmentManager = (FragmentManager) target;
                if (fragmentManager.M()) return;
                FragmentFactory factory = fragmentManager.E();
                context.getClassLoader();
                Fragment fragment = factory.a(getTargetName());
                fragment.p0(args.getBundle());
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.b = R.anim.nav_default_enter_anim;
                transaction.c = R.anim.nav_default_exit_anim;
                transaction.d = R.anim.nav_default_pop_enter_anim;
                transaction.e = R.anim.nav_default_pop_exit_anim;
                transaction.d(R.id.content, fragment, null);
                transaction.m(fragment);
                if (!transaction.h) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                transaction.g = true;
                transaction.i = null;
                transaction.p = true;
                transaction.f();
                return;
            }
            case 0:{
                // Mode 0 delegates with request code -1, so no result is expected.
                navigateForResult(args, -1);
                return;
            }
        }
    }

    @Override
    public final void navigateForResult(NavigationArgs args, int requestCode) {
        // Mode 1 ignores requestCode. Because navigate and navigateForResult only call each other
        // across different modes, they cannot recurse endlessly.
        switch (mode){
            case 0:{
                Fragment fragment = (Fragment) this.target;
                // A fragment target takes precedence. The activity in context is used only when
                // the item was built from an Activity.
                if (fragment != null) {
                    Intent intent = new Intent(fragment.m0(), getTargetClass());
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
