package com.ub.basket

/**
 * Equal by [id] alone, so the list operators match the same item whatever its count.
 */
data class SingleBasketModel(
    override val id: String,
    override val singlePrice: Double,
    override val count: Int
) : BasketModel() {

    override val price: Double
        get() = singlePrice * count

    override fun equals(other: Any?): Boolean = other is SingleBasketModel && other.id == id

    override fun hashCode(): Int = id.hashCode()
}
