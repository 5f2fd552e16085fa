/*
 * Shows a passenger's ride in progress on a map, with the driver, pickup or destination markers, a
 * route line, an arrival estimate and a bottom sheet of driver actions. init sets up the sheet and
 * asks for the map, and onMapReady stores the map before asking the view model to load the
 * service, because every marker, route and camera call reads that map. Service updates observed in
 * initViewModel go to handleService, which places markers by state, starts or stops TimerService,
 * and handles changes of state. Routing results redraw the route line and the estimate, and a
 * receiver registered while the screen is resumed shows the timer's seconds. The marker fields,
 * lastServiceStatus and alreadyBounded are state shared across these updates.
 */
package pe.renrarix.pasajero.ui.process

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.view.View
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.libraries.maps.CameraUpdateFactory
import com.google.android.libraries.maps.GoogleMap
import com.google.android.libraries.maps.OnMapReadyCallback
import com.google.android.libraries.maps.model.BitmapDescriptorFactory
import com.google.android.libraries.maps.model.JointType
import com.google.android.libraries.maps.model.LatLng
import com.google.android.libraries.maps.model.LatLngBounds
import com.google.android.libraries.maps.model.Marker
import com.google.android.libraries.maps.model.MarkerOptions
import com.google.android.libraries.maps.model.Polyline
import com.google.android.libraries.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.ui.IconGenerator

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pe.renrarix.core.ext.animateMarker
import pe.renrarix.core.ext.inflater
import pe.renrarix.core.ext.loadMapStyle
import pe.renrarix.core.ext.open
import pe.renrarix.core.ext.urlToBitmap
import pe.renrarix.core.model.EstadoServicio
import pe.renrarix.core.model.RoutingTimeWithCoordinates
import pe.renrarix.core.model.Service
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.ActivityServiceProcessBinding
import pe.renrarix.pasajero.databinding.ViewMarkerClientBinding
import pe.renrarix.pasajero.service.TimerService
import pe.renrarix.pasajero.ui.dialog.CancelServiceDialogFragment
import pe.renrarix.pasajero.ui.dialog.DriverArrivedDialogFragment
import pe.renrarix.pasajero.ui.finish.ServiceFinishActivity
import pe.renrarix.pasajero.ui.main.MainActivity
import pe.renrarix.pasajero.util.MainUtils
import pe.renrarix.pasajero.util.ext.lockScreen
import pe.renrarix.pasajero.util.ext.startServices
import pe.renrarix.pasajero.util.ext.stopServices
import pe.renrarix.pasajero.util.ui.map.CustomSupportMapFragment

import timber.log.Timber

/**
 * The layout binding holds the service, driverPhoto, estimatedTimeToArrive and timer variables
 * that the methods below fill in.
 */
