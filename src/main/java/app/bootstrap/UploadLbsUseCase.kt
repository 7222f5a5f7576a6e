/*
 * Runs ApiRepository.uploadLbsInfo on the IO dispatcher inside the caller's scope.
 */
package app.bootstrap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repository.ApiRepository
import repository.ApiResult

/** Uploads the location in the scope, off the main thread, and hands over the result. */
class UploadLbsUseCase(private val repository: ApiRepository) {

    /**
     * onResult is invoked on the IO dispatcher, so it must not touch views directly.
     */
    operator fun invoke(params: Map<String, Any?>, scope: CoroutineScope, onResult: (ApiResult<String>) -> Unit): Job =
        scope.launch(Dispatchers.IO) { onResult(repository.uploadLbsInfo(params)) }
}
