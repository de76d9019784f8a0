/*
 * Stores contacts in private shared preferences as one JSON array of three-string arrays and reads
 * them back by position; a missing key yields an empty list.
 */
package com.example.liga_ja

import android.content.Context
import org.json.JSONArray

class PreferencesManager(context: Context) {
    private val preferences = context.getSharedPreferences("contacts", Context.MODE_PRIVATE)

    fun saveContacts(contacts: List<Contact>) {
        val json = contacts.map { JSONArray(listOf(it.name, it.phoneNumber, it.calculationCode)) }
        preferences.edit().putString("contacts", JSONArray(json).toString()).apply()
    }

    fun getContacts(): List<Contact> {
        val json = JSONArray(preferences.getString("contacts", "[]"))
        // Indices follow the name, phone, code order written by saveContacts.
        return List(json.length()) { json.getJSONArray(it).run { Contact(getString(0), getString(1), getString(2)) } }
    }
}
