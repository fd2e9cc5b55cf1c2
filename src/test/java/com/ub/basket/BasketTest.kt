/*
 * Exercises the request factories and the plus and minus operators on lists of basket models. The
 * models are equal by id and class alone, so merge and removal results are checked as id-count
 * pairs.
 */
package com.ub.basket

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class BasketTest {

    // The models are equal by id alone, so counts are compared explicitly.
    private fun List<BasketModel>.counts() = map { it.id to it.count }

    @Test
    fun itemRequestsOneItemWithOptionalVariant() {
        // Built with a variant, the request keeps it. Built without one, the variant is null.
        val request = BasketRequest.item("shirt", "blue")
        assertEquals("shirt" to "blue", request.itemId to request.variantId)
        assertNull(BasketRequest.item("shirt").variantId)
    }

    @Test
    fun multipleItemRequestsPartsCountingOneUnlessGiven() {
        val parts = listOf(CartMultipleItemRequest("burger"), CartMultipleItemRequest("fries", "large", 2))
        val request = BasketRequest.multipleItem("menu", parts)
        assertEquals("menu", request.itemId)
        // Burger gives no count, so it counts 1.
        assertEquals(listOf(1, 2), request.multipleItems.map { it.count })
    }

    @Test
    fun plusSumsCountsAndPutsNewItemsInFront() {
        val basket = listOf(SingleBasketModel("a", 2.0, 1), MultipleBasketModel("m", 5.0, 1))
        val merged = basket + listOf(SingleBasketModel("a", 2.0, 2), SingleBasketModel("b", 1.0, 1))
        // From a1, m1, adding a2 and b1 sums a to 3 in its place and puts the new b in front,
        // giving b1, a3, m1.
        assertEquals(listOf("b" to 1, "a" to 3, "m" to 1), merged.counts())
        // Index 1 is a with count 3 at 2.0 each, so its price is 6.0.
        assertEquals(6.0, merged[1].price)
        assertEquals(listOf("a" to 3, "m" to 1), (basket + SingleBasketModel("a", 2.0, 2)).counts())
    }

    @Test
    fun plusKeepsSingleAndMultipleOfOneIdApart() {
        // The ids match but the classes differ, so equals fails and the multiple item goes in
        // front as a separate entry.
        val merged = listOf(SingleBasketModel("a", 2.0, 1)) + MultipleBasketModel("a", 2.0, 1)
        assertEquals(listOf(MultipleBasketModel::class, SingleBasketModel::class), merged.map { it::class })
    }

    @Test
    fun minusDecreasesCountsAndRemovesItemsTakenInFull() {
        val basket = listOf(SingleBasketModel("a", 2.0, 3), MultipleBasketModel("m", 5.0, 1), SingleBasketModel("c", 1.0, 2))
        // Taking 1 from a's 3 leaves 2, taking 2 from m's 1 drops m, and z is not in the basket so
        // it changes nothing.
        val taken = basket - listOf(SingleBasketModel("a", 2.0, 1), MultipleBasketModel("m", 5.0, 2), SingleBasketModel("z", 1.0, 1))
        assertEquals(listOf("a" to 2, "c" to 2), taken.counts())
        // Taking c's full count of 2 removes c.
        assertEquals(listOf("a" to 2), (taken - SingleBasketModel("c", 1.0, 2)).counts())
    }
}
