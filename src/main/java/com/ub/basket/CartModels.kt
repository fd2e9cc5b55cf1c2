/*
 * Adds and subtracts basket lists by matching entries through equals and adjusting their counts.
 * Both list operators copy the receiver first and return a new list, leaving both inputs
 * unchanged. Matched entries keep their position. The single-item overloads wrap the item in a
 * list and reuse the list versions.
 */
package com.ub.basket

/**
 * Merges [otherList] into this list: items already present get their counts summed,
 * new items are put at the front.
 */
operator fun List<BasketModel>.plus(otherList: List<BasketModel>): List<BasketModel> {
    val newCartList = this.toMutableList()
    val newOtherCartList = otherList.toMutableList()

    val iterator = newCartList.iterator()
    while (iterator.hasNext()) {
        val item = iterator.next()
        // Matches rely on the subclasses' equals.
        if (otherList.contains(item)) {
            val originItemPosition = newCartList.indexOf(item)
            val changedItem = otherList[otherList.indexOf(item)]
            // Example: a receiver entry with count 2 and a matching entry with count 3 give a copy
            // with count 5.
            val updatedItem = when (item) {
                is SingleBasketModel -> item.copy(count = (item.count + changedItem.count))
                is MultipleBasketModel -> item.copy(count = (item.count + changedItem.count))
            }

            newCartList[originItemPosition] = updatedItem
            // Dropping the matched entry leaves only unmatched ones in newOtherCartList, so merged
            // entries are not added a second time.
            newOtherCartList.remove(changedItem)
        }
    }

    // Unmatched entries go in at index 0, keeping their order from otherList.
    newCartList.addAll(0, newOtherCartList)
    return newCartList
}

operator fun List<BasketModel>.plus(otherItem: BasketModel): List<BasketModel> =
    this + listOf(otherItem)

/**
 * Decreases counts of items found in [otherList]; items whose count would drop to zero or below are removed.
 */
operator fun List<BasketModel>.minus(otherList: List<BasketModel>): List<BasketModel> {
    val newCartList = this.toMutableList()

    val iterator = newCartList.iterator()
    while (iterator.hasNext()) {
        val item = iterator.next()
        // Entries of otherList that are absent from the receiver are ignored.
        if (otherList.contains(item)) {
            val originItemPosition = newCartList.indexOf(item)
            val changedItem = otherList[otherList.indexOf(item)]
            val updatedItem = when (item) {
                is SingleBasketModel -> when (item.count - changedItem.count > 0) {
                    true -> item.copy(count = (item.count - changedItem.count))
                    false -> null
                }

                is MultipleBasketModel -> when (item.count - changedItem.count > 0) {
                    true -> item.copy(count = (item.count - changedItem.count))
                    false -> null
                }
            }

            when (updatedItem != null) {
                true -> newCartList[originItemPosition] = updatedItem
                // Removing through the iterator keeps the ongoing loop valid, where a direct list
                // removal would throw ConcurrentModificationException.
                false -> iterator.remove()
            }
        }
    }

    return newCartList
}

operator fun List<BasketModel>.minus(otherItem: BasketModel): List<BasketModel> =
    this - listOf(otherItem)
