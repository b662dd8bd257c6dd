/*
 * Lets a host register a listener for configuration changes and attach a fragment manager.
 */
package app.fragment.callback;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;

import androidx.core.util.Consumer;

public interface FragmentHostListener {

    void addConfigurationListener(Consumer<Configuration> listener);

    void attachFragment(FragmentManager fragmentManager);
}
