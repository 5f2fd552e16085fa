/*
 * Shows the contact screen and ties each of its rows to an outside action. init sets the title,
 * the back button and the two rows that open other screens. initViewModel then observes the
 * contact list from ContactViewModel and attaches the WhatsApp, email or web action to the
 * matching row, using each entry's identifier. The private helpers build the implicit intents for
 * those actions.
 */
package pe.renrarix.pasajero.ui.main.contact

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import pe.renrarix.core.base.BaseActivity
import pe.renrarix.core.model.ContactName
import pe.renrarix.core.ui.setDebounceClickListener
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.ActivityContactBinding
import pe.renrarix.pasajero.ui.main.comments.CommentsActivity
import pe.renrarix.pasajero.ui.main.contact.socialnetwork.SocialNetworkActivity
import timber.log.Timber

@AndroidEntryPoint
class ContactActivity : Hilt_ContactActivity(R.layout.activity_contact) {

    private val viewModel: ContactViewModel by viewModels()

    override fun init() {
        binding.setTitle(getString(R.string.contactanos))
        binding.layoutTop.back.setDebounceClickListener {
            finish()
        }
        setUpListeners()
    }

    private fun setUpListeners(){
        binding.comments.onViewDetailsClicked {
            startActivity(Intent(this, CommentsActivity::class.java))
        }
        binding.socialNetwork.onViewDetailsClicked {
            startActivity(Intent(this, SocialNetworkActivity::class.java))
        }

    }

    override fun initViewModel() {
        // Each entry is matched by its name against the ContactName constant names, so an entry
        // named "EMAIL" wires the email row to its identifier. Entries matching no constant are
        // ignored, and a null list does nothing.
        viewModel.contactData.observe(this, Observer { list ->
            list?.let {
                it.forEach {
                    when(it.name){
                        ContactName.WHATSAPP.name -> {
                            binding.support.onViewDetailsClicked {
                                openWhatsApp(it.identifier)
                            }
                        }
                        ContactName.EMAIL.name -> {
                            binding.email.onViewDetailsClicked {
                                sendEmail(it.identifier)
                            }
                        }
                        ContactName.PAGINAWEB.name -> {
                            // Only the web row also shows the identifier as its description.
                            binding.web.setDescription(it.identifier)
                            binding.web.onViewDetailsClicked {
                                tryOpenWeb(it.identifier)
                            }
                        }
                    }
                }
            }
        })
    }

    private fun openWhatsApp(number: String) {
        // The MAIN action given to the constructor is replaced by ACTION_VIEW. The link from
        // R.string.whatsapp_link, with the number filled in, is then opened by whichever app
        // handles it.
        val sendIntent = Intent("android.intent.action.MAIN").apply {
            action = Intent.ACTION_VIEW
            val url = getString(R.string.whatsapp_link, number)
            data = Uri.parse(url)
        }
        startActivity(sendIntent)

    }

    private fun sendEmail(email: String) {
        Intent(Intent.ACTION_SENDTO).apply {
            // SENDTO with the mailto: scheme limits the choice to email apps, and EXTRA_EMAIL
            // takes the address as an array.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, "Mensaje enviado desde Renrarix Android")
            // The body template is filled with the app version and the device's Android release.
            putExtra(Intent.EXTRA_TEXT, getString(R.string.email_pretext, "App Version: 1.3.6\nOS: ${Build.VERSION.RELEASE}"))
            // A device may have no email app.
            try {
                startActivity(this)
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
            }
        }
    }

}
