/*
 * Declares the settings the app keeps between launches as mutable properties, so callers can read
 * and assign them without touching storage.
 */
package pe.renrarix.core.data.local.sp

interface PreferenceStorage {

    var appSignature: String
    var accessToken: String
    var firebaseToken: String

    var latitude: Double
    var longitude: Double

    var showInSiteDialog: Boolean
    var currentSecondsPassed: Int
    var driverPhoto: String

    var minimumRate: Double
    var idSucursal: Int
    var nameSucursal: String
    var soundServiceInSite:Boolean
}
