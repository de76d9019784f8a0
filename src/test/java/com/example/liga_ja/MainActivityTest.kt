/*
 * Runs the contact screen under Robolectric, adding Ana and Bia before each test. It then checks
 * the shown names, the clickable count and the stored list after adding, editing and deleting.
 */
package com.example.liga_ja

import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun save(vararg values: String) {
        values.forEachIndexed { i, v -> rule.onNodeWithText(listOf("Nome", "Número", "Código")[i]).performTextReplacement(v) }
        rule.onNodeWithText("Salvar").performClick()
    }

    // Fields and Salvar, then each card's edit and delete icons.
    private fun clickables() = rule.onAllNodes(hasClickAction())

    private fun assertContacts(vararg contacts: Contact) {
        // Three fields plus Salvar give 4, plus two per card, so two contacts give 8.
        clickables().assertCountEquals(4 + 2 * contacts.size)
        contacts.forEach { rule.onNodeWithText(it.name).assertExists() }
        // Order matters, since an edited contact must keep its position in storage.
        Assert.assertEquals(contacts.toList(), PreferencesManager(rule.activity).getContacts())
    }

    @Before fun addTwo() {
        save("Ana", "1", "A")
        save("Bia", "2", "B")
    }

    @Test fun adds() = assertContacts(Contact("Ana", "1", "A"), Contact("Bia", "2", "B"))

    @Test fun editsInPlace() {
        // Index 4 is the first card's edit icon, which loads Ana into the fields.
        clickables()[4].performClick()
        // Only the name is replaced; number and code keep the values loaded from Ana.
        save("Cris")
        assertContacts(Contact("Cris", "1", "A"), Contact("Bia", "2", "B"))
    }

    @Test fun deletes() {
        // Index 5 is the first card's delete icon.
        clickables()[5].performClick()
        assertContacts(Contact("Bia", "2", "B"))
    }
}
