/*
 * Converts the enum and nested-object fields of Room entities to column values and back. Each save
 * function turns a value into an Int or JSON String when Room writes a row, and its paired restore
 * function rebuilds the value when Room reads it. The pairs share no state, so Room may call them
 * in any order.
 */
package pe.renrarix.core.data.local.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pe.renrarix.core.model.Direction
import pe.renrarix.core.model.Driver
import pe.renrarix.core.model.EstadoServicio
import pe.renrarix.core.model.PaymenType
import pe.renrarix.core.model.Payment
import pe.renrarix.core.model.ServiceType

/**
 * Room applies these to every entity in RenrarixDatabase. Enums are stored as their Int codes and
 * nested objects as Gson JSON text, so renaming a model field changes the JSON and older rows lose
 * that value.
 */
class RenrarixConverters {

    @TypeConverter
    fun savePaymentType(paymentType: PaymenType): Int {
        // The stored Int is the enum's tipo property, and restorePaymentType maps it back through
        // PaymenType.find, so the two must agree on the code for each constant.
        return paymentType.tipo
    }

    @TypeConverter
    fun restorePaymentType(tipo: Int): PaymenType? {
        // The return type is nullable, so callers reading a PaymenType column must handle null.
        return PaymenType.find(tipo)
    }

    @TypeConverter
    fun saveServiceType(serviceType: ServiceType): Int {
        return serviceType.tipo
    }

    @TypeConverter
    fun restoreServiceType(tipo: Int): ServiceType {
        return ServiceType.find(tipo)
    }

    @TypeConverter
    fun saveServiceStatus(status: EstadoServicio): Int {
        return status.estado
    }

    @TypeConverter
    fun restoreServiceStatus(tipo: Int): EstadoServicio {
        return EstadoServicio.find(tipo)
    }

    @TypeConverter
    fun savePayment(payment: Payment): String{
        // A new Gson is built on each call, so no serializer settings are shared between
        // conversions.
        return Gson().toJson(payment)
    }

    @TypeConverter
    fun restorePayment(value: String?): Payment{
        // The anonymous TypeToken subclass captures Payment as a reflect Type for the fromJson
        // overload that takes one.
        val type = object : TypeToken<Payment>() {}.type
        return Gson().fromJson<Payment>(value,type)
    }

    @TypeConverter
    fun saveDriver(driver: Driver?):String{
        // The driver may be null, and Gson writes a null as the JSON text null rather than leaving
        // the column empty.
        return Gson().toJson(driver)
    }

    @TypeConverter
    fun restoreDriver(value:String?): Driver?{
        val type = object : TypeToken<Driver>() {}.type
        return Gson().fromJson<Driver>(value,type)
    }

    @TypeConverter
    fun saveDDirection(direction: Direction):String{
        return Gson().toJson(direction)
    }

    @TypeConverter
    fun restoreDirection(value:String?): Direction{
        val type = object : TypeToken<Direction>() {}.type
        return Gson().fromJson<Direction>(value,type)
    }

}
