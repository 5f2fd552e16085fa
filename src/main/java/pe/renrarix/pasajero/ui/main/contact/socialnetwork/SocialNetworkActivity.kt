/*
 * Shows a screen of social network contacts, with a title and a back button that finishes the
 * activity. It observes the view model's contact list. For each entry whose name matches the
 * YOUTUBE, TIKTOK, FACEBOOK or INSTAGRAM constant, it puts the entry's identifier on the matching
 * row and makes that row's details click pass the entry's URL to tryOpenWeb.
 */
package pe.renrarix.pasajero.ui.main.contact.socialnetwork

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pe.renrarix.core.model.ContactName
import pe.renrarix.core.ui.setDebounceClickListener
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.ActivitySocialnetworkBinding

@AndroidEntryPoint
class SocialNetworkActivity : Hilt_SocialNetworkActivity(R.layout.activity_socialnetwork) {

    private val viewModel: SocialNetworkViewModel by viewModels()

    override fun init() {
        binding.setTitle(getString(R.string.contacto_redes_titulo))
        binding.layoutTop.back.setDebounceClickListener { finish() }
    }

    override fun initViewModel() {
        // Runs for each list the view model posts. A null list does nothing. Entries are handled
        // in list order, so if two share a name, the later one's identifier and URL replace the
        // earlier one's on that row.
        viewModel.contactData.observe(this) { contactDataModels ->
            contactDataModels?.let {
                for (contactData in contactDataModels) {
                    val id = contactData.identifier
                    val contactName = contactData.name
                    // Compares the plain string against each constant's name, so the match is
                    // case-sensitive: "YOUTUBE" fills the youtube row, while "Youtube" or any
                    // other name matches no branch and changes no row.
                    when {
                        contactName == ContactName.YOUTUBE.name -> {
                            binding.youtube.setDescription(id)
                            binding.youtube.onViewDetailsClicked {
                                tryOpenWeb(contactData.url)
                            }
                            continue
                        }
                        contactName == ContactName.TIKTOK.name -> {
                            binding.tiktok.setDescription(id)
                            binding.tiktok.onViewDetailsClicked {
                                tryOpenWeb(contactData.url)
                            }
                            continue
                        }
                        contactName == ContactName.FACEBOOK.name -> {
                            binding.facebook.setDescription(id)
                            binding.facebook.onViewDetailsClicked {
                                tryOpenWeb(contactData.url)
                            }
                            continue
                        }
                        contactName == ContactName.INSTAGRAM.name -> {
                            binding.instagram.setDescription(id)
                            binding.instagram.onViewDetailsClicked {
                                tryOpenWeb(contactData.url)
                            }
                            continue
                        }
                    }
                }
            }
        }
    }
}
