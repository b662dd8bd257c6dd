package info.zendetia.wcj.module.diets.detail

import android.os.Bundle
import navigation.SceneArguments

data class DietArguments(val dietId: Int) : SceneArguments {
    override fun toBundle(): Bundle {
        return Bundle().apply {
            // Stored under the key "dietId", the same as the property name.
            putInt("dietId", dietId)
        }
    }
}
