/*
 * LauncherActivity removes the splash container on onClose and ignores onClick.
 */
package callback

/** What the splash ad tells its screen. */
interface SplashCallback {
    fun onClose()

    fun onClick()
}
