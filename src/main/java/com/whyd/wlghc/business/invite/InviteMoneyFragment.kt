/*
 * Inflates fragment_invite_money without attaching it, because the fragment manager adds the
 * returned view to the container itself.
 */
package com.whyd.wlghc.business.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.whyd.wlghc.R

/** The invite page. */
class InviteMoneyFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_invite_money, container, false)
}
