/*
 * Wraps ApiService calls so that failures come back as ApiResult.Error instead of exceptions.
 * Holder builds one repository lazily from ApiProvider.userRetrofit on first use.
 */
package repository

import api.ApiService
import app.bootstrap.ApiProvider

/** The server calls, each answering an ApiResult. */
class ApiRepository(private val service: ApiService) {

    suspend fun uploadLbsInfo(params: Map<String, Any?>): ApiResult<String> = try {
        // string() reads the whole body and closes it; a failure while reading also becomes an
        // Error.
        ApiResult.Success(service.uploadLbsInfo(params).string())
    } catch (e: Exception) {
        ApiResult.Error(e)
    }

    object Holder {
        private val repository by lazy { ApiRepository(ApiProvider.userRetrofit) }

        fun getInstance(): ApiRepository = repository
    }
}

/** A server call's outcome: an error or a value. */
sealed class ApiResult<out T> {
    data class Success<T>(val value: T) : ApiResult<T>()
    data class Error(val error: Throwable) : ApiResult<Nothing>()

    /**
     * Both branches must return the same type R, so callers handle success and failure in a single
     * expression.
     */
    fun <R> fold(onError: (Throwable) -> R, onSuccess: (T) -> R): R = when (this) {
        is Success -> onSuccess(value)
        is Error -> onError(error)
    }
}
