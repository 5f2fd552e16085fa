/*
 * Supplies the contact list by parsing a JSON string from remote config into ContactData objects
 * with Gson, storing the result in Room and returning it. getContactData drives the flow and calls
 * saveContactListData, which replaces the stored rows. Any exception on the remote path, including
 * one thrown while saving, switches to the bundled DEFAULT_CONTACT_DATA, which is parsed and saved
 * the same way.
 */
package pe.renrarix.core.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import javax.inject.Inject
import javax.inject.Singleton

import pe.renrarix.core.data.local.room.RenrarixDatabase
import pe.renrarix.core.data.local.room.dao.ContactDataDao
import pe.renrarix.core.domain.repository.ConfigRepository
import pe.renrarix.core.firebase.remoteconfig.RemoteConfig
import pe.renrarix.core.model.ContactData

import timber.log.Timber

@Singleton
class ConfigRepositoryImpl @Inject constructor(
    private val database: RenrarixDatabase,
    private val remoteConfig: RemoteConfig
) : ConfigRepository {

    /**
     * Created on first use and reused for both the remote parse and the bundled one.
     */
    private val gson by lazy { Gson() }
    private val contactDataDao by lazy { database.contactDataDao() }

    override suspend fun getContactData(): List<ContactData> {
        // A TypeToken subclass keeps the List<ContactData> element type, which erasure would
        // otherwise hide from Gson.
        val listOfContactDataType: Type = object : TypeToken<List<ContactData>>() {}.type
        return try {
            val contactData = remoteConfig.getContactData()
            val contactDataList: List<ContactData> = gson.fromJson(contactData, listOfContactDataType)
            // Saving sits inside the try, so a database failure here also ends in the fallback
            // rather than returning the remote list.
            saveContactListData(contactDataList)
            contactDataList
        } catch (e: Exception) {
            Timber.e(e)
            // Fall back to the bundled contact list when the remote one can't be used
            val contactDataList: List<ContactData> = gson.fromJson(DEFAULT_CONTACT_DATA, listOfContactDataType)
            saveContactListData(contactDataList)
            contactDataList
        }
    }

    private suspend fun saveContactListData(contactDataList: List<ContactData>) {
        // An empty list leaves the stored rows as they are, so an empty remote array does not wipe
        // them.
        if (contactDataList.isEmpty()) return
        // Clears every stored row before inserting the new ones one at a time, so the table ends
        // up holding only this list.
        contactDataDao.deleteAll()
        contactDataList.forEach { contactData ->
            contactDataDao.insert(contactData)
        }
    }
}

private const val DEFAULT_CONTACT_DATA = """
[
    {
    "codigo": 1,
    "nombre": "PAGINAWEB",
    "identificador": "https://sampleco.example",
    "url": "https://sampleco.example/"
  },
  {
    "codigo": 2,
    "nombre": "WHATSAPP",
    "identificador": "+51900000000",
    "url": "https://api.whatsapp.com/send?phone=51900000000&text="
  },
  {
    "codigo": 3,
    "nombre": "FACEBOOK",
    "identificador": "@sampleco.oficial",
    "url": "https://www.facebook.com/sampleco.oficial"
  },
  {
    "codigo": 4,
    "nombre": "INSTAGRAM",
    "identificador": "@sampleco",
    "url": "https://www.instagram.com/sampleco/"
  },
  {
    "codigo": 5,
    "nombre": "TIKTOK",
    "identificador": "@sampleco",
    "url": "https://www.tiktok.com/@sampleco"
  },
  {
    "codigo": 6,
    "nombre": "YOUTUBE",
    "identificador": "@sampleco",
    "url": "https://www.youtube.com/channel/UC0000000000000000000000/featured"
  },
  {
    "codigo": 7,
    "nombre": "EMAIL",
    "identificador": "info@sampleco.example",
    "url": "info@sampleco.example"
  }
]
"""
