/*
 * Single entry of a multiple-item request; count defaults to one.
 */
package com.ub.basket

data class CartMultipleItemRequest(
    val itemId: String,
    val variantId: String? = null,
    val count: Int = 1
)
