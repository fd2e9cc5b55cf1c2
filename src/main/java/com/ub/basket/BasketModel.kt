/*
 * Sealed base for basket entries, each with an id, two prices and a count.
 */
package com.ub.basket

sealed class BasketModel {

    abstract val id: String

    abstract val price: Double

    abstract val singlePrice: Double

    abstract val count: Int
}
