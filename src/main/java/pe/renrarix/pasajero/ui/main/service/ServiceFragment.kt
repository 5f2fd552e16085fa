/*
 * Lets a passenger pick an origin and a destination on a Google map, set a fare, a payment type, a
 * service type and a note, and send the request through ServiceViewModel. init wires the views and
 * asks for the map. onMapReady styles the map and calls validatePermissions, which connects
 * googleApiClient; onConnected then starts fused location updates that feed onLocationChanged.
 * While originMarker is null the fragment is in picking mode: the camera centre is the origin, map
 * drags reverse-geocode it, and nearby cabs are polled every 10 s and drawn as markers. Once both
 * points are known (from a search result, the airport button, default data or a marker drag),
 * handleOriginAndDestination places both markers, draws an arc and turns off centre dragging;
 * restoreFragment clears all of this shared state.
 */
package pe.renrarix.pasajero.ui.main.service

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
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
import com.google.maps.android.SphericalUtil
import com.google.maps.android.ui.IconGenerator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.renrarix.core.base.BaseActivity
import pe.renrarix.core.data.local.sp.PreferenceStorage
import pe.renrarix.core.ext.getAddressFromCoordinates
import pe.renrarix.core.ext.hasGpsPermissions
import pe.renrarix.core.ext.inflater
import pe.renrarix.core.ext.open
import pe.renrarix.core.ext.requestGpsPermissions
import pe.renrarix.core.ext.areAllPermissionsGranted
import pe.renrarix.core.ext.loadMapStyle
import pe.renrarix.core.ext.toReadable
import pe.renrarix.core.model.Direction
import pe.renrarix.core.model.NearCab
import pe.renrarix.core.model.PaymenType
import pe.renrarix.core.model.Promo
import pe.renrarix.core.model.Service
import pe.renrarix.core.model.ServiceType
import pe.renrarix.core.model.Payment
import pe.renrarix.core.ui.setDebounceClickListener
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.ViewMarkerClientBinding
import pe.renrarix.pasajero.ui.dialog.AdditionalNoteDialog
import pe.renrarix.pasajero.ui.dialog.ChangeFeeDataHolder
import pe.renrarix.pasajero.ui.dialog.ChangeFeeDialog
import pe.renrarix.pasajero.ui.dialog.PaymentTypeDialog
import pe.renrarix.pasajero.ui.main.MainActivity
import pe.renrarix.pasajero.ui.main.MainViewModel
import pe.renrarix.pasajero.ui.search.SearchDirectionActivity
import pe.renrarix.pasajero.ui.waiting.ServiceWaitingActivity
import pe.renrarix.pasajero.util.ui.map.CustomOnDragListener
import pe.renrarix.pasajero.util.ui.map.CustomSupportMapFragment
import timber.log.Timber

/**
 * Acts as map-ready callback, map-drag listener, API-client connection callback and Android
 * LocationListener; onLocationChanged is reached from the fused-location callback and from the
 * last known location, not from the platform LocationManager.
 */
