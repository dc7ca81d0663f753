/*
 * Builds the screen in code: a text box and button to add a habit, then a vertical list of check
 * boxes. Habits live only in the preferences. Adding one appends it and redraws, and each tick
 * reloads the list, changes that habit's date and saves it back. A box is checked only when the
 * stored date equals today's, so done marks lapse on their own at the next day.
 */
package com.app.flowlauncher.habitTracker

import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import java.time.LocalDate

/** Daily habits, marked done per day; the list is kept in the preferences. */
class HabitTrackerActivity : AppCompatActivity() {
    /**
     * Set at the start of onCreate, before any listener or showHabits can use it.
     */
    private lateinit var sharedPreferencesHelper: SharedPreferencesHelper
    private lateinit var habitsLayout: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferencesHelper = SharedPreferencesHelper(this)
        val nameEt = EditText(this).apply { hint = "New habit" }
        val addBtn = Button(this).apply { text = "Add habit" }
        habitsLayout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val page = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(TextView(context, null, 0, R.style.H).apply { text = "Habit tracker" })
            addView(nameEt)
            addView(addBtn)
            addView(habitsLayout)
        }
        setContentView(ScrollView(this).apply { addView(page) })

        addBtn.setOnClickListener {
            // Outer spaces are dropped, and blank input adds nothing; the same name can be added
            // more than once.
            val name = nameEt.text.toString().trim()
            if (name.isNotEmpty()) {
                // Appends a new habit that has not been done, then saves the whole list.
                sharedPreferencesHelper.setHabits(sharedPreferencesHelper.getHabits() + HabitModel(name, null))
                nameEt.text.clear()
                // Redraws so the new habit appears without reopening the screen.
                showHabits()
            }
        }
        showHabits()
    }

    /** One box per habit, ticked when done today; ticking stores today's date (unticking clears it). */
    private fun showHabits() {
        // LocalDate.toString gives the ISO form yyyy-MM-dd, the same form stored in doneDate.
        val today = LocalDate.now().toString()
        // Clears the old boxes first, so a redraw does not list habits twice.
        habitsLayout.removeAllViews()
        sharedPreferencesHelper.getHabits().forEachIndexed { i, habit ->
            habitsLayout.addView(CheckBox(this).apply {
                text = habit.name
                // Only a date equal to today checks the box, so a habit done on an earlier day
                // shows unchecked without any reset step.
                isChecked = habit.doneDate == today
                // Attached after isChecked is set, so drawing the box does not write to the
                // preferences.
                setOnCheckedChangeListener { _, done ->
                    val habits = sharedPreferencesHelper.getHabits()
                    // copy keeps the name and changes only the date: today when ticked, null when
                    // unticked.
                    habits[i] = habits[i].copy(doneDate = if (done) today else null)
                    sharedPreferencesHelper.setHabits(habits)
                }
            })
        }
    }
}
