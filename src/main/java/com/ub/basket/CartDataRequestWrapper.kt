/*
 * Internal holder pairing an item id with a price value.
 */
package com.ub.basket

internal class CartDataRequestWrapper(val id: String, val price: Double)