@AndroidEntryPoint
class ServiceProcessActivity : Hilt_ServiceProcessActivity<ActivityServiceProcessBinding>(
    R.layout.activity_service_process
), OnMapReadyCallback {

    private val context: Context by lazy { this }

    private val viewModel: ServiceProcessViewModel by viewModels()
    private var mapFragment: CustomSupportMapFragment? = null
    /**
     * Set only in onMapReady, and read by every marker, polyline and camera call below, so none of
     * them may run before that callback.
     */
    private lateinit var googleMap: GoogleMap
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    /**
     * The last two positions reported for the driver; after the first report, each new report
     * moves current into previous.
     */
    private var currentDriverLatLng: LatLng? = null
    private var previousDriverLatLng: LatLng? = null
    /**
     * The point the 15 meter threshold is measured from; it moves only when the marker is
     * animated, not on every report.
     */
    private var previousDriverLocation: Location? = null
    private var driverMarker: Marker? = null
    private var originMarker: Marker? = null
    private var destinationMarker: Marker? = null
    private var routingPolyline: Polyline? = null
    private var cancelDialog: CancelServiceDialogFragment? = null

    /**
     * Starts as SOLICITADO, so a first update in that state counts as unchanged, while a first
     * update in any other state goes through the state-change handling.
     */
    private var lastServiceStatus: EstadoServicio = EstadoServicio.SOLICITADO
    /**
     * Limits camera framing to once per state; handleService clears it on each state change so the
     * next update can frame again.
     */
    private var alreadyBounded = false

    override fun init() {
        lockScreen()
        startServices()
        configureBottomSheet()

        // getMapAsync later calls onMapReady on this activity.
        mapFragment = (supportFragmentManager.findFragmentById(R.id.mapFragment) as CustomSupportMapFragment).also {
            it.getMapAsync(this)
        }

        // Reframes the camera on the two markers that fit the current state.
        binding.currentLocation.setOnClickListener { boundsInMarker() }
        binding.layoutDriverInfo.cancelService.setOnClickListener { handleCancel() }
        binding.layoutDriverInfo.shareTravel.setOnClickListener { handleShareTravel() }
        binding.layoutDriverInfo.makeCall.setOnClickListener { tryMakeCall(binding.service?.driver?.phoneNumber) }

        // Placeholder until the first routing result sets the estimate.
        binding.estimatedTimeToArrive = " - "
    }

    /**
     * Sends plain text through the system chooser, with the current service's tracking code built
     * into the shared string.
     */
    private fun handleShareTravel() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        intent.putExtra(
            Intent.EXTRA_TEXT,
            getString(R.string.share_travel_link, "http://panel.tracker.example/tracking/${binding.service?.trackingCode}")
        )
        startActivity(Intent.createChooser(intent, getString(R.string.share_title)))
    }

    /**
     * Each tap builds a new dialog and keeps it in cancelDialog, so handleService can dismiss it
     * when the service state changes; the chosen reason goes to cancelService.
     */
    private fun handleCancel() {
        cancelDialog =
            CancelServiceDialogFragment(this) { reason ->
                viewModel.cancelService(reason)
            }.also {
                if (!it.isShowing) {
                    it.open()
                }
            }
    }

    /**
     * slideOffset goes from 0 when collapsed to 1 when expanded and becomes the overlay's alpha
     * directly. The global layout listener runs on every layout pass, so the peek height follows
     * the top row's height. The map's bottom margin is the peek height minus 20, for example 300
     * px gives a margin of 280.
     */
    private fun configureBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.backgroundOpacity.alpha = slideOffset
            }
        })
        binding.layoutDriverInfo.apply {
            llTop.viewTreeObserver?.addOnGlobalLayoutListener {
                val bottomSheetPeekHeight = llTop.height
                bottomSheetBehavior?.peekHeight = bottomSheetPeekHeight

                (binding.flContentMap.layoutParams as CoordinatorLayout.LayoutParams).setMargins(0, 0, 0, bottomSheetPeekHeight - 20)
            }
        }
    }

    override fun onMapReady(gMap: GoogleMap?) {
        // A null map is ignored, and then no service is loaded.
        gMap?.let { nonNullMap ->
            nonNullMap.loadMapStyle(context)
            googleMap = nonNullMap
            // Top padding of 200 px; boundsInMarker replaces it with 50 on every side after its
            // first framing.
            googleMap.setPadding(0, 200, 0, 0)
            googleMap.uiSettings.isRotateGesturesEnabled = false
            googleMap.uiSettings.isTiltGesturesEnabled = false
            viewModel.loadService()
        }
    }

    private fun handleService(service: Service) {
        binding.service = service

        // Before the trip starts, the pickup marker is shown and any destination marker is
        // removed.
        when (service.estado) {
            EstadoServicio.SOLICITADO,
            EstadoServicio.ACEPTADO,
            EstadoServicio.EN_SITIO -> {
                destinationMarker?.remove()
                // Runs in a coroutine because addOriginMarker suspends while the user's photo
                // loads, so the driver marker and the framing come after it.
                lifecycleScope.launch(Dispatchers.Main) {
                    addOriginMarker(LatLng(service.origin.latitude, service.origin.longitude))
                    // A service with no driver yet has no driver marker, and the camera isn't framed.
                    service.driver?.let { addDriverMarker(LatLng(it.latitude, it.longitude)) }

                    if (!alreadyBounded) {
                        alreadyBounded = true
                        boundsInMarker(originMarker, driverMarker)
                    }
                }
            }
            // Once the trip has started, the camera frames the destination and the driver, and the
            // pickup marker is removed from the map.
            EstadoServicio.INICIADO -> {
                originMarker?.remove()
                addDestinationMarker(LatLng(service.destination.latitude, service.destination.longitude))
                service.driver?.let { addDriverMarker(LatLng(it.latitude, it.longitude)) }

                if (!alreadyBounded) {
                    alreadyBounded = true
                    boundsInMarker(destinationMarker, driverMarker)
                }
            }
            // Opens the finish screen and closes this one; the steps below still run for this
            // update.
            EstadoServicio.FINALIZADO -> {
                startActivity(Intent(this, ServiceFinishActivity::class.java))
                finish()
            }
            else -> Unit
        }

        // The timer service runs only while the state is EN_SITIO; every other state stops it.
        val serviceIntent = Intent(this, TimerService::class.java)
        if (service.estado == EstadoServicio.EN_SITIO) startService(serviceIntent)
        else stopService(serviceIntent)

        // On a change of state, an open cancel dialog is closed and the new state's action is
        // taken: the arrival dialog, a route request or a return to the main screen.
        if (lastServiceStatus != service.estado) {
            Timber.i("estado: ${service.estado}")
            if (cancelDialog?.isShowing == true) cancelDialog?.dismiss()

            if (service.estado == EstadoServicio.EN_SITIO) {
                DriverArrivedDialogFragment(this).open()
            }
            if (service.estado == EstadoServicio.INICIADO) {
                viewModel.getRouting()
            }
            if (service.estado == EstadoServicio.CANCELADO) {
                goToMain(true, service)
            }
            alreadyBounded = false
        } else {
            viewModel.fetchServiceStatus()
        }
        lastServiceStatus = service.estado
    }

    /**
     * A null service or any state after pickup frames the destination marker.
     */
    private fun boundsInMarker() {
        when (binding.service?.estado) {
            EstadoServicio.SOLICITADO,
            EstadoServicio.ACEPTADO,
            EstadoServicio.EN_SITIO -> {
                boundsInMarker(originMarker, driverMarker)
            }
            else -> {
                boundsInMarker(destinationMarker, driverMarker)
            }
        }
    }

    /**
     * Does nothing unless both markers exist. Bounds are padded by 100 px, and animation errors
     * are logged and dropped.
     */
    private fun boundsInMarker(marker1: Marker?, marker2: Marker?) {
        if (marker1 == null || marker2 == null) return

        val builder = LatLngBounds.Builder()
        builder.include(marker1.position)
        builder.include(marker2.position)
        try {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))
        } catch (e: Exception) {
            Timber.e(e, "Error animating camera for bounds")
        }
        googleMap.setPadding(50, 50, 50, 50)
    }

    /**
     * Builds the pickup marker once, from the user's avatar drawn by IconGenerator, with the
     * generator's default background removed. The photo is fetched on the IO dispatcher.
     */
    private suspend fun addOriginMarker(position: LatLng) {
        if (originMarker != null) return
        val user = viewModel.userDataEvent.value
        val iconFactory = IconGenerator(context)
        val markerBinding = ViewMarkerClientBinding.inflate(context.inflater())
        val bitmap = withContext(Dispatchers.IO) { context.urlToBitmap(user?.photoThumb) }
        // Another update may have added the marker, or the trip started, while the photo loaded.
        if (originMarker != null || binding.service?.estado == EstadoServicio.INICIADO) return
        markerBinding.ivAvatar.setImageBitmap(bitmap)

        iconFactory.setBackground(null)
        iconFactory.setContentView(markerBinding.root)
        originMarker = googleMap.addMarker(
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon()))
                .position(position)
        )
    }

    /**
     * Created once; later destination positions don't move it.
     */
    private fun addDestinationMarker(position: LatLng) {
        if (destinationMarker == null) {
            destinationMarker = googleMap.addMarker(
                MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.mkr_destino_nuevo))
                    .position(position)
            )
        }
    }

    /**
     * The first report places the marker with a centered anchor, and later reports are measured
     * against previousDriverLocation. For example, with the anchor at A, a move of 10 m is too
     * short to animate, but 8 m more measures 18 m from A, so the marker animates and A moves to
     * the new point.
     */
    private fun addDriverMarker(position: LatLng) {
        if (driverMarker == null) {
            driverMarker = googleMap.addMarker(
                MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.mkr_driver))
                    .position(position)
            )
        }

        if (previousDriverLatLng == null) {
            currentDriverLatLng = position
            previousDriverLatLng = position
            driverMarker?.position = position
            driverMarker?.setAnchor(0.5f, 0.5f)
        } else {
            previousDriverLatLng = currentDriverLatLng
            currentDriverLatLng = position
            // The provider strings only label these Location objects for distanceTo.
            val currentLocation = Location("c")
            currentLocation.latitude = currentDriverLatLng?.latitude ?: 0.0
            currentLocation.longitude = currentDriverLatLng?.longitude ?: 0.0

            // The first time through this branch, the anchor is the first position, where the
            // marker was placed.
            if (previousDriverLocation == null) {
                previousDriverLocation = Location("p").apply {
                    latitude = previousDriverLatLng?.latitude ?: 0.0
                    longitude = previousDriverLatLng?.longitude ?: 0.0
                }
            }

            val distanceBetween = previousDriverLocation!!.distanceTo(currentLocation)
            Timber.i("distance locations: $distanceBetween")

            // Only animate the marker once the driver has moved at least 15 meters
            if (distanceBetween >= 15F) {
                previousDriverLocation = currentLocation
                driverMarker?.let { marker ->
                    // From where the marker stands, which smaller moves before this one left as is.
                    marker.animateMarker(marker.position, currentDriverLatLng) {}
                }
            }
        }

        // Each driver report asks for a new route, so the line and the estimate follow the driver.
        viewModel.getRouting()
    }

    /**
     * Each coordinate is read as index 0 for latitude and index 1 for longitude. The old line is
     * removed before the new one is added, so only one route shows.
     */
    private fun handleRoutingTimeWithCoordinates(routingTimeWithCoordinates: RoutingTimeWithCoordinates) {
        binding.estimatedTimeToArrive = routingTimeWithCoordinates.time

        val polylineOptions = PolylineOptions()
        routingTimeWithCoordinates.coordinates.forEach {
            polylineOptions.add(LatLng(it[0], it[1]))
        }

        polylineOptions.color(ContextCompat.getColor(context, R.color.colorGray5))
        polylineOptions.width(5f)
        polylineOptions.geodesic(true)
        polylineOptions.jointType(JointType.ROUND)

        routingPolyline?.remove()
        routingPolyline = googleMap.addPolyline(polylineOptions)
    }

    override fun initViewModel() {
        // Every observer below ignores null values.
        viewModel.driverPhotoEvent.observe(this) { photo ->
            photo?.let { binding.driverPhoto = it }
        }
        viewModel.cancelServiceLoaderEvent.observe(this) { loading ->
            loading?.let { showLoading(it, getString(R.string.canceling_service)) }
        }
        viewModel.serviceDataEvent.observe(this) { service ->
            service?.let { handleService(it) }
        }
        viewModel.successfulCanceledEvent.observe(this) { canceled ->
            canceled?.let { goToMain() }
        }
        // This event opens the arrival dialog as well, separate from the one handleService opens
        // when the state changes to EN_SITIO.
        viewModel.dialogDriverArrivedEvent.observe(this) { openDriverArrivedDialog ->
            if (openDriverArrivedDialog == true) {
                DriverArrivedDialogFragment(context).open()
            }
        }
        viewModel.routingDataEvent.observe(this) { routing ->
            routing?.let { handleRoutingTimeWithCoordinates(it) }
        }
        // Called after all observers are attached.
        viewModel.joinServices()
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "NOTIFY_SECONDS" -> {
                    val seconds = intent.getIntExtra("seconds", 0)
                    // The broadcast carries seconds, multiplied by 1000 for the formatter, so 75
                    // seconds becomes 75000.
                    binding.timer = MainUtils.formatMilliToMinutesAndSeconds(seconds * 1000)
                }
                else -> {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter()
        filter.addAction("NOTIFY_SECONDS")
        // Registered in onResume and removed in onPause, so the timer updates only while the
        // screen is in front.
        registerReceiver(broadcastReceiver, filter)
    }

    override fun onPause() {
        super.onPause()
        try {
            // Errors from unregistering, such as a receiver that isn't registered, are swallowed.
            unregisterReceiver(broadcastReceiver)
        } catch (e: Exception) {
            /*Ignored*/
        }
    }

    /**
     * Stops the background services first; only a cancellation adds the flag and the service data
     * for the main screen.
     */
    override fun goToMain(serviceCanceled: Boolean, defaultServiceData: Service?) {
        stopServices()
        val mainActivity = Intent(context, MainActivity::class.java)
        if (serviceCanceled) {
            mainActivity.putExtra("serviceCanceled", true)
            mainActivity.putExtra("serviceData", defaultServiceData)
        }
        startActivity(mainActivity)
        finish()
    }

    /**
     * Left empty, so the back button doesn't close this screen.
     */
    override fun onBackPressed() {}
}
