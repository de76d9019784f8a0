/*
 * Immutable record of one contact: name, phone number and calculation code.
 */
package com.example.liga_ja

data class Contact(val name: String, val phoneNumber: String, val calculationCode: String)
