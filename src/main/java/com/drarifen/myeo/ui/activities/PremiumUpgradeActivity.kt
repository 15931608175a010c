/*
 * Shows the premium screen and wires its purchase and restore buttons to their click listeners.
 */
package com.drarifen.myeo.ui.activities

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.ui.listeners.PremiumPurchaseClickListener
import app.ui.listeners.PremiumRestoreClickListener
import com.drarifen.myeo.generic.R

/**
 * Sells premium: one button buys it, the other restores an earlier purchase.
 */
class PremiumUpgradeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium_upgrade)
        // Each listener gets this activity, so a click can act on the screen that holds the
        // button.
        findViewById<Button>(R.id.purchase_button).setOnClickListener(PremiumPurchaseClickListener(this))
        findViewById<Button>(R.id.restore_button).setOnClickListener(PremiumRestoreClickListener(this))
    }
}
