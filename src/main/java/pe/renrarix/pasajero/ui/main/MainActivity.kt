/*
 * Hosts the passenger's main screen: a navigation host plus a side drawer whose menu rows open
 * other activities. On init the activity prepares the window and menu, sizes the drawer, calls
 * stopServices and shows a cancellation dialog if the launching intent asks for one. Menu taps
 * arrive from MainMenuAdapter as label text and are matched in onClick against the same string
 * resources used to build the list. The view model drives the rest: a null user sends the app to
 * AuthActivity, and loader events show or hide a sign-out progress overlay.
 */
package pe.renrarix.pasajero.ui.main

import android.content.Intent
import android.net.Uri
import android.util.DisplayMetrics
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pe.renrarix.core.base.BaseActivity
import pe.renrarix.core.ext.open
import pe.renrarix.core.model.ItemMenu
import pe.renrarix.core.model.Service
import pe.renrarix.feature.travels.TravelsActivity
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.ActivityMainBinding
import pe.renrarix.pasajero.ui.auth.AuthActivity
import pe.renrarix.pasajero.ui.dialog.ServiceCanceledDialog
import pe.renrarix.pasajero.ui.dialog.SignOutDialog
import pe.renrarix.pasajero.ui.main.comments.CommentsActivity
import pe.renrarix.pasajero.ui.main.contact.ContactActivity
import pe.renrarix.pasajero.ui.main.invite.InviteActivity
import pe.renrarix.pasajero.ui.main.payment.PaymentMethodActivity
import pe.renrarix.pasajero.ui.main.profile.IntroProfileActivity
import pe.renrarix.pasajero.ui.main.promo.PromoActivity
import pe.renrarix.pasajero.ui.main.share.ShareActivity
import pe.renrarix.pasajero.util.ext.lockScreen
import pe.renrarix.pasajero.util.ext.showFromBackground
import pe.renrarix.pasajero.util.ext.stopServices

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(R.layout.activity_main),
    MainMenuAdapter.ItemMenuListener {

    /**
     * Intent extra keys read by checkServiceCanceled: a boolean flag and a parcelable Service.
     */
    companion object {
        const val SERVICE_CANCELED = "serviceCanceled"
        const val SERVICE_DATA = "serviceData"
    }

    private val menuAdapter by lazy { MainMenuAdapter(this, this) }

    /**
     * Looked up on first access rather than at construction, when the activity has no view
     * hierarchy yet.
     */
    private val navController: NavController by lazy { findNavController(R.id.nav_host_container) }

    private val viewModel: MainViewModel by viewModels()

    /**
     * checkServiceCanceled inspects the launching intent only from here, while stopServices is
     * also called again in onResume and goToAuth.
     */
    override fun init() {
        lockScreen()
        showFromBackground()
        setMenu()
        setMenuWidth()
        stopServices()
        checkServiceCanceled()
        clickListeners()
    }

    private fun clickListeners() {
        // Opens the R.string.url_hazte_conductor address with ACTION_VIEW in whichever app handles
        // it, then closes the drawer.
        binding.btnBeDriver.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(getString(R.string.url_hazte_conductor))
            }
            startActivity(intent)
            closeDrawer()
        }
    }

    /**
     * The label strings here are also the keys onClick matches on, so renaming or reusing a label
     * changes routing; every row uses the same gray tint.
     */
    private fun setMenu() {
        menuAdapter.submitList(
            listOf(
                ItemMenu(R.drawable.ic_account, getString(R.string.perfil), R.color.colorGray4),
                ItemMenu(R.drawable.ic_history, getString(R.string.mis_viajes), R.color.colorGray4),
                ItemMenu(
                    R.drawable.ic_credit_card_outline,
                    getString(R.string.metodo_pago),
                    R.color.colorGray4
                ),
                ItemMenu(R.drawable.ic_promo, getString(R.string.promocion), R.color.colorGray4),
                ItemMenu(R.drawable.ic_invite, getString(R.string.invitar_amigos), R.color.colorGray4),
                ItemMenu(R.drawable.ic_heart, getString(R.string.compartir), R.color.colorGray4),
                ItemMenu(R.drawable.ic_comments, getString(R.string.comentarios), R.color.colorGray4),
                ItemMenu(
                    R.drawable.ic_phone_message,
                    getString(R.string.contactanos),
                    R.color.colorGray4
                ),
                ItemMenu(R.drawable.ic_sign_out, getString(R.string.cerrar_sesion), R.color.colorGray4)
            )
        )
        binding.rvMenu.adapter = menuAdapter
    }

    /**
     * Routes by comparing the tapped label with localized strings, in the order shown; a label
     * matching no branch only closes the drawer. If two resources resolved to the same text, the
     * first branch would always win.
     */
    override fun onClick(menuText: String) {
        when (menuText) {
            getString(R.string.perfil) -> startActivity(
                Intent(this, IntroProfileActivity::class.java)
            )

            getString(R.string.mis_viajes) -> startActivity(
                Intent(this, TravelsActivity::class.java)
            )

            getString(R.string.metodo_pago) -> startActivity(
                Intent(this, PaymentMethodActivity::class.java)
            )

            getString(R.string.promocion) -> startActivity(
                Intent(this, PromoActivity::class.java)
            )

            getString(R.string.invitar_amigos) -> startActivity(
                Intent(this, InviteActivity::class.java)
            )

            getString(R.string.compartir) -> startActivity(
                Intent(this, ShareActivity::class.java)
            )

            getString(R.string.comentarios) -> startActivity(
                Intent(this, CommentsActivity::class.java)
            )

            getString(R.string.contactanos) -> startActivity(
                Intent(this, ContactActivity::class.java)
            )

            getString(R.string.cerrar_sesion) -> handleSignOut()
        }
        closeDrawer()
    }

    /**
     * The drawer is closed before the dialog opens, and logout only runs if the dialog invokes its
     * callback; if the view model then emits a null user, the observer in initViewModel calls
     * goToAuth.
     */
    private fun handleSignOut() {
        closeDrawer()
        SignOutDialog(this) {
            viewModel.logout()
        }.open()
    }

    /**
     * Sets the drawer panel to 90% of the screen width in pixels, truncated: a 1080 px display
     * gives 972 px, and a 1081 px display also gives 972 (972.9 truncated).
     */
    private fun setMenuWidth() {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val displayWidth = displayMetrics.widthPixels
        val layoutParams = binding.llMenu.layoutParams
        layoutParams.width = (displayWidth * 0.90).toInt()
    }

    /**
     * Public, unlike closeDrawer; both helpers check isOpen first, so calling them in the state
     * they aim for does nothing.
     */
    fun openDrawer() {
        if (!binding.drawerLayout.isOpen)
            binding.drawerLayout.open()
    }

    private fun closeDrawer() {
        if (binding.drawerLayout.isOpen)
            binding.drawerLayout.close()
    }

    override fun initViewModel() {
        // A null user means there is no session, so it both clears the bound user and leaves for
        // authentication.
        viewModel.userDataEvent.observe(this) {
            binding.user = it
            if (it == null) goToAuth()
        }
        // Null loader values are ignored; true or false toggles the overlay with the signing-out
        // message.
        viewModel.loaderDataEvent.observe(this) {
            it?.let { isVisible -> showLoading(isVisible, R.string.cerrando_sesion) }
        }
        viewModel.loadUserData()
    }

    /**
     * finish removes this activity, so going back from the auth screen does not return to this
     * main screen.
     */
    override fun goToAuth() {
        stopServices()
        startActivity(Intent(this, AuthActivity::class.java))
        finish()
    }

    override fun goToMain(serviceCanceled: Boolean, defaultServiceData: Service?) {}

    /**
     * Back first closes an open drawer; only a press with the drawer closed reaches the default
     * handling.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isOpen) binding.drawerLayout.close()
        else super.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp()

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forwards the result to the first fragment held by the nav host's child manager, then
        // lets the activity's own handling run.
        supportFragmentManager.findFragmentById(R.id.nav_host_container)?.run {
            childFragmentManager.fragments[0]?.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Same forwarding as for permission results, applied to activity results.
        supportFragmentManager.findFragmentById(R.id.nav_host_container)?.run {
            childFragmentManager.fragments[0]?.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Runs on every return to the foreground, so services are stopped and the promo code rechecked
     * each time, not only at creation.
     */
    override fun onResume() {
        super.onResume()
        stopServices()
        viewModel.checkPromoCode()
    }

    /**
     * Both extras come from the launching intent; a missing intent or flag counts as not canceled.
     * The Service is passed to the view model only when the flag is true and the extra is present;
     * a true flag with no parcel shows the dialog but sets nothing.
     */
    private fun checkServiceCanceled() {
        val serviceData = intent?.getParcelableExtra<Service>(SERVICE_DATA)
        if (intent?.getBooleanExtra(SERVICE_CANCELED, false) == true) {
            ServiceCanceledDialog(this).show()
            serviceData?.let { viewModel.setDefaultServiceData(it) }
        }
    }
}
