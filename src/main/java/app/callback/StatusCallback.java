/*
 * Callback interface through which a listener receives one integer result together with one
 * boolean flag.
 */
package app.callback;

public interface StatusCallback
{
	void onResult(int onClickPid, boolean isCtXml);
}
