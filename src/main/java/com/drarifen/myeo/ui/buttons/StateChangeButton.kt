package com.drarifen.myeo.ui.buttons

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import app.ui.model.ButtonStyle

/**
 * A two-state button. Each state is a ButtonStyle: a top drawable and a background colour. With
 * changeStateOnClick it flips isSelected before running the click action, so the action reads the
 * new state.
 */
class StateChangeButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {
    private var selectedStyle: ButtonStyle? = null
    private var normalStyle: ButtonStyle? = null
    var changeStateOnClick = true

    fun setStates(selected: ButtonStyle, normal: ButtonStyle) {
        selectedStyle = selected
        normalStyle = normal
        refreshStyle()
    }

    fun select() {
        // select() only ever sets the state; nothing here clears it except a click toggle.
        isSelected = true
        refreshStyle()
    }

    fun setOnClick(action: () -> Unit) {
        setOnClickListener {
            if (changeStateOnClick) {
                isSelected = !isSelected
                refreshStyle()
            }
            action()
        }
    }

    private fun refreshStyle() {
        // Until setStates runs, both styles are null and the button keeps its XML look.
        val style = (if (isSelected) selectedStyle else normalStyle) ?: return
        // The zeros clear the start, end and bottom drawables; only the top one is set.
        setCompoundDrawablesWithIntrinsicBounds(0, style.drawableResId, 0, 0)
        setBackgroundColor(ContextCompat.getColor(context, style.backgroundColorResId))
    }
}
