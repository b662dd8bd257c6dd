package app.request

class GetIngredientsRequest {
    /**
     * Has no state, so any two instances compare equal to each other.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is GetIngredientsRequest

    // All instances share one hash code, matching equals.
    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String =
        "GetIngredientsRequest(nutritionalValueType=null, minValue=0.0, maxValue=0.0)"
}
