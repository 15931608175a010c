/*
 * Shows one recipe passed in the launch intent, with its title, favorite and notes buttons, and a
 * list of titled detail rows with an optional oils section. onCreate wires the views and then
 * starts background lookups for the stored favorite, the recipe's oils and its note, handing each
 * result to a listener built around this activity. The notes button opens NoteActivity with the
 * current note or a new blank one. An edited note that comes back with text selects that button.
 */
package com.drarifen.myeo.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.symebex.adapter.OilListAdapter
import app.symebex.adapter.OilListSection
import app.symebex.adapter.TitleDetail
import app.common.slugify
import com.drarifen.myeo.MyEOApp
import com.drarifen.myeo.generic.R
import app.model.BaseProduct
import app.model.Recipe
import app.data.model.Category
import app.data.model.Favorite
import app.data.model.Note
import app.storage.DeleteFavoriteCoroutine
import app.storage.FavoriteUpserter
import app.storage.GetFavoriteForUuidTask
import app.storage.NoteForItemUuidFetcher
import app.store.ParseRepository
import com.drarifen.myeo.ui.buttons.StateChangeButton
import app.ui.listeners.RecipeFavoriteUpdater
import app.ui.listeners.RecipeOilsLoader
import app.ui.listeners.RecipeNotesUpdater
import app.ui.model.ButtonStyle
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.min

class RecipeActivity : AppCompatActivity() {

  lateinit var titleView: TextView
  lateinit var favoriteButton: StateChangeButton
  lateinit var notesButton: StateChangeButton
  lateinit var recyclerView: RecyclerView

  lateinit var recipe: Recipe

  /**
   * note stays null until openNote creates a blank one or it is assigned from elsewhere. favorite
   * is set when a tap selects the favorite button.
   */
  @JvmField var note: Note? = null
  @JvmField var favorite: Favorite? = null
  @JvmField var oils = ArrayList<BaseProduct>()