@AndroidEntryPoint
class ServiceFragment : Hilt_ServiceFragment(R.layout.fragment_service),
    OnMapReadyCallback, CustomOnDragListener, GoogleApiClient.ConnectionCallbacks, LocationListener {

    /**
     * Supplies minimumRate for fare validation and receives the latitude and longitude of every
     * location fix.
     */
    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    companion object {
        /**
         * Compared against in onActivityResult to pick out results from SearchDirectionActivity.
         */
        const val SEARCH_DIRECTION_REQUEST_CODE = 0x1
        /**
         * Interval of the fused location request, in milliseconds (8 s).
         */
        const val UPDATE_INTERVAL_IN_MILLISECONDS = 8000L
        /**
         * Camera target at zoom 13 when the map first loads, before any location fix is known.
         */
        val PERU_LATLNG = LatLng(-16.420278,-71.532142)
    }

    /**
     * Shared with the host activity; carries the user data and the default service data.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: ServiceViewModel by viewModels()

    /**
     * Assigned only in onMapReady. showPositionInMap, requestNearestCabs and restoreFragment check
     * isInitialized; handleSearchDirection, handleNearCabs, boundsDirections and
     * loadAddressFromCenter read it directly and must run only after the map is ready.
     */
    private lateinit var googleMap: GoogleMap

    /**
     * Main-looper handler for the delayed first location click and the repeating cab poll.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private var currentDirection: String = ""
    /**
     * Null means picking mode: the centre pin marks the origin and cabs are shown. Set in
     * handleOriginAndDestination and cleared in restoreFragment.
     */
    private var originMarker: Marker? = null
    private var destinationMarker: Marker? = null
    /**
     * Written by AdditionalNoteDialog and copied into the origin's secondaryAddress when the
     * service is sent.
     */
    private var additionalNote: String = ""
    /**
     * Null until the first fix. That first fix centres the map; onDetach nulls it again, so the
     * next first fix recentres.
     */
    private var currentLocation: Location? = null

    /**
     * Kept so that handleOriginAndDestination can detach the drag listener once a route is drawn.
     */
    private var mapFragment: CustomSupportMapFragment? = null

    /**
     * Arc and straight shadow line of the current route; each draw replaces them, and
     * restoreFragment removes them.
     */
    private var bowPolyline: Polyline? = null
    private var shadowPolyline: Polyline? = null

    /**
     * Markers for nearby cabs, drawn only in picking mode; they are removed whenever a route is
     * drawn or the fragment is restored.
     */
    internal var nearCabsMarkers = mutableListOf<Marker>()

    /**
     * Built on first use. connect() completes asynchronously in onConnected, which starts location
     * updates; stopLocationUpdates disconnects it.
     */
    private val googleApiClient: GoogleApiClient by lazy {
        GoogleApiClient.Builder(requireContext())
            .addConnectionCallbacks(this)
            .addApi(LocationServices.API)
            .build()
    }

    private val fusedLocationProviderClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }
    /**
     * High-accuracy request every UPDATE_INTERVAL_IN_MILLISECONDS; passed to
     * requestLocationUpdates together with locationCallback.
     */
    private val locationRequest: LocationRequest by lazy {
        LocationRequest.create().apply {
            interval = UPDATE_INTERVAL_IN_MILLISECONDS
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    /**
     * Lets only one search screen open per resume: the first tap clears it and onResume sets it
     * again.
     */
    private var isOpeningSearchDirection = true

    /**
     * Resets the screen to picking mode first, so listeners and the map callback start from empty
     * state.
     */
    override fun init() {
        restoreFragment()
        binding.menu.setOnClickListener {
            (activity as? MainActivity)?.openDrawer()
        }
        (childFragmentManager.findFragmentById(R.id.mapFragment) as CustomSupportMapFragment).apply {
            getMapAsync(this@ServiceFragment)
            mapFragment = this
        }

        // Opens the fee dialog with the current text and both marker coordinates. A missing marker
        // contributes 0.0, and PriceUpdater receives the chosen fee.
        binding.price.setDebounceClickListener {
            ChangeFeeDialog(
                context = requireContext(),
                data = ChangeFeeDataHolder(
                    currentFee = binding.price.text.toString().trim().run {
                        // A placeholder fee of "0.00" is passed to the dialog as an empty string;
                        // any other text, e.g. "12.50", goes through unchanged.
                        if (this == "0.00") {
                            ""
                        } else this
                    },
                    originLatitude = originMarker?.position?.latitude ?: 0.0,
                    originLongitude = originMarker?.position?.longitude ?: 0.0,
                    destinationLatitude = destinationMarker?.position?.latitude ?: 0.0,
                    destinationLongitude = destinationMarker?.position?.longitude ?: 0.0
                ),
                viewModel = viewModel,
                onFeeChanged = PriceUpdater(this)
            ).open()
        }
        binding.currentLocation.setOnClickListener {
            handleCurrentLocation()
        }
        // Choosing a service type only updates the binding; handleSendService reads
        // binding.serviceType when the request is built.
        binding.serviceTypeAuto.setOnClick {
            changeServiceType(ServiceType.REGULAR)
        }
        binding.serviceTypeEnvio.setOnClick {
            changeServiceType(ServiceType.COURIER)
        }
        binding.viewAdditionalNote.setOnClickListener { openAdditionalNote() }
        binding.tvPaymentType.setOnClickListener {
            handleOpenPaymentType()
        }
        // Both fields open the same search screen; the argument only tells it which field to
        // focus.
        binding.originDirection.setOnClickListener {
            handleSearchDirection("origin")
        }
        binding.destinationDirection.setOnClickListener {
            handleSearchDirection("destination")
        }
        binding.toAirport.setOnClickListener {
            handleGoToAirport()
        }
        binding.sendService.setOnClickListener { handleSendService() }
        // Clearing the destination resets origin and destination together and nulls the main view
        // model's default service data, so that data is not applied again when
        // checkDefaultServiceData observes it on the next centring. It then recentres on the user.
        binding.ivClearDestination.setOnClickListener {
            restoreFragment()
            mainViewModel.setDefaultServiceData(null)
            handleCurrentLocation()
        }
        // Half a second after init, the current-location button is clicked in code, which runs
        // handleCurrentLocation: it centres on a known fix or starts the permission and location
        // flow.
        handler.postDelayed({
            binding.currentLocation.performClick()
        },500)
    }

    /**
     * The dialog gets the bound user and passes the chosen type to viewModel.updatePaymentMethod;
     * the binding's initial paymentType is the user's default, set in initViewModel.
     */
    private fun handleOpenPaymentType() {
        PaymentTypeDialog(
            context = requireContext(),
            user = binding.user,
            changePaymentMethod = { paymenType ->
                viewModel.updatePaymentMethod(paymenType)
            }
        ).open()
    }

    private fun changeServiceType(serviceType: ServiceType) {
        binding.serviceType = serviceType
    }

    /**
     * With both markers placed it fits the camera to the route; otherwise it centres on the last
     * fix, and with no fix yet it starts the permission check, which leads to the first fix
     * centring the map.
     */
    private fun handleCurrentLocation() {
        if (originMarker != null && destinationMarker != null) boundsDirections()
        else {
            currentLocation?.let { showPositionInMap(latitude = it.latitude, longitude = it.longitude) }
                ?: validatePermissions()
        }
    }

    /**
     * The dialog opens with the current note; its callback stores the new text and shows it in the
     * note field.
     */
    private fun openAdditionalNote() {
        AdditionalNoteDialog(requireContext(), additionalNote) {
            additionalNote = it
            binding.additionalNote.setText(it)
        }.open()

    }

    /**
     * Moves the view up to 10 px horizontally and back over 7 cycles in 500 ms, used to draw
     * attention to an invalid field.
     */
    private fun shakeError(): TranslateAnimation {
        val shake = TranslateAnimation(0f, 10f, 0f, 0f)
        shake.duration = 500
        shake.interpolator = CycleInterpolator(7f)
        return shake
    }

    /**
     * Validates in order (origin address, destination, non-empty price, minimum rate) and stops at
     * the first failure. Earlier errors are cleared first, so only the current problem is shown.
     */
    private fun handleSendService() {
        binding.additionalNote.error = null
        binding.destinationDirection.error = null
        binding.price.error = null
        // With no origin in the binding, nothing happens; an origin whose address is empty also
        // returns silently, while a null address passes this check.
        binding.origin?.let { origin ->
            if (origin.address?.isEmpty() == true) return
            if (binding.destination == null) {
                binding.destinationDirection.error = getString(R.string.should_complete_a_destination)
                binding.destinationDirection.startAnimation(shakeError())
                return
            }
            val price = binding.price.text.toString().trim()
            if (price.isEmpty()) {
                binding.price.error = getString(R.string.debe_indicar_un_precio)
                binding.price.startAnimation(shakeError())
                return
            }

            // A comma is accepted as the decimal separator: "12,50" becomes 12.5.
            val priceDouble = price.replace(",", ".").toDouble()

            // A price below preferenceStorage.minimumRate gets an error with the readable minimum,
            // but no shake.
            if (priceDouble < preferenceStorage.minimumRate) {
                binding.price.error =
                    getString(R.string.precio_minimo_servicio, preferenceStorage.minimumRate.toReadable())
                return
            }
            // Mutates the bound origin Direction so that the note travels with the service's
            // origin.
            origin.secondaryAddress = additionalNote
            val destination = binding.destination!!

            // The view-model flag blocks a second request while set; the button stays disabled
            // until errorMessageDataEvent or onResume enables it.
            if (!viewModel.serviceCalled) {
                binding.sendService.isEnabled = false
                viewModel.serviceCalled = true
                viewModel
                    .sendService(
                        Service(
                            origin = origin,
                            destination = destination,
                            payment = Payment(
                                total = priceDouble,
                                type = binding.paymentType ?: PaymenType.EFECTIVO
                            ),
                            serviceType = binding.serviceType ?: ServiceType.REGULAR
                        )
                    )
            }
        }
    }

    /**
     * Returns to picking mode: removes both markers, route lines and cab markers, clears origin,
     * destination and price, and shows the centre pin. Called from init, from clearing the
     * destination and from onDetach.
     */
    private fun restoreFragment() {
        Timber.d("restoring fragment <--------")
        binding.apply {
            originMarker?.remove()
            originMarker = null
            binding.origin = null
            destinationMarker?.remove()
            destinationMarker = null
            binding.destination = null

            bowPolyline?.remove()
            shadowPolyline?.remove()
            imgOrigin.visibility = View.VISIBLE
            additionalNote.error = null

            price.setText("")
            price.clearFocus()

            // originMarker was nulled just above, so only the map check matters; cabs are
            // requested for the camera centre.
            if (this@ServiceFragment::googleMap.isInitialized && originMarker == null) {
                requestNearestCabs()
            }
            nearCabsMarkers.forEach { it.remove() }

        }
    }

    /**
     * Needs a location fix. The origin is the bound origin, or the current fix with an empty
     * address when no origin is set; the destination comes from viewModel.getAirportDestination,
     * and the route is drawn at once.
     */
    private fun handleGoToAirport() {
        if(currentLocation == null) return
        binding.apply {
            val origin = Direction(
                address = origin?.address ?: "",
                latitude = origin?.latitude ?: this@ServiceFragment.currentLocation!!.latitude,
                longitude = origin?.longitude ?: this@ServiceFragment.currentLocation!!.longitude
            )
            val destination = viewModel.getAirportDestination()
            Timber.i("destination name: ${destination.address}")
            binding.apply {
                this.origin = origin
                this.destination = destination
            }
            handleOriginAndDestination(
                origin = origin,
                destination = destination
            )
        }
    }

    /**
     * Builds the origin to send to the search screen: in picking mode the camera centre with the
     * typed text, otherwise the bound origin.
     */
    private fun handleSearchDirection(type: String = "destination") {
        val direction = binding.run {
            if (originMarker == null) {
                Direction(
                    address = originDirection.text.toString().trim(),
                    latitude = googleMap.cameraPosition.target.latitude,
                    longitude = googleMap.cameraPosition.target.longitude
                )
            } else binding.origin
        }
        val destination = binding.destination

        if (isOpeningSearchDirection) {
            isOpeningSearchDirection = false

            activity?.apply{
                val searchIntent = Intent(this, SearchDirectionActivity::class.java).apply {
                    // The extra keys "currentFocusFor", "origin" and "destination" must match what
                    // SearchDirectionActivity reads.
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("currentFocusFor", type)
                    putExtra("origin", direction)
                    putExtra("destination", destination)
                }
                // Started through the host activity with SEARCH_DIRECTION_REQUEST_CODE;
                // onActivityResult below handles that code.
                startActivityForResult(searchIntent, SEARCH_DIRECTION_REQUEST_CODE)
            }
        }
    }

    /**
     * Re-arms the search guard and the send button, and starts the cab poll at once. The poll
     * reschedules itself until onPause removes it.
     */
    override fun onResume() {
        super.onResume()
        isOpeningSearchDirection = true
        binding.sendService.isEnabled = true
        handler.post(runRequestNearestCabs)
        // Location updates stopped in onPause start again (the first time, onMapReady starts them).
        if (::googleMap.isInitialized) initGoogleApiClient()
    }

    /**
     * Binds the user (default payment type and avatar) and the view-model events for loading,
     * errors, the stored service, successful sending, nearby cabs and promos.
     * loadTmpServiceDefaultDetails is called last, after the tmpServiceDataEvent observer is
     * registered.
     */
    override fun initViewModel() {
        mainViewModel.userDataEvent.observe(viewLifecycleOwner) { user ->
            user?.let {
                binding.apply {
                    this.user = it
                    paymentType = it.defaultPaymentType
                    imgOrigin.loadClientAvatar(it.photoThumb)
                }
            }
        }
        viewModel.loaderDataEvent.observe(viewLifecycleOwner) {
            it?.let{ showLoading(it, getString(R.string.enviando_solicitud)) }
        }
        viewModel.errorMessageDataEvent.observe(viewLifecycleOwner) {
            it?.let {
                simpleToast(it)
                // An error re-enables the send button that handleSendService disabled.
                binding.sendService.isEnabled = true
            }
        }
        viewModel.tmpServiceDataEvent.observe(viewLifecycleOwner) { service ->
            service?.let {
                binding.apply {
                    this.service = it
                    serviceType = it.serviceType
                }
            }
        }
        // A successful send hides the loader and opens ServiceWaitingActivity.
        viewModel.serviceSentSuccessful.observe(viewLifecycleOwner) {
            showLoading(false)
            activity?.startActivity(Intent(activity, ServiceWaitingActivity::class.java))
        }
        viewModel.nearCabsLiveData.observe(viewLifecycleOwner) { nearCabs ->
            handleNearCabs(nearCabs)
        }

        viewModel.promoDiscount.observe(viewLifecycleOwner){
            handlePromo(it)
        }
        viewModel.loadTmpServiceDefaultDetails()
    }

    private fun handlePromo(promo : Promo?){
        binding.promo = promo
    }

    /**
     * Each non-null emission is applied by ApplyDefaultServiceData inside a main-thread coroutine
     * of the view lifecycle.
     */
    private fun checkDefaultServiceData() {
        // Called on each return to the current location: one observer at a time.
        mainViewModel.defaultServiceData.removeObservers(viewLifecycleOwner)
        mainViewModel.defaultServiceData.observe(viewLifecycleOwner) {
            it?.let { service ->
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    ApplyDefaultServiceData(this@ServiceFragment, service)()
                }
            }
        }
    }

    /**
     * Cabs are drawn only while no origin marker exists. Old cab markers are removed first, and a
     * null list just clears them. Each marker is rotated by the cab's bearing.
     */
    private fun handleNearCabs(cabs: List<NearCab>?) {
        if (originMarker == null) {
            nearCabsMarkers.forEach { it.remove() }
            cabs?.forEach { nearCab ->
                googleMap
                    .addMarker(
                        MarkerOptions()
                            .draggable(false)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.mkr_driver))
                            .position(LatLng(nearCab.latitude, nearCab.longitude))
                            .rotation(nearCab.bearing.toFloat())
                    ).apply { nearCabsMarkers.add(this) }
            }
        }
    }

    /**
     * A null map stops here. Top padding 200 holds until the first showPositionInMap sets it to 0.
     * Rotate and tilt gestures are off, and the camera starts at PERU_LATLNG.
     */
    override fun onMapReady(gMap: GoogleMap?) {
        if (gMap == null) return
        gMap.loadMapStyle(requireContext())
        googleMap = gMap
        gMap.apply {
            setPadding(0, 200, 0,0)
            uiSettings.isRotateGesturesEnabled = false
            uiSettings.isTiltGesturesEnabled = false
            moveCamera(CameraUpdateFactory.newLatLngZoom(PERU_LATLNG, 13f))
            setOnMarkerDragListener(onMarkerDrag())
        }

        mapFragment?.setGoogleMap(gMap)
        mapFragment?.setDragListener(this)
        // Connecting the API client only after the map is assigned lets the first fix centre the
        // camera.
        validatePermissions()

        viewModel.showAirportButton.observe(viewLifecycleOwner){
            // A null value from showAirportButton counts as visible.
            binding.toAirport.visibility = if(it ?: true) View.VISIBLE else View.GONE
        }
    }

    /**
     * Hides the panels while a marker is dragged. On release, the dragged marker's position is
     * compared with originMarker's: the origin marker matches itself, and any other marker is
     * treated as the destination.
     */
    private fun onMarkerDrag(): GoogleMap.OnMarkerDragListener {
        return object : GoogleMap.OnMarkerDragListener{
            override fun onMarkerDragStart(marker: Marker?) {
                showOrHideWhenDrag(View.INVISIBLE)
                marker?.isDraggable = true
            }

            override fun onMarkerDrag(marker: Marker?) {}
            override fun onMarkerDragEnd(marker: Marker?) {
                showOrHideWhenDrag(View.VISIBLE)
                Timber.i("onMarkerEnd -------")
                marker?.apply {
                    isDraggable = true
                    if (position == originMarker?.position) {
                        // getAddress geocodes in the background and later replaces the bound
                        // Direction; the coordinates are patched in place right away so the redraw
                        // below uses the new point.
                        getAddress(
                            latitude = position.latitude,
                            longitude = position.longitude,
                            type = "origin"
                        )
                        binding.apply {
                            origin?.latitude = position.latitude
                            origin?.longitude = position.longitude
                        }
                    }
                    else {
                        getAddress(
                            latitude = position.latitude,
                            longitude = position.longitude,
                            type = "destination"
                        )
                        binding.apply {
                            destination?.latitude = position.latitude
                            destination?.longitude = position.longitude
                        }
                    }
                    binding.run {
                        // Needs both bound directions non-null; the redraw removes and recreates
                        // both markers and the arc.
                        handleOriginAndDestination(
                            origin = origin!!,
                            destination = destination!!
                        )
                    }
                }
            }
        }
    }

    /**
     * Hides or shows the address panel, the airport button and the location button together,
     * during marker or map drags.
     */
    private fun showOrHideWhenDrag(visibility: Int) {
        binding.apply {
            directionsMainContainer.visibility = visibility
            toAirport.visibility = visibility
            currentLocation.visibility = visibility
        }
    }

    /**
     * Reports raw touches from the custom map fragment and acts only in picking mode. A move
     * blanks the origin text and hides the panels; on lift or cancel the new centre is geocoded,
     * the panels return and cabs are requested for that point.
     */
    override fun onMapDrag(event: MotionEvent?) {
        when (event?.action) {
            MotionEvent.ACTION_MOVE -> {
                if (originMarker == null) {
                    binding.originDirection.setText("")
                    showOrHideWhenDrag(View.INVISIBLE)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (originMarker == null) {
                    loadAddressFromCenter()
                    showOrHideWhenDrag(View.VISIBLE)
                    requestNearestCabs()
                }
            }
        }
    }

    /**
     * Reverse-geocodes the camera centre as the origin.
     */
    private fun loadAddressFromCenter() {
        googleMap.cameraPosition.target.apply {
            getAddress(
                latitude = latitude,
                longitude = longitude,
                type = "origin"
            )
        }
    }

    /**
     * With GPS permissions the API client connects; otherwise the activity requests them.
     */
    private fun validatePermissions() {
        if (context?.hasGpsPermissions() == true) initGoogleApiClient()
        else {
            activity?.requestGpsPermissions()
        }
    }

    /**
     * Skips connect() when already connected, so repeated calls from onResume or
     * handleCurrentLocation do not reconnect.
     */
    private fun initGoogleApiClient() {
        if (!googleApiClient.isConnected) {
            googleApiClient.connect()
        }
    }

    /**
     * Returns silently if neither fine nor coarse location is granted. Otherwise the last known
     * location, when present, is delivered first, followed by periodic updates through
     * locationCallback.
     */
    private fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        fusedLocationProviderClient.lastLocation?.addOnSuccessListener { location ->
            location?.let { onLocationChanged(it) }
        }

        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null)
    }

    /**
     * onResume reconnects the client when the map is ready, which restarts updates through
     * onConnected.
     */
    private fun stopLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        if (googleApiClient.isConnected) googleApiClient.disconnect()
    }

    /**
     * Every location in a batch is passed to onLocationChanged in order.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            locationResult?.let { result ->
                result.locations?.forEach { onLocationChanged(it) }
            }
        }
    }

    /**
     * Each fix is saved to preferences and triggers a fetch of the minimum rate for that point.
     * Only the first fix centres the map, because currentLocation is set after the null check; for
     * example, the second fix sees a non-null value and leaves the camera alone.
     */
    override fun onLocationChanged(location: Location) {
        Timber.i("location changed -------")
        preferenceStorage.latitude = location.latitude
        preferenceStorage.longitude = location.longitude
        if (currentLocation == null) {
            Timber.i("first time getting location <-------")
            showPositionInMap(location.latitude, location.longitude)
        }
        viewModel.fetchMinimumRate(location.latitude, location.longitude)
        currentLocation = location
        // Geocoding here runs on the calling thread, unlike getAddress, which moves it to IO.
        currentDirection = requireContext().getAddressFromCoordinates(location.latitude, location.longitude)
    }

    override fun onConnected(bundle: Bundle?) {
        startLocationUpdates()
    }

    override fun onConnectionSuspended(cause: Int) {
        Timber.e("connection suspended ------")
    }

    /**
     * Does nothing before the map is ready. Zooms to 17, optionally geocodes the point into the
     * origin (picking mode) or the destination, and clears the padding. In picking mode it also
     * requests cabs and observes the default service data again.
     */
    private fun showPositionInMap(latitude: Double, longitude: Double, loadAddress: Boolean = true) {
        if (::googleMap.isInitialized) googleMap.run {
            animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 17f))
            if (loadAddress) {
                getAddress(
                    latitude = latitude,
                    longitude = longitude,
                    type = if (originMarker == null) "origin" else "destination"
                )
            }
            setPadding(0, 0, 0,0)
            if (originMarker == null) {
                requestNearestCabs()
                checkDefaultServiceData()
            }
        }
    }

    /**
     * Geocoding runs on IO and the result is written on the main thread, to the field and to the
     * binding's Direction. Any type other than "origin" fills the destination.
     */
    private fun getAddress(latitude: Double, longitude: Double, type: String = "origin") {
        // Without a context (fragment detached) nothing is geocoded; the coroutine is tied to the
        // fragment's lifecycleScope.
        context?.let { ctx ->
            lifecycleScope.launch(Dispatchers.Main) {
                val address = withContext(Dispatchers.IO) {
                    ctx.getAddressFromCoordinates(latitude, longitude)
                }
                val direction = Direction(address = address, latitude = latitude, longitude = longitude)
                if (type == "origin") {
                    binding.originDirection.setText(address)
                    binding.origin = direction
                } else {
                    binding.destinationDirection.setText(address)
                    binding.destination = direction
                }
            }
        }
    }

    /** function to focus the map to the directions */
    private fun boundsDirections() {
        // Fits both marker positions with 100 px padding; exceptions while building or animating
        // are logged, and the top padding of 250 is still applied.
        val latLngBounds = LatLngBounds.Builder()
        latLngBounds.include(originMarker?.position)
        latLngBounds.include(destinationMarker?.position)
        try {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds.build(), 100))
        } catch (e: Exception) {
            Timber.e(e, "Error animating camera for bounds")
        }
        googleMap.setPadding(0, 250, 0, 0)
    }

    /** Draw a bow between two directions */
    private fun drawBowBetweenDirections(origin: LatLng, destination: LatLng, k: Double = 0.3) {
        // Points are swapped when the heading is negative, so the arc is always built from a point
        // A whose heading towards B lies in [0, 180).
        val distancia = SphericalUtil.computeDistanceBetween(origin, destination)

        var heading = SphericalUtil.computeHeading(origin, destination)
        var latLngA = origin
        var latLngB = destination
        if (heading < 0) {
            heading = SphericalUtil.computeHeading(destination, origin)
            latLngA = destination
            latLngB = origin
        }
        // O is the chord midpoint. k sets the bulge: r = (1+k²)d/(4k) and C lies (1−k²)d/(4k) from
        // O, perpendicular to the chord, so C is the same distance from A and B. With k = 0.3 and
        // d = 1000 m, r ≈ 908 m, C is ≈ 758 m from O, and the arc rises k·d/2 = 150 m above the
        // chord.
        val latLngO = SphericalUtil.computeOffset(latLngA, distancia * 0.5, heading)
        val r = (1 + k * k) * distancia * 0.5 / (2 * k)
        val latLngC = SphericalUtil.computeOffset(latLngO, (1 - k * k) * distancia * 0.5 / (2 * k), heading + 90.0)
        val headingCtoA = SphericalUtil.computeHeading(latLngC, latLngA)
        val headingCtoB = SphericalUtil.computeHeading(latLngC, latLngB)
        var arcOps = PolylineOptions()
        // The angle between A and B, seen from C, is split into 10000 equal steps (for a 60°
        // difference, step is 0.006°); the absolute value makes the sweep start at headingCtoA and
        // always increase the heading.
        val step = abs((headingCtoB - headingCtoA) / 10000 % 1)
        for (i in 0..10000) {
            arcOps.add(SphericalUtil.computeOffset(latLngC, r, i * step + headingCtoA))
        }

        bowPolyline?.remove()
        bowPolyline = googleMap.addPolyline(
            arcOps.width(6f)
                .color(ContextCompat.getColor(requireContext(), R.color.colorGray4))
                .geodesic(false)
                .jointType(JointType.ROUND)
        )
        shadowPolyline?.remove()
        // A straight, semi-transparent line from A to B drawn beside the arc; it replaces any
        // previous one.
        shadowPolyline = googleMap.addPolyline(
            PolylineOptions()
                .add(latLngA)
                .add(latLngB)
                .width(5f)
                .color(ContextCompat.getColor(requireContext(), R.color.colorBlackLightOpacity))
                .geodesic(false)
                .jointType(JointType.ROUND)
        )
    }

    // Get the nearest taxis
    private val runRequestNearestCabs: Runnable = object : Runnable {
        // onResume starts it; it reschedules itself every 10000 ms. removeCallbacks first keeps at
        // most one pending run. onPause cancels it.
        override fun run() {
            // Cabs are requested only in picking mode, but the poll keeps rescheduling regardless.
            if (originMarker == null) requestNearestCabs()
            handler.run {
                removeCallbacks(this@ServiceFragment.runRequestNearestCabs)
                postDelayed(this@ServiceFragment.runRequestNearestCabs, 10000)
            }
        }
    }

    /**
     * Uses the camera centre once the map exists, otherwise the last fix, and 0.0 when neither is
     * known.
     */
    private fun requestNearestCabs() {
        val latitude = if (::googleMap.isInitialized) googleMap.cameraPosition.target.latitude
        else currentLocation?.latitude ?: 0.0
        val longitude = if (::googleMap.isInitialized) googleMap.cameraPosition.target.longitude
        else currentLocation?.longitude ?: 0.0
        viewModel.onNewCoordinates(latitude, longitude)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // some data when result from the search direction activity
        if (requestCode == SEARCH_DIRECTION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A search result overrides any default service data, so that data is cleared before
            // the result is applied.
            mainViewModel.setDefaultServiceData(null)
            data?.let { data ->
                (data.getStringExtra("type"))?.let { type ->
                    val direction = data.getParcelableExtra<Direction>("direction")
                    // The "type" extra selects the field; any value other than "origin" fills the
                    // destination.
                    if (type == "origin") {
                        handleOriginFromResultBack(direction)
                    } else {
                        handleDestinationFromResultBack(direction)
                        binding.destination = direction
                    }
                }
            }
        }
    }

    /**
     * A null direction only clears the origin. Because the origin was just set, the branch depends
     * on whether a destination exists: without one the map centres on the origin without
     * re-geocoding, since the result already carries its address; with one the route is drawn.
     */
    private fun handleOriginFromResultBack(direction : Direction?){
        binding.origin = direction
        direction?.let {
            if(binding.origin == null || binding.destination == null)
            showPositionInMap(it.latitude, it.longitude, false)
            else handleOriginAndDestination(
                origin = binding.origin!!,
                destination = binding.destination!!
            )
        }
    }

    /**
     * Stores the destination and draws the route only when an origin is also bound.
     */
    private fun handleDestinationFromResultBack(direction : Direction?){
        binding.destination = direction
        if (binding.origin != null && binding.destination != null) {
            handleOriginAndDestination(
                origin = binding.origin!!,
                destination = binding.destination!!
            )
        }
    }

     /**
      * Runs on a main-thread coroutine. It leaves picking mode: cab markers go, the centre pin
      * hides and centre dragging stops. It rebuilds both draggable markers, with the origin icon
      * made from the client avatar loaded on IO, then draws the arc and fits the camera.
      */
     internal fun handleOriginAndDestination(origin : Direction, destination : Direction) {
         lifecycleScope.launch(Dispatchers.Main){
             nearCabsMarkers.forEach { it.remove() }
             binding.apply {
                 this.origin = origin
                 this.destination = destination
                 imgOrigin.visibility = View.GONE
                 this@ServiceFragment.mapFragment?.setDragListener(null)
                 val originPos = LatLng(origin.latitude, origin.longitude)
                 originMarker?.remove()

                 // create custom map marker for user
                 val iconFactory = IconGenerator(requireContext())
                 val markerBinding = ViewMarkerClientBinding.inflate(requireContext().inflater())
                 val clientBitmap = withContext(Dispatchers.IO){
                     imgOrigin.loadClientBitmap()
                 }
                 markerBinding.ivAvatar.setImageBitmap(clientBitmap)
                 iconFactory.setBackground(null)
                 iconFactory.setContentView(markerBinding.root)

                 originMarker = googleMap.addMarker(
                     MarkerOptions()
                         .draggable(true)
                         .icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon()))
                         .position(originPos)
                 )

                 val destinationPos = LatLng(destination.latitude, destination.longitude)
                 destinationMarker?.remove()
                 destinationMarker = googleMap.addMarker(
                     MarkerOptions()
                         .draggable(true)
                         .icon(BitmapDescriptorFactory.fromResource(R.drawable.mkr_destino_nuevo))
                         .anchor(-0.01f, 1f)
                         .position(destinationPos)
                 )
                 drawBowBetweenDirections(originPos, destinationPos)
                 boundsDirections()
             }
         }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Location updates start only when every permission of the location permissions request
        // was granted.
        if (requestCode == BaseActivity.LOCATION_PERMISSIONS_REQUEST && grantResults.areAllPermissionsGranted()) startLocationUpdates()
    }

    /**
     * Stops location updates, forgets the fix so the next attach recentres, and clears any route
     * before detaching.
     */
    override fun onDetach() {
        stopLocationUpdates()
        currentLocation = null
        restoreFragment()
        super.onDetach()
    }

    /**
     * Stops the cab poll and location updates while the screen is not visible; onResume restarts
     * both.
     */
    override fun onPause() {
        handler.removeCallbacks(runRequestNearestCabs)
        stopLocationUpdates()
        super.onPause()
    }
}
