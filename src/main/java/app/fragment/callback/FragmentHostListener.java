package app.fragment.callback;

import android.content.res.Configuration;

import androidx.fragment.app.c0_2;

import app.core.util.ValueConsumer;

/**
 * Lets a host register configuration listeners and receive a fragment manager.
 */
public interface FragmentHostListener {

    void addConfigurationListener(ValueConsumer<Configuration> listener);

    void attachFragment(c0_2 fragmentManager);
}
