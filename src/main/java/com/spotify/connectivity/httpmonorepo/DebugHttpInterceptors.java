/*
 * Member-less documented annotation; lacking @Retention, it defaults to class retention.
 */
package com.spotify.connectivity.httpmonorepo;

import java.lang.annotation.Documented;

@Documented
public @interface DebugHttpInterceptors {}
