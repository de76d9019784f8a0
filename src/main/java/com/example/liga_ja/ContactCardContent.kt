/*
 * Renders one contact and wires its edit and delete buttons to state owned by the caller. Edit
 * stores the contact in contactToEdit. Delete replaces the contacts list with a filtered copy and
 * then persists that copy through preferencesManager. Changes reach the screen only through these
 * MutableState holders, so the caller must read the same instances.
 */
package com.example.liga_ja

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Content of a single contact card: details on the left, edit and delete actions on the right.
@Composable
fun ColumnScope.ContactCardContent(
    contact: Contact,
    preferencesManager: PreferencesManager,
    contactToEdit: MutableState<Contact?>,
    contacts: MutableState<List<Contact>>
) {
    Row(
        modifier = Modifier.padding(16.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the details column all leftover width, keeping the icon row at its
        // natural size at the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = contact.name, style = MaterialTheme.typography.titleMedium)
            Text(text = "Número: ${contact.phoneNumber}")
            Text(text = "Código: ${contact.calculationCode}", style = MaterialTheme.typography.bodySmall)
        }
        Row {
            // The click lambda is remembered per contact, so it is rebuilt only when the displayed
            // contact changes.
            IconButton(onClick = remember(contact) { { contactToEdit.value = contact } }) {
                Icon(Icons.Default.Edit, contentDescription = null)
            }
            IconButton(onClick = remember(contact, preferencesManager) {
                {
                    // Removes every entry equal to contact, so equal duplicates all go: deleting A
                    // from [A, B, A] leaves [B].
                    contacts.value = contacts.value.filter { it != contact }
                    // Runs after the assignment, so contacts.value already holds the filtered list
                    // and storage matches the screen.
                    preferencesManager.saveContacts(contacts.value)
                }
            }) {
                Icon(Icons.Default.Delete, contentDescription = null)
            }
        }
    }
}
