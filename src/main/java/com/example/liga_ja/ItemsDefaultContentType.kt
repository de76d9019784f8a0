/*
 * A content-type function that returns null for every item it receives.
 */
package com.example.liga_ja

object ItemsDefaultContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
