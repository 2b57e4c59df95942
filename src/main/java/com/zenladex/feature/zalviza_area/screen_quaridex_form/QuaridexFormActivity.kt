/*
 * Hosts ScreenQuaridexFormFragment full-screen in its own activity and plays a pop animation when
 * the activity finishes. The layout is set through data binding, and the fragment is added to its
 * container once, with an argument that marks it as opened from this activity.
 */
package com.zenladex.feature.zalviza_area.screen_quaridex_form

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentContainerBinding as ActivityQuaridexFormBinding
import app.util.AppUtils
import base.BindingDelegate
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import app.feature.quaridex.QuaridexLayoutIds
import app.feature.quaridex.QuaridexViewIds
import app.resources.AnimationResIds

class QuaridexFormActivity : AppCompatActivity(), KoinComponent {

    private var binding: ActivityQuaridexFormBinding? by BindingDelegate()

    /**
     * Koin lookups from this activity use the global Koin instance.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.beforeCreate(this)


        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, QuaridexLayoutIds.activity_quaridex_form)
        // On recreation the fragment manager restores the fragment already added, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = ScreenQuaridexFormFragment().apply { arguments = Bundle().apply { putBoolean("PARAMS_IS_FROM_ACTIVITY", true) } }
            supportFragmentManager.beginTransaction()
                .add(QuaridexViewIds.fragmentContainer, fragment)
                .commit()
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(
            AnimationResIds.fullscreen_activity_pop_enter_animation,
            AnimationResIds.fullscreen_activity_pop_exit_animation
        )
    }
}
