// Stand-in for the maker's user-customization protocol (com.spotify.ucs.proto.v0.AccountAttributesResult): how
// the account-attributes part of a UCS response went.
package com.spotify.ucs.proto.v0;

public enum AccountAttributesResult { ACCOUNT_ATTRIBUTES_SUCCESS, ACCOUNT_ATTRIBUTES_ERROR, RESULT_NOT_SET }
