package com.drarifen.myeo.ui.activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.model.OilApplication
import com.drarifen.myeo.generic.R

/**
 * Shows the chart passed under "com.myeo.extra.chart": its name, its image (the drawable named by
 * imageStr) and its text.
 */
class ChartDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chart_detail)
        // A missing extra gives null, and the views then get null text.
        val chart = intent.getParcelableExtra<OilApplication>("com.myeo.extra.chart")
        findViewById<TextView>(R.id.title_text_view).text = chart?.key
        findViewById<TextView>(R.id.detail_text_view).text = chart?.text
        findViewById<ImageView>(R.id.chart_image_view)
            .setImageResource(resources.getIdentifier(chart?.imageStr, "drawable", packageName))
    }
}
