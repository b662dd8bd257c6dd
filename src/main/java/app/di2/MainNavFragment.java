/*
 * Hosts one child fragment. On its first creation it reads a class name and an argument Bundle
 * from its own arguments, instantiates that class through the child FragmentManager's
 * FragmentFactory, and places it in a FrameLayout whose id is R.id.content. commit() only
 * schedules the transaction, so the child's view goes into the container that onCreateView
 * supplies. backStackListener is registered in onAttach and removed in onDetach, and onDetach also
 * empties pendingItems.
 */
package app.di2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import info.zendetia.wcj.R;

/**
 * Hosts the fragment named in its arguments inside a content frame.
 */
public class MainNavFragment extends Fragment {

    public static final int CLASS_INIT = 0;

    /**
     * Only ever cleared here, in onDetach.
     */
    public final ArrayList pendingItems = new ArrayList();

    public final FragmentManager.FragmentLifecycleCallbacks backStackListener = new FragmentManager.FragmentLifecycleCallbacks() {
        public void b() {
        }

        public void a() {
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered non-recursively, so only direct children of this fragment are reported.
        // onDetach undoes this registration.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(backStackListener, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the child FragmentManager restores the earlier child from saved state, so
        // adding one again here would stack a duplicate.
        if (savedInstanceState == null) {
            if (getArguments() == null)
                throw new IllegalStateException("Empty arguments");
            String className = getArguments().getString("AppNavHost:Fragment:ClassName");
            Bundle bundle = getArguments().getBundle("AppNavHost:Fragment:Arguments");
            // Null arguments throw "Empty arguments". A missing class name or a missing nested
            // Bundle throws "Invalid arguments".
            if (className == null || bundle == null)
                throw new IllegalStateException("Invalid arguments");
            FragmentManager fm = getChildFragmentManager();
            FragmentFactory factory = fm.getFragmentFactory();
            requireContext().getClassLoader();
            // className must be loadable with the context's class loader; an unknown name makes
            // instantiate throw.
            Fragment fragment = factory.instantiate(requireContext().getClassLoader(), className);
            fragment.setArguments(bundle);

            FragmentTransaction transaction = fm.beginTransaction();
            transaction.setCustomAnimations(R.anim.nav_default_enter_anim,
                    R.anim.nav_default_exit_anim,
                    R.anim.nav_default_pop_enter_anim,
                    R.anim.nav_default_pop_exit_anim);
            // The id here must match the one set in onCreateView, or the child has no container in
            // this fragment's view.
            transaction.replace(R.id.content, fragment, null);
            // As primary navigation fragment, the child has its own back stack popped before this
            // fragment's.
            transaction.setPrimaryNavigationFragment(fragment);
            transaction.setReorderingAllowed(true);
            transaction.commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No layout is inflated, and the container argument is not used.
        FrameLayout contentView = new FrameLayout(inflater.getContext());
        // 设置 content view id，前进后退切换子视图时会用到。
        contentView.setId(R.id.content);
        return contentView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getChildFragmentManager().unregisterFragmentLifecycleCallbacks(backStackListener);
        pendingItems.clear();
    }
}
