/*
 * Maps a Throwable to an ErrorMessage by its type, and only HTTP failures read their response
 * body, decoded with a Moshi adapter that is built once per instance. All fallback texts come from
 * the ResourceService, so they follow its locale.
 */
package resources

import app.model.DefaultErrorMessage
import app.model.ErrorMessage
import app.model.HttpErrorMessage
import com.squareup.moshi.Moshi
import hd.TypedError
import java.io.IOException
import nl.dralara.R
import nl.dralara.commons.services.UserFriendlyException
import nl.dralara.commons.services.api.model.ApiErrorResponse
import nl.dralara.commons.services.api.model.ApiErrorVisual
import retrofit2.HttpException

/**
 * An HTTP error answer of the API carries its own message (an [ApiErrorResponse] body); other HTTP
 * errors, connection failures and anything else get a text of the app; a [UserFriendlyException]
 * shows its own message and a [TypedError] the text of its type.
 */
class ErrorFormatter(
    private val resourceService: ResourceService,
    moshi: Moshi,
) : ErrorFormatterService {

    /**
     * Created once in the constructor and reused for every HTTP error body.
     */
    private val errorAdapter = moshi.adapter(ApiErrorResponse::class.java)

    /**
     * Branches are tested top to bottom, so a Throwable that matches several types takes the first
     * one. A UserFriendlyException is the only non-retriable case, and a null message becomes an
     * empty string.
     */
    override fun toErrorMessage(error: Throwable): ErrorMessage = when (error) {
        is HttpException -> {
            // A missing response or body gives null through the safe calls. Malformed JSON or a
            // failing read is caught and also gives null, so a bad body falls back to the server
            // text instead of propagating. string() consumes the OkHttp body, so it can be read
            // only once.
            val apiError = try {
                error.response()?.errorBody()?.string()?.let { errorAdapter.fromJson(it) }
            } catch (e: Exception) {
                null
            }
            if (apiError != null) {
                // The server's own retriable flag and visual are kept as they are; both branches
                // carry the HTTP status code.
                HttpErrorMessage(apiError.error, apiError.retriable, apiError.visual, error.code())
            } else {
                // The fallback for an undecodable body is always retriable and always uses the
                // plain error visual.
                HttpErrorMessage(resourceService.getString(R.string.error_server), true, ApiErrorVisual.Error, error.code())
            }
        }
        is IOException -> DefaultErrorMessage(
            resourceService.getString(R.string.error_no_connection),
            true,
            ApiErrorVisual.ConnectionError,
        )
        is UserFriendlyException -> DefaultErrorMessage(error.message.orEmpty(), false, ApiErrorVisual.Error)
        is TypedError -> DefaultErrorMessage(resourceService.getString(error.type.messageResId), true, ApiErrorVisual.Error)
        else -> DefaultErrorMessage(resourceService.getString(R.string.error_generic), true, ApiErrorVisual.Error)
    }
}
