/*
 * Hosts the navigation graph in a data-bound layout with a Koin-injected view model, and takes NFC
 * scan results through the activity-result callback. onCreate applies the theme, binds the layout,
 * logs the primary locale, then runs view, observer and listener setup in that order.
 */
package com.elvovia.casttocar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.ConfigurationCompat
import androidx.navigation.findNavController
import app.binding.NavHostActivityBinding
import com.elvovia.features.NavActivityViewModel
import com.elvovia.features.librarybase.ui.BaseActivity
import logging.DebugLog
import org.koin.androidx.viewmodel.ext.android.viewModel

class NavActivity : BaseActivity() {

    private val navViewModel: NavActivityViewModel by viewModel()
    /**
     * Resolved on first use, which must come after setContentView because the lookup needs the nav
     * host view.
     */
    private val navController by lazy { findNavController(R.id.navHostFragment) }
    lateinit var binding: NavHostActivityBinding

    companion object {
        private const val NFC_SCAN_REQUEST_CODE = 6
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 6 is handled; a null intent or missing "code"
        // extra is skipped.
        if (resultCode == Activity.RESULT_OK && requestCode == NFC_SCAN_REQUEST_CODE) {
            data?.getStringExtra("code")?.let { handleResultCode(it) }
        }
    }

    private fun handleResultCode(code: String) {

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before inflation so the inflated views take AppTheme.
        setTheme(R.style.AppTheme)
        binding = NavHostActivityBinding.inflate(layoutInflater)
        binding.viewModel = navViewModel
        // Lets LiveData in the binding expressions update the views with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        DebugLog.log("TEST: ${ConfigurationCompat.getLocales(resources.configuration)[0]}")
        setupViews()
        observeData()
        setupListeners()
    }

    private fun setupListeners() {
    }

    private fun setupViews() {
    }

    private fun observeData() {
    }

}
