/*
 * Declares a source that offers a table, a callback-driven subscription and an untyped view.
 */
package com.spotify.connectivity.productstate

import app.core.br6
import app.core.nmd
import app.core.rke
import app.core.y28

interface ProductStateDataSource {
	fun getTable(): nmd

	fun makeSubscription(callback: br6): y28

	fun toUntyped(): rke
}
