/*
 * Opens the invite-money page as a fragment on the given activity, keyed by the fragment's class
 * name.
 */
package app.bootstrap

import com.dreamlin.base.ui.NoBindActivity
import com.whyd.wlghc.business.invite.InviteMoneyFragment

object InviteNavigator {

    /** 打开邀请赚钱页。 */
    fun openInvite(activity: NoBindActivity?) {
        // A null, finishing or destroyed activity is skipped silently, so a late call does
        // nothing.
        if (activity == null || activity.isDestroyed || activity.isFinishing) return
        val title = InviteMoneyFragment::class.java.name
        activity.navigateFragment(title, { InviteMoneyFragment() })
    }
}
