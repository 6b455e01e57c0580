package com.spotify.s4p.clipsoptions.impl.worker

/**
 * Exception thrown when a clip is missing a required field.
 **/
class ClipMissingRequiredFieldsException() : Exception(
    "Missing clip required Field"
)
