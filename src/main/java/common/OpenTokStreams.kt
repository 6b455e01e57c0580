package common

import com.opentok.android.Stream

/** The participant uuid that the server put in the stream's connection data (written from its callers). */
fun Stream.getUuid(): String? = connection?.data

fun uuidOf(stream: Stream?): String? = stream?.getUuid()
