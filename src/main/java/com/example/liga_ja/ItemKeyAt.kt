/*
 * Adapts an item-to-key lambda into a key lookup by list index.
 */
package com.example.liga_ja

class ItemKeyAt(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
