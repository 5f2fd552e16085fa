package pe.renrarix.core.model

/**
 * Declares an empty class that has no members, state or behavior.
 */
class DirectionExternalSyntheticBackport0
