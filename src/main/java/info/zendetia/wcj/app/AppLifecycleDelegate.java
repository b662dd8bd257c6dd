package info.zendetia.wcj.app;

import androidx.lifecycle.k_2;

/**
 * Declares no members of its own.
 */
public class AppLifecycleDelegate implements k_2 {

}
