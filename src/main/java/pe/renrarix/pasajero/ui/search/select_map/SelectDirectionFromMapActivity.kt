/*
 * Lets the user pick a point by dragging a map under a fixed marker, reverse-geocodes the camera
 * centre into an address, and returns it as a Direction in the activity result. init asks for the
 * map asynchronously and wires the drag listener and the confirm button. onMapReady then styles
 * the map, animates to the coordinates held in PreferenceStorage and connects the location client.
 * Each drag release or camera jump runs getAddress, which refreshes the label and directionFound.
 * Device location updates begin once the client connects, go to the view model, and stop in
 * onDestroy.
 */
package pe.renrarix.pasajero.ui.search.select_map

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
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
import com.google.android.libraries.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pe.renrarix.core.data.local.sp.PreferenceStorage
import pe.renrarix.core.ext.getAddressFromCoordinates
import pe.renrarix.core.ext.isOrigin
import pe.renrarix.core.ext.loadMapStyle
import pe.renrarix.core.model.Direction
import pe.renrarix.pasajero.R
import pe.renrarix.pasajero.databinding.ActivitySelectDirectionFromMapBinding
import pe.renrarix.pasajero.ui.main.service.ServiceFragment
import pe.renrarix.pasajero.util.ui.map.CustomOnDragListener
import pe.renrarix.pasajero.util.ui.map.CustomSupportMapFragment
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class SelectDirectionFromMapActivity :
    Hilt_SelectDirectionFromMapActivity(R.layout.activity_select_direction_from_map),
    OnMapReadyCallback,
    CustomOnDragListener,
    GoogleApiClient.ConnectionCallbacks,
    LocationListener {

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    /**
     * Assigned only in onMapReady, but onMapDrag and showPositionInMap read it, so every camera
     * path depends on the map having become ready first.
     */
    private lateinit var googleMap: GoogleMap
    private var mapFragment: CustomSupportMapFragment? = null
    companion object {
        /**
         * Intent extra keys: currentFocus is read to choose origin or destination mode, and
         * directionParam names the extra that carries the chosen Direction back to the caller.
         */
        const val currentFocus = "currentFocus"
        const val directionParam = "direction"
    }

    private val viewModel: SelectDirectionFromMapViewModel by viewModels()

    /**
     * The last point whose address lookup finished. It stays null until the first getAddress
     * coroutine completes, and the confirm button does nothing while it is null.
     */
    private var directionFound: Direction? = null

    /**
     * Evaluated once from the currentFocus extra. A missing intent or extra yields false, so the
     * screen then acts as a destination picker.
     */
    private val isFromOrigin by lazy {
        return@lazy intent?.getStringExtra(Companion.currentFocus)?.isOrigin() == true
    }

    override fun init() {
        val fragment =
            (supportFragmentManager.findFragmentById(R.id.mapFragment) as CustomSupportMapFragment)
        fragment.getMapAsync(this)
        mapFragment = fragment
        fragment.setDragListener(this@SelectDirectionFromMapActivity)
        binding.back.setOnClickListener { finish() }
        binding.title = getString(if (isFromOrigin) R.string.select_origin_direction else R.string.select_destination_direction)
        binding.confirm.setOnClickListener {
            val direction = directionFound
            if (direction != null) {
                // The result is set only when a point has been resolved, so cancelling with back
                // leaves the caller without RESULT_OK.
                val intent = Intent().apply { this.putExtra(directionParam,direction) }
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        }
    }

    private fun handleCurrentLocation() {
        showPositionInMap(preferenceStorage.latitude, preferenceStorage.longitude)
    }


    override fun initViewModel() {
        // Only the origin or only the destination widgets are shown, chosen by isFromOrigin. A
        // null user leaves visibility as the layout defines it.
        viewModel.userData.observe(this@SelectDirectionFromMapActivity) { user ->
            user?.let { data ->
                binding.imgOrigin.loadClientAvatar(data.photoThumb)
                binding.imgOrigin.isVisible = isFromOrigin
                binding.imgDestination.isVisible = !isFromOrigin
                binding.originDirection.isVisible = isFromOrigin
                binding.destinationDirection.isVisible = !isFromOrigin
            }

        }
    }


    override fun onMapDrag(event: MotionEvent?) {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> { }
            // The address label is blanked while the camera moves, so the text shown never
            // describes a point the map has left.
            MotionEvent.ACTION_MOVE -> {
                if (isFromOrigin) {
                    binding.originDirection.text = ""
                } else {
                    binding.destinationDirection.text = ""
                }
            }
            // On release the camera target is the point under the marker. directionFound keeps the
            // previous point until this lookup completes, so a confirm tapped in between returns
            // the earlier point.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                val lat = googleMap.cameraPosition.target.latitude
                val lon = googleMap.cameraPosition.target.longitude
                getAddress(lat,lon)
            }
        }
    }


    override fun onMapReady(gMap: GoogleMap?) {
        gMap?.let { m ->
            m.loadMapStyle(this)
            googleMap = m
            // The 200 px top padding applies only to the initial framing; showPositionInMap resets
            // it to zero.
            googleMap.setPadding(0, 200, 0, 0)
            googleMap.uiSettings.isRotateGesturesEnabled = false
            googleMap.uiSettings.isTiltGesturesEnabled = false
            // moveCamera jumps instantly to the country-level view at zoom 13, then
            // showPositionInMap animates from there to the stored coordinates at zoom 17.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(ServiceFragment.PERU_LATLNG, 13f))
            showPositionInMap(preferenceStorage.latitude,preferenceStorage.longitude)
            // The connection is opened only after the map exists, because onConnected leads to
            // location updates that are saved for later use.
            initGoogleApiClient()

            viewModel.fetchUserData()
            // The button recentres on the coordinates held in PreferenceStorage, not on
            // currentLocation, which nothing here reads.
            binding.currentLocation.setOnClickListener {
                handleCurrentLocation()
            }
        }
    }


    private val googleApiClient : GoogleApiClient by lazy {
        GoogleApiClient.Builder(this)
            .addConnectionCallbacks(this)
            .addApi(LocationServices.API).build()
    }
    private fun initGoogleApiClient() {
        // The guard keeps a second connect call away from an already connected client.
        if (!googleApiClient.isConnected)
            googleApiClient.connect()
    }


    override fun onConnected(bundle: Bundle?) {
        startLocationUpdates()
    }

    override fun onConnectionSuspended(cause: Int) {
        Timber.e("connection suspended ------")
    }

    private var currentLocation: Location? = null
    /**
     * Every fix is passed to the view model, but currentLocation keeps only the first fix it
     * receives.
     */
    override fun onLocationChanged(location: Location) {
        viewModel.saveNewLocation(location)
        currentLocation ?: run { currentLocation = location }
    }

    private fun showPositionInMap(lat: Double, lon: Double) {
        if (isFromOrigin) {
            binding.originDirection.text = ""
        } else {
            binding.destinationDirection.text = ""
        }
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(lat, lon),
                17.0f
            )
        )
        // Padding goes back to zero so the animated target sits at the true centre, under the
        // marker.
        googleMap.setPadding(0, 0, 0, 0)
        getAddress(lat,lon)
    }


    /**
     * Overlapping lookups are not cancelled. Whichever coroutine finishes last overwrites both the
     * label and directionFound.
     */
    private fun getAddress(lat:Double,lon:Double){
        lifecycleScope.launch(Dispatchers.Main) {
            val address = this@SelectDirectionFromMapActivity.getAddressFromCoordinates(
                lat,
                lon
            )
            if (isFromOrigin) {
                binding.originDirection.text = address
            } else {
                binding.destinationDirection.text = address
            }
            directionFound = Direction(address = address,latitude = lat,longitude = lon)
        }
    }

    private val fusedLocationProviderClient : FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }

    /**
     * Updates arrive about every 8 s, never faster than every 4 s, and only after a move of at
     * least 20 metres.
     */
    private val locationRequest: LocationRequest by lazy {
        LocationRequest().apply {
            interval = 8000
            fastestInterval = 4000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            smallestDisplacement = 20f
        }
    }
    private fun startLocationUpdates() {
        // If neither fine nor coarse permission is granted, the method returns silently without
        // requesting any updates.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // Get last location
        fusedLocationProviderClient.lastLocation?.addOnSuccessListener { location : Location? ->
            location?.let { onLocationChanged(it) }
        }

        // Location updates
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null)
    }

    /**
     * Runs from onDestroy. The client is disconnected only if it is connected, since it may never
     * have connected when the map was never ready.
     */
    private fun stopLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        if (googleApiClient.isConnected)
            googleApiClient.disconnect()
    }

    /**
     * Each location in a batch is forwarded in order, so the first one can still become
     * currentLocation.
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            locationResult ?: return
            locationResult.locations?.let { locations ->
                for(location in locations) {
                    onLocationChanged(location)
                }
            }
        }
    }


    override fun onDestroy() {
        // Updates are removed before the activity is torn down, so callbacks stop reaching a
        // destroyed screen.
        stopLocationUpdates()
        super.onDestroy()
    }
}
