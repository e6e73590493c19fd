/*
 * Shows a dialog for choosing a departure or arrival date and time inside a date range supplied by
 * the injected range service. The chosen day is held in a LiveData written by the arrow buttons,
 * by swiping the day pager and by the system date picker that a page opens; its observer moves the
 * pager and enables or disables the arrows. The range is fetched in onCreateDialog, which must run
 * before onViewCreated builds the pager, because the page count and the observer both read it. OK
 * hands a TargetDateTime to the target fragment's listener, and the now button asks that listener
 * to reset.
 */
package planner.datetime

import android.app.Dialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import app.base.BaseFragment
import app.core.AnalyticsTracker
import app.core.PlannerDateRangeService
import app.databinding.DatePickerBinding
import app.di.AppInjectionModule
import app.extensions.AMSTERDAM_TIMEZONE
import app.extensions.nowInAmsterdamWholeMinute
import app.extensions.onPageSelected
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import nl.dralara.R
import nl.dralara.domain.TargetDateTime
import nl.dralara.domain.TargetDateTimeType

class DateTimePickerFragment : BaseFragment() {

    @Inject
    lateinit var plannerDateRangeService: PlannerDateRangeService

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    override fun createInjectionModule() = AppInjectionModule()

    companion object {
        // Stores the initial value under the TargetDateTime class name, which is the key
        // targetDateTime reads back.
        fun newInstance(dateTime: TargetDateTime) = DateTimePickerFragment().apply {
            arguments = Bundle().apply {
                putParcelable(TargetDateTime::class.java.name, dateTime)
            }
        }
    }

    private lateinit var binding: DatePickerBinding

