// Stand-in for the maker's authentication library
// (com.spotify.legacyauthentication.authenticationimpl.login5.Login5Service): the sign-in call, as the Retrofit
// interface that the callers create.
package com.spotify.legacyauthentication.authenticationimpl.login5;

import com.spotify.login5.v3.proto.LoginRequest;
import com.spotify.login5.v3.proto.LoginResponse;
import io.reactivex.rxjava3.core.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Login5Service {
  @POST("v3/login")
  Single<LoginResponse> login(@Body LoginRequest request);
}
