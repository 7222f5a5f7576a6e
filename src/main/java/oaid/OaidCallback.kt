/*
 * Receives the outcome of OaidHelper.getOaid: an error or the id.
 */
package oaid

interface OaidCallback {
    fun onError(e: Exception?)

    fun onSuccess(oaid: String?)
}
