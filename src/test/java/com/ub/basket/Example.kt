/*
 * Prints the basket after each step, showing how plus sums the counts of matching items and how
 * minus lowers or drops them. It then prints one single-item request and one multi-part request.
 */
package com.ub.basket

/**
 * Fills a basket, adds to it and takes from it, then builds one request of each kind.
 */
fun main() {
    var basket: List<BasketModel> = listOf(SingleBasketModel("shirt", 20.0, 1), MultipleBasketModel("menu", 8.5, 2))
    show("basket", basket)
    basket = basket + listOf(SingleBasketModel("shirt", 20.0, 2), SingleBasketModel("socks", 4.0, 1))
    show("+ 2 shirts, 1 socks", basket)
    // The menu count goes from 2 to 1, so the menu stays.
    basket = basket - MultipleBasketModel("menu", 8.5, 1)
    show("- 1 menu", basket)
    // Socks has count 1, so taking 1 removes it.
    basket = basket - SingleBasketModel("socks", 4.0, 1)
    show("- 1 socks", basket)

    val item = BasketRequest.item("shirt", "blue")
    println("item request: ${item.itemId}, variant ${item.variantId}")
    val parts = listOf(CartMultipleItemRequest("burger"), CartMultipleItemRequest("fries", "large", 2))
    val multipleItem = BasketRequest.multipleItem("menu", parts)
    println("multiple item request: ${multipleItem.itemId}, parts ${multipleItem.multipleItems}")
}

/**
 * Each entry's price is its unit price times its count.
 */
private fun show(step: String, basket: List<BasketModel>) =
    println("$step -> " + basket.joinToString { "${it.id} x${it.count} = ${it.price}" })
