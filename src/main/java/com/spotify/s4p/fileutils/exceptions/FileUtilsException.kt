/*
 * Groups this module's file failures under one sealed type, so a when over FileUtilsException can
 * cover every case. Each subclass builds its message from the URI, name or path it carries and
 * passes its cause to Exception. FileNotFoundUploadException has no cause. The data classes
 * compare and print by their properties, and DeleteFileException prints only fileName and cause.
 */
package com.spotify.s4p.fileutils.exceptions

import java.io.IOException

sealed class FileUtilsException(
    message: String,
    cause: Throwable?,
) : Exception(message, cause) {
    data class CopyFileException(
        val contentUri: String,
        override val cause: IOException?,
    ) : FileUtilsException("Failed to copy file from content URI: $contentUri", cause)

    data class ImageUploadException(
        val contentUri: String,
        override val cause: Exception?,
    ) : FileUtilsException("Failed to read image file from content URI: $contentUri", cause)

    data class FileReadException(
        val fileName: String,
        override val cause: Exception?,
    ) : FileUtilsException("Failed to read file: $fileName", cause)

    data class FileNotFoundUploadException(
        val filePath: String,
    ) : FileUtilsException("File does not exist: $filePath, skipping upload", null)

    data class WriteFileException(
        val fileName: String,
        override val cause: Exception?,
    ) : FileUtilsException("Failed to write to file: $fileName", cause)

    data class DeleteFileException(
        val fileName: String,
        override val cause: Exception?,
    ) : FileUtilsException("Failed to delete file: $fileName", cause) {
        override fun toString(): String = "DeleteFileException(fileName='$fileName', cause=$cause)"
    }
}
