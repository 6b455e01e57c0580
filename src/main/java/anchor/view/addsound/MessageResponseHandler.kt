/*
 * Response callback that does nothing with any response, including null.
 */
package anchor.view.addsound

import retrofit2.Response

private object MessageResponseHandler : Function1<Response<Any>?, Unit> {
    override fun invoke(response: Response<Any>?) {}
}
