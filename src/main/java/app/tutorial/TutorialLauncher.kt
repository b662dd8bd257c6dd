/*
 * A navigation item bound to an activity that names TutorialActivity as the class to navigate to.
 */
package app.tutorial

import androidx.appcompat.app.AppCompatActivity
import app.injection.NavigationItem
import info.zendetia.wcj.module.main.tutorial.TutorialActivity

class TutorialLauncher(
        activity: AppCompatActivity
) : NavigationItem(activity) {
    override fun getTargetClass(): Class<*> {
        return TutorialActivity::class.java
    }
}
