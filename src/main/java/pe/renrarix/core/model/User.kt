/*
 * Room entity for the user table, with id as the primary key. Every column has a default, so
 * User() builds an empty record that the user builder then fills in.
 */
package pe.renrarix.core.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in user, cached as the single row of the user table.
 */
@Entity(tableName = "user")
data class User(
    @PrimaryKey
    var id: String = "",
    var names: String = "",
    var email: String = "",
    var password: String = "",
    var phoneNumber: String = "",
    var countryPhoneCod: String = "",
    var countryIsoCode: String = "",
    var shareCode: String = "",
    var facebookId: String = "",
    var photo: String = "",
    var photoThumb: String = "",
    var rating: Double = 0.0,
    var defaultPaymentType: PaymenType = PaymenType.EFECTIVO,
    var sendReceipt: Boolean = false,
    var isPhoneValidated: Boolean = false,
    var smsSent: Boolean = false
) {
    companion object {
        /**
         * For example, user { id = "42" } returns a User whose id is "42" and whose other fields
         * keep their defaults.
         */
        fun user(block: User.() -> Unit): User = User().apply(block)
    }
}
