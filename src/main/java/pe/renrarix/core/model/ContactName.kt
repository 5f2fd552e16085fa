/*
 * Enumerates seven fixed contact channel names, from PAGINAWEB to EMAIL.
 */
package pe.renrarix.core.model

enum class ContactName {
    PAGINAWEB,
    WHATSAPP,
    FACEBOOK,
    INSTAGRAM,
    TIKTOK,
    YOUTUBE,
    EMAIL
}