    /**
     * Falls back to a default TargetDateTime when the argument is absent or is not a
     * TargetDateTime.
     */
    private val targetDateTime by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable<Parcelable>(TargetDateTime::class.java.name) as? TargetDateTime ?: TargetDateTime()
    }

    /**
     * Holds null until onCreateDialog sets the first day, and the observer skips null values.
     */
    private var selectedDate = MutableLiveData<LocalDate>()

    /**
     * Start and end instants of the selectable days, read by the pager, the observer and the range
     * checks, so none of them may run before onCreateDialog assigns it.
     */
    private lateinit var selectableRange: Pair<Instant, Instant>

    /**
     * Null when there is no target fragment or it does not implement the listener; OK and now then
     * only dismiss.
     */
    private val parentListener by lazy { targetFragment as? DateTimeSelectionListener }

    // A time within two minutes from now counts as "now" and is returned as null.
    private fun computeSelectedDateTime(): OffsetDateTime? {
        // Falls back to today when no day is set.
        val selectedDate = selectedDate.value ?: LocalDate.now()
        val selectedTime = LocalTime.of(binding.timePicker.hour, binding.timePicker.minute).withNano(0)
        val dateTime = selectedDate.atTime(selectedTime)
        val now = nowInAmsterdamWholeMinute().toLocalDateTime()

        // Example: with now at 10:00, a chosen 10:00, 10:01 or 10:02 gives null, while 09:59 or
        // 10:03 gives an Amsterdam offset time.
        return if (dateTime < now || dateTime > now.plusMinutes(2)) {
            dateTime.atZone(AMSTERDAM_TIMEZONE).toOffsetDateTime()
        } else null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The day comes from the argument's date in its own offset, while the time fields below
        // use Amsterdam time.
        val selectedDate = targetDateTime.dateTime?.toLocalDate() ?: LocalDate.now()
        this.selectedDate.value = selectedDate

        // Must be set here because the pager and the observer set up in onViewCreated read it.
        this.selectableRange = plannerDateRangeService.getDateRange()

        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DatePickerBinding.inflate(inflater)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // A screen view for the result screen is logged only when the picker was opened from a
        // target screen.
        if (targetFragment != null) {
            analyticsService.logScreenView(R.string.analytics_screen_planner_result)
        }

        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsService.logScreenView(R.string.analytics_screen_planner_datepicker)

        binding.previousArrow.setOnClickListener {
            selectedDate.value = selectedDate.value?.let { shiftSelectableDate(it, -1) }
        }
        binding.nextArrow.setOnClickListener {
            selectedDate.value = selectedDate.value?.let { shiftSelectableDate(it, 1) }
        }

        binding.okButton.setOnClickListener {
            // Tab 0 means departure and any other tab means arrival; the time is null when it is
            // close to now.
            parentListener?.onDateTimeSelected(
                TargetDateTime(
                    type = if (binding.tabs.selectedTabPosition == 0) {
                        TargetDateTimeType.Departure
                    } else {
                        TargetDateTimeType.Arrival
                    },
                    dateTime = computeSelectedDateTime(),
                )
            )
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.nowButton.setOnClickListener {
            parentListener?.onReset()
            dismiss()
        }

        binding.timePicker.setIs24HourView(true)

        // Shows the argument's time converted to Amsterdam, or leaves the picker's default when
        // there is none.
        targetDateTime.dateTime?.atZoneSameInstant(AMSTERDAM_TIMEZONE)?.let {
            binding.timePicker.hour = it.hour
            binding.timePicker.minute = it.minute
        }

        // Mirrors the tab mapping used by the OK button.
        val selectedTabIndex = when (targetDateTime.type) {
            TargetDateTimeType.Departure -> 0
            TargetDateTimeType.Arrival -> 1
        }
        binding.tabs.getTabAt(selectedTabIndex)?.select()

        binding.datePager.adapter = DatePagerAdapter(childFragmentManager)

        binding.datePager.onPageSelected {
            // Page n becomes the UTC date n days after the range start, so page 3 is three days
            // after the start.
            selectedDate.value = selectableRange.first.plus(it.toLong(), ChronoUnit.DAYS).atOffset(ZoneOffset.UTC).toLocalDate()
        }

        selectedDate.observe(viewLifecycleOwner) {
            if (it != null) {
                // Reverses the page mapping by counting whole days from the start's UTC midnight
                // to the day's UTC midnight, so a day picked by swiping maps back to the same
                // index.
                val index = selectableRange.first.truncatedTo(ChronoUnit.DAYS).until(
                    it.atStartOfDay().toInstant(ZoneOffset.UTC),
                    ChronoUnit.DAYS
                ).toInt()
                binding.datePager.setCurrentItem(index, true)

                // Each arrow is enabled only when its neighbouring day is still in range.
                binding.previousArrow.isEnabled = isDateInRange(it.minusDays(1))
                binding.nextArrow.isEnabled = isDateInRange(it.plusDays(1))
            }
        }
    }

    private fun isDateInRange(date: LocalDate): Boolean {
        // Compares the day's Amsterdam midnight with both bounds, and both ends count as inside.
        val instant = date.atStartOfDay(AMSTERDAM_TIMEZONE).toInstant()
        return instant == selectableRange.second || (instant >= selectableRange.first && instant <= selectableRange.second)
    }

    private fun shiftSelectableDate(date: LocalDate, shift: Int): LocalDate {
        // A shift that would leave the range keeps the current day.
        val newSelectedDate = date.plusDays(shift.toLong())
        return if (isDateInRange(newSelectedDate)) {
            newSelectedDate
        } else date
    }

    private inner class DatePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * One page per day: the whole days from start to end plus one, so an end six days after
         * the start gives seven pages.
         */
        override fun getCount() = selectableRange.first.until(selectableRange.second, ChronoUnit.DAYS).toInt() + 1
        override fun getItem(position: Int) = TimeFieldFragment().apply {
            arguments = Bundle().apply {
                // Each page gets the instant of its own day.
                putSerializable(
                    TimeFieldFragment::class.java.name,
                    selectableRange.first.plus(position.toLong(), ChronoUnit.DAYS)
                )
            }
        }
    }

    fun showDatePicker(dateTime: OffsetDateTime) {
        // The system picker counts months from zero, hence the minus one below and the plus one in
        // the callback; the chosen day goes into selectedDate, and the observer turns it into a
        // page move.
        val picker = DatePickerDialog(
            requireContext(),
            { _, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                selectedDate.value = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
            },
            dateTime.year,
            dateTime.monthValue - 1,
            dateTime.dayOfMonth
        )

        // Limits the calendar to the same range the pager covers.
        picker.datePicker.minDate = selectableRange.first.toEpochMilli()
        picker.datePicker.maxDate = selectableRange.second.toEpochMilli()
        picker.show()
    }
}
