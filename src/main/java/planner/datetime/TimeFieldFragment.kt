/*
 * Shows one day of the date-time picker's pager. It reads the Instant that the pager adapter
 * stored under this class's name, shows it as a relative day through the injected formatter, and
 * on a tap asks the enclosing DateTimePickerFragment to open the system date picker at that
 * instant's UTC date. The selection then flows back through the picker's own selectedDate.
 */
package planner.datetime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.databinding.DatePickerDateBinding
import app.di.AppInjectionModule
import app.formatting.TravelTextFormatter
import java.time.Instant
import java.time.ZoneOffset
import javax.inject.Inject

class TimeFieldFragment : BaseFragment() {

    @Inject
    lateinit var formatter: TravelTextFormatter

    override fun createInjectionModule() = AppInjectionModule()

    private lateinit var binding: DatePickerDateBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DatePickerDateBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val instant = arguments?.getSerializable(TimeFieldFragment::class.java.name) as Instant

        binding.dateView.text = formatter.formatRelativeDay(instant)
        binding.dateView.setOnClickListener {
            // Nothing happens when the parent is not a DateTimePickerFragment.
            val listener = parentFragment as? DateTimePickerFragment
            listener?.showDatePicker(instant.atOffset(ZoneOffset.UTC))
        }
    }
}
