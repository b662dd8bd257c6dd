package app.request

class GetIngredientsRequest {
    /**
     * Has no state, so any two instances compare equal to each other.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is GetIngredientsRequest

    // Hashing is not supported for this request.
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String =
        "GetIngredientsRequest(nutritionalValueType=null, minValue=0.0, maxValue=0.0)"
}