  /**
   * Tags the NoteActivity request so onActivityResult ignores results from any other request.
   */
  val noteRequestCode = 102

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_recipe)

    recipe = intent.getParcelableExtra<Recipe>("com.myeo.extra.recipe")

    titleView = findViewById(R.id.title_text_view)
    titleView.text = recipe.name.slugify()

    favoriteButton = findViewById(R.id.favorite_button)
    favoriteButton.setStates(favoriteSelectedStyle, favoriteStyle)
    favoriteButton.setOnClick {
      // The button has already flipped: save the recipe as a favorite when the tap selected it,
      // and delete the stored one when the tap cleared it
      if (favoriteButton.isSelected) {
        val favorite = Favorite(Date(), recipe.name, recipe.uuid, Category.Recipe)
        CoroutineScope(Dispatchers.IO).launch(block = FavoriteUpserter(favorite))
        this.favorite = favorite
      } else {
        // Deleting needs the Favorite held in this field. If none is held, clearing the button
        // stores nothing.
        this.favorite?.let { CoroutineScope(Dispatchers.IO).launch(block = DeleteFavoriteCoroutine(it)) }
      }
    }

    notesButton = findViewById(R.id.notes_button)
    notesButton.setStates(notesSelectedStyle, notesStyle)
    // The notes button does not toggle on tap. Here it is selected only in onActivityResult, once
    // a note with text comes back.
    notesButton.changeStateOnClick = false
    notesButton.setOnClick {
      openNote()
    }

    recyclerView = findViewById(R.id.recycler_view)

    // Favorite
    CoroutineScope(Dispatchers.IO).launch(block = GetFavoriteForUuidTask(recipe.uuid, RecipeFavoriteUpdater(this)))

    // Oils
    if (!recipe.oilIds.isNullOrEmpty()) {
      ParseRepository().findByUuidsForBrand(recipe.oilIds, RecipeOilsLoader(this))
    }

    // Rows
    populateItems()
    recyclerView.layoutManager = LinearLayoutManager(MyEOApp.instance)
    recyclerView.adapter = OilListAdapter(MyEOApp.instance, items)

    // Notes
    CoroutineScope(Dispatchers.IO).launch(block = NoteForItemUuidFetcher(recipe.uuid, RecipeNotesUpdater(this)))
  }

  private fun openNote() {
    val noteIntent = Intent(MyEOApp.instance, NoteActivity::class.java)
    // Reuses the held note so edits continue from it. Otherwise a new note with an empty detail is
    // tied to this recipe's uuid and category.
    if (note == null) {
      note = Note(Date(), recipe.name, "", recipe.uuid, Category.Recipe)
    }
    noteIntent.putExtra("com.myeo.extra.note", note)
    startActivityForResult(noteIntent, noteRequestCode)
  }

  @JvmField var items = ArrayList<Any>()

  fun populateItems() {
    items = java.util.ArrayList()

    val nameIds = arrayOf(
      R.string.description,
      R.string.ingredients,
      R.string.steps,
      R.string.servings
    )
    // details lines up with nameIds by index. Entries may be null or empty, and such rows are
    // dropped below.
    val details = arrayOf(
      recipe.oilsUsedProperty.getValue(recipe, Recipe.properties[5]) as String?,
      (recipe.summaryDescriptionProperty.getValue(recipe, Recipe.properties[6]) as ArrayList<String>?)?.run {
        // Prefixes each entry with a bullet and separates entries with a blank line, e.g. [a, b]
        // gives "• a\n\n• b". A null list yields null and an empty list yields "".
        var text = ""
        if (size > 0) {
          for (i in indices) {
            text += "• "
            text += get(i)
            if (i < size - 1)
              text += "\n\n"
          }
        }
        text
      },
      (recipe.ingredientsProperty.getValue(recipe, Recipe.properties[7]) as ArrayList<String>).run {
        var text = ""
        // Numbers entries from 1 using the step label, e.g. two entries give "<step> 1: x", a
        // blank line, then "<step> 2: y".
        for (i in indices) {
          val ingredient = get(i)
          text += "${resources.getString(R.string.step)} ${i + 1}: $ingredient"
          if (i < size - 1)
            text += "\n\n"
        }
        text
      },
      (recipe.amountProperty.getValue(recipe, Recipe.properties[2]) as String?).slugify()
    )

    for (i in 0 until min(nameIds.size, details.size)) {
      val id = nameIds[i]
      val name = resources.getString(id)

      val detail = details[i]

      // isEmpty is true for both null and "", so detail!! only runs on text that is present.
      if (!TextUtils.isEmpty(detail))
        items.add(TitleDetail(name, detail!!))
    }

    // Oil Headers
    oils.takeIf { it.isNotEmpty() }?.let {
      // Puts the oils section second, after the first kept row, or first when no rows were kept,
      // e.g. rows [A, B] become [A, oils, B].
      val index = if (items.size >= 1) 1 else 0
      val name = resources.getString(R.string.oils_used)
      // Copies oils so that later changes to the field do not alter this section.
      val detail = OilListSection(name, java.util.ArrayList(it))
      items.add(index, detail)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    super.onActivityResult(requestCode, resultCode, intent)

    if (requestCode == noteRequestCode && resultCode == Activity.RESULT_OK) {
      // Replaces the held note with the edited one, so reopening the note starts from the saved
      // text.
      note = intent?.getSerializableExtra("com.myeo.extra.note") as Note

      // Comparing with false treats a null note like an empty one, and the button is left as it
      // is.
      if (note?.isDetailEmpty() == false) {
        notesButton.select()
      }
    }
  }

  companion object {
    @JvmStatic
    fun openOil(activity: RecipeActivity, oil: BaseProduct) {
      val intent = Intent(MyEOApp.instance, OilActivity::class.java)
      intent.putExtra("com.myeo.extra.oil", oil)
      activity.startActivity(intent)
    }
  }



  /**
   * setStates takes the selected style first and the unselected style second.
   */
  val favoriteSelectedStyle: ButtonStyle = ButtonStyle(R.drawable.ic_heart_fill_white, R.color.colorSelectedRed)
  val favoriteStyle: ButtonStyle = ButtonStyle(R.drawable.ic_heart_outline, R.color.colorBackgroundGray)
  val notesSelectedStyle: ButtonStyle = ButtonStyle(R.drawable.ic_note_fill_white, R.color.colorPurple)
  val notesStyle: ButtonStyle = ButtonStyle(R.drawable.ic_note_outline, R.color.colorBackgroundGray)
}
