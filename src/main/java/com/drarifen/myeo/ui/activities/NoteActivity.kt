/*
 * Shows one note for editing and hands it back to the caller when the screen closes. The note
 * arrives as a serializable intent extra, its detail fills the text field, and the save button's
 * listener receives this activity. On finish the note is returned with RESULT_OK only when its
 * detail is not empty.
 */
package com.drarifen.myeo.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.data.model.Note
import app.ui.listeners.NoteSaveClickListener
import com.drarifen.myeo.generic.R

class NoteActivity : AppCompatActivity() {
    lateinit var editText: EditText
    lateinit var note: Note
    lateinit var saveButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_note)

        // The caller must put a Note under this key; the cast fails if the extra is missing or of
        // another type.
        note = intent.getSerializableExtra("com.myeo.extra.note") as Note
        saveButton = findViewById(R.id.save_button)
        saveButton.setOnClickListener(NoteSaveClickListener(this))
        editText = findViewById(R.id.edit_text)
        editText.setText(note.detail)
    }

    override fun finish() {
        // When isDetailEmpty() is true no result is set, so the caller gets no RESULT_OK and does
        // not store the note.
        if (!note.isDetailEmpty()) {
            val intent = Intent()
            intent.putExtra("com.myeo.extra.note", note)
            setResult(RESULT_OK, intent)
        }
        super.finish()
    }
}
