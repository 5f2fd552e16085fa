/*
 * Declares one suspending call that returns the list of contact data entries.
 */
package pe.renrarix.core.domain.repository

import pe.renrarix.core.model.ContactData

interface ConfigRepository {
    suspend fun getContactData(): List<ContactData>
}
