package app.di2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import info.zendetia.wcj.R;

/**
 * Hosts the fragment named in its arguments inside a content frame.
 */
public class MainNavFragment extends Fragment {

    public static final int initialIndex = 0;

    public final ArrayList pendingItems = new ArrayList();

    public final androidx.fragment.app.h0_2.k_2 backStackListener = new androidx.fragment.app.h0_2.k_2() {
        @Override
        public void b() {
        }

        @Override
        public void a() {
        }
    };

    @Override
    public void V(Context context) {
        super.V(context);
        // a0 passes this same backStackListener to e0, so the two calls must stay paired.
        r().m.a.add(new androidx.fragment.app.b0_2.a_2(backStackListener));
    }

    @Override
    public void W(Bundle savedInstanceState) {
        super.W(savedInstanceState);

        // Skipped when savedInstanceState is non-null, so the child is added only on a fresh
        // start.
        if (savedInstanceState == null) {
            if (A == null)
                throw new IllegalStateException("Empty arguments");
            String className = A.getString("AppNavHost:Fragment:ClassName");
            Bundle bundle = A.getBundle("AppNavHost:Fragment:Arguments");
            // Both the class name and its arguments bundle must be present; an empty bundle is
            // still accepted.
            if (className == null || bundle == null)
                throw new IllegalStateException("Invalid arguments");
            androidx.fragment.app.h0_2 fm = r();
            androidx.fragment.app.y_2 factory = fm.E();
            m0().getClassLoader();
            Fragment fragment = factory.a(className);
            fragment.p0(bundle);

            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fm);
            transaction.b = R.anim.nav_default_enter_anim;
            transaction.c = R.anim.nav_default_exit_anim;
            transaction.d = R.anim.nav_default_pop_enter_anim;
            transaction.e = R.anim.nav_default_pop_exit_anim;
            // R.id.content must match the id X gives its FrameLayout, or the transaction has no
            // container to add into.
            transaction.d(R.id.content, fragment, null);
            transaction.m(fragment);
            transaction.p = true;
            transaction.f();
        }
    }

    @Override
    public View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout contentView = new FrameLayout(inflater.getContext());
        // 设置 content view id，前进后退切换子视图时会用到。
        contentView.setId(R.id.content);
        return contentView;
    }

    @Override
    public void a0() {
        Y = true;
        r().e0(backStackListener);
        pendingItems.clear();
    }
}
