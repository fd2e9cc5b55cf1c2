/*
 * Describes what to add to a basket: one item with an optional variant, or one item carrying a
 * list of multiple-item requests.
 */
package com.ub.basket

sealed class BasketRequest {

    companion object {

        /**
         * JvmStatic lets Java callers use BasketRequest.item(...) without going through Companion.
         */
        @JvmStatic
        fun item(itemId: String, variantId: String? = null): SingleItem = SingleItem(itemId, variantId)

        @JvmStatic
        fun multipleItem(
            itemId: String,
            multipleItems: List<CartMultipleItemRequest>
        ): MultipleItem =
            MultipleItem(itemId, multipleItems)
    }
}

class SingleItem(
    val itemId: String,
    val variantId: String? = null
) : BasketRequest()

class MultipleItem(
    val itemId: String,
    val multipleItems: List<CartMultipleItemRequest>
) : BasketRequest()
