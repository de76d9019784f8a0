/*
 * Adapts a content-type lambda over items into a lookup by list index.
 */
package com.example.liga_ja

class ItemContentTypeAt(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
