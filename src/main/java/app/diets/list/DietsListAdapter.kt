/*
 * Diet list adapter combining four row delegates; each row goes to the delegate whose
 * isForViewType accepts the item's type.
 */
package app.diets.list

import app.core.adapter.BaseListAdapter

class DietsListAdapter(
	dietDelegate: DietAdapter,
	headerDelegate: HeaderAdapter,
	noActiveDietsDelegate: NoActiveDietsAdapter,
	missingDietDelegate: MissingDietAdapter
) : BaseListAdapter() {

	init {
		delegatesManager.addDelegate(dietDelegate)
		delegatesManager.addDelegate(headerDelegate)
		delegatesManager.addDelegate(noActiveDietsDelegate)
		delegatesManager.addDelegate(missingDietDelegate)
	}
}
