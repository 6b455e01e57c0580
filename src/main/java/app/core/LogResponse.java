/*
 * Holds the nextRequestWaitMillis value that parse reads from a JSON response object.
 */
package app.core;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {

	public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

	/**
	 * Scans the object's keys in order, skipping every other value, until nextRequestWaitMillis is
	 * found; keys after it are not read. An object without that key throws IOException. The value
	 * may be a JSON string such as "500" or a number; a non-numeric string fails in
	 * Long.parseLong.
	 */
	public static LogResponse parse(BufferedReader reader) throws IOException {
		JsonReader jsonReader = new JsonReader(reader);
		try {
			jsonReader.beginObject();
			while(true) {
				if(!jsonReader.hasNext()) {
					throw new IOException("Response is missing nextRequestWaitMillis field.");
				}

				if(jsonReader.nextName().equals("nextRequestWaitMillis")) {
					break;
				}

				jsonReader.skipValue();
			}

			if(jsonReader.peek() == JsonToken.STRING) {
				return new LogResponse(Long.parseLong(jsonReader.nextString()));
			}

			return new LogResponse(jsonReader.nextLong());
		}
		finally {
			// Closing the JSON reader also closes the BufferedReader passed in, even when parsing
			// throws.
			jsonReader.close();
		}
	}

	@Override
	public final boolean equals(Object other) {
		return other == this ? true : (!(other instanceof LogResponse) ? false : this.nextRequestWaitMillis == ((LogResponse)other).nextRequestWaitMillis);
	}

	@Override
	public final int hashCode() {
		long value = this.nextRequestWaitMillis;
		// Folds the 64-bit value to 32 bits by XORing its halves, then XORs the result with a
		// fixed constant.
		return ((int)(value ^ value >>> 32)) ^ 0xF4243;
	}

	@Override
    public final String toString() {
        return BitUtils.appendAndBuild(new StringBuilder("LogResponse{nextRequestWaitMillis="), this.nextRequestWaitMillis, "}");
    }
}
