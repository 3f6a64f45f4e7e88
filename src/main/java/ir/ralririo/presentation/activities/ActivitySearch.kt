/*
 * Shows the search screen edge-to-edge from its binding, then applies window calls after the
 * content is set.
 */
package ir.ralririo.presentation.activities

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import ir.ralririo.base.BaseActivity
import ir.ralririo.databinding.ActivitySearchBinding
import ir.tapsell.plus.v71

class ActivitySearch : BaseActivity() {
    private val binding: ActivitySearchBinding by lazy {
        ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The layout is set before the window calls below, which both receive this window.
        setContentView(binding.root)
        v71.n(this, window, 12)
        v71.m(this, window, 0, null, 28)
    }
}
