/*
 * A bottom sheet for editing the digital detox schedule: a start time, an end time and the
 * weekdays it applies to. onViewCreated reads the stored DigitalDetoxState from the injected
 * SharedPreferencesHelper, fills the time labels and day toggles, and wires the day, time and save
 * views. Two local strings keep the chosen times in 24-hour "H:mm" form. The time pickers
 * overwrite them, and the save click writes them back with the selected day numbers as a new
 * state, then dismisses. Injection runs in onAttach, so the helper is set before onViewCreated
 * reads it.
 */
package com.app.flowlauncher.digitalDetox

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.DetoxDaysDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import javax.inject.Inject

class DetoxDaysDialog: BottomSheetDialogFragment() {

    /**
     * Set from the sheet's design_bottom_sheet frame each time the dialog is shown.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private lateinit var binding: DetoxDaysDialogBinding
    @Inject lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DetoxDaysDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The content view is attached only when the dialog shows, so binding must already have
        // been inflated by onCreateView; the sheet's parent container is given a transparent
        // background.
        dialog.setOnShowListener { dialogFromLis ->
            val bottomSheetDialog = dialogFromLis as BottomSheetDialog
            bottomSheetDialog.setContentView(binding.root)
            (binding.root.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            this.bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These start as the stored times, so saving without opening a picker keeps the old
        // values.
        var startTimeinDB = ""
        var endTimeinDB = ""
        val detoxState = sharedPreferencesHelper.digitalDetoxState
        startTimeinDB = detoxState.startTime
        endTimeinDB = detoxState.endTime

        binding.fromTime.text = convertTo12HourFormat(detoxState.startTime)
        binding.endTime.text = convertTo12HourFormat(detoxState.endTime)
        // For example "18:30" gives "18" before the colon, which is at least 12, so "pm"; a
        // non-numeric hour makes toInt throw.
        binding.startAmPm.text = if (detoxState.startTime.substringBefore(":").toInt() >= 12) "pm" else "am"
        binding.endAmPm.text = if (detoxState.endTime.substringBefore(":").toInt() >= 12) "pm" else "am"
        // Keys 1 to 7 run Sunday first and are the numbers stored in and read from daysList.
        val dayList = mapOf(1 to binding.sun, 2 to binding.mon, 3 to binding.tue, 4 to binding.wed, 5 to binding.thu, 6 to binding.fri, 7 to binding.sat)

        dayList.forEach { (day, textView) ->
            if(detoxState.daysList.contains(day)) textView.isSelected = true
            else textView.isSelected = false
            setWeekDaySelectedUI(textView)
        }

        // One shared listener flips isSelected and re-tints the view, so each view's selected flag
        // is the only record of chosen days until save.
        val onSelectClick = View.OnClickListener {
            (it as TextView).apply {
                isSelected = !isSelected
                setWeekDaySelectedUI(this)
            }
        }

        binding.sun.setOnClickListener(onSelectClick)
        binding.mon.setOnClickListener(onSelectClick)
        binding.tue.setOnClickListener(onSelectClick)
        binding.wed.setOnClickListener(onSelectClick)
        binding.thu.setOnClickListener(onSelectClick)
        binding.fri.setOnClickListener(onSelectClick)
        binding.sat.setOnClickListener(onSelectClick)


        // The picker opens at 10:00 in 12-hour mode, not at the stored start time.
        val startTimePicker = TimePickerDialog(context, R.style.TimePickerTheme, {  _, hour, minute ->
            startTimeinDB = "$hour:$minute"
            val hour12 = if (hour >= 12) hour - 12 else hour
            val amPm = if (hour >= 12) "pm" else "am"
            // Hour 0 becomes 12 am and hour 12 becomes 12 pm, because hour12 is 0 in both cases.
            val finalHours = if (hour12 == 0) 12 else hour12
            val finalMin = String.format("%02d", minute)
            // Example: 14 and 5 store "14:05" while the label shows "2:05" with "pm".
            startTimeinDB = "$hour:$finalMin"
            binding.fromTime.text = "$finalHours:$finalMin"
            binding.startAmPm.text = amPm
        }, 10, 0, false)

        binding.fromTime.setOnClickListener {
            startTimePicker.show()
        }
        binding.startAmPm.setOnClickListener {
            startTimePicker.show()
        }


        // Same conversion as the start picker, opening at 19:00.
        val endTimePicker = TimePickerDialog(context, R.style.TimePickerTheme, {  _, hour, minute ->
            val hour12 = if (hour >= 12) hour - 12 else hour
            val amPm = if (hour >= 12) "pm" else "am"
            val finalHours = if (hour12 == 0) 12 else hour12
            val finalMin = String.format("%02d", minute)
            endTimeinDB = "$hour:$finalMin"
            binding.endTime.text = "$finalHours:$finalMin"
            binding.endAmPm.text = amPm
        }, 19, 0, false)

        binding.endTime.setOnClickListener {
            endTimePicker.show()
        }
        binding.endAmPm.setOnClickListener {
            endTimePicker.show()
        }


        binding.saveTv.setOnClickListener {
            // dayList is walked in key order 1 to 7, so the saved list is ascending.
            val selectedDays = arrayListOf<Int>()
            dayList.forEach {
                if(it.value.isSelected) selectedDays.add(it.key)
            }
            val updatedDetoxState = DigitalDetoxState(true, startTimeinDB, endTimeinDB, daysList = selectedDays)
            sharedPreferencesHelper.digitalDetoxState = updatedDetoxState

            dismiss()
        }
    }

    /**
     * Selected days get black text on a light tint, unselected ones white text on a dark tint;
     * with no background drawable only the text color changes.
     */
    private fun setWeekDaySelectedUI(textView: TextView){
        textView.setTextColor(if(textView.isSelected) Color.BLACK else Color.WHITE)
        val selectedColor = "#E7E7E7" // light grey
        val unselectedColor = "#373737" // dark grey
        val tintColor = if (textView.isSelected) {
            Color.parseColor(selectedColor)
        } else {
            Color.parseColor(unselectedColor)
        }
        val background = textView.background
        if (background != null) {
            val wrappedDrawable = DrawableCompat.wrap(background)
            DrawableCompat.setTint(wrappedDrawable, tintColor)
            textView.background = wrappedDrawable
        }
    }

    /**
     * The second pattern is tried only if the first throws; if both fail the exception reaches the
     * caller. Example: "13:05" gives 13 % 12 = 1, so "1:05"; "0:30" gives 0, shown as "12:30".
     */
    fun convertTo12HourFormat(time: String): String {
        val localTime: LocalTime = try {
            LocalTime.parse(time, DateTimeFormatter.ofPattern("H:mm"))
        } catch (e: DateTimeParseException) {
            LocalTime.parse(time, DateTimeFormatter.ofPattern("HH:mm"))
        }

        val hour = if (localTime.hour % 12 == 0) 12 else localTime.hour % 12
        val minute = localTime.minute

        return String.format("%d:%02d", hour, minute)
    }

}
