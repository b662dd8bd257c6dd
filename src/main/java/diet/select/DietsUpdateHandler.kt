/*
 * Function object that passes each diets update to the scene adapter's submitList.
 */
package diet.select

import info.zendetia.wcj.module.main.tutorial.diets.DietsScene

class DietsUpdateHandler(val scene: DietsScene) : (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        scene.adapter.get().submitList(list)
    }

}
