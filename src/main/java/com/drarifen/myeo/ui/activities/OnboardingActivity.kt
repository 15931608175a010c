package com.drarifen.myeo.ui.activities

import android.content.Context
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.drarifen.myeo.MyEOApp
import com.drarifen.myeo.generic.R

/**
 * Shown on first start; finishing it stores the flag that MainActivity reads, so it opens once.
 */
class OnboardingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        findViewById<Button>(R.id.done_button).setOnClickListener {
            // File name and key must match what MainActivity reads. apply() writes in the
            // background, so finish() need not wait for the disk.
            MyEOApp.instance.getSharedPreferences("My_EO_Info", Context.MODE_PRIVATE).edit()
                .putBoolean("Onboarding_Complete_Key", true).apply()
            finish()
        }
    }
}
