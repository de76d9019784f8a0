/*
 * Shows a Compose form for adding or editing contacts above a list of contact cards. The list and
 * the contact being edited are remembered state shared with each card, and Salvar rebuilds the
 * list from the three fields and then persists it.
 */
package com.example.liga_ja

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MaterialTheme { Contacts(PreferencesManager(this)) } }
    }
}

@Composable
private fun Contacts(preferencesManager: PreferencesManager) {
    val contacts = remember { mutableStateOf(preferencesManager.getContacts()) }
    val contactToEdit = remember { mutableStateOf<Contact?>(null) }
    val edited = contactToEdit.value
    // Keyed on the edited contact, so picking one refills the fields from it, while null gives
    // three empty strings.
    val fields = remember(edited) { mutableStateListOf(edited?.name ?: "", edited?.phoneNumber ?: "", edited?.calculationCode ?: "") }
    LazyColumn {
        item {
            listOf("Nome", "Número", "Código").forEachIndexed { i, label ->
                TextField(fields[i], { fields[i] = it }, label = { Text(label) })
            }
            Button({
                val contact = Contact(fields[0], fields[1], fields[2])
                // When editing, every element equal to the edited contact is replaced in place;
                // distinct then drops exact duplicates, so saving Ana/1/A twice leaves one entry.
                contacts.value = (if (edited == null) contacts.value + contact
                    else contacts.value.map { if (it == edited) contact else it }).distinct()
                preferencesManager.saveContacts(contacts.value)
                // Clears the inputs and leaves edit mode, so the next save adds.
                fields.fill("")
                contactToEdit.value = null
            }) { Text("Salvar") }
        }
        items(contacts.value.size, ItemKeyAt({ it.toString() }, contacts.value), ItemContentTypeAt(ItemsDefaultContentType, contacts.value)) {
            Card { ContactCardContent(contacts.value[it], preferencesManager, contactToEdit, contacts) }
        }
    }
}
