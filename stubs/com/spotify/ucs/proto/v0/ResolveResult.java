// Stand-in for the maker's user-customization protocol (com.spotify.ucs.proto.v0.ResolveResult): how the resolve
// part of a UCS response went.
package com.spotify.ucs.proto.v0;

public enum ResolveResult { RESOLVE_SUCCESS, RESOLVE_ERROR, RESULT_NOT_SET }
